/*
 * Shows a partner company's name, contact and phone taken from the launching Intent, loads the
 * owner's ships into a multi-choice list, and, when the title bar's action is tapped, sends the
 * partner id with the chosen ships to accept the invitation. initData reads the extras, fills the
 * three text views and starts the ship request. The success callback hands the ships to the
 * adapter that setListView attached to the list. Tapping the add-to row shows or hides that list,
 * and a successful submit closes the screen.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.user.MyShipsRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.panel.adapter.ChoosePartnerShipsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerMaintainActivity extends BaseActivity {
    @BindView(R.id.lv_maintain)
    ListView lvMaintain;
    @BindView(R.id.rl_maintain_addto)
    RelativeLayout rlMaintainAddto;
    @BindView(R.id.img_maintain_arrow)
    ImageView imgMaintainArrow;
    @BindView(R.id.partner_maintain_company_name)
    TextView partnerMaintainCompanyName;
    @BindView(R.id.partner_maintain_user_name)
    TextView partnerMaintainUserName;
    @BindView(R.id.partner_maintain_phone)
    TextView partnerMaintainPhone;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    /**
     * Intent extra keys a launcher must use. PARTNER_ID must carry a numeric string, because
     * initData parses it with Long.parseLong, which throws NumberFormatException on a null or
     * non-numeric value.
     */
    public static final String BUSINESS_USER_PHONE="businessUserPhone";
    public static final String BUSINESS_USER_NAME="businessUserName";
    public static final String CARGO_COMPANY_NAME="cargoCompanyName";
    /**
     * Only page 1 with 20 rows is ever requested, because neither value is changed anywhere in
     * this class.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private List<ShipDetailsEntity> mList;
    private ChoosePartnerShipsAdapter chooseShipAdapter;
    public static final String PARTNER_ID ="partner_id";
    private String businessUserPhone;
    private String businessUserName;
    private String cargoCompanyName;
    /**
     * Filled in initData and read when the title bar action is clicked, so it stays 0 until
     * initData has run.
     */
    private long partnerId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_maintain;
    }

    @Override
    protected void initView() {
        setTitle();
        setListView();
    }

    @Override
    protected void initData() {
        // 合作公司id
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
        // The action text is the only way to submit. It reads partnerId at click time rather than
        // when the listener is set, so it sees the value initData assigned.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAgreeInvitation(partnerId);

            }
        });
    }

    /**
     * Fetches one page of the owner's ships. On success the returned list replaces the adapter's
     * data through setData; on failure the server message is toasted and the list keeps whatever
     * it showed before.
     */
    private void requestMyShipList() {
        mList = new ArrayList<>();
        RequestManager.getMyShipsForQuote(pageNum, pageSize, null, new HttpRequestCallBack<MyShipsRspEntity>() {
            @Override
            public void onSuccess(final MyShipsRspEntity boatBean) {
                chooseShipAdapter.setData(boatBean.getShipDetailsEntityList());
            }

            @Override
            public void onError(int eCode, String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    private void setListView() {
        // The adapter is the one later asked for getSelectedData, so its ship rows decide what a
        // submit sends.
        chooseShipAdapter = new ChoosePartnerShipsAdapter(mContext, mList);

        lvMaintain.setAdapter(chooseShipAdapter);
        // Multi-choice mode lets several ship rows be selected at once instead of just one.
        lvMaintain.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    }


    /**
     * Both the arrow image and the row are bound to this method, but only the row's id has a case,
     * so tapping the arrow alone does nothing.
     */
    @OnClick({R.id.img_maintain_arrow, R.id.rl_maintain_addto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_maintain_addto:
                // GONE becomes VISIBLE with the up arrow, and any other state, VISIBLE or
                // INVISIBLE, becomes GONE with the down arrow.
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
     * 发送已选择同意邀请
     */
    private void submitAgreeInvitation(long cooperationCompanyId) {
        // Sends the partner id together with the ships the adapter reports as selected. The screen
        // closes only on success; on error the message is toasted and the user stays on the page
        // to try again.
        RequestManager.submitAgreeOrRefuse(1,2,0,cooperationCompanyId,chooseShipAdapter.getSelectedData(), new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                PartnerMaintainActivity.this.finish();

            }

            @Override
            public void onError(int eCode, String msg) {
                ToastUtils.showToast(mContext, msg);

            }
        });
    }

}
