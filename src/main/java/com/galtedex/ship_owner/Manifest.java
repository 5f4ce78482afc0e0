/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.galtedex.ship_owner;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.galtedex.ship_owner.permission.JPUSH_MESSAGE";
    }
}
