/*
 * Holds a parsed response whose JSON "data" array becomes a list of suggestion records, each with
 * four string fields. Gson fills these fields by reflection, and callers read them back through
 * the getters.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class InspectionSearchSuggestionRspEntity extends BaseEntity {
    private static final long serialVersionUID = 8523203952416991046L;
    /**
     * Gson reads the JSON key "data" into this field. The field stays null when the key is absent,
     * so callers must check it before iterating.
     */
    @SerializedName("data")
    private List<SearchSuggestionEntity> searchSuggestions;

    public List<SearchSuggestionEntity> getSearchSuggestions() {
        return searchSuggestions;
    }

    public void setSearchSuggestions(List<SearchSuggestionEntity> searchSuggestions) {
        this.searchSuggestions = searchSuggestions;
    }

    /**
     * Declared Serializable on its own, because a static nested class does not take on its outer
     * class's interfaces.
     */
    public static class SearchSuggestionEntity implements Serializable {
        private static final long serialVersionUID = -763994730334928512L;
        private String enShipName;
        private String mmsi;
        private String shipId;
        private String shipName;

        public String getEnShipName() {
            return enShipName;
        }

        public String getMmsi() {
            return mmsi;
        }

        public String getShipId() {
            return shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setEnShipName(String enShipName) {
            this.enShipName = enShipName;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }
    }
}
