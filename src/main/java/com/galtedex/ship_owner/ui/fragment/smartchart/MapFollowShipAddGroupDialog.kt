/*
 * Lets the user name a new ship group and pick its color, then asks the server to create the
 * group. onViewCreated wires the two buttons and filters the name field as the user types. It also
 * loads the group-color dictionary into a grid adapter, with the first entry checked. Confirm
 * requires a nonempty name that is not among the groups passed in, then requestAddGroup sends the
 * name and the checked color. On success it reports the new group id to the callback and closes.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.manager.DictCode
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.util.ScreenUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.EditTextWithIcon
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.smartchart.AddGroupRspEntity
import com.galtedex.ship_owner.entity.smartchart.MapShipGroupRspEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.smartchart.adapter.MapGroupColorGridViewAdapter

/**
 * The lint check is suppressed because the context, the existing groups and the callback come in
 * through the constructor, not through fragment arguments. A dialog the system recreates through
 * the no-argument constructor has none of them; the callback cannot come back with it, so onCreate
 * closes such a dialog.
 */
@SuppressLint("ValidFragment")
class MapFollowShipAddGroupDialog(
    var mContext: Context?,
    var list: List<MapShipGroupRspEntity.GroupInfoEntity>,
    var addGroupCallback: AddGroupCallback?
) : DialogFragment() {

    /**
     * Used when the system recreates the fragment; it leaves the context and callback null and the
     * group list empty.
     */
    constructor() : this(null, ArrayList(), null)

    /**
     * Stays null until the color dictionary arrives, so a confirm before then sends a null color
     * name.
     */
    private var gridAdapter: MapGroupColorGridViewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MapAddGroupDialogStyle)
        if (addGroupCallback == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_map_follow_ship_add_group, container)
    }

    override fun onStart() {
        super.onStart()
        // The double-bang throws if the dialog has no window. The width is 87% of the screen, so a
        // 1080 px screen gives 1080 × 0.87 = 939.6, truncated to 939 px.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) * 0.87).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.btn_dialog_add_group_cancel).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.btn_dialog_add_group_confirm).setOnClickListener {
            // Trimming here only decides whether the field counts as empty. The duplicate check
            // below compares the untrimmed text exactly, so " A" does not match an existing "A".
            if (TextUtils.isEmpty(requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).text.toString().trim { it <= ' ' })) {
                ToastUtils.showToast(mContext!!, "请输入分组名称")
            } else {
                var exist = false
                // A linear scan of the caller's list; the first equal name stops the search and
                // blocks the request.
                for (groupInfoEntity in list) {
                    if (groupInfoEntity.groupName == requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).text.toString()) {
                        exist = true
                        break
                    }
                }
                if (exist) {
                    ToastUtils.showToast(mContext!!, "分组名称已存在")
                } else {
                    requestAddGroup()
                }
            }
        }
        DictManager.getInstance().fetchDictItems(mContext, DictCode.GroupColor, object : SimpleHttpCallback<DictListRspEntity>(mContext) {
            override fun success(dictListRspEntity: DictListRspEntity) {
                // Marks the first color as the default choice; an empty dictionary list makes
                // index 0 throw.
                dictListRspEntity.dictEntityList[0].setChecked(true)
                gridAdapter = MapGroupColorGridViewAdapter(mContext!!, dictListRspEntity.dictEntityList)
                // The fetch can finish after the view is destroyed; the adapter is then kept but
                // never attached to a grid.
                val gvColor = this@MapFollowShipAddGroupDialog.view?.findViewById<GridView>(R.id.gv_dialog_add_group) ?: return
                gvColor.adapter = gridAdapter
            }
        })
        requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // When removing special characters changes the text, setText fires this watcher again.
            // The second pass finds nothing to remove and does not loop, and the cursor is moved
            // to the end. The confirm button's color and enabled state then follow whether the
            // field is empty.
            override fun afterTextChanged(s: Editable) {
                val result = StringUtils.removeSpecialChars(requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).text.toString())
                if (result != requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).text.toString()) {
                    requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).setText(result)
                    requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).setSelection(result.length)
                }

                if (TextUtils.isEmpty(requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).text.toString())) {
                    requireView().findViewById<TextView>(R.id.btn_dialog_add_group_confirm).setTextColor(resources.getColor(R.color.news_author_tv_color))
                    requireView().findViewById<TextView>(R.id.btn_dialog_add_group_confirm).isEnabled = false
                } else {
                    requireView().findViewById<TextView>(R.id.btn_dialog_add_group_confirm).setTextColor(resources.getColor(R.color.text_blue))
                    requireView().findViewById<TextView>(R.id.btn_dialog_add_group_confirm).isEnabled = true
                }
            }
        })
    }

    private fun requestAddGroup() {
        // Sends the field text as typed, without trimming, together with the name of the checked
        // color.
        RequestManager.addGroup(requireView().findViewById<EditTextWithIcon>(R.id.et_dialog_add_group).text.toString(), gridAdapter?.getCheckedItemName(), object : SimpleHttpCallback<AddGroupRspEntity>(context) {
            override fun success(baseEntity: AddGroupRspEntity) {
                // The double-bang throws if no callback was supplied. The dialog closes only on
                // success, so after a failed request it stays open for another try.
                addGroupCallback!!.onGroupAdded(baseEntity.groupId)
                dismiss()
            }
        })
    }

    /**
     * The caller implements this to receive the id the server assigned to the created group.
     */
    interface AddGroupCallback {
        fun onGroupAdded(newGroupId: Long)
    }
}
