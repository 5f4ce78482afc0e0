/*
 * Returns the object from OkBaseHttpImpl.getInstance(), typed as IBaseHttp, so callers depend only
 * on the interface.
 */
package com.galtedex.ship_owner.model.net.factory;

import com.galtedex.ship_owner.model.net.IBaseHttp;
import com.galtedex.ship_owner.model.net.OkBaseHttpImpl;

public class HttpFactory {

    public HttpFactory() {
    }

    public static IBaseHttp getOKHttp() {
        return OkBaseHttpImpl.getInstance();
    }


}
