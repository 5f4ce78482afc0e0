/*
 * Lets the user pick up to a given number of leaf categories from a three-level category tree and
 * returns them to the caller. A network load fills the first column, and each column's setData
 * marks its first row and cascades into the next column, so first level feeds second and second
 * feeds third. The header view holds the chosen leaves: third-level rows take their checked state
 * from it, and the confirm button returns its list under RESULT_KEY. Entries passed under
 * SELECTED_LIST_KEY seed the header, and SIZE_KEY caps how many may be chosen.
 */
package com.galtedex.commonbusiness.widget.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 多选--三级
 */
public class ThreeLevelMultiSelectActivity extends BaseActivity {

    /**
     * Intent extra holding the selection cap; it is read with a default of 0.
     */
    public static final String SIZE_KEY = "size";
    /**
     * Intent extra with a serialized list of entries already chosen, added to the header before
     * categories load.
     */
    public static final String SELECTED_LIST_KEY = "selected_list_key";
    /**
     * Result extra holding the header's list when the user confirms.
     */
    public static final String RESULT_KEY = "result_key";

    @BindView(R.id.multiSelectHeader)
    MultiSelectListHeaderView multiSelectHeader;
    @BindView(R.id.listFirstLevel)
    ListView listFirstLevel;
    @BindView(R.id.listSecondLevel)
    ListView listSecondLevel;
    @BindView(R.id.listThirdLevel)
    ListView listThirdLevel;
    @BindView(R.id.tvMultiSelectReset)
    TextView tvMultiSelectReset;
    @BindView(R.id.tvMultiSelectMakeTrue)
    TextView tvMultiSelectMarkTrue;
    @BindView(R.id.llMultiSelectBtn)
    LinearLayout llMultiSelectBtn;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    /**
     * Cap from SIZE_KEY. toggleSelection refuses a new check once the header holds this many
     * items, so with the default 0 no item can be added.
     */
    private int maxSelectCount;
    /**
     * Row index each single-choice column selects when it receives new data.
     */
    private final int defaultPosition = 0;

