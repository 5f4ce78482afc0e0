/*
 * Holds a volume level and a file path as a mutable pair, set in the constructor and changed
 * through setters; nothing here checks or computes either value.
 */
package com.galtedex.commonbusiness.widget.voiceAbout;

public class Recorder1 {
    float volume;
    String filePath;

    public Recorder1(float volume, String filePath) {
        this.volume = volume;
        this.filePath = filePath;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
