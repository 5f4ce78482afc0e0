package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: an agent accepts a waiting order; the reopened detail of the working order has its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShipAgentOrderDetailsTest extends ServerScreenTest {

    @Test public void theAgentAcceptsAWaitingOrder() throws Exception {
        UserEntity user = UserManager.getInstance().getUserEntity();
        user.getUcUser().setAuthStatus(3);
        user.setUcCompany(new UserEntity.UcCompanyEntity());
        user.getUcCompany().setType(UserManager.COMPANY_TYPE_SHIP_AGENT);
        answer("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"0\",\"shipName\":\"远航\"}");
        answer("/api/app/shipagent/getTaskNodeInfoList", "{\"nodeLogs\":[]}");
        answer("/api/app/shipagent/updateShipagentOrderStatus", "{}");
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openShipAgentOrderDetails(orders, "SA1");
        ShipAgentOrderDetailsActivity detail = Robolectric.buildActivity(ShipAgentOrderDetailsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        idleUntil(() -> {
            TextView button = detail.findViewById(R.id.btnShipAgent);
            return button != null && "接单".contentEquals(button.getText());
        });
        ViewPager pages = detail.findViewById(R.id.vpShipAgentOrderDetails);
        assertEquals(1, pages.getAdapter().getCount());

        detail.findViewById(R.id.btnShipAgent).performClick();
        assertSent("/api/app/shipagent/updateShipagentOrderStatus", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"1\"}");
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent reopened = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShipAgentOrderDetailsActivity.class.getName(), reopened.getComponent().getClassName());

        answer("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA1\",\"status\":\"1\",\"shipName\":\"远航\"}");
        ShipAgentOrderDetailsActivity working = Robolectric.buildActivity(ShipAgentOrderDetailsActivity.class, reopened).setup().get();
        ViewPager tabs = working.findViewById(R.id.vpShipAgentOrderDetails);
        idleUntil(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
    }
}
