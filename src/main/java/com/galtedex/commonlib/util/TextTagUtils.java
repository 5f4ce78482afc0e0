/*
 * Turns a comma-separated string into small, centred tag TextViews and adds them to an
 * XCFlowLayout. levelNameBg makes white 8sp labels on one background. companyTagNameBg makes 9sp
 * labels whose colour and background switch for one exact tag text. Both methods append to the
 * layout without clearing it, so a second call adds a second set of tags.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.XCFlowLayout;

/**
 * @desc : 标签转换
 */
public class TextTagUtils {

    /**
     * 等级
     *
     * @param context
     * @param result
     * @param textLeveFlow
     */
    public static void levelNameBg(Context context, String result, XCFlowLayout textLeveFlow) {
        // result must not be null. split drops trailing empty parts: "A,B," gives two tags, but
        // "A,,B" gives an empty middle tag.
        String[] split = result.split(",");
        //生成动态标签
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // All tags share one params object. These margins are raw pixels, not dp, while
        // setTextSize values are in sp.
        layoutParams.leftMargin = 5;
        layoutParams.rightMargin = 5;
        for (int i = 0; i < split.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(split[i]);
            textView.setTextSize(8);
            textView.setTextColor(Color.WHITE);
            // Even a single character gets a background of at least 14dp square.
            textView.setMinHeight(ScreenUtils.dipToPx2(context, 14));
            textView.setMinWidth(ScreenUtils.dipToPx2(context, 14));
            textView.setGravity(Gravity.CENTER);
            textView.setIncludeFontPadding(false);
            textView.setBackgroundResource(R.drawable.leve_background);
            //添加View
            textLeveFlow.addView(textView, layoutParams);
        }
    }

    /**
     * 企业标签
     *
     * @param context
     * @param result
     * @param textLeveFlow
     */
    public static void companyTagNameBg(Context context, String result, XCFlowLayout textLeveFlow) {
        // This split follows the same rules as in levelNameBg, so " A" keeps its leading space.
        String[] split = result.split(",");
        //生成动态标签
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 5;
        layoutParams.rightMargin = 5;
        for (int i = 0; i < split.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(split[i]);
            textView.setTextSize(9);
            textView.setMinHeight(ScreenUtils.dipToPx2(context, 14));
            textView.setMinWidth(ScreenUtils.dipToPx2(context, 14));
            textView.setGravity(Gravity.CENTER);
            textView.setIncludeFontPadding(false);

            // This is an exact match, so the same text with surrounding spaces gets the default
            // company style.
            if (split[i].equals("垫付运费")) {
                textView.setTextColor(context.getResources().getColor(R.color.cargo_tag_color));
                textView.setBackgroundResource(R.drawable.tag_bg_cargo);

            } else {
                textView.setTextColor(context.getResources().getColor(R.color.company_tag_color));
                textView.setBackgroundResource(R.drawable.tag_background);
            }

            //添加View
            textLeveFlow.addView(textView, layoutParams);
        }

    }


}
