/* Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMOptions (the client's settings). */
package com.hyphenate.chat;

/**
 * Settings are only stored and have no getters, unlike the SDK's.
 */
public class EMOptions {
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }
}
