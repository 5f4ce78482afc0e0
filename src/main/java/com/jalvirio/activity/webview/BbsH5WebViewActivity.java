/*
 * Shows one forum article, question or profile page in an embedded web view and connects the
 * page's script events to native comment, like, share and delete actions. The page address comes
 * from the launching intent, or is built from the id and type extras when no address is given.
 * Once loaded, the page reports its own id, type, comment count and title; these overwrite the
 * fields the native side uses for replies, share statistics and deletion. Comment, reply and like
 * actions first pass through the login aspect and then a nickname check before any request is
 * sent, and each successful reply is pushed back into the page.
 */
package com.jalvirio.activity.webview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.entity.BbsDynamicCommentEntity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.widget.webview.ShipWebView;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PopWindowManager;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

/**
 * Opened by route path; every extra it reads, numbers included, is expected as a string.
 */
@Route(path = BbsH5WebViewActivity.PAGE_ROUTE)
public class BbsH5WebViewActivity extends BaseActivity {
    public static final String PAGE_ROUTE = "/bbs/h5Detail";
    @BindView(R2.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R2.id.shipRefreshLayout)
    ShipRefreshLayout shipRefreshLayout;
    @BindView(R2.id.mypageloading)
    BbsShipEmptyView mypageloading;
    @BindView(R2.id.webView)
    BbsWebView webView;
    @BindView(R2.id.bbsTalk)
    TextView bbsTalk;
    @BindView(R2.id.ivBbsShare)
    ImageView ivBbsShare;
    /**
     * Set from the NEWS_URL extra or built by getBbsUrl; the same value is reloaded on refresh and
     * becomes the base of the share link.
     */
    private String newsUrl;
    public static final String NEWS_URL = "NEWS_URL";
    //是否直接跳转到评论部分
    private int flagIsGotoComment = 0;
    /**
     * The goto-comment, id and type extras are all read with getStringExtra and parsed, so an
     * extra put as an int or long is not seen and the field keeps 0.
     */
    public static final String GOTO_COMMENT_KEY = "gotoComment";
    public static final String NEWS_ID_KEY = "newsId";
    public static final String NEWS_TYPE_KEY = "newsType";
    /**
     * Start from the intent extras, but onReceivedNewsInfo replaces both with the values the
     * loaded page reports.
     */
    long newsId = 0;
    int newsType = 0;

    /**
     * Only these three types get a title, a URL path, a reply endpoint and a share event; any
     * other value, including the default 0, matches none of the branches.
     */
    public static final int TYPE_MARITIME_PERSONNAGE = 2;
    public static final int TYPE_SHIPPING_HEADLINE = 3;
    public static final int TYPE_BBS_QUESTION = 4;
    public static final int CODE_REQUEST_OPENINFO = 765;
    @BindView(R2.id.pbProgress)
    ProgressBar pbProgress;
    ProgressDialog progressDialog;

