/*
 * Provides a screen for creating a new ship group or editing and deleting an existing one on the
 * smart chart. The screen is in edit mode when a GroupInfoEntity arrives as the "groupInfo" extra
 * and in create mode otherwise. initView sets up the title bar, the bottom button and the name
 * field for that mode. initData loads the group colour dictionary into a grid adapter and fetches
 * the followed-ship groups into groupList, which the duplicate-name and delete checks read. Each
 * of the add, edit and delete requests closes the screen once it succeeds.
 */
package com.galtedex.ship_owner.ui.activity.smartchart

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.entity.common.DictListRspEntity
import com.galtedex.commonbusiness.manager.DictCode
import com.galtedex.commonbusiness.manager.DictManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.LogUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.commonlib.widget.EditTextWithIcon
import com.galtedex.commonlib.widget.NoScrollGridView
import com.galtedex.commonlib.widget.TitleBar
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.smartchart.AddGroupRspEntity
import com.galtedex.ship_owner.entity.smartchart.MapFollowShipsRspEntity
import com.galtedex.ship_owner.entity.smartchart.MapShipGroupRspEntity
import com.galtedex.ship_owner.manager.RequestManager
import com.galtedex.ship_owner.ui.activity.smartchart.adapter.MapGroupColorGridViewAdapter

class MapShipGroupActivity : BaseActivity() {

