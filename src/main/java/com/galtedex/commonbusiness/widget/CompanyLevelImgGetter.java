package com.galtedex.commonbusiness.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

/**
 * Gives Html.fromHtml the company badge of an img tag: the src is the badge's resource id, written
 * as a number (res/values/public.xml keeps those ids fixed).
 */
public class CompanyLevelImgGetter implements Html.ImageGetter {

    private final Context context;

    public CompanyLevelImgGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = ContextCompat.getDrawable(context, Integer.parseInt(source));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
