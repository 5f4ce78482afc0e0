/*
 * Lets the user pick which ships belong to a partner and saves that choice. initData reads the
 * partner id from the intent and requests the partner's ships. On success the adapter is created
 * and filled, and the company and contact fields are set from the same response. The title's
 * action button sends the adapter's selected entries with the partner id and closes the screen on
 * success. The add-to row shows or hides the ship list.
 */
package com.galtedex.ship_owner.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.BaseEntity;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.user.PartnerShipReqEntity;
import com.galtedex.ship_owner.entity.user.PartnerShipsRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_owner.ui.activity.BaseActivity;
import com.galtedex.ship_owner.ui.activity.panel.adapter.ChoosePartnerShipsAdapter;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MaintainActivity extends BaseActivity {

    /**
     * Intent extra key; its value must parse as a long, because savePartnerShipsInfo passes it
     * through Long.parseLong.
     */
    public static final String PARTNER_ID = "partner_id";
    @BindView(R.id.mytitlebar)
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
    private ChoosePartnerShipsAdapter maintainAdapter; //添加到哪条船的适配器
    /**
     * Starts empty and is handed to the adapter, which then gets the real rows through setData.
     */
    private List<ShipDetailsEntity> mList;
    private String partnerId;


    @Override
    protected void initView() {
        setTitle();
    }

    @Override
    protected void initData() {
        partnerId = getIntent().getStringExtra(PARTNER_ID);
        requestParterShipList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain;
    }

    private void setTitle() {
        mytitlebar.setTitle(R.string.mine_maintain);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog is shown before saving; savePartnerShipsInfo dismisses it
                // when the request finishes or when no adapter exists yet.
                showProgressDialog();
                savePartnerShipsInfo();
            }
        });
    }

    private void requestParterShipList() {
        mList = new ArrayList<>();
        RequestManager.getFindPartnerShips(partnerId, new HttpRequestCallBack<PartnerShipsRspEntity>() {
            @Override
            public void onSuccess(PartnerShipsRspEntity baseEntity) {

                // The adapter is created only here, so until the list request succeeds
                // maintainAdapter stays null and a save just dismisses the dialog.
                setListView();
                maintainAdapter.setData(baseEntity.getPartShipEntityList());

                maintainCompanyName.setText(baseEntity.getCompanyName());
                maintainUserName.setText(baseEntity.getBusinessUserName());
                maintainUserPhone.setText(baseEntity.getBusinessUserPhone());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    private void setListView() {
        maintainAdapter = new ChoosePartnerShipsAdapter(mContext, mList);
        lvMaintain.setAdapter(maintainAdapter);
        // Multiple-choice mode lets several ships be checked at once, and the adapter's
        // getSelectedData collects them.
        lvMaintain.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    private void savePartnerShipsInfo() {
        // Handles a save tapped before the ship list has loaded.
        if (maintainAdapter == null) {
            dismissProgressDialog();
            return;
        }
        List<PartnerShipReqEntity> entityList = maintainAdapter.getSelectedData();
        if (entityList != null) {
            // On success the screen closes; on error only the dialog is dismissed, so the user can
            // tap again.
            RequestManager.requestHandlerPartnerShips(0, Long.parseLong(partnerId), maintainAdapter.getSelectedData(), new HttpRequestCallBack() {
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

    @OnClick({R.id.img_maintain_arrow, R.id.rl_maintain_addto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_maintain_addto:
                // Each tap on the row flips the list between shown and hidden and swaps the arrow
                // icon to match.
                if (lvMaintain.getVisibility() == View.GONE) {
                    lvMaintain.setVisibility(View.VISIBLE);
                    imgMaintainArrow.setImageResource(R.mipmap.up_arrow);
                } else {
                    lvMaintain.setVisibility(View.GONE);
                    imgMaintainArrow.setImageResource(R.mipmap.down_arrow);
                }
                break;
            default:
                break;
        }
    }
}
