/*
 * Binds one user's comments into a RecyclerView list. The role, avatar and nickname come from the
 * shared userInfo, while each comment's time and text come from its own row. Each row also
 * previews the commented target, with its first image, linkified text and a type label, and
 * tapping it opens a page chosen by the target type. The nickname is cut to fit the width left
 * beside the role tag and the time.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvirio.R;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.activity.BbsTalkInfoActivity;
import com.jalvirio.entity.PersonCommentListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.util.String2SpannableStringUtil;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.GetImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;

import java.util.List;

public class BbsCommentAdapter extends RecyclerViewBaseAdapter<PersonCommentListEntity.RowsBean> {

    /**
     * This field is shared by all rows. setUserInfo must be called before any row is bound,
     * because bindItem reads it without a null check.
     */
    PersonCommentListEntity.UserInfo userInfo;

    public void setUserInfo(PersonCommentListEntity.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public BbsCommentAdapter(Context context, int layoutId, List<PersonCommentListEntity.RowsBean> entities) {
        super(context, R.layout.item_person_page_comment, entities);
    }

    @Override
    public void bindItem(final ViewHolder holder, PersonCommentListEntity.RowsBean entity) {
        // The role is rebuilt from userInfo on every bind, so all rows show the same role name,
        // role background, fallback avatar and VIP icon.
        final BbsRoleUtil.RoleData roleData = BbsRoleUtil.buildRole(userInfo.getUserType(), userInfo.getSocailManagerType(), userInfo.getVipStatus());
        holder.setText(R.id.bbs_comment_user_role, roleData.getRoleName());
        holder.setBackgroundRes(R.id.bbs_comment_user_role, roleData.getBackgroundRes());
        holder.setViewVisibility(R.id.bbs_comment_user_role, roleData.hasRoleName() ? View.VISIBLE : View.GONE);
        ImageView headImg = (ImageView) holder.findView(R.id.bbs_comment_head_photo);
        ImageLoader.loadImage2(context, headImg, StringUtils.nullToEmpty(userInfo.getHeadUrl()), roleData.getIconRes());
        holder.setImageRes(R.id.bbs_head_vip, roleData.getVipIcon());
        holder.setText(R.id.bbs_comment_time, DateUtils.toRelativeTime(StringUtils.nullToEmpty(entity.getComment().getCreateTime())));
        holder.setText(R.id.bbs_comment_content, StringUtils.nullToEmpty(entity.getComment().getContent()));
        TextView bbsHasDel = (TextView) holder.findView(R.id.bbs_content_has_del);
        // This view is shown only when a target exists and its status is 3; in every other case it
        // is hidden.
        if (entity.getCommentTarget() != null && entity.getCommentTarget().getStatus() == 3) {
            bbsHasDel.setVisibility(View.VISIBLE);
            bbsHasDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            bbsHasDel.setVisibility(View.GONE);
        }


        PersonCommentListEntity.RowsBean.DynamicBean targ = entity.getCommentTarget();
        // A missing target is replaced by a blank object, so the image, text and type getters
        // below run without null checks.
        if (targ == null) {
            targ = new PersonCommentListEntity.RowsBean.DynamicBean();
        }

        /** 显示图片 */
        String imgUrl = StringUtils.nullToEmpty(targ.getFirstImgUrl());
        ImageView imageView = (ImageView) holder.findView(R.id.bbs_content_photo);
        // Both branches set visibility because rows are recycled and could otherwise keep showing
        // the previous target's image.
        if (imgUrl.equals("")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, imageView, GetImageUtils.thumbUrl(context, imgUrl), R.drawable.__bbs_pic_default);
        }
        /** 显示文字内容 */
        String content = StringUtils.nullToEmpty(targ.getContent());
        TextView tv = (TextView) holder.findView(R.id.bbs_content);
        // LinkMovementMethod is required for the links in the spannable text to react to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(String2SpannableStringUtil.buildTextWithLinks(context,content));

        //评论对象
        final int targetType = targ.getTargetType();//类型 1 动态
        final long targetId = targ.getTargetId();

        //设置点击背景和点击文字同样的跳转行为
        holder.setOnClick(R.id.bbs_content_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 opens the dynamic, 31 the picture group. Every other type, including 2, 3,
                // 4 and unknown ones, opens the news web view with that type. The bbs_content
                // listener must make the same choice.
                if (targetType == 1) {//动态
                    BbsPageManager.openBbsTalkInfo(context, targetId, false, BbsTalkInfoActivity.DELETE_REQUEST_CODE);
                } else if (targetType == 31) {//新闻评论
                    BbsPageManager.openGroupPic(context, targetId);
                } else {
                    BbsPageManager.openNewsWebView(context, targetId, targetType, 0);
                }
            }
        });

        // Types 3 and 31 share a label. Types 1 and 4 are padded with full-width spaces to four
        // characters, the same length as the other labels. Any other type leaves the string empty,
        // so the label is hidden.
        String targetInfo = "";
        if (targetType == 1) {
            targetInfo = "\u3000动态\u3000";
        } else if (targetType == 2) {
            targetInfo = "海事人物";
        } else if (targetType == 3 || targetType == 31) {
            targetInfo = "船运头条";
        } else if (targetType == 4) {
            targetInfo = "\u3000问答\u3000";
        }

        TextView targInfoTv = (TextView) holder.findView(R.id.bbs_target_type);
        if (targetInfo.equals("")) {
            targInfoTv.setVisibility(View.GONE);
        } else {
            targInfoTv.setVisibility(View.VISIBLE);
            targInfoTv.setText(targetInfo);
        }

        holder.setOnClick(R.id.bbs_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (targetType == 1) {//动态
                    BbsPageManager.openBbsTalkInfo(context, targetId, false, BbsTalkInfoActivity.DELETE_REQUEST_CODE);
                } else if (targetType == 31) {//新闻评论
                    BbsPageManager.openGroupPic(context, targetId);
                } else {
                    BbsPageManager.openNewsWebView(context, targetId, targetType, 0);
                }
            }
        });

        //按剩余宽度截断昵称
        TextView userNameView = (TextView) holder.findView(R.id.bbs_comment_user_name);
        TextView roleView = (TextView) holder.findView(R.id.bbs_comment_user_role);
        TextView timeView = (TextView) holder.findView(R.id.bbs_comment_time);
        // This is the same relative time shown in bbs_comment_time, recomputed here so its width
        // can be measured.
        String time = DateUtils.toRelativeTime(StringUtils.nullToEmpty(entity.getComment().getCreateTime()));
        // The width left for the name is the screen width minus a 100dp reserve, the role text and
        // the time, each with its horizontal padding. For example, on a 1080px screen where 100dp
        // is 300px, 780 remains. A 60px role with 10px padding on each side leaves 700, and a 90px
        // unpadded time leaves 610 for the nickname.
        float restLength = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx2(context, 100.0F);
        // Only a non-empty role name and a non-empty time are subtracted.
        if (!TextUtils.isEmpty(roleData.getRoleName())){
            restLength = restLength - roleView.getPaint().measureText(roleData.getRoleName()) - roleView.getPaddingLeft() - roleView.getPaddingRight();
        }
        if (!TextUtils.isEmpty(time)){
            restLength = restLength - timeView.getPaint().measureText(time) - timeView.getPaddingLeft() - timeView.getPaddingRight();
        }
        // The nickname is shortened to fit restLength, measured with userNameView's own paint.
        String showName = StringUtils.ellipsize(restLength,userNameView,userInfo.getNickName());

        userNameView.setText(showName);
    }
}
