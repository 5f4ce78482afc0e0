/*
 * Screen for picking ship inspection types from a multi-select list, plus one free-text "other"
 * entry, and returning the choice to its caller. initData reads the earlier selection from the
 * namelist extra, shows the cached dictionary list at once and requests a fresh one. When the
 * fresh list arrives, the adapter and cache are refreshed and the earlier selection is checked
 * again. Tapping the other row opens a separate page whose result fills the other text and
 * checkbox. The title bar action returns the checked items, plus the other text as an item, under
 * SHIP_CHECK_LIST with RESULT_OK.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtedex.ship.libs.util.DataCacheUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.DictListRspEntity;
import com.galtedex.ship_owner.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.ship_owner.manager.DictManager;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.fragment.user.adapter.InspectionTypeListAdapter;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 船检类型页
 */
public class ShipInspectionTypeActivity extends BaseActivity {

    /**
     * Extra key under which the chosen items go back to the caller.
     */
    public static final String SHIP_CHECK_LIST = "ship_check_list";
    /**
     * Item value that marks the free-text entry, both when it is returned and when it is
     * recognised in namelist.
     */
    public static final String OTHER_ITEM_VALUE = "other";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Request code for the other-text page; onActivityResult ignores results that carry any other
     * code.
     */
    private final int REQUESTCODE = 1;
    @BindView(R.id.listview_inspectiontype)
    ListView listviewInspectiontype;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.cb_inspection)
    CheckBox cbInspection;
    @BindView(R.id.rl_ship_other)
    RelativeLayout rlShipOther;
    private InspectionTypeListAdapter TypeListAdapter;
    /**
     * Holds the cached copy first, then the list from the server response.
     */
    private List<DictEntity> inspectionTypeList;

    /**
     * 已选中的检查类型
     */
    ArrayList<DictEntity> namelist;

    /**
     * Last text returned by the other page; a result with null data leaves it unchanged, so the
     * previous text is shown again.
     */
    String strOther;

    @Override
    protected void initData() {
        // Null when the caller passed no earlier selection; setItemCheckStatus then restores
        // nothing.
        namelist = (ArrayList<DictEntity>) getIntent().getSerializableExtra("namelist");
        if(null != namelist ){

        }

        // The cache is read before the adapter is built so the list has content before the network
        // reply, and onSuccess later calls setData on that adapter.
        initShipClass();
        requestShipClass();

        // Falls back to an empty list so the adapter is never built on null.
        if (null == inspectionTypeList) {
            inspectionTypeList = new ArrayList<>();
        }

        TypeListAdapter = new InspectionTypeListAdapter(mContext, inspectionTypeList);
        listviewInspectiontype.setAdapter(TypeListAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-empty name checks the box and shows the text; an empty or null name unchecks it
        // and clears the text.
        if (requestCode == REQUESTCODE) {
            if(null != data){
                strOther = data.getStringExtra("name");
            }
            if (null != strOther && !strOther
                    .equals("")) {
                cbInspection.setChecked(true);
                tvOther.setText(strOther);
            } else {
                cbInspection.setChecked(false);
                tvOther.setText("");
            }
        }
    }

    @Override
    protected void initView() {
        //返回键
        mytitlebar.setTitle("船舶检查类型");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View v) {

                // Items the adapter reports as checked; the free-text entry is appended to this
                // same list.
                ArrayList<DictEntity> checkItemList = TypeListAdapter
                        .getCheckItemList();

                Intent mIntent = new Intent();

                // Whether the other entry is included depends only on the trimmed text, not on the
                // checkbox: for example "  " adds nothing.
                String otherString = tvOther.getText().toString().trim();
                if (!otherString.equals("")) {
                    DictEntity dictEntity = new DictEntity();
                    dictEntity.setItemName(otherString);
                    dictEntity.setItemValue(OTHER_ITEM_VALUE);
                    checkItemList
                            .add(dictEntity);
                }

                mIntent.putExtra(SHIP_CHECK_LIST, checkItemList);
                setResult(Activity.RESULT_OK, mIntent);

                finish();

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_inspection_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the other-row click handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_ship_other)
    public void onViewClicked() {
        // Passes the current other text along; the reply arrives in onActivityResult under
        // REQUESTCODE.
        PageManager.openOtherPage(mContext, REQUESTCODE, tvOther.getText().toString());
    }

    /**
     * 初始化类型列表
     */
    private void initShipClass() {
        //从缓存获取列表
        inspectionTypeList = DataCacheUtils.loadListCache(mContext, DictEntity.class);
    }

    /**
     * 请求网络列表
     */
    private void requestShipClass() {
        RequestManager.requestDictItemByCode(DictManager.DictCode.ShipCredentialsType, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity DictListRspEntityList) {
                // The server list replaces the cached one, and the adapter, the cache and the
                // check marks are all refreshed from it.
                inspectionTypeList = DictListRspEntityList.getDictEntityList();
                TypeListAdapter.setData(inspectionTypeList);

                //缓存
                DataCacheUtils.saveListCache(mContext, inspectionTypeList);

                // Restoring the earlier selection runs only here, on the server list.
                setItemCheckStatus(inspectionTypeList, namelist);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Marks each server item checked when its value equals that of an item in checkList, removing
     * matched items from checkList, so namelist shrinks. An entry with value "other" is never
     * matched; instead it checks the other box and copies its name into the other text. For
     * example, server [A, B] with checkList [B] leaves A unchecked and B checked, and checkList
     * ends up empty.
     */
    private void setItemCheckStatus(List<DictEntity> serverList, ArrayList<DictEntity> checkList) {

        if(null==checkList){
            return;
        }

        for (DictEntity serverItem : serverList) {
            boolean isCheck = false;
            for(int i=0; i<checkList.size();i++){
                DictEntity checkItem = checkList.get(i);
                if(checkItem.getItemValue().equals(OTHER_ITEM_VALUE)){
                    cbInspection.setChecked(true);
                    tvOther.setText(checkItem.getItemName());
                }else{
                    if(serverItem.getItemValue().equals(checkItem.getItemValue())){
                        isCheck = true;
                        checkList.remove(checkList.get(i));
                    }
                }
            }

            // Unmatched items are set to false explicitly, overriding any checked flag they
            // already had.
            serverItem.setChecked(isCheck);
        }
    }


}
