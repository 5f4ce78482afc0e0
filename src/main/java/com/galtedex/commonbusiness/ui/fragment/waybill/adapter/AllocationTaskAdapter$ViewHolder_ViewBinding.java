/*
 * Binds the two text views of an AllocationTaskAdapter.ViewHolder by finding their ids in the
 * given row view, and clears them again on unbind. The constructor fills the fields; unbind can
 * succeed only once, because it nulls target and any later call throws.
 */
package com.galtedex.commonbusiness.ui.fragment.waybill.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonbusiness.R;

public class AllocationTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AllocationTaskAdapter.ViewHolder target;

    @UiThread
    public AllocationTaskAdapter$ViewHolder_ViewBinding(AllocationTaskAdapter.ViewHolder target,
                                                        View source) {
        this.target = target;

        // A required lookup: if the id is missing from source, binding fails, and the quoted field
        // name is put in the error message.
        target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_allocation_node_name, "field 'tvNodeName'", TextView.class);
        target.tvStuffName = Utils.findRequiredViewAsType(source, R.id.tv_item_allocation_stuff_name, "field 'tvStuffName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllocationTaskAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any second unbind hit the check above.
        this.target = null;

        target.tvNodeName = null;
        target.tvStuffName = null;
    }
}
