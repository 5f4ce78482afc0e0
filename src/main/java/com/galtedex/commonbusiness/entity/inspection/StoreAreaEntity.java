/*
 * Holds a storage area's id and name as read from a search reply.
 */
package com.galtedex.commonbusiness.entity.inspection;

import java.io.Serializable;

/**
 * A storage area found by name.
 */
public class StoreAreaEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
