/*
 * Shows one forum topic as a header (cover, blurred background, title, read and join counts,
 * collapsible description) above a paged list of posts, all filled from
 * RequestManager.topicDetail. The field lastDynamicId is the paging cursor: refresh, the empty
 * view's reload and a successful publish result reset it to 0 so the next response replaces the
 * list, while load-more keeps it so the response is appended. The publish button stays hidden
 * until a response reports the topic online (status 1). Tapping it goes through LoginAspect's
 * interceptor, whose closure calls ensureNicknameThen, which runs the nickname and mute checks
 * before OpenEditTopicOnAllowed opens the editor with REQUEST_CODE.
 */
package com.jalvirio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.adapter.BbsTopicDynamicAdapter;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.entity.TopicDetailEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.CornerImageView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 热门话题详情
 */
@Route(path = "/bbs/hotTopic")
public class BbsHotTopicActivity extends BaseActivity {

    @BindView(R2.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R2.id.my_page_loading)
    BbsShipEmptyView mypageloading;
    @BindView(R2.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R2.id.hot_topic_listview)
    ListView hotTopicListView;
    @BindView(R2.id.iv_bbs_publish)
    ImageView ivBbs_publish;

    View headerView;
    CornerImageView headerCoverPic;
    ImageView headerBgImage;
    TextView hotTopicTitle;
    TextView readCountText;
    TextView joinCountText;
    TextView contentText;
    TextView expandDetailsText;

    /**
     * Passed by OpenEditTopicOnAllowed, so a successful publish returns here and reloads the topic.
     */
    public static final int REQUEST_CODE = 1222;
    public static final String EXTRA_TOPIC_ID = "topicId";

    /**
     * Query appended to the background image URL so the image host returns a 200px-wide blurred
     * copy; it is appended even when the URL is empty.
     */
    private static final String IMAGE_BLUR_PARAMS = "?x-oss-process=image/resize,w_200/blur,r_5,s_5";
    /**
     * Replaced on every successful load by that response's page alone, so it never holds the whole
     * list; the adapter keeps the accumulated rows.
     */
    List<DynamicDetailEntity> dynamicList = new ArrayList<>();
    BbsTopicDynamicAdapter topicAdapter;
    long topicId;
    /**
     * Paging cursor: the id of the last post received, with 0 meaning the next load starts from
     * the first page and replaces the list.
     */
    long lastDynamicId;
    int pageSize = 20;
    /**
     * Stays empty until the first successful load, and the scroll listener shows the fixed title
     * "话题" while it is empty.
     */
    String topicTitle = "";

    /**
     * The expand toggle decides its state by comparing the label's current text with this
     * constant, so any other label text is treated as expanded and the click collapses.
     */
    private static final String EXPAND_TEXT = "详细信息";
    private static final String COLLAPSE_TEXT = "收起";

    /**
     * Filled once by the static initializer before any instance exists, and read by
     * gotoPublishTopicPage to build a join point on each tap.
     */
    private static JoinPoint.StaticPart publishTopicStaticPart = null;

    static {
        ajc$preClinit();
    }

