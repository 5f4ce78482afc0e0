/*
 * Concrete binding for the action-button layout. It places the mapped views into its parent's
 * fields, and on each rebind it connects ten clickable layouts to click listeners that forward to
 * methods of the current HomeFragment. A dirty-flag long records what must be rebound: setFragment
 * and invalidateAll set bits and request a rebind, and executeBindings reads and clears the flags
 * under the object's lock before setting listeners. Each listener class holds one fragment
 * reference and is created once, then reused. When the fragment is null, every listener handed to
 * the views is null, which clears them.
 */
package com.galtedex.ship_owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.home.HomeFragment;

public class HomeActionButtonLayoutBindingImpl extends HomeActionButtonLayoutBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 10 hold
        // the root and the ten clickable layouts, which the constructor clears of tags, so this
        // map covers only slots 11 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_home_inspection_button, 11);
        sViewsWithIds.put(R.id.iv_home_inspection_waybill, 12);
        sViewsWithIds.put(R.id.iv_home_inspection_entrust, 13);
        sViewsWithIds.put(R.id.ll_ship_agent_list, 14);
        sViewsWithIds.put(R.id.tv_home_unread_quantity, 15);
        sViewsWithIds.put(R.id.ll_home_normal_tab, 16);
        sViewsWithIds.put(R.id.img_task, 17);
        sViewsWithIds.put(R.id.img_home_red_spot, 18);
        sViewsWithIds.put(R.id.img_panel, 19);
        sViewsWithIds.put(R.id.img_home_panel_red_spot, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl9 mTaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHomeFindCargoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mShipScheduleAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mOpenFinancePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mOnPanelLayoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPanelHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mShipGenerationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOnShipScheduleLayoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCommodityInspectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mShipRefuelAndroidViewViewOnClickListener;

    public HomeActionButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeActionButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is also why
        // onFieldChange returns false. The slots must follow the parent constructor's parameter
        // order; for example, slot 2 goes to shipTabLayout and slot 9 to shipScheduleLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // These views were located by their tags during mapping, and the tags are now cleared.
        this.findCargoLayout.setTag(null);
        this.taskLayout.setTag(null);
        this.shipScheduleLayout.setTag(null);
        this.commodityInspectionLayout.setTag(null);
        this.financeLayout.setTag(null);
        this.panelLayout.setTag(null);
        this.panelHomeLayout.setTag(null);
        this.shipRefuelLayout.setTag(null);
        this.shipGenerationLayout.setTag(null);
        this.shipTabLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind bit. executeBindings tests the mask 0x3, so this
                // still reattaches every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. After the constructor's invalidateAll
            // this stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the fragment, the same id setFragment passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing. For id 1, a value that is not a HomeFragment
        // throws ClassCastException.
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
        // The field is written before the dirty bit is set, so the rebind reads the new fragment.
        // Null is allowed and makes the next rebind clear all ten listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings; views do not change until it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock. A setFragment that arrives during
        // binding therefore sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtedex.ship_owner.ui.fragment.home.HomeFragment fragment = mFragment;
        OnClickListenerImpl9 taskAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 homeFindCargoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl shipScheduleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 openFinancePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 onPanelLayoutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 panelHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 shipGenerationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 onShipScheduleLayoutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 commodityInspectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 shipRefuelAndroidViewViewOnClickListener = null;

        // 0x3 covers both the fragment bit and the full-rebind bit. If the fragment is null, every
        // listener local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (fragment != null) {
                    // read fragment::task
                    if (mTaskAndroidViewViewOnClickListener == null) {
                        mTaskAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    taskAndroidViewViewOnClickListener = mTaskAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::homeFindCargo
                    if (mHomeFindCargoAndroidViewViewOnClickListener == null) {
                        mHomeFindCargoAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    homeFindCargoAndroidViewViewOnClickListener = mHomeFindCargoAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::shipSchedule
                    if (mShipScheduleAndroidViewViewOnClickListener == null) {
                        mShipScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    shipScheduleAndroidViewViewOnClickListener = mShipScheduleAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::openFinancePage
                    if (mOpenFinancePageAndroidViewViewOnClickListener == null) {
                        mOpenFinancePageAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    openFinancePageAndroidViewViewOnClickListener = mOpenFinancePageAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::openPartnerProductPage
                    if (mOnPanelLayoutClickAndroidViewViewOnClickListener == null) {
                        mOnPanelLayoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    onPanelLayoutClickAndroidViewViewOnClickListener = mOnPanelLayoutClickAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::panelHome
                    if (mPanelHomeAndroidViewViewOnClickListener == null) {
                        mPanelHomeAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    panelHomeAndroidViewViewOnClickListener = mPanelHomeAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::shipGeneration
                    if (mShipGenerationAndroidViewViewOnClickListener == null) {
                        mShipGenerationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    shipGenerationAndroidViewViewOnClickListener = mShipGenerationAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::openIntegralMall
                    if (mOnShipScheduleLayoutClickAndroidViewViewOnClickListener == null) {
                        mOnShipScheduleLayoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    onShipScheduleLayoutClickAndroidViewViewOnClickListener = mOnShipScheduleLayoutClickAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::commodityInspection
                    if (mCommodityInspectionAndroidViewViewOnClickListener == null) {
                        mCommodityInspectionAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    commodityInspectionAndroidViewViewOnClickListener = mCommodityInspectionAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::ShipRefuel
                    if (mShipRefuelAndroidViewViewOnClickListener == null) {
                        mShipRefuelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    shipRefuelAndroidViewViewOnClickListener = mShipRefuelAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as above. With a null fragment, every argument here is null, which removes
            // any listener set earlier.
            this.findCargoLayout.setOnClickListener(homeFindCargoAndroidViewViewOnClickListener);
            this.taskLayout.setOnClickListener(taskAndroidViewViewOnClickListener);
            // shipScheduleLayout gets the listener that calls openIntegralMall, while
            // shipTabLayout below gets the one that calls shipSchedule.
            this.shipScheduleLayout.setOnClickListener(onShipScheduleLayoutClickAndroidViewViewOnClickListener);
            this.commodityInspectionLayout.setOnClickListener(commodityInspectionAndroidViewViewOnClickListener);
            this.financeLayout.setOnClickListener(openFinancePageAndroidViewViewOnClickListener);
            this.panelLayout.setOnClickListener(onPanelLayoutClickAndroidViewViewOnClickListener);
            this.panelHomeLayout.setOnClickListener(panelHomeAndroidViewViewOnClickListener);
            this.shipRefuelLayout.setOnClickListener(shipRefuelAndroidViewViewOnClickListener);
            this.shipGenerationLayout.setOnClickListener(shipGenerationAndroidViewViewOnClickListener);
            this.shipTabLayout.setOnClickListener(shipScheduleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment set by the last setValue; onClick calls it.
         */
        private HomeFragment value;
        /**
         * For a null fragment, setValue returns null so the view gets no listener rather than one
         * that would throw on click. The field is still overwritten.
         */
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to shipTabLayout.
            value.shipSchedule(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl1 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to shipRefuelLayout.
            value.ShipRefuel(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl2 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to shipGenerationLayout.
            value.shipGeneration(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl3 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to shipScheduleLayout.
            value.openIntegralMall(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl4 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to panelLayout.
            value.openPartnerProductPage(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl5 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to panelHomeLayout.
            value.panelHome(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl6 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to commodityInspectionLayout.
            value.commodityInspection(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl7 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to financeLayout.
            value.openFinancePage(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl8 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to findCargoLayout.
            value.homeFindCargo(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl9 setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to taskLayout.
            value.task(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
