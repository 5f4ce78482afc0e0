package com.galtedex.commonbusiness.ui.activity.map

/**
 * value holds the module's string code, "1" through "4".
 */
enum class MapModuleType(var value: String) {
    DELIVER_SHIP("1"), //送船模块
    FIND_SHIP("2"), //找船模块
    MY_SHIP("3"), //我的船模块
    AGENT_SHIP("4") //代理船模块
}
