package com.galtedex.ship.libs.util;

public class StringUtils {

    /**
     * Empty or null gives 0; other text that is not a number throws NumberFormatException.
     */
    public static double String2double(String number) {
        return com.galtedex.commonlib.util.StringUtils.parseDouble(number);
    }
}
