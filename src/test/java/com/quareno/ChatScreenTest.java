package com.quareno;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.quareno.manager.ChatManager;
import com.quareno.model.db.DemoHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;

/**
 * The chat set-up on top of ServerScreenTest: the user has chat user "me" and the IM session is
 * started as OwnerApplication and the login start it (ChatManager.initIM, DemoHelper.init,
 * ChatManager.loginIM). Pages the app opens through ARouter are recorded in `opened`: ARouter's
 * interceptor stage keeps each postcard and ends the navigation there (ARouter holds the first
 * test's application, so pages it started in later tests would not be seen).
 */
public abstract class ChatScreenTest extends ServerScreenTest {
    protected final List<Postcard> opened = new ArrayList<>();
    private Field interceptors;
    private Object arouterInterceptors;

    @Before public void startChat() throws Exception {
        UserEntity.UcUserEntity ucUser = UserManager.getInstance().getUserEntity().getUcUser();
        ucUser.setChatUserName("me");
        ucUser.setChatUserPwd("pw");
        Field chatManager = ChatManager.class.getDeclaredField("instance");
        chatManager.setAccessible(true);
        chatManager.set(null, null); // made again for this test's application
        ChatManager.getInstance().initIM();
        DemoHelper.getInstance().init(MyApplication.getInstance());
        ChatManager.getInstance().loginIM();
        shadowOf(Looper.getMainLooper()).idle();
        interceptors = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("interceptorService");
        interceptors.setAccessible(true);
        arouterInterceptors = interceptors.get(null);
        interceptors.set(null, new InterceptorService() {
            @Override public void doInterceptions(Postcard postcard, InterceptorCallback callback) {
                opened.add(postcard);
                callback.onInterrupt(new Exception("recorded"));
            }

            @Override public void init(Context context) {
            }
        });
    }

    @After public void restoreRouting() throws Exception {
        interceptors.set(null, arouterInterceptors);
    }

    /** How many requests to path the server has seen. */
    protected long sent(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }
}
