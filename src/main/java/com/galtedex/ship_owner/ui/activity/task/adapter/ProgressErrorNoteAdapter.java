/*
 * Supplies rows for a list of error notes. getView reuses a recycled row when one is passed in,
 * otherwise it inflates item_error_note and attaches a ViewHolder as the row's tag. It then writes
 * the content of the item at that position into the row's text view. The holder's view fields are
 * filled by ButterKnife.bind in its constructor.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.ErrorListEntity;

import java.util.List;

/**
 * 异常备注
 *
 */
public class ProgressErrorNoteAdapter extends BaseListAdapter<ErrorListEntity.ExceptionBean> {
    /**
     * Used for the layout inflater in getView.
     */
    private Context context;

    public ProgressErrorNoteAdapter(Context context, List<ErrorListEntity.ExceptionBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row: inflate one and cache its holder in the tag,
        // so a reused row skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_error_note,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ErrorListEntity.ExceptionBean bean = getItem(position);
        // objectToString turns the note content into display text; only the text view is updated
        // per row.
        holder.tvErrorNote.setText(StringUtils.objectToString(bean.getContent()));

        return convertView;
    }

    /**
     * Holds one row's views; its constructor binds them, so it must be built from a view inflated
     * from item_error_note.
     */
    static class ViewHolder {
        @BindView(R.id.tv_error_note)
        TextView tvErrorNote;
        @BindView(R.id.ll_error_note)
        LinearLayout llErrorNote;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
