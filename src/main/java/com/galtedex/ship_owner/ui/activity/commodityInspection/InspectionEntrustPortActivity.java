/*
 * Shows the details of one port taken from a list of ports passed in the intent: name, arrival
 * time, store area, up to three contacts, a description, the entrust content and any reference
 * data. initView reads the intent extras. initData picks the port by its type and hands it to
 * bindPortInfo, which fills every view. bindPortInfo also stores the port's ciUserPhone. The
 * contact button reads that field when it is tapped, so it always uses the phone of the port that
 * was bound last.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.FlexTextLayout;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.EntrustPartyDetailEntity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.GridViewAdapter;

import java.util.List;

import me.iwf.photopicker.widget.ImDialog;

/**
 * Reads the ports from the intent and shows a single one. The kind extra decides how that port is
 * chosen: "0" searches the list by type, while "1" uses the index extra.
 */
public class InspectionEntrustPortActivity extends BaseActivity {

    /**
     * Key for a serializable list of ports. initView casts it to List of EnturstPortsBean without
     * checking the type.
     */
    public static final String EXTRA_PORT_ENTITY = "portEntity";

    /**
     * Key for the port kind, passed as a string. initData only acts on "0" and "1".
     */
    public static final String EXTRA_PORT_TYPE = "portType";

    /**
     * Key for the list position. It is only read when the kind is "1", and it defaults to 0 when
     * absent.
     */
    public static final String EXTRA_INDEX = "index";

