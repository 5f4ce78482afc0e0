/*
 * Lets the user pick a cargo-owner company from server suggestions, optionally tick some of their
 * own ships, and send a partner invitation with an editable message. Typing in the name field
 * starts a company search once the trimmed text has at least two characters, and the results fill
 * the suggestion list. Tapping a suggestion stores it in selectedCompanyEntity, while any later
 * typing clears it again. The ship list is loaded on start and is shown or hidden by tapping the
 * add row. Sending needs a tapped company, whose id and name go to addCargoPartner with the
 * message and the ships checked in the ship adapter.
 */
package com.galtedex.ship_owner.ui.activity.partner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.panel.ShipDetailsEntity;
import com.galtedex.ship_owner.entity.user.CompanyInfoEntity;
import com.galtedex.ship_owner.entity.user.CompanySuggestionListEntity;
import com.galtedex.ship_owner.entity.user.MyShipsRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.panel.adapter.ChoosePartnerShipsAdapter;
import com.galtedex.ship_owner.ui.widget.ToastCommom;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线添加合作伙伴
 */
public class InvitingOnlinePartnersActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.inviting_online_msg)
    EditText invitingOnlineMsg;
    @BindView(R.id.inviting_online_down_img)
    ImageView invitingOnlineDownImg;
    @BindView(R.id.inviting_online_add)
    RelativeLayout invitingOnlineAdd;
    @BindView(R.id.inviting_offline_listview)
    ListView invitingOfflineListview;

    @BindView(R.id.lv_company_suggestion)
    ListView lvCompanySuggestion;
    private ToastCommom toastCommom;
    private ChoosePartnerShipsAdapter maintainAdapter;
    private List<ShipDetailsEntity> mList;
    @BindView(R.id.inviting_online_name)
    EditText invitingOnlineName;
    private CompanyListAdapter companyListAdapter;
    /**
     * Set only by tapping a suggestion and reset to null by every edit the watcher sees while
     * isSelect is false, so it is non-null only while the field still holds the tapped company's
     * name.
     */
    private CompanyInfoEntity selectedCompanyEntity;
    /**
     * True only while the item click rewrites the name field, so the watcher skips those changes
     * instead of clearing the selection and searching again.
     */
    private boolean isSelect = false;
    /**
     * Keyword of the latest company search, read by the suggestion adapter to highlight the
     * matching part of each name.
     */
    private String searchKeywords;

    @Override
    protected void initData() {
        invitingOnlineName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without this guard, filling in a tapped company's name would null the selection
                // just made and fire another search.
                if (!isSelect) {
                    String content = s.toString().trim();
                    // Each user edit cancels an earlier pick and hides the list until a new
                    // response arrives; with "a" nothing is requested, with "ab" a search runs.
                    selectedCompanyEntity = null;
                    lvCompanySuggestion.setVisibility(View.GONE);
                    if (content.length() >= 2) {//输入长度不少于2时开始请求相似公司数据
                        requestCompanyList(content);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        requestMyShipList();

    }

    /**
     * Shared by the ship request and the company search; neither value changes here, so both ask
     * only for the first page of 20.
     */
    private int PageNum = 1;
    private int PageSize = 20;

    /**
     * Replaces mList with an empty list, then on success passes the returned ships to
     * maintainAdapter; an error is ignored and the list keeps whatever it showed.
     */
    private void requestMyShipList() {
        mList = new ArrayList<>();

        RequestManager.getMyShipsForQuote(
                PageNum,
                PageSize,
                null,
                new HttpRequestCallBack<MyShipsRspEntity>() {
                    @Override
                    public void onSuccess(MyShipsRspEntity boatBean) {
                        // Relies on maintainAdapter already existing, which setListView ensures
                        // once initView has run.
                        maintainAdapter.setData(boatBean.getShipDetailsEntityList());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });

    }

    private void requestCompanyList(String companyName) {
        // Stored before the request so the adapter highlights the keyword that produced the
        // results.
        searchKeywords = companyName;

        RequestManager.requestCargoCompanyList(companyName, PageNum, PageSize, new HttpRequestCallBack<CompanySuggestionListEntity>() {
            @Override
            public void onSuccess(CompanySuggestionListEntity entity) {
                // A null response leaves the suggestion list unchanged.
                if (entity != null) {
                    refreshCompanySuggestionList(entity.getCompanyInfoEntityList());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    @Override
    protected void initView() {
        setTitle();
        setListView();
        companyListAdapter = new CompanyListAdapter();
        lvCompanySuggestion.setAdapter(companyListAdapter);
        lvCompanySuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows carry their CompanyInfoEntity as a tag set in getView; a row without one is
                // ignored.
                Object tag = view.getTag();
                if (tag instanceof CompanyInfoEntity) {
                    selectedCompanyEntity = (CompanyInfoEntity) tag;
                    isSelect = true;
                    // Both the clear and the append run while isSelect is true, so neither change
                    // reaches the search logic.
                    invitingOnlineName.setText("");
                    invitingOnlineName.append(selectedCompanyEntity.getCompanyName());
                    lvCompanySuggestion.setVisibility(View.GONE);
                    // Cleared again so the user's next edit is treated as new input.
                    isSelect = false;
                }
            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSubmit();
            }
        });
        // Pre-fills the invitation with the current user's company and user name from UserManager;
        // the user may edit it before sending.
        invitingOnlineMsg.setText("我是" + UserManager.getInstance().getCompanyName() + "的" + UserManager.getInstance().getUserName() + "，为方便业务往来，希望与贵公司建立稳定的合作关系。");
    }


    private void setListView() {
        maintainAdapter = new ChoosePartnerShipsAdapter(mContext, mList);

        invitingOfflineListview.setAdapter(maintainAdapter);
        // Lets several ships be checked; the checked ones are read from
        // maintainAdapter.getSelectedData at submit time.
        invitingOfflineListview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    private void setTitle() {
        mytitlebar.setTitle("添加合作伙伴");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("发送");
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                setSubmit();
            }
        });
    }

    /**
     * Checks in order: an empty field shows a toast, a name not picked from the list shows a
     * dialog, and only then is the invitation sent. Text of only spaces passes the first check,
     * because it is not trimmed, but typing it cleared selectedCompanyEntity, so the dialog
     * appears.
     */
    private void setSubmit() {
        if (TextUtils.isEmpty(invitingOnlineName.getText().toString())) {
            ToastUtils.showToast(mContext, "公司不能为空");
        } else {
            if (selectedCompanyEntity == null) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                dialog.setTitle("提示");
                dialog.setMessage("请填写平台内货主公司");
                dialog.setPositiveButton("确定", null);
                dialog.create().show();
                return;
            }

            String description = invitingOnlineMsg.getText().toString();
            String companyName = selectedCompanyEntity.getCompanyName();
            long companyId = selectedCompanyEntity.getCompanyId();

            // On success the progress dialog is dismissed, the custom toast is shown and the
            // activity finishes; on error only the server message is shown.
            RequestManager.addCargoPartner(description, companyId, companyName, 0, maintainAdapter.getSelectedData(), new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity o) {
                    dismissProgressDialog();
                    toastCommom = ToastCommom.createToastConfig();
                    toastCommom.ToastShow(mContext, (ViewGroup) findViewById(R.id.toast_layout_root), null);
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ToastUtils.showToast(mContext, errorMsg);
                }
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_inviting_online_partners;
    }

    @OnClick({R.id.inviting_online_down_img, R.id.inviting_online_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inviting_online_down_img:
                break;
            case R.id.inviting_online_add:
                //这里是动画部分
                if (invitingOfflineListview.getVisibility() == View.GONE) {
                    invitingOfflineListview.setVisibility(View.VISIBLE);
                    invitingOnlineDownImg.setImageResource(R.mipmap.up_arrow);
                    // Consecutive items start 0.4 of the animation's duration apart, in list
                    // order; the controller takes effect when the list next lays out its children.
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.list_anim);
                    LayoutAnimationController lac = new LayoutAnimationController(animation);
                    lac.setDelay(0.4f);
                    lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
                    invitingOfflineListview.setLayoutAnimation(lac);
                } else {
                    // The hide branch installs the same layout animation, so it is used the next
                    // time the list lays out its children.
                    invitingOfflineListview.setVisibility(View.GONE);
                    invitingOnlineDownImg.setImageResource(R.mipmap.down_arrow);
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.list_anim);
                    LayoutAnimationController lac = new LayoutAnimationController(animation);
                    lac.setDelay(0.4f);
                    lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
                    invitingOfflineListview.setLayoutAnimation(lac);
                }
                break;
        }
    }

    /**
     * A null or empty result hides the list; otherwise the list is shown and its rows are
     * replaced.
     */
    private void refreshCompanySuggestionList(List<CompanyInfoEntity> companyInfoList) {
        if (companyInfoList == null || companyInfoList.isEmpty()) {
            lvCompanySuggestion.setVisibility(View.GONE);
        } else {
            lvCompanySuggestion.setVisibility(View.VISIBLE);
            companyListAdapter.setData(companyInfoList);
        }
    }

    /**
     * Keeps its own list, which setData clears and refills from the given one, so a null argument
     * empties it.
     */
    private class CompanyListAdapter extends BaseAdapter {
        private List<CompanyInfoEntity> companyInfoEntityList = new ArrayList<>();

        public void setData(List<CompanyInfoEntity> entityList) {
            companyInfoEntityList.clear();
            if (entityList != null) {
                companyInfoEntityList.addAll(entityList);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return companyInfoEntityList.size();
        }

        @Override
        public CompanyInfoEntity getItem(int position) {
            return companyInfoEntityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are not used, since item clicks read the row's tag.
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_list, null);
            CompanyInfoEntity entity = getItem(position);
            if (entity != null) {
                view.setTag(entity);
                TextView companyTv = view.findViewById(R.id.tv_company_name);
                String companyName = entity.getCompanyName();
                // Only the first match is marked: for "Alpha Shipping" and keyword "Ship", start
                // is 6 and end is 10, giving "Alpha " plain, "Ship" in red and "ping" plain.
                if (companyName.contains(searchKeywords)) {
                    int start = companyName.indexOf(searchKeywords);
                    int end = start + searchKeywords.length();
                    String startText = companyName.substring(0, start);
                    String endText = companyName.substring(end, companyName.length());
                    StringBuffer buffer = new StringBuffer();
                    // Each piece is HTML-escaped so characters such as < or & in a name show as
                    // text rather than markup.
                    buffer.append(TextUtils.htmlEncode(startText));
                    buffer.append("<font color='#ff0000'>");
                    buffer.append(TextUtils.htmlEncode(searchKeywords));
                    buffer.append("</font>");
                    buffer.append(TextUtils.htmlEncode(endText));
                    companyTv.setText(Html.fromHtml(buffer.toString()));
                } else {
                    companyTv.setText(companyName);
                }
            }
            return view;
        }
    }

}
