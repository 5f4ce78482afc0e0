/*
 * Shows the details of one task handed in through the launching Intent as a serialized
 * TaskListEntity.TaskInfo. initData fills the header views, colours them by port type and
 * completion status, and builds four TaskNoteFragment tabs that share the same port type, waybill
 * line id and port id. The taskInfo field keeps that object, and the click handlers read it to
 * open chat, waybill details or the ship location lookup. onResume watches a shared-preferences
 * key and, when it holds a value, clears it and calls requestIsFinish, which repaints only the
 * completion badge.
 */
package com.galtedex.ship_owner.ui.activity.task;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.model.net.callback.HttpRequestCallBack;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.smartchart.ShipLocationEntity;
import com.galtedex.ship_owner.entity.task.TaskIsFinishEntity;
import com.galtedex.ship_owner.entity.task.TaskListEntity;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.fragment.task.TaskNoteFragment;
import com.galtedex.ship_owner.ui.widget.UseonPullRcViewPager;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoActivity extends BaseActivity {
    /**
     * Intent extra key for the serializable TaskInfo; initData and requestIsFinish both read the
     * extra under this key.
     */
    public final static String TASKINFO_KEY = "taskInfo";
    /**
     * Shared-preferences key that onResume checks. Any non-empty value triggers one completion
     * refresh, and onResume then resets it to "".
     */
    public static final String SP_addProgress = "addProgress";

    @BindView(R.id.tab_t1)
    SlidingTabLayout tabT1;
    @BindView(R.id.ta_list1)
    UseonPullRcViewPager mViewPager;
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.item1_tv1)
    TextView item1_tv1;
    @BindView(R.id.item1_tv2)
    TextView item1_tv2;
    @BindView(R.id.item1_tv3)
    TextView item1_tv3;
    @BindView(R.id.item1_tv4)
    TextView item1_tv4;
    @BindView(R.id.item1_tv5)
    TextView item1_tv5;
    @BindView(R.id.item001)
    TextView item001;
    @BindView(R.id.item2_tv1)
    TextView item2_tv1;
    @BindView(R.id.item2_tv2)
    TextView item2_tv2;
    @BindView(R.id.item2_tv3)
    TextView item2_tv3;
    @BindView(R.id.item2_tv4)
    TextView item2_tv4;
    @BindView(R.id.item2_tv5)
    TextView item2_tv5;
    @BindView(R.id.tv_port_name)
    TextView tvPortName;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.task_item)
    RelativeLayout task_item;
    @BindView(R.id.zhg_icon)
    ImageView zhg_icon;
    @BindView(R.id.tv_zhg)
    TextView tv_zhg;
    @BindView(R.id.iv_isfinish)
    ImageView iv_isfinish;
    @BindView(R.id.tv_isfinish)
    TextView tv_isfinish;
    @BindView(R.id.task_goin_talk)
    ImageView taskGoinTalk;
    @BindView(R.id.task_goin_location)
    TextView taskGoinLocation;

    /**
     * Port id copied from the task in initData. It is passed to every tab fragment and to the
     * completion request, so requestIsFinish relies on initData having set it.
     */
    String portId;
    /**
     * 运单行程id
     */
    private long waybillLineId = 0;
    //运单id
    private long waybillId = 0;
    //装卸类型
    private int assignType = 0;


    /**
     * Tab titles. The adapter pairs titles and fragments by index and takes its count from the
     * fragment list, so this order must match the four fragments built in initData.
     */
    String[] mTitles = {"全部节点", "作业进度", "跟踪日志", "异常回放"};
    private java.util.List<Fragment> mFragments;
    /**
     * 显示的任务信息
     */
    private TaskListEntity.TaskInfo taskInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_info;
    }

    @Override
    protected void initView() {

        myTopbar.setTitle("任务详情");
        myTopbar.setActionTextVisibility(false);
        myTopbar.setBackVisibility(true);
        myTopbar.setFinishActivity(this);
    }

    @Override
    protected void initData() {

        taskInfo = (TaskListEntity.TaskInfo) getIntent().getSerializableExtra(TASKINFO_KEY);

        // A missing extra is replaced by a blank TaskInfo, so the getters below still have an
        // object to call and the screen renders with empty values.
        if (taskInfo == null) {
            taskInfo = new TaskListEntity.TaskInfo();
        }
        waybillLineId = taskInfo.getWayBillLineId();
        waybillId = taskInfo.getWayBillId();
        portId = taskInfo.getPortId();
        assignType = taskInfo.getPortType();
        tvPortName.setText(StringUtils.nullToEmpty(taskInfo.getPortName()));
        item2_tv1.setText(StringUtils.nullToEmpty(taskInfo.getMaterialCategoryName()));

        item2_tv5.setText(StringUtils.nullToEmpty(taskInfo.getShipName()));

        // The range suffix is added only when the range is non-empty. For example, total "500"
        // with range "5" shows "500±5%", while an empty range shows just "500".
        String signTotalRange = StringUtils.nullToEmpty(taskInfo.getSignTotalRange());
        if (!signTotalRange.equals("")) {
            signTotalRange = "±" + signTotalRange + "%";
        }
        item2_tv3.setText(StringUtils.nullToEmpty(taskInfo.getSignTotal()) + signTotalRange);
        // Start and end load times are joined with "-" into one line.
        item2_tv4.setText(StringUtils.nullToEmpty(taskInfo.getStartLoadTime() + "" + "-" + taskInfo.getEndLoadTime()));
        item2_tv2.setText(StringUtils.nullToEmpty(taskInfo.getFromPortName()) + "--" + StringUtils.nullToEmpty(taskInfo.getToPortName()));

        //写着是卸货或是装货
        String postType_str;
        // Port type 0 is the loading case, as the comment in the styling branch below notes; any
        // other value picks the second label. The same test picks the colour set further down.
        if (assignType == 0) {
            postType_str = "装货港";
        } else {
            postType_str = "卸货港";
        }
        tv_zhg.setText(postType_str);

        boolean isfinish = false;
        // Only status 1 counts as finished; any other value shows the unfinished badge.
        if (taskInfo.getStatus() == 1) {
            isfinish = true;
        } else {
            isfinish = false;
        }
        boolean isNew = false;
        if (taskInfo.getHadRead() == 1) {
            isNew = false;
        } else {
            isNew = true;
        }


        if (assignType == 0) {
            //装货
            ll_head.setBackgroundResource(R.color.task_nofinish_bg_head);
            task_item.setBackgroundResource(R.color.task_nofinish_bg_body);
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_nofinish);
            tv_zhg.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            ll_head.setBackgroundResource(R.color.task_finish_bg_head);
            task_item.setBackgroundResource(R.color.task_finish_bg_body);
            zhg_icon.setBackgroundResource(R.mipmap.icon_shopping_finish);
            tv_zhg.setTextColor(getResources().getColor(R.color.text_orange));
        }


        // Both branches give ll_parent the same background; only the badge icon and its text
        // differ.
        if (isfinish) {
            iv_isfinish.setBackgroundResource(R.drawable.round_isfinish);
            tv_isfinish.setText("已完成");
            ll_parent.setBackgroundResource(R.drawable.item_task_bg3);
        } else {
            iv_isfinish.setBackgroundResource(R.drawable.round_nofinish);
            tv_isfinish.setText("未完成");
            ll_parent.setBackgroundResource(R.drawable.item_task_bg3);
        }

        boolean isfinish_task = false;
        if (taskInfo.getWaybillStatus() == 3) {
            isfinish_task = true;
        } else {
            isfinish_task = false;
        }

        // The four tabs differ only in their first constructor argument: "" for the first tab,
        // then "0", "1" and "2", in the same order as mTitles.
        int postType = assignType;
        long lineId = taskInfo.getWayBillLineId();
        mFragments = new ArrayList<>();
        mFragments.add(new TaskNoteFragment("", postType, lineId, portId));
        mFragments.add(new TaskNoteFragment("0", postType, lineId, portId));
        mFragments.add(new TaskNoteFragment("1", postType, lineId, portId));
        mFragments.add(new TaskNoteFragment("2", postType, lineId, portId));


        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tabT1.setViewPager(mViewPager, mTitles);
        // With four pages, an offscreen limit of 3 keeps every tab alive once created, so
        // switching tabs does not rebuild any of them.
        mViewPager.setOffscreenPageLimit(3);

        // The chat group id is the chat target, and the chat icon is shown only when it is
        // non-empty. It is final so the click listener below can capture it.
        final String username = taskInfo.getChatGroupId();
        taskInfo.getChatFlag();
        if (!TextUtils.isEmpty(username)) {
            taskGoinTalk.setVisibility(View.VISIBLE);
        } else {
            taskGoinTalk.setVisibility(View.GONE);
        }
        taskGoinTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openChatActivity(mContext, true, username);
            }
        });
        taskGoinLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the ship id from taskInfo at click time, not when the listener is set.
                requestShipLocation(taskInfo.getShipId());
            }
        });

        task_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the numeric waybill id to a string for the details screen.
                PageManager.openWaybillInfoActivity(mContext, taskInfo.getWayBillId() + "");
            }
        });

    }

    /**
     * 获取船只位置
     *
     * @param shipId 船只id
     */
    private void requestShipLocation(String shipId) {

        // Queries the ship's position with an empty second argument. On success, a parsed latitude
        // of 0 shows a toast instead of opening the location screen; otherwise the location screen
        // opens for this ship.
        RequestManager.getShipLocation(shipId, "", new HttpRequestCallBack<ShipLocationEntity>() {
            @Override
            public void onSuccess(ShipLocationEntity shipLoactionEntity) {

                if (StringUtils.String2double(shipLoactionEntity.getLocationInfo().getBdLatitude()) == 0 &&
                        StringUtils.String2double(shipLoactionEntity.getLocationInfo().getBdLatitude()) == 0) {

                    ToastUtils.showToast(mContext, "没有准确的位置信息");
                } else {
                    PageManager.openShipLocation(mContext, shipId, "");
                }
            }

            // A failed request shows nothing to the user.
            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });


    }

    /**
     * Re-reads the task from the Intent extra rather than the field, so the refresh always targets
     * the task the screen was opened with. The request uses the portId field, which only initData
     * sets.
     */
    private void requestIsFinish() {
        taskInfo = (TaskListEntity.TaskInfo) getIntent().getSerializableExtra(TASKINFO_KEY);
        if (taskInfo == null) {
            taskInfo = new TaskListEntity.TaskInfo();
        }
        waybillLineId = taskInfo.getWayBillLineId();

        int postType = taskInfo.getPortType();

        RequestManager.taskIsFinish(portId, postType, waybillLineId, new HttpRequestCallBack<TaskIsFinishEntity>() {
            @Override
            public void onSuccess(TaskIsFinishEntity taskIsFinishEntity) {

                boolean isfinish = false;
                // Uses the same status-1 rule as initData so the refreshed badge matches the first
                // render.
                if (taskIsFinishEntity.getStatus() == 1) {
                    isfinish = true;
                } else {
                    isfinish = false;
                }
                if (isfinish) {
                    iv_isfinish.setBackgroundResource(R.drawable.round_isfinish);
                    tv_isfinish.setText("已完成");
                    ll_parent.setBackgroundResource(R.drawable.item_task_bg3);
                } else {
                    iv_isfinish.setBackgroundResource(R.drawable.round_nofinish);
                    tv_isfinish.setText("未完成");
                    ll_parent.setBackgroundResource(R.drawable.item_task_bg3);
                }

                boolean isfinish_task = false;
                if (taskIsFinishEntity.getWaybillStatus() == 3) {
                    isfinish_task = true;
                } else {
                    isfinish_task = false;
                }
                if (isfinish_task) {
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first display, but no request is made unless the key holds a
        // non-empty value. Clearing it before the request stops later resumes from repeating the
        // refresh.
        if (!SPManager.getInstance().getString(SP_addProgress, "").equals("")) {
            SPManager.getInstance().putString(SP_addProgress, "");
            requestIsFinish();
        }
    }

    /**
     * Serves the pre-built fragments by position and the titles by the same index, so the titles
     * array must be at least as long as the fragment list.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;
        FragmentManager fm;
        String[] mTitle;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, String[] mTitles) {
            super(fm);
            this.fm = fm;
            this.list = list;
            this.mTitle = mTitles;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment for a position is not already
            // held by the fragment manager. It returns the instance created in initData.
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public int getCount() {
            // The tab count comes from the fragment list, not from the titles array.
            return list.size();
        }
    }

}
