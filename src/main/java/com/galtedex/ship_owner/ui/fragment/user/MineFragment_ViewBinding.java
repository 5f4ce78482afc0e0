/*
 * Connects the fragment's inflated layout to its fields and click handling. The constructor finds
 * each required view in source by resource id, casts it, and assigns it to the matching
 * MineFragment field. For 22 clickable views it also keeps the view in a private field and
 * installs a debouncing listener that forwards the click to the fragment's single onViewClicked
 * method. unbind undoes this once: it drops the fragment reference, nulls every fragment field
 * assigned here, then detaches and forgets each stored clickable view. The constructor must run on
 * an inflated layout before the fragment reads these fields, and unbind may run only once
 * afterwards.
 */
package com.galtedex.ship_owner.ui.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.ShipScrollView;
import com.galtedex.ship_owner.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private MineFragment target;

  /**
   * Each of these private view fields holds one clickable view only so that unbind can remove its
   * listener later. They are read nowhere else in this class, and the constructor sets every one
   * of them or throws.
   */
  private View personalView;

  private View inviteFriendsView;

  private View myCompanyView;

  private View userManageView;

  private View shipManagementView;

  private View riverLakeView;

  private View jurisdictionView;

  private View myPalletView;

  private View myWaybillView;

  private View setView;

  private View myOrderView;

  private View shipCooperateView;

  private View refuelReservationsView;

  private View myScoresView;

  private View commodityInspectionView;

  private View inspectionProgressView;

  private View serviceSheetView;

  private View agentListView;

  private View affiliationView;

  private View ascriptionView;

  /**
   * taskView and secretaryView have no matching fragment field. They exist here solely so their
   * listeners can be detached in unbind.
   */
  private View taskView;

  private View secretaryView;

  /**
   * Runs on the UI thread with source as the inflated root. Every lookup is required, so a layout
   * missing any of these ids, or holding one with an incompatible widget type, makes Butter
   * Knife's Utils throw IllegalStateException here instead of leaving a null field to fail later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The quoted description strings only go into the exception message when a lookup or cast
    // fails. They name the fragment field so the broken binding can be identified.
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_title_bg, "field 'llTitleBg'", LinearLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barActionImg = Utils.findRequiredViewAsType(source, R.id.bar_action_img, "field 'barActionImg'", ImageView.class);
    target.mineFragmentHeadPortrait = Utils.findRequiredViewAsType(source, R.id.mine_fragment_head_portrait, "field 'mineFragmentHeadPortrait'", ImageView.class);
    // The username field is filled from the tv_mine_myaccount id. The layout id and this field
    // must stay paired if either is renamed.
    target.tvMineFragmentUsername = Utils.findRequiredViewAsType(source, R.id.tv_mine_myaccount, "field 'tvMineFragmentUsername'", TextView.class);
    target.tvMineCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_mine_company_name, "field 'tvMineCompanyName'", TextView.class);
    // Scratch variable reused by every clickable binding: find the untyped view, cast it for the
    // fragment field, then keep the same untyped reference for unbind.
    View view;
    // The description names both the field and onViewClicked because this single lookup serves
    // both the field binding and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_mine_personal, "field 'tvMinePersonal' and method 'onViewClicked'");
    target.tvMinePersonal = Utils.castView(view, R.id.tv_mine_personal, "field 'tvMinePersonal'", RelativeLayout.class);
    personalView = view;
    // Every listener calls the same target.onViewClicked with the clicked view, so the fragment
    // has to tell rows apart by view id. Butter Knife's debouncing listener shares one flag across
    // all instances. After one click, any further click on any of these rows is ignored until the
    // posted reset runs. The anonymous class captures target, so each view keeps the fragment
    // reachable until unbind removes its listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invite-friends row follows the same pattern: a RelativeLayout field, a stored view for
    // unbind, and the shared click handler.
    view = Utils.findRequiredView(source, R.id.rl_invite_friends, "field 'rlInviteFriends' and method 'onViewClicked'");
    target.rlInviteFriends = Utils.castView(view, R.id.rl_invite_friends, "field 'rlInviteFriends'", RelativeLayout.class);
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mineUserMycompany is bound for display only. The separate ll_user_mycompany view is the one
    // that gets a click listener.
    target.mineUserMycompany = Utils.findRequiredViewAsType(source, R.id.mine_user_mycompany, "field 'mineUserMycompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_user_mycompany, "field 'llUserMycompany' and method 'onViewClicked'");
    target.llUserMycompany = Utils.castView(view, R.id.ll_user_mycompany, "field 'llUserMycompany'", LinearLayout.class);
    myCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_usermanage, "field 'tvMineUsermanage' and method 'onViewClicked'");
    // Cast to LinearLayout, so the layout element with this id must be a LinearLayout or a
    // subclass, and the fragment field must accept that type.
    target.tvMineUsermanage = Utils.castView(view, R.id.tv_mine_usermanage, "field 'tvMineUsermanage'", LinearLayout.class);
    userManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_ship_management, "field 'rlMineShipManagement' and method 'onViewClicked'");
    target.rlMineShipManagement = Utils.castView(view, R.id.rl_mine_ship_management, "field 'rlMineShipManagement'", RelativeLayout.class);
    shipManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_river_lake, "field 'rlMineRiverLake' and method 'onViewClicked'");
    target.rlMineRiverLake = Utils.castView(view, R.id.rl_mine_river_lake, "field 'rlMineRiverLake'", RelativeLayout.class);
    riverLakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mineSafetyFill and mineSettingFill are images bound between clickable rows without
    // listeners. Each lookup is independent, so their position in this sequence does not matter.
    target.mineSafetyFill = Utils.findRequiredViewAsType(source, R.id.mine_safety_fill, "field 'mineSafetyFill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_jurisdiction, "field 'mineJurisdiction' and method 'onViewClicked'");
    target.mineJurisdiction = Utils.castView(view, R.id.mine_jurisdiction, "field 'mineJurisdiction'", RelativeLayout.class);
    jurisdictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_pallet, "field 'rlMineMyPallet' and method 'onViewClicked'");
    target.rlMineMyPallet = Utils.castView(view, R.id.rl_mine_my_pallet, "field 'rlMineMyPallet'", RelativeLayout.class);
    myPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_waybill, "field 'rlMineMyWaybill' and method 'onViewClicked'");
    target.rlMineMyWaybill = Utils.castView(view, R.id.rl_mine_my_waybill, "field 'rlMineMyWaybill'", RelativeLayout.class);
    myWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineSettingFill = Utils.findRequiredViewAsType(source, R.id.mine_setting_fill, "field 'mineSettingFill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_set, "field 'tvMineSet' and method 'onViewClicked'");
    target.tvMineSet = Utils.castView(view, R.id.tv_mine_set, "field 'tvMineSet'", RelativeLayout.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_order, "field 'rlMineMyOrder' and method 'onViewClicked'");
    target.rlMineMyOrder = Utils.castView(view, R.id.rl_mine_my_order, "field 'rlMineMyOrder'", RelativeLayout.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every other clickable row, this one gets the shared handler. Adding a row here means
    // adding a stored-view field and a matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.rl_mine_ship_cooperate, "field 'rlMineShipCooperate' and method 'onViewClicked'");
    target.rlMineShipCooperate = Utils.castView(view, R.id.rl_mine_ship_cooperate, "field 'rlMineShipCooperate'", RelativeLayout.class);
    shipCooperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMyOrder = Utils.findRequiredViewAsType(source, R.id.img_my_order, "field 'imgMyOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_refuel_reservations, "field 'rlMineRefuelReservations' and method 'onViewClicked'");
    target.rlMineRefuelReservations = Utils.castView(view, R.id.rl_mine_refuel_reservations, "field 'rlMineRefuelReservations'", RelativeLayout.class);
    refuelReservationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image fields bound here receive no listener, so unbind only nulls them and never touches
    // their click state.
    target.imgRefuelReservations = Utils.findRequiredViewAsType(source, R.id.img_refuel_reservations, "field 'imgRefuelReservations'", ImageView.class);
    target.imgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imgMine'", ImageView.class);
    target.imgMyPallet = Utils.findRequiredViewAsType(source, R.id.img_my_pallet, "field 'imgMyPallet'", ImageView.class);
    target.imgMyWaybill = Utils.findRequiredViewAsType(source, R.id.img_my_waybill, "field 'imgMyWaybill'", ImageView.class);
    // viewMine is bound as a plain View because no cast type is requested. Any view class at this
    // id is accepted.
    target.viewMine = Utils.findRequiredView(source, R.id.view_mine, "field 'viewMine'");
    target.ivMineInvitationReminder = Utils.findRequiredViewAsType(source, R.id.iv_mine_invitation_reminder, "field 'ivMineInvitationReminder'", ImageView.class);
    // The layout must declare the project's ShipScrollView, or a subclass of it, at this id, or
    // the typed lookup throws.
    target.svMineLayout = Utils.findRequiredViewAsType(source, R.id.sv_mine_layout, "field 'svMineLayout'", ShipScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_my_scores, "field 'rlMineMyScores' and method 'onViewClicked'");
    target.rlMineMyScores = Utils.castView(view, R.id.rl_mine_my_scores, "field 'rlMineMyScores'", RelativeLayout.class);
    myScoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_commodity_inspection, "field 'rlMineMyCommodityInspection' and method 'onViewClicked'");
    target.rlMineMyCommodityInspection = Utils.castView(view, R.id.rl_mine_my_commodity_inspection, "field 'rlMineMyCommodityInspection'", RelativeLayout.class);
    commodityInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_inspection_progress, "field 'rlMineInspectionProgress' and method 'onViewClicked'");
    target.rlMineInspectionProgress = Utils.castView(view, R.id.rl_mine_inspection_progress, "field 'rlMineInspectionProgress'", RelativeLayout.class);
    inspectionProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_service_sheet, "field 'rlMineMyServiceSheet' and method 'onViewClicked'");
    target.rlMineMyServiceSheet = Utils.castView(view, R.id.rl_mine_my_service_sheet, "field 'rlMineMyServiceSheet'", RelativeLayout.class);
    serviceSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_agent_list, "field 'rlMineMyAgentList' and method 'onViewClicked'");
    target.rlMineMyAgentList = Utils.castView(view, R.id.rl_mine_my_agent_list, "field 'rlMineMyAgentList'", RelativeLayout.class);
    agentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_affiliation, "field 'rlMineAffiliation' and method 'onViewClicked'");
    target.rlMineAffiliation = Utils.castView(view, R.id.rl_mine_affiliation, "field 'rlMineAffiliation'", RelativeLayout.class);
    affiliationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewAgentList, like viewMine, is bound as a plain View with no listener.
    target.viewAgentList = Utils.findRequiredView(source, R.id.view_agent_list, "field 'viewAgentList'");
    view = Utils.findRequiredView(source, R.id.rl_my_ascription, "field 'rlMyAscription' and method 'onViewClicked'");
    target.rlMyAscription = Utils.castView(view, R.id.rl_my_ascription, "field 'rlMyAscription'", RelativeLayout.class);
    ascriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding: there is no fragment field, so the description names just the method.
    // The view must still exist in the layout or this throws.
    view = Utils.findRequiredView(source, R.id.tv_mine_task, "method 'onViewClicked'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only binding as the task view, kept in secretaryView for later detaching.
    view = Utils.findRequiredView(source, R.id.rl_setting_secretary, "method 'onViewClicked'");
    secretaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup. The rest of the method works through the local copy.
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding views of a torn-down layout.
    // Fragment code that reads them after unbind gets null.
    target.llTitleBg = null;
    target.barTitle = null;
    target.barActionImg = null;
    target.mineFragmentHeadPortrait = null;
    target.tvMineFragmentUsername = null;
    target.tvMineCompanyName = null;
    target.tvMinePersonal = null;
    target.rlInviteFriends = null;
    target.mineUserMycompany = null;
    target.llUserMycompany = null;
    target.tvMineUsermanage = null;
    target.rlMineShipManagement = null;
    target.rlMineRiverLake = null;
    target.mineSafetyFill = null;
    target.mineJurisdiction = null;
    target.rlMineMyPallet = null;
    target.rlMineMyWaybill = null;
    target.mineSettingFill = null;
    target.tvMineSet = null;
    target.rlMineMyOrder = null;
    target.rlMineShipCooperate = null;
    target.imgMyOrder = null;
    target.rlMineRefuelReservations = null;
    target.imgRefuelReservations = null;
    target.imgMine = null;
    target.imgMyPallet = null;
    target.imgMyWaybill = null;
    target.viewMine = null;
    target.ivMineInvitationReminder = null;
    target.svMineLayout = null;
    target.rlMineMyScores = null;
    target.rlMineMyCommodityInspection = null;
    target.rlMineInspectionProgress = null;
    target.rlMineMyServiceSheet = null;
    target.rlMineMyAgentList = null;
    target.rlMineAffiliation = null;
    target.viewAgentList = null;
    target.rlMyAscription = null;

    // Removing each listener breaks the view-to-fragment link made by the captured target, and
    // forgetting the view releases it from this binding. None of these calls can meet a null,
    // because the constructor either set every stored view or threw.
    personalView.setOnClickListener(null);
    personalView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    myCompanyView.setOnClickListener(null);
    myCompanyView = null;
    userManageView.setOnClickListener(null);
    userManageView = null;
    shipManagementView.setOnClickListener(null);
    shipManagementView = null;
    riverLakeView.setOnClickListener(null);
    riverLakeView = null;
    jurisdictionView.setOnClickListener(null);
    jurisdictionView = null;
    myPalletView.setOnClickListener(null);
    myPalletView = null;
    myWaybillView.setOnClickListener(null);
    myWaybillView = null;
    setView.setOnClickListener(null);
    setView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    shipCooperateView.setOnClickListener(null);
    shipCooperateView = null;
    refuelReservationsView.setOnClickListener(null);
    refuelReservationsView = null;
    myScoresView.setOnClickListener(null);
    myScoresView = null;
    commodityInspectionView.setOnClickListener(null);
    commodityInspectionView = null;
    inspectionProgressView.setOnClickListener(null);
    inspectionProgressView = null;
    serviceSheetView.setOnClickListener(null);
    serviceSheetView = null;
    agentListView.setOnClickListener(null);
    agentListView = null;
    affiliationView.setOnClickListener(null);
    affiliationView = null;
    ascriptionView.setOnClickListener(null);
    ascriptionView = null;
    // The listener-only views are detached the same way even though the fragment never held fields
    // for them.
    taskView.setOnClickListener(null);
    taskView = null;
    secretaryView.setOnClickListener(null);
    secretaryView = null;
  }
}
