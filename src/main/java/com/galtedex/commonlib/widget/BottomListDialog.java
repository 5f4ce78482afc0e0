/*
 * Shows a dimmed list dialog anchored to the bottom of the screen, with one text label per row,
 * and reports the tapped row to one of two callbacks. Callers fill it before it is first shown.
 * setItems keeps a label-to-value map and setStringItems keeps a label-to-index map, and both
 * append labels to one adapter that is created lazily. onCreate inflates the layout, applies the
 * title and cancel settings stored earlier, caps the list height and attaches the adapter.
 * onItemClick then notifies a listener, marks the row so the adapter paints it in the accent
 * colour, and dismisses shortly after.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class BottomListDialog<T> extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Context context;
    private TextView titleView;
    private ListView listView;
    private OnItemClickListener<T> itemClickListener;
    private OnItemClickListener2 stringItemClickListener;
    /**
     * Maps each label to the caller's value for setItems, in insertion order. A repeated label
     * overwrites its earlier value, but its row is still appended again to the adapter.
     */
    private LinkedHashMap<String, T> dataMap = new LinkedHashMap<>();
    /**
     * Maps each label to its array position for setStringItems. With duplicate labels the last
     * position wins, and onItemClick only uses this map to check membership.
     */
    private LinkedHashMap<String, Integer> indexMap = new LinkedHashMap<>();
    private ItemTextAdater adapter;
    private String title;
    /**
     * Label of the row drawn in the accent colour. It is compared with equals, so every row
     * carrying the same label is highlighted.
     */
    private String selectedItem;
    /**
     * Read only in onCreate, so changing it after the dialog has been created does not change the
     * cancel row.
     */
    boolean cancelVisible = false;
    boolean showTitle = true;
    private LinearLayout cancelLayout;
    private RelativeLayout titleLayout;
    /**
     * Row height in pixels for 50dp. It sizes each row, and six times it caps the list, so at
     * density 2 rows are 100px and the list is at most 600px.
     */
    private final int itemHeight = ScreenUtils.dipToPx(getContext(), 50.0F);

    /**
     * Uses the library's list dialog style and leaves showTitle true, so the title bar is shown.
     */
    public BottomListDialog(Context context) {
        this(context, R.style.list_dialog_style);
        this.context = context;
    }

    public BottomListDialog(Context context, boolean showTitle) {
        this(context, R.style.list_dialog_style);
        this.context = context;
        // When false, onCreate hides the whole title bar even if title text was set.
        this.showTitle = showTitle;
    }

    public BottomListDialog(Context context, int themeResId) {

        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_dialog);
        titleView = findViewById(R.id.tvDialogTitle);
        cancelLayout = findViewById(R.id.ll_list_dialog_cancel);
        titleLayout = findViewById(R.id.rlDialogTitle);
        // The title view is only switched to visible when there is text. With an empty or null
        // title it keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (showTitle) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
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
                // Removing itself first means the cap is checked once, on the first draw after
                // layout. Rows added later do not re-trigger it.
                listView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = listView.getHeight();
                final int maxHeight = itemHeight * 6;
                if (height > maxHeight) {
                    listView.getLayoutParams().height = maxHeight;
                }
                // Returning false cancels this draw pass, so the first frame is not drawn at the
                // uncapped height.
                return false;
            }
        });
        // The adapter is null if no items were supplied before onCreate. Items added later go into
        // an adapter this list never receives.
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        dialogBg.setOnClickListener(this);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.5f;
        window.setAttributes(windowParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Setting FLAG_ALT_FOCUSABLE_IM on a focusable window stops it from interacting with the
        // input method, so opening the list does not raise the keyboard.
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
        // Position indexes the combined label list built by every setItems and setStringItems
        // call, in call order.
        String key = adapter.getItem(position);
        // Only one listener is notified, and the typed listener takes precedence when both are
        // set.
        if (itemClickListener != null) {
            // A row with this sentinel label reports -1, an empty key and a null value, which lets
            // a caller offer a row for making no choice.
            if (key.equals("不选")) {
                itemClickListener.onItemChosen(-1, "", null);
            } else {
                // A label absent from dataMap, such as one added only through setStringItems, gets
                // no callback, but the row is still marked and the dialog still closes.
                if (dataMap.containsKey(key))
                    itemClickListener.onItemChosen(position, key, dataMap.get(key));
            }
        } else if (stringItemClickListener != null) {
            if (key.equals("不选")) {
                stringItemClickListener.onTextItemChosen("", -1);
            } else {
                // The reported index is the list position, not the stored array index. For
                // example, after two setItems rows, string item 0 is reported as 2.
                if (indexMap.containsKey(key))
                    stringItemClickListener.onTextItemChosen(key, position);
            }
        }
        // The label is recorded even when no callback fired, so reopening the same instance shows
        // this row highlighted.
        selectedItem = key;
        adapter.notifyDataSetChanged();
        if (isShowing()) {
            // The 100 ms delay lets the highlighted row repaint before the dialog closes.
            // titleView only serves as a view to post on.
            titleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100);
        }
    }

    /**
     * Appends rather than replaces, so repeated calls add rows and merge values into dataMap,
     * while the listener replaces any earlier one.
     */
    public BottomListDialog<T> setItems(LinkedHashMap<String, T> items,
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
     * Maps each string to its array index and appends all strings to the adapter in array order,
     * duplicates included.
     */
    public BottomListDialog setStringItems(String[] items,
                                           OnItemClickListener2 itemClickListener) {

        for (int i = 0; i < items.length; i++) {
            indexMap.put(items[i], i);
        }
        if (adapter == null) {
            adapter = new ItemTextAdater();
        }
        adapter.addItems(Arrays.asList(items));
        this.stringItemClickListener = itemClickListener;
        return this;
    }

    /**
     * Before onCreate the text is only stored. Afterwards it updates the view's text but not its
     * visibility.
     */
    public BottomListDialog<T> setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
        return this;
    }

    /**
     * Only stores the flag, which onCreate applies.
     */
    public BottomListDialog setCancelVisible(boolean visible) {
        this.cancelVisible = visible;
        return this;
    }

    /**
     * Can be called before or after creation, and it repaints only once an adapter exists.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the row labels in order and builds each row in code as a LinearLayout holding one
     * centred TextView.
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
            // New rows only are built here. The TextView is tagged with the dialog class so that
            // recycled rows can find it again through findViewWithTag.
            if (vItem == null) {
                vItem = new LinearLayout(getContext());
                TextView tvItem = new TextView(getContext(), null, R.style.black_more_large_text_style);
                // The 15dp size is applied after construction, so it overrides any text size from
                // the style.
                tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tvItem.setTag(BottomListDialog.class);
                tvItem.setGravity(Gravity.CENTER);
                ((LinearLayout) vItem).addView(tvItem, ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);

            }
            TextView tv = ((TextView) vItem.findViewWithTag(BottomListDialog.class));
            // Both colours are set on every bind, which clears a highlight left on a recycled row.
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

    public interface OnItemClickListener2 {
        /**
         * index is the list position, or -1 together with an empty value for the sentinel row.
         */
        void onTextItemChosen(String value, int index);
    }
}
