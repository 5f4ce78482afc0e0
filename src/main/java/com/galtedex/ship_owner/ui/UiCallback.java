/*
 * Hooks a page supplies: its layout id, saving and restoring state through a Bundle, and loading
 * its initial data.
 */
package com.galtedex.ship_owner.ui;

import android.os.Bundle;

/**
 * 保存页面状态 恢复页面状态 初始化数据
 */
public interface UiCallback {
    public int getLayoutId();

    public void saveState(Bundle outState);

    public void restoreState(Bundle savedInstanceState);

    public void initData();

}
