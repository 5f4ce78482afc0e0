/*
 * Stateless helpers for UI and data chores: checking the debuggable flag, filling a flow layout
 * with tag views, exact decimal arithmetic on numeric strings, Gson conversion, placing phone
 * calls and paging list data into an adapter. The decimal methods parse with BigDecimal and return
 * strings, so a null or non-numeric argument throws unless the method checks it first. The two
 * handlePageData methods share one rule set: page 1 replaces the adapter data, later pages append,
 * and the returned value is the next page to request.
 */
package com.galtedex.commonlib.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 通用工具类
 */

public class CommonUtils {


    /**
     * 判断是否是debug模式
     */
    public static boolean isDebuggable(Context context) {
        // Reads the FLAG_DEBUGGABLE bit from the application flags, which is set for debuggable
        // builds; any exception is logged and reported as false.
        boolean debuggable = false;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            debuggable = ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {
            LogUtils.logDebug(e.toString());
        }
        return debuggable;
    }

    /**
     * 添加小型标签
     */
    public static void addSmallTags(Context context, String tags,XCFlowLayout tagContainer) {
        // Splitting on commas drops trailing empty entries, so "a,b," gives two tags, while ""
        // gives one empty tag; a null tags string throws NullPointerException.
        String[] leve = tags.split(",");
        ViewGroup.MarginLayoutParams tagLp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are raw pixels, while the minimum size goes through dipToPx2, so the spacing
        // between tags does not scale with screen density.
        tagLp.leftMargin = 5;
        tagLp.rightMargin = 5;
        for (int i = 0; i < leve.length; i++) {
            TextView tagView = new TextView(context);
            tagView.setText(leve[i]);
            tagView.setTextSize(8);
            tagView.setTextColor(Color.WHITE);
            tagView.setMinHeight(ScreenUtils.dipToPx2(context, 14));
            tagView.setMinWidth(ScreenUtils.dipToPx2(context, 14));
            tagView.setGravity(Gravity.CENTER);
            tagView.setIncludeFontPadding(false);
            tagView.setBackgroundResource(R.drawable.leve_background);
            tagContainer.addView(tagView, tagLp);
        }
    }

    /**
     * 添加有色标签
     */
    public static void addColoredTags(Context context, String tags, XCFlowLayout tagContainer) {
        String[] tagsText = tags.split(",");
        ViewGroup.MarginLayoutParams tagLp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLp.leftMargin = 5;
        tagLp.rightMargin = 5;
        for (int i = 0; i < tagsText.length; i++) {
            TextView tagView = new TextView(context);
            tagView.setText(tagsText[i]);
            tagView.setTextSize(9);
            tagView.setMinHeight(ScreenUtils.dipToPx2(context, 14));
            tagView.setMinWidth(ScreenUtils.dipToPx2(context, 14));
            tagView.setGravity(Gravity.CENTER);
            tagView.setIncludeFontPadding(false);
            // Only tags exactly equal to this text get the cargo colour and background; every
            // other tag uses the company style.
            if (tagsText[i].equals("垫付运费")) {
                tagView.setTextColor(context.getResources().getColor(R.color.cargo_tag_color));
                tagView.setBackgroundResource(R.drawable.tag_bg_cargo);
            } else {
                tagView.setTextColor(context.getResources().getColor(R.color.company_tag_color));
                tagView.setBackgroundResource(R.drawable.tag_background);
            }
            tagContainer.addView(tagView, tagLp);
        }
    }

    /**
     * Exact arithmetic: "0.1" + "0.2" gives "0.3", and the result keeps the larger scale, so
     * "1.50" + "2" gives "3.50".
     */
    public static String addDecimal(String numberOne, String numberTwo) {
        BigDecimal decimal1 = new BigDecimal(numberOne);
        BigDecimal decimal2 = new BigDecimal(numberTwo);
        return decimal1.add(decimal2).toString();
    }

    /**
     * Same rules as addDecimal: "5" - "0.25" gives "4.75".
     */
    public static String subtractDecimal(String numberOne, String numberTwo) {
        BigDecimal decimal1 = new BigDecimal(numberOne);
        BigDecimal decimal2 = new BigDecimal(numberTwo);
        return decimal1.subtract(decimal2).toString();
    }

