/*
 * Adds progress reports of bytes received against total to OkHttp's Callback.
 */
package com.galtedex.ship_owner.model.net;

import okhttp3.Callback;

public interface ReqProgressCallBack extends Callback {

    void onProgress(long total, long current);
}
