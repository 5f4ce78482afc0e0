/*
 * Lets the user pick leaf goods categories from a three-column hierarchy fetched over the network,
 * then returns the picks to the caller. initData seeds the header strip with any entities already
 * chosen, then requests the category tree. Filling the first adapter starts a cascade: it selects
 * index 0 and fills the second column, which selects its own index 0 and fills the third, which
 * marks the rows found in the header. The header view holds the selection shared by all levels,
 * and the confirm button returns its list as the result.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.commonbusiness.entity.panel.GoodsCategoryListRspEntity.GoodsCategoryEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.RequestManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ThreeLevelSelectActivity extends BaseActivity {
    /**
     * Intent extra carrying a List of already selected entities, added to the header before the
     * tree loads.
     */
    public static final String SELECTED_LIST_KEY = "selected_list_key";
    /**
     * Intent extra for the maximum number of picks; when it is missing the value is 0, so every
     * attempt to check a third-level row shows the limit dialog.
     */
    public static final String SIZE = "size";
    /**
     * Result extra holding the header's entity list when the user confirms.
     */
    public static final String RESULT_KEY = "result_key";
    @BindView(R.id.list_first_level)
    ListView listFirstLevel;
    @BindView(R.id.list_second_level)
    ListView listSecondLevel;
    @BindView(R.id.list_third_level)
    ListView listThirdLevel;
    @BindView(R.id.tv_multi_select_reset)
    TextView tvMultiSelectReset;
    @BindView(R.id.tv_multi_select_mark_true)
    TextView tvMultiSelectMarkTrue;
    @BindView(R.id.ll_multi_select_btn)
    LinearLayout llMultiSelectBtn;
    @BindView(R.id.multi_select_header)
    MultiSelectListHeaderView multiSelectHeader;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;

    /**
     * Index that each single-choice column selects whenever it is refilled.
     */
    private final int DEFALUT_SELECT_POSITION = 0;
    private FirstLevelAdapter firstLevelAdapter;
    private SecondLevelAdapter secondLevelAdapter;
    private ThirdLevelAdapter thirdLevelAdapter;
    /**
     * Whole tree from the last successful response; the second and third columns are read from it
     * by the selected indices.
     */
    private List<GoodsCategoryEntity> goodsCategoryList;
    private int size;


    @Override
    protected int getLayoutId() {
        return R.layout.three_level_select_activity;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("选择上载货品");
        mytitlebar.setFinishActivity(this);
        // Adapters start with no list; data arrives only after the request started in initData
        // succeeds.
        firstLevelAdapter = new FirstLevelAdapter(mContext, null);
        secondLevelAdapter = new SecondLevelAdapter(mContext, null);
        thirdLevelAdapter = new ThirdLevelAdapter(mContext, null);

        listFirstLevel.setAdapter(firstLevelAdapter);
        listSecondLevel.setAdapter(secondLevelAdapter);
        listThirdLevel.setAdapter(thirdLevelAdapter);

        size = getIntent().getIntExtra(SIZE, 0);

        multiSelectHeader.setOnItemClickListener(new MultiSelectListHeaderView.OnHeaderItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MultiSelectListHeaderItem multiSelectListHeaderItem) {
                // Removing a chip must re-sync the third column, because its check marks are
                // derived from the header contents.
                multiSelectHeader.removeAt(position);
                thirdLevelAdapter.processData();//处理数据
            }
        });

        tvMultiSelectMarkTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller reads this list back with RESULT_KEY; the cast requires the header's
                // list to be Serializable.
                intent.putExtra(RESULT_KEY, (Serializable) multiSelectHeader.getData());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tvMultiSelectReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }

    @Override
    protected void initData() {
        // Unchecked cast; a missing extra gives null and the header starts empty.
        List<GoodsCategoryEntity> selectedArray = (List<GoodsCategoryEntity>) getIntent().getSerializableExtra(SELECTED_LIST_KEY);
        if (selectedArray != null) {//有已经选择好的数据
            for (GoodsCategoryEntity selectedEntity : selectedArray) {
                multiSelectHeader.addItem(selectedEntity);
            }
        }
        // The header is seeded first so that processData, which runs when the third column is
        // filled, can mark the seeded items as checked.
        requestGoodsCategoryData();
    }

    private void requestGoodsCategoryData() {
        showProgressDialog(true);
        RequestManager.getGoodsCategoryList(new SimpleHttpCallback<GoodsCategoryListRspEntity>(mContext) {
            @Override
            public void success(GoodsCategoryListRspEntity baseEntity) {
                dismissProgressDialog();
                //填充adapter数据
                goodsCategoryList = baseEntity.getGoodsCategoryList();
                goodsCategoryList.get(DEFALUT_SELECT_POSITION).setChecked(true);
                // Starts the cascade: this single call fills the second and third columns
                // synchronously.
                firstLevelAdapter.setData(goodsCategoryList);
            }

            @Override
            public void error(int errCode, String errMsg) {
                // On failure the columns stay empty, and no retry is made here.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Clears every pick and re-syncs the third column so its check marks vanish; the first two
     * columns keep their current selection.
     */
    private void reset() {
        multiSelectHeader.clearItems();
        thirdLevelAdapter.processData();
    }

    private void onFirstSelected(int position) {
        // SecondLevelAdapter.setData then selects its first entry and refills the third column
        // from it.
        secondLevelAdapter.setData(Arrays.asList(goodsCategoryList.get(position).getChildrens()));
    }

    private void onSecondSelected(int position) {
        // Only the position within the second column is passed in, so the first-level index comes
        // from the first adapter: with first index 2 and second index 1, this shows the children
        // of goodsCategoryList[2].children[1].
        thirdLevelAdapter.setData(Arrays.asList(goodsCategoryList.get(firstLevelAdapter.getSelectPosition()).getChildrens()[position].getChildrens()));
    }

    /**
     * isChecked is the requested new state. A request to check a row while the header already
     * holds size items only shows a dialog; with size 3 and three picks, tapping an unchecked row
     * changes nothing. Unchecking is always allowed.
     */
    private void onThirdSelected(GoodsCategoryEntity goodsCategoryEntity, boolean isChecked) {
        if (isChecked && multiSelectHeader.getItemCount() >= size) {
            new AlertDialog.
                    Builder(mContext).
                    setTitle("提示").
                    setMessage("最多选择三个上载货品").
                    setNegativeButton("取消", null).
                    setPositiveButton("确定", null).
                    show();
        } else {
            // Flipping gives the same result as assigning isChecked, because the only caller
            // passes the negation of the current flag.
            goodsCategoryEntity.setChecked(!goodsCategoryEntity.isChecked());
            //设置选中与不选中
            if (isChecked) {
                multiSelectHeader.addItem(goodsCategoryEntity);
            } else {
                multiSelectHeader.removeItem(goodsCategoryEntity);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's views; until it runs they are null.
        ButterKnife.bind(this);
    }

    /**
     * Single-choice adapter for the top column; it keeps the selected index in selectPosition and
     * mirrors it in each entity's checked flag.
     */
    class FirstLevelAdapter extends BaseListAdapter<GoodsCategoryEntity> {
        private int selectPosition;

        public FirstLevelAdapter(Context context, List<GoodsCategoryEntity> list) {
            super(context, list);
            selectPosition = DEFALUT_SELECT_POSITION;
        }

        @Override
        public void setData(List<GoodsCategoryEntity> lists) {
            for (GoodsCategoryEntity entity : lists) {
                entity.setChecked(false);
            }
            lists.get(DEFALUT_SELECT_POSITION).setChecked(true);
            // onFirstSelected reads goodsCategoryList rather than lists, so this depends on the
            // activity assigning that field before calling setData.
            onFirstSelected(DEFALUT_SELECT_POSITION);
            selectPosition = DEFALUT_SELECT_POSITION;
            super.setData(lists);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FirstViewHolder firstViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_first_level_layout, null);
                firstViewHolder = new FirstViewHolder();
                firstViewHolder.textView = ((TextView) convertView.findViewById(R.id.tv_text));
                convertView.setTag(firstViewHolder);
            } else {
                firstViewHolder = (FirstViewHolder) convertView.getTag();
            }

            final GoodsCategoryEntity entity = (GoodsCategoryEntity) getItem(position);

            firstViewHolder.textView.setText(entity.getDisplayName());
            firstViewHolder.textView.setSelected(entity.isChecked());
            firstViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already selected does nothing; otherwise the old row
                    // is unchecked through its stored index and the new one is checked.
                    if (position != selectPosition) {
                        entity.setChecked(true);
                        ((GoodsCategoryEntity) getItem(selectPosition)).setChecked(false);
                        // Must be assigned before onFirstSelected, because the cascade reaches
                        // onSecondSelected, which reads this index through getSelectPosition.
                        selectPosition = position;
                        onFirstSelected(position);
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        class FirstViewHolder {
            TextView textView;
        }
    }

    /**
     * Same single-choice logic as the first column, one level down; its selection returns to index
     * 0 whenever the first column changes.
     */
    class SecondLevelAdapter extends BaseListAdapter<GoodsCategoryEntity> {

        private int selectPosition;

        public SecondLevelAdapter(Context context, List<GoodsCategoryEntity> list) {
            super(context, list);
            selectPosition = DEFALUT_SELECT_POSITION;
        }


        @Override
        public void setData(List<GoodsCategoryEntity> lists) {
            for (GoodsCategoryEntity entity : lists) {
                entity.setChecked(false);
            }
            lists.get(DEFALUT_SELECT_POSITION).setChecked(true);
            // Fills the third column at once, so a first-level change reaches all three columns in
            // one call chain.
            onSecondSelected(DEFALUT_SELECT_POSITION);
            selectPosition = DEFALUT_SELECT_POSITION;
            super.setData(lists);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SecondViewHolder secondViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_second_level_layout, null);
                secondViewHolder = new SecondViewHolder();
                secondViewHolder.textView = ((TextView) convertView.findViewById(R.id.tv_text));
                convertView.setTag(secondViewHolder);
            } else {
                secondViewHolder = (SecondViewHolder) convertView.getTag();
            }

            final GoodsCategoryEntity entity = (GoodsCategoryEntity) getItem(position);

            secondViewHolder.textView.setText(entity.getDisplayName());
            secondViewHolder.textView.setSelected(entity.isChecked());
            secondViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the first column, the old row is unchecked through its stored index
                    // and the third column is refilled from the new choice.
                    if (position != selectPosition) {
                        entity.setChecked(true);
                        ((GoodsCategoryEntity) getItem(selectPosition)).setChecked(false);
                        selectPosition = position;
                        onSecondSelected(position);
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        class SecondViewHolder {
            TextView textView;
        }
    }

    /**
     * Multi-choice leaf column; the checked flags of its entities are derived from the header
     * rather than kept on their own.
     */
    class ThirdLevelAdapter extends BaseListAdapter<GoodsCategoryEntity> {

        public ThirdLevelAdapter(Context context, List<GoodsCategoryEntity> lists) {
            super(context, lists);
        }

        @Override
        public void setData(List<GoodsCategoryEntity> lists) {
            // The base list must be replaced before processData, which iterates it.
            super.setData(lists);
            processData();
        }

        /**
         * Recomputes every flag by matching ids against the header list, so rows that are
         * different objects from the header items still show as checked. With header ids {5, 9}
         * and rows {3, 5, 7}, only the row with id 5 ends up checked, and a null or empty header
         * clears all rows. The cost grows with the number of rows times the number of picks.
         */
        public void processData() {
            List<GoodsCategoryEntity> selectList = multiSelectHeader.getData();
            if (selectList != null && !selectList.isEmpty()) {
                for (GoodsCategoryEntity entity : list) {
                    entity.setChecked(false);
                    for (GoodsCategoryEntity selectEnity : selectList) {
                        if (entity.getId() == selectEnity.getId()) {
                            entity.setChecked(true);
                            break;
                        }
                    }
                }
            } else {
                for (GoodsCategoryEntity entity : list) {
                    entity.setChecked(false);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ThirdViewHolder thirdViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_select_third_level_layout, null);
                thirdViewHolder = new ThirdViewHolder();
                thirdViewHolder.textView = ((TextView) convertView.findViewById(R.id.tv_text));
                thirdViewHolder.ivSelect = ((ImageView) convertView.findViewById(R.id.iv_select));
                convertView.setTag(thirdViewHolder);
            } else {
                thirdViewHolder = (ThirdViewHolder) convertView.getTag();
            }

            final GoodsCategoryEntity entity = (GoodsCategoryEntity) getItem(position);

            thirdViewHolder.textView.setText(entity.getDisplayName());
            thirdViewHolder.textView.setSelected(entity.isChecked());
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
            // whether or not it is ticked.
            if (entity.isChecked()) {
                thirdViewHolder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                thirdViewHolder.ivSelect.setVisibility(View.INVISIBLE);
            }
            thirdViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the opposite of the current flag as the requested state; the redraw
                    // also runs when onThirdSelected left the flag unchanged because the limit was
                    // reached.
                    onThirdSelected(entity, !entity.isChecked());
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ThirdViewHolder {
            TextView textView;
            ImageView ivSelect;
        }

    }
}
