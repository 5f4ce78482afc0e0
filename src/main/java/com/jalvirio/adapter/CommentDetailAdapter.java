/*
 * Binds a post's comments to list rows: avatar, role badge, width-fitted nickname, relative time,
 * praise count with icon, and reply text whose quoted name is bold and tappable. Praise and reply
 * taps call praiseView and commentReply, which hand closures to LoginAspect; only if it proceeds
 * do the advice methods run, each after a nickname check. Praising toggles the bean and the row at
 * once, then posts the new state under targetType. Replying opens a dialog, posts through one of
 * two requests chosen by targetType, and on success inserts the returned comment first; talkId
 * must be set beforehand.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.activity.BbsConstant;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.activity.BbsRoleUtil.RoleData;
import com.jalvirio.activity.BbsTalkInfoActivity.CommentReplyLestener;
import com.jalvirio.entity.BbsDynamicCommentEntity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.entity.DynamicDetailEntity.CommentsBean;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 帖子的详情页面中评论列表的adapter
 */

public class CommentDetailAdapter extends BaseListAdapter<DynamicDetailEntity.CommentsBean> {
    /**
     * Sent with every praise request, and in the reply dialog it selects the headline reply
     * request when it equals groupPicComment.
     */
    int targetType;//点赞请求的目标类型

    static {
        // Runs once when the class loads, so praiseViewPoint and commentReplyPoint are set before
        // any praiseView or commentReply call passes them to Factory.makeJP.
        initJoinPoints();
    }

