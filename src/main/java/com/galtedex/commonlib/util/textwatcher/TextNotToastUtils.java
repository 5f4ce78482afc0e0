/*
 * Applies the same rules to a numeric text field as TextLimitUtils, but with no toast and no
 * trimming of whitespace. beforeTextChanged records whether the old text held a point, and
 * afterTextChanged uses that to drop a second trailing point. It also turns a leading point into
 * "0.", removes the last character when there are more than decimalPlaces fractional digits, and
 * removes it again when the value passes maxValue. Each write to the Editable calls the watchers
 * again.
 */
package com.galtedex.commonlib.util.textwatcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

public class TextNotToastUtils implements TextWatcher {
    Context context;
    double maxValue;
    boolean hadDecimalPoint = false;
    int minValue;
    int decimalPlaces;

    public TextNotToastUtils(Context context, double maxValue, int decimalPlaces, int minValue) {
        this.context = context;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.decimalPlaces = decimalPlaces;
    }

    /**
     * "" and "." count as zero and "5." reads as 5.0; other text Double cannot parse throws
     * NumberFormatException.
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
        String str = s.toString();
        // Example: "2.5" becomes "2.5." after a typed point and is written back as "2.5".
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
                // Example: with decimalPlaces 1, "3.25" becomes "3.2".
                if (strArray[1].length() > decimalPlaces) {
                    s.clear();
                    s.insert(0, str.substring(0, str.length() - 1));
                    str = s.toString();
                }
            }
        }

        // Example: maxValue 50 and "505" becomes "50".
        if (parseValue(str) > maxValue) {
            s.clear();
            s.insert(0, str.substring(0, str.length() - 1));
            str = s.toString();
        }
        if (parseValue(str) < minValue && !str.equals(s.toString())) {
            s.clear();
            // Values below the min are kept as they are.
            s.insert(0, str.substring(0, str.length()));
            str = s.toString();
        }
    }
}
