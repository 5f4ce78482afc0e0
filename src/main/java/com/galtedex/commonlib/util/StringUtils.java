/*
 * Stateless static helpers that format dates and numbers, parse strings with fallbacks, check and
 * mask phone numbers and emails, strip characters, fit text to a TextView width and join lists.
 * The parse methods catch conversion failures, log them through LogUtils.logDebug and return the
 * caller's default. parseDouble differs and lets a malformed number throw.
 */
package com.galtedex.commonlib.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.util.PatternsCompat;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    @Deprecated
    public static String objectToString(final Object value) {
        if (null != value) {
            return value.toString();
        }
        return "";
    }

    /***
     * 将日期格式化成 "yyyy-MM-dd HH:mm" 形式
     *
     * @param date date
     * @return String
     */
    public static String formatDateTime(final Date date) {
        // Each call makes a new formatter, so no instance is shared between threads. It uses the
        // default locale and time zone.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(date);
    }

    /**
     * 过滤字符串为 0~9 A~Z a~z
     *
     * @param str
     * @return
     */
    public static String filterAlphanumeric(final String str) {
        // Keeps only ASCII letters and digits, in order: "a-1 b!" becomes "a1b".
        final String regEx = "[0-9A-Za-z]";
        final Pattern p = Pattern.compile(regEx);
        final Matcher m = p.matcher(str);
        final StringBuilder builder = new StringBuilder();
        while (m.find()) {
            builder.append(m.group(0));
        }
        return builder.toString();
    }

    public static boolean isEmail(final String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        // Accepts exactly 11 digits with a leading 1. Spaces, a plus sign or a country code make
        // it fail.
        String vertifyPhone = "^1[0-9]{10}$";
        Pattern pattern = Pattern.compile(vertifyPhone);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /***
     * 移除所有特殊字符
     */
    public static String removeSpecialChars(final String remark) {
        // Removes everything outside ASCII letters, digits and the ideograph range U+4E00 to
        // U+9FA5, spaces and punctuation included: "Hi, 你好!" becomes "Hi你好".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(remark);
        return m.replaceAll("").trim();
    }

    /**
     * 支持整数和小数的转String
     *
     * @param doubleVal
     * @return
     */
    public static String formatDouble(final double doubleVal) {
        // Uses the default locale's format with grouping off and up to ten fraction digits, so
        // 1234.5 gives "1234.5" and 3.0 gives "3". The decimal separator follows the locale.
        final NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        numberFormat.setMaximumFractionDigits(10);
        return numberFormat.format(doubleVal);
    }

    public static String maskPhoneNumber(final String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        if (phone.length() != 11) return phone;
        // Only 11-character strings reach this point. The first three and last four digits are
        // kept, so "12345678901" becomes "123****8901". Input that has non-digits in those places
        // does not match and is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 将日期格式化成 "yyyy-MM-dd" 形式
     *
     * @param mDate
     * @return
     */
    public static String formatDate(final Date mDate) {
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(mDate);
    }

    /**
     * @param date    - 时间
     * @param pattern - 格式  如：“yyyy-MM-dd”
     * @return
     */
    public static String formatDate(final Date date, final String pattern) {
        final SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(date);
    }

    /**
     * 格式化字符串为浮点类型，转化出错则返回默认值
     *
     * @param number  - 输入字符串
     * @param defualt - 默认值
     * @return float
     */
    public static float parseFloat(final String number, final float defualt) {
        try {
            // Any exception, including one from a null input, leads to the default.
            return Float.parseFloat(number);
        } catch (final Exception e) {
            LogUtils.logDebug(e.toString());
            return defualt;
        }
    }

    /**
     * 格式化字符串为浮点类型，空字符串返回0
     *
     * @param number - 输入字符串
     * @return double
     */

    public static double parseDouble(String number) {
        // Null or empty input gives 0, but text that is not a number throws NumberFormatException
        // to the caller.
        if (TextUtils.isEmpty(number)) return 0;
        return Double.valueOf(number.trim());
    }

    /**
     * 格式化字符串为长整形，转化出错则返回默认值
     *
     * @param number - 输入字符串
     * @param defualt - 默认值
     * @return long
     */
    public static long parseLong(final String number, final long defualt) {

            try {
                // The input is not trimmed, so " 5" fails and returns the default.
                return Long.parseLong(number);
            } catch (final Exception e) {
                LogUtils.logDebug(e.toString());
                return defualt;
            }

    }

    /**
     * 格式化字符串为整数类型，转化出错则返回默认值
     *
     * @param number - 输入字符串
     * @param defualt - 默认值
     * @return int
     */
    public static int parseInt(final String number, final int defualt) {
        if (TextUtils.isEmpty(number)) {
            return defualt;
        }
        try {
            // The input is trimmed first, so " 12 " gives 12. Input such as "1.5", or a value
            // beyond int range, gives the default.
            return Integer.valueOf(number.toString().trim());
        } catch (final Exception e) {
            LogUtils.logDebug(e.toString());
            return defualt;
        }
    }

    /**
     * TextView设置文本
     *
     * @param textView     - 需要设置的TextView对象
     * @param text         - 设定的文本内容
     * @param defaultValue - 作为默认值使用
     */
    public static void setTextOrDefault(final TextView textView, final CharSequence text, final CharSequence defaultValue) {
        if (textView == null) {
            LogUtils.logDebug("TextView is null");
            return;
        }
        if (TextUtils.isEmpty(text)) textView.setText(defaultValue);
        else textView.setText(text);
    }

    public static String ellipsize(final float width, final TextView textView, String orginStr) {
        if (TextUtils.isEmpty(orginStr)) return "";
        Paint textPaint = textView.getPaint();
        // The first pass swaps the last character for "...", so "abcdef" becomes "abcde...".
        if (textPaint.measureText(orginStr) > width) orginStr = orginStr.substring(0, orginStr.length() - 1) + "...";
        float txtWidth = textPaint.measureText(orginStr);
        while (txtWidth > width && orginStr.length() > 3) {
            // Each round drops the three dots plus one real character and adds "..." again. The
            // text shrinks by one character per measurement until it fits or only "..." is left.
            orginStr = orginStr.substring(0, orginStr.length() - 3 - 1) + "...";
            txtWidth = textPaint.measureText(orginStr);
        }
        return orginStr;
    }

    public static String longToString(final long param) {
        // Zero maps to "", the same result as no value, so 0 is never shown.
        return param != 0 ? "" + param : "";
    }

    public static int randomInt(final int min, final int max) {
        final Random ran = new Random();
        // Both bounds are inclusive. With min 3 and max 5, nextInt(3) gives 0 to 2, which shifts
        // to 3 to 5. A max below min makes nextInt throw.
        return ran.nextInt(max - min + 1) + min;
    }

    public static String join(final List<String> list, final String splitter) {
        if (list == null) return "";
        if (list.isEmpty()) return "";

        final StringBuffer buffer = new StringBuffer();
        // Each element, with null ones written as "null", gets the splitter after it: ["a","b"]
        // with "," builds "a,b," before the trailing "," is cut.
        for (final String string : list) buffer.append(string).append(splitter);
        // remove the trailing separator
        buffer.delete(buffer.length() - String.valueOf(splitter).length(), buffer.length());
        return buffer.toString();
    }

    public static String nullToEmpty(final String string) {
        return string == null ? "" : string;
    }
}
