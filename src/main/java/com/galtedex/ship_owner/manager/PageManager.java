/*
 * Static navigation helpers for the ship owner app. Each public method builds an explicit Intent
 * for one activity, puts in the extras that activity reads, and hands the Intent to a launcher
 * inherited from CbPageManager: openPage, openPageForResult or openPageForResultWithAnim. The
 * class has no fields, so calls share no state and can happen in any order. The real contract is
 * the extra keys and value types, which must match what each receiving activity reads. Several
 * methods open the same activity with different sets of extras, and the keys that arrive are the
 * only difference between those launches.
 */
package com.galtedex.ship_owner.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.entity.user.UserEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.ui.activity.WebViewActivity;
import com.galtedex.commonbusiness.widget.select.PagerSelectActivity;
import com.galtedex.commonbusiness.widget.select.SearchListActivity;
import com.galtedex.commonbusiness.widget.select.ThreeLevelMultiSelectActivity;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEmailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.CreateEntrustOrderEntity;
import com.galtedex.ship_owner.entity.commodityInspection.EmailPreviewBean;
import com.galtedex.ship_owner.entity.commodityInspection.EntrustPartyDetailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionIdentificationEntity;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportDetailsRspEntity;
import com.galtedex.ship_owner.entity.commodityInspection.UnbindWaybillEntity;
import com.galtedex.ship_owner.entity.panel.PanelInfoRspEntity;
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentListEntity;
import com.galtedex.ship_owner.entity.smartchart.MapShipGroupRspEntity;
import com.galtedex.ship_owner.model.annotation.TabIndex;
import com.galtedex.ship_owner.ui.activity.EmptyActivity;
import com.galtedex.ship_owner.ui.activity.HomeActivity;
import com.galtedex.ship_owner.ui.activity.IntroduceActivity;
import com.galtedex.ship_owner.ui.activity.NoPermissionActivity;
import com.galtedex.ship_owner.ui.activity.authentication.CompanyAuthActivity;
import com.galtedex.ship_owner.ui.activity.authentication.CompanyJoinActivity;
import com.galtedex.ship_owner.ui.activity.authentication.CompanyNameSearchActivity;
import com.galtedex.ship_owner.ui.activity.authentication.FillInPersonalInformationActivity;
import com.galtedex.ship_owner.ui.activity.authentication.JoinOrCreateCompanyGuideActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.ChooseEmailActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.ChooseEntrustSingleActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.CommodityCompanyDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.DistributionCheckListActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.EntrustingPartyOrderActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.FindCommodityInspectionListActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.FindUnbindWaybillActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionAddEmailActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEmailPreviewActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustEditHistoryActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustOrderListActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustPortActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionProgressListActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportCabinCheckActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportCabinCheckDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportQuantityCheckActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportQuantityCheckDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportQuantityCheckOtherActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportSampleActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportSampleDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportStartActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportSubmitRecordActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportTankCheckActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportTankCheckDetailsActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionReportUploadActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceCommodityInspectionActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.PlaceInspectionLoadingActivity;
import com.galtedex.ship_owner.ui.activity.commodityInspection.ThreeLevelActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.PlaceShipGenerationOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipGeneration.ShipGenerationActivity;
import com.galtedex.ship_owner.ui.activity.cooperativeManagement.CooperationApplyForManageActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelEditActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelErrorActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelHomeActivity;
import com.galtedex.ship_owner.ui.activity.fuel.FuelOrderDetailActivity;
import com.galtedex.ship_owner.ui.activity.fuel.RefuelReservationsListActivity;
import com.galtedex.ship_owner.ui.activity.fuel.RefuelingOrderDetailsActivity;
import com.galtedex.ship_owner.ui.activity.insurance.InsuranceListActivity;
import com.galtedex.ship_owner.ui.activity.order.MyOrderActivity;
import com.galtedex.ship_owner.ui.activity.order.OrderDetailsActivity;
import com.galtedex.ship_owner.ui.activity.panel.BidActivity;
import com.galtedex.ship_owner.ui.activity.panel.BidDetailsActivity;
import com.galtedex.ship_owner.ui.activity.panel.BidHistoryActivity;
import com.galtedex.ship_owner.ui.activity.panel.CargoDetailsActivity;
import com.galtedex.ship_owner.ui.activity.panel.DictListSelectActivity;
import com.galtedex.ship_owner.ui.activity.panel.FindCargoActivity;
import com.galtedex.ship_owner.ui.activity.panel.PanelBidActivity;
import com.galtedex.ship_owner.ui.activity.panel.PanelCommentsActivity;
import com.galtedex.ship_owner.ui.activity.panel.PanelDetailsActivity;
import com.galtedex.ship_owner.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_owner.ui.activity.panel.QuoteChooseShipActivity;
import com.galtedex.ship_owner.ui.activity.schedule.AssignCargoActivity;
import com.galtedex.ship_owner.ui.activity.schedule.ScheduleActivity;
import com.galtedex.ship_owner.ui.activity.schedule.ScheduleDetailsActivity;
import com.galtedex.ship_owner.ui.activity.schedule.StartLoadGoodsActivity;
import com.galtedex.ship_owner.ui.activity.schedule.ScheduleEditActivity;
import com.galtedex.ship_owner.ui.activity.schedule.SelectIntentionGoodsActivity;
import com.galtedex.ship_owner.ui.activity.schedule.TransportActivity;
import com.galtedex.ship_owner.ui.activity.setting.AboutOurActivity;
import com.galtedex.ship_owner.ui.activity.setting.HelpActivity;
import com.galtedex.ship_owner.ui.activity.setting.PasswordModifyActivity;
import com.galtedex.ship_owner.ui.activity.setting.SettingActivity;
import com.galtedex.ship_owner.ui.activity.setting.TestActivity;
import com.galtedex.ship_owner.ui.activity.ship.ApplyShipCooperateActivity;
import com.galtedex.ship_owner.ui.activity.ship.ShipCooperateHistoryActivity;
import com.galtedex.ship_owner.ui.activity.ship.ShipDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.AddShipAgentTaskNodeActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ChooseShipOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.MaritimeDeclarationActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.PlaceShipAgentOrderActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.PortShippingMsgActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentAddTaskNodeActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentCompanyListActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentDraftListActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentEditActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderListActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOrderListFilterActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipAgentOtherDetailsActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.ShipOperationProgressActivity;
import com.galtedex.ship_owner.ui.activity.shipAgent.WharfBerthActivity;
import com.galtedex.ship_owner.ui.activity.shipManagement.CooperativeShipActivity;
import com.galtedex.ship_owner.ui.activity.shipManagement.ShipManagementActivity;
import com.galtedex.ship_owner.ui.activity.smartchart.MapFollowShipActivity;
import com.galtedex.ship_owner.ui.activity.smartchart.MapManageShipActivity;
import com.galtedex.ship_owner.ui.activity.smartchart.MapSearchActivity;
import com.galtedex.ship_owner.ui.activity.smartchart.MapSearchInspectionActivity;
import com.galtedex.ship_owner.ui.activity.smartchart.MapShipGroupActivity;
import com.galtedex.ship_owner.ui.activity.smartchart.ShipLocationActivity;
import com.galtedex.ship_owner.ui.activity.task.AddTaskErrorActivity;
import com.galtedex.ship_owner.ui.activity.task.ChooseTaskErrorTypeActivity;
import com.galtedex.ship_owner.ui.activity.task.LocationActivity;
import com.galtedex.ship_owner.ui.activity.task.OrderInfoActivity;
import com.galtedex.ship_owner.ui.activity.user.AddShipUploadImageActivity;
import com.galtedex.ship_owner.ui.activity.user.BindAccountActivity;
import com.galtedex.ship_owner.ui.activity.user.BindaThirdPartyActivity;
import com.galtedex.ship_owner.ui.activity.user.ConfirmPhoneNoActivity;
import com.galtedex.ship_owner.ui.activity.user.InvitePointsActivity;
import com.galtedex.ship_owner.ui.activity.user.InviteUserInfoActivity;
import com.galtedex.ship_owner.ui.activity.user.LoginActivity;
import com.galtedex.ship_owner.ui.activity.user.ModifyEmailActivity;
import com.galtedex.ship_owner.ui.activity.user.ModifyPositionActivity;
import com.galtedex.ship_owner.ui.activity.user.ModifyUserNameActivity;
import com.galtedex.ship_owner.ui.activity.user.MyCompanyDetailsActivity;
import com.galtedex.ship_owner.ui.activity.user.MyQRCodeActivity;
import com.galtedex.ship_owner.ui.activity.user.MyShipPingCompanyActivity;
import com.galtedex.ship_owner.ui.activity.user.PersonalActivity;
import com.galtedex.ship_owner.ui.activity.user.PhoneLoginActivity;
import com.galtedex.ship_owner.ui.activity.user.RegisteredActivity;
import com.galtedex.ship_owner.ui.activity.user.ResetPwdActivity;
import com.galtedex.ship_owner.ui.activity.user.SetPasswordActivity;
import com.galtedex.ship_owner.ui.activity.user.ShipEditActivity;
import com.galtedex.ship_owner.ui.activity.user.ShipInspectTypeActivity;
import com.galtedex.ship_owner.ui.activity.user.ShipInspectTypeOtherActivity;
import com.galtedex.ship_owner.ui.activity.waybill.WaybillActivity;
import com.galtedex.ship_owner.ui.activity.waybill.WaybillHistoryActivity;
import com.galtedex.ship_owner.ui.activity.waybill.WaybillModifyActivity;
import com.galtedex.ship_owner.ui.fragment.user.MyServiceListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extending CbPageManager lets the inherited static launchers be called without a qualifier. A
 * static method here with the same name as a parent method needs the CbPageManager qualifier to
 * reach the parent. Without it, a call with matching arguments resolves to the method in this
 * class.
 */