    /**
     * Stays null until the colour dictionary request succeeds, so addGroup and editGroup pass a
     * null colour if the user submits before then.
     */
    private var colorAdapter: MapGroupColorGridViewAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_map_ship_group
    }

    /**
     * Non-null only in edit mode; it is read by the colour preselection, the delete handler and
     * editGroup.
     */
    private var groupInfo: MapShipGroupRspEntity.GroupInfoEntity? = null

    /**
     * groupList starts as an empty list so the name checks can iterate before loadFollowShips
     * replaces it. The two requests run independently.
     */
    override fun initData() {
        groupList = ArrayList()
        //load group color data
        DictManager.getInstance().fetchDictItems(mContext, DictCode.GroupColor,
                object : SimpleHttpCallback<DictListRspEntity>(mContext) {
                    override fun success(t: DictListRspEntity) {
                        // In edit mode the dictionary item whose itemName equals the group's
                        // current colour is pre-checked. If no item matches, none is checked.
                        if (groupInfo != null) {
                            for (item in t.dictEntityList) {
                                if (item.itemName == groupInfo?.groupColor) {
                                    item.isChecked = true
                                    break
                                }
                            }
                        } else {
                            // In create mode the first colour is the default selection.
                            t.dictEntityList[0].isChecked = true
                        }

                        // The grid is only populated here, so the colour picker stays empty if
                        // this request fails.
                        colorAdapter = MapGroupColorGridViewAdapter(mContext, t.dictEntityList)
                        val gvMapManageGroupColor = findViewById(R.id.gvMapManageGroupColor) as NoScrollGridView
                        gvMapManageGroupColor.adapter = colorAdapter
                    }

                    override fun error(errorCode: Int, errorMsg: String?) {

                    }
                })


        // Fills groupList, which both the duplicate-name checks and the delete member count depend
        // on.
        loadFollowShips()
    }


    override fun initView() {
        // A missing extra casts to null, and that null selects create mode.
        groupInfo = intent.getSerializableExtra("groupInfo") as MapShipGroupRspEntity.GroupInfoEntity?

        if (groupInfo == null) {
            (findViewById(R.id.mytitlebar) as TitleBar).setTitle("新建分组")
            (findViewById(R.id.btnMapManageGroupBottom) as TextView).setText("确定")
            (findViewById(R.id.btnMapManageGroupBottom) as TextView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val groupName = (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString()
                    if (TextUtils.isEmpty(groupName.trim())) {
                        ToastUtils.showToast(mContext, "请输入分组名称")
                        return
                    }

                    // The trimmed input is compared exactly with every existing group name. For
                    // example, " Fleet " matches an existing "Fleet", and the return leaves
                    // onClick before addGroup. addGroup itself sends the untrimmed field text.
                    groupList!!.forEach {
                        if ((findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString().trim()
                                ==
                                it.groupInfo.groupName) {
                            ToastUtils.showToast(mContext, "分组名称已存在")
                            return
                        }
                    }

                    addGroup()
                }
            })

        } else {
            (findViewById(R.id.mytitlebar) as TitleBar).setTitle("编辑分组")
            (findViewById(R.id.mytitlebar) as TitleBar).showActionText("删除分组", object: View.OnClickListener{
                override fun onClick(v: View) {
                    // The count comes from the first group in groupList whose name equals this
                    // group's name. It stays 0 if there is no match or the member list is null.
                    var groupMemberCount: Int = 0
                    for (item in groupList!!) {
                        if (groupInfo!!.groupName == item.groupInfo.groupName) {
                            if (item.groupMemberList != null) {
                                groupMemberCount = item.groupMemberList.size
                            }
                            break
                        }
                    }

                    // A group that has members gets a confirmation dialog about moving its ships
                    // to the default group. Only the right button deletes, and the left button
                    // just closes the dialog. An empty group is deleted at once.
                    if (groupMemberCount > 0) {
                        DialogManager.create(mContext).showScrollDialog("", "确定要将该组下的船舶移到默认分组吗？", "取消", "确定",
                                object : DialogManager.OnClickListener {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {
                                        deleteGroup()
                                    }
                                })
                    }else{
                        deleteGroup()
                    }
                }
            })

            // The existing name is prefilled and the cursor is placed at its end.
            groupInfo?.run {
                if (!TextUtils.isEmpty(groupName)) {
                    (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).setText(Editable.Factory.getInstance().newEditable(groupName))
                    (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).setSelection(groupName.length)
                }
            }

            (findViewById(R.id.btnMapManageGroupBottom) as TextView).setText("保存")
            (findViewById(R.id.btnMapManageGroupBottom) as TextView).setBackground(resources.getDrawable(R.drawable.bg_bottom_btn_blue))
            (findViewById(R.id.btnMapManageGroupBottom) as TextView).setEnabled(true)
            (findViewById(R.id.btnMapManageGroupBottom) as TextView).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    val groupName = (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString()
                    if (TextUtils.isEmpty(groupName.trim())) {
                        ToastUtils.showToast(mContext, "请输入分组名称")
                        return
                    }

                    //只有修改name才去判断
                    if ((findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString().trim()
                            != groupInfo!!.groupName) {
                        groupList!!.forEach {
                            if ((findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString().trim()
                                    ==
                                    it.groupInfo.groupName) {
                                ToastUtils.showToast(mContext, "分组名称已存在")
                                return
                            }
                        }
                    }

                    editGroup()
                }
            })
        }

        (findViewById(R.id.mytitlebar) as TitleBar).setFinishActivity(this)

        (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // The field is replaced with the filtered text only when the filter changed it.
                // The setText call fires this watcher again, but on that pass the text already
                // equals the filtered result, so the branch is skipped and the recursion stops.
                val str = StringUtils.removeSpecialChars((findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString())
                if(str != (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString()){
                    (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).setText(str)
                    (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).setSelection(str.length)
                }

                // An empty field greys out the bottom button and disables it. Any text re-enables
                // it with the blue background. Whitespace-only text enables the button, and the
                // click handlers then reject it.
                if(TextUtils.isEmpty((findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString())){
                    (findViewById(R.id.btnMapManageGroupBottom) as TextView).setBackground(resources.getDrawable(R.drawable.bg_bottom_btn_gray))
                    (findViewById(R.id.btnMapManageGroupBottom) as TextView).setEnabled(false)
                }else{
                    (findViewById(R.id.btnMapManageGroupBottom) as TextView).setBackground(resources.getDrawable(R.drawable.bg_bottom_btn_blue))
                    (findViewById(R.id.btnMapManageGroupBottom) as TextView).setEnabled(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }


    /**
     * The name is read again at request time instead of being passed in from the click handler.
     */
    private fun addGroup() {
        val groupName = (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString()
        // The colour sent is the adapter's checked item name, or null when the adapter is not yet
        // built.
        RequestManager.addGroup(groupName, colorAdapter?.getCheckedItemName(),
                object : SimpleHttpCallback<AddGroupRspEntity>(mContext) {
                    override fun error(errorCode: Int, errorMsg: String) {
                    }

                    override fun success(baseEntity: AddGroupRspEntity) {
                        ToastUtils.showSuccessToast(mContext, "添加成功")
                        finish()
                    }
                })
    }

    private fun deleteGroup() {
        // groupInfo is non-null here because only the edit-mode title action calls this.
        RequestManager.deleteGroup(groupInfo!!.groupId, object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun error(errorCode: Int, errorMsg: String?) {
                LogUtils.logDebug(errorMsg)
            }

            override fun success(t: BaseEntity) {
                ToastUtils.showToast(mContext, "已删除")
                finish()
            }

        })
    }

    private fun editGroup() {
        // The untrimmed field text is sent as the new name, together with the checked colour.
        RequestManager.editGroup(groupInfo!!.groupId,
                (findViewById(R.id.etMapManageGroupName) as EditTextWithIcon).text.toString(),
                colorAdapter?.getCheckedItemName(), object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun error(errorCode: Int, errorMsg: String?) {
                LogUtils.logDebug(errorMsg)
            }

            override fun success(t: BaseEntity) {
                ToastUtils.showSuccessToast(mContext, "保存成功")
                finish()
            }

        })
    }


    /**
     * The followed-ship groups are held here. Each one pairs a groupInfo with its groupMemberList,
     * which the name checks and the delete count search.
     */
    private var groupList: List<MapFollowShipsRspEntity.GroupListEntity>? = null

    private fun loadFollowShips() {
        RequestManager.getMapFollowShips(object : SimpleHttpCallback<MapFollowShipsRspEntity>(mContext) {
            override fun success(baseEntity: MapFollowShipsRspEntity) {
                // Replaces the initial empty list. Checks made before this arrives see no existing
                // groups.
                groupList = baseEntity.groupList
            }

            override fun error(errorCode: Int, errorMsg: String) {
                LogUtils.logDebug(errorMsg)
            }
        })
    }
}
