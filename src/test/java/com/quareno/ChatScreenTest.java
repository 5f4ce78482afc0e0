package com.quareno;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.quareno.manager.ChatManager;
import com.quareno.model.db.DemoHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;

/**
 * The chat set-up on top of ServerScreenTest: the user has chat user "me", the IM session is
 * started as OwnerApplication and the login do it (ChatManager.initIM, DemoHelper.init, loginIM).
 */
public abstract class ChatScreenTest extends ServerScreenTest {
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
    }

    /**
     * Registers a page route, and ARouter's own routes, as the route tables of the app's build
     * would (Robolectric has no dex files for ARouter to scan).
     */
    protected static void route(String path, Class<?> page) throws Exception {
        ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$arouter").newInstance());
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        String group = path.split("/")[1];
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, page, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
