/*
 * Stand-in for com.umeng.socialize.PlatformConfig of Umeng share (not served by Maven Central):
 * the app id and key set for each platform.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    public static class Platform {
        public final SHARE_MEDIA name;
        public final String appId;
        public final String appkey;

        Platform(SHARE_MEDIA name, String appId, String appkey) {
            this.name = name;
            this.appId = appId;
            this.appkey = appkey;
        }
    }

    private static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        configs.put(SHARE_MEDIA.WEIXIN, new Platform(SHARE_MEDIA.WEIXIN, appId, appSecret));
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, new Platform(SHARE_MEDIA.WEIXIN_CIRCLE, appId, appSecret));
    }

    /**
     * Only QQ is set here, because this stub's SHARE_MEDIA has no QZONE; Umeng's setQQZone
     * configures both QQ and QZONE.
     */
    public static void setQQZone(String appId, String appKey) {
        configs.put(SHARE_MEDIA.QQ, new Platform(SHARE_MEDIA.QQ, appId, appKey));
    }

    public static Platform getPlatform(SHARE_MEDIA name) {
        return configs.get(name);
    }
}
