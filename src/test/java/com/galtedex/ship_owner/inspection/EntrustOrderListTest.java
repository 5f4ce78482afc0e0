/*
 * Checks the inspection entrust order list, the order detail page and the inspector assignment
 * list against canned replies. Pages are opened through PageManager from a bare Activity and built
 * from the intent it starts. The first test goes from a list row to the detail and back: the
 * detail's result is fed to the list by hand and relabels the row. Other tests cover an unloading
 * port without contacts, empty and failed inspector loads with a pull that must end, and a detail
 * recreated while its reject dialog is open.
 */
package com.galtedex.ship_owner.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.PhoneWindow;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.widget.ShipRefreshLayout;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.activity.commodityInspection.DistributionCheckListActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.EntrustingPartyOrderActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionCancelDialog;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustOrderListActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** My entrust orders; an order's detail hands its status back to the list row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths: a long check content fills the row
public class EntrustOrderListTest extends ServerScreenTest {

    @Test public void detailsStatusComesBackToTheRowAsItsLabel() throws Exception {
        // One order listed as 待接单, with a long check content on its loading port and a short one
        // on its unloading port.
        answer("/api/app/entrust/v2/list", "[{\"ciOrderNo\":\"CI1\",\"childId\":\"9\",\"statusName\":\"待接单\",\"shipName\":\"远航1\",\"checkContents\":["
                + "{\"portName\":\"宁波\",\"portType\":\"0\",\"content\":\"取样/水尺计重/舱容计量/残损鉴定/温度测量/封识检查/货物监装/数量鉴定\"},"
                + "{\"portName\":\"上海\",\"portType\":\"1\",\"content\":\"水尺计重\"}]}]");
        // The same four check nodes are reused for every port in the detail reply.
        String checks = "\"entrustContent\":[{\"nodeName\":\"取样\"},{\"nodeName\":\"水尺计重\"},{\"nodeName\":\"舱容计量\"},{\"nodeName\":\"残损鉴定\"}]";
        // Detail reply: one loading port with two contacts and three unloading ports, so the
        // unloading section gets three children. No port is cancelled, and no e-mail or waybill is
        // given.
        answer("/api/app/entrust/v2/entrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI1\",\"status\":1,\"auditStatus\":\"0\",\"signGoods\":[{\"goodName\":\"柴油\",\"signGood\":\"500\"}]},"
                + "\"entrustPorts\":[{\"portName\":\"宁波\",\"portType\":\"0\",\"status\":1," + checks + ",\"entrustUser\":[{\"userName\":\"张装\",\"userPhone\":\"13800000001\"},"
                + "{\"userName\":\"李装\",\"userPhone\":\"13800000002\"}]},"
                + "{\"portName\":\"上海\",\"portType\":\"1\",\"status\":1," + checks + ",\"entrustUser\":[{\"userName\":\"王卸\",\"userPhone\":\"13800000003\"}]},"
                + "{\"portName\":\"南通\",\"portType\":\"1\",\"status\":1," + checks + ",\"entrustUser\":[{\"userName\":\"赵卸\",\"userPhone\":\"13800000004\"}]},"
                + "{\"portName\":\"太仓\",\"portType\":\"1\",\"status\":1," + checks + ",\"entrustUser\":[{\"userName\":\"钱卸\",\"userPhone\":\"13800000005\"}]}]}");
        // A bare activity to start from, so the list opens through PageManager's own intent.
        Activity start = Robolectric.setupActivity(Activity.class);
        PageManager.openInspectionEntrustOrderList(start);
        InspectionEntrustOrderListActivity list = Robolectric.buildActivity(InspectionEntrustOrderListActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        ListView orders = list.findViewById(R.id.slvInspectionEntrustBill);
        // The wait needs a loaded first item, not just a count.
        idleUntil(() -> orders.getAdapter().getCount() == 1 && orders.getAdapter().getItem(0) != null);
        // A ListView creates its row children only when laid out, so it is laid out before
        // getChildAt(0) is read.
        PhoneWindow.layOut(orders);
        // 筛选 is the page's last row; nothing empty stands below it.
        View filter = list.findViewById(R.id.tvInspectionListFilter);
        ViewGroup page = (ViewGroup) filter.getParent();
        assertSame(filter, page.getChildAt(page.getChildCount() - 1));
        View row = orders.getChildAt(0);
        // The row's check contents stack in the window, and take the place of the remark line.
        PhoneWindow.assertReachable(((ViewGroup) row.findViewById(R.id.llInspectionEntrustBillContact)).getChildAt(1));
        assertEquals(View.GONE, row.findViewById(R.id.tvInspectionEntrustBillFromDepot).getVisibility());
        row.performClick();

        // The row opens the detail for a result, which is how the status gets back to the list.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        EntrustingPartyOrderActivity detail = Robolectric.buildActivity(EntrustingPartyOrderActivity.class, opened.intent).setup().get();
        // The detail asks for the order by its ciOrderNo alone.
        assertSent("/api/app/entrust/v2/entrustInfo", "{\"ciOrderNo\":\"CI1\"}");
        TextView email = detail.findViewById(R.id.tv_inspection_entrust_detail_email);
        // E-mail reads 否 once the detail reply is applied, so this marks the load as done.
        idleUntil(() -> "否".equals(email.getText().toString()));
        // No e-mail and no waybill: their sections are hidden with their views.
        assertFalse(detail.findViewById(R.id.ev_inspection_entrust_detail_receiver).isShown()
                || detail.findViewById(R.id.tv_inspection_entrust_order_waybill_number).isShown());
        // The page scrolls: the last unloading port's contact is brought into a phone-size window; no port is
        // cancelled, so no 取消原因 row shows.
        ViewGroup unloading = detail.findViewById(R.id.unloading_port_info);
        // Index 2 is the third, and last, of the three unloading ports.
        PhoneWindow.assertReachable(unloading.getChildAt(2).findViewById(R.id.tv_inspection_entrust_to_contact_phone_f));
        assertFalse(detail.findViewById(R.id.ll_from_cancel_reason).isShown() || unloading.getChildAt(0).findViewById(R.id.ll_to_cancel_reason).isShown()
                || unloading.getChildAt(2).findViewById(R.id.ll_to_cancel_reason).isShown());
        // Finishing sets the result the list reads, so the result intent is taken after finish.
        detail.finish();
        Intent result = shadowOf(detail).getResultIntent();
        // The result is delivered to the list by hand, together with the original request intent.
        shadowOf(list).receiveResult(opened.intent, shadowOf(detail).getResultCode(), result);
        TextView status = orders.getAdapter().getView(0, null, orders).findViewById(R.id.tvInspectionEntrustBillStatus);
        // Status 1 from the detail shows as 执行中, in place of the list's 待接单.
        assertEquals("执行中", status.getText().toString());
    }

    @Test public void anUnloadingPortWithoutContactsShowsNone() throws Exception {
        // The ports carry no entrustUser at all, and there is one unloading port.
        answer("/api/app/entrust/v2/entrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI2\",\"status\":1,\"auditStatus\":\"0\",\"signGoods\":[{\"goodName\":\"柴油\",\"signGood\":\"500\"}]},"
                + "\"entrustPorts\":[{\"portName\":\"宁波\",\"portType\":\"0\",\"status\":1},{\"portName\":\"上海\",\"portType\":\"1\",\"status\":1}]}");
        EntrustingPartyOrderActivity detail = Robolectric.buildActivity(EntrustingPartyOrderActivity.class,
                new Intent().putExtra("ciOrderNo", "CI2")).setup().get();
        ViewGroup unloading = detail.findViewById(R.id.unloading_port_info);
        // One unloading port gives one child in the section.
        idleUntil(() -> unloading.getChildCount() == 1);
        assertEquals(View.GONE, unloading.getChildAt(0).findViewById(R.id.tv_inspection_entrust_to_contact_phone_f).getVisibility());
    }

    @Test public void aSearchWithoutInspectorsToAssignSaysThereAreNone() throws Exception {
        // An empty rows array is expected to leave the list empty, with 无数据 as its empty text.
        answer("/api/app/ci/v2/user/list", "{\"rows\":[]}");
        Activity assign = openInspectorAssignment();
        ListView inspectors = assign.findViewById(R.id.lv_distribution_check);
        idleUntil(() -> "无数据".equals(emptyText(inspectors)));
    }

    /** A list that fails to load says why, and a pull that fails again ends: the header goes back. */
    @Test public void aFailedInspectorLoadEndsTheRefresh() throws Exception {
        // A reply with rsp_status 2001 is treated as a failure, and its rsp_msg becomes the list's
        // empty text.
        answer("/api/app/ci/v2/user/list", "{\"rsp_status\":2001,\"rsp_msg\":\"加载失败\"}");
        Activity assign = openInspectorAssignment();
        ListView inspectors = assign.findViewById(R.id.lv_distribution_check);
        idleUntil(() -> "加载失败".equals(emptyText(inspectors)));
        ShipRefreshLayout pull = assign.findViewById(R.id.srl_distribution_check);
        // A pull after the failure; the refresh should end even though the second load fails too.
        pull.autoRefresh();
        // Two seconds of main-looper time let the refresh start and its request go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Done when the second request is in and the layout is back to RefreshState.None.
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals("/api/app/ci/v2/user/list")).count() == 2
                && pull.getState() == RefreshState.None);
    }

    /** Opens the inspector assignment of order CI2's port P1, as an order's detail does. */
    private static Activity openInspectorAssignment() {
        // A plain Activity starts the assignment, so the intent PageManager builds can be captured
        // from it.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        // Order CI2 and port P1 go into the intent that PageManager builds.
        PageManager.openDistributionCheckList(detail, "CI2", "P1");
        Activity assign = Robolectric.buildActivity(DistributionCheckListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        return assign;
    }

    /** Recreated while the reject dialog is open (a turn of the phone), the detail comes back; the dialog, whose answer went with the old page, is closed. */
    @Test public void aRecreatedDetailClosesItsRejectDialog() throws Exception {
        // Opened by child order id, the detail loads from ciEntrustInfo. Here entrustPorts is a
        // single object, and status 0 shows as 待接单.
        answer("/api/app/entrust/v2/ciEntrustInfo", "{\"baseInfo\":{\"ciOrderNo\":\"CI3\",\"status\":0,\"auditStatus\":\"0\",\"signGoods\":[{\"goodName\":\"柴油\","
                + "\"signGood\":\"500\"}]},\"entrustPorts\":{\"portName\":\"宁波\",\"portType\":\"0\",\"status\":0}}");
        UserEntity user = UserManager.getInstance().getUserEntity(); // an inspection company's user, who may reject
        user.getUcUser().setAuthStatus(UserEntity.UcUserEntity.AUTH_TYPE_SUCCESS);
        user.setUcCompany(new UserEntity.UcCompanyEntity());
        user.getUcCompany().setType(UserManager.COMPANY_TYPE_INSPECTION);
        // The child order id C3 is the only extra.
        ActivityController<EntrustingPartyOrderActivity> controller = Robolectric.buildActivity(EntrustingPartyOrderActivity.class,
                new Intent().putExtra(EntrustingPartyOrderActivity.EXTRA_CHILD_ORDER_ID, "C3")).setup();
        TextView status = controller.get().findViewById(R.id.tv_inspection_entrust_order_status);
        idleUntil(() -> "待接单".equals(status.getText().toString()));
        // The title bar's action image opens a popup window, whose refuse entry opens the reject
        // dialog.
        controller.get().findViewById(R.id.bar_action_img).performClick();
        shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_inspection_refuse).performClick();
        idleUntil(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InspectionCancelDialog));
        // recreate rebuilds the activity, and controller.get() then returns the new instance.
        controller.recreate();
        EntrustingPartyOrderActivity detail = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no reject dialog is left on the new instance.
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof InspectionCancelDialog));
        // Closing the dialog must not close the page itself.
        assertFalse(detail.isFinishing());
    }
}
