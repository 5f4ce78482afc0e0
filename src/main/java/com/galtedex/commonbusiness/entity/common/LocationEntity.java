package com.galtedex.commonbusiness.entity.common;

import java.util.List;

/**
 * A province, city or district, with the places under it.
 */
public class LocationEntity {
    private String name;
    private String code;
    private List<LocationEntity> children;
}
