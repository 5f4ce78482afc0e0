/*
 * Connects a BbsHomeFragment to its inflated layout: the constructor looks up each view by id in
 * the source view and writes it into the matching fragment field, and unbind clears those fields
 * again. Construction must come before any use of the fields, and unbind may run only once per
 * binding.
 */
package com.jalvirio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galtedex.commonbusiness.widget.ShipImageViewPager;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.UpDownMarqueeView;

public class BbsHomeFragment_ViewBinding implements Unbinder {
  private BbsHomeFragment target;

  @UiThread
  public BbsHomeFragment_ViewBinding(BbsHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another class, so layout and field types must change together.
    target.rlFragmentBbs = Utils.findRequiredViewAsType(source, R.id.rl_fragment_bbs, "field 'rlFragmentBbs'", RelativeLayout.class);
    target.vpBbsAds = Utils.findRequiredViewAsType(source, R.id.vp_bbs_ads, "field 'vpBbsAds'", ShipImageViewPager.class);
    target.tabBbsMain = Utils.findRequiredViewAsType(source, R.id.tab_bbs_main, "field 'tabBbsMain'", CommonTabLayout.class);
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.fabBbsPublish = Utils.findRequiredViewAsType(source, R.id.fab_bbs_publish, "field 'fabBbsPublish'", ImageView.class);
    target.bbsNewMsgRl = Utils.findRequiredViewAsType(source, R.id.bbs_new_msg_rl, "field 'bbsNewMsgRl'", RelativeLayout.class);
    target.bbsNewMsgTv = Utils.findRequiredViewAsType(source, R.id.bbs_new_msg_tv, "field 'bbsNewMsgTv'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic, "field 'llHotTopic'", RelativeLayout.class);
    target.hotTopicView = Utils.findRequiredViewAsType(source, R.id.hot_topic_view, "field 'hotTopicView'", UpDownMarqueeView.class);
    // Looked up without a type, so the field receives a plain View.
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    target.tabDynamicType = Utils.findRequiredViewAsType(source, R.id.tab_dynamic_type, "field 'tabDynamicType'", SlidingTabLayout.class);
    target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_home_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsHomeFragment target = this.target;
    // A second unbind call throws here instead of silently repeating, because target is cleared
    // below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the fragment object lives on; any
    // fragment code that touches these fields after unbind sees null.
    target.rlFragmentBbs = null;
    target.vpBbsAds = null;
    target.tabBbsMain = null;
    target.myTopbar = null;
    target.fabBbsPublish = null;
    target.bbsNewMsgRl = null;
    target.bbsNewMsgTv = null;
    target.appBarLayout = null;
    target.llHotTopic = null;
    target.hotTopicView = null;
    target.statusbarBg = null;
    target.tabDynamicType = null;
    target.bbsHomeViewPager = null;
  }
}
