/*
 * Assigns ChatGroupDelActivity's title bar, list, refresh layout and search field from views
 * looked up by id, and sets them back to null on unbind.
 */
package com.quareno.activity.chat;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quareno.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class ChatGroupDelActivity_ViewBinding implements Unbinder {
    private ChatGroupDelActivity target;

    @UiThread
    public ChatGroupDelActivity_ViewBinding(ChatGroupDelActivity target) {
        // Used when binding the activity itself: lookups start at the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatGroupDelActivity_ViewBinding(ChatGroupDelActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view type raises an error that names the field, rather than
        // binding null.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.shipListView = Utils.findRequiredViewAsType(source, R.id.choose_people_lv, "field 'shipListView'", ShipListView.class);
        target.srlMyShips = Utils.findRequiredViewAsType(source, R.id.srl_my_ships, "field 'srlMyShips'", ShipRefreshLayout.class);
        target.etSearchSigner = Utils.findRequiredViewAsType(source, R.id.et_search_signer, "field 'etSearchSigner'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatGroupDelActivity target = this.target;
        // Because target is cleared on the first call, any later unbind call fails with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.shipListView = null;
        target.srlMyShips = null;
        target.etSearchSigner = null;
    }
}
