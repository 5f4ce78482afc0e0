/*
 * Exercises RequestManager's request methods end to end against a StubServer started in a fresh
 * temporary folder for each test. The answer helper writes a JSON file at the request path, a
 * request method is called with a Result callback, and Result.await pumps the main looper until
 * success or error has fired. setUp installs a host manager whose base URL is "RELEASE" and clears
 * the user, so every test starts logged out. Two tests install a proxy IUserManager that records
 * its calls, to observe the token-expiry and login-required paths. The last test hand-builds an
 * AspectJ join point to drive LoginAspect directly.
 */
package com.galtedex.commonbusiness.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.annotation.LoginRequired;
import com.galtedex.commonbusiness.aspect.LoginAspect;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.UpdateAppBean;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** RequestManager's requests through RequestAspect, the factory and OkHttp to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NetLayerTest {
    /**
     * Gives each test a new empty directory that is deleted afterwards, so answers written by one
     * test cannot leak into the next.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in setUp and stopped in tearDown, so each test sees only its own requests.
     */
    private StubServer server;
    /**
     * The folder handed to StubServer.start, which is also where answer writes its files.
     */
    private Path data;

    /** What one request's callback got. Made as an anonymous subclass, which names the entity type the net layer parses. */
    static class Result<T extends BaseEntity> extends SimpleHttpCallback<T> {
        /**
         * Set by success; it stays null if the request failed.
         */
        T entity;
        /**
         * Boxed so that null means error has not been called; await relies on this to tell an
         * error code of 0 from no answer yet.
         */
        Integer status;
        String message;

        Result() {
            // SimpleHttpCallback needs a Context, and the Robolectric application supplies it.
            super(RuntimeEnvironment.getApplication());
        }

        @Override public void success(T result) {
            entity = result;
        }

        @Override public void error(int code, String msg) {
            status = code;
            message = msg;
        }

        Result<T> await() throws InterruptedException {
            // Polls at most 100 times with 50 ms sleeps, so it gives up after about 5 seconds. It
            // then returns with both fields still null, and the caller's assertion fails instead
            // of hanging.
            for (int i = 0; i < 100 && entity == null && status == null; i++) {
                Thread.sleep(50);
                // Runs whatever has been queued on the main looper, so callbacks delivered there
                // can fire between sleeps.
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    @Before public void setUp() throws Exception {
        // The app registers its IHostManager (OwnerApplication via ProxyManager); release hosts here.
        HostManager.getInstance().setHostManager(new HostManager.IHostManager() {
            @Override public String getBaseUrl() {
                return "RELEASE";
            }

            @Override public String getUrlForHostType(HostManager.HostType hostType) {
                return null;
            }
        });
        // UserManager is a singleton that outlives each test, so a user left by an earlier test is
        // dropped here.
        UserManager.getInstance().clearUser();
        data = folder.getRoot().toPath();
        server = StubServer.start(data);
    }

    @After public void tearDown() {
        server.stop();
    }

    private void answer(String path, String json) throws Exception {
        // The leading slash is dropped and ".json" appended, so "/api/base/m/ver/versionInfo"
        // becomes api/base/m/ver/versionInfo.json under data.
        Path file = data.resolve(path.substring(1) + ".json");
        // Nested request paths need their intermediate directories.
        Files.createDirectories(file.getParent());
        // Files.write truncates an existing file, so a second answer for the same path replaces
        // the first, as the status test does.
        Files.write(file, json.getBytes("UTF-8"));
    }

    @Test public void requestMethodSendsItsRequestAndGetsTheParsedEntity() throws Exception {
        answer("/api/base/m/ver/versionInfo", "{\"type\":2,\"clientVersion\":\"2.0.0\",\"remark\":\"new\"}");
        // The empty braces make an anonymous subclass, whose generic superclass records
        // UpdateAppBean as the type to parse into.
        Result<UpdateAppBean> result = new Result<UpdateAppBean>() {
        };
        RequestManager.appUpdate(1, result);

        UpdateAppBean bean = result.await().entity;
        assertEquals(2, bean.getType());
        // The answer is a bare object with no rsp_status, yet the bean is expected to report 1000:
        // a body without an envelope is taken as the data and marked successful.
        assertEquals("2.0.0 new 1000", bean.getClientVersion() + " " + bean.getRemark() + " " + bean.getRsp_status());
        StubServer.Request seen = server.requests().get(0);
        // Checks method, host (the regex strips any port), path, the JSON body carrying the appId
        // passed in, and the first "version" header, joined in one string so a mismatch shows
        // every part.
        assertEquals("POST gatechuan.prod.example /api/base/m/ver/versionInfo {\"appId\":1} 1.0.0",
                seen.method + " " + seen.host.replaceAll(":.*", "") + " " + seen.path + " " + seen.body + " " + seen.headers.get("version").get(0));
    }

    @Test public void listDataIsParsedFromTheWholeEnvelope() throws Exception {
        answer("/api/base/m/dataDict/findDictItemByCode/anon", "[{\"itemName\":\"A\",\"itemValue\":\"1\"}]");
        Result<DictListRspEntity> result = new Result<DictListRspEntity>() {
        };
        RequestManager.requestDictItemByCode("goods", result);

        DictListRspEntity entity = result.await().entity;
        // A top-level JSON array answer is expected to land in the entity's dict list, with status
        // 1000.
        assertEquals("A 1000", entity.getDictEntityList().get(0).getItemName() + " " + entity.getRsp_status());
    }

    @Test public void status1000And4001SucceedOthersAndHttpErrorsFail() throws Exception {
        // rsp_status 4001 is expected to count as success, with the "data" object unwrapped into
        // the bean.
        answer("/api/base/m/ver/versionInfo", "{\"rsp_status\":4001,\"code\":4001,\"data\":{\"type\":1}}");
        Result<UpdateAppBean> accepted = new Result<UpdateAppBean>() {
        };
        RequestManager.appUpdate(1, accepted);
        assertEquals(1, accepted.await().entity.getType());

        // Replaces the answer for the same path; 2001 must reach error carrying the code and msg.
        answer("/api/base/m/ver/versionInfo", "{\"rsp_status\":2001,\"code\":2001,\"msg\":\"bad\"}");
        Result<UpdateAppBean> refused = new Result<UpdateAppBean>() {
        };
        RequestManager.appUpdate(1, refused);
        assertEquals("2001 bad", refused.await().status + " " + refused.message);

        Result<UpdateAppBean> missing = new Result<UpdateAppBean>() {
        };
        // No answer file is written for the weather request, and the test expects the resulting
        // HTTP 404 to be passed to error as the status.
        RequestManager.getWeatherInfo(missing);
        assertEquals(404, (int) missing.await().status);
    }

    /** The app's IUserManager (OwnerUserManagerImpl): records the calls, accepts every user. */
    private List<String> registerUserCallbacks() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for every IUserManager method and records each call by name.
        UserManager.getInstance().setCallback((UserManager.IUserManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserManager.IUserManager.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Boolean methods return true only for isValidUser, so every user counts as
                    // valid; all other methods return null.
                    return method.getReturnType() == boolean.class ? method.getName().equals("isValidUser") : null;
                }));
        return calls;
    }

    private static UserEntity user() {
        // An empty UcUserEntity is attached, which is all setUser and processLoginUserInfo receive
        // in these tests.
        UserEntity user = new UserEntity();
        user.setUcUser(new UserEntity.UcUserEntity());
        return user;
    }

    @Test public void expiredTokenRefreshesTheLoggedInUser() throws Exception {
        List<String> calls = registerUserCallbacks();
        UserManager.getInstance().setUser(user());
        // -1001 with a logged-in user is expected to end in a toLogin call on the registered
        // IUserManager, while the callback still gets the error code.
        answer("/api/base/m/ver/versionInfo", "{\"rsp_status\":-1001,\"code\":-1001,\"msg\":\"token\"}");

        Result<UpdateAppBean> result = new Result<UpdateAppBean>() {
        };
        RequestManager.appUpdate(1, result);
        assertEquals(-1001, (int) result.await().status);
        // The recorded calls form the failure message if toLogin is missing.
        assertTrue(calls.toString(), calls.contains("toLogin"));
    }

    /**
     * Counts runs of guarded's body. It is static because the closure runs without a test
     * instance, and the test resets it before use.
     */
    private static int guardedRuns;
    /**
     * Builds the static part of a method-execution join point for guarded the way AspectJ's weaver
     * does, so LoginAspect receives a join point as if guarded had been woven.
     */
    private static final JoinPoint.StaticPart GUARDED = new Factory("NetLayerTest.java", NetLayerTest.class).makeSJP("method-execution",
            new Factory("NetLayerTest.java", NetLayerTest.class).makeMethodSig("8", "guarded", "com.galtedex.commonbusiness.net.NetLayerTest", "", "", "", "void"), 0);

    /** A login-guarded action, hand-woven as the app's @LoginRequired methods are. */
    @LoginRequired(true)
    static void guarded() throws Throwable {
        // Both this and target are null because guarded is static.
        JoinPoint joinPoint = Factory.makeJP(GUARDED, null, null);
        // The closure's run method is the method body, and LoginAspect decides whether and when to
        // call it.
        LoginAspect.aspectOf().loginRequiredInterceptor(new AroundClosure(new Object[]{joinPoint}) {
            @Override public Object run(Object[] state) {
                // Post-increment returns the old count as the proceed result, which the test does
                // not use.
                return guardedRuns++;
            }
        }.linkClosureAndJoinPoint(69648));
    }

    @Test public void loginRequiredActionWaitsForLoginAndRunsWhenLoggedIn() throws Throwable {
        registerUserCallbacks();
        guardedRuns = 0;
        // setUp cleared the user, so with nobody logged in the body must not run yet.
        guarded();
        assertEquals(0, guardedRuns);

        // A login through processLoginUserInfo is expected to run the waiting action once, before
        // this call returns.
        UserManager.getInstance().processLoginUserInfo(null, user(), 0);
        assertEquals(1, guardedRuns);
        // Now logged in, so the action runs at once.
        guarded();
        assertEquals(2, guardedRuns);
    }
}
