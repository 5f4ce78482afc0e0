/*
 * TextWatcher that keeps a numeric field within a set number of decimals and a maximum, using
 * BigDecimal for the bound. beforeTextChanged records whether the text already had a point.
 * afterTextChanged uses that flag to drop a second point typed at the end, then pads a leading
 * point to "0.", trims excess decimals and trims a value over the maximum. It shows a toast for
 * those last two cases and for values below the minimum.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;

/**
 * @desc : 输入框拦截工具
 */

public class InputNumberLimitUtils implements TextWatcher {
    private int decimals;
    private BigDecimal maxNum;
    private int minNum;
    private Context context;
    /**
     * Set before each edit and read in the following afterTextChanged. It tells whether the text
     * held a "." before the change.
     */
    private boolean hasDianFlag = false;
    private String strToast;

    /**
     * @param strToast    名称
     * @param maxNum      最大值
     * @param decimals    小数点后几位
     * @param minNum      最小值
     */
    public InputNumberLimitUtils(Context context, String strToast, String maxNum, int decimals, int minNum) {
        this.context = context;
        // The maximum is parsed from a string, so a non-numeric argument throws
        // NumberFormatException here.
        this.maxNum = new BigDecimal(maxNum);
        this.minNum = minNum;
        this.decimals = decimals;
        this.strToast= strToast;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s.toString().contains(".")) {
            hasDianFlag = true;
        } else {
            hasDianFlag = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String stringTemp = editable.toString();

        // Example: the text is "3.5" and the user types "." at the end, giving "3.5." with the
        // flag true, so the trailing point is removed and the text is back to "3.5".
        if (hasDianFlag && stringTemp.endsWith(".")) {
            // Each clear and insert edits the Editable again, which re-enters this watcher with
            // the new text before this call continues.
            editable.clear();
            editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
            stringTemp = editable.toString();
        }

        if (stringTemp.contains(".")) {
            if (stringTemp.startsWith(".")) {
                editable.clear();
                editable.insert(0, "0.");
                stringTemp = editable.toString();
            }
            String[] spStr = stringTemp.split("\\.");
            // Only the last character is cut. With decimals 2, "1.234" becomes "1.23".
            if (spStr.length > 1 && spStr[1].length() > decimals) {
                editable.clear();
                editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
                stringTemp = editable.toString();
                ToastUtils.showToast(context, "最多" + decimals + "位小数");
            }
        }

        // Example with a maximum of 100: "1005" is over the maximum and becomes "100". Text that
        // is not a number counts as 0 here.
        if (str2BigDecimal(stringTemp).compareTo(maxNum) > 0) {
            editable.clear();
            editable.insert(0, stringTemp.substring(0, stringTemp.length() - 1));
            stringTemp = editable.toString();
            ToastUtils.showToast(context, "请规范填写"+strToast+",最大填写" + maxNum.toString());
        }

        // Text below the minimum is kept as it is, so only the toast results.
        if (str2BigDecimal(stringTemp).compareTo(new BigDecimal(minNum)) < 0) {
            if (!stringTemp.equals(editable.toString())) {
                editable.clear();
                editable.insert(0, stringTemp.substring(0, stringTemp.length()));
            }
            ToastUtils.showToast(context, "最小填写" + minNum);
        }
    }

    /**
     * Maps empty or unparsable text, such as ".", to zero and logs the parse error, so the
     * comparisons above get a value for any text.
     */
    private BigDecimal str2BigDecimal(String text) {
        BigDecimal d;
        if (!TextUtils.isEmpty(text)) {
            try {
                d = new BigDecimal(text);
            } catch (NumberFormatException e) {
                LogUtils.logError(e.toString());
                d = new BigDecimal(0);
            }
        } else {
            d = new BigDecimal(0);
        }
        return d;
    }
}
