/*
 * Chooses which server environment the app talks to and maps it to the base addresses for single
 * sign-on, the API gateway and web pages. The environment is read from shared preferences with
 * RELEASE as the default, cached in the single instance, and changed by setHostType both in memory
 * and in preferences; every address getter switches on that cached choice.
 */
package com.galtedex.ship_owner.manager;

import com.galtedex.commonlib.manager.SPManager;

public class HostManager {
    /**
     * Preference key under which the environment's enum name is stored, e.g. "PRE".
     */
    public static final String HOST_TYPE_KEY = "host_type_key";
    private static final String SSO_DEV_HOST = "http://sso.dev.example:8888";
    private static final String SSO_TEST_HOST = "http://sso.dev.example:8888";
    private static final String SSO_PRE_HOST = "http://sso.pre.example";
    private static final String SSO_RELEASE_HOST = "http://sso.release.example:8888";

    private static final String DEV_HOST = "http://gateway.dev.example:8765";
    private static final String TEST_HOST = "http://gateway.test.example:8765";
    private static final String PRE_HOST = "http://gateway.pre.example:8080";
    private static final String RELEAST_HOST = "http://gateway.release.example";

    private static final String TEST_PAGE_HOST = "http://www.test.example:8888";
    private static final String RELEASE_PAGE_HOST = "http://www.release.example";
    private HostType hostType;

    public static HostManager getInstance() {
        return InstanceMaker.mInstance;
    }

    private static class InstanceMaker {
        private static HostManager mInstance = new HostManager();
    }

    /**
     * After the first successful lookup the field is used and preferences are not read again, so
     * within this process only setHostType changes the result. A stored string that matches no
     * constant leaves the field null, so this returns null and the next call reads preferences
     * again.
     */
    public HostType getHostType() {
        if (hostType == null) {
            String hostTypeValue = SPManager.getInstance().getString(HOST_TYPE_KEY, HostType.RELEASE.name());
            for (HostType type : HostType.values()) {
                if (type.name().equals(hostTypeValue)) {
                    return hostType = type;
                }
            }
            return hostType;
        }
        return hostType;
    }

    /**
     * Needs a non-null type, since its name() is written to preferences.
     */
    public void setHostType(HostType hostType) {
        this.hostType = hostType;
        SPManager.getInstance().putString(HOST_TYPE_KEY, hostType.name());
    }

    /**
     * E.g. a stored "TEST" gives SSO_TEST_HOST here and TEST_HOST from getHost.
     */
    public String getSsoHost() {
        String hostDest;
        switch (getHostType()) {
            case DEV:
                hostDest = SSO_DEV_HOST;
                break;

            case TEST:
                hostDest = SSO_TEST_HOST;
                break;

            case PRE:
                hostDest = SSO_PRE_HOST;
                break;

            case RELEASE:
                hostDest = SSO_RELEASE_HOST;
                break;

            default:
                hostDest = SSO_DEV_HOST;
                break;
        }
        return hostDest;
    }

    public String getHost() {
        String hostDest;
        switch (getHostType()) {
            case DEV:
                hostDest = DEV_HOST;
                break;

            case TEST:
                hostDest = TEST_HOST;
                break;

            case PRE:
                hostDest = PRE_HOST;
                break;

            case RELEASE:
                hostDest = RELEAST_HOST;
                break;

            default:
                hostDest = DEV_HOST;
                break;
        }
        return hostDest;
    }

    /**
     * Page addresses have only two targets: DEV, TEST and PRE all share the test page host, and
     * only RELEASE uses the release one.
     */
    public String getPageHost() {
        String hostDest;
        switch (getHostType()) {
            case DEV:
            case TEST:
            case PRE:
                hostDest = TEST_PAGE_HOST;
                break;
            case RELEASE:
                hostDest = RELEASE_PAGE_HOST;
                break;
            default:
                hostDest = TEST_PAGE_HOST;
                break;
        }
        return hostDest;
    }

    /**
     * Declaration order does not matter for lookup, since getHostType matches constants by name.
     */
    public enum HostType {
        TEST, DEV, PRE, RELEASE;
    }
}
