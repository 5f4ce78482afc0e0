package com.galtedex.commonbusiness.widget;

/**
 * Each callback receives the text to show for its state.
 */
public interface PermissionController {

    void joinIsRefused(String msg);

    void noCompany(String msg);

    void authing(String msg);

    void authIsRefused(String msg);

    void noPermission(String msg);
}
