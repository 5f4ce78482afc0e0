/*
 * Shows the users of a company, each row with a phone number and a user name. A "waiting" tag
 * appears when the user's type equals `typeNormal` (0). The row's user image is hidden while the
 * current user is a visitor, which is checked through `UserManager` on each bind. Rows are
 * recycled through a holder that is stored in the view tag.
 */
package com.galtedex.commonbusiness.ui.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.user.CompanyUserListRspEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

public class UserMangeAdapter extends BaseListAdapter<CompanyUserListRspEntity.CompanyUserEntity> {
    /**
     * Caches the four child views so that a recycled row avoids repeating the `findViewById`
     * lookups.
     */
    static class ViewHolder {
        private TextView userAccount;
        private TextView userName;
        private TextView waitingTag;
        private ImageView userImage;
    }

    /**
     * Type 0 shows the waiting tag. Any other type, including 1, hides it.
     */
    private int typeNormal = 0;
    private int typeOther = 1;


    public UserMangeAdapter(Context context,
                            List entities) {
        super(context, entities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is first inflated, and the holder is then stored in
        // the tag for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_user_mange, null);
            holder.userName = (TextView) convertView
                    .findViewById(R.id.item_user_manege_name);
            holder.userAccount = (TextView) convertView
                    .findViewById(R.id.item_user_manage_user_account);
            holder.waitingTag = (TextView) convertView
                    .findViewById(R.id.tv_user_management_wait);
            holder.userImage = (ImageView)convertView.findViewById(R.id.img_user);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompanyUserListRspEntity.CompanyUserEntity entity = getItem(position);
        holder.userAccount.setText(entity.getPhone());
        holder.userName.setText(entity.getUserName());
        // The tag visibility is set in both branches, so a recycled row cannot keep the state of
        // the item it showed before.
        if (entity.getType() == typeNormal) {
            holder.waitingTag.setVisibility(View.VISIBLE);
        } else {
            holder.waitingTag.setVisibility(View.GONE);
        }
        // This check runs on every bind, against the visitor flag that `UserManager` holds at that
        // moment.
        if(UserManager.getInstance().isVisitor()){
            holder.userImage.setVisibility(View.GONE);
        }
        return convertView;
    }
}
