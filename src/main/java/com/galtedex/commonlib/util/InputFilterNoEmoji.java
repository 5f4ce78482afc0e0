package com.galtedex.commonlib.util;

import android.content.Context;

/**
 * 禁止输入表情 (same rule as InputFilterNoEmojiFilter).
 */
public class InputFilterNoEmoji extends InputFilterNoEmojiFilter {

    public InputFilterNoEmoji(Context context) {
        super(context);
    }
}
