/*
 * Lists SpinerItemInfo names for a spinner popup in plain list rows and draws the row at
 * selectedIndex in blue. setData replaces the rows and the selection together, while setSelection
 * moves only the highlight. Each of them triggers a redraw.
 */
package com.galtedex.commonlib.widget.spinerPWAbout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.manager.PopWindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the spinner popup: the names of the items, the selected one in blue.
 */
public class AbstractSpinerAdapter<T> extends BaseAdapter {

    /**
     * Callback type for a clicked position and for the popup closing.
     */
    public interface IOnItemSelectListener {
        void onItemClick(int pos);

        void onDismiss();
    }

    private Context context;
    /**
     * Starts empty so that getCount works before setData. setData stores the given list itself,
     * which must not be null.
     */
    private List<PopWindowManager.SpinerItemInfo> list = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is blue until a selection is set. An index outside the list
     * colours no row.
     */
    private int selectedIndex;

    public AbstractSpinerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PopWindowManager.SpinerItemInfo> list, int selectedIndex) {
        this.list = list;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setSelection(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PopWindowManager.SpinerItemInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(list.get(position).getName());
        // The colour is set on every bind, since recycled rows keep their old colour.
        textView.setTextColor(context.getResources().getColor(position == selectedIndex ? R.color.common_blue : R.color.text_black));
        return convertView;
    }
}