    //登录校验切面所用的连接点
    private static void initJoinPoints() {
        // Describes the two private void methods guarded by @LoginRequired, with their parameter
        // types and names, as static join points. The descriptors are built once and shared by
        // every call on every instance.
        Factory factory = new Factory("CommentDetailAdapter.java", CommentDetailAdapter.class);
        praiseViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "praiseView", "com.jalvirio.adapter.CommentDetailAdapter",
                "android.widget.TextView:int:com.jalvirio.entity.DynamicDetailEntity$CommentsBean",
                "praiseView:positions:commentInfo", "", "void"), 219);
        commentReplyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "commentReply", "com.jalvirio.adapter.CommentDetailAdapter",
                "com.jalvirio.entity.DynamicDetailEntity$CommentsBean", "commentInfo", "", "void"), 249);
    }

    /**
     * targetType is stored as given, without checks. The list goes to BaseListAdapter, and this
     * class later changes it through the inherited list field.
     */
    public CommentDetailAdapter(Context context, List<DynamicDetailEntity.CommentsBean> list, int targetType) {
        super(context, list);
        this.targetType = targetType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled. A new row is inflated, and its ViewHolder kept in the view tag, only
        // when convertView is null; otherwise the holder from the tag is reused, so every view
        // below must be reset for each position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_comment_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CommentsBean commentInfo = getItem(position);
        // The badge visibility and text, avatar placeholder, VIP icon and badge background all
        // come from one RoleData, built from the comment's user type, manager type and VIP status.
        RoleData roleData = BbsRoleUtil.buildRole(commentInfo.getUserType(), commentInfo.getSocailManagerType(), commentInfo.getVipStatus());
        boolean hasRoleName = roleData.hasRoleName();
        viewHolder.itemBbsDetailRole.setVisibility(hasRoleName ? View.VISIBLE : View.GONE);

        //评论发布者的头像
        ImageLoader.loadImage2(context, viewHolder.commentDetailHeadphoto, StringUtils.objectToString(commentInfo.getHeadUrl()), roleData.getIconRes());
        String nickname = StringUtils.objectToString(commentInfo.getNickName());
        viewHolder.bbsHeadVip.setImageResource(roleData.getVipIcon());
        // The width left for nickname plus badge is the screen width minus 90 dp. For example, on
        // a 1080 px screen where 90 dp converts to 270 px, total is 810; a badge whose text
        // measures 60 px with 10 px padding on each side leaves 730 px for the ellipsized
        // nickname.
        float total = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 90);
        //计算评论用户名的宽度
        if (!TextUtils.isEmpty(roleData.getRoleName())) {
            TextView tvUserRole = viewHolder.itemBbsDetailRole;
            float nameWidth = total - tvUserRole.getPaint().measureText(roleData.getRoleName()) - tvUserRole.getPaddingLeft() - tvUserRole.getPaddingRight();
            viewHolder.commentDetailName.setText(StringUtils.ellipsize(nameWidth, viewHolder.commentDetailName, nickname));
        } else {
            viewHolder.commentDetailName.setText(StringUtils.ellipsize(total, viewHolder.commentDetailName, nickname));
        }
        viewHolder.itemBbsDetailRole.setText(roleData.getRoleName());
        viewHolder.itemBbsDetailRole.setBackgroundResource(roleData.getBackgroundRes());

        //评论时间
        String createTime = StringUtils.objectToString(commentInfo.getCreateTime());
        viewHolder.commentTime.setText(DateUtils.toRelativeTime(createTime));
        //点赞未点赞图片
        praiseOffDrawable = context.getResources().getDrawable(R.mipmap.__icon_bbs_praise_off_little);
        // The icon just loaded is kept in an adapter field, as is the on icon below. Both are
        // reloaded on every getView, and onPraiseViewAdvice reads these fields when it swaps the
        // icon.
        praiseOffDrawable.setBounds(0, 0, praiseOffDrawable.getMinimumWidth(), praiseOffDrawable.getMinimumHeight());//必须设置图片大小，否则不显示
        //点赞了的图片
        praiseOnDrawable = context.getResources().getDrawable(R.mipmap.__icon_bbs_praise_on_little);
        // The on icon gets the off icon's minimum size, so both states take the same box and the
        // count text does not shift when toggled.
        praiseOnDrawable.setBounds(0, 0, praiseOffDrawable.getMinimumWidth(), praiseOffDrawable.getMinimumHeight());//必须设置图片大小，否则不显示
        viewHolder.bbsPraiseNumber.setCompoundDrawables(commentInfo.isPraised() ? praiseOnDrawable : praiseOffDrawable, null, null, null);
        viewHolder.bbsPraiseNumber.setCompoundDrawablePadding(ScreenUtils.dipToPx(context, 4));
        int praiseCount = commentInfo.getPraiseCount();
        String praiseNumber = "" + praiseCount;
        viewHolder.bbsPraiseNumber.setText(praiseNumber);

        // Final copies let the click listener reach this row's TextView, position and comment.
        // Because rows are recycled, each bind replaces the previous listener.
        final TextView praiseNumberTV = viewHolder.bbsPraiseNumber;
        viewHolder.bbsPraiseNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praiseView(praiseNumberTV, position, commentInfo);
            }
        });

        //评论的内容
        String content = commentInfo.getContent();
        String commentedName = StringUtils.objectToString(commentInfo.getCommentedNickName());
        // A reply to someone gets the prefix and a trailing full-width colon. For commentedName
        // "Amy" and content "hi", fullText is "回复 Amy：hi", nameStart is 3 and the name spans cover
        // 3 to 7. With no commented name both parts are empty and the spans are zero-length. A
        // null content becomes the text "null" through String.format.
        String prefix = "";
        if (!commentedName.equals("")) {
            prefix = "回复 ";
            commentedName = commentedName + "：";
        }
        String fullText = String.format("%s%s%s", prefix, commentedName, content);

        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append(fullText);

        int nameStart = prefix.length();

        // Tapping the quoted name opens the page of the commented user, not the commenter.
        // updateDrawState does not call super, so neither the default link colour nor an underline
        // is applied; colorSpan below supplies the colour.
        ClickableSpan span = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                BbsPageManager.openPersonPage(context, commentInfo.getCommentedUserId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        String prefixAndName = prefix + commentedName;
        spannableStr.setSpan(span, prefix.length(), prefixAndName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // nameStart + commentedName.length() equals prefixAndName.length(), so colour and bold cover
        // exactly the clickable range, including the trailing colon.
        spannableStr.setSpan(colorSpan, nameStart, nameStart + commentedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(bold, nameStart, nameStart + commentedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the quoted
        // name would not respond.
        viewHolder.commentDetailInfo.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.commentDetailInfo.setText(spannableStr);

        //评论者的头像添加事件
        viewHolder.commentDetailHeadphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, commentInfo.getUserId());
            }
        });
        //评论用户名称的点击事件
        viewHolder.commentDetailName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, commentInfo.getUserId());
            }
        });

        // Reply taps, like praise taps, go through the login-guarded path instead of acting
        // directly.
        viewHolder.commentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentReply(commentInfo);
            }
        });
        return convertView;
    }

    /**
     * Id of the post whose comments are shown. It stays 0 until setTalkId is called, and it is
     * passed to the reply dialog and to both reply requests.
     */
    long talkId;

    public void setTalkId(long talkId) {
        this.talkId = talkId;
    }

    /**
     * 添加评论数据
     *
     * @param commentsBean
     */
    public boolean addComment(CommentsBean commentsBean) {
        // Overwrites any avatar URL on the bean with the current user's; the beans built after a
        // reply set none. The bean goes to index 0, the list is redrawn, and the method always
        // returns false.
        String headUrl = UserManager.getInstance().getHeadUrl();
        commentsBean.setHeadUrl(headUrl);
        list.add(0, commentsBean);
        notifyDataSetChanged();
        return false;
    }

    Drawable praiseOffDrawable;//点赞文本左边的图片
    Drawable praiseOnDrawable;//点赞了的图标

    /**
     * Told of one more comment after an ordinary reply succeeds; null is allowed and skipped.
     */
    CommentReplyLestener replyListener;

    public void setReplyListener(CommentReplyLestener replyListener) {
        this.replyListener = replyListener;
    }

    /**
     * 刷新某条评论
     *
     * @param position
     * @param commentInfo
     */
    public void replaceComment(int position, CommentsBean commentInfo) {
        // Writes the bean back without notifying the adapter, so callers update the visible row
        // themselves. An index outside the list makes List.set throw.
        list.set(position, commentInfo);
    }

    /**
     * Static descriptor for praiseView, built in initJoinPoints; each call pairs it with its own
     * arguments in a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart praiseViewPoint;

    /**
     * 点赞的方法
     *
     * @param praiseNumberTV
     * @param positions
     * @param commentInfo    评论点赞  注：bbs
     */
    @LoginRequired
    private void praiseView(TextView praiseNumberTV, int positions, CommentsBean commentInfo) {
        // Does no praising itself. It packs the arguments into a join point and a closure and
        // hands them to LoginAspect.loginRequiredInterceptor; onPraiseViewAdvice runs only if the
        // interceptor proceeds. Any Throwable is rethrown unchanged through rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(praiseViewPoint, this, this, new Object[]{praiseNumberTV, Conversions.intObject(positions), commentInfo});
            LoginAspect aspectOf = LoginAspect.aspectOf();
            Object[] state = {this, praiseNumberTV, Conversions.intObject(positions), commentInfo, joinPoint};
            aspectOf.loginRequiredInterceptor(new CommentDetailAdapter$PraiseViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs the praise toggle once the login aspect proceeds and BbsIsHasNicknameUtil allows it.
     * The comment, TextView and position are the ones captured when the row was bound.
     */
    static final void onPraiseViewAdvice(final CommentDetailAdapter adapter, final TextView praiseNumberTV, final int positions, final CommentsBean commentInfo, JoinPoint joinPoint) {
        BbsIsHasNicknameUtil.checkNicknameThen(adapter.context, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // Toggle example: an unpraised comment with 5 praises gets a delta of +1, praised
                // becomes true, the praise dialog shows, the count becomes 6 and 1 is sent. A
                // praised comment with 6 gets -1 and no dialog; the count becomes 5 and 0 is sent.
                boolean isPraise = commentInfo.isPraised();
                int praiseCount = isPraise ? -1 : 1;
                boolean praised = !commentInfo.isPraised();
                if (praised) {
                    DialogManager.create(adapter.context).showPraiseDialog(null);
                }
                commentInfo.setPraised(praised);
                int count = commentInfo.getPraiseCount() + praiseCount;
                commentInfo.setPraiseCount(count);
                // isPraise still holds the old state, so a comment that was praised gets the off
                // icon.
                praiseNumberTV.setCompoundDrawables(isPraise ? adapter.praiseOffDrawable : adapter.praiseOnDrawable, null, null, null);
                praiseNumberTV.setCompoundDrawablePadding(ScreenUtils.dipToPx(adapter.context, 4));
                String praiseNumber = "" + count;
                praiseNumberTV.setText(praiseNumber);
                // The bean and TextView are updated before the request is sent. Storing the bean
                // at its position keeps the new state when the row is bound again.
                adapter.replaceComment(positions, commentInfo);

                // The praise request is keyed by the comment id together with the adapter's
                // targetType.
                long mainEntityId = commentInfo.getCommentId();
                adapter.sendPraiseStatus(mainEntityId, praised ? 1 : 0);
            }
        });
    }

    /**
     * Posts the praise state, 1 or 0, for one comment under targetType. The success callback only
     * defers to SimpleHttpCallback, so nothing here changes when the response arrives.
     */
    private void sendPraiseStatus(long mainEntityId, int praised) {
        RequestManager.bbsPraiseStatus(mainEntityId, targetType, praised, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity v) {
                super.success(v);
            }
        });
    }

    private static JoinPoint.StaticPart commentReplyPoint;

    /**
     * Same pattern as praiseView: through the closure, the login aspect decides whether
     * onCommentReplyAdvice runs, and any Throwable is rethrown unchanged.
     */
    @LoginRequired
    private void commentReply(CommentsBean commentInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(commentReplyPoint, this, this, commentInfo);
            LoginAspect aspectOf = LoginAspect.aspectOf();
            Object[] state = {this, commentInfo, joinPoint};
            aspectOf.loginRequiredInterceptor(new CommentDetailAdapter$CommentReplyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onCommentReplyAdvice(final CommentDetailAdapter adapter, final CommentsBean commentInfo, JoinPoint joinPoint) {
        BbsIsHasNicknameUtil.checkNicknameThen(adapter.context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                final long commentId = commentInfo.getCommentId();
                // The dialog hint names the comment's author, for example "回复Amy:" with no space
                // and an ASCII colon. The dialog also gets the current user id, talkId and the id
                // of the comment being answered.
                String hintStr = "回复" + StringUtils.nullToEmpty(commentInfo.getNickName()) + ":";
                DialogManager.create(adapter.context).showEditTextDialog(hintStr, UserManager.getInstance().getUserId(), adapter.talkId, commentId, new DialogManager.DialogEditTextClick() {
                    @Override
                    public void onTextEntered(String inputStr) {
                        // Replies go to the headline request only when targetType equals
                        // groupPicComment; every other type uses the ordinary reply request. Both
                        // pass the post id, the typed text and the id of the comment being
                        // answered.
                        if (adapter.targetType == BbsConstant.PraiseTargetType.groupPicComment) {//热点帖子评论
                            adapter.sendHeadlineComment(adapter.talkId, inputStr, commentId);
                        } else {
                            adapter.sendComment(adapter.talkId, inputStr, commentId);
                        }
                    }
                });
            }
        });
    }

    /**
     * 热点推荐帖提交评论
     */
    final void sendHeadlineComment(long entityId, String content, long commentId) {
        // On success it shows a reward toast with the returned points and experience. It then
        // copies the response into a new bean, mapping the original comment's author to the
        // commented name and id, and inserts it at the top through addComment. Unlike sendComment,
        // it does not notify replyListener.
        RequestManager.shippingHeadlineCommentReply(entityId, content, commentId, new SimpleHttpCallback<BbsDynamicCommentEntity>(context) {
            @Override
            public void success(BbsDynamicCommentEntity v) {
                ToastUtils.showRewardToast(CommentDetailAdapter.this.context, "发布成功", v.getPoint(), v.getExperienceValue());
                CommentsBean tempBean = new CommentsBean();
                tempBean.setCommentedNickName(v.getOrgNickName());
                tempBean.setCommentedUserId(v.getOrgUserId());
                tempBean.setUserId(v.getUserId());
                tempBean.setCommentId(v.getId());
                tempBean.setSocailManagerType(v.getSocailManagerType());
                tempBean.setVipStatus(v.getVipStatus());
                tempBean.setContent(v.getContent());
                tempBean.setCreateTime(v.getCreateTime());
                tempBean.setUserType(v.getUserType());
                tempBean.setNickName(v.getNickName());
                addComment(tempBean);
            }
        });
    }

    /**
     * Same flow as sendHeadlineComment over the ordinary reply request, plus a +1 to replyListener
     * so the page's comment count follows.
     */
    private void sendComment(long entityId, String content, long commentId) {
        RequestManager.bbsCommentReply(entityId, content, commentId, new SimpleHttpCallback<BbsDynamicCommentEntity>(context) {
            @Override
            public void success(BbsDynamicCommentEntity v) {
                ToastUtils.showRewardToast(CommentDetailAdapter.this.context, "发布成功", v.getPoint(), v.getExperienceValue());
                CommentsBean tempBean = new CommentsBean();
                tempBean.setCommentedNickName(v.getOrgNickName());
                tempBean.setCommentedUserId(v.getOrgUserId());
                tempBean.setUserId(v.getUserId());
                tempBean.setCommentId(v.getId());
                tempBean.setSocailManagerType(v.getSocailManagerType());
                tempBean.setVipStatus(v.getVipStatus());
                tempBean.setContent(v.getContent());
                tempBean.setCreateTime(v.getCreateTime());
                tempBean.setUserType(v.getUserType());
                tempBean.setNickName(v.getNickName());
                addComment(tempBean);
                //更新评论数目
                if (replyListener != null) {
                    replyListener.onCommentNumChanged(1);
                }
            }
        });
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and erased, and at
     * each call site T is inferred as an unchecked type, so checked exceptions pass through
     * unchanged. It never returns; the throw written at each caller only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * ButterKnife.bind fills these fields through CommentDetailAdapter$ViewHolder_ViewBinding. The
     * Unbinder it returns is not kept, so the bindings last as long as the holder.
     */
    static class ViewHolder {
        @BindView(R.id.comment_detail_headphoto)//评论人的头像
                ImageView commentDetailHeadphoto;
        @BindView(R.id.comment_detail_name)//评论人的姓名
                TextView commentDetailName;
        @BindView(R.id.item_bbs_detail_role)
        TextView itemBbsDetailRole;
        @BindView(R.id.comment_detail_info)//评论的内容
                TextView commentDetailInfo;

        @BindView(R.id.comment_time)//评论的时间
                TextView commentTime;

        @BindView(R.id.comment_reply)//回复评论
                TextView commentReply;
        @BindView(R.id.bbs_praise_number)//评论的点赞
                TextView bbsPraiseNumber;

        @BindView(R.id.bbs_head_vip)//bbs vip图标
                ImageView bbsHeadVip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
