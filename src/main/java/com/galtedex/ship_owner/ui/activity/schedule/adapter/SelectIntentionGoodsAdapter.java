package com.galtedex.ship_owner.ui.activity.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.ship_owner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level goods category picker. Groups and children keep their own checked flags. A group with
 * children counts as checked only when all of its children are, and checking a group checks all of
 * its children.
 */
public class SelectIntentionGoodsAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> categories;

    public SelectIntentionGoodsAdapter(Context context, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void updateCategories(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> categories, ArrayList<Long> checkedIds) {
        if (null == this.categories) {
            this.categories = new ArrayList<>();
        }
        this.categories.clear();
        if (null != categories) {
            this.categories.addAll(categories);
        }
        // A null checkedIds leaves every flag as it came. An empty one changes only groups with
        // children, and those all end unchecked.
        if (null != checkedIds) {

            // For a group with children, the group's own id in checkedIds does not count; it ends
            // checked only if every child id is listed. For example, with children 11 and 12 and
            // checkedIds [11], child 11 is checked and the group is unchecked. Children that are
            // not listed keep their previous flag.
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity parent : this.categories) {
                if (checkedIds.contains(parent.getItemId())) {
                    parent.setChecked(true);
                }
                if (null != parent.getChildrens() && parent.getChildrens().length > 0) {
                    parent.setChecked(true);
                    for (GoodsCategoryListRspEntity.GoodsCategoryEntity child : parent.getChildrens()) {
                        if (checkedIds.contains(child.getItemId())) {
                            child.setChecked(true);
                        } else {
                            parent.setChecked(false);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Gets the data associated with the given child within the given group.
     *
     * @param groupPosition the position of the group that the child resides in
     * @param childPosition the position of the child with respect to other
     *                      children in the group
     * @return the data of the child
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only asked for positions below getChildrenCount, so the children array is non-null here.
        return categories.get(groupPosition).getChildrens()[childPosition];
    }

    /**
     * Gets the ID for the given child within the given group.  This ID must be
     * unique across all children within the group.  The combined ID (see
     * {@link #getCombinedChildId(long, long)}) must be unique across ALL items
     * within the data set.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group for which
     *                      the ID is wanted
     * @return the ID associated with the child
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Gets a View that displays the data for the given child within the given
     * group.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child (for which the View is
     *                      returned) within the group
     * @param isLastChild   Whether the child is the last child within the group
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view.
     * @param parent        the parent that this view will eventually be attached to
     * @return the View corresponding to the child at the specified position
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SelectIntentionGoodsAdapter.ViewHolderChild holderChild;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_goods_child, null);
            holderChild = new SelectIntentionGoodsAdapter.ViewHolderChild(convertView);
            convertView.setTag(holderChild);
        } else {
            holderChild = (SelectIntentionGoodsAdapter.ViewHolderChild) convertView.getTag();

        }
        final GoodsCategoryListRspEntity.GoodsCategoryEntity groupEntity = (GoodsCategoryListRspEntity.GoodsCategoryEntity) getGroup(groupPosition);
        final GoodsCategoryListRspEntity.GoodsCategoryEntity childEntity = (GoodsCategoryListRspEntity.GoodsCategoryEntity) getChild(groupPosition, childPosition);
        holderChild.tvItemSelectGoodsChild.setText(childEntity.getDisplayName());
        // Set on every bind because convertView may have shown another child.
        holderChild.cbItemSelectGoodsChild.setChecked(childEntity.isChecked());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childEntity.setChecked(!childEntity.isChecked());

                //update parent checked
                if (groupEntity.getChildrens().length > 0) {
                    groupEntity.setChecked(true);

                    for (GoodsCategoryListRspEntity.GoodsCategoryEntity child : groupEntity.getChildrens()) {
                        if (child.isChecked()) {
                            continue;
                        }
                        groupEntity.setChecked(false);
                        break;
                    }
                }
                // Also redraws the group row, so its checkbox and "全部" label follow the new state.
                notifyDataSetChanged();

            }
        });
        return convertView;
    }

    /**
     * Gets the number of children in a specified group.
     *
     * @param groupPosition the position of the group for which the children
     *                      count should be returned
     * @return the children count in the specified group
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children array counts as a group with no children.
        return categories.get(groupPosition).getChildrens() == null ? 0 : categories.get(groupPosition).getChildrens().length;
    }

    /**
     * Gets the data associated with the given group.
     *
     * @param groupPosition the position of the group
     * @return the data child for the specified group
     */
    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    /**
     * Gets the number of groups.
     *
     * @return the number of groups
     */
    @Override
    public int getGroupCount() {
        return categories.size();
    }

    /**
     * Gets the ID for the group at the given position. This group ID must be
     * unique across groups. The combined ID (see
     * {@link #getCombinedGroupId(long)}) must be unique across ALL items
     * within the data set.
     *
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Gets a View that displays the given group. This View is only for the
     * group--the Views for the group's children will be fetched using
     * {@link #getChildView(int, int, boolean, View, ViewGroup)}.
     *
     * @param groupPosition the position of the group for which the View is
     *                      returned
     * @param isExpanded    whether the group is expanded or collapsed
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view.
     * @param parent        the parent that this view will eventually be attached to
     * @return the View corresponding to the group at the specified position
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderParent holderParent;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_goods_parent, null);
            holderParent = new ViewHolderParent(convertView);
            convertView.setTag(holderParent);
        } else {
            holderParent = (ViewHolderParent) convertView.getTag();
        }
        final GoodsCategoryListRspEntity.GoodsCategoryEntity groupEntity = (GoodsCategoryListRspEntity.GoodsCategoryEntity) getGroup(groupPosition);

        if (null != groupEntity.getChildrens() && groupEntity.getChildrens().length > 0) {
            holderParent.ivItemSelectGoodsParent.setVisibility(View.VISIBLE);
            // "全部" shows only while the group is checked, which here means every child is checked.
            holderParent.ivItemSelectGoodsParent.setImageResource(isExpanded ? R.drawable.ic_close_black : R.mipmap.ic_right_arrow);
            // 是否选择了全部商品，如果是的话，则显示“全部”，否则进行隐藏(添加全部显示)
            holderParent.tvItemSelectGoodsParentAll.setVisibility(groupEntity.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            // INVISIBLE keeps the icon's space in the row.
            holderParent.ivItemSelectGoodsParent.setVisibility(View.INVISIBLE);

            holderParent.tvItemSelectGoodsParentAll.setVisibility(View.GONE);
        }

        holderParent.tvItemSelectGoodsParent.setText(groupEntity.getDisplayName());
        // The old listener is removed before setChecked. Otherwise, binding a recycled row would
        // fire the previous group's listener and write this state onto that group and its
        // children.
        holderParent.cbItemSelectGoodsParent.setOnCheckedChangeListener(null);
        holderParent.cbItemSelectGoodsParent.setChecked(groupEntity.isChecked());
        holderParent.cbItemSelectGoodsParent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A group tap sets the same flag on all of its children at once.
                groupEntity.setChecked(isChecked);
                if (null == groupEntity.getChildrens() || groupEntity.getChildrens().length <= 0) {
                    notifyDataSetChanged();
                    return;
                }
                for (GoodsCategoryListRspEntity.GoodsCategoryEntity child : groupEntity.getChildrens()) {
                    child.setChecked(isChecked);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Whether the child at the specified position is selectable.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group
     * @return whether the child is selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Indicates whether the child and group IDs are stable across changes to the
     * underlying data.
     *
     * @return whether or not the same ID always refers to the same object
     * @see Adapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * For groups with children, only checked child names are returned, never the group's own name,
     * even when all children are checked. Groups without children contribute their own name.
     */
    public ArrayList<String> getCheckedNames() {
        ArrayList<String> result = new ArrayList<>();
        for (GoodsCategoryListRspEntity.GoodsCategoryEntity parent : categories) {
            if (null != parent.getChildrens() && parent.getChildrens().length > 0) {
                for (GoodsCategoryListRspEntity.GoodsCategoryEntity child : parent.getChildrens()) {
                    if (child.isChecked()) {
                        result.add(child.getDisplayName());
                    }
                }
            } else {
                if (parent.isChecked()) {
                    result.add(parent.getDisplayName());
                }
            }
        }
        return result;
    }


    /**
     * Follows the same rule as getCheckedNames but returns item ids, which is the form
     * updateCategories accepts back as checkedIds.
     */
    public ArrayList<Long> getCheckedIds() {
        ArrayList<Long> result = new ArrayList<>();
        for (GoodsCategoryListRspEntity.GoodsCategoryEntity parent : categories) {
            if (null != parent.getChildrens() && parent.getChildrens().length > 0) {
                for (GoodsCategoryListRspEntity.GoodsCategoryEntity child : parent.getChildrens()) {
                    if (child.isChecked()) {
                        result.add(child.getItemId());
                    }
                }
            } else {
                if (parent.isChecked()) {
                    result.add(parent.getItemId());
                }
            }
        }
        return result;
    }

    public static class ViewHolderParent {
        @BindView(R.id.cb_item_select_goods_parent)
        CheckBox cbItemSelectGoodsParent;
        @BindView(R.id.tv_item_select_goods_parent)
        TextView tvItemSelectGoodsParent;
        @BindView(R.id.tv_item_select_goods_parent_all)
        TextView tvItemSelectGoodsParentAll;
        @BindView(R.id.iv_item_select_goods_parent)
        ImageView ivItemSelectGoodsParent;

        ViewHolderParent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.cb_item_select_goods_child)
        CheckBox cbItemSelectGoodsChild;
        @BindView(R.id.tv_item_select_goods_child)
        TextView tvItemSelectGoodsChild;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
