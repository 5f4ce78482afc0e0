/*
 * Callback interface with six methods, each receiving a message string, three of which also
 * receive a second jump message.
 */
package com.galtedex.ship_owner.ui.widget;

public interface PermissionController {
    void authIsRefused(String msg);

    void authing(String msg);

    void noCompany(String msg);

    void noPublishDynamic(String msg, String jumpMsg);

    void noPublishQuestion(String msg, String jumpMsg);

    void bbsInfoHasDel(String msg, String jumpMsg);
}
