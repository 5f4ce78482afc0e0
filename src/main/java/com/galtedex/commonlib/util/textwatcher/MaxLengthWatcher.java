/*
 * Caps an EditText by a weighted length in which a character taking three UTF-8 bytes counts 2 and
 * any other counts 1. afterTextChanged runs truncateToLimit on the text and writes back the
 * shorter result with the cursor at its end. It then sends message 222 to the optional Handler
 * after every change, whether or not anything was cut.
 */
package com.galtedex.commonlib.util.textwatcher;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;

/**
 * 描述: 中韩字符混合最大长度
 */
public class MaxLengthWatcher implements TextWatcher {
    /**
     * Limit on the weighted length, not on the character count.
     */
    private int maxLength = 0;
    private EditText editText;
    private Context context;
    private Handler handler;

    public MaxLengthWatcher(Context context, EditText editText, int maxLength) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.context = context;
    }

    public MaxLengthWatcher(Context context, EditText editText, int maxLength, Handler handler) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            String editable = s.toString();
            String str = truncateToLimit(editable);
            // If even the first character is over the limit, truncateToLimit returns "" and the
            // text is left as it was.
            if (!TextUtils.isEmpty(str)) {
                if (!str.equals(editable)) {
                    editText.setText(str);
                    // Moves the cursor to the end, after setText.
                    editText.setSelection(str.length());
                }
            }

        }
        if (handler != null) {
            handler.sendEmptyMessage(222);
        }
    }

    /**
     * Adds up weights one char at a time and cuts before the first char that pushes the total over
     * maxLength. Example: maxLength 3 and "a中b" give 1, then 3, then 4, so "a中" is returned.
     */
    private String truncateToLimit(String str) {
        int valueLength = 0;
        /* 获取字段值的长度，UTF-8编码占3字节的字符（如中文）长度为2，否则为1 */
        int len = str.length();
        //遍历这个字符串
        for (int i = 0; i < len; i++) {
            int u = i + 1;
            //取出每一个字符
            String temp = str.substring(i, u);
            //转为byte类型
            try {
                byte[] b = temp.getBytes("utf-8");
                // Characters taking two or four bytes count as 1.
                if (b.length == 3) {
                    valueLength += 2;
                } else {
                    valueLength++;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (valueLength > maxLength) {
                return str.substring(0, i);
            }
        }
        return str;
    }
}
