/*
 * Response entity for one ship's berthing detail: its two names, MMSI, berthing count and a list
 * of EpidemicAreasBean port visits with arrival and departure times. Without @SerializedName
 * annotations, Gson matches each JSON key to the Java field name.
 */
package com.galtedex.commonbusiness.entity.epidemic;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.util.List;

public class ShipBerthingDetailEntity extends BaseEntity {

    private static final long serialVersionUID = -4232995804184917967L;

    private String enShipName;
    /**
     * Kept as a String, so callers that need a number must parse it themselves.
     */
    private String inWharfCount;
    private String mmsi;
    private String shipName;
    /**
     * Null when the response omits the array; getEpidemicAreas returns this same list reference,
     * not a copy.
     */
    private List<EpidemicAreasBean> epidemicAreas;

    public String getEnShipName() {
        return enShipName;
    }

    public List<EpidemicAreasBean> getEpidemicAreas() {
        return epidemicAreas;
    }

    public String getInWharfCount() {
        return inWharfCount;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getShipName() {
        return shipName;
    }

    public void setEnShipName(String enShipName) {
        this.enShipName = enShipName;
    }

    public void setEpidemicAreas(List<EpidemicAreasBean> epidemicAreas) {
        this.epidemicAreas = epidemicAreas;
    }

    public void setInWharfCount(String inWharfCount) {
        this.inWharfCount = inWharfCount;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public static class EpidemicAreasBean implements java.io.Serializable {

        /**
         * Both times are kept as the strings received, with no parsing or format check here.
         */
        private String inWharfPostTime;
        private String outWharfPostTime;
        private String portName;

        public String getInWharfPostTime() {
            return inWharfPostTime;
        }

        public String getOutWharfPostTime() {
            return outWharfPostTime;
        }

        public String getPortName() {
            return portName;
        }

        public void setInWharfPostTime(String inWharfPostTime) {
            this.inWharfPostTime = inWharfPostTime;
        }

        public void setOutWharfPostTime(String outWharfPostTime) {
            this.outWharfPostTime = outWharfPostTime;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }
    }
}
