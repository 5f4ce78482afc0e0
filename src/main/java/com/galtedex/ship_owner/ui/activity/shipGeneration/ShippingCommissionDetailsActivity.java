/*
 * Shows one ship-agent order, fetched by the order number passed in the launching intent, and lets
 * the user cancel it, phone the contact, or move it to its next status. initData stores that
 * number, starts the detail request, and then sets the title and which contact rows are visible
 * from the current user's role. The success callback of the request fills every field and attaches
 * the click handlers, so nothing on screen can be acted on until a response arrives. Every status
 * change goes through requestStatus, which posts the new status for the same order number and
 * finishes the screen on success.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipGeneration.ShippingCommissionDetailsEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.shipGeneration.adapter.GridViewPhotoAdapter;

/**
 * @description: 委托单详情界面
 */
public class ShippingCommissionDetailsActivity extends BaseActivity {
    /**
     * Contact row for non-agent users; hidden for agents, and for any status other than "0" or
     * "1".
     */
    @BindView(R.id.ll_contact_shipagent)
    LinearLayout llContactShipagent;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;//订单状态名字
    @BindView(R.id.tv_entrust_time)
    TextView tvEntrustTime;//委托时间
    @BindView(R.id.tv_entrust_agent)
    TextView tvEntrustAgent;//接单代理名字
    @BindView(R.id.tv_port_name)
    TextView tvPortName;//港口名字
    @BindView(R.id.tv_contacts)
    TextView tvContacts;//联系人名字
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;//联系人电话
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;//船舶名字
    @BindView(R.id.tv_port_time)
    TextView tvPortTime;//船舶到港时间
    @BindView(R.id.tv_cargo_name)
    TextView tvCargoName;//货品名称
    @BindView(R.id.tv_cargo_num)
    TextView tvCargoNum;//货品数量
    @BindView(R.id.gv_shipping_commisstion)
    NoScrollGridView gvShippingCommisstion;//船舶数据图片
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;//服务内容
    @BindView(R.id.tv_grid_view)
    TextView tvGridView;//船舶数据图片标题
    @BindView(R.id.btn_phone)
    ImageView btnPhone;//联系电话
    /**
     * Its text is set to one of two labels and is also what its click handler checks to pick the
     * status to send.
     */
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;//订单状态提示
    /**
     * Agent-only action row that holds tvReceipt; initData shows it for agents and the success
     * callback hides it when the status is neither "0" nor "1".
     */
    @BindView(R.id.ll_shipagent)
    LinearLayout llShipagent;

