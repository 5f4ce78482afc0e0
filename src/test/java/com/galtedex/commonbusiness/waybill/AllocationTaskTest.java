/*
 * Covers the screens that assign a waybill's task nodes, each against a stubbed server.
 * AllocationTaskActivity loads the port info and the line's nodes; batch allot starts
 * SignerActivity for a result, and that result is handed back by hand, which sends distriTask215
 * with actionType 0 and writes the executor onto the shown nodes. The other tests cover
 * SignerActivity with an empty search, the name and phone checks of InviteSignerActivity, and
 * CustomTaskNoteActivity moving nodes between its current and reserve lists before sending
 * actionType 2. nodes and names read the node adapters.
 */
package com.galtedex.commonbusiness.waybill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.waybill.AllocationTaskNodeEntity;
import com.galtedex.commonbusiness.ui.activity.waybill.AllocationTaskActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.CustomTaskNoteActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.InviteSignerActivity;
import com.galtedex.commonbusiness.ui.activity.waybill.SignerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Assigning a waybill's task nodes to an executor, inviting an executor, customising a port's nodes. */
@RunWith(RobolectricTestRunner.class)
public class AllocationTaskTest extends ServerScreenTest {
    private static final String NODES = "/api/trace/m/waybillLine/getLineTaskNodes";
    private static final String DISTRIBUTE = "/api/trace/m/waybillLine/distriTask215";

