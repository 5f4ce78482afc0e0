/*
 * Shows evaluation label beans as checkbox rows, and each bean's checked flag is the only
 * selection state. The constructor clears every flag. getView draws each row from its bean's flag,
 * and a tap on a row flips that flag and then redraws the whole list. In single-choice mode a tap
 * first clears every flag, so at most one bean stays checked. Callers read the selection back from
 * the same flags through getCheckedValues or getFirstCheckedValue.
 */
package com.galtedex.ship_owner.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.commonbusiness.entity.waybill.InitialEvaluationDataEntity;

import java.util.ArrayList;
import java.util.List;

public class WaybillDetailsGridViewAdapter extends BaseListAdapter<InitialEvaluationDataEntity.JudgeLevelLabelsBean> {

    private boolean multiChoice;
    private AdapterView.OnItemSelectedListener itemSelectedListener;

    public WaybillDetailsGridViewAdapter(Context context, List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> list, boolean isMultiChoice) {
        super(context, list);
        this.multiChoice = isMultiChoice;
        // Every bean starts unchecked, whatever flags it carried when passed in. The list must be
        // non-null, since size() is called on it.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
    }

    /**
     * 清空选中的标签
     */
    public void clearChecked() {
        for (InitialEvaluationDataEntity.JudgeLevelLabelsBean bean : list)
            bean.setChecked(false);
        notifyDataSetChanged();
    }

    public ArrayList<String> getCheckedValues() {
        ArrayList<String> checkedValues = new ArrayList<>();
        for (InitialEvaluationDataEntity.JudgeLevelLabelsBean bean : list) {
            if (bean.isChecked()) {
                // Values are collected in list order. If nothing is checked, the result is an
                // empty list, not null.
                checkedValues.add(bean.getItemValue());
            }
        }
        return checkedValues;
    }

    public String getFirstCheckedValue() {
        for (InitialEvaluationDataEntity.JudgeLevelLabelsBean bean : list) {
            if (bean.isChecked()) {
                return bean.getItemValue();
            }
        }
        // This is reached only when no bean is checked. In multi-choice mode, earlier returns give
        // the first checked value in list order.
        return "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A new row gets a ViewHolder stored as its tag, and a reused row gets
        // its holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_waybilldetails_checkbox, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final InitialEvaluationDataEntity.JudgeLevelLabelsBean item = getItem(position);
        holder.cbItemWaybill.setChecked(item.isChecked());
        holder.cbItemWaybill.setText(item.getItemName());
        // A fresh listener is set on every bind and replaces the old one. This keeps the captured
        // position and item matched to what the row now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In single-choice mode a tap on an already checked item clears all flags and then
                // sets that item again. The item therefore stays checked and cannot be unselected.
                // In multi-choice mode a tap simply toggles the item.
                if (!multiChoice) {
                    clearChecked();
                }
                if (!item.isChecked()) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
                if (itemSelectedListener != null) {
                    // The listener gets null for both parent and view and 0 for the id. Only the
                    // position carries information.
                    itemSelectedListener.onItemSelected(null, null, position, 0);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.cb_item_waybill)
        CheckBox cbItemWaybill;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.itemSelectedListener = onItemSelectedListener;

    }
}
