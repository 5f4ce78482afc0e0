/*
 * Checks that the company details screen shows the company name when the detail reply has the tier
 * name but no tier code. The test stubs the detail request, builds the screen and waits on the
 * main looper until the name view begins with the company name.
 */
package com.galtedex.ship_owner.user;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.user.MyCompanyDetailsActivity;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My company's details: the company name is shown with its tier. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class MyCompanyDetailsTest extends ServerScreenTest {

    /** The server sends only the tier name, without the tier code. */
    @Test public void aCompanyWithOnlyItsTierNameShowsItsName() throws Exception {
        answer("/api/app/company/detail", "{\"companyName\":\"海丰航运\",\"shipCustomerTypeName\":\"AAAA\",\"businessUserName\":\"王管理\"}");
        MyCompanyDetailsActivity details = Robolectric.buildActivity(MyCompanyDetailsActivity.class).setup().get();
        TextView name = details.findViewById(R.id.my_company_name);
        // startsWith lets any tier text follow the name, so the test passes as long as the name
        // comes first.
        idleUntil(() -> name.getText().toString().startsWith("海丰航运"));
    }
}
