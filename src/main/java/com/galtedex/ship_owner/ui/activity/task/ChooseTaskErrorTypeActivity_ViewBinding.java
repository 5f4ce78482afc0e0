/*
 * Binds the four views of the error-type picker into ChooseTaskErrorTypeActivity by id and nulls
 * them again on unbind. No click listeners are set, so unbind() only clears fields, and a second
 * call throws.
 */
package com.galtedex.ship_owner.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.widget.OwnerShipEmptyView;

public class ChooseTaskErrorTypeActivity_ViewBinding implements Unbinder {
    private ChooseTaskErrorTypeActivity target;

    @UiThread
    public ChooseTaskErrorTypeActivity_ViewBinding(ChooseTaskErrorTypeActivity target) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTaskErrorTypeActivity_ViewBinding(ChooseTaskErrorTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is missing or the
        // view has another class.
        target.tabT1 = Utils.findRequiredViewAsType(source, R.id.tab_t1, "field 'tabT1'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ta_list1, "field 'mViewPager'", ViewPager.class);
        // The title bar id comes from the shared library's R rather than the app's.
        target.myTopbar = Utils.findRequiredViewAsType(source, com.galtedex.commonlib.R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
        target.mypageloading = Utils.findRequiredViewAsType(source, R.id.my_page_loading, "field 'mypageloading'", OwnerShipEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTaskErrorTypeActivity target = this.target;
        // Guards against a second unbind(), which would otherwise null fields that are already
        // cleared.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabT1 = null;
        target.mViewPager = null;
        target.myTopbar = null;
        target.mypageloading = null;
    }
}
