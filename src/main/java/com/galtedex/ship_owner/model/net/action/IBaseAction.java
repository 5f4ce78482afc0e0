/*
 * Contract for request builders: each returns its HTTP request parameters.
 */
package com.galtedex.ship_owner.model.net.action;

import com.galtedex.commonbusiness.model.net.HttpRequestParams;

public interface IBaseAction {
    String RSA_KEY = "rsaEncryptKey";

    HttpRequestParams getParams();
}