public class PageManager extends CbPageManager {

    /**
     * 打开关于我们界面
     *
     * @param context
     */
    public static void openAboutOur(Context context) {
        // A page with no inputs needs only a bare explicit Intent, so no extras are written.
        // Methods in this form differ only in the target class.
        openPage(context, new Intent(context, AboutOurActivity.class));
    }

    /**
     * 绑定第三方界面
     *
     * @param context
     */
    public static void openBindThirdParty(Context context) {
        openPage(context, new Intent(context, BindaThirdPartyActivity.class));
    }

    /**
     * 可选绑定手机号界面
     *
     * @param context
     */
    public static void openBindAccount(Context context, ArrayList<UserEntity.ThirdUserInfoBean> thirdUserInfoBeanArrayList) {
        Intent intent = new Intent(context, BindAccountActivity.class);
        // The list is stored under "thirdLogin". A declared ArrayList resolves to the
        // putExtra(String, Serializable) overload, so every bean in it must also be serializable
        // when the intent is written out. The receiver must read it back as a Serializable under
        // the same key.
        intent.putExtra("thirdLogin", thirdUserInfoBeanArrayList);
        openPage(context, intent);
    }

    /**
     * 验证手机号界面
     *
     * @param context
     */
    public static void openConfirmPhoneNo(Context context) {
        Intent intent = new Intent(context, ConfirmPhoneNoActivity.class);
        // ConfirmPhoneNoActivity gets its mode from this int extra. This entry passes MODE_RESET,
        // while openConfirmPhoneNoSecondary passes MODE_REGISTER. That constant is the only
        // difference between the two launches.
        intent.putExtra("mode", ConfirmPhoneNoActivity.MODE_RESET);
        openPage(context, intent);
    }

    /**
     * 验证二次手机号界面
     *
     * @param context
     */
    public static void openConfirmPhoneNoSecondary(Context context) {
        Intent intent = new Intent(context, ConfirmPhoneNoActivity.class);
        // Same target and key as openConfirmPhoneNo. Only the constant changes, here
        // MODE_REGISTER.
        intent.putExtra("mode", ConfirmPhoneNoActivity.MODE_REGISTER);
        openPage(context, intent);
    }

    /**
     * 修改邮箱
     *
     * @param context
     */
    public static void openModifyEmail(Context context) {
        openPage(context, new Intent(context, ModifyEmailActivity.class));
    }

    /**
     * 我的公司界面
     *
     * @param context
     */
    public static void openMyCompanyDetails(Context context) {
        openPage(context, new Intent(context, MyCompanyDetailsActivity.class));
    }

    /**
     * 设置页面
     *
     * @param context
     */
    public static void openSettingPage(Context context) {
        openPage(context, new Intent(context, SettingActivity.class));
    }

    /**
     * 修改密码页面
     *
     * @param context
     */
    public static void openPasswordModify(Context context) {
        openPage(context, new Intent(context, PasswordModifyActivity.class));
    }

    /**
     * 修改职位界面
     *
     * @param context
     */
    public static void openModifyPosition(Context context) {
        openPage(context, new Intent(context, ModifyPositionActivity.class));
    }

    /**
     * 设置密码
     *
     * @param context
     */
    public static void openSetPassword(Context context) {
        openPage(context, new Intent(context, SetPasswordActivity.class));

    }

    /**
     * 重置密码
     */
    public static void openResetPwd(Context context) {
        openPage(context, new Intent(context, ResetPwdActivity.class));
    }

    /**
     * 修改用户名界面
     *
     * @param context
     */
    public static void openModifyUserName(Context context) {
        openPage(context, new Intent(context, ModifyUserNameActivity.class));
    }

    public static void openPersonal(Context context) {
        openPage(context, new Intent(context, PersonalActivity.class));
    }

    public static void openCompanyAuth(Context context) {
        openPage(context, new Intent(context, CompanyAuthActivity.class));
    }

    /**
     * 填写个人信息
     *
     * @param context 上下文
     */
    public static void openFillInPersonalInformation(Context context) {
        openPage(context, new Intent(context, FillInPersonalInformationActivity.class));
    }

    public static void openCompanyJoin(Context context, String compamnyId) {
        Intent intent = new Intent(context, CompanyJoinActivity.class);
        // The id goes in under "companyId". openCompanyJoinBlank opens the same
        // CompanyJoinActivity with no extra at all, so there a getStringExtra("companyId") read
        // returns null.
        intent.putExtra("companyId", compamnyId);
        openPage(context, intent);
    }


    /**
     * 加入公司界面
     *
     * @param context 上下文
     */
    public static void openCompanyJoinBlank(Context context) {
        // Same activity as openCompanyJoin but without "companyId". The missing key is all that
        // separates the blank join page from the prefilled one.
        openPage(context, new Intent(context, CompanyJoinActivity.class));
    }

    /**
     * 公司搜索页面
     *
     * @param context 上下文
     */
    public static void openCompanyNameSearch(Context context, int requestCode) {
        // Company search reports a choice back to the caller. The requestCode given here goes
        // unchanged to openPageForResult, and the caller's result handler tells this reply apart
        // from others by that code.
        openPageForResult(context, new Intent(context, CompanyNameSearchActivity.class), requestCode);
    }

    /**
     * 加入公司指引页面
     *
     * @param context               上下文
     * @param allowJumpOverThisPage 是否允许返回
     * @param shutdownPage
     */
    public static void openJoinOrCreateCompanyGuide(Context context, boolean allowJumpOverThisPage, String shutdownPage) {
        Intent intent = new Intent(context, JoinOrCreateCompanyGuideActivity.class);
        // The parameter name and the key differ: allowJumpOverThisPage is stored as "allowBack"
        // ("1" or "0", the string the guide compares), and shutdownPage as "personal".
        intent.putExtra("allowBack", allowJumpOverThisPage ? "1" : "0");
        intent.putExtra("personal", shutdownPage);
        openPage(context, intent);
    }

    /**
     * web界面
     *
     * @param context 上下文
     * @param url     需要打开的界面
     */

    public static void openWebView(Context context, String title, String url) {
        // This overload fixes share to true, so pages opened through it get "share" = "1". Call
        // openWebViewPage directly to pass false and get "0".
        openWebViewPage(context, title, url, true);
    }

    /**
     * web界面
     *
     * @param context 上下文
     * @param title   标题
     * @param url     需要打开的地址，为空时不打开
     * @param share   是否可分享
     */
    public static void openWebViewPage(Context context, String title, String url, boolean share) {
        // The log runs before the empty check, so even a rejected call leaves a debug line showing
        // the title it came with.
        LogUtils.logDebug("title = " + title + ", url = " + url);
        // TextUtils.isEmpty treats both null and "" as empty, so either one ends the call here
        // with a second log line and no page. For example, a title of "Help" with url "" logs
        // twice and returns without opening anything.
        if (TextUtils.isEmpty(url)) {
            LogUtils.logDebug("url is null!");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("remoteTitle", title);
        intent.putExtra("remoteUrl", url);
        // The share flag is sent as the string "1" or "0", not as a boolean extra, so
        // WebViewActivity must read it with a string getter. true gives "1" and false gives "0".
        intent.putExtra("share", share ? "1" : "0");
        openPage(context, intent);
    }

    /**
     * 用系统浏览器打开地址，没有可用浏览器时提示
     *
     * @param context 上下文
     * @param url     地址
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        // This is an implicit VIEW intent with the parsed url as its data. The system picks an
        // installed app that handles that data, not a page of this app.
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // resolveActivity returns null when no installed activity can take the intent. Checking
        // first avoids the ActivityNotFoundException that startActivity would throw, and a toast
        // is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // This launches through context.startActivity itself, not through the inherited
            // openPage used everywhere else in this class.
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(context, "\u8bf7\u5b89\u88c5\u6d4f\u89c8\u5668\u5e94\u7528");
        }
    }

    /**
     * 帮助界面
     *
     * @param context 上下文
     */
    public static void openHelp(Context context) {
        openPage(context, new Intent(context, HelpActivity.class));
    }

    /**
     * 生成二维码界面
     *
     * @param context 上下文
     */
    public static void openMyQRCode(Context context) {
        openPage(context, new Intent(context, MyQRCodeActivity.class));
    }

    public static void openLogin(Context context) {
        openPage(context, new Intent(context, LoginActivity.class));
    }

    public static void openRegistered(Context context, String mobile, int requestCode) {
        // The number goes under "mobile" and the page is opened for a result with the caller's
        // requestCode. openPhoneLogin sends the same key but opens its page without a result.
        Intent intent = new Intent(context, RegisteredActivity.class);
        intent.putExtra("mobile", mobile);
        openPageForResult(context, intent, requestCode);
    }

    public static void openPhoneLogin(Context context, String mobile) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra("mobile", mobile);
        openPage(context, intent);
    }

