/*
 * Shows the ships linked to one partner, lets the user check several of them in a list, and
 * submits the checked ones. The partner id from the intent drives a load request, and only a
 * successful reply creates the adapter and fills the company, contact name and phone views. The
 * title bar action shows a progress dialog and submits the adapter's selection, then toasts and
 * closes the screen if the submit succeeds.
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
import com.galtedex.ship_owner.entity.user.PartnerShipReqEntity;
import com.galtedex.ship_owner.entity.user.PartnerShipsRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.panel.adapter.ChoosePartnerShipsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaintainActivity extends BaseActivity {

    /**
     * Intent extra key holding the partner id as a String; the submit parses it with
     * Long.parseLong, so a non-numeric value throws NumberFormatException before any request is
     * sent.
     */
    public static final String PARTNER_ID = "partner_id";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.img_maintain_arrow)
    ImageView imgMaintainArrow;
    @BindView(R.id.lv_maintain)
    ListView lvMaintain;
    @BindView(R.id.rl_maintain_addto)
    RelativeLayout rlMaintainAddto;
    @BindView(R.id.maintain_company_name)
    TextView maintainCompanyName;
    @BindView(R.id.maintain_user_name)
    TextView maintainUserName;
    @BindView(R.id.maintain_user_phone)
    TextView maintainUserPhone;
    /**
     * Stays null until the first load succeeds; savePartnerShipsInfo treats null as nothing to
     * submit.
     */
    private ChoosePartnerShipsAdapter maintainAdapter;
    private List<ShipDetailsEntity> mList;
    private String partnerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain;
    }

    @Override
    protected void initView() {
        setTitle();

    }

    @Override
    protected void initData() {
        partnerId = getIntent().getStringExtra(PARTNER_ID);
        requestParterShipList();
    }

    private void setTitle() {
        mytitlebar.setTitle(R.string.mine_maintain);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        // The dialog shown here is dismissed inside savePartnerShipsInfo, at once when nothing has
        // loaded or from the request callback.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                savePartnerShipsInfo();
            }
        });
    }

    private void requestParterShipList() {
        mList = new ArrayList<>();
        // The adapter starts on an empty list and gets the server's ships through setData, so each
        // successful load builds a fresh adapter.
        RequestManager.getFindPartnerShips(partnerId, new HttpRequestCallBack<PartnerShipsRspEntity>() {
            @Override
            public void onSuccess(PartnerShipsRspEntity data) {
                // Must run before the next line, because it creates maintainAdapter.
                setListView();
                maintainAdapter.setData(data.getPartShipEntityList());
                maintainCompanyName.setText(data.getCompanyName());
                maintainUserName.setText(data.getBusinessUserName());
                maintainUserPhone.setText(data.getBusinessUserPhone());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });

    }

    private void setListView() {
        maintainAdapter = new ChoosePartnerShipsAdapter(mContext, mList);
        lvMaintain.setAdapter(maintainAdapter);
        // Multiple-choice mode lets several rows be checked at the same time.
        lvMaintain.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    /**
     * 将选择的船装入集合并且上传
     */
    private void savePartnerShipsInfo() {
        // Without a successful load there is no adapter, so the dialog is closed and no request is
        // made.
        if (maintainAdapter == null) {
            dismissProgressDialog();
            return;
        }
        List<PartnerShipReqEntity> shipIdList = maintainAdapter.getSelectedData();
        if (shipIdList != null) {
            RequestManager.requestHandlerPartnerShips(0, Long.parseLong(partnerId), maintainAdapter.getSelectedData(), new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity response) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "维护成功");
                    // On success the screen closes and returns to the caller; on error only the
                    // dialog closes and the screen stays open.
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Both views are wired to this handler, but only the add-to row has a case, so a tap on the
     * arrow image reaches default and does nothing.
     */
    @OnClick({R.id.img_maintain_arrow, R.id.rl_maintain_addto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_maintain_addto:
                // GONE becomes VISIBLE with the up arrow; any other state, INVISIBLE included,
                // becomes GONE with the down arrow.
                if (lvMaintain.getVisibility() == View.GONE) {
                    lvMaintain.setVisibility(View.VISIBLE);
                    imgMaintainArrow.setImageResource(R.mipmap.up_arrow);
                } else {
                    lvMaintain.setVisibility(View.GONE);
                    imgMaintainArrow.setImageResource(R.mipmap.down_arrow);
                }
            default:
                break;
        }
    }
}
