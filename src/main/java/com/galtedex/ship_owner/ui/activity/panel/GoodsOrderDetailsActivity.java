/*
 * Shows one cargo panel's details as a list of label and value rows, and offers a quote action
 * whose visibility depends on intent extras. initData reads the ids and flags from the intent,
 * sets up the title bar action and starts the detail request. When the request succeeds, the
 * stored entity is turned into a label-to-value map. refreshView then walks the fixed label order
 * from getItemMap and inflates one row for each label that has a value. Tapping the quote action
 * before any detail has loaded fetches the detail again. After a load, the tap opens the quote
 * page with the loaded entity.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.ship.libs.util.LogUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.PanelInfoRspEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.widget.TitleBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 货盘详情页
 */

public class GoodsOrderDetailsActivity extends BaseActivity {

    /**
     * Intent extra key for the price, public so callers can put the price under the same key.
     */
    public static final String PRICE = "price";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_panel_details)
    LinearLayout llPanelDetails;
    private int panelStatus;
    private long shipId;
    private String mShipName;
    private int shipAssignType;
    private long panelID;
    private long pushId;
    private long bidId;
    private String price;
    private int status;
    /**
     * Label-to-value view of the last successful response, replaced on each load.
     */
    private Map<String, String> hashMap;

    /**
     * Stays null until a detail request succeeds; the quote click checks this to choose between
     * fetching and opening the quote page.
     */
    private PanelInfoRspEntity panelInfoRspEntity;
    /**
     * Copied from the entity on success and passed through to the quote page.
     */
    private String leftTotal;

    @Override
    protected void initData() {
        panelStatus = getIntent().getIntExtra("panelStatus", 0);
        shipId = getIntent().getLongExtra("shipId", 0L);
        mShipName = getIntent().getStringExtra("mShipName");
        shipAssignType = getIntent().getIntExtra("shipAssignType", 0);
        panelID = getIntent().getLongExtra("panelId", 0L);
        pushId = getIntent().getLongExtra("pushId", 0L);
        bidId = getIntent().getLongExtra("bidId", 0L);
        price = getIntent().getStringExtra(PRICE);
        // The default is the field's current value, which is 0 unless something set it earlier.
        status = getIntent().getIntExtra("status", status);
        // Status 0 always shows the quote action, 1 shows it only when status is 2000, and 2 hides
        // it; any other value leaves the title bar action as it was before this switch.
        switch (panelStatus) {
            case 0:
                mytitlebar.setActionText("立即报价");
                mytitlebar.setActionTextVisibility(true);
                mytitlebar.setOnActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap before the detail has loaded retries the fetch, so the quote page
                        // is never opened with a null entity.
                        if (panelInfoRspEntity == null) {
                            getPanelDetail();
                        } else {
                            PageManager.openShipQuotePage(mContext, bidId, panelInfoRspEntity, pushId, price, shipId, mShipName, shipAssignType,leftTotal);
                        }
                    }
                });
                break;
            case 1:
                if (status == 2000) {
                    mytitlebar.setActionText("立即报价");
                    mytitlebar.setActionTextVisibility(true);
                    mytitlebar.setOnActionListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (panelInfoRspEntity == null) {
                                getPanelDetail();
                            } else {
                                PageManager.openShipQuotePage(mContext, bidId, panelInfoRspEntity, pushId, price, shipId, mShipName, shipAssignType,leftTotal);
                            }

                        }
                    });

                } else {
                    // Any status other than 2000 hides the action, and no listener is attached.
                    mytitlebar.setActionTextVisibility(false);
                }
                break;
            case 2:
                mytitlebar.setActionText("");
                mytitlebar.setActionTextVisibility(false);
                break;
        }
        // The detail is fetched for every panelStatus, including 2, where no action is shown.
        getPanelDetail();
    }


    @Override
    protected void initView() {
        mytitlebar.setTitle("货盘详情");
        mytitlebar.setActionText("立即报价");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        // Starts empty so the field is non-null before any response arrives.
        hashMap = new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_details;
    }

    /**
     * Sends bidId, panelID, pushId and panelStatus with the request; the progress dialog is
     * dismissed on both the success and the error path.
     */
    private void getPanelDetail() {
        showProgressDialog();

        RequestManager.getPanelDetail(bidId, panelID, pushId, panelStatus, new HttpRequestCallBack<PanelInfoRspEntity>() {
            @Override
            public void onSuccess(PanelInfoRspEntity infoRspEntity) {
                dismissProgressDialog();
                // A null body leaves the earlier entity and rows unchanged.
                if (infoRspEntity != null) {
                    panelInfoRspEntity = infoRspEntity;
                    leftTotal = panelInfoRspEntity.getLeftTotal();
                    hashMap = infoRspEntity.transformToMap();
                    refreshView(hashMap);

                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
                // Errors are only logged; the entity stays as it was, so a quote tap with no
                // loaded detail fetches again.
                LogUtils.e(errorMsg);
            }
        });


    }


    private void refreshView(Map<String, String> map) {
        // Clearing first keeps a second load from adding duplicate rows.
        llPanelDetails.removeAllViews();
        LinkedHashMap<String, String> params = getItemMap();
        Set<String> keySet = params.keySet();
        // LinkedHashMap iterates in insertion order, so rows appear in getItemMap order whatever
        // the response map's order.
        for (String key : keySet) {
            if (!TextUtils.isEmpty(key)) {
                String value = map.get(key);
                // The route row joins the two port values, e.g. A and B give "A - B"; string
                // concatenation turns a missing port into the text "null".
                if ("航线".equals(key)) {
                    value = map.get("装货港") + " - " + map.get("卸货港");
                }
                // Labels with a missing or empty value get no row.
                if (!TextUtils.isEmpty(value)) {
                    // 追加该项的单位
                    String end = params.get(key);
                    // e.g. 货量 "500" with suffix " 吨" shows "500 吨"; TextUtils.isEmpty treats a
                    // null suffix like an empty one.
                    if (!TextUtils.isEmpty(end)) {
                        value = value + end;
                    }
                    //加载布局
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_order, null);
                    TextView tvLeft = (TextView) view.findViewById(R.id.tv_goods_left);
                    TextView tvRight = (TextView) view.findViewById(R.id.tv_goods_right);
                    //添加数据到布局
                    //列表名称
                    tvLeft.setText(key);
                    //列表内容
                    tvRight.setText(value);
                    //将布局添加到父布局中
                    llPanelDetails.addView(view);

                }
            }
        }
    }


    /**
     * Maps each row label, in display order, to the unit suffix appended to its value; an empty
     * suffix means none. Two suffixes come from the entity, so this must only run once
     * panelInfoRspEntity is set, which holds because refreshView is called only from onSuccess
     * after that assignment.
     */
    private LinkedHashMap<String, String> getItemMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("公司名称", "");
        map.put("货品", "");
        map.put("船舶名称", "");
        map.put("航线", "");
        // With a range of 2 days the suffix is " ±2 天", appended after the value.
        map.put("受载期", " ±" + (panelInfoRspEntity.getLoadDateRangeDay()) + " 天");
        map.put("货量", " 吨");
        map.put("剩余货量", " 吨");
        map.put("航运报价", " 元/吨");
        map.put("货主留言", "");
        map.put("加温要求", " ℃");
        map.put("密度", " kg/m³");
        map.put("闭口闪点", " ℃");
        map.put("含水", " ‰");
        map.put("发票类型、税率", "");
        map.put("付款方式", "");
        // The demurrage type name itself is the suffix after the value; a null or empty name adds
        // nothing.
        map.put("滞期费", (panelInfoRspEntity.getDemurrageTypeName()));
        map.put("两港作业时间", " 小时");
        map.put("装货时间", "");
        map.put("港建费", " 元");
        map.put("装货港取样方式", "");
        map.put("卸货港取样方式", "");
        map.put("损耗", " ‰");
        map.put("油污损害基金", "");
        map.put("装货港计量方式", "");
        map.put("卸货港计量方式", "");
        return map;
    }

}
