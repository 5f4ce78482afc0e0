/*
 * Fills the cancel-detail item's six views from a CancelContentEntity. setCancelContent stores the
 * entity, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the bits under the object lock. If either bit was set, it
 * reads every field of the entity and writes all the texts and the port section's visibility in
 * one go.
 */
package com.galtedex.ship_owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInspectionEntrustCancelDetailBindingImpl extends ItemInspectionEntrustCancelDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed, because every view here is found through its binding tag, with the
     * root in slot 0 and the six content views in slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelDescText;
    @NonNull
    private final android.widget.LinearLayout portInfoLayout;
    @NonNull
    private final android.widget.TextView portTypeText;
    @NonNull
    private final android.widget.TextView portNameText;
    @NonNull
    private final android.widget.TextView ciUsersText;
    @NonNull
    private final android.widget.TextView entrustContentText;

    public ItemInspectionEntrustCancelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root plus the six views that the bindings write.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInspectionEntrustCancelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped, so the binding tags do not stay on
        // the views.
        this.rootLayout.setTag(null);
        this.cancelDescText = (android.widget.TextView) bindings[1];
        this.cancelDescText.setTag(null);
        this.portInfoLayout = (android.widget.LinearLayout) bindings[2];
        this.portInfoLayout.setTag(null);
        this.portTypeText = (android.widget.TextView) bindings[3];
        this.portTypeText.setTag(null);
        this.portNameText = (android.widget.TextView) bindings[4];
        this.portNameText.setTag(null);
        this.ciUsersText = (android.widget.TextView) bindings[5];
        this.ciUsersText.setTag(null);
        this.entrustContentText = (android.widget.TextView) bindings[6];
        this.entrustContentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the null flag in the mapping below; the 0x3 mask in
                // executeBindings still catches it, so a full rewrite follows.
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
        // Id 3 is the same id that setCancelContent passes to notifyPropertyChanged, and any other
        // id is rejected with false.
        if (3 == variableId) {
            setCancelContent((com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryEntity.EntrustEditEntity.CancelContentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelContent(@Nullable com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryEntity.EntrustEditEntity.CancelContentEntity CancelContent) {
        this.mCancelContent = CancelContent;
        synchronized(this) {
            // Bit 0 marks the entity as changed, and the lock keeps this update from racing with
            // executeBindings while it takes and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners of id 3 before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and zeroing the flags in one locked step means a setter that
            // runs during the pass sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String cancelContentCancelDesc = null;
        java.lang.String cancelContentPortName = null;
        int cancelContentDisplayPortInfoEntrustCommodityInspectionInspectionEntrustEditHistoryEntityEntrustEditEntityCancelContentEntityPortInfoGONEVISIBLE = 0;
        java.lang.String cancelContentPortTypeName = null;
        java.lang.String cancelContentCiUsersInfo = null;
        java.lang.String cancelContentEntrustContent = null;
        com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryEntity.EntrustEditEntity.CancelContentEntity cancelContent = mCancelContent;

        // The 0x3 mask covers both flags. For example, after setCancelContent the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so the entity is read; the initial all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the locals keep their defaults, so every text gets null and
                // the visibility stays 0, which is View.VISIBLE, and the port section is shown.
                if (cancelContent != null) {
                    // read cancelContent.cancelDesc
                    cancelContentCancelDesc = cancelContent.getCancelDesc();
                    // read cancelContent.portName
                    cancelContentPortName = cancelContent.getPortName();
                    // read cancelContent.displayPortInfo()
                    cancelContentDisplayPortInfoEntrustCommodityInspectionInspectionEntrustEditHistoryEntityEntrustEditEntityCancelContentEntityPortInfoGONEVISIBLE = cancelContent.displayPortInfo();
                    // read cancelContent.portTypeName
                    cancelContentPortTypeName = cancelContent.getPortTypeName();
                    // read cancelContent.ciUsersInfo
                    cancelContentCiUsersInfo = cancelContent.getCiUsersInfo();
                    // read cancelContent.entrustContent
                    cancelContentEntrustContent = cancelContent.getEntrustContent();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelDescText, cancelContentCancelDesc);
            // displayPortInfo() supplies the visibility value directly, so the entity alone
            // decides whether portInfoLayout is shown.
            this.portInfoLayout.setVisibility(cancelContentDisplayPortInfoEntrustCommodityInspectionInspectionEntrustEditHistoryEntityEntrustEditEntityCancelContentEntityPortInfoGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portTypeText, cancelContentPortTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portNameText, cancelContentPortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ciUsersText, cancelContentCiUsersInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entrustContentText, cancelContentEntrustContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelContent
        flag 1 (0x2L): null
    flag mapping end*/
}
