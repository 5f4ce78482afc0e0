/* Stand-in for the old EaseUI kit's com.hyphenate.easeui.domain.EaseEmojiconGroupEntity (a group of expressions). */
package com.hyphenate.easeui.domain;

import java.util.List;

public class EaseEmojiconGroupEntity {
    private List<EaseEmojicon> emojiconList;
    private EaseEmojicon.Type type;

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