    /**
     * Intent extra key under which callers must pass the order number.
     */
    public static final String SHIPAGENT_ORDER_NO = "shipagentOrderNo";
    /**
     * Read in initData and reused by both the detail request and every status update, so it has to
     * be set before getInfo runs.
     */
    private String shipagentOrderNo;
    /**
     * Created only when the response carries a non-empty photo URL list, and created again on each
     * such response.
     */
    private GridViewPhotoAdapter adapter;
    @BindView(R.id.tv_contact_ship_generation)
    TextView tvContactShipGeneration;
    /**
     * The id comes from the shared common library's resources rather than this module's own.
     */
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_status_company_name)
    TextView tvStatusCompanyName;
    @BindView(R.id.ll_phone_ship_owner)
    LinearLayout llPhoneShipOwner;

    @Override
    protected int getLayoutId() {
        // This layout must contain every view bound above, because each binding is required and
        // fails if its view is missing.
        return R.layout.activity_ship_generation_insppection;
    }

    @Override
    protected void initView() {
        setTitle();
    }

    private void setTitle() {
        mytitlebar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        // This has to come before getInfo, which sends this number.
        shipagentOrderNo = getIntent().getStringExtra(SHIPAGENT_ORDER_NO);
        // The request is asynchronous, so the role setup below runs first and the success callback
        // may later override its visibility choices.
        getInfo();
        // Agents get the agent title, the action row and a ship-owner label for the company field;
        // other users get the contact row and an agent label instead.
        if (UserManager.getInstance().isShipAgent()){
            mytitlebar.setTitle("代理单详情");
            llContactShipagent.setVisibility(View.GONE);
            llShipagent.setVisibility(View.VISIBLE);
            tvStatusCompanyName.setText("船东名称");
        }else {
            mytitlebar.setTitle("委托单详情");
            llContactShipagent.setVisibility(View.VISIBLE);
            llShipagent.setVisibility(View.GONE);
            tvStatusCompanyName.setText("委托代理");
        }
    }

    private void getInfo() {
        // Until this callback succeeds with a non-null entity, the fields keep their layout
        // defaults and no click listeners are attached.
        RequestManager.getShipagentDetailsInfo(shipagentOrderNo, new SimpleHttpCallback<ShippingCommissionDetailsEntity>(mContext) {
            @Override
            public void success(ShippingCommissionDetailsEntity shippingCommissionDetailsEntity) {
                super.success(shippingCommissionDetailsEntity);
                // A null response leaves the screen exactly as initData set it up.
                if (shippingCommissionDetailsEntity != null) {
                    tvOrderNum.setText("订单编号："+shippingCommissionDetailsEntity.getShipagentOrderNo());//订单编号
                    tvStatusName.setText(shippingCommissionDetailsEntity.getStatusName());//订单状态名
                    tvEntrustTime.setText(shippingCommissionDetailsEntity.getGenerationTime());//委托时间
                    // The same field shows the ordering company to agents and the agent company to
                    // other users, and only non-agents see the contact phone row.
                    if (UserManager.getInstance().isShipAgent()) {//判断是否是代理用户(如果为代理用户)
                        tvEntrustAgent.setText(shippingCommissionDetailsEntity.getCompanyName());//委托方
                        llPhoneShipOwner.setVisibility(View.GONE);
                    }else {
                        tvEntrustAgent.setText(shippingCommissionDetailsEntity.getShipAgentCompanyName());//代理方名字
                        tvPhoneNum.setText(shippingCommissionDetailsEntity.getShipContactUserPhone());//联系人电话
                        llPhoneShipOwner.setVisibility(View.VISIBLE);
                    }
                    tvServiceContent.setText(shippingCommissionDetailsEntity.getServiceContentStr());//服务内容
                    // Appends the port type in parentheses only when it is non-empty, for example
                    // port "A" and type "B" give "A   (B)"; otherwise only the port name is shown.
                    if (!TextUtils.isEmpty(shippingCommissionDetailsEntity.getPortTypeName())) {
                        tvPortName.setText(shippingCommissionDetailsEntity.getPortName() + "   (" + shippingCommissionDetailsEntity.getPortTypeName() + ")");//港口名字
                    } else {
                        tvPortName.setText(shippingCommissionDetailsEntity.getPortName());//港口名字
                    }
                    tvContacts.setText(shippingCommissionDetailsEntity.getShipContactUserName());//联系人
                    tvShipName.setText(shippingCommissionDetailsEntity.getShipName());//到港船舶名字
                    tvPortTime.setText(shippingCommissionDetailsEntity.getArrivalPortTime());//船舶到港时间
                    tvCargoName.setText(shippingCommissionDetailsEntity.getGoodName());//到港船货名称
                    // Joins tonnage and tolerance, for example total 500 and range 5 give "500吨 ±5
                    // %".
                    tvCargoNum.setText(shippingCommissionDetailsEntity.getSignTotal() + "吨" + " ±" + shippingCommissionDetailsEntity.getSignTotalRange() + " %");//货品数量及浮动范围拼接
                    //船舶数据图片
                    if (shippingCommissionDetailsEntity.getShipDataUrl() != null && !shippingCommissionDetailsEntity.getShipDataUrl().isEmpty()) {
                        // A new adapter over the URL list feeds the photo grid.
                        adapter = new GridViewPhotoAdapter(mContext, shippingCommissionDetailsEntity.getShipDataUrl());
                        gvShippingCommisstion.setAdapter(adapter);
                        tvGridView.setVisibility(View.VISIBLE);
                        gvShippingCommisstion.setVisibility(View.VISIBLE);
                    } else {
                        // No adapter is set in this branch, so the grid shows no photos.
                        tvGridView.setVisibility(View.GONE);
                    }
                    //如果订单状态为待接、待确认 则为可取消订单。
                    if (shippingCommissionDetailsEntity.getStatus().equals("0") || shippingCommissionDetailsEntity.getStatus().equals("1")){
                        mytitlebar.setActionTextVisibility(true);
                        mytitlebar.setActionText("取消订单");
                    }
                    // For agents, status "0" labels the action "接单" and "1" labels it "完成"; any
                    // other status hides both rows. Non-agents keep the contact row only for "0"
                    // and "1".
                    if (UserManager.getInstance().isShipAgent()) {
                        if (shippingCommissionDetailsEntity.getStatus().equals("0")) {
                            tvReceipt.setText("接单");//订单状态
                        } else if (shippingCommissionDetailsEntity.getStatus().equals("1")) {
                            tvReceipt.setText("完成");//订单状态
                        } else {
                            llContactShipagent.setVisibility(View.GONE);//状态不是未接单 完成接单隐藏
                            llShipagent.setVisibility(View.GONE);//状态不是未接单 完成接单隐藏
                        }
                    } else if (shippingCommissionDetailsEntity.getStatus().equals("0") || shippingCommissionDetailsEntity.getStatus().equals("1")) {
                        //未接单、已接单显示联系代理
                        llContactShipagent.setVisibility(View.VISIBLE);
                    } else{
                        llContactShipagent.setVisibility(View.GONE);//状态不是未接单 完成接单隐藏
                        llShipagent.setVisibility(View.GONE);//状态不是未接单 完成接单隐藏
                    }
                    //标题栏取消订单
                    mytitlebar.setOnActionListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogManager.create(mContext).showScrollDialog("操作提示"
                                    , "确定要取消该委托单吗?", "取消"
                                    , "确定", new DialogManager.OnClickListener() {
                                        @Override
                                        public void rightClick() {
                                            showProgressDialog(false);
                                            requestStatus("-1");
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    });
                        }
                    });
                    //拨打联系人电话
                    tvContactShipGeneration.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogManager.create(mContext).showDialPhoneDialog(shippingCommissionDetailsEntity.getShipContactUserPhone());
                        }
                    });
                    btnPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogManager.create(mContext).showDialPhoneDialog(shippingCommissionDetailsEntity.getShipContactUserPhone());
                        }
                    });
                    // The label "接单" sends status "1" and "完成" sends "2"; since those labels are
                    // set only for statuses "0" and "1", the label itself tracks the order's
                    // current step.
                    tvReceipt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showProgressDialog(false);
                            if (tvReceipt.getText().toString().equals("接单")) {//根据文字进行区别
                                requestStatus("1");
                            } else if (tvReceipt.getText().toString().equals("完成")) {
                                requestStatus("2");
                            }
                        }
                    });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }
    /**
     * Posts a new status for this order. Callers show the progress dialog first. On success the
     * dialog is dismissed and the activity finishes; on error only the dialog is dismissed, so the
     * screen stays open and the action can be tried again.
     */
    private void requestStatus(String status){
        RequestManager.updateOrderStatus(status, shipagentOrderNo, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                finish();
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }
}
