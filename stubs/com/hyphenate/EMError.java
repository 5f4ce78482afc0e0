/* Stand-in for the Hyphenate chat SDK's com.hyphenate.EMError: the error codes the stand-in reports. */
package com.hyphenate;

public class EMError {
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int GROUP_NOT_JOINED = 602;
}
