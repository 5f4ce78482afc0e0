package com.galtedex.commonbusiness.entity.user;

import com.galtedex.commonbusiness.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The company's roles; a ship agent invites users with the first role's code.
 */
public class ShipAgentUserEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
