package com.quareno.receiver

import cn.jpush.android.service.JCommonService

/**
 *@Description:极光service
 */
class PushService : JCommonService() {
}
