package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.view.View

internal class PipeListViewFocusChangeListener(private val holder: InspectionReportSampleActivity.PipeListViewAdapter.ViewHolder) :
        View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // An empty or "0" pipe amount is reset to "1" when focus leaves; any other text stays.
            if (holder.amountEdit.text.toString() == "" || holder.amountEdit.text.toString() == "0") {
                holder.amountEdit.setText("1")
                holder.amountEdit.setSelection(1)
            }
        }

    }
}
