/*
 * Drives the waybill task screens under Robolectric against StubServer answers. DoTaskActivity
 * loads a waybill's ports into a pager with one page per port, each listing task nodes in a
 * RecyclerView, and tapping a node starts AddTaskProgressActivity with the node's ids. The
 * progress tests fill a form item, attach a photo through the picker result and a voice note
 * through a held record button, submit, and then read the JSON body sent to ADD. Other tests
 * recreate activities, page far enough to drop a port page's view, and check that closed reports
 * unregister their location listeners. Helpers bind RecyclerView rows off-screen and advance the
 * main looper in small steps.
 */
package com.galtedex.commonbusiness.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.LocationManager;
import com.galtedex.commonbusiness.ui.activity.task.AddTaskProgressActivity;
import com.galtedex.commonbusiness.ui.activity.task.DoTaskActivity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.task.AddTaskErrorActivity;
import com.galtedex.ship_owner.ui.activity.task.ChooseTaskErrorTypeActivity;
import com.galtedex.ship_owner.ui.activity.task.adapter.ProgressErrorNoteAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A waybill's task nodes per port, and a progress report on a node with a form item, a photo and a voice note; a
 * closed progress or error report no longer listens for location.
 */
@RunWith(RobolectricTestRunner.class)
public class DoTaskTest extends ServerScreenTest {
    /**
     * The upload endpoint each attached file is sent to before the report; requests to it are
     * counted to check how many files went out.
     */
    private static final String UPLOAD = "/api/aliyun/anon/oss/trade/upload";
    /**
     * The endpoint that receives the submitted report; bodyOf reads what was sent to it.
     */
    private static final String ADD = "/api/trace/m/taskLog/addNodeProcess";

    @Test public void aNodeOfTheSnakeListTakesAReportWithFormPhotoAndVoice() throws Exception {
        // One port with four nodes. Only the fourth carries a waybillLineTaskId, which the report
        // intent must pass on.
        answer("/api/trace/m/appwaybill/getNodeTaskList", "{\"rsp_status\":1000,\"data\":[{\"lineName\":\"上海-南京\",\"portName\":\"上海\","
                + "\"portNum\":0,\"portId\":11,\"waybillId\":88,\"lineId\":5,\"nodeInfos\":[{\"nodeId\":1,\"nodeName\":\"到港\",\"nodeStatus\":1},"
                + "{\"nodeId\":2,\"nodeName\":\"靠泊\"},{\"nodeId\":3,\"nodeName\":\"装货\"},{\"nodeId\":4,\"nodeName\":\"离港\",\"waybillLineTaskId\":\"t4\"}]}]}");
        // One required text item (dataType 0) named 吃水, whose name becomes the key in
        // extendParams.
        answer("/api/trace/m/taskLog/getNodeLogInfo", "{\"nodeBaseInfo\":[{\"itemName\":\"吃水\",\"dataType\":0,\"required\":1,\"groupId\":\"0\"}]}");
        // Every upload gets this same answer, so both the photo and the voice file come back as
        // f0.
        answer(UPLOAD, "{\"url\":\"https://oss.example/f0\",\"name\":\"f0\",\"order\":\"0\"}");
        answer(ADD, "{\"done\":true}");
        DoTaskActivity doTask = Robolectric.buildActivity(DoTaskActivity.class,
                new Intent().putExtra("waybillId", "88").putExtra("ciOrderId", "")).setup().get();
        // frames advances the looper 20 ms per try. Four nodes are expected to give six items:
        // position 3 has an empty name and position 5 holds the last node, so the snake layout
        // pads with blank items.
        idleUntil(() -> { frames(); return doTask.findViewById(R.id.rv_waybill_do_task) != null
                && ((RecyclerView) doTask.findViewById(R.id.rv_waybill_do_task)).getAdapter().getItemCount() == 6; });
        RecyclerView nodes = doTask.findViewById(R.id.rv_waybill_do_task);
        // bound builds and binds a holder directly, so a position can be checked whether or not it
        // is on screen.
        RecyclerView.ViewHolder last = bound(nodes, 5);
        TextView lastName = last.itemView.findViewById(R.id.tv_item_do_task_node_name);
        assertEquals("离港", lastName.getText().toString());
        assertEquals("", ((TextView) bound(nodes, 3).itemView.findViewById(R.id.tv_item_do_task_node_name)).getText().toString());

        // Tapping the node name opens the report; the started intent is captured here instead of
        // being launched.
        lastName.performClick();
        Intent report = shadowOf(doTask).getNextStartedActivity();
        // The ids travel as strings in the intent extras.
        assertEquals("4", report.getStringExtra("nodeId"));
        assertEquals("t4", report.getStringExtra("waybillLineTaskId"));
        // RECORD_AUDIO is granted before the report screen is built, so the later hold on the
        // record button can record.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AddTaskProgressActivity progress = Robolectric.buildActivity(AddTaskProgressActivity.class, report).setup().get();
        // The log request carries the port, node and waybill taken from the intent, all as
        // strings, with an empty requestType.
        assertSent("/api/trace/m/taskLog/getNodeLogInfo", "{\"portId\":\"11\",\"nodeId\":\"4\",\"portNum\":\"0\",\"waybillId\":\"88\",\"requestType\":\"\"}");
        idleUntil(() -> ((RecyclerView) progress.findViewById(R.id.rv_do_task_node)).getAdapter() != null);
        // The required item is still empty, so submit starts disabled; filling the item at
        // position 0 enables it.
        assertFalse(progress.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) bound(progress.findViewById(R.id.rv_do_task_node), 0).itemView.findViewById(R.id.ed_text_str)).setText("5.2");
        assertTrue(progress.findViewById(R.id.tv_submit).isEnabled());

