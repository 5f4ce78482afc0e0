/*
 * Lets the user search cargo-owner companies by name, filter them by partner status with three
 * radio buttons, tick several across pages, and return the ticked company ids to the caller. Ids
 * passed in under companyIds become the initial selection, and the same key carries the result
 * back with RESULT_OK. A pull to refresh, the empty view's reload, a radio change and an edit of
 * the search text each restart from page 1 through getCompanyCoopers, while load more asks for the
 * next page. The adapter reports ticks through onDataChanged, which mirrors them in the header,
 * and tapping a header item unticks that company.
 */
package com.galtedex.ship_owner.ui.activity.schedule;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.CompanyAssignEntity;
import com.galtedex.ship_owner.entity.schedule.AssignCargoRspEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.schedule.adapter.AssignCargoAdapter;
import com.galtedex.ship_owner.ui.activity.schedule.adapter.IAssignCargo;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class AssignCargoActivity extends BaseActivity implements IAssignCargo, MultiSelectListHeaderView.OnHeaderItemClickListener {
    @BindView(R.id.assign_goods_owner_et)
    EditText assignGoodsOwnerEt;
    @BindView(R.id.select_list_header)
    MultiSelectListHeaderView headerView;
    @BindView(R.id.lv_assign_cargo)
    ShipListView lvAssignCargo;
    @BindView(R.id.btn_assign_cargo_confirm)
    Button btnAssignCargoConfirm;
    @BindView(R.id.rb_assign_cargo_all)
    RadioButton rbAssignCargoAll;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.srl_assign_cargo)
    ShipRefreshLayout srlAssignCargo;
    private String companyName;
    private ShipEmptyView emptyView;
    /**
     * Holds the latest page from the server. The adapter is created with this initial empty list
     * and later receives new pages through replaceCompanies or appendCompanies.
     */
    private List<CompanyAssignEntity> companyAssignEntities = new ArrayList<>();
    private AssignCargoAdapter assignCargoAdapter;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Partner filter sent with every search: -1 for the all button, 0 for non-partner and 1 for
     * partner.
     */
    private int cpStatus = -1;
    /**
     * Ids to keep ticked whenever the adapter receives a page. It is captured from the adapter
     * before each filter change, so ticks survive the reload.
     */
    private ArrayList<Long> selectedIds;

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerView.setOnItemClickListener(this);
        // Restores the selection the caller passed in. getSerializableExtra returns null when the
        // extra is absent.
        selectedIds = (ArrayList<Long>) getIntent().getSerializableExtra("companyIds");
        // autoRefresh fires the onRefresh listener registered in initView, which loads page 1.
        srlAssignCargo.autoRefresh();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("指定货主");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        srlAssignCargo.setEnableLoadmore(true);
        srlAssignCargo.setEnableAutoLoadmore(false);//关闭自动加载
        srlAssignCargo.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });

        assignCargoAdapter = new AssignCargoAdapter(mContext, companyAssignEntities, this);
        lvAssignCargo.setAdapter(assignCargoAdapter);
        //emptyLayout回调
        emptyView = new ShipEmptyView(mContext);
        lvAssignCargo.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlAssignCargo.autoRefresh();
            }
        });
        assignGoodsOwnerEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit, including each typed character, reloads from page 1 using the current
            // text as the company name.
            @Override
            public void afterTextChanged(Editable editable) {
                refresh();
            }
        });
    }

    /**
     * Resetting to page 1 makes the success callback replace the list instead of appending to it.
     */
    private void refresh() {
        pageNum = 1;
        getCompanyCoopers();

    }

    /**
     * Requests pageNum as it stands. It moves forward only after a non-empty page arrives, so an
     * empty or failed page is asked for again next time.
     */
    private void loadMore() {
        getCompanyCoopers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_goods_ownner;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnCheckedChanged({R.id.rb_assign_cargo_partner, R.id.rb_assign_cargo_all, R.id.rb_assign_cargo_non_partner})
    public void onCheckChanged(RadioButton radioButton, boolean isChecked) {
        // A radio change fires for the button being unchecked as well as the one being checked,
        // and only the checked one triggers a reload.
        if (isChecked) {
            switch (radioButton.getId()) {
                case R.id.rb_assign_cargo_all:
                    // The current ticks are saved before clear() so the next replaceCompanies can
                    // tick them again in the new results.
                    selectedIds = assignCargoAdapter.getCheckedCompanyIds();
                    cpStatus = -1;
                    assignCargoAdapter.clear();
                    srlAssignCargo.autoRefresh();
                    break;
                case R.id.rb_assign_cargo_non_partner:
                    selectedIds = assignCargoAdapter.getCheckedCompanyIds();
                    cpStatus = 0;
                    assignCargoAdapter.clear();
                    srlAssignCargo.autoRefresh();
                    break;
                case R.id.rb_assign_cargo_partner:
                    selectedIds = assignCargoAdapter.getCheckedCompanyIds();
                    cpStatus = 1;
                    assignCargoAdapter.clear();
                    srlAssignCargo.autoRefresh();
                    break;
            }
        }
    }

    @OnClick(R.id.btn_assign_cargo_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_assign_cargo_confirm:
                // At least one company must be ticked. The list is returned under companyIds, the
                // same key initData reads, so reopening with it restores the ticks.
                if (assignCargoAdapter.getCheckedCompanyIds().isEmpty()) {
                    ToastUtils.showToast(mContext, "请选择推送货主");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("companyIds", assignCargoAdapter.getCheckedCompanyIds());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 指定货主搜索
     */
    private void getCompanyCoopers() {
        companyName = assignGoodsOwnerEt.getText().toString();
        // Captured so the callback uses the page this request was for even if a refresh resets
        // pageNum meanwhile. For example, a load more sent for page 3 that returns rows sets
        // pageNum to 4, while an empty page 3 leaves it at 3 and shows the no-more toast.
        final int requestPage = pageNum;
        emptyView.showLoading();
        RequestManager.
                findCargoCompany(companyName, pageNum, pageSize, cpStatus, "", new HttpRequestCallBack<AssignCargoRspEntity>() {
                    @Override
                    public void onSuccess(AssignCargoRspEntity assignCargoRspEntity) {
                        srlAssignCargo.finishRefresh();
                        emptyView.showNetworkUnavailable();
                        // A null response leaves both the list and pageNum unchanged.
                        if (assignCargoRspEntity != null) {
                            companyAssignEntities = assignCargoRspEntity.getCompanyInfoList();
                            if (companyAssignEntities != null && !companyAssignEntities.isEmpty()) {
                                if (requestPage == 1) {
                                    assignCargoAdapter.replaceCompanies(companyAssignEntities, selectedIds);
                                } else {
                                    assignCargoAdapter.appendCompanies(companyAssignEntities, selectedIds);
                                }
                                pageNum = requestPage + 1;
                            } else {
                                // An empty first page is still passed to replaceCompanies, so a
                                // search with no matches replaces the old rows instead of being
                                // ignored.
                                if (requestPage == 1){
                                    assignCargoAdapter.replaceCompanies(companyAssignEntities, selectedIds);
                                }else{
                                    emptyView.showNetworkUnavailable();
                                    ToastUtils.showToast(mContext, "没有更多数据");
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(final int eCode, String msg) {
                        // The empty view shows the error code and message, the refresh indicator
                        // stops, and pageNum stays as it was.
                        emptyView.setErrorCode(eCode, msg);
                        srlAssignCargo.finishRefresh();
                        LogUtils.logError(msg);
                    }
                });

    }

    /**
     * The adapter calls this through IAssignCargo, and the header is rebuilt from the currently
     * ticked companies.
     */
    @Override

    public void onDataChanged() {
        headerView.setData(assignCargoAdapter.getCheckedCompanies());
    }

    @Override
    public void onItemClick(View view, int position, MultiSelectListHeaderItem data) {
        // The header position is used as an index into getCheckedCompanyIds, so the header must
        // list companies in that same order. Only the first loaded company with the matching id is
        // unticked before the adapter is redrawn.
        for (CompanyAssignEntity c : assignCargoAdapter.getData()) {
            if (c.getCompanyId() == assignCargoAdapter.getCheckedCompanyIds().get(position).longValue()) {
                c.setChecked(false);
                assignCargoAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
