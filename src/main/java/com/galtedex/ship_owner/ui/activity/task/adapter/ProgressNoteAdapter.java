/*
 * Shows one row per node of a port task: the node name, plus a marker image that is hidden for
 * node status 0 and shown for any other status. Rows are recycled through a ViewHolder stored in
 * the view's tag, so the view lookups run only when a row view is first inflated.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.MyTaskNoteListEntity;

import java.util.List;

public class ProgressNoteAdapter extends BaseListAdapter<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> {

Context mContext;
    public ProgressNoteAdapter(Context context, List<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {//如果没缓存，就创建ViewHolder
            convertView = LayoutInflater.from(mContext).inflate(R.layout.progress_note_item, null);
            holder = new ViewHolder(convertView);//让holder去绑定所有的控件
            convertView.setTag(holder);
        } else {//如果有缓存，就拿出来用
            holder = (ViewHolder) convertView.getTag();
        }
        // The text and the marker visibility are both set on every call, so a recycled row never
        // keeps the previous node's state.
        MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity bean = getItem(position);

        holder.textNote.setText(bean.getNodeName());
        if(bean.getNodeStatus() == 0){
            holder.imgIschose.setVisibility(View.GONE);
        } else {
            holder.imgIschose.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
    /**
     * holder 缓存
     */
    static class ViewHolder {
        @BindView(R.id.text_note)
        TextView textNote;
        @BindView(R.id.img_ischose)
        ImageView imgIschose;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        /**
         * ButterKnife.bind fills the four annotated fields from the row view, so a missing id
         * fails here, when the row is first created.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