    /**
     * An empty or zero divisor gives "". Example: "10" / "3" at scale 2 with HALF_UP
     * gives "3.33".
     */
    public static String divideDecimal(String numberOne, String numberTwo, RoundingMode roundingMode, int scale) {
        // The check parses the divisor itself, so a non-numeric divisor throws
        // NumberFormatException here; the dividend is parsed only after the check passes.
        if (!TextUtils.isEmpty(numberTwo) && new BigDecimal(numberTwo).signum() != 0) {
            BigDecimal decimal1 = new BigDecimal(numberOne);
            BigDecimal decimal2 = new BigDecimal(numberTwo);
            return decimal1.divide(decimal2, scale, roundingMode).toString();
        }
        return "";
    }

    /**
     * Multiplies by 100 before dividing, so rounding happens only once: "1" of "3" at scale 2 with
     * HALF_UP gives "33.33". An empty or zero total gives "".
     */
    public static String calculatePercent(String numberOne, String numberTwo, RoundingMode roundingMode, int scale) {
        if (!TextUtils.isEmpty(numberTwo) && new BigDecimal(numberTwo).signum() != 0) {
            BigDecimal decimal1 = new BigDecimal(numberOne);
            BigDecimal decimal2 = new BigDecimal(numberTwo);
            return decimal1.multiply(new BigDecimal(100)).divide(decimal2, scale, roundingMode).toString();
        }
        return "";
    }

    /**
     * 对象转json
     */
    public static <T> String toJson(T t) {
        // Fails fast on null with an explicit message, where Gson would instead return the string
        // "null".
        if (t == null) {
            throw new NullPointerException(
                    "getJsonFromBean(), t is null.");
        }
        Gson gson = new Gson();
        return gson.toJson(t);
    }

    /**
     * json转对象
     */
    public static <T> T fromJson(String json, Class<T> t) {
        // Empty or null json throws NullPointerException; malformed json throws from Gson itself.
        if (TextUtils.isEmpty(json)) {
            throw new NullPointerException(
                    "getBeanFromJson(), json is null.");
        }
        Gson gson = new Gson();
        return gson.fromJson(json, t);
    }

    /**
     * 秒转换为毫秒 （带小数）
     */
    public static String secondsToMillis(String seconds) {
        if (TextUtils.isEmpty(seconds))
            return "";
        // Example: "1.5" gives "1500.0", because the product keeps the scale of the input.
        BigDecimal decimal1 = new BigDecimal(seconds);
        BigDecimal decimal2 = new BigDecimal(1000);
        return decimal1.multiply(decimal2).toString();
    }

    public static String getDeviceModel() {
        String model = Build.MODEL;
        // Falls back to "unknown", so callers never receive an empty model.
        if (TextUtils.isEmpty(model)) {
            return "unknown";
        } else {
            return model;
        }
    }

    public static void callPhone(Activity activity,String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // Without CALL_PHONE granted it returns silently and does not ask for the permission, so
        // callers must obtain it first.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 处理分页数据
     *
     * @param context 上下文
     * @param list    数据集合
     * @param adapter 数据适配器
     * @param index   第几页
     * @param <T>     数据适配器类型
     * @return 返回下一页的页码
     */
    public static <T extends BaseListAdapter> int handlePageData(Context context, List list, T adapter, int index) {
        // A non-empty page is stored and the index moves on. Example: index 2 with 10 rows appends
        // them and returns 3.
        if (list != null && !list.isEmpty()) {
            if (index == 1) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }
            index++;
        } else {
            // An empty or null result on page 1 is still passed to setData. On later pages a toast
            // reports no more data and the index is returned unchanged, so the same page is
            // requested again next time.
            if (index == 1) {
                adapter.setData(list);
            } else {
                ToastUtils.showToast(context, "没有更多数据");
            }
        }

        return index;
    }

    /**
     * As above, for a request of requestSize rows where a page holds pageSize: a reload of several
     * pages in one request from page 1 that returns rows goes on after the last page it covered.
     */
    public static <T extends BaseListAdapter> int handlePageData(Context context, List list, T adapter, int index, int requestSize, int pageSize) {
        int next = handlePageData(context, list, adapter, index);
        // Example: index 1, requestSize 30 and pageSize 10 with rows returned gives 2 + 3 - 1 = 4.
        // The quotient uses integer division, so 25/10 counts as 2; a pageSize of 0 throws
        // ArithmeticException only when rows came back.
        return next > index ? next + requestSize / pageSize - 1 : next;
    }

}
