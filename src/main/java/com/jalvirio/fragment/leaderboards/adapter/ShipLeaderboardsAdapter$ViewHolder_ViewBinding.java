/*
 * Attaches the four TextViews of a leaderboard row to a ShipLeaderboardsAdapter.ViewHolder and
 * detaches them again. The constructor finds each view by id inside the row and assigns it to the
 * holder's field. unbind nulls those fields and can succeed only once.
 */
package com.jalvirio.fragment.leaderboards.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;

public class ShipLeaderboardsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which marks the bindings as already
     * cleared.
     */
    private ShipLeaderboardsAdapter.ViewHolder viewHolder;

    @UiThread
    public ShipLeaderboardsAdapter$ViewHolder_ViewBinding(ShipLeaderboardsAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // findRequiredViewAsType throws with the quoted field name if the id is missing from the
        // row or is not a TextView, so item_leaderboards must contain all four ids.
        viewHolder.leaderboardsId = Utils.findRequiredViewAsType(view, R.id.leaderboards_id, "field 'leaderboardsId'", TextView.class);
        viewHolder.leaderboardsName = Utils.findRequiredViewAsType(view, R.id.leaderboards_name, "field 'leaderboardsName'", TextView.class);
        viewHolder.leaderboardsCarryOut = Utils.findRequiredViewAsType(view, R.id.leaderboards_carry_out, "field 'leaderboardsCarryOut'", TextView.class);
        viewHolder.leaderboardsNum = Utils.findRequiredViewAsType(view, R.id.leaderboards_num, "field 'leaderboardsNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipLeaderboardsAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            // Clearing this reference before the fields makes unbind single-use: a second call
            // sees null and reaches the IllegalStateException below.
            this.viewHolder = null;
            viewHolder.leaderboardsId = null;
            viewHolder.leaderboardsName = null;
            viewHolder.leaderboardsCarryOut = null;
            viewHolder.leaderboardsNum = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
