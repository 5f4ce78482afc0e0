/*
 * Screen for answering a partner's invitation. It shows the partner company, contact name and
 * phone passed in the intent, and loads the user's ships into a multi-choice list. When the
 * title-bar action is pressed, it submits the reply with the selected ships. A row toggles the
 * ship list open and closed, with a matching arrow image. On success the screen finishes; on
 * failure it only closes the progress dialog.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.user.MyShipsRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.activity.panel.adapter.ChoosePartnerShipsAdapter;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PartnerMaintainActivity extends BaseActivity {

    /**
     * Intent extra keys; callers put all four as strings, and PARTNER_ID must hold a decimal
     * number.
     */
    public static final String PARTNER_ID = "partner_id";
    public static final String CARGO_COMPANY_NAME = "cargoCompanyName";
    public static final String BUSINESS_USER_NAME = "businessUserName";
    public static final String BUSINESS_USER_PHONE = "businessUserPhone";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.img_maintain_arrow)
    ImageView imgMaintainArrow;
    @BindView(R.id.lv_maintain)
    ListView lvMaintain;
    @BindView(R.id.rl_maintain_addto)
    RelativeLayout rlMaintainAddto;
    @BindView(R.id.partner_maintain_company_name)
    TextView partnerMaintainCompanyName;
    @BindView(R.id.partner_maintain_user_name)
    TextView partnerMaintainUserName;
    @BindView(R.id.partner_maintain_phone)
    TextView partnerMaintainPhone;

    private List<ShipDetailsEntity> mList;
    /**
     * Neither value changes in this class, so only the first page of up to 20 ships is ever
     * requested.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private ChoosePartnerShipsAdapter chooseShipAdapter;
    private long partnerId;
    private String cargoCompanyName;
    private String businessUserName;
    private String businessUserPhone;


    @Override
    protected void initView() {
        setTitle();
        setListView();
    }

    @Override
    protected void initData() {
        //获取货主信息
        partnerId = Long.parseLong(getIntent().getStringExtra(PARTNER_ID));
        cargoCompanyName = getIntent().getStringExtra(CARGO_COMPANY_NAME);
        businessUserName = getIntent().getStringExtra(BUSINESS_USER_NAME);
        businessUserPhone = getIntent().getStringExtra(BUSINESS_USER_PHONE);

        partnerMaintainCompanyName.setText(cargoCompanyName);
        partnerMaintainUserName.setText(businessUserName);
        partnerMaintainPhone.setText(businessUserPhone);


        requestMyShipList();
    }

    private void setTitle() {
        mytitlebar.setTitle("邀请伙伴");
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed in both callbacks of submitAgreeInvitation.
                showProgressDialog();
                submitAgreeInvitation(partnerId);
            }
        });

    }

    private void requestMyShipList() {
        mList = new ArrayList<>();
        RequestManager.getMyShipsForQuote(pageNum, pageSize, new HttpRequestCallBack<MyShipsRspEntity>() {
            @Override
            public void onSuccess(MyShipsRspEntity boatBean) {
                // The server result is handed to the adapter through setData, not added to mList.
                chooseShipAdapter.setData(boatBean.getShipDetailsEntityList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });

    }


    /**
     * 配置adapter
     *
     */
    private void setListView() {
        chooseShipAdapter = new ChoosePartnerShipsAdapter(mContext, mList);
        lvMaintain.setAdapter(chooseShipAdapter);

        // Multiple choice lets several ships be picked; submission sends whatever the adapter's
        // getSelectedData returns at that moment.
        lvMaintain.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_maintain;
    }


    @OnClick({R.id.img_maintain_arrow, R.id.rl_maintain_addto})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_maintain_addto:
                // Each click flips GONE to VISIBLE with an up arrow, and any other visibility to
                // GONE with a down arrow.
                if (lvMaintain.getVisibility() == View.GONE) {
                    lvMaintain.setVisibility(View.VISIBLE);
                    imgMaintainArrow.setImageResource(R.mipmap.up_arrow);

                } else {
                    lvMaintain.setVisibility(View.GONE);
                    imgMaintainArrow.setImageResource(R.mipmap.down_arrow);
                }
                break;
        }
    }

    /**
     * 回复合作邀请
     *
     * @param partnerId
     */
    private void submitAgreeInvitation(long partnerId) {
        // The ship selection is read when the action is pressed, so all choices made up to then
        // are included.
        RequestManager.submitAgreeOrRefuse(1, 2, 0, partnerId, chooseShipAdapter.getSelectedData(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }


}
