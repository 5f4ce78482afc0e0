/*
 * Vertical list of fuel entry rows, each pairing a fuel type picked from a bottom dialog with a
 * typed quantity. It starts with two rows, and the row added while the list is empty gets an arrow
 * instead of a delete button. Rows read the option list stored by setData when their picker opens,
 * so setData must come before a pick. Adding or removing a row renumbers the titles, and removing
 * also calls the item-changed listener. validateInput rejects half-filled rows, while the getters
 * collect the names and counts of complete rows in the same order.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.fuel.FuelAddListEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 加油品名与数量的输入列表
 */
public class FuelAddLayout extends LinearLayout {

    /**
     * Must be set before any row is removed, since removeView calls it directly.
     */
    private OnItemChangedListener listener;
    /**
     * Option list shared by every row's picker; while it is null or empty, opening a picker only
     * shows a prompt.
     */
    private List<FuelAddListEntity.FuelAddEntity> fuelAddEntities;

    public FuelAddLayout(Context context) {
        super(context);
        init();
    }

    public FuelAddLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FuelAddLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The first addItem runs with no children, so it builds the row without a delete button; the
     * second builds one with it.
     */
    private void init() {
        setOrientation(VERTICAL);
        addItem();    //默认有两个
        addItem();
    }

    /**
     * Numbers the titles from 1 in child order. For example, after the middle one of three rows is
     * removed, the former third row becomes number 2. Every child is cast to FuelItem, so no other
     * view type may be added to this layout.
     */
    private void refreshTitles() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            FuelItem child = (FuelItem) getChildAt(i);
            child.setTitle("品名" + (i + 1));
        }
    }

    /**
     * 判断输入是否合法
     *
     * @return true合法
     */
    public boolean validateInput() {
        // Stops at the first half-filled row, shows the matching prompt and returns false. Rows
        // with neither a name nor a count pass. For example, a fuel type picked with an empty or
        // blank count returns false with the quantity prompt.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            FuelItem fuelItem = (FuelItem) getChildAt(i);
            if (fuelItem.hasFuelName() && !fuelItem.hasFuelCount()) {
                ToastUtils.showToast(getContext(), "请输入加油数量");
                return false;
            }
            if (!fuelItem.hasFuelName() && fuelItem.hasFuelCount()) {
                ToastUtils.showToast(getContext(), "请选择品名");
                return false;
            }
        }
        return true;
    }

    /**
     * Empties each row but keeps them all, so getCount is unchanged afterwards.
     */
    public void clearItems() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            FuelItem fuelItem = (FuelItem) getChildAt(i);
            fuelItem.reset();
        }
    }

    /**
     * 任意一个有数据，就返回true
     */
    public boolean hasSelectedFuel() {
        // Only complete rows count; a row with just a name or just a count does not make this
        // true.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            FuelItem fuelItem = (FuelItem) getChildAt(i);
            if (fuelItem.isComplete()) {
                return true;
            }
        }
        return false;
    }

    public int getCount() {
        return getChildCount();
    }

    /**
     * Skips incomplete rows exactly as getFuelNameList does, so index i in both lists refers to
     * the same row. For example, rows (A, "10"), (nothing, ""), (B, "5.5") give ["10", "5.5"].
     */
    public List<String> getFuelCountList() {
        int childCount = getChildCount();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            FuelItem fuelItem = (FuelItem) getChildAt(i);
            if (fuelItem.isComplete()) {
                result.add(fuelItem.getFuelCount());
            }
        }
        return result;
    }

    /**
     * Holds each complete row's selected fuel value, not the name shown in the picker.
     */
    public List<String> getFuelNameList() {
        int childCount = getChildCount();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            FuelItem fuelItem = (FuelItem) getChildAt(i);
            if (fuelItem.isComplete()) {
                result.add(fuelItem.getFuelName());
            }
        }
        return result;
    }

    /**
     * Overridden so that a row's delete button renumbers the titles and reports the change through
     * the listener.
     */
    @Override
    public void removeView(View view) {
        super.removeView(view);
        refreshTitles();

        listener.onItemChanged();
    }

    /**
     * Stores the list reference only; choices already made in rows are kept.
     */
    public void setData(List<FuelAddListEntity.FuelAddEntity> fuelEntities) {
        this.fuelAddEntities = fuelEntities;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the row count after adding. A row gets a delete button unless the list was empty
     * when it was added.
     */
    public int addItem() {
        FuelItem fuelItem;
        if (getChildCount() == 0) {
            fuelItem = new FuelItem(getContext(), false);
        } else {
            fuelItem = new FuelItem(getContext(), true);
        }
        addView(fuelItem);
        refreshTitles();
        return getChildCount();
    }

    private void reserved() {}

    public interface OnItemChangedListener {
        void onItemChanged();
    }

    /**
     * Inner, non-static class, so each row reads the outer option list and removes itself through
     * the outer removeView override.
     */
    public class FuelItem extends LinearLayout {

        @BindView(R.id.tv_fuel_name)
        TextView tvFuelName;            // 品名n
        @BindView(R.id.tv_fuel_select)
        TextView tvFuelSelect;          // 品名选择
        @BindView(R.id.iv_fuel_delete)
        ImageView ivFuelDelete;         // 删除
        @BindView(R.id.et_fuel_count)
        EditText etFuelCount;           // 加油数量
        @BindView(R.id.ll_fuel_name_layout)
        LinearLayout llFuelNameLayout;  // 品名选择点击区域

        /**
         * Null until the user picks an option; getFuelName returns "" while it is null.
         */
        private FuelAddListEntity.FuelAddEntity selectedEntity;
        /**
         * When true, a trailing decimal point typed into the count is removed.
         */
        boolean integerOnly = false;    //控制是否使用整数

        /**
         * hasDelete chooses between a working delete button and a plain arrow icon.
         */
        public FuelItem(Context context, boolean hasDelete) {
            super(context);
            initLayout(hasDelete);
        }

        /**
         * The constructors that take attributes always create a row with a delete button.
         */
        public FuelItem(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            initLayout(true);
        }

        public FuelItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initLayout(true);
        }

        /**
         * Complete means a fuel type has been picked and the trimmed count is not empty.
         */
        public boolean isComplete() {
            return !TextUtils.isEmpty(getFuelName()) && !TextUtils.isEmpty(getFuelCount());
        }

        public boolean hasFuelName() {
            return !TextUtils.isEmpty(getFuelName());
        }

        public String getFuelCount() {
            // Trimmed, so a count made only of spaces counts as empty.
            return etFuelCount.getText().toString().trim();
        }

        public String getFuelName() {
            // Returns the entity's fuel value, while the picker and tvFuelSelect show its fuel
            // name.
            return null != selectedEntity ? selectedEntity.getFuelValue() : "";
        }

        public void setTitle(String title) {
            tvFuelName.setText(title);
        }

        public boolean hasFuelCount() {
            return !TextUtils.isEmpty(getFuelCount());
        }

        private void initLayout(boolean hasDelete) {
            setOrientation(VERTICAL);
            // Inflates into this row, so the returned root is the row itself; the bind call must
            // run before any bound field below is used.
            View root = LayoutInflater.from(getContext()).inflate(R.layout.item_fuel_add_layout, this, true);
            ButterKnife.bind(root);

            if (hasDelete) {
                ivFuelDelete.setImageResource(R.mipmap.icon_delete);
                ivFuelDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes through the outer removeView override, which renumbers the titles
                        // and notifies the listener.
                        getFuelAddLayout().removeView(FuelItem.this);
                    }
                });
            } else {
                // No click listener is set here, so the arrow does nothing on tap.
                ivFuelDelete.setImageResource(R.mipmap.ic_right_arrow);
            }
            llFuelNameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFuelPicker();
                }
            });
            //设置数量输入限制
            etFuelCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Changing s inside this callback calls the watcher again with the new text,
                    // so each pass removes one character until the text is accepted.
                    String str = s.toString();
                    //如果整数限制并以"."结尾  删除“.”
                    if (integerOnly && str.endsWith(".")) {
                        // Example: with integerOnly set, "12." becomes "12".
                        s.clear();
                        s.insert(0, str.substring(0, str.length() - 1));
                        str = s.toString();
                    }
                    //如果包含小数点就做小数位数限制
                    if (str.contains(".")) {
                        //如果以"."开头，删除"."，改为0.
                        if (str.startsWith(".")) {
                            // The whole text is replaced, so typing "." into an empty field gives
                            // "0.".
                            s.clear();
                            s.insert(0, "0" + ".");
                            str = s.toString();
                        }
                        // Splits on a literal dot. For example, "12.345" gives ["12", "345"];
                        // three decimals is more than two, so the last character is dropped to
                        // make "12.34". A pasted "1.23456" is cut back one character per nested
                        // call until it reads "1.23".
                        String[] split = str.split("\\.");
                        if (split.length > 1 && split[1].length() > 2) {
                            s.clear();
                            s.insert(0, str.substring(0, str.length() - 1));
                            str = s.toString();
                        }
                    }
                }
            });
        }

        /**
         * Clears the displayed type, the count and the selection, so the row is neither complete
         * nor half-filled afterwards.
         */
        public void reset() {
            tvFuelSelect.setText("");
            etFuelCount.setText("");
            selectedEntity = null;
        }

        private void showFuelPicker() {
            // The list comes from setData; while it is unset or empty, the user is asked to choose
            // a refuelling location first.
            if (null == fuelAddEntities || fuelAddEntities.isEmpty()) {
                ToastUtils.showToast(getContext(), "请先选择加油地点");
                return;
            }
            BottomListDialog<FuelAddListEntity.FuelAddEntity> wspListDialog = new BottomListDialog<>(getContext());
            // Keyed by display name in list order; if two entities share a name, the later one
            // replaces the earlier at the first one's position.
            LinkedHashMap<String, FuelAddListEntity.FuelAddEntity> maps = new LinkedHashMap<>();
            for (FuelAddListEntity.FuelAddEntity fuelAddEntity : fuelAddEntities) {
                maps.put(fuelAddEntity.getFuelName(), fuelAddEntity);
            }
            if (null != selectedEntity) {
                wspListDialog.setSelectedItem(selectedEntity.getFuelName());
            }
            wspListDialog.setItems(maps, new BottomListDialog.OnItemClickListener<FuelAddListEntity.FuelAddEntity>() {
                @Override
                public void onItemChosen(int position, String text, FuelAddListEntity.FuelAddEntity bean) {
                    // Stores the entity for getFuelName and shows its display name in the row.
                    selectedEntity = bean;
                    tvFuelSelect.setText(selectedEntity.getFuelName());
                }
            }).show();
        }

        /**
         * Gives the row's listeners access to the enclosing list.
         */
        final FuelAddLayout getFuelAddLayout() {
            return FuelAddLayout.this;
        }
    }
}
