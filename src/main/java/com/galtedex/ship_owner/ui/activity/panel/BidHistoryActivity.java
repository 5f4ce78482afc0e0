/*
 * Shows the bid history screen: getLayoutId supplies the layout, and initView sets the title bar's
 * text and hands it this activity.
 */
package com.galtedex.ship_owner.ui.activity.panel;

import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;

/**
 * Bid history page (PageManager.openBidHistory): the title bar its view binding fills.
 */
public class BidHistoryActivity extends BaseActivity {

    TitleBar mytitlebar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_history;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("报价历史");
        // Passes this activity to the bar so the bar can finish it.
        mytitlebar.setFinishActivity(this);
    }
}
