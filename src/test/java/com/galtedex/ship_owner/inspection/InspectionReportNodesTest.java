/*
 * Exercises the inspection-report screens against server answers. Each activity is built either
 * from the intent a previous screen started or from a hand-made Intent with the extras a caller
 * would pass. Each test waits with idleUntil for asynchronous loads, then checks layout on a
 * phone-size window through PhoneWindow's layOut, drag, assertReachable and assertStacked. What
 * was submitted is checked by parsing the recorded commit body with Gson's JsonParser. The detail
 * pages receive their data as Serializable lists built by Gson, so they need no answer; the
 * private assertStacked helper pairs the stacking check with reaching a container's last row.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailsRspEntity.ReportInfoEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportQuantityCheckActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportQuantityCheckDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportQuantityCheckOtherActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportSampleActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportSampleDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportUploadActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A node of the inspection report opens its page once the server grants the node's edit lock;
 * its loading-port quantity rows send what they hold; the report page's refresh layout holds the page,
 * and a pull reloads it; on a phone-size window the sample form's rows, the other goods' groups and the
 * detail pages' rows can be reached and typed into, and are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionReportNodesTest extends ServerScreenTest {

    /**
     * 提交商检数据 with the six nodes of the loading port: they run past the bottom of a phone-size window, and a finger on
     * them pushes the details up and brings the sixth, 上传报告, in; tapped, it opens its page once its lock is taken.
     */
    @Test public void aNodeOpensItsPageAfterTakingTheLock() throws Exception {
        // The lock endpoint answers an empty object, and the node's page is still expected to open
        // after it.
        answer("/api/app/ci/v2/reportLock", "{}");
        // Each entry is a node id and name pair. The ids are not in order (8 comes before 6), so
        // the tap at list position 5 must reach node 6 by its place in the list, not by its id.
        String[][] nodes = {{"1", "开始检验"}, {"2", "船舱清洁检验"}, {"3", "数量检验"}, {"4", "样品取样"}, {"8", "岸罐清洁检验"}, {"6", "上传报告"}};
        StringBuilder contents = new StringBuilder();
        for (String[] node : nodes) {
            // Joins the six node objects with commas and puts none before the first, which keeps
            // the array valid JSON; every node has nodeStatus 0 and portType 0.
            contents.append(contents.length() == 0 ? "" : ",")
                    .append("{\"nodeId\":\"" + node[0] + "\",\"nodeName\":\"" + node[1] + "\",\"nodeStatus\":\"0\",\"portType\":\"0\"}");
        }
        answer("/api/app/ci/v2/entrustInfo", "{\"shipName\":\"测试轮\",\"entrustContents\":[" + contents + "]}");
        Activity order = Robolectric.setupActivity(Activity.class);
        // CI1 and P1 come back below, in the lock request and in the extras of the page that
        // opens.
        PageManager.openInspectionReport(order, InspectionReportActivity.TYPE_SUBMIT, "CI1", "O1", "P1");
        Activity report = Robolectric.buildActivity(InspectionReportActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // The list is looked up only once it exists, because the screen fills after the entrust
        // info is answered.
        idleUntil(() -> report.findViewById(R.id.lv_inspection_report) != null);
        ListView list = report.findViewById(R.id.lv_inspection_report);
        // A ListView has no child rows until it is laid out, so this layout lets getChildAt(5)
        // return the sixth node, 上传报告.
        PhoneWindow.layOut(list);
        View upload = list.getChildAt(5);
        // Drags on the refresh layout from 650 to 150, an upward push of 500, which pushes the
        // details up and brings the lower nodes in.
        PhoneWindow.drag(report.findViewById(R.id.srlInspectionReportDetail), 650, 150);
        // Lays the row out again, so that its window position reflects the drag before it is
        // measured.
        PhoneWindow.layOut(upload);
        int[] at = new int[2];
        upload.getLocationInWindow(at);
        // The row's top plus its height must not pass PhoneWindow.HEIGHT. For example, a top of
        // 1700 with a height of 120 passes only if HEIGHT is at least 1820.
        assertTrue("a finger on the nodes leaves 上传报告 under the window", at[1] + upload.getHeight() <= PhoneWindow.HEIGHT);
        PhoneWindow.assertReachable(upload);
        // The position and id of 5 go to the list's item listener, as a tap on the sixth row
        // would.
        list.performItemClick(upload, 5, 5);

        // The lock is asked for node 6 with operationType acquire, together with the order number
        // and port id given when the report was opened.
        assertSent("/api/app/ci/v2/reportLock", "{\"ciOrderNo\":\"CI1\",\"nodeId\":\"6\",\"operationType\":\"acquire\",\"orderPortId\":\"P1\"}");
        // The page starts only after the lock reply is handled. peekNextStartedActivity polls
        // without taking the intent, so getNextStartedActivity can still take it next.
        idleUntil(() -> shadowOf(report).peekNextStartedActivity() != null);
        Intent page = shadowOf(report).getNextStartedActivity();
        assertEquals(InspectionReportUploadActivity.class.getName(), page.getComponent().getClassName());
        // Both extras are joined into one string, so a single assertion shows both values when it
        // fails.
        assertEquals("CI1,6", page.getStringExtra("inspectionEntrustNo") + "," + page.getStringExtra("inspectionNodeId"));
    }

    /** 提交商检数据 with contents for both ports: the second port's tab can be chosen. */
    @Test public void theDischargePortTabOfTheSubmitPageCanBeChosen() throws Exception {
        // The same node appears once with portType 0 and once with portType 1, which is expected
        // to give one pager page per port.
        answer("/api/app/ci/v2/entrustInfo", "{\"shipName\":\"测试轮\",\"entrustContents\":["
                + "{\"nodeId\":\"1\",\"nodeName\":\"开始检验\",\"nodeStatus\":\"0\",\"portType\":\"0\"},"
                + "{\"nodeId\":\"1\",\"nodeName\":\"开始检验\",\"nodeStatus\":\"0\",\"portType\":\"1\"}]}");
        Activity order = Robolectric.setupActivity(Activity.class);
        PageManager.openInspectionReport(order, InspectionReportActivity.TYPE_SUBMIT, "CI1", "O1", "P1");
        Activity report = Robolectric.buildActivity(InspectionReportActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        ViewPager ports = report.findViewById(R.id.svp_inspection_report);
        // The pager gets its adapter only after the answer is parsed. The null check comes first,
        // so polling never calls getCount on a missing adapter.
        idleUntil(() -> ports.getAdapter() != null && ports.getAdapter().getCount() == 2);
        ports.setCurrentItem(1);
        // Runs the main looper's pending work, so the page change has settled before the current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ports.getCurrentItem());
    }

    @Test public void loadingQuantityRowsSendReceivedVolumeAndRemarkPerGood() throws Exception {
        // G1 arrives with volume 12.5 and remark 已核. G2 has neither, so its sent values can only
        // come from what is typed into its row.
        answer("/api/app/ci/v2/nodeInfo", "{\"loadQuanlityChecks\":[{\"goodId\":\"G1\",\"goodName\":\"柴油\",\"receivingVolume\":\"12.5\",\"describe\":\"已核\"},"
                + "{\"goodId\":\"G2\",\"goodName\":\"汽油\"}]}");
        answer("/api/app/ci/v2/commit/node", "{}");
        // The screen is built straight from an Intent, without the report list and its lock step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportQuantityCheckActivity.class).putExtra("portType", "0")
                .putExtra("inspectionNodeId", "N1").putExtra("orderPortId", "P1").putExtra("inspectionEntrustNo", "CI1");
        Activity check = Robolectric.buildActivity(InspectionReportQuantityCheckActivity.class, intent).setup().get();
        ViewGroup rows = check.findViewById(R.id.ll_inspection_report_quantity_check);
        // There is one row per loaded good, so two rows means both goods are bound.
        idleUntil(() -> rows.getChildCount() == 2);
        View second = rows.getChildAt(1);
        ((EditText) second.findViewById(R.id.et_inspection_report_quantity_check_amount_receive)).setText("30");
        ((EditText) second.findViewById(R.id.et_inspection_report_quantity_check_remark)).setText("舱底有水");
        // The counter shows the remark's typed length over 500: 舱底有水 is 4 characters, which gives
        // 4/500.
        assertEquals("4/500", ((TextView) second.findViewById(R.id.tv_inspection_report_quantity_check_remark)).getText().toString());
        check.findViewById(R.id.btnInspectionReportQuantityCheck).performClick();

        // The sent rows keep the answer's order. G1 keeps its loaded 12.5 and 已核, and G2 carries
        // the typed 30 and 舱底有水.
        JsonArray sent = JsonParser.parseString(bodyOf("/api/app/ci/v2/commit/node")).getAsJsonObject().getAsJsonArray("loadQuanlityChecks");
        String[][] expected = {{"G1", "12.5", "已核"}, {"G2", "30", "舱底有水"}};
        for (int i = 0; i < expected.length; i++) {
            JsonObject row = sent.get(i).getAsJsonObject();
            // The three fields are joined with commas, so each row is compared in one assertion.
            assertEquals(String.join(",", expected[i]), row.get("goodId").getAsString() + "," + row.get("receivingVolume").getAsString() + "," + row.get("describe").getAsString());
        }
    }

    @Test public void reportPageRefreshLayoutHoldsThePage() throws Exception {
        // The same contact is repeated three times, so the contacts container should get three
        // rows.
        String contact = "{\"userName\":\"联系人\",\"userPhone\":\"13800000000\",\"portType\":\"0\",\"identityType\":\"船东\"}";
        answer("/api/app/ci/v2/reportInfo", "{\"baseInfo\":{\"shipName\":\"测试轮\",\"entrustUser\":[" + String.join(",", contact, contact, contact) + "]},"
                + "\"reportInfo\":{\"portName\":\"上海\"}}");
        // TYPE_DETAILS opens the report details rather than the submit form; its data comes from
        // the reportInfo answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportActivity.class).putExtra("pageType", InspectionReportActivity.TYPE_DETAILS)
                .putExtra("ciOrderNo", "CI1").putExtra("ciOrderId", "O1").putExtra("orderPortId", "P1");
        Activity report = Robolectric.buildActivity(InspectionReportActivity.class, intent).setup().get();
        View refresh = report.findViewById(R.id.srlInspectionReportDetail);
        // refresh layout > the page's CoordinatorLayout > the pager, with the details in the bar above it
        AppBarLayout details = (AppBarLayout) report.findViewById(R.id.btnInspectionReportSubmitDetails).getParent().getParent();
        // The pager's grandparent and the app bar's grandparent must both be the refresh layout,
        // so a pull anywhere on the page reaches it.
        assertSame(refresh, report.findViewById(R.id.svp_inspection_report).getParent().getParent());
        assertSame(refresh, details.getParent().getParent());
        TextView shipName = report.findViewById(R.id.tv_inspection_report_submit_ship_name);
        // The ship name is bound after the answer is parsed, so the test waits for it before
        // checking the contacts.
        idleUntil(() -> "测试轮".equals(shipName.getText().toString()));

        // The contacts stack, and a finger pushing the details up brings the last one's phone into a phone-size
        // window; an unfinished report shows no forward button and no encryption row, and a port without quantity
        // checks no 数量检验 row.
        ViewGroup contacts = report.findViewById(R.id.ll_inspection_report_contact);
        assertEquals(3, contacts.getChildCount());
        // Each contact row must sit below the one before it instead of overlapping it.
        PhoneWindow.assertStacked(contacts);
        for (int i = 0; i < contacts.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) contacts.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                View line = row.getChildAt(j);
                // Every shown TextView in a contact row must hold text; hidden views and non-text
                // views are skipped.
                assertTrue("contact " + (i + 1) + " has a blank line at " + j, !(line instanceof TextView) || !line.isShown() || ((TextView) line).length() > 0);
            }
        }
        // An upward drag of 500, from 600 to 100, collapses the details so the third contact's
        // phone can come into the window.
        PhoneWindow.drag(refresh, 600, 100);
        PhoneWindow.assertReachable(contacts.getChildAt(2).findViewById(R.id.tv_item_inspection_report_contact_phone));
        assertEquals(View.GONE, report.findViewById(R.id.btnInspectionReportSubmitDetails).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.rlInspectionReportDetailEncrypt).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.tvInspectionReportDetailEncryptStatus).getVisibility());
        // The port value view may not exist until the report part is bound, so the poll checks for
        // null before reading its text.
        idleUntil(() -> report.findViewById(R.id.tv_inspection_report_details_port_value) != null
                && "上海".equals(((TextView) report.findViewById(R.id.tv_inspection_report_details_port_value)).getText().toString()));
        assertEquals(View.GONE, report.findViewById(R.id.rl_inspection_report_details_quantity_check).getVisibility());

        // Back at the top of the page, a finger pulling down the refresh layout reloads the page.
        answer("/api/app/ci/v2/reportInfo", "{\"baseInfo\":{\"shipName\":\"二号轮\"},\"reportInfo\":{\"portName\":\"上海\"}}");
        // The answer is replaced with a new ship name, 二号轮, so a reload can be seen. The app bar
        // is expanded at once, with no animation, so the pull starts from the top of the page.
        details.setExpanded(true, false);
        // A downward drag of 500, from 100 to 600, is the pull on the refresh layout.
        PhoneWindow.drag(refresh, 100, 600);
        // Moves the main looper's clock on by one second, so work posted with a delay can run
        // before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> "二号轮".equals(shipName.getText().toString()));
    }

    /** Recreated while its report shows (a turn of the phone), the details page comes back with its port's report. */
    @Test public void aRecreatedReportPageShowsItsPortsReportAgain() throws Exception {
        answer("/api/app/ci/v2/reportInfo", "{\"baseInfo\":{\"shipName\":\"测试轮\"},\"reportInfo\":{\"portName\":\"上海\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportActivity.class).putExtra("pageType", InspectionReportActivity.TYPE_DETAILS)
                .putExtra("ciOrderNo", "CI1").putExtra("ciOrderId", "O1").putExtra("orderPortId", "P1");
        // The controller is kept so that the same activity can be recreated later.
        ActivityController<InspectionReportActivity> controller = Robolectric.buildActivity(InspectionReportActivity.class, intent).setup();
        idleUntil(() -> controller.get().findViewById(R.id.tv_inspection_report_details_port_value) != null
                && "上海".equals(((TextView) controller.get().findViewById(R.id.tv_inspection_report_details_port_value)).getText().toString()));
        // recreate destroys the activity and builds a new instance, passing saved state along.
        // After that, controller.get() returns the new instance, so report is taken only after
        // this call.
        controller.recreate();
        Activity report = controller.get();
        // The new instance has to load and show the port on its own; the earlier wait says nothing
        // about it.
        idleUntil(() -> report.findViewById(R.id.tv_inspection_report_details_port_value) != null
                && "上海".equals(((TextView) report.findViewById(R.id.tv_inspection_report_details_port_value)).getText().toString()));
    }

    /** The report page with every check row and 18 report photos scrolls each row, the last photo and the remark into a phone-size window; 样品取样 opens its details. */
    @Test public void reportPageScrollsToEveryCheckRowAndTheReport() throws Exception {
        StringBuilder photos = new StringBuilder();
        // Builds 18 photo entries, r1.jpg through r18.jpg, joined by commas with none before the
        // first.
        for (int i = 1; i <= 18; i++) {
            photos.append(i > 1 ? "," : "").append("{\"fileUrl\":\"https://api.example/files/r").append(i).append(".jpg\"}");
        }
        // The answer gives a quantity check, a cabin check, a sampling with loadingNum 7, 18
        // report photos and a remark, so the check rows and the photo grid have content.
        answer("/api/app/ci/v2/reportInfo", "{\"baseInfo\":{\"shipName\":\"测试轮\",\"entrustUser\":[{\"userName\":\"联系人\",\"portType\":\"0\"}]},"
                + "\"reportInfo\":{\"portName\":\"上海\",\"loadQuanlityChecks\":[{\"goodName\":\"柴油\"}],\"cabinCheck\":{\"cabin\":\"1#\"},\"sampl\":\"罐样\","
                + "\"samplings\":[{\"samplingType\":\"0\",\"items\":[{\"loadingNum\":\"7\"}],\"files\":[]}],\"uploadReports\":[" + photos + "],\"reportRemark\":\"报告合格\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportActivity.class).putExtra("pageType", InspectionReportActivity.TYPE_DETAILS)
                .putExtra("ciOrderNo", "CI1").putExtra("ciOrderId", "O1").putExtra("orderPortId", "P1");
        Activity report = Robolectric.buildActivity(InspectionReportActivity.class, intent).setup().get();
        // The remark is the value the test waits on before it lays out and measures the page.
        idleUntil(() -> report.findViewById(R.id.tv_inspection_report_details_report_remark) != null
                && "报告合格".equals(((TextView) report.findViewById(R.id.tv_inspection_report_details_report_remark)).getText().toString()));

        ViewGroup grid = report.findViewById(R.id.gvInspectionReportDetailQualityReport);
        PhoneWindow.layOut(grid);
        // All 18 photos must become grid children once laid out, so none is left out of the grid.
        assertEquals(18, grid.getChildCount());
        // Child 17 is the last photo, r18.jpg.
        PhoneWindow.assertReachable(grid.getChildAt(17));
        for (int id : new int[] {R.id.tv_inspection_report_details_report_remark, R.id.rl_inspection_report_details_quantity_check,
                R.id.rl_inspection_report_details_cabin_check, R.id.rl_inspection_report_details_tank_check, R.id.rl_inspection_report_details_sample}) {
            PhoneWindow.assertReachable(report.findViewById(id));
        }
        // Tapping the sample row hands the loaded samplings to the details page as a Serializable
        // extra.
        report.findViewById(R.id.rl_inspection_report_details_sample).performClick();
        Intent page = shadowOf(report).getNextStartedActivity();
        assertEquals(InspectionReportSampleDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The extra is cast back to its list type. The loadingNum 7 from the answer must survive
        // the hand-off.
        ArrayList<ReportInfoEntity.SamplingEntity> samplings = (ArrayList<ReportInfoEntity.SamplingEntity>) page.getSerializableExtra("samplings");
        assertEquals("7", samplings.get(0).getItems().get(0).getLoadingNum());
    }

    /** 样品取样: with 装货过程 on, 增加一组 makes a third row that takes typing on a phone-size window, and 提交 sends all three. */
    @Test public void threeLoadingSampleRowsTakeTypingAndAreSent() throws Exception {
        // Two loading items, T1 and T2, are loaded, and the tank switch is expected to turn on
        // once they arrive.
        answer("/api/app/ci/v2/nodeInfo", "{\"loadingSampling\":{\"items\":[{\"loadingNum\":\"T1\"},{\"loadingNum\":\"T2\"}],\"files\":[]}}");
        answer("/api/app/ci/v2/commit/node", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportSampleActivity.class)
                .putExtra("inspectionEntrustNo", "CI1").putExtra("inspectionNodeId", "N1").putExtra("orderPortId", "P1");
        Activity sample = Robolectric.buildActivity(InspectionReportSampleActivity.class, intent).setup().get();
        SwitchButton tank = sample.findViewById(R.id.sb_inspection_report_simple_tank);
        // The method reference isChecked is the poll condition, so the wait ends when the switch
        // is on.
        idleUntil(tank::isChecked);
        // 增加一组 adds a third row after the two loaded ones.
        sample.findViewById(R.id.tv_inspection_report_simple_tank_add).performClick();
        ListView rows = sample.findViewById(R.id.lv_inspection_report_simple_tank);
        // The rows exist as children only after layout, so getChildAt can return all three.
        PhoneWindow.layOut(rows);
        for (int i = 0; i < 3; i++) {
            assertNotNull("row " + (i + 1) + " is laid out", rows.getChildAt(i));
            EditText number = rows.getChildAt(i).findViewById(R.id.et_inspection_report_simple_number);
            PhoneWindow.assertReachable(number);
            // Each row's number is overwritten, so the sent items must read 罐1, 罐2 and 罐3 in row
            // order, not T1 and T2.
            number.setText("罐" + (i + 1));
        }
        // With the extra row added, the other section switches and the submit button must still
        // come into the window.
        for (int id : new int[] {R.id.sb_inspection_report_simple_cabin, R.id.sb_inspection_report_simple_pipe, R.id.sb_inspection_report_simple_other, R.id.btnInspectionReportSimple}) {
            PhoneWindow.assertReachable(sample.findViewById(id));
        }
        sample.findViewById(R.id.btnInspectionReportSimple).performClick();

        JsonArray sent = JsonParser.parseString(bodyOf("/api/app/ci/v2/commit/node")).getAsJsonObject().getAsJsonObject("loadingSampling").getAsJsonArray("items");
        // Three items in the body show that the added row was sent along with the two loaded ones.
        assertEquals(3, sent.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("罐" + (i + 1), sent.get(i).getAsJsonObject().get("loadingNum").getAsString());
        }
    }

    /** 样品取样: a submit that failed with 舱内取样 off is sent again once 舱内取样 is switched on. */
    @Test public void aFailedSampleSubmitIsSentAgainWithAnotherSection() throws Exception {
        // The dictionary endpoint answers an empty list. commit/node has no answer yet.
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "[]");
        answer("/api/app/ci/v2/nodeInfo", "{\"loadingSampling\":{\"items\":[{\"loadingNum\":\"T1\"}],\"files\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportSampleActivity.class)
                .putExtra("inspectionEntrustNo", "CI1").putExtra("inspectionNodeId", "N1").putExtra("orderPortId", "P1");
        Activity sample = Robolectric.buildActivity(InspectionReportSampleActivity.class, intent).setup().get();
        SwitchButton tank = sample.findViewById(R.id.sb_inspection_report_simple_tank);
        idleUntil(tank::isChecked);
        sample.findViewById(R.id.btnInspectionReportSimple).performClick(); // the server has no answer yet: the submit fails
        // A toast shows that the failed submit was handled, so the commit answer is added only
        // after the failure.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        answer("/api/app/ci/v2/commit/node", "{}");
        ((SwitchButton) sample.findViewById(R.id.sb_inspection_report_simple_cabin)).setChecked(true);
        sample.findViewById(R.id.btnInspectionReportSimple).performClick();

        // Two commit requests are recorded, the failed one and the retry, and the body read next
        // is expected to be the retry's, the only one sent with 舱内取样 on.
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals("/api/app/ci/v2/commit/node")).count() == 2);
        JsonObject sent = JsonParser.parseString(bodyOf("/api/app/ci/v2/commit/node")).getAsJsonObject();
        assertEquals("T1", sent.getAsJsonObject("loadingSampling").getAsJsonArray("items").get(0).getAsJsonObject().get("loadingNum").getAsString());
        assertTrue(sent.has("cabinSampling"));
    }

    /** 数量检验 for other goods: the two goods groups stand one under the other, each takes typing, and 提交 sends both. */
    @Test public void otherGoodsGroupsStackAndBothAreSent() throws Exception {
        // One dictionary item is answered, so this form's dictionary request gets a non-empty
        // list.
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "[{\"itemName\":\"岸罐\",\"itemValue\":\"1\"}]");
        // Two other goods, G1 and G2, should give two groups.
        answer("/api/app/ci/v2/nodeInfo", "{\"otherQuanlityChecks\":[{\"goodId\":\"G1\",\"goodName\":\"柴油\"},{\"goodId\":\"G2\",\"goodName\":\"汽油\"}]}");
        answer("/api/app/ci/v2/commit/node", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectionReportQuantityCheckOtherActivity.class)
                .putExtra("ciOrderNo", "CI1").putExtra("inspectionNodeId", "N1").putExtra("orderPortId", "P1");
        Activity check = Robolectric.buildActivity(InspectionReportQuantityCheckOtherActivity.class, intent).setup().get();
        ViewGroup groups = check.findViewById(R.id.ll_inspection_report_quantity_check);
        idleUntil(() -> groups.getChildCount() == 2);
        // The second group must start below the first instead of overlapping it.
        PhoneWindow.assertStacked(groups);
        View second = groups.getChildAt(1);
        // For group i, the number is T(i+1) and the amount is 1 followed by i, so G1 gets T1 and
        // 10, and G2 gets T2 and 11.
        for (int i = 0; i < 2; i++) {
            ListView contents = groups.getChildAt(i).findViewById(R.id.lv_inspection_report_quantity_check_add);
            // Each group's content list is expected to hold a first row to type into without
            // tapping add.
            EditText number = contents.getChildAt(0).findViewById(R.id.et_inspection_report_quantity_check_other_number);
            PhoneWindow.assertReachable(number);
            number.setText("T" + (i + 1));
            ((EditText) contents.getChildAt(0).findViewById(R.id.et_inspection_report_quantity_check_other_amount)).setText("1" + i);
        }
        // The second group's remark, the lowest field, must also come into the window.
        PhoneWindow.assertReachable(second.findViewById(R.id.et_inspection_report_quantity_check_remark));
        check.findViewById(R.id.btnInspectionReportQuantityCheck).performClick();

        JsonArray sent = JsonParser.parseString(bodyOf("/api/app/ci/v2/commit/node")).getAsJsonObject().getAsJsonArray("otherQuanlityChecks");
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            JsonObject good = sent.get(i).getAsJsonObject();
            JsonObject content = good.getAsJsonArray("checkContents").get(0).getAsJsonObject();
            // Each sent good carries its first checkContents entry, which gives G1,T1,10 and then
            // G2,T2,11.
            assertEquals("G" + (i + 1) + ",T" + (i + 1) + ",1" + i, good.get("goodId").getAsString() + "," + content.get("contentNum").getAsString() + "," + content.get("contentVolume").getAsString());
        }
    }

    /** The report's detail pages: quantity cards and sample rows stack and scroll into a phone-size window; sample sections without data stay hidden. */
    @Test public void reportDetailPagesStackTheirRows() throws Exception {
        // Detail pages take their lists as Serializable extras, and Gson with a TypeToken builds
        // the typed ArrayList from JSON.
        ArrayList<ReportInfoEntity.LoadQuanlityChecksEntity> loads = new Gson().fromJson(
                "[{\"goodName\":\"柴油\",\"describe\":\"一\"},{\"goodName\":\"汽油\",\"describe\":\"二\"},{\"goodName\":\"煤油\",\"describe\":\"三\"}]",
                new TypeToken<ArrayList<ReportInfoEntity.LoadQuanlityChecksEntity>>() { }.getType());
        Activity quantity = Robolectric.buildActivity(InspectionReportQuantityCheckDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InspectionReportQuantityCheckDetailsActivity.class).putExtra("loadQuanlityChecks", loads)).setup().get();
        // There are three quantity cards, and the last card's tvDetail must come into the window.
        assertStacked(quantity.findViewById(R.id.llContentView), R.id.tvDetail);

        ArrayList<ReportInfoEntity.OtherQuanlityChecksEntity> others = new Gson().fromJson("[{\"goodName\":\"柴油\",\"checkContents\":["
                        + "{\"contentNum\":\"1#\",\"contentVolume\":\"10\"},{\"contentNum\":\"2#\",\"contentVolume\":\"20\"}]}]",
                new TypeToken<ArrayList<ReportInfoEntity.OtherQuanlityChecksEntity>>() { }.getType());
        Activity other = Robolectric.buildActivity(InspectionReportQuantityCheckDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InspectionReportQuantityCheckDetailsActivity.class).putExtra("otherQuanlityChecks", others)).setup().get();
        // One good has two tank contents, and the volume of the last content row is checked.
        assertStacked(other.findViewById(R.id.llTankView), R.id.tvContentVolume);

        ArrayList<ReportInfoEntity.SamplingEntity> samplings = new Gson().fromJson("[{\"samplingType\":\"0\",\"files\":[],\"items\":["
                        + "{\"loadingNum\":\"1\"},{\"loadingNum\":\"2\"},{\"loadingNum\":\"3\"},{\"loadingNum\":\"4\"},{\"loadingNum\":\"5\"}]}]",
                new TypeToken<ArrayList<ReportInfoEntity.SamplingEntity>>() { }.getType());
        Activity sample = Robolectric.buildActivity(InspectionReportSampleDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InspectionReportSampleDetailsActivity.class).putExtra("samplings", samplings)).setup().get();
        // Five loading items are checked. Only one sampling, of type 0, is given, so the cabin and
        // pipeline sections have no data and stay GONE.
        assertStacked(sample.findViewById(R.id.llLoadingSamplingContent), R.id.tvLoadingNum);
        assertEquals(View.GONE, sample.findViewById(R.id.llCabinSampling).getVisibility());
        assertEquals(View.GONE, sample.findViewById(R.id.llPipelingSampling).getVisibility());
    }

    /** A receiving volume of zero written with decimals leaves the percent empty; the page still opens. */
    @Test public void zeroReceivingVolumeLeavesPercentEmpty() {
        // The receiving volume is zero but written as 0.000, not 0. The page must still open and
        // show it.
        ArrayList<ReportInfoEntity.LoadQuanlityChecksEntity> loads = new Gson().fromJson(
                "[{\"goodName\":\"柴油\",\"shipVolumet\":\"5\",\"receivingVolume\":\"0.000\"}]",
                new TypeToken<ArrayList<ReportInfoEntity.LoadQuanlityChecksEntity>>() { }.getType());
        Activity quantity = Robolectric.buildActivity(InspectionReportQuantityCheckDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InspectionReportQuantityCheckDetailsActivity.class).putExtra("loadQuanlityChecks", loads)).setup().get();
        // The expected text has 5.000 before the slash and nothing after it: with a zero receiving
        // volume no percentage is shown.
        assertEquals("5.000/%", ((TextView) quantity.findViewById(R.id.tvLoadGoodsDivergence)).getText().toString());
    }

    /** The rows of container stand one under the other, and the last row's view lastId scrolls into a phone-size window. */
    private static void assertStacked(ViewGroup container, int lastId) {
        PhoneWindow.assertStacked(container);
        // getChildCount() - 1 is the last row. An empty container passes -1, gets null, and the
        // lookup throws.
        PhoneWindow.assertReachable(container.getChildAt(container.getChildCount() - 1).findViewById(lastId));
    }
}
