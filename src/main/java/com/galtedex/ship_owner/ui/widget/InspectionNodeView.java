/*
 * Lays out inspection nodes two per row as checkbox pairs and writes every toggle back into the
 * node's checked flag, where "0" means checked and "1" means unchecked. setItems keeps the
 * caller's list and rebuilds the rows; getSelectedData later copies the checked nodes from that
 * same list. For instruction nodes, node ids in a fixed set are forced to checked and their boxes
 * disabled.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionNodeItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InspectionNodeView extends LinearLayout {

    /**
     * Node ids that, when isInstructionNode is true, are set to checked with their box disabled
     * and no click handling.
     */
    private final List<String> specialNodeIds = Arrays.asList("2", "3", "9");//指定nodeId可以默认勾选

    private List<InspectionNodeItemBean> items;
    /**
     * Shared by the click handlers of every row; each handler uses it only to hold the new flag
     * between reading the box and writing the node.
     */
    private String leftState = "0";
    private String rightState = "0";

    public InspectionNodeView(Context context) {
        super(context);
    }

    public InspectionNodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InspectionNodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pairs consecutive items into rows. For example, five items give rows (1, 2), (3, 4) and (5).
     * The list must not be null and is kept by reference, so toggles change the caller's beans.
     */
    public void setItems(List<InspectionNodeItemBean> items, boolean isInstructionNode) {
        removeAllViews();
        this.items = items;

        InspectionNodeItemBean left = null;
        for (InspectionNodeItemBean right : items) {
            if (null != left) {
                addView(createRow(left, right, isInstructionNode));
                left = null;
                continue;
            }
            left = right;
        }
        // 剩余的单个选项单独成行
        if (null != left) {
            addView(createRow(left, null, isInstructionNode));
        }
    }


    public List<InspectionNodeItemBean> getSelectedData() {
        List<InspectionNodeItemBean> bindList = new ArrayList<>();

        // If setItems was never called, an empty list is used and the result is empty.
        if (null == items) {
            items = new ArrayList<>();
        }
        for (InspectionNodeItemBean item : items) {
            if (item.getChecked().equals("0")) {
                // Copies carry only id, name and the checked flag "0".
                bindList.add(new InspectionNodeItemBean(item.getNodeId(), item.getNodeName(), "0"));
            }
        }
        return bindList;
    }

    /*
     * 全部不选
     */
    public void uncheckAll() {
        // Only the beans change; checkboxes already on screen keep their state until setItems
        // rebuilds the rows.
        if (null == items) {
            items = new ArrayList<>();
        }
        for (InspectionNodeItemBean item : items) {
            item.setChecked("1");
        }
    }

    private View createRow(@NotNull InspectionNodeItemBean leftItem, InspectionNodeItemBean rightItem, boolean isInstructionNode) {
        // Inflated without a parent, so the row is attached later by addView in setItems.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_inspection_entrust_node_infot, null);
        LinearLayout itemRoot1 = view.findViewById(R.id.ll_item_check_left);
        LinearLayout itemRoot2 = view.findViewById(R.id.ll_item_check_right);
        CheckBox leftChecked = view.findViewById(R.id.check_front);
        CheckBox rightChecked = view.findViewById(R.id.check_after);
        TextView tv_left = view.findViewById(R.id.tv_front);
        TextView tv_right = view.findViewById(R.id.tv_after);
        // Forced nodes get no click or change listener, and their flag is overwritten to "0"
        // whatever it held before.
        if (isInstructionNode && specialNodeIds.contains(leftItem.getNodeId())) {//指定nodeId禁用勾选且默认选中
            leftChecked.setEnabled(false);
            leftChecked.setChecked(true);

            tv_left.setVisibility(VISIBLE);
            leftChecked.setVisibility(VISIBLE);

            leftItem.setChecked("0");
            tv_left.setText(leftItem.getNodeName());
        } else {
            tv_left.setText(leftItem.getNodeName());
            if (leftItem.getChecked().equals("0")) {
                leftChecked.setChecked(true);
            } else {
                leftChecked.setChecked(false);
            }
            leftChecked.setTag(leftItem);
            // Works out the new flag from the box before toggling it. For example, a checked box
            // gives "1", the box becomes unchecked, and the node is set to "1".
            itemRoot1.setOnClickListener(v -> {
                if (leftChecked.isChecked()) {
                    leftState = "1";
                } else {
                    leftState = "0";
                }
                leftChecked.setChecked(!leftChecked.isChecked());
                leftItem.setChecked(leftState);
            });
            // Covers taps on the box itself; a toggle from the row click above also passes through
            // here and writes the same flag through the tag.
            leftChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ((InspectionNodeItemBean) buttonView.getTag()).setChecked("0");
                } else {
                    ((InspectionNodeItemBean) buttonView.getTag()).setChecked("1");
                }
            });
        }
        // rightItem is null only for the odd last item, and then the right-side views keep their
        // inflated state.
        if (null != rightItem) {
            if (isInstructionNode && specialNodeIds.contains(rightItem.getNodeId())) {//指定nodeId禁用勾选且默认选中
                rightChecked.setEnabled(false);
                rightChecked.setChecked(true);

                tv_right.setVisibility(VISIBLE);
                rightChecked.setVisibility(VISIBLE);

                rightItem.setChecked("0");
                tv_right.setText(rightItem.getNodeName());
            } else {
                //设置右侧选项
                tv_right.setVisibility(VISIBLE);
                rightChecked.setVisibility(VISIBLE);

                tv_right.setText(rightItem.getNodeName());
                if (rightItem.getChecked().equals("0")) {
                    rightChecked.setChecked(true);
                } else {
                    rightChecked.setChecked(false);
                }
                rightChecked.setTag(rightItem);
                itemRoot2.setOnClickListener(v -> {
                    if (rightChecked.isChecked()) {
                        rightState = "1";
                    } else {
                        rightState = "0";
                    }
                    rightChecked.setChecked(!rightChecked.isChecked());
                    rightItem.setChecked(rightState);

                });
                rightChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        ((InspectionNodeItemBean) buttonView.getTag()).setChecked("0");
                    } else {
                        ((InspectionNodeItemBean) buttonView.getTag()).setChecked("1");
                    }
                });
            }
        }
        return view;
    }

}
