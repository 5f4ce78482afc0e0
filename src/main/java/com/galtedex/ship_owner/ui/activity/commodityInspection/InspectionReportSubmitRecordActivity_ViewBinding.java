/*
 * Connects InspectionReportSubmitRecordActivity's title bar, refresh layout and list fields to
 * views in the layout, and clears them again in unbind. Each lookup is required and typed. unbind
 * sets the three fields to null, and a second call throws instead of clearing them again.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipListView;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.commonlib.widget.TitleBar;

public class InspectionReportSubmitRecordActivity_ViewBinding implements Unbinder {
	private InspectionReportSubmitRecordActivity target;

	/**
	 * Uses the window's decor view as the source for the whole activity.
	 */
	@UiThread
	public InspectionReportSubmitRecordActivity_ViewBinding(InspectionReportSubmitRecordActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InspectionReportSubmitRecordActivity_ViewBinding(InspectionReportSubmitRecordActivity target, View source) {
		this.target = target;

		target.mytitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitleBar'", TitleBar.class);
		// The refresh layout and list ids are qualified with the ship_owner R, while the title bar
		// id uses the imported commonlib R.
		target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.lv_submit_record, "field 'mRecyclerView'", ShipListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InspectionReportSubmitRecordActivity target = this.target;
		// Clearing twice throws, because target is set to null on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mytitleBar = null;
		target.shiplistRefreshLayout = null;
		target.mRecyclerView = null;
	}
}
