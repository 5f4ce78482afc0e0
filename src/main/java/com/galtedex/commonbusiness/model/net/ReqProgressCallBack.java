/*
 * OkHttp callback that also receives download progress as total and bytes-so-far.
 */
package com.galtedex.commonbusiness.model.net;

import okhttp3.Callback;

public interface ReqProgressCallBack extends Callback {

	void onProgress(long total, long current);
}
