/*
 * Opens WaybillDetailActivity as a verified cargo owner and checks the route text, the port log
 * and the requests the screen sends. DETAIL is a format string whose two %d fill status and
 * isApplyAction. The @Before method sets the user and stubs the track and log replies; open passes
 * the waybill id and the evaluation flag and waits until the start port is shown. Status 2 with
 * isApplyAction 1 raises the cancel confirmation, the menu's third item edits the voyage, the
 * title action shares, and status 3 with evaluation 1 opens the rating dialog, with or without its
 * record.
 */
package com.galtedex.commonbusiness.waybill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.waybill.WaybillDetailActivity;
import com.galtedex.commonlib.widget.WaybillDialogRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A waybill's detail, the cargo owner's answer to a cancel request, the voyage number, sharing and rating. */
@RunWith(RobolectricTestRunner.class)
public class WaybillDetailTest extends ServerScreenTest {
    /**
     * The end port text joins portName and portAreaName with a dash; the start port has no area
     * name, so it shows the bare name that open waits for.
     */
    private static final String DETAIL = "{\"waybillId\":88,\"waybillNo\":\"WB88\",\"shipName\":\"海丰\",\"lineName\":\"上海-南京\",\"status\":%d,"
            + "\"isApplyAction\":%d,\"source\":\"1\",\"sourceType\":\"1\",\"mmsi\":\"412000001\",\"shipVoyage\":\"V1\","
            + "\"waybillLineForm\":{\"portInfos\":[{\"portName\":\"上海\",\"portDesc\":\"装\"},"
            + "{\"portName\":\"南京\",\"portAreaName\":\"新生圩\",\"portDesc\":\"卸\"}]}}";

    /**
     * Runs before each test and changes the shared UserManager entity: authStatus 3 and the
     * cargo-owner company type make the screen treat the user as a cargo owner.
     */
    @Before public void cargoOwnerAndWaybill() throws Exception {
        UserEntity user = UserManager.getInstance().getUserEntity();
        user.getUcUser().setAuthStatus(3);
        user.setUcCompany(new UserEntity.UcCompanyEntity());
        user.getUcCompany().setType(UserManager.COMPANY_TYPE_CARGO_OWNER);
        // Two port-log entries, which the first test counts.
        answer("/api/trace/m/appwaybill/auth/getWaybillPortLog", "{\"rsp_status\":1000,\"data\":["
                + "{\"nodeName\":\"装货完成\",\"optType\":\"0\"},{\"nodeName\":\"到港\",\"optType\":\"7\"}]}");
        answer("/api/app/auth/ship/trace/findShipLatestTraceByMmsi", "{\"locationInfo\":{\"latitude\":\"31.2\",\"longitude\":\"121.5\"}}");
        answer("/api/app/waybill/getWaybillLocationList", "{\"portList\":[]}");
    }

    @Test public void detailShowsTheRouteAndTheCargoOwnerConfirmsTheShipsCancel() throws Exception {
        // Status 2 with isApplyAction 1: the waybill is in progress and the ship's cancel request
        // is pending, which opens the confirmation dialog on load.
        answer("/api/trace/m/appwaybill/auth/waybillDetail", String.format(DETAIL, 2, 1));
        answer("/api/app/waybill/cargoUpdateTrcWaybillStatus", "{\"done\":true}");
        WaybillDetailActivity activity = open("0");
        assertEquals("南京-新生圩", ((TextView) activity.findViewById(R.id.tvWaybillDetailEndPort)).getText().toString());
        assertEquals("运单状态：进行中", ((TextView) activity.findViewById(R.id.tvWaybillDetailStatus)).getText().toString());
        idleUntil(() -> ((ListView) activity.findViewById(R.id.lvWaybillDetailPortLog)).getAdapter().getCount() == 2);

        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("船东已点击取消运单，请确认是否取消？", ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        ask.findViewById(R.id.dialog_btn_right).performClick();
        // Confirming sends handlerType 2 with the waybill id as the string "88".
        assertSent("/api/app/waybill/cargoUpdateTrcWaybillStatus", "{\"waybillId\":\"88\",\"handlerType\":2}");
    }

    @Test public void theMenuChangesTheVoyageNumberAndTheTitleShares() throws Exception {
        answer("/api/trace/m/appwaybill/auth/waybillDetail", String.format(DETAIL, 2, 0));
        answer("/api/app/waybill/updateVoaygeInfo", "{\"done\":true}");
        answer("/api/trace/m/appwaybill/waybillShare", "{\"url\":\"https://h5.example/w/88\"}");
        WaybillDetailActivity activity = open("0");

        // The action image opens a popup whose third text item edits the voyage number.
        activity.findViewById(R.id.bar_action_img).performClick();
        TextView third = shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.group_tv_3);
        assertEquals("修改航次", third.getText().toString());
        third.performClick();
        Dialog voyage = ShadowDialog.getLatestDialog();
        ((EditText) voyage.findViewById(R.id.et_dialog)).setText("V2");
        voyage.findViewById(R.id.dialog_btn_right).performClick();
        // The body carries the new voyage V2 and the waybill id.
        assertSent("/api/app/waybill/updateVoaygeInfo", "{\"shipVoyage\":\"V2\",\"waybillId\":\"88\"}");

        activity.findViewById(R.id.bar_action).performClick();
        // Tapping the title action asks for the share link with id 88.
        assertSent("/api/trace/m/appwaybill/waybillShare", "{\"id\":\"88\"}");
    }

