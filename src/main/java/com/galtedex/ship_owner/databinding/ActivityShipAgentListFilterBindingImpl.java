/*
 * Concrete binding for the list-and-filter layout. It maps seven ids to slots 1 to 7, takes the
 * root DrawerLayout from slot 0 and passes all eight views to the base class. There are no
 * variables or expressions, so the rebind cycle only sets and clears a single dirty bit.
 * invalidateAll sets the bit and requests a rebind, and executeBindings clears it.
 */
package com.galtedex.ship_owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.ship_owner.R;

public class ActivityShipAgentListFilterBindingImpl extends ActivityShipAgentListFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot numbers start at 1 because slot 0 holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.ll_find_cargo_search_layout, 2);
        sViewsWithIds.put(R.id.tvShipAgentSearch, 3);
        sViewsWithIds.put(R.id.tvShipAgentFilter, 4);
        sViewsWithIds.put(R.id.srlShipAgentOrderFilterList, 5);
        sViewsWithIds.put(R.id.slvShipAgentListFilter, 6);
        sViewsWithIds.put(R.id.gvShipAgentOrderFilterList, 7);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ActivityShipAgentListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShipAgentListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notices, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.galtedex.commonlib.widget.NoScrollGridView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galtedex.commonlib.widget.ShipListView) bindings[6]
            , (com.galtedex.commonlib.widget.ShipRefreshLayout) bindings[5]
            , (com.galtedex.commonlib.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.galtedex.commonlib.widget.EditTextWithIcon) bindings[3]
            );
        // The root also serves as the public drawerLayout field, so there is no separate private
        // root field.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this returns true until the first executeBindings pass clears the
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
