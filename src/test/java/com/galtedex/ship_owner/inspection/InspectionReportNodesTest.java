package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionDataRspEntity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportStartActivity;
import com.galtedex.ship_owner.ui.fragment.inspection.InspectionReportUploadFragment;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 4: a node of the inspection report opens its page once the server grants the node's edit lock. */
@RunWith(RobolectricTestRunner.class)
public class InspectionReportNodesTest extends ServerScreenTest {

    @Test public void aNodeOpensItsPageAfterTakingTheLock() throws Exception {
        answer("/api/app/ci/v2/reportLock", "{}");
        InspectionDataRspEntity.EntrustContentsEntity start = new Gson().fromJson(
                "{\"nodeId\":\"1\",\"nodeName\":\"开始检验\",\"nodeStatus\":\"0\",\"portType\":\"0\"}", InspectionDataRspEntity.EntrustContentsEntity.class);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity report = controller.setup().get();
        report.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new InspectionReportUploadFragment("CI1", "P1", Arrays.asList(start))).commitNow();
        ListView nodes = report.findViewById(R.id.lv_inspection_report);
        nodes.performItemClick(nodes.getAdapter().getView(0, null, nodes), 0, 0);

        assertSent("/api/app/ci/v2/reportLock", "{\"ciOrderNo\":\"CI1\",\"nodeId\":\"1\",\"operationType\":\"acquire\",\"orderPortId\":\"P1\"}");
        idleUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent page = shadowOf(report).getNextStartedActivity();
        assertEquals(InspectionReportStartActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("CI1", page.getStringExtra("inspectionEntrustNo"));
    }
}
