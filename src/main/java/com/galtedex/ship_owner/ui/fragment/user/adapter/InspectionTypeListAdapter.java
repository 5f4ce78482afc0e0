/*
 * Shows each inspection type as a check box and records every tick on its DictEntity, so the state
 * survives view recycling. getCheckedList walks the whole list and returns the ticked entries in
 * list order.
 */
package com.galtedex.ship_owner.ui.fragment.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galtedex.commonbusiness.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Ship inspection types as check boxes; a tick is kept on the entry itself.
 */
public class InspectionTypeListAdapter extends BaseListAdapter<DictEntity> {

    public InspectionTypeListAdapter(Context context, List<DictEntity> list) {
        super(context, list);
    }

    /**
     * 选中的检查类型
     */
    public ArrayList<DictEntity> getCheckedList() {
        ArrayList<DictEntity> checked = new ArrayList<>();
        // A null list gives an empty result, not null.
        if (list != null) {
            for (DictEntity entity : list) {
                if (entity.isChecked()) {
                    checked.add(entity);
                }
            }
        }
        return checked;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_type, null);
        }
        final DictEntity entity = getItem(position);
        CheckBox checkBox = convertView.findViewById(R.id.cb_inspection_type);
        // Removing the listener first keeps the setChecked below from writing this row's state
        // into the item the recycled view showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(entity.getItemName());
        checkBox.setChecked(entity.isChecked());
        // The listener captures this row's entity, so a tick updates the entry shown now.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> entity.setChecked(isChecked));
        return convertView;
    }
}
