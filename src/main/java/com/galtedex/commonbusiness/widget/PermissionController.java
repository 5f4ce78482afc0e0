package com.galtedex.commonbusiness.widget;

/**
 * Each callback receives the name of the permission it concerns.
 */
public interface PermissionController {

    void joinIsRefused(String permission);

    void noCompany(String permission);

    void authing(String permission);

    void authIsRefused(String permission);

    void noPermission(String permission);
}
