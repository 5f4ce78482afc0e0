/*
 * Fills a wrapping flexbox with one clickable text tag per entry and hides the whole layout when
 * there are no entries. Each tag view carries its entity as its view tag, which is the only way
 * the click listener learns which entry was chosen.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_owner.R;

import java.util.List;

public class CornerTagLayout<T extends CornerTagLayout.ITagEntity> extends FlexboxLayout {

    /**
     * A plain AdapterView listener reused for tags; it receives null as the parent and zero as
     * position and id.
     */
    private AdapterView.OnItemClickListener itemClickListener;


    public CornerTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CornerTagLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // 自动换行
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setData(List<T> datas) {
        populate(datas);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void populate(List<T> datas) {
        // Null or empty input hides the layout and returns before removeAllViews, so earlier tags
        // remain as hidden children.
        if (datas == null || datas.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        // Old tags are cleared so repeated setData calls replace the tags rather than append to
        // them.
        removeAllViews();

        for (T tag : datas) {
            // Null entries are skipped and leave no gap.
            if (tag == null) {
                continue;
            }
            // Inflated without a parent, so layout params are set explicitly below.
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_history_tag_layout, null);
            textView.setText(tag.getTagName());

            textView.setTag(tag);
            MarginLayoutParams marginLayoutParams = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams
                    .WRAP_CONTENT);
            // 5 dp on every side, converted to pixels for this screen.
            marginLayoutParams.setMargins(ScreenUtils.dipToPx2(getContext(), 5.0F), ScreenUtils.dipToPx2(getContext(),
                    5.0F), ScreenUtils.dipToPx2(getContext(), 5.0F), ScreenUtils.dipToPx2(getContext(), 5.0F));

            textView.setLayoutParams(marginLayoutParams);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(null, v, 0, 0);
                    }
                }
            });
            addView(textView);
        }
    }

    public interface ITagEntity {
        String getTagName();
    }
}