    @BindView(R2.id.rlCommentLayout)
    RelativeLayout rlCommentLayout;
    @BindView(R2.id.llCommentParent)
    LinearLayout llCommentParent;
    @BindView(R2.id.tvCommentNum)
    TextView tvCommentNum;
    /**
     * Running total shown in the comment badge; refreshView resets it and each successful reply
     * adds one.
     */
    private int commentCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_h5_news_details;
    }

    /**
     * Type 3 returns an empty title, the same as an unknown type.
     */
    private String getTitle(int newsType) {
        switch (newsType) {
            case TYPE_MARITIME_PERSONNAGE:
                return "海事人物";
            case TYPE_SHIPPING_HEADLINE:
                return "";
            case TYPE_BBS_QUESTION:
                return "船运问答";
        }
        return "";
    }

    @Override
    protected void initData() {
        // Each value is parsed with 0 as the fallback argument, so a missing id or type gives 0.
        newsId = StringUtils.parseLong(getIntent().getStringExtra(NEWS_ID_KEY), 0);
        newsType = StringUtils.parseInt(getIntent().getStringExtra(NEWS_TYPE_KEY), 0);
        newsUrl = getIntent().getStringExtra(NEWS_URL);
        flagIsGotoComment = StringUtils.parseInt(getIntent().getStringExtra(GOTO_COMMENT_KEY), 0);
        // The title is set here only when the address is built from id and type; an address passed
        // in directly keeps the title until the page reports one.
        if(TextUtils.isEmpty(newsUrl)) {
            newsUrl = getBbsUrl(newsId, newsType);
            mytitlebar.setTitle(getTitle(newsType));
        }
        // Loads newsUrl as it stands after the branch above, whether it was passed in or built.
        refresh();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("");
        mytitlebar.setFinishActivity(this);

        //默认状态不允许下拉上拉
        shipRefreshLayout.setEnableRefresh(false);
        shipRefreshLayout.setEnableNestedScroll(false);
        shipRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh is switched off above, so onRefresh matters only if it is enabled later;
        // it reloads the same address, and load-more does nothing.
        shipRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The empty or error view retries by loading the same address again.
        mypageloading.setOnReloadListener(() -> refresh());

        webView.setWebViewListener(new ShipWebView.WebViewListener() {
            @Override
            public void onPageFinished(String url) {
                // A flag of exactly 1 scrolls to the comments on each finished page load; any
                // other value leaves the scroll position alone.
                if (flagIsGotoComment == 1) {
                    //原来就跳转到评论部分
                    webView.gotoCommentsPosition();
                }

                // The loading view is hidden only from here, so it stays on screen until the web
                // view reports a finished page.
                mypageloading.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(int newProgress) {
                updateProgress(newProgress);
            }
        });
        // Each method here receives an event raised by the page's script and passes it on to the
        // matching native action below.
        webView.setBbsListener(new BbsWebView.BbsListener() {
            @Override
            public void onCommentClick(long dynamicId, long commentId, String commentName) {
                bbsCommentIsHasNickname(commentName, dynamicId, commentId);
            }

            @Override
            public void onLikeClick(long targetId, int targetType, boolean status, String callBack) {
                submitPraiseStatus(targetId, targetType, status, callBack);
            }

            @Override
            public void onUserClick(long targetUserId) {
                BbsPageManager.openPersonPage(mContext, targetUserId);
            }

            @Override
            public void onReceivedNewsInfo(long id, long newsId, int newsType, int commentNum, String title, boolean isMine) {
                // Written before refreshView runs, so its newsId check, and later replies, shares
                // and deletes, use the page's id and type rather than the intent extras.
                BbsH5WebViewActivity.this.newsId = newsId;
                BbsH5WebViewActivity.this.newsType = newsType;
                refreshView(id, commentNum, title, isMine);
            }

            @Override
            public void onImageClick(List<String> bigImageUrls, int position, String[] originalUrls, String[] thumbUrls) {
                // Opens a preview of the large image list at the tapped index, with deletion
                // hidden.
                PhotoPreview.builder()
                        .setPhotos((ArrayList<String>) bigImageUrls)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start((Activity) mContext);
            }
        });



        //点击评论按钮
        bbsTalk.setOnClickListener(v -> bbsIsHasNickname());

        /**
         * 分享
         */
        ivBbsShare.setOnClickListener(v -> {
            // Records a different statistics event for each known type; other types record nothing
            // but are still shared.
            if (newsType == TYPE_BBS_QUESTION) {
                StatisticManager.getInstance().trackEvent(BbsH5WebViewActivity.PAGE_ROUTE, "sqwdxq_fenxiang_click");
            } else if (newsType == TYPE_MARITIME_PERSONNAGE) {
                StatisticManager.getInstance().trackEvent(BbsH5WebViewActivity.PAGE_ROUTE, "hsrw_xq_share_click");
            } else if (newsType == TYPE_SHIPPING_HEADLINE) {
                StatisticManager.getInstance().trackEvent(BbsH5WebViewActivity.PAGE_ROUTE, "cyttxq_share_click");
            }
            // The share link is the current address with an identity query parameter added by
            // getShareUrl.
            webView.share(getShareUrl(newsUrl), false);
        });

        //点击底部评论栏，回到评论位置
        rlCommentLayout.setOnClickListener(v -> webView.gotoCommentsPosition());
    }

    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart bbsIsHasNicknamePoint;
    private static JoinPoint.StaticPart bbsCommentIsHasNicknamePoint;
    private static JoinPoint.StaticPart submitPraiseStatusPoint;

    static {
        // Built once when the class loads; each guarded call then only creates a per-call join
        // point from the matching static part.
        Factory factory = new Factory("BbsH5WebViewActivity.java", BbsH5WebViewActivity.class);
        bbsIsHasNicknamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bbsIsHasNickname", "com.jalvirio.activity.webview.BbsH5WebViewActivity", "", "", "", "void"), 218);
        bbsCommentIsHasNicknamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bbsCommentIsHasNickname", "com.jalvirio.activity.webview.BbsH5WebViewActivity", "java.lang.String:long:long", "commentName:dynamicId:commentId", "", "void"), 240);
        submitPraiseStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "submitPraiseStatus", "com.jalvirio.activity.webview.BbsH5WebViewActivity", "long:int:boolean:java.lang.String", "targetId:targetType:status:callBack", "", "void"), 351);
    }

    @LoginRequired
    private void bbsIsHasNickname() {
        // Made without arguments because the method takes none; the aspect receives it through the
        // closure.
        JoinPoint joinPoint = Factory.makeJP(bbsIsHasNicknamePoint, this, this);
        try {
            // bbsIsHasNicknameBody runs only if the login interceptor invokes the closure's run
            // method.
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    bbsIsHasNicknameBody();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the interceptor or the body is rethrown wrapped in an unchecked
            // exception.
            throw new RuntimeException(throwable);
        }
    }

    /**
     * After the nickname check, opens a comment dialog aimed at the page's newsId; a comment id of
     * 0 makes the submitted text a top-level comment rather than a reply.
     */
    private void bbsIsHasNicknameBody() {
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, true, () ->
                DialogManager.create(mContext).showEditTextDialog("评论", UserManager.getInstance().getUserId(), newsId, 0,
                        commentInfo -> submitReply(newsId, commentInfo, 0)));
    }

    @LoginRequired
    private void bbsCommentIsHasNickname(final String commentName, final long dynamicId, final long commentId) {
        // The arguments are boxed into the join point so the aspect can read them; the closure
        // captures the original primitives for the body call.
        JoinPoint joinPoint = Factory.makeJP(bbsCommentIsHasNicknamePoint, this, this, new Object[]{commentName, Conversions.longObject(dynamicId), Conversions.longObject(commentId)});
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, commentName, Conversions.longObject(dynamicId), Conversions.longObject(commentId), joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    bbsCommentIsHasNicknameBody(commentName, dynamicId, commentId);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    private void bbsCommentIsHasNicknameBody(String commentName, long dynamicId, long commentId) {
        // The dialog prompt is the reply prefix followed by the commenter's name and a colon; a
        // null name becomes empty, so the prompt still reads correctly.
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, true, () ->
                DialogManager.create(mContext).showEditTextDialog("回复" + StringUtils.nullToEmpty(commentName) + ":", UserManager.getInstance().getUserId(), dynamicId, commentId,
                        commentInfo -> submitReply(dynamicId, commentInfo, commentId)));
    }

    /**
     * Chooses the reply endpoint by the current newsType, so a type outside the three constants
     * sends nothing and gives no feedback.
     */
    private void submitReply(long dynamicId, String commentInfo, long commentId) {
        if (newsType == BbsH5WebViewActivity.TYPE_MARITIME_PERSONNAGE) {
            maritimePersonReply(dynamicId, commentInfo, commentId);
        } else if (newsType == BbsH5WebViewActivity.TYPE_BBS_QUESTION) {
            questionReply(dynamicId, commentInfo, commentId);
        } else if (newsType == BbsH5WebViewActivity.TYPE_SHIPPING_HEADLINE) {
            headlineReply(dynamicId, commentInfo, commentId);
        }
    }

    /**
     * 问答回答
     */
    private void questionReply(long dynamicId, String commentInfo, long commentId) {
        // Posts a question answer or reply; on success it shows the reward toast, rebuilds the new
        // comment from the server's response and inserts it into the page.
        RequestManager.questionCommentReply(dynamicId, commentInfo, commentId, new SimpleHttpCallback<BbsDynamicCommentEntity>(mContext) {
            @Override
            public void success(BbsDynamicCommentEntity entity) {
                ToastUtils.showRewardToast(mContext, "发布成功", entity.getPoint(), entity.getExperienceValue());
                // The server's org nickname and org user id become the commented-user fields,
                // which are the person being replied to; the rest maps one to one.
                DynamicDetailEntity.CommentsBean commentsBean = new DynamicDetailEntity.CommentsBean();
                commentsBean.setCommentedNickName(entity.getOrgNickName());
                commentsBean.setCommentedUserId(entity.getOrgUserId());
                commentsBean.setUserId(entity.getUserId());
                commentsBean.setCommentId(entity.getId());
                commentsBean.setSocailManagerType(entity.getSocailManagerType());
                commentsBean.setVipStatus(entity.getVipStatus());
                commentsBean.setHeadUrl(entity.getHeadUrl());
                commentsBean.setContent(entity.getContent());
                commentsBean.setCreateTime(entity.getCreateTime());
                commentsBean.setUserType(entity.getUserType());
                commentsBean.setNickName(entity.getNickName());
                webView.sendComment(commentsBean);
                // Adds one to the badge, e.g. 4 becomes 5, without reloading the count from the
                // page.
                setCommentNumViewState(1);
            }
        });
    }

    /**
     * 船运观点回答
     */
    private void headlineReply(long dynamicId, String commentInfo, long commentId) {
        // Same flow as questionReply, but posts to the shipping-headline reply endpoint.
        RequestManager.shippingHeadlineCommentReply(dynamicId, commentInfo, commentId, new SimpleHttpCallback<BbsDynamicCommentEntity>(mContext) {
            @Override
            public void success(BbsDynamicCommentEntity entity) {
                ToastUtils.showRewardToast(mContext, "发布成功", entity.getPoint(), entity.getExperienceValue());
                DynamicDetailEntity.CommentsBean commentsBean = new DynamicDetailEntity.CommentsBean();
                commentsBean.setCommentedNickName(entity.getOrgNickName());
                commentsBean.setCommentedUserId(entity.getOrgUserId());
                commentsBean.setUserId(entity.getUserId());
                commentsBean.setCommentId(entity.getId());
                commentsBean.setSocailManagerType(entity.getSocailManagerType());
                commentsBean.setVipStatus(entity.getVipStatus());
                commentsBean.setHeadUrl(entity.getHeadUrl());
                commentsBean.setContent(entity.getContent());
                commentsBean.setCreateTime(entity.getCreateTime());
                commentsBean.setUserType(entity.getUserType());
                commentsBean.setNickName(entity.getNickName());
                webView.sendComment(commentsBean);
                setCommentNumViewState(1);
            }
        });
    }


    /**
     * 海事人物回答
     */
    private void maritimePersonReply(long dynamicId, String commentInfo, long commentId) {
        // Same flow as questionReply, but posts to the maritime-person reply endpoint.
        RequestManager.maritimeCommentReply(dynamicId, commentInfo, commentId, new SimpleHttpCallback<BbsDynamicCommentEntity>(mContext) {
            @Override
            public void success(BbsDynamicCommentEntity entity) {
                ToastUtils.showRewardToast(mContext, "发布成功", entity.getPoint(), entity.getExperienceValue());
                DynamicDetailEntity.CommentsBean commentsBean = new DynamicDetailEntity.CommentsBean();
                commentsBean.setCommentedNickName(entity.getOrgNickName());
                commentsBean.setCommentedUserId(entity.getOrgUserId());
                commentsBean.setUserId(entity.getUserId());
                commentsBean.setCommentId(entity.getId());
                commentsBean.setSocailManagerType(entity.getSocailManagerType());
                commentsBean.setVipStatus(entity.getVipStatus());
                commentsBean.setHeadUrl(entity.getHeadUrl());
                commentsBean.setContent(entity.getContent());
                commentsBean.setCreateTime(entity.getCreateTime());
                commentsBean.setUserType(entity.getUserType());
                commentsBean.setNickName(entity.getNickName());
                webView.sendComment(commentsBean);
                setCommentNumViewState(1);
            }
        });
    }

    @LoginRequired
    private void submitPraiseStatus(final long targetId, final int targetType, final boolean status, final String callBack) {
        // Boxes all four arguments for the aspect's join point, in the same order as the method
        // signature.
        JoinPoint joinPoint = Factory.makeJP(submitPraiseStatusPoint, this, this, new Object[]{Conversions.longObject(targetId), Conversions.intObject(targetType), Conversions.booleanObject(status), callBack});
        try {
            // submitPraiseStatusBody runs only if the login interceptor invokes the closure's run
            // method; failures are rethrown unchecked.
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, Conversions.longObject(targetId), Conversions.intObject(targetType), Conversions.booleanObject(status), callBack, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    submitPraiseStatusBody(targetId, targetType, status, callBack);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    private void submitPraiseStatusBody(long targetId, int targetType, boolean status, String callBack) {
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, false, () -> {
            // The praise dialog is shown only when liking, not when un-liking, and is posted to
            // the UI thread before the request starts.
            if (status) {
                ThreadManager.getInstance().runOnUiThread(() ->DialogManager.create(mContext).showPraiseDialog(null));
            }
            // The like state is sent as 1 for true and 0 for false.
            RequestManager.bbsPraiseStatus(targetId, targetType, status ? 1 : 0, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity entity) {
                    // Replies to the page's named callback with "1" or "0" only after the server
                    // accepts the change; on failure the page gets no reply.
                    webView.sendMsgToJs((status ? 1 : 0) + "", callBack);
                }
            });
        });
    }

    private String getShareUrl(String newsUrl) {
        // For example, an address ending in 12.html becomes the same address with an identity
        // parameter set to the current client type appended to the query.
        return Uri.parse(newsUrl).buildUpon().appendQueryParameter("identity", "" + CommonConstants.ClientType.currentType).build().toString();
    }

    private String getBbsUrl(long bbsId, int newsType) {
        String path;
        switch (newsType) {
            case TYPE_MARITIME_PERSONNAGE:
                path = "/maritime/";
                break;
            case TYPE_SHIPPING_HEADLINE:
                path = "/news/";
                break;
            case TYPE_BBS_QUESTION:
                path = "/interlocution/";
                break;
            default:
                path = "";
                break;
        }
        // For example, id 123 with type 3 gives the default host followed by /news/123.html; an
        // unknown type gives the host followed directly by 123.html.
        return HostManager.getInstance().getDefaultHost() + path + String.format("%s.html", bbsId);
    }


    //============================================
    // h5详情
    //============================================
    private void refresh() {
        // Reloading always uses newsUrl; ids received from the page do not change the address.
        webView.loadUrl(newsUrl);
    }

    private void refreshView(long id, int commentCount, String title, boolean isMine) {
        // A newsId of 0 means the page reported no id, so the comment bar and the title action are
        // hidden and the count is left unchanged.
        if (newsId == 0) {
            llCommentParent.setVisibility(View.GONE);

            mytitlebar.getActionView().setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(title)) {
                mytitlebar.setTitle(title);
            }
            llCommentParent.setVisibility(View.VISIBLE);
            // Cleared first because setCommentNumViewState adds to the total; for example, a page
            // reporting 5 comments shows 5 however many times this runs.
            this.commentCount = 0;//清0
            setCommentNumViewState(commentCount);
            isMineChecked(isMine);
        }
    }

    private void isMineChecked(boolean isMine) {
        // The more button and its delete popup are added only for the user's own question page;
        // other cases leave the title action untouched.
        if (isMine && newsType == TYPE_BBS_QUESTION) {
            mytitlebar.setActionImgRes(R.mipmap.more);
            mytitlebar.setOnActionImgListener(v -> {
                PopWindowManager.create(mContext).showDeletePopup(mytitlebar.getImgAction(), new PopWindowManager.bbsInfoOnClickListener() {
                    @Override
                    public void onItemClick() {
                        DialogManager.create(mContext).showScrollDialog("", "确认删除该条问答?", "取消", "确定", new DialogManager.OnClickListener() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                // Deletes using newsId as it is at confirm time, which is the id
                                // the page reported.
                                submitRemoveQuestion(newsId);
                            }
                        });
                    }
                });
            });
        }
    }

    /**
     * 删除问题
     */
    final void submitRemoveQuestion(long questionId) {
        // Kept in a field so both callbacks below can dismiss the same dialog.
        progressDialog = new ProgressDialog(mContext, R.style.Dialog_TranslateBackgroundDialog);
        progressDialog.setMessage("删除中...");
        progressDialog.show();
        RequestManager.removeQuestion(questionId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                progressDialog.dismiss();
            }

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                progressDialog.dismiss();
                ToastUtils.showToast(mContext, "删除成功");
                Intent intent = new Intent();
                // Returns RESULT_OK with an empty intent so the caller can tell that a deletion
                // happened, then closes the page.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void updateProgress(int newProgress) {
        // Only values strictly between 0 and 100 show the bar; for example, 50 shows it at half,
        // while 0 and 100 hide it.
        if (newProgress > 0 && newProgress < 100) {
            pbProgress.setVisibility(View.VISIBLE);
            pbProgress.setProgress(newProgress);
        } else {
            pbProgress.setVisibility(View.GONE);
        }
    }

    /**
     * ====================================================
     * 评论数量统计
     * ====================================================
     */
    private void setCommentNumViewState(int delta) {
        // Adds the delta and then shows or hides the badge; a total of 0 hides it, while any other
        // total, negative included, is shown as text.
        commentCount += delta;
        tvCommentNum.setText(String.valueOf(commentCount));
        if (commentCount == 0) {
            tvCommentNum.setVisibility(View.GONE);
        } else {
            tvCommentNum.setVisibility(View.VISIBLE);
        }
    }
}
