/*
 * Feeds a ListView with typhoon rows showing the id, the name, the English name and a checkbox
 * that mirrors each entity's checked flag. Rows are reused through a ViewHolder stored in the
 * view's tag. Tapping a row flips the flag on the entity itself and reports the typhoon id and its
 * new state to the listener. It then refreshes the list, so every checkbox is redrawn from the
 * entities.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.MapTyphoonRspEntity;

import java.util.List;

public class SelectTyphoonAdapter extends BaseListAdapter<MapTyphoonRspEntity.TyphoonEntity>
{

    /**
     * Called on each row tap with the typhoon id and the state after the flip.
     */
    private SelectTyphoonListener selectTyphoonListener;

    public SelectTyphoonAdapter(Context context, List<MapTyphoonRspEntity.TyphoonEntity> list, SelectTyphoonListener selectTyphoonListener)
    {
        super(context, list);
        this.selectTyphoonListener = selectTyphoonListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A fresh row is inflated and its ViewHolder is bound once; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weather_typhoon_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        MapTyphoonRspEntity.TyphoonEntity typhoonInfo = getItem(position);
        holder.tvItemSelectTyphoonId.setText(typhoonInfo.getTfId());
        holder.tvItemSelectTyphoonName.setText(typhoonInfo.getName());
        holder.tvItemSelectTyphoonNameEnglish.setText(typhoonInfo.getEnName());
        // The checkbox is set from the model on every bind, so a recycled row never keeps the
        // state of the item it showed before.
        holder.cbItemSelectTyphoon.setChecked(typhoonInfo.isChecked());
        // The listener is replaced on each bind so it captures the item now at this position, not
        // the one the recycled view held.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag is flipped first and the new value is reported after, so a row that was
                // checked sends false.
                typhoonInfo.setChecked(!typhoonInfo.isChecked());
                selectTyphoonListener.onTyphoonClick(typhoonInfo.getTfId(), typhoonInfo.isChecked());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder
    {
        @BindView(R.id.tv_item_select_typhoon_id)
        TextView tvItemSelectTyphoonId;
        @BindView(R.id.tv_item_select_typhoon_name)
        TextView tvItemSelectTyphoonName;
        @BindView(R.id.tv_item_select_typhoon_name_english)
        TextView tvItemSelectTyphoonNameEnglish;
        @BindView(R.id.cb_item_select_typhoon)
        CheckBox cbItemSelectTyphoon;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectTyphoonListener
    {
        void onTyphoonClick(String tfId, boolean isCheck);
    }
}
