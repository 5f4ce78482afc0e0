/*
 * Shows the people who can be chosen as signer, each row giving a name with a bracketed remark and
 * a communication button. The button's listener compares the row's chat account with the current
 * user's account, which it reads from `UserManager`. It shows a toast when the row's account is
 * empty or is the user's own.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.waybill.AssignsEntity;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.List;

/**
 * 选择签收人的适配器
 */

public class SignerAdapter extends BaseListAdapter<AssignsEntity> {
    public SignerAdapter(Context context, List<AssignsEntity> entities) {
        super(context, entities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_signer, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssignsEntity entity = getItem(position);
        //姓名
        String assignName = entity.getAssignName();
        // `objectToString` turns the remark into a string, and the code then compares it with ""
        // to choose the bracket text.
        String remark = StringUtils.objectToString(entity.getRemark());
        String remarkStr;
        // An empty remark gives "(无)". A name "A" with remark "x" gives "A(x)". A null name
        // becomes "null" in the concatenation, for example "null(无)".
        if (remark.equals("")) {
            remarkStr = "(无)";
        } else {
            remarkStr = "(" + remark + ")";
        }
        String nameStr = assignName + remarkStr;
        nameStr = StringUtils.objectToString(nameStr);
        holder.choosePeopleName.setText(nameStr);
        //对方的环信账号
        holder.tvCommunication.setOnClickListener(v -> {
            // The chat name is read when the button is tapped, not when the row is bound. An empty
            // account is checked first, so an empty account never reaches the self comparison.
            String chatUserName = entity.getChatUserName();
            chatUserName = StringUtils.objectToString(chatUserName);
            // Reads the current user's chat name through `getUserEntity().getUcUser()` on each
            // tap.
            String myChatName = UserManager.getInstance().getUserEntity().getUcUser().getChatUserName();
            if (chatUserName.equals("")) {
                ToastUtils.showToast(context, "对方聊天帐号不存在，不能聊天");
            } else if (chatUserName.equals(myChatName)) {
                ToastUtils.showToast(context, "不能和自己聊天");
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.choose_people_name)
        TextView choosePeopleName;
        @BindView(R.id.tv_communication)
        TextView tvCommunication;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
