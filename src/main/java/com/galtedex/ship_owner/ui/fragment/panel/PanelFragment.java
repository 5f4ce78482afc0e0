/*
 * Hosts a price panel with three tabs in a view pager and a right-side drawer that filters them by
 * date range, a Total tag and a publish-status tag. initViews builds the tabs, then
 * loadDictionaries fetches both tag dictionaries; each reply rebuilds its tag row and calls
 * submitFilter(true), which only goes on once both rows exist, so the later reply sends the
 * default filter Bundle to every tab. The confirm button sends the drawer state to the visible tab
 * only, and changing pages reloads the drawer from that tab's saved arguments. Click handlers,
 * reset, restore and submit share the two selected-index fields.
 */
package com.galtedex.ship_owner.ui.fragment.panel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtedex.commonbusiness.entity.common.DictListRspEntity;
import com.galtedex.commonbusiness.manager.DictCode;
import com.galtedex.commonbusiness.manager.DictManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.widget.DateSelectDialog;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.ui.fragment.panel.adapter.ViewPagerAdapter;
import com.galtedex.ship_owner.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc: 价格面板页 <BR>
 */
public class PanelFragment extends BaseFragment {

    /**
     * Page indexes: initTabsAndFragments inserts each child fragment at its constant and lists the
     * tab titles in the same order, so index 0 is 报价中, 1 is 已完成 and 2 is 已失效; selectPage takes
     * these values.
     */
    public final static int TAB_IN_NEGOTIATION = 0;     //报价中Tab
    public final static int TAB_COMPLETE_NEGOTIATION = 1;   //已完成Tab
    public final static int TAB_INVALID = 2; //已失效Tab

