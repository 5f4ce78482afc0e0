/*
 * Looks up ChatGroupAddActivity's title bar, search box, list and refresh layout under a root view
 * and assigns them to its fields; unbind nulls those fields once. No click listeners are attached
 * here, so the activity wires its own listeners.
 */
package com.galtedex.ship_owner.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class ChatGroupAddActivity_ViewBinding implements Unbinder {
    private ChatGroupAddActivity target;

    @UiThread
    public ChatGroupAddActivity_ViewBinding(ChatGroupAddActivity target) {
        // Uses the window's decor view, so the content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatGroupAddActivity_ViewBinding(ChatGroupAddActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent or the view has another type; the
        // title bar id comes from commonlib's R.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.etSearchSigner = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_search_signer, "field 'etSearchSigner'", EditText.class);
        target.shipListView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.choose_people_lv, "field 'shipListView'", ShipListView.class);
        target.srlMyShips = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_my_ships, "field 'srlMyShips'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatGroupAddActivity target = this.target;
        // A second unbind fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.etSearchSigner = null;
        target.shipListView = null;
        target.srlMyShips = null;
    }
}
