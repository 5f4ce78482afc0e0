/*
 * Contract for one node in a tree of choices picked level by level.
 */
package com.galtedex.commonlib.widget.multistage;

public interface IMultistageItem {
    IMultistageItem[] getChildren();

    String getDisplayName();

    boolean isChecked();

    void setChecked(boolean checked);
}
