/*
 * Concrete binding for activity_map_search_ship_voyage_history. Its constructor looks up four
 * views by id, hands them to the parent's fields and keeps the root LinearLayout privately. No
 * variables are stored and no fields are observed. As a result, a binding pass requested by
 * invalidateAll only clears the dirty flag in executeBindings.
 */
package com.galtedex.commonbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;

public class ActivityMapSearchShipVoyageHistoryBindingImpl extends ActivityMapSearchShipVoyageHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 4 for the four ids, with slot 0 reserved for the root, make the total
        // of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvMapSearchShipHistoryStartTime, 2);
        sViewsWithIds.put(R.id.tvMapSearchShipHistoryEndTime, 3);
        sViewsWithIds.put(R.id.btnMapSearchShipHistoryConfirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMapSearchShipVoyageHistoryBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root for these ids and returns a five-slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapSearchShipVoyageHistoryBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered to match the parent's fields. confirmButton is slot 4
        // (btnMapSearchShipHistoryConfirm), titleBar is slot 1, endTimeText is slot 3 and
        // startTimeText is slot 2. Swapping slots 2 and 3 here would swap the start and end
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.galtedex.commonlib.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // After the root's lookup tag is cleared, setRootTag links this binding to root and
        // invalidateAll schedules the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing the all-ones start value; any nonzero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
