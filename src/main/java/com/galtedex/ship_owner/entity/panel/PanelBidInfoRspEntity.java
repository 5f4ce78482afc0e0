/*
 * Carries one pushed material's basic info together with a page of bid-log rows and a total count.
 * The nested page class maps the JSON key rows onto its list through Gson's SerializedName.
 * Renaming the Java field therefore keeps working, while removing the annotation would make Gson
 * look for a key named panelBidEntityList instead.
 */
package com.galtedex.ship_owner.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.ship_owner.entity.currency.BidLogBasicInfoEntity;
import com.galtedex.ship_owner.entity.currency.PushMaterialBasicInfoEntity;

import java.io.Serializable;
import java.util.List;

public class PanelBidInfoRspEntity extends BaseEntity {

    private static final long serialVersionUID = -617812710447659870L;
    private PushMaterialBasicInfoEntity basicInfo;

    private BidLogListPageInfo bidLogListPageInfo;

    public PushMaterialBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public BidLogListPageInfo getBidLogListPageInfo() {
        return bidLogListPageInfo;
    }

    public void setBasicInfo(PushMaterialBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setBidLogListPageInfo(BidLogListPageInfo bidLogListPageInfo) {
        this.bidLogListPageInfo = bidLogListPageInfo;
    }


    /**
     * Static, so it can be built and deserialized without an enclosing PanelBidInfoRspEntity
     * instance, and it implements Serializable itself.
     */
    public static class BidLogListPageInfo implements Serializable {
        private static final long serialVersionUID = 1744429981110457212L;
        @SerializedName("rows")
        private List<BidLogBasicInfoEntity> panelBidEntityList;
        /**
         * Stored apart from the list; it defaults to 0, and nothing here ties it to the list's
         * size.
         */
        private int total;

        public List<BidLogBasicInfoEntity> getPanelBidEntityList() {
            return panelBidEntityList;
        }

        public int getTotal() {
            return total;
        }

        public void setPanelBidEntityList(List<BidLogBasicInfoEntity> panelBidEntityList) {
            this.panelBidEntityList = panelBidEntityList;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
