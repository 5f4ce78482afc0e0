/*
 * Shows community posts ("dynamics") in a RecyclerView, with one row type that holds a horizontal
 * list of big-V users and a default type for single posts. bindItem fills each post row with
 * author, role badge, text, images and counters, and sets up click handlers for praise, delete,
 * comments and profile. A praise goes through LoginAspect's interceptor and a nickname check, then
 * updates the entity and the row at once before the praise status is sent to the server. A delete
 * shows a progress dialog, calls the server, and removes the row only on success.
 * OnNoDatasListener is told when that removal empties the list.
 */
package com.jalvirio.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvirio.R;
import com.jalvirio.activity.BbsConstant;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.activity.BbsTalkInfoActivity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.entity.DynamicListEntity;
import com.jalvirio.entity.GetBigVListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.util.String2SpannableStringUtil;
import com.jalvirio.widget.BbsLinkMovementMethod;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.DateUtils;
import com.galtedex.commonlib.util.GetImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;
import com.galtedex.commonlib.widget.EmptyRecyclerView;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

/**
 * Two constructor flags choose the layout variant: showCreateTime switches between the time view
 * and the feed view (pinned badge, owner name, avatar click), and allowDelete together with
 * showCreateTime shows the delete button.
 */
public class BbsDynamicAdapter extends RecyclerViewBaseAdapter<DynamicDetailEntity>{
    boolean showCreateTime;
    boolean allowDelete;
    /**
     * Both drawables are reloaded on every bind, and praiseViewBody reads them when it redraws the
     * tapped counter.
     */
    Drawable praiseOffDrawable;
    Drawable praiseOnDrawable;

    /**
     * Used only when a big-V row is bound, where it becomes the data of a new BbsBigVAdapter.
     */
    private List<GetBigVListEntity.RowsBean> bigVRows=new ArrayList<>();//大V数据
    /**
     * Items whose getViewType returns this value get the big-V layout, and every other value falls
     * through to the base layout.
     */
    private static int bigVViewType=1;

    /**
     * The base adapter is always given R.layout.item_bbs as its row layout.
     */
    public  BbsDynamicAdapter(Context context, int layoutId, List<DynamicDetailEntity> items,boolean showCreateTime,boolean allowDelete) {
        super(context, R.layout.item_bbs, items);
        this.showCreateTime=showCreateTime;
        this.allowDelete=allowDelete;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the entity itself, so a big-V row is an entry in items whose
        // view type is 1, and the passed entity is still handed to bindItem.
        return  items.get(position).getViewType();
    }

    public void replaceItem(int position, DynamicDetailEntity dynamicInfo) {
        // Only the list entry is swapped and no notify call is made, so the visible row keeps what
        // praiseViewBody already drew on it.
        items.set(position, dynamicInfo);
    }


    public void setBigVRows(List<GetBigVListEntity.RowsBean> bigVRows) {
        this.bigVRows = bigVRows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The big-V layout is inflated with a null parent, so its root layout params are not
        // resolved against the RecyclerView.
        if (viewType==bigVViewType){
            View view = View.inflate(context, R.layout.layout_bbs_big_v, null);
            return new ViewHolder(context, view);
        }else {
            return  super.onCreateViewHolder(parent, viewType);
        }
    }

    private ProgressDialog deleteProgressDialog;

