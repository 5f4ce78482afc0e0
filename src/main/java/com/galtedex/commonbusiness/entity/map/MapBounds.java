package com.galtedex.commonbusiness.entity.map;

import java.io.Serializable;

/**
 * The map's zoom level and visible area, as the map page reports them after a move
 * ({"level":..,"bounds":{"sw":{"lng":..,"lat":..},"ne":{"lng":..,"lat":..}}}).
 */
public class MapBounds implements Serializable {
    private double level;
    private BoundsEntity bounds;

    public double getLevel() {
        return level;
    }

    public BoundsEntity getBounds() {
        return bounds;
    }

    /**
     * The south-west and north-east corners of the visible area.
     */
    public static class BoundsEntity implements Serializable {
        private PointEntity sw;
        private PointEntity ne;

        public PointEntity getSw() {
            return sw;
        }

        public PointEntity getNe() {
            return ne;
        }
    }

    public static class PointEntity implements Serializable {
        private double lng;
        private double lat;

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }
    }
}
