/* Stand-in for the old EaseUI kit's com.hyphenate.easeui.domain.EaseEmojicon (an expression of the input menu). */
package com.hyphenate.easeui.domain;

/**
 * The values have no getters here, unlike EaseUI's class.
 */
public class EaseEmojicon {
    public enum Type {NORMAL, BIG_EXPRESSION}

    private final int icon;
    private final String emojiText;
    private final Type type;
    private int bigIcon;
    private String identityCode;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
