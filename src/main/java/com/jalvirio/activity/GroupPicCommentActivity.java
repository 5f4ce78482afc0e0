/*
 * Shows the comments on one picture group and lets a logged-in user post a new one. initView reads
 * the group id from the intent, wires the refresh layout and empty view, then starts an automatic
 * refresh. loadComments pages through the list using lastCommentId as a cursor: it replaces the
 * adapter data on the first page and appends on later pages. Tapping the talk view passes through
 * LoginAspect's login check, then a nickname check, then an input dialog. submitReply sends the
 * entered text, and a successful reply is added to the adapter as a new entry.
 */
package com.jalvirio.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.adapter.CommentDetailAdapter;
import com.jalvirio.entity.BbsDynamicCommentEntity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.entity.GroupPicCommentListEntity;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 组图评论
 */
@Route(path = "/bbs/groupPicComment")
public class GroupPicCommentActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    @BindView(R.id.item_bbs_comment_detail)
    ShipListView bbsComment;
    @BindView(R.id.bbs_talk)
    TextView bbsTalk;

    /**
     * Handed to the adapter in initView. loadComments then reassigns it to the page just received,
     * so after a load it holds only that page, not everything on screen.
     */
    List<DynamicDetailEntity.CommentsBean> comments;
    //分页用，记录已加载的最后一条评论Id
    long lastCommentId ;
    //组图Id
    long groupPicId;

    CommentDetailAdapter commentAdapter;
    private BbsShipEmptyView emptyView;

    public static final String GROUP_PIC_ID_EXTRA = "groupPicId";

    /**
     * Describes bbsIsHasNickname and is built once in the static initializer. Each call of that
     * method uses it to build the join point handed to LoginAspect.
     */
    private static JoinPoint.StaticPart nicknameCheckStaticPart;

    static {
        // Runs when the class is first loaded, so nicknameCheckStaticPart is set before
        // bbsIsHasNickname can read it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupPicCommentActivity.java", GroupPicCommentActivity.class);
        nicknameCheckStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "bbsIsHasNickname", "com.jalvirio.activity.GroupPicCommentActivity", "", "", "", "void"),
                178);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pic_comment;
    }

    @Override
    protected void initData() {
        bbsTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bbsIsHasNickname();
            }
        });
    }

    @Override
    protected void initView() {
        // A missing or unparsable extra falls back to 0, and that 0 is then sent as the group id
        // in every list request.
        groupPicId =  StringUtils.parseLong(getIntent().getStringExtra(GROUP_PIC_ID_EXTRA), 0);
        mytitlebar.setTitle("组图评论");
        mytitlebar.setFinishActivity(this);
        shiplistRefreshLayout.setEnableLoadMore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadMore(true);
        shiplistRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor makes loadComments treat the reply as a first page, so it
                // replaces the list instead of appending to it.
                lastCommentId = 0;
                loadComments();
            }
        });
        emptyView = new BbsShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // The empty view's reload also restarts from the first page, the same as a pull to
                // refresh.
                lastCommentId = 0;
                loadComments();
            }
        });

        comments = new ArrayList<>();
        commentAdapter = new CommentDetailAdapter(mContext, comments, BbsConstant.PraiseTargetType.groupPicComment);
        bbsComment.setAdapter(commentAdapter);
        bbsComment.setEmptyView(emptyView);
        // Triggers onRefresh, so the first page loads through the same path as a manual refresh,
        // with lastCommentId still 0.
        shiplistRefreshLayout.autoRefresh();
    }
    /**
     * 加载组图评论列表
     */
    private void loadComments() {
        // The cursor value sent here is the same one success reads afterwards to choose between
        // replacing and appending.
        RequestManager.groupPicCommentList(groupPicId, lastCommentId, new SimpleHttpCallback<GroupPicCommentListEntity>(mContext) {
            @Override
            public void success(GroupPicCommentListEntity groupPicCommentListEntity) {
                super.success(groupPicCommentListEntity);
                // Stops before any view is touched when mContext is null.
                if (mContext == null) return;
                shiplistRefreshLayout.finishRefresh();
                emptyView.clear();

                // A null list from the server becomes an empty one, so the size checks below never
                // hit null.
                comments = groupPicCommentListEntity.getComments();
                if (comments == null) {
                    comments = new ArrayList<>();
                }
                //记录组图ID
                commentAdapter.setTalkId(groupPicId);
                // Example: on refresh the cursor is 0 and the page replaces the list. If that page
                // ends with commentId 205, the next load-more sends 205 and its page is appended.
                if (lastCommentId == 0) {
                    //首次加载评论列表直接设置评论列表数据源
                    commentAdapter.setData(comments);
                    if (comments.size() == 0) {
                        // An empty first page is reported through onError with code 7811 and this
                        // text instead of going through error().
                        onError(7811, "当前没有评论，快抢沙发");
                    }
                } else {
                    //加载更多评论列表，先判断当前更多列表是否有数据
                    if (comments.size() == 0) {
                        ToastUtils.showToast(mContext, getResources().getString(R.string.load_more_has_no_data));
                    }
                    // An empty page still reaches addData after the toast, which adds nothing.
                    commentAdapter.addData(comments);
                }
                // The cursor moves only when the page had entries. After an empty page, the next
                // load-more sends the same id again.
                if (comments.size() > 0) {
                    lastCommentId = comments.get(comments.size() - 1).getCommentId();
                }
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                // The refresh is finished on failure too, so the layout does not stay in its
                // loading state. The error code and message are left to the empty view to handle.
                shiplistRefreshLayout.finishRefresh();
                emptyView.handleErrorCode(errorCode, errorMsg);
            }
        });
    }


    /**
     * 需登录；昵称校验通过后弹出评论输入框
     */
    @LoginRequired
    private void bbsIsHasNickname() {
        try {
            // Builds the runtime join point from the static part, with the activity as both this
            // and target.
            JoinPoint point = Factory.makeJP(nicknameCheckStaticPart, this, this);
            Object[] state = {this, point};
            // The method does not run the nickname check itself. It packs the activity and join
            // point into a closure and gives it to LoginAspect's loginRequiredInterceptor, which
            // decides whether checkNicknameForComment runs.
            LoginAspect.aspectOf().loginRequiredInterceptor(new GroupPicCommentActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the interceptor, checked or not, leaves unchanged through
            // rethrow, so this method needs no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only when the login aspect proceeds.
     */
    static final void checkNicknameForComment(final GroupPicCommentActivity activity, JoinPoint point) {
        // The method is static, so it reads the context and group id through the activity
        // parameter.
        final Context mContext = activity.mContext;
        final long groupPicId = activity.groupPicId;
        // onAllowed is the callback that BbsIsHasNicknameUtil calls to let posting continue. The
        // true flag is passed through unchanged.
        BbsIsHasNicknameUtil.checkNicknameThen(mContext, true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // Opens the "评论" input dialog with the current user id, the group id and 0. The
                // entered text is posted for this group with replyToCommentId 0.
                DialogManager.create(mContext).showEditTextDialog("评论", UserManager.getInstance().getUserId(), groupPicId, 0, new DialogManager.DialogEditTextClick() {
                    @Override
                    public void onTextEntered(String msg) {
                        activity.submitReply(groupPicId, msg, 0);
                    }
                });
            }
        });
    }

    /**
     * Posts replyContent through RequestManager.shippingHeadlineCommentReply. On success it shows
     * a reward toast with the returned point and experience values, then copies the returned
     * fields into a new CommentsBean that the adapter adds without reloading. No error override is
     * given, so failures get SimpleHttpCallback's default handling.
     */
    final void submitReply(final long shipId, String replyContent, final long replyToCommentId){
                RequestManager.shippingHeadlineCommentReply(shipId, replyContent, replyToCommentId, new SimpleHttpCallback<BbsDynamicCommentEntity>(mContext) {
                    @Override
                    public void success(BbsDynamicCommentEntity bbsDynamicCommentEntity) {
                        ToastUtils.showRewardToast(mContext, "发布成功", bbsDynamicCommentEntity.getPoint(), bbsDynamicCommentEntity.getExperienceValue());
                        DynamicDetailEntity.CommentsBean commentReply = new DynamicDetailEntity.CommentsBean();
                        commentReply.setCommentedNickName(bbsDynamicCommentEntity.getOrgNickName());
                        commentReply.setCommentedUserId(bbsDynamicCommentEntity.getOrgUserId());
                        commentReply.setUserId(bbsDynamicCommentEntity.getUserId());
                        commentReply.setCommentId(bbsDynamicCommentEntity.getId());
                        commentReply.setSocailManagerType(bbsDynamicCommentEntity.getSocailManagerType());
                        commentReply.setVipStatus(bbsDynamicCommentEntity.getVipStatus());
                        commentReply.setContent(bbsDynamicCommentEntity.getContent());
                        commentReply.setCreateTime(bbsDynamicCommentEntity.getCreateTime());
                        commentReply.setUserType(bbsDynamicCommentEntity.getUserType());
                        commentReply.setNickName(bbsDynamicCommentEntity.getNickName());
                        commentAdapter.addComment(commentReply);
                    }
                });
    }

    /**
     * Throws the given Throwable cast to T. The cast is unchecked under erasure, so any exception
     * passes through as-is. The RuntimeException return type lets callers write "throw rethrow(t)"
     * so their code path visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
