/*
 * Renders the comments of one post as list rows and lets the user reply to any of them. getView
 * shows the commenter's avatar, role badge, width-limited nickname and relative time, and builds
 * the comment text so that the replied-to name is bold, dark and tappable. Tapping the row or its
 * reply view checks the user's nickname, opens an input dialog and, once text is entered,
 * sendComment posts the reply for the post id given by setDynamicId. addComment turns a successful
 * reply into a new comment at the top of the list and refreshes the rows.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.jalvirio.R2;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.entity.BbsDynamicCommentEntity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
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

public class ShippingHeadlineCommentDetailAdapter extends BaseListAdapter<DynamicDetailEntity.CommentsBean> {
    /**
     * Post id used for every reply sent from this adapter; it stays 0 until setDynamicId is
     * called.
     */
    long dynamicId;

    public ShippingHeadlineCommentDetailAdapter(Context context, List<DynamicDetailEntity.CommentsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder kept in their tag instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_comment_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DynamicDetailEntity.CommentsBean item = getItem(position);

        // The role decides whether the badge shows, its text and background, and the icon resource
        // passed to the avatar loader.
        final BbsRoleUtil.RoleData role = BbsRoleUtil.createRole(item.getUserType(), item.getSocailManagerType());
        holder.itemBbsDetailRole.setVisibility(role.hasRoleName() ? View.VISIBLE : View.GONE);

        //头像
        ImageLoader.loadImage2(context, holder.commentDetailHeadphoto, StringUtils.objectToString(item.getHeadUrl()), role.getIconRes());

        final String nickName = StringUtils.objectToString(item.getNickName());
        //计算需要减去显示的参数
        float lessSize = ScreenUtils.getScreenWidth(context)//最大宽
                - ScreenUtils.dipToPx2(context, 90.0F);
        // The nickname's width starts from the screen width minus a fixed 90-dp margin. When a
        // role name exists, the badge's text width and padding are also taken away, so the
        // nickname is shortened only by the space the badge actually takes.
        if (!TextUtils.isEmpty(role.getRoleName())) {
            lessSize = lessSize - holder.itemBbsDetailRole.getPaint().measureText(role.getRoleName())
                    - holder.itemBbsDetailRole.getPaddingLeft() - holder.itemBbsDetailRole.getPaddingRight();
        }
        holder.commentDetailName.setText(StringUtils.ellipsize(lessSize, holder.commentDetailName, nickName));
        holder.itemBbsDetailRole.setText(role.getRoleName());
        holder.itemBbsDetailRole.setBackgroundResource(role.getBackgroundRes());
        //时间
        final String time = StringUtils.objectToString(item.getCreateTime());
        holder.commentTime.setText(DateUtils.toRelativeTime(time));
        //评论信息
        String info = item.getContent();
        String commentedName = StringUtils.objectToString(item.getCommentedNickName());
        String reply = "";
        // When the comment answers someone, the text becomes the reply prefix, then the name with
        // a full-width colon, then the content; otherwise prefix and name stay empty and only the
        // content remains. For example, name abc gives "回复 abc：" ahead of the content, and the
        // name part spans indices 3 to 7.
        if (!commentedName.equals("")) {
            commentedName += "：";
            reply = "回复 ";
        }
        String fullText = String.format("%s%s%s", reply, commentedName, info);
        //对用户名设置点击事件
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(fullText);
        // The click span covers only the replied-to name and opens that user's page.
        // updateDrawState skips the default link underline and link color, so the color comes from
        // the foreground span below.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BbsPageManager.openPersonPage(context, item.getCommentedUserId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                /** 设置文字无下划线 */
                ds.setUnderlineText(false);
            }
        }, reply.length(), reply.length() + commentedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //对用户名设置颜色和加粗
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(foregroundColorSpan, reply.length(), reply.length() + commentedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, reply.length(), reply.length() + commentedName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       /*--------评论点击设置为可以点击-----*/
        holder.commentDetailInfo.setMovementMethod(LinkMovementMethod.getInstance());

        // LinkMovementMethod, set just above, is what routes taps on the text to the
        // ClickableSpan; without it the name would not respond to taps.
        holder.commentDetailInfo.setText(spannableString);
        //设置可以跳转其个人中心
        holder.commentDetailHeadphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the nickname open the commenter's own page, while the span opens
                // the page of the replied-to user.
                BbsPageManager.openPersonPage(context, item.getUserId());
            }
        });

        holder.commentDetailName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, item.getUserId());
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps and reply-view taps run the same flow. The nickname check runs first,
                // then a dialog titled with this comment author's nickname, then sendComment with
                // the current post id and this comment's id as the parent.
                BbsIsHasNicknameUtil.checkNicknameThen(context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
                    @Override
                    public void onAllowed() {
                        final long commentId = item.getCommentId();
                        DialogManager.create(context).showEditTextDialog("回复" + nickName + ":", UserManager.getInstance().getUserId(), dynamicId, commentId, new DialogManager.DialogEditTextClick() {
                            @Override
                            public void onTextEntered(String content) {
                                sendComment(dynamicId, content, commentId);
                            }
                        });
                    }
                });
            }
        });
        holder.commentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsIsHasNicknameUtil.checkNicknameThen(context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
                    @Override
                    public void onAllowed() {
                        final long commentId = item.getCommentId();
                        DialogManager.create(context).showEditTextDialog("回复" + nickName + ":", UserManager.getInstance().getUserId(), dynamicId, commentId, new DialogManager.DialogEditTextClick() {
                            @Override
                            public void onTextEntered(String content) {
                                sendComment(dynamicId, content, commentId);
                            }
                        });
                    }
                });
            }
        });
        return convertView;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public boolean addComment(DynamicDetailEntity.CommentsBean commentsBean) {
        // The bean built from a reply response carries no avatar, so the current user's avatar is
        // set here. The new comment goes first in the list and notifyDataSetChanged rebinds the
        // visible rows.
        commentsBean.setHeadUrl(UserManager.getInstance().getHeadUrl());

        list.add(0, commentsBean);
        notifyDataSetChanged();
        return false;
    }

    static class ViewHolder {
        @BindView(R2.id.comment_detail_headphoto)
        ImageView commentDetailHeadphoto;
        @BindView(R2.id.comment_detail_name)
        TextView commentDetailName;
        @BindView(R2.id.item_bbs_detail_role)
        TextView itemBbsDetailRole;
        @BindView(R2.id.comment_detail_info)
        TextView commentDetailInfo;
        @BindView(R2.id.comment_time)
        TextView commentTime;
        @BindView(R2.id.comment_reply)
        TextView commentReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private void sendComment(long dynamicId, String content, final long parentCommentId) {
        // On success, the reward toast shows the points and experience value from the response.
        // The reply is then copied field by field into a new comment bean so it can be shown
        // without reloading the list.
        RequestManager.shippingHeadlineCommentReply(dynamicId, content, parentCommentId,new SimpleHttpCallback<BbsDynamicCommentEntity>(context) {
            @Override
            public void success(BbsDynamicCommentEntity response) {
                ToastUtils.showRewardToast(ShippingHeadlineCommentDetailAdapter.this.context, "发布成功", response.getPoint(), response.getExperienceValue());
                DynamicDetailEntity.CommentsBean bean = new DynamicDetailEntity.CommentsBean();
                bean.setCommentedNickName(response.getOrgNickName());
                bean.setCommentedUserId(response.getOrgUserId());
                bean.setUserId(response.getUserId());
                bean.setCommentId(response.getId());
                bean.setSocailManagerType(response.getSocailManagerType());
                bean.setContent(response.getContent());
                bean.setCreateTime(response.getCreateTime());
                bean.setUserType(response.getUserType());
                bean.setNickName(response.getNickName());
                addComment(bean);
            }
        });
    }
}
