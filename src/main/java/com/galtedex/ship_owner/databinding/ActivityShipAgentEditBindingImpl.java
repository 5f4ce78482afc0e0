/*
 * Implements the edit-form binding. It locates the widgets, registers the entity for change
 * notices and copies thirteen string properties of the entity into the matching InputRowLayout
 * rows. Dirty state is a bit mask in mDirtyFlags: bit 0x1 means the entity object was replaced or
 * all its properties changed, and bit 0x2 means a full invalidation. setEntity and invalidateAll
 * each set a bit and request a rebind, and an entity notice with field id 0 sets bit 0x1 through
 * onFieldChange. executeBindings later takes and clears the mask under the lock. If either bit is
 * set, it reads the getters and writes the rows.
 */
package com.galtedex.ship_owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity;

public class ActivityShipAgentEditBindingImpl extends ActivityShipAgentEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the eight views without binding expressions are mapped by id, to slots 14 to 21. Slots
     * 1 to 13 are the rows that carry expressions and are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 14);
        sViewsWithIds.put(R.id.rgPortType, 15);
        sViewsWithIds.put(R.id.rbPortTypeUpload, 16);
        sViewsWithIds.put(R.id.rbPortTypeDownload, 17);
        sViewsWithIds.put(R.id.ship_photo, 18);
        sViewsWithIds.put(R.id.tvCancel, 19);
        sViewsWithIds.put(R.id.tvSaveDraft, 20);
        sViewsWithIds.put(2131298672, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ActivityShipAgentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the expression rows at 1 to 13 and the id-mapped views at 14 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShipAgentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the entity. Slots are passed
        // to the base constructor by position: for example, bindings[5] becomes arrivalPortTime
        // and bindings[17] becomes rbPortTypeDownload.
        super(bindingComponent, root, 1
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[5]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[1]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[13]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[8]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[2]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[6]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[7]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[11]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[12]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[3]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[9]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[10]
            , (com.galtedex.commonlib.widget.InputRowLayout) bindings[4]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[15]
            , (com.galtedex.ship_owner.ui.widget.AddPhotoGridView) bindings[18]
            , (com.galtedex.commonlib.widget.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Resets the tags that were used to locate the expression rows.
        this.arrivalPortTime.setTag(null);
        this.cargoCompanyName.setTag(null);
        this.followPhone.setTag(null);
        this.goodName.setTag(null);
        this.shipCompanyName.setTag(null);
        this.portNameForView.setTag(null);
        this.portNameS.setTag(null);
        this.shipContactUserName.setTag(null);
        this.shipContactUserPhone.setTag(null);
        this.shipName.setTag(null);
        this.signTotal.setTag(null);
        this.signTotalRange.setTag(null);
        this.voyageNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the rows show the entity or are set to null if no entity is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Bit 0x2 alone is enough, because
                // executeBindings tests against 0x3 and so handles a pending entity bit the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after
            // setEntity or an accepted entity notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the entity variable
        if (2 == variableId) {
            setEntity((ShippingCommissionDetailsEntity) variable);
        }
        else {
            // Any other variable id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ShippingCommissionDetailsEntity Entity) {
        // Registers the new entity in slot 0, so its property notices reach onFieldChange. This
        // replaces the earlier registration in that slot.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the change for id 2, the same id that setVariable accepts, so listeners on the
        // binding see the new entity.
        notifyPropertyChanged(2);
        // Only schedules the pass. The rows change later, when executeBindings runs, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((ShippingCommissionDetailsEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(ShippingCommissionDetailsEntity Entity, int fieldId) {
        // 0 means every property of the entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice for one specific property is ignored. Changing a single field of the entity
        // therefore does not refresh the rows until setEntity or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a missing entity writes null into all thirteen rows.
        java.lang.String entityArrivalPortTime = null;
        java.lang.String entityCargoCompanyName = null;
        java.lang.String entityPortNameForView = null;
        java.lang.String entityPortNameS = null;
        java.lang.String entityShipName = null;
        java.lang.String entityShipCompanyName = null;
        java.lang.String entityShipContactUserName = null;
        java.lang.String entityFollowPhone = null;
        java.lang.String entityShipContactUserPhone = null;
        java.lang.String entityGoodName = null;
        java.lang.String entitySignTotal = null;
        java.lang.String entitySignTotalRange = null;
        java.lang.String entityVoyageNo = null;
        com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity entity = mEntity;

        // Example: after setEntity the mask is 0x1, and after invalidateAll it is 0x2. Both give a
        // nonzero result when masked with 0x3, so the getters run. A zero mask skips both the
        // reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.arrivalPortTime
                    entityArrivalPortTime = entity.getArrivalPortTime();
                    // read entity.cargoCompanyName
                    entityCargoCompanyName = entity.getCargoCompanyName();
                    // read entity.portNameForView
                    entityPortNameForView = entity.getPortNameForView();
                    // read entity.portNameS
                    entityPortNameS = entity.getPortNameS();
                    // read entity.shipName
                    entityShipName = entity.getShipName();
                    // read entity.shipCompanyName
                    entityShipCompanyName = entity.getShipCompanyName();
                    // read entity.shipContactUserName
                    entityShipContactUserName = entity.getShipContactUserName();
                    // read entity.followPhone
                    entityFollowPhone = entity.getFollowPhone();
                    // read entity.shipContactUserPhone
                    entityShipContactUserPhone = entity.getShipContactUserPhone();
                    // read entity.goodName
                    entityGoodName = entity.getGoodName();
                    // read entity.signTotal
                    entitySignTotal = entity.getSignTotal();
                    // read entity.signTotalRange
                    entitySignTotalRange = entity.getSignTotalRange();
                    // read entity.voyageNo
                    entityVoyageNo = entity.getVoyageNo();
                }
        }
        // The same test guards the writes. When entity is null, these calls set null content on
        // every row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.arrivalPortTime.setContent(entityArrivalPortTime);
            this.cargoCompanyName.setContent(entityCargoCompanyName);
            this.followPhone.setContent(entityFollowPhone);
            this.goodName.setContent(entityGoodName);
            this.shipCompanyName.setContent(entityShipCompanyName);
            this.portNameForView.setContent(entityPortNameForView);
            this.portNameS.setContent(entityPortNameS);
            this.shipContactUserName.setContent(entityShipContactUserName);
            this.shipContactUserPhone.setContent(entityShipContactUserPhone);
            this.shipName.setContent(entityShipName);
            this.signTotal.setContent(entitySignTotal);
            this.signTotalRange.setContent(entitySignTotalRange);
            this.voyageNo.setContent(entityVoyageNo);
        }
    }
}
