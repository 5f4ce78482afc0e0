/*
 * Stand-in for com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener of
 * com.yanzhenjie:recyclerview-swipe (the served 1.1.4 needs the support library): hears a dragged
 * row move over another, and a swiped row leave.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void onItemDismiss(RecyclerView.ViewHolder srcHolder);
}
