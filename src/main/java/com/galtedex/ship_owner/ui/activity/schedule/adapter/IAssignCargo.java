/*
 * AssignCargoAdapter calls this after each refresh of its rows or check flags.
 */
package com.galtedex.ship_owner.ui.activity.schedule.adapter;

public interface IAssignCargo {
    void onDataChanged();
}
