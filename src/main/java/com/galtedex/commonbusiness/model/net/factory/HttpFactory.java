/*
 * Returns the shared OkBaseHttpImpl instance as the IBaseHttp that callers send requests through.
 */
package com.galtedex.commonbusiness.model.net.factory;

import com.galtedex.commonbusiness.model.net.IBaseHttp;
import com.galtedex.commonbusiness.model.net.OkBaseHttpImpl;

public class HttpFactory {
    public static IBaseHttp createHttp() {
        return OkBaseHttpImpl.getInstance();
    }
}
