/*
 * Holds the suggestion list, read from the answer's "data" key. Each entry has an id, a name and a
 * dataType code.
 */
package com.galtedex.ship_owner.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Ports and goods whose names match the typed text of the find-goods search.
 */
public class SearchSuggestionRspEntity extends BaseEntity {
    @SerializedName("data")
    private List<SearchSuggestionEntity> searchSuggestions;

    public List<SearchSuggestionEntity> getSearchSuggestions() {
        return searchSuggestions;
    }

    public static class SearchSuggestionEntity implements Serializable {
        private long id;
        private String name;
        /**
         * 0 port, 1 goods, -1 the typed keyword itself.
         */
        private int dataType;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * name and dataType have setters, so an entry can be made or changed locally, as for the
         * -1 keyword row; id has no setter and stays 0 on such an entry.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }
    }
}
