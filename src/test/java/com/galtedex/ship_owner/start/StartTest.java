/*
 * Drives the app's start-up screens under Robolectric against stubbed server replies. Each test
 * builds an activity, advances the main looper's clock and reads the intents that activity
 * started. Robolectric records a started activity instead of launching it, so each next screen is
 * built by hand from its class or from the recorded intent. The tests share state through
 * UserManager and SPManager, which is why each one clears the user first. The first test runs
 * without a stored "version_code" and is sent to the intro; the other two store one and are sent
 * straight home.
 */
package com.galtedex.ship_owner.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.common.FlickerScreenEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.ship_owner.OwnerApplication;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.IntroduceActivity;
import com.galtedex.ship_owner.ui.activity.KTLauncherActivity;
import com.galtedex.ship_owner.ui.activity.LauncherActivity;
import com.galtedex.ship_owner.ui.fragment.home.HomeFragment;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Splash (permissions, the flicker-screen ad), the intro on first run, then home (a logged-in user's through the login handling) with its five tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OwnerApplication.class)
public class StartTest extends ServerScreenTest {

    /**
     * The first launch has no user and no stored "version_code", so after the splash the launcher
     * goes to the intro; the second launch, with a user set, goes straight home.
     */
    @Test public void launcherCachesTheAdShowsTheIntroOnceThenOpensHome() throws Exception {
        // Starts logged out, so the launcher cannot take the logged-in path.
        UserManager.getInstance().clearUser();
        // With storage already granted the launcher asks for nothing and goes on to its timer and
        // its requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The reply holds one flicker-screen entry, whose image URL is checked in the cache below.
        answer("/api/app/anon/m/flickerScreen/query", "{\"imgUrl\":\"https://gatechuan.prod.example/ad.png\","
                + "\"linkUrl\":\"\",\"displayTime\":\"3\",\"startTime\":\"2000-01-01 00:00:00\",\"endTime\":\"2099-01-01 00:00:00\"}");
        answer("/api/app/ucAuth/switch/anon", "{\"switch\":1,\"vesselMonitorSwitch\":1}");

        KTLauncherActivity launcher = Robolectric.buildActivity(KTLauncherActivity.class).setup().get();
        // Waits for both replies to be handled: the ad list is in the data cache and the
        // "home_button_status" setting reads 1. Only then is the timer advanced.
        idleUntil(() -> DataCacheUtils.loadList(launcher, FlickerScreenEntity.class) != null
                && SPManager.getInstance().getInt("home_button_status", 0) == 1);
        List<FlickerScreenEntity> ads = DataCacheUtils.loadList(launcher, FlickerScreenEntity.class);
        assertEquals("https://gatechuan.prod.example/ad.png", ads.get(0).getImgUrl());
        // Advancing the clock 600 ms lets the splash delay run out without the skip button being
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // nextStarted consumes the recorded intent, so each later call sees only newer starts.
        assertEquals(IntroduceActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
        // The launcher also finishes once it has handed over to the next screen.
        assertTrue(launcher.isFinishing());

        // Robolectric only records the intent, so the intro is built here directly.
        IntroduceActivity intro = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        // Two indicator children mean two pages. The next step moves to the second page (index 1)
        // before tapping next.
        assertEquals(2, ((LinearLayout) intro.findViewById(R.id.ll_indicator)).getChildCount());
        ((ViewPager) intro.findViewById(R.id.vp_introduce)).setCurrentItem(1);
        intro.findViewById(R.id.btn_introduce_next).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(intro).getComponent().getClassName());

        // A user with a token, a ucUser and a ucCompany is set, so the second launch starts with
        // someone logged in.
        UserManager.getInstance().setUser(new Gson().fromJson("{\"token\":\"tok-3\",\"ucUser\":{\"id\":3,\"authStatus\":3},"
                + "\"ucCompany\":{\"id\":5,\"type\":1,\"status\":2}}", UserEntity.class));
        // The second launch repeats no setup, so it relies on the state the first launch left
        // behind.
        KTLauncherActivity again = Robolectric.buildActivity(KTLauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Neither the intro nor the login comes back: the intro has already been shown once and
        // the user is set.
        assertEquals(HomeActivity.class.getName(), nextStarted(again).getComponent().getClassName());

        // Home has five tabs, the last titled "我的". It opens on tab 0, with HomeFragment as the
        // first fragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonTabLayout tabs = home.findViewById(R.id.tab_main);
        assertEquals(5, tabs.getTabCount());
        assertEquals("我的", tabs.getTitleView(4).getText().toString());
        assertEquals(0, tabs.getCurrentTab());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
    }

    /** Skip tapped before the splash timer ends: home opens once, not again when the timer runs out. */
    @Test public void skipOpensHomeOnce() throws Exception {
        UserManager.getInstance().clearUser();
        // A stored "version_code" of 8330 makes the launch go home, where the first test, without
        // one, went to the intro.
        SPManager.getInstance().putInt("version_code", 8330);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        KTLauncherActivity launcher = Robolectric.buildActivity(KTLauncherActivity.class).setup().get();
        // The skip is tapped at once, before any clock time has passed.
        launcher.findViewById(R.id.tvNext).performClick();
        // 600 ms is the same advance that lets the timer expire in the first test, so a timer that
        // also opened home would queue a second intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(HomeActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
        // Null proves there was exactly one start: the skip's.
        assertNull(nextStarted(launcher));
    }

    /** Old splash, storage denied, then allowed on the settings screen: home opens once on the way back, not again as the splash resumes. */
    @Test public void oldLauncherBackFromSettingsOpensHomeOnce() throws Exception {
        UserManager.getInstance().clearUser();
        SPManager.getInstance().putInt("version_code", 8330);
        // No permission is granted here, so the older LauncherActivity has to ask for it.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = controller.get();
        // After 1100 ms the splash has asked; Robolectric shows a permission request as a started
        // intent with ACTION_REQUEST_PERMISSIONS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(launcher).getAction());
        // The denial is delivered by hand with request code 1001, which has to match the code the
        // activity checks.
        launcher.onRequestPermissionsResult(1001, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's handler, which opens the app's details page in system
        // settings.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextStarted(launcher);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Pausing and stopping mirrors the activity going behind the settings screen.
        controller.pause().stop();
        // Granting now stands for the user allowing storage on that screen, before the result
        // comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result is RESULT_CANCELED with no data, so the result code alone does not tell that
        // permission was granted.
        shadowOf(launcher).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // restart and then resume run after the result, the same order as coming back from
        // settings; each is a point where home could open.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
        // A second intent here would mean that both the result and the resume opened home.
        assertNull(nextStarted(launcher));
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when none are left.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
