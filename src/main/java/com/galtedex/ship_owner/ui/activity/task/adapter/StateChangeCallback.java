/*
 * One-method callback whose afterChange takes and returns nothing.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

public interface StateChangeCallback {
    void afterChange();
}