    @Test public void theChosenExecutorTakesTheShownNodesOfThePort() throws Exception {
        answer("/api/trace/m/waybillLine/getLinePortInfo",
                "{\"fromPortName\":\"上海\",\"fromPortId\":\"P1\",\"toPortNameF\":\"南京\",\"toPortIdF\":\"P2\",\"shipName\":\"海丰\"}");
        // Three nodes are stubbed and the list ends up showing two of them.
        answer(NODES, "{\"rsp_status\":1000,\"data\":[{\"nodeId\":\"n1\",\"nodeName\":\"装货\",\"required\":1,\"nodeStatus\":9},"
                + "{\"nodeId\":\"n2\",\"nodeName\":\"验舱\",\"required\":0,\"nodeStatus\":9},{\"nodeId\":\"n3\",\"nodeName\":\"离港\",\"required\":0}]}");
        answer("/api/ucenterext/m/assign/findCompanyAssigns",
                "{\"rsp_status\":1000,\"data\":[{\"userName\":\"李四\",\"userId\":\"u7\",\"userPhone\":\"13800000007\"}]}");
        answer(DISTRIBUTE, "{\"done\":true}");
        AllocationTaskActivity allocation = Robolectric.buildActivity(AllocationTaskActivity.class,
                new Intent().putExtra("waybillId", "88")).setup().get();
        // The list is built only after several replies, so each pass advances the main looper by
        // 20 ms; nodes returns null while the list view is absent.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return nodes(allocation) != null && nodes(allocation).getCount() == 2;
        });
        SlidingTabLayout tabs = allocation.findViewById(R.id.tab_16);
        // The tab titles are the loading-port and discharge-port labels, not the port names from
        // the reply.
        assertEquals("装货港", tabs.getTitleView(0).getText().toString());
        assertEquals("卸货港", tabs.getTitleView(1).getText().toString());

        allocation.findViewById(R.id.allocation_batch_allot_sign).performClick();
        // The chooser was started for a result; its intent is reused to build SignerActivity, and
        // receiveResult later returns SignerActivity's result intent as the framework would.
        ShadowActivity.IntentForResult chooser = shadowOf(allocation).getNextStartedActivityForResult();
        SignerActivity signer = Robolectric.buildActivity(SignerActivity.class, chooser.intent).setup().get();
        // Opening the signer list searches with an empty keyword.
        assertSent("/api/ucenterext/m/assign/findCompanyAssigns", "{\"keyword\":\"\"}");
        idleUntil(() -> signer.getAdapter().getCount() == 1);
        ListView signers = signer.findViewById(R.id.choose_signer_lv);
        // Clicking row 0 selects executor u7 as the result.
        signers.performItemClick(null, 0, 0);
        shadowOf(allocation).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(signer).getResultIntent());

        // The batch assignment uses actionType 0, the waybill id 88 from the extra and the chosen
        // user u7.
        assertSent(DISTRIBUTE, "{\"waybillId\":\"88\",\"userId\":\"u7\",\"actionType\":\"0\"}");
        // Waits until the second row shows the executor's name, then checks that the first row
        // shows it too.
        idleUntil(() -> "李四".equals(((AllocationTaskNodeEntity.TaskNode) nodes(allocation).getItem(1)).getUserName()));
        assertEquals("李四", ((AllocationTaskNodeEntity.TaskNode) nodes(allocation).getItem(0)).getUserName());
    }

    @Test public void aSearchWithoutExecutorsSaysThereAreNone() throws Exception {
        answer("/api/ucenterext/m/assign/findCompanyAssigns", "{\"rsp_status\":1000,\"data\":[]}");
        SignerActivity signer = Robolectric.buildActivity(SignerActivity.class).setup().get();
        ListView signers = signer.findViewById(R.id.choose_signer_lv);
        // With an empty data array the list shows its no-data empty text.
        idleUntil(() -> "无数据".equals(emptyText(signers)));
    }

    /**
     * A one-character name and a ten-digit phone both fail, so both error views show.
     */
    @Test public void anInvitationNeedsTwoToFifteenCharactersAndAMobileNumber() throws Exception {
        answer("/api/ucenterext/m/assign/addCompanyAssign", "{\"done\":true}");
        InviteSignerActivity invite = Robolectric.buildActivity(InviteSignerActivity.class).setup().get();
        ((EditText) invite.findViewById(R.id.et_invite_signer_name)).setText("李");
        ((EditText) invite.findViewById(R.id.et_invite_signer_phone)).setText("1380000000");
        invite.findViewById(R.id.tv_invite_signer_send_invitation).performClick();
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_invite_name_error).getVisibility());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_invite_phone_error).getVisibility());

        ((EditText) invite.findViewById(R.id.et_invite_signer_name)).setText(" 李四 ");
        ((EditText) invite.findViewById(R.id.et_invite_signer_phone)).setText("13800000007");
        ((EditText) invite.findViewById(R.id.tv_invite_signer_identity)).setText("司机");
        invite.findViewById(R.id.tv_invite_signer_send_invitation).performClick();
        // The key is userphone in lower case, and remark carries the identity field.
        assertSent("/api/ucenterext/m/assign/addCompanyAssign", "{\"userName\":\"李四\",\"userphone\":\"13800000007\",\"remark\":\"司机\"}");
        // Only one addCompanyAssign request across both clicks, so the failed first attempt sent
        // nothing.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("addCompanyAssign")).count());
    }

    @Test public void customNodesSendTheAddedAndRemovedOnesAndReturnTheNewList() throws Exception {
        answer(NODES, "{\"rsp_status\":1000,\"data\":[{\"nodeId\":\"n1\",\"nodeName\":\"装货\",\"required\":1,\"nodeStatus\":9},"
                + "{\"nodeId\":\"n2\",\"nodeName\":\"验舱\",\"required\":0},{\"nodeId\":\"n3\",\"nodeName\":\"离港\",\"required\":0,\"nodeStatus\":9}]}");
        answer(DISTRIBUTE, "{\"done\":true}");
        Intent intent = new Intent().putExtra("waybillId", "88").putExtra("portId", "P1").putExtra("portNum", 1);
        CustomTaskNoteActivity custom = Robolectric.buildActivity(CustomTaskNoteActivity.class, intent).setup().get();
        idleUntil(() -> custom.getNowAdapter() != null);
        // The current list starts with n1 and n2, and the reserve list with n3.
        assertEquals("[装货, 验舱] [离港]", names(custom.getNowAdapter()) + " " + names(custom.getReserveAdapter()));

        ListView now = custom.findViewById(R.id.now_note_lv);
        // Deleting row 1 of the current list moves n2 to the reserve list, which then reads n2
        // before n3, so the reserve row 1 added next is n3.
        custom.getNowAdapter().getView(1, null, now).findViewById(R.id.ll_item_waybill_logistics_node_delete).performClick();
        custom.getReserveAdapter().getView(1, null, now).findViewById(R.id.item_reserve_note_add).performClick();
        assertEquals("[装货, 离港] [验舱]", names(custom.getNowAdapter()) + " " + names(custom.getReserveAdapter()));

        custom.findViewById(R.id.custom_task_sure).performClick();
        // deleteNodeIds holds only the removed n2 and nodeIds only the added n3, not the full
        // list; portNum and portId come from the extras, and portName is empty because no portName
        // extra was given.
        assertSent(DISTRIBUTE, "{\"waybillId\":\"88\",\"portNum\":1,\"portId\":\"P1\",\"portName\":\"\","
                + "\"deleteNodeIds\":[\"n2\"],\"nodeIds\":[\"n3\"],\"actionType\":\"2\"}");
        idleUntil(custom::isFinishing);
        // The result intent carries the new node list under new_list_data, with the same two
        // entries that are left in the current list.
        AllocationTaskNodeEntity result = (AllocationTaskNodeEntity) shadowOf(custom).getResultIntent().getSerializableExtra("new_list_data");
        assertEquals(2, result.getData().size());
    }

    /**
     * Returns null until the list view exists, so the polling loop can call it before the layout
     * is in place.
     */
    private static ListAdapter nodes(Activity allocation) {
        ListView list = allocation.findViewById(R.id.allocation_task_note_lv);
        return list == null ? null : list.getAdapter();
    }

    /**
     * Joins the node names in adapter order as "[a, b]"; an empty adapter gives "[]".
     */
    private static String names(ListAdapter adapter) {
        StringBuilder names = new StringBuilder("[");
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(((AllocationTaskNodeEntity.TaskNode) adapter.getItem(i)).getNodeName());
        }
        return names.append("]").toString();
    }
}
