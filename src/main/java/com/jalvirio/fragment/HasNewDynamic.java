package com.jalvirio.fragment;

/**
 * Implementers show a new-dynamic hint with the poster's avatar and clear it once it is read.
 */
public interface HasNewDynamic {
    void showNewDynamic(String avatarUrl);

    void markNewDynamicRead();
}
