package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionDataRspEntity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportQuantityCheckActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportStartActivity;
import com.galtedex.ship_owner.ui.fragment.inspection.InspectionReportUploadFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 4: a node of the inspection report opens its page once the server grants the node's edit lock;
 * its loading-port quantity rows send what they hold; the report page's refresh layout holds the page,
 * and a pull reloads it.
 */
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

    @Test public void loadingQuantityRowsSendReceivedVolumeAndRemarkPerGood() throws Exception {
        answer("/api/app/ci/v2/nodeInfo", "{\"loadQuanlityChecks\":[{\"goodId\":\"G1\",\"goodName\":\"柴油\",\"receivingVolume\":\"12.5\",\"describe\":\"已核\"},"
                + "{\"goodId\":\"G2\",\"goodName\":\"汽油\"}]}");
        answer("/api/app/ci/v2/commit/node", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportQuantityCheckActivity.class).putExtra("portType", "0")
                .putExtra("inspectionNodeId", "N1").putExtra("orderPortId", "P1").putExtra("inspectionEntrustNo", "CI1");
        Activity check = Robolectric.buildActivity(InspectionReportQuantityCheckActivity.class, intent).setup().get();
        ViewGroup rows = check.findViewById(R.id.ll_inspection_report_quantity_check);
        idleUntil(() -> rows.getChildCount() == 2);
        View second = rows.getChildAt(1);
        ((EditText) second.findViewById(R.id.et_inspection_report_quantity_check_amount_receive)).setText("30");
        ((EditText) second.findViewById(R.id.et_inspection_report_quantity_check_remark)).setText("舱底有水");
        assertEquals("4/500", ((TextView) second.findViewById(R.id.tv_inspection_report_quantity_check_remark)).getText().toString());
        check.findViewById(R.id.btnInspectionReportQuantityCheck).performClick();

        JsonArray sent = JsonParser.parseString(bodyOf("/api/app/ci/v2/commit/node")).getAsJsonObject().getAsJsonArray("loadQuanlityChecks");
        String[][] expected = {{"G1", "12.5", "已核"}, {"G2", "30", "舱底有水"}};
        for (int i = 0; i < expected.length; i++) {
            JsonObject row = sent.get(i).getAsJsonObject();
            assertEquals(String.join(",", expected[i]), row.get("goodId").getAsString() + "," + row.get("receivingVolume").getAsString() + "," + row.get("describe").getAsString());
        }
    }

    @Test public void reportPageRefreshLayoutHoldsThePage() throws Exception {
        answer("/api/app/ci/v2/reportInfo", "{\"baseInfo\":{\"shipName\":\"测试轮\"},\"reportInfo\":{\"portName\":\"上海\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportActivity.class).putExtra("pageType", InspectionReportActivity.TYPE_DETAILS)
                .putExtra("ciOrderNo", "CI1").putExtra("ciOrderId", "O1").putExtra("orderPortId", "P1");
        Activity report = Robolectric.buildActivity(InspectionReportActivity.class, intent).setup().get();
        View refresh = report.findViewById(R.id.srlInspectionReportDetail);
        assertSame(refresh, report.findViewById(R.id.svp_inspection_report).getParent().getParent());
        assertSame(refresh, report.findViewById(R.id.btnInspectionReportSubmitDetails).getParent().getParent());
        TextView shipName = report.findViewById(R.id.tv_inspection_report_submit_ship_name);
        idleUntil(() -> "测试轮".equals(shipName.getText().toString()));

        answer("/api/app/ci/v2/reportInfo", "{\"baseInfo\":{\"shipName\":\"二号轮\"},\"reportInfo\":{\"portName\":\"上海\"}}");
        ((ShipRefreshLayout) refresh).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> "二号轮".equals(shipName.getText().toString()));
    }
}
