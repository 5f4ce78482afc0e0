/*
 * Turns a list of DynamicDetailEntity items into forum post rows: avatar with role badge, optional
 * type tag, content, relative time, counts, a pinned banner and an image grid. getView reuses rows
 * through a ViewHolder kept as the row's tag and reads role display data from BbsRoleUtil. When a
 * post has exactly one image and a size string, it gives the picture container a fixed height. Row
 * and avatar clicks go through BbsPageManager to the post detail or the author's page. Last, the
 * nickname is cut to fit the width left beside the role and type labels.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.activity.BbsTalkInfoActivity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.DensityUtils;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.PicSizeCustomUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class BbsFragmentAdapter extends BaseListAdapter<DynamicDetailEntity> {

    /**
     * Used for inflating rows, loading images, reading screen metrics and opening pages from the
     * click listeners.
     */
    Context context;

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, from the ids in each
     * annotation.
     */
    static class ViewHolder {
        @BindView(R.id.rl_bbs_item_top)
        RelativeLayout rlBbsItemTop;
        @BindView(R.id.bbs_head_photo)
        ImageView bbsHeadPhoto;
        @BindView(R.id.bbs_user_name)
        TextView bbsUserName;
        @BindView(R.id.bbs_user_role)
        TextView bbsUserRole;
        @BindView(R.id.bbs_content_type)
        TextView bbsContentType;
        @BindView(R.id.bbs_content)
        TextView bbsContent;
        @BindView(R.id.nine_gridview)
        MyNineGridLayout nineGridview;
        @BindView(R.id.bbs_user_time)
        TextView bbsUserTime;
        @BindView(R.id.bbs_talk_number)
        TextView bbsTalkNumber;
        @BindView(R.id.bbs_look_number)
        TextView bbsLookNumber;
        @BindView(R.id.bbs_praise_number)
        TextView bbsPraiseNumber;
        @BindView(R.id.bbs_user_address)
        TextView bbsUserAddress;
        @BindView(R.id.bbs_pic_ll)
        LinearLayout bbsPicLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public BbsFragmentAdapter(Context context, List<DynamicDetailEntity> mdata) {
        super(context, mdata);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs, null);
            holder = new ViewHolder(convertView);
            // Storing the holder on the row lets a recycled convertView skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DynamicDetailEntity dynamicInfo = getItem(position);

        int userType = dynamicInfo.getUserType();
        int socailManagerType = dynamicInfo.getSocailManagerType();


        // One role result sets the badge visibility, background and text, the avatar's fallback
        // icon, and the width taken from the nickname later.
        final BbsRoleUtil.RoleData roleData = BbsRoleUtil.createRole(userType, socailManagerType);
        if (roleData.hasRoleName()) {
            holder.bbsUserRole.setVisibility(View.VISIBLE);
        } else {
            holder.bbsUserRole.setVisibility(View.GONE);
        }

        // The background and text are set even when the badge is hidden, so a reused row never
        // shows the role of an earlier item.
        holder.bbsUserRole.setBackgroundResource(roleData.getBackgroundRes());

        ImageLoader.loadImage2(context,holder.bbsHeadPhoto, StringUtils.nullToEmpty(dynamicInfo.getHeadUrl()), roleData.getIconRes());

        holder.bbsUserRole.setText(roleData.getRoleName());
        String dynamicType = StringUtils.nullToEmpty(dynamicInfo.getTypeName());

        // An empty or null type name hides the tag, and the text is still reset for reused rows.
        holder.bbsContentType.setVisibility(dynamicType.equals("") ? View.GONE : View.VISIBLE);
        holder.bbsContentType.setText(dynamicType);

        holder.bbsUserAddress.setText(StringUtils.nullToEmpty(dynamicInfo.getAreaName()));

        holder.bbsContent.setText(StringUtils.nullToEmpty(dynamicInfo.getContent()));
        String createTime = StringUtils.nullToEmpty(dynamicInfo.getCreateTime());
        holder.bbsUserTime.setText(DateUtils.toRelativeTime(createTime));
        //回复数
        int commentCount = dynamicInfo.getCommentCount();
        holder.bbsTalkNumber.setText(StringUtils.objectToString(commentCount));
        holder.bbsLookNumber.setText(StringUtils.objectToString(dynamicInfo.getViewsCount()));
        holder.bbsPraiseNumber.setText(StringUtils.objectToString(dynamicInfo.getPraiseCount()));

        // Kept final so the row click listener can read it; 1 shows the pinned banner and any
        // other value hides it.
        final int setTop = dynamicInfo.getSetTop();
        if (setTop == 1) {   //是否置顶（1-是，0-否）
            holder.rlBbsItemTop.setVisibility(View.VISIBLE);
        } else {
            holder.rlBbsItemTop.setVisibility(View.GONE);
        }


        List<String> imgUrls = dynamicInfo.getImgUrls();
        // A null list is treated as empty, so the size check and the grid's setData below do not
        // fail on null.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }

        String imgSize = StringUtils.nullToEmpty(dynamicInfo.getImgSize());
        // Only a lone image with a size string gets a computed height. Its width limit is the
        // screen width minus 90dp; for example a 1080px screen at density 3 gives 1080 - 270 =
        // 810px. If the scaled height comes back 0, the container keeps whatever layout params it
        // already has.
        if(imgUrls.size() == 1 && !TextUtils.isEmpty(imgSize)) {
            //获取屏幕的宽度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int maxWidth = width - DensityUtils.dip2px(context, 90);
            int height = ImageUtils.getScaledSize(imgSize, maxWidth);
            if(height != 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                holder.bbsPicLl.setLayoutParams(layoutParams);
            }

        } else {
            // Every other case sets the height back to wrap_content, so a reused row drops a fixed
            // height left from a single-image post.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.bbsPicLl.setLayoutParams(layoutParams);
        }

        // The grid receives the thumbnail URLs for display along with the full image URLs.
        holder.nineGridview.setData(PicSizeCustomUtils.getBbsPicThumUrlList(context, imgUrls),imgUrls);
        holder.nineGridview.setIsShowAll(true);
        // Listeners are replaced on every bind because they capture this item and position, not
        // the one the reused row showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pin click is tracked only when the pinned item sits at the top of the list.
                if (setTop == 1 && position == 0) {  //是否置顶（1-是，0-否
                    StatisticManager.getInstance().trackEventWithDetail("/home/bbs",
                            "lakes_stick_click", String.valueOf(dynamicInfo.getDynamicId()));
                }
                BbsPageManager.openBbsTalkInfo(context, dynamicInfo.getDynamicId(), false, BbsTalkInfoActivity.DELETE_REQUEST_CODE);
            }
        });
        holder.bbsHeadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, dynamicInfo.getUserId());
            }
        });

        holder.bbsUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, dynamicInfo.getUserId());
            }
        });

        //昵称可用宽度需减去角色和类型标签的宽度
        float maxWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dipToPx(context, 90);
        // The role label's text width and its side padding are taken from the nickname's space.
        // For example 810px minus a 60px label with 10px padding on each side leaves 730px.
        if(!TextUtils.isEmpty(roleData.getRoleName())) {
            TextView tv = holder.bbsUserRole;
            maxWidth = maxWidth - tv.getPaint().measureText(roleData.getRoleName())
                    - tv.getPaddingLeft() - tv.getPaddingRight();
        }
        // TextUtils.isEmpty also treats a null type name as empty, so no label width is taken when
        // the type tag is hidden.
        if(!TextUtils.isEmpty(dynamicInfo.getTypeName())) {
            TextView tv = holder.bbsContentType;
            maxWidth = maxWidth - tv.getPaint().measureText(dynamicInfo.getTypeName())
                    - tv.getPaddingLeft() - tv.getPaddingRight();
        }

        // The nickname is shortened to fit the remaining width before it is shown, so it does not
        // push the labels beside it out of the row.
        holder.bbsUserName.setText(StringUtils.ellipsize(maxWidth, holder.bbsUserName, dynamicInfo.getNickName()));
        return convertView;
    }

}
