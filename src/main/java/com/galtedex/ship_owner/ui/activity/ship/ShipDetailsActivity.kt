/*
 * Shows the details of one ship, loaded from the server by id, and lets the user follow or
 * unfollow it, end cooperation, change the person in charge, and open the edit, schedule,
 * cooperation and history pages. initData reads the ship id and the self-added flag from the
 * intent, and initView wires the title bar and click listeners while the empty view covers the
 * page. Every onResume calls loadShipDetail, whose success hides the empty view and hands the
 * entity to bindShipDetails. bindShipDetails fills the photo URL lists and chargeUserId, then sets
 * visibility by the self-added flag and the cooperation type. For the known cooperation types it
 * also calls loadAccounts to fill shipAccounts, which the owner-change dialog uses through
 * showAccountPicker before modifyChargeUser sends chargeUserId.
 */
package com.galtedex.ship_owner.ui.activity.ship

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.galtedex.commonbusiness.ShipEmptyView
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.map.MapShipFollowChangedEntity
import com.galtedex.commonbusiness.manager.CbEventBusManager
import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.manager.PopWindowManager
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.BottomListDialog
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.ship.ShipDetailsEntity
import com.galtedex.ship_owner.entity.user.ShipUserInfoEntity
import com.galtedex.ship_owner.manager.PageManager
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.fragment.smartchart.MapFollowShipSelectGroupDialog
import kotlinx.android.synthetic.main.activity_ship_details.*
import me.iwf.photopicker.PhotoPreview
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Registered with ARouter under this path; pagePath holds the same string for event tracking.
 */
@Route(path = "/ship/Details")
class ShipDetailsActivity : BaseActivity() {

    /**
     * Account choices for the owner-change picker, keyed by the user name, or by phone when the
     * name is null. Insertion order keeps the server's list order, and a repeated key replaces the
     * earlier account, so only the last account with a given name stays. The map is rebuilt by
     * loadAccounts and read by showAccountPicker.
     */
    var shipAccounts = LinkedHashMap<String, ShipUserInfoEntity.ShipAccount>()

    override fun getLayoutId(): Int {
        return R.layout.activity_ship_details
    }

    /**
     * Page identifier passed to every StatisticManager.trackEvent call on this screen.
     */
    val pagePath: String = "/ship/Details"

    /**
     * Set in initData and used by every request and page jump here, so it must be filled before
     * onResume runs the first load.
     */
    var shipId: String = ""
    /**
     * Id sent by modifyChargeUser. Each bind copies the server value when that value is non-empty;
     * otherwise the previous value stays. A pick in the account picker then overwrites it.
     */
    var chargeUserId: String = ""
    var selectedUser: String? = ""

    /**
     * 是否为自己添加的
     */
    var isOnselfAdd = false

    /**
     * Only the exact string "1" counts as self-added; a missing extra or any other value gives
     * false. The Kotlin == comparison also accepts a null extra.
     */
    override fun initData() {
        shipId = intent.getStringExtra(SHIP_ID)
        isOnselfAdd = "1" == intent.getStringExtra(IS_ONSELF_ADD)
    }

