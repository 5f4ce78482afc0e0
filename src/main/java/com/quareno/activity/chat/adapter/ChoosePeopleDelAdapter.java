package com.quareno.activity.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quareno.R;
import com.quareno.entity.chat.ImGroupInfoEntity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Task-group members to pick for removal: a tap toggles a member's check mark.
 */
public class ChoosePeopleDelAdapter extends BaseListAdapter<ImGroupInfoEntity.MembersBean> {

    public ChoosePeopleDelAdapter(Context context, List<ImGroupInfoEntity.MembersBean> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_del_member, parent, false);
        }
        ImGroupInfoEntity.MembersBean member = getItem(position);
        ((TextView) convertView.findViewById(R.id.choose_people_name)).setText(member.getUserName());
        ((CheckBox) convertView.findViewById(R.id.cb_choose_people)).setChecked(member.isCheck());
        return convertView;
    }

    public void toggleSelect(int position) {
        getItem(position).setCheck(!getItem(position).isCheck());
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selected().size();
    }

    /**
     * The chat user names of the checked members, comma-separated.
     */
    public String getSelectedChatUserNames() {
        List<String> names = new ArrayList<>();
        for (ImGroupInfoEntity.MembersBean member : selected()) {
            names.add(member.getChatUserName());
        }
        return StringUtils.join(names, ",");
    }

    /**
     * The names of the checked members as shown, joined by "、".
     */
    public String getSelectedUserNames() {
        List<String> names = new ArrayList<>();
        for (ImGroupInfoEntity.MembersBean member : selected()) {
            names.add(member.getUserName());
        }
        return StringUtils.join(names, "、");
    }

    public void removeSelected() {
        Iterator<ImGroupInfoEntity.MembersBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isCheck()) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    private List<ImGroupInfoEntity.MembersBean> selected() {
        List<ImGroupInfoEntity.MembersBean> selected = new ArrayList<>();
        for (ImGroupInfoEntity.MembersBean member : list) {
            if (member.isCheck()) {
                selected.add(member);
            }
        }
        return selected;
    }
}
