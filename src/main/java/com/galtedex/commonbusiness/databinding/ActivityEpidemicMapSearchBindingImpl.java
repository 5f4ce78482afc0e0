/*
 * Concrete binding for activity_epidemic_map_search. The constructor finds the layout's views by
 * id, passes four of them to the parent's public fields and keeps the root LinearLayout privately.
 * No variable is stored or observed. As a result, the invalidateAll, requestRebind and
 * executeBindings cycle only raises and clears a dirty flag and never changes a view.
 */
package com.galtedex.commonbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;

public class ActivityEpidemicMapSearchBindingImpl extends ActivityEpidemicMapSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot in the bindings array. Slot 0 is taken by the root, so four
        // ids plus the root give the size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.etSearchInput, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvEmptyView, 3);
        sViewsWithIds.put(R.id.lvShipList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEpidemicMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array using these ids; the private
        // constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEpidemicMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. searchInput takes slot 1
        // (etSearchInput), shipList takes slot 4 (lvShipList), cancelText takes slot 2 and
        // emptyText takes slot 3. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.galtedex.commonlib.widget.EditTextWithIcon) bindings[1]
            , (com.galtedex.commonlib.widget.ShipListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup. setRootTag then ties this binding to root, and
        // invalidateAll queues the first binding pass, which runs after the field initialiser has
        // already set all bits.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1; hasPendingBindings treats any
                // nonzero value as pending.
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
            // Returns true for any id and value without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
