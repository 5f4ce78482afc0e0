/*
 * Holds one typhoon's track as a three-level tree. The typhoon has a list of PointsEntity track
 * points. Each point can carry ForecastEntity issues, and each issue lists ForecastpointsEntity
 * predicted positions. Every measurement is a string that callers must parse. The only logic is
 * setTfName: it writes the name at the top and copies it into every track point, so a point shown
 * on its own still has its typhoon's name. It reaches only the points already present, so it must
 * run after the points list is set.
 */
package com.galtedex.commonbusiness.entity.map;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MapTyphoonInfoRspEntity extends BaseEntity {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 6763415731084682035L;

    /**
     * 台风名称
     */
    private String name;
    /**
     * 台风轨迹及预测信息
     */
    private List<PointsEntity> points;
    /**
     * 台风id
     */
    private String tfId;

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, or null when the response had no track.
     */
    public List<PointsEntity> getPoints() {
        return points;
    }

    public String getTfId() {
        return tfId;
    }

    /**
     * Changes only the top-level name. Track points keep whatever name they already had, unlike
     * setTfName below.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(List<PointsEntity> points) {
        this.points = points;
    }

    public void setTfId(String tfId) {
        this.tfId = tfId;
    }

    /**
     * Sets the name, then copies it into each current track point. With three points, all three
     * get the new name; with a null or empty list, only the top-level name changes. Points
     * supplied later through setPoints, or appended to the list afterwards, are not touched, so
     * call this once the track is in place.
     */
    public void setTfName(String tfName){
        //设置台风名称，并同步到每个轨迹点
        name = tfName;
        // The null check prevents a NullPointerException when the track is absent. The empty check
        // only skips a loop that would do nothing.
        if (points != null && !points.isEmpty()) {
            for (PointsEntity pointsEntity : points) {
                // Writes into the shared point objects, so anyone holding the same PointsEntity
                // sees the new name.
                pointsEntity.setName(tfName);
            }
        }
    }

    /**
     * One observed position on the track. Coordinates, speeds, pressure and wind-circle radii are
     * all strings, so convert them before doing any arithmetic or drawing with them.
     */
    public static class PointsEntity implements Serializable {

        /**
         * 序列号
         */
        private static final long serialVersionUID = 8728956141008957708L;

        /**
         * 台风预测数据
         */
        private List<ForecastEntity> forecast;
        /**
         * 纬度
         */
        private String latitude;
        /**
         * 经度
         */
        private String longitude;
        /**
         * 移动方向
         */
        private String moveDirection;
        /**
         * 移动速度
         */
        private String moveSpeed;
        /**
         * 台风名称
         */
        private String name;
        /**
         * 风力
         */
        private String power;
        /**
         * 气压
         */
        private String pressure;
        /**
         * 十级风圈半径
         */
        private String radius10;
        /**
         * 七级风圈半径
         */
        private String radius7;
        /**
         * 风速
         */
        private String speed;
        /**
         * 强度编号
         */
        private String strong;
        /**
         * 更新时间。格式：YYYYMMDDHHmm
         */
        private String time;

        /**
         * Returns null when the point has no forecasts, and may hold several issues.
         */
        public List<ForecastEntity> getForecast() {
            return forecast;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMoveDirection() {
            return moveDirection;
        }

        public String getMoveSpeed() {
            return moveSpeed;
        }

        public String getName() {
            return name;
        }

        public String getPower() {
            return power;
        }

        public String getPressure() {
            return pressure;
        }

        public String getRadius10() {
            return radius10;
        }

        public String getRadius7() {
            return radius7;
        }

        public String getSpeed() {
            return speed;
        }

        public String getStrong() {
            return strong;
        }

        /**
         * The documented format is fixed-width with the year first, so two well-formed values sort
         * correctly as plain strings.
         */
        public String getTime() {
            return time;
        }

        public void setForecast(List<ForecastEntity> forecast) {
            this.forecast = forecast;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMoveDirection(String moveDirection) {
            this.moveDirection = moveDirection;
        }

        public void setMoveSpeed(String moveSpeed) {
            this.moveSpeed = moveSpeed;
        }

        /**
         * Called by setTfName for every track point.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setRadius10(String radius10) {
            this.radius10 = radius10;
        }

        public void setRadius7(String radius7) {
            this.radius7 = radius7;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setStrong(String strong) {
            this.strong = strong;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * One forecast issue: its issue time tm plus the predicted positions made at that time.
         */
        public static class ForecastEntity implements Serializable {

            /**
             * 序列号
             */
            private static final long serialVersionUID = -3970241360665400332L;

            private List<ForecastpointsEntity> forecastpoints;
            /**
             * 中央气象台预测的发布时间
             */
            private String tm;

            /**
             * Returns the stored list, or null when the issue carries no predicted points.
             */
            public List<ForecastpointsEntity> getForecastpoints() {
                return forecastpoints;
            }

            public String getTm() {
                return tm;
            }

            public void setForecastpoints(List<ForecastpointsEntity> forecastpoints) {
                this.forecastpoints = forecastpoints;
            }

            public void setTm(String tm) {
                this.tm = tm;
            }

            /**
             * One predicted position. It has the same measurement fields as a track point, minus
             * movement and wind-circle radii. Its time is a timestamp rather than the YYYYMMDDHHmm
             * text used on track points, so the two time fields need different parsing.
             */
            public static class ForecastpointsEntity implements Serializable {

                /**
                 * 序列号
                 */
                private static final long serialVersionUID = 2634767655753483373L;

                /**
                 * 纬度
                 */
                private String latitude;
                /**
                 * 经度
                 */
                private String longitude;
                /**
                 * 风力
                 */
                private String power;
                /**
                 * 气压
                 */
                private String pressure;
                /**
                 * 速度
                 */
                private String speed;
                /**
                 * 预测强度编号
                 */
                private String strong;
                /**
                 * 预测时间  时间戳
                 */
                private String time;

                public String getLatitude() {
                    return latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public String getPower() {
                    return power;
                }

                public String getPressure() {
                    return pressure;
                }

                public String getSpeed() {
                    return speed;
                }

                public String getStrong() {
                    return strong;
                }

                /**
                 * Convert to a number before comparing. As strings, timestamps of different
                 * lengths sort wrongly: "99" comes after "100".
                 */
                public String getTime() {
                    return time;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public void setPower(String power) {
                    this.power = power;
                }

                public void setPressure(String pressure) {
                    this.pressure = pressure;
                }

                public void setSpeed(String speed) {
                    this.speed = speed;
                }

                public void setStrong(String strong) {
                    this.strong = strong;
                }

                /**
                 * Stored as given, with no format check.
                 */
                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
