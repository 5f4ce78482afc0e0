/*
 * An InputFilter that checks each inserted piece of text against EMOJI and shows a toast each time
 * it rejects one.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 禁止输入表情: input that contains an emoji is dropped whole, with a toast.
 */
public class InputFilterNoEmojiFilter implements InputFilter {
    /**
     * The first three classes are written as surrogate pairs, which Java's regex reads as single
     * supplementary code points; the last is a range in the basic plane.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\uddff]|[\u2600-\u27bf]");
    private final Context context;

    public InputFilterNoEmojiFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted span is checked, not the text already in the field; pasting "ok" plus
        // one emoji loses all three characters, because "" replaces the whole span, while null
        // keeps the input unchanged.
        if (EMOJI.matcher(source.subSequence(start, end)).find()) {
            ToastUtils.showToast(context, "不支持输入表情");
            return "";
        }
        return null;
    }
}
