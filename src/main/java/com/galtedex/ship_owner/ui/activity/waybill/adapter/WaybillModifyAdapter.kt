/*
 * Binds one row per waybill modification record, where each row shows the applying company, the
 * auditing company, the auditor, the audit time and a nested list of changed fields, plus a status
 * badge picked from the record's status code. Only rows with status "1" show the refuse and agree
 * buttons. Each button opens a confirm dialog, and its right button sends the record's auditId to
 * RequestManager, with "1" to refuse or "0" to agree. A successful request notifies the
 * changeListener from the constructor, and the adapter never edits its own list.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.widget.NoScrollListView
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.waybill.WaybillModifyRspEntity.WaybillModifyEntity
import com.galtedex.ship_owner.manager.RequestManager

/**
 * 运单修改历史记录
 *
 */
class WaybillModifyAdapter(context: Context, list: List<WaybillModifyEntity>?, onModifyChanged: OnWaybillModifyChanged) : BaseListAdapter<WaybillModifyEntity>(context, list) {

    /**
     * Host callback that runs only after a review request succeeds.
     */
    var changeListener = onModifyChanged

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val contentView: View
        val holder: ViewHolder
        // A recycled row brings its ViewHolder in its tag, and a new row is inflated and gets a
        // fresh holder, so the findViewById lookups run once per row view.
        if (convertView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_waybill_modify_log, null)
            holder = ViewHolder(contentView)
            contentView.tag = holder
        } else {
            contentView = convertView
            holder = convertView.tag as ViewHolder
        }
        val item = getItem(position)

        // The header shows only at position 0, and it is hidden explicitly elsewhere because a
        // recycled row may have been position 0 before.
        if (position == 0) {
            holder.titleLayout.setVisibility(View.VISIBLE)
        } else {
            holder.titleLayout.setVisibility(View.GONE)
        }
        holder.startCompany.setText(item.applyCompanyName)
        holder.reviewCompany.setText(item.auditCompanyName)
        holder.reviewUser.setText(item.auditUserName)
        holder.reviewTime.setText(item.auditDateTime)
        val modifyInfos = item.modifyInfos
        // A new detail adapter is built on every bind, so a recycled row's nested list always
        // holds this item's modifyInfos.
        holder.detailList.setAdapter(WaybillModifyDetailAdapter(context, modifyInfos))
        // Each of the codes "0" to "3" sets the badge text, color and background and the pending
        // buttons' visibility together, so a recycled row keeps nothing from its earlier status.
        when (item.status) {
        // 等待对方审批
            "0" -> {
                holder.statusButton.setText("等待对方审批")
                holder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.tv_waybill_modify_status_waiting))
                holder.statusButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_button_waybill_modify_orange))
                holder.waitingButtons.setVisibility(View.GONE)
            }
        // 等待我方审批
            "1" -> {
                holder.statusButton.setText("等待修改审批")
                holder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.tv_waybill_modify_status_waiting))
                holder.statusButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_button_waybill_modify_orange))
                // The listeners are set again on every bind so they capture this row's item, and a
                // press only opens a dialog, with nothing sent until its confirm button is
                // pressed.
                holder.waitingButtons.setVisibility(View.VISIBLE)
                // 拒绝
                holder.refuseButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        DialogManager.create(context).showScrollDialog("拒绝运单修改内容", "即将拒绝合作方发起的运单修改内容\n如有其他问题请联系合作方", "取消", "确定", object : DialogManager.OnClickListener {
                            override fun leftClick() {
                            }

                            override fun rightClick() {
                                // Refusing sends review status "1" for this record's auditId.
                                reviewWaybillModify(item.auditId, "1")
                            }

                        })
                    }
                })

                // 批准
                holder.agreeButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        DialogManager.create(context).showScrollDialog("同意运单修改内容", "即将同意合作方发起的运单修改内容\n同意后将覆盖现有运单信息", "取消", "确定", object : DialogManager.OnClickListener {
                            override fun leftClick() {
                            }

                            override fun rightClick() {
                                // Agreeing sends review status "0", a request value separate from
                                // the record status codes tested above.
                                reviewWaybillModify(item.auditId, "0")
                            }

                        })
                    }
                })
            }

        // 修改已审批通过
            "2" -> {
                holder.statusButton.setText("同意修改内容")
                holder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.tv_waybill_modify_status_agree))
                holder.statusButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_button_waybill_modify_green))
                holder.waitingButtons.setVisibility(View.GONE)
            }

            // 修改已拒绝
            "3" -> {
                holder.statusButton.setText("拒绝修改内容")
                holder.statusButton.setTextColor(ContextCompat.getColor(context, R.color.tv_waybill_modify_status_reject))
                holder.statusButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_button_waybill_modify_red))
                holder.waitingButtons.setVisibility(View.GONE)
            }

        }

        return contentView
    }

    /**
     * Keeps the row's child views, found once at inflation and stored in the row's tag, and each
     * cast fails if the layout has a different view type under that id.
     */
    class ViewHolder(viewItem: View) {
        var titleLayout: LinearLayout = viewItem.findViewById<View>(R.id.ll_item_waybill_modify_title) as LinearLayout
        var startCompany: TextView = viewItem.findViewById<View>(R.id.tv_item_waybill_modify_start_company) as TextView
        var reviewCompany: TextView = viewItem.findViewById<View>(R.id.tv_item_waybill_modify_review_company) as TextView
        var reviewUser: TextView = viewItem.findViewById<View>(R.id.tv_item_waybill_modify_review_user) as TextView
        var reviewTime: TextView = viewItem.findViewById<View>(R.id.tv_item_waybill_modify_review_time) as TextView
        var statusButton: TextView = viewItem.findViewById<View>(R.id.btn_item_waybill_modify_status) as TextView
        var detailList: NoScrollListView = viewItem.findViewById<View>(R.id.lv_item_waybill_modify_detail) as NoScrollListView
        var waitingButtons: LinearLayout = viewItem.findViewById<View>(R.id.ll_item_waybill_modify_waiting_button) as LinearLayout
        var refuseButton: TextView = viewItem.findViewById<View>(R.id.btn_item_waybill_modify_refuse) as TextView
        var agreeButton: TextView = viewItem.findViewById<View>(R.id.btn_item_waybill_modify_agree) as TextView
    }

    /**
     * Posts the review decision. Only success notifies changeListener, and the error callback does
     * nothing here, so after a failure the list stays as it was.
     */
    private fun reviewWaybillModify(auditId: String, status: String) {
        RequestManager.reviewWaybillModify(auditId, status, object : SimpleHttpCallback<BaseEntity>(context) {
            override fun success(entity: BaseEntity) {
                changeListener.onChanged()
            }

            override fun error(errorCode: Int, errorMsg: String?) {
            }

        })
    }

    interface OnWaybillModifyChanged {
        fun onChanged();
    }
}
