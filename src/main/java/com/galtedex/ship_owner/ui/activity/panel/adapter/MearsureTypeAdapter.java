/*
 * Shows a list of dictionary entries as checkbox rows and reports taps to an outside listener.
 * Each row's checkbox mirrors the entity's checked flag, so selection state lives in the entities.
 * reset clears every flag, getCheckedItems reads the flags back, and a tap calls the listener and
 * then redraws.
 */
package com.galtedex.ship_owner.ui.activity.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;

import java.util.ArrayList;
import java.util.List;

public class MearsureTypeAdapter extends BaseListAdapter<DictListRspEntity.DictEntity> {
    private AdapterView.OnItemSelectedListener itemSelectedListener;

    public MearsureTypeAdapter(Context context, List<DictListRspEntity.DictEntity> data) {
        super(context, data);
    }

    /**
     * Clears the flag on every entry in the list field and redraws, so every checkbox shows
     * unchecked.
     */
    public void reset() {
        for (DictListRspEntity.DictEntity entity : list) {
            entity.setChecked(false);
        }
        notifyDataSetChanged();
    }


    /**
     * Returns a new list of the entries whose flag is set, in data order; the list is empty when
     * none are checked.
     */
    public ArrayList<DictListRspEntity.DictEntity> getCheckedItems() {
        ArrayList<DictListRspEntity.DictEntity> list = new ArrayList<>();
        for (DictListRspEntity.DictEntity entity : getData()) {
            if (entity.isChecked()) {
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_mearsure_type, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
            holder.typeText = (TextView) convertView.findViewById(R.id.item_type_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DictListRspEntity.DictEntity dictEntity = getItem(position);
        holder.checkBox.setChecked(dictEntity.isChecked());
        holder.typeText.setText(dictEntity.getItemName());

        // Only position reaches the listener: parent and view are null and id is 0, so a listener
        // must not rely on them. notifyDataSetChanged after the call redraws the rows, so any flag
        // the listener changed on the entity shows in its checkbox.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(null, null, position, 0L);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    static class ViewHolder {
        private CheckBox checkBox;
        private TextView typeText;
    }
}
