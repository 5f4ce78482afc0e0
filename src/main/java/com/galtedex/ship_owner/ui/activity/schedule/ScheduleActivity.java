package com.galtedex.ship_owner.ui.activity.schedule;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.ui.fragment.schedule.ScheduleFragment;

/**
 * 空船列表页
 */
@Route(path = "/emptyShip/list")
public class ScheduleActivity extends BaseActivity {

    /**
     * Container that initView adds the fragment to.
     */
    @BindView(R.id.panel_schedule_frame)
    FrameLayout frameLayout;
    private ScheduleFragment scheduleFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (scheduleFragment == null){
            scheduleFragment = (ScheduleFragment) fragmentManager.findFragmentByTag("scheduleFragment");
        }
        // When no fragment was restored the field is null, so the fragment is added with the tag
        // "scheduleFragment". The show branch runs if a fragment with that tag was restored or
        // initView is called again on this instance.
        if (scheduleFragment == null){
            scheduleFragment = new ScheduleFragment();
            fragmentTransaction.add(R.id.panel_schedule_frame,scheduleFragment,"scheduleFragment");
        }else {
            fragmentTransaction.show(scheduleFragment);
        }
        // The commit runs later, so the fragment is not attached yet when this returns.
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }
}
