/*
 * Binds the home layout shown when there is no waybill. It collects the layout's root and its
 * eleven views that carry ids into a slot array and hands them to the parent. It also keeps the
 * dirty-flag bookkeeping that the binding framework drives. The only variable, a HomeFragment, is
 * stored, but no expression here reads it, so executeBindings has nothing to write and only resets
 * the flags.
 */
package com.galtedex.ship_owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtedex.ship_owner.R;

public class HomeNoWaybillLayoutBindingImpl extends HomeNoWaybillLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gap_shipping_headline, 1);
        sViewsWithIds.put(R.id.ll_shipping_headline, 2);
        sViewsWithIds.put(R.id.umv_shipping_headline, 3);
        sViewsWithIds.put(R.id.llHomeInspectionAgent, 4);
        sViewsWithIds.put(R.id.ivHomeEpidemicInspectionAgent, 5);
        sViewsWithIds.put(R.id.ivHomeMonitorInspectionAgent, 6);
        sViewsWithIds.put(R.id.llHomeNormal, 7);
        sViewsWithIds.put(R.id.ivHomeEpidemic, 8);
        sViewsWithIds.put(R.id.ivHomeMonitor, 9);
        sViewsWithIds.put(R.id.ll_home_task, 10);
        sViewsWithIds.put(R.id.ll_task_guide, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeNoWaybillLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root at 0 plus the eleven ids above at 1 through 11, so this
        // count has to grow with any id added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeNoWaybillLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, so each cast picks
        // the slot assigned to that view's id; for example, slot 3 holds the marquee view, which
        // is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.galtedex.commonlib.widget.UpMarqueeView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this layout uses, and any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted and routed to setFragment; any other id returns false.
        if (1 == variableId) {
            setFragment((com.galtedex.ship_owner.ui.fragment.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.galtedex.ship_owner.ui.fragment.home.HomeFragment Fragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, because no view
        // reads it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; they start with every bit set, so the binding
            // reports pending work from construction until this first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
