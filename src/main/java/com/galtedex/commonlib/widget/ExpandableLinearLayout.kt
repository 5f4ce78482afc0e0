/*
 * A LinearLayout that remembers findViewById results by id in a map, which is created on first
 * lookup and emptied by clearCache.
 */
package com.galtedex.commonlib.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

class ExpandableLinearLayout(context: Context?) : LinearLayout(context) {
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // A stored null counts as a miss, so an id that is not found is searched again on every
        // call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    fun clearCache() {
        viewCache?.clear()
    }
}