    /**
     * Full tree from the server; the lower columns index into it through the first adapter's
     * selected position.
     */
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> categoryList;
    private FirstLevelAdapter firstLevelAdapter;
    private SecondLevelAdapter secondLevelAdapter;
    private ThirdLevelAdapter thirdLevelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_three_level_select;
    }

    @Override
    protected void initData() {
        // The cast assumes the extra is a list of category entities. Null, meaning no extra,
        // leaves the header empty.
        List<GoodsCategoryListRspEntity.GoodsCategoryEntity> ps = (List<GoodsCategoryListRspEntity.GoodsCategoryEntity>)
                getIntent().getSerializableExtra(SELECTED_LIST_KEY);
        if (ps != null) {
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity brandEntity : ps) {
                multiSelectHeader.addItem(brandEntity);
            }
        }

        loadCategories();
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("选择上载货品");
        mytitlebar.setFinishActivity(this);
        firstLevelAdapter = new FirstLevelAdapter(mContext, null);
        secondLevelAdapter = new SecondLevelAdapter(mContext, null);
        thirdLevelAdapter = new ThirdLevelAdapter(mContext, null);
        listFirstLevel.setAdapter(firstLevelAdapter);
        listSecondLevel.setAdapter(secondLevelAdapter);
        listThirdLevel.setAdapter(thirdLevelAdapter);
        maxSelectCount = getIntent().getIntExtra(SIZE_KEY, 0);

        // Removing a chip from the header changes the selection, so the third column re-reads its
        // checked state and drops the tick on that entry if it is shown.
        multiSelectHeader.setOnItemClickListener((view, position, item) -> {
            multiSelectHeader.removeAt(position);
            thirdLevelAdapter.refreshCheckedState();
        });

        tvMultiSelectMarkTrue.setOnClickListener(view -> {
            Intent o = new Intent();
            // Returns the header's list itself; the cast relies on that list being Serializable.
            o.putExtra(RESULT_KEY, (Serializable) multiSelectHeader.getData());
            setResult(RESULT_OK, o);
            finish();
        });

        tvMultiSelectReset.setOnClickListener(view -> resetSelection());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Empties the header and re-syncs the visible third column; the first and second columns keep
     * their positions.
     */
    private void resetSelection() {
        multiSelectHeader.clearItems();
        thirdLevelAdapter.refreshCheckedState();
    }

    private void loadCategories() {
        // The dialog is dismissed on both the success and the error path.
        showProgressDialog(true);
        RequestManager.getGoodsCategoryList(new SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            @Override
            public void success(GoodsCategoryListRspEntity goodsCategoryListRspEntity) {
                ThreeLevelMultiSelectActivity.this.dismissProgressDialog();
                // categoryList must be set before setData, because setData calls loadSecondLevel,
                // which reads categoryList.
                categoryList = goodsCategoryListRspEntity.getGoodsCategoryList();
                firstLevelAdapter.setData(categoryList);
                categoryList.get(defaultPosition).setChecked(true);
            }

            @Override
            public void error(int eCode, String eMessage) {
                super.error(eCode, eMessage);
                ThreeLevelMultiSelectActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Third-level rows are the children of the second-level child at position under the selected
     * first-level entry. For example, first selection 2 and position 1 show
     * categoryList.get(2).getChildrens()[1].getChildrens().
     */
    private void loadThirdLevel(int position) {
        List<GoodsCategoryListRspEntity.GoodsCategoryEntity> thirdLevel =
                Arrays.asList(categoryList.get(firstLevelAdapter.getSelectedPosition()).getChildrens()[position].getChildrens());
        thirdLevelAdapter.setData(thirdLevel);
    }

    /**
     * The second column shows the children array of the first-level entry at position; setting it
     * cascades into the third column through SecondLevelAdapter.setData.
     */
    private void loadSecondLevel(int position) {
        List<GoodsCategoryListRspEntity.GoodsCategoryEntity> secondLevel =
                Arrays.asList(categoryList.get(position).getChildrens());
        secondLevelAdapter.setData(secondLevel);
    }

    /**
     * Single-choice column: selectedPosition and each entity's checked flag together mark the one
     * highlighted row.
     */
    class FirstLevelAdapter extends BaseListAdapter<GoodsCategoryListRspEntity.GoodsCategoryEntity> {

        private int selectedPosition = 0;

        public FirstLevelAdapter(Context mContext, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> data) {
            super(mContext, data);
        }

        /**
         * Clears every checked flag, marks index 0 and loads its children before handing the list
         * to the base adapter, so the list needs at least one entry.
         */
        @Override
        public void setData(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> data) {
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : data) {
                entity.setChecked(false);
            }
            data.get(0).setChecked(true);
            loadSecondLevel(defaultPosition);
            selectedPosition = defaultPosition;
            super.setData(data);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        class FirstViewHolder {
            TextView nameText;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FirstViewHolder holder;
            // View-holder reuse: a recycled row keeps its holder in the tag, so only new rows
            // inflate the layout and look up tv_text.
            if (convertView == null) {
                convertView = LayoutInflater.from(ThreeLevelMultiSelectActivity.this.mContext).inflate(R.layout.item_multi_select_first_level_layout, null);
                holder = new FirstViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(holder);
            } else {
                holder = (FirstViewHolder) convertView.getTag();
            }

            GoodsCategoryListRspEntity.GoodsCategoryEntity item = getItem(position);
            holder.nameText.setText(item.getDisplayName());
            // The selected state gives the row its highlighted look, taken from the checked flag.
            holder.nameText.setSelected(item.isChecked());

            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row already selected does nothing. Otherwise the new row is
                    // checked, the old one is unchecked, and the second column reloads, which in
                    // turn reloads the third.
                    if (position != selectedPosition) {
                        item.setChecked(true);
                        FirstLevelAdapter.this.getItem(selectedPosition).setChecked(false);
                        selectedPosition = position;
                        loadSecondLevel(position);
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Same single-choice behaviour as the first column, one level down.
     */
    class SecondLevelAdapter extends BaseListAdapter<GoodsCategoryListRspEntity.GoodsCategoryEntity> {

        private int selectedPosition = 0;

        public SecondLevelAdapter(Context mContext, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> data) {
            super(mContext, data);
        }

        @Override
        public void setData(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> data) {
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : data) {
                entity.setChecked(false);
            }
            data.get(0).setChecked(true);
            // loadThirdLevel reads the first adapter's selected position, so the third column
            // follows the chosen first-level entry.
            loadThirdLevel(defaultPosition);
            selectedPosition = defaultPosition;
            super.setData(data);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        class SecondViewHolder {
            TextView nameText;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SecondViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ThreeLevelMultiSelectActivity.this.mContext).inflate(R.layout.item_multi_select_second_level_layout, null);
                holder = new SecondViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(holder);
            } else {
                holder = (SecondViewHolder) convertView.getTag();
            }

            GoodsCategoryListRspEntity.GoodsCategoryEntity item = getItem(position);
            holder.nameText.setText(item.getDisplayName());
            holder.nameText.setSelected(item.isChecked());

            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switching rows reloads the third column for the tapped child.
                    if (position != selectedPosition) {
                        item.setChecked(true);
                        SecondLevelAdapter.this.getItem(selectedPosition).setChecked(false);
                        selectedPosition = position;
                        loadThirdLevel(position);
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Multi-choice column whose checked flags are set from the header in both refreshCheckedState
     * and getView.
     */
    class ThirdLevelAdapter extends BaseListAdapter<GoodsCategoryListRspEntity.GoodsCategoryEntity> {

        public ThirdLevelAdapter(Context mContext, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> data) {
            super(mContext, data);
        }

        @Override
        public void setData(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> data) {
            // Flags left from an earlier visit are overwritten to match the header once the new
            // data is in place.
            super.setData(data);
            refreshCheckedState();
        }

        /**
         * Sets each shown entity's flag to whether some header item has an equal getId value; a
         * null or empty header list clears every flag. For example, header ids {5, 9} and shown
         * ids {4, 5} leave 4 unchecked and 5 checked.
         */
        public void refreshCheckedState() {
            List selectedList = multiSelectHeader.getData();
            if (selectedList == null || selectedList.isEmpty()) {
                for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : list) {
                    entity.setChecked(false);
                }
            } else {
                for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : list) {
                    entity.setChecked(false);
                    for (GoodsCategoryListRspEntity.GoodsCategoryEntity selected : (List<GoodsCategoryListRspEntity.GoodsCategoryEntity>) selectedList) {
                        if (entity.getId() == selected.getId()) {
                            entity.setChecked(true);
                            break;
                        }
                    }
                }
            }
            // Redraws the rows so the new flags show.
            notifyDataSetChanged();
        }

        class ThirdViewHolder {
            TextView nameText;
            ImageView checkIcon;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ThirdViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ThreeLevelMultiSelectActivity.this.mContext).inflate(R.layout.item_multi_select_third_level_layout, null);
                holder = new ThirdViewHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_text);
                holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            } else {
                holder = (ThirdViewHolder) convertView.getTag();
            }

            GoodsCategoryListRspEntity.GoodsCategoryEntity item = getItem(position);
            holder.nameText.setText(item.getDisplayName());
            // Rendering re-syncs the flag from the header through containsItem, so a row's tick
            // matches the header even if its flag was changed elsewhere.
            if (multiSelectHeader.containsItem(item)) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }

            holder.nameText.setSelected(item.isChecked());
            if (item.isChecked()) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space, so the row layout does not shift when it
                // toggles.
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }

            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requests the opposite of the current flag. If toggleSelection refuses, the
                    // redraw shows the unchanged state.
                    toggleSelection(item, !item.isChecked());
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    /**
     * Updates both the entity flag and the header. With a cap of 3 and three items in the header,
     * tapping an unchecked row shows the dialog and returns with nothing changed, while tapping a
     * checked row passes willChecked false and removes it.
     */
    private void toggleSelection(GoodsCategoryListRspEntity.GoodsCategoryEntity item, boolean willChecked) {
        if (willChecked && multiSelectHeader.getItemCount() >= maxSelectCount) {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("最多选择三个上载货品")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", null)
                    .show();
            return;
        }
        // willChecked is the negation of the current flag, so flipping the flag here sets it to
        // willChecked.
        item.setChecked(!item.isChecked());
        if (willChecked) {
            multiSelectHeader.addItem(item);
        } else {
            multiSelectHeader.removeItem(item);
        }
    }

}
