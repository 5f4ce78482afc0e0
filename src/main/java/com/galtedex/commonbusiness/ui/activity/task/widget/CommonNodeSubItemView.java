/*
 * Renders one node item as an editable row whose input depends on the item's data type: free text
 * (0), a time picked from a dialog (1), a number (2), or a choice from the item's sub-items (3).
 * bindItem first resets the row, hiding every input, dropping the click listener and detaching
 * this view's last watchers, because the same view is rebound to other items as the list scrolls.
 * Every edit or pick then writes the new value straight into the bound item and notifies the
 * change listener.
 */
package com.galtedex.commonbusiness.ui.activity.task.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.task.NoteProgressDetailsEntity;
import com.galtedex.commonbusiness.ui.activity.task.adapter.AddTaskNodeAdapter;
import com.galtedex.commonbusiness.widget.PickerViewManager;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.widget.BottomListDialog;

import java.util.LinkedHashMap;
import java.util.List;

public class CommonNodeSubItemView extends LinearLayout {

  /**
   * Watchers from the latest bind, kept only so the next bind can detach them from the reused
   * EditTexts.
   */
  private TextWatcher stringWatcher;
  private TextWatcher numberLimitWatcher;
  private TextWatcher numberWatcher;


  public CommonNodeSubItemView(Context context) {
    super(context);
  }

  public CommonNodeSubItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public CommonNodeSubItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  public void bindItem(NoteProgressDetailsEntity.NodeItem data,
      int viewMode, int pickMode,
      AddTaskNodeAdapter.OnContentChangedListener contentListener) {
    EditText stringContentEditText = findViewById(R.id.ed_text_str);
    EditText numberContentEditText = findViewById(R.id.ed_text_num);
    TextView spinnerContentTextView = findViewById(R.id.textv_spiner);
    TextView timeContentTextView = findViewById(R.id.textv_time);
    ImageView arrowImg = (ImageView) findViewById(R.id.iv_item_add_task_progress_arrow);
    // A null selected value is shown as empty text, and empty text decides the arrow state below.
    String nodeContent = StringUtils.nullToEmpty(data.getSelectedValue());

    setOnClickListener(null);
    // Without removal, a watcher from an earlier bind would keep writing edits into that earlier
    // item's data.
    stringContentEditText.removeTextChangedListener(stringWatcher);
    numberContentEditText.removeTextChangedListener(numberLimitWatcher);
    numberContentEditText.removeTextChangedListener(numberWatcher);
    stringContentEditText.setVisibility(GONE);
    numberContentEditText.setVisibility(GONE);
    spinnerContentTextView.setVisibility(GONE);
    timeContentTextView.setVisibility(GONE);
    arrowImg.setVisibility(GONE);
    // Any other data type leaves every input hidden and the row without a click listener.
    switch (data.getDataType()) {
      case 0:
        stringContentEditText.setVisibility(VISIBLE);
        // Text is set before the watcher is added, so filling in the stored value does not write
        // it back or notify the listener.
        stringContentEditText.setText(nodeContent);
        stringContentEditText.setHint("请输入" + data.getItemName());

        stringContentEditText.addTextChangedListener(stringWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count,
              int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before,
              int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            // Stored trimmed, so text made only of spaces counts as empty for the adapter's
            // checks.
            data.setSelectedValue(stringContentEditText.getText().toString().trim());
            if (contentListener != null) {
              contentListener.onContentChanged();
            }
          }
        });
        break;
      case 1:
        timeContentTextView.setVisibility(VISIBLE);
        arrowImg.setVisibility(TextUtils.isEmpty(nodeContent) ? VISIBLE : GONE);
        // Drop the seconds part of a full time value
        if (nodeContent.split(":").length >= 3) {
          timeContentTextView.setText(nodeContent.substring(0, nodeContent.lastIndexOf(":")));
        } else {
          timeContentTextView.setText(nodeContent);
        }
        setOnClickListener(v -> {
          KeyboardUtils.hideKeyboard(getContext());
          // A view mode of 1 keeps the time fixed, though the keyboard is still hidden first.
          if (viewMode == 1) {
            return;
          }

          // Pick mode 0 opens the default picker and any other value the range picker; both store
          // the formatted date as the value.
          if (pickMode == 0) {
            PickerViewManager.create(getContext()).showDefaultTimePicker((date, v1) -> {
              String str = StringUtils.formatDateTime(date);
              timeContentTextView.setText(str);
              data.setSelectedValue(str);
              arrowImg.setVisibility(GONE);
              if (contentListener != null) {
                contentListener.onContentChanged();
              }
            });
          } else {
            PickerViewManager.create(getContext()).showRangeTimePicker((date, v1) -> {
              String str = StringUtils.formatDateTime(date);
              timeContentTextView.setText(str);
              data.setSelectedValue(str);
              arrowImg.setVisibility(GONE);
              if (contentListener != null) {
                contentListener.onContentChanged();
              }
            });
          }
        });
        break;
      case 2:
        numberContentEditText.setVisibility(VISIBLE);
        numberContentEditText.setText(nodeContent);
        numberContentEditText.setHint("请输入" + data.getItemName());

        // This limit watcher is added before numberWatcher, so it sees each change first and
        // numberWatcher then reads the value from the field text.
        numberContentEditText.addTextChangedListener(numberLimitWatcher = new TextLimitUtils(getContext(), "", 999999.999, 3, 0));
        numberContentEditText.addTextChangedListener(numberWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count,
              int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before,
              int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            data.setSelectedValue(numberContentEditText.getText().toString().trim());
            if (contentListener != null) {
              contentListener.onContentChanged();
            }
          }
        });
        break;
      case 3:
        spinnerContentTextView.setVisibility(VISIBLE);
        arrowImg.setVisibility(TextUtils.isEmpty(nodeContent) ? VISIBLE : GONE);

        List<NoteProgressDetailsEntity.NodeItem.SubItemEntity> subItems =
            data.getSubItem();
        spinnerContentTextView.setText(nodeContent);
        // With no sub-items no click listener is set, so the row only shows its stored text.
        if (subItems != null && subItems.size() > 0) {
          // Keyed by sub-item name; a repeated name keeps the first position but maps to the later
          // entry.
          LinkedHashMap<String, NoteProgressDetailsEntity.NodeItem.SubItemEntity> linkedHashMap = new LinkedHashMap<>();
          for (int i = 0; i < subItems.size(); i++) {
            linkedHashMap.put(subItems.get(i).getItemName(), subItems.get(i));
          }
          // The map is built once per bind and captured, so each click opens a fresh dialog over
          // the same choices.
          setOnClickListener(v -> {
            BottomListDialog<NoteProgressDetailsEntity.NodeItem.SubItemEntity> bottomListDialog =
                new BottomListDialog<>(getContext());
            bottomListDialog.setTitle("请选择");
            // Marks the current choice by its displayed name.
            bottomListDialog.setSelectedItem(spinnerContentTextView.getText().toString());
            bottomListDialog.setItems(linkedHashMap,
                (position, text, subItemEntity) -> {
                  spinnerContentTextView.setText(subItemEntity.getItemName());
                  // The sub-item's name, not the entity, becomes the item's selected value.
                  data.setSelectedValue(subItemEntity.getItemName());
                  arrowImg.setVisibility(GONE);
                  if (contentListener != null) {
                    contentListener.onContentChanged();
                  }
                });
            bottomListDialog.show();
          });
        } else {
          spinnerContentTextView.setVisibility(VISIBLE);
        }
        break;
    }
  }
}
