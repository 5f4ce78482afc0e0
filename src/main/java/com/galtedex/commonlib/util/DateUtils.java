/*
 * Converts between date strings, Date objects, Calendar values and epoch milliseconds using
 * SimpleDateFormat patterns, and turns elapsed time into Chinese relative labels. Each method that
 * formats or parses creates its own SimpleDateFormat in the default locale and time zone, so no
 * formatter state is shared between calls. The helpers that return long catch ParseException and
 * yield 0. parseDate, parseDefault and toShortDateTime pass the exception on. The String form of
 * toRelativeTime parses with parseDate and hands the Date to the Date form, which falls back to
 * formatMonthDay and formatDay for older times.
 */
package com.galtedex.commonlib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @description： 日期工具
 */
public class DateUtils {

  /**
   * Fallback pattern that formatDate and parseDate apply whenever their pattern argument is null
   * or empty.
   */
  public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

  private static final long MILLIS_PER_SECOND = 1000l;
  private static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
  private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
  /**
   * A fixed 86,400,000 ms; the day arithmetic below adds this constant rather than moving calendar
   * days.
   */
  private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

  /**
   * 格式化日期为字符串.
   *
   * @param date 日期
   * @param pattern 格式化表达式
   * @return 格式化后的日期字符串
   */
  public static String formatDate(Date date, String pattern) {
    // The pattern is applied after construction so that a null or empty pattern can be replaced by
    // DEFAULT_PATTERN.
    SimpleDateFormat dateFormat = new SimpleDateFormat();
    dateFormat.applyPattern(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern);
    return dateFormat.format(date);
  }

  /**
   * Formats with DEFAULT_PATTERN by passing a null pattern to the two-argument form.
   */
  public static String formatDate(Date date) {
    return formatDate(date, null);
  }

