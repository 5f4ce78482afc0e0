package com.galtedex.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galtedex.commonlib.widget.refresh.ShipRefreshFooter;
import com.galtedex.commonlib.widget.refresh.ShipRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Adds no state beyond the fixed reloadDelay that autoRefresh() passes on.
 */
public class ShipRefreshLayout extends SmartRefreshLayout {
    /**
     * 固定值 100，autoRefresh() 的延迟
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
    public boolean autoRefresh() {
        return super.autoRefresh(reloadDelay);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // finishLoadMore(0) runs before finishRefresh(0), and the result of finishRefresh(0) is
        // returned.
        finishLoadMore(0);
        return super.finishRefresh(0);
    }

    /**
     * The app's header and footer, installed on first attach unless a header is already set.
     */
    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) {
            setRefreshHeader(new ShipRefreshHeader(getContext()));
            setRefreshFooter(new ShipRefreshFooter(getContext()));
        }
        super.onAttachedToWindow();
    }

    public ShipRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
