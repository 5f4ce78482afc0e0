/*
 * Handles entered dialog text by doing nothing, so the text is dropped.
 */
package com.galtedex.commonbusiness.ui.activity.waybill

import com.galtedex.commonlib.manager.DialogManager

internal object WaybillDetailTv3Click : DialogManager.DialogEditTextClick {
    override fun onTextEntered(text: String?) {

    }

}
