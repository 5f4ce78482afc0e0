/*
 * Shows each comment string in a RecyclerView row, paired with the same fixed name label for every
 * entry. The item count comes from the list passed in.
 */
package com.galtedex.ship_owner.ui.activity.bbs.adapter;

import android.content.Context;

import com.androidkun.adapter.BaseAdapter;
import com.androidkun.adapter.ViewHolder;
import com.galtedex.ship_owner.R;

import java.util.List;

public class CommentAdapter extends BaseAdapter<String> {


    List<String> datas;

    public CommentAdapter(Context context, int layoutId, List<String> datas) {
        super(context, R.layout.item_bbs_comment, datas);
        this.datas = datas;
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        // The name label is constant text; only comment_info varies with the item.
        holder.setText(R.id.comment_name, "孔明：");
        holder.setText(R.id.comment_info, s);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
