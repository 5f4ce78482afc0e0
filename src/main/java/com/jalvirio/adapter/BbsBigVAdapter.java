/*
 * Shows recommended users in a recycler list with a photo, nickname, role text, VIP badge and
 * follow button, and opens the person page when a row is clicked. The follow button calls
 * submitChangeAttention, which wraps the call in an AspectJ join point and closure and hands them
 * to LoginAspect; the closure then runs applyAttentionChange. That method checks the nickname
 * requirement, sends the follow change request, writes the returned status into every item with
 * the same user id, refreshes the list, and posts the status with the user id on the event bus.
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

public class BbsBigVAdapter extends RecyclerViewBaseAdapter<GetBigVListEntity.RowsBean> {

    /**
     * Describes the submitChangeAttention method. It is built once in the static initializer and
     * shared by every join point made for that method.
     */
    private static JoinPoint.StaticPart submitChangeAttentionPart = null;

    static {
        initJoinPoints();
    }

    public BbsBigVAdapter(Context context, List<GetBigVListEntity.RowsBean> data) {
        super(context, R.layout.item_bbs_big_v, data);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BbsBigVAdapter.java", BbsBigVAdapter.class);
        // The signature strings give submitChangeAttention's name, declaring class, parameter
        // types, parameter names and return type.
        submitChangeAttentionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submitChangeAttention", "com.jalvirio.adapter.BbsBigVAdapter",
                        "long:int:android.widget.TextView", "userId:operType:textView", "", "void"), 114);
    }

    @Override
    public void bindItem(ViewHolder holder, final GetBigVListEntity.RowsBean item) {
        ImageView bigVPhoto = (ImageView) holder.findView(R.id.big_v_photo);
        ImageLoader.loadImage2(context, bigVPhoto, StringUtils.nullToEmpty(item.getHeadUrl()), R.drawable.icon_bbs_headphoto_salesman_default);
        holder.setText2(R.id.big_v_user_name, StringUtils.nullToEmpty(item.getNickName()));
        holder.setText2(R.id.big_v_role, StringUtils.nullToEmpty(item.getVipDesc()));
        holder.setImageRes(R.id.big_v_vip, R.drawable.__bbs_vip_auth);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticManager.getInstance().trackEvent("/home/bbs", "jh_faxiandav_click");
                BbsPageManager.openPersonPage(context, item.getUserId());
            }
        });
        // Status 0 shows "+关注", 1 shows "已关注", 2 shows "互相关注", and -1 hides the button.
        final int followStatus = item.getFollowStatus();
        TextView attentionState = (TextView) holder.findView(R.id.big_v_attention_state);
        // updateAttentionState always makes the view visible first, so the check below is what
        // hides it for -1.
        updateAttentionState(followStatus, attentionState);
        if (followStatus == -1) {
            attentionState.setVisibility(View.GONE);
        } else {
            attentionState.setVisibility(View.VISIBLE);
        }
        final TextView attentionView = attentionState;
        attentionState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // followStatus is the value captured at bind time. Only an unfollowed user (0)
                // gets operType 1; followed or mutual users (1 or 2) get 0.
                int operType = (followStatus == 0) ? 1 : 0;
                StatisticManager.getInstance().trackEvent("/home/bbs", "jh_faxiandav_guanzhu_click");
                submitChangeAttention(item.getUserId(), operType, attentionView);
            }
        });

    }

    @LoginRequired
    private void submitChangeAttention(long touserId, int operType, TextView attentionView) {
        try {
            // The join point records this adapter as both this and target, with the boxed
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(submitChangeAttentionPart, this, this,
                    new Object[]{Conversions.longObject(touserId), Conversions.intObject(operType), attentionView});
            LoginAspect aspect = LoginAspect.aspectOf();
            // The order here must match the indexes read in BbsBigVAdapter$AjcClosure1.run:
            // adapter, user id, operation type, view, join point.
            Object[] closureState = {this, Conversions.longObject(touserId), Conversions.intObject(operType), attentionView, joinPoint};
            // the login check runs first; the closure then calls applyAttentionChange
            aspect.loginRequiredInterceptor(new BbsBigVAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Static, with the adapter passed explicitly, so the closure can call it from outside an
     * instance.
     */
    static final void applyAttentionChange(BbsBigVAdapter adapter, final long userId, int operType, TextView attentionView, JoinPoint joinPoint) {
        BbsIsHasNicknameUtil.checkNicknameThen(adapter.context, false, new BbsIsHasNicknameUtil.OnAbleUse() {
            @Override
            public void onAllowed() {
                // The request is sent only from onAllowed, after the nickname check lets the user
                // continue.
                RequestManager.attentionStateChange(userId, operType, new SimpleHttpCallback<AttentionStatusEntity>(adapter.context) {
                    @Override
                    public void success(AttentionStatusEntity data) {
                        super.success(data);
                        // Every item is scanned, because the same user may appear more than once;
                        // each match gets the returned status.
                        for (int i = 0; i < adapter.items.size(); i++) {
                            long itemUserId = adapter.items.get(i).getUserId();
                            if (itemUserId == userId) {
                                adapter.items.get(i).setFollowStatus(data.getStatus());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The user id is set on the response before posting, so receivers can tell
                        // which user changed.
                        data.setUserId(userId);
                        CbEventBusManager.getInstance().postAttentionStatus(data);
                    }
                });
            }});
    }

    /**
     * Maps a follow status to text, text colour and background. Any other value only makes the
     * view visible.
     */
    private void updateAttentionState(int followStatus, TextView attentionView) {
        attentionView.setVisibility(View.VISIBLE);
        if(followStatus == 0) {
            attentionView.setText("+关注");
            attentionView.setTextColor(context.getResources().getColor(R.color.text_white));
            attentionView.setBackgroundResource(R.drawable.round_shape_bg_add_attention);
        }
        else if (followStatus == 1) {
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
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
