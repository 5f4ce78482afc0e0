package com.galtedex.commonlib.widget

/**
 * The text is a non-null String, so callers pass empty text rather than null.
 */
interface TextChangedListener {
    fun onTextChanged(text: String)
}
