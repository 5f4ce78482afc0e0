/*
 * Adds the ship-owner app's product code and crew type to the inherited CommonConstants values.
 */
package com.galtedex.ship_owner.config;

import com.galtedex.commonbusiness.config.CommonConstants;

public class OwnerConstants extends CommonConstants {
    //产品编码
    public static final String shipGoodsProductCode = "A002";
    //船东APP的船员类型
    public static final int shipOwnerType = 1;
}
