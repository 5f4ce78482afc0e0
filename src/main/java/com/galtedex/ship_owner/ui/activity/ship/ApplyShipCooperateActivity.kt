/*
 * Lets the user ask to cooperate with a ship by entering a 9-character MMSI and choosing a
 * responsible account. On start it loads accounts into shipAccounts, keyed by user name. Each edit
 * of etMmsi clears the current ship and disables submit. At 9 characters the ship is looked up,
 * and handleShipInfoResult stores it in cooperateShipInfo and re-enables submit only for an
 * accepted result. Submitting runs validation, a confirmation dialog and the request, and the
 * success dialog either resets the form or opens the management page and finishes.
 */
package com.galtedex.ship_owner.ui.activity.ship

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.BottomListDialog
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.ship.CooperateShipInfoEntity
import com.galtedex.ship_owner.entity.user.ShipUserInfoEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.activity_apply_ship_cooperate.*

//申请船舶合作
@Route(path = "/ship/applyCooperate")
class ApplyShipCooperateActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_apply_ship_cooperate

    // Keyed by userName, so a later account with the same userName replaces the earlier one but
    // keeps the earlier one's position, since LinkedHashMap keeps the first insertion order on
    // re-put.
    var shipAccounts = LinkedHashMap<String, ShipUserInfoEntity.ShipAccount>()
    // Set only by an accepted lookup (contentType 5) and cleared on every edit or reset;
    // showConfirmDialog stops while it is null.
    var cooperateShipInfo: CooperateShipInfoEntity? = null
    // Matches the @Route path and is the page argument of the statistics event sent from
    // showConfirmDialog.
    val routePath = "/ship/applyCooperate"
    private val shipInfoCache = HashMap<String, CooperateShipInfoEntity>()

    override fun initData() {
        loadShipAccounts()
    }

    override fun initView() {
        mytitlebar.setTitle("申请合作")
        mytitlebar.setFinishActivity(this@ApplyShipCooperateActivity)
        etMmsi.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit drops the previous result and disables submit before any new lookup,
                // so a ship found for earlier text is not left on screen for the new text.
                cooperateShipInfo = null
                llShipInfoLayout.visibility = View.GONE
                tvSubmit.isClickable = false
                tvSubmit.isEnabled = false
              val mmsi = s.toString()
                // The lookup fires only at exactly 9 characters; for example, typing a tenth
                // character clears the panel and starts no lookup, so submit stays disabled.
                if (mmsi.length == 9){
                    fetchShipInfo(mmsi)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showConfirmDialog()
            }

        })
        tvChargeUserName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAccountPicker()
            }
        })
    }


    private fun loadShipAccounts() {
        // Empty strings and zeros are passed for the first five arguments, and only
        // shipAccountList from the reply is used.
        RequestManager.accountinformation(
            "",
            "",
            0,
            0,
            "",
            object : SimpleHttpCallback<ShipUserInfoEntity>(mContext) {
                override fun success(entity: ShipUserInfoEntity?) {
                    // A null body or an error leaves shipAccounts unchanged, so the picker can
                    // open with no entries.
                    if (entity == null) return
                    shipAccounts.clear()
                    for (shipAccount in entity.shipAccountList) {
                        shipAccounts[shipAccount.userName] = shipAccount
                    }
                }

                override fun error(errorCode: Int, errorMsg: String) {

                }
            }
        )
    }

    private fun showSubmittedDialog(){
        // The left button keeps the user here with a cleared form, and the right button opens the
        // management page and closes this screen.
        DialogManager.create(mContext).showScrollDialog("", "申请已发送","继续申请合作" ,"查看详情" ,object : DialogManager.OnClickListener{
            override fun leftClick() {
                resetForm()
            }

            override fun rightClick() {
                PageManager.openCooperationApplyForManage(mContext)
                finish()
            }

        })

    }

    private fun showConfirmDialog() {
        // The checks run in order and stop at the first failure; the third also catches a
        // 9-character entry whose lookup is pending, failed or not accepted, and it reuses the
        // enter-MMSI message.
        if (etMmsi.text.isNullOrEmpty()){
            ToastUtils.showToast(mContext,"请输入船舶MMSI号")
            return
        }
        if (etMmsi.text.length<9){
            ToastUtils.showToast(mContext,"请规范输入MMSI号")
            return
        }
        if (cooperateShipInfo==null){
            ToastUtils.showToast(mContext,"请输入船舶MMSI号")
            return
        }
        if (tvChargeUserName.text.toString().isEmpty()){
            ToastUtils.showToast(mContext,"请选择船舶负责人")
            return
        }
        // Tracked once validation passes but before the user confirms, so a cancelled dialog still
        // records the event.
        StatisticManager.getInstance().trackEvent(routePath, "hzgl_shenqinghezuochuanbo")
        DialogManager.create(mContext)
            .showScrollDialog(
                "申请合作",
                "是否确认提交合作申请",
                "取消",
                "确定",
                object : DialogManager.OnClickListener {
                    override fun rightClick() {
                        submitApplication()
                    }

                    override fun leftClick() {
                    }

                })
    }

    private fun showAccountPicker() {
        val dialog = BottomListDialog<ShipUserInfoEntity.ShipAccount>(mContext)
        // Only the chosen name is kept, written into tvChargeUserName, and submitApplication later
        // uses that text as the key back into shipAccounts.
        dialog.setItems(
            shipAccounts,
            object :
                BottomListDialog.OnItemClickListener<ShipUserInfoEntity.ShipAccount> {
                override fun onItemChosen(
                    position: Int,
                    name: String?,
                    item: ShipUserInfoEntity.ShipAccount?
                ) {
                    tvChargeUserName.text = name
                }
            })
        dialog.show()
    }

    //提交申请
    private fun submitApplication() {
        // The progress dialog is dismissed in both the success and error callbacks.
        showProgressDialog()
        RequestManager.submitApplyShipCooperate(
            etMmsi.text.toString(),
            shipAccounts[tvChargeUserName.text.toString()]?.userId.toString(),
            shipAccounts[tvChargeUserName.text.toString()]?.userName,
            shipAccounts[tvChargeUserName.text.toString()]?.phone,
            object : SimpleHttpCallback<BaseEntity>(mContext) {
                override fun success(entity: BaseEntity?) {
                    dismissProgressDialog()
                    showSubmittedDialog()

                }

                override fun error(errorCode: Int, errorMsg: String?) {
                    ToastUtils.showToast(mContext, errorMsg)
                    dismissProgressDialog()
                }

            })

    }

    //处理查询船舶信息结果
    private fun handleShipInfoResult(cooperateShipInfo: CooperateShipInfoEntity?) {
        // A null result shows the same message as contentType -1.
        if (cooperateShipInfo==null){
            ToastUtils.showToast(mContext,"网络异常，请重试")
            return
        }
        // Only 5 stores the result, fills the ship panel and enables submit. The other listed
        // values only show a toast, and an unlisted value does nothing, so submit stays disabled
        // from the text watcher.
        when(cooperateShipInfo.contentType){
            -1 -> ToastUtils.showToast(mContext,"网络异常，请重试")
            0->ToastUtils.showToast(mContext,"请规范输入MMSI号")
            1->ToastUtils.showToast(mContext,"MMSI号不存在，请添加该船舶后合作")
            2->ToastUtils.showToast(mContext,"该船舶合作等待船东同意或已经合作")
            3->ToastUtils.showToast(mContext,"该船舶合作等待船东同意或已经合作")
            4->ToastUtils.showToast(mContext,"MMSI号对应船舶所有人未入驻船运帮，邀请后再次合作")
            5->{
                // The this. prefix is needed because the parameter shadows the field of the same
                // name.
                this.cooperateShipInfo = cooperateShipInfo
                llShipInfoLayout.visibility = View.VISIBLE
                tvShipName.text =cooperateShipInfo.shipName
                tvShipType.text = cooperateShipInfo.shipClassName
                tvShipArea.text = cooperateShipInfo.shipJobAreaName
                tvCreateDate.text = cooperateShipInfo.shipBuildTime
                tvShipOwnerName.text = cooperateShipInfo.chargeCompanyName
                tvReferTonnage.text = cooperateShipInfo.referTonnage
                tvSubmit.isClickable = true
                tvSubmit.isEnabled = true
            }
        }
    }

    private fun resetForm() {
        // Clearing the text triggers the text watcher, which hides the ship panel and disables
        // submit.
        etMmsi.text.clear()
        tvChargeUserName.text = ""
        cooperateShipInfo = null
        shipInfoCache.clear()
    }

    //根据MMSI号码查船舶信息
    private fun fetchShipInfo(mmsi: String) {
        // A stored entry is handled directly, with no request.
        if (shipInfoCache.containsKey(mmsi)){
            handleShipInfoResult(shipInfoCache.get(mmsi))
            return
        }
        RequestManager.getCooperateShipInfo(mmsi,object : SimpleHttpCallback<CooperateShipInfoEntity>(this@ApplyShipCooperateActivity){
            override fun success(entity: CooperateShipInfoEntity?) {
                handleShipInfoResult(entity)
            }

            // On failure nothing changes here, so the panel stays hidden and submit stays
            // disabled, as the text watcher left them.
            override fun error(errorCode: Int, errorMsg: String?) {

            }
        })
    }
}
