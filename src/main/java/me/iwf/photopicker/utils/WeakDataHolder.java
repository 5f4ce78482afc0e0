/*
 * Keeps one shared map from string keys to weak references, so code can hand a large object to
 * other code without keeping it alive; getInstance builds the shared holder on first use.
 */
package me.iwf.photopicker.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakDataHolder {

    private static WeakDataHolder instance;

    public final static String allPhotoPreviewKey = "aLL_photo_preview_key";

    private Map<String, WeakReference<Object>> refs;

    public WeakDataHolder() {

        refs = new HashMap<String, WeakReference<Object>>();
    }

    public static WeakDataHolder getInstance(){

        if (instance == null) {
            synchronized(WeakDataHolder.class) {
                if (instance == null) {
                    instance = new WeakDataHolder();
                }
            }
        }
        return instance;
    }

    public void put(String id, Object obj) {
        refs.put(id, new WeakReference<Object>(obj));
    }

    /**
     * The id must have been put first, and the result is null once the referenced object has been
     * garbage collected.
     */
    public Object get(String id) {
        return refs.get(id).get();
    }
}
