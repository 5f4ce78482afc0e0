/*
 * Fills each row of an inspection entrust bill list from one bill entity, reusing inflated rows
 * through a ViewHolder cached in the view's tag. getView binds the fixed fields first, then the
 * entrust contacts, then the check contents and the company block. It finishes by installing a
 * click handler that stores the row position in the host list activity and opens the detail page.
 * UserManager's inspection role switches three things: whether contacts are shown, which company
 * is named, and which id the detail page is opened with. Because rows are recycled, every optional
 * section is reset before it is bound, so no earlier bill's data stays visible.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.galtedex.commonbusiness.manager.StatisticManager
import com.galtedex.commonbusiness.manager.UserManager
import com.galtedex.commonbusiness.widget.FlexTextLayout
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustBillRspEntity
import com.galtedex.ship_owner.ui.activity.commodityInspection.InspectionEntrustOrderListActivity
import com.galtedex.ship_owner.manager.PageManager

/**
 * The list may be null and is handed unchanged to BaseListAdapter; getView reads rows back through
 * getItem and casts them to the bill entity.
 */
class InspectionEntrustOrderAdapter(context: Context, list: List<InspectionEntrustBillRspEntity.InspectionEntrustBillEntity>?) : BaseListAdapter<InspectionEntrustBillRspEntity.InspectionEntrustBillEntity>(context, list) {

