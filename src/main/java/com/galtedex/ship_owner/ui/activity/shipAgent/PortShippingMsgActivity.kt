/*
 * Shows and edits the port shipping details of one ship agent order, identified by an opt id and
 * an order number taken from the launching intent. Each time the screen resumes, loadNodeItem
 * fetches the node entity and picks one of two modes from its editStatus. In mode "2" the screen
 * is read-only and shows any remark, voice clip and images. Otherwise a switch toggles the
 * completion status, and every toggle immediately resubmits the whole entity through
 * submitNodeProcess. processEntity and nauticalInfo are the shared state: the load fills them, the
 * switch edits nauticalInfo, and the submit copies it back into processEntity before sending.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.kyleduo.switchbutton.SwitchButton
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.manager.ShareManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentShareEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView
import com.galtedex.commonbusiness.manager.MediaManager
import com.galtedex.commonbusiness.widget.voiceAbout.Recorder1
import kotlinx.android.synthetic.main.activity_port_shipping_msg.*

class PortShippingMsgActivity : BaseActivity() {

    companion object {
        const val PAGE_PATH = "/shipagent/orderDetails"
        const val EXTRA_OPT_ID = "optId"
        const val EXTRA_ORDER_NO = "orderNo"
    }

    // Built only when the read-only branch finds a voice URL; playback reads its filePath, so
    // until then playback gets a null path.
    private var recorder: Recorder1? = null
    private var voiceAnimation: AnimationDrawable? = null
    var optId: String? = ""
    var orderNo: String? = ""
    // "2" puts the screen in read-only mode and makes the other-details row ignore clicks; any
    // other value allows editing.
    var editStatus: String? = ""
    // Replaced by the server's entity on every successful load, so the values initData writes into
    // it last only until that load.
    var processEntity: AddNodeProcessEntity = AddNodeProcessEntity()
    // Falls back to a new empty bean when the server sends no nautical information, so the switch
    // can always write a status into it.
    var nauticalInfo: AddNodeProcessEntity.NauticalInformationBean = AddNodeProcessEntity.NauticalInformationBean()
    var portDecCompleteStatus: String? = ""//传递给更新的
    // Cleared before each refill so a repeat load in onResume doesn't append duplicate URLs.
    private val imageUrls = ArrayList<String>()
    var voiceUrl: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_port_shipping_msg
    }

    override fun initState() {
        super.initState()

        optId = intent.getStringExtra(EXTRA_OPT_ID)
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO)

    }

    override fun initView() {
        initTitleBar()
    }

    // Reloads on every resume so edits made on the other-details page are picked up on return.
    override fun onResume() {
        super.onResume()
        loadNodeItem()
    }

    private fun loadNodeItem() {
        showProgressDialog(false)
        RequestManager.getShipAgentNodeItem(optId, orderNo, object : SimpleHttpCallback<AddNodeProcessEntity>(mContext) {
            override fun success(entity: AddNodeProcessEntity?) {
                super.success(entity)
                dismissProgressDialog()
                if (null == entity) return
                processEntity = entity!!
                editStatus = processEntity.editStatus
                // Kept nullable so the edit branch can tell a missing section from the defaulted
                // nauticalInfo.
                var nauticalInformation = entity!!.nauticalInformation
                nauticalInfo = entity!!.nauticalInformation ?: AddNodeProcessEntity.NauticalInformationBean()
                if ("2" == editStatus) {
                    findViewById<SwitchButton>(R.id.switchButton).visibility = View.GONE
                    findViewById<ImageView>(R.id.imgRight).visibility = View.GONE
                    findViewById<View>(R.id.viewOther).visibility = View.GONE
                    // Here "1" shows the incomplete text and any other non-empty value shows the
                    // complete text; the edit branch below sets text only for "1" or "2".
                    if (!TextUtils.isEmpty(nauticalInfo.portDecCompleteStatus)) {
                        if ("1" == nauticalInfo.portDecCompleteStatus) {
                            findViewById<TextView>(R.id.tvPortShippingStatus).text = "未完成"
                        } else {
                            findViewById<TextView>(R.id.tvPortShippingStatus).text = "已完成"
                        }
                    }
                    // With no other section there is no remark, voice or image to show, so only
                    // tvRight is revealed and the method stops.
                    if (processEntity.nauticalInformation == null || processEntity.nauticalInformation.other == null) {
                        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
                        return
                    }
                    findViewById<LinearLayout>(R.id.layout_remark_img_voice).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.imgRight).visibility = View.GONE
                    findViewById<EditText>(R.id.etRemark).isEnabled = false
                    findViewById<EditText>(R.id.etRemark).setText(processEntity.nauticalInformation.other.desc)
                    voiceUrl = StringUtils.objectToString(processEntity.nauticalInformation.other.voice.fileUrl)
                    if ("" != voiceUrl) {
                        findViewById<LinearLayout>(R.id.llVoice).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvVoiceTime).text = processEntity.nauticalInformation.other.voice.voiceTime + ""
                        // A voice time that doesn't parse becomes a duration of 0f.
                        recorder = Recorder1(StringUtils.parseFloat(processEntity.nauticalInformation.other.voice.voiceTime, 0f), voiceUrl)
                    } else {
                        findViewById<LinearLayout>(R.id.llVoice).visibility = View.GONE
                        findViewById<TextView>(R.id.tvPortShippingMsgEnd).visibility = View.VISIBLE

                    }
                    // With no files the image grid stays untouched.
                    if (processEntity.nauticalInformation.other.files == null || processEntity.nauticalInformation.other.files.isEmpty()) return
                    imageUrls.clear()
                    for (fileEntity in processEntity.nauticalInformation.other.files) {
                        imageUrls.add(fileEntity.fileUrl)
                    }
                    if (imageUrls.size == 0) return
                    findViewById<AddPhotoGridView>(R.id.gvImages).setPics(100, false, imageUrls, imageUrls.size, null)
                    return
                }
                // Sets the switch from the stored status before the listener is attached, so this
                // first setting doesn't trigger a submit.
                if (null != nauticalInformation) {
                    portDecCompleteStatus = nauticalInformation.portDecCompleteStatus
                    if ("1" == portDecCompleteStatus) {
                        findViewById<TextView>(R.id.tvPortShippingStatus).text = "未完成"
                        findViewById<SwitchButton>(R.id.switchButton).isChecked = false
                    } else if ("2" == portDecCompleteStatus) {
                        findViewById<TextView>(R.id.tvPortShippingStatus).text = "已完成"
                        findViewById<SwitchButton>(R.id.switchButton).isChecked = true
                    }
                }

                // Attached again on each load, replacing the earlier listener. Checked maps to "2"
                // and unchecked to "1", the same codes the load reads back.
                findViewById<SwitchButton>(R.id.switchButton).setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        portDecCompleteStatus = "2"
                        findViewById<TextView>(R.id.tvPortShippingStatus).text = "已完成"
                    } else {
                        portDecCompleteStatus = "1"
                        findViewById<TextView>(R.id.tvPortShippingStatus).text = "未完成"
                    }
                    // Stored in nauticalInfo because submitNodeProcess copies that bean into
                    // processEntity before sending.
                    nauticalInfo.portDecCompleteStatus = portDecCompleteStatus
                    submitNodeProcess()
                }
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    private fun loadShareInfo() {
        showProgressDialog()
        RequestManager.getShipAgentShareInfo(orderNo, optId, object : SimpleHttpCallback<ShipAgentShareEntity>(mContext) {
            override fun success(entity: ShipAgentShareEntity?) {
                super.success(entity)
                dismissProgressDialog()
                // A null entity passes null title, remark and url to share.
                ShareManager.share(this@PortShippingMsgActivity, entity?.title, entity?.remark, entity?.url, R.mipmap.ic_launcher, true)
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                super.error(errorCode, errorMsg)
                dismissProgressDialog()
            }
        })
    }

    /**
     * 提交港航信息
     */
    private fun submitNodeProcess() {
        // Sends the whole entity, not just the status. The callback overrides nothing, so success
        // and failure get only the base callback's handling.
        processEntity.nauticalInformation = nauticalInfo
        RequestManager.addNodeProcess(processEntity, object : SimpleHttpCallback<BaseEntity>(mContext) {})

    }
    private fun initTitleBar() {
        mytitlebar.setTitle("港航信息")
        mytitlebar.setFinishActivity(this)
    }

    override fun initData() {
        // Written into the initial empty entity; after a successful load, processEntity holds
        // whatever ids the server's entity carries.
        processEntity.optId = optId
        processEntity.shipagentOrderNo = orderNo
        llPortShippingOther.setOnClickListener {
            if ("2" == editStatus) return@setOnClickListener

            // Passes the current entity to the other-details page under the "portShipping" key;
            // the reload in onResume then shows any changes.
            PageManager.openShipAgentOtherDetails(mContext, "portShipping", processEntity)
        }

        tvPortShippingShare.setOnClickListener {
            // Records the share tap before the share info is requested.
            StatisticManager.getInstance().trackEvent(PAGE_PATH, "dlxq_share_click")
            loadShareInfo()
        }
        findViewById<LinearLayout>(R.id.llVoice).setOnClickListener {
            // A tap during playback pauses it and stops the animation on frame 2 with the static
            // icon, so the next tap starts playback again.
            if (MediaManager.isPlaying()) {
                MediaManager.pause()
                voiceAnimation?.stop()
                voiceAnimation?.selectDrawable(2)
                ivVoice.setBackgroundResource(R.mipmap.v_anim3_blue)
                return@setOnClickListener
            }
            ivVoice.setBackgroundResource(R.drawable.play_anim_blue)
            // The cast requires play_anim_blue to be an animation drawable; it is reset to the
            // static icon when playback finishes.
            voiceAnimation = ivVoice.background as AnimationDrawable
            voiceAnimation?.start()
            MediaManager.play(mContext, recorder?.filePath, MediaPlayer.OnCompletionListener { mp ->
                if (!mp.isPlaying) {
                    voiceAnimation?.stop()
                    ivVoice.setBackgroundResource(R.mipmap.v_anim3_blue)

                }
            })
        }

    }


}
