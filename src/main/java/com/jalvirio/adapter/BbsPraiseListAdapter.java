/*
 * Lists users, for example those who liked a post or follow lists, with avatar, role tag, VIP
 * icon, a nickname cut to the width left over, and a follow-state button. Tapping a row opens that
 * person's page. Tapping the state button logs a statistics event chosen by listType, then calls
 * submitChangeAttention. That call runs through LoginAspect's login-required interceptor before
 * the body checks the nickname and sends the follow change. On success the body updates the
 * matching rows, refreshes the list and posts the new status on the event bus.
 * onAttentionStatusChanged applies statuses posted from elsewhere to matching rows in the same
 * way.
 */
package com.jalvirio.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.jalvirio.entity.BbsPraiseListEntity;
import com.jalvirio.manager.BbsPageManager;
import com.jalvirio.manager.RequestManager;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.eventBusEntity.AttentionStatusEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.StatisticManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

public class BbsPraiseListAdapter extends BaseListAdapter<BbsPraiseListEntity.BbsPageUserInfo> {
    /**
     * Kept for inflation, resources, image loading, page opening and the request callbacks.
     */
    Context context;
    /**
     * Set through setListType; the state-button click compares it with five fixed labels to choose
     * a statistics event, and a label that matches none of them logs no event.
     */
    String listType;

