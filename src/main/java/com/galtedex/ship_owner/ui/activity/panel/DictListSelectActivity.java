/*
 * Lets the user pick one or more entries from a server dictionary list and returns them to the
 * caller. The caller passes the dictionary code, an optional title and an optional list of already
 * chosen entries; after the list loads, chosen entries are matched by item value and shown
 * checked. Each toggle updates both the entry's checked flag and selectedItems, confirm returns
 * the adapter's checked items with RESULT_OK, and reset clears both the list and the adapter
 * state.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.panel.adapter.MearsureTypeAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一字典表的查询和选择
 */
public class DictListSelectActivity extends BaseActivity {


    /**
     * 字典选中的key
     */
    public static final String RESPONSE_TO_ITEM_VALUE_KEY = "response_to_item_value";
    /**
     * 字典项的key
     */
    public static final String DICT_CODE_KEY = "dict_code_key";
    /**
     * 字典已经选中的key
     */
    public static final String DICT_SELECT_KEY = "dict_select_key";
    /**
     * 标题
     */
    public static final String TITLE_KEY = "title";
    @BindView(R.id.iv_back_img)
    ImageView ivBackImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_result_btn)
    TextView tvResultBtn;
    @BindView(R.id.iv_comfrim_btn)
    TextView ivComfrimBtn;
    @BindView(R.id.lv_dict)
    ShipListView lvDict;

    /**
     * Built around selectedItems and reports toggles through setItemSelectedListener.
     */
    private MearsureTypeAdapter adapter;

    private OwnerShipEmptyView emptyView;

    private DictCode dictCode;
    private String title;
    /**
     * Entries currently chosen; swapped for the matching fetched objects once the list loads.
     */
    private ArrayList<DictEntity> selectedItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dict_list_select;
    }


    /**
     * A missing DICT_SELECT_KEY extra becomes an empty list, so the matching step never gets null
     * from the intent; without a title the title view keeps its layout text.
     */
    @Override
    protected void initData() {
        final Intent intent = getIntent();
        //字典项
        dictCode = (DictCode) intent.getSerializableExtra(DICT_CODE_KEY);
        //标题
        title = intent.getStringExtra(TITLE_KEY);
        //已经选择好的
        selectedItems = (ArrayList<DictEntity>) intent.getSerializableExtra(DICT_SELECT_KEY);
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        loadDictList();
    }

    @Override
    protected void initView() {

        emptyView = new OwnerShipEmptyView(mContext);
        selectedItems = new ArrayList<>();
        adapter = new MearsureTypeAdapter(mContext, selectedItems);
        lvDict.setAdapter(adapter);
        lvDict.setEmptyView(emptyView);

        //选中按钮点击后的回调
        adapter.setItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggling flips the entry's checked flag and keeps selectedItems in step: checked
                // entries are added, unchecked ones removed.
                DictEntity dictEntity = (DictEntity) adapter.getItem(i);
                if (!dictEntity.isChecked()) {
                    dictEntity.setChecked(true);
                    selectedItems.add(dictEntity);
                } else {
                    dictEntity.setChecked(false);
                    selectedItems.remove(dictEntity);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.iv_back_img, R.id.iv_comfrim_btn, R.id.tv_result_btn})
    public void onViewClicked(View view) {
        // Back closes without setting a result, confirm returns the choice, and the reset button
        // clears the selection while staying on the page.
        switch (view.getId()) {
            case R.id.iv_back_img://返回
                finish();
                break;
            case R.id.iv_comfrim_btn://确定
                submitResult();
                break;
            case R.id.tv_result_btn://重置
                clearSelection();
                break;
        }
    }

    /**
     * 请求网络
     */
    private void loadDictList() {
        showProgressDialog();
        emptyView.showLoading();
        DictManager.getInstance().fetchDictItems(mContext, dictCode, new SimpleHttpCallback<DictListRspEntity>(this) {

            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                emptyView.showNetworkUnavailable();
                dismissProgressDialog();
                if (dictListRspEntity == null) {
                    return;
                }
                //设置数据
                List<DictEntity> dictEntityList = dictListRspEntity.getDictEntityList();
                // With nothing preselected the fetched list is shown as is.
                if (selectedItems == null || selectedItems.isEmpty()) {
                    adapter.setData(dictEntityList);
                    return;
                }
                // For each preselected entry, the fetched entry with the same item value is marked
                // checked and put at index i in selectedItems, so the list holds the objects the
                // adapter shows. For example, preselected value "1" against fetched values "0" and
                // "1" leaves only the fetched "1" checked and in selectedItems; preselected values
                // with no match stay as they were.
                for (int i = 0; i < selectedItems.size(); i++) {
                    for (DictEntity dictEntity : dictEntityList) {
                        DictEntity selectDict = selectedItems.get(i);
                        if (selectDict.getItemValue().equals(dictEntity.getItemValue())) {
                            dictEntity.setChecked(true);
                            selectedItems.remove(selectDict);
                            selectedItems.add(i, dictEntity);
                            break;
                        }
                    }
                }
                adapter.setData(dictEntityList);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // On failure the empty view shows the error from its code and message, and the
                // progress dialog is closed.
                emptyView.handleErrorCode(errorCode, errorMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 提交结果
     */
    private void submitResult() {
        // The result goes back on the launching intent itself, carrying the adapter's checked
        // items under RESPONSE_TO_ITEM_VALUE_KEY, before the activity closes.
        final Intent intent = getIntent();
        intent.putExtra(RESPONSE_TO_ITEM_VALUE_KEY, adapter.getCheckedItems());
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * 清空选择
     */
    private void clearSelection() {
        // Empties the chosen list and lets the adapter reset its own state; the page stays open.
        selectedItems.clear();
        adapter.reset();
    }
}
