/*
 * Shows a paged list of empty-ship schedules, with keyword search and a side drawer of filters for
 * boat flag, intention load and a load-date range. Every fetch goes through getEmptyShip, which
 * reads the filter fields and the keyword at the moment it is called. refresh sets pageNum to 1
 * and loadMore keeps it, and a successful non-empty page moves pageNum on by one. Drawer controls
 * only change fields; the OK button triggers the list refresh. Rows stopped through the ICancel
 * callback are updated on the server, removed locally and followed by a refresh.
 */
package com.galtedex.ship_owner.ui.fragment.schedule;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.schedule.InSolicitationBean;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;
import com.galtedex.ship_owner.ui.fragment.panel.ICancel;
import com.galtedex.ship_owner.ui.fragment.schedule.adapter.FilterGridViewAdapter;
import com.galtedex.ship_owner.ui.fragment.schedule.adapter.ScheduleAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * 船期 fragment
 */

public class ScheduleFragment extends BaseFragment implements ICancel {

    public static final String PAGE_ROUTE = "/emptyShip/list";

    /**
     * One-based number of the next page to request: refresh sets it to 1, and it grows by one only
     * after a page that returned rows.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private List<InSolicitationBean.ShipEmptyDetailsEntity> list;
    private ScheduleAdapter adapter;
    /**
     * Intention-load filter, sent as a string; resetFilter sets it to 1 (the value of the local
     * "全部" entry), and the OK button sets it from the grid's first checked value, or -1 if that
     * value does not parse.
     */
    private int intentionLoad = 1;
    /**
     * Boat-flag filter set by the three check boxes: -1 for the all box, 0 for the start box, 1
     * for the end box.
     */
    private String boatFlag = String.valueOf(-1);
    /**
     * Load-date bounds in year-month-day form without zero padding; an empty string is what
     * resetFilter stores to clear the bound.
     */
    private String loadDateStart = "";
    private String loadDateEnd = "";

    private ShipEmptyView emptyView;

