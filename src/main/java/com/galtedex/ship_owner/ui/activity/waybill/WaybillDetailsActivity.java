/*
 * Shows the details of one waybill and lets the user act on it. initData reads the waybill id, the
 * evaluation flag and the chat group id from the intent. Every refresh (resume, restart,
 * pull-to-refresh, a filter choice, an action result) calls getWaybillDetail, whose success
 * callback fills the header views, sets the action flags and then chains requestTaskLogList. That
 * call loads the tracking log filtered by the texts of the port and log-type tabs. The title bar
 * menu cancels or closes the waybill through completeWaybill, and the share action fetches a share
 * URL. The evaluation dialog is built lazily: initialEvaluationData caches the rating levels and
 * label groups, initEvaluateDialog builds the dialog, and getReviewInformation chooses its content
 * from the two evaluation flags. Network callbacks write fields such as waybillDetailEntity,
 * waybillLineForm and the evaluation values, and click handlers read them.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.app.Activity;
import android.app.Dialog;
import androidx.collection.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.NoScrollListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.WaybillDialogRatingBar;
import com.galtedex.commonlib.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.ShipLocationEntity;
import com.galtedex.ship_owner.entity.task.TaskLogListEntity;
import com.galtedex.commonbusiness.entity.waybill.InitialEvaluationDataEntity;
import com.galtedex.ship_owner.entity.waybill.ShareWaybillRspEntity;
import com.galtedex.ship_owner.entity.waybill.WaybillDetailBean;
import com.galtedex.ship_owner.entity.waybill.WaybillEvaluationEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.task.adapter.TaskNodeAdapter;
import com.galtedex.ship_owner.ui.activity.waybill.adapter.WaybillDetailsGridViewAdapter;
import com.galtedex.ship_owner.ui.activity.waybill.adapter.WaybillEvaluationGridViewAdapter;
import com.galtedex.ship_owner.ui.activity.waybill.adapter.WaybillMyReviewEvaluationAdapter;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under PAGE_ROUTE so other screens can open it by route; callers pass the extras under
 * the key constants below.
 */
@Route(path = WaybillDetailsActivity.PAGE_ROUTE)
public class WaybillDetailsActivity extends BaseActivity {
    public static final String PAGE_ROUTE = "/waybill/waybillDetail";

    /**
     * Intent extra key for the waybill id; the first detail request uses that value, and each
     * successful detail response replaces waybillId with the server's id.
     */
    public static final String WAYBILL_ID = "waybillId";

    public static final String WAYBILL_INFO = "waybill_info";

    /**
     * 1 直接弹出评论弹窗
     */
    public static final String EVALUATION = "evaluation";

    /**
     * Extra key for the chat group id; initData turns a missing extra into an empty string, and
     * that value goes only into the detail request, not into the chat button.
     */
    public static final String WAYBILL_CHAT_GROUP_ID = "chatGroupId";
    @BindView(R.id.btn_waybill_detail_chat)
    TextView btnWaybillDetailChat;

