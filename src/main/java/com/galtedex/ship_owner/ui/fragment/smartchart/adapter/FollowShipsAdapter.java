/*
 * Shows followed ships as expandable groups with a check box per ship, and keeps each ship's
 * checked flag on the ship entity itself. Every non-empty group gets a placeholder entity with no
 * basic info at index 0, which acts as that group's select-all row. restoreCheckedState(null, ...)
 * inserts it and getCheckedShips removes it, so those calls must alternate. Child clicks, header
 * taps and restoreCheckedState keep each select-all row in step with its ships, record the touched
 * group's id in selectedGroupId and report changes through OnShipCheckListener. Expanding a group
 * collapses all the others.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapFollowShipsRspEntity;

import java.util.ArrayList;
import java.util.List;

public class FollowShipsAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<MapFollowShipsRspEntity.GroupListEntity> groups;
    private ExpandableListView listView;
    private OnShipCheckListener checkListener;
    /**
     * Id of the group last tapped or holding the last clicked ship; starts at 0 and updateGroups
     * does not reset it.
     */
    private long selectedGroupId = 0;

    public FollowShipsAdapter(Context context, List<MapFollowShipsRspEntity.GroupListEntity> groups, ExpandableListView listView, OnShipCheckListener checkListener) {
        this.context = context;
        this.groups = groups;
        this.listView = listView;
        this.checkListener = checkListener;
        // groups must not be null, because restoreCheckedState reads its size at once. An empty
        // list returns before the group click handler is installed.
        restoreCheckedState(null, 0);
    }

    /**
     * Refills the adapter's own list in place, so a list handed to the constructor or setGroups is
     * cleared and refilled too; a null argument leaves no groups.
     */
    public void updateGroups(List<MapFollowShipsRspEntity.GroupListEntity> list) {
        if (groups == null) {
            groups = new ArrayList<>();
        }

        groups.clear();

        if (list != null) {
            groups.addAll(list);
        }

        //初始化选中状态
        restoreCheckedState(null, 0);
        //所有分组设置为“已收起”
        if (getGroupCount() > 0) {
            for (int i = 0; i < getGroupCount(); i++) {
                listView.collapseGroup(i);
            }
        }
        notifyDataSetChanged();
    }

    public List<MapFollowShipsRspEntity.GroupListEntity> getGroups() {
        return groups;
    }

    public long getSelectedGroupId() {
        return selectedGroupId;
    }

    /**
     * Checks every entry in every group, select-all rows included, and does not redraw the list;
     * groups must not be null.
     */
    public void selectAll() {
        for (MapFollowShipsRspEntity.GroupListEntity entity : groups) {
            if (entity.getGroupMemberList() != null && entity.getGroupMemberList().size() > 0) {
                for (MapShipInfoEntity member : entity.getGroupMemberList()) {
                    member.setChecked(true);
                }
            }
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count includes the select-all row, so a group of three ships reports four children
        // once the row is inserted.
        return groups.get(groupPosition).getGroupMemberList() == null ? 0 : groups.get(groupPosition).getGroupMemberList().size();
    }

    @Override
    public MapFollowShipsRspEntity.GroupListEntity getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public MapShipInfoEntity getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getGroupMemberList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderParent ivh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_map_follow_ships_parent, null);
            ivh = new ViewHolderParent(convertView);
            convertView.setTag(ivh);
        } else {
            ivh = (ViewHolderParent) convertView.getTag();
        }

        MapFollowShipsRspEntity.GroupListEntity entity = getGroup(groupPosition);

        //设置圆形背景色
        ivh.ivFollowShipsGroup.setBackgroundColor(Color.parseColor(entity.getGroupInfo().getGroupColor()));

        // Color.parseColor on the line above throws IllegalArgumentException for a color string it
        // cannot parse. The label puts the member total in full-width brackets after the name, so
        // name A with total 5 gives A（5）.
        ivh.tvFollowShipsGroupName.setText(String.format("%s（%s）", entity.getGroupInfo().getGroupName(), entity.getGroupInfo().getTotalMember()));

        if (isExpanded && entity.getGroupMemberList() != null && entity.getGroupMemberList().size() > 0) {
            ivh.ivFollowShipsArrow.setImageResource(R.mipmap.ic_map_follow_right_arrow_down);
        } else {
            ivh.ivFollowShipsArrow.setImageResource(R.mipmap.ic_map_follow_right_arrow);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild ivh;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_map_follow_ships_child, null);
            ivh = new ViewHolderChild(convertView);
            convertView.setTag(ivh);
        } else {
            ivh = (ViewHolderChild) convertView.getTag();
        }

        MapShipInfoEntity entity = getChild(groupPosition, childPosition);
        // A child with null basic info is the select-all row and gets the darker text color; real
        // ships get the lighter one.
        if (entity.getBasicInfo() == null) {
            //全选Item
            ivh.tvFollowShipsChildName.setText("全选");
            ivh.tvFollowShipsChildName.setTextColor(Color.parseColor("#373737"));
        } else {
            if ("-".equals(entity.getBasicInfo().getShipName())) {
                ivh.tvFollowShipsChildName.setText(entity.getBasicInfo().getEnShipName());
            } else {
                ivh.tvFollowShipsChildName.setText(entity.getBasicInfo().getShipName());
            }

            ivh.tvFollowShipsChildName.setTextColor(Color.parseColor("#999999"));
        }

        ivh.cbFollowShipsChild.setChecked(entity.isChecked());

        // A new listener is set on every bind, so a recycled row always acts on the entity it now
        // shows. Each click flips that flag, then fixes up the rest of the group and redraws.
        convertView.setOnClickListener(v -> {
            entity.setChecked(!entity.isChecked());

            //点击选中位置所在group
            selectedGroupId = getGroup(groupPosition).getGroupInfo().getGroupId();

            //点击更改全选按钮的状态
            if (entity.getBasicInfo() != null) {
                //其他位置Item－－点击设置全选按钮状态
                checkListener.onCheckChanged(true);

                // Starts with the select-all row checked and turns it off at the first real ship
                // still unchecked. Example: with [select-all, A checked, B unchecked], clicking A
                // unchecks it, the listener gets true then false, and select-all ends unchecked.
                // Clicking B instead checks it, the listener gets only true, and select-all ends
                // checked.
                for (MapShipInfoEntity shipInfoEntity : getGroup(groupPosition).getGroupMemberList()) {
                    //先将全选按钮设置为选中状态，遇到未选中的船时再取消
                    getGroup(groupPosition).getGroupMemberList().get(0).setChecked(true);
                    if (shipInfoEntity.getBasicInfo() != null) {
                        if (!shipInfoEntity.isChecked()) {
                            //有船未选中时，全选按钮设置为未选中
                            checkListener.onCheckChanged(false);
                            getGroup(groupPosition).getGroupMemberList().get(0).setChecked(false);
                            break;
                        }
                    }
                }
            } else {
                //全选Item－－点击设置其他Item选中状态
                checkListener.onCheckChanged(true);

                // The select-all row's new state is copied to every entry in the group, itself
                // included, so one click checks or clears the whole group. The listener is told
                // true either way.
                for (MapShipInfoEntity infoEntity : getGroup(groupPosition).getGroupMemberList()) {
                    infoEntity.setChecked(entity.isChecked());
                }
            }

            notifyDataSetChanged();
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);

        //收起其他分组
        for (int i = 0; i < getGroupCount(); i++) {
            if (groupPosition != i) {
                listView.collapseGroup(i);
            }
        }
    }

    public void setGroups(List<MapFollowShipsRspEntity.GroupListEntity> groups) {
        this.groups = groups;
    }

    /**
     * 恢复选中状态
     *
     * @param sourceList 已选中的船，为 null 时在每组首位插入全选项
     * @param size       船的总数，sourceList 为空或数量与之相同时全部选中
     */
    public void restoreCheckedState(List<MapShipInfoEntity> sourceList, int size) {
        if (groups.size() < 1) {
            return;
        }

        //插入全选项
        if (sourceList == null) {
            for (MapFollowShipsRspEntity.GroupListEntity entity : groups) {
                if (entity.getGroupMemberList() != null && entity.getGroupMemberList().size() > 0) {
                    // A group whose first member already has null basic info is taken to hold a
                    // select-all row. Reaching one returns from the whole method, which skips the
                    // later groups and the click handler setup below.
                    if (entity.getGroupMemberList().get(0).getBasicInfo() == null) {
                        return;
                    }

                    //设置全选按钮
                    entity.getGroupMemberList().add(0, new MapShipInfoEntity());
                }
            }
        } else {
            //恢复状态
            if (sourceList.size() == 0 || sourceList.size() == size) {
                //全选
                selectAll();
            } else {
                //清除全部已选。
                clearChecked();

                // Reached when sourceList is neither empty nor of length size; those two cases
                // check everything through selectAll. For example, with 2 of 5 ships, all flags
                // are cleared first. Then each member whose MMSI equals a source ship's MMSI is
                // checked and its group expanded.
                for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
                    MapFollowShipsRspEntity.GroupListEntity entity = groups.get(groupIndex);

                    if (entity.getGroupMemberList() != null && entity.getGroupMemberList().size() > 0) {
                        for (int memberIndex = 0; memberIndex < entity.getGroupMemberList().size(); memberIndex++) {
                            MapShipInfoEntity infoEntity = entity.getGroupMemberList().get(memberIndex);

                            for (MapShipInfoEntity shipInfoEntity : sourceList) {
                                // Source entries must have basic info, and matched members a
                                // non-null MMSI, because both are read unguarded; select-all rows
                                // are skipped by the null check.
                                if (infoEntity.getBasicInfo() != null && infoEntity.getBasicInfo().getMmsi().equals(shipInfoEntity.getBasicInfo().getMmsi())) {
                                    //展开组
                                    listView.expandGroup(groupIndex);

                                    //恢复选中
                                    infoEntity.setChecked(true);

                                    //选中数量等于组内船数时，全选按钮设置为选中
                                    if (allShipsChecked(entity.getGroupMemberList())) {
                                        // Example: in [select-all, A, B] with A and B in
                                        // sourceList, matching B leaves no ship unchecked, so
                                        // index 0 is checked as well.
                                        entity.getGroupMemberList().get(0).setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //无成员的分组不展开
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // A header tap on a group with no members is consumed, so that group never expands. On
            // any other group, every check flag in all groups is cleared and selectedGroupId is
            // set, and then the default expand or collapse runs.
            if (getGroup(groupPosition).getGroupMemberList() == null || getGroup(groupPosition).getGroupMemberList().size() <= 0) {
                //当点击group无子item时，true-消费点击，不展开分组
                return true;
            } else {
                //点击分组时，清除所有分组的选中信息
                clearChecked();

                //点击选中位置所在group
                selectedGroupId = getGroup(groupPosition).getGroupInfo().getGroupId();

                //其他情况交由默认处理展开/收起
                return false;
            }
        });
    }

    /**
     * 取得船的列表，同时移除每组首位的全选项
     * allShips 为 true 时取得全部船，否则只取得被选中的船
     */
    public List<MapShipInfoEntity> getCheckedShips(boolean allShips) {
        // Expects each non-empty group to start with its select-all row, because index 0 is
        // removed without checking what it holds. Afterwards the groups hold ships only until
        // restoreCheckedState(null, ...) inserts the rows again.
        List<MapShipInfoEntity> groupMemberList = new ArrayList<>();

        for (MapFollowShipsRspEntity.GroupListEntity entity : groups) {
            if (entity.getGroupMemberList() != null && entity.getGroupMemberList().size() > 0) {
                //去除全选项
                entity.getGroupMemberList().remove(0);

                for (MapShipInfoEntity shipInfoEntity : entity.getGroupMemberList()) {
                    if (allShips) {
                        groupMemberList.add(shipInfoEntity);
                    } else {
                        if (shipInfoEntity.isChecked()) {
                            groupMemberList.add(shipInfoEntity);
                        }
                    }
                }
            }
        }

        return groupMemberList;
    }

    public void setSelectedGroupId(long selectedGroupId) {
        this.selectedGroupId = selectedGroupId;
    }

    /**
     * Unchecks every entry, select-all rows included, and does not redraw the list.
     */
    public void clearChecked() {
        if (groups.size() > 0) {
            for (MapFollowShipsRspEntity.GroupListEntity entity : groups) {
                if (entity.getGroupMemberList() != null && entity.getGroupMemberList().size() > 0) {
                    for (MapShipInfoEntity infoEntity : entity.getGroupMemberList()) {
                        infoEntity.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Ignores select-all rows, so an empty list or a list holding only the select-all row gives
     * true.
     */
    private boolean allShipsChecked(List<MapShipInfoEntity> members) {
        for (MapShipInfoEntity member : members) {
            if (member.getBasicInfo() != null && !member.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * For a ship click, the listener always receives true first and then false if any ship in the
     * group is still unchecked; for a select-all click it receives only true.
     */
    public interface OnShipCheckListener {
        /**
         * 点击船或全选项后回调，有船未选中时传入 false
         */
        void onCheckChanged(boolean ischecked);
    }

    static class ViewHolderParent {
        @BindView(R.id.iv_follow_ships_group)
        ImageView ivFollowShipsGroup;
        @BindView(R.id.tv_follow_ships_group_name)
        TextView tvFollowShipsGroupName;
        @BindView(R.id.iv_follow_ships_arrow)
        ImageView ivFollowShipsArrow;

        ViewHolderParent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.tv_follow_ships_child_name)
        TextView tvFollowShipsChildName;
        @BindView(R.id.cb_follow_ships_child)
        CheckBox cbFollowShipsChild;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
