/*
 * Holds one note entry in memory: the flags istrue and isEnd, a float time, a filePath, a name and
 * an info string. The fields have plain getters and setters, and the class has no Gson annotations
 * or Serializable marker.
 */
package com.galtedex.ship_owner.entity.task;

public class TaskNoteEntity {
    boolean istrue;

    /**
     * Leaves time at 0f and filePath, name and info null until their setters run.
     */
    public TaskNoteEntity(boolean istrue, boolean isEnd) {
        this.istrue = istrue;
        this.isEnd = isEnd;
    }

    public String getName() {
        return name;
    }

    public boolean isIstrue() {
        return istrue;
    }

    public float getTime() {
        return time;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getInfo() {
        return info;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    float time;
    String filePath;
    String name;
    String info;
    boolean isEnd;

    /**
     * Same as the two-flag constructor, but it also sets time.
     */
    public TaskNoteEntity(boolean istrue, float time, boolean isEnd) {
        this.istrue = istrue;
        this.time = time;
        this.isEnd = isEnd;
    }
}
