/*
 * An abstract callback that receives changed text as a String through onTextChanged.
 */
package com.galtedex.commonlib.widget

abstract class TextChangedListener {
    abstract fun onTextChanged(text: String)
}
