/*
 * Drives the update prompt through a stubbed server and checks the dialog and the requests it
 * causes. In the first test, a reply with status -1006 to an ordinary query makes the app fetch
 * the version info and show a forced update; accepting it downloads the APK and starts an install
 * intent. In the second, an optional update is declined, which stores the version in SPManager,
 * and then a run of version strings is fed to checkUpdateIfNewer to show which of them start
 * another check. updateDialog waits for the update dialog, and prompts counts the version-info
 * requests that reached the server.
 */
package com.galtedex.commonbusiness.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.manager.UpdateManager;
import com.galtedex.commonbusiness.ui.activity.user.MessageSettingsActivity;
import com.galtedex.commonbusiness.ui.activity.user.MyAuthorityActivity;
import com.galtedex.commonlib.manager.SPManager;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The update prompt on status -1006 or on a newer server version. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest extends ServerScreenTest {
    /**
     * Path of the version-info request; prompts() counts requests to it, so each count stands for
     * one update check that reached the server.
     */
    private static final String VERSION_INFO = "/api/base/m/ver/versionInfo";

    /**
     * The -1006 status comes back on the permission query that MyAuthorityActivity sends on setup,
     * not on a dedicated update call; type 1 in the version info gives the dialog whose negative
     * button is the exit label.
     */
    @Test public void status1006ForcesTheUpdateWhichDownloadsAndInstallsTheApk() throws Exception {
        answer("/api/app/user/queryUserPromise", "{\"rsp_status\":-1006,\"code\":-1006,\"msg\":\"upgrade\"}");
        answer(VERSION_INFO, "{\"type\":1,\"clientVersion\":\"2.0.0\",\"remark\":\"请升级\","
                + "\"downloadUrl\":\"https://gatechuan.prod.example/app/ship.apk\"}");
        // The APK is written under the temp folder at the same relative path the downloadUrl ends
        // with, for the download to fetch; its four bytes are the zip signature that an APK starts
        // with.
        Files.createDirectories(folder.getRoot().toPath().resolve("app"));
        Files.write(folder.getRoot().toPath().resolve("app/ship.apk"), new byte[]{'P', 'K', 3, 4});
        // As on a device, the public Download folder lies inside external storage, which the FileProvider shares.
        java.nio.file.Path sdcard = folder.newFolder("sdcard").toPath();
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        Robolectric.buildActivity(MyAuthorityActivity.class).setup();
        // The version check is sent with the current client type as appId.
        assertSent(VERSION_INFO, "{\"appId\":" + CommonConstants.ClientType.currentType + "}");
        AlertDialog dialog = updateDialog();
        // Message and negative-button text are joined so that one assertion checks both: the
        // remark from the version info, then the exit label.
        assertEquals("请升级 退出", shadowOf(dialog).getMessage() + " " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        // Accepting starts the download asynchronously, so the test polls until an activity start
        // has been recorded instead of reading it at once.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded start that peekNextStartedActivity only
        // looked at.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent must use a content URI under the FileProvider authority and the APK
        // MIME type; a file URI would not match here.
        assertEquals("content://com.galtedex.ship_owner.fileprovider application/vnd.android.package-archive",
                install.getData().getScheme() + "://" + install.getData().getAuthority() + " " + install.getType());
    }

    /**
     * The status reply for MessageSettingsActivity carries rsp_version 1.1.0, which starts the
     * version check; type 2 gives the optional form of the dialog.
     */
    @Test public void onlyANewerNotIgnoredVersionPrompts() throws Exception {
        answer("/api/app/msg/auth/getMsgModuleStatus", "{\"sysMsg\":0,\"rsp_version\":\"1.1.0\"}");
        answer(VERSION_INFO, "{\"type\":2,\"clientVersion\":\"1.1.0\",\"remark\":\"新版本\"}");
        Robolectric.buildActivity(MessageSettingsActivity.class).setup();
        // Declining the update stores true under the version string itself as the SPManager key,
        // and later checks skip that version.
        updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> !UpdateManager.getInstance().isUpdating());
        assertEquals(true, SPManager.getInstance().getBoolean("1.1.0", false));
        // Exactly one version-info request has been sent so far.
        assertEquals(1, prompts());

        // 1.0.1 is marked as ignored by hand, in the same way the decline marked 1.1.0.
        SPManager.getInstance().putBoolean("1.0.1", true);
        // None of these starts a check: the ignored 1.1.0 and 1.0.1, versions that are not newer,
        // the two-part 1.2, empty and null.
        for (String version : new String[]{"1.1.0", "1.0.1", "1.0.0", "0.9.99", "1.2", "", null}) {
            UpdateManager.getInstance().checkUpdateIfNewer(version);
        }
        // isUpdating turns true synchronously when a check starts, as the next call shows, so
        // false here means that none of the calls above started one.
        assertEquals(false, UpdateManager.getInstance().isUpdating());
        UpdateManager.getInstance().checkUpdateIfNewer("1.0.2");
        assertEquals(true, UpdateManager.getInstance().isUpdating());
        // Waiting for both conditions makes sure the second request went out and the check ended
        // before the test returns.
        idleUntil(() -> prompts() == 2 && !UpdateManager.getInstance().isUpdating());
    }

    /**
     * Polls until the latest AlertDialog carries the update title, because the dialog appears only
     * after the version-info reply and another dialog could be the latest one first.
     */
    private AlertDialog updateDialog() throws InterruptedException {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "版本更新提示".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Counts every recorded request whose path equals VERSION_INFO.
     */
    private long prompts() {
        return server.requests().stream().filter(r -> r.path.equals(VERSION_INFO)).count();
    }
}
