package com.galtedex.commonlib.base;

import android.os.Bundle;

/**
 * Steps a page runs while it is set up: its layout, its listeners, its arguments and its data.
 */
public interface UiCallback {

    int getLayoutId();

    void setListener();

    void setBundle(Bundle bundle);

    void initData(Bundle savedInstanceState);
}
