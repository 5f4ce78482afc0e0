/*
 * Shows a list of permission entries, each with a name, a description and a check box. The check
 * state lives on each entity rather than on the row views. Because of that, `checkAll`,
 * `uncheckAll` and `getCheckedRoleCodes` work on `list` alone, and `getView` redraws each row from
 * that state. A row tap is passed to the registered `OnItemSelectedListener` with its position,
 * and then every row is redrawn.
 */
package com.galtedex.commonbusiness.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.user.UserPermissionRspEntity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoosePermissionAdapter extends BaseListAdapter<UserPermissionRspEntity.ConfigPromiseBean> {

    /**
     * Replaced by a new list on every `getCheckedRoleCodes` call, so a list returned earlier does
     * not change when later calls are made.
     */
    private List<String> roleCodes;
    private AdapterView.OnItemSelectedListener listener;
    private boolean hideCheckBox;

    public ChoosePermissionAdapter(Context context, List<UserPermissionRspEntity.ConfigPromiseBean> entities) {
        super(context, entities);
    }

    /**
     * 获取选中的
     */
    public List<String> getCheckedRoleCodes() {
        // Builds the result in list order: entries A(checked), B, C(checked) give [A's code, C's
        // code]. An empty list gives an empty result.
        roleCodes = new ArrayList<>();
        for (UserPermissionRspEntity.ConfigPromiseBean entity : list) {
            if (entity.isChecked()) {
                roleCodes.add(entity.getRoleCode());
            }
        }
        return roleCodes;
    }

    /**
     * 全不选
     */
    public void uncheckAll() {
        for (UserPermissionRspEntity.ConfigPromiseBean entity : list) {
            entity.setChecked(false);
        }
        // The rows read `isChecked()` from the entities only when redrawn, so without this call
        // the check boxes would keep showing the old state.
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void checkAll() {
        for (UserPermissionRspEntity.ConfigPromiseBean entity : list) {
            entity.setChecked(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Creates and tags a holder only for new rows. Recycled rows reuse the holder stored
            // in their tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_managing_users, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserPermissionRspEntity.ConfigPromiseBean entity = getItem(position);
        holder.itemCompanyPosition.setText(entity.getName());
        holder.itemCompanyIntroduction.setText(entity.getDesc());
        // The check box is set from the entity on every bind, so a recycled row never keeps the
        // previous item's tick.
        holder.applyInformationShipper.setChecked(entity.isChecked());
        if (hideCheckBox) {
            holder.applyInformationShipper.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind so that it captures this row's position. The
        // parent and view arguments are passed as null and the id as 0, so the listener may rely
        // only on the position. The redraw then shows any change the listener made to the entity.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(null, null, position, 0);
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        @BindView(R.id.apply_information_shipper)
        CheckBox applyInformationShipper;
        @BindView(R.id.item_company_position)
        TextView itemCompanyPosition;
        @BindView(R.id.item_company_introduction)
        TextView itemCompanyIntroduction;
        @BindView(R.id.ll_apply_information_shipper)
        LinearLayout llApplyInformationShipper;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