  public static String formatDay(Date date) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    return dateFormat.format(date);
  }

  /**
   * Parses a full date-time string and returns its relative label. Unparsable input prints the
   * stack trace and gives an empty string, while the Date overload returns null only for a null
   * date.
   */
  public static String toRelativeTime(String longDateTime) {
    try {
      return toRelativeTime(parseDate(longDateTime, "yyyy-MM-dd HH:mm:ss"));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 解析字符串为日期.
   *
   * @param date 日期字符串
   * @return 转换后的日期
   * @see #DEFAULT_PATTERN
   */
  public static Date parseDefault(String date) throws ParseException {
    // A null pattern makes parseDate fall back to DEFAULT_PATTERN, and a ParseException reaches
    // the caller.
    return parseDate(date, null);
  }

  /**
   * Function:获取当天日期不包含时间 返回格式 yyyy-MM-dd
   */
  public static String extractDatePart(String sourceTime) {
    // Returns the text before the first space. Empty input gives "", and input without a space
    // comes back as is. A string of only spaces splits to an empty array, so the length check
    // fails and the input is returned unchanged.
    if (TextUtils.isEmpty(sourceTime)) {
      return "";
    } else if (sourceTime.contains(" ")) {
      String[] timeResult = sourceTime.split(" ");
      if (timeResult.length >= 1) {
        return timeResult[0];
      }
    }
    return sourceTime;
  }

  /**
   * Reformats a yyyy-MM-dd HH:mm:ss string as MM/dd HH:mm, dropping the year and seconds; a parse
   * failure propagates as ParseException.
   */
  public static String toShortDateTime(String date) throws ParseException {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date dates = format.parse(date);
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");
    return dateFormat.format(dates);
  }

  /**
   * 将 yyyy-MM-dd HH:mm 格式的时间转换为毫秒
   */
  public static long parseMinuteMillis(String time) {
    // Stays 0 when parsing fails, so a failure looks the same as the epoch instant itself.
    long timestamp = 0;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    try {
      Date date = format.parse(time);
      timestamp = date.getTime();
    } catch (ParseException e) {
      LogUtils.logDebug(e.toString());
    }
    return timestamp;
  }

  /**
   * Same as parseMinuteMillis but with seconds in the pattern; returns 0 on a parse failure.
   */
  public static long parseDateTimeMillis(String time) {
    long timestamp = 0;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      Date date = format.parse(time);
      timestamp = date.getTime();
    } catch (ParseException e) {
      LogUtils.logDebug(e.toString());
    }
    return timestamp;
  }

  /**
   * Returns midnight of the parsed day plus one fixed MILLIS_PER_DAY, in default-zone
   * milliseconds, or 0 on a parse failure.
   */
  public static long parseDayEndMillis(String time) {
    long timestamp = 0;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    try {
      Date date = format.parse(time);
      timestamp = date.getTime();
      timestamp += MILLIS_PER_DAY;
    } catch (ParseException e) {
      LogUtils.logDebug(e.toString());
    }
    return timestamp;
  }

  /**
   * Midnight of the given yyyy-MM-dd day in milliseconds, or 0 when it can't be parsed.
   */
  public static long parseDayMillis(String day) {
    long timestamp = 0;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    try {
      Date date = format.parse(day);
      timestamp = date.getTime();
    } catch (ParseException e) {
      LogUtils.logDebug(e.toString());
    }
    return timestamp;
  }

  /**
   * Shared parser behind parseDefault, parseToMillis and the String overload of toRelativeTime; an
   * empty pattern means DEFAULT_PATTERN.
   */
  public static Date parseDate(String str, String pattern) throws ParseException {
    SimpleDateFormat format = new SimpleDateFormat();
    format.applyPattern(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern);
    return format.parse(str);
  }

  /**
   * Formats the current moment with the given pattern, which is used as is with no default.
   */
  public static String formatCurrent(String format) {
    SimpleDateFormat f = new SimpleDateFormat(format);
    return f.format(new Date());
  }

  /**
   * Function: 格式化时间为相对时间,例如20分钟前
   */
  public static String toRelativeTime(Date date) {
    // The branches are tested in order, so each one only sees deltas that the earlier ones did not
    // catch. For example, 90 minutes passes the 24-hour test and gives 1小时前 by integer division,
    // and 30 hours gives 昨天. 3.5 days gives 3天前, 10 days gives the MM-dd form, and 30 days or more
    // gives yyyy-MM-dd.
    if (date == null) {
      return null;
    }
    // A future date gives a negative delta, which skips 刚刚 and matches the under-two-minutes
    // branch.
    long delta = new Date().getTime() - date.getTime();
    // A delta of up to and including exactly one minute counts as just now.
    if (delta >= 0 && delta <= MILLIS_PER_MINUTE) {
      return "刚刚";
    } else if (delta < 2 * MILLIS_PER_MINUTE) {
      return "1分钟前";
    } else if (delta < 60 * MILLIS_PER_MINUTE) {
      long minutes = delta / MILLIS_PER_MINUTE;
      return (int) minutes + "分钟前";
    } else if (delta < 24 * MILLIS_PER_HOUR) {
      long hours = delta / MILLIS_PER_HOUR;
      return (int) hours + "小时前";
    } else if (delta < 48 * MILLIS_PER_HOUR) {
      return "昨天";
    } else if (delta < 7 * MILLIS_PER_DAY) {
      long days = delta / MILLIS_PER_DAY;
      return (int) days + "天前";
    } else if (delta < 30 * MILLIS_PER_DAY) {
      return formatMonthDay(date);
    } else {
      return formatDay(date);
    }
  }

  /**
   * Function:将时间转换为毫秒
   */
  public static long parseToMillis(String timeStr) {
    // Empty input and a parse failure both give 0.
    if (TextUtils.isEmpty(timeStr)) {
      return 0;
    }
    try {
      return parseDate(timeStr, "yyyy-MM-dd HH:mm:ss").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return 0;
    }
  }

  /**
   * 转为Ymd时间 如2015.5.1转为 new int[]{2015,4,1}（月份从0开始）
   */
  public static int[] parseYmd(String time) {
    // Starts from today's year, 0-based month and day, which are returned unchanged when the input
    // is empty or does not split into three parts.
    Calendar c = Calendar.getInstance();
    int[] ymd = new int[]{c.get(Calendar.YEAR),
        c.get(Calendar.MONTH),
        c.get(Calendar.DAY_OF_MONTH)};
    if (TextUtils.isEmpty(time)) {
      return ymd;
    }
    // Dashes are turned into dots so both separators split the same way; for example, "7-3-9"
    // becomes "7.3.9" and then [7, 2, 9].
    time = (time.contains("-")) ? time.replaceAll("-", ".") : time;
    String[] strs = time.split("\\.");
    if (strs.length != 3) {
      return ymd;
    }
    int year = StringUtils.parseInt(strs[0], 0);
    int month = StringUtils.parseInt(strs[1], 0);
    int day = StringUtils.parseInt(strs[2], 0);
    ymd[0] = year;
    // Converts the 1-based month in the text to Calendar's 0-based month.
    ymd[1] = month - 1;
    ymd[2] = day;
    return ymd;
  }

  /**
   * 格式化为 月-日
   */
  public static String formatMonthDay(Date date) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    return dateFormat.format(date);
  }

  //格式化成对应的包含年月日的字符串
  public static String formatYmd(int year, int month, int day) {
    // month is 0-based as in Calendar. set is lenient by default, so out-of-range values roll
    // over; for example, month 12 lands in January of the next year. Only the date is printed, so
    // the current time of day kept from getInstance has no effect.
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, day);
    calendar.getTime();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    return simpleDateFormat.format(calendar.getTime());
  }

  /**
   * Formats epoch milliseconds as a full date-time in the default zone.
   */
  public static String formatMillis(long millis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    calendar.getTime();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    return simpleDateFormat.format(calendar.getTime());
  }

  /**
   * Same as formatMillis but to minute precision.
   */
  public static String formatMinute(long millis) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    return simpleDateFormat.format(new Date(millis));
  }

  /**
   * 判断时间str1 是否在 时间str2之后
   */
  public static boolean isAfterDay(String str1, String str2) {
    // Compares only the calendar day. It is true only when str1 is a strictly later day; the same
    // day or an unparsable string gives false.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    Date d1 = null;
    Date d2 = null;
    try {
      d1 = df.parse(str1);
      d2 = df.parse(str2);
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }

    long time1 = d1.getTime();
    long time2 = d2.getTime();
    return time1 > time2 ? true : time1 < time2 ? false : false;
  }

  /**
   * Formats the date of c as yyyy-MM-dd.
   */
  public static String formatCalendar(Calendar c) {
    Calendar.getInstance();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    return simpleDateFormat.format(c.getTime());
  }

  /**
   * Shifts date by days, where a negative value moves it back, and formats it with formatType, or
   * with yyyy-MM-dd when that is null or empty.
   */
  public static String addDaysAndFormat(Date date, int days, String formatType) {
    String format =
        (formatType == null || formatType.isEmpty()) ? "yyyy-MM-dd" : formatType;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    // Calendar is lenient by default, so overflowing the day of month rolls into later months; for
    // example, day 30 plus 5 in a 31-day month becomes day 4 of the next month.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
    Date newDate = null;
    try {
      // Formatting and reparsing drops any field the pattern doesn't hold, such as the time of day
      // under yyyy-MM-dd, before the final format.
      newDate = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return simpleDateFormat.format(newDate);
  }
}
