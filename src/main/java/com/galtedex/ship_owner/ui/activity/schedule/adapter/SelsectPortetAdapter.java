/*
 * Supplies a list widget with one row per string in the given list. Each row is inflated from
 * item_select_etlist and shows its string in the et_name text view. getView reuses recycled rows:
 * it keeps the looked-up TextView in a ViewHolder stored as the row's tag, so findViewById runs
 * only when a row is first inflated.
 */
package com.galtedex.ship_owner.ui.activity.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtedex.ship_owner.R;

import java.util.List;

public class SelsectPortetAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private ViewHolder viewHolder;

    public SelsectPortetAdapter(Context context,List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_select_etlist, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.et_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nameText.setText(items.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView nameText;
    }
}
