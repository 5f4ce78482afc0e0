/*
 * Wraps the default greenrobot EventBus in one shared object so modules can post events, including
 * sticky ones, and register or unregister subscribers. Every method forwards its argument
 * unchanged to EventBus.getDefault(), so the typed post methods differ only in the parameter type
 * they accept. Delivery goes to the @Subscribe methods registered for the event's class, so a
 * subscriber must be registered before a plain post to receive it.
 */
package com.galtedex.commonbusiness.manager;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.eventBusEntity.AttentionStatusEntity;
import com.galtedex.commonbusiness.eventBusEntity.CooperateNumRefreshEntity;
import com.galtedex.commonbusiness.eventBusEntity.InspectionNodeEntity;
import com.galtedex.commonbusiness.eventBusEntity.MessageRedDotEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgListUpdateStatusEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgTabRedDotEntity;
import com.galtedex.commonbusiness.eventBusEntity.WaybillLogisticsNodeEntity;
import com.galtedex.commonbusiness.eventBusEntity.WaybillStuffNameEntity;
import com.galtedex.commonbusiness.eventBusEntity.WaybillTaskNodeEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线手动调用分发事件管理类。可以用事件总线向其他模块注册的类发送消息，然后根据需求更新页面ui等。
 */
public class CbEventBusManager {
    /**
     * Holder class: the JVM creates the instance only when getInstance first reads this field, and
     * class initialisation makes that creation happen once even under concurrent calls.
     */
    private static class InstanceMaker {
        private static CbEventBusManager instance = new CbEventBusManager();
    }

    /**
     * Package-private, so code in this package can create more instances; since no state is held
     * here, every instance still posts to the same default bus.
     */
    CbEventBusManager() {
        initialize();
    }

    public static CbEventBusManager getInstance() {
        return CbEventBusManager.InstanceMaker.instance;
    }

    private void initialize() {

    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postString(String event) {
        EventBus.getDefault().post(event);
    }

    public void postStringEvent(String event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The bus keeps the latest sticky event per event class and hands it to subscribers registered
     * later, until a newer one of that class replaces it or it is removed.
     */
    public void postStickyEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public void postBaseEntity(BaseEntity entity) {
        EventBus.getDefault().post(entity);
    }

    public void postMessageRedDot(MessageRedDotEntity entity) {
        EventBus.getDefault().post(entity);  //用于更新消息红点
    }

    public void postMsgListUpdateStatus(MsgListUpdateStatusEntity entity) {
        EventBus.getDefault().post(entity); //用于刷新'最新消息'消息列表
    }

    public void postInspectionNode(InspectionNodeEntity entity) {
        EventBus.getDefault().post(entity);
    }

    public void postMsgTabRedDot(MsgTabRedDotEntity entity) {
        EventBus.getDefault().post(entity);  //用于更新tab上的二级消息红点
    }

    public void postAttentionStatus(AttentionStatusEntity entity) {
        EventBus.getDefault().post(entity);

    }

    public void postCooperateNumRefresh(CooperateNumRefreshEntity entity) {
        EventBus.getDefault().post(entity);
    }

    public void postWaybillTaskNode(WaybillTaskNodeEntity entity) {
        EventBus.getDefault().post(entity);
    }

    public void postWaybillStuffName(WaybillStuffNameEntity entity) {
        EventBus.getDefault().post(entity);
    }

    public void postWaybillLogisticsNode(WaybillLogisticsNodeEntity entity) {
        EventBus.getDefault().post(entity);
    }

    public void postUserEntity(UserEntity userEntity) {
        EventBus.getDefault().post(userEntity);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Removes the stored sticky event for that class only if it equals the one passed in.
     */
    public void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }


}