    @BindView(R.id.btn_waybill_detail_allocate_task)
    TextView btnWaybillDetailAllocateTask;
    /**
     * Task button; hidden for status 3 and 4 and never shown again by this class.
     */
    @BindView(R.id.btn_waybill_detail_do_task)
    RelativeLayout btnWaybillDetailDoTask;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_waybill_detail_ship_name)
    TextView tvWaybillDetailShipName;
    @BindView(R.id.rb_waybill_detail_grade)
    RatingBar rbWaybillDetailGrade;
    @BindView(R.id.tv_waybill_comment)
    TextView tvWaybillComment;
    @BindView(R.id.tv_waybill_detail_create_time)
    TextView tvWaybillDetailCreateTime;
    @BindView(R.id.tv_waybill_detail_port)
    TextView tvWaybillDetailPort;
    @BindView(R.id.tv_waybill_detail_number)
    TextView tvWaybillDetailNumber;
    @BindView(R.id.tv_waybill_detail_goods)
    TextView tvWaybillDetailGoods;
    @BindView(R.id.tv_waybill_detail_load_date)
    TextView tvWaybillDetailLoadDate;
    @BindView(R.id.tv_waybill_detail_loss)
    TextView tvWaybillDetailLoss;
    @BindView(R.id.tv_waybill_detail_status)
    TextView tvWaybillDetailStatus;
    /**
     * Non-scrolling list of tracking log entries filled through adapter, with emptyView as its
     * empty view.
     */
    @BindView(R.id.recyclerV)
    NoScrollListView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    /**
     * Full-page loading and error view for the detail request; its reload calls refresh, which
     * repeats the whole detail-then-log sequence.
     */
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    /**
     * Evaluation row; status 3 makes it visible, and a waybill whose isOnline is not 0 hides it
     * again.
     */
    @BindView(R.id.rl_waybill_comment)
    RelativeLayout btnWaybillComment;
    @BindView(R.id.iv_waybill_comment_point)
    ImageView ivWaybillCommentPoint;
    @BindView(R.id.tv_waybill_detail_map)
    TextView tvWaybillDetailMap;
    /**
     * Port filter tab; requestTaskLogList uses its trimmed text as the key into portIdMap to find
     * the port id sent with the log request.
     */
    @BindView(R.id.f_t_zhuang)
    TextView fTZhuang;
    /**
     * Log-type filter tab; requestTaskLogList turns its text into the logType code.
     */
    @BindView(R.id.f_t_wancheng)
    TextView fTWancheng;
    /**
     * Anchor view under which both filter popups open.
     */
    @BindView(R.id.tab_lan1)
    View tabLan1;
    @BindView(R.id.f_ll_zhuang)
    LinearLayout fLlZhuang;
    @BindView(R.id.f_ll_wancheng)
    LinearLayout fLlWancheng;
    @BindView(R.id.tv_waybill_detail_more)
    TextView tvWaybillDetailMore;

    TaskNodeAdapter adapter;
    /**
     * Initial empty list given to the adapter; later results reach the adapter through setData,
     * not through this field.
     */
    List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = new ArrayList<>();
    /**
     * Route line of the current waybill, replaced on each successful detail load; it supplies the
     * line id and the port names and ids for the port filter.
     */
    WaybillDetailBean.WaybillLineFormBean waybillLineForm;
    private String waybillId;

    /**
     * No-data label for the log area; shown when the log list is empty or its request fails, and
     * its text changes for status 3 and 4.
     */
    @BindView(R.id.tv_waybill_detail_no_data)
    TextView tvWaybillDetailNoData;
    /**
     * Empty view of the log list, separate from mypageloading; its reload repeats only the log
     * request, not the detail request.
     */
    private ShipEmptyView emptyView;
    /**
     * Latest detail response. It is null until the first detail load succeeds. The share text and
     * the menu stay hidden until then, but the other click handlers read it without a check, so
     * they assume a load has finished.
     */
    private WaybillDetailBean waybillDetailEntity;
    /**
     * Maps each port filter label to its port id. Opening the port popup adds entries and nothing
     * removes them. The all-ports label maps to an empty string, and a label that is not in the
     * map gives null.
     */
    private ArrayMap<String, String> portIdMap = new ArrayMap<>();
    /**
     * Pending-request state from the server (0, 1 or 2 in the switch in getWaybillDetail); it is
     * passed to the waybill popup menu.
     */
    private int isApplyAction = 0;
    CharSequence temp;
    /**
     * handleType values sent by completeWaybill: the popup's close item sends 1 and its cancel
     * item sends 0.
     */
    public static final int COMPLETE_WAYBILL = 1;
    public static final int CANCEL_WAYBILL = 0;

    /**
     * 是否可以取消
     */
    private boolean cancelAble;
    /**
     * 是否可以关闭
     */
    private boolean closeAble;

    /**
     * Copy of the EVALUATION extra. When it is 1, the first successful detail load starts the
     * evaluation flow and resets it to 0, so later refreshes don't reopen the dialog.
     */
    private int evaluation = 0;
    /**
     * Position of the chosen port in the port popup minus one, so the all-ports entry gives -1; it
     * is sent with the log request.
     */
    private int portNum = -1;
    /**
     * Whole-star rating picked in the dialog, cut from the rating bar's float; 0 means no rating
     * yet.
     */
    private int scoreRatingCount = 0;
    /**
     * Cleared and refilled on each submit, so it only ever holds the score as a string.
     */
    private ArrayList<String> judgeComment = new ArrayList<>();
    private List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> judgeLevelLabels = new ArrayList<>();
    /**
     * Level descriptions read by star count minus one, e.g. 2 stars reads index 1.
     */
    private List<InitialEvaluationDataEntity.JudgeLevelsBean> judgeLevels = new ArrayList<>();
    /**
     * Label adapter for the current rating; submitReview reads the selected label values from it,
     * and only a non-zero rating change creates it.
     */
    private WaybillDetailsGridViewAdapter filterShipZoneAdapter;
    /**
     * Labels with itemGroup 1, offered for ratings of 3 or less; when this list and
     * judgeLevelLabelsgood are both non-empty, the evaluation data counts as cached.
     */
    private List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> judgeLevelLabelsdifference;
    /**
     * Labels of every other itemGroup, offered for ratings of 4 and above.
     */
    private List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> judgeLevelLabelsgood;
    /**
     * Evaluation dialog, rebuilt on every initEvaluateDialog call; the dialog view fields below
     * always point into the latest one.
     */
    private Dialog mShareDialog;
    private WaybillDialogRatingBar rbWaybillHeartDialog;
    private TextView tvWaybillMessageDialog;
    private EditText etWaybillLeaveMessageDialog;
    private Button btWaybillSubmitDialog;
    private TextView tvWaybillTitleDialog;
    private TextView tvWaybillEvaluationDialog;
    private GridView gvWaybillLabelDialog;
    /**
     * Evaluation the other party gave me, filled by getReviewInformation; when a response has
     * none, these keep their earlier values.
     */
    int other_level_num = 0;
    String other_level_info_str = "";
    String other_evaluate_str = "";
    List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> other_labelTags;
    int me_level_num = 0;
    String me_level_info_str = "";
    String me_evaluate_str = "";
    List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> me_labelTags;
    private WaybillEvaluationGridViewAdapter myReviewEvaluationAdapter;
    final String labelMyEvaluation = "我给对方的评价";
    final String labelTheirEvaluation = "对方给我的评价";
    final String labelSubmit = "提交";
    final String labelGoEvaluate = "去评价";
    private String chatGroupId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_details;
    }


    @Override
    protected void initView() {
        // Binds the @BindView fields and @OnClick handlers; the bound views are used only after
        // this call.
        ButterKnife.bind(this);

        mytitlebar.setTitle("运单详情");
        mytitlebar.setActionText(R.string.share);
        // The menu image and share text stay hidden until a detail load succeeds, because their
        // handlers use the loaded waybill.
        mytitlebar.setActionImgVisibility(false);
        mytitlebar.setActionTextVisibility(false);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShareUrl();
            }
        });
        // The menu image opens the cancel/close popup: the first item cancels (handleType 0), the
        // second closes (handleType 1) and the third does nothing.
        mytitlebar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowManager.create(mContext).showWaybillPopWindow(shiplistRefreshLayout, isApplyAction, new PopWindowManager.ChatPopOnClickListener() {
                    @Override
                    public void onFirstClick() {//取消
                        // For waybills with isOnline 0 the cargo owner must confirm. Cancel goes
                        // ahead only if both flags are true. With isApplyAction 2 (closeAble
                        // false) a toast says a close is awaiting confirmation. With isApplyAction
                        // 1 (cancelAble false) the tap does nothing.
                        if (waybillDetailEntity.getIsOnline() == 0) {
                            if (cancelAble) {
                                if (!closeAble) {
                                    ToastUtils.showToast(mContext, "抱歉 货主正在确认关单中，无法取消该运单");
                                } else {
                                    DialogManager.create(mContext).showScrollDialog("",
                                            "取消运单需货主确认",
                                            "暂不取消",
                                            "确定取消", new DialogManager.OnClickListener() {
                                                @Override
                                                public void rightClick() {
                                                    completeWaybill(waybillId, 0);
                                                }
                                                @Override
                                                public void leftClick() {
                                                }
                                            });
                                }
                            }
                        } else {
                            // Any other isOnline value cancels after one plain confirmation.
                            DialogManager.create(mContext).showScrollDialog("取消运单",
                                    "确定取消？",
                                    "暂不取消",
                                    "确定取消", new DialogManager.OnClickListener() {
                                        @Override
                                        public void rightClick() {
                                            completeWaybill(waybillId, 0);
                                        }
                                        @Override
                                        public void leftClick() {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSecondClick() {//关闭
                        // Counts the close tap under this page route before any check.
                        StatisticManager.getInstance().trackEvent(PAGE_ROUTE,"ydxq_guanbi_click");
                        // Mirror of the cancel rules: with isApplyAction 1 (cancelAble false) a
                        // toast says a cancel is awaiting confirmation, and with isApplyAction 2
                        // (closeAble false) the tap does nothing.
                        if (waybillDetailEntity.getIsOnline() == 0) {
                            if (closeAble) {
                                if (!cancelAble) {
                                    ToastUtils.showToast(mContext, "抱歉 货主正在确认取消运单中，无法关闭该运单");
                                } else {
                                    DialogManager.create(mContext).showScrollDialog("",
                                            "关闭运单需货主确认",
                                            "暂不关闭",
                                            "确定关闭", new DialogManager.OnClickListener() {
                                                @Override
                                                public void rightClick() {
                                                    completeWaybill(waybillId, 1);
                                                }
                                                @Override
                                                public void leftClick() {
                                                }
                                            });
                                }
                            }

                        } else {
                                DialogManager.create(mContext).showScrollDialog("关闭运单",
                                        "确定关闭？",
                                        "暂不关闭",
                                        "确定关闭", new DialogManager.OnClickListener() {
                                            @Override
                                            public void rightClick() {
                                                completeWaybill(waybillId, 1);
                                            }
                                            @Override
                                            public void leftClick() {
                                            }
                                        });
                        }
                    }

                    @Override
                    public void onThirdClick() {

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void initData() {
        // The id read here keys the first detail request.
        waybillId = getIntent().getStringExtra(WAYBILL_ID);
        evaluation = getIntent().getIntExtra(EVALUATION, 0);
        // nullToEmpty keeps a null out of the detail request when the caller passes no group id.
        chatGroupId = StringUtils.nullToEmpty(getIntent().getStringExtra(WAYBILL_CHAT_GROUP_ID));

        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refresh();
            }
        });

        // Only pull-to-refresh is enabled; the log list arrives in one request without paging.
        shiplistRefreshLayout.setEnableLoadmore(false);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadmore(false);
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestTaskLogList();
            }
        });


        // The adapter can ask for a full reload through doRefresh, which runs the same
        // detail-then-log sequence.
        adapter = new TaskNodeAdapter(mContext, taskLogInfoList, new TaskNodeAdapter.onCallback() {
            @Override
            public void doRefresh() {
                refresh();
            }
        }, 0);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
    }

    /**
     * Every reload starts with the detail request, and the log list loads only from its success
     * callback, so a filter change also fetches the detail again.
     */
    private void refresh() {
        getWaybillDetail();
    }

    /**
     * 获取运单详情
     */
    private void getWaybillDetail() {
        if (mypageloading != null) {

            mypageloading.showLoading();
        }
        // The detail callback also checks the activity is alive and sets the fields the log
        // request needs, so the log request always runs after the detail has loaded.
        RequestManager.getWaybillDetail(waybillId, chatGroupId, new HttpRequestCallBack<WaybillDetailBean>() {
            @Override
            public void onSuccess(WaybillDetailBean waybillEntity) {
                // A null mContext means the activity is gone, so the success callback updates no
                // views.
                if (mContext != null) {
                    // Hides the page loader and shows the share and menu items; the owner flag and
                    // the status switch below then decide whether the menu stays.
                    mypageloading.setVisibility(View.GONE);
                    mytitlebar.setActionTextVisibility(true);
                    mytitlebar.setActionImgVisibility(true);
                    // waybillDetailEntity and waybillLineForm must be set before
                    // requestTaskLogList, which reads both to build its request.
                    waybillDetailEntity = waybillEntity;
                    waybillLineForm = waybillEntity.getWaybillLineForm();
                    waybillId = waybillEntity.getId();
                    requestTaskLogList();
                    // judgedFlag 0 labels the row as go-evaluate, and any other value labels it as
                    // view-evaluation.
                    int judgedFlag = waybillEntity.getJudgedFlag();

                    int isOnline = waybillEntity.getIsOnline();
                    if (judgedFlag == 0) {//评论标签中内容变化;
                        tvWaybillComment.setText("去评价");
                    } else {
                        tvWaybillComment.setText("查看评价");
                    }

                    tvWaybillDetailShipName.setText(StringUtils.nullToEmpty(waybillEntity.getShipName()));
                    rbWaybillDetailGrade.setRating(waybillEntity.getShipLevel());
                    tvWaybillDetailCreateTime.setText(StringUtils.nullToEmpty(waybillEntity.getCreateTime()));
                    tvWaybillDetailPort.setText(StringUtils.nullToEmpty(waybillEntity.getLineName()));


                    tvWaybillDetailNumber.setText(StringUtils.nullToEmpty("运单编码：" + waybillEntity.getWaybillNo()));

                    // Joins category, total, range and percent, e.g. category steel, total 3000
                    // and range 10 give "steel/3000±10%"; null parts become empty.
                    tvWaybillDetailGoods.setText(StringUtils.nullToEmpty(waybillEntity.getMaterialCategoryName()) + "/" + StringUtils.nullToEmpty(waybillEntity.getSignTotal()) +
                            "±" + StringUtils.nullToEmpty(waybillEntity.getSignTotalRange()) + "%");
                    // Shows the loading window as start, the joining character, then end; a
                    // missing date becomes empty.
                    tvWaybillDetailLoadDate.setText(StringUtils.nullToEmpty(waybillEntity.getLoadDateStart()) + "至" + StringUtils.nullToEmpty(waybillEntity.getLoadDateEnd()));
                    // Appends the per-mille sign only when the value is non-empty: "3" shows as
                    // "3‰", and a null or empty value shows nothing.
                    tvWaybillDetailLoss.setText(StringUtils.nullToEmpty(waybillEntity.getLoss()) + (TextUtils.isEmpty(waybillEntity.getLoss()) ? "" : "‰"));
                    // Only the owner sees the allocate button and the cancel/close menu.
                    btnWaybillDetailAllocateTask.setVisibility(waybillEntity.isOwener() ? View.VISIBLE : View.GONE);
                    mytitlebar.setActionImgVisibility(waybillEntity.isOwener());

                    isApplyAction = waybillEntity.getIsApplyAction();
                    // 0 allows cancel and close, 1 blocks cancel, and 2 blocks close; any other
                    // value keeps the flags from the previous load.
                    switch (waybillEntity.getIsApplyAction()) {

                        case 0:
                            cancelAble = true;
                            closeAble = true;
                            break;
                        case 1:
                            cancelAble = false;
                            closeAble = true;
                            break;
                        case 2:
                            cancelAble = true;
                            closeAble = false;
                            break;
                    }

                    // Status codes: 0 unallocated, 1 allocating, 2 executing, 3 allocated, 4
                    // canceled. Codes 3 and 4 also hide the menu and task buttons, and 3 shows the
                    // evaluation row. Any other code keeps the previous status text.
                    switch (waybillEntity.getStatus()) {

                        case 0:
                            tvWaybillDetailStatus.setText(R.string.waybill_status_unallocated);
                            break;
                        case 1:
                            tvWaybillDetailStatus.setText(R.string.waybill_status_allocating);
                            break;
                        case 2:
                            tvWaybillDetailStatus.setText(R.string.waybill_status_executing);
                            break;
                        case 3:
                            tvWaybillDetailStatus.setText(R.string.waybill_status_allocated);
                            mytitlebar.setActionImgVisibility(false);

                            btnWaybillComment.setVisibility(View.VISIBLE);
                            btnWaybillDetailDoTask.setVisibility(View.GONE);
                            btnWaybillDetailAllocateTask.setVisibility(View.GONE);
                            tvWaybillDetailNoData.setText("暂无全程跟踪信息");

                            break;
                        case 4:
                            tvWaybillDetailStatus.setText(R.string.waybill_status_canceled);
                            mytitlebar.setActionImgVisibility(false);
                            btnWaybillDetailDoTask.setVisibility(View.GONE);
                            btnWaybillDetailAllocateTask.setVisibility(View.GONE);
                            tvWaybillDetailNoData.setText("暂无全程跟踪信息");
                            break;
                    }

                    // This runs after the status switch, so a waybill whose isOnline is not 0
                    // hides the evaluation row even when status 3 has just shown it.
                    if (isOnline == 0) {
                        tvWaybillComment.setVisibility(View.VISIBLE);
                    } else {
                        btnWaybillComment.setVisibility(View.GONE);
                    }

                    // Opens the evaluation flow once; the reset to 0 stops later refreshes from
                    // reopening it.
                    if (evaluation == 1) {
                        initialEvaluationData();
                        evaluation = 0;
                    }

                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Passes the error to the page view, which shows it and offers reload.
                if (mContext != null && mypageloading != null) {

                    mypageloading.setErrorCode(errorCode, errorMsg);
                }

            }
        });
    }

    /*
TASK_LOG得关键字(0:货源进度;1:装卸日志 2:异常处置)
 */
    private void requestTaskLogList() {
        // The tab text chooses the code: all gives "", progress "0", logs "1" and exceptions "2";
        // any other text also leaves it empty, like all.
        String str_station = fTWancheng.getText().toString();
        String logType = "";
        switch (str_station) {
            case "全部":
                logType = "";
                break;
            case "进度":
                logType = "0";
                break;
            case "日志":
                logType = "1";
                break;
            case "异常":
                logType = "2";
                break;

        }
        // Before the port popup has filled portIdMap, or for a label not in it, the lookup returns
        // null.
        String portId = portIdMap.get(fTZhuang.getText().toString().trim());
        String id = StringUtils.nullToEmpty(waybillDetailEntity.getId());
        String lineId = StringUtils.nullToEmpty(waybillLineForm.getLineId());
        // Shows loading in the list's empty view while the request runs.
        emptyView.showLoading();
        RequestManager.waybillPortLogList(id, lineId, portId, portNum, StringUtils.nullToEmpty(logType), new HttpRequestCallBack<TaskLogListEntity>() {
            @Override
            public void onSuccess(TaskLogListEntity taskLogListEntity) {
                if (mContext == null || emptyView == null || mRecyclerView == null) {
                    tvWaybillDetailNoData.setVisibility(View.VISIBLE);
                } else {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.showNetworkUnavailable();
                    // This local list hides the field of the same name; a null list from the
                    // server becomes empty, so the no-data label and the adapter both see size 0.
                    List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = taskLogListEntity.getTaskLogInfoList();
                    if (taskLogInfoList == null) {
                        taskLogInfoList = new ArrayList<TaskLogListEntity.TaskLogInfo>();
                    }
                    if (taskLogInfoList.size() == 0) {
                        tvWaybillDetailNoData.setVisibility(View.VISIBLE);
                    } else {
                        tvWaybillDetailNoData.setVisibility(View.GONE);
                    }
                    // setData replaces the adapter's rows with this response's list.
                    adapter.setData(taskLogInfoList);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Any log failure shows the no-data label; the refresh spinner stops and the error
                // goes to the list's empty view only while the activity is alive.
                tvWaybillDetailNoData.setVisibility(View.VISIBLE);
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }


            }
        });
    }

    @OnClick({R.id.tv_waybill_detail_map, R.id.tv_waybill_detail_more, R.id.f_ll_wancheng, R.id.f_ll_zhuang, R.id.btn_waybill_detail_allocate_task, R.id.btn_waybill_detail_chat, R.id.btn_waybill_detail_do_task, R.id.rl_waybill_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_waybill_detail_map:
                // Concatenation turns the ship id into a string; the location screen opens only
                // when the server reports a location.
                requestShipLocation(waybillDetailEntity.getShipId() + "");
                break;
            case R.id.f_ll_zhuang:
                KeyboardUtils.hideKeyboard(mContext);
                fTZhuang.setTextColor(getResources().getColor(R.color.text_blue));
                // Rebuilds the port choices on each open: the all entry, the loading port, then
                // each discharge port whose total is non-empty and gives more than 0 through
                // String2float. Example: totals F "500", S "" and T "0" give [all, from, toF], so
                // choosing toF gives pos 2 and portNum 1.
                final List sprButtonlist2 = new ArrayList<String>();
                sprButtonlist2.add("装/卸港");
                // The all-ports label maps to an empty id, so choosing it sends no port filter.
                portIdMap.put("装/卸港", "");
                if (waybillLineForm != null) {
                    sprButtonlist2.add(waybillLineForm.getFromPortName() + "(装)");
                    portIdMap.put(waybillLineForm.getFromPortName() + "(装)", waybillLineForm.getFromPortId());
                    if (!TextUtils.isEmpty(waybillLineForm.getToPortTotalF()) && StringUtils.String2float(waybillLineForm.getToPortTotalF()) > 0) {
                        sprButtonlist2.add(waybillLineForm.getToPortNameF() + "(卸一)");
                        portIdMap.put(waybillLineForm.getToPortNameF() + "(卸一)", waybillLineForm.getToPortIdF());
                    }
                    if (!TextUtils.isEmpty(waybillLineForm.getToPortTotalS()) && StringUtils.String2float(waybillLineForm.getToPortTotalS()) > 0) {
                        sprButtonlist2.add(waybillLineForm.getToPortNameS() + "(卸二)");
                        portIdMap.put((waybillLineForm.getToPortNameS() + "(卸二)"), waybillLineForm.getToPortIdS());
                    }
                    if (!TextUtils.isEmpty(waybillLineForm.getToPortTotalT()) && StringUtils.String2float(waybillLineForm.getToPortTotalT()) > 0) {
                        sprButtonlist2.add(waybillLineForm.getToPortNameT() + "(卸三)");
                        portIdMap.put((waybillLineForm.getToPortNameT() + "(卸三)"), waybillLineForm.getToPortIdT());
                    }
                }
                // Opens below tabLan1 with the current tab text as the selection; the tab turns
                // blue while the popup is open and black when it closes.
                PopWindowManager.create(mContext).showSpinerPopWindow(sprButtonlist2, tabLan1, fTZhuang.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {
                    @Override
                    public void onItemClick(int pos) {
                        fTZhuang.setText(sprButtonlist2.get(pos) + "");
                        // portNum counts positions in this popup, not fixed port slots: if only F
                        // and T qualify, T is pos 2 and gives portNum 1.
                        portNum = pos - 1;
                        // Re-fetches the detail, whose success callback reloads the log list with
                        // the new filter.
                        refresh();
                    }

                    @Override
                    public void onPopDismiss() {
                        fTZhuang.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });
                break;

            case R.id.f_ll_wancheng:
                KeyboardUtils.hideKeyboard(mContext);
                fTWancheng.setTextColor(getResources().getColor(R.color.text_blue));
                // The four entries must match the cases in requestTaskLogList exactly, or the
                // chosen type falls back to all.
                final List sprButtonlistwancheng = new ArrayList<String>();
                sprButtonlistwancheng.add("全部");
                sprButtonlistwancheng.add("进度");
                sprButtonlistwancheng.add("日志");
                sprButtonlistwancheng.add("异常");
                PopWindowManager.create(mContext).showSpinerPopWindow(sprButtonlistwancheng, tabLan1, fTWancheng.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {
                    @Override
                    public void onItemClick(int pos) {
                        fTWancheng.setText(sprButtonlistwancheng.get(pos) + "");
                        refresh();

                    }

                    @Override
                    public void onPopDismiss() {
                        fTWancheng.setTextColor(getResources().getColor(R.color.text_black));
                    }
                });
                break;
            case R.id.btn_waybill_detail_allocate_task:
                // Opens task allocation for the current waybill id; the result shows up through
                // the refresh on return.
                PageManager.openAllocationTask(mContext, waybillId + "");
                break;

            case R.id.btn_waybill_detail_chat:
                // Uses the group id from the detail response; an empty id shows a toast asking to
                // be invited instead of opening chat.
                String username = waybillDetailEntity.getChatGroupId();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast(mContext, "请联系任务帮成员邀请您进入");
                } else {
                    PageManager.openChatActivity(mContext,true,username);
                }
                break;
            case R.id.btn_waybill_detail_do_task:
                // The task detail opens only when the server marks the task as assigned to this
                // user.
                if (waybillDetailEntity.isAssignMe()) {
                    PageManager.openTaskDetail(mContext, waybillDetailEntity.getId());
                } else {
                    ToastUtils.showToast(mContext, "暂未被分配任务");
                }

                break;
            case R.id.rl_waybill_comment:
                // Counts the tap, then loads or reuses the evaluation data before the dialog
                // opens.
                StatisticManager.getInstance().trackEvent(PAGE_ROUTE,"ydxq_pingjia_click");
                initialEvaluationData();
                break;

            case R.id.tv_waybill_detail_more:
                // Opens the full waybill information screen for the same id.
                PageManager.openWaybillInfoActivity(mContext, waybillId);
                break;
        }
    }

    private void requestShipLocation(final String shipId) {
        RequestManager.getShipLocation(shipId, "", new HttpRequestCallBack<ShipLocationEntity>() {
            @Override
            public void onSuccess(ShipLocationEntity shipLocationEntity) {
                // A response without location info shows a toast; request errors are ignored.
                if (shipLocationEntity.getLocationInfo() == null) {
                    ToastUtils.showToast(mContext,"没有准确的位置信息");
                } else {
                    PageManager.openShipLocation(mContext, shipId, "");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /*
    获取分享路由
     */
    private void getShareUrl() {
        // Counts the tap first; a share URL is fetched on every tap.
        StatisticManager.getInstance().trackEvent(PAGE_ROUTE,"ydxq_fenxiang_click");
        String id = "";
        // If no detail has loaded, the request is sent with an empty id.
        if (waybillDetailEntity != null) {
            id = StringUtils.nullToEmpty(waybillDetailEntity.getId());
        }
        RequestManager.shareWaybill(id, new HttpRequestCallBack<ShareWaybillRspEntity>() {
            @Override
            public void onSuccess(ShareWaybillRspEntity shareWaybillRspEntity) {
                // Nothing is shared when the server returns an empty URL.
                if (!TextUtils.isEmpty(shareWaybillRspEntity.getUrl())) {
                    // The title is the share line name, or the line name if that is empty, cut to
                    // 12 characters plus an ellipsis: a 15-character name keeps its first 12.
                    String title = waybillDetailEntity.getShareLineName();
                    if (TextUtils.isEmpty(title)) {
                        title = waybillDetailEntity.getLineName();
                    }
                    if (title.length() > 12) {
                        title = title.substring(0, 12) + "…";
                    }
                    ShareManager.shareUrl((Activity) mContext, title, "货主找船、船东找货就用船运帮App，发货盘、查报价、看海图、跟踪船舶更方便喔！", shareWaybillRspEntity.getUrl(), R.mipmap.ic_launcher);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    //取消或关闭
    private void completeWaybill(String waybillId, final int handleType) {
        // The server request is the same for cancel and close; only handleType differs.
        RequestManager.requestCompleteWaybill(waybillId, handleType, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // For waybills with isOnline 0 the request only notifies the cargo owner, so the
                // toast says so. For other waybills it reports cancel or close success directly.
                // Every success refreshes.
                if(waybillDetailEntity.getIsOnline()==0){
                    ToastUtils.showToast(mContext, "已通知货主");

                    refresh();
                }else {
                    switch (handleType) {
                        case CANCEL_WAYBILL:
                            ToastUtils.showToast(mContext, "取消成功");
                            refresh();
                            break;
                        case COMPLETE_WAYBILL:
                            ToastUtils.showToast(mContext, "关闭成功");
                            refresh();
                            break;
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors with code -1002 show no toast; every other error shows the server
                // message.
                if (errorCode != -1002) {
                    ToastUtils.showToast(mContext, errorMsg);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        // Reloads after the activity returns from the stopped state.
        super.onRestart();
        refresh();
    }

    /**
     * 评价的弹窗
     */
    private void initEvaluateDialog() {
        // A new dialog is built each time; the view fields below are reassigned to its views, so
        // older dialogs are no longer reachable through them.
        mShareDialog = new Dialog(mContext, R.style.PictureDialog);
        mShareDialog.setContentView(R.layout.lay_waybill_dialog);
        ImageView imgWaybillClosed = mShareDialog.findViewById(R.id.img_waybill_closed_dialog);
        RelativeLayout layout = mShareDialog.findViewById(R.id.rl_waybill_ratings_dialog);
        rbWaybillHeartDialog = mShareDialog.findViewById(R.id.rb_waybill_heart_dialog);
        tvWaybillMessageDialog = mShareDialog.findViewById(R.id.tv_waybill_message_dialog);
        tvWaybillEvaluationDialog = mShareDialog.findViewById(R.id.tv_waybill_evaluation_dialog);
        gvWaybillLabelDialog = mShareDialog.findViewById(R.id.gv_waybill_label_dialog);
        etWaybillLeaveMessageDialog = mShareDialog.findViewById(R.id.et_waybill_leave_message_dialog);
        btWaybillSubmitDialog = mShareDialog.findViewById(R.id.bt_waybill_submit_dialog);
        tvWaybillTitleDialog = mShareDialog.findViewById(R.id.tv_waybill_title_dialog);

        // Caps the message at 200 characters: longer text is cut to the first 200 and the cursor
        // moves to the end. The setText call runs this again, but the length is then 200, so it
        // stops.
        etWaybillLeaveMessageDialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {


                temp = s;
                if (temp.length() > 200) {
                    ToastUtils.showToast(mContext, "请您评价200字以内");
                    etWaybillLeaveMessageDialog.setText(temp.subSequence(0, 200));
                    etWaybillLeaveMessageDialog.setSelection(etWaybillLeaveMessageDialog.getText().length());
                }
            }
        });

        imgWaybillClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareDialog.dismiss();
            }
        });

        // Places the dialog at the bottom with the PictureDialog animations.
        Window dialogWindow = mShareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.PictureDialog);
        /* 获取手机屏慕*/
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog width to the full screen width.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);

        // The dialog shows at once with its layout defaults; getReviewInformation fills in its
        // content when the response arrives.
        mShareDialog.show();

        getReviewInformation();
    }


    private void initialEvaluationData() {

        // Reuses the cached label groups when both are non-empty. Otherwise it fetches levels and
        // labels, splits the labels, then opens the dialog. If either group comes back empty,
        // every open fetches again. On error the dialog does not open.
        if (judgeLevelLabelsdifference != null && !judgeLevelLabelsdifference.isEmpty() && judgeLevelLabelsgood != null && !judgeLevelLabelsgood.isEmpty()) {
            //直接打开评价弹窗
            initEvaluateDialog();

        } else {
            RequestManager.initialEvaluationData(new HttpRequestCallBack<InitialEvaluationDataEntity>() {

                @Override
                public void onSuccess(InitialEvaluationDataEntity evaluationDataEntity) {
                    judgeLevelLabels = evaluationDataEntity.getJudgeLevelLabels();

                    judgeLevels = evaluationDataEntity.getJudgeLevels();

                    judgeLevelLabelsdifference = new ArrayList<>();
                    judgeLevelLabelsgood = new ArrayList<>();
                    // Splits by itemGroup: 1 goes to the low-rating group and any other value to
                    // the high-rating group.
                    for (int i = 0; i < judgeLevelLabels.size(); i++) {
                        int itemGroup = judgeLevelLabels.get(i).getItemGroup();
                        InitialEvaluationDataEntity.JudgeLevelLabelsBean judgeLevelLabelsBean = judgeLevelLabels.get(i);
                        if (itemGroup == 1) {//低分(三星及以下)时显示的标签
                            judgeLevelLabelsdifference.add(judgeLevelLabelsBean);
                        } else {//高分时显示的标签
                            judgeLevelLabelsgood.add(judgeLevelLabelsBean);
                        }
                    }

                    //这里先请求接口 判断是否要显示评价还是查看


                    initEvaluateDialog();

                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * 评价/查看评价
     */
    private void getReviewInformation() {
        // The response says who has evaluated whom and carries both evaluations.
        RequestManager.reviewInformation(waybillId, new HttpRequestCallBack<WaybillEvaluationEntity>() {
            @Override
            public void onSuccess(WaybillEvaluationEntity waybillEvaluationEntity) {

                int isJudge = waybillEvaluationEntity.getIsJudge();
                int isJudged = waybillEvaluationEntity.getIsJudged();
                WaybillEvaluationEntity.ByJudgedInfoBean byJudgedInfo = waybillEvaluationEntity.getByJudgedInfo();
                WaybillEvaluationEntity.JudgeInfoBean judgeInfo = waybillEvaluationEntity.getJudgeInfo();

                // The level text comes from the first judge comment entry, and the score, remark
                // and tags come straight from the info.
                if (byJudgedInfo!=null){
                    other_level_num = byJudgedInfo.getJudgeScore();
                    other_level_info_str = byJudgedInfo.getJudgeComment().get(0).getItemName();
                    other_evaluate_str = byJudgedInfo.getJudgeRemark();
                    other_labelTags = byJudgedInfo.getLabelTags();
                }

                if (judgeInfo!=null){
                    me_level_num = judgeInfo.getJudgeScore();
                    me_level_info_str = judgeInfo.getJudgeComment().get(0).getItemName();
                    me_evaluate_str = judgeInfo.getJudgeRemark();
                    me_labelTags = judgeInfo.getLabelTags();
                }

                if (isJudged == 0 && isJudge == 0) {  //我没评价对方   对方没评价我

                    tvWaybillTitleDialog.setText("评价");
                    showEvaluateLayout();
                    // initDialogBtEvent makes the button visible, so hiding it must come after
                    // that call; picking a star shows it again.
                    initDialogBtEvent(labelSubmit);
                    btWaybillSubmitDialog.setVisibility(View.GONE);

                } else if (isJudge == 0 && isJudged != 0) { //我没有评价对方   对方有评价我
                    tvWaybillTitleDialog.setText("查看评价");
                    showOtherEvaluate();
                    initDialogBtEvent(labelGoEvaluate);

                } else if (isJudge == 1 && isJudged == 0) {  //我有评价对方   对方没有评价我
                    tvWaybillTitleDialog.setText("评价");
                    showMeEvaluate();

                } else if (isJudge == 1 && isJudged != 0) {   //我有评价对方   对方有评价我

                    tvWaybillTitleDialog.setText("查看评价");
                    showOtherEvaluate();
                    initDialogBtEvent(labelMyEvaluation);
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 评价/查看评价的按钮点击事件
     */
    private void initDialogBtEvent(String bt_str) {

        // Every call makes the button visible, sets its text and sets a new click listener.
        btWaybillSubmitDialog.setVisibility(View.VISIBLE);
        btWaybillSubmitDialog.setText(bt_str);
        btWaybillSubmitDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text is the dialog state. The next action is picked by comparing the
                // text with the four labels, so those four strings must stay distinct and
                // the button must only get its text through initDialogBtEvent. labelMyEvaluation and
                // labelTheirEvaluation switch back and forth between my evaluation and the other side's.
                String s = btWaybillSubmitDialog.getText().toString();
                if (s.equals(labelMyEvaluation)) {
                    tvWaybillTitleDialog.setText("查看评价");
                    showMeEvaluate();
                    initDialogBtEvent(labelTheirEvaluation);

                } else if (s.equals(labelTheirEvaluation)) {
                    tvWaybillTitleDialog.setText("查看评价");
                    showOtherEvaluate();
                    initDialogBtEvent(labelMyEvaluation);
                } else if (s.equals(labelSubmit)) {
                    submitReview();
                } else if (s.equals(labelGoEvaluate)) {//去评论
                    tvWaybillTitleDialog.setText("评价");
                    showEvaluateLayout();
                    initDialogBtEvent(labelSubmit);
                    btWaybillSubmitDialog.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 我未评价 对方未评价,那么我可以对对方进行评价
     * 评价的弹窗的内容
     */
    private void showEvaluateLayout() {
        // Resets the form: the rating bar becomes clickable at 0 stars, and the message, input and
        // labels stay hidden until a star is picked.
        rbWaybillHeartDialog.setClickable(true);
        rbWaybillHeartDialog.setStar(0.0f);
        rbWaybillHeartDialog.setVisibility(View.VISIBLE);
        tvWaybillEvaluationDialog.setText("您对本次服务满意吗?");
        tvWaybillMessageDialog.setVisibility(View.GONE);
        etWaybillLeaveMessageDialog.setVisibility(View.GONE);
        gvWaybillLabelDialog.setVisibility(View.GONE);
        initRatingBarEvent();
    }


    /**
     * 查看对方评价 内容：对方评价的内容加上对方给我的评价标签和评分
     * 未评论不显示标签
     */
    private void showOtherEvaluate() {
        etWaybillLeaveMessageDialog.setVisibility(View.GONE);
        rbWaybillHeartDialog.setVisibility(View.VISIBLE);
        rbWaybillHeartDialog.setClickable(false);
        // Shows their score and text read-only; the input box stays hidden.
        rbWaybillHeartDialog.setStar(other_level_num);
        tvWaybillEvaluationDialog.setText(other_level_info_str);
        tvWaybillMessageDialog.setVisibility(View.VISIBLE);
        tvWaybillMessageDialog.setText(other_evaluate_str);
        // The label grid shows only when their evaluation has tag data.
        if (other_labelTags !=null) {
            WaybillMyReviewEvaluationAdapter evaluationAdapter = new WaybillMyReviewEvaluationAdapter(mContext, other_labelTags, true);
            gvWaybillLabelDialog.setAdapter(evaluationAdapter);
            gvWaybillLabelDialog.setVisibility(View.VISIBLE);
        }else {
            gvWaybillLabelDialog.setVisibility(View.GONE);
        }
    }

    /**
     * 查看我的评论内容  内容：我评价的内容加上我给对方的评价标签和评分
     * 未评论不显示标签
     */
    private void showMeEvaluate() {
        etWaybillLeaveMessageDialog.setVisibility(View.GONE);
        rbWaybillHeartDialog.setVisibility(View.VISIBLE);
        rbWaybillHeartDialog.setClickable(false);
        // Shows my score and text read-only, like showOtherEvaluate.
        rbWaybillHeartDialog.setStar(me_level_num);
        tvWaybillEvaluationDialog.setText(me_level_info_str);
        tvWaybillMessageDialog.setVisibility(View.VISIBLE);
        tvWaybillMessageDialog.setText(me_evaluate_str);
        // The label grid shows only when my evaluation has tag data.
        if (me_labelTags !=null){
            WaybillMyReviewEvaluationAdapter evaluationAdapter = new WaybillMyReviewEvaluationAdapter(mContext, me_labelTags, true);
            gvWaybillLabelDialog.setAdapter(evaluationAdapter);
            gvWaybillLabelDialog.setVisibility(View.VISIBLE);
        }else {
            gvWaybillLabelDialog.setVisibility(View.GONE);
        }
    }


    /**
     * 挂载评价级别数据
     */
    private void initRatingBarEvent() {
        /**中间ratingBar的点击事件*/
        rbWaybillHeartDialog.setOnRatingChangeListener(new WaybillDialogRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Any rating change, even back to 0, shows the labels, the input and the submit
                // button.
                gvWaybillLabelDialog.setVisibility(View.VISIBLE);
                etWaybillLeaveMessageDialog.setVisibility(View.VISIBLE);
                btWaybillSubmitDialog.setVisibility(View.VISIBLE);

                // The cast drops the fraction: 3.5 gives 3, which selects the low-rating labels,
                // and 4.0 gives 4, which selects the high ones.
                scoreRatingCount = (int) ratingCount;
                if (scoreRatingCount != 0) {

                        // Level text is read at count minus one, so 4 stars reads
                        // judgeLevels.get(3); if the list is shorter, the text stays unchanged.
                        if (judgeLevels != null && judgeLevels.size() >= scoreRatingCount) {//防止角标越界
                            tvWaybillEvaluationDialog.setText(judgeLevels.get(scoreRatingCount - 1).getItemName());
                        }
                        // The limit is 3: 1 to 3 stars offer the low-rating labels, and 4 or more
                        // offer the high-rating labels.
                        if (scoreRatingCount <= 3) {
                            filterShipZoneAdapter = new WaybillDetailsGridViewAdapter(mContext, judgeLevelLabelsdifference, true);
                            gvWaybillLabelDialog.setAdapter(filterShipZoneAdapter);
                        } else {
                            filterShipZoneAdapter = new WaybillDetailsGridViewAdapter(mContext, judgeLevelLabelsgood, true);
                            gvWaybillLabelDialog.setAdapter(filterShipZoneAdapter);
                        }
                    }
            }
        });
    }

    /**
     * 提交评价内容
     */
    private void submitReview() {
        // Clears the last submit so the list holds only this score.
        judgeComment.clear();
        tvWaybillTitleDialog.setText("评价");
        // judgeComment holds the score as text, e.g. ["4"] for 4 stars.
        judgeComment.add(scoreRatingCount + "");
        // Reads the labels selected in the adapter of the latest non-zero rating.
        ArrayList<String> itemValueList = filterShipZoneAdapter.getItemValueList();
        final String commentContent = etWaybillLeaveMessageDialog.getText().toString();

        // On success it shows a toast, refreshes the page and closes the dialog; errors are
        // ignored and the dialog stays open.
        RequestManager.submitReview(waybillId, scoreRatingCount, commentContent, judgeComment, itemValueList, new HttpRequestCallBack<InitialEvaluationDataEntity>() {
            @Override
            public void onSuccess(InitialEvaluationDataEntity evaluationDataEntity) {
                ToastUtils.showToast(mContext, "评论成功");
                refresh();
                mShareDialog.dismiss();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }


}
