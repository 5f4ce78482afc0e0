package com.jalvirio;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.RouterManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;

import stubserver.StubServer;

/**
 * The shared set-up with a forum nickname, which posting, liking and commenting ask for. Pages the
 * app opens through ARouter are recorded in `opened` (its interceptor stage keeps each path and ends
 * the navigation there).
 */
public abstract class ForumScreenTest extends ServerScreenTest {
    protected final List<String> opened = new ArrayList<>();
    private Field interceptors;
    private Object arouterInterceptors;

    @Before public void forumUser() throws Exception {
        UserManager.getInstance().getUserEntity().getUcUser().setNickName("老李");
        RouterManager.getInstance();
        interceptors = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("interceptorService");
        interceptors.setAccessible(true);
        arouterInterceptors = interceptors.get(null);
        interceptors.set(null, new InterceptorService() {
            @Override public void doInterceptions(Postcard postcard, InterceptorCallback callback) {
                opened.add(postcard.getPath());
                callback.onInterrupt(new Exception("recorded"));
            }

            @Override public void init(Context context) {
            }
        });
    }

    @After public void restoreRouting() throws Exception {
        interceptors.set(null, arouterInterceptors);
    }

    /** The n-th request to path (waiting until the server has it) carried the JSON body expected. */
    protected void assertSent(int n, String path, String expected) throws InterruptedException {
        idleUntil(() -> server.requests().stream().filter(r -> r.path.equals(path)).count() >= n);
        StubServer.Request request = server.requests().stream().filter(r -> r.path.equals(path)).skip(n - 1).findFirst().get();
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(request.body));
    }
}
