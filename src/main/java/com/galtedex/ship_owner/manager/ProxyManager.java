/*
 * Connects the ship-owner app to the shared business layer. registerManagers puts this module's
 * user and host implementations into the UserManager and HostManager singletons, so later calls
 * through those singletons reach this module's code.
 */
package com.galtedex.ship_owner.manager;

import com.galtedex.commonbusiness.manager.HostManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.ship_owner.proxy.OwnerHostManagerImpl;
import com.galtedex.ship_owner.proxy.OwnerUserManagerImpl;

public class ProxyManager {

    public void registerManagers() {
        // 注册UserManager
        UserManager.getInstance().setCallback(new OwnerUserManagerImpl());
        // 注册hostManager
        HostManager.getInstance().setHostManager(new OwnerHostManagerImpl());
    }

}
