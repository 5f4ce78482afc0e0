/*
 * Shows a dimmed list dialog anchored to the bottom of the screen, with 40dp text rows backed by a
 * typed label-to-value map. The title is hidden unless text is set. setItems fills dataMap and a
 * lazily created adapter before the dialog is first shown. onCreate then inflates the shared list
 * layout, applies the stored title and cancel flag, caps the list at six rows and sets up the
 * dimmed window. A row tap reports to the listener, highlights that row and dismisses the dialog
 * after a short delay.
 */
package com.galtedex.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class BottomListDialogNoTittle<T> extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Context context;
    private TextView titleView;
    private ListView listView;
    private OnItemClickListener<T> itemClickListener;
    /**
     * Maps each label to the caller's value in insertion order. A repeated label keeps only its
     * latest value but appears again as a row.
     */
    private LinkedHashMap<String, T> dataMap = new LinkedHashMap<>();
    private ItemTextAdater adapter;
    private String title;
    /**
     * Label painted in the accent colour, compared with equals against every row.
     */
    private String selectedItem;
    /**
     * Read only in onCreate, so setting it after creation has no effect.
     */
    boolean cancelVisible = false;
    private LinearLayout cancelLayout;
    /**
     * Row height in pixels for 40dp. Six times it is the list cap, for example 720px at density 3.
     */
    private final int itemHeight = ScreenUtils.dipToPx(getContext(), 40.0F);
    private TextView placeholderView;

    /**
     * Defaults to the library's list dialog style.
     */
    public BottomListDialogNoTittle(Context context) {
        this(context, R.style.list_dialog_style);
        this.context = context;
    }

    public BottomListDialogNoTittle(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        // Bound to the background container in onCreate, so tapping it closes a showing dialog.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_dialog);
        titleView = findViewById(R.id.tvDialogTitle);
        // Hidden first so that, without title text, the header stays hidden whatever the layout
        // declares.
        titleView.setVisibility(View.GONE);
        cancelLayout = findViewById(R.id.ll_list_dialog_cancel);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        cancelLayout.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout dialogBg = findViewById(R.id.dialogBg);
        listView = findViewById(R.id.listItems);
        // limit the list to at most six rows
        listView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs once on the first draw after layout. Rows added later do not re-check the
                // cap.
                listView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = listView.getHeight();
                final int maxHeight = itemHeight * 6;
                if (height > maxHeight) {
                    listView.getLayoutParams().height = maxHeight;
                }
                // Cancels this draw pass so the first frame is not drawn at the uncapped height.
                return false;
            }
        });
        // The adapter is null if setItems was not called before onCreate, and later items then
        // never reach this list.
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        dialogBg.setOnClickListener(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.5f;
        window.setAttributes(windowParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // With this flag on a focusable window, the dialog does not interact with the input
        // method, so the keyboard does not open.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        windowParams.x = 0;
        windowParams.y = -1000;
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(windowParams);
        KeyboardUtils.hideKeyboard(getContext());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes labels in the order of all setItems calls.
        String key = adapter.getItem(position);
        if (itemClickListener != null) {
            // The sentinel label reports -1, an empty key and a null value.
            if (key.equals("不选")) {
                itemClickListener.onItemChosen(-1, "", null);
            } else {
                // Every label here came from setItems, so get returns the stored value, which may
                // itself be null.
                itemClickListener.onItemChosen(position, key, dataMap.get(key));
            }
        }
        // The label is recorded even without a listener, so the row shows highlighted if the
        // dialog is reopened.
        selectedItem = key;
        adapter.notifyDataSetChanged();
        if (isShowing()) {
            // The 100 ms delay lets the highlight repaint before the dialog closes.
            titleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100);
        }
    }

    /**
     * Appends to the existing rows and values. The listener replaces any earlier one.
     */
    public BottomListDialogNoTittle<T> setItems(LinkedHashMap<String, T> items,
                                        OnItemClickListener<T> itemClickListener) {
        this.dataMap.putAll(items);
        if (adapter == null) {
            adapter = new ItemTextAdater();
        }
        adapter.addItems(items.keySet());
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * After onCreate only the text changes, so a title view hidden for lack of text stays hidden.
     */
    public BottomListDialogNoTittle<T> setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
        return this;
    }

    /**
     * Returns void, so unlike setTitle it cannot be chained.
     */
    public void setCancelVisible(boolean visible) {
        this.cancelVisible = visible;
    }

    /**
     * Works before or after creation, and it repaints only once an adapter exists.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps row labels in order and builds each row as a LinearLayout with one centred TextView.
     */
    private class ItemTextAdater extends BaseAdapter {

        List<String> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vItem = convertView;
            // The TextView is tagged with the dialog class so that recycled rows can find it with
            // findViewWithTag.
            if (vItem == null) {
                vItem = new LinearLayout(getContext());
                TextView tvItem = new TextView(getContext(), null, R.style.black_more_large_text_style);
                tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tvItem.setTag(BottomListDialogNoTittle.class);
                tvItem.setGravity(Gravity.CENTER);
                ((LinearLayout) vItem).addView(tvItem, ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);

            }
            TextView tv = ((TextView) vItem.findViewWithTag(BottomListDialogNoTittle.class));
            // Both colours are set on every bind, so a recycled row loses any earlier highlight.
            if (getItem(position).equals(selectedItem)) {
                tv.setTextColor(Color.parseColor("#0062FD"));
            } else {
                tv.setTextColor(Color.BLACK);
            }
            tv.setText(getItem(position));
            return vItem;
        }

        private void addItems(Collection<String> strings) {
            items.addAll(strings);
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public interface OnItemClickListener<T> {
        /**
         * which is the list position, or -1 for the sentinel row.
         */
        void onItemChosen(int which, String key, T value);
    }

}
