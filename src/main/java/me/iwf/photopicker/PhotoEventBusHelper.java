/*
 * Gives the photo picker one shared entry point to EventBus.getDefault(). sendPhotoEvent wraps a
 * Photo and an int type in a PhotoEvent and posts it, while register and unregister pass
 * subscribers straight through.
 */
package me.iwf.photopicker;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoEvent;

import org.greenrobot.eventbus.EventBus;

/*
 * 说明:  事件总线
 */
public class PhotoEventBusHelper {

    PhotoEventBusHelper(){
        init();
    }

    private static class InstanceMaker{
        /**
         * Built when getInstance first loads InstanceMaker, so JVM class initialisation creates it
         * lazily and only once.
         */
        private static PhotoEventBusHelper instance = new PhotoEventBusHelper();
    }

    private void init() {

    }

    /**
     * Post Event to EventBus
     */
    public void postEvent(PhotoEvent event){
        EventBus.getDefault().post(event);
    }

    public void unregister(Object object){
        EventBus.getDefault().unregister(object);
    }

    public void sendPhotoEvent(Photo photo,int type){
        PhotoEvent event = new PhotoEvent();
        event.setType(type);
        event.setPhoto(photo);
        postEvent(event);
    }

    public void register(Object obj){
        EventBus.getDefault().register(obj);
    }



    public static PhotoEventBusHelper getInstance(){
        return InstanceMaker.instance;
    }

}