    /**
     * The dialog is held in a field so that either callback can dismiss it. If a second delete
     * starts before the first returns, the field points only at the newer dialog.
     */
    final void deleteDynamic(final int positions, DynamicDetailEntity dynamicInfo) {
        deleteProgressDialog = new ProgressDialog(context, R.style.Dialog_TranslateBackgroundDialog);
        deleteProgressDialog.setMessage("删除中...");
        deleteProgressDialog.show();
        RequestManager.removeDynamic(dynamicInfo.getDynamicId(), new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                deleteProgressDialog.dismiss();
            }

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                deleteProgressDialog.dismiss();
                ToastUtils.showToast(context, "删除成功");
                // The row is removed only after the server reports success, so a failed request
                // leaves the list unchanged.
                removeItem(positions, dynamicInfo);
            }
        });
    }

    @Override
    public void setData(List<DynamicDetailEntity> list) {
        super.setData(list);
    }

    public void setPersonInfo(DynamicListEntity.PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    DynamicListEntity.PersonInfo personInfo;
    OnNoDatasListener noDatasListener;

    public void setOnNoDatasListener(OnNoDatasListener listener) {
        this.noDatasListener =listener;
    }

    /**
     * After the removal, rows below the removed one change position, so they are rebound to keep
     * any position captured in a bind correct. For example, removing index 1 from 5 items leaves
     * 4, and the rows at positions 1 to 3 (count 3) get a range-changed notice. Removing the last
     * item makes position equal to size, so that notice is skipped.
     */
    public void removeItem(int position, DynamicDetailEntity dynamicInfo) {
        items.remove(position);
        notifyItemRemoved(position);
        if(position != items.size()) {
            notifyItemRangeChanged(position, items.size() - position);
        }
        // The listener fires only when this removal empties the list and a listener has been set.
        if (items.size()==0 && noDatasListener!=null)
            noDatasListener.onNoDatas();
    }

    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart praiseViewPoint;

    static {
        Factory factory = new Factory("BbsDynamicAdapter.java", BbsDynamicAdapter.class);
        // The static part describes praiseView's signature: its parameter types, its parameter
        // names and its void return.
        praiseViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "praiseView", "com.jalvirio.adapter.BbsDynamicAdapter", "android.widget.TextView:int:com.jalvirio.entity.DynamicDetailEntity", "view:position:dynamicInfo", "", "void"), 155);
    }

    /**
     * The login check wraps the call. The body runs only when LoginAspect's interceptor runs the
     * closure given to it.
     */
    @LoginRequired
    private void praiseView(final TextView view, final int position, final DynamicDetailEntity dynamicInfo) {
        // The join point carries this adapter and the three arguments, with position boxed through
        // Conversions.intObject.
        JoinPoint joinPoint = Factory.makeJP(praiseViewPoint, this, this, new Object[]{view, Conversions.intObject(position), dynamicInfo});
        try {
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, view, Conversions.intObject(position), dynamicInfo, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    // The closure ignores its state array and calls the body with the captured
                    // final arguments.
                    praiseViewBody(view, position, dynamicInfo);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable raised by the interceptor or the body is rethrown as an unchecked
            // RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Toggles the praise optimistically, before the server answers. For example, a praised post
     * with count 10 gives isPrised true, countChange -1 and dianzan 0, so the entity becomes
     * unpraised with 9, the icon turns off, and status 0 is sent. An unpraised post with 10
     * becomes 11, opens the praise dialog, and sends 1. All of this runs only after
     * checkNicknameThen calls onAllowed.
     */
    private void praiseViewBody(TextView view, int position, DynamicDetailEntity dynamicInfo) {
        BbsIsHasNicknameUtil.checkNicknameThen(context, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                boolean isPrised = dynamicInfo.isPraised();
                int countChange = isPrised ? -1 : 1;
                int dianzan = isPrised ? 0 : 1;
                if (dianzan==1)
                    DialogManager.create(context).showPraiseDialog(null);

                dynamicInfo.setPraised(!isPrised);
                int praiseCount = dynamicInfo.getPraiseCount();
                dynamicInfo.setPraiseCount(praiseCount + countChange);
                // The icon is picked from the old state: a post that was praised gets the off
                // icon. The drawable fields are the ones bindItem set last.
                view.setCompoundDrawables(isPrised ? praiseOffDrawable : praiseOnDrawable, null, null, null);
                view.setCompoundDrawablePadding(ScreenUtils.dipToPx(context, 4));
                view.setText((praiseCount + countChange) + "");
                replaceItem(position, dynamicInfo);
                // The response is not used to roll back, so a failed request leaves the local
                // count and icon changed.
                requestPraiseStatus(dynamicInfo.getDynamicId(), dianzan);
            }
        });
    }

    private void requestPraiseStatus(long dynamicId, int status) {
        RequestManager.bbsPraiseStatus(dynamicId, BbsConstant.PraiseTargetType.dynamic, status, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
            }
        });
    }


    @Override
    public void bindItem(ViewHolder holder, DynamicDetailEntity entity) {
        // The row type is read again through the holder's current adapter position to tell big-V
        // rows from post rows. A big-V row gets a new horizontal list and adapter on each bind,
        // then returns before any post fields are touched.
        if (getItemViewType(holder.getAdapterPosition())==bigVViewType){
            EmptyRecyclerView emptyRecyclerView_big_v = (EmptyRecyclerView) holder.findView(R.id.big_v_RecyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // Auto-measure lets the nested horizontal list size itself to its content height
            // inside the outer row.
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            emptyRecyclerView_big_v.setLayoutManager(linearLayoutManager);
            BbsBigVAdapter bbsBigVAdapter = new BbsBigVAdapter(context, bigVRows);
            emptyRecyclerView_big_v.setAdapter(bbsBigVAdapter);

            holder.setOnClick(R.id.bbs_big_v_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticManager.getInstance().trackEvent("/home/bbs","jh_faxiandav_more_click");
                    BbsPageManager.openBigVList(context);
                }
            });

            return;
        }
        // Author fields come from the entity by default.
        String nickName = StringUtils.nullToEmpty(entity.getNickName());
        int userType = entity.getUserType();
        int socialManageType = entity.getSocailManagerType();
        String headUrl = StringUtils.nullToEmpty(entity.getHeadUrl());
        int vipStatus = entity.getVipStatus();
        long userId = entity.getUserId(); //发布人的userId

        // When personInfo is set, every row shows that person's name, avatar, role and id in place
        // of each post's own author.
        if (this.personInfo != null) {
            nickName = StringUtils.nullToEmpty(personInfo.getNickName());
            userType = personInfo.getUserType();
            socialManageType = personInfo.getSocailManagerType();
            headUrl = StringUtils.nullToEmpty(personInfo.getHeadUrl());
            vipStatus = personInfo.getVipStatus();
            userId = personInfo.getUserId();
        }

        // One role lookup drives the badge visibility, its text and background, the VIP icon, and
        // the placeholder image for the avatar.
        BbsRoleUtil.RoleData roleData = BbsRoleUtil.buildRole(userType, socialManageType, vipStatus);
        holder.setViewVisibility(R.id.bbs_user_role, roleData.hasRoleName() ? View.VISIBLE : View.GONE);
        holder.setImageRes(R.id.bbs_head_vip, roleData.getVipIcon());
        holder.setBackgroundRes(R.id.bbs_user_role, roleData.getBackgroundRes());
        ImageView headView = (ImageView) holder.findView(R.id.bbs_head_photo);
        ImageLoader.loadImage2(context, headView, headUrl, roleData.getIconRes());
        holder.setText2(R.id.bbs_user_role, roleData.getRoleName());
        holder.setText2(R.id.bbs_user_address, StringUtils.nullToEmpty(entity.getAreaName()));

        String typeName = StringUtils.objectToString(entity.getTypeName());
        // objectToString turns the type name into a string, and an empty result hides the type
        // tag.
        holder.setViewVisibility(R.id.bbs_content_type, typeName.equals("") ? View.GONE : View.VISIBLE);
        holder.setText2(R.id.bbs_content_type, typeName);

        String content = StringUtils.nullToEmpty(entity.getContent());
        final TextView contentView = (TextView) holder.findView(R.id.bbs_content);
        if (content.equals(""))
            contentView.setVisibility(View.GONE);
        else
            contentView.setVisibility(View.VISIBLE);

        // The text is set with at most 3 lines first, and the listener below replaces it with a
        // truncated copy once layout knows the line count.
        contentView.setMaxLines(3);
        contentView.setMovementMethod(BbsLinkMovementMethod.getInstance());
        contentView.setText(String2SpannableStringUtil.buildTextWithLinksAndTopic(context, content, entity.getTopicId()));
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so truncation runs once per bind
                // and the setText below does not start it again.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (contentView.getLineCount() > 3) {
                    // getLineEnd(2) is the end offset of the third line. The text is cut one
                    // character before it, and "…" is appended so the spans from the link and
                    // topic builder are kept.
                    int startOffset = contentView.getLayout().getLineEnd(2);
                    CharSequence s = contentView.getText().subSequence(0, startOffset - 1);
                    SpannableStringBuilder ssb;
                    // subSequence keeps the span type of the source text. A builder is used as it
                    // is, and otherwise the text is cast to SpannableString and copied into a new
                    // builder so it can be appended to.
                    if (s instanceof SpannableStringBuilder) {
                        ssb = (SpannableStringBuilder) s;
                    } else {
                        SpannableString text = (SpannableString) s;
                        ssb = new SpannableStringBuilder();
                        ssb.append(text);
                    }
                    ssb.append("…");
                    contentView.setMovementMethod(BbsLinkMovementMethod.getInstance());
                    contentView.setText(ssb);
                }
            }
        });

        RelativeLayout top = (RelativeLayout) holder.findView(R.id.rl_bbs_item_top);
        // The pinned marker shows only in the feed variant, and only for posts whose setTop is 1.
        if (entity.getSetTop() == 1 && !showCreateTime) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }

        // The time variant shows a relative creation time. The feed variant shows the attach name,
        // with the fallback "暂无归属" when it is empty.
        if (showCreateTime) {
            String createTime = StringUtils.objectToString(entity.getCreateTime());
            holder.setText2(R.id.bbs_user_time, DateUtils.toRelativeTime(createTime));
        } else {
            String attachName = StringUtils.nullToEmpty(entity.getAttachName());
            if (attachName.equals(""))
                attachName = "暂无归属";
            holder.setText2(R.id.bbs_user_time, attachName);
        }

        holder.setText2(R.id.bbs_talk_number, StringUtils.objectToString(entity.getCommentCount()));
        holder.setText2(R.id.bbs_look_number, StringUtils.objectToString(entity.getViewsCount()));
        final TextView praiseNumberView = (TextView) holder.findView(R.id.bbs_praise_number);
        praiseNumberView.setText(StringUtils.objectToString(entity.getPraiseCount()));
        // The on drawable is given the off drawable's minimum size as its bounds, so both icons
        // take the same box next to the counter.
        praiseOffDrawable = context.getResources().getDrawable(R.mipmap.__icon_bbs_praise_off_little);
        praiseOffDrawable.setBounds(0, 0, praiseOffDrawable.getMinimumWidth(), praiseOffDrawable.getMinimumHeight());
        praiseOnDrawable = context.getResources().getDrawable(R.mipmap.__icon_bbs_praise_on_little);
        praiseOnDrawable.setBounds(0, 0, praiseOffDrawable.getMinimumWidth(), praiseOffDrawable.getMinimumHeight());
        praiseNumberView.setCompoundDrawables(entity.isPraised() ? praiseOnDrawable : praiseOffDrawable, null, null, null);
        praiseNumberView.setCompoundDrawablePadding(ScreenUtils.dipToPx(context, 4));
        holder.setOnClick(R.id.rl_praise_number_v, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after rows above were removed.
                praiseView(praiseNumberView, holder.getAdapterPosition(), entity);
            }
        });
        final View delView = holder.findView(R.id.bbs_content_bt_more);
        // Delete is offered only when both flags are set. Its visibility is set here, before the
        // width budget below reads it.
        if (allowDelete && showCreateTime) {
            delView.setVisibility(View.VISIBLE);
        } else {
            delView.setVisibility(View.GONE);
        }

        if (showCreateTime){
            // In the time variant the divider is hidden on the first row and shown on all others.
            if (holder.getPosition()==0){
                holder.setViewVisibility(R.id.view_line,View.GONE);
            }else {
                holder.setViewVisibility(R.id.view_line,View.VISIBLE);
            }

        }


        // The avatar opens the author's page only in the feed variant, using the id after the
        // personInfo override.
        if (!showCreateTime) {
            final long photoUserId = userId;
            holder.setOnClick(R.id.bbs_head_photo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BbsPageManager.openPersonPage(context,photoUserId);
                }
            });
        }

        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("删除", "");
                // The bottom sheet has the single entry "删除", so any item click starts the delete
                // for this row's current adapter position.
                DialogManager.create(context).showBottomListDialog(context, map, new DialogManager.OnItemBtClickListener() {
                    @Override
                    public void onItemClick(int positions, String btTitle, String data) {
                        deleteDynamic(holder.getAdapterPosition(), entity);
                    }
                });
            }
        });

        // A null image list is replaced by an empty one, so the grid always gets lists for
        // thumbnails and full URLs.
        List<String> imgUrlData = entity.getImgUrls();
        if (imgUrlData == null) {
            imgUrlData = new ArrayList<>();
        }
        MyNineGridLayout nineGridLayout = (MyNineGridLayout) holder.findView(R.id.nine_gridview);
        String single = StringUtils.nullToEmpty(entity.getImgSize());
        // The single-image size string from the entity is set before setData, presumably for
        // laying out a post that has one picture.
        nineGridLayout.setOnePicSize(single);
        List<String> thumbUrls = GetImageUtils.thumbUrls(context, imgUrlData);
        nineGridLayout.setData(thumbUrls, imgUrlData);
        nineGridLayout.setIsShowAll(true);

        holder.setOnClick(R.id.rl_talk_number_v, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment counter opens the detail page with true, while the row and the
                // ll_boot area open it with false. All three open it with the same request code
                // and report the same statistic.
                BbsPageManager.openBbsTalkInfo(context, entity.getDynamicId(), true, BbsTalkInfoActivity.DELETE_REQUEST_CODE);
                reportClickStatistic(entity);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openBbsTalkInfo(context, entity.getDynamicId(), false, BbsTalkInfoActivity.DELETE_REQUEST_CODE);
                reportClickStatistic(entity);
            }
        });
        holder.setOnClick(R.id.ll_boot, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openBbsTalkInfo(context, entity.getDynamicId(), false, BbsTalkInfoActivity.DELETE_REQUEST_CODE);
                reportClickStatistic(entity);
            }
        });

        TextView bbs_user_name = (TextView) holder.findView(R.id.bbs_user_name);
        TextView bbs_user_role = (TextView) holder.findView(R.id.bbs_user_role);
        TextView bbs_content_type = (TextView) holder.findView(R.id.bbs_content_type);

        // The name gets the screen width minus a fixed 90 dp, and then minus the width of the role
        // badge, the type tag (plus a 5 dp gap) and the delete button when each one shows. For
        // example, on a 1080 px screen where 90 dp is 270 px, 810 px are left before the badge is
        // subtracted, and ellipsize shortens the nickname to fit what remains.
        float screenWidth = ScreenUtils.getScreenWidth(context);//屏幕宽度
        float availableSpace = screenWidth - ScreenUtils.dipToPx2(context, 90);
        // Each badge width is measured with that view's own Paint and padding, so it matches how
        // the badge is drawn.
        if (!TextUtils.isEmpty(roleData.getRoleName())) {
            availableSpace = availableSpace - bbs_user_role.getPaint().measureText(roleData.getRoleName()) - bbs_user_role.getPaddingLeft() - bbs_user_role.getPaddingRight();
        }

        if (!TextUtils.isEmpty(entity.getTypeName())) {
            availableSpace = availableSpace - bbs_content_type.getPaint().measureText(entity.getTypeName()) - bbs_content_type.getPaddingLeft() - bbs_content_type.getPaddingRight() - ScreenUtils.dipToPx2(context, 5);
        }

        // The delete button is counted as a fixed 30 dp plus its padding, not as its measured
        // width.
        if (delView.getVisibility() == View.VISIBLE) {
            availableSpace = availableSpace - ScreenUtils.dipToPx2(context, 30) - delView.getPaddingLeft() - delView.getPaddingRight();
        }

        String normalizeNickname = StringUtils.ellipsize(availableSpace, bbs_user_name, nickName);
        bbs_user_name.setText(normalizeNickname);
    }

    /**
     * 动态点击统计
     *
     * @param entity 实体
     */
    private void reportClickStatistic(DynamicDetailEntity entity) {

        // Only type codes 0, 1 and 2 are reported, each with its own event name, and any other
        // code sends no event.
        if (entity.getTypeCode() == 0) {
            StatisticManager.getInstance().trackEvent("/home/bbs", "jh_cbjiaoyi_click");
        } else if (entity.getTypeCode() == 1) {
            StatisticManager.getInstance().trackEvent("/home/bbs", "jh_service_click");
        } else if (entity.getTypeCode() == 2) {
            StatisticManager.getInstance().trackEvent("/home/bbs", "jh_advertises_click");
        }
    }

    /**
     * Called from removeItem when a deletion leaves the adapter with no items.
     */
    public interface OnNoDatasListener {
        void onNoDatas();
    }
}
