/*
 * Binds each port entrustment record of an email preview into one reusable list row. getView
 * either inflates the row layout or reuses a recycled view, keeping a ViewHolder in the view's tag
 * so child lookups happen once per view. It then fills in the port type label, the port fields, up
 * to three contact rows, a joined list of node names, the details text and a photo grid. Tapping a
 * shown phone number calls showDialog, which opens a dial dialog through DialogManager.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galtedex.commonbusiness.widget.FlexTextLayout
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.EmailPreviewBean
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView

class EmailPreviewPortsAdapter(context: Context, list: List<EmailPreviewBean.PortBean>) :
    BaseListAdapter<EmailPreviewBean.PortBean>(context, list) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item: EmailPreviewBean.PortBean

        val viewHolder: EmailPreviewPortsAdapter.ViewHolder
        var conView = convertView
        // A new view is inflated only when nothing was recycled, and its holder is stored as the
        // tag; a recycled view must carry a holder from this adapter, or the cast below fails.
        if (conView == null) {
            conView = LayoutInflater.from(context).inflate(R.layout.item_email_preview_port_entrust_info, null)
            viewHolder = EmailPreviewPortsAdapter.ViewHolder(conView)
            conView.tag = viewHolder
        } else {
            viewHolder = conView.tag as EmailPreviewPortsAdapter.ViewHolder
        }

        item = getItem(position)

        // Only a portType of "0" gives the loading-port label, and every other value, null
        // included, gives the unloading-port label.
        viewHolder.portTypeName.text = if (item.portType == "0" && item.portType != null) {
            "装货港委托"
        } else {
            "卸货港委托"
        }
        viewHolder.portName.text = item.portName
        viewHolder.inPortTime.text = item.arrivalTime
        viewHolder.anchorageName.text = item.storeAreaName


        // Contacts at indexes 0, 1 and 2 fill the F, S and T rows, and any further entries are not
        // shown. Every branch also sets or hides its row, because a recycled view would otherwise
        // keep the contacts of an earlier item.
        val entrustUserBean = item.entrustUser
        if (entrustUserBean != null) {
            if (entrustUserBean.size >= 1) {
                viewHolder.contactPhoneF.visibility = View.VISIBLE
                // The five trailing spaces keep the name apart from the phone number that follows
                // it in the same flex row.
                viewHolder.contactNameF.text = String.format("%s     ", entrustUserBean[0].userName)
                viewHolder.contactPhoneF.text = String.format("%s     ", entrustUserBean[0].userPhone)
                // A null identity type is shown as empty text.
                viewHolder.contactTypeF.text = entrustUserBean[0].identityType ?: ""
                // The listener is replaced on each bind, so a recycled row dials the current
                // item's number and not the old one.
                viewHolder.contactPhoneF.setOnClickListener {
                    showDialog(entrustUserBean[0].userPhone)

                }
                // The flex layout is told to arrange its children after all three texts are set.
                viewHolder.contactFlexF.arrangeChildren()
            } else {
                viewHolder.contactNameF.text = "-"
                viewHolder.contactPhoneF.visibility = View.GONE
                viewHolder.contactTypeF.text = ""
            }

            if (entrustUserBean.size >= 2) {
                viewHolder.contactFlexS.visibility = View.VISIBLE
                viewHolder.contactNameS.text = String.format("%s     ", entrustUserBean[1].userName)
                viewHolder.contactPhoneS.text = String.format("%s     ", entrustUserBean[1].userPhone)
                viewHolder.contactTypeS.text = entrustUserBean[1].identityType ?: ""
                viewHolder.contactPhoneS.setOnClickListener {
                    showDialog(entrustUserBean[1].userPhone)

                }
                viewHolder.contactFlexS.arrangeChildren()
            } else {
                viewHolder.contactFlexS.visibility = View.GONE
            }
            if (entrustUserBean.size >= 3) {
                viewHolder.contactFlexT.visibility = View.VISIBLE
                viewHolder.contactNameT.text = String.format("%s     ", entrustUserBean[2].userName)
                viewHolder.contactPhoneT.text = String.format("%s     ", entrustUserBean[2].userPhone)
                viewHolder.contactTypeT.text = entrustUserBean[2].identityType ?: ""
                viewHolder.contactPhoneT.setOnClickListener {
                    showDialog(entrustUserBean[2].userPhone)
                }
                viewHolder.contactFlexT.arrangeChildren()
            } else {
                viewHolder.contactFlexT.visibility = View.GONE
            }

        } else {
            // A null list shows "-" for the name, hides the first phone and hides the second and
            // third contact rows; an empty list does the same for the first contact.
            viewHolder.contactNameF.text = "-"
            viewHolder.contactPhoneF.visibility = View.GONE
            viewHolder.contactFlexS.visibility = View.GONE
            viewHolder.contactFlexT.visibility = View.GONE
        }
        // The names are joined with a leading separator that is cut off afterwards; for nodes A,
        // B, C the loop builds "、A、B、C", and substring(1) leaves "A、B、C". A null or empty list
        // leaves the empty string, which clears text left over from a recycled row.
        var nodeStr = ""
        val entrustContent = item.entrustContent
        if (entrustContent != null && entrustContent.isNotEmpty()) {

            for (bean in entrustContent) {
                nodeStr = "$nodeStr、${bean.nodeName}"
            }
            // The string holds a separator whenever the loop ran at least once.
            if (nodeStr.contains("、")) {
                nodeStr = nodeStr.substring(1, nodeStr.length)

            }
        }
        viewHolder.entrustContent.text = nodeStr

        viewHolder.details.text = item.descDetail
        // The fourth argument is the number of reference items minus one, so an empty list passes
        // -1.
        viewHolder.photoGridView.setPics(100, false, item.referData, item.referData.size - 1, null)
        // conView is non-null here because both branches above either inflate it or reuse a
        // non-null one.
        return conView!!


    }

    /**
     * A new DialogManager is created for each tap, using the adapter's context.
     */
    private fun showDialog(phone: String) {
        DialogManager.create(context).showDialPhoneDialog(phone)
    }

    /**
     * Each field is looked up once when the holder is built. If an id is missing from the row
     * layout, findViewById returns null and the cast to a non-null type throws.
     */
    class ViewHolder(viewItem: View) {
        /**
         * 	装货港委托
         */
        var portTypeName: TextView = viewItem.findViewById(R.id.tv_port_type_name) as TextView
        /**
         * 港口名称
         */
        var portName: TextView = viewItem.findViewById(R.id.tv_port_name) as TextView
        /**
         * 装货港时间
         */
        var inPortTime: TextView = viewItem.findViewById(R.id.tv_in_port_time) as TextView
        /**
         * 停泊区
         */
        var anchorageName: TextView = viewItem.findViewById(R.id.tv_anchorage_name) as TextView
        /**
         * 委托检验内容
         */
        var entrustContent: TextView = viewItem.findViewById(R.id.tv_entrust_content) as TextView
        var details: TextView = viewItem.findViewById(R.id.tv_details) as TextView
        var photoGridView: AddPhotoGridView = viewItem.findViewById(R.id.port_entrust_photo_gridview) as AddPhotoGridView


        /**
         * These four views make up the first contact row, filled from index 0; the S and T groups
         * below serve indexes 1 and 2.
         */
        var contactFlexF: FlexTextLayout = viewItem.findViewById(R.id.ftl_email_preview_contact_f) as FlexTextLayout
        var contactNameF: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_name_f) as TextView
        var contactPhoneF: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_phone_f) as TextView
        var contactTypeF: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_type_f) as TextView


        var contactFlexS: FlexTextLayout = viewItem.findViewById(R.id.ftl_email_preview_contact_s) as FlexTextLayout
        var contactNameS: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_name_s) as TextView
        var contactPhoneS: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_phone_s) as TextView
        var contactTypeS: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_type_s) as TextView

        var contactFlexT: FlexTextLayout = viewItem.findViewById(R.id.ftl_email_preview_contact_t) as FlexTextLayout
        var contactNameT: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_name_t) as TextView
        var contactPhoneT: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_phone_t) as TextView
        var contactTypeT: TextView = viewItem.findViewById(R.id.tv_email_preview_contact_type_t) as TextView

    }
}
