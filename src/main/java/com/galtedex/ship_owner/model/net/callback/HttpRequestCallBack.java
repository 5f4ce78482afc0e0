/*
 * Receives the outcome of a request: onSuccess gets the parsed BaseEntity subtype, onError gets a
 * code and a message.
 */
package com.galtedex.ship_owner.model.net.callback;

import com.galtedex.ship_owner.entity.BaseEntity;

public interface HttpRequestCallBack<T extends BaseEntity> {

    void onSuccess(T t);

    void onError(int errorNo , String strMsg);


}
