/*
 * Stand-in for com.baidu.mapapi.map.MapPoi of the Baidu map SDK (not served by Maven Central).
 * The stand-in map draws no points of interest, so none is ever tapped.
 */
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
