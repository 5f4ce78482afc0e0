package com.galtedex.ship_owner.ui.fragment.panel;

/**
 * Callback for cancelling a row. position is the index in the list's adapter.
 */
public interface ICancel {

    /**
     * @param position 列表项位置
     */
    void cancel(int position);
}
