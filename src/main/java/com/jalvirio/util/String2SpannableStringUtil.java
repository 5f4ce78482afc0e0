/*
 * Turns post text into styled text in which each part wrapped in the outside-URL tags becomes a
 * tappable icon-and-label link, and optionally colors and links the first #topic#. Both builders
 * first cut every tagged URL out into a list and put a five-character placeholder in its place.
 * They then swap each placeholder, in order, for the span made by createLinkSpan, whose
 * MyClickableSpan opens the stored URL in the web view page.
 */
package com.jalvirio.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.jalvirio.R;
import com.jalvirio.manager.BbsPageManager;
import com.galtedex.commonbusiness.manager.CbPageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class String2SpannableStringUtil {

    /**
     * 外部链接标示
     */
    public static final String OUTSIDE_URL_FLAG = "<OUTSIDEURLFLAG>";
    public static final String OUTSIDE_URL_FLAG_END = "</OUTSIDEURLFLAG>";

    /**
     * 创建内容中包含有外链的样式
     */
    public static SpannableStringBuilder buildTextWithLinks(Context context, String content) {
        // The lazy group stops each match at the first closing tag, so
        // "a<OUTSIDEURLFLAG>u1</OUTSIDEURLFLAG>b<OUTSIDEURLFLAG>u2</OUTSIDEURLFLAG>" yields the
        // list [u1, u2] and the content "a<>@<>b<>@<>".
        Matcher linkMatcher = Pattern.compile("<OUTSIDEURLFLAG>(.*?)</OUTSIDEURLFLAG>").matcher(content);
        List<String> linkContentList = new ArrayList<>();
        while (linkMatcher.find()) {
            linkContentList.add(linkMatcher.group().replace(OUTSIDE_URL_FLAG, "").replace(OUTSIDE_URL_FLAG_END, ""));
            // The matcher keeps scanning the original string, so later matches are still found
            // after content is rewritten; a repeated link is replaced everywhere by the first
            // replace, yet each match still adds its own list entry.
            content = content.replace(linkMatcher.group(), "<>@<>");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        Matcher placeholderMatcher = Pattern.compile("<>(.*?)<>").matcher(content);
        int linkCount = 0;
        while (placeholderMatcher.find()) {
            // The placeholder and the link text are both five characters long, so each replacement
            // keeps the builder's offsets equal to those in content and the matcher's later start
            // and end stay valid; the n-th placeholder takes the n-th list entry.
            builder.replace(placeholderMatcher.start(), placeholderMatcher.end(), createLinkSpan(context, linkContentList.get(linkCount)));
            linkCount++;
        }
        return builder;
    }

    /**
     * 创建网页 Span
     */
    public static SpannableString createLinkSpan(Context context, String urlPath) {
        // The icon covers index 0, the whole text is clickable, and the color starts at index 1,
        // so the reader sees the icon followed by the remaining four characters in the link color.
        SpannableString spannableString = new SpannableString("有网页链接");

        Drawable d = context.getResources().getDrawable(R.mipmap.__icon_bbs_dynamic_link);
        // ImageSpan draws the drawable at its bounds, so the icon is always 50 by 50 pixels.
        d.setBounds(0, 0, 50, 50);
        ImageSpan span = new ImageSpan(d);

        spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyClickableSpan(context, urlPath), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FD")), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Opens its URL through the shared web view page, passing an empty string and false as the
     * other arguments, and drops the default underline.
     */
    public static class MyClickableSpan extends ClickableSpan {

        private Context context;
        private String url;

        public MyClickableSpan(Context context, String url){
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            CbPageManager.openWebViewPage(context, "", url, false);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * 处理含有外链和话题的 content
     */
    public static SpannableStringBuilder buildTextWithLinksAndTopic(final Context context, String content, final long topicId) {
        final Matcher linkMatcher = Pattern.compile("<OUTSIDEURLFLAG>(.*?)</OUTSIDEURLFLAG>").matcher(content);
        List<String> linkContentList = new ArrayList<>();
        while (linkMatcher.find()) {
            linkContentList.add(linkMatcher.group().replace(OUTSIDE_URL_FLAG, "").replace(OUTSIDE_URL_FLAG_END, ""));
            content = content.replace(linkMatcher.group(), "<>@<>");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        Matcher placeholderMatcher = Pattern.compile("<>(.*?)<>").matcher(content);
        int linkCount = 0;
        while (placeholderMatcher.find()) {
            builder.replace(placeholderMatcher.start(), placeholderMatcher.end(), createLinkSpan(context, linkContentList.get(linkCount)));
            linkCount++;
        }

        if (topicId == 0) {
            // 没有可点击的话题，直接返回富文本,此方法只处理有可点击的话题
            return builder;
        }

        // 处理话题
        Matcher topicMatcher = Pattern.compile("#(.*?)#").matcher(content);
        // Offsets come from content after placeholder substitution, and these match the builder
        // because the lengths are preserved; only the first #...# pair, markers included, is
        // colored and linked to the topic with topicId.
        if (topicMatcher.find()) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0062FD")), topicMatcher.start(), topicMatcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    BbsPageManager.openHotTopic(context, topicId);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, topicMatcher.start(), topicMatcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }
}
