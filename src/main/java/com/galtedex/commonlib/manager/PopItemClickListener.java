/*
 * Click listener that carries three image views, a chat-pop callback and a popup window, and hands
 * every click, together with the clicked view, to PopWindowManager.handleChatPopClick. It holds no
 * logic of its own; it only binds that state to the click.
 */
package com.galtedex.commonlib.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PopItemClickListener implements View.OnClickListener {
    private final ImageView firstView;
    private final ImageView secondView;
    private final ImageView thirdView;
    private final PopWindowManager.ChatPopOnClickListener listener;
    private final PopupWindow popupWindow;

    public PopItemClickListener(ImageView firstView, ImageView secondView, ImageView thirdView, PopWindowManager.ChatPopOnClickListener listener, PopupWindow popupWindow) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.listener = listener;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopWindowManager.handleChatPopClick(this.firstView, this.secondView, this.thirdView, this.listener, this.popupWindow, view);
    }
}