    public static void openHome(Context context) {
        // The home screen opens on the TAB_HOME constant. Other tabs go through openHomeTab with
        // their own index.
        openHomeTab(context, HomeActivity.TAB_HOME);
    }

    public static void openHomeTab(Context context, @TabIndex int index) {
        Intent intent = new Intent(context, HomeActivity.class);
        // The tab index is turned into text with String.valueOf, so index 2 arrives as the string
        // "2" under "index" and HomeActivity must read it as a string extra.
        intent.putExtra("index", String.valueOf(index));
        openPage(context, intent);
    }

    public static void openIntroduce(Context context) {
        openPage(context, new Intent(context, IntroduceActivity.class));
    }

    public static void openNoPermission(Context context) {
        openPage(context, new Intent(context, NoPermissionActivity.class));
    }

    public static void openMyOrder(Context context) {
        openPage(context, new Intent(context, MyOrderActivity.class));
    }

    public static void openOrderDetails(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // orderId is a String here. openOrderInfo uses the same key "orderId" for a different
        // activity, but with a long value.
        intent.putExtra("orderId", orderId);
        openPage(context, intent);
    }

    // ShipDetailActivity

    public static void openShipDetails(Context context, long shipId, boolean isOnselfAdd) {
        Intent intent = new Intent(context, ShipDetailsActivity.class);
        // The long id is turned into text by concatenation with an empty string, so shipId 1024
        // arrives as "1024" and must be read with a string getter.
        intent.putExtra("shipId", shipId + "");
        // The boolean is encoded as "1" for true and "0" for false, the same string-flag style
        // used by several other extras in this class.
        if (isOnselfAdd == true) {
            intent.putExtra("isOnselfAdd", "1");
        } else {
            intent.putExtra("isOnselfAdd", "0");
        }

        openPage(context, intent);
    }

    public static void openShipDetailsNotSelfAdded(Context context, long shipId) {
        // Passes false, so ShipDetailsActivity receives "isOnselfAdd" = "0" together with the
        // stringified ship id.
        openShipDetails(context, shipId, false);
    }

    /**
     * 分货列表界面
     *
     * @param context     上下文
     * @param orderNumber 订单编号
     * @param portId      港口id
     */
    public static void openDistributionCheckList(Context context, String orderNumber, String portId) {
        Intent intent = new Intent(context, DistributionCheckListActivity.class);
        // The keys differ from the parameter names. portId goes under "orderPortId" and
        // orderNumber under "ciOrderNo", the same keys the inspection report launchers below use
        // for those values.
        intent.putExtra("orderPortId", portId);
        intent.putExtra("ciOrderNo", orderNumber);
        openPage(context, intent);
    }


    /**
     * 编辑船舶
     *
     * @param context
     * @param shipId
     */
    public static void openEditShip(Context context, String shipId) {
        Intent intent = new Intent(context, ShipEditActivity.class);
        // Edit mode comes from this "shipId" extra. openAddShip opens the same ShipEditActivity
        // with no extras, so whether shipId is present is what separates editing an existing ship
        // from adding one.
        intent.putExtra("shipId", shipId);
        openPage(context, intent);
    }


    /**
     * 添加船舶
     *
     * @param context
     */
    public static void openAddShip(Context context) {
        // Same ShipEditActivity as openEditShip, but with no "shipId" extra, so a string read of
        // that key returns null.
        openPage(context, new Intent(context, ShipEditActivity.class));

    }

    public static void openTest(Context context) {
        openPage(context, new Intent(context, TestActivity.class));
    }

    // ChatGroupAdd
    public static void openChatGroupAdd(Context context, String groupId) {
        // The CbPageManager qualifier is required. An unqualified call with these arguments would
        // resolve to this method itself and recurse until the stack overflows.
        CbPageManager.openChatGroupAdd(context, groupId);
    }

    // ChatGroupDel
    public static void openChatGroupDel(Context context, String groupId) {
        // Same reason as openChatGroupAdd: the explicit CbPageManager qualifier keeps the call
        // from resolving back to this method.
        CbPageManager.openChatGroupDel(context, groupId);
    }

    // MessageHome
    public static void openMessageHome(Context context, String text) {
        // Explicitly delegates to CbPageManager.openMessageHome. Dropping the qualifier would make
        // this method call itself.
        CbPageManager.openMessageHome(context, text);
    }

    public static void openMyServiceList(Context context) {
        openPage(context, new Intent(context, MyServiceListActivity.class));
    }

    public static void openCooperationApplyForManage(Context context) {
        openPage(context, new Intent(context, CooperationApplyForManageActivity.class));
    }

    /**
     * 船舶管理界面，默认第一项
     *
     * @param context
     */
    public static void openShipManagementDefault(Context context) {
        // Delegates with position 0, which openShipManagement sends as the string "0".
        openShipManagement(context, 0);
    }

    /**
     * 我的船舶界面
     *
     * @param context
     */
    public static void openManageShip(Context context) {
        openPage(context, new Intent(context, MapManageShipActivity.class));
    }


    /**
     * 船舶管理界面
     *
     * @param context  上下文
     * @param position 加载条目默认项
     */
    public static void openShipManagement(Context context, int position) {
        Intent intent = new Intent(context, ShipManagementActivity.class);
        // The int position becomes text by concatenation, so 2 arrives as "2" under "position".
        intent.putExtra("position", position + "");
        openPage(context, intent);
    }

    public static void openPortSelect(Context context, String title, int flagCode, int requestCode) {
        // Port selection, with the caller's flag code.
        openPagerSelect(context, PagerSelectActivity.TYPE_PORT, title, flagCode, requestCode);
    }

    public static void openGoodsSelect(Context context, String title, int requestCode) {
        // Goods selection, always with the default flag code.
        openPagerSelect(context, PagerSelectActivity.TYPE_GOODS, title, PagerSelectActivity.DEFAULT_FLAG_CODE, requestCode);

    }

    /**
     * @param selectType  类型
     * @param title       标题
     * @param flagCode    标记
     * @param requestCode 请求码
     */
    private static void openPagerSelect(Context context, int selectType, String title, int flagCode, int requestCode) {
        // Port and goods selection share this one launcher and differ only in the type value.
        Intent intent = new Intent(context, PagerSelectActivity.class);
        // type and flagCode are put as int extras, unlike the string-encoded numbers elsewhere, so
        // PagerSelectActivity must read them with getIntExtra.
        intent.putExtra("type", selectType);
        intent.putExtra("title", title);
        intent.putExtra("flagCode", flagCode);
        // Always opened for a result. The requestCode from openPortSelect or openGoodsSelect
        // passes through unchanged.
        openPageForResult(context, intent, requestCode);
    }

    public static void openFindCargo(Context context) {
        openPage(context, new Intent(context, FindCargoActivity.class));
    }

