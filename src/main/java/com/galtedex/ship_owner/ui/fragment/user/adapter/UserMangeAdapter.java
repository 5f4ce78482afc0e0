/*
 * Adapts company user entities into rows that show user name and phone number, plus a waiting
 * label for users still at the invite stage. Views are found once per inflated row and cached in a
 * holder stored in the view tag.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.user.CompanyUserListRspEntity;

import java.util.List;

public class UserMangeAdapter extends BaseListAdapter<CompanyUserListRspEntity.CompanyUserEntity> {

    /**
     * Type code compared with each entity's getType in getView. An entity whose type equals 0 is
     * treated as an invited user.
     */
    private int INVITE = 0;
    private int MY_USER = 1;

    public UserMangeAdapter(Context context, List mList) {
        super(context, mList);
    }

    static class ViewHolder {
        private TextView mName;
        private TextView userAccount;
        private TextView tvWait;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_mange, null);
            holder.mName = convertView.findViewById(R.id.item_user_manege_name);
            holder.userAccount = convertView.findViewById(R.id.item_user_manage_user_account);
            holder.tvWait = convertView.findViewById(R.id.tv_user_management_wait);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompanyUserListRspEntity.CompanyUserEntity entity = getItem(i);
        holder.userAccount.setText(entity.getPhone());
        holder.mName.setText(entity.getUserName());

        // Invited users that have not joined yet show a "waiting" label
        if (entity.getType() == INVITE) {
            // Setting GONE in the other branch matters because rows are recycled. Without it, a
            // row reused from an invited user would keep showing the label.
            holder.tvWait.setVisibility(View.VISIBLE);
        } else {
            holder.tvWait.setVisibility(View.GONE);
        }

        return convertView;
    }

}