    /**
     * Both title-bar actions start hidden here. bindShipDetails later shows the more image or the
     * end-cooperation text depending on cooperType.
     */
    override fun initView() {
        mytitlebar.setTitle("船舶详情")
        mytitlebar.setFinishActivity(this)
        mytitlebar.setActionImgRes(R.mipmap.more)
        mytitlebar.setActionImgVisibility(false)

        mytitlebar.setActionText("解除合作")
        mytitlebar.setActionTextVisibility(false)
        mytitlebar.setOnActionImgListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showActionPopup()
            }
        })

        mytitlebar.setOnActionListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //点击-"解除合作"
                StatisticManager.getInstance().trackEvent(pagePath, "kycblist_hzcb_jiechuhezuo")
                showUnbindDialog()
            }
        })

        // The empty view covers the content until loadShipDetail succeeds. Its reload retries with
        // the same shipId.
        shipDetailsEmpty.visibility = View.VISIBLE

        shipDetailsEmpty.setOnReloadListener(object : ShipEmptyView.OnReloadListener {
            override fun onReload() {
                loadShipDetail(shipId)
            }
        })
        // Previews mainUrls, which bindShipDetails refills on each load; before the first
        // successful load the list is empty.
        tvShipDetailsMainProject.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                PhotoPreview.builder()
                        .setPhotos(mainUrls)
                        .setShowDeleteButton(false)
                        .start(this@ShipDetailsActivity)
            }
        })
        tvShipDetailsPrincipal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                PhotoPreview.builder()
                        .setPhotos(certificationUrls)
                        .setShowDeleteButton(false)
                        .start(this@ShipDetailsActivity)
            }
        })
        //编辑船舶
        tvShipDetailEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                StatisticManager.getInstance().trackEvent(pagePath, "kycb_cbxq_bianjichuanbo")
                PageManager.openEditShip(this@ShipDetailsActivity, shipId)
            }
        })
        //发货计划
        tvShipDetailShipmentEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                PageManager.openScheduleEdit(this@ShipDetailsActivity, shipId)
            }
        })
    }

    /**
     * 更多按钮
     */
    private fun showActionPopup() {
        // The popup is anchored to the title-bar image, which is visible only for the owner and
        // owner-and-business cooperation types. The first item opens the cooperative ship page;
        // the second tracks an event and opens the cooperation history.
        val popManager = PopWindowManager.create(mContext)
        popManager.showShipDetailPopup(
                mytitlebar.imgAction
                , object : PopWindowManager.ShipDetailOnClickListener {
            override fun onFirstClick() {
                PageManager.openCooperativeShip(mContext, shipId)
            }

            override fun onSecondClick() {
                StatisticManager.getInstance().trackEvent(pagePath, "cbxq_hezuolishi")
                PageManager.openShipCooperateHistory(mContext, shipId)
            }
        })
    }

    /**
     * 解绑提示
     */
    private fun showUnbindDialog() {
        // Only the right button starts the request; the left listener does nothing.
        DialogManager.create(mContext).showScrollDialog("立即解除合作"
                , "一旦与该船舶解除合作关系\n将失去船舶运营权限"
                , "取消", "解除合作"
                , object : DialogManager.OnClickListener {
            override fun rightClick() {
                cancelCooperation(shipId)
            }

            override fun leftClick() {

            }

        })
    }

    /**
     * 解除合作
     */
    private fun cancelCooperation(shipId: String) {
        // On success the activity finishes and the user leaves the page. Errors are ignored, so
        // the page stays unchanged.
        RequestManager.overShipCooperate("", shipId
                , object : SimpleHttpCallback<BaseEntity>(mContext) {

            override fun success(baseEntity: BaseEntity) {
                finish()
            }

            override fun error(errorCode: Int, errorMsg: String) {
                //不提示错误
            }
        })
    }

    /**
     * Reloads every time the page becomes visible. This gives the first load after initView and
     * shows fresh data after returning from the edit or schedule pages.
     */
    override fun onResume() {
        super.onResume()
        loadShipDetail(shipId)
    }


    /**
     * 请求船舶详情
     */
    private fun loadShipDetail(shipId: String) {
        // On success the empty view is hidden before binding. Binding may still close the page
        // when basicInfo is null.
        RequestManager.getShipDetail(shipId
                , object : SimpleHttpCallback<ShipDetailsEntity>(this@ShipDetailsActivity) {
            override fun error(errorCode: Int, errorMsg: String?) {
                //显示错误界面
                shipDetailsEmpty.handleErrorCode(errorCode, errorMsg)
            }

            override fun success(entity: ShipDetailsEntity?) {
                shipDetailsEmpty.visibility = View.GONE
                bindShipDetails(entity!!)
            }
        })
    }

    /**
     * 弹出更换负责人对话框
     */
    private fun showChangeOwnerDialog(owner: String) {
        // owner is the current charge user's name shown in the dialog. Tapping it opens the
        // account picker, which writes the chosen name into the dialog's TextView and updates
        // chargeUserId. Confirm sends the request, and the reload on success rebinds the displayed
        // name and resets chargeUserId from the server.
        DialogManager.create(this).showChangeShipOwnerDialog("更换负责人", owner, "取消", "更换", object : DialogManager.ChangeShipOwnerDialogListener {
            override fun cancel() {

            }

            override fun onOwnerClick(content: TextView) {
                showAccountPicker(content)
            }

            override fun onConfirm() {
                //确认修改
                val handler = object : SimpleHttpCallback<BaseEntity>(mContext) {
                    override fun error(errorCode: Int, errorMsg: String?) {
                        super.error(errorCode, errorMsg)

                    }

                    override fun success(t: BaseEntity?) {
                        super.success(t)
                        ToastUtils.showToast(this@ShipDetailsActivity.mContext, "更换成功")
                        loadShipDetail(shipId)
                    }
                }
                // Sends whatever chargeUserId holds at confirm time: the picked account's id, or
                // the value from the last bind when nothing was picked.
                RequestManager.modifyChargeUser(shipId, chargeUserId, handler)
            }

        })
    }


    /**
     * 填充页面
     */
    fun bindShipDetails(detailsEntity: ShipDetailsEntity) {
        // A response without basicInfo closes the page instead of showing partial data.
        if (detailsEntity.basicInfo == null) {
            LogUtils.logDebug("船舶基本信息为空")
            finish()
            return
        }
        val basicInfo = detailsEntity.basicInfo
        val emptyInfoBean = detailsEntity.emptyInfo
        // Both lists are cleared before refilling so repeated onResume loads don't pile up
        // duplicate photos. A null URL list from the server leaves the list empty.
        mainUrls.clear()
        if (basicInfo.shipMainUrls != null) {
            for (picBean in basicInfo.shipMainUrls) {
                if (mainUrls != null) {
                    mainUrls.add(picBean.fileUrl)
                }
            }
        }
        certificationUrls.clear()
        if (basicInfo.shipCertificationUrls != null) {
            for (picBean in basicInfo.shipCertificationUrls) {
                if (certificationUrls != null) {
                    certificationUrls.add(picBean.fileUrl)
                }
            }
        }
        // A null or empty server value keeps the previous chargeUserId.
        if (!basicInfo.chargeUserId.isNullOrEmpty()) {
            chargeUserId = basicInfo.chargeUserId
        }

        //合作方式
        if (isOnselfAdd) {
            llShipDetailsMainProjectLayout.visibility = View.VISIBLE//主要业务
            llShipDetailsPrincipalLayout.visibility = View.VISIBLE//负责人
            tvShipDetailsReplacePrincipal.visibility = View.GONE//替换
        } else {
            llShipDetailsMainProjectLayout.visibility = View.GONE//主要业务
            llShipDetailsPrincipalLayout.visibility = View.GONE//负责人
            // OWNER shows the more image and the owner tag. OWNER_AND_BUSINESS shows the more
            // image and the owner and business tags. BUSINESS shows no title action and the
            // business tag. PARTNER shows the end-cooperation text and the partner tag and does
            // not call updateEditButton. All four types show the schedule edit, main project,
            // principal and replace views, and all four load accounts.
            val cooperType = basicInfo.cooperType
            if (cooperType == ShipDetailsEntity.BasicInfoBean.COOPER_TYPE_OWNER) {
                mytitlebar.setActionImgVisibility(true)
                mytitlebar.setActionTextVisibility(false)
                updateStatusLabel(basicInfo.status)
                updateEditButton(basicInfo.status)
                tvShipDetailShipmentEdit.visibility = View.VISIBLE
                tvShipDetailTagOwner.visibility = View.VISIBLE
                tvShipDetailTagBusiness.visibility = View.GONE
                tvShipDetailTagPartner.visibility = View.GONE
                llShipDetailsMainProjectLayout.visibility = View.VISIBLE//主要业务
                llShipDetailsPrincipalLayout.visibility = View.VISIBLE//负责人
                tvShipDetailsReplacePrincipal.visibility = View.VISIBLE//替换
                loadAccounts()
            } else if (cooperType == ShipDetailsEntity.BasicInfoBean.COOPER_TYPE_OWNER_AND_BUSINESS) {
                mytitlebar.setActionImgVisibility(true)
                mytitlebar.setActionTextVisibility(false)
                updateStatusLabel(basicInfo.status)
                updateEditButton(basicInfo.status)
                tvShipDetailShipmentEdit.visibility = View.VISIBLE
                tvShipDetailTagOwner.visibility = View.VISIBLE
                tvShipDetailTagBusiness.visibility = View.VISIBLE
                tvShipDetailTagPartner.visibility = View.GONE
                llShipDetailsMainProjectLayout.visibility = View.VISIBLE//主要业务
                llShipDetailsPrincipalLayout.visibility = View.VISIBLE//负责人
                tvShipDetailsReplacePrincipal.visibility = View.VISIBLE//替换
                loadAccounts()
            } else if (cooperType == ShipDetailsEntity.BasicInfoBean.COOPER_TYPE_BUSINESS) {//业务
                mytitlebar.setActionImgVisibility(false)
                mytitlebar.setActionTextVisibility(false)
                updateStatusLabel(basicInfo.status)
                updateEditButton(basicInfo.status)
                tvShipDetailShipmentEdit.visibility = View.VISIBLE
                tvShipDetailTagOwner.visibility = View.GONE
                tvShipDetailTagBusiness.visibility = View.VISIBLE
                tvShipDetailTagPartner.visibility = View.GONE
                llShipDetailsMainProjectLayout.visibility = View.VISIBLE//主要业务
                llShipDetailsPrincipalLayout.visibility = View.VISIBLE//负责人
                tvShipDetailsReplacePrincipal.visibility = View.VISIBLE//替换
                loadAccounts()
            } else if (cooperType == ShipDetailsEntity.BasicInfoBean.COOPER_TYPE_PARTNER) {//合作方
                mytitlebar.setActionImgVisibility(false)
                mytitlebar.setActionTextVisibility(true)
                updateStatusLabel(basicInfo.status)
                tvShipDetailShipmentEdit.visibility = View.VISIBLE
                tvShipDetailTagOwner.visibility = View.GONE
                tvShipDetailTagBusiness.visibility = View.GONE
                tvShipDetailTagPartner.visibility = View.VISIBLE
                llShipDetailsMainProjectLayout.visibility = View.VISIBLE//主要业务
                llShipDetailsPrincipalLayout.visibility = View.VISIBLE//负责人
                tvShipDetailsReplacePrincipal.visibility = View.VISIBLE//替换
                loadAccounts()
            } else {
                if (basicInfo.isIsOnselfAdd) {
                    llShipDetailsMainProjectLayout.visibility = View.VISIBLE//主要业务
                    llShipDetailsPrincipalLayout.visibility = View.VISIBLE//负责人
                } else {
                    llShipDetailsMainProjectLayout.visibility = View.GONE//主要业务
                    llShipDetailsPrincipalLayout.visibility = View.GONE//负责人
                }
                mytitlebar.setActionImgVisibility(false)
                tvShipDetailShipmentEdit.visibility = View.GONE
                tvShipDetailTagOwner.visibility = View.GONE
                tvShipDetailTagBusiness.visibility = View.GONE
                tvShipDetailTagPartner.visibility = View.GONE
                tvShipDetailsReplacePrincipal.visibility = View.GONE//替换
            }
        }
        // Rebound on every bind so the listener captures the latest basicInfo. Nothing opens when
        // there is no charge user name.
        tvShipDetailsReplacePrincipal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!basicInfo.chargeUserName.isNullOrEmpty()) {
                    showChangeOwnerDialog(basicInfo.chargeUserName)
                }
            }
        })
        //关注按钮样式
        refreshActionButton(basicInfo)
        //船舶名称
        tvShipDetailName.text = basicInfo.shipName
        //mmsi
        tvShipDetailMmsi.text = "(MMSI号):" + basicInfo.mmsi
        //装卸等级
        if (basicInfo.level == 0.toFloat()) {
            ratingbarPushShip.visibility = View.GONE
        } else {
            ratingbarPushShip.visibility = View.VISIBLE
            ratingbarPushShip.rating = basicInfo.level
        }

        //船舶级别
        tvShipDetailsClass.text = "-"
        // Tag names are joined with no separator and prefixed with a space; for example, items "A"
        // and "B" give " AB". With no class tags, the class text stays "-".
        val tags = StringBuffer()
        val areas = StringBuffer()
        for (bean in basicInfo.shipClassTags) {
            tags.append(bean.itemName)
        }
        for (bean in basicInfo.shipJobAreaTags) {
            areas.append(bean.itemName)
        }
        if (tags.length > 0) {
            tvShipDetailsClass.text = " " + tags
        }
        if (areas.length > 0) {
            tvShipDetailsArea.text = " " + areas
        }
        //总长(米)
        tvShipDetailsLength.text = basicInfo.shipLength
        //载重吨
        tvShipDetailsReferTonnage.text = basicInfo.referTonnage
        //建造时间
        tvShipDetailsCreateDate.text = basicInfo.shipBuildTime
        //总宽(米)
        tvShipDetailsWidth.text = basicInfo.shipWidth
        //吃水 (米)
        tvShipDetailsLoadDraught.text = basicInfo.loadDraught
        //负责人/业务
        if (basicInfo.chargeUserName.isNullOrEmpty()) {
            tvShipDetailsChargeUserName.text = "-"
        } else {
            tvShipDetailsChargeUserName.text = basicInfo.chargeUserName
        }
        // The extra certificate text is appended after a comma when present; for example, name "X"
        // and other "Y" show "X,Y".
        if (!basicInfo.shipCertificationsOther.isNullOrEmpty()) {
            tvShipDetailsCheckType.text = basicInfo.shipCertificationsName + "," + basicInfo.shipCertificationsOther
        } else {
            tvShipDetailsCheckType.text = basicInfo.shipCertificationsName
        }
        //合作解除时间
        if (!basicInfo.cooperRelieveTime.isNullOrEmpty()) {
            tvCooperRelieveTime.visibility = View.VISIBLE
            tvCooperRelieveTime.text = "合作截止时间：" + basicInfo.cooperRelieveTime
        } else {
            tvCooperRelieveTime.visibility = View.GONE
        }
        // Without emptyInfo, these fields keep their current text. The date range shows "-" unless
        // both start and end are present; otherwise the two dates are joined with the "至"
        // separator.
        if (emptyInfoBean != null) {
            if (TextUtils.isEmpty(emptyInfoBean.emptyDateStart) || TextUtils.isEmpty(emptyInfoBean.emptyDateEnd)) {
                tvShipDetailsEmptyShipment.text = "-"
            } else {
                tvShipDetailsEmptyShipment.text = emptyInfoBean.emptyDateStart + "至" + emptyInfoBean.emptyDateEnd
            }
            tvShipDetailsEmptyPort.text = emptyInfoBean.emptyPortName
            tvShipDetailsGoods.text = emptyInfoBean.intentionMaterialCategoryNames
            tvShipDetailsGoodsCount.text = emptyInfoBean.intentionLoad
            tvShipDetailsUploadGoods.text = emptyInfoBean.latestMaterialCategorys
        }
    }


    /**
     * Fetches the account list with fixed arguments and rebuilds shipAccounts. A null entity
     * leaves the old map in place, and errors are ignored, so the picker shows whatever was last
     * loaded.
     */
    private fun loadAccounts() {
        RequestManager.accountinformation("", "", 0, 0, ""
                , object : SimpleHttpCallback<ShipUserInfoEntity>(mContext) {
            override fun success(entity: ShipUserInfoEntity?) {
                if (entity == null) {
                    return
                }
                shipAccounts.clear()
                if (entity.shipAccountList != null) {
                    for (bean in entity.shipAccountList) {
                        // Accounts without a user name are listed under their phone.
                        if (bean.userName == null) {
                            shipAccounts.put(bean.phone, bean)
                        } else {
                            shipAccounts.put(bean.userName, bean)
                        }
                    }
                }
            }

            override fun error(errorCode: Int, errorMsg: String) {
                //不提示错误
            }

        })
    }

    /**
     * The items are taken from shipAccounts when the dialog opens, so the list is empty if
     * loadAccounts has not yet returned. A choice sets both the dialog's text and chargeUserId.
     */
    private fun showAccountPicker(accountView: TextView) {
        val dialog = BottomListDialog<ShipUserInfoEntity.ShipAccount>(mContext)
        dialog.setItems(shipAccounts,
                object : BottomListDialog.OnItemClickListener<ShipUserInfoEntity.ShipAccount> {
                    override fun onItemChosen(position: Int, itemName: String, bean: ShipUserInfoEntity.ShipAccount) {
                        accountView.text = itemName
                        chargeUserId = bean.userId.toString()
                    }

                })
        dialog.show()
    }

    /**
     * After a successful unfollow or a group selection, the same bean's attention is changed and
     * this method calls itself, so the button flips without a reload. A MapShipFollowChangedEntity
     * is posted with shipId, the group id (-1 on unfollow) and the new follow state. Following
     * only takes effect when a group is chosen in the dialog.
     */
    private fun refreshActionButton(bean: ShipDetailsEntity.BasicInfoBean) {
        if (bean.attention == ShipDetailsEntity.BasicInfoBean.ATTEND) {
            tvShipDetailsAttention.text = "已关注"
            tvShipDetailsAttention.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    RequestManager.unFollowShip(bean.mmsi,
                            object : SimpleHttpCallback<BaseEntity>(mContext) {
                                override fun success(baseEntity: BaseEntity) {
                                    bean.attention = ShipDetailsEntity.BasicInfoBean.NOT_ATTEND
                                    refreshActionButton(bean)
                                    ToastUtils.showToast(mContext, "已取消")
                                    CbEventBusManager.getInstance().postEvent(MapShipFollowChangedEntity(shipId, -1, false))
                                }
                            })
                }
            })
        } else {
            tvShipDetailsAttention.text = "+关注"
            tvShipDetailsAttention.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MapFollowShipSelectGroupDialog(mContext, bean.mmsi,
                            object : MapFollowShipSelectGroupDialog.FollowShipCallback {
                                override fun onGroupSelected(groupId: Long) {
                                    bean.attention = ShipDetailsEntity.BasicInfoBean.ATTEND
                                    refreshActionButton(bean)
                                    ToastUtils.showToast(mContext, "已关注")
                                    CbEventBusManager.getInstance().postEvent(MapShipFollowChangedEntity(shipId, groupId, true))
                                }
                            }).show(supportFragmentManager, "")
                }
            })
        }
    }

    /**
     * While an edit is under review the button shows but is disabled. After a failed or passed
     * review it is enabled, and any other status hides it.
     */
    private fun updateEditButton(status: Int) {
        if (status == ShipDetailsEntity.BasicInfoBean.STATUS_AUTHING) {
            tvShipDetailEdit.visibility = View.VISIBLE
            tvShipDetailEdit.isEnabled = false
        } else if (status == ShipDetailsEntity.BasicInfoBean.STATUS_FAILED) {
            tvShipDetailEdit.visibility = View.VISIBLE
            tvShipDetailEdit.isEnabled = true
        } else if (status == ShipDetailsEntity.BasicInfoBean.STATUS_PASS) {
            tvShipDetailEdit.visibility = View.VISIBLE
            tvShipDetailEdit.isEnabled = true
        } else {
            tvShipDetailEdit.visibility = View.GONE
        }
    }

    /**
     * Only the reviewing and review-failed states show the label, each with its own colour and
     * background; pass and unknown states hide it.
     */
    private fun updateStatusLabel(status: Int) {
        if (status == ShipDetailsEntity.BasicInfoBean.STATUS_AUTHING) {
            tvShipDetailStatus.text = "编辑审核中"
            tvShipDetailStatus.setTextColor(resources.getColor(R.color.ship_label_text_reviewing_color))
            tvShipDetailStatus.setBackgroundResource(R.drawable.bg_ship_reviewing_label)
            tvShipDetailStatus.visibility = View.VISIBLE
        } else if (status == ShipDetailsEntity.BasicInfoBean.STATUS_FAILED) {
            tvShipDetailStatus.text = "编辑审核未通过"
            tvShipDetailStatus.setTextColor(resources.getColor(R.color.ship_label_text_failed_color))
            tvShipDetailStatus.setBackgroundResource(R.drawable.bg_ship_review_failed_label)
            tvShipDetailStatus.visibility = View.VISIBLE
        } else if (status == ShipDetailsEntity.BasicInfoBean.STATUS_PASS) {
            tvShipDetailStatus.visibility = View.GONE
        } else {
            tvShipDetailStatus.visibility = View.GONE
        }
    }

    /**
     * Shared between bindShipDetails, which refills them, and the two photo-preview listeners set
     * in initView.
     */
    var mainUrls = ArrayList<String>()
    var certificationUrls = ArrayList<String>()

    /**
     * Intent extra keys read in initData. Callers pass the ship id as a string and "1" under
     * IS_ONSELF_ADD for a self-added ship.
     */
    companion object {
        const val SHIP_ID = "shipId"
        const val IS_ONSELF_ADD = "isOnselfAdd"
    }
}
