package com.galtedex.commonbusiness.entity.common;

/**
 * Asks the home screen to switch to the tab at this position.
 */
public class HomeTab {
    private int position;

    public HomeTab(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
