/*
 * Supplies rows for a list of reply strings, inflating item_task_msg once per new row and reusing
 * the tagged ViewHolder for recycled rows. getView fetches each item, but none of the holder's
 * four text views is written.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.adapter.BaseListAdapter;

import java.util.List;

public class ReplyDynamicAdapter extends BaseListAdapter<String> {
    List<String> datas;

    public ReplyDynamicAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and tagged with its holder; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String info = getItem(position);
        return convertView;
    }

    /**
     * Holds the four TextViews of a reply row. ButterKnife binds them in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_111)
        TextView tv111;
        @BindView(R.id.reply_name)
        TextView replyName;
        @BindView(R.id.reply_talk_type)
        TextView replyTalkType;
        @BindView(R.id.reply_time)
        TextView replyTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