    public BbsPraiseListAdapter(Context context, List<BbsPraiseListEntity.BbsPageUserInfo> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycling: a row is inflated once and its ViewHolder is kept in the view's tag for later
        // binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_praise_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BbsPraiseListEntity.BbsPageUserInfo result = getItem(position);
        //获取用户角色相关信息
        final BbsRoleUtil.RoleData roleData = BbsRoleUtil.buildRole(result.getUserType(), result.getSocailManagerType(), result.getVipStatus());

        viewHolder.bbsUserRole.setVisibility(roleData.hasRoleName() ? View.VISIBLE : View.GONE);
        viewHolder.bbsUserRole.setBackgroundResource(roleData.getBackgroundRes());

        //主体内容
        ImageLoader.loadImage2(context, viewHolder.bbsHeadPhoto
                , StringUtils.objectToString((Object) result.getHeadUrl())
                , roleData.getIconRes());
        viewHolder.bbsUserRole.setText(roleData.getRoleName());
        // Overwritten further down with the ellipsized nickname once the available width is known.
        viewHolder.bbsUserName.setText(StringUtils.nullToEmpty(result.getNickName()));
        viewHolder.bbsHeadVip.setImageResource(roleData.getVipIcon());

        final int status = result.getStatus();

        final TextView attentionView = viewHolder.bbsPersonAttentionState;
        //显示关注状态
        bindAttentionState(status, viewHolder.bbsPersonAttentionState);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到主页
                BbsPageManager.openPersonPage(context, result.getUserId());
            }
        });

        // Status -1 hides the follow button.
        if(status == -1){
            viewHolder.bbsPersonAttentionState.setVisibility(View.GONE);
        }else{
            viewHolder.bbsPersonAttentionState.setVisibility(View.VISIBLE);
        }

        viewHolder.bbsPersonAttentionState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 sends operType 1; status 1 or 2 sends 0. Example: a mutual follow (2)
                // sends 0.
                int operType = status == 0 ? 1 : 0;


                if (listType.equals("我关注的")) {
                    StatisticManager.getInstance().trackEventWithDetail("/bbs/myAttentionList", "jh_yonghuguanzhu_click", "我关注的列表");
                } else if (listType.equals("TA关注的")) {
                    StatisticManager.getInstance().trackEventWithDetail("/bbs/taAttentionList", "jh_yonghuguanzhu_click", "TA关注的列表");
                } else if (listType.equals("我的粉丝")) {
                    StatisticManager.getInstance().trackEventWithDetail("/bbs/myFansList", "jh_yonghuguanzhu_click", "我的粉丝列表");
                } else if (listType.equals("TA的粉丝")) {
                    StatisticManager.getInstance().trackEventWithDetail("/bbs/taFansList", "jh_yonghuguanzhu_click", "TA的粉丝列表");
                } else if (listType.equals("赞的用户")) {
                    StatisticManager.getInstance().trackEventWithDetail("/bbs/praiseList", "jh_yonghuguanzhu_click", "动态点赞列表");
                }
                // The state view is passed along with the user id and the chosen operation.
                submitChangeAttention(result.getUserId(), operType, attentionView);
            }
        });

        // Width budget for the nickname: screen width minus 75dp, minus the role label's text
        // width and horizontal padding when a role name exists, minus a further 95dp. Example: on
        // a 1080px screen where 75dp is 225px and 95dp is 285px, a role text 60px wide with 12px
        // padding on each side leaves 1080 - 225 - 84 - 285 = 486px.
        float screenWidth = ScreenUtils.getScreenWidth(context)
                - ScreenUtils.dipToPx2(context, 75.0F);
        if (!TextUtils.isEmpty(roleData.getRoleName())) {
            screenWidth -= viewHolder.bbsUserRole.getPaint().measureText(roleData.getRoleName());
            screenWidth -= viewHolder.bbsUserRole.getPaddingLeft();
            screenWidth -= viewHolder.bbsUserRole.getPaddingRight();
        }

        //按剩余宽度截断昵称
        screenWidth -= ScreenUtils.dipToPx2(context, 95.0F);
        viewHolder.bbsUserName.setText(StringUtils.ellipsize(screenWidth
                , viewHolder.bbsUserName
                , StringUtils.nullToEmpty(result.getNickName())));

        return convertView;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    //关注状态改变时候
    public void onAttentionStatusChanged(AttentionStatusEntity attentionStatusEntity) {
        // Every row whose user id matches is updated, and there is one refresh after the loop,
        // which still runs when nothing matched.
        for (int i = 0; i < list.size(); i++) {
            if (attentionStatusEntity.getUserId() == list.get(i).getUserId()) {
                list.get(i).setStatus(attentionStatusEntity.getStatus());
            }
        }
        notifyDataSetChanged();
    }

    // Static parts of the @LoginRequired methods, joined to LoginAspect by hand.
    private static JoinPoint.StaticPart submitChangeAttentionPoint;

    static {
        // The static part records the method's kind and signature: its parameter types and names,
        // its declaring class and its void return type.
        Factory factory = new Factory("BbsPraiseListAdapter.java", BbsPraiseListAdapter.class);
        submitChangeAttentionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "submitChangeAttention", "com.jalvirio.adapter.BbsPraiseListAdapter", "long:int:android.widget.TextView", "userId:operType:textView", "", "void"), 159);
    }

    @LoginRequired
    private void submitChangeAttention(final long userId, final int operType, final TextView textView) {
        // A new JoinPoint is made for each call, carrying this call's arguments boxed as objects.
        JoinPoint joinPoint = Factory.makeJP(submitChangeAttentionPoint, this, this, new Object[]{Conversions.longObject(userId), Conversions.intObject(operType), textView});
        try {
            // LoginAspect.loginRequiredInterceptor decides whether and when run is called;
            // submitChangeAttentionBody runs only through run.
            LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{this, Conversions.longObject(userId), Conversions.intObject(operType), textView, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    submitChangeAttentionBody(userId, operType, textView);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the interceptor, checked ones included, is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    private void submitChangeAttentionBody(final long userId, final int operType, final TextView textView) {
        // The follow request is sent only from onAllowed, after the nickname check lets the action
        // go ahead.
        BbsIsHasNicknameUtil.checkNicknameThen(context,
                false,
                new BbsIsHasNicknameUtil.OnAbleUse() {
                    @Override
                    public void onAllowed() {
                        RequestManager.attentionStateChange(userId, operType, new SimpleHttpCallback<AttentionStatusEntity>(context) {
                            @Override
                            public void success(AttentionStatusEntity attentionStatusEntity) {
                                super.success(attentionStatusEntity);
                                //刷新列表
                                for(int i = 0 ; i < list.size() ; i++){
                                    long itemUserId = list.get(i).getUserId();
                                    if(itemUserId == userId){
                                        list.get(i).setStatus(attentionStatusEntity.getStatus());
                                        notifyDataSetChanged();
                                    }
                                }
                                //发送通知通知其他模块
                                attentionStatusEntity.setUserId(userId);
                                CbEventBusManager.getInstance().postAttentionStatus(attentionStatusEntity);
                            }
                        });
                    }
                });
    }

    /**
     * Status 0, 1 and 2 each set their own text, color and background; any other value only makes
     * the view visible, and getView hides it afterwards for -1.
     */
    private void bindAttentionState(int status, TextView textView) {
        textView.setVisibility(View.VISIBLE);
        if (status == 0) {
            textView.setText("+关注");
            textView.setTextColor(context.getResources().getColor(R.color.text_white));
            textView.setBackgroundResource(R.drawable.round_shape_bg_add_attention);
        } else if (status == 1) {
            textView.setText("已关注");
            textView.setTextColor(context.getResources().getColor(R.color.text_gray));
            textView.setBackgroundResource(R.drawable.round_shape_bg_cancel_attention);
        } else if (status == 2) {
            textView.setText("互相关注");
            textView.setTextColor(context.getResources().getColor(R.color.text_gray));
            textView.setBackgroundResource(R.drawable.round_shape_bg_cancel_attention);
        }
    }

    /**
     * ButterKnife.bind fills these fields through BbsPraiseListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.bbs_head_photo)
        ImageView bbsHeadPhoto;
        @BindView(R.id.bbs_user_name)
        TextView bbsUserName;
        @BindView(R.id.bbs_head_vip)
        ImageView bbsHeadVip;
        @BindView(R.id.bbs_user_role)
        TextView bbsUserRole;
        @BindView(R.id.bbs_person_attention_state)
        TextView bbsPersonAttentionState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
