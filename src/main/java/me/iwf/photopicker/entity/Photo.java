package me.iwf.photopicker.entity;

import java.io.Serializable;

/**
 * One photo of a preview list: its path (file path or URL) and its position in that list. Two
 * photos with the same path are equal, so a selection read back from an intent still matches.
 */
public class Photo implements Serializable {

    private String path;
    private int position;

    public Photo(String path, int position) {
        this.path = path;
        this.position = position;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Photo && path.equals(((Photo) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
