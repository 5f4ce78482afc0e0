/*
 * Binds MapSearchActivity's annotated fields to views in a layout and routes clicks on the cancel
 * text and the history clear icon to onViewClicked. The constructor that takes only the activity
 * uses the activity's window decor view as the search root. unbind reverses the binding: it nulls
 * the six view fields, detaches both click listeners and drops the activity, and it can run only
 * once.
 */
package com.galtedex.ship_owner.ui.activity.smartchart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quareno.R;
import com.galtedex.ship_owner.ui.widget.CornerTagLayout;

public class MapSearchActivity_ViewBinding implements Unbinder {
    private MapSearchActivity target;

    /**
     * Kept so that unbind can detach the click listeners set on these views.
     */
    private View historyClearView;
    private View searchCancelView;

    @UiThread
    public MapSearchActivity_ViewBinding(MapSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_history_clear, "field 'ivHistoryClear' and method 'onViewClicked'");
        target.ivHistoryClear = Utils.castView(view, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
        historyClearView = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so one tap runs onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llHistoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_history_layout, "field 'llHistoryLayout'", LinearLayout.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", CornerTagLayout.class);
        target.lvSearchSuggestionList = Utils.findRequiredViewAsType(source, R.id.lv_search_suggestion_list, "field 'lvSearchSuggestionList'", ListView.class);
        target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        searchCancelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSearchActivity target = this.target;
        // Clearing target first makes a second unbind fail at once with an exception instead of
        // touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivHistoryClear = null;
        target.llHistoryLayout = null;
        target.historyLayout = null;
        target.lvSearchSuggestionList = null;
        target.etSearchInput = null;
        target.tvSearchCancel = null;

        // Removing the listeners drops the anonymous classes that capture the activity through
        // target.
        historyClearView.setOnClickListener(null);
        historyClearView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
    }
}
