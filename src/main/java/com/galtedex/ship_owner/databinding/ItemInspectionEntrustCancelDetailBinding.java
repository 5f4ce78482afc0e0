/*
 * Declares the binding for the cancel-detail list item. It holds the CancelContentEntity that
 * drives the item's views and offers static factories that either inflate the item layout or
 * attach to a view that is already inflated. The setter is left to a subclass, which also records
 * the change so the views are redrawn.
 */
package com.galtedex.ship_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustEditHistoryEntity;

public abstract class ItemInspectionEntrustCancelDetailBinding extends ViewDataBinding {

    /**
     * Written only through setCancelContent in the subclass; the getter returns it unchanged,
     * which may be null.
     */
    @Bindable
    protected InspectionEntrustEditHistoryEntity.EntrustEditEntity.CancelContentEntity mCancelContent;

    protected ItemInspectionEntrustCancelDetailBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mCancelContent, marks it dirty and schedules a rebind.
     */
    public abstract void setCancelContent(@Nullable InspectionEntrustEditHistoryEntity.EntrustEditEntity.CancelContentEntity cancelContent);

    @Nullable
    public InspectionEntrustEditHistoryEntity.EntrustEditEntity.CancelContentEntity getCancelContent() {
        return mCancelContent;
    }

    @NonNull
    public static ItemInspectionEntrustCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInspectionEntrustCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for the item layout; attachToRoot decides whether the new view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_inspection_entrust_cancel_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInspectionEntrustCancelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInspectionEntrustCancelDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_inspection_entrust_cancel_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this item layout instead of inflating a new one.
     */
    public static ItemInspectionEntrustCancelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInspectionEntrustCancelDetailBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
        return (ItemInspectionEntrustCancelDetailBinding) bind(component, view, R.layout.item_inspection_entrust_cancel_detail);
    }
}
