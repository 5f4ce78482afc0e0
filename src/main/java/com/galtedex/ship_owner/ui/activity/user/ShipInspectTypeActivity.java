/*
 * Shows the inspection-type dictionary as a checkable list and hands the chosen entries back to
 * its caller. It reads the caller's earlier selection from the "namelist" extra and fetches the
 * dictionary by the ShipCredentialsType code. When the response arrives it fills the adapter,
 * caches the list and marks entries found in that selection. A separate "other" row opens another
 * screen whose "name" result fills a free-text entry. The title bar's action returns the checked
 * entries plus any "other" text under SHIP_CHECK_LIST with RESULT_OK.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.fragment.user.adapter.InspectionTypeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 船舶检查类型选择页面
 */
public class ShipInspectTypeActivity extends BaseActivity {
    /**
     * Result extra key and the item value that tags the free-text "other" entry in both the
     * incoming and outgoing lists.
     */
    public static final String SHIP_CHECK_LIST = "ship_check_list";
    public static final String OTHER_VALUE = "other";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.listview_inspectiontype)
    ListView listviewInspectiontype;

    ArrayList<DictEntity> selectedList;

    private List<DictEntity> dictEntities;
    private InspectionTypeListAdapter adapter;
    @BindView(R.id.cb_inspection)
    CheckBox cbInspection;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.rl_ship_other)
    RelativeLayout rlShipOther;
    String otherName;
    /**
     * Request code for the "other" screen; onActivityResult acts only on results carrying this
     * value.
     */
    private final int requestCode = 0x000001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_inspection_type;
    }

    @Override
    protected void initData() {
        // The caller's previous selection; it can be null, and markSelected then marks nothing.
        // markSelected removes matched entries from this list.
        selectedList = (ArrayList<DictEntity>) getIntent().getSerializableExtra("namelist");
        loadCachedDicts();
        requestDictList();
        // The adapter is built on a new empty list, so the list stays empty until the request's
        // success callback calls setData.
        dictEntities = new ArrayList<>();
        adapter = new InspectionTypeListAdapter(mContext, dictEntities);
        listviewInspectiontype.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("船舶检查类型");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(view -> {

                // Checked dictionary entries come from the adapter. A non-blank "other" text is
                // appended as one extra entry whose name is that text and whose value is
                // OTHER_VALUE, so the caller can tell it from dictionary items.
                ArrayList<DictEntity> checkItemList = adapter.getCheckedList();

                Intent intent = new Intent();
                String otherString = tvOther.getText().toString().trim();
                if (!otherString.equals("")) {
                    DictEntity entity = new DictEntity();
                    entity.setItemName(otherString);
                    entity.setItemValue(OTHER_VALUE);
                    checkItemList.add(entity);
                }
                intent.putExtra(SHIP_CHECK_LIST, checkItemList);
                setResult(Activity.RESULT_OK, intent);

                finish();

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null, otherName keeps its previous value, and the checkbox and text are
        // then set from that value. A non-empty name checks the box and shows the text; an empty
        // or missing one unchecks it and clears the text.
        if (requestCode == this.requestCode) {
            if (data != null) {
                otherName = data.getStringExtra("name");
            }
            if (otherName != null && !otherName.equals("")) {
                cbInspection.setChecked(true);
                tvOther.setText(otherName);
            } else {
                cbInspection.setChecked(false);
                tvOther.setText("");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here attaches the @OnClick handler for rl_ship_other together with the annotated
        // fields.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.rl_ship_other)
    public void onViewClicked() {
        // The current "other" text is passed along, and requestCode routes the returned "name"
        // into onActivityResult.
        PageManager.openShipInspectTypeOther(mContext, requestCode,tvOther.getText().toString());
    }

    private void loadCachedDicts() {
        dictEntities = DataCacheUtils.loadList(mContext, DictEntity.class);
    }

    private void requestDictList() {
        RequestManager.requestDictItemByCode(DictCode.ShipCredentialsType.getCode(), new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity response) {
                dictEntities = response.getDictEntityList();
                adapter.setData(dictEntities);
                DataCacheUtils.saveList(ShipInspectTypeActivity.this.mContext, dictEntities);
                markSelected(dictEntities,selectedList);
            }
        });
    }

    /**
     * For each dictionary entry it scans the previous selection. An OTHER_VALUE entry restores the
     * "other" checkbox and text, and a matching value marks the entry checked and is removed so no
     * later entry matches it again. For example, dictionary [A, B] with selection [B, other]
     * leaves A unchecked and restores "other". B then matches at index 0 and is removed, leaving
     * [other], and B ends checked.
     */
    private void markSelected(List<DictEntity> dictEntities, ArrayList<DictEntity> selectedList){
        if(selectedList!=null){
            for (DictEntity entity : dictEntities) {
                boolean selected = false;
                for(int i=0;i<selectedList.size();i++){
                    DictEntity dictEntity = selectedList.get(i);
                    if(dictEntity.getItemValue().equals(OTHER_VALUE)){
                        cbInspection.setChecked(true);
                        tvOther.setText(dictEntity.getItemName());
                    } else if(entity.getItemValue().equals(dictEntity.getItemValue())){
                        selectedList.remove(selectedList.get(i));
                        selected = true;
                    }
                }
                entity.setChecked(selected);
            }
        }

    }

}
