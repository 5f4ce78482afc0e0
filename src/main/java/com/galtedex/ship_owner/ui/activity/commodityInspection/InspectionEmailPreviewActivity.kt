/*
 * Shows a read-only preview of a commodity inspection entrustment email, built from an
 * EmailPreviewBean that the launching intent carries. initData starts an asynchronous
 * sender-address lookup, then fills the recipient and cc summaries and counts attachments across
 * the port entries and the top-level reference list. It also builds the subject line from
 * UserManager's company and user names plus today's date, and fills the order, waybill, ship and
 * cargo fields. Each port entry becomes one inflated row in llEmailPreviewPortEntrust through
 * fillPortEntrusts, with up to three contact lines whose phone numbers open a dial dialog. The
 * intent must hold the bean under EXTRA_ORDER_ENTITY before initData runs.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonbusiness.widget.FlexTextLayout
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.DateUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEmailEntity
import com.galtedex.ship_owner.entity.commodityInspection.EmailPreviewBean
import com.galtedex.ship_owner.entity.user.IntegralRuleEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView
import kotlinx.android.synthetic.main.activity_inspection_email_preview1.*
import java.util.ArrayList

class InspectionEmailPreviewActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_email_preview1
    }

    /**
     * Summed in initData from the port referData lists and referInfos; entries equal to "0000" are
     * not counted, and the total is shown as "N个附件".
     */
    private var attachmentCount = 0 //附件总数
    /**
     * Replaced in initData by the bean from the intent; the default instance only holds until that
     * cast.
     */
    private var emailPreview = EmailPreviewBean()

    /**
     * 获取发送人邮箱
     */
    private fun loadSenderAddress() {
        // The lookup key is EXTRA_EMAIL_SENDER_ADDRESS and the answer arrives through the
        // callback, so the sender line fills in after the rest of the page; an empty rulerInfo or
        // any error shows "-".
        RequestManager.getTextContent(EXTRA_EMAIL_SENDER_ADDRESS, object : SimpleHttpCallback<IntegralRuleEntity>(mContext) {
            override fun success(result: IntegralRuleEntity) {
                tv_inspection_email_preview_sender.text = if (TextUtils.isEmpty(result.rulerInfo)) "-" else result.rulerInfo
            }

            override fun error(errorCode: Int, errorMsg: String?) {
                tv_inspection_email_preview_sender.text = "-"
            }
        })
    }

    override fun initData() {
        // Started first and not awaited; the fields below are filled whether or not this request
        // has returned.
        loadSenderAddress()

        // The cast throws if the extra is absent or is of another type, so callers must always put
        // a serializable EmailPreviewBean under this key.
        emailPreview = intent.getSerializableExtra(EXTRA_ORDER_ENTITY) as EmailPreviewBean
        // A null or empty list leaves whatever text the layout already holds; only a non-empty
        // list is summarised by formatRecipients.
        if (emailPreview.receiver != null && !emailPreview.receiver.isEmpty()) {
            tv_inspection_email_preview_receiver.text = formatRecipients(emailPreview.receiver, "收件人")
        }
        if (emailPreview.recipient != null && !emailPreview.recipient.isEmpty()) {
            tv_inspection_email_preview_cc.text = formatRecipients(emailPreview.recipient, "抄送人")
        }

        // Only indexes 0 to 3 are checked, so referData from a fifth or later port entry adds
        // nothing. Example: port 0 with referData ["a", "0000", "b"] adds 2.
        if (emailPreview.portBeans != null && !emailPreview.portBeans.isEmpty()) {
            if (emailPreview.portBeans.size >= 1) {
                if (emailPreview.portBeans[0].referData != null && !emailPreview.portBeans[0].referData.isEmpty()) {
                    val list1 = ArrayList<String>()
                    for (url in emailPreview.portBeans[0].referData) {
                        if (url != "0000") {
                            list1.add(url)
                        }
                    }
                    attachmentCount += list1.size
                }
            }
            if (emailPreview.portBeans.size >= 2) {
                if (emailPreview.portBeans[1].referData != null && !emailPreview.portBeans[1].referData.isEmpty()) {
                    val list1 = ArrayList<String>()
                    for (url in emailPreview.portBeans[1].referData) {
                        if (url != "0000") {
                            list1.add(url)
                        }
                    }
                    attachmentCount += list1.size
                }
            }
            if (emailPreview.portBeans.size >= 3) {
                if (emailPreview.portBeans[2].referData != null && !emailPreview.portBeans[2].referData.isEmpty()) {
                    val list1 = ArrayList<String>()
                    for (url in emailPreview.portBeans[2].referData) {
                        if (url != "0000") {
                            list1.add(url)
                        }
                    }
                    attachmentCount += list1.size
                }
            }
            if (emailPreview.portBeans.size >= 4) {
                if (emailPreview.portBeans[3].referData != null && !emailPreview.portBeans[3].referData.isEmpty()) {
                    val list1 = ArrayList<String>()
                    for (url in emailPreview.portBeans[3].referData) {
                        if (url != "0000") {
                            list1.add(url)
                        }
                    }
                    attachmentCount += list1.size
                }
            }
        }
        // The top-level reference list uses the same filter: with referInfos ["x", "y", "z"] and 2
        // from the ports, the total is 5.
        if (emailPreview.referInfos != null && !emailPreview.referInfos.isEmpty()) {
            val list = ArrayList<String>()
            for (url in emailPreview.referInfos) {
                if (url != "0000") {
                    list.add(url)
                }
            }
            attachmentCount += list.size
        }
        tv_inspection_email_preview_files.text = attachmentCount.toString() + "个附件"
        // A non-empty ciOderNum adds the "委托单已修改" segment to the subject; in both cases the date
        // comes from the current time in the pattern yyyy年MM月dd日.
        if (!TextUtils.isEmpty(emailPreview.ciOderNum)) {
            tv_inspection_email_preview_title.text =
                    "To ${emailPreview.ciCompanyName}：来自${UserManager.getInstance().companyName}${UserManager.getInstance().userName}的商检委托_委托单已修改_${DateUtils.formatCurrent("yyyy年MM月dd日")}"
            ll_inspection_email_preview_order_num.visibility = View.VISIBLE
        } else {
            tv_inspection_email_preview_title.text =
                    "To ${emailPreview.ciCompanyName}：来自${UserManager.getInstance().companyName}${UserManager.getInstance().userName}的商检委托_${DateUtils.formatCurrent("yyyy年MM月dd日")}"
            ll_inspection_email_preview_order_num.visibility = View.VISIBLE
        }

        tv_commodity_inspection_company_name.text = emailPreview.ciCompanyName
        tv_entrust_company.text = emailPreview.entrustCompanyName
        tv_entrust_people.text = emailPreview.entrustUserId
        // The entrust number row appears only when ciOderNum is non-empty; the waybill row below
        // follows the same rule.
        if (!TextUtils.isEmpty(emailPreview.ciOderNum)) {
            ll_entrust_number.visibility = View.VISIBLE
            tv_entrust_number.text = emailPreview.ciOderNum
        } else {
            ll_entrust_number.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(emailPreview.waybillOrderNo)) {
            ll_waybill_number.visibility = View.VISIBLE
            tv_waybill_number.text = emailPreview.waybillOrderNo
        } else {
            ll_waybill_number.visibility = View.GONE
        }
        tv_ship_name.text = emailPreview.shipName
        tv_entrust_remark.text = emailPreview.entrustRemark
        // At most three cargo rows are filled, and any goods past the third are ignored. Rows 2
        // and 3 are shown only when their goods exist, and each weight gets a "吨" suffix. Example:
        // two goods fill rows 1 and 2 and leave row 3 as the layout set it.
        if (emailPreview.goodsNames != null) {
            if (emailPreview.goodsNames.size >= 1) {
                tv_cargo1_name.text = emailPreview.goodsNames[0].goodName
                tv_cargo1_num.text = "${emailPreview.goodsNames[0].signGood} 吨"
            }
            if (emailPreview.goodsNames.size >= 2) {
                tv_cargo2_name.text = emailPreview.goodsNames[1].goodName
                tv_cargo2_num.text = "${emailPreview.goodsNames[1].signGood} 吨"
                ll_cargo2.visibility = View.VISIBLE
            }
            if (emailPreview.goodsNames.size >= 3) {
                tv_cargo3_name.text = emailPreview.goodsNames[2].goodName
                tv_cargo3_num.text = "${emailPreview.goodsNames[2].signGood} 吨"
                ll_cargo3.visibility = View.VISIBLE
            }
        }
        // Passes the whole referInfos list, including any "0000" entries, to the photo grid.
        if (emailPreview.referInfos != null && !emailPreview.referInfos.isEmpty()) {
            entrust_info_photo_gridview.setPics(100, false, emailPreview.referInfos,
                    emailPreview.referInfos.size - 1, null)
        }
        if (emailPreview.portBeans != null && !emailPreview.portBeans.isEmpty()) {
            for (bean in emailPreview.portBeans) {
                fillPortEntrusts(emailPreview.portBeans)
            }
        }
    }

    override fun initView() {
        // Sets the bar title and hands it this activity so that it can finish the activity.
        mytitlebar.setTitle("邮件预览")
        mytitlebar.setFinishActivity(this)
    }

    /* 录入港口委托信息 */
    private fun fillPortEntrusts(list: List<EmailPreviewBean.PortBean>): Unit {
        // An empty list hides the port section and adds no rows.
        if (list.isEmpty()) {
            llEmailPreviewPortEntrust.visibility = View.GONE
            return
        }

        var addView: View? = null
        // Clears earlier rows first, so each call leaves exactly one row per entry in the given
        // list.
        llEmailPreviewPortEntrust.removeAllViews()
        for (i in 0 until list.count()) {
            // Inflated with a null parent, so the row root's layout_* attributes are not applied
            // when it is added.
            addView = LayoutInflater.from(mContext).inflate(R.layout.item_email_preview_port_entrust_info, null)

            val bean = list[i]

            // portType "0" means a loading-port entrustment; any other value, null included, is
            // labelled as a discharge port.
            val portEntrustName = if (bean.portType == "0") "装货港委托" else "卸货港委托"

            addView.findViewById<TextView>(R.id.tv_port_type_name).text = portEntrustName
            addView.findViewById<TextView>(R.id.tv_port_type_name).text = portEntrustName
            addView.findViewById<TextView>(R.id.tv_port_name).text = bean.portName
            addView.findViewById<TextView>(R.id.tv_in_port_time).text = bean.arrivalTime
            addView.findViewById<TextView>(R.id.tv_anchorage_name).text = bean.storeAreaName

            // Contacts fill three fixed slots (suffixes f, s and t) from indexes 0, 1 and 2, and
            // further entries are dropped. A non-null but empty list changes none of the slots.
            if (bean.entrustUser != null) {
                val entrustUsers = bean.entrustUser
                if (entrustUsers.size >= 1) {
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_f).visibility = View.VISIBLE
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_name_f).text = String.format("%s     ", entrustUsers[0].userName)
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_f).text = String.format("%s     ", entrustUsers[0].userPhone)
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_type_f).text = entrustUsers[0].identityType ?: ""
                    // Each listener captures its own list index, so tapping a phone number dials
                    // that contact's number.
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_f).setOnClickListener {
                        showDialog(entrustUsers[0].userPhone)
                    }

                    addView.findViewById<FlexTextLayout>(R.id.ftl_email_preview_contact_f).arrangeChildren()
                }
                if (entrustUsers.size >= 2) {
                    addView.findViewById<FlexTextLayout>(R.id.ftl_email_preview_contact_s).visibility = View.VISIBLE
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_name_s).text = String.format("%s     ", entrustUsers[1].userName)
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_s).text = String.format("%s     ", entrustUsers[1].userPhone)
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_type_s).text = entrustUsers[1].identityType ?: ""
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_s).setOnClickListener {
                        showDialog(entrustUsers[1].userPhone)
                    }

                    addView.findViewById<FlexTextLayout>(R.id.ftl_email_preview_contact_s).arrangeChildren()
                }
                if (entrustUsers.size >= 3) {
                    addView.findViewById<FlexTextLayout>(R.id.ftl_email_preview_contact_t).visibility = View.VISIBLE
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_name_t).text = String.format("%s     ", entrustUsers[2].userName)
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_t).text = String.format("%s     ", entrustUsers[2].userPhone)
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_type_t).text = entrustUsers[2].identityType ?: ""
                    addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_t).setOnClickListener {
                        showDialog(entrustUsers[2].userPhone)
                    }

                    addView.findViewById<FlexTextLayout>(R.id.ftl_email_preview_contact_t).arrangeChildren()
                }
            } else {
                // With no contact list the first name slot reads "-", and the first phone and the
                // second and third slots are hidden.
                addView.findViewById<TextView>(R.id.tv_email_preview_contact_name_f).text = "-"
                addView.findViewById<TextView>(R.id.tv_email_preview_contact_phone_f).visibility = View.GONE
                addView.findViewById<FlexTextLayout>(R.id.ftl_email_preview_contact_s).visibility = View.GONE
                addView.findViewById<FlexTextLayout>(R.id.ftl_email_preview_contact_t).visibility = View.GONE
            }

            /**委托内容 */
            var detailName = ""
            // Joins each nodeName with a leading "、" and then strips the first one. Example: nodes
            // A and B give "、A、B", then "A、B". A null or empty list leaves an empty string.
            if (bean.entrustContent != null && !bean.entrustContent.isEmpty()) {
                for (entrustItem in bean.entrustContent) {
                    detailName += ("、" + entrustItem.nodeName)
                }
                if (detailName.startsWith("、")) {
                    detailName = detailName.substring(1, detailName.length)
                }
            }

            // Shown as "name/phone" only when both parts are non-empty; otherwise the layout's
            // text stays.
            if (!TextUtils.isEmpty(bean.ciUserName) && !TextUtils.isEmpty(bean.ciUserPhone)) {
                addView.findViewById<TextView>(R.id.tvInspectionContact).text = "${bean.ciUserName}/${bean.ciUserPhone}"
            }
            addView.findViewById<TextView>(R.id.tv_entrust_content).text = detailName
            addView.findViewById<TextView>(R.id.tv_details).text = bean.descDetail
            // Port images are set only when referData is non-null, and the list is passed
            // unfiltered.
            if (bean.referData != null) addView.findViewById<AddPhotoGridView>(R.id.port_entrust_photo_gridview).setPics(100, false, bean.referData, bean.referData.size - 1, null)

            llEmailPreviewPortEntrust.addView(addView)
        }
        // Made visible only after all rows are added.
        llEmailPreviewPortEntrust.visibility = View.VISIBLE
    }

    /**
     * Builds a new dialog through DialogManager on every tap and shows the dial prompt for the
     * given number.
     */
    private fun showDialog(phone: String) {
        val mDialog = DialogManager.create(mContext)
        mDialog.showDialPhoneDialog(phone)
    }

    /**
     * Summarises a recipient list from its first entry only, with showString naming the role.
     * Example: three entries whose first has contact name N and address E give "（N）E 等3个收件人". With
     * an empty contact name the parenthesised part is left out, and an empty list yields "-".
     */
    private fun formatRecipients(list: List<ChooseEmailEntity.EmailBean>, showString: String): String {
        if (list.isEmpty()) {
            return "-"
        }

        if (TextUtils.isEmpty(list[0].contactName)) {
            return if (list.size > 1) {
                list[0].emailAddress + " 等" + list.size + "个" + showString
            } else {
                (list[0].emailAddress + "")
            }
        } else {
            return if (list.size > 1) {
                ("（" + list[0].contactName + "）" + list[0].emailAddress + " 等" + list.size + "个" + showString)
            } else {
                ("（" + list[0].contactName + "）" + list[0].emailAddress)
            }
        }
    }

    companion object {

        /**
         * Intent extra key for the EmailPreviewBean that initData reads.
         */
        const val EXTRA_ORDER_ENTITY = "orderEntity"
        /**
         * Key sent to RequestManager.getTextContent to fetch the sender address.
         */
        const val EXTRA_EMAIL_SENDER_ADDRESS = "EmailSenderAddress"
    }

}
