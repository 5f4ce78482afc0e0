/*
 * Starts up the ship-owner client. It sets the client type, initializes preferences and registers
 * managers before running the base initApp. It then sets up push, the share platforms and a WeChat
 * API instance registered under the same app id. Chat starts only when storage permission is
 * granted, and on API 23 only when settings-write permission is also granted.
 */
package com.galtedex.ship_owner;

import android.os.Build;
import android.provider.Settings;

import com.hyphenate.util.PathUtil;
import com.quareno.manager.ChatManager;
import com.quareno.manager.PushManager;
import com.quareno.model.db.DemoHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.config.CommonConstants;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.ship_owner.manager.ProxyManager;

public class OwnerApplication extends MyApplication {

    /**
     * Set once in initApp and reachable statically by other code after startup.
     */
    public static IWXAPI api;

    @Override
    protected void initApp() {
        CommonConstants.ClientType.currentType = CommonConstants.ClientType.TYPE_SHIP_OWNER;
        SPManager.getInstance().init(this);
        new ProxyManager().registerManagers();
        super.initApp();
        PushManager.getInstance().initPush(this);
        // 初始化 Share
        ShareManager.initPlatformConfig("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY", R.mipmap.ic_launcher);
        // The instance is created without signature checking and then registered under the same id
        // used for the share config.
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",false);
// 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        //初始化chat
        initChat();
    }

    /**
     * 初始化聊天
     */
    private void initChat(){
        // 判断权限
        PermissionManager manager = PermissionManager.create(OwnerApplication.this);
        // Without storage permission the method returns early and imInitialized is left unchanged.
        if (!manager.hasStoragePermissions()) {
            return;
        }
        // Only API 23 exactly also requires permission to write system settings.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.M &&
                !Settings.System.canWrite(this)){
            return;
        }
        ChatManager.getInstance().initIM();
        DemoHelper.getInstance().init(this);
        PathUtil.getInstance().initDirs("cache", "im", this);
        // The flag is set only after all three chat initializers have returned.
        imInitialized = true;
    }

}