    @Test public void ratingOffersTheLabelsOfTheScoreAndSubmitsThem() throws Exception {
        answer("/api/trace/m/appwaybill/auth/waybillDetail", String.format(DETAIL, 3, 0));
        // Five score levels and two labels, one in group 1 and one in group 2.
        answer("/api/app/waybillJudge/getJudgeInit", "{\"judgeLevels\":[{\"itemName\":\"差\"},{\"itemName\":\"一般\"},"
                + "{\"itemName\":\"中\"},{\"itemName\":\"好\"},{\"itemName\":\"很好\"}],\"judgeLevelLabels\":["
                + "{\"itemGroup\":1,\"itemName\":\"迟到\",\"itemValue\":\"L1\"},{\"itemGroup\":2,\"itemName\":\"准时\",\"itemValue\":\"L2\"}]}");
        answer("/api/app/waybillJudge/findJudgeRecode", "{\"isJudge\":0,\"isJudged\":0}");
        answer("/api/app/waybillJudge/addJudgeRecode", "{\"done\":true}");
        open("1");
        // Polls until the latest dialog is the rating one, identified by its question text,
        // because the dialog appears only after several replies.
        idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView asked = d == null ? null : d.findViewById(R.id.tv_waybill_evaluation_dialog);
            return asked != null && "您对本次服务满意吗?".contentEquals(asked.getText());
        });
        Dialog rating = ShadowDialog.getLatestDialog();

        ((WaybillDialogRatingBar) rating.findViewById(R.id.rb_waybill_heart_dialog)).setRating(4);
        // A score of 4 shows the name of the fourth level, and the label grid keeps only the group
        // 2 label, so it holds one entry.
        assertEquals("好", ((TextView) rating.findViewById(R.id.tv_waybill_evaluation_dialog)).getText().toString());
        GridView labels = rating.findViewById(R.id.gv_waybill_label_dialog);
        assertEquals(1, labels.getAdapter().getCount());
        // The label's view is built from the adapter and clicked, which selects it.
        labels.getAdapter().getView(0, null, labels).performClick();
        ((EditText) rating.findViewById(R.id.et_waybill_leave_message_dialog)).setText("顺利");
        rating.findViewById(R.id.bt_waybill_submit_dialog).performClick();
        // judgeComment carries the score as a string, and labelTags the itemValue of the chosen
        // label.
        assertSent("/api/app/waybillJudge/addJudgeRecode", "{\"waybillId\":\"88\",\"judgeScore\":4,\"judgeRemark\":\"顺利\","
                + "\"judgeComment\":[\"4\"],\"labelTags\":[\"L2\"]}");
    }

    /** Until the rating record arrives, the dialog shows no hearts; here it never does. */
    @Test public void aRatingDialogWithoutItsRecordShowsNoHearts() throws Exception {
        answer("/api/trace/m/appwaybill/auth/waybillDetail", String.format(DETAIL, 3, 0));
        answer("/api/app/waybillJudge/getJudgeInit", "{\"judgeLevels\":[{\"itemName\":\"好\"}],\"judgeLevelLabels\":["
                + "{\"itemGroup\":1,\"itemName\":\"迟到\"},{\"itemGroup\":2,\"itemName\":\"准时\"}]}");
        // The record request fails with status 500, and the screen toasts rsp_msg.
        answer("/api/app/waybillJudge/findJudgeRecode", "{\"rsp_status\":500,\"rsp_msg\":\"评价记录读取失败\"}");
        open("1");
        // The toast uses a custom view, so its text is read through the message view.
        idleUntil(() -> {
            Toast told = ShadowToast.getLatestToast();
            TextView message = told == null ? null : told.getView().findViewById(R.id.message);
            return message != null && "评价记录读取失败".contentEquals(message.getText());
        });
        // Without its record the dialog keeps the hearts bar gone.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.rb_waybill_heart_dialog).getVisibility());
    }

    /**
     * Passes the waybill id and the evaluation flag as extras; the screen is ready once the start
     * port shows the first port's name, which means the detail reply has been applied.
     */
    private WaybillDetailActivity open(String evaluation) throws Exception {
        Intent intent = new Intent().putExtra(WaybillDetailActivity.WAYBILL_ID, "88")
                .putExtra(WaybillDetailActivity.EVALUATION, evaluation);
        WaybillDetailActivity activity = Robolectric.buildActivity(WaybillDetailActivity.class, intent).setup().get();
        idleUntil(() -> "上海".contentEquals(((TextView) activity.findViewById(R.id.tvWaybillDetailStartPort)).getText()));
        return activity;
    }
}
