/*
 * Runs the launch screen. It shows a cached splash ad or a default image and counts down, checks
 * storage and write-settings permissions, then routes to the introduction page, login handling or
 * home. Timer ticks and finish, the skip button, onResume and a completed permission check all
 * call navigateNext, which acts only when the shared flags allow it. The ad shown comes from a
 * locally cached list that requestFlickerScreen refreshes from the server. Push extras from the
 * launching intent are handed on, and launch analytics events are recorded.
 */
package com.galtedex.ship_owner.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.util.PathUtil
import com.quareno.manager.ChatManager
import com.quareno.manager.PushManager
import com.quareno.model.db.DemoHelper
import com.galtedex.commonbusiness.MyApplication
import com.galtedex.commonbusiness.annotation.ExcludeUpdateClass
import com.galtedex.commonbusiness.entity.common.FlickerScreenEntity
import com.galtedex.commonbusiness.entity.common.HomeButtonStatusEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.manager.RouterManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UpdateManager
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.image.ImageLoader
import com.galtedex.commonlib.manager.SPManager
import com.galtedex.commonlib.util.DataCacheUtils
import com.galtedex.commonlib.util.DateUtils
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.manager.PageManager

import kotlinx.android.synthetic.main.activity_launcher_kt.*

import pub.devrel.easypermissions.EasyPermissions

@Route(path = "/user/launcher")
@ExcludeUpdateClass
class KTLauncherActivity : BaseActivity() {

