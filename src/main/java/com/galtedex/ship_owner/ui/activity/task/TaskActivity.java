/*
 * Shows a paged list of tasks for one waybill and lets the user narrow it with a keyword box, two
 * spinner filters and a side drawer holding a date range, load and unload ports and three tag
 * choices. Every request reads the current filter values back from the on-screen views, so a
 * view's text is the only record of the filter state. The refresh layout's pull-to-refresh and
 * auto-refresh call refresh(), which resets paging to page 1, and load-more asks for the next
 * page. The page counter advances only when a page returns rows. A port list is fetched at
 * start-up and cached so the port picker can read it later.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.app.DatePickerDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.textwatcher.MaxLengthWatcher;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.EditTextWithIcon;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.multistage.MultistageDialog;
import com.galtedex.commonlib.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.ship_owner.entity.task.PortListRspEntity;
import com.galtedex.ship_owner.entity.task.TaskListEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.task.adapter.TaskFragmentAdapter;
import com.galtedex.ship_owner.ui.widget.PickerViewManager;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class TaskActivity extends BaseActivity {


    @BindView(R.id.task_pulltorecycler)
    ShipListView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.et_Search)
    EditTextWithIcon etSearch;
    @BindView(R.id.f_t_more)
    TextView fTMore;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    TaskFragmentAdapter adapter;
    /**
     * Given to the adapter when it is built; after that, rows are replaced or appended through
     * adapter.setData and adapter.addData.
     */
    List<TaskListEntity.TaskInfo> taskinfo_list = new ArrayList<>();
    /**
     * Sent as the first argument of every task-list request; it is 0 when the starting intent
     * carries no WAYBILLID_KEY extra.
     */
    long waybillId;
    private ShipEmptyView emptyView;
    private static int PAGE_SIZE = 20;
    /**
     * The next page to request: refresh() sets it to 1, and each successful response with at least
     * one row adds one.
     */
    private int page_num = 1;
    @BindView(R.id.tab_lan1)
    View tab_lan1;
    @BindView(R.id.f_t_wancheng)
    TextView fTWancheng;
    @BindView(R.id.f_t_zhuang)
    TextView fTZhuang;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.tv_address_start)
    TextView tvAddressStart;
    @BindView(R.id.tv_address_end)
    TextView tvAddressEnd;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_data_error)
    TextView tvDataError;
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    private String loadDateStart;
    private String loadDateEnd;
    TagAdapter<String> tagAdapter;

    public static final String WAYBILLID_KEY = "waybillId_";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void initView() {
        /**
         * 顶部title
         */
        myTopbar.setTitle("任务");
        myTopbar.setFinishActivity(this);//返回事件触发
        myTopbar.setBackVisibility(true);
        // A missing extra gives the default of 0, which is then used as the waybill filter.
        waybillId = getIntent().getLongExtra(WAYBILLID_KEY, 0);
        initButton();
        setSearchState();
        shiplistRefreshLayout.setEnableLoadmore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        // Auto load-more is off, so the next page is requested only when the user pulls up at the
        // end of the list.
        shiplistRefreshLayout.setEnableAutoLoadmore(false);
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // autoRefresh shows the refresh header and fires onRefresh, which calls refresh() and
        // loads page 1 with the current filters.
        shiplistRefreshLayout.autoRefresh();
        emptyView = new ShipEmptyView(mContext);
        // The empty view's reload action goes through autoRefresh, so a retry uses the same path
        // as a pull-down.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {

                shiplistRefreshLayout.autoRefresh();
            }
        });
        adapter = new TaskFragmentAdapter(mContext, taskinfo_list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //滑动状态
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //打开
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //关闭
                setSearchState();
                KeyboardUtils.hideKeyboard(mContext);

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                //状态变化
                KeyboardUtils.hideKeyboard(mContext);
            }
        });

        etSearch.setbuttonOnclickListenr(new EditTextWithIcon.MyEdittexbuttonInterface() {
            @Override
            public void onButtonClick() {
                shiplistRefreshLayout.autoRefresh();
            }
        });
        // Limits the search box to 20 characters.
        etSearch.addTextChangedListener(new MaxLengthWatcher(mContext, etSearch, 20));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean res = false;
                // Only the keyboard's search action is consumed; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(mContext);
                    shiplistRefreshLayout.autoRefresh();
                    res = true;
                }
                return res;
            }
        });

        // Fills the port cache that showselectPortSelectDialog reads later.
        requestPortList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the current filters each time the screen comes back to the
        // foreground.
        refresh();
    }


    private void loadMore() {
        // When page_num is still 1, no page has returned rows since the last refresh, so no
        // request is sent and the spinner is just stopped. Example: the first page returns 20
        // rows, page_num becomes 2, and a pull-up then asks for page 2.
        if (page_num <= 1) {
            shiplistRefreshLayout.finishRefresh();
        } else {
            requestTaskListData(page_num);
        }
    }

    private void refresh() {
        page_num = 1;
        requestTaskListData(page_num);
    }

    private int mYear;//年
    private int mMonth;//月
    private int mDay;//日

    @Override
    protected void initData() {
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so mMonth is stored 1-based; the date pickers subtract 1
        // again when they open.
        mMonth = ca.get(Calendar.MONTH) + 1;
        mDay = ca.get(Calendar.DAY_OF_MONTH);
    }


    @OnClick({R.id.f_ll_wancheng, R.id.f_t_more, R.id.tv_tasksearch_sure, R.id.tv_tasksearch_reset, R.id.tv_address_start, R.id.tv_address_end, R.id.f_ll_zhuang, R.id.tv_data, R.id.tv_data_error})
    public void onViewClicked(View view) {
        PickerViewManager.getInstance(mContext);
        switch (view.getId()) {
            case R.id.f_ll_wancheng:
                KeyboardUtils.hideKeyboard(mContext);
                fTWancheng.setTextColor(getResources().getColor(R.color.text_blue));
                // The order must match the text cases in requestTaskListData, which maps these
                // labels to the completion flag.
                final List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("未完成");
                list.add("已完成");
                PopWindowManager.create(mContext).showSpinerPopWindow(list, tab_lan1, fTWancheng.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // The label text is the filter itself: requestTaskListData reads it back
                        // on the refresh that autoRefresh starts.
                        fTWancheng.setText("" + list.get(pos));
                        shiplistRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void onPopDismiss() {
                        fTWancheng.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });
                break;
            case R.id.f_ll_zhuang:
                KeyboardUtils.hideKeyboard(mContext);
                fTZhuang.setTextColor(getResources().getColor(R.color.text_blue));
                final List<String> list2 = new ArrayList<>();
                list2.add("装港");
                list2.add("卸港");
                list2.add("装/卸港");
                PopWindowManager.create(mContext).showSpinerPopWindow(list2, tab_lan1, fTZhuang.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {
                    @Override
                    public void onItemClick(int pos) {
                        fTZhuang.setText("" + list2.get(pos));
                        shiplistRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void onPopDismiss() {
                        fTZhuang.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });
                break;
            case R.id.f_t_more:
                KeyboardUtils.hideKeyboard(mContext);
                // The filter drawer slides in from the end edge; the same button both opens and
                // closes it.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;

            case R.id.tv_tasksearch_sure:
                drawerLayout.closeDrawer(Gravity.END);
                shiplistRefreshLayout.autoRefresh();
                break;
            case R.id.tv_tasksearch_reset:
                // Clears every drawer filter and recolours "more" at once, but does not start a
                // request or close the drawer; the list changes only after confirm or another
                // refresh.
                tvData.setText("");
                tvDataError.setText("");
                loadDateStart = null;
                loadDateEnd = null;
                tvAddressStart.setText("");
                tvAddressEnd.setText("");
                fTMore.setTextColor(getResources().getColor(R.color.text_black));
                // Setting the same adapter again rebuilds the three tags unselected, which is how
                // the tag choice is cleared.
                flowLayout2.setAdapter(tagAdapter);
                break;
            case R.id.tv_address_start:
                showselectPortSelectDialog(tvAddressStart);
                break;
            case R.id.tv_address_end:
                showselectPortSelectDialog(tvAddressEnd);
                break;
            case R.id.tv_data:
                showStartLoadDate();
                break;
            case R.id.tv_data_error:
                showSelectLoadDateEnd();
                break;
        }
    }

    /**
     * Opens a date picker for the start date, limited so it cannot fall after a chosen end date.
     */
    private void showStartLoadDate() {
        String dataEnd = tvDataError.getText().toString();
        // The picker opens on the last date chosen in either picker, since both share mYear,
        // mMonth and mDay. The month is passed 0-based, so a stored mMonth of 3 opens on index 2.
        DatePickerDialog picker = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear + 1;
                        mDay = dayOfMonth;
                        // The text has no zero padding, so month index 0 and day 5 give "-1-5"
                        // after the year; this matches the "yyyy-M-d" pattern used to parse it
                        // back into a limit.
                        loadDateStart = new StringBuffer().append(TaskActivity.this.mYear).append("-").append(TaskActivity.this.mMonth).append("-").append(TaskActivity.this.mDay).toString();
                        tvData.setText(loadDateStart);
                        TaskActivity.this.mYear = year;
                        TaskActivity.this.mMonth = monthOfYear + 1;
                        TaskActivity.this.mDay = dayOfMonth;
                    }
                }, mYear, mMonth - 1, mDay);

        DatePicker datePicker = picker.getDatePicker();
        if (!TextUtils.isEmpty(dataEnd)) {
            long maxData = 0;
            // If the end text does not parse, maxData stays 0 and no upper limit is set; the lower
            // limit of just before now is applied either way.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-d");
            try {
                Date date = formatter.parse(dataEnd);
                maxData = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (maxData != 0) {
                datePicker.setMaxDate(maxData);//结束日期为最大选择时间
            }
            datePicker.setMinDate(System.currentTimeMillis() - 1000);//当前时间为最小选择时间
        } else {
            datePicker.setMinDate(System.currentTimeMillis() - 1000);//当前时间为最小选择时间
        }

        picker.show();
    }

    /**
     * Opens a date picker for the end date, limited so it cannot fall before the chosen start
     * date.
     */
    private void showSelectLoadDateEnd() {
        String dataStart = tvData.getText().toString();
        DatePickerDialog picker = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear + 1;
                        mDay = dayOfMonth;
                        loadDateEnd = new StringBuffer().append(TaskActivity.this.mYear).append("-").append(TaskActivity.this.mMonth).append("-").append(TaskActivity.this.mDay).toString();
                        tvDataError.setText(loadDateEnd);
                        TaskActivity.this.mYear = year;
                        TaskActivity.this.mMonth = monthOfYear + 1;
                        TaskActivity.this.mDay = dayOfMonth;
                    }
                }, mYear, mMonth - 1, mDay);

        DatePicker datePicker = picker.getDatePicker();
        if (!TextUtils.isEmpty(dataStart)) {
            long minData = 0;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-d");
            try {
                Date date = formatter.parse(dataStart);
                minData = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (minData != 0) {
                // The start date parses to midnight of that day, so the end may equal the start.
                // With no start date, the lower limit is just before now instead.
                datePicker.setMinDate(minData);//开始日期为最小选择时间
            }
        } else {
            datePicker.setMinDate(System.currentTimeMillis() - 1000);//当前时间为最小选择时间
        }
        picker.show();
    }

    /**
     * The "more" label turns blue when any of the five drawer filters is set and black when all
     * are empty.
     */
    private void setSearchState() {
        if (tvData.getText().toString().equals("") && tvDataError.getText().toString().equals("") && tvAddressStart.getText().toString().equals("") && tvAddressEnd.getText().toString().equals("") && flowLayout2.getSelectedList().size() == 0) {
            fTMore.setTextColor(getResources().getColor(R.color.text_black));
        } else {
            fTMore.setTextColor(getResources().getColor(R.color.text_blue));
        }
    }

    /**
     * Builds the task-list query from the view texts. The date fields come from the text views,
     * not from loadDateStart and loadDateEnd.
     */
    private void requestTaskListData(final int pageIndex) {
        String keyword = etSearch.getText().toString();
        String taskListStartTime = tvData.getText().toString();
        String taskListStartEnd = tvDataError.getText().toString();
        emptyView.showLoading();
        // Maps the spinner label to the completion flag: "全部" sends an empty flag, "未完成" sends
        // "0", "已完成" sends "1". Any other text also leaves the flag empty.
        String finishFlag = "";//任务是否完成标志 0：未完成、1：已完成
        String finishState = fTWancheng.getText().toString();
        switch (finishState) {
            case "全部":
                finishFlag = "";
                break;
            case "未完成":
                finishFlag = "0";
                break;
            case "已完成":
                finishFlag = "1";
                break;
        }
        // Maps the port-operation label: "装港" sends "0", "卸港" sends "1", and "装/卸港" or any other
        // text sends an empty value.
        String taskLcOperate = "";
        String taskLcOperateText = fTZhuang.getText().toString();
        switch (taskLcOperateText) {
            case "装/卸港":
                taskLcOperate = "";
                break;
            case "装港":
                taskLcOperate = "0";
                break;
            case "卸港":
                taskLcOperate = "1";
                break;
        }
        // These fields hold the port names set by showselectPortSelectDialog, and those texts are
        // what is sent.
        String taskListLoadPlacePortIdString = tvAddressStart.getText().toString();
        String taskListUnloadPlacePortIdString = tvAddressEnd.getText().toString();
        String taskType = "";
        // Only one tag value is sent: the lowest selected position wins. Example: selecting
        // positions 1 and 2 sends "1"; selecting none sends an empty string.
        Set<Integer> set = flowLayout2.getSelectedList();
        if (set.contains(0)) {
            taskType = "0";
        } else if (set.contains(1)) {
            taskType = "1";
        } else if (set.contains(2)) {
            taskType = "2";
        }
        RequestManager.taskList(waybillId, taskListStartEnd, "", taskType, taskListLoadPlacePortIdString, keyword, pageIndex, PAGE_SIZE, taskLcOperate, taskListStartTime, "", finishFlag, taskListUnloadPlacePortIdString, 0, new HttpRequestCallBack<TaskListEntity>() {
            @Override
            public void onSuccess(TaskListEntity taskListEntity) {
                // View work is skipped when mContext is null.
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.showNetworkUnavailable();
                    int total = taskListEntity.getTotal();
                    List<TaskListEntity.TaskInfo> rows = taskListEntity.getTaskInfoList();
                    if (rows == null) {
                        rows = new ArrayList<>();
                    }
                    // Page 1 replaces the list even when it is empty, so a refresh with no matches
                    // clears old rows. Later pages append rows, and an empty later page shows the
                    // "已加载全部" toast without changing page_num.
                    if (pageIndex == 1) {
                        adapter.setData(rows);
                        if (rows.size() > 0) {
                            page_num++;
                        }
                    } else {
                        if (rows.size() > 0) {
                            adapter.addData(rows);
                            page_num++;
                        } else {
                            ToastUtils.showToast(mContext, "已加载全部");
                        }
                    }
                }
            }


            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });

    }

    /**
     * Loaded from the cache on first use of the port picker; while it is null, each opening tries
     * the cache again.
     */
    private List<PortEntity> portEntityList;

    /**
     * Shows a multi-level port picker and writes the chosen port's name into the given text view,
     * which then acts as the port filter.
     */
    private void showselectPortSelectDialog(final TextView textView) {
        if (portEntityList == null) {
            portEntityList = DataCacheUtils.loadList(mContext, PortEntity.class);
        }
        MultistageDialog<PortEntity> multistageDialog = new MultistageDialog();
        multistageDialog.setTitle("选择港口");
        multistageDialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelectionFinished(List<Integer> positionList) {
                /**
                 * 按选中的位置逐级查找港口
                 */
                PortEntity port = portEntityList.get(positionList.get(0));
                // The first position indexes the top-level list and each later one indexes the
                // children of the port reached so far. Example: positions [2, 0] choose the first
                // child of the third top-level port.
                for (int i = 1; i < positionList.size(); i++) {
                    port = port.getChildrens().get(positionList.get(i));
                }
                textView.setText(port.getPortName());
                ToastUtils.showToast(mContext, "选择的港口名字是：" + port.getPortName());

            }
        });
        // The picker gets whatever the cache held, so it depends on requestPortList having saved a
        // list earlier.
        multistageDialog.setData(portEntityList).show(getSupportFragmentManager(), "");
    }


    /**
     * 请求港口数据
     */
    private void requestPortList() {
        // Fetches all ports and caches them; a failure is ignored, so any list cached earlier
        // stays in use.
        RequestManager.getAllAnon(new HttpRequestCallBack<PortListRspEntity>() {
            @Override
            public void onSuccess(PortListRspEntity baseEntity) {
                if (mContext != null) {
                    if (baseEntity != null) {
                        List<PortEntity> list = baseEntity.getPortListEntity();
                        if (list != null && !list.isEmpty()) {
                            // Only a non-empty list is saved, so an empty or missing response
                            // never overwrites the cache.
                            DataCacheUtils.saveList(mContext, list);
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {

                }
            }
        });

    }


    /**
     * Sets up the three task-type tags whose positions 0, 1 and 2 become the taskType values "0",
     * "1" and "2" in requestTaskListData.
     */
    private void initButton() {
        final List<String> tagNames = new ArrayList<>();
        tagNames.add("异常");
        tagNames.add("纠纷");
        tagNames.add("事故");
        tagAdapter = new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag is inflated from the item layout with flowLayout2 as parent but not
                // attached, so the flow layout adds it itself.
                RelativeLayout rl = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_item, flowLayout2, false);
                TextView tv = rl.findViewById(R.id.fl_item_tv);
                tv.setText(o);
                return rl;
            }

            @Override
            public void onSelected(int position, View view) {
                // The superclass call runs first, and then the label turns blue while its tag is
                // selected; unSelected turns it back to gray.
                super.onSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.tab_tv_blue));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.fl_item_tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            }
        };
        // Tag selection counts toward setSearchState, which reads flowLayout2.getSelectedList().
        flowLayout2.setAdapter(tagAdapter);
    }
}
