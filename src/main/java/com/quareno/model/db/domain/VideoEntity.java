/*
 * Plain holder of a video's width, height, title, cover URL and type, set through public fields.
 */
package com.quareno.model.db.domain;

public class VideoEntity {

    public int width;
    public int height;
    public String title;
    public String coverUrl;
    public int videoType;


}
