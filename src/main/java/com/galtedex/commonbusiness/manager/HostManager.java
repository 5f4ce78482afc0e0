/*
 * Resolves the base URL of each backend service for the current environment, which is one of DEV,
 * TEST, PRE and RELEASE. The environment is read once from SPManager under hostTypeKey, matched
 * against the HostType names and kept in the hostType field; setHostType updates both the field
 * and the stored value. While no environment is held, getHostType evaluates
 * hostManager.getBaseUrl() as the default value, so setHostManager has to be called before the
 * first lookup unless setHostType came first. getHost routes a module name to the common or
 * community gateway, and its isMock flag swaps in a fixed mock address.
 */
package com.galtedex.commonbusiness.manager;

import android.text.TextUtils;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonlib.manager.SPManager;

/**
 * 主机管理类
 */
public class HostManager {
    // 开发环境
    private static final String MINSURANCE_DEV_URL = "http://minsurance.dev.example";
    // 测试环境
    private static final String MINSURANCE_TEST_URL = "http://minsurance.test.example";
    // 准生产环境
    private static final String MINSURANCE_DEMO_URL = "https://minsurance.demo.example";
    // 生产环境
    private static final String MINSURANCE_RELEASE_URL = "https://minsurance.prod.example";

    // 开发环境地图相关接口
    private static final String WEBMAP_DEV_URL = "http://webmap.dev.example";
    // 测试环境地图相关接口
    private static final String WEBMAP_TEST_URL = "http://webmap.test.example";
    // 准生产环境地图相关接口
    private static final String WEBMAP_DEMO_URL = "https://webmap.demo.example";
    // 生产环境地图相关接口
    private static final String WEBMAP_RELEASE_URL = "https://webmap.prod.example";

    // 神策数据平台接口
    public static final String SHENCE_API_URL = "https://shenceapi.prod.example";

    /**
     * Module names understood by getHost; any other name, as well as null or empty, is served by
     * the common gateway.
     */
    public static final String COMMON_MODULE = "common";
    public static final String BBS_MODULE = "bbs";
    // common 网关开发环境
    private static final String GATE_CHUAN_DEV_HTTP_URL = "http://gatechuan.dev.example";
    // common 网关开发环境
    private static final String GATE_CHUAN_DEV_HTTPS_URL = "https://gatechuan.dev.example";
    // 社区网关开发环境
    private static final String GATE_SOCIAL_DEV_HTTP_URL = "http://gatesocial.dev.example";
    // 社区网关开发环境
    private static final String GATE_SOCIAL_DEV_HTTPS_URL = "https://gatesocial.dev.example";
    // common 网关测试环境
    private static final String GATE_CHUAN_TEST_HTTP_URL = "http://gatechuan.test.example";
    // common 网关测试环境
    private static final String GATE_CHUAN_TEST_HTTPS_URL = "https://gatechuan.test.example";
    // 社区网关测试环境
    private static final String GATE_SOCIAL_TEST_HTTP_URL = "http://gatesocial.test.example";
    // 社区网关测试环境
    private static final String GATE_SOCIAL_TEST_HTTPS_URL = "https://gatesocial.test.example";
    // common 网关准生产环境
    private static final String GATE_CHUAN_PRE_HTTP_URL = "http://gate.chuan.demo.example:8080";
    // common 网关准生产环境
    private static final String GATE_CHUAN_PRE_HTTPS_URL = "https://gatechuan.demo.example";
    // 社区网关准生产环境
    private static final String GATE_SOCIAL_PRE_HTTP_URL = "http://gate.social.demo.example:8080";
    // 社区网关准生产环境
    private static final String GATE_SOCIAL_PRE_HTTPS_URL = "https://gatesocial.demo.example";
    // common 网关生产环境
    private static final String GATE_CHUAN_RELEASE_HTTP_URL = "http://gate.chuan.prod.example";
    // common 网关生产环境
    private static final String GATE_CHUAN_RELEASE_HTTPS_URL = "https://gatechuan.prod.example";
    // 社区网关生产环境
    private static final String GATE_SOCIAL_RELEASE_HTTP_URL = "http://gate.social.corp.example";
    // 社区网关生产环境
    private static final String GATE_SOCIAL_RELEASE_HTTPS_URL = "https://gatesocial.prod.example";

