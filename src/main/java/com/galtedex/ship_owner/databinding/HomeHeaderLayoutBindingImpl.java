/*
 * Concrete binding for the header layout, which declares no variables of its own and passes its
 * work to the two included bindings. mapBindings puts the included bindings in slots 1 and 2 and
 * the ad pager in slot 3. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to both nested bindings. When a nested binding reports field id 0, that
 * binding's dirty bit is set here, so the header rebinds as well.
 */
package com.galtedex.ship_owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomeHeaderLayoutBindingImpl extends HomeHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has one entry per bindings slot, four in all. Entry 0 is the root, whose
        // includes fill slots 1 and 2 with the two nested layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"home_action_button_layout", "home_no_waybill_layout"},
            new int[] {1, 2},
            new int[] {com.galtedex.ship_owner.R.layout.home_action_button_layout, com.galtedex.ship_owner.R.layout.home_no_waybill_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ad pager is found by id and placed in slot 3.
        sViewsWithIds.put(com.galtedex.ship_owner.R.id.vp_home_ads, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtonLayout
        flag 1 (0x2L): noWaybillLayout
        flag 2 (0x4L): null
    flag mapping end*/

    public HomeHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two nested bindings, and the ad pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two nested bindings, which is why onFieldChange
        // handles ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.galtedex.ship_owner.databinding.HomeActionButtonLayoutBinding) bindings[1]
            , (com.galtedex.ship_owner.databinding.HomeNoWaybillLayoutBinding) bindings[2]
            , (com.galtedex.commonbusiness.widget.ShipImageViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, the full-rebind bit, and invalidates both nested bindings so they
                // rebind too.
                mDirtyFlags = 0x4L;
        }
        actionButtonLayout.invalidateAll();
        noWaybillLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending if either nested binding still has pending bindings, even
        // when its own flags are clear.
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (noWaybillLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id although nothing is stored, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested bindings share the header's lifecycle owner.
        actionButtonLayout.setLifecycleOwner(lifecycleOwner);
        noWaybillLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonLayout((com.galtedex.ship_owner.databinding.HomeActionButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoWaybillLayout((com.galtedex.ship_owner.databinding.HomeNoWaybillLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonLayout(com.galtedex.ship_owner.databinding.HomeActionButtonLayoutBinding ActionButtonLayout, int fieldId) {
        // Only field id 0 sets the bit; any other id from the nested binding is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWaybillLayout(com.galtedex.ship_owner.databinding.HomeNoWaybillLayoutBinding NoWaybillLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because nothing is bound directly here.
            // executeBindingsOn then runs each nested binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionButtonLayout);
        executeBindingsOn(noWaybillLayout);
    }
}