    /**
     * Standard recycling pattern: a fresh row is inflated and given a ViewHolder only when
     * convertView is null, otherwise the holder stored in its tag is reused, so every field below
     * must be set on every call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            // Inflating with a null parent means the root view's layout_* attributes from the item
            // layout are not applied by a parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_entrust_bill, null)
            holder = ViewHolder(convertView!!)
            convertView!!.tag = holder
        } else {
            holder = convertView!!.tag as ViewHolder
        }
        // The cast throws if the adapter holds anything other than InspectionEntrustBillEntity.
        val data = getItem(position) as InspectionEntrustBillRspEntity.InspectionEntrustBillEntity

        holder.orderTimeView.text = "下单时间：" + data.createTime
        holder.statusView.text = data.statusName

        // A null or empty goods list shows "-"; a non-empty list whose names are all empty shows
        // an empty string, because joinGoodsNames returns "" in that case.
        if (data.signGoods != null && !data.signGoods.isEmpty()) {
            holder.goodsNameView.text = joinGoodsNames(data.signGoods)
        } else {
            holder.goodsNameView.text = "-"
        }

        if (!TextUtils.isEmpty(data.shipName)) {
            holder.shipNameView.text = data.shipName
        } else {
            holder.shipNameView.text = "-"
        }
        val entrustUsers = data.entrustUser
        // Contact slots two to six are hidden first because bindEntrustUsers only switches slots
        // on. For example, a row recycled from a five-user bill to a two-user bill would otherwise
        // still show slots three to five.
        holder.loadingInfoSecondLayout.visibility = View.GONE
        holder.loadingInfoThirdLayout.visibility = View.GONE
        holder.unloadingInfoFirstLayout.visibility = View.GONE
        holder.unloadingInfoSecondLayout.visibility = View.GONE
        holder.unloadingInfoThirdLayout.visibility = View.GONE
        // Contacts are bound only for an inspection-role user with at least one entrust user,
        // which is also bindEntrustUsers' precondition since it reads index 0 unconditionally.
        if (entrustUsers != null && !entrustUsers.isEmpty() && UserManager.getInstance().isInspection) {
            bindEntrustUsers(holder, entrustUsers)
        } else {
            // For other roles or with no users, the first slot keeps its layout but shows "-" with
            // the phone hidden. bindEntrustUsers makes that phone visible again when a later bind
            // has users.
            holder.loadingNameFirstView.setText("-")
            holder.loadingPhoneFirstView.setVisibility(View.GONE)
            holder.loadingInfoSecondLayout.visibility = View.GONE
            holder.loadingInfoThirdLayout.visibility = View.GONE
            holder.unloadingInfoFirstLayout!!.visibility = View.GONE
            holder.unloadingInfoSecondLayout!!.visibility = View.GONE
            holder.unloadingInfoThirdLayout!!.visibility = View.GONE
        }


        // Check-content rows are appended with addView, so the container must be emptied on each
        // bind or a recycled row would accumulate earlier bills' entries.
        holder.contactLayout.removeAllViews()

        val contents = data.checkContents
        // With no check contents, the contents container is hidden and fromDepotView shows the
        // entrust remark instead, or "-" when the remark is empty; the two views are never visible
        // together.
        if (contents == null || contents.isEmpty()) {
            if (!TextUtils.isEmpty(data.entrustRemark)) {
                holder.contactLayout.visibility = View.GONE
                holder.fromDepotView.visibility = View.VISIBLE
                holder.fromDepotView.text = data.entrustRemark
            } else {
                holder.contactLayout.visibility = View.GONE
                holder.fromDepotView.visibility = View.VISIBLE
                holder.fromDepotView.text = "-"
            }
        } else {
            holder.contactLayout.visibility = View.VISIBLE
            holder.fromDepotView.visibility = View.GONE
            // One inflated child per content, appended in list order.
            for (i in contents.indices) {
                val content = contents[i]
                addCheckContentView(holder, content)
            }
        }


        val userManager = UserManager.getInstance()

        // An inspection-role user sees the entrusting company and its contact section; any other
        // user sees the inspection company and the contact section is hidden.
        if (userManager.isInspection()) {
            holder.companyTitleView.text = "委托方"
            holder.companyNameView.text = data.entrustCompanyName
            holder.entrustContactLayout!!.visibility = View.VISIBLE
        } else {
            holder.companyTitleView.text = "商检公司"
            holder.companyNameView.text = data.ciCompanyName
            holder.entrustContactLayout!!.visibility = View.GONE
        }


        // The listener is replaced on every bind, so it always captures this call's data and
        // position rather than those of the row's previous bill.
        convertView.setOnClickListener{
            // The list patches this row with the status the detail page returns.
            (context as? InspectionEntrustOrderListActivity)?.selectedPosition = position
            val userManager = UserManager.getInstance()
            // An inspection-role user opens the detail by childId, any other user by ciOrderNo;
            // both calls pass 10010 as the last argument.
            if (userManager.isInspection()) {
                PageManager.openEntrustingPartyOrderByChild(context, data.childId,10010)
            } else {
                PageManager.openEntrustingPartyOrder(context, data.ciOrderNo, 10010)
            }
            // The analytics event is sent after the page is opened, on every tap.
            StatisticManager.getInstance().trackEvent("/inspection/entrustOrder", "wtlist_ckxq_click")
        }


        return convertView
    }

    /**
     * Maps users by index onto six fixed slots: indices 0–2 fill the loading slots and 3–5 the
     * unloading slots, and any users past six are not shown. For example, four users fill all
     * three loading slots plus the first unloading slot. Each name and phone is padded with five
     * trailing spaces, and arrangeChildren is called on the slot's FlexTextLayout after its text
     * is set.
     */
    private fun bindEntrustUsers(holder: ViewHolder, entrustUsers: List<InspectionEntrustBillRspEntity.InspectionEntrustBillEntity.EntrustUserBean>) {
        // Needed because getView's no-contacts branch hides this view on rows that may be reused
        // here.
        holder.loadingPhoneFirstView.visibility = View.VISIBLE
        holder.loadingNameFirstView.text = String.format("%s     ", entrustUsers[0].userName)
        holder.loadingPhoneFirstView.text = String.format("%s     ", entrustUsers[0].userPhone)
        // The dialog receives the raw userPhone, not the padded text shown in the view.
        holder.loadingPhoneFirstView.setOnClickListener { showTipDialog(entrustUsers[0].userPhone) }
        holder.loadingInfoFirstLayout.arrangeChildren()
        // Each further slot is guarded by the list size; slots without a user stay GONE from the
        // reset in getView.
        if (entrustUsers.size >= 2) {
            holder.loadingInfoSecondLayout!!.visibility = View.VISIBLE
            holder.loadingNameSecondView!!.text = String.format("%s     ", entrustUsers[1].userName)
            holder.loadingPhoneSecondView!!.text = String.format("%s     ", entrustUsers[1].userPhone)
            holder.loadingPhoneSecondView!!.setOnClickListener { showTipDialog(entrustUsers[1].userPhone) }
            holder.loadingInfoSecondLayout!!.arrangeChildren()
        }
        if (entrustUsers.size >= 3) {
            holder.loadingInfoThirdLayout!!.visibility = View.VISIBLE
            holder.loadingNameThirdView!!.text = String.format("%s     ", entrustUsers[2].userName)
            holder.loadingPhoneThirdView!!.text = String.format("%s     ", entrustUsers[2].userPhone)
            holder.loadingPhoneThirdView!!.setOnClickListener { showTipDialog(entrustUsers[2].userPhone) }
            holder.loadingInfoThirdLayout!!.arrangeChildren()
        }
        if (entrustUsers.size >= 4) {
            holder.unloadingInfoFirstLayout!!.visibility = View.VISIBLE
            holder.unloadingNameFirstView!!.text = String.format("%s     ", entrustUsers[3].userName)
            holder.unloadingPhoneFirstView!!.text = String.format("%s     ", entrustUsers[3].userPhone)
            holder.unloadingPhoneFirstView!!.setOnClickListener { showTipDialog(entrustUsers[3].userPhone) }
            holder.unloadingInfoFirstLayout!!.arrangeChildren()
        }

        if (entrustUsers.size >= 5) {
            holder.unloadingInfoSecondLayout!!.visibility = View.VISIBLE
            holder.unloadingNameSecondView!!.text = String.format("%s     ", entrustUsers[4].userName)
            holder.unloadingPhoneSecondView!!.text = String.format("%s     ", entrustUsers[4].userPhone)
            holder.unloadingPhoneSecondView!!.setOnClickListener { showTipDialog(entrustUsers[4].userPhone) }
            holder.unloadingInfoSecondLayout!!.arrangeChildren()
        }

        if (entrustUsers.size >= 6) {
            holder.unloadingInfoThirdLayout!!.visibility = View.VISIBLE
            holder.unloadingNameThirdView!!.text = String.format("%s     ", entrustUsers[5].userName)
            holder.unloadingPhoneThirdView!!.text = String.format("%s     ", entrustUsers[5].userPhone)
            holder.unloadingPhoneThirdView!!.setOnClickListener { showTipDialog(entrustUsers[5].userPhone) }
            holder.unloadingInfoThirdLayout!!.arrangeChildren()
        }

    }

