/*
 * Shows a waybill's tasks as pager pages, one per port. initData reads the waybill id from the
 * intent and requests the task node list. The callback fills mFragments and mTitles in the same
 * order, then initFragment wires both lists to the pager and the tab strip. portTaskEntity follows
 * the selected page and feeds the title bar action, which opens the error-type chooser for that
 * waybill, port and page index. On an empty port list or a failed request, a single page with an
 * empty port id is shown instead.
 */
package com.galtedex.ship_owner.ui.activity.task;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.entity.task.MyTaskNoteListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.task.DoTaskFragment;

import java.util.ArrayList;
import java.util.List;

public class DoTaskActivity extends BaseActivity {
    /**
     * Intent extra key for the waybill id that initData reads.
     */
    public static final String WAYBILL_ID = "waybill_Id";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(com.galtedex.ship_owner.R.id.stl_do_task)
    SlidingTabLayout stlDoTask;
    @BindView(com.galtedex.ship_owner.R.id.svp_do_task)
    ShipViewPager svpDoTask;
    private String waybillId;
    private List<Fragment> mFragments;
    /**
     * Tab titles are indexed by a port's getPortNum(), so every port number must stay within 0 to
     * 3.
     */
    String[] titles = {"装货港", "卸货港一", "卸货港二", "卸货港三"};
    List<String> mTitles;
    MyTaskNoteListEntity myTaskNoteListEntity;
    /**
     * Port of the page now shown. It is set to the first port after loading, updated on each page
     * selection, and read by the action click handler.
     */
    MyTaskNoteListEntity.PortTaskEntity portTaskEntity;

    @Override
    protected int getLayoutId() {
        return com.galtedex.ship_owner.R.layout.activity_do_task;
    }

    @Override
    protected void initView() {
        mytitlebar.setBackVisibility(true);
        mytitlebar.setActionTextVisibility(false);
        // The action starts hidden and is shown only once at least one port task has loaded.
        mytitlebar.setActionText("提交异常");
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The port id becomes a string by concatenation, and the current pager index is
                // passed as the last argument.
                PageManager.openChooseTaskErrorTypeByWaybill(mContext, portTaskEntity.getWaybillId(), portTaskEntity.getPortId() + "", svpDoTask.getCurrentItem());
            }
        });
    }

    @Override
    protected void initData() {
        waybillId = getIntent().getStringExtra(WAYBILL_ID);
        getWaybillTask();
    }

    /**
     * Must run only after mFragments and mTitles are filled, because the adapter and the tab strip
     * read them directly. Each call adds another page listener to the pager.
     */
    private void initFragment() {
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        svpDoTask.setAdapter(myFragmentPagerAdapter);
        // The tab strip gets the same titles as the adapter, converted to an array.
        stlDoTask.setViewPager(svpDoTask, mTitles.toArray(new String[0]));
        svpDoTask.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                svpDoTask.setCurrentItem(position);
                // A page index maps straight to the port list because getWaybillTask adds one
                // fragment per port, in list order.
                portTaskEntity = myTaskNoteListEntity.getPortTaskEntityList().get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getWaybillTask() {
        // The empty first argument and -1 are fixed here; only the waybill id varies between
        // calls.
        RequestManager.myTaskNodeList("", -1, waybillId, new HttpRequestCallBack<MyTaskNoteListEntity>() {
            @Override
            public void onSuccess(MyTaskNoteListEntity entity) {
                // The response is handled only while mContext is non-null.
                if (mContext != null) {
                    myTaskNoteListEntity = entity;
                    mFragments = new ArrayList<>();
                    mTitles = new ArrayList<>();
                    // A null port list and an empty one both fall back to one page with an empty
                    // port id, port number 0 and the generic title.
                    if (myTaskNoteListEntity.getPortTaskEntityList() == null || myTaskNoteListEntity.getPortTaskEntityList().size() == 0) {
                        stlDoTask.setVisibility(View.GONE);
                        mFragments.add(new DoTaskFragment("", waybillId, 0));
                        mTitles.add(titles[0]);
                        mytitlebar.setActionTextVisibility(false);
                        mytitlebar.setTitle("做任务");
                    } else {
                        // Tabs are only shown when there is more than one port
                        if (myTaskNoteListEntity.getPortTaskEntityList().size() < 2) {
                            stlDoTask.setVisibility(View.GONE);
                        } else {
                            stlDoTask.setVisibility(View.VISIBLE);
                        }
                        // Example: ports with numbers 0 and 2 yield two fragments, titled
                        // titles[0] and titles[2], in list order. With only the first port present
                        // the tab strip stays hidden.
                        for (int i = 0; i < myTaskNoteListEntity.getPortTaskEntityList().size(); i++) {
                            MyTaskNoteListEntity.PortTaskEntity portTaskEntity = myTaskNoteListEntity.getPortTaskEntityList().get(i);
                            mFragments.add(new DoTaskFragment(portTaskEntity.getPortId() + "", waybillId, portTaskEntity.getPortNum()));
                            mTitles.add(titles[portTaskEntity.getPortNum()]);
                        }
                        mytitlebar.setActionTextVisibility(true);
                        // The title bar shows the first port's line name, and this does not change
                        // when another page is selected.
                        mytitlebar.setTitle(myTaskNoteListEntity.getPortTaskEntityList().get(0).getLineName());
                        portTaskEntity = myTaskNoteListEntity.getPortTaskEntityList().get(0);
                    }
                    initFragment();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Builds the same single fallback page as an empty port list, but without the
                // mContext check.
                stlDoTask.setVisibility(View.GONE);
                mFragments = new ArrayList<>();
                mTitles = new ArrayList<>();
                mFragments.add(new DoTaskFragment("", waybillId, 0));
                mTitles.add(titles[0]);
                mytitlebar.setActionTextVisibility(false);
                mytitlebar.setTitle("做任务");
                initFragment();
            }
        });
    }

    /**
     * Pager adapter over lists fixed at construction. Page count, pages and titles all come from
     * those lists, so both must have the same length.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fm;
        List<Fragment> list;
        List<String> mTitle;

        public MyFragmentPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> list, List<String> mTitles) {
            super(supportFragmentManager);
            this.fm = supportFragmentManager;
            this.list = list;
            this.mTitle = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment instance, so each page keeps the object created in
            // getWaybillTask.
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }
}
