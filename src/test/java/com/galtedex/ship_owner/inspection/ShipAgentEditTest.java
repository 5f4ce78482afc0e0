/*
 * Exercises the ship-agent order screens under Robolectric with canned server answers. A draft,
 * opened from the draft box or by id, is loaded, waited on until its loading port is checked, and
 * submitted through the update endpoint, and the test then inspects the sent body for the fields
 * that must survive. A search in the filter list followed by a row tap must start the edit page in
 * quick-order mode with the chosen order number. Every screen is built from the intent that a
 * plain Activity recorded when PageManager opened it.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.panel.PortEntity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentDraftEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentDraftListActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentEditActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderListFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The agent submits a draft from the draft box; the filter list starts a quick order from an old one. */
@RunWith(RobolectricTestRunner.class)
public class ShipAgentEditTest extends ServerScreenTest {

    /**
     * The shared order-info answer; the other tests derive variants with String.replace, so the
     * substrings they replace must stay exactly as written here.
     */
    private static final String ORDER = "{\"shipagentOrderNo\":\"D1\",\"shipagentOrderId\":\"9\",\"shipName\":\"远航\","
            + "\"arrivalPortTime\":\"2026-12-20 10:00\",\"portId\":\"P1\",\"portType\":\"0\",\"goodId\":\"G1\",\"signTotal\":\"100\","
            + "\"shipContactUserName\":\"张三\",\"shipContactUserPhone\":\"13900000001\"}";

