/*
 * Lists label beans as checkbox rows that show each bean's item name, reusing rows through a
 * ViewHolder stored in the row tag. The multi-select flag and item listener are stored when set,
 * while getView binds the row text from the bean's item name.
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

import java.util.List;

public class WaybillMyReviewEvaluationAdapter extends BaseListAdapter<InitialEvaluationDataEntity.JudgeLevelLabelsBean> {
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private boolean multiSelect;

    public WaybillMyReviewEvaluationAdapter(Context context, List<InitialEvaluationDataEntity.JudgeLevelLabelsBean> data, boolean multiSelect) {
        super(context, data);
        this.multiSelect = multiSelect;
    }

    public void setItemSelectedListener(AdapterView.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row layout is the same one the details grid adapter inflates.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_waybilldetails_checkbox, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the tag so that recycled rows skip the view lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final InitialEvaluationDataEntity.JudgeLevelLabelsBean item = getItem(position);
        // Only the text is bound here; the checkbox's checked state is left as the recycled view
        // had it.
        holder.cbItemWaybill.setText(item.getItemName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.cb_item_waybill)
        CheckBox cbItemWaybill;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
