/*
 * Connects the five @BindView fields of the hot-topic activity to their views. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor searches any view
 * it is given. unbind nulls the same fields so the activity stops referencing them.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.BbsShipEmptyView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class BbsHotTopicActivity_ViewBinding implements Unbinder {
    private BbsHotTopicActivity target;

    @UiThread
    public BbsHotTopicActivity_ViewBinding(BbsHotTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BbsHotTopicActivity_ViewBinding(BbsHotTopicActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has another type,
        // and the quoted field name appears in that error.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.mypageloading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'mypageloading'", BbsShipEmptyView.class);
        target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
        target.hotTopicListView = Utils.findRequiredViewAsType(source, R.id.hot_topic_listview, "field 'hotTopicListView'", ListView.class);
        target.ivBbs_publish = Utils.findRequiredViewAsType(source, R.id.iv_bbs_publish, "field 'ivBbs_publish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbsHotTopicActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.mypageloading = null;
        target.shiplistRefreshLayout = null;
        target.hotTopicListView = null;
        target.ivBbs_publish = null;
    }
}