    @Test public void aDraftIsOpenedFromTheDraftBoxAndSubmitted() throws Exception {
        answer("/api/app/shipagent/getShipAgentDraftList", "{\"rows\":[{\"shipagentOrderNo\":\"D1\",\"shipName\":\"远航\",\"generationTime\":\"2026-12-14\"}]}");
        answer("/api/app/shipagent/getShipagentOrderInfo", ORDER);
        answer("/api/app/shipagent/updateShipagentOrder", "{}");
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openShipAgentDraftList(orders);
        ShipAgentDraftListActivity drafts = Robolectric.buildActivity(ShipAgentDraftListActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        ListView rows = drafts.findViewById(R.id.llShipAgentDraftList);
        // The adapter can be null before the list arrives, so it is checked before its count and
        // first item.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0 && rows.getAdapter().getItem(0) instanceof ShipAgentDraftEntity);

        // The row view is built fresh from the adapter and clicked at position 0, the way a tap on
        // the first draft would be.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent edit = shadowOf(drafts).getNextStartedActivity();
        // The draft's number travels under draftIdExtraKey, and the edit page loads the order with
        // it.
        assertEquals("D1", edit.getStringExtra(ShipAgentEditActivity.draftIdExtraKey));
        ShipAgentEditActivity form = Robolectric.buildActivity(ShipAgentEditActivity.class, edit).setup().get();
        assertSent("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"D1\"}");
        RadioButton loadingPort = form.findViewById(R.id.rbPortTypeUpload);
        // The loading-port radio turning checked shows the answer has been bound; submitting
        // earlier would send an unfilled form.
        idleUntil(loadingPort::isChecked);

        form.findViewById(R.id.tvShipAgentEditSubmit).performClick();
        String sent = bodyOf("/api/app/shipagent/updateShipagentOrder");
        // The body must carry the draft's number and ship, with draft set to "0".
        assertTrue(sent, sent.contains("\"shipagentOrderNo\":\"D1\"") && sent.contains("\"draft\":\"0\"") && sent.contains("\"shipName\":\"远航\""));
        // The page finishes once the update has been answered.
        idleUntil(form::isFinishing);
    }

    /** A draft's second port stays when its port type is checked on opening, and goes out with the draft. */
    @Test public void aDraftKeepsItsSecondPort() throws Exception {
        // The replace puts a second port's name and id into the answer, right after the port type.
        ShipAgentEditActivity form = openDraft(ORDER.replace("\"portType\":\"0\"",
                "\"portType\":\"0\",\"portNameS\":\"宁波\",\"portIdS\":\"P2\""));

        form.findViewById(R.id.tvShipAgentEditSubmit).performClick();
        String sent = bodyOf("/api/app/shipagent/updateShipagentOrder");
        // The second port loaded with the draft must still be in the body sent on submit.
        assertTrue(sent, sent.contains("\"portNameS\":\"宁波\"") && sent.contains("\"portIdS\":\"P2\""));
    }

    /** A second port picked on the form keeps the main port's area name, and goes out with the draft. */
    @Test public void aPickedSecondPortKeepsTheMainPortsArea() throws Exception {
        // The replace gives the main port a name and an area name, and the picked port below has a
        // different area.
        ShipAgentEditActivity form = openDraft(ORDER.replace("\"portId\":\"P1\"",
                "\"portId\":\"P1\",\"portName\":\"上海\",\"portAreaName\":\"洋山\""));

        form.findViewById(R.id.irlPortNameS).performClick();
        // Tapping the second-port row starts a picker for a result, and the shadow returns that
        // intent.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        PortEntity port = new PortEntity();
        port.setId("P2");
        port.setPortName("宁波");
        port.setPortAreaName("北仑");
        // The picked PortEntity comes back under "resultKey" with RESULT_OK; its own area name
        // must not replace the main port's area in the body.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("resultKey", port));
        form.findViewById(R.id.tvShipAgentEditSubmit).performClick();
        String sent = bodyOf("/api/app/shipagent/updateShipagentOrder");
        assertTrue(sent, sent.contains("\"portAreaName\":\"洋山\"") && sent.contains("\"portNameS\":\"宁波\""));
    }

    /** Opens draft D1, answered as order, from the draft box, once its loading port is checked. */
    private ShipAgentEditActivity openDraft(String order) throws Exception {
        // Both answers are registered before the page opens, because the info request goes out
        // during setup.
        answer("/api/app/shipagent/getShipagentOrderInfo", order);
        answer("/api/app/shipagent/updateShipagentOrder", "{}");
        Activity drafts = Robolectric.setupActivity(Activity.class);
        PageManager.openShipAgentEditById(drafts, "D1", true);
        ShipAgentEditActivity form = Robolectric.buildActivity(ShipAgentEditActivity.class,
                shadowOf(drafts).getNextStartedActivity()).setup().get();
        RadioButton loadingPort = form.findViewById(R.id.rbPortTypeUpload);
        // The draft is returned only after its answer is bound, so callers can submit at once.
        idleUntil(loadingPort::isChecked);
        return form;
    }

    @Test public void aSearchedOrderOfTheFilterListStartsAQuickOrder() throws Exception {
        answer("/api/app/shipagent/getShipagentOrderList", "{\"total\":1,\"rows\":[{\"shipagentOrderNo\":\"SA7\",\"shipName\":\"远航\"}]}");
        answer("/api/app/shipagent/getShipagentOrderInfo", ORDER.replace("D1", "SA7"));
        Activity orders = Robolectric.setupActivity(Activity.class);
        PageManager.openShipAgentOrderListFilter(orders);
        ShipAgentOrderListFilterActivity filter = Robolectric.buildActivity(ShipAgentOrderListFilterActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        // The first page is requested on setup with empty filters; the exact body is checked,
        // including page size 20 and status "-1".
        assertSent("/api/app/shipagent/getShipagentOrderList", "{\"pageNum\":1,\"pageSize\":20,\"shipName\":\"\",\"status\":\"-1\",\"trdOrderNo\":\"\"}");
        EditText search = filter.findViewById(R.id.tvShipAgentSearch);
        search.setText("远航");
        // The search runs from the keyboard's search action, not from a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The test waits for a list request whose body carries the typed ship name.
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/app/shipagent/getShipagentOrderList")
                && r.body.contains("\"shipName\":\"远航\"")));
        ListView rows = filter.findViewById(R.id.slvShipAgentListFilter);
        idleUntil(() -> rows.getAdapter().getCount() == 1);

        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent quick = shadowOf(filter).getNextStartedActivity();
        // A row of the filter list opens the edit page with quickIdExtraKey, not the draft key.
        assertEquals("SA7", quick.getStringExtra(ShipAgentEditActivity.quickIdExtraKey));
        Robolectric.buildActivity(ShipAgentEditActivity.class, quick).setup();
        // The quick order loads the chosen order's info by its number once the page is set up.
        assertSent("/api/app/shipagent/getShipagentOrderInfo", "{\"shipagentOrderNo\":\"SA7\"}");
    }
}
