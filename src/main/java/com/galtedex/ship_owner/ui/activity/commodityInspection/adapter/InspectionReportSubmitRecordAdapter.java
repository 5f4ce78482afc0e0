/*
 * Shows the submission history of an inspection report, one record per row, with the node name,
 * the operator's name and the creation time. getView reuses the offered row when there is one,
 * reading its ViewHolder from the tag, and otherwise inflates item_inspection_report_submit_record
 * and binds a new holder.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.InspectionReportSubmitRecordListEntity;

import java.util.List;

public class InspectionReportSubmitRecordAdapter extends BaseListAdapter<InspectionReportSubmitRecordListEntity.RecordInfo> {

    /**
     * Shares its name with the context that other BaseListAdapter subclasses read, so inside this
     * class it refers to this field; the constructor sets it to the same context passed to super.
     */
    Context context;
    String title;

    public InspectionReportSubmitRecordAdapter(Context context, List<InspectionReportSubmitRecordListEntity.RecordInfo> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_report_submit_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are rewritten on every call, each through StringUtils.nullToEmpty, so a
        // reused row never keeps a previous record's values.
        InspectionReportSubmitRecordListEntity.RecordInfo item = getItem(i);
        //类型
        holder.tvRecordTypeName.setText(StringUtils.nullToEmpty(item.getNodeName()));
        //操作人
        holder.tvRecordUser.setText(StringUtils.nullToEmpty(item.getOptUserName()));
        //时间
        holder.tvRecordTime.setText(StringUtils.nullToEmpty(item.getCreateTime()));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_record_type_name)
        TextView tvRecordTypeName;
        @BindView(R.id.tv_record_user)
        TextView tvRecordUser;
        @BindView(R.id.tv_record_time)
        TextView tvRecordTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
