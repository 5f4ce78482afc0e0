/*
 * Stand-in for com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener of
 * com.yanzhenjie:recyclerview-swipe (the served 1.1.4 needs the support library): hears a row
 * start being dragged (actionState 2) and come to rest (0), ItemTouchHelper's values.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener {
    void onSelectedChanged(RecyclerView.ViewHolder srcHolder, int actionState);
}
