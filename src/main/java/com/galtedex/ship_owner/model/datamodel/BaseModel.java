/*
 * Holds one static HTTP client, taken from HttpFactory once when the class is initialized and
 * shared by any subclass.
 */
package com.galtedex.ship_owner.model.datamodel;

import com.galtedex.ship_owner.model.net.IBaseHttp;
import com.galtedex.ship_owner.model.net.factory.HttpFactory;

/**
 * Model 基类
 */
public class BaseModel {

    public static IBaseHttp iHttp = HttpFactory.getOKHttp();

}
