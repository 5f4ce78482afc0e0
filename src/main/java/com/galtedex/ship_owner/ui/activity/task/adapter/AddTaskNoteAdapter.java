/*
 * Renders the items of a progress node as form rows and collects what the user enters. Each row's
 * dataType picks one input: free text, a date-time picker, a number field, or a drop-down of sub
 * items. Every edit writes straight back into the matching DataBean's selected_str. Callers can
 * then use getIsSubItem_jsonFinish to check that every item has a value, and getSubItem_json to
 * turn the values into JSON.
 */
package com.galtedex.ship_owner.ui.activity.task.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.adapter.BaseAdapter;
import com.androidkun.adapter.ViewHolder;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.galtedex.ship.libs.util.ToastUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_owner.manager.PopWindowManager;
import com.galtedex.ship_owner.ui.widget.PickerViewManager;
import com.galtedex.commonlib.widget.spinerPWAbout.AbstractSpinerAdapter;
import com.galtedex.ship_owner.utils.StringUtils;
import com.galtedex.ship_owner.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTaskNoteAdapter extends BaseAdapter<NoteProgressDetailsEntity.DataBean> {

    /**
     * The same list the base adapter shows. Rows write user input into it by position, and the two
     * getters read it.
     */
    List<NoteProgressDetailsEntity.DataBean> datas;


    public AddTaskNoteAdapter(Context context, int layoutId, List<NoteProgressDetailsEntity.DataBean> datas) {
        super(context, R.layout.item_addtaskprogress, datas);
        this.datas = datas;
    }

    /**
     * Every item counts as required. The loop scans in order and stops at the first item whose
     * value is empty after StringUtils.getInfostr. It shows a toast with that item's name and
     * returns false. An empty list returns true.
     */
    public boolean getIsSubItem_jsonFinish(Context context) {
        boolean isnull_return = true;
        for (int i = 0; i < datas.size(); i++) {
            if (StringUtils.getInfostr(datas.get(i).getSelected_str()).equals("")) {
                ToastUtils.showToast(context, datas.get(i).getItemName() + "是必填项");
                isnull_return = false;
                return isnull_return;
            }
        }
        return isnull_return;
    }

    /**
     * Maps each item name to its non-empty value and serializes the map with Gson. Empty items are
     * left out, and a repeated name keeps the later value. Example: Weight = "12.5" and Remark =
     * "" give {"Weight":"12.5"}.
     */
    public String getSubItem_json() {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            if (!StringUtils.getInfostr(datas.get(i).getSelected_str()).equals("")) {
                params.put(datas.get(i).getItemName(), datas.get(i).getSelected_str());
            }
        }
        return new Gson().toJson(params);
    }


    /**
     * Rows are reused, so each branch shows its own input, hides the other three, and replaces
     * listeners left over from the row's previous item.
     */
    @Override
    public void convert(ViewHolder holder, final NoteProgressDetailsEntity.DataBean dataBean) {
        final LinearLayout ll_layout = holder.getView(R.id.reLayout_111);
        final EditText ed_text_str = holder.getView(R.id.ed_text_str);
        final EditText ed_text_num = holder.getView(R.id.ed_text_num);
        final TextView textv_spiner = holder.getView(R.id.textv_spiner);
        final TextView textv_time = holder.getView(R.id.textv_time);
        holder.setText(R.id.progress_item_name, StringUtils.getInfostr(dataBean.getItemName()));
        // The listeners below capture this position and write into datas at that index.
        final int adapterPosition = holder.getAdapterPosition();
        ImageView item_name_icon = holder.getView(R.id.progress_item_name_icon);
        int dataType = dataBean.getDataType();
        // Initial value for the visible input. It is read by position, so it reflects earlier
        // edits to this item.
        final String selected_str = StringUtils.getInfostr(datas.get(adapterPosition).getSelected_str());
        switch (dataType) {
            case 0:  //输入文字
                item_name_icon.setBackgroundResource(0);
                textv_time.setVisibility(View.GONE);
                ed_text_str.setVisibility(View.VISIBLE);
                ed_text_num.setVisibility(View.GONE);
                textv_spiner.setVisibility(View.GONE);
                // The watcher from this view's last binding is kept as a tag. Removing it before
                // setText stops that old watcher from copying this item's text into the previous
                // item.
                Object old_str_watcher = ed_text_str.getTag(R.id.ed_text_str);
                if (old_str_watcher instanceof TextWatcher) {
                    ed_text_str.removeTextChangedListener((TextWatcher) old_str_watcher);
                }
                ed_text_str.setText(selected_str);
                TextWatcher str_watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        datas.get(adapterPosition).setSelected_str(ed_text_str.getText().toString().trim());
                    }
                };
                ed_text_str.addTextChangedListener(str_watcher);
                // Stored so the next binding of this view can remove it.
                ed_text_str.setTag(R.id.ed_text_str, str_watcher);
                break;
            case 1:  //1表示日期时间选择器
                item_name_icon.setBackgroundResource(R.mipmap.icon_time1);
                textv_time.setVisibility(View.VISIBLE);
                ed_text_str.setVisibility(View.GONE);
                ed_text_num.setVisibility(View.GONE);
                textv_spiner.setVisibility(View.GONE);
                textv_time.setText(selected_str);
                textv_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a chosen time changes the value. Closing the picker without
                        // choosing leaves it as it was.
                        PickerViewManager.getInstance(context).showDateTimePickerView(new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                String date_time = StringUtils.DateTime2String(date);
                                textv_time.setText(date_time);
                                datas.get(adapterPosition).setSelected_str(date_time);
                            }
                        });
                    }
                });
                break;
            case 2:              //数字输入
                item_name_icon.setBackgroundResource(0);
                textv_time.setVisibility(View.GONE);
                ed_text_str.setVisibility(View.GONE);
                ed_text_num.setVisibility(View.VISIBLE);
                textv_spiner.setVisibility(View.GONE);
                // Two watchers are attached in this branch, so both are stored as an array and
                // both are removed on rebinding.
                Object old_num_watchers = ed_text_num.getTag(R.id.ed_text_num);
                if (old_num_watchers instanceof TextWatcher[]) {
                    for (TextWatcher old_watcher : (TextWatcher[]) old_num_watchers) {
                        ed_text_num.removeTextChangedListener(old_watcher);
                    }
                }
                ed_text_num.setText(selected_str);
                // Added before num_watcher, so it runs first on each change.
                TextWatcher range_watcher = new TextViewUtils(context, "", 999999.999, 3, 0);
                ed_text_num.addTextChangedListener(range_watcher);
                TextWatcher num_watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        datas.get(adapterPosition).setSelected_str(ed_text_num.getText().toString().trim());
                    }
                };
                ed_text_num.addTextChangedListener(num_watcher);
                // Both watchers are saved under the field's own id so the next binding can detach
                // them.
                ed_text_num.setTag(R.id.ed_text_num, new TextWatcher[]{range_watcher, num_watcher});
                break;
            case 3://子下拉项选择
                item_name_icon.setBackgroundResource(0);
                textv_time.setVisibility(View.GONE);
                ed_text_str.setVisibility(View.GONE);
                ed_text_num.setVisibility(View.GONE);
                textv_spiner.setVisibility(View.VISIBLE);
                final List<NoteProgressDetailsEntity.DataBean.PullItem> subItem = dataBean.getSubItem();
                textv_spiner.setText(selected_str);
                if (subItem != null && subItem.size() > 0) {
                    // Names of the sub items, in order. A picked position indexes into this list.
                    final List<String> list = new ArrayList<>();
                    for (int i = 0; i < subItem.size(); i++) {
                        list.add(subItem.get(i).getItemName());
                    }
                    textv_spiner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the drop-down anchored on the row layout, with the current
                            // label passed in. Picking an entry sets both the label and the item's
                            // value.
                            PopWindowManager.getInstance(context).showSpinerPopWindow(list, ll_layout, textv_spiner.getText().toString(), new AbstractSpinerAdapter.IOnItemSelectListener() {
                                @Override
                                public void onItemClick(int pos) {
                                    textv_spiner.setText("" + list.get(pos));
                                    datas.get(adapterPosition).setSelected_str("" + list.get(pos));
                                }

                                @Override
                                public void onPopDismiss() {
                                    // Resets the label colour to black whenever the popup closes.
                                    textv_spiner.setTextColor(context.getResources().getColor(R.color.text_black));
                                }
                            });
                        }
                    });
                } else {
                    textv_spiner.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

}
