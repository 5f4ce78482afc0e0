/*
 * Concrete binding for activity_epidemic_ship_list. Its constructor maps nine view ids to slots,
 * passes those views to the parent's fields, and keeps the root EpidemicFloatLayout in a private
 * field. It stores and observes no variables. So invalidateAll only raises a dirty flag,
 * requestRebind schedules a pass, and executeBindings only clears that flag.
 */
package com.galtedex.commonbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;

public class ActivityEpidemicShipListBindingImpl extends ActivityEpidemicShipListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow these puts and slot 0 is the root, giving the array size of 10 used
        // by mapBindings.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.etSearchInput, 2);
        sViewsWithIds.put(R.id.rbToday, 3);
        sViewsWithIds.put(R.id.rbSeven, 4);
        sViewsWithIds.put(R.id.rbFifteen, 5);
        sViewsWithIds.put(R.id.rbThirty, 6);
        sViewsWithIds.put(R.id.rbYear, 7);
        sViewsWithIds.put(R.id.srlRefreshLayout, 8);
        sViewsWithIds.put(R.id.llShipList, 9);
    }
    // views
    @NonNull
    private final com.galtedex.commonbusiness.ui.activity.epidemic.widget.EpidemicFloatLayout mboundView0;

    public ActivityEpidemicShipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-slot array from root before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEpidemicShipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // fifteenRadio is slot 5 (rbFifteen), sevenRadio is slot 4, thirtyRadio is slot 6,
        // todayRadio is slot 3 and yearRadio is slot 7. Adding a view means changing both the slot
        // map and this argument list.
        super(bindingComponent, root, 0
            , (com.galtedex.commonlib.widget.EditTextWithIcon) bindings[2]
            , (com.galtedex.commonlib.widget.ShipListView) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (com.galtedex.commonlib.widget.ShipRefreshLayout) bindings[8]
            , (com.galtedex.commonlib.widget.TitleBar) bindings[1]
            );
        // Slot 0 is cast to the custom float layout, so the layout's root element has to be of
        // that type.
        this.mboundView0 = (com.galtedex.commonbusiness.ui.activity.epidemic.widget.EpidemicFloatLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root tag used during lookup, ties this binding to root, and then requests the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to mark a pass as pending; it replaces the all-ones value
                // set by the field initialiser.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass has been requested but has not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every call reports success and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
