package com.jalvirio.widget;

/**
 * Each callback receives the text to show for its state. The two-text callbacks also pass the text
 * of a button, empty for none.
 */
public interface PermissionController {

    //是否未认证
    void authIsRefused(String msg);

    //认证中
    void authing(String msg);

    //未维护公司信息
    void noCompany(String msg);

    //未发表过动态
    void noPublishDynamic(String msg, String btnText);

    // 未发表过问答
    void noPublishQuestion(String msg, String btnText);

    /**
     * Receives the text for the deleted state and a button text.
     */
    void bbsInfoHasDel(String msg, String btnText);

}