    /**
     * 为发布入口准备 AspectJ 连接点，供登录切面拦截
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BbsHotTopicActivity.java", BbsHotTopicActivity.class);
        // Describes the execution of gotoPublishTopicPage, the join point that the login
        // interceptor receives.
        publishTopicStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "gotoPublishTopicPage", "com.jalvirio.activity.BbsHotTopicActivity", "", "", "", "void"), 184);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_hot_topic;
    }

    @Override
    protected void initView() {

        // Kept hidden until a load confirms the topic is online, so a missing or offline topic can
        // never be published to.
        ivBbs_publish.setVisibility(View.GONE);

        // The id arrives as a string extra and is parsed here; a missing or unparsable value
        // becomes 0.
        topicId = StringUtils.parseLong(getIntent().getStringExtra(EXTRA_TOPIC_ID), 0L);
        mytitlebar.setTitle("话题");
        mytitlebar.setFinishActivity(this);

        // Inflated without a parent, so the root's XML layout params are dropped; the next lines
        // give it list-item params (full width, content height) explicitly.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_hot_topic_header, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);

        headerCoverPic = (CornerImageView) headerView.findViewById(R.id.iv_hot_topic_pic);
        headerBgImage = (ImageView) headerView.findViewById(R.id.iv_hot_topic_bg);
        hotTopicTitle = (TextView) headerView.findViewById(R.id.hot_topic_title);
        readCountText = (TextView) headerView.findViewById(R.id.hot_topic_read_num);
        joinCountText = (TextView) headerView.findViewById(R.id.hot_topic_join_num);
        contentText = (TextView) headerView.findViewById(R.id.tv_topic_detail);
        expandDetailsText = (TextView) headerView.findViewById(R.id.tv_open_details);

        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more sends the current cursor so the page is appended; refresh zeroes it first so
        // the first page replaces the list.
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTopicDetail();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastDynamicId = 0;
                loadTopicDetail();
            }
        });

        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                lastDynamicId = 0;
                loadTopicDetail();
            }
        });


        // The adapter is given the initial empty list, but later pages reach it only through
        // setData and addData, because the field is reassigned on each load.
        topicAdapter = new BbsTopicDynamicAdapter(mContext, dynamicList);
        hotTopicListView.setAdapter(topicAdapter);
        // The header becomes list position 0, which the scroll listener relies on to tell when it
        // has scrolled off.
        hotTopicListView.addHeaderView(headerView);

        // The first load runs with lastDynamicId still 0, so it fills the list with setData.
        loadTopicDetail();
        hotTopicListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A first visible position of 1 or more means the header is off screen, so the
                // title bar takes over the topic title; scrolling back to the header restores
                // "话题".
                if (firstVisibleItem >= 1) {
                    if (TextUtils.isEmpty(topicTitle)) {
                        mytitlebar.setTitle("话题");
                    } else
                        mytitlebar.setTitle(topicTitle);
                } else {
                    mytitlebar.setTitle("话题");
                }
            }
        });
    }

    @Override
    protected void initData() {
        ivBbs_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPublishTopicPage();
            }
        });
    }

    /**
     * 发布
     */
    @LoginRequired
    private void gotoPublishTopicPage() {
        try {
            // Builds a join point for this call and gives LoginAspect a closure holding the
            // activity and that join point; the aspect decides whether to run the closure, which
            // leads to ensureNicknameThen.
            JoinPoint point = Factory.makeJP(publishTopicStaticPart, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] args = {this, point};
            aspect.loginRequiredInterceptor(new BbsHotTopicActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged without this method
            // declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for REQUEST_CODE with RESULT_OK reloads; a cancelled editor leaves the
        // list as it is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            //发布话题 刷新话题列表
            lastDynamicId = 0;
            loadTopicDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class creates
        // the screen.
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    /**
     * 登录校验通过后执行：检查昵称和禁言后打开发布页
     */
    static final void ensureNicknameThen(BbsHotTopicActivity activity, JoinPoint point) {
        // checkMute is true, so a muted user is stopped as well; if no user is logged in, the
        // check returns without doing anything.
        BbsIsHasNicknameUtil.checkNicknameThen(activity.mContext, true, new OpenEditTopicOnAllowed(activity));
    }

    private void loadTopicDetail() {
        // The cursor is sent as a string together with the topic id and page size of 20.
        RequestManager.topicDetail(topicId, pageSize, StringUtils.longToString(lastDynamicId), new SimpleHttpCallback<TopicDetailEntity>(mContext) {
            @Override
            public void success(final TopicDetailEntity entity) {
                super.success(entity);
                TopicDetailEntity.TopicInfo topicInfo = entity.getTopicInfo();
                // A response without topicInfo gets a default instance, so the status check below
                // runs on that instead of failing on null.
                if (topicInfo == null) {
                    topicInfo = new TopicDetailEntity.TopicInfo();
                }
                // Any status other than 1 shows the offline message and returns before the header,
                // list or publish button are touched.
                if (topicInfo.getStatus() != 1) {
                    mypageloading.handleErrorCode(7902, "该话题已下线！");
                    return;
                }
                mypageloading.setVisibility(View.GONE);
                ivBbs_publish.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, headerCoverPic, StringUtils.nullToEmpty(topicInfo.getHeadUrl()), R.drawable.__bbs_pic_default);
                ImageLoader.loadImage(mContext, headerBgImage, StringUtils.nullToEmpty(topicInfo.getBackGroundUrl()) + IMAGE_BLUR_PARAMS);
                topicTitle = StringUtils.nullToEmpty(topicInfo.getTitle());
                hotTopicTitle.setText(topicTitle);
                readCountText.setText(topicInfo.getViewCount() + "阅读");
                joinCountText.setText(topicInfo.getJoinCount() + "人次参与");
                final String content = StringUtils.nullToEmpty(topicInfo.getContent());
                contentText.setText(content);
                // Line counts exist only after layout, so this waits for the next layout pass and
                // removes itself at once, running a single time per successful load.
                contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int linesCount = contentText.getLineCount();
                        if (linesCount > 3) {
                            // Example: content laid out into 5 lines whose third line ends at
                            // index 60 of a 150-character text gives 60 < 150, so the toggle is
                            // shown; three lines or fewer hide it.
                            int lineEndIndex = contentText.getLayout().getLineEnd(2);
                            if (lineEndIndex < content.length()) {
                                expandDetailsText.setVisibility(View.VISIBLE);
                            } else {
                                expandDetailsText.setVisibility(View.GONE);
                            }
                        } else {
                            expandDetailsText.setVisibility(View.GONE);
                        }
                    }
                });

                // The listener is replaced on each load so it always captures the latest content;
                // expanding allows up to 100 lines, collapsing goes back to 3, and the text is set
                // again in both cases.
                expandDetailsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (expandDetailsText.getText().toString().equals(EXPAND_TEXT)) {
                            contentText.setMaxLines(100);
                            contentText.setText(content);
                            expandDetailsText.setText(COLLAPSE_TEXT);
                        } else {
                            contentText.setMaxLines(3);
                            contentText.setText(content);
                            expandDetailsText.setText(EXPAND_TEXT);
                        }
                    }
                });

                shiplistRefreshLayout.finishRefresh();
                // A null list becomes empty so the size checks below are safe.
                dynamicList = entity.getDynamicList();
                if (dynamicList == null) dynamicList = new ArrayList<>();
                // A cursor of 0 means a first load or refresh and replaces the rows; otherwise the
                // page is appended, and an empty page shows a "no more data" toast.
                if (lastDynamicId == 0) {
                    topicAdapter.setData(dynamicList);
                } else {
                    if (dynamicList.size() == 0) {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    topicAdapter.addData(dynamicList);
                }
                // The cursor moves only on a non-empty page: a page whose last post has id 8812
                // makes the next load-more send 8812, while an empty page leaves the cursor where
                // it was.
                if (dynamicList.size() > 0) {
                    lastDynamicId = dynamicList.get(dynamicList.size() - 1).getDynamicId();
                }
            }


            @Override
            public void error(int errorCode, String msg) {
                // On failure the refresh spinner is stopped and the code and message go to the
                // empty view; the cursor is left unchanged.
                shiplistRefreshLayout.finishRefresh();
                mypageloading.handleErrorCode(errorCode, msg);
            }
        });
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type exists only so callers can write "throw sneakyThrow(...)", and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
