/*
 * When the amount field of a cabin-list row loses focus while it is empty or exactly "0", it is
 * reset to "1" and the cursor is placed after that one character.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View

internal class CabinListViewFocusChangeListener(private val holder: InspectionReportSampleActivity.CabinListViewAdapter.ViewHolder) :
        View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (holder.etAmount.text.toString() == "" || holder.etAmount.text.toString() == "0") {
                holder.etAmount.setText("1")
                holder.etAmount.setSelection(1)
            }
        }
    }
}