    /**
     * Each phone view's click listener calls this to show the shared dial dialog for that number.
     */
    private fun showTipDialog(phone: String) {
        DialogManager.create(context).showDialPhoneDialog(phone)
    }


    /**
     * Joins the non-empty goods names with "、", skipping empty ones. For example, names "A", ""
     * and "B" produce "A、B", and a list whose names are all empty yields "".
     */
    private fun joinGoodsNames(list: List<InspectionEntrustBillRspEntity.InspectionEntrustBillEntity.SignGoodsBean>): CharSequence {
        val sb = StringBuilder()
        for (bean in list) {
            if (!TextUtils.isEmpty(bean.goodName)) {
                sb.append(bean.goodName)
                sb.append("、")
            }
        }
        // At most one trailing separator can exist, since one is added per kept name, so removing
        // a single character is enough.
        if (sb.toString().endsWith("、")) {
            sb.delete(sb.length - 1, sb.length)
        }
        // The trim only strips whitespace at the ends of the joined text.
        return sb.toString().trim()
    }

    /**
     * Builds one check-content line. portType "0" labels the port with （装）, "1" with （卸）, and any
     * other value, including null, shows the content alone. For example, portName "X", content "Y"
     * and type "1" give "X（卸）：Y".
     */
    private fun addCheckContentView(holder: ViewHolder, bean: InspectionEntrustBillRspEntity.InspectionEntrustBillEntity.checkContentsBean) {
        val layout = LayoutInflater.from(context).inflate(R.layout.item_inspection_entrust_bill_contact, null)
        if (bean.portType == "0") {
            val tvDepotName = layout.findViewById<TextView>(R.id.tvInspectionEntrustBillDepot)
            tvDepotName.text = "${bean.portName}（装）：${bean.content}"
        } else if (bean.portType == "1") {
            val tvDepotName = layout.findViewById<TextView>(R.id.tvInspectionEntrustBillDepot)
            tvDepotName.text = "${bean.portName}（卸）：${bean.content}"
        } else {
            val tvDepotName = layout.findViewById<TextView>(R.id.tvInspectionEntrustBillDepot)
            tvDepotName.text = bean.content
        }
        holder.contactLayout.addView(layout)
    }

    /**
     * Caches every row view lookup once per inflated row, so recycled rows skip findViewById on
     * each bind.
     */
    class ViewHolder(viewItem: View) {

        var orderTimeView: TextView

        var statusView: TextView

        var goodsNameView: TextView

        var fromDepotView: TextView

        var shipNameView: TextView

        var companyNameView: TextView

        var detailsLayout: LinearLayout

        var companyTitleView: TextView

        var contactLayout: LinearLayout

        var loadingNameFirstView: TextView

        var loadingNameSecondView: TextView

        var loadingNameThirdView: TextView

        var loadingPhoneFirstView: TextView

        var loadingPhoneSecondView: TextView

        var loadingPhoneThirdView: TextView

        var unloadingNameFirstView: TextView

        var unloadingNameSecondView: TextView

        var unloadingNameThirdView: TextView

        var unloadingPhoneFirstView: TextView

        var unloadingPhoneSecondView: TextView

        var unloadingPhoneThirdView: TextView

        var loadingContactFirstLayout: LinearLayout

        var loadingInfoFirstLayout: FlexTextLayout

        var loadingInfoSecondLayout: FlexTextLayout

        var loadingInfoThirdLayout: FlexTextLayout

        var unloadingInfoFirstLayout: FlexTextLayout

        var unloadingInfoSecondLayout: FlexTextLayout

        var unloadingInfoThirdLayout: FlexTextLayout

