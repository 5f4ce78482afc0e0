/*
 * Stand-in for the Hyphenate chat SDK's com.hyphenate.util.PathUtil: makes the folders for a
 * user's chat files (image, voice, video, file) under the app's files folder.
 */
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static PathUtil instance;

    public static synchronized PathUtil getInstance() {
        if (instance == null) {
            instance = new PathUtil();
        }
        return instance;
    }

    public void initDirs(String appKey, String userName, Context context) {
        File base = new File(new File(context.getFilesDir(), appKey), userName);
        for (String dir : new String[]{"image", "voice", "video", "file"}) {
            new File(base, dir).mkdirs();
        }
    }
}