    // mchuan 开发环境
    private static final String MCHUAN_DEV_URL = "http://mchuan.dev.example";
    // mchuan 测试环境
    private static final String MCHUAN_TEST_URL = "http://mchuan.test.example";
    // mchuan 准生产环境
    private static final String MCHUAN_PRE_URL = "https://mchuan.demo.example";
    // mchuan 生产环境
    private static final String MCHUAN_RELEASE_URL = "https://mchuan.prod.example";

    /**
     * Key under which setHostType stores the HostType name.
     */
    private final String hostTypeKey = "host_type_key";

    public enum HostType {
        // 开发环境
        DEV,
        // 测试环境
        TEST,
        // 准生产环境
        PRE,
        // 生产环境
        RELEASE;
    }

    /**
     * Supplies the default environment name read by getHostType and the URL returned by
     * getDefaultHost.
     */
    public interface IHostManager {
        String getBaseUrl();

        String getUrlForHostType(HostType hostType);
    }
    private HostType hostType;
    private IHostManager hostManager;
    /**
     * Selects the HTTPS constant when true and the HTTP one when false in getChuanHost and
     * getSocialHost.
     */
    private boolean useHttps = true;

    HostManager() {
        if (!MyApplication.getInstance().isDebug()) {
            useHttps = true;
        }
    }

    /**
     * Holder class: the singleton is built on the first getInstance call, and its constructor
     * calls MyApplication.getInstance(), so the application instance must be available by then.
     */
    private static class InstanceMaker {
        private static HostManager instance = new HostManager();
    }

    public static HostManager getInstance() {
        return InstanceMaker.instance;
    }

    /**
     * 设置IHostManager
     */
    public void setHostManager(IHostManager manager) {
        // The given manager is wrapped by ProxyHandler.createProxy, and every later call reaches
        // it through that wrapper.
        hostManager = (IHostManager) new ProxyHandler().createProxy(manager);
    }

    /**
     * common 模块网关地址
     */
    public String getCommonHost() {
        return getHost(COMMON_MODULE,false);
    }

    /**
     * 获取当前环境类型
     */
    public HostType getHostType() {
        // The stored string, or getBaseUrl() when nothing is stored, is compared exactly with each
        // enum name. If none matches, hostType stays null and the lookup repeats on the next call.
        // Example: a stored "TEST" gives TEST, while "test" matches nothing.
        if (hostType == null) {
            String hostTypeValue = SPManager.getInstance().getString(
                    hostTypeKey, hostManager.getBaseUrl());
            for (HostType tmp : HostType.values()) {
                if (tmp.name().equals(hostTypeValue)) {
                    hostType = tmp;
                    break;
                }
            }
        }

        return hostType;
    }

    /**
     * 地图相关接口地址
     */
    public String getWebMapHost() {
        // DEV has no case of its own and is served by the default branch, the development map
        // address.
        switch (getHostType()) {
            case TEST:
                return WEBMAP_TEST_URL;
            case PRE:
                return WEBMAP_DEMO_URL;
            case RELEASE:
                return WEBMAP_RELEASE_URL;
            default:
                return WEBMAP_DEV_URL;
        }
    }

    /**
     * mchuan 服务地址
     */
    public String getMchuanHost(){
        // Each of the four types has its own case here.
        switch (getHostType()) {
            case DEV:
                return MCHUAN_DEV_URL;
            case TEST:
                return MCHUAN_TEST_URL;
            case PRE:
                return MCHUAN_PRE_URL;
            case RELEASE:
                return MCHUAN_RELEASE_URL;
            default:
                return MCHUAN_TEST_URL;
        }
    }
    /**
     * 按模块获取网关地址，模块为空时按 common 处理
     */
    public String getHost(String module,final boolean isMock) {
        // Example: getHost(null, false) and getHost("shop", false) both return the common gateway.
        // getHost("bbs", false) under TEST returns the community test gateway, the HTTPS one while
        // useHttps is true.
        if (TextUtils.isEmpty(module)) {
            module = COMMON_MODULE;
        }
        switch (module) {
            case COMMON_MODULE:
                return getChuanHost(isMock);
            case BBS_MODULE:
                return getSocialHost(isMock);
            default:
                return getChuanHost(isMock);
        }
    }

