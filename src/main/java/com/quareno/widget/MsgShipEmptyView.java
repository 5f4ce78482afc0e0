package com.quareno.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galtedex.commonbusiness.ShipEmptyView;

/**
 * The empty view of the message screens: once a list has loaded, it shows that there is nothing
 * ("无数据", with a refresh button) wherever the list is empty.
 */
public class MsgShipEmptyView extends ShipEmptyView {

    public MsgShipEmptyView(Context context) {
        super(context);
    }

    public MsgShipEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showNoData() {
        showNoData(null);
    }

    public void onLoadSuccess() {
        showNoData();
    }
}
