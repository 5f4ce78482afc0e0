/*
 * Connects CargoDetailsActivity's annotated view fields to the views in its layout and releases
 * them again. The one-argument constructor uses the window's decor view as the lookup root and
 * delegates to the two-argument one, which assigns every field by id and type; unbind then nulls
 * the same fields and can succeed only once per binding.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.commonlib.widget.showpic.MyNineGridLayout;

public class CargoDetailsActivity_ViewBinding implements Unbinder {
    private CargoDetailsActivity target;

    @UiThread
    public CargoDetailsActivity_ViewBinding(CargoDetailsActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CargoDetailsActivity_ViewBinding(CargoDetailsActivity target, View source) {
        this.target = target;

        // The title bar id comes from the imported common library R, while every other id is
        // qualified with the app module's R. Each lookup is required: a missing view or one of
        // another type makes ButterKnife throw, with the quoted field name in its message.
        target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
        target.cargoCompanyName = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_company_name, "field 'cargoCompanyName'", TextView.class);
        target.cargoCompanyType = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_company_type, "field 'cargoCompanyType'", TextView.class);
        target.cargoCreateTime = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_create_time, "field 'cargoCreateTime'", TextView.class);
        target.cargoRegisteredCapital = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_registered_capital, "field 'cargoRegisteredCapital'", TextView.class);
        target.cargoRange = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_range, "field 'cargoRange'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.xc_flow_layout, "field 'flowLayout'", XCFlowLayout.class);
        target.btnTag = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.btn_onclick_tag, "field 'btnTag'", LinearLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.cargo_details_grid_view, "field 'gridView'", MyNineGridLayout.class);
        target.tvCargoDetailsPic = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.tv_cargo_details_pic, "field 'tvCargoDetailsPic'", TextView.class);
        target.llImgTag = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.ll_img_tag, "field 'llImgTag'", LinearLayout.class);
        target.imgCompanyLevel = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.img_company_level, "field 'imgCompanyLevel'", ImageView.class);
        target.imgCompanyCredit = Utils.findRequiredViewAsType(source, com.galtedex.ship_owner.R.id.img_company_credit, "field 'imgCompanyCredit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields still be cleared after this.target is nulled; a second call
        // finds null and throws IllegalStateException.
        CargoDetailsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any use of them
        // after unbind hits null.
        target.myTitleBar = null;
        target.cargoCompanyName = null;
        target.cargoCompanyType = null;
        target.cargoCreateTime = null;
        target.cargoRegisteredCapital = null;
        target.cargoRange = null;
        target.flowLayout = null;
        target.btnTag = null;
        target.gridView = null;
        target.tvCargoDetailsPic = null;
        target.llImgTag = null;
        target.imgCompanyLevel = null;
        target.imgCompanyCredit = null;

    }
}
