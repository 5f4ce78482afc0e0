/*
 * Shows basic permissions in a list, reusing the item_managing_users row. It hides that row's
 * shipper-apply part, then fills the title and description from each BasePromiseBean. Row views
 * are recycled through convertView.
 */
package com.galtedex.commonbusiness.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.user.UserPermissionRspEntity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

/**
 * Read-only list of basic permissions: name and description per row, without a check box.
 */
public class PermissionBasicAdapter extends BaseListAdapter<UserPermissionRspEntity.BasePromiseBean> {

    public PermissionBasicAdapter(Context context, List<UserPermissionRspEntity.BasePromiseBean> entities) {
        super(context, entities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the row's root layout params are not resolved against
            // the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_managing_users, null);
            // Hidden only when the row is created. Recycled rows come back with it already gone.
            convertView.findViewById(R.id.apply_information_shipper).setVisibility(View.GONE);
        }
        // Text is set on every call, because a recycled row still shows the previous item's name
        // and description.
        UserPermissionRspEntity.BasePromiseBean entity = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_company_position)).setText(entity.getName());
        ((TextView) convertView.findViewById(R.id.item_company_introduction)).setText(entity.getDesc());
        return convertView;
    }
}
