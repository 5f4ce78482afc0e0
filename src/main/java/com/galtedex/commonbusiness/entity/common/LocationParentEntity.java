package com.galtedex.commonbusiness.entity.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Reads the list of places from the text of Location.json.
 */
public class LocationParentEntity {

    public static List<LocationEntity> paseJson(String json) {
        return new Gson().fromJson(json, new TypeToken<List<LocationEntity>>() {
        }.getType());
    }
}
