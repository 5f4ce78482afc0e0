/*
 * Gives the shared HostManager this app's server addresses. getUrlForHostType maps each of four
 * host types to a fixed base address, and getBaseUrl returns a fixed host-type label.
 */
package com.galtedex.ship_owner.proxy;

import com.galtedex.commonbusiness.manager.HostManager;

public class OwnerHostManagerImpl implements HostManager.IHostManager {

    private static final String devUrl = "http://api-dev.example";
    private static final String testUrl = "http://api-test.example";
    private static final String preUrl = "https://api-pre.example";
    private static final String releaseUrl = "https://api.example";
    @Override
    public String getUrlForHostType(HostManager.HostType hostType) {
        // A null hostType makes this enum switch throw NullPointerException. Any constant other
        // than the four listed falls back to the development address.
        switch (hostType) {
            case DEV:
                return devUrl;
            case TEST:
                return testUrl;
            case PRE:
                return preUrl;
            case RELEASE:
                return releaseUrl;
            default:
                return devUrl;
        }
    }

    @Override
    public String getBaseUrl() {
        // Returns the text RELEASE, spelled like the RELEASE host type constant, rather than an
        // address.
        return "RELEASE";
    }
}
