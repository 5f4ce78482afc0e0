/*
 * Renders one editable field of a task node row, choosing one of four input widgets from the
 * item's data type and writing every edit back into the bound NodeItem's selected value. bindItem
 * is the only entry point. It first resets the row: it clears the click listener, removes the text
 * watchers and hides every widget, so a reused view carries no state from its last item. It then
 * shows one widget and wires its change path. Each change path stores the new value on the item
 * before calling the optional content-changed listener, so the caller always sees the item already
 * updated.
 */
package com.galtedex.ship_owner.ui.activity.task.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_owner.ui.activity.task.adapter.AddTaskNodeAdapter;
import com.galtedex.ship_owner.ui.widget.PickerViewManager;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Expects to be inflated with a layout containing the five child ids looked up in bindItem; the
 * constructors do no setup of their own.
 */
public class NodeSubItemView extends LinearLayout {

    /**
     * These three fields hold the watchers attached by the previous bindItem call so they can be
     * removed before new ones are added. Without them, a reused view would keep writing its text
     * into the old item.
     */
    private TextWatcher strWatcher;
    private TextWatcher numLimitWatcher;
    private TextWatcher numWatcher;

    public NodeSubItemView(final Context context) {
        super(context);
    }

    public NodeSubItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NodeSubItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebinds this row to subItem. Only the time path reads status, where 1 makes the row ignore
     * taps, and pickerType, where 0 selects the default picker and any other value the alternative
     * one. changedListener may be null.
     */
    public void bindItem(final NoteProgressDetailsEntity.NodeItem subItem, final int status, final int pickerType, final AddTaskNodeAdapter.OnContentChangedListener changedListener) {
        EditText editTextStr = findViewById(R.id.ed_text_str);
        EditText editTextNum = findViewById(R.id.ed_text_num);
        TextView textViewSpinner = findViewById(R.id.textv_spiner);
        final TextView textViewTime = findViewById(R.id.textv_time);
        final ImageView arrow = findViewById(R.id.iv_item_add_task_progress_arrow);

        // A null selected value becomes empty, so the later setText, isEmpty and split calls never
        // see null.
        String content = StringUtils.nullToEmpty(subItem.getSelectedValue());

        // 清除所有子项点击事件
        setOnClickListener(null);
        // Old watchers are detached before setText runs below; otherwise filling in the new
        // content would fire the previous item's watcher and store this item's text into it.
        editTextStr.removeTextChangedListener(strWatcher);
        editTextNum.removeTextChangedListener(numLimitWatcher);
        editTextNum.removeTextChangedListener(numWatcher);
        editTextStr.setVisibility(View.GONE);
        editTextNum.setVisibility(View.GONE);
        textViewSpinner.setVisibility(View.GONE);
        textViewTime.setVisibility(View.GONE);
        arrow.setVisibility(View.GONE);

        // Data type 0 is free text, 1 a time, 2 a number and 3 a pick from a list; any other value
        // leaves every widget hidden and the row without a click action.
        switch (subItem.getDataType()) {
            case 0:
                editTextStr.setVisibility(View.VISIBLE);
                editTextStr.setText(content);
                editTextStr.setHint("请输入" + subItem.getItemName());
                // The watcher is added after setText, so filling in the stored content does not
                // trigger a write-back or a change callback.
                editTextStr.addTextChangedListener(strWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Stores the trimmed text, so typing "  abc " saves "abc" while the field
                        // still shows the spaces.
                        subItem.setSelectedValue(editTextStr.getText().toString().trim());
                        if (changedListener != null) {
                            changedListener.onContentChanged();
                        }
                    }
                });
                break;
            case 3:
                textViewSpinner.setVisibility(View.VISIBLE);
                // The arrow shows only while nothing is chosen; a pick from the dialog hides it.
                arrow.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
                final List<NoteProgressDetailsEntity.NodeItem.SubItemEntity> subItems = subItem.getSubItem();
                textViewSpinner.setText(content);
                if (subItems != null && subItems.size() > 0) {
                    // LinkedHashMap keeps the list order for the dialog. Options with the same
                    // name collapse into one key: the later entity replaces the earlier one but
                    // keeps the first one's position.
                    final LinkedHashMap<String, NoteProgressDetailsEntity.NodeItem.SubItemEntity> items = new LinkedHashMap<>();
                    for (int i = 0; i < subItems.size(); i++) {
                        items.put(subItems.get(i).getItemName(), subItems.get(i));
                    }
                    setOnClickListener(v -> {
                        BottomListDialog<NoteProgressDetailsEntity.NodeItem.SubItemEntity> dialog = new BottomListDialog<>(getContext());
                        dialog.setTitle("请选择");
                        // Pre-selects the label currently shown, which is either the stored value
                        // or the last pick.
                        dialog.setSelectedItem(textViewSpinner.getText().toString());
                        dialog.setItems(items, (pos, label, entity) -> {
                            textViewSpinner.setText(entity.getItemName());
                            subItem.setSelectedValue(entity.getItemName());
                            arrow.setVisibility(View.GONE);
                            if (changedListener != null) {
                                changedListener.onContentChanged();
                            }
                        });
                        dialog.show();
                    });
                } else {
                    textViewSpinner.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                textViewTime.setVisibility(View.VISIBLE);
                arrow.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
                // When there are at least three colon-separated parts, the last part is dropped,
                // so "08:30:00" splits into 3 parts and shows as "08:30", while "08:30" is shown
                // unchanged.
                textViewTime.setText(content.split(":").length >= 3 ? content.substring(0, content.lastIndexOf(":")) : content);
                setOnClickListener(view -> {
                    // The keyboard is hidden before the status check, so tapping a locked row
                    // still dismisses it.
                    KeyboardUtils.hideKeyboard(getContext());
                    if (status == 1) {
                        return;
                    }
                    if (pickerType == 0) {
                        PickerViewManager.getInstance(getContext()).showDefaultTimePicker((date, v) -> {
                            // The picked date is formatted once and used for both the display and
                            // the stored value, so the two always match.
                            String time = StringUtils.formatDateTime(date);
                            textViewTime.setText(time);
                            subItem.setSelectedValue(time);
                            arrow.setVisibility(View.GONE);
                            if (changedListener != null) {
                                changedListener.onContentChanged();
                            }
                        });
                    } else {
                        PickerViewManager.getInstance(getContext()).showAlternativeTimePicker((date, v) -> {
                            String time = StringUtils.formatDateTime(date);
                            textViewTime.setText(time);
                            subItem.setSelectedValue(time);
                            arrow.setVisibility(View.GONE);
                            if (changedListener != null) {
                                changedListener.onContentChanged();
                            }
                        });
                    }
                });
                break;
            case 2:
                editTextNum.setVisibility(View.VISIBLE);
                editTextNum.setText(content);
                editTextNum.setHint("请输入" + subItem.getItemName());
                // Caps input at 999999.999. Because numWatcher reads the field's current text
                // rather than the editable it is handed, it stores whatever text this limiter
                // leaves.
                editTextNum.addTextChangedListener(numLimitWatcher = new TextLimitUtils(getContext(), "", 999999.999, 3, 0));
                editTextNum.addTextChangedListener(numWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The value is stored as trimmed text, not parsed; an empty field stores
                        // an empty string.
                        subItem.setSelectedValue(editTextNum.getText().toString().trim());
                        if (changedListener != null) {
                            changedListener.onContentChanged();
                        }
                    }
                });
                break;
            default:
                break;
        }

    }
}
