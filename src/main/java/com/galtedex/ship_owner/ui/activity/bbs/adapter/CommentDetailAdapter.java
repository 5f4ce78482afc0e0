/*
 * Shows comment strings in a ListView-style adapter, one inflated row per item with a reused
 * tagged ViewHolder. Only the name and comment text views are written; the holder binds five
 * further views that getView leaves untouched.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.adapter.BaseListAdapter;

import java.util.List;

public class CommentDetailAdapter extends BaseListAdapter<String> {
    List<String> datas;

    public CommentDetailAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.datas = datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are inflated only when none is recycled. Otherwise the holder comes from the view's
        // tag, so the two text views written below must be set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_comment_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String info = getItem(position);

        // Every row gets the same fixed name label; only commentInfo depends on the item.
        holder.commentName.setText("孔明：");
        holder.commentInfo.setText(info);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.comment_headphoto)
        ImageView commentHeadphoto;
        @BindView(R.id.comment_name)
        TextView commentName;
        @BindView(R.id.comment_company)
        TextView commentCompany;
        @BindView(R.id.comment_job)
        TextView commentJob;
        @BindView(R.id.comment_info)
        TextView commentInfo;
        @BindView(R.id.comment_time)
        TextView commentTime;
        @BindView(R.id.comment_reply)
        TextView commentReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