    private List<DictListRspEntity.DictEntity> dictEntityList;
    /**
     * Last date seeded or picked; mMonth is one-based, so it is reduced by one before being passed
     * to a DatePickerDialog. Both pickers share these fields, so each dialog opens on whichever
     * date was set last.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Items of the intention grid: the local "全部" entry first, then the dictionary items appended
     * after a successful fetch.
     */
    private List<DictListRspEntity.DictEntity> intentionLoadList;
    private FilterGridViewAdapter filterGridViewAdapter;

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_schedule_screen)
    TextView tvScheduleScreen;
    @BindView(R.id.lv_schedule)
    ShipListView lvSchedule;
    @BindView(R.id.srl_schedule)
    ShipRefreshLayout srlSchedule;
    @BindView(R.id.et_schedule)
    EditTextWithIcon etSchedule;
    @BindView(R.id.tv_shedule_load_date_start)
    TextView tvSheduleLoadDateStart;
    @BindView(R.id.tv_find_ship_load_date_end)
    TextView tvFindShipLoadDateEnd;
    @BindView(R.id.all_boat_flag)
    CheckBox allBoatFlag;
    @BindView(R.id.start_boat_flag)
    CheckBox startBoatFlag;
    @BindView(R.id.end_boat_flag)
    CheckBox endBoatFlag;
    @BindView(R.id.drawer_schedule)
    DrawerLayout drawer;
    @BindView(R.id.gv_schedule_filter_intention)
    NoScrollGridView gvScheduleFilterIntention;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_schedule_home;
    }

    @Override
    protected void initView(View view) {
        mytitlebar.setTitle("船期管理");
        mytitlebar.setFinishActivity(getActivity());

        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        adapter = new ScheduleAdapter(mContext, list, this);
        lvSchedule.setAdapter(adapter);
        lvSchedule.setEmptyView(emptyView);

        // Load-more is enabled but not automatic, so the next page is requested only when the user
        // pulls up.
        srlSchedule.setEnableLoadmore(true);
        srlSchedule.setEnableAutoLoadmore(false);
        srlSchedule.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();

            }
        });

        // autoRefresh runs the onRefresh listener, so a reload from the empty view goes through
        // refresh and starts again at page 1.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlSchedule.autoRefresh();
            }
        });

        // The soft keyboard is hidden on every drawer state change and on close, so a keyboard
        // opened for the keyword field does not stay up while the drawer moves.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                KeyboardUtils.hideKeyboard(mContext);
            }


            @Override
            public void onDrawerStateChanged(int newState) {

                KeyboardUtils.hideKeyboard(mContext);

            }
        });
    }

    /**
     * Setting pageNum to 1 before fetching makes the success handler replace the rows instead of
     * appending them.
     */
    private void refresh() {

        pageNum = 1;
        getEmptyShip();
    }


    /**
     * No page change here: after each non-empty page pageNum already points at the next page.
     */
    private void loadMore() {
        getEmptyShip();
    }


    @Override
    protected void initData() {
        // Seeds the pickers with today's date; Calendar.MONTH is zero-based, hence the +1 to keep
        // mMonth one-based.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Every edit of the keyword starts a page-1 fetch, so each keystroke sends its own
        // request.
        etSchedule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        // Applies the default filters and starts the dictionary fetch; it does not load the list
        // itself.
        resetFilter();
    }

    /**
     * Restores default filter values and rebuilds the intention grid with a new adapter, so
     * earlier checks in the grid are dropped and the dictionary items are fetched again. It
     * changes fields only; the list keeps its current rows until the next fetch.
     */
    private void resetFilter() {

        //默认选择
        allBoatFlag.setChecked(true);
        startBoatFlag.setChecked(false);
        endBoatFlag.setChecked(false);

        boatFlag = String.valueOf(-1);
        intentionLoad = 1;
        tvSheduleLoadDateStart.setText("起始时间");
        tvFindShipLoadDateEnd.setText("结束时间");
        loadDateStart = "";
        loadDateEnd = "";

        dictEntityList = new ArrayList<>();

        // A fresh list on each reset keeps dictionary items from an earlier fetch from being
        // appended twice.
        intentionLoadList = new ArrayList<>();

        DictListRspEntity.DictEntity entityIntentionAll = new DictListRspEntity.DictEntity();
        entityIntentionAll.setItemName("全部");
        entityIntentionAll.setItemValue("1");
        entityIntentionAll.setChecked(true);
        intentionLoadList.add(entityIntentionAll);

        filterGridViewAdapter = new FilterGridViewAdapter(mContext, intentionLoadList, false);
        gvScheduleFilterIntention.setAdapter(filterGridViewAdapter);

        initButton();

    }

    /**
     * Fetches the intention-load dictionary. On success the items are added after "全部"; on error a
     * toast shows and the grid keeps only the local entry.
     */
    private void initButton() {
        DictManager.getInstance().fetchDictItems(mContext, DictCode.IntentionLoad, new SimpleHttpCallback<DictListRspEntity>(mContext) {
            @Override
            public void success(DictListRspEntity dictListRspEntity) {
                // Appended rather than replaced so the local "全部" entry stays first.
                intentionLoadList.addAll(dictListRspEntity.getDictEntityList());
                filterGridViewAdapter.setData(intentionLoadList);
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });


    }


    @Override
    public void setBundle(Bundle bundle) {

    }

    private void getEmptyShip() {

        emptyView.showLoading();
        String keyword = etSchedule.getText().toString();
        // pageNum is read when the request is built, so a refresh and a load-more started close
        // together can both use the same page number.
        RequestManager.getEpmtyShipList(loadDateStart, loadDateEnd, String.valueOf(intentionLoad), boatFlag, keyword, pageNum, pageSize, new HttpRequestCallBack<InSolicitationBean>() {
            @Override
            public void onSuccess(InSolicitationBean shipEmptyLists) {
                emptyView.showNetworkUnavailable();
                srlSchedule.finishRefresh();
                List<InSolicitationBean.ShipEmptyDetailsEntity> shipEmptyLists1 = shipEmptyLists.getShipEmptyLists();
                if (shipEmptyLists1 != null && !shipEmptyLists1.isEmpty()) {

                    // With rows returned, page 1 replaces the list and later pages append. For
                    // example, after refresh pageNum 1 loads and becomes 2, so the next pull-up
                    // asks for page 2.
                    if (pageNum == 1) {
                        adapter.setData(shipEmptyLists1);
                    } else {
                        adapter.addData(shipEmptyLists1);
                    }
                    pageNum++;
                } else {
                    // With no rows on page 1 the adapter gets that empty or null list; on a later
                    // page only a toast shows and pageNum stays the same, so the next pull-up asks
                    // for that page again.
                    if (pageNum == 1) {
                        adapter.setData(shipEmptyLists1);
                    } else {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }

                }
            }

            // On failure the rows are cleared, and the empty view gets the error code and message
            // to show.
            @Override
            public void onError(int errorCode, String errorMsg) {
                srlSchedule.finishRefresh();

                LogUtils.logError(errorMsg);

                adapter.clear();
                emptyView.setErrorCode(errorCode, errorMsg);
            }

        });
    }


    // 起始时间
    private void setSelectStart() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                // DatePicker months are zero-based, so a month argument of 2 with day 5 gives the
                // text ending "-3-5", with no zero padding.
                loadDateStart = new StringBuffer().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
                tvSheduleLoadDateStart.setText(loadDateStart);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth - 1, mDay);
        // The minimum is one second before now, so days before today cannot be picked.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    // 结束时间
    private void setSelectEnd() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                loadDateEnd = new StringBuffer().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
                tvFindShipLoadDateEnd.setText(loadDateEnd);
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
            }
        }, mYear, mMonth - 1, mDay);
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }


    /**
     * 打开船期详情，未认证货主时提示认证状态
     *
     * @param position
     */
    @OnItemClick(R.id.lv_schedule)
    public void onItemClicked(int position) {
        InSolicitationBean.ShipEmptyDetailsEntity shipEmptyDetailsEntity = adapter.getItem(position);
        if (shipEmptyDetailsEntity != null) {
            if (UserManager.getInstance().isAuthenticated()) {
                PageManager.openScheduleDetailsPage(mContext, shipEmptyDetailsEntity.getShipId(), shipEmptyDetailsEntity.getEmptyId());
            } else {
                int auth = UserManager.getInstance().getAuthStatus();
                switch (auth) {
                    case 0:
                        ToastUtils.showToast(mContext, "该功能仅对货主开放，您的认证资料正在审核中，请耐性等待!");
                        break;
                    case 1:
                        ToastUtils.showToast(mContext, "很遗憾，您提交的企业入驻资料未通过审核。");
                        break;
                    case 2:
                        ToastUtils.showToast(mContext, "您申请加入公司的申请已经发送至管理员，等待管理员审核。");
                        break;
                    case 3:
                        ToastUtils.showToast(mContext, "管理员已经拒绝您的申请，您可以重新申请加入货主或者认证货主。");
                        break;
                }
            }
        } else {
            LogUtils.logError("onItemClicked(), shipEmptyDetailsEntity is null.");
        }
    }

    /**
     * Drawer controls change filter fields only; the list is fetched again only by the OK button,
     * the keyword field, pull-to-refresh or resume.
     */
    @OnClick({R.id.tv_schedule_screen, R.id.all_boat_flag, R.id.start_boat_flag, R.id.end_boat_flag, R.id.tv_shedule_load_date_start, R.id.tv_find_ship_load_date_end, R.id.schedule_clear, R.id.schedule_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_schedule_screen:
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                } else {
                    drawer.openDrawer(Gravity.END);
                }

                break;
            case R.id.all_boat_flag:
                // All three boxes are set by hand so they act as one choice, and tapping a box
                // that is already checked keeps it checked.
                startBoatFlag.setChecked(false);
                endBoatFlag.setChecked(false);
                allBoatFlag.setChecked(true);
                boatFlag = String.valueOf(-1);
                break;
            case R.id.start_boat_flag:
                allBoatFlag.setChecked(false);
                startBoatFlag.setChecked(true);
                endBoatFlag.setChecked(false);
                boatFlag = String.valueOf(0);
                break;
            case R.id.end_boat_flag:
                allBoatFlag.setChecked(false);
                startBoatFlag.setChecked(false);
                endBoatFlag.setChecked(true);
                boatFlag = String.valueOf(1);
                break;
            case R.id.tv_shedule_load_date_start:
                setSelectStart();
                break;
            case R.id.tv_find_ship_load_date_end:
                setSelectEnd();
                break;
            case R.id.schedule_clear:
                // The checked value is read before resetFilter, which then sets intentionLoad back
                // to 1.
                intentionLoad = StringUtils.parseInt(filterGridViewAdapter.getFirstCheckedValue(), -1);
                resetFilter();
                break;
            case R.id.schedule_ok:
                intentionLoad = StringUtils.parseInt(filterGridViewAdapter.getFirstCheckedValue(), -1);

                // The drawer closes first, then autoRefresh runs onRefresh, which fetches page 1
                // with the new filters.
                drawer.closeDrawers();

                srlSchedule.autoRefresh();

                break;

        }
    }


    @Override
    public void cancel(int position) {

        // The row at this position is removed locally after the request, from wherever it stands
        // by then.
        stopSolicitation(adapter.getItem(position).getEmptyId(), position);
    }

    /**
     * The row is captured before the request so it can be found again after the response. Status 1
     * is sent for the given id; failures are only logged and the row stays.
     */
    private void stopSolicitation(long shipEmptyId, final int position) {
        final InSolicitationBean.ShipEmptyDetailsEntity item = adapter.getItem(position);

        RequestManager.updateEmptyShipStatus(1, shipEmptyId, new HttpRequestCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity != null) {
                    // indexOf gives -1 when the row is no longer in the adapter, for example after
                    // a refresh replaced the list, and then nothing is removed.
                    int index = adapter.getData().indexOf(item);
                    if (index >= 0) {
                        adapter.removeItem(index);
                    }
                    if (adapter.getCount()==0) {
                        emptyView.showNetworkUnavailable();
                    }
                }
                // Runs even when the response body is null, so the list is reloaded from page 1
                // after every successful reply.
                srlSchedule.autoRefresh();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.logError(errorMsg);
            }
        });

    }

    /**
     * Reloads page 1 each time the fragment resumes, such as on return from the details page.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}