        var loadingPhoneTypeFirstView: TextView

        var loadingPhoneTypeSecondView: TextView

        var loadingPhoneTypeThirdView: TextView

        var unloadingPhoneTypeFirstView: TextView

        var unloadingPhoneTypeSecondView: TextView

        var unloadingPhoneTypeThirdView: TextView

        var entrustContactLayout: LinearLayout

        /**
         * Every lookup is cast without a null check, so the item layout must contain each id with
         * a compatible view type, or constructing the holder throws.
         */
        init {
            orderTimeView = viewItem.findViewById<View>(R.id.tvInspectionEntrustBillOrderTime) as TextView
            statusView = viewItem.findViewById<View>(R.id.tvInspectionEntrustBillStatus) as TextView
            goodsNameView = viewItem.findViewById<View>(R.id.tvInspectionEntrustBillGoodsName) as TextView
            fromDepotView = viewItem.findViewById<View>(R.id.tvInspectionEntrustBillFromDepot) as TextView
            shipNameView = viewItem.findViewById<View>(R.id.tvInspectionEntrustBillShipName) as TextView
            companyNameView = viewItem.findViewById<View>(R.id.tvInspectionEntrustCompanyName) as TextView
            detailsLayout = viewItem.findViewById<View>(R.id.llInspectionDetails) as LinearLayout
            companyTitleView = viewItem.findViewById<View>(R.id.tvCompanyTitle) as TextView

            contactLayout = viewItem.findViewById<View>(R.id.llInspectionEntrustBillContact) as LinearLayout

            loadingNameFirstView = viewItem.findViewById<View>(R.id.tv_loading_name_f) as TextView
            loadingNameSecondView = viewItem.findViewById<View>(R.id.tv_loading_name_s) as TextView
            loadingNameThirdView = viewItem.findViewById<View>(R.id.tv_loading_name_t) as TextView

            loadingPhoneFirstView = viewItem.findViewById<View>(R.id.tv_loading_phone_f) as TextView
            loadingPhoneSecondView = viewItem.findViewById<View>(R.id.tv_loading_phone_s) as TextView
            loadingPhoneThirdView = viewItem.findViewById<View>(R.id.tv_loading_phone_t) as TextView

            unloadingNameFirstView = viewItem.findViewById<View>(R.id.tv_unloading_name_f) as TextView
            unloadingNameSecondView = viewItem.findViewById<View>(R.id.tv_unloading_name_s) as TextView
            unloadingNameThirdView = viewItem.findViewById<View>(R.id.tv_unloading_name_t) as TextView

            unloadingPhoneFirstView = viewItem.findViewById<View>(R.id.tv_unloading_phone_f) as TextView
            unloadingPhoneSecondView = viewItem.findViewById<View>(R.id.tv_unloading_phone_s) as TextView
            unloadingPhoneThirdView = viewItem.findViewById<View>(R.id.tv_unloading_phone_t) as TextView

            loadingContactFirstLayout = viewItem.findViewById<View>(R.id.ll_loading_contact_f) as LinearLayout

            loadingInfoFirstLayout = viewItem.findViewById<View>(R.id.ftl_loading_info_f) as FlexTextLayout
            loadingInfoSecondLayout = viewItem.findViewById<View>(R.id.ftl_loading_info_s) as FlexTextLayout
            loadingInfoThirdLayout = viewItem.findViewById<View>(R.id.ftl_loading_info_t) as FlexTextLayout

            unloadingInfoFirstLayout = viewItem.findViewById<View>(R.id.ftl_unloading_info_f) as FlexTextLayout
            unloadingInfoSecondLayout = viewItem.findViewById<View>(R.id.ftl_unloading_info_s) as FlexTextLayout
            unloadingInfoThirdLayout = viewItem.findViewById<View>(R.id.ftl_unloading_info_t) as FlexTextLayout

            loadingPhoneTypeFirstView = viewItem.findViewById(R.id.tv_loading_phone_type_f) as TextView
            loadingPhoneTypeSecondView = viewItem.findViewById(R.id.tv_loading_phone_type_s) as TextView
            loadingPhoneTypeThirdView = viewItem.findViewById(R.id.tv_loading_phone_type_t) as TextView
            unloadingPhoneTypeFirstView = viewItem.findViewById(R.id.tv_unloading_phone_type_f) as TextView
            unloadingPhoneTypeSecondView = viewItem.findViewById(R.id.tv_unloading_phone_type_s) as TextView
            unloadingPhoneTypeThirdView = viewItem.findViewById(R.id.tv_unloading_phone_type_t) as TextView

            // getView shows or hides this section according to the user's role on every bind.
            entrustContactLayout = viewItem.findViewById<View>(R.id.llInspectionEntrustContact) as LinearLayout
        }
    }
}
