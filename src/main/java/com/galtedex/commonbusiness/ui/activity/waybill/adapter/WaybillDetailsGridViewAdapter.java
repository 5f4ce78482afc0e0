/*
 * Shows label beans as checkbox rows and keeps the selection in each bean's own checked flag, in
 * either single- or multi-select mode chosen at construction. A tap on a row toggles its bean,
 * clears the others first in single mode, notifies the optional listener and redraws. Callers read
 * the result through getCheckedValues or getFirstCheckedValue, and can reset it with clearChecked.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.R2;
import com.galtedex.commonbusiness.entity.waybill.InitialEvaluationDataEntity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaybillDetailsGridViewAdapter extends BaseListAdapter<InitialEvaluationDataEntity.JudgeLevelLabelsBean> {
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * When false, a tap clears every bean before toggling the tapped one, so at most one stays
     * checked.
     */
    private boolean multiSelect;

    public WaybillDetailsGridViewAdapter(Context context, List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> data, boolean multiSelect) {
        super(context, data);
        this.multiSelect = multiSelect;
        // The passed beans themselves are reset to unchecked, so the caller's objects lose any
        // earlier selection.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
    }

    public void clearChecked() {
        for (InitialEvaluationDataEntity.JudgeLevelLabelsBean item : list) {
            item.setChecked(false);
        }
        // Redraws the rows so the checkboxes reflect the reset flags.
        notifyDataSetChanged();
    }

    /**
     * Returns the values in list order; the result is empty when nothing is checked.
     */
    public ArrayList<String> getCheckedValues() {
        ArrayList<String> list = new ArrayList<>();
        for (InitialEvaluationDataEntity.JudgeLevelLabelsBean item : this.list) {
            if (item.isChecked()) {
                list.add(item.getItemValue());
            }
        }
        return list;
    }

    /**
     * Returns an empty string when nothing is checked; in multi mode it returns the first checked
     * bean in list order.
     */
    public String getFirstCheckedValue() {
        for (InitialEvaluationDataEntity.JudgeLevelLabelsBean item : list) {
            if (item.isChecked()) {
                return item.getItemValue();
            }
        }
        return "";
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_waybilldetails_checkbox, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final InitialEvaluationDataEntity.JudgeLevelLabelsBean item = getItem(position);
        // The checked state comes from the bean on every bind, so recycled rows show the right
        // state.
        holder.cbItemWaybill.setChecked(item.isChecked());
        holder.cbItemWaybill.setText(item.getItemName());
        // The click is set on the whole row, and the CheckBox state changes only through the bean
        // and notifyDataSetChanged.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In single mode the tapped bean is always unchecked by clearChecked before the
                // toggle, so tapping an already checked A gives A cleared, then A checked again.
                // It stays selected instead of being deselected.
                if (!multiSelect) {
                    //单选
                    clearChecked();
                }

                if (!item.isChecked()) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }

                if (itemSelectedListener != null) {
                    // The listener gets a null parent and view and an id of 0, so only the
                    // position carries information.
                    itemSelectedListener.onItemSelected(null, null, position, 0);
                }
                // Redraws the rows so that every checkbox matches its bean's new flag.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setItemSelectedListener(AdapterView.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    static class ViewHolder {
        @BindView(R2.id.cb_item_waybill)
        CheckBox cbItemWaybill;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
