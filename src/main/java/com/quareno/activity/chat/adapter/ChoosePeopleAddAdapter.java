/*
 * List adapter for choosing people. Each row shows an AssignsEntity's user name with its remark in
 * parentheses, and a button that opens a one-to-one chat with that person's chat name.
 */
package com.quareno.activity.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quareno.R;
import com.quareno.R2;
import com.quareno.entity.other.AssignsEntity;
import com.galtedex.commonbusiness.manager.CbPageManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

/**
 * @Description 选人
 **/


public class ChoosePeopleAddAdapter extends BaseListAdapter<AssignsEntity> {

    public ChoosePeopleAddAdapter(Context context, List<AssignsEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and recycled, with their ViewHolder kept in the view's tag.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_choose_signer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AssignsEntity entity = getItem(position);

        String tempRemark = StringUtils.nullToEmpty(entity.getRemark());
        // Example: user name X with remark Y shows X(Y); an empty or null remark shows just X.
        if (!TextUtils.isEmpty(tempRemark)) {
            tempRemark = "(" + tempRemark + ")";
        }
        tempRemark = StringUtils.nullToEmpty(entity.getUserName() + tempRemark);
        holder.choosePeopleName.setText(tempRemark);
        // The listener is replaced on every bind, so it always uses the entity at the row's
        // current position; an empty chat name shows an error toast instead of opening a chat.
        holder.tvCommunication.setOnClickListener(v -> {
            String tempChatId = StringUtils.nullToEmpty(entity.getChatUserName());
            if (TextUtils.isEmpty(tempChatId)) {
                ToastUtils.showToast(this.context, "数据异常，请重启后再试");
            } else {
                CbPageManager.openChat(context, false, tempChatId);
            }
        });
        return convertView;
    }

    /**
     * ButterKnife fills the two fields from the row view when the holder is created.
     */
    static class ViewHolder {
        @BindView(R2.id.choose_people_name)
        TextView choosePeopleName;
        @BindView(R2.id.tv_communication)
        TextView tvCommunication;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
