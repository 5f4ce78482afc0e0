/*
 * Starts activities with enter and exit animations, both for subclasses and for opening the tide
 * web page. Each helper logs and returns when the context or intent is null. With an Activity it
 * starts the intent and then overrides the pending transition. Any other context starts the intent
 * with no animation and logs an error.
 */
package com.galtedex.commonbusiness.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ui.activity.map.TideWebViewActivity;
import com.galtedex.commonlib.util.LogUtils;

public class PageManager {
    protected static final String TAG = "PageManager";

    protected static void openPageWithDefaultAnim(Context context, Intent intent) {
        openPageWithAnim(context, intent, R.anim.right_to_current, R.anim.current_to_left);
    }

    protected static void openPageWithAnim(Context context, Intent intent, int inAnim, int outAnim) {
        if (context == null || intent == null) {
            LogUtils.logTaggedError(TAG, "openPageWithDefaultAnim(), context or intent is null.");
            return;
        }
        // overridePendingTransition exists only on Activity, so any other context cannot take the
        // animations.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivity(intent);
            activity.overridePendingTransition(inAnim, outAnim);
        } else {
            context.startActivity(intent);
            LogUtils.logTaggedError(TAG, "openPageWithAnim(), context is not an activity.");
        }
    }

    protected static void openPageForResultWithDefaultAnim(Context context, Intent intent, int requestCode) {
        openPage(context, intent, requestCode, R.anim.right_to_current, R.anim.current_to_left);
    }

    protected static void openPage(Context context, Intent intent, int requestCode, int inAnim, int outAnim) {
        if (context == null || intent == null) {
            LogUtils.logTaggedError(TAG, "openPageWithAnim(), context or intent is null.");
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(inAnim, outAnim);
        } else {
            // A plain start has no request code, so no result comes back for requestCode on this
            // path.
            context.startActivity(intent);
            LogUtils.logTaggedError(TAG, "openPageWithAnim(), context is not an activity.");
        }
    }

    // 打开潮汐预报的webview
    public static void openMapTidePage(Context ctx, String tideUrl) {
        Intent i = new Intent(ctx, TideWebViewActivity.class);
        // The URL travels to the page as the string extra tide_url.
        i.putExtra("tide_url", tideUrl);
        openPageWithDefaultAnim(ctx, i);
    }
}
