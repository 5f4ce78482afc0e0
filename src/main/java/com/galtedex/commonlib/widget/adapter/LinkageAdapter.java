/*
 * Shows the display names of one level of a multistage picker in plain list rows and colours the
 * checked item blue. The checked flags live on the IMultistageItem objects, so setSelectedPosition
 * changes state shared with anyone who holds the same list.
 */
package com.galtedex.commonlib.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.multistage.IMultistageItem;

import java.util.ArrayList;

/**
 * Rows of one level of a multistage choice; the checked item is shown in blue.
 */
public class LinkageAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<IMultistageItem> items;

    public LinkageAdapter(Context context, ArrayList<IMultistageItem> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<IMultistageItem>() : items;
    }

    /**
     * Checks the item at position and unchecks the others.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            // Any position outside the list, such as -1, leaves every item unchecked.
            items.get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public IMultistageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which the cast below relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        IMultistageItem item = items.get(position);
        TextView textView = (TextView) convertView;
        textView.setText(item.getDisplayName());
        // The colour is set on every bind, because a recycled row keeps the colour of its last
        // item.
        textView.setTextColor(context.getResources().getColor(item.isChecked() ? R.color.common_blue : R.color.text_black));
        return convertView;
    }
}
