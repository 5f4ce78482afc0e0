/*
 * Shows a list of dictionary entries as check boxes and keeps the selection inside the entries
 * through their checked flag, so the list itself is the only selection state. getView binds each
 * row from that flag and installs a click handler. The handler flips the flag, first clearing the
 * other entries when the adapter was built for single selection, then calls the optional listener
 * and redraws. The query methods read the same flags back in list order, and the select methods
 * overwrite them before a redraw.
 */
package com.galtedex.ship_owner.ui.fragment.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;

import java.util.ArrayList;
import java.util.List;

public class FilterGridViewAdapter extends BaseListAdapter<DictListRspEntity.DictEntity> {

    /**
     * Optional, and null until set. After each row click it is called with only the position
     * filled in.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Fixed at construction. When false, a click clears every entry before the clicked one is
     * toggled.
     */
    private boolean multiSelect;

    /**
     * @param isMultiSelect 是否多选
     */
    public FilterGridViewAdapter(Context context, List<DictListRspEntity.DictEntity> list, boolean isMultiSelect) {
        super(context, list);
        multiSelect = isMultiSelect;
    }

    /**
     * Resets every entry and redraws. The click handler and selectByValue also call it.
     */
    public void clearChecked(){
        for (DictListRspEntity.DictEntity bean:
        list) {
            bean.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的值
     */
    public ArrayList<String> getCheckedValues(){
        // Collects the values of all checked entries in list order. The result is an empty list
        // when nothing is checked.
        ArrayList<String> result = new ArrayList<>();
        for (DictListRspEntity.DictEntity bean:
                list) {
            if(bean.isChecked()){
                result.add(bean.getItemValue());
            }
        }
        return result;
    }

    /**
     * Returns the value of the earliest checked entry in list order, or an empty string when
     * nothing is checked.
     */
    public String getFirstCheckedValue(){
        for (DictListRspEntity.DictEntity bean:
                list) {
            if(bean.isChecked()){
                return bean.getItemValue();
            }
        }
        return "";
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if( convertView == null ){
            // The holder is stored as the tag, so a recycled view reuses it and skips the id
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_checkbox, null);
            holder = new ViewHolder(convertView);
            
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final DictListRspEntity.DictEntity bean = getItem(position);
        holder.cbItemFilter.setChecked(bean.isChecked());  // 选中
        // One specific item name is shown under a different label. Every other entry shows its own
        // name.
        if("定向推送".equals(bean.getItemName())){
            holder.cbItemFilter.setText("货主推送");
        }else{
            holder.cbItemFilter.setText(bean.getItemName());
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear runs before the toggle, so in single-select mode the clicked entry
                // always reads false below and ends up checked. Clicking the selected row
                // therefore keeps it selected.
                if(!multiSelect){
                    // 不是多选, 清除其他选中的, 也就是一个单选
                    clearChecked();
                }
                if(bean.isChecked() == false){
                    bean.setChecked(true);
                }else{
                    bean.setChecked(false);
                }

                if(itemSelectedListener != null){
                    // The listener gets a null parent, a null view and id 0, so only the position
                    // carries information. It runs before the redraw.
                    itemSelectedListener.onItemSelected(null, null, position, 0);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener){
        itemSelectedListener = listener;
    }

    /**
     * 选中position 的值
     */
    public void selectPosition(int position){
        // Unlike selectByValue this does not go through clearChecked, so only one redraw happens.
        // The position must be a valid index, or list.get throws.
        for (DictListRspEntity.DictEntity bean:
                list) {
            bean.setChecked(false);
        }
        list.get(position).setChecked(true);
        notifyDataSetChanged();
    }

    /**
     * 选中 ItemValue
     */
    public void selectByValue(String value){
        clearChecked();
        for (DictListRspEntity.DictEntity bean:
                list) {
            // Stops at the first match, so with duplicate values only the earliest entry is
            // checked. An unmatched value leaves everything cleared. Each entry's value must be
            // non-null, because equals is called on it.
            if (bean.getItemValue().equals(value)) {
                bean.setChecked(true);
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the row's check box, which ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.cb_item_filter)
        CheckBox cbItemFilter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
