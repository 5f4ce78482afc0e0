package com.jalvirio.fragment;

/**
 * Implementers show a new-dynamic hint for the time of the latest dynamic and clear it once it is
 * read.
 */
public interface HasNewDynamic {
    void showNewDynamic(String updateTime);

    void markNewDynamicRead();
}
