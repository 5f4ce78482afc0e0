/*
 * Lets the user tick several entries of a data dictionary, chosen by the DictCode extra, and
 * returns the ticked entries to the caller. initData reads the code and any earlier selection,
 * then fetches the entries through DictManager. The callback checks the fetched entries whose item
 * value matches the earlier selection and hands them to the adapter. initView builds the title
 * bar, the empty view and the adapter, plus a selection listener that toggles an entry's check and
 * keeps selectedItems in step. The title bar's action returns the adapter's checked items and will
 * not finish while none are checked.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.panel.adapter.MearsureTypeAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 多选UI活动界面，适用于“多选”交互的界面
 */
public class TransportActivity extends BaseActivity {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
      TitleBar mytitlebar;
        @BindView(R.id.lv_dict)
          ShipListView lvDict;
  //Intent 必传参数的键值
    public static final String DICT_CODE_KEY = "transp_dict_code_key";
    public static final String TITLE ="title" ;
    /**
     * 返回给上一活动界面的已勾选项列表对应的键
     */
    public static final String RESPONSE_TO_ITEM_VALUE ="response_to_item_value" ;
    /**
     * 用户在前一个页面已经选择的内容
     */
    public static final String DICT_SELECT_KEY = "dict_select_key";
    /**
     * Created in initView and used by loadDictItems, so it must exist before the fetch starts.
     */
    private OwnerShipEmptyView emptyView;
    private MearsureTypeAdapter adapter ;
    private ArrayList<DictListRspEntity.DictEntity> selectedItems;

    private DictCode dictCode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_transport;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent() ;
        dictCode = (DictCode) intent.getSerializableExtra(TransportActivity.DICT_CODE_KEY);
        // A missing extra becomes an empty list, so that the matching loop treats "nothing chosen
        // before" the same as an empty selection.
        selectedItems=(ArrayList<DictListRspEntity.DictEntity>)intent.getSerializableExtra(DICT_SELECT_KEY);
        if(selectedItems==null){
            selectedItems =new ArrayList<>();
        }
        loadDictItems();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("运输航向");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });
        emptyView=new OwnerShipEmptyView(mContext);
        selectedItems=new ArrayList<>();
        // The adapter receives selectedItems, the same list that the selection listener adds to
        // and removes from.
        adapter =new MearsureTypeAdapter(mContext, selectedItems);
        lvDict.setAdapter(adapter);
        lvDict.setEmptyView(emptyView);
        adapter.setItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //选中了某个item
                DictListRspEntity.DictEntity dictEntity = (DictListRspEntity.DictEntity) adapter.getItem(position);
                // Toggles the entry: an unchecked entry is checked and appended, and a checked one
                // is unchecked and removed, so a second tap on the same row undoes the first.
                if(!dictEntity.isChecked()){
                   //没被选中
                    dictEntity.setChecked(true);
                    selectedItems.add(dictEntity);
                }else {
                    dictEntity.setChecked(false);
                    selectedItems.remove(dictEntity);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * 加载数据字典项
     */
    private void loadDictItems() {
        showProgressDialog();
        emptyView.showLoading();
        DictManager dictManager=DictManager.getInstance();
        dictManager.fetchDictItems(mContext, dictCode,
                new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                emptyView.showNetworkUnavailable();
                dismissProgressDialog();
                // A null response ends here, with the dialog already dismissed and the adapter
                // unchanged.
                if (dictListRspEntity==null){ return ;}

                List<DictListRspEntity.DictEntity> dictEntities=dictListRspEntity.getDictEntityList();
                //设置已经选中的item
                if(selectedItems!=null&&!selectedItems.isEmpty()){
                    // For each earlier selection, the first fetched entry with an equal item value
                    // is checked and takes the old entry's place at the same index, so later
                    // toggles act on the objects the adapter shows. Example: selectedItems
                    // [A(value 2)] and fetched [X(value 1), Y(value 2)] give Y checked and
                    // selectedItems [Y].
                    for(int i=0;i < selectedItems.size();i++){
                        for(DictListRspEntity.DictEntity nowDict:dictEntities){
                            DictListRspEntity.DictEntity oldDict = selectedItems.get(i);
                            if(oldDict.getItemValue().equals(nowDict.getItemValue())){
                                nowDict.setChecked(true);
                                selectedItems.remove(oldDict);
                                selectedItems.add(i,nowDict);
                                break;
                            }
                        }
                    }
                }
                adapter.setData(dictEntities);
            }

            @Override
            public void error(int errorCode, String msg) {
                // Errors go to the empty view, which is given the code and message to decide what
                // to show.
                emptyView.handleErrorCode(errorCode,msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 多选完成，将选中的项通过intent传递给调用者
     */
    private void submitSelection(){
        // At least one checked item is required; otherwise a toast asks the user to choose and the
        // screen stays open.
        if(adapter.getCheckedItems().size()<1){
            ToastUtils.showToast(mContext,"请选择后提交");
            return;
        }
        // The result reuses the launching intent, so its extras, such as the dict code and the
        // earlier selection, go back with RESPONSE_TO_ITEM_VALUE.
        Intent intent =getIntent();
        intent.putExtra(RESPONSE_TO_ITEM_VALUE,adapter.getCheckedItems());
        setResult(RESULT_OK,intent);
        finish();

    }
}
