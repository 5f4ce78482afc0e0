package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Adds no state. reloadDelay is not read by any method here.
 */
public class ShipRefreshLayout extends SmartRefreshLayout {
    /**
     * 固定值 100，未被使用
     */
    private final int reloadDelay = 100;

    public ShipRefreshLayout(Context context) {
        super(context);
    }

    public ShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 以 100 为参数调用父类的对应方法
     */
    @Override
    public boolean h() {
        // The literal equals reloadDelay, so changing the field does not change this call.
        return super.a(100);
    }

    @Override
    public SmartRefreshLayout l() {
        // e(0) runs before f(0), and the result of f(0) is returned.
        e(0);
        return super.f(0);
    }

    public ShipRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