        // Adds one photo; the grid then holds it plus the add tile.
        addPhoto(progress);
        progress.findViewById(R.id.ll_do_task_record).performClick();
        recordVoice(progress);
        // A two-second hold shows as "2" in the voice time.
        assertEquals("2", ((TextView) progress.findViewById(R.id.tv_do_task_voice_time)).getText().toString());
        // Submit uploads the photo and the voice file, then posts the report.
        progress.findViewById(R.id.tv_submit).performClick();

        JsonObject sent = JsonParser.parseString(bodyOf(ADD)).getAsJsonObject();
        assertEquals("{\"吃水\":\"5.2\"}", sent.get("extendParams").getAsString());
        // imgUrl holds the upload answer's name, not its url.
        assertEquals("[\"f0\"]", sent.get("imgUrl").toString());
        assertEquals("f0", sent.get("voiceUrl").getAsString());
        assertEquals(2, sent.get("voiceTime").getAsInt());
        assertEquals("t4", sent.get("waybillLineTaskId").getAsString());
        // Exactly two uploads: the photo and the voice file.
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals(UPLOAD)).count());
    }

    @Test public void anUploadAnsweringOutsideTheSentFilesFailsTheReport() throws Exception {
        // The only item is not required, so the empty form does not block submit.
        answer("/api/trace/m/taskLog/getNodeLogInfo", "{\"nodeBaseInfo\":[{\"itemName\":\"备注\",\"dataType\":0,\"groupId\":\"0\"}]}");
        // One photo is uploaded, but the answer gives order 1, which the report is expected to
        // reject as outside the files it sent.
        answer(UPLOAD, "{\"url\":\"https://oss.example/f1\",\"name\":\"f1\",\"order\":\"1\"}");
        AddTaskProgressActivity progress = Robolectric.buildActivity(AddTaskProgressActivity.class,
                new Intent().putExtra("waybillId", "88").putExtra("nodeId", "4")).setup().get();
        // Waits until the image grid has an adapter before adding the photo.
        idleUntil(() -> ((GridView) progress.findViewById(R.id.gv_do_task_images)).getAdapter() != null);
        addPhoto(progress);
        progress.findViewById(R.id.tv_submit).performClick();
        // The failure is a toast with its own view, so its text is read from R.id.message and
        // compared with 文件上传异常.
        idleUntil(() -> ShadowToast.getLatestToast() != null && "文件上传异常".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText()));
        // A failed upload must keep the report from ever reaching ADD.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals(ADD)));
    }

    /** A waybill calling at three ports gets a page per port; the ports after the second take the discharge name too. */
    @Test public void aWaybillOfThreePortsGetsAPagePerPort() throws Exception {
        // Three ports with one node each, built by port with portNum 0, 1 and 2.
        answer("/api/trace/m/appwaybill/getNodeTaskList", "{\"rsp_status\":1000,\"data\":[" + port(0, "上海") + "," + port(1, "南通") + ","
                + port(2, "南京") + "]}");
        DoTaskActivity doTask = Robolectric.buildActivity(DoTaskActivity.class,
                new Intent().putExtra("waybillId", "88").putExtra("ciOrderId", "")).setup().get();
        ViewPager pages = doTask.findViewById(R.id.svp_do_task);
        idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // The third page, portNum 2, is expected to be titled 卸货港.
        assertEquals("卸货港", pages.getAdapter().getPageTitle(2).toString());
    }

    /** A node whose log brings no form items still gets its photo grid, and its report goes out. */
    @Test public void aNodeWithoutFormItemsStillTakesAReport() throws Exception {
        // An empty item list: the report must still go out.
        answer("/api/trace/m/taskLog/getNodeLogInfo", "{\"nodeBaseInfo\":[]}");
        answer(ADD, "{\"done\":true}");
        AddTaskProgressActivity progress = Robolectric.buildActivity(AddTaskProgressActivity.class,
                new Intent().putExtra("waybillId", "88").putExtra("nodeId", "4")).setup().get();
        idleUntil(() -> ((GridView) progress.findViewById(R.id.gv_do_task_images)).getAdapter() != null);
        progress.findViewById(R.id.tv_submit).performClick();
        // extendParams is sent as a JSON string, not an object, hence getAsString before comparing
        // with "{}".
        assertEquals("{}", JsonParser.parseString(bodyOf(ADD)).getAsJsonObject().get("extendParams").getAsString());
    }

    /** An optional form item that names no group, left empty, does not hold back the submit button. */
    @Test public void anEmptyOptionalItemWithoutAGroupLeavesSubmitEnabled() throws Exception {
        // required is 0 and there is no groupId key, and the item is left empty.
        answer("/api/trace/m/taskLog/getNodeLogInfo", "{\"nodeBaseInfo\":[{\"itemName\":\"备注\",\"dataType\":0,\"required\":0}]}");
        AddTaskProgressActivity progress = Robolectric.buildActivity(AddTaskProgressActivity.class,
                new Intent().putExtra("waybillId", "88").putExtra("nodeId", "4")).setup().get();
        idleUntil(() -> ((RecyclerView) progress.findViewById(R.id.rv_do_task_node)).getAdapter() != null);
        assertTrue(progress.findViewById(R.id.tv_submit).isEnabled());
    }

    /** A port's page whose view the pager dropped and built again keeps its nodes in snake order. */
    @Test public void aPortPageBuiltAgainKeepsItsSnakeOrder() throws Exception {
        StringBuilder ports = new StringBuilder();
        // Five ports of six nodes each, named P0 to P4 and N1 to N6, so that jumping to the last
        // page drops the first page's view.
        for (int p = 0; p < 5; p++) {
            ports.append(p == 0 ? "" : ",").append("{\"portName\":\"P").append(p).append("\",\"portNum\":").append(p)
                    .append(",\"waybillId\":88,\"nodeInfos\":[");
            for (int n = 1; n <= 6; n++) {
                ports.append(n == 1 ? "" : ",").append("{\"nodeId\":").append(n).append(",\"nodeName\":\"N").append(n).append("\"}");
            }
            ports.append("]}");
        }
        answer("/api/trace/m/appwaybill/getNodeTaskList", "{\"rsp_status\":1000,\"data\":[" + ports + "]}");
        DoTaskActivity doTask = Robolectric.buildActivity(DoTaskActivity.class,
                new Intent().putExtra("waybillId", "88").putExtra("ciOrderId", "")).setup().get();
        ViewPager pages = doTask.findViewById(R.id.svp_do_task);
        idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
        pages.setCurrentItem(4, false); // the first page falls out of the three kept on each side
        idleUntil(() -> true);
        pages.setCurrentItem(0, false);
        idleUntil(() -> true);
        RecyclerView nodes = null;
        // Searches the fragments for the first port's page by its name starting with "P0("; pages
        // without a view are skipped.
        for (Fragment page : doTask.getSupportFragmentManager().getFragments()) {
            android.view.View view = page.getView();
            if (view != null && ((TextView) view.findViewById(R.id.tv_do_task_port_name)).getText().toString().startsWith("P0(")) {
                nodes = view.findViewById(R.id.rv_waybill_do_task);
            }
        }
        // The rebuilt page must still show N6 at position 3, its place in the snake order for six
        // nodes.
        assertEquals("N6", ((TextView) bound(nodes, 3).itemView.findViewById(R.id.tv_item_do_task_node_name)).getText().toString());
    }

    /** Recreated while a port's nodes show (a turn of the phone), the page comes back with that port. */
    @Test public void aRecreatedPageComesBackWithItsPort() throws Exception {
        answer("/api/trace/m/appwaybill/getNodeTaskList", "{\"rsp_status\":1000,\"data\":[" + port(0, "上海") + "]}");
        ActivityController<DoTaskActivity> controller = Robolectric.buildActivity(DoTaskActivity.class,
                new Intent().putExtra("waybillId", "88").putExtra("ciOrderId", "")).setup();
        // Waits for the port page's view to exist before recreating.
        idleUntil(() -> { frames(); return controller.get().findViewById(R.id.tv_do_task_port_name) != null; });
        // recreate saves state, destroys the activity and builds it again, as a configuration
        // change would.
        controller.recreate();
        DoTaskActivity doTask = controller.get();
        idleUntil(() -> { frames(); TextView portName = doTask.findViewById(R.id.tv_do_task_port_name);
            // Port 上海 at portNum 0 is expected to come back titled 上海(装货作业表).
            return portName != null && "上海(装货作业表)".equals(portName.getText().toString()); });
    }

    /** Recreated while its lists show, the ship owner's error-type picker comes back with the entries of each type. */
    @Test public void aRecreatedErrorTypePickerKeepsItsEntries() throws Exception {
        // Three keys of entries; the accident list is empty.
        answer("/api/trace/m/waybillLineTask/exceptionInfo", "{\"exception\":[{\"content\":\"主机故障\",\"exceptionType\":1}],"
                + "\"dipute\":[{\"content\":\"货损争议\",\"exceptionType\":2}],\"accident\":[]}");
        ActivityController<ChooseTaskErrorTypeActivity> controller = Robolectric.buildActivity(ChooseTaskErrorTypeActivity.class, new Intent()).setup();
        idleUntil(() -> firstEntries(controller.get()).contains("主机故障"));
        controller.recreate();
        ChooseTaskErrorTypeActivity picker = controller.get();
        // After recreation, both the first type's entry and the second type's entry must be
        // present again.
        idleUntil(() -> firstEntries(picker).contains("主机故障") && firstEntries(picker).contains("货损争议"));
    }

    /** A progress report and an error report opened with the location permission leave the app's location manager when closed. */
    @Test public void closedReportsNoLongerListenForLocation() throws Exception {
        answer("/api/trace/m/taskLog/getNodeLogInfo", "{\"nodeBaseInfo\":[]}");
        // Both location permissions are granted so that each report has reason to register a
        // location listener.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A plain activity to launch from; only the intents it starts are used.
        Activity nodes = Robolectric.setupActivity(Activity.class);
        // The report intent is built by CbPageManager itself, so its extras are the ones the app
        // sends.
        CbPageManager.openAddTaskProgress(nodes, "离港", "4", "88", "11", "0", "离港", "", "t4", "");
        ActivityController<AddTaskProgressActivity> progress = Robolectric.buildActivity(AddTaskProgressActivity.class,
                shadowOf(nodes).getNextStartedActivity()).setup();
        PageManager.openAddTaskError(nodes, "主机故障", 1, 88, "11", 0);
        ActivityController<AddTaskErrorActivity> error = Robolectric.buildActivity(AddTaskErrorActivity.class,
                shadowOf(nodes).getNextStartedActivity()).setup();
        idleUntil(() -> ((GridView) progress.get().findViewById(R.id.gv_do_task_images)).getAdapter() != null);
        // locationListener and listeners are private and are read by reflection through field.
        Object progressListener = field(progress.get(), "locationListener");
        Object errorListener = field(error.get(), "locationListener");
        // The list object is kept, and the check after destroy reads that same object.
        List<?> listeners = (List<?>) field(LocationManager.getInstance(), "listeners");
        assertTrue(listeners.contains(progressListener) && listeners.contains(errorListener));

        // A full pause, stop and destroy; by the end the listeners are expected to be gone.
        progress.pause().stop().destroy();
        error.pause().stop().destroy();
        assertFalse(listeners.contains(progressListener) || listeners.contains(errorListener));
    }

    /** The first entry of each error-type page that has a view. */
    private static String firstEntries(ChooseTaskErrorTypeActivity picker) {
        // Concatenates the first row's text of each page's list, so one contains check covers all
        // pages.
        StringBuilder entries = new StringBuilder();
        for (Fragment page : picker.getSupportFragmentManager().getFragments()) {
            // Pages without a view give null; the list id comes from the ship_owner module's R.
            ListView list = page.getView() == null ? null : page.getView().findViewById(com.galtedex.ship_owner.R.id.my_recyclerview23);
            // The instanceof check also rules out a list that has no adapter yet.
            if (list != null && list.getAdapter() instanceof ProgressErrorNoteAdapter) {
                entries.append(((TextView) list.getAdapter().getView(0, null, list).findViewById(com.galtedex.ship_owner.R.id.tv_error_note)).getText());
            }
        }
        return entries.toString();
    }

    private static String port(int portNum, String portName) {
        // portId is "1" followed by portNum, so portNum 2 gives portId 12.
        return "{\"portName\":\"" + portName + "\",\"portNum\":" + portNum + ",\"portId\":1" + portNum + ",\"waybillId\":88,"
                + "\"nodeInfos\":[{\"nodeId\":1,\"nodeName\":\"到港\"}]}";
    }

    /** Picks one real picture through the add tile, the photo dialog and the picker's result. */
    private void addPhoto(AddTaskProgressActivity progress) throws Exception {
        // A real 8x8 JPEG in the cache directory, so code that reads the picked file finds a valid
        // image.
        File photo = new File(progress.getCacheDir(), "hold.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GridView images = progress.findViewById(R.id.gv_do_task_images);
        // Position 0 is the add tile while no photo has been added.
        images.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.openPhoto).performClick();
        // The photo picker is never run; its result is fed back with the file's path under
        // SELECTED_PHOTOS.
        ShadowActivity.IntentForResult picker = shadowOf(progress).getNextStartedActivityForResult();
        shadowOf(progress).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The new photo plus the add tile.
        assertEquals(2, images.getAdapter().getCount());
    }

    /** Holds the record button for two seconds; the recording's file is written here, as MediaRecorder would. */
    private void recordVoice(AddTaskProgressActivity progress) throws Exception {
        android.view.View button = progress.findViewById(R.id.btn_do_task_record);
        // Down and up share this downTime and differ by 2000 ms of event time, matching the two
        // seconds the looper is advanced.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Moving the clock forward two seconds runs anything posted during the hold.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The path the activity chose is read from its private voicePath field, so the file can be
        // written exactly there.
        Field path = AddTaskProgressActivity.class.getDeclaredField("voicePath");
        path.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((String) path.get(progress))) {
            // Writes a few header bytes so the file exists and is not empty when it is uploaded.
            out.write(new byte[]{'#', '!', 'A', 'M', 'R'});
        }
    }

    /**
     * Creates a holder for the position's view type and binds it without attaching it to the list.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        bind(adapter, holder, position);
        return holder;
    }

    /**
     * The raw Adapter type lets bindViewHolder take the wildcard-typed holder; the resulting
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private static void bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        adapter.bindViewHolder(holder, position);
    }

    private static void frames() {
        // Moves the main looper's clock 20 ms ahead and runs the tasks due by then; idleUntil
        // conditions call it on each try so time moves forward between checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
