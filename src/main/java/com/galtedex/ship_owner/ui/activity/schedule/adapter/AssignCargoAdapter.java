/*
 * Shows a checkable list of companies and reports which are selected. Callers load rows with
 * replaceCompanies or appendCompanies, passing ids that should start checked; getCheckedCompanies
 * and getCheckedCompanyIds read the checked flag kept on each entity. Check state lives on the
 * entities, not the views, so getView redraws it each time. Every refresh passes through the
 * overridden notifyDataSetChanged, which also calls the IAssignCargo listener.
 */
package com.galtedex.ship_owner.ui.activity.schedule.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.commonlib.util.CommonUtils;
import com.galtedex.commonlib.widget.XCFlowLayout;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.common.CompanyAssignEntity;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.ArrayList;
import java.util.List;

public class AssignCargoAdapter extends BaseListAdapter<CompanyAssignEntity> {
    private IAssignCargo listener;


    /**
     * The list passed in becomes the adapter's list, so replaceCompanies later clears and refills
     * the caller's own list object.
     */
    public AssignCargoAdapter(Context context, List<CompanyAssignEntity> items, IAssignCargo listener) {
        super(context, items);
        this.list = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Checked ids only set flags to true; an entity already checked stays checked even if its id
     * is absent. Example: checkedIds [7] with new items of ids 5 and 7 switches on only id 7.
     */
    public void replaceCompanies(List<CompanyAssignEntity> items, ArrayList<Long> checkedIds) {
        if (null == list) {
            list = new ArrayList<>();
        }
        list.clear();
        if (null != items) {
            list.addAll(items);
        }
        if (null != checkedIds && checkedIds.size() > 0) {
            for (CompanyAssignEntity item : getData()) {
                if (checkedIds.contains(item.getCompanyId())) {
                    item.setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * After adding the page, every row returned by getData is rescanned against checkedIds, so
     * matching rows from earlier pages are checked too.
     */
    public void appendCompanies(List<CompanyAssignEntity> items, ArrayList<Long> checkedIds) {
        if (null == list) {
            list = new ArrayList<>();
        }
        if (null != items) {
            list.addAll(items);
        }
        if (null != checkedIds && checkedIds.size() > 0) {
            for (CompanyAssignEntity item : getData()) {
                if (checkedIds.contains(item.getCompanyId())) {
                    item.setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取所有选中的公司
     */
    public ArrayList<CompanyAssignEntity> getCheckedCompanies() {
        // Returns checked entities in list order, or an empty list when none are checked.
        ArrayList<CompanyAssignEntity> result = new ArrayList<>();
        for (CompanyAssignEntity item : getData()) {
            if (item.isChecked()) {
                result.add(item);
            }
        }
        return result;
    }


    public ArrayList<Long> getCheckedCompanyIds() {
        ArrayList<Long> result = new ArrayList<>();
        for (CompanyAssignEntity item : getData()) {
            if (item.isChecked()) {
                result.add(item.getCompanyId());
            }
        }

        return result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 注意：此处的holder和convertView在一般适配器中是成对出现的
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_assign_cargo, null);
            // 初始化ViewHolder
            holder = new ViewHolder(convertView);
            // 将ViewHolder和convertView绑定在一起
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompanyAssignEntity item = getItem(position);
        // A name without level names is shown as plain text. An empty name clears the text so a
        // recycled row shows no leftover name.
        if (!TextUtils.isEmpty(item.getCompanyName())) {
            String s = item.getCompanyLevelName();
            if (!TextUtils.isEmpty(s)) {
                // The limit of -1 keeps trailing empty pieces: "优," yields ["优", ""]. An empty
                // piece matches neither level and adds nothing.
                String[] ss = s.split(",", -1);
                String CompanyName=item.getCompanyName();
                // 按公司等级在名称后追加对应的图标
                for (String ssss : ss) {
                    if (ssss.equals("优")) {
                        CompanyName=CompanyName+"<img src='2131624176'>";
                    } else if (ssss.equals("信")) {
                        CompanyName=CompanyName+"<img src='2131624013'>";
                    }
                }
                // Html.fromHtml hands each img src string to the CompanyLevelImgGetter to get its
                // drawable. The company name is parsed as HTML as well.
                holder.tvItemAssignCargoCompany.setText(Html.fromHtml(CompanyName, new CompanyLevelImgGetter(context), null));
            } else {
                holder.tvItemAssignCargoCompany.setText(item.getCompanyName());
            }
        } else {
            holder.tvItemAssignCargoCompany.setText("");
        }
        holder.cbItemAssignCargo.setChecked(item.isChecked());
        // The count is a string. It is hidden when empty or exactly "0"; "12" shows the label
        // followed by 12.
        if (!TextUtils.isEmpty(item.getPublicPalletsCount()) && !item.getPublicPalletsCount().equals("0")) {
            holder.itemAssignCargoPushPanelNum.setVisibility(View.VISIBLE);
            holder.itemAssignCargoPushPanelNum.setText("发布货盘数：" + item.getPublicPalletsCount());
        } else {
            holder.itemAssignCargoPushPanelNum.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getCpStatusDesc())) {
            holder.itemAssignCargoStatus.setVisibility(View.VISIBLE);
            holder.itemAssignCargoStatus.setText(item.getCpStatusDesc());
        } else {
            holder.itemAssignCargoStatus.setVisibility(View.GONE);
        }

        // A tap on the row toggles the entity's flag rather than the CheckBox. The refresh then
        // redraws the box and notifies the listener.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChecked(!item.isChecked());
                notifyDataSetChanged();
            }
        });

        // Both flow layouts are emptied first, or a recycled row would keep the previous company's
        // tags.
        holder.flowLayout.removeAllViews();
        if (!TextUtils.isEmpty(item.getCompanyLevelName())) {
            CommonUtils.addSmallTags(context, item.getCompanyLevelName(), holder.flowLayout);
        }
        holder.tagNameFlowLayout.removeAllViews();
        if (!TextUtils.isEmpty(item.getCompanyTagName())) {
            CommonUtils.addColoredTags(context, item.getCompanyTagName(), holder.tagNameFlowLayout);
        }

        // Status is shown only when both fields are non-empty. Then "0" picks the on-line icon,
        // "1" the off-line icon, and any other value leaves the image unchanged.
        if (!TextUtils.isEmpty(item.getOnline()) && !TextUtils.isEmpty(item.getOnlineDesc())) {
            holder.itemAssignCargoStatusTv.setText(item.getOnlineDesc());
            if (item.getOnline().equals("0")) {
                holder.itemAssignCargoImg.setImageResource(R.mipmap.icon_push_on_line);
            } else if (item.getOnline().equals("1")) {
                holder.itemAssignCargoImg.setImageResource(R.mipmap.icon_push_off_line);
            }
        } else {
            holder.itemAssignCargoStatusTv.setText("");
            holder.itemAssignCargoImg.setImageDrawable(null);
        }


        holder.ivCargoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openCargoDetails(context, String.valueOf(item.getCompanyId()));
            }
        });


        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The base refresh runs first, so the listener sees the updated rows and flags, including
        // after row taps and page loads.
        super.notifyDataSetChanged();
        // 通知监听方选中状态或数据已变化
        listener.onDataChanged();
    }

    static class ViewHolder {
        @BindView(R.id.cb_item_assign_cargo)
        CheckBox cbItemAssignCargo;
        @BindView(R.id.tv_item_assign_cargo_company)
        TextView tvItemAssignCargoCompany;
        @BindView(R.id.item_assign_cargo_push_panel_num)
        TextView itemAssignCargoPushPanelNum;
        @BindView(R.id.item_assign_cargo_cp_status_desc)
        TextView itemAssignCargoStatus;
        @BindView(R.id.item_assign_cargo_status_tv)
        TextView itemAssignCargoStatusTv;
        @BindView(R.id.item_assign_cargo_img)
        ImageView itemAssignCargoImg;
        @BindView(R.id.item_assign_cargo_level_name)
        XCFlowLayout flowLayout;
        @BindView(R.id.assign_cargo_tag_name)
        XCFlowLayout tagNameFlowLayout;
        @BindView(R.id.iv_cargo_details)
        ImageView ivCargoDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
