package com.jalvirio.widget;

/**
 * Each callback receives the text to show for its state. The two-text callbacks pass one text for
 * each of two states.
 */
public interface PermissionController {

    //是否未认证
    void authIsRefused(String msg);

    //认证中
    void authing(String msg);

    //未维护公司信息
    void noCompany(String msg);

    //未发表过动态
    void noPublishDynamic(String select, String unselect);

    // 未发表过问答
    void noPublishQuestion(String select, String unselect);

    /**
     * Receives the text for the deleted state and for the normal state.
     */
    void bbsInfoHasDel(String del, String normal);

}
