/*
 * Restricts a numeric text field as the user types, using double values and showing a toast each
 * time it undoes an edit. beforeTextChanged records whether the old text already held a point.
 * afterTextChanged works on the trimmed text: it drops a second trailing point, turns a leading
 * point into "0.", trims extra fractional digits and trims a value above maxValue. The Editable is
 * rewritten only in those branches, and each write calls the watchers again.
 */
package com.galtedex.commonlib.util.textwatcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.galtedex.commonlib.util.ToastUtils;

public class TextLimitUtils implements TextWatcher {
    Context context;
    double maxValue;
    boolean hadDecimalPoint = false;
    int minValue;
    int decimalPlaces;
    String label;

    public TextLimitUtils(Context context, String label, double maxValue, int decimalPlaces, int minValue) {
        this.context = context;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.decimalPlaces = decimalPlaces;
        this.label = label;
    }

    /**
     * "" and "." count as zero, and a trailing point gets a zero appended, so "12." reads as 12.0.
     * Any other text Double cannot parse, such as "-", throws NumberFormatException.
     */
    private double parseValue(String strNum) {
        double value = 0d;
        if (!strNum.equals("") && !strNum.equals(".")) {
            if (strNum.endsWith(".")) {
                strNum = strNum + "0";
            }
            value = Double.valueOf(strNum);
        }
        return value;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s.toString().contains(".")) {
            hadDecimalPoint = true;
        } else {
            hadDecimalPoint = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace is trimmed here, so any write below also drops it from the field.
        String str = s.toString().trim();
        // Example: old text "1.5" plus a typed "." gives "1.5.", which goes back to "1.5".
        if (hadDecimalPoint && str.endsWith(".")) {
            s.clear();
            s.insert(0, str.substring(0, str.length() - 1));
            str = s.toString();
        }
        if (str.contains(".")) {
            if (str.startsWith(".")) {
                s.clear();
                s.insert(0, "0.");
                str = s.toString();
            }
            String[] strArray = str.split("\\.");
            if (strArray.length > 1) {
                // Only one character is removed per pass: with decimalPlaces 2, "1.234" becomes
                // "1.23".
                if (strArray[1].length() > decimalPlaces) {
                    s.clear();
                    s.insert(0, str.substring(0, str.length() - 1));
                    str = s.toString();
                    ToastUtils.showToast(context, "最多" + decimalPlaces + "位小数");
                }
            }
        }

        if (parseValue(str) > maxValue) {
            s.clear();
            s.insert(0, str.substring(0, str.length() - 1));
            str = s.toString();
            // A whole maxValue prints without ".0": 100.0 shows as 100, while 99.5 shows as 99.5.
            if ((maxValue % 1) == 0) {
                ToastUtils.showToast(context, "请规范填写" + label + ",最大填写" + (long) maxValue);
            } else {
                ToastUtils.showToast(context, "请规范填写" + label + ",最大填写" + maxValue);
            }

        }
        if (parseValue(str) < minValue) {
            // The text is written back only when trimming changed it, so a value below the min
            // stays and only the toast is shown.
            if (!s.toString().equals(str)) {
                s.clear();
                s.insert(0, str.substring(0, str.length()));
            }
            str = s.toString();
            ToastUtils.showToast(context, "最小填写" + minValue);
        }
    }
}
