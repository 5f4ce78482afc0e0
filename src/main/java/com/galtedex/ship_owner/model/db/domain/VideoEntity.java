/*
 * Mutable holder for one video's file path, title, id, size and duration.
 */
package com.galtedex.ship_owner.model.db.domain;

public class VideoEntity {
    public String filePath;
    public String title;
    public int ID;
    public int size;
    public int duration;
}
