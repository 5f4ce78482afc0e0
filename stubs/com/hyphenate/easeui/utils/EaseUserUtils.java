/*
 * Stand-in for the old EaseUI kit's com.hyphenate.easeui.utils.EaseUserUtils: a user's or group's
 * nickname and avatar from EaseUI's user profile provider (the id itself when it knows none). An
 * avatar written as a number is a drawable resource id, else an image URL.
 */
package com.hyphenate.easeui.utils;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {

    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null ? null : provider.getUser(username);
    }

    public static String getNickname(String username) {
        EaseUser user = getUserInfo(username);
        return user != null && user.getNickname() != null ? user.getNickname() : username;
    }

    public static void setUserNick(String username, TextView textView) {
        textView.setText(getNickname(username));
    }

    public static void setUserAvatar(String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        if (user == null || user.getAvatar() == null || user.getAvatar().isEmpty()) {
            return;
        }
        try {
            imageView.setImageResource(Integer.parseInt(user.getAvatar()));
        } catch (NumberFormatException e) {
            Glide.with(imageView).load(user.getAvatar()).into(imageView);
        }
    }
}