    /**
     * Bound fields are package-visible so that PanelFragment_ViewBinding, in the same package, can
     * assign and clear them.
     */
    @BindView(R.id.pallet_tabLayout)
    TabLayout palletTabLayout;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.dl_panel)
    DrawerLayout dlPanel;
    @BindView(R.id.pallet_fragment)
    ShipViewPager palletViewPager;
    @BindView(R.id.tv_panel_time_start)
    TextView tvPanelTimeStart;
    @BindView(R.id.tv_panel_time_end)
    TextView tvPanelTimeEnd;
    @BindView(R.id.flexbox_panel_drawer_total)
    FlexboxLayout flexboxPanelDrawerTotal;
    @BindView(R.id.flexbox_panel_drawer_push_status)
    FlexboxLayout flexboxPanelDrawerPushStatus;
    @BindView(R.id.tv_panel_filter_reset)
    TextView tvPanelFilterReset;
    @BindView(R.id.tv_panel_filter_make_ture)
    TextView tvPanelFilterMakeTure;
    @BindView(R.id.ll_panel_data)
    LinearLayout llPanelData;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Kept in the same order as the tab constants and tabTitles; null until initViews runs, so
     * getCurrentFragment and submitFilter depend on that call.
     */
    private List<Fragment> fragments; //fragment列表
    private List<String> tabTitles;

    /**
     * Dictionary entries behind the two tag rows; once loaded, each holds an added 全部 entry with
     * an empty value at index 0. restoreFilterState uses one index for both the entry and the
     * child view, and submitFilter returns early while either list is empty.
     */
    private List<DictListRspEntity.DictEntity> totalEntities = new ArrayList<>();
    private List<DictListRspEntity.DictEntity> pushStatusEntities = new ArrayList<>();

    /**
     * Index of the selected tag view in each row, or -1 before that row is built; click handlers,
     * resetFilter and restoreFilterState deselect the old view through it before storing the new
     * index.
     */
    private int selectedTotalIndex = -1;
    private int selectedPushStatusIndex = -1;

    /**
     * Bundle keys shared with the child fragments' initData and read back from their saved
     * arguments; submitFilter writes an empty string wherever no date or tag value is chosen.
     */
    public final static String LOAD_DATE_START_KEY = "load_date_start";
    public final static String LOAD_DATE_END_KEY = "load_date_end";
    public final static String TOTAL_KEY = "total";
    public final static String KEYWORDS_KEY = "keywords";
    public final static String PUBLIC_TYPE_KEY = "publicType";

    /**
     * Looks up the pager's current item in the fragment list; returns null when that entry is not
     * a BaseFragment, and callers then skip their work.
     */
    private BaseFragment getCurrentFragment() {
        Fragment fragment = fragments.get(palletViewPager.getCurrentItem());
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_panel;
    }

    @Override
    protected void loadData() {
        // Shows the title bar's find-cargo action only when the user entity has a company, so this
        // check can hide the action that initTitleBar makes visible.
        if (UserManager.getInstance().getUserEntity().getUcCompany() == null) {
            mytitlebar.setActionTextVisibility(false);
        } else {
            mytitlebar.setActionTextVisibility(true);
        }
        mytitlebar.setFinishActivity(getActivity());
        palletViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On every page change the drawer is redrawn from the new tab's saved arguments,
                // so each tab keeps its own filter state in the shared drawer.
                if (getCurrentFragment() != null) {
                    restoreFilterState(getCurrentFragment().getSavedArguments());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadDictionaries() {
        // 请求指定发布状态字典
        DictManager.getInstance().fetchDictItems(context, DictCode.PublicType, new SimpleHttpCallback<DictListRspEntity>(context) {
            @Override
            public void success(DictListRspEntity dictResponseBean) {
                fillPushStatusTags(dictResponseBean.getDictEntityList());
                submitFilter(true);
            }
        });
        // 请求Total字典
        DictManager.getInstance().fetchDictItems(context, DictCode.Total, new SimpleHttpCallback<DictListRspEntity>(context) {
            @Override
            public void success(DictListRspEntity dictResponseBean) {
                fillTotalTags(dictResponseBean.getDictEntityList());
                submitFilter(true);
            }
        });
        // Reset only restores the drawer controls; nothing reaches the tabs until confirm is
        // pressed.
        tvPanelFilterReset.setOnClickListener(v -> {
            // 重置筛选条件
            KeyboardUtils.hideKeyboard(context);
            resetFilter();
        });
        tvPanelFilterMakeTure.setOnClickListener(v -> {
            // 提交筛选条件
            submitFilter(false);
        });
        // The range picker writes into the two date text views that submitFilter reads.
        llPanelData.setOnClickListener(view -> {
            showDateSelectDialog();
        });
    }

    private void initTitleBar() {
        mytitlebar.setTitle(R.string.panel);
        mytitlebar.setActionText("找货");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setOnActionListener(v -> PageManager.openFindCargo(context));
    }

    private void initTabsAndFragments() {
        //设置初始数据
        fragments = new ArrayList<>();
        // Added at explicit indexes so each list position equals its tab constant.
        fragments.add(TAB_IN_NEGOTIATION, new InNegotiationFragment());
        fragments.add(TAB_COMPLETE_NEGOTIATION, new CompleteNegotiationFragment());
        fragments.add(TAB_INVALID, new InvalidPanelFragment());

        tabTitles = new ArrayList<>();
        tabTitles.add("报价中");
        tabTitles.add("已完成");
        tabTitles.add("已失效");
    }


    private void showDateSelectDialog() {
        DateSelectDialog dateSelectDialog = new DateSelectDialog(context);
        // Passes today's year, month and day (Calendar.MONTH counts from 0, hence the +1) and
        // 2050, 12, 31 as the mark range.
        dateSelectDialog.setMarkRange(Calendar.getInstance().get(Calendar.YEAR)
                , Calendar.getInstance().get(Calendar.MONTH) + 1
                , Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                , 2050, 12, 31);
        dateSelectDialog.show();
        dateSelectDialog.setListener(new DateSelectDialog.OnDateRangeSelectListener() {
            @Override
            public void onDateRangeSelected(@NotNull List<com.haibin.calendarview.Calendar> dateList) {

                // An empty selection clears both texts to empty rather than to the 请选择
                // placeholder; submitFilter turns either into an empty date.
                if (dateList.isEmpty()) {
                    tvPanelTimeStart.setText("");
                    tvPanelTimeEnd.setText("");
                } else {
                    //获取开始时间和结束时间
                    int startY = dateList.get(0).getYear();
                    int startM = dateList.get(0).getMonth();
                    int startD = dateList.get(0).getDay();

                    int endY = dateList.get(dateList.size() - 1).getYear();
                    int endM = dateList.get(dateList.size() - 1).getMonth();
                    int endD = dateList.get(dateList.size() - 1).getDay();

                    // Builds year-month-day without zero padding, so month 3 and day 5 of year Y
                    // give Y-3-5.
                    String startTime = new StringBuffer().append(startY)
                            .append("-").append(startM).append("-").append(startD).toString();
                    String endTime = new StringBuffer().append(endY)
                            .append("-").append(endM).append("-").append(endD).toString();

                    tvPanelTimeStart.setText(startTime);
                    tvPanelTimeEnd.setText(endTime);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void initViews(View view) {

        initTitleBar();
        initTabsAndFragments();

        // 固定模式，所有 tab 同时显示
        palletTabLayout.setTabMode(TabLayout.MODE_FIXED);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        palletViewPager.setAdapter(viewPagerAdapter);
        // Three retained offscreen pages plus the current one cover all three tabs, so no tab's
        // page is dropped while another is shown.
        palletViewPager.setOffscreenPageLimit(3);
        palletTabLayout.setupWithViewPager(palletViewPager);

        // Runs last because its callbacks read the fragment list and the bound tag rows set up
        // above.
        loadDictionaries();
    }

    public void selectPage(int position) {
        palletViewPager.setCurrentItem(position);
    }

    public void openFilterDrawer() {
        dlPanel.openDrawer(GravityCompat.END);
    }

    /**
     * 重置筛选选项
     */
    public void resetFilter() {
        // submitFilter maps this placeholder back to an empty date.
        tvPanelTimeStart.setText("请选择");
        tvPanelTimeEnd.setText("请选择");
        // Skipped while a row is still unbuilt (index -1 or no children); otherwise index 0, the
        // added 全部 entry, becomes the selection.
        if (selectedTotalIndex >= 0 && flexboxPanelDrawerTotal.getChildCount() > 0) {
            flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex).setSelected(false);
            flexboxPanelDrawerTotal.getChildAt(0).setSelected(true);
            selectedTotalIndex = 0;
        }
        if (selectedPushStatusIndex >= 0 && flexboxPanelDrawerPushStatus.getChildCount() > 0) {
            flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex).setSelected(false);
            flexboxPanelDrawerPushStatus.getChildAt(0).setSelected(true);
            selectedPushStatusIndex = 0;
        }
    }

    @Override
    public void initData(Bundle params) {
    }

    private void restoreFilterState(Bundle params) {

        // Dates are only copied when non-empty, so an empty saved date leaves the text the drawer
        // already showed.
        String loadDateStart = params.getString(LOAD_DATE_START_KEY);
        String loadDateEnd = params.getString(LOAD_DATE_END_KEY);
        String publicType = params.getString(PUBLIC_TYPE_KEY);
        String total = params.getString(TOTAL_KEY);
        if (!TextUtils.isEmpty(loadDateStart)) {
            tvPanelTimeStart.setText(loadDateStart);
        }
        if (!TextUtils.isEmpty(loadDateEnd)) {
            tvPanelTimeEnd.setText(loadDateEnd);
        }
        // Selects the tag whose value equals the saved one and deselects the previous one; an
        // empty saved value matches 全部, while a null or unmatched value leaves the row unchanged.
        for (int i = 0; i < totalEntities.size(); i++) {
            if (totalEntities.get(i).getItemValue().equals(total)) {
                flexboxPanelDrawerTotal.getChildAt(i).setSelected(true);
                if (selectedTotalIndex >= 0 && selectedTotalIndex != i) {
                    flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex).setSelected(false);
                }
                selectedTotalIndex = i;
                break;
            }
        }
        for (int i = 0; i < pushStatusEntities.size(); i++) {
            if (pushStatusEntities.get(i).getItemValue().equals(publicType)) {
                flexboxPanelDrawerPushStatus.getChildAt(i).setSelected(true);
                if (selectedPushStatusIndex >= 0 && selectedPushStatusIndex != i) {
                    flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex).setSelected(false);
                }
                selectedPushStatusIndex = i;
                break;
            }
        }
    }

    private void fillPushStatusTags(List<DictListRspEntity.DictEntity> list) {
        if (list == null) {
            return;
        }

        // Prepends a 全部 entry with an empty value to the caller's list, so index 0 means no
        // push-status filter.
        DictListRspEntity.DictEntity dictEntity = new DictListRspEntity.DictEntity();
        dictEntity.setItemName("全部");
        dictEntity.setItemValue("");
        list.add(0, dictEntity);

        pushStatusEntities = list;

        // Clears old views so that a repeated fetch does not duplicate the row.
        flexboxPanelDrawerPushStatus.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            DictListRspEntity.DictEntity entity = list.get(i);
            if (entity != null) {
                TextView tv = createTagView(entity);
                final int position = i;
                // Tapping the selected tag does nothing; otherwise the new tag is selected, the
                // previous one is deselected by index and the index is updated. The choice reaches
                // a tab only on confirm.
                tv.setOnClickListener(v -> {
                    if (position == selectedPushStatusIndex) {
                        return;
                    }
                    v.setSelected(true);
                    // 此处取消上一个item的选择状态
                    if (selectedPushStatusIndex >= 0) {
                        flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex).setSelected(false);
                    }
                    selectedPushStatusIndex = position;
                });
                flexboxPanelDrawerPushStatus.addView(tv);
                // 默认选中第一个“全部”
                if ("全部".equals(entity.getItemName())) {
                    tv.setSelected(true);
                    selectedPushStatusIndex = i;
                }
            }
        }
    }

    private void fillTotalTags(List<DictListRspEntity.DictEntity> list) {
        if (list == null) {
            return;
        }

        // Same construction as fillPushStatusTags, for the Total row; the empty value at index 0
        // means no Total filter.
        DictListRspEntity.DictEntity dictEntity = new DictListRspEntity.DictEntity();
        dictEntity.setItemName("全部");
        dictEntity.setItemValue("");
        list.add(0, dictEntity);

        totalEntities = list;

        flexboxPanelDrawerTotal.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            DictListRspEntity.DictEntity entity = list.get(i);
            if (entity != null) {
                TextView tv = createTagView(entity);
                final int position = i;
                tv.setOnClickListener(v -> {
                    if (position == selectedTotalIndex) {
                        return;
                    }
                    v.setSelected(true);
                    // 此处取消上一个item的选择状态
                    if (selectedTotalIndex >= 0) {
                        flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex).setSelected(false);
                    }
                    selectedTotalIndex = position;
                });
                flexboxPanelDrawerTotal.addView(tv);
                // 默认选中第一个“全部”
                if ("全部".equals(entity.getItemName())) {
                    tv.setSelected(true);
                    selectedTotalIndex = i;
                }
            }
        }
    }

    /**
     * @param all 是否刷新全部tab
     */
    private void submitFilter(boolean all) {
        // 提交筛选条件
        if (totalEntities == null || totalEntities.isEmpty()) {
            return;
        }

        if (pushStatusEntities == null || pushStatusEntities.isEmpty()) {
            return;
        }

        // The guards above keep the first dictionary reply from submitting while only one row is
        // built.
        String startTime = tvPanelTimeStart.getText().toString();
        String endTime = tvPanelTimeEnd.getText().toString();
        // ViewGroup.getChildAt returns null for an out-of-range index such as -1, and the tag is
        // the DictEntity set in createTagView; if either is missing the value is empty.
        String total = flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex) == null || flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex).getTag() == null ? "" :
                ((DictListRspEntity.DictEntity) flexboxPanelDrawerTotal.getChildAt(selectedTotalIndex).getTag()).getItemValue();
        String publicType = flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex) == null ||  flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex).getTag() == null ? "" :
                ((DictListRspEntity.DictEntity) flexboxPanelDrawerPushStatus.getChildAt(selectedPushStatusIndex).getTag()).getItemValue();

        Bundle bundle = new Bundle();
        // The 请选择 placeholder becomes an empty date.
        bundle.putString(LOAD_DATE_START_KEY, startTime.equals("请选择") ? "" : startTime);
        bundle.putString(LOAD_DATE_END_KEY, endTime.equals("请选择") ? "" : endTime);
        bundle.putString(TOTAL_KEY, total);
        bundle.putString(PUBLIC_TYPE_KEY, publicType);

        // all is true for the dictionary load, which filters every child fragment; confirm passes
        // false and filters only the visible tab.
        if (all) {
            for (Fragment fragment : fragments) {
                ((BaseFragment) fragment).initData(bundle);
            }
        } else {
            BaseFragment currentFragment = getCurrentFragment();
            if (currentFragment == null) {
                return;
            }
            currentFragment.initData(bundle);
        }
        // Reached on both paths unless there is no current BaseFragment, in which case the drawer
        // stays open.
        dlPanel.closeDrawer(GravityCompat.END);
    }

    /**
     * The DictEntity is kept as the view tag so submitFilter can read its value back; the selector
     * background and color state list show the state set by setSelected.
     */
    private TextView createTagView(DictListRspEntity.DictEntity entity) {
        TextView tv = new TextView(context);
        tv.setText(entity.getItemName());
        tv.setTag(entity);
        tv.setBackgroundResource(R.drawable.bg_panel_filter_tag_selector);
        tv.setSelected(false);
        tv.setTextSize(12);
        tv.setIncludeFontPadding(false);
        tv.setTextColor(getResources().getColorStateList(R.color.pabel_filter_tag_text_color));
        // Each tag is 30dp tall, as wide as its text and has a 5dp margin on every side.
        FlexboxLayout.MarginLayoutParams params = new FlexboxLayout.MarginLayoutParams(FlexboxLayout.MarginLayoutParams.WRAP_CONTENT,
                ScreenUtils.dipToPx(context, 30));
        tv.setGravity(Gravity.CENTER);
        params.setMargins(ScreenUtils.dipToPx(context, 5),
                ScreenUtils.dipToPx(context, 5),
                ScreenUtils.dipToPx(context, 5),
                ScreenUtils.dipToPx(context, 5));
        tv.setLayoutParams(params);
        return tv;
    }
}
