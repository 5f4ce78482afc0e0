/*
 * Holds app-wide constants: storage paths, a public/non-public filter enum, string status codes
 * for bids and for material, integer type codes, Intent extra keys and timing values. The two path
 * strings are static but not final and are computed when the class is first loaded, so the voice
 * cache path needs MyApplication.getInstance() to return the application by then. Bid and material
 * codes overlap: "0", "5000" and "-3000" appear in both families with different labels, so a
 * status must be compared only against its own family.
 */
package com.galtedex.ship_owner.config;

import android.os.Environment;

import com.galtedex.commonbusiness.MyApplication;

public class CommonConstants {

    /**
     * SD卡根目录
     */
    public static String SD_GEN = Environment.getExternalStorageDirectory().getPath();


    /**
     * 语音存储文件夹
     */
    public static String VOICE_CACHE_FOLER = MyApplication.getInstance().getCacheDir().getAbsolutePath()
            + "/voiceFolder/";


    /**
     * Each constant carries the code string written in its declaration, e.g. 公开 gives "0" and 非公开
     * gives "1", and getValue returns it.
     */
    public static enum PanelPublicType {

        全部(""),
        公开("0"),
        非公开("1");
        /**
         * Package-private and not final, so code in this package can reassign a constant's value.
         */
        String value;

        PanelPublicType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 报价状态 - 未报价
     */
    public static final String BID_STATUS_未报价 = "0";

    /**
     * 报价状态 - 已打回
     */
    public static final String BID_STATUS_已打回 = "2000";

    /**
     * 报价状态 - 已报价
     */
    public static final String BID_STATUS_已报价 = "4500";

    /**
     * 报价状态 - 已配载
     */
    public static final String BID_STATUS_已配载 = "5000";

    /**
     * 报价状态 - 货主放弃
     */
    public static final String BID_STATUS_货主放弃 = "-1000";

    /**
     * 报价状态 - 船东放弃
     */
    public static final String BID_STATUS_船东放弃 = "-3000";

    /**
     * 货源状态 - 未报价
     */
    public static final String MATERIAL_STATUS_未报价 = "0";

    /**
     * 货源状态 - 草稿
     */
    public static final String MATERIAL_STATUS_草稿 = "-500";

    /**
     * 货源状态 - 已取消
     */
    public static final String MATERIAL_STATUS_已取消 = "-3000";

    /**
     * 货源状态 - 报价中
     */
    public static final String MATERIAL_STATUS_报价中 = "1000";

    /**
     * 货源状态 - 已过期
     */
    public static final String MATERIAL_STATUS_已过期 = "2000";

    /**
     * 货源状态 - 已完成
     */
    public static final String MATERIAL_STATUS_已完成 = "5000";


    /**
     * Int codes in two groups, each numbered from 0; the groups share values, so an int alone does
     * not say which group it came from.
     */
    public static final int CARGO_TYPE = 0;
    public static final int SHIP_OWNER_TYPE = 1;
    public static final int TRACE_TYPE = 2;

    public static final int PANEL_TYPE_NOT = 0;
    public static final int PANEL_TYPE_IN = 1;
    public static final int PANEL_TYPE_END = 2;
    public static final int PANEL_TYPE_INVALID = 3;


    /**
     * 应用更新Id
     */
    public static final String APP_UPDATE_ID = "A002";

    /**
     * 版本编码存储Key名
     */
    public static final String VERSION_CODE = "version_code";
    /**
     * 返回键缓存时间
     */
    public static final long BACK_CACHE_TIME = 2000;
    /**
     * Intent传参Key_shipId
     */
    public static final String INTENT_SHIP_ID = "ship_id";
    /**
     * Intent传参Key_shipName
     */
    public static final String INTENT_SHIP_NAME = "ship_name";
    /**
     * Intent传参Key_portId
     */
    public static final String INTENT_PORT_ID = "port_id";
    /**
     * Intent传参Key_portName
     */
    public static final String INTENT_PORT_NAME = "port_name";

    /**
     * 倒计时按钮缓存时间
     */
    public static final long COUNT_DOWN_BUTTON_CACHE_TIME = 60000;

}
