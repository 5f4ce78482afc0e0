/*
 * Routes this module's list cache calls to commonlib's DataCacheUtils. Each method passes its
 * arguments through unchanged, and the load methods return whatever list that class gives back.
 */
package com.galtedex.ship.libs.util;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表缓存 (the files of commonlib's DataCacheUtils).
 */
public class DataCacheUtils {

    /**
     * The element type T is chosen by the caller and is not checked against clazz here.
     */
    public static <T> ArrayList<T> loadListCache(Context context, Class clazz) {
        return com.galtedex.commonlib.util.DataCacheUtils.loadList(context, clazz);
    }

    public static <T> ArrayList<T> loadListCache(Context context, Class clazz, String suffix) {
        return com.galtedex.commonlib.util.DataCacheUtils.loadList(context, clazz, suffix);
    }

    /**
     * Saving accepts only lists of Serializable elements.
     */
    public static <T extends Serializable> void saveListCache(Context context, List<T> list) {
        com.galtedex.commonlib.util.DataCacheUtils.saveList(context, list);
    }

    public static <T extends Serializable> void saveListCache(Context context, List<T> list, String suffix) {
        com.galtedex.commonlib.util.DataCacheUtils.saveList(context, list, suffix);
    }
}
