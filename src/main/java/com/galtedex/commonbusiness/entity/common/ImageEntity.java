package com.galtedex.commonbusiness.entity.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A picture, by its address on the server or its path on the device.
 */
public class ImageEntity implements Serializable {
    private String name;
    private String url;
    private String localPath;

    /**
     * The local paths of the pictures, in order, e.g. for a photo preview.
     */
    public static ArrayList<String> transformLocalPathToStringArray(List<ImageEntity> images) {
        ArrayList<String> paths = new ArrayList<>();
        for (ImageEntity image : images) {
            paths.add(image.getLocalPath());
        }
        return paths;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
