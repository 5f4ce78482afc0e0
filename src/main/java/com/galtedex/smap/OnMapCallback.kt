/*
 * Single-method callback that receives a possibly null string result.
 */
package com.galtedex.smap

interface OnMapCallback {
    fun onCallBack(data: String?)
}
