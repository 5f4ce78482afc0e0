package com.galtedex.commonbusiness.widget;

/**
 * Each callback receives the name of the permission it concerns.
 */
public interface PermissionController {

    void onPermissionGranted(String permission);

    void onPermissionDenied(String permission);

    void onPermissionRequested(String permission);

    void onPermissionRevoked(String permission);

    void onPermissionChecked(String permission);
}
