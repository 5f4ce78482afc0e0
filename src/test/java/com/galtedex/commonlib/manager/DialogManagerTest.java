/*
 * Checks DialogManager's dialogs on a plain Robolectric activity: a two-button scroll dialog, a
 * dial-phone confirm, a comment editor that keeps drafts in SPManager, and the error dialog. Each
 * test takes the latest dialog from ShadowDialog, clicks its buttons by view id, and looks at the
 * recorded callbacks, the started intents or the stored preferences. SPManager is initialised in
 * setUp because the comment dialog reads and writes its drafts through it.
 */
package com.galtedex.commonlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtedex.commonlib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {
    private Activity activity;
    /**
     * Every listener callback appends here, so the order and count of clicks are compared as one
     * list.
     */
    private final List<String> calls = new ArrayList<>();
    private final DialogManager.OnClickListener recorder = new DialogManager.OnClickListener() {
        @Override public void leftClick() {
            calls.add("left");
        }

        @Override public void rightClick() {
            calls.add("right");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SPManager.getInstance().init(activity);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void scrollDialogShowsTextAndCallsBackPerButton() {
        DialogManager manager = DialogManager.create(activity);
        // Arguments in order: title, content, left label, right label, listener.
        manager.showScrollDialog("提示", "确认删除该船舶？", "取消", "确定", recorder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", text(dialog, R.id.dialog_tittle));
        assertEquals("确认删除该船舶？", text(dialog, R.id.dialog_content));
        assertEquals("取消", text(dialog, R.id.dialog_tv_left));
        // The click goes to the left button container, while its label is read from a separate
        // text view.
        dialog.findViewById(R.id.dialog_btn_left).performClick();
        assertEquals(Arrays.asList("left"), calls);
        // A left click both reports and dismisses.
        assertFalse(dialog.isShowing());

        // no title and no left label: both are hidden, the right button still answers
        manager.showScrollDialog("", "内容", "", "知道了", recorder);
        // The assertions still use the first dialog object, so a second call on the same manager
        // shows that same dialog with new contents.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_tittle).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_btn_left).getVisibility());
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        assertEquals(Arrays.asList("left", "right"), calls);
    }

    @Test
    public void dialPhoneDialogCallsOnlyOnConfirm() {
        // CALL_PHONE is granted up front, so the outcome turns only on which button is pressed.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DialogManager.create(activity).showDialPhoneDialog("13800000000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000000", text(dialog, R.id.dialog_content));
        // The left button cancels, and nothing is started.
        dialog.findViewById(R.id.dialog_btn_left).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        DialogManager.create(activity).showDialPhoneDialog("13800000000");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // The right button starts ACTION_CALL with a tel: URI built from the number.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }

    @Test
    public void commentDialogKeepsDraftUntilSent() {
        List<String> sent = new ArrayList<>();
        // Arguments are the hint, three ids, and a callback that takes the sent text; the ids 11,
        // 22 and 33 form the draft key "11#22##33" read below.
        DialogManager.create(activity).showEditTextDialog("说点什么", 11L, 22L, 33L, sent::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popw_edit_text)).setText("写了一半");
        // Dismissing without sending keeps the typed text as the draft for these ids.
        dialog.dismiss();

        DialogManager.create(activity).showEditTextDialog("说点什么", 11L, 22L, 33L, sent::add);
        Dialog reopened = ShadowDialog.getLatestDialog();
        EditText input = (EditText) reopened.findViewById(R.id.popw_edit_text);
        assertEquals("写了一半", input.getText().toString());
        assertEquals("说点什么", input.getHint().toString());
        reopened.findViewById(R.id.popw_edit_send).performClick();
        assertEquals(Arrays.asList("写了一半"), sent);
        assertFalse(reopened.isShowing());
        // After a send, the draft under that key is cleared to empty.
        assertEquals("", SPManager.getInstance().getString("11#22##33", ""));
    }

    /** Comments are cut at 200 characters; an empty field sends nothing. */
    @Test
    public void commentDialogLimitsAndIgnoresEmpty() {
        List<String> sent = new ArrayList<>();
        DialogManager.create(activity).showEditTextDialog("", 1L, 2L, 3L, sent::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With an empty field, send reports nothing and the dialog stays open.
        dialog.findViewById(R.id.popw_edit_send).performClick();
        assertTrue(sent.isEmpty());
        assertTrue(dialog.isShowing());
        EditText input = (EditText) dialog.findViewById(R.id.popw_edit_text);
        char[] chars = new char[201];
        Arrays.fill(chars, 'a');
        input.setText(new String(chars));
        // 201 characters go in and 200 stay, so the field caps the length.
        assertEquals(200, input.getText().length());
    }

    /** Text cut at 200 characters is kept as a draft of 200, not of what was typed. */
    @Test
    public void commentDialogKeepsCutDraft() {
        DialogManager.create(activity).showEditTextDialog("", 1L, 2L, 3L, text -> { });
        char[] chars = new char[201];
        Arrays.fill(chars, 'a');
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.popw_edit_text)).setText(new String(chars));
        // Ids 1, 2 and 3 give the key "1#2##3"; the saved draft is 200 long, so it is written from
        // the capped field text.
        assertEquals(200, SPManager.getInstance().getString("1#2##3", "").length());
    }

    /** Only code -1002 shows a dialog, and its button closes the screen. */
    @Test
    public void errorDialogOnlyForCodeMinus1002() {
        // Any other code shows nothing, so the latest dialog stays null.
        DialogManager.create(activity).showErrorDialog(-1, "其它错误");
        assertNull(ShadowDialog.getLatestDialog());
        DialogManager.create(activity).showErrorDialog(-1002, "请重新登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请重新登录", text(dialog, R.id.dialog_content));
        // The right button finishes the activity.
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        assertTrue(activity.isFinishing());
    }
}