    /**
     * Mock endpoints used when isMock is true; each value ends in a "uri=" query parameter left
     * without a value.
     */
    public enum MOCK_HOST {
        COMMON("http://ams.corp.example/index.php/apiManagementPro/Mock/mock/YOUR_COMMON_MOCK_KEY?uri="),
        BBS("http://ams.corp.example/index.php/apiManagementPro/Mock/mock/YOUR_BBS_MOCK_KEY?uri=");
        String mockUrl;
        MOCK_HOST(String mockUrl){
            this.mockUrl = mockUrl;
        }
    }

    private String getChuanHost(final boolean isMock) {
        // With isMock true the environment is never consulted, so this path needs neither
        // getHostType nor the IHostManager.
        if (!isMock) {
            switch (getHostType()) {
                case DEV:
                    if (useHttps) {
                        return GATE_CHUAN_DEV_HTTPS_URL;
                    } else {
                        return GATE_CHUAN_DEV_HTTP_URL;
                    }
                case TEST:
                    if (useHttps) {
                        return GATE_CHUAN_TEST_HTTPS_URL;
                    } else {
                        return GATE_CHUAN_TEST_HTTP_URL;
                    }
                case PRE:
                    if (useHttps) {
                        return GATE_CHUAN_PRE_HTTPS_URL;
                    } else {
                        return GATE_CHUAN_PRE_HTTP_URL;
                    }
                case RELEASE:
                    if (useHttps) {
                        return GATE_CHUAN_RELEASE_HTTPS_URL;
                    } else {
                        return GATE_CHUAN_RELEASE_HTTP_URL;
                    }
                default:
                    return GATE_CHUAN_DEV_HTTP_URL;
            }
        }
        return MOCK_HOST.COMMON.mockUrl;
    }

    /**
     * Counterpart of getChuanHost for the community gateway; it is public, so it can be called
     * directly without going through a module name.
     */
    public String getSocialHost(final boolean isMock) {
        if (!isMock) {
            switch (getHostType()) {
                case DEV:
                    if (useHttps) {
                        return GATE_SOCIAL_DEV_HTTPS_URL;
                    } else {
                        return GATE_SOCIAL_DEV_HTTP_URL;
                    }
                case TEST:
                    if (useHttps) {
                        return GATE_SOCIAL_TEST_HTTPS_URL;
                    } else {
                        return GATE_SOCIAL_TEST_HTTP_URL;
                    }
                case PRE:
                    if (useHttps) {
                        return GATE_SOCIAL_PRE_HTTPS_URL;
                    } else {
                        return GATE_SOCIAL_PRE_HTTP_URL;
                    }
                case RELEASE:
                    if (useHttps) {
                        return GATE_SOCIAL_RELEASE_HTTPS_URL;
                    } else {
                        return GATE_SOCIAL_RELEASE_HTTP_URL;
                    }
                default:
                    return GATE_SOCIAL_DEV_HTTP_URL;
            }
        } else return MOCK_HOST.BBS.mockUrl;
    }

    /**
     * Delegates to the injected IHostManager with the current type, so setHostManager must have
     * been called first.
     */
    public String getDefaultHost() {
        return hostManager.getUrlForHostType(getHostType());
    }
    /**
     *设置 当前环境类型
     */
    public void setHostType(HostType hostType) {
        // The field is set first, so later lookups use it without reading storage. name() is what
        // gets stored, so getHostType can match it back.
        this.hostType = hostType;
        SPManager.getInstance().putString(hostTypeKey, hostType.name());
    }

    /**
     *获取当前环境的 minsurance 地址
     */
    public String getMinsuranceHost() {
        // As in getWebMapHost, DEV is served by the default branch.
        switch (getHostType()) {
            case TEST:
                return MINSURANCE_TEST_URL;
            case PRE:
                return MINSURANCE_DEMO_URL;
            case RELEASE:
                return MINSURANCE_RELEASE_URL;
            default:
                return MINSURANCE_DEV_URL;
        }
    }
}
