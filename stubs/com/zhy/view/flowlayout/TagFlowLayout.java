/*
 * Stand-in for com.zhy.view.flowlayout.TagFlowLayout of hongyangAndroid's flowlayout-lib (not
 * served by Maven Central): a FlowLayout of the adapter's tags; tapping a tag selects or
 * unselects it. Each tag view sits in a checkable frame, so state_checked selectors work.
 * Layout attribute (declared in res/values/libstubs.xml): app:max_select, the most tags selected
 * at once (-1, the default, for no limit; with 1 a tap moves the selection).
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the selection in memory only. It has no tag-click or select listener, no setMaxSelectCount
 * and no saving of the selection across a configuration change, all of which the library's
 * TagFlowLayout offers. Read the current choice through getSelectedList.
 */
public class TagFlowLayout extends FlowLayout {
    private final int maxSelect;
    private final Set<Integer> selected = new HashSet<>();
    private TagAdapter adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier("max_select", "attr", context.getPackageName())});
        maxSelect = a.getInt(0, -1);
        a.recycle();
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.onDataChanged = this::rebuild;
        rebuild();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            frame.setLayoutParams(tagView.getLayoutParams() != null ? generateLayoutParams(tagView.getLayoutParams())
                    : generateDefaultLayoutParams());
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setClickable(false);
            frame.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(frame);
            final int position = i;
            frame.setOnClickListener(v -> toggle(position));
            if (adapter.preChecked.contains(i)) {
                check(i, true);
            }
        }
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            check(position, false);
        } else if (maxSelect == 1 && selected.size() == 1) {
            check(selected.iterator().next(), false);
            check(position, true);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            check(position, true);
        }
    }

    private void check(int position, boolean checked) {
        TagView frame = (TagView) getChildAt(position);
        frame.setChecked(checked);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, frame.getChildAt(0));
        } else {
            selected.remove(position);
            adapter.unSelected(position, frame.getChildAt(0));
        }
    }

    private static final class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED) : state;
        }
    }
}
