/*
 * Connects FriendDetailsActivity to its layout: the constructor looks up the title bar, avatar,
 * two text views and the talk button in the given view, or in the window's decor view by default,
 * and assigns them to the activity's fields, failing when any is missing or of the wrong type. The
 * talk button also gets a click listener that forwards to onViewClicked. unbind may run only once;
 * it clears the fields and removes that listener.
 */
package com.galtedex.ship_owner.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;

public class FriendDetailsActivity_ViewBinding implements Unbinder {
	private FriendDetailsActivity target;

	/**
	 * Keeps the talk button so unbind can remove its click listener after the activity's field is
	 * cleared.
	 */
	private View view2131296749;

	@UiThread
	public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target, View source) {
		this.target = target;

		View view;
		target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
		target.friendHeadphoto = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.friend_headphoto, "field 'friendHeadphoto'", ImageView.class);
		target.friendName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.friend_name, "field 'friendName'", TextView.class);
		target.friendNumber = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.friend_number, "field 'friendNumber'", TextView.class);
		view = Utils.findRequiredView(source, com.galtedex.ship_owner.R.id.friend_talk_with, "field 'friendTalkWith' and method 'onViewClicked'");
		target.friendTalkWith = Utils.castView(view, com.galtedex.ship_owner.R.id.friend_talk_with, "field 'friendTalkWith'", TextView.class);
		view2131296749 = view;
		// DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
		// handled, so a quick double tap does not open the chat twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FriendDetailsActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mytitlebar = null;
		target.friendHeadphoto = null;
		target.friendName = null;
		target.friendNumber = null;
		target.friendTalkWith = null;

		// Removing the listener drops its reference to the activity held through target.
		view2131296749.setOnClickListener(null);
		view2131296749 = null;
	}
}
