/*
 * Concrete binding for the draft-list layout. It locates the title bar, refresh layout and list
 * view by id and keeps the root LinearLayout privately. Its rebind cycle has no expressions to
 * evaluate. invalidateAll sets the single dirty bit and requests a rebind, and executeBindings
 * only clears the flags, so hasPendingBindings returns false after the first pass.
 */
package com.galtedex.ship_owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.ship_owner.R;

public class ActivityShipAgentDraftListBindingImpl extends ActivityShipAgentDraftListBinding  {

    /**
     * sViewsWithIds maps each layout id to its slot in the array that mapBindings returns. Slot 0
     * holds the root, which is why the mapped slots start at 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.srlShipAgentDraftList, 2);
        sViewsWithIds.put(R.id.llShipAgentDraftList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ActivityShipAgentDraftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShipAgentDraftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galtedex.commonlib.widget.ShipListView) bindings[3]
            , (com.galtedex.commonlib.widget.ShipRefreshLayout) bindings[2]
            , (com.galtedex.commonlib.widget.TitleBar) bindings[1]
            );
        // The root is kept but not exposed, because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1 in its declaration, and this assignment replaces that
                // with the one bit this binding uses.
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
