/*
 * Fills each row of a topic feed list from a DynamicDetailEntity: author badge, avatar, area, type
 * label, content trimmed to three lines with an ellipsis, attach name, counts, an image grid and a
 * width-fitted nickname. getView reuses rows through a ViewHolder kept as the view's tag and sets
 * fresh click listeners on every call, so a recycled row never acts on an older item. A praise tap
 * runs through praiseView, which hands a closure to LoginAspect; when the closure runs,
 * praiseViewBody waits for the nickname check, flips the entity's praise state and count locally,
 * stores it back with updateItem and then calls requestPraiseStatus. The praise drawables are
 * adapter fields reset by each getView and read by praiseViewBody.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvirio.R;
import com.jalvirio.activity.BbsConstant;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.activity.BbsRoleUtil;
import com.jalvirio.activity.BbsTalkInfoActivity;
import com.jalvirio.entity.DynamicDetailEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.util.String2SpannableStringUtil;
import com.jalvirio.widget.BbsLinkMovementMethod;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.GetImageUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BbsTopicDynamicAdapter extends BaseListAdapter<DynamicDetailEntity> {

    /**
     * Used for inflating, resources, image loading and opening pages; praiseViewBody reads it
     * through the adapter passed in.
     */
    Context context;
    /**
     * Replaced with fresh drawables on every getView call; praiseViewBody reads whichever pair was
     * set last.
     */
    Drawable praiseOffDrawable;
    Drawable praiseOnDrawable;

    public BbsTopicDynamicAdapter(Context context, List<DynamicDetailEntity> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        ViewHolder holder;
        // New rows get a ViewHolder stored as the view's tag; recycled rows read it back, so each
        // row keeps one holder for its whole life.
        if (convertView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_bbs, null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }
        // data, userId and the views used in listeners are final so the anonymous listeners below
        // capture this item; each listener set here is reassigned on every call, so a recycled row
        // never keeps an older item's handlers.
        final DynamicDetailEntity data = getItem(position);
        final int userType = data.getUserType();

        int socailManagerType = data.getSocailManagerType();
        String headUrl = StringUtils.nullToEmpty(data.getHeadUrl());
        int vipStatus = data.getVipStatus();
        final long userId = data.getUserId();

        // One RoleData built from user type, manager type and VIP status supplies the badge text,
        // its background, the VIP icon and the avatar's fallback image.
        BbsRoleUtil.RoleData roleData = BbsRoleUtil.buildRole(userType, socailManagerType,
                vipStatus);

        holder.bbs_user_role.setVisibility(roleData.hasRoleName() ? View.VISIBLE : View.GONE);
        holder.bbs_head_vip.setImageResource(roleData.getVipIcon());
        holder.bbs_user_role.setBackgroundResource(roleData.getBackgroundRes());
        ImageLoader.loadImage2(context, holder.bbs_head_photo,headUrl,roleData.getIconRes());
        holder.bbs_user_role.setText(roleData.getRoleName());
        holder.bbs_user_address.setText(StringUtils.nullToEmpty(data.getAreaName()));

        String typeName = StringUtils.objectToString(data.getTypeName());
        // The type label is hidden when the type name is empty, but it still receives the text.
        holder.bbs_content_type.setVisibility(typeName.equals("") ? View.GONE : View.VISIBLE);
        holder.bbs_content_type.setText(typeName);

        String content = StringUtils.nullToEmpty(data.getContent());
        final TextView contentView = holder.tv_content;
        if(content.equals("")){
            contentView.setVisibility(View.GONE);
        }else {
            contentView.setVisibility(View.VISIBLE);
        }
        // The height cap applies at once; the layout listener below then trims longer text to
        // three lines.
        contentView.setMaxHeight(ScreenUtils.dipToPx(context, 60));
        contentView.setMovementMethod(BbsLinkMovementMethod.getInstance());

        contentView.setText(String2SpannableStringUtil.buildTextWithLinksAndTopic(context, content,
                data.getTopicId()));
        // Runs after the text is laid out, since line count and line ends are known only then; it
        // removes itself first so it acts once per registration.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int lineCount = contentView.getLineCount();
                if (lineCount > 3) {
                    // 3是原本显示的行数,(-1)是为了给"..."字符留下位置
                    int lastCharShown = contentView.getLayout().getLineEnd(3 - 1);
                    // Example: if the third line ends at index 120, chars 0 to 118 are kept and
                    // "…" follows, so the last shown char gives way to the ellipsis.
                    CharSequence charSequence = contentView.getText().subSequence(0, lastCharShown - 1);
                    SpannableStringBuilder builder;
                    // A SpannableStringBuilder's subSequence is already a builder and is appended
                    // to directly; otherwise the spanned slice is copied into a new builder, which
                    // keeps its spans.
                    if (charSequence instanceof SpannableStringBuilder) {
                        builder = (SpannableStringBuilder) charSequence;
                    } else {
                        SpannableString builderString = (SpannableString) charSequence;
                        builder = new SpannableStringBuilder();
                        builder.append(builderString);
                    }
                    builder.append("…");
                    // The trimmed text switches from BbsLinkMovementMethod to the plain
                    // LinkMovementMethod, so its clickable spans still respond to taps.
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                    contentView.setText(builder);
                }
            }
        });
        // The top bar here and the more button further down are hidden for every row.
        holder.rlBbsItemTop.setVisibility(View.GONE);

        //所属媒体号
        String attachName = StringUtils.nullToEmpty(data.getAttachName());
        // An empty attach name shows the fallback text, and the view named bbs_user_time carries
        // this name, not a time.
        if(attachName.equals("")){
            attachName="暂无归属";
        }
        holder.bbs_user_time.setText(attachName);

        //评论数，观看数，点赞数
        holder.bbs_talk_number.setText(StringUtils.objectToString(data.getCommentCount()));
        holder.bbs_look_number.setText(StringUtils.objectToString(data.getViewsCount()));
        final TextView praiseNumberView = holder.bbs_praise_number;
        praiseNumberView.setText(StringUtils.objectToString(data.getPraiseCount()));

        //点赞按钮
        praiseOffDrawable = context.getResources().getDrawable(R.mipmap.__icon_bbs_praise_off_little);
        // setCompoundDrawables draws with each drawable's own bounds, so bounds are set first;
        // both drawables take the off icon's minimum size.
        praiseOffDrawable.setBounds(0, 0, praiseOffDrawable.getMinimumWidth(), praiseOffDrawable.getMinimumHeight());
        praiseOnDrawable = context.getResources().getDrawable(R.mipmap.__icon_bbs_praise_on_little);
        praiseOnDrawable.setBounds(0, 0, praiseOffDrawable.getMinimumWidth(), praiseOffDrawable.getMinimumHeight());
        // The icon follows the entity's praised flag, matching the on/off pair praiseViewBody uses
        // after a tap.
        praiseNumberView.setCompoundDrawables(data.isPraised() ? praiseOnDrawable : praiseOffDrawable, null, null, null);
        praiseNumberView.setCompoundDrawablePadding(ScreenUtils.dipToPx(context, 4));

        // position and data are the ones captured for this row; praiseView passes them on so the
        // toggle edits the right list entry.
        holder.rl_praise_number_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praiseView(praiseNumberView, position, data);
            }
        });
        //更多
        holder.view_btMore.setVisibility(View.GONE);
        //去个人首页
        holder.bbs_head_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, userId);
            }
        });
        // A null image list becomes empty so GetImageUtils.thumbUrls and the grid get a list; the
        // size string goes to setOnePicSize as is.
        List<String> imgUrlList = data.getImgUrls();
        if (imgUrlList == null) {
            imgUrlList = new ArrayList<>();
        }
        String imgSizeWidthHeight = StringUtils.nullToEmpty(data.getImgSize());
        holder.nineGridview.setOnePicSize(imgSizeWidthHeight);

        // The grid receives the list from GetImageUtils.thumbUrls together with the original URL
        // list.
        holder.nineGridview.setData(GetImageUtils.thumbUrls(context, imgUrlList), imgUrlList);
        holder.nineGridview.setIsShowAll(true);
        holder.rl_talk_number_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment count opens the detail page with gotoComment true. The row and its
                // bottom bar open it with false.
                BbsPageManager.openBbsTalkInfo(context, data.getDynamicId(), true,
                        BbsTalkInfoActivity.DELETE_REQUEST_CODE);
            }
        });

        // Taps on the row itself and on llBoot open the same detail page with gotoComment false.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openBbsTalkInfo(context, data.getDynamicId(), false,
                        BbsTalkInfoActivity.DELETE_REQUEST_CODE);
            }
        });

        holder.llBoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openBbsTalkInfo(context, data.getDynamicId(), false,
                        BbsTalkInfoActivity.DELETE_REQUEST_CODE);
            }
        });

        TextView bbs_user_name = holder.bbs_user_name;
        TextView bbs_user_role = holder.bbs_user_role;
        TextView bbs_content_type = holder.bbs_content_type;
        float screenWidth = ScreenUtils.getScreenWidth(context);
        // The name width is the screen width less 90dp, less the role badge's text and padding
        // when a role name exists, less the type label's text, padding and 5dp when a type name
        // exists. Example: 1080px less 270px (90dp at density 3) gives 810; a 60px role name with
        // 20px padding leaves 730 for StringUtils.ellipsize to fit the nickname into.
        float displayNameMaxWidth = screenWidth - ScreenUtils.dipToPx2(context, 90);
        if (!TextUtils.isEmpty(roleData.getRoleName())) {
            displayNameMaxWidth -= (bbs_user_role.getPaint().measureText(roleData.getRoleName()) + bbs_user_role.getPaddingLeft() + bbs_user_role.getPaddingRight());
        }
        if (!TextUtils.isEmpty(data.getTypeName())) {
            displayNameMaxWidth -= (bbs_content_type.getPaint().measureText(data.getTypeName())
                    + bbs_content_type.getPaddingLeft() + bbs_content_type.getPaddingRight() + ScreenUtils.dipToPx2(context, 5));
        }
        String displayName = StringUtils.ellipsize(displayNameMaxWidth, bbs_user_name, data.getNickName());
        bbs_user_name.setText(displayName);

        return itemView;
    }

    /**
     * Replaces the entry at position in the inherited list; the row's views are updated by the
     * caller, not here.
     */
    public void updateItem(int position, DynamicDetailEntity data) {
        list.set(position, data);
    }

    /**
     * Describes praiseView once for all calls; createJoinPoints sets it in the static block,
     * before any instance can use it.
     */
    private static JoinPoint.StaticPart praiseViewJoinPoint;

    private static void createJoinPoints() {
        Factory factory = new Factory("BbsTopicDynamicAdapter.java", BbsTopicDynamicAdapter.class);
        // The strings name praiseView's owner, parameter types, parameter names and return type,
        // and must stay in step with its declaration.
        praiseViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "praiseView", "com.jalvirio.adapter.BbsTopicDynamicAdapter", "android.widget.TextView:int:com.jalvirio.entity.DynamicDetailEntity", "praiseView:positions:dynamicInfo", "", "void"), 241);
    }

    static {
        createJoinPoints();
    }

    /**
     * 赞过接口
     */
    @LoginRequired
    private void praiseView(TextView praiseNumberView, final int position,
                            final DynamicDetailEntity dynamicInfo) {

        // A praise tap does not toggle here: the call is wrapped as a join point plus a closure
        // carrying the same arguments, and LoginAspect.loginRequiredInterceptor decides whether
        // the closure runs, which then calls praiseViewBody.
        JoinPoint joinPoint = Factory.makeJP(praiseViewJoinPoint, this, this, new Object[]{praiseNumberView,
                Conversions.intObject(position), dynamicInfo});
        try {
            LoginAspect loginAspect = LoginAspect.aspectOf();
            BbsTopicDynamicAdapter$AjcClosure1 closure = new BbsTopicDynamicAdapter$AjcClosure1(new Object[]{this,
                    praiseNumberView, Conversions.intObject(position), dynamicInfo, joinPoint});
            loginAspect.loginRequiredInterceptor(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the interceptor, checked ones included, is rethrown as is, though
            // praiseView declares none.
            throw rethrowUnchecked(th);
        }

    }

    /**
     * Takes the adapter as a parameter because it is static and is reached from the closure. The
     * toggle happens only in onAllowed, once BbsIsHasNicknameUtil.checkNicknameThen lets it
     * through.
     */
    static final void praiseViewBody(final BbsTopicDynamicAdapter bbsTopicDynamicAdapter, final TextView praiseNumberView, final int position,
                                     final DynamicDetailEntity dynamicInfo, JoinPoint joinPoint) {

        BbsIsHasNicknameUtil.checkNicknameThen(bbsTopicDynamicAdapter.context, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                int operateCount;
                // Example: unpraised with 7 praises gives operateCount 1, new status 1, the praise
                // dialog, count 8, the on icon and a request with 1; praised with 8 gives -1,
                // status 0, count 7, the off icon and a request with 0.
                int isPraisedStatus = dynamicInfo.isPraised() ? 1 : 0;

                operateCount = isPraisedStatus == 1 ? -1 : 1;
                isPraisedStatus = isPraisedStatus != 1 ? 1 : 0;   //切换后的点赞状态：1 点赞，0 取消
                if (isPraisedStatus == 1) {
                    DialogManager.create(bbsTopicDynamicAdapter.context).showPraiseDialog(null);
                }

                // The entity, count and icon change before the request is sent, so the row shows
                // the new state at once.
                dynamicInfo.setPraised(isPraisedStatus != 0);
                int praiseCount = dynamicInfo.getPraiseCount() + operateCount;
                dynamicInfo.setPraiseCount(praiseCount);
                praiseNumberView.setCompoundDrawables
                        (isPraisedStatus != 1 ? bbsTopicDynamicAdapter.praiseOffDrawable :
                                bbsTopicDynamicAdapter.praiseOnDrawable, null, null, null);
                praiseNumberView.setCompoundDrawablePadding
                        (ScreenUtils.dipToPx(bbsTopicDynamicAdapter.context, 4));
                praiseNumberView.setText(praiseCount + "");
                // Writes the changed entity back into the list, so a later getView for this
                // position shows the new count and icon.
                bbsTopicDynamicAdapter.updateItem(position, dynamicInfo);
                bbsTopicDynamicAdapter.requestPraiseStatus(dynamicInfo.getDynamicId(),
                        isPraisedStatus);
            }

        });

    }

    /**
     * Sends the new status, 1 for praised and 0 for not, for this dynamic with the dynamic target
     * type; the success override only calls the base method, so nothing on the row changes on
     * reply.
     */
    private void requestPraiseStatus(long dynamicId, int praise) {
        RequestManager.bbsPraiseStatus(dynamicId, BbsConstant.PraiseTargetType.dynamic,
                praise, new SimpleHttpCallback<BaseEntity>(context) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                    }


                });
    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast to T is erased, so the
        // original Throwable leaves unchanged without being declared; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Fields are filled by ButterKnife.bind through BbsTopicDynamicAdapter$ViewHolder_ViewBinding,
     * which also nulls them on unbind; each field name must match that class.
     */
    static class ViewHolder {
        @BindView(R.id.ll_boot)
        LinearLayout llBoot;
        @BindView(R.id.bbs_user_role)
        TextView bbs_user_role;
        @BindView(R.id.bbs_head_vip)
        ImageView bbs_head_vip;

        @BindView(R.id.bbs_head_photo)
        ImageView bbs_head_photo;

        @BindView(R.id.bbs_user_address)
        TextView bbs_user_address;//所在地址

        @BindView(R.id.bbs_content_type)
        TextView bbs_content_type; //看点类别

        @BindView(R.id.bbs_content)
        TextView tv_content;

        @BindView(R.id.rl_bbs_item_top)
        RelativeLayout rlBbsItemTop;
        @BindView(R.id.bbs_user_time)
        TextView bbs_user_time;

        @BindView(R.id.bbs_talk_number)
        TextView bbs_talk_number;

        @BindView(R.id.bbs_look_number)
        TextView bbs_look_number;

        @BindView(R.id.bbs_praise_number)
        TextView bbs_praise_number;

        @BindView(R.id.rl_praise_number_v)
        RelativeLayout rl_praise_number_v;

        @BindView(R.id.nine_gridview)
        MyNineGridLayout nineGridview;

        @BindView(R.id.rl_talk_number_v)
        RelativeLayout rl_talk_number_v;

        @BindView(R.id.bbs_user_name)
        TextView bbs_user_name;

        @BindView(R.id.bbs_content_bt_more)//更多
        ImageView view_btMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
