package me.iwf.photopicker.entity;

/**
 * Posted on EventBus when the preview selects (type 0) or deselects (type 1) a photo.
 */
public class PhotoEvent {

    private int type;
    private Photo photo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
