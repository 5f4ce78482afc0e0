/*
 * Restricts a numeric text field as the user types, showing a toast each time it undoes an edit.
 * beforeTextChanged records whether the old text already held a decimal point, and
 * afterTextChanged uses that to drop a second point typed at the end. afterTextChanged then turns
 * a leading point into "0.", trims extra fractional digits and trims a value above maxValue.
 * Values are compared as BigDecimal, so no rounding enters the comparison. Each write to the
 * Editable calls the watchers again, so every rule runs again on the shortened text.
 */
package com.galtedex.commonlib.util.textwatcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.math.BigDecimal;

public class InputNumberLimitUtils implements TextWatcher {
    private Context context;
    /**
     * Parsed once in the constructor; a string BigDecimal cannot read throws NumberFormatException
     * there.
     */
    private BigDecimal maxValue;
    /**
     * Set by beforeTextChanged and read by the next afterTextChanged, so the two calls must come
     * in that order.
     */
    private boolean hadDecimalPoint = false;
    private int minValue;
    private int decimalPlaces;
    private String label;

    public InputNumberLimitUtils(Context context, String label, String maxValue, int decimalPlaces, int minValue) {
        this.context = context;
        this.maxValue = new BigDecimal(maxValue);
        this.minValue = minValue;
        this.decimalPlaces = decimalPlaces;
        this.label = label;
    }

    /**
     * Empty text and anything BigDecimal rejects, such as a lone "-", count as zero, so they
     * always pass the max check.
     */
    private BigDecimal parseDecimal(String strNum) {
        if (TextUtils.isEmpty(strNum)) {
            return new BigDecimal(0);
        }
        try {
            return new BigDecimal(strNum);
        } catch (NumberFormatException e) {
            LogUtils.logDebug(e.toString());
            return new BigDecimal(0);
        }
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
        String str = s.toString();
        // Example: old text "1.5", user types "." giving "1.5."; the point is removed and "1.5" is
        // written back.
        if (hadDecimalPoint && str.endsWith(".")) {
            s.clear();
            s.insert(0, str.substring(0, str.length() - 1));
            str = s.toString();
        }
        if (str.contains(".")) {
            // Example: typing "." into an empty field gives "0.".
            if (str.startsWith(".")) {
                s.clear();
                s.insert(0, "0.");
                str = s.toString();
            }
            String[] strArray = str.split("\\.");
            if (strArray.length > 1) {
                // Only the last character is removed, one per pass: with decimalPlaces 2, "1.234"
                // becomes "1.23".
                if (strArray[1].length() > decimalPlaces) {
                    s.clear();
                    s.insert(0, str.substring(0, str.length() - 1));
                    str = s.toString();
                    ToastUtils.showToast(context, "最多" + decimalPlaces + "位小数");
                }
            }
        }

        // Example: maxValue 100 and text "1005" is cut to "100".
        if (parseDecimal(str).compareTo(maxValue) > 0) {
            s.clear();
            s.insert(0, str.substring(0, str.length() - 1));
            str = s.toString();
            ToastUtils.showToast(context, "请规范填写" + label + ",最大填写" + maxValue.toString());
        }
        // A value below the min stays in the field as it is and only the toast appears.
        if (parseDecimal(str).compareTo(new BigDecimal(minValue)) < 0) {
            if (!str.equals(s.toString())) {
                s.clear();
                s.insert(0, str.substring(0, str.length()));
            }
            ToastUtils.showToast(context, "最小填写" + minValue);
        }
    }
}
