/*
 * Turns an inflated waybill detail tree into its binding. mapBindings fills a 36-slot array from
 * the id table and the include table. The constructor casts the slots into the parent's fields and
 * registers the logbook binding as contained. invalidateAll then starts the first pass. Each pass
 * clears this binding's dirty bits and then runs the logbook's pass, so the two stay in step
 * without this class setting any view value.
 */
package com.galtedex.commonbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.commonbusiness.R;

/**
 * Binds no variables. The bottom sheet (tag binding_1) holds the included logbook, whose
 * binding is contained here.
 */
public class ActivityWaybillDetailBindingImpl extends ActivityWaybillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 36 slots that mapBindings uses. The entry says the view in slot 1
        // includes layout_waybill_detail_logbook, and the binding of that layout goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[] {"layout_waybill_detail_logbook"}, new int[] {2}, new int[] {R.layout.layout_waybill_detail_logbook});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slot 0 is the root CoordinatorLayout and slots 1 and 2
        // belong to the container and its include.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.llMapVoyageDetail, 4);
        sViewsWithIds.put(R.id.evVoyageWaybillDetail, 5);
        sViewsWithIds.put(R.id.llWaybillDetail, 6);
        sViewsWithIds.put(R.id.llWaybillDetailButton, 7);
        sViewsWithIds.put(R.id.llWaybillDetailNormal, 8);
        sViewsWithIds.put(R.id.rlWaybillDetail, 9);
        sViewsWithIds.put(R.id.rlWaybillDetailEvaluation, 10);
        sViewsWithIds.put(R.id.rlWaybillDetailShowDetail, 11);
        sViewsWithIds.put(R.id.ivWaybillDetailFilterTips, 12);
        sViewsWithIds.put(R.id.tvWaybillDetailLogFilter, 13);
        sViewsWithIds.put(R.id.waybillDetailLine, 14);
        sViewsWithIds.put(R.id.ivWaybillDetailShowDetail, 15);
        sViewsWithIds.put(R.id.rbWaybillDetailShipClass, 16);
        sViewsWithIds.put(R.id.tvWaybillDetailAllocate, 17);
        sViewsWithIds.put(R.id.tvWaybillDetailCargoCompanyName, 18);
        sViewsWithIds.put(R.id.tvWaybillDetailCountType, 19);
        sViewsWithIds.put(R.id.tvWaybillDetailDoTask, 20);
        sViewsWithIds.put(R.id.tvWaybillDetailEditRecord, 21);
        sViewsWithIds.put(R.id.tvWaybillDetailEndPort, 22);
        sViewsWithIds.put(R.id.tvWaybillDetailEntrust, 23);
        sViewsWithIds.put(R.id.tvWaybillDetailEvaluation, 24);
        sViewsWithIds.put(R.id.tvWaybillDetailGoods, 25);
        sViewsWithIds.put(R.id.tvWaybillDetailLoadDate, 26);
        sViewsWithIds.put(R.id.tvWaybillDetailLogSort, 27);
        sViewsWithIds.put(R.id.tvWaybillDetailLoss, 28);
        sViewsWithIds.put(R.id.tvWaybillDetailNumber, 29);
        sViewsWithIds.put(R.id.tvWaybillDetailOwnerCompanyName, 30);
        sViewsWithIds.put(R.id.tvWaybillDetailShipName, 31);
        sViewsWithIds.put(R.id.tvWaybillDetailShowDetail, 32);
        sViewsWithIds.put(R.id.tvWaybillDetailStartPort, 33);
        sViewsWithIds.put(R.id.tvWaybillDetailStatus, 34);
        sViewsWithIds.put(R.id.tvWaybillDetailWorkTime, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 = the root, the container, the include binding, and the 33 id-mapped views in slots 3
        // to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count here is 1, where the other bindings pass 0. onFieldChange still
        // returns false for any field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.galtedex.commonbusiness.databinding.LayoutWaybillDetailLogbookBinding) bindings[2]
            , (com.galtedex.commonlib.widget.TitleBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galtedex.commonbusiness.ShipEmptyView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Sets this binding as the logbook's containing binding, so a rebind the logbook requests
        // is forwarded here and handled in this binding's pass.
        setContainedBinding(this.includeLogbook);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x2, not the 0x1 used by the single-layout bindings.
                mDirtyFlags = 0x2L;
        }
        // Marks the included logbook dirty as well, so the next pass refreshes both.
        includeLogbook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while the logbook has work, even when its own flags
        // are 0.
        if (includeLogbook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flags are cleared under the lock first; the logbook's pass then runs outside
            // the lock.
            mDirtyFlags = 0;
        }
        // Runs the logbook's bindings in the same pass, after this binding's own state is cleared.
        executeBindingsOn(includeLogbook);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
