/*
 * Connects ChatGroupDelActivity to its layout: the constructor finds the title bar, list, refresh
 * layout and search field in the given view, or in the window's decor view by default, and assigns
 * them to the activity's fields, failing if any is missing or of the wrong type. The title bar id
 * comes from the common library's R, the rest from the app's R. unbind clears those fields and may
 * run only once; a second call throws.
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

public class ChatGroupDelActivity_ViewBinding implements Unbinder {
	private ChatGroupDelActivity target;

	@UiThread
	public ChatGroupDelActivity_ViewBinding(ChatGroupDelActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChatGroupDelActivity_ViewBinding(ChatGroupDelActivity target, View source) {
		this.target = target;

		target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
		target.shipListView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.choose_people_lv, "field 'shipListView'", ShipListView.class);
		target.srlMyShips = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.srl_my_ships, "field 'srlMyShips'", ShipRefreshLayout.class);
		target.etSearchSigner = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.et_search_signer, "field 'etSearchSigner'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChatGroupDelActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mytitlebar = null;
		target.shipListView = null;
		target.srlMyShips = null;
		target.etSearchSigner = null;
	}
}
