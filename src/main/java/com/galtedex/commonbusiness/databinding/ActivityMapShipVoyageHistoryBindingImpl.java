/*
 * Concrete binding for activity_map_ship_voyage_history. Its constructor finds four views by id,
 * casts them to the parent's field types and keeps the root LinearLayout privately. It has no
 * variables and tracks no observable fields. So the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag.
 */
package com.galtedex.commonbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;

public class ActivityMapShipVoyageHistoryBindingImpl extends ActivityMapShipVoyageHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are matched to slots, not to names. backTitleBar and searchTitleBar are cast to
        // ImageView, and tabTitleBar is cast to SlidingTabLayout in the constructor. Slot 0 is the
        // root, which gives an array size of 5.
        sViewsWithIds.put(R.id.backTitleBar, 1);
        sViewsWithIds.put(R.id.tabTitleBar, 2);
        sViewsWithIds.put(R.id.searchTitleBar, 3);
        sViewsWithIds.put(R.id.svpMapShipVoyageHistory, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMapShipVoyageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates these ids under root and fills the five-slot array that the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapShipVoyageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parameter order, backButton is slot 1, searchButton is slot 3, viewPager is slot 4
        // (svpMapShipVoyageHistory) and tabLayout is slot 2. The 0 tells the base class that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.galtedex.commonlib.widget.ShipViewPager) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            );
        // Clears the tag that matched the root, links this binding to root through setRootTag, and
        // then queues the initial pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pass as pending and replaces the all-ones value from the
                // field initialiser.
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
            // There are no variables to set; every call returns true and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to zero, the only work a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
