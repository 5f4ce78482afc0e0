/*
 * Exercises the quote screen BidActivity against the stub server set up by the base classes. Each
 * path replies with the JSON given to answer for it, and sent waits for and returns the body the
 * screen posted to a path. openFilledQuote opens the screen for push p1 of material m1, waits for
 * the push detail to appear and fills in the fare, quantities, loss and load dates. The tests then
 * pick or reload a ship and confirm through an alert dialog. Last they check the body that reached
 * the bid add or modify path or, where nothing may be sent, the server's request log.
 */
package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.panel.BidActivity;
import com.galtedex.ship_owner.ui.activity.panel.QuoteChooseShipActivity;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A quote with its ship and date pickers is submitted, and the new push id comes back as a long. */
@RunWith(RobolectricTestRunner.class)
public class BidTest extends CargoScreenTest {

    @Test public void aQuoteWithThePickedShipAndDatesIsSubmittedAndReturnsItsPushId() throws Exception {
        // The push detail names no ship yet; shipAssignType is 0.
        answer("/api/trade/m/material/push/detail", "{\"basicInfo\":{\"materialId\":\"m1\",\"pushId\":\"p1\","
                + "\"materialCategoryName\":\"煤炭\",\"toPortIdF\":\"2\",\"toPortNameF\":\"南京\",\"shipAssignType\":\"0\"},\"detailInfo\":{}}");
        // The user's ship list holds one ship, id 9.
        answer("/api/trade/m/ship/listMyShip", "{\"rows\":[{\"shipId\":9,\"shipName\":\"海丰9\",\"cooperType\":\"0\"}]}");
        answer("/api/trade/m/bid/add", "{\"pushId\":88}");
        BidActivity bid = openFilledQuote();

        bid.findViewById(R.id.tv_select_ship).performClick();
        // Tapping the ship row starts the chooser for a result. Robolectric does not launch it, so
        // the test builds the chooser itself from the captured intent.
        ShadowActivity.IntentForResult pick = shadowOf(bid).getNextStartedActivityForResult();
        QuoteChooseShipActivity ships = Robolectric.buildActivity(QuoteChooseShipActivity.class, pick.intent).setup().get();
        ListView shipList = ships.findViewById(R.id.lv_my_ships);
        // Waits for the ship list reply to fill its one row.
        waitFor(() -> rows(shipList) == 1);
        // Clicking the row's view selects ship 9, and confirming sets the chooser's result intent.
        // That intent is handed back to the quote screen as RESULT_OK.
        shipList.getAdapter().getView(0, null, shipList).performClick();
        ships.findViewById(R.id.btn_choose_ship).performClick();
        shadowOf(bid).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(ships).getResultIntent());
        assertEquals("海丰9", ((TextView) bid.findViewById(R.id.tv_select_ship)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        bid.findViewById(R.id.btn_quote_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // price 50 comes from et_fare and shipId 9 from the chosen ship. loadDateStart is the
        // calendar's 2030, 6, 1 written without zero padding, and comments, never filled, is sent
        // as an empty string.
        JsonObject basic = sent("/api/trade/m/bid/add", body -> true).getAsJsonObject("basicInfo");
        assertEquals("50", text(basic, "price"));
        assertEquals("9", text(basic, "shipId"));
        assertEquals("2030-6-1", text(basic, "loadDateStart"));
        assertEquals("", text(basic, "comments"));
        // After success the screen finishes with RESULT_OK, and the server's numeric pushId 88
        // comes back as a long extra.
        waitFor(bid::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bid).getResultCode());
        assertEquals(88L, shadowOf(bid).getResultIntent().getLongExtra("pushId", 0));
    }

    /** The ship and message rows start empty, so with no ship picked the quote is refused. */
    @Test public void aQuoteWithNoShipPickedIsRefusedAndNotSent() throws Exception {
        answer("/api/trade/m/material/push/detail", "{\"basicInfo\":{\"materialId\":\"m1\",\"pushId\":\"p1\","
                + "\"materialCategoryName\":\"煤炭\",\"toPortIdF\":\"2\",\"toPortNameF\":\"南京\",\"shipAssignType\":\"0\"},\"detailInfo\":{}}");
        answer("/api/trade/m/bid/add", "{\"pushId\":88}");
        // No ship list is answered and no ship is picked, so the ship row keeps its empty start.
        BidActivity bid = openFilledQuote();
        // The quote form's inputs name what they take, in the words of the form's checks.
        assertEquals("请输入运费单价", ((EditText) bid.findViewById(R.id.et_fare)).getHint().toString());
        assertEquals("请输入承运货量", ((EditText) bid.findViewById(R.id.et_total)).getHint().toString());
        assertEquals("请输入0~100之间的整数", ((EditText) bid.findViewById(R.id.et_total_range)).getHint().toString());
        assertEquals("请输入合理损耗", ((EditText) bid.findViewById(R.id.et_loss)).getHint().toString());
        assertEquals("请输入密度", ((EditText) bid.findViewById(R.id.et_density)).getHint().toString());
        assertEquals("请输入港建费", ((EditText) bid.findViewById(R.id.et_port_fee)).getHint().toString());
        // 更多 unfolds the form's extra fields and folds them again.
        EditText density = bid.findViewById(R.id.et_density);
        // The density field is one of the extra fields under 更多, so it is hidden at first.
        assertFalse(density.isShown());
        bid.findViewById(R.id.ll_more_button).performClick();
        assertTrue(density.isShown());
        bid.findViewById(R.id.ll_more_button).performClick();
        assertFalse(density.isShown());
        bid.findViewById(R.id.btn_quote_confirm).performClick();
        // With no ship picked, confirming opens a dialog that names the missing field, in place of
        // the submit question.
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请补充完整【指定船舶】信息后,再次发布",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any queued request go out, so the empty log of bid add requests shows
        // that nothing was sent.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals("/api/trade/m/bid/add")));
    }

    /** Reset reloads the push: the ship and measure type it names are shown and sent, not the defaults. */
    @Test public void aResetQuoteSendsTheShipAndMeasureTypeItShows() throws Exception {
        // This push already holds a quote: ship 7, measure type 2 (整船), price, quantities, loss
        // and load dates.
        answer("/api/trade/m/material/push/detail", "{\"basicInfo\":{\"materialId\":\"m1\",\"pushId\":\"p1\",\"materialCategoryName\":\"煤炭\","
                + "\"toPortIdF\":\"2\",\"toPortNameF\":\"南京\",\"shipAssignType\":\"0\",\"shipId\":\"7\",\"shipName\":\"海丰7\","
                + "\"measureType\":\"2\",\"measureTypeName\":\"整船\",\"price\":\"50\",\"total\":\"3000\",\"totalRange\":\"5\","
                + "\"loss\":\"0.2\",\"loadDateStart\":\"2030-6-1\",\"loadDateEnd\":\"2030-6-5\"},\"detailInfo\":{}}");
        answer("/api/trade/m/bid/add", "{\"pushId\":88}");
        BidActivity bid = Robolectric.buildActivity(BidActivity.class,
                new Intent().putExtra("materialId", "m1").putExtra("pushId", "p1")).setup().get();
        TextView measureType = bid.findViewById(R.id.tv_measure_type);
        // The first wait is for the detail to load; bar_action then reloads it, and the second
        // wait is for that reload to show 整船 again.
        waitFor(() -> "整船".equals(measureType.getText().toString()));
        bid.findViewById(R.id.bar_action).performClick();
        waitFor(() -> "整船".equals(measureType.getText().toString()));
        assertEquals("海丰7", ((TextView) bid.findViewById(R.id.tv_select_ship)).getText().toString());

        // Nothing is typed in this test, so the sent body can only hold the values the reload
        // showed: shipId 7 and measureType 2.
        bid.findViewById(R.id.btn_quote_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsonObject basic = sent("/api/trade/m/bid/add", body -> true).getAsJsonObject("basicInfo");
        assertEquals("7", text(basic, "shipId"));
        assertEquals("2", text(basic, "measureType"));
    }

    /** A push the user has already bid on (status 2000) modifies that bid, named by the push's bid id. */
    @Test public void aQuoteOnAPushAlreadyBidModifiesThePushsBid() throws Exception {
        // bidStatus 2000 together with bidId b5 marks a push the user has already bid on.
        answer("/api/trade/m/material/push/detail", "{\"basicInfo\":{\"materialId\":\"m1\",\"pushId\":\"p1\",\"bidId\":\"b5\","
                + "\"bidStatus\":\"2000\",\"materialCategoryName\":\"煤炭\",\"toPortIdF\":\"2\",\"toPortNameF\":\"南京\","
                + "\"shipAssignType\":\"0\",\"shipId\":\"7\",\"shipName\":\"海丰7\"},\"detailInfo\":{}}");
        answer("/api/trade/m/bid/modify", "{}");
        BidActivity bid = openFilledQuote();

        bid.findViewById(R.id.btn_quote_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The quote goes to the modify path, not to add. It carries bidId b5 at the top level and
        // the typed price inside basicInfo.
        JsonObject sent = sent("/api/trade/m/bid/modify", body -> true);
        assertEquals("b5", text(sent, "bidId"));
        assertEquals("50", text(sent.getAsJsonObject("basicInfo"), "price"));
    }

    /** The quote page for material m1, its fare, quantities, loss and load dates filled in. */
    private BidActivity openFilledQuote() throws Exception {
        BidActivity bid = Robolectric.buildActivity(BidActivity.class,
                new Intent().putExtra("materialId", "m1").putExtra("pushId", "p1")).setup().get();
        // The goods name 煤炭 appears only after the push detail reply has been shown, so the form
        // is filled after the detail has arrived.
        waitFor(() -> "煤炭".equals(((TextView) bid.findViewById(R.id.tv_goods_name)).getText().toString()));
        ((EditText) bid.findViewById(R.id.et_fare)).setText("50");
        ((EditText) bid.findViewById(R.id.et_total)).setText("3000");
        ((EditText) bid.findViewById(R.id.et_total_range)).setText("5");
        ((EditText) bid.findViewById(R.id.et_loss)).setText("0.2");
        // Opening the load date row shows DateSelectDialog. The range 2030-6-1 to 2030-6-5 is set
        // on its CalendarView directly, and tvMakeTrue confirms it.
        bid.findViewById(R.id.ll_load_date).performClick();
        DateSelectDialog dates = (DateSelectDialog) ShadowDialog.getLatestDialog();
        ((CalendarView) dates.findViewById(R.id.calendarView)).setSelectStartCalendar(2030, 6, 1);
        ((CalendarView) dates.findViewById(R.id.calendarView)).setSelectEndCalendar(2030, 6, 5);
        dates.findViewById(R.id.tvMakeTrue).performClick();
        return bid;
    }
}
