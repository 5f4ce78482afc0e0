/*
 * Starts the Umeng statistics SDK for the given context with the phone device type, through one
 * static method.
 */
package com.galtedex.commonbusiness.manager;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * 统计管理
 */
public abstract class AbstractStatisticsManager {
    public static void init(Context baseContext) {
        UMConfigure.init(baseContext, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