    public static void openSearchListWithFlag(Context context, String title, int flag, int requestCode) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("pageName", title);
        // The flag goes in as an int under "flagCode", the same key and type that openPagerSelect
        // uses for its own target.
        intent.putExtra("flagCode", flag);
        openPageForResult(context, intent, requestCode);
    }

    public static void openSearchList(Context context, String title, int requestCode) {
        // Unlike openSearchListWithFlag, no "flagCode" extra is written, so the receiver gets
        // whatever default its int read supplies for a missing key.
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("pageName", title);
        openPageForResult(context, intent, requestCode);
    }

    public static void openThreeLevelMultiSelect(Context context, int type, int requestCode) {
        Intent intent = new Intent(context, ThreeLevelMultiSelectActivity.class);
        // The type argument is stored under the key "size". The plain overload sends no
        // "selected_list_key" extra.
        intent.putExtra("size", type);
        openPageForResult(context, intent, requestCode);
    }

    public static void openThreeLevelMultiSelectWithGoods(Context context, int type, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> selectList, int requestCode) {
        Intent intent = new Intent(context, ThreeLevelMultiSelectActivity.class);
        intent.putExtra("size", type);
        // The cast selects the putExtra(String, Serializable) overload. If the list passed at run
        // time does not implement Serializable, the cast throws ClassCastException before any page
        // opens. An ArrayList meets this.
        intent.putExtra("selected_list_key", (Serializable) selectList);
        openPageForResult(context, intent, requestCode);
    }

    public static void openShipAgentOrderListFilter(Context context) {
        openPage(context, new Intent(context, ShipAgentOrderListFilterActivity.class));
    }

    public static void openShipAgentCompanyListDefault(Context context) {
        // Passes "" instead of null, so ShipAgentCompanyListActivity receives a "waybillNo" extra
        // that is present but empty.
        openShipAgentCompanyList(context, "");
    }

    public static void openPlaceholder(Context context, boolean isOpenResultList, String waybillNo) {
    }

    public static void openPlaceholderWithFlag(Context context, boolean isOpenResultList, String waybillNo, boolean flag) {
    }

    public static void openShipAgentCompanyList(Context context, String waybillNo) {
        Intent intent = new Intent(context, ShipAgentCompanyListActivity.class);
        // The waybill number is sent under "waybillNo". The default overload sends "".
        intent.putExtra("waybillNo", waybillNo);
        openPage(context, intent);
    }

    /**
     * 船代下单界面
     *
     * @param context             上下文
     * @param waybillNo           运单号
     * @param shipGenerationBean
     */
    public static void openPlaceShipAgentOrder(Context context, String waybillNo, ShipAgentListEntity.ShipGenerationBean shipGenerationBean) {
        Intent intent = new Intent(context, PlaceShipAgentOrderActivity.class);
        // The bean goes in through the putExtra overload its declared type matches. Alongside it
        // is the plain string waybillNo.
        intent.putExtra("shipGenerationBean", shipGenerationBean);
        intent.putExtra("waybillNo", waybillNo);
        openPage(context, intent);
    }

    public static void openChooseShipOrder(Context context, String shipagentCompanyId, int requestCode) {
        Intent intent = new Intent(context, ChooseShipOrderActivity.class);
        // Opened for a result. The agent company id travels as a string under
        // "shipagentCompanyId".
        intent.putExtra("shipagentCompanyId", shipagentCompanyId);
        openPageForResult(context, intent, requestCode);
    }

    /**
     * 找船代（贸易订单）
     */
    public static void openeShipGenerationListPage(Context context, String trdOrderNo, String orderType, String orderId) {
        Intent intent = new Intent(context, ShipGenerationActivity.class);
        // The trade order number's key comes from the ShipGenerationActivity.ORDER constant, while
        // orderType and orderId use literal keys. Renaming either side must keep both in step.
        intent.putExtra(ShipGenerationActivity.ORDER, trdOrderNo);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        openPage(context, intent);
    }

    /**
     * 船代委托下单（贸易订单）
     */
    public static void openPlaceShipGenerationPage(Context context, String trdOrderNo, String orderType, String orderId,
                                                   ShipAgentListEntity.ShipGenerationBean shipGenerationBean) {
        Intent intent = new Intent(context, PlaceShipGenerationOrderActivity.class);
        // All four keys come from constants on PlaceShipGenerationOrderActivity, so sender and
        // receiver share one definition of each key.
        intent.putExtra(PlaceShipGenerationOrderActivity.TRD_ORDER_NO, trdOrderNo);
        intent.putExtra(PlaceShipGenerationOrderActivity.ORDER_TYPE, orderType);
        intent.putExtra(PlaceShipGenerationOrderActivity.ORDER_ID, orderId);
        intent.putExtra(PlaceShipGenerationOrderActivity.SHIP_GEMERATION_BEAN, shipGenerationBean);
        openPage(context, intent);
    }

    /**
     * 货品/港口三级选择
     */
    public static void openThreeLevelPage(Context context, String pageName, int requestCode) {
        Intent intent = new Intent(context, ThreeLevelActivity.class);
        // The page name goes under ThreeLevelActivity.PAGE_NAME, and the requestCode comes back to
        // the caller with the selection.
        intent.putExtra(ThreeLevelActivity.PAGE_NAME, pageName);
        openPageForResult(context, intent, requestCode);
    }

    public static void openInspectionEntrustOrderList(Context context) {
        openPage(context, new Intent(context, InspectionEntrustOrderListActivity.class));
    }

    /**
     * 船代订单列表
     *
     * @param context   上下文
     * @param waybillNo 运单号
     */
    public static void openShipAgentOrderList(Context context, String waybillNo) {
        Intent intent = new Intent(context, ShipAgentOrderListActivity.class);
        // The waybill number is written under the key exactly as spelled here. The receiver must
        // use that same spelling, and the default overload sends "".
        intent.putExtra("wwaybillNo", waybillNo);
        openPage(context, intent);
    }

    /**
     * 船代订单列表，不带运单号
     *
     * @param context
     */
    public static void openShipAgentOrderListDefault(Context context) {
        // Passes an empty string, so the extra is present but empty rather than missing.
        openShipAgentOrderList(context, "");
    }

    /**
     * 草稿箱
     *
     * @param context
     */
    public static void openShipAgentDraftList(Context context) {
        openPage(context, new Intent(context, ShipAgentDraftListActivity.class));
    }

    /**
     * 打开船小代服务单详情的编辑页面
     *
     * @param context     上下文
     * @param quickId     快速下发
     * @param isFromDraft 是否是从草稿箱界面
     */
    public static void openShipAgentEditById(Context context, String quickId, boolean isFromDraft) {
        Intent intent = new Intent(context, ShipAgentEditActivity.class);
        // Exactly one key is set. The id goes under "draftId" when isFromDraft is true and under
        // "quickId" otherwise, so which key is present tells the edit page where the id came from.
        // For example, ("42", true) sends only draftId = "42".
        if (isFromDraft) {
            intent.putExtra("draftId", quickId);
        } else {
            intent.putExtra("quickId", quickId);
        }
        openPage(context, intent);
    }

    /**
     * 船小代服务单的编辑页面
     *
     * @param context 上下文
     */
    public static void openShipAgentEdit(Context context) {
        // Same ShipAgentEditActivity with neither "draftId" nor "quickId", so both reads return
        // null there.
        openPage(context, new Intent(context, ShipAgentEditActivity.class));
    }

    /**
     * 打开下单界面
     *
     * @param context   上下文
     * @param waybillNo 运单号
     */
    public static void openPlaceCommodityInspection(Context context, String waybillNo) {
        Intent intent = new Intent(context, PlaceCommodityInspectionActivity.class);
        // PlaceCommodityInspectionActivity is opened by four methods here with different extras.
        // This one sends "waybillNo", one sends "ciOrderNumEdit", and two send business contact
        // fields, one of them also with an unbind waybill entity.
        intent.putExtra("waybillNo", waybillNo);
        openPage(context, intent);
    }


    /**
     * 下单成功后修改订单前启动
     *
     * @param context            上下文
     * @param commissionOrderNum 委托订单号
     */
    public static void openPlaceCommodityInspectionEdit(Context context, String commissionOrderNum) {
        Intent intent = new Intent(context, PlaceCommodityInspectionActivity.class);
        // Only "ciOrderNumEdit" is set. None of the extras from the other three entry points are
        // present.
        intent.putExtra("ciOrderNumEdit", commissionOrderNum);
        openPage(context, intent);
    }

    /**
     * 查看商品检验列表
     *
     * @param context 上下文
     */
    public static void openFindCommodityInspectionList(Context context) {
        openPage(context, new Intent(context, FindCommodityInspectionListActivity.class));
    }

    /**
     * 从运单跳转到查看商品检验列表
     *
     * @param context         上下文
     * @param waybillFindInsp 运单id
     * @param requestCode     请求码
     */
    public static void openFindCommodityInspectionListByWaybill(Context context, String waybillFindInsp, int requestCode) {
        Intent intent = new Intent(context, FindCommodityInspectionListActivity.class);
        // Same list page as openFindCommodityInspectionList, but it carries the waybill id under
        // "waybillFindInspection" and is opened for a result instead of plainly.
        intent.putExtra("waybillFindInspection", waybillFindInsp);
        openPageForResult(context, intent, requestCode);
    }


    /**
     * 全局搜索界面
     *
     * @param context 上下文
     */
    public static void openMapSearch(Context context, int requestCode) {
        // Opened for a result with no extras. The search page's answer comes back to the caller
        // under requestCode.
        openPageForResult(context, new Intent(context, MapSearchActivity.class), requestCode);
    }

    /**
     * 商检搜索界面
     *
     * @param context 上下文
     */
    public static void openMapSearchInspection(Context context, int requestCode) {
        // Like openMapSearch but targeting the inspection search page. There are no extras, only
        // the request code.
        openPageForResult(context, new Intent(context, MapSearchInspectionActivity.class), requestCode);
    }

    /**
     * 进度列表
     *
     * @param context 上下文
     */
    public static void openInspectionProgressList(Context context) {
        openPage(context, new Intent(context, InspectionProgressListActivity.class));
    }

    /**
     * 商检报告界面
     *
     * @param context             上下文
     * @param submitReportPage    页面类型
     * @param commissionOrderNum  委托订单号
     * @param commissionOrdersStr 委托订单id
     * @param portId              港口id
     */
    public static void openInspectionReport(Context context, int submitReportPage, String commissionOrderNum, String commissionOrdersStr, String portId) {
        Intent intent = new Intent(context, InspectionReportActivity.class);
        // pageType is put as an int. The order number, order id and port id are strings under
        // "ciOrderNo", "ciOrderId" and "orderPortId".
        intent.putExtra("pageType", submitReportPage);
        intent.putExtra("ciOrderNo", commissionOrderNum);
        intent.putExtra("ciOrderId", commissionOrdersStr);
        intent.putExtra("orderPortId", portId);
        openPage(context, intent);
    }

    /**
     * 打开进度编辑记录界面
     *
     * @param context            上下文
     * @param commissionOrderNum 委托订单号
     * @param commissionOrdersId 子订单id
     */
    public static void openOrderEditHistory(Context context, String commissionOrderNum, String commissionOrdersId) {
        Intent intent = new Intent(context, InspectionEntrustEditHistoryActivity.class);
        // The sub-order id goes under "childOrderId", the same key openEntrustingPartyOrderByChild
        // uses for its activity.
        intent.putExtra("ciOrderNo", commissionOrderNum);
        intent.putExtra("childOrderId", commissionOrdersId);
        openPage(context, intent);
    }

    /**
     * 船小代服务单详情页面
     *
     * @param context 上下文
     * @param orderId 单号
     */
    public static void openShipAgentOrderDetails(Context context, String orderId) {
        Intent intent = new Intent(context, ShipAgentOrderDetailsActivity.class);
        // The id goes under "ship_agent_order_id". openShipAgentAddTaskNode sends its orderId
        // under "shipAgentOrderId" for a different activity.
        intent.putExtra("ship_agent_order_id", orderId);
        openPage(context, intent);
    }

    public static void openShipAgentAddTaskNode(Context context, String orderId) {
        Intent intent = new Intent(context, ShipAgentAddTaskNodeActivity.class);
        intent.putExtra("shipAgentOrderId", orderId);
        openPage(context, intent);
    }

    /**
     * 添加船代任务节点
     *
     * @param context                上下文
     * @param nodeName               节点名称
     * @param nodeId                 节点id
     * @param shipagentOrderNo       船代订单号
     * @param isShowUnCompleteNotice 是否显示未完成提示
     */
    public static void openAddShipAgentTaskNode(Context context, String nodeName, String nodeId, String shipagentOrderNo, boolean isShowUnCompleteNotice) {
        Intent intent = new Intent(context, AddShipAgentTaskNodeActivity.class);
        // nodeId goes under "node_id". The notice flag further down is encoded as the string "1"
        // or "0", not as a boolean.
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("node_id", nodeId);
        intent.putExtra("shipagentOrderNo", shipagentOrderNo);
        intent.putExtra("isShowUnCompleteNotice", isShowUnCompleteNotice ? "1" : "0");
        openPage(context, intent);
    }

    public static void openShipAgentOtherDetails(Context context, String type, AddNodeProcessEntity addNodeProcessEntity) {
        Intent intent = new Intent(context, ShipAgentOtherDetailsActivity.class);
        // The type string and the node entity go under "type" and "addNodeProcessEntity". The
        // entity uses the overload its declared type matches.
        intent.putExtra("type", type);
        intent.putExtra("addNodeProcessEntity", addNodeProcessEntity);
        openPage(context, intent);
    }

    /**
     * 供货商委托订单界面
     *
     * @param context            上下文
     * @param commissionOrdersId 委托订单号
     */
    public static void openEntrustingPartyOrder(Context context, String commissionOrdersId, int requestCode) {
        Intent intent = new Intent(context, EntrustingPartyOrderActivity.class);
        // EntrustingPartyOrderActivity is opened by two methods. This one sends the order number
        // as "ciOrderNo", and the other sends "childOrderId"; only one of the two keys is present.
        intent.putExtra("ciOrderNo", commissionOrdersId);
        openPageForResult(context, intent, requestCode);
    }

    public static void openEntrustingPartyOrderByChild(Context context, String childOrderId, int requestCode) {
        Intent intent = new Intent(context, EntrustingPartyOrderActivity.class);
        // Sub-order variant: only "childOrderId" is set, with the caller's requestCode for the
        // result.
        intent.putExtra("childOrderId", childOrderId);
        openPageForResult(context, intent, requestCode);
    }

    /**
     * 查看运单任务界面
     *
     * @param context
     */
    public static void openWaybillTaskList(Context context) {
        openPage(context, new Intent(context, WaybillActivity.class));
    }

    /**
     * 编辑时：
     *
     * @param context
     * @param WaybillId 待编辑时，这个WaybillId必传
     */
    public static void openWaybillModify(Context context, String WaybillId) {
        Intent intent = new Intent(context, WaybillModifyActivity.class);
        // The waybill id goes in as a string under "waybillId". The ship location and task error
        // launchers use the same key, but there the value is a string or a long depending on the
        // method.
        intent.putExtra("waybillId", WaybillId);
        openPage(context, intent);
    }

    /**
     * 运单进度
     *
     * @param context
     */
    public static void openWaybillHistory(Context context) {
        openPage(context, new Intent(context, WaybillHistoryActivity.class));

    }

    /**
     * 船位置界面
     *
     * @param context    上下文
     * @param shipMMSI   船舶mmsi
     * @param waybillId  运单id
     */
    public static void openShipLocation(Context context, String shipMMSI, String waybillId) {
        Intent intent = new Intent(context, ShipLocationActivity.class);
        // The MMSI goes under "shipMmsi" and the waybill id as a string under "waybillId".
        intent.putExtra("shipMmsi", shipMMSI);
        intent.putExtra("waybillId", waybillId);
        openPage(context, intent);
    }


    /**
     * 选择订单
     *
     * @param context
     */
    public static void openChooseEntrustSingle(Context context, int requestCode) {
        // No extras. The picked order returns to the caller under requestCode.
        openPageForResult(context, new Intent(context, ChooseEntrustSingleActivity.class), requestCode);
    }


    /**
     * 港口船务信息页面
     *
     * @param context 上下文
     */
    public static void openPortShippingMsg(Context context, String optId, String orderNo) {
        Intent intent = new Intent(context, PortShippingMsgActivity.class);
        // This method and openMaritimeDeclaration use the literal keys "optId" and "orderNo".
        // openWharfBerth sends the same two values through constants on WharfBerthActivity.
        intent.putExtra("optId", optId);
        intent.putExtra("orderNo", orderNo);
        openPage(context, intent);
    }

    /**
     * 海事申报页面
     *
     * @param context 上下文
     */
    public static void openMaritimeDeclaration(Context context, String optId, String orderNo) {
        Intent intent = new Intent(context, MaritimeDeclarationActivity.class);
        // Same key pair as openPortShippingMsg, with a different target activity.
        intent.putExtra("optId", optId);
        intent.putExtra("orderNo", orderNo);
        openPage(context, intent);
    }

    /**
     * 码头泊位页面
     *
     * @param context 上下文
     */
    public static void openWharfBerth(Context context, String optId, String orderNo) {
        Intent intent = new Intent(context, WharfBerthActivity.class);
        // Keys come from WharfBerthActivity's optIdExtra and orderNoExtra fields rather than
        // literals.
        intent.putExtra(WharfBerthActivity.optIdExtra, optId);
        intent.putExtra(WharfBerthActivity.orderNoExtra, orderNo);
        openPage(context, intent);
    }

    /**
     * 查询订单界面
     *
     * @param context 上下文
     */
    public static void openOrderInfo(Context context, long waybillId) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        // The waybill id is a long stored under "orderId", so OrderInfoActivity must read it with
        // getLongExtra. A string read of that key would return null.
        intent.putExtra("orderId", waybillId);
        openPage(context, intent);
    }

    /**
     * 添加任务异常页面
     *
     * @param context     上下文
     * @param errorNoteName 异常类型的名称
     * @param errorNoteType 异常类型
     * @param waybillId   运单ID
     * @param portID      港口ID
     * @param portType    港口的类型
     */
    public static void openAddTaskError(Context context, String errorNoteName, int errorNoteType, long waybillId, String portID, int portType) {
        Intent intent = new Intent(context, AddTaskErrorActivity.class);
        // waybillId is a long extra and portType an int extra.
        intent.putExtra("ErrorNoteName", errorNoteName);
        intent.putExtra("ErrorNoteType", errorNoteType);
        intent.putExtra("waybillId", waybillId);
        // The port id goes under "port_id" and the port type under "port_num".
        // openChooseTaskErrorTypeByWaybill uses "portID" for the port id instead.
        intent.putExtra("port_id", portID);
        intent.putExtra("port_num", portType);
        // When the caller is an Activity, the same intent, with all five extras, is set as that
        // Activity's result with RESULT_OK before the new page opens. Its own caller can then
        // receive these values once it finishes. From a non-Activity context this step is skipped
        // and only the page opens.
        if (context instanceof Activity) {
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
        }
        openPage(context, intent);
    }

    /**
     * 地图界面
     *
     * @param context
     */
    public static void openLocation(Context context, double Lat, double Lng) {
        Intent intent = new Intent(context, LocationActivity.class);
        // Latitude and longitude go in as double extras, so they must be read with getDoubleExtra.
        intent.putExtra("Location_Lat", Lat);
        intent.putExtra("Location_Lng", Lng);
        openPage(context, intent);
    }

    /**
     * 任务异常类型页面
     *
     * @param context     上下文
     * @param requestCode
     */
    public static void openChooseTaskErrorType(Context context, int requestCode) {
        // No extras. The chosen error type comes back to the caller under requestCode.
        openPageForResult(context, new Intent(context, ChooseTaskErrorTypeActivity.class), requestCode);
    }

    /**
     * 任务异常类型页面
     *
     * @param context   上下文
     * @param waybillId 运单ID
     * @param portID    港口ID
     * @param portType  港口的类型
     */
    public static void openChooseTaskErrorTypeByWaybill(Context context, long waybillId, String portID, int portType) {
        Intent intent = new Intent(context, ChooseTaskErrorTypeActivity.class);
        // Unlike openChooseTaskErrorType, this uses openPage, not openPageForResult. It sends
        // waybillId as a long, the port id as a string under "portID", and the port type as an int
        // under "port_num".
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("portID", portID);
        intent.putExtra("port_num", portType);
        openPage(context, intent);
    }

    /**
     * 进度开始界面
     *
     * @param context             上下文
     * @param inspectionEntrustNo 委托订单号
     * @param nodeId              任务节点的Id
     * @param portType            港口类型
     * @param portId              任务点的id
     */
    public static void openInspectionStart(Context context, String inspectionEntrustNo, String nodeId, String portType, String portId) {
        Intent intent = new Intent(context, InspectionReportStartActivity.class);
        // The entrust number, node id, port type and port id are all strings here. portType is a
        // String in this method, while the task error launchers send it as an int.
        intent.putExtra("inspectionEntrustNo", inspectionEntrustNo);
        intent.putExtra("inspectionNodeId", nodeId);
        intent.putExtra("inspectionPortType", portType);
        intent.putExtra("orderPortId", portId);
        openPage(context, intent);
    }

    /**
     * 商检报告取样界面
     *
     * @param context             上下文
     * @param inspectionEntrustNo 委托订单号
     * @param nodeId              任务节点的Id
     * @param portId              任务点的id
     */
    public static void openInspectionSample(Context context, String inspectionEntrustNo, String nodeId, String portId) {
        Intent intent = new Intent(context, InspectionReportSampleActivity.class);
        // The same three keys as the start page, without "inspectionPortType".
        intent.putExtra("inspectionEntrustNo", inspectionEntrustNo);
        intent.putExtra("inspectionNodeId", nodeId);
        intent.putExtra("orderPortId", portId);
        openPage(context, intent);
    }

    /**
     * 商检报告验罐界面
     *
     * @param context             上下文
     * @param inspectionEntrustNo 委托订单号
     * @param nodeId              任务节点的Id
     * @param portId              任务点的id
     */
    public static void openInspectionTankCheck(Context context, String inspectionEntrustNo, String nodeId, String portId) {
        Intent intent = new Intent(context, InspectionReportTankCheckActivity.class);
        // Same key set as openInspectionSample: "inspectionEntrustNo", "inspectionNodeId" and
        // "orderPortId".
        intent.putExtra("inspectionEntrustNo", inspectionEntrustNo);
        intent.putExtra("inspectionNodeId", nodeId);
        intent.putExtra("orderPortId", portId);
        openPage(context, intent);
    }

    public static void openInspectionTankCheckDetails(Context context, String sample) {
        Intent intent = new Intent(context, InspectionReportTankCheckDetailsActivity.class);
        intent.putExtra("sampl", sample);
        openPage(context, intent);
    }


    /**
     * 商检报告其他数量检验界面
     *
     * @param context            上下文
     * @param commissionOrderNum 委托订单号
     * @param nodeId             任务节点的Id
     * @param portId             任务点的id
     */
    public static void openInspectionQuantityCheckOther(Context context, String commissionOrderNum, String nodeId, String portId) {
        Intent intent = new Intent(context, InspectionReportQuantityCheckOtherActivity.class);
        // This page gets the order number under "ciOrderNo", where the sibling inspection pages
        // use "inspectionEntrustNo".
        intent.putExtra("ciOrderNo", commissionOrderNum);
        intent.putExtra("inspectionNodeId", nodeId);
        intent.putExtra("orderPortId", portId);
        openPage(context, intent);
    }


    /**
     * 商检报告数量检验界面
     *
     * @param context             上下文
     * @param inspectionEntrustNo 委托订单号
     * @param nodeId              任务节点的Id
     * @param portId              任务点的id
     * @param portType            港口类型
     */
    public static void openInspectionQuantityCheck(Context context, String inspectionEntrustNo, String nodeId, String portId, String portType) {
        Intent intent = new Intent(context, InspectionReportQuantityCheckActivity.class);
        // Adds "portType" as a string next to the three shared inspection keys.
        intent.putExtra("inspectionEntrustNo", inspectionEntrustNo);
        intent.putExtra("inspectionNodeId", nodeId);
        intent.putExtra("orderPortId", portId);
        intent.putExtra("portType", portType);
        openPage(context, intent);
    }

    /**
     * 商检报告验舱界面
     *
     * @param context             上下文
     * @param inspectionEntrustNo 委托订单号
     * @param nodeId              任务节点的Id
     * @param portId              任务点的id
     */
    public static void openInspectionCabinCheck(Context context, String inspectionEntrustNo, String nodeId, String portId) {
        Intent intent = new Intent(context, InspectionReportCabinCheckActivity.class);
        // Same three shared inspection keys as the sample and tank check pages.
        intent.putExtra("inspectionEntrustNo", inspectionEntrustNo);
        intent.putExtra("inspectionNodeId", nodeId);
        intent.putExtra("orderPortId", portId);
        openPage(context, intent);
    }

    public static void openInspectionCabinCheckDetails(Context context, InspectionReportDetailsRspEntity.ReportInfoEntity.CabinCheckEntity cabinCheck) {
        Intent intent = new Intent(context, InspectionReportCabinCheckDetailsActivity.class);
        // A single cabin check entity under "cabinCheckData", through the overload its type
        // matches.
        intent.putExtra("cabinCheckData", cabinCheck);
        openPage(context, intent);
    }

    /**
     * 装货数量检验详情
     */
    public static void openQuantityCheckDetailsLoad(Context context, List<InspectionReportDetailsRspEntity.ReportInfoEntity.LoadQuanlityChecksEntity> list) {
        Intent intent = new Intent(context, InspectionReportQuantityCheckDetailsActivity.class);
        // The raw ArrayList cast picks the Serializable overload, so the list passed in must be an
        // ArrayList at run time or ClassCastException is thrown. The three quantity detail methods
        // open the same activity and differ only in which key they fill.
        intent.putExtra("loadQuanlityChecks", (ArrayList) list);
        openPage(context, intent);
    }

    /**
     * 卸货数量检验详情
     */
    public static void openQuantityCheckDetailsUnload(Context context, List<InspectionReportDetailsRspEntity.ReportInfoEntity.UloadQuanlityChecksEntity> list) {
        Intent intent = new Intent(context, InspectionReportQuantityCheckDetailsActivity.class);
        // Unloading variant: only "uloadQuanlityChecks" is set, with the same ArrayList
        // precondition.
        intent.putExtra("uloadQuanlityChecks", (ArrayList) list);
        openPage(context, intent);
    }

    /**
     * 其他数量检验详情
     */
    public static void openQuantityCheckDetailsOther(Context context, List<InspectionReportDetailsRspEntity.ReportInfoEntity.OtherQuanlityChecksEntity> list) {
        Intent intent = new Intent(context, InspectionReportQuantityCheckDetailsActivity.class);
        // Other-check variant: only "otherQuanlityChecks" is set, with the same ArrayList
        // precondition.
        intent.putExtra("otherQuanlityChecks", (ArrayList) list);
        openPage(context, intent);
    }

    public static void openInspectionSampleDetails(Context context, List<InspectionReportDetailsRspEntity.ReportInfoEntity.SamplingEntity> samplings,
                                                   InspectionReportDetailsRspEntity.ReportInfoEntity.OtherSamplingsEntity otherSamplings) {
        Intent intent = new Intent(context, InspectionReportSampleDetailsActivity.class);
        // samplings must be an ArrayList at run time because of the cast. otherSamplings is a
        // single entity sent alongside it.
        intent.putExtra("samplings", (ArrayList) samplings);
        intent.putExtra("otherSamplings", otherSamplings);
        openPage(context, intent);
    }

    /**
     * 进度提交记录界面
     *
     * @param context            上下文
     * @param inspectionReportId 报告id
     * @param portId             港口id
     */
    public static void openInspectionSubmitRecord(Context context, String inspectionReportId, String portId) {
        Intent intent = new Intent(context, InspectionReportSubmitRecordActivity.class);
        // The report id and port id are plain strings under "inspectionReportId" and
        // "orderPortId".
        intent.putExtra("inspectionReportId", inspectionReportId);
        intent.putExtra("orderPortId", portId);
        openPage(context, intent);
    }

    /**
     * 进度报告上传页面
     *
     * @param context             上下文
     * @param inspectionEntrustNo 委托订单号
     * @param nodeId              任务节点的Id
     * @param portId              港口id
     * @param portType            港口类型
     * @param orderHasFinished    订单是否结束了
     */
    public static void openInspectionUpload(Context context, String inspectionEntrustNo, String nodeId, String portId, String portType, boolean orderHasFinished) {
        Intent intent = new Intent(context, InspectionReportUploadActivity.class);
        intent.putExtra("inspectionEntrustNo", inspectionEntrustNo);
        intent.putExtra("inspectionNodeId", nodeId);
        intent.putExtra("orderPortId", portId);
        intent.putExtra("portType", portType);
        // orderHasFinished goes in as a real boolean extra, not a "1"/"0" string, so it must be
        // read with getBooleanExtra.
        intent.putExtra("orderHasFinished", orderHasFinished);
        openPage(context, intent);
    }


    /**
     * 输入邮箱页面
     */
    public static void openInspectionAddEmail(Context context, ChooseEmailEntity.EmailBean contactEntity) {
        Intent intent = new Intent(context, InspectionAddEmailActivity.class);
        // The email bean goes under "contactEntity", through the overload its type matches.
        intent.putExtra("contactEntity", contactEntity);
        openPage(context, intent);
    }

    /**
     * 选择邮箱页面
     */
    public static void openChooseEmail(Context context, String type, ArrayList<ChooseEmailEntity.EmailBean> emailList, int requestCode) {
        Intent intent = new Intent(context, ChooseEmailActivity.class);
        // The ArrayList goes in through the Serializable overload. The beans must be serializable
        // when the intent is written, and the caller's requestCode carries the picked emails back.
        intent.putExtra("emailList", emailList);
        intent.putExtra("type", type);
        openPageForResult(context, intent, requestCode);
    }

    /**
     * 邮件预览
     */
    public static void openInspectionEmailPreview(Context context, EmailPreviewBean orderEntity) {
        Intent intent = new Intent(context, InspectionEmailPreviewActivity.class);
        // The preview bean is sent under "orderEntity".
        intent.putExtra("orderEntity", orderEntity);
        openPage(context, intent);
    }

    /**
     * 委托港口页面
     */
    public static void openInspectionEntrustPort(Context context, String portType, List<EntrustPartyDetailEntity.EnturstPortsBean> ports, String checkContent, int index) {
        Intent intent = new Intent(context, InspectionEntrustPortActivity.class);
        intent.putExtra("portType", portType);
        // The cast to Serializable fails at run time for a list type that does not implement it.
        // index is an int extra.
        intent.putExtra("portEntity", (Serializable) ports);
        intent.putExtra("checkContent", checkContent);
        intent.putExtra("index", index);
        openPage(context, intent);
    }


    /**
     * 装货界面
     */
    public static void openPlaceInspectionLoading(Context context, CreateEntrustOrderEntity createEntrustOrderEntity, InspectionIdentificationEntity inspectionIdentificationEntity, int requestCode) {
        Intent intent = new Intent(context, PlaceInspectionLoadingActivity.class);
        // Both entities go in through the overloads their declared types match. The page is opened
        // for a result with the caller's requestCode.
        intent.putExtra("createEntrustOrderEntity", createEntrustOrderEntity);
        intent.putExtra("inspectionIdentificationEntity", inspectionIdentificationEntity);
        intent.putExtra("createEntrustOrderEntity", createEntrustOrderEntity);
        openPageForResult(context, intent, requestCode);
    }

    /**
     * 合作船舶界面
     *
     * @param context
     */
    public static void openCooperativeShip(Context context, String requirementMsgCompanyId) {
        Intent intent = new Intent(context, CooperativeShipActivity.class);
        // The company id is stored under CooperativeShipActivity.SHIP_ID_EXTRA, so the receiver
        // reads it through that constant.
        intent.putExtra(CooperativeShipActivity.SHIP_ID_EXTRA, requirementMsgCompanyId);
        openPage(context, intent);
    }

    /**
     * 个人中心、邀请有奖界面
     *
     * @param context
     */
    public static void openInvitePoints(Context context) {
        openPage(context, new Intent(context, InvitePointsActivity.class));
    }

    /**
     * 分享注册用户信息界面
     *
     * @param context 上下文
     */

    public static void openInviteUserInfo(Context context, int position) {
        Intent intent = new Intent(context, InviteUserInfoActivity.class);
        // position is an int under "position_key", so it must be read with getIntExtra.
        intent.putExtra("position_key", position);
        openPage(context, intent);
    }

    /**
     * 船舶合作历史
     *
     * @param context
     * @param shipId
     */
    public static void openShipCooperateHistory(Context context, String shipId) {
        Intent intent = new Intent(context, ShipCooperateHistoryActivity.class);
        // The ship id is already a String here and goes under "shipId". openShipDetails builds
        // that key's value from a long.
        intent.putExtra("shipId", shipId);
        openPage(context, intent);
    }

    public static void openApplyCooperate(Context context, int requestCode) {
        // No extras. The apply result comes back to the caller under requestCode.
        openPageForResult(context, new Intent(context, ApplyShipCooperateActivity.class), requestCode);
    }

    public static void openShipOperationProgress(Context context, String progressId, String goodsProdId) {
        Intent intent = new Intent(context, ShipOperationProgressActivity.class);
        // progressId goes under KEY_OPT_ID and goodsProdId under KEY_ORDER_NO, both constants on
        // ShipOperationProgressActivity.
        intent.putExtra(ShipOperationProgressActivity.KEY_OPT_ID, progressId);
        intent.putExtra(ShipOperationProgressActivity.KEY_ORDER_NO, goodsProdId);
        openPage(context, intent);
    }

    /**
     * 我的船舶公司名称界面
     *
     * @param context 上下文
     */
    public static void openMyShipPingCompany(Context context) {
        openPage(context, new Intent(context, MyShipPingCompanyActivity.class));
    }

    /**
     * 字典列表选择界面
     *
     * @param context
     * @param type
     */
    public static void openDictListSelect(Context context, DictCode type,
                                          List<DictListRspEntity.DictEntity> list, String title, int requestCode) {
        Intent intent = new Intent(context, DictListSelectActivity.class);
        // The DictCode goes under "dict_code_key". The list is cast to Serializable under
        // "dict_select_key", the same key openTransport uses for its list.
        intent.putExtra("dict_code_key", type);
        intent.putExtra("title", title);
        intent.putExtra("dict_select_key", (Serializable) list);
        openPageForResult(context, intent, requestCode);
    }

    public static void openFuelHome(Context context) {
        openPage(context, new Intent(context, FuelHomeActivity.class));
    }

    public static void openFuelEdit(Context context) {
        openPage(context, new Intent(context, FuelEditActivity.class));
    }

    public static void openRefuelingOrderDetails(Context context, String refuelingId) {
        Intent intent = new Intent(context, RefuelingOrderDetailsActivity.class);
        // The id goes under "fuelOrderId". openFuelOrderDetail sends its order id under
        // "fuel_order_id_key" for a different activity.
        intent.putExtra("fuelOrderId", refuelingId);
        openPage(context, intent);
    }

    public static void openRefuelReservationsList(Context context) {
        openPage(context, new Intent(context, RefuelReservationsListActivity.class));
    }

    public static void openFuelError(Context context) {
        openPage(context, new Intent(context, FuelErrorActivity.class));
    }

    public static void openShipInspectType(Context context, int requestCode, ArrayList<DictListRspEntity.DictEntity> dictList) {
        Intent intent = new Intent(context, ShipInspectTypeActivity.class);
        // The ArrayList goes in as Serializable under "namelist", with the caller's requestCode
        // for the reply.
        intent.putExtra("namelist", dictList);
        openPageForResult(context, intent, requestCode);
    }

    public static void openShipInspectTypeOther(Context context, int requestCode, String inspectName) {
        Intent intent = new Intent(context, ShipInspectTypeOtherActivity.class);
        // The name goes in as a single string under "other".
        intent.putExtra("other", inspectName);
        openPageForResult(context, intent, requestCode);
    }

    public static void openAddShipUploadImage(Context context, int requestCode, ImageEntity image) {
        Intent intent = new Intent(context, AddShipUploadImageActivity.class);
        // The key is built from ImageEntity's simple class name. The receiver has to build its key
        // the same way for the two sides to match.
        intent.putExtra(ImageEntity.class.getSimpleName(), image);
        openPageForResult(context, intent, requestCode);
    }

    public static void openMapFollowShip(Context context, List<MapShipInfoEntity> followShipEntityArrayList, int requestCode) {
        Intent intent = new Intent(context, MapFollowShipActivity.class);
        // The ship list is not sent as objects. CommonUtils.toJson turns it into a string, so the
        // receiver gets text under "map_follow_ships_display" and must parse it back.
        intent.putExtra("map_follow_ships_display", CommonUtils.toJson(followShipEntityArrayList));
        // Opened for a result through the animated launcher. It passes the bottom_to_current and
        // no_translate animation resources along with the request code.
        openPageForResultWithAnim(context, intent, requestCode, R.anim.bottom_to_current, R.anim.no_translate);
    }

    public static void openInsuranceList(Context context) {
        openPage(context, new Intent(context, InsuranceListActivity.class));
    }

    /**
     * @param context
     * @param name
     * @param telephone
     * @param cid
     * @param company
     * @param uName
     * @param uId
     */
    public static void openFindUnbindWaybill(Context context, String name, String telephone, String cid, String company, String uName, String uId) {
        Intent intent = new Intent(context, FindUnbindWaybillActivity.class);
        // Parameter order and key order differ, so the mapping is: name to "businessChatUserName",
        // telephone to "phone", cid to "inspCompanyId", company to "inspCompanyName", uName to
        // "businessUserName" and uId to "businessUserId". All are Strings, so a swapped argument
        // compiles without warning.
        intent.putExtra("businessChatUserName", name);
        intent.putExtra("inspCompanyId", cid);
        intent.putExtra("inspCompanyName", company);
        intent.putExtra("phone", telephone);
        intent.putExtra("businessUserName", uName);
        intent.putExtra("businessUserId", uId);
        intent.putExtra("businessUserId", uId);
        openPage(context, intent);
    }

    /**
     * @param context
     * @param name
     * @param cid
     * @param company
     * @param phone
     * @param uId
     * @param uName
     */
    public static void openPlaceCommodityInspectionWithBusiness(Context context, String name, String cid, String company, String phone, String uId, String uName) {
        Intent intent = new Intent(context, PlaceCommodityInspectionActivity.class);
        // This uses the same six keys as openFindUnbindWaybill, but the parameters come in a
        // different order: name, cid, company, phone, uId, uName. Callers moving between the two
        // must reorder their arguments.
        intent.putExtra("phone", phone);
        intent.putExtra("inspCompanyId", cid);
        intent.putExtra("inspCompanyName", company);
        intent.putExtra("businessChatUserName", name);
        intent.putExtra("businessUserId", uId);
        intent.putExtra("businessUserName", uName);
        openPage(context, intent);
    }

    /**
     * @param context
     * @param name
     * @param phone
     * @param cid
     * @param company
     * @param bName
     * @param uId
     * @param unbindWaybillEntity
     */
    public static void openPlaceCommodityInspectionWithUnbind(Context context, String name, String phone, String cid, String company, String bName, String uId,
                                                              UnbindWaybillEntity.waybillBean unbindWaybillEntity) {
        Intent intent = new Intent(context, PlaceCommodityInspectionActivity.class);
        // The same six business keys plus "unbindWaybillEntity". bName fills "businessUserName"
        // and uId fills "businessUserId".
        intent.putExtra("phone", phone);
        intent.putExtra("businessChatUserName", name);
        intent.putExtra("unbindWaybillEntity", unbindWaybillEntity);
        intent.putExtra("inspCompanyId", cid);
        intent.putExtra("inspCompanyName", company);
        intent.putExtra("businessUserName", bName);
        intent.putExtra("businessUserId", uId);
        openPage(context, intent);
    }

    public static void openCommodityCompanyDetails(String cid, Context context) {
        Intent intent = new Intent(context, CommodityCompanyDetailsActivity.class);
        // Here the company id comes before the context, and it goes under "companyId".
        intent.putExtra("companyId", cid);
        openPage(context, intent);
    }

    /**
     * 船舶分组界面
     *
     * @param context
     * @param groupInfo
     */
    public static void openShipGroup(Context context, MapShipGroupRspEntity.GroupInfoEntity
            groupInfo) {
        Intent intent = new Intent(context, MapShipGroupActivity.class);
        // The group entity is sent under "groupInfo".
        intent.putExtra("groupInfo", groupInfo);
        openPage(context, intent);
    }

    /*
     *跳转到空的activity
     * @param context
     * @param pageTitle
     */
    public static void openEmptyPage(Context context, String pageTitle) {
        Intent intent = new Intent(context, EmptyActivity.class);
        // The title is the only extra, under "title".
        intent.putExtra("title", pageTitle);
        openPage(context, intent);
    }

    /**
     * 打开加油订单详情
     *
     * @param context      上下文
     * @param fuel_orderId 传递订单id
     */
    public static void openFuelOrderDetail(Context context, String fuel_orderId) {
        Intent intent = new Intent(context, FuelOrderDetailActivity.class);
        // The order id goes under "fuel_order_id_key".
        intent.putExtra("fuel_order_id_key", fuel_orderId);
        openPage(context, intent);
    }

    /**
     * 全局入口跳转 传入参数
     *
     * @param context      上下文
     * @param materialId   需求id
     * @param pushId       推送id
     * @param panelBidGson 传入的参数
     */
    public static void openCargoDetail(Context context, String materialId, String pushId, String panelBidGson) {
        Intent intent = new Intent(context, PanelBidActivity.class);
        intent.putExtra("materialId", materialId);
        // pushId is only sent when it is non-empty and not "0". For example, "57" is included,
        // while "0", "" or null leave no "pushId" extra at all. materialId and panelBidStr are
        // written in every case.
        if (!TextUtils.isEmpty(pushId) && !"0".equals(pushId))
            intent.putExtra("pushId", pushId);

        intent.putExtra("panelBidStr", panelBidGson);
        openPage(context, intent);
    }

    public static void openPanelDetails(Context context, String materialId, String pushId) {
        Intent intent = new Intent(context, PanelDetailsActivity.class);
        // Unlike openCargoDetail, pushId is put with no filter, so "0" or null still reaches
        // PanelDetailsActivity.
        intent.putExtra("pushId", pushId);
        intent.putExtra("materialId", materialId);
        openPage(context, intent);
    }

    public static void openPanelHome(Context context) {
        openPage(context, new Intent(context, PanelHomeActivity.class));
    }

    public static void openSchedule(Context context) {
        openPage(context, new Intent(context, ScheduleActivity.class));
    }

    public static void openScheduleDetailsPage(Context context, long shipId, long shipEmptyId) {
        Intent intent = new Intent(context, ScheduleDetailsActivity.class);
        // Both ids are long extras under constants on ScheduleDetailsActivity, so they must be
        // read with getLongExtra.
        intent.putExtra(ScheduleDetailsActivity.SHIP_ID, shipId);
        intent.putExtra(ScheduleDetailsActivity.SHIP_EMPTY_ID, shipEmptyId);
        openPage(context, intent);
    }

    public static void openStartLoadGoodsPage(Context context, long shipId, long shipEmptyId) {
        Intent intent = new Intent(context, StartLoadGoodsActivity.class);
        // Same long pair as openScheduleDetailsPage, under StartLoadGoodsActivity's own constants.
        intent.putExtra(StartLoadGoodsActivity.SHIP_ID, shipId);
        intent.putExtra(StartLoadGoodsActivity.SHIP_EMPTY_ID, shipEmptyId);
        openPage(context, intent);
    }

    public static void openAssignGoodsOwnnerPage(Context context, int requestCode, ArrayList<Long> companyIds) {
        Intent intent = new Intent(context, AssignCargoActivity.class);
        // The ArrayList<Long> goes in as Serializable under "companyIds".
        intent.putExtra("companyIds", companyIds);
        openPageForResult(context, intent, requestCode);
    }

    public static void openBidHistory(Context context) {
        openPage(context, new Intent(context, BidHistoryActivity.class));
    }

    public static void openBidDetails(Context context, String bidId) {
        Intent intent = new Intent(context, BidDetailsActivity.class);
        intent.putExtra("bidId", bidId);
        openPage(context, intent);
    }

    public static void openBidWithIds(Context context, String materialId, String pushId, String bidId, int requestCode) {
        Intent intent = new Intent(context, BidActivity.class);
        // All three ids are strings, and the page reports back under requestCode.
        intent.putExtra("materialId", materialId);
        intent.putExtra("pushId", pushId);
        intent.putExtra("bidId", bidId);
        openPageForResult(context, intent, requestCode);
    }

    public static void openBid(Context context, long cargoId, PanelInfoRspEntity panelInfoRsp, long
            companyId, String companyName
            , long bidId, String mobile, int requestCode, String remark) {
        openPage(context, new Intent(context, BidActivity.class));
    }

    public static void openQuoteChooseShip(Context context, String cargoId, int requestCode) {
        Intent intent = new Intent(context, QuoteChooseShipActivity.class);
        // The cargo id is stored under "materialId".
        intent.putExtra("materialId", cargoId);
        openPageForResult(context, intent, requestCode);
    }

    public static void openPanelComments(Context context, String bidId, int requestCode) {
        Intent intent = new Intent(context, PanelCommentsActivity.class);
        // The bid id is stored under "panel_comments".
        intent.putExtra("panel_comments", bidId);
        openPageForResult(context, intent, requestCode);
    }

    public static void openCargoDetails(Context context, String materialId) {
        Intent intent = new Intent(context, CargoDetailsActivity.class);
        // The material id is stored under "companyId".
        intent.putExtra("companyId", materialId);
        openPage(context, intent);
    }

    public static void openScheduleEdit(Context context, String shipId) {
        Intent intent = new Intent(context, ScheduleEditActivity.class);
        // The ship id is a string under "ship_id", unlike the long ship ids sent to the schedule
        // detail pages.
        intent.putExtra("ship_id", shipId);
        openPage(context, intent);
    }

    public static void openTransport(Context context, DictCode type, List<DictListRspEntity.DictEntity> list, int requestCode) {
        Intent intent = new Intent(context, TransportActivity.class);
        // The DictCode goes under "transp_dict_code_key", while the list shares "dict_select_key"
        // with openDictListSelect. The Serializable cast applies to it in the same way.
        intent.putExtra("transp_dict_code_key", type);
        intent.putExtra("dict_select_key", (Serializable) list);
        openPageForResult(context, intent, requestCode);
    }


    public static void openSelectIntentionGoods(Context context, int requestCode, ArrayList<Long> ids) {
        Intent intent = new Intent(context, SelectIntentionGoodsActivity.class);
        // The ids go in as a Serializable ArrayList<Long> under "ids", with the caller's
        // requestCode for the selection.
        intent.putExtra("ids", ids);
        openPageForResult(context, intent, requestCode);
    }
}
