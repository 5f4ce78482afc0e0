/*
 * Builds a vertical list with one row per ReportItemBean. Each row shows the item name only on the
 * first of a run of adjacent items with the same name. Tapping a row opens a bottom list where the
 * user picks "none" or 1 to 5. The pick is written straight into the bean held as that row's tag,
 * so the list given to setData is changed in place. getData and getSelectedData read the same list
 * back, so setData must run before either of them.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionEntrustDetailEntity;
import com.galtedex.ship_owner.entity.commodityInspection.ReportCheckItemSubmitBean;
import com.galtedex.ship_owner.entity.commodityInspection.ReportItemBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InspectionOrderSampleInspectView extends LinearLayout {

    /**
     * This is the exact list passed to setData, not a copy. The row click handlers edit its beans,
     * so it always holds the user's current choices.
     */
    private List<ReportItemBean> reportItems;

    public InspectionOrderSampleInspectView(Context context) {
        super(context);
    }

    /**
     * Converts every item, chosen or not. The id and any non-empty value are parsed as numbers: an
     * item with id "12" and value "3" gives an entity with id 12L and value 3. An empty value
     * leaves the entity's value unset.
     */
    public List<InspectionEntrustDetailEntity.ReportInfoEntity> getData() {
        List<InspectionEntrustDetailEntity.ReportInfoEntity> entities = new ArrayList<>();
        for (ReportItemBean item : reportItems) {
            InspectionEntrustDetailEntity.ReportInfoEntity entity = new InspectionEntrustDetailEntity.ReportInfoEntity();
            entity.setId(Long.parseLong(item.getId()));
            entity.setChecked(item.isChecked());
            entity.setItemChildName(item.getItemChildName());
            entity.setItemName(item.getItemName());
            if (!TextUtils.isEmpty(item.getReportItemValue())) {
                entity.setReportItemValue(Integer.parseInt(item.getReportItemValue()));
            }
            entities.add(entity);
        }
        return entities;
    }

    /**
     * Only items with a non-empty value are returned. Picking the "none" entry stores an empty
     * string, which drops that item from this list.
     */
    public List<ReportCheckItemSubmitBean> getSelectedData() {
        List<ReportCheckItemSubmitBean> items = new ArrayList<>();
        for (ReportItemBean item : reportItems) {
            if (!TextUtils.isEmpty(item.getReportItemValue())) {
                ReportCheckItemSubmitBean submitBean = new ReportCheckItemSubmitBean(item.getId(), item.getReportItemValue(), item.getItemName());
                items.add(submitBean);
            }
        }
        return items;
    }

    /**
     * Titles are grouped by comparing each item's name with the item just before it. For names A,
     * A, B, A, titles show on the first, third and fourth rows, because only adjacent duplicates
     * hide the title.
     */
    public void setData(List<ReportItemBean> itemBeanList) {
        removeAllViews();
        reportItems = itemBeanList;
        ReportItemBean lastItem = null;
        for (ReportItemBean item : itemBeanList) {
            // The first item has no predecessor, so it always shows its title.
            if (lastItem == null) {
                View view = createItemView(item, true);
                addView(view);
                lastItem = item;
                continue;
            }
            if (lastItem.getItemName().equals(item.getItemName())) {
                View view = createItemView(item, false);
                addView(view);
            } else {
                View view = createItemView(item, true);
                addView(view);
            }
            lastItem = item;
        }
    }

    public InspectionOrderSampleInspectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When showTitle is false the name is set INVISIBLE rather than GONE. The row keeps the
     * title's space, so its child name lines up with the rows that show a title.
     */
    private View createItemView(@NotNull final ReportItemBean item, boolean showTitle) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_commodity_inspection_details_num, null);
        final LinearLayout sampleCheckLayout = itemView.findViewById(R.id.ll_sample_check);
        TextView tvItemName = itemView.findViewById(R.id.tv_item_name);
        TextView tvTypeName = itemView.findViewById(R.id.tv_type_name);
        final TextView numView = itemView.findViewById(R.id.tv_num);
        if (showTitle) {
            tvItemName.setVisibility(View.VISIBLE);
            tvItemName.setText(item.getItemName());
        } else {
            tvItemName.setVisibility(View.INVISIBLE);
        }
        tvTypeName.setText(item.getItemChildName());
        if (!TextUtils.isEmpty(item.getReportItemValue())) {
            numView.setText(item.getReportItemValue());
        }
        // The bean is stored as the tag so the dialog callback can find and update it after the
        // user picks a value.
        sampleCheckLayout.setTag(item);
        sampleCheckLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showValuePicker(new BottomListDialog.OnItemClickListener<String>() {

                    @Override
                    public void onItemChosen(int position, String name, String value) {
                        // The dialog passes the map value, not the label. Choosing "none" yields
                        // an empty string: the text is cleared, the value is stored as empty and
                        // checked becomes false. Any digit sets checked to true.
                        numView.setText(value);
                        Object tag = sampleCheckLayout.getTag();
                        if (tag instanceof ReportItemBean) {
                            ReportItemBean object = (ReportItemBean) tag;
                            object.setReportItemValue(value);
                            object.setChecked(!TextUtils.isEmpty(value));
                        }
                    }
                });
            }
        });
        return itemView;
    }

    public InspectionOrderSampleInspectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A LinkedHashMap keeps insertion order, so the dialog lists "none" first and then 1 to 5.
     * Keys are the labels shown; values are what gets stored on the bean.
     */
    private void showValuePicker(BottomListDialog.OnItemClickListener<String> listener) {
        BottomListDialog bottomListDialog = new BottomListDialog(getContext());
        LinkedHashMap<String, String> items = new LinkedHashMap<>();
        items.put("不选", "");
        items.put("1", "1");
        items.put("2", "2");
        items.put("3", "3");
        items.put("4", "4");
        items.put("5", "5");
        bottomListDialog.setItems(items, listener);
        bottomListDialog.show();
    }
}
