/*
 * Connects BbsPersonPageActivity to the views of its profile-page layout, and disconnects it
 * later. The page has a toolbar and a centered title, header images, name, role and level views,
 * and a block with follow, fan and praise counts. It also holds a sliding tab strip over a pager,
 * an app bar inside a custom coordinator layout, and the follow and chat buttons. The one-argument
 * constructor roots the lookup at the window decor view. The two-argument constructor finds and
 * casts each of the 27 views in one pass, and fails at once on a missing or mistyped view, with
 * the field name in the message. unbind clears the target and then nulls the same 27 fields.
 */
package com.jalvirio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvirio.R;
import com.jalvirio.widget.HeadZoomCoordinatorLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galtedex.commonlib.widget.ShipViewPager;

public class BbsPersonPageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that state is what makes a second unbind throw.
   */
  private BbsPersonPageActivity target;

  @UiThread
  public BbsPersonPageActivity_ViewBinding(BbsPersonPageActivity target) {
    // Only valid once the activity's layout has been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsPersonPageActivity_ViewBinding(BbsPersonPageActivity target, View source) {
    // The target is stored first so that unbind can reach the same activity later.
    this.target = target;

    // This is the androidx Toolbar, so the activity's field must be declared with that type or the
    // cast here fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The id and the field both use the spelling "tittle"; renaming one of them without the other
    // breaks the lookup or the compile.
    target.centerTittle = Utils.findRequiredViewAsType(source, R.id.center_tittle, "field 'centerTittle'", TextView.class);
    target.bbsUserDesLl = Utils.findRequiredViewAsType(source, R.id.bbs_user_des_ll, "field 'bbsUserDesLl'", LinearLayout.class);
    target.bbsAffiliationInfo = Utils.findRequiredViewAsType(source, R.id.bbs_affiliation_info, "field 'bbsAffiliationInfo'", TextView.class);
    target.bbsVipInfo = Utils.findRequiredViewAsType(source, R.id.bbs_vip_info, "field 'bbsVipInfo'", TextView.class);
    target.bbsPersonSignature = Utils.findRequiredViewAsType(source, R.id.bbs_person_signature, "field 'bbsPersonSignature'", TextView.class);
    target.bbsPersonHeaderPhoto = Utils.findRequiredViewAsType(source, R.id.bbs_person_header_photo, "field 'bbsPersonHeaderPhoto'", ImageView.class);
    target.bbsHeadVip = Utils.findRequiredViewAsType(source, R.id.bbs_head_vip, "field 'bbsHeadVip'", ImageView.class);
    target.bbsPersonBg = Utils.findRequiredViewAsType(source, R.id.bbs_person_bg, "field 'bbsPersonBg'", ImageView.class);
    target.bbsPersonChangeBg = Utils.findRequiredViewAsType(source, R.id.bbs_person_change_bg, "field 'bbsPersonChangeBg'", TextView.class);
    target.bbsPersonName = Utils.findRequiredViewAsType(source, R.id.bbs_person_name, "field 'bbsPersonName'", TextView.class);
    target.bbsPersonRole = Utils.findRequiredViewAsType(source, R.id.bbs_person_role, "field 'bbsPersonRole'", TextView.class);
    target.bbsPersonLv = Utils.findRequiredViewAsType(source, R.id.bbs_person_lv, "field 'bbsPersonLv'", ImageView.class);
    target.rlBbsHeadPhoto = Utils.findRequiredViewAsType(source, R.id.rl_bbs_head_photo, "field 'rlBbsHeadPhoto'", RelativeLayout.class);
    // A SlidingTabLayout, which sits with bbsPersonViewPager below to form the tab and pager pair
    // of the profile page.
    target.bbsPersonTabLl = Utils.findRequiredViewAsType(source, R.id.bbs_person_tab_ll, "field 'bbsPersonTabLl'", SlidingTabLayout.class);
    target.bbsPersonViewPager = Utils.findRequiredViewAsType(source, R.id.bbs_person_viewPager, "field 'bbsPersonViewPager'", ShipViewPager.class);
    // The app bar is expected to live in the HeadZoomCoordinatorLayout bound on the next line, and
    // both must be in the layout or binding fails.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", HeadZoomCoordinatorLayout.class);
    // The three count blocks are bound as LinearLayouts, and the number TextViews inside them are
    // bound separately below, so the containers and the labels can be used separately.
    target.bbsPersonAttentionNumLl = Utils.findRequiredViewAsType(source, R.id.bbs_person_attention_num_ll, "field 'bbsPersonAttentionNumLl'", LinearLayout.class);
    target.bbsPersonFansNumLl = Utils.findRequiredViewAsType(source, R.id.bbs_person_fans_num_ll, "field 'bbsPersonFansNumLl'", LinearLayout.class);
    target.bbsPersonPraiseNumLl = Utils.findRequiredViewAsType(source, R.id.bbs_person_praise_num_ll, "field 'bbsPersonPraiseNumLl'", LinearLayout.class);
    // These TextViews show the follow, fan and praise counts, and each sits inside the matching
    // container bound above.
    target.bbsPersonAttentionNum = Utils.findRequiredViewAsType(source, R.id.bbs_person_attention_num, "field 'bbsPersonAttentionNum'", TextView.class);
    target.bbsPersonFansNum = Utils.findRequiredViewAsType(source, R.id.bbs_person_fans_num, "field 'bbsPersonFansNum'", TextView.class);
    target.bbsPersonPraiseNum = Utils.findRequiredViewAsType(source, R.id.bbs_person_praise_num, "field 'bbsPersonPraiseNum'", TextView.class);
    target.bbsPersonButtonsLayout = Utils.findRequiredViewAsType(source, R.id.bbs_person_buttons_layout, "field 'bbsPersonButtonsLayout'", LinearLayout.class);
    // The id uses "ishas" while the field uses "IsHas"; the lookup depends on the id exactly as
    // written.
    target.bbsPersonIsHasAddAttention = Utils.findRequiredViewAsType(source, R.id.bbs_person_ishas_add_attention, "field 'bbsPersonIsHasAddAttention'", TextView.class);
    // The last of the 27 lookups; a view added to the layout also needs a matching line here and a
    // matching null in unbind.
    target.bbsPersonPrivateChat = Utils.findRequiredViewAsType(source, R.id.bbs_person_private_chat, "field 'bbsPersonPrivateChat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsPersonPageActivity target = this.target;
    // Guards against unbinding twice on this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no references to
    // views after unbind.
    target.mToolbar = null;
    target.centerTittle = null;
    target.bbsUserDesLl = null;
    target.bbsAffiliationInfo = null;
    target.bbsVipInfo = null;
    target.bbsPersonSignature = null;
    target.bbsPersonHeaderPhoto = null;
    target.bbsHeadVip = null;
    target.bbsPersonBg = null;
    target.bbsPersonChangeBg = null;
    target.bbsPersonName = null;
    target.bbsPersonRole = null;
    target.bbsPersonLv = null;
    target.rlBbsHeadPhoto = null;
    target.bbsPersonTabLl = null;
    target.bbsPersonViewPager = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.bbsPersonAttentionNumLl = null;
    target.bbsPersonFansNumLl = null;
    target.bbsPersonPraiseNumLl = null;
    target.bbsPersonAttentionNum = null;
    target.bbsPersonFansNum = null;
    target.bbsPersonPraiseNum = null;
    target.bbsPersonButtonsLayout = null;
    target.bbsPersonIsHasAddAttention = null;
    target.bbsPersonPrivateChat = null;
  }
}
