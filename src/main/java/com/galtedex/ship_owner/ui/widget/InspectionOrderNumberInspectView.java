/*
 * Shows report check items as rows of checkboxes, putting two consecutive items in one row only
 * when they share an item name, which becomes the row title. Each checkbox writes its state
 * straight into its ReportItemBean through the view tag, so getData and getSelectedData read the
 * caller's list after setData. getData converts every item into a report-info entity, while
 * getSelectedData keeps only the checked ones.
 */
package com.galtedex.ship_owner.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ReportCheckItemSubmitBean;
import com.galtedex.ship_owner.entity.commodityInspection.ReportItemBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InspectionOrderNumberInspectView extends LinearLayout {

    private List<ReportItemBean> items;

    public InspectionOrderNumberInspectView(Context context) {
        super(context);
    }

    public InspectionOrderNumberInspectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InspectionOrderNumberInspectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    private View createRow(@NotNull ReportItemBean leftItem, ReportItemBean rightItem) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_commodity_inspection_details_report_infot, null);

        LinearLayout item_ll1 = view.findViewById(R.id.ll_item_check_left);
        LinearLayout item_ll2 = view.findViewById(R.id.ll_item_check_right);
        CheckBox leftChecked = view.findViewById(R.id.check_front);
        CheckBox rightChecked = view.findViewById(R.id.check_after);
        TextView item_tv_title = view.findViewById(R.id.item_tv_title);
        TextView tv_left = view.findViewById(R.id.tv_front);
        TextView tv_right = view.findViewById(R.id.tv_after);

        item_tv_title.setText(leftItem.getItemName());

        tv_left.setText(leftItem.getItemChildName());
        leftChecked.setChecked(leftItem.isChecked());
        leftChecked.setTag(leftItem);


        // Toggling the box from the row fires the change listener below, which updates the bean.
        item_ll1.setOnClickListener(v -> leftChecked.setChecked(!leftChecked.isChecked()));


        // The bean is found through the tag and takes the checkbox state directly.
        leftChecked.setOnCheckedChangeListener((buttonView, isChecked) -> ((ReportItemBean) buttonView.getTag()).setChecked(isChecked));

        // When rightItem is null, the right-side views keep their inflated state.
        if (null != rightItem) {
            //设置右侧选项
            tv_right.setVisibility(VISIBLE);
            rightChecked.setVisibility(VISIBLE);

            tv_right.setText(rightItem.getItemChildName());
            rightChecked.setChecked(rightItem.isChecked());
            rightChecked.setTag(rightItem);

            item_ll2.setOnClickListener(v -> rightChecked.setChecked(!rightChecked.isChecked()));

            rightChecked.setOnCheckedChangeListener((buttonView, isChecked) -> ((ReportItemBean) buttonView.getTag()).setChecked(isChecked));
        }
        return view;
    }

    /**
     * Requires setData first, since items is read without a null guard. Ids are parsed as long and
     * report values as int, so non-numeric text throws NumberFormatException; an empty report
     * value is left unset.
     */
    public List<InspectionEntrustDetailEntity.ReportInfoEntity> getData() {
        List<InspectionEntrustDetailEntity.ReportInfoEntity> bindList = new ArrayList<>();
        for (ReportItemBean item : items) {
            InspectionEntrustDetailEntity.ReportInfoEntity reportInfoEntity = new InspectionEntrustDetailEntity.ReportInfoEntity();
            reportInfoEntity.setId(Long.parseLong(item.getId()));
            reportInfoEntity.setChecked(item.isChecked());
            reportInfoEntity.setItemChildName(item.getItemChildName());
            reportInfoEntity.setItemName(item.getItemName());
            if (!TextUtils.isEmpty(item.getReportItemValue())) {
                reportInfoEntity.setReportItemValue(Integer.parseInt(item.getReportItemValue()));
            }
            bindList.add(reportInfoEntity);
        }
        return bindList;
    }

    /**
     * Each checked item gives only its id and item name; the child name is not carried over.
     */
    public List<ReportCheckItemSubmitBean> getSelectedData() {
        List<ReportCheckItemSubmitBean> bindList = new ArrayList<>();

        if (null == items) {
            items = new ArrayList<>();
        }
        for (ReportItemBean item : items) {
            if (item.isChecked()) {
                bindList.add(new ReportCheckItemSubmitBean(item.getId(), item.getItemName()));
            }
        }
        return bindList;
    }


    /**
     * Pairs an item with the next one only if their item names match; otherwise the earlier item
     * gets a row of its own. For example, names [A, A, B, C, C] give rows (A, A), (B) and (C, C),
     * and [A, B, B] gives (A) and (B, B). The list is kept by reference.
     */
    public void setData(List<ReportItemBean> items) {
        removeAllViews();
        this.items = items;

        ReportItemBean left = null;
        for (ReportItemBean right : items) {
            if (null != left) {
                if (left.getItemName().equals(right.getItemName())) {
                    addView(createRow(left, right));
                    left = null;
                    continue;
                }
                addView(createRow(left, null));
            }
            left = right;
        }
        // 剩余的单个选项单独成行
        if (null != left) {
            addView(createRow(left, null));
        }
    }
}
