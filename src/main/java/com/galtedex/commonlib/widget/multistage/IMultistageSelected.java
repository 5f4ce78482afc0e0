/*
 * Callback a list page uses to report the tapped level, row and name.
 */
package com.galtedex.commonlib.widget.multistage;

/**
 * 多级选择中某一项被选中时的回调
 */
public interface IMultistageSelected {

    void onSelected(int index, int position, String name);
}
