/*
 * A ListView subclass that adds only a constructor taking a Context and otherwise behaves as the
 * platform list.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
    }
}
