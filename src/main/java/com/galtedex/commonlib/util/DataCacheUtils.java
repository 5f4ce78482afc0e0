/*
 * Persists lists of Serializable objects with Java serialization into the app cache directory, one
 * file per element class name plus an optional suffix. Each public static method creates a
 * DataCache and calls readList, writeList or removeList, and all three use the same file-naming
 * rule. Reads and deletes take the class from the caller, while writes take it from the runtime
 * class of the list's first element, so a saved list is found again only when that is the same
 * class.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataCacheUtils {
    public DataCacheUtils() {
    }

    /**
     * Returns null when nothing is cached or reading fails; the element type is an unchecked cast
     * and is not verified.
     */
    public static <T> ArrayList<T> loadList(Context context, Class clazz) {
        return (new DataCache()).readList(context, clazz, "");
    }

    /**
     * The list must be an ArrayList, since it is cast before writing; any other List
     * implementation throws ClassCastException.
     */
    public static <T extends Serializable> void saveList(Context context, List<T> list) {
        (new DataCache()).writeList(context, (ArrayList)list, "");
    }

    public static <T> ArrayList<T> loadList(Context context, Class clazz, String suffix) {
        return (new DataCache()).readList(context, clazz, suffix);
    }

    public static <T extends Serializable> void saveList(Context context, List<T> list, String suffix) {
        (new DataCache()).writeList(context, (ArrayList)list, suffix);
    }

    /**
     * True when the file is absent or was deleted; writeList writes only in that case.
     */
    private static boolean deleteFile(File file) {
        return !file.exists() ? true : file.delete();
    }

    public static boolean clearList(Context context, Class clazz) {
        return clearList(context, clazz, "");
    }

    public static boolean clearList(Context context, Class clazz, String suffix) {
        return (new DataCache()).removeList(context, clazz, suffix);
    }

    private static class DataCache<T> {
        private DataCache() {
        }

        private ArrayList<T> readList(Context context, Class clazz, String suffix) {
            if (context != null && clazz != null) {
                File file;
                if (TextUtils.isEmpty(suffix)) {
                    // The simple class name is appended directly to the cache directory path; for
                    // example, class Order with suffix "2" gives that path followed by "Order-2".
                    file = new File(context.getCacheDir().getAbsolutePath() + clazz.getSimpleName());
                } else {
                    file = new File(context.getCacheDir().getAbsolutePath() + clazz.getSimpleName() + "-" + suffix);
                }

                if (file.exists()) {
                    ObjectInputStream stream = null;
                    ArrayList list = null;

                    try {
                        stream = new ObjectInputStream(new FileInputStream(file));
                        Object object = stream.readObject();
                        // A stored object that is not an ArrayList is ignored, and null is
                        // returned.
                        if (object instanceof ArrayList) {
                            list = (ArrayList)object;
                        }

                        stream.close();
                    } catch (EOFException eofException) {
                        // 缓存文件不完整时删除
                        LogUtils.logException(eofException);
                        this.removeList(context, clazz, suffix);
                    } catch (Exception exception) {
                        // Other failures, such as an unknown class or a corrupt stream header, are
                        // only logged; the file stays and null is returned.
                        LogUtils.logException(exception);
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException closeException) {
                                LogUtils.logException(closeException);
                            }
                        }

                    }

                    return list;
                }
            }

            return null;
        }

        private void writeList(Context context, ArrayList<T> list, String suffix) {
            // A null or empty list writes nothing, so an earlier file for that class stays as it
            // was.
            if (context != null && list != null && !list.isEmpty()) {
                File file;
                if (TextUtils.isEmpty(suffix)) {
                    file = new File(context.getCacheDir().getAbsolutePath() + list.get(0).getClass().getSimpleName());
                } else {
                    file = new File(context.getCacheDir().getAbsolutePath() + list.get(0).getClass().getSimpleName() + "-" + suffix);
                }

                if (deleteFile(file)) {
                    ObjectOutputStream os = null;

                    try {
                        os = new ObjectOutputStream(new FileOutputStream(file));
                        // Every element, and everything it references, must be Serializable;
                        // otherwise writeObject throws NotSerializableException, which is only
                        // logged.
                        os.writeObject(list);
                    } catch (Exception exception) {
                        LogUtils.logDebug(exception.toString());
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException closeException) {
                                LogUtils.logDebug(closeException.toString());
                            }
                        }

                    }
                }
            }

        }

        /**
         * Returns true only if the file existed and was deleted; null arguments or a missing file
         * give false.
         */
        private boolean removeList(Context context, Class clazz, String suffix) {
            if (context != null && clazz != null) {
                File file;
                if (TextUtils.isEmpty(suffix)) {
                    file = new File(context.getCacheDir().getAbsolutePath() + clazz.getSimpleName());
                } else {
                    file = new File(context.getCacheDir().getAbsolutePath() + clazz.getSimpleName() + "-" + suffix);
                }

                if (file.exists()) {
                    return file.delete();
                }
            }

            return false;
        }
    }
}
