/*
 * Shows a searchable, paged list of saved email contacts, lets the user tick up to twenty, and
 * returns the ticked entries to the caller as an activity result. initView reads the preselected
 * list and the select type from the intent, then builds the list, the adapter and the refresh
 * layout. initData uses the adapter and selectedEmails that initView creates, so initView must run
 * first; it wires the item toggle, the search box and the confirm button. Every fetch goes through
 * loadEmails, started by pull-to-refresh, load-more, a search or onResume. Each successful
 * response reapplies the ticks held in selectedEmails to the adapter.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.KeySearchUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEmailEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.adapter.ChooseEmailAdapter;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class ChooseEmailActivity extends BaseActivity {

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_choose_eamil_keyword)
    EditText etChooseEamilKeyword;
    @BindView(R.id.lv_chooose_email)
    ShipListView lvChoooseEmail;
    @BindView(R.id.srl_choose_email)
    ShipRefreshLayout srlChooseEmail;
    @BindView(R.id.tv_email_ok)
    TextView tvEmailOk;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Built in initView on the looper of the thread running it; bindSearchWatcher passes each
     * trimmed keyword to it and reloads from its callback.
     */
    KeySearchUtils keySearchUtils;
    /**
    跳转activity方式
     **/
    public static final String EXTRA_TYPE = "type";
    /**
     * Input extra: a Serializable ArrayList of EmailBean already chosen by the caller. When it is
     * missing, nothing is preselected.
     */
    public static final String EXTRA_EMAIL_LIST = "emailList";
    /**
     * Result key used when selectType is "address"; confirmSelection puts the adapter's checked
     * items under it.
     */
    public static final String EXTRA_RESPONSE_ADDRESS_LIST = "responseAddressList";
    /**
     * Result key used when selectType is "sender"; any other type still finishes with RESULT_OK,
     * but with no list.
     */
    public static final String EXTRA_RESPONSE_SENDER_LIST = "responseSenderList";
    /**
     * loadNextPage requests pageNo unchanged, so between loads it must hold the next page to
     * fetch. refresh resets it to 1, and each successful load sets it to the page after the last
     * one loaded.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Backing list handed to the adapter in initView; loadEmails declares a local of the same name
     * for the response rows.
     */
    List<ChooseEmailEntity.EmailBean> emailBeans;
    private ChooseEmailAdapter emailAdapter = null;
    /**
     * Read from EXTRA_TYPE; passed to the adapter and used by confirmSelection to pick the result
     * key.
     */
    private String selectType;
    /**
     * Trimmed search text, read by loadEmails when each request is built; null or empty means no
     * filter and selects the add-email empty view.
     */
    private String searchKeyword;
    private OwnerShipEmptyView emptyView;
    private ArrayList<ChooseEmailEntity.EmailBean> initialEmails; //加载进来的已选的所有emailbean
    private ArrayList<ChooseEmailEntity.EmailBean> selectedEmails; //选中的所有emailbean

    /**
     * Restarts paging from page 1; used by pull-to-refresh and by each search callback.
     */
    private void refresh() {
        pageNo = 1;
        loadEmails(pageNo, pageSize);
    }
    @Override
    protected void initData() {
        bindSearchWatcher();
        emailAdapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unticking removes the item from selectedEmails (List.remove matches by equals);
                // ticking adds it unless twenty are already held. The count includes the
                // preselected emails copied in initView, so with 18 preselected only two more can
                // be ticked.
                ChooseEmailEntity.EmailBean item = (ChooseEmailEntity.EmailBean)emailAdapter.getItem(position);
                if (item.isChecked()) {
                    selectedEmails.remove(item);
                    //取消选中
                    item.setChecked(false);
                    emailAdapter.notifyDataSetChanged();
                } else {
                    if(selectedEmails.size() >= 20) {
                        ToastUtils.showToast(mContext, "最多选择20个");
                        return;
                    }
                    item.setChecked(true);
                    selectedEmails.add(item);
                    emailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tvEmailOk.setOnClickListener(v -> confirmSelection());
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Unchecked cast; the caller must put an ArrayList of EmailBean under this key.
        initialEmails = (ArrayList<ChooseEmailEntity.EmailBean>) intent.getSerializableExtra(EXTRA_EMAIL_LIST);
        //判断从选择选择列表界面进来的是否有已选的email
        if(initialEmails == null) {
            initialEmails = new ArrayList<>();
        }

        // Separate copy, so ticking and unticking never change initialEmails.
        selectedEmails = new ArrayList<>();
        selectedEmails.addAll(initialEmails);

        selectType = intent.getStringExtra(EXTRA_TYPE);
        keySearchUtils = new KeySearchUtils(Looper.myLooper());
        initTitleBar();
        emailBeans = new ArrayList<>();
        // Besides the backing list, the adapter also receives this activity and selectType.
        emailAdapter = new ChooseEmailAdapter(mContext, emailBeans, ChooseEmailActivity.this, selectType);
        lvChoooseEmail.setAdapter(emailAdapter);
        emptyView = new OwnerShipEmptyView(mContext);
        lvChoooseEmail.setEmptyView(emptyView);
        srlChooseEmail.setEnableLoadMore(true);
        // Load-more runs only when the user pulls the footer, not on reaching the end of the list.
        srlChooseEmail.setEnableAutoLoadMore(false);
        // Reload from the empty view goes through autoRefresh, which ends in onRefresh and so in
        // refresh().
        emptyView.setOnReloadListener(() -> srlChooseEmail.autoRefresh());
        srlChooseEmail.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_email;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every row loaded so far each time the screen returns to the front, for example
        // after the add-email page. The ticks come back through markChecked.
        reloadCurrentPages();
    }

    private void loadNextPage() {
        loadEmails(pageNo, pageSize);
    }

    /**
     * 一次性重新加载已加载过的所有页
     */
    private void reloadCurrentPages() {
        // pageNo is the next page to fetch, so pageNo - 1 pages are loaded. With pageNo 4 and
        // pageSize 20 this requests page 1 of size 60; with pageNo 1 it still requests one page of
        // 20.
        int page = pageNo;
        int pageSize = this.pageSize;
        if (page != 1) {
            page--;
        }
        loadEmails(1, page * pageSize);
    }

    private void bindSearchWatcher() {
        etChooseEamilKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before the search call, so the refresh fired from the callback requests
                // with this keyword.
                searchKeyword = s.toString().trim();
                keySearchUtils.search(searchKeyword, new KeySearchUtils.SearchCallback() {
                    @Override
                    public void onResult(String searchKey) {
                        refresh();
                    }
                });
            }
        });
    }

    private void initTitleBar() {
        mytitlebar.setTitle("选择邮箱");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("添加邮箱");
        // Opens the add-email page with a new, empty EmailBean; a saved entry appears when
        // onResume reloads.
        mytitlebar.setOnActionListener(v -> PageManager.openInspectionAddEmail(mContext, new ChooseEmailEntity.EmailBean()));
    }

    /**
     * 确认选择并返回上一级
     */
    private void confirmSelection() {
        Intent intent = new Intent();
        if(selectType.equals("address")) {
            // Sends the adapter's own checked items, not the selectedEmails list.
            intent.putExtra(EXTRA_RESPONSE_ADDRESS_LIST, emailAdapter.getCheckedItems());
        }else if(selectType.equals("sender")) {
            intent.putExtra(EXTRA_RESPONSE_SENDER_LIST, emailAdapter.getCheckedItems());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    public TextView getEmailOkView() {
        return tvEmailOk;
    }

    private void loadEmails(final int pageNum, final int size) {
        RequestManager.getChooseEmailContactList(pageNum, size, searchKeyword, new SimpleHttpCallback<ChooseEmailEntity>(mContext){
            @Override
            public void success(ChooseEmailEntity chooseEmailEntity) {
                super.success(chooseEmailEntity);
                srlChooseEmail.finishRefresh();
                // Set on every success, before the null check. A result with no rows then shows
                // the search message when a keyword is set, and otherwise a prompt with an add
                // button.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    emptyView.showEmpty(0, "没有对应的搜索结果，\n请核对搜索内容或添加新邮箱");
                } else {
                    emptyView.showEmptyWithAction(0, "暂时没有邮箱\n可添加维护邮箱方便发送邮件", "立即添加", v -> PageManager.openInspectionAddEmail(mContext, new ChooseEmailEntity.EmailBean()));
                }
                if (chooseEmailEntity == null) {
                    return;
                }
                List<ChooseEmailEntity.EmailBean> emailBeans = chooseEmailEntity.getEmailBeansList();
                //判断数据是否为空
                if (pageNum == 1) {
                    if(emailBeans.size() == 0) {
                        tvEmailOk.setVisibility(View.GONE);
                    }else {
                        tvEmailOk.setVisibility(View.VISIBLE);
                    }
                }
                // size is passed as well as pageSize because reloadCurrentPages can ask for
                // several pages in one request, for example size 60 with pageSize 20.
                pageNo = CommonUtils.handlePageData(mContext, emailBeans, emailAdapter, pageNum, size, pageSize);
                // Ticks are reapplied from selectedEmails after each load, so rows from a new
                // response show the current selection.
                emailAdapter.markChecked(selectedEmails);
            }
            @Override
            public void error(int errCode, String errMsg) {
                // Stops the refresh spinner and lets the empty view show the error code and
                // message.
                srlChooseEmail.finishRefresh();
                emptyView.handleErrorCode(errCode, errMsg);
            }
        });
    }
}
