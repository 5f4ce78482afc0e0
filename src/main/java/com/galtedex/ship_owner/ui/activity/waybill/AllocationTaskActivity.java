/*
 * Shows a waybill's allocation tasks as up to four swipeable tabs: a loading port and up to three
 * unloading ports, each backed by an AllocationTaskFragment. initData fetches the waybill's ports.
 * The success callback builds the tabs from the non-empty port names, fills the pager and sets
 * index_flag, the slot of the visible tab. index_flag is the shared state through which the title
 * bar's select-all action, activity results and batch-mode exit reach the current fragment via
 * getCreateFragment. The fragment calls back through TittleBarEvent to enter or leave batch mode
 * and to switch the select-all label.
 */
package com.galtedex.ship_owner.ui.activity.waybill;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.waybill.AllocationTaskPortsEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.ShipEmptyView;

import java.util.ArrayList;
import java.util.List;

public class AllocationTaskActivity extends BaseActivity implements TittleBarEvent {
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tab_16)
    SlidingTabLayout tab16;
    @BindView(R.id.allocation_viewPager)
    ShipViewPager allocationViewPager;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    /**
     * Intent extra key under which callers pass the waybill id; initView reads it before any other
     * setup.
     */
    public static String WAYBILL_ID_KEY = "waybillId";
    private String id;
    private String shipName;
    private String fromPortName;
    private String toPortNameF;
    private String toPortNameS;
    private String toPortNameT;
    private String fromPortId;
    private String toPortIdF;
    private String toPortIdS;
    private String toPortIdT;
    /**
     * Pages in tab order, rebuilt on each successful request. fragment0 to fragment3 hold the
     * instances, so slotOf can compare by identity.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int index_flag = 0;//界面状态以及fragment索引 0装货 1卸货一 2卸货二 3卸货三

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allocation_task;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra(WAYBILL_ID_KEY);
        // A missing or empty id shows a toast and finishes the activity.
        if (id == null || id.equals("")) {
            ToastUtils.showToast(mContext, "运单id不存在");
            finish();
        }
        mytitlebar.setTitle("分配任务");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action text doubles as the selection state: only the exact labels 全选 (select
                // all) and 取消全选 (cancel select all) act, and any other text is ignored.
                String action_text = mytitlebar.getActionText().getText().toString().trim();
                // With isBegin true, a slot that had no fragment yet yields null, so a tap before
                // that slot was built does nothing.
                AllocationTaskFragment now_Fragment = getCreateFragment(index_flag, true);
                if (now_Fragment == null) {
                    return;
                }
                if (action_text.equals("全选")) {
                    now_Fragment.setCheckAll();
                    mytitlebar.setActionText("取消全选");
                } else if (action_text.equals("取消全选")) {
                    now_Fragment.setCheckNone();
                    mytitlebar.setActionText("全选");
                }
            }
        });
        // The error view's reload repeats the same port request.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestAllocationTaskPorts();
            }
        });
        allocationViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every lookup of the current fragment passes the slot number of this pager
                // position to getCreateFragment.
                index_flag = slotOf(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // Port tabs exist only after this request succeeds; until then the loading view covers the
        // page.
        requestAllocationTaskPorts();
    }

    /**
     * Pages and titles are served by the same index, so list and mTitles must be the same length
     * and aligned; getCount follows the fragment list.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fm;
        List<Fragment> list;
        String[] mTitle;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] mTitles) {
            super(fm);
            this.fm = fm;
            this.list = list;
            this.mTitle = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    private void requestAllocationTaskPorts() {
        // Shows loading first; success hides the view, and failure hands the error code and
        // message to it, which also offers reload.
        mypageloading.showLoading();
        RequestManager.allocationTaskPorts(id, new HttpRequestCallBack<AllocationTaskPortsEntity>() {
            @Override
            public void onSuccess(AllocationTaskPortsEntity allocationTaskPortsEntity) {
                // Skips all view work when mContext is null.
                if (mContext != null) {
                    mypageloading.setVisibility(View.GONE);
                    // Null port fields become empty strings, so the equals("") tests below decide
                    // which tabs exist.
                    shipName = StringUtils.nullToEmpty(allocationTaskPortsEntity.getShipName());
                    StringUtils.getInfostr(allocationTaskPortsEntity.getLineName());
                    fromPortName = StringUtils.nullToEmpty(allocationTaskPortsEntity.getFromPortName());
                    toPortNameF = StringUtils.nullToEmpty(allocationTaskPortsEntity.getToPortNameF());
                    toPortNameS = StringUtils.nullToEmpty(allocationTaskPortsEntity.getToPortNameS());
                    toPortNameT = StringUtils.nullToEmpty(allocationTaskPortsEntity.getToPortNameT());
                    fromPortId = StringUtils.nullToEmpty(allocationTaskPortsEntity.getFromPortId());
                    toPortIdF = StringUtils.nullToEmpty(allocationTaskPortsEntity.getToPortIdF());
                    toPortIdS = StringUtils.nullToEmpty(allocationTaskPortsEntity.getToPortIdS());
                    toPortIdT = StringUtils.nullToEmpty(allocationTaskPortsEntity.getToPortIdT());
                    List<String> list_ports = new ArrayList<>();
                    // A fresh list is built each time, but getCreateFragment hands back fragments
                    // made in an earlier success, so a reload reuses them with their first port
                    // data.
                    mFragments =new ArrayList<>();
                    if (!fromPortName.equals("")) {
                        list_ports.add("装货港");
                        // With isBegin false, the call always returns the slot's fragment,
                        // creating it on first use.
                        mFragments.add(getCreateFragment(0, false));
                    }
                    if (!toPortNameF.equals("")) {
                        // A lone unloading port gets the plain title; with a second or third it is
                        // numbered. Example: no loading port, with first and second unloading
                        // ports set, gives titles 卸货港一 and 卸货港二 and slots 1 and 2.
                        if (toPortNameS.equals("") && toPortNameT.equals("")) {
                            list_ports.add("卸货港");
                        } else {
                            list_ports.add("卸货港一");
                        }
                        mFragments.add(getCreateFragment(1, false));
                    }
                    if (!toPortNameS.equals("")) {
                        list_ports.add("卸货港二");
                        mFragments.add(getCreateFragment(2, false));
                    }
                    if (!toPortNameT.equals("")) {
                        list_ports.add("卸货港三");
                        mFragments.add(getCreateFragment(3, false));
                    }
                    String[] tittles = list_ports.toArray(new String[0]);

                    allocationViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tittles));
                    tab16.setViewPager(allocationViewPager, tittles);
                    // Four is the most tabs possible, so every page stays created while swiping.
                    allocationViewPager.setOffscreenPageLimit(4);
                    // The pager index differs from the slot when there is no loading port, so
                    // slotOf converts it.
                    index_flag = slotOf(allocationViewPager.getCurrentItem());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {
                    mypageloading.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * One cached fragment per slot, created lazily by getCreateFragment and never cleared here.
     */
    AllocationTaskFragment fragment0;
    AllocationTaskFragment fragment1;
    AllocationTaskFragment fragment2;
    AllocationTaskFragment fragment3;

    /**
     * Returns the fragment for slot 0 to 3 (loading port, then unloading ports one to three),
     * built from that slot's port id and name. With isBegin true, a slot that had no fragment yet
     * gets one stored but null is returned, which the title-bar and result handlers use to skip.
     * Any other position returns null.
     */
    private AllocationTaskFragment getCreateFragment(int position, boolean isBegin) {
        AllocationTaskFragment fragment = null;
        if (position == 0) {
            if (fragment0 == null) {
                fragment0 = new AllocationTaskFragment(id, fromPortId, fromPortName, 0, shipName);
                if (isBegin) {
                    return null;
                }
            }
            fragment = fragment0;
        } else if (position == 1) {
            if (fragment1 == null) {
                fragment1 = new AllocationTaskFragment(id, toPortIdF, toPortNameF, 1, shipName);
                if (isBegin) {
                    return null;
                }
            }
            fragment = fragment1;
        } else if (position == 2) {
            if (fragment2 == null) {
                fragment2 = new AllocationTaskFragment(id, toPortIdS, toPortNameS, 2, shipName);
                if (isBegin) {
                    return null;
                }
            }
            fragment = fragment2;
        } else if (position == 3) {
            if (fragment3 == null) {
                fragment3 = new AllocationTaskFragment(id, toPortIdT, toPortNameT, 3, shipName);
                if (isBegin) {
                    return null;
                }
            }
            fragment = fragment3;
        }
        return fragment;
    }

    /**
     * Maps a pager position to the fragment slot 0 to 3 shown there.
     */
    private int slotOf(int position) {
        // An out-of-range position, including any position when the list is empty, falls back to
        // slot 0.
        if (position < 0 || position >= mFragments.size()) {
            return 0;
        }
        Fragment f = mFragments.get(position);
        // Matching is by identity. For example, with no loading port, pager position 0 holds
        // fragment1 and yields 1; anything that does not match fragments 1 to 3 counts as slot 0.
        if (f == fragment1) {
            return 1;
        } else if (f == fragment2) {
            return 2;
        } else if (f == fragment3) {
            return 3;
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the fragment of the visible slot, and nowhere if that slot has no
        // fragment.
        AllocationTaskFragment now_Fragment = getCreateFragment(index_flag, true);
        if (now_Fragment != null) {
            now_Fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called from the fragment: true enters batch allocation, false leaves it.
     */
    @Override
    public void cancelBatchAllocation(boolean showcancerBtn) {
        if (showcancerBtn) {
            // Batch mode shows the left cancel text and offers select all. It also locks both
            // swiping and tab taps, so index_flag cannot change while items are checked.
            mytitlebar.setBackTextVisibility(true);
            mytitlebar.setLeftText("取消批量分配");
            mytitlebar.setActionText("全选");
            allocationViewPager.setScrollable(false);
            setTabsCheckable(false);
            mytitlebar.setOnLeftTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the left text undoes the lock and resets the current fragment's
                    // buttons, the same steps as the false branch.
                    allocationViewPager.setScrollable(true);
                    setTabsCheckable(true);
                    mytitlebar.setBackVisibility(true);
                    mytitlebar.setActionTextVisibility(false);
                    AllocationTaskFragment now_Fragment = getCreateFragment(index_flag, true);
                    if (now_Fragment != null) {
                        now_Fragment.setBtnDefault();
                    }
                }
            });
        } else {
            allocationViewPager.setScrollable(true);
            setTabsCheckable(true);
            mytitlebar.setBackVisibility(true);
            mytitlebar.setActionTextVisibility(false);
            AllocationTaskFragment now_Fragment = getCreateFragment(index_flag, true);
            if (now_Fragment != null) {
                now_Fragment.setBtnDefault();
            }
        }
    }

    @Override
    public void checkedAll() {
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("取消全选");
    }

    @Override
    public void checkedNone() {
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("全选");
    }

    /**
     * SlidingTabLayout has no switch for tab taps, so each tab view is enabled or disabled.
     */
    private void setTabsCheckable(boolean checkable) {
        // Only tabs present at call time are changed; they are built when the port request
        // succeeds.
        for (int i = 0; i < tab16.getTabCount(); i++) {
            ((View) tab16.getTitleView(i).getParent()).setEnabled(checkable);
        }
    }
}
