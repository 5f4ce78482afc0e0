/*
 * Holds shared keys, response codes, a voice cache path, a share flag, a three-way filter enum and
 * the current client type as static members. The String constants are compile-time constants, so
 * Java copies them into callers without initializing this class. Reading voiceFolderPath or
 * isWeChatShare does initialize it, and that initialization calls MyApplication.getInstance() once
 * to build the path under the cache directory.
 */
package com.galtedex.commonbusiness.config;

import com.galtedex.commonbusiness.MyApplication;

//常量
public class CommonConstants {
    //船舶信息key
    public static final String shipId = "ship_id";
    public static final String shipName = "ship_name";

    //港口信息
    public static final String portId = "port_id";
    public static final String portName = "port_name";

    //合作方参数key
    public static final String cooperIdKey = "cooperId";
    public static final String cooperTypeKey = "coopertype";

    //版本号
    public static final String versionCodeKey = "version_code";

    //首页按钮状态
    public static final String homeButtonStatusKey = "home_button_status";

    //网络错误码
    public static final String errorCodeNeg3000 = "-3000";
    /**
     * These codes are Strings, so checks against them must use equals on text, not numeric
     * comparison.
     */
    public static final String errorCodeNeg2000 = "-2000";
    public static final String errorCodeNeg500 = "-500";
    public static final String zeroCode = "0";

    //网络接口业务错误码
    public static final String codeOneThousand = "1000";
    public static final String codeFiveThousand = "5000";
    public static final String codeFourThousandFiveHundred = "4500";
    public static final String zeroValue = "0";
    public static final String codeTwoThousand = "2000";
    /**
     * Holds the same text as codeFiveThousand, so an equals check cannot tell the two apart;
     * likewise zeroValue equals zeroCode and codeNeg3000Alt equals errorCodeNeg3000.
     */
    public static final String codeFiveThousandAlt = "5000";
    public static final String codeNeg1000 = "-1000";
    public static final String codeNeg3000Alt = "-3000";

    //语音文件缓存目录
    public static String voiceFolderPath = MyApplication.getInstance().getCacheDir().getAbsolutePath()+"/voiceFolder/";

    public static final String slogan = "打造一个专业可信赖的智慧船运服务平台";

    /**
     * Not final, so any code can change it for the rest of the process.
     */
    public static boolean isWeChatShare = true;

    //公开 非公开 全部
    public enum PanelPublicType {
        /**
         * Each constant keeps the string passed to its constructor, and getValue returns that
         * string unchanged.
         */
        全部(""),公开("0"), 非公开("1");
        PanelPublicType(String value) {
            this.value = value;
        }

        String value;

        public String getValue() {
            return value;
        }
    }

    static public class ClientType {
        public static final int TYPE_CARGO = 0;
        public static final int TYPE_SHIP_OWNER = 1;
        /**
         * Mutable and shared by the whole process. It starts as TYPE_SHIP_OWNER until some code
         * assigns TYPE_CARGO.
         */
        public static int currentType = TYPE_SHIP_OWNER;
    }

}
