/*
 * Renders the comments of one dynamic post as list rows and lets the user reply to any of them.
 * getView shows the avatar, an optional role badge, and a nickname trimmed to the width left
 * beside the badge. It also shows a relative time and the content, prefixed with "回复 name：" when
 * the comment answers someone; that name is bold and links to the answered user's page. Tapping
 * the row or the reply text opens an input dialog. Entered text goes to sendComment, and on server
 * success the returned comment is prepended through addComment. setDynamicId must be called before
 * replies are possible, since dynamicId is sent as the post id.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class MaritimeCommentDetailAdapter extends BaseListAdapter<DynamicDetailEntity.CommentsBean> {
    /**
     * Post id sent with every reply. It stays 0 until setDynamicId is called.
     */
    long dynamicId;

    public MaritimeCommentDetailAdapter(Context context, List<DynamicDetailEntity.CommentsBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_comment_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final DynamicDetailEntity.CommentsBean comment = getItem(position);
        // Role decides the badge's visibility, text and background, and the drawable passed along
        // with the avatar URL.
        final BbsRoleUtil.RoleData role = BbsRoleUtil.createRole(comment.getUserType(), comment.getSocailManagerType());

        viewHolder.itemBbsDetailRole.setVisibility(role.hasRoleName() ? View.VISIBLE : View.GONE);

        ImageLoader.loadImage2(context, viewHolder.commentDetailHeadphoto,
                StringUtils.objectToString(comment.getHeadUrl()),
                role.getIconRes());

        final String nickName = StringUtils.objectToString(comment.getNickName());
        // Nickname width starts as the screen width minus 90dp and, when a role name exists, also
        // loses the badge text's measured width plus its left and right padding. For example, on a
        // 1080px screen where the 90dp comes to 270px, a badge measuring 120px with 12px padding
        // each side leaves 1080-270-144=666px.
        float remainTextWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 90);
        if (!TextUtils.isEmpty(role.getRoleName())) {
            remainTextWidth -= viewHolder.itemBbsDetailRole.getPaint().measureText(role.getRoleName())
                    + viewHolder.itemBbsDetailRole.getPaddingLeft()
                    + viewHolder.itemBbsDetailRole.getPaddingRight();
        }
        // ellipsize fits nickName into that width using the name view itself.
        viewHolder.commentDetailName.setText(StringUtils.ellipsize(remainTextWidth, viewHolder.commentDetailName, nickName));
        viewHolder.itemBbsDetailRole.setText(role.getRoleName());
        viewHolder.itemBbsDetailRole.setBackgroundResource(role.getBackgroundRes());

        String commentTime = StringUtils.objectToString(comment.getCreateTime());
        viewHolder.commentTime.setText(DateUtils.toRelativeTime(commentTime));

        final String content = comment.getContent();
        String userName = StringUtils.objectToString(comment.getCommentedNickName());
        String replyStr = "";
        // The prefix appears only when there is an answered user. For "Tom", userName becomes
        // "Tom：" and replyStr "回复 " has length 3, so the spans below cover indices 3 to 7, the
        // name and colon. With no answered user both strings stay empty and the spans cover no
        // text.
        if (!userName.equals("")) {
            //需要回复的人
            userName = userName + "：";
            replyStr = "回复 ";
        }
        String replyAppen = String.format("%s%s%s", replyStr, userName, content);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(replyAppen);
        // This span opens the answered user's page, unlike the avatar and name, which open the
        // comment author's page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BbsPageManager.openPersonPage(context, comment.getCommentedUserId());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super also skips the default link colour. The
                // ForegroundColorSpan below therefore sets the colour of the name.
                ds.setUnderlineText(false);    //去除超链接的下划线
            }
        }, replyStr.length(), replyStr.length() + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(foregroundColorSpan, replyStr.length(), replyStr.length() + userName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(boldSpan, replyStr.length(), replyStr.length() + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //开始响应点击事件
        viewHolder.commentDetailInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // Without LinkMovementMethod set above, touches on the span would not reach its onClick.
        viewHolder.commentDetailInfo.setText(spannableString);

        viewHolder.commentDetailHeadphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, comment.getUserId());
            }
        });
        viewHolder.commentDetailName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, comment.getUserId());
            }
        });

        // The row tap and the reply text lead to the same flow. The input dialog opens from
        // onAllowed of the nickname check, titled with the nickname captured at bind time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsIsHasNicknameUtil.checkNicknameThen(context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
                    @Override
                    public void onAllowed() {
                        final long commentId = comment.getCommentId();
                        DialogManager.create(context)
                                .showEditTextDialog("回复" + nickName + ":", UserManager.getInstance().getUserId(), dynamicId, commentId, new DialogManager.DialogEditTextClick() {
                                    @Override
                                    public void onTextEntered(String enter_text) {
                                        // Passes the post id first and the id of the comment being
                                        // answered third, matching the argument order sendComment
                                        // forwards.
                                        sendComment(dynamicId, enter_text, commentId);
                                    }
                                });
                    }
                });
            }
        });
        viewHolder.commentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsIsHasNicknameUtil.checkNicknameThen(context, true, new BbsIsHasNicknameUtil.OnAbleUse() {
                    @Override
                    public void onAllowed() {
                        final long commentId = comment.getCommentId();
                        DialogManager.create(context)
                                .showEditTextDialog("回复" + nickName + ":", UserManager.getInstance().getUserId(), dynamicId, commentId, new DialogManager.DialogEditTextClick() {
                                    @Override
                                    public void onTextEntered(String enter_text) {
                                        sendComment(dynamicId, enter_text, commentId);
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

    /**
     * Prepends so the new reply shows at the top. The head URL comes from the current user because
     * sendComment does not set one. Always returns false.
     */
    public boolean addComment(DynamicDetailEntity.CommentsBean comment) {
        comment.setHeadUrl(UserManager.getInstance().getHeadUrl());
        list.add(0, comment);
        notifyDataSetChanged();

        return false;
    }

    /**
     * The first argument receives dynamicId and the third the answered comment's id, as both
     * callers pass them. All three go unchanged to maritimeCommentReply.
     */
    private void sendComment(long commentId, final String content, long replyUserId) {
        RequestManager.maritimeCommentReply(commentId, content, replyUserId, new SimpleHttpCallback<BbsDynamicCommentEntity>(context) {
            @Override
            public void success(BbsDynamicCommentEntity commentEntity) {
                // The toast shows the points and experience returned by the server.
                ToastUtils.showRewardToast(context, "发布成功", commentEntity.getPoint(), commentEntity.getExperienceValue());

                // The reply is shown by building a local comment from the response fields, without
                // reloading the list.
                DynamicDetailEntity.CommentsBean comment = new DynamicDetailEntity.CommentsBean();
                comment.setCommentedNickName(commentEntity.getOrgNickName());
                comment.setCommentedUserId(commentEntity.getOrgUserId());
                comment.setUserId(commentEntity.getUserId());
                comment.setCommentId(commentEntity.getId());
                comment.setSocailManagerType(commentEntity.getSocailManagerType());
                comment.setContent(commentEntity.getContent());
                comment.setCreateTime(commentEntity.getCreateTime());
                comment.setUserType(commentEntity.getUserType());
                comment.setNickName(commentEntity.getNickName());

                addComment(comment);
            }
        });
    }

    /**
     * Filled by ButterKnife.bind on first inflation and kept as the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.comment_detail_headphoto)
        ImageView commentDetailHeadphoto;
        @BindView(R.id.comment_detail_name)
        TextView commentDetailName;
        @BindView(R.id.item_bbs_detail_role)
        TextView itemBbsDetailRole;
        @BindView(R.id.comment_detail_info)
        TextView commentDetailInfo;
        @BindView(R.id.comment_time)
        TextView commentTime;
        @BindView(R.id.comment_reply)
        TextView commentReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