    /**
     * Set only after the storage check and, on API 23, the write-settings check pass; navigateNext
     * will not route before then.
     */
    private var permissionsChecked = false
    /**
     * True once a tick reported one whole second left or the timer's onFinish ran.
     */
    var countdownFinished = false
    /**
     * Set by the skip button; it also stops the skip label from updating.
     */
    private var tvNextClicked = false
    /**
     * True while an ad link is open, so timer callbacks don't route away; onResume clears it.
     */
    var routingPending = false
    /**
     * Built lazily by createPermissionDialog and reused; while it is showing, permissions are not
     * requested again.
     */
    var permissionDialog: AlertDialog? = null
    private val settingsRequestCode = 2
    private val secondMillis = 1000
    /**
     * Kept so navigateNext can cancel it before leaving.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_launcher_kt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(3)
    }

    override fun initView() {
        showFlickerScreen()
        // Tapping skip lets navigateNext proceed without waiting for the countdown.
        tvNext.setOnClickListener {
            tvNextClicked = true
            navigateNext()
        }
    }

    override fun initData() {
        requestFlickerScreen()
        requestHomeButtonStatus()
        // Starts the permission flow right away instead of waiting for the countdown.
        checkPermissions()
        handlePushExtras()
        /* 埋点:启动app */
        StatisticManager.getInstance().trackEvent("", "cyb_qidong")
        /* 埋点:app激活公司数(装app的公司数) */
        if (UserManager.getInstance().hasCompany()) {
            StatisticManager.getInstance().trackEvent("", "app_ActiveCompany_click")
        }
    }

    /**
     * 请求首页图标状态
     */
    private fun requestHomeButtonStatus() {
        // On success the vesselMonitorSwitch value is stored under "home_button_status"; a failure
        // leaves any previously stored value as it is.
        RequestManager.getHomePageButtonStatus(object : SimpleHttpCallback<HomeButtonStatusEntity>(mContext) {
            override fun success(entity: HomeButtonStatusEntity?) {
                super.success(entity)
                entity?.apply {
                    SPManager.getInstance().putInt("home_button_status", vesselMonitorSwitch)
                }
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
            }
        })
    }

    private fun navigateNext() {
        // This method is called from several places. This guard proceeds only if the countdown
        // ended or skip was tapped, and no ad link is open.
        if (!(countdownFinished || tvNextClicked) || routingPending) {
            return
        }
        // Without permissions, re-run the check unless the settings dialog is already up, then
        // wait for the next trigger.
        if (!permissionsChecked) {
            if (permissionDialog?.isShowing != true) {
                checkPermissions()
            }
            return
        }

        // While an update runs, stay on this screen.
        if (UpdateManager.getInstance().isUpdating) {
            return
        }
        // Stop the timer so its later callbacks don't re-enter routing.
        countDownTimer?.cancel()

        // A stored "version_code" below 8330, or missing (read as -1), opens the introduction
        // page; the value is written first, so the next launch skips this branch.
        if (8330 > SPManager.getInstance().getInt("version_code", -1)) {
            SPManager.getInstance().putInt("version_code", 8330)
            //跳转引导页界面
            PageManager.openIntroduce(mContext)
            finish()
            return
        }

        // With a logged-in user, routing is left to processLoginUserInfo and this screen is not
        // finished here.
        if (UserManager.getInstance().hasUcUser()) {
            UserManager.getInstance().processLoginUserInfo(this, UserManager.getInstance().userEntity, 0)
        } else {
            PageManager.openHome(mContext)
            finish()
        }

    }

    /**
     * 显示启动页广告
     */
    private fun showFlickerScreen() {
        // The default image is set first, so something shows even when there is no usable ad.
        iv_launcher.setImageResource(R.mipmap.ic_bg_start)
        val dataList: MutableList<FlickerScreenEntity>? = DataCacheUtils.loadList(mContext, FlickerScreenEntity::class.java)
        // No cached ad, so fall back to the 500 ms timer.
        if (dataList == null || dataList.isEmpty() || dataList[0] == null) {
            startAdsCountDown()
            return;
        }
        val flickerScreen = dataList[0]
        val startTime = DateUtils.parseToMillis(flickerScreen.startTime)
        val endTime = DateUtils.parseToMillis(flickerScreen.endTime)
        val now = System.currentTimeMillis()
        // The ad is not active yet, so prefetch its image.
        if (now < startTime) {
            //提前下载
            if (!ImageLoader.isImageCached(flickerScreen.imgUrl)) {
                ImageLoader.downloadImage(mContext, flickerScreen.imgUrl)
            }
        }
        //删除过期的资源
        if (endTime < now) {
            // The ad has ended, so drop both its image and the cached list.
            ImageLoader.deleteCachedImage(flickerScreen.imgUrl)
            DataCacheUtils.clearList(mContext, FlickerScreenEntity::class.java)
        }
        //事件范围内
        if (startTime <= now && endTime >= now && flickerScreen.imgUrl.isNullOrEmpty().not()) {
            if (ImageLoader.isImageCached(flickerScreen.imgUrl)) {
                iv_launcher.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    mContext,
                    iv_launcher,
                    ImageLoader.getCachePath(flickerScreen.imgUrl)
                )
                iv_launcher.setOnClickListener {
                    if (flickerScreen.linkUrl.isNullOrEmpty().not()){
                        //打开链接期间不跳转，回到页面(onResume)后再继续
                        routingPending = true
                        RouterManager.getInstance().openUrlWithTitle(
                            "",flickerScreen.linkUrl
                        )
                    }
                }
                tvNext.visibility = View.VISIBLE
                // One extra second is added. With displayTime 3, (3 + 1) * 1000 = 4000 ms, so
                // routing fires once a tick reports between 1000 and 1999 ms left, or at onFinish
                // otherwise.
                val millisInFuture = (flickerScreen.displayTime.toLong() + 1) * secondMillis.toLong()
                startCountDown(millisInFuture)
                return
            } else {
                ImageLoader.downloadImage(mContext, flickerScreen.imgUrl)
            }
        }
        startAdsCountDown()
    }

    /**
     * 请求闸屏数据
     */
    private fun requestFlickerScreen() {
        // Replaces the cached ad list with the server's single entry, which showFlickerScreen
        // reads. An empty image URL or an already ended ad clears the cache instead.
        com.galtedex.ship_owner.manager.RequestManager.requestFlickerScreen(
            2,
            ScreenUtils.getScreenResolution(mContext),
            object : SimpleHttpCallback<FlickerScreenEntity>(mContext) {

                override fun success(baseEntity: FlickerScreenEntity) {
                    if (baseEntity.imgUrl.isNullOrEmpty()) {
                        DataCacheUtils.clearList(mContext, FlickerScreenEntity::class.java)
                        return
                    }
                    val startTime = DateUtils.parseToMillis(baseEntity.startTime)
                    val endTime = DateUtils.parseToMillis(baseEntity.endTime)
                    val now = System.currentTimeMillis()
                    if (endTime < now) {
                        DataCacheUtils.clearList(mContext, FlickerScreenEntity::class.java)
                        return
                    }
                    val dataList: MutableList<FlickerScreenEntity> = ArrayList()
                    dataList.add(baseEntity)
                    DataCacheUtils.saveList(mContext, dataList)
                    // Prefetch so a later showFlickerScreen finds the image cached.
                    if (!ImageLoader.isImageCached(baseEntity.imgUrl)) {
                        ImageLoader.downloadImage(mContext, baseEntity.imgUrl)
                    }
                }

                override fun error(errorCode: Int, errorMsg: String) {

                }
            })
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only permanently denied permissions get the settings dialog; this override shows nothing
        // for other denials.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Avoids stacking a second dialog.
            if (permissionDialog?.isShowing == true) {
                return
            }
            val dialog = createPermissionDialog()
            dialog?.show()
        }
    }

    /**
     * Forwards each tick and the finish to the activity passed to the secondary constructor; if
     * only the primary constructor is used, both callbacks do nothing.
     */
    inner class AdsCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        var activity: KTLauncherActivity? = null
        constructor (millisInFuture: Long, countDownInterval: Long, activity: KTLauncherActivity) : this(
            millisInFuture,
            countDownInterval
        ) {
            this.activity = activity
        }

        override fun onFinish() {
            activity?.onAdCountdownFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            activity?.onCountdownTick(millisUntilFinished)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from an ad link or a settings page clears the pending flag and retries
        // routing.
        routingPending = false
        navigateNext()
    }

    /**
     * Also marks the countdown done, covering runs where no tick reported one second left, such as
     * the 500 ms timer.
     */
    fun onAdCountdownFinished() {
        countdownFinished = true
        navigateNext()
    }

    private fun createPermissionDialog(): AlertDialog? {
        // Built only once. It is not cancelable, so the user must either open the app's details
        // settings or choose close, which finishes this activity.
        if (permissionDialog == null) {
            permissionDialog = AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("因为您已经禁止了该权限，如需使用请到权限设置页面打开！")
                .setPositiveButton(
                    "好的"
                ) { di: DialogInterface?, i: Int ->
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivityForResult(intent, settingsRequestCode)
                }
                .setNegativeButton(
                    "关闭",
                    DialogInterface.OnClickListener { dialog, which -> finish() })
                .setCancelable(false)
                .create()
        }
        return permissionDialog
    }


    /**
     * 跳转到修改系统设置权限页面
     */
    private fun requestWriteSettings() {
        // Opens the system screen where the user can let this app modify system settings.
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + packageName)
        startActivityForResult(intent, settingsRequestCode)
    }

    /**
     * 开始计时
     * @param millis
     */
    private fun startCountDown(millis: Long) {
        countDownTimer = AdsCountDownTimer(millis, secondMillis.toLong(), this).start()
    }

    /**
     * 开始计时
     */
    private fun startAdsCountDown() {
        // Half-second timer used when no ad is shown. Its tick reports under 1000 ms, so 500 /
        // 1000 = 0 and routing waits for onFinish.
        countDownTimer = AdsCountDownTimer(500, 500, this).start()
    }

    fun onCountdownTick(millisUntilFinished: Long) {
        if (tvNextClicked.not()) {
            // The label shows whole seconds left; for example, 3999 ms gives "跳过 3".
            tvNext.text = "跳过 ${millisUntilFinished / secondMillis.toLong()}"
        }
        //倒计时结束
        if (millisUntilFinished /secondMillis.toLong() == 1L) {
            countdownFinished = true
            navigateNext()
        }
    }

    fun checkPermissions() {
        //权限核查
        if (!getPermissionManager().hasStoragePermissions()) {
            // Stops here; navigateNext calls this method again on its next trigger.
            getPermissionManager().requestStoragePermission(null)
            return
        }
        //判断sdk系统版本为android6.0，并判断是否具有写入系统设置的权限
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            // Both branches return early, so permissionsChecked stays false until every
            // requirement passes.
            requestWriteSettings()
            return
        }
        permissionsChecked = true
        //初始化im
        val application = MyApplication.getInstance()
        // Skipped when the application reports IM as already initialized.
        if (!application.isIMInitialized()) {
            ChatManager.getInstance().initIM();
            DemoHelper.getInstance().init(MyApplication.getInstance())
            PathUtil.getInstance().initDirs("cache", "im",this)
        }
        // Permissions are now satisfied, so routing may proceed if the countdown or skip allows
        // it.
        navigateNext()
    }

    fun handlePushExtras() {
        // The raw string under "push_extras" is passed on without parsing.
        if (intent.hasExtra("push_extras")) {
            val extras = intent.getStringExtra("push_extras")
            PushManager.getInstance().setPushMessage(extras)
        }
    }
}
