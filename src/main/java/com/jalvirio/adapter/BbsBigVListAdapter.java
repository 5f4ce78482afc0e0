/*
 * Binds a RecyclerView list of users: each row shows avatar, nickname, description, a fixed VIP
 * badge and a follow button styled by the row's follow status. Tapping a row opens that user's
 * page. Tapping the button tracks a click and calls submitChangeAttention, which routes through
 * LoginAspect using a join point built once at class load and a SubmitChangeAttentionClosure. When
 * the closure runs, submitChangeAttentionBody checks for a nickname and sends the request. On
 * success it updates matching rows in items, refreshes the list and posts the new status on the
 * event bus.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvirio.R;
import com.jalvirio.activity.BbsIsHasNicknameUtil;
import com.jalvirio.entity.GetBigVListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.eventBusEntity.AttentionStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.view.RecyclerViewBaseAdapter;
import com.galtedex.commonlib.view.ViewHolder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BbsBigVListAdapter extends RecyclerViewBaseAdapter<GetBigVListEntity.RowsBean> {

    //埋点路径
    public static final String KOL_PATH = "/bbs/kol";

    public BbsBigVListAdapter(Context context, List<GetBigVListEntity.RowsBean> list) {
        super(context, R.layout.item_bbs_big_v_list, list);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, GetBigVListEntity.RowsBean item) {
        ImageView imageView = (ImageView) viewHolder.findView(R.id.big_v_photo);
        // A null avatar URL is passed as an empty string, with the default head drawable given as
        // fallback.
        ImageLoader.loadImage2(context, imageView, StringUtils.nullToEmpty(item.getHeadUrl()), R.drawable.icon_bbs_headphoto_salesman_default);
        viewHolder.setText(R.id.big_v_user_name, StringUtils.nullToEmpty(item.getNickName()));
        viewHolder.setText(R.id.big_v_role, StringUtils.nullToEmpty(item.getVipDesc()));
        viewHolder.setImageRes(R.id.big_v_vip, R.drawable.__bbs_vip_auth);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsPageManager.openPersonPage(context, item.getUserId());
            }
        });

        // This value is read once per bind and captured by the click listener below, so the button
        // acts on this status until a successful change refreshes the list and rebinds the row.
        int followStatus = item.getFollowStatus();
        final TextView attentionView = (TextView) viewHolder.findView(R.id.big_v_attention_state);
        // setAttentionState always makes the button visible, so the -1 check has to come after it
        // to hide the button again.
        setAttentionState(followStatus, attentionView);

        if (followStatus == -1) {
            attentionView.setVisibility(View.GONE);
        } else {
            attentionView.setVisibility(View.VISIBLE);
        }

        attentionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 gives operType 1; statuses 1, 2 or any other give 0. For example, a
                // mutual follow (2) sends 0.
                final int operType = followStatus == 0 ? 1 : 0;
                StatisticManager.getInstance().trackEvent(KOL_PATH, "jh_davguanzhu_click");
                submitChangeAttention(item.getUserId(), operType, attentionView);

            }
        });
    }

    /**
     * 设置关注状态
     * @param followStatus 关注状态
     * @param attentionView 关注view
     */
    private void setAttentionState(int followStatus, TextView attentionView) {
        // A status other than 0, 1 or 2 (such as -1) changes no text, colour or background, so a
        // recycled view keeps whatever it showed before.
        attentionView.setVisibility(View.VISIBLE);
        if (followStatus == 0) {
            attentionView.setText("+关注");
            attentionView.setTextColor(context.getResources().getColor(R.color.text_white));
            attentionView.setBackgroundResource(R.drawable.round_shape_bg_add_attention);
        } else if (followStatus == 1) {
            attentionView.setText("已关注");
            attentionView.setTextColor(context.getResources().getColor(R.color.text_gray));
            attentionView.setBackgroundResource(R.drawable.round_shape_bg_cancel_attention);
        } else if (followStatus == 2) {
            attentionView.setText("互相关注");
            attentionView.setTextColor(context.getResources().getColor(R.color.text_gray));
            attentionView.setBackgroundResource(R.drawable.round_shape_bg_cancel_attention);
        }
    }

    /**
     * Describes the execution of submitChangeAttention; initJoinPoint fills it once when the class
     * loads, and every call shares it.
     */
    private static JoinPoint.StaticPart submitChangeAttentionPoint=null;
    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("BbsBigVListAdapter.java", BbsBigVListAdapter.class);
        // These signature strings must match submitChangeAttention's name, parameter types and
        // parameter names, so changing that method needs a matching change here.
        submitChangeAttentionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "submitChangeAttention", "com.jalvirio.adapter.BbsBigVListAdapter", "long:int:android.widget.TextView", "userId:operType:textView", "", "void"), 113);
    }

    /**
     * No work is done directly here. The method boxes the arguments into a join point and a
     * closure, then passes them to LoginAspect.loginRequiredInterceptor, which decides whether the
     * closure runs submitChangeAttentionBody.
     */
    @LoginRequired
    private void submitChangeAttention(long userId, int operType, TextView textView) {
        try{
            JoinPoint joinPoint = Factory.makeJP(submitChangeAttentionPoint,this,this, new Object[]{ Conversions.longObject(userId), Conversions.intObject(operType),textView});
            LoginAspect loginAspect=LoginAspect.aspectOf();
            loginAspect.loginRequiredInterceptor(new SubmitChangeAttentionClosure(new Object[]{
                    this,Conversions.longObject(userId), Conversions.intObject(operType),textView,joinPoint})
                    .linkClosureAndJoinPoint(69648));
        }catch (Throwable thr){
            throw thr2Runtime(thr);
        }
    }

    /**
     * The method is static so the closure can call it, with the adapter passed as the first
     * argument. Nothing is sent until checkNicknameThen calls onAllowed.
     */
    static final void submitChangeAttentionBody(final BbsBigVListAdapter bbsBigVListAdapter, final long userId, final int operType, final TextView textView, JoinPoint joinPoint) {
        BbsIsHasNicknameUtil.checkNicknameThen(bbsBigVListAdapter.context, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                RequestManager.attentionStateChange(userId, operType, new SimpleHttpCallback<AttentionStatusEntity>(bbsBigVListAdapter.context) {
                    @Override
                    public void success(AttentionStatusEntity attentionStatusEntity) {
                        super.success(attentionStatusEntity);
                        // Every row with this userId gets the server's status, so repeated entries
                        // for one user stay in step. Each match refreshes the list, which rebinds
                        // the buttons.
                        for (int index = 0; index < bbsBigVListAdapter.items.size(); index++) {
                            long itemUserId = bbsBigVListAdapter.items.get(index).getUserId();
                            if (itemUserId == userId) {
                                bbsBigVListAdapter.items.get(index).setFollowStatus(attentionStatusEntity.getStatus());
                                bbsBigVListAdapter.notifyDataSetChanged();
                            }
                        }

                        /**
                         * 设置用户id，用于判断是哪个关注状态改变
                         */
                        attentionStatusEntity.setUserId(userId);
                        CbEventBusManager.getInstance().postAttentionStatus(attentionStatusEntity);     // 用于其他页面通过eventbus接收关注状态
                    }
                });
            }
        });
    }

    // 不包装，原样抛出异常
    private static <T extends Throwable> RuntimeException thr2Runtime(Throwable throwable) throws T {
        // The cast to T is erased at run time, so a checked throwable leaves with its own type.
        // The RuntimeException return type lets callers write throw.
        throw (T) throwable;
    }
}
