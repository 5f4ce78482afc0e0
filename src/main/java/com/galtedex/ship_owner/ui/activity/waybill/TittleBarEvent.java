/*
 * Callbacks for a title bar: action click, a change in whether the action is enabled, and back
 * click.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

public interface TittleBarEvent {
    void onActionClicked();

    void onActionEnabledChanged(boolean needEdit);

    void onBackClicked();
}
