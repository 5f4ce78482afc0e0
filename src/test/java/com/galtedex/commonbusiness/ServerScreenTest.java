package com.galtedex.commonbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.ActivityManager;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import stubserver.StubServer;

/**
 * Set-up shared by the screen tests: release hosts (what OwnerApplication registers), app version
 * 1.0.0, a logged-in company admin, and the stand-in server answering from the test's own files.
 */
public abstract class ServerScreenTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    protected StubServer server;
    private Path data;

    @Before public void startServer() throws Exception {
        HostManager.getInstance().setHostManager(new HostManager.IHostManager() {
            @Override public String getBaseUrl() {
                return "RELEASE";
            }

            @Override public String getUrlForHostType(HostManager.HostType hostType) {
                return null;
            }
        });
        MyApplication app = MyApplication.getInstance();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // ARouter, set up once per JVM, opens pages from its first application: an earlier test's
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, app);
        UserEntity user = new UserEntity();
        UserEntity.UcUserEntity ucUser = new UserEntity.UcUserEntity();
        ucUser.setId(1);
        ucUser.setAccountType(1);
        ucUser.setUserName("王管理");
        ucUser.setPhone("13900000000");
        user.setUcUser(ucUser);
        user.setToken("tok-1");
        UserManager.getInstance().setUser(user);
        data = folder.getRoot().toPath();
        server = StubServer.start(data);
    }

    @After public void stopServer() {
        server.stop();
        UserManager.getInstance().clearUser();
        ActivityManager.getInstance().finishAllActivities(); // the app's list outlives this test's application
    }

    /** The server answers path with json (wrapped as data with status 1000 unless it holds rsp_status). */
    protected void answer(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes("UTF-8"));
    }

    /** Idles the main looper until condition holds, for at most five seconds. */
    protected void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("condition not reached; server saw " + server.requests());
    }

    /** The last request to path (waiting until the server has one) carried the JSON body expected, in any key order. */
    protected void assertSent(String path, String expected) throws InterruptedException {
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(bodyOf(path)));
    }

    /** The body of the last request to path, waiting until the server has one. */
    protected String bodyOf(String path) throws InterruptedException {
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals(path)));
        String body = null;
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                body = r.body;
            }
        }
        return body;
    }

    /** The text of the row a list without rows shows after its headers. */
    protected static String emptyText(ListView list) {
        return ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_empty_content)).getText().toString();
    }

    /** The value of the private field name of object. */
    protected static Object field(Object object, String name) throws Exception {
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