    /**
     * Key for the entrust content text. bindPortInfo shows it for whichever port is bound, not per
     * port.
     */
    public static final String EXTRA_CHECK_CONTENT = "checkContent";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.tv_port_name)
    TextView tvPortName;

    @BindView(R.id.tv_arrival_time)
    TextView tvArrivalTime;

    @BindView(R.id.tv_contact_f)
    TextView tvContactF;

    @BindView(R.id.tv_contact_s)
    TextView tvContactS;

    @BindView(R.id.ll_contact_s)
    LinearLayout llContactS;

    @BindView(R.id.tv_contact_t)
    TextView tvContactT;

    @BindView(R.id.ll_contact_t)
    LinearLayout llContactT;

    @BindView(R.id.tv_desc_detail)
    TextView tvDescDetail;

    @BindView(R.id.tv_contact_phone_f)
    TextView tvContactPhoneF;

    @BindView(R.id.tv_contact_identify_type_f)
    TextView tvContactIdentifyTypeF;

    @BindView(R.id.tv_contact_phone_s)
    TextView tvContactPhoneS;

    @BindView(R.id.tv_contact_identify_type_s)
    TextView tvContactIdentifyTypeS;

    @BindView(R.id.tv_contact_phone_t)
    TextView tvContactPhoneT;

    @BindView(R.id.tv_contact_identify_type_t)
    TextView tvContactIdentifyTypeT;

    @BindView(R.id.tv_refer_info)
    TextView tvReferInfo;

    @BindView(R.id.gv_refer_info)
    NoScrollGridView gvReferInfo;

    @BindView(R.id.tv_entrust_content)
    TextView tvEntrustContent;

    @BindView(R.id.tv_store_area_name)
    TextView tvStoreAreaName;

    @BindView(R.id.ftl_contact_info_f)
    FlexTextLayout ftlContactInfoF;

    @BindView(R.id.ftl_contact_info_s)
    FlexTextLayout ftlContactInfoS;

    @BindView(R.id.ftl_contact_info_t)
    FlexTextLayout ftlContactInfoT;

    @BindView(R.id.btn_inspection_contact)
    TextView btnInspectionContact;

    private List<EntrustPartyDetailEntity.EnturstPortsBean> portEntities;

    private String portType;

    /**
     * Position in portEntities. It is only used on the "1" path, where it must be a valid index.
     */
    private int portIndex;

    private GridViewAdapter referInfoAdapter;


    /**
     * Phone of the bound port, written at the end of bindPortInfo and read when the contact
     * dialog's phone option is chosen.
     */
    String ciUserPhone;

    private String businessChatUserName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_entrust_from_port;
    }

    @Override
    protected void initView() {

        mytitlebar.setFinishActivity(this);

        portType = getIntent().getStringExtra(EXTRA_PORT_TYPE);

        portIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);

        portEntities = (List<EntrustPartyDetailEntity.EnturstPortsBean>) getIntent()
                .getSerializableExtra(EXTRA_PORT_ENTITY);

        // The contact button only becomes visible when a UC user is present; otherwise it keeps
        // the visibility set in the layout.
        if (UserManager.getInstance().hasUcUser()) {
            btnInspectionContact.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {

        // portType comes straight from the intent. Any value other than "0" or "1" leaves the
        // title and all port views unbound.
        if (portType.equals("0")) {
            mytitlebar.setTitle("装货港");
            // Every entry whose type is "0" is bound in turn to the same views, so with two such
            // entries the second one is what stays on screen, and ciUserPhone holds its phone.
            for (EntrustPartyDetailEntity.EnturstPortsBean portsBean : portEntities) {
                if (portsBean.getPortType().equals("0")) {
                    bindPortInfo(portsBean);
                }
            }
        } else if (portType.equals("1")) {
            mytitlebar.setTitle("卸货港");
            // Only the entry at portIndex is checked. If that entry's type is not "1", nothing is
            // bound and ciUserPhone stays null.
            EntrustPartyDetailEntity.EnturstPortsBean portsBean = portEntities.get(portIndex);
            if (portsBean.getPortType().equals("1")) {
                bindPortInfo(portsBean);
            }
        }


        // The dialog offers a phone option and an online option. The phone option reads
        // ciUserPhone at the moment it is chosen, not when the listener is set.
        btnInspectionContact.setOnClickListener(v ->
                new ImDialog(mContext)
                        .dialogSet(
                                "电话沟通",
                                "在线沟通",
                                new ImDialog.ArticleMenuOnClickListener() {

                                    @Override
                                    public void callPhone() {
                                        // A null or empty phone, for example when no port was
                                        // bound, makes this a no-op.
                                        callPhoneIfPresent(ciUserPhone);
                                    }

                                    @Override
                                    public void callIm() {
                                    }
                                }));
    }

    /**
     * 电话联系
     */
    private void callPhone(String phone) {
        // Opens the dial dialog for the given number with no empty check. The contact phone rows
        // call it with the phone of their contact.
        DialogManager.create(mContext).showDialPhoneDialog(phone);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the call dialog is only shown for a
     * non-empty number.
     */
    private void callPhoneIfPresent(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            showCallDialog(phone);
        }
    }

    /**
     *  绑定港口信息
     */
    private void bindPortInfo(EntrustPartyDetailEntity.EnturstPortsBean bean){
        tvPortName.setText(bean.getPortName());
        // A null or empty arrival time is shown as "-"; store area and description below follow
        // the same rule.
        if (!TextUtils.isEmpty(bean.getArrivalTime())) {
            tvArrivalTime.setText(bean.getArrivalTime());
        } else {
            tvArrivalTime.setText("-");
        }
        if (!TextUtils.isEmpty(bean.getStoreAreaName())) {
            tvStoreAreaName.setText(bean.getStoreAreaName());
        } else {
            tvStoreAreaName.setText("-");
        }
        // The contact section is filled only for a non-null, non-empty list. The first contact is
        // shown without checking its name, unlike the second and third.
        if (bean.getEntrustUser() != null && !bean.getEntrustUser().isEmpty()) {
            tvContactPhoneF.setVisibility(View.VISIBLE);
            // Each name and phone gets five trailing spaces through "%s     ". For example, name
            // "Li" becomes "Li     ", which keeps it apart from the next item in the row.
            tvContactF.setText(String.format("%s     ",
                    bean.getEntrustUser().get(0).getUserName()));
            tvContactPhoneF.setText(String.format("%s     ",
                    bean.getEntrustUser().get(0).getUserPhone()));
            // The listener looks the phone up in the bean again at tap time, so it uses the bean
            // captured by this call.
            tvContactPhoneF.setOnClickListener(v -> {//电话事件
                callPhone(bean.getEntrustUser().get(0).getUserPhone());
            });
            if (!TextUtils.isEmpty(bean.getEntrustUser().get(0).getIdentityType())) {
                tvContactIdentifyTypeF.setVisibility(View.VISIBLE);
                tvContactIdentifyTypeF
                        .setText(bean.getEntrustUser().get(0).getIdentityType());
            } else {
                tvContactIdentifyTypeF.setVisibility(View.GONE);
            }

            ftlContactInfoF.arrangeChildren();
            // With a list of size 1, llContactS is not touched here and keeps its layout
            // visibility. The same holds for llContactT with fewer than 3 entries.
            if (bean.getEntrustUser().size() >= 2) {
                // A second contact with an empty name hides the whole second row, even if it has a
                // phone.
                if (!TextUtils.isEmpty(bean.getEntrustUser().get(1).getUserName())) {
                    llContactS.setVisibility(View.VISIBLE);
                    tvContactS.setText(String.format("%s     ",
                            bean.getEntrustUser().get(1).getUserName()));
                    tvContactPhoneS.setText(String.format("%s     ",
                            bean.getEntrustUser().get(1).getUserPhone()));
                    tvContactPhoneS.setOnClickListener(v -> {//电话事件
                        callPhone(bean.getEntrustUser().get(1).getUserPhone());
                    });
                    if (!TextUtils.isEmpty(bean.getEntrustUser().get(1).getIdentityType())) {
                        tvContactIdentifyTypeS.setVisibility(View.VISIBLE);
                        tvContactIdentifyTypeS
                                .setText(bean.getEntrustUser().get(1).getIdentityType());
                    } else {
                        tvContactIdentifyTypeS.setVisibility(View.GONE);
                    }
                } else {
                    llContactS.setVisibility(View.GONE);
                }

                // arrangeChildren runs after the row's texts and visibility are set, and it runs
                // even when the row was hidden.
                ftlContactInfoS.arrangeChildren();
            }

            if (bean.getEntrustUser().size() >= 3) {
                if (!TextUtils.isEmpty(bean.getEntrustUser().get(2).getUserName())) {
                    llContactT.setVisibility(View.VISIBLE);
                    tvContactT.setText(String.format("%s     ",
                            bean.getEntrustUser().get(2).getUserName()));
                    tvContactPhoneT.setText(String.format("%s     ",
                            bean.getEntrustUser().get(2).getUserPhone()));
                    tvContactPhoneT.setOnClickListener(v -> {//电话事件
                        callPhone(bean.getEntrustUser().get(2).getUserPhone());
                    });
                    if (!TextUtils.isEmpty(bean.getEntrustUser().get(2).getIdentityType())) {
                        tvContactIdentifyTypeT.setVisibility(View.VISIBLE);
                        tvContactIdentifyTypeT
                                .setText(bean.getEntrustUser().get(2).getIdentityType());
                    } else {
                        tvContactIdentifyTypeT.setVisibility(View.GONE);
                    }
                } else {
                    llContactT.setVisibility(View.GONE);
                }

                ftlContactInfoT.arrangeChildren();
            }
        }

        // The content comes from the intent, not from the bean, so every port shows the same text.
        tvEntrustContent.setText(getIntent().getStringExtra(EXTRA_CHECK_CONTENT));

        if (!TextUtils.isEmpty(bean.getDescDetail())) {
            tvDescDetail.setText(bean.getDescDetail());
        } else {
            tvDescDetail.setText("-");
        }

        // Only null shows the placeholder text. A non-null but empty list still hides the text and
        // shows an empty grid.
        if (bean.getReferData() == null) {
            tvReferInfo.setVisibility(View.VISIBLE);
            gvReferInfo.setVisibility(View.GONE);
        } else {
            tvReferInfo.setVisibility(View.GONE);
            gvReferInfo.setVisibility(View.VISIBLE);
            // A new adapter is built for each bound port, replacing the one from any earlier call.
            referInfoAdapter = new GridViewAdapter(mContext, bean.getReferData());
            gvReferInfo.setAdapter(referInfoAdapter);
        }

        // Saved for the contact button's phone option in initData.
        ciUserPhone = bean.getCiUserPhone();

        // Saved from the bound port in the same way as ciUserPhone.
        businessChatUserName = bean.getBusinessChatUserName();

    }
}
