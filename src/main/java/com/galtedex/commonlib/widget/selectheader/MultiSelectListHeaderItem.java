/*
 * Minimum contract for an entry shown in the selected-items strip.
 */
package com.galtedex.commonlib.widget.selectheader;

/**
 * 集合中元素需要满足的基本功能
 */
public interface MultiSelectListHeaderItem {

    long getItemId();

    String getItemName();

    long getItemCooperId();

}
