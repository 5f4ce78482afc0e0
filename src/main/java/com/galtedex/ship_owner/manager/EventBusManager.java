/*
 * Gives the app a single Otto Bus held by a lazy holder-class singleton. Callers register
 * subscribers and post events through it. Every typed post method forwards to bus.post, so
 * delivery depends on the runtime class of the posted object, not on which method was called. The
 * default Otto Bus enforces the main thread, so posting or registering from another thread throws.
 */
package com.galtedex.ship_owner.manager;

import com.squareup.otto.Bus;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.ship_owner.entity.message.MessageRedDotEntity;
import com.galtedex.ship_owner.entity.message.MsgListUpdateStatusEntity;
import com.galtedex.ship_owner.entity.message.MsgTabRedDotEntity;

public class EventBusManager {

    private Bus bus;

    /**
     * The JVM initializes this holder class on the first getInstance call, which creates the
     * single instance lazily and thread-safely.
     */
    private static class InstanceMaker {
        private static EventBusManager mInstance = new EventBusManager();
    }

    /**
     * Package-private. Same-package code could create separate buses, and those would not share
     * subscribers.
     */
    EventBusManager() {
        init();
    }

    private void init() {
        bus = new Bus();
    }

    public void post(Object object) {
        bus.post(object);
    }

    /**
     * The overload is picked by the argument's static type. Both forward to the same post, so
     * behaviour is identical.
     */
    public void post(BaseEntity entity) {
        bus.post(entity);
    }

    public void postUpdateRedDot(MessageRedDotEntity entity) {
        bus.post(entity);
    }

    public void postUpdateMsgTabRedDot(MsgTabRedDotEntity entity) {
        bus.post(entity);
    }

    public void postUpdateMsgListStatus(MsgListUpdateStatusEntity entity) {
        bus.post(entity);
    }

    public void postUserInfoUpdate(UserEntity userEntity) {
        bus.post(userEntity);
    }

    /**
     * Posts a bare String, which reaches subscribers taking String.
     */
    public void postPartner(String partner){
        bus.post(partner);
    }

    public void register(Object object) {
        bus.register(object);
    }

    /**
     * Otto throws IllegalArgumentException if the object was not registered.
     */
    public void unregister(Object object) {
        bus.unregister(object);
    }

    public static EventBusManager getInstance() {
        return InstanceMaker.mInstance;
    }
}
