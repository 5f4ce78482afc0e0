/*
 * Drives the commodity-inspection screens under Robolectric against the fake server inherited from
 * ServerScreenTest. Each test registers canned answers for API paths with answer, opens a screen
 * through PageManager from a plain Activity, and builds the page from the intent that Activity's
 * shadow recorded. Assertions then read views, the requests the server saw and the bodies that
 * were sent. Several tests idle the main looper between taps so that the buttons' click debouncer
 * accepts the next tap, and that debouncer state carries from one test into the next.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEntrustSingleEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.EmailPreviewBean;
import com.galtedex.ship_owner.entity.commodityInspection.EntrustPartyDetailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionIdentificationEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.ChooseEntrustSingleActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEmailPreviewActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustPortActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceCommodityInspectionActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceInspectionLoadingActivity;
import com.galtedex.ship_owner.ui.widget.InspectionUnLoadingPortView;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Editing an entrust order goes through both steps and sends the order as edited; the quick-order list, the e-mail preview and a port of the order show what they hold. */
@RunWith(RobolectricTestRunner.class)
public class PlaceInspectionOrderTest extends ServerScreenTest {

    @Test public void anOrderIsEditedInTwoSteps() throws Exception {
        // The canned order has one cargo, one receiver and no waybill number, which is what the
        // hidden waybill row and hidden second cargo row below rely on.
        answer("/api/app/entrust/v2/entrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI9\",\"ciCompanyName\":\"中检\",\"ciCompanyId\":\"C1\","
                + "\"status\":0,\"isCommonUse\":\"0\",\"isSendEmail\":\"1\",\"shipName\":\"远航\",\"shipId\":\"S1\",\"signGoods\":[{\"goodId\":\"G1\",\"goodName\":\"铁矿\",\"signGood\":\"1000\"}],"
                + "\"receivers\":[{\"id\":\"R1\",\"emailAddress\":\"ops@yuanhang.cn\",\"isDelete\":\"0\"}]}}");
        // Five check nodes are answered; laid out two a row they make three rows (2 + 2 + 1),
        // which is why the test waits for three children and expects the last row's second box to
        // be gone.
        answer("/api/app/entrust/node/list", "{\"rsp_status\":1000,\"data\":[{\"nodeId\":\"1\",\"nodeName\":\"开始检验\"},{\"nodeId\":\"2\",\"nodeName\":\"样品取样\"},"
                + "{\"nodeId\":\"3\",\"nodeName\":\"岸罐清洁检验\"},{\"nodeId\":\"4\",\"nodeName\":\"船舱清洁检验\"},{\"nodeId\":\"5\",\"nodeName\":\"数量检验\"}]}");
        // An empty object answers the update, so the submit at the end gets a reply and its body
        // can be read back with bodyOf.
        answer("/api/app/entrust/update/order", "{}");
        // PageManager needs a started Activity to launch from; Robolectric's shadow records the
        // started intent instead of opening the page.
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openPlaceCommodityInspectionEdit(orders, "CI9");
        // Building from the recorded intent hands the page the order number that PageManager put
        // in it; setup runs create through resume, so the info request has already gone out when
        // the next line checks it.
        PlaceCommodityInspectionActivity first = Robolectric.buildActivity(PlaceCommodityInspectionActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        assertSent("/api/app/entrust/v2/entrustInfo", "{\"ciOrderNo\":\"CI9\"}");
        TextView cargo = first.findViewById(R.id.tv_cargo_name_f);
        // The answer is bound asynchronously, so the test idles until the cargo name from
        // signGoods shows before it reads any other field.
        idleUntil(() -> "铁矿".contentEquals(cargo.getText()));
        assertEquals("远航", ((TextView) first.findViewById(R.id.tv_inspection_ship_name)).getText().toString());
        // No waybill and one cargo: the waybill row and the second cargo row are hidden with their views.
        assertFalse(first.findViewById(R.id.tv_trd_order_no).isShown() || first.findViewById(R.id.tv_cargo_name_s).isShown());

        // Next step passes the first page's data on in the started intent; the second test reads
        // that order back from the intent's serializable extra.
        first.findViewById(R.id.tv_next_step).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(PlaceInspectionLoadingActivity.class.getName(), next.getComponent().getClassName());
        PlaceInspectionLoadingActivity second = Robolectric.buildActivity(PlaceInspectionLoadingActivity.class, next).setup().get();
        // On a phone-size window the page scrolls each row of check items, the contacts and the buttons into view.
        ViewGroup checkItems = second.findViewById(R.id.loading_inspection_node_view);
        // The node list is requested after the page opens, so the test waits for its rows before
        // inspecting them.
        idleUntil(() -> checkItems.getChildCount() == 3);
        // Two nodes a row: the odd fifth stands alone, without the row's second check box and name.
        assertEquals(View.VISIBLE, checkItems.getChildAt(1).findViewById(R.id.check_after).getVisibility());
        // Index 2 is the last row, which holds only the fifth node.
        assertEquals(View.GONE, checkItems.getChildAt(2).findViewById(R.id.check_after).getVisibility());
        assertEquals(View.GONE, checkItems.getChildAt(2).findViewById(R.id.tv_after).getVisibility());
        for (View shown : new View[]{checkItems.getChildAt(2), second.findViewById(R.id.et_loading_contact_identity_f),
                second.findViewById(R.id.tv_laoding_contact), second.findViewById(R.id.tv_email_preview),
                second.findViewById(R.id.tv_previous_step_inspection), second.findViewById(R.id.tv_submit_inspction)}) {
            PhoneWindow.assertReachable(shown);
        }
        // A saved port with one contact shows one contact row; 添加联系人 reveals the second.
        assertEquals(View.GONE, second.findViewById(R.id.ll_contact_s).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.ll_contact_t).getVisibility());
        second.findViewById(R.id.tv_laoding_contact).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_contact_s).getVisibility());
        shadowOf(Looper.getMainLooper()).idle(); // the next tap passes the buttons' debouncer
        // Submit has to send fields that were loaded on the first page, which shows they were
        // carried through the next-step intent unchanged.
        second.findViewById(R.id.tv_submit_inspction).performClick();
        String sent = bodyOf("/api/app/entrust/update/order");
        // The body is passed as the assertion message, so a failure prints what was actually sent.
        assertTrue(sent, sent.contains("\"ciOrderNo\":\"CI9\"") && sent.contains("\"shipName\":\"远航\"") && sent.contains("\"goodName\":\"铁矿\""));
        // Built with no intent, so the page has to set up without any extras.
        Robolectric.buildActivity(com.galtedex.ship_owner.ui.activity.commodityInspection.FindUnbindWaybillActivity.class).setup(); // the unbound-waybill step opens
    }

    /** A loaded order's ship, once cleared, is not carried to the second step. */
    @Test public void aClearedShipIsNotCarriedToTheSecondStep() throws Exception {
        // This order has no receivers and no isSendEmail, unlike the first test's order; only the
        // ship fields matter here.
        answer("/api/app/entrust/v2/entrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI9\",\"ciCompanyName\":\"中检\",\"ciCompanyId\":\"C1\",\"status\":0,\"isCommonUse\":\"0\","
                + "\"shipName\":\"远航\",\"shipId\":\"S1\",\"signGoods\":[{\"goodId\":\"G1\",\"goodName\":\"铁矿\",\"signGood\":\"1000\"}]}}");
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openPlaceCommodityInspectionEdit(orders, "CI9");
        PlaceCommodityInspectionActivity first = Robolectric.buildActivity(PlaceCommodityInspectionActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        // Waiting for the ship name makes the delete tap act on the loaded ship, not on a field
        // the answer has not yet filled.
        idleUntil(() -> "远航".contentEquals(((TextView) first.findViewById(R.id.tv_inspection_ship_name)).getText()));
        // The delete icon clears the ship from the first page.
        first.findViewById(R.id.iv_inspection_ship_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the next tap passes the buttons' debouncer
        first.findViewById(R.id.tv_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the debouncer takes taps again, for the next test too
        Intent next = shadowOf(first).getNextStartedActivity();
        // The order reaches the loading page as a serializable extra, and its ship id must be the
        // empty string rather than the loaded S1.
        assertEquals("", ((CreateEntrustOrderEntity) next.getSerializableExtra(PlaceInspectionLoadingActivity.EXTRA_CREATE_ENTRUST_ORDER)).getShipId());
    }

    /** 港口委托's 清空 clears the form while its check items have not come. */
    @Test public void theLoadingFormClearsBeforeItsCheckItemsCome() throws Exception {
        // openLoadingForm registers no answer for the node list, so the check items never arrive.
        PlaceInspectionLoadingActivity loading = openLoadingForm();
        // The test waits only until the node-list request has been seen, so the clear below runs
        // while that request is still unanswered.
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/app/entrust/node/list"))); // it finds no answer
        EditText remark = loading.findViewById(R.id.et_loading_desc_detail_result);
        remark.setText("靠泊后检验");
        // The title-bar action clears the form, and the remark must come back empty even though
        // the check items never loaded.
        loading.findViewById(R.id.bar_action).performClick();
        assertEquals("", remark.getText().toString());
    }

    @Test public void aQuickOrderListsEachPortsCheckContentOnItsOwnLine() throws Exception {
        // The first port's content names five nodes and the second names one; the row must put
        // each port on its own line instead of running them together.
        answer("/api/app/entrust/v2/list", "{\"rows\":[{\"ciOrderNo\":\"CI8\",\"statusName\":\"已完成\",\"shipName\":\"远航\",\"checkContents\":["
                + "{\"portType\":\"0\",\"portName\":\"青岛港\",\"content\":\"开始检验、样品取样、岸罐清洁检验、船舱清洁检验、数量检验\"},"
                + "{\"portType\":\"1\",\"portName\":\"宁波港\",\"content\":\"数量检验\"}]}]}");
        Activity form = Robolectric.setupActivity(Activity.class);
        PageManager.openChooseEntrustSingle(form, 5);
        ChooseEntrustSingleActivity chooser = Robolectric.buildActivity(ChooseEntrustSingleActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        ListView orders = chooser.findViewById(R.id.lv_choose_entrust_single);
        // The test waits until the single item is an order bean, not just until the adapter holds
        // one item.
        idleUntil(() -> orders.getAdapter().getCount() == 1 && orders.getAdapter().getItem(0) instanceof ChooseEntrustSingleEntity.singleBean);
        // A ListView creates its row views only after layout, so getChildAt(0) below needs this
        // step to return a row.
        PhoneWindow.layOut(orders);
        ViewGroup contents = orders.getChildAt(0).findViewById(R.id.ll_inspection_content);
        PhoneWindow.assertStacked(contents); // each port on a line of its own
        // The second port's line must be reachable on a phone-size window, not clipped.
        PhoneWindow.assertReachable(contents.getChildAt(1));
    }

    @Test public void theEmailPreviewShowsAPortsInspectionContact() throws Exception {
        EmailPreviewBean.PortBean port = new EmailPreviewBean.PortBean();
        port.setPortType("0");
        port.setCiUserName("李检");
        port.setCiUserPhone("13800000005");
        port.setReferData(new ArrayList<>(Arrays.asList("0000"))); // the form's add tile
        EmailPreviewBean.PortBean unloading = new EmailPreviewBean.PortBean();
        unloading.setPortType("1");
        unloading.setPortName("宁波港");
        // The unloading port gets the same one-item referData as the loading port.
        unloading.setReferData(new ArrayList<>(Arrays.asList("0000")));
        EmailPreviewBean.GoodsName ore = new EmailPreviewBean.GoodsName();
        ore.setGoodName("铁矿");
        ore.setSignGood("1000");
        EmailPreviewBean preview = new EmailPreviewBean();
        preview.setGoodsNames(Arrays.asList(ore));
        // One good and two ports, a loading port with a contact and an unloading port without one.
        preview.setPortBeans(Arrays.asList(port, unloading));
        Activity form = Robolectric.setupActivity(Activity.class);
        PageManager.openInspectionEmailPreview(form, preview);
        InspectionEmailPreviewActivity shown = Robolectric.buildActivity(InspectionEmailPreviewActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        TextView contact = shown.findViewById(R.id.tvInspectionContact);
        // The contact is shown as name and phone joined by a slash.
        assertEquals("李检/13800000005", contact.getText().toString());
        assertTrue(contact.isShown());
        // One cargo: no empty rows for a second and third; each port's row is reached on a phone-size window.
        assertEquals(View.GONE, shown.findViewById(R.id.ll_cargo2).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.ll_cargo3).getVisibility());
        ViewGroup ports = shown.findViewById(R.id.llEmailPreviewPortEntrust);
        PhoneWindow.assertStacked(ports);
        PhoneWindow.assertReachable(ports.getChildAt(1));
    }

    /**
     * No referData is set at all here, unlike the previous test, and the preview must still build
     * a single row carrying the port's name.
     */
    @Test public void aPortWithoutPhotosIsPreviewed() throws Exception {
        EmailPreviewBean.PortBean port = new EmailPreviewBean.PortBean();
        port.setPortType("0");
        port.setPortName("青岛港");
        EmailPreviewBean preview = new EmailPreviewBean();
        preview.setPortBeans(Arrays.asList(port));
        Activity form = Robolectric.setupActivity(Activity.class);
        PageManager.openInspectionEmailPreview(form, preview);
        InspectionEmailPreviewActivity shown = Robolectric.buildActivity(InspectionEmailPreviewActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        ViewGroup ports = shown.findViewById(R.id.llEmailPreviewPortEntrust);
        assertEquals(1, ports.getChildCount());
        assertEquals("青岛港", ((TextView) ports.getChildAt(0).findViewById(R.id.tv_port_name)).getText().toString());
    }

    /** Back on the quick-order list after two pages, the next load-more asks for the third page. */
    @Test public void theQuickOrderListGoesOnAfterThePagesItReloads() throws Exception {
        String list = "/api/app/entrust/v2/list";
        // Every list request gets this same one-row answer, so each page that loads adds exactly
        // one row.
        answer(list, "{\"rows\":[{\"ciOrderNo\":\"CI8\",\"statusName\":\"已完成\",\"shipName\":\"远航\"}]}");
        Activity form = Robolectric.setupActivity(Activity.class);
        PageManager.openChooseEntrustSingle(form, 5);
        ActivityController<ChooseEntrustSingleActivity> chooser = Robolectric.buildActivity(ChooseEntrustSingleActivity.class,
                shadowOf(form).getNextStartedActivity()).setup();
        ListView orders = chooser.get().findViewById(R.id.lv_choose_entrust_single);
        ShipRefreshLayout refresh = chooser.get().findViewById(R.id.srl_choose_entrust_single);
        idleUntil(() -> orders.getAdapter().getItem(0) instanceof ChooseEntrustSingleEntity.singleBean);
        // The first load-more asks for page 2; the one-second idle lets the refresh layout run its
        // request and animation.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two rows means page 1 plus page 2.
        idleUntil(() -> orders.getAdapter().getCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer closes
        chooser.pause().resume(); // the two pages come again in one request
        // After the reload the list shows one row, because the single canned answer holds only one
        // order.
        idleUntil(() -> orders.getAdapter().getCount() == 1 && orders.getAdapter().getItem(0) instanceof ChooseEntrustSingleEntity.singleBean);
        // The request count is taken before the load-more so that the wait below sees a new
        // request.
        long asked = server.requests().stream().filter(r -> r.path.equals(list)).count();
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals(list)).count() > asked);
        // Page 3 means the reload kept the page counter at 2 instead of starting over from 1.
        assertEquals(3, JsonParser.parseString(bodyOf(list)).getAsJsonObject().get("pageNum").getAsInt());
    }

    /** 清空 also clears the unloading port's second contact from the order built afterwards. */
    @Test public void aClearedUnloadingContactIsNotSentAgain() throws Exception {
        PlaceInspectionLoadingActivity loading = openLoadingForm();
        InspectionUnLoadingPortView unloading = loading.findViewById(R.id.inspection_unloading_port_f);
        ((EditText) unloading.findViewById(R.id.et_unloading_ship_owner_name_f)).setText("张船");
        // This tap opens the second contact row, which is then filled with a name and a phone.
        unloading.findViewById(R.id.tv_unlaoding_contact).performClick();
        ((EditText) unloading.findViewById(R.id.et_unloading_ship_owner_name_s)).setText("李船");
        ((EditText) unloading.findViewById(R.id.et_unloading_phone_s)).setText("13800000007");
        // Before clearing, the built port carries both contacts.
        assertEquals(2, unloading.buildEntrustPorts("1").getEntrustUser().size());
        loading.findViewById(R.id.bar_action).performClick();
        // After clearing, the built port carries a single user, so the second contact's name and
        // phone are not sent again.
        assertEquals(1, unloading.buildEntrustPorts("1").getEntrustUser().size());
    }

    @Test public void aPortWithOneContactShowsOneContactRow() throws Exception {
        EntrustPartyDetailEntity.EnturstPortsBean.entrustUserBean user = new EntrustPartyDetailEntity.EnturstPortsBean.entrustUserBean();
        user.setUserName("张船");
        user.setUserPhone("13800000006");
        EntrustPartyDetailEntity.EnturstPortsBean port = new EntrustPartyDetailEntity.EnturstPortsBean();
        port.setPortType("0");
        port.setPortName("青岛港");
        // The saved port has exactly one contact.
        port.setEntrustUser(new ArrayList<>(Arrays.asList(user)));
        Activity order = Robolectric.setupActivity(Activity.class);
        PageManager.openInspectionEntrustPort(order, "0", new ArrayList<>(Arrays.asList(port)), "数量检验", 0);
        InspectionEntrustPortActivity page = Robolectric.buildActivity(InspectionEntrustPortActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // The first contact's phone shows, and both the second and third contact rows stay gone.
        assertTrue(page.findViewById(R.id.tv_contact_phone_f).isShown());
        assertEquals(View.GONE, page.findViewById(R.id.ll_contact_s).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_contact_t).getVisibility());
    }

    /** 港口委托's form for a new order without e-mail, opened as the order page opens it. */
    private static PlaceInspectionLoadingActivity openLoadingForm() {
        // isSendEmail is "0", so the form is the one for an order that sends no e-mail.
        CreateEntrustOrderEntity order = new CreateEntrustOrderEntity();
        order.setIsSendEmail("0");
        Activity form = Robolectric.setupActivity(Activity.class);
        PageManager.openPlaceInspectionLoading(form, order, new InspectionIdentificationEntity(), 36);
        // The page is returned right after setup without idling; callers wait for whatever they
        // need.
        return Robolectric.buildActivity(PlaceInspectionLoadingActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
    }
}
