/*
 * Shows shipping headline channels as swipeable pages with a sliding tab strip above them. When
 * the view is set up it requests the channel list. On success it builds one fragment per channel,
 * picked by the channel's template, and attaches the fragments and titles to the view pager and
 * tab strip. The loading view covers the screen while the request runs. It reports errors, and its
 * reload listener runs the same request again.
 */
package com.jalvirio.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvirio.R;
import com.jalvirio.R2;
import com.jalvirio.entity.ShippingHeadlineChannelListEntity;
import com.jalvirio.fragment.ShippingHeadlineListFragment;
import com.jalvirio.fragment.ShippingHeadlineListGroupPicFragment;
import com.jalvirio.manager.RequestManager;
import com.jalvirio.widget.BbsShipEmptyView;
import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.commonbusiness.ShipEmptyView;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.widget.ShipViewPager;
import com.galtedex.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = ShippingHeadlineActivity.routePath)
public class ShippingHeadlineActivity extends BaseActivity {
    public static final String routePath = "/bbs/headlineHome";
    @BindView(R2.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R2.id.tab_shipping_headline_type)
    SlidingTabLayout tabShippingHeadlineType;
    @BindView(R2.id.message_viewPager)
    ShipViewPager messageViewPager;

    @BindView(R2.id.my_page_loading)
    BbsShipEmptyView mypageloading;

    /**
     * Replaced on each successful channel load; the pager adapter holds this same list instance.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipping_headline;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The title bar's back action is tied to this activity so it can finish it.
        myTopbar.setTitle("船运头条");
        myTopbar.setFinishActivity(this);

        loadChannels();

        // Reload calls loadChannels again, which shows the loading state before sending a new
        // request.
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadChannels();
            }
        });

    }

    private void loadChannels() {
        // The loading state is shown before every request, including retries, and is hidden only
        // in the success callback.
        mypageloading.showLoading();
        RequestManager.shippingHeadlineChannelList(new SimpleHttpCallback<ShippingHeadlineChannelListEntity>(mContext) {
            @Override
            public void success(ShippingHeadlineChannelListEntity entity) {
                super.success(entity);
                mypageloading.setVisibility(View.GONE);
                List<ShippingHeadlineChannelListEntity.Channel> channelList = entity.getChannelList();
                List<String> titleList = new ArrayList<>();
                for (int i = 0; i < channelList.size(); i++) {
                    // Null channel names become empty strings, so neither the tab titles nor the
                    // fragments ever get a null title.
                    titleList.add(StringUtils.nullToEmpty(channelList.get(i).getChannelName()));
                }

                //实例化标题列表
                String[] titles = titleList.toArray(new String[channelList.size()]);
                // With zero channels the method returns after the overlay is hidden, so neither
                // tabs nor pages are attached.
                if (titles.length < 1) {
                    return;
                }
                // Up to five tabs share the strip width equally; for example, 3 channels give
                // equal widths and 6 channels do not.
                if (titles.length <= 5){
                    tabShippingHeadlineType.setTabSpaceEqual(true);
                }else {
                    tabShippingHeadlineType.setTabSpaceEqual(false);
                }
                //实例化Fragment列表
                fragments = new ArrayList<>();

                // Fragment i is built from channelList entry i, so tab i, title i and page i all
                // refer to the same channel.
                for (int i = 0; i < titles.length; i++) {
                    fragments.add(createFragment(
                            StringUtils.nullToEmpty(channelList.get(i).getChannelName()),
                            channelList.get(i).getId(),
                            channelList.get(i).getTemple()));
                }
                //适配器
                messageViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),
                        fragments, titles));
                //将tabLayout与viewPager连一起，让tablayout跟随viewpager移动
                tabShippingHeadlineType.setViewPager(messageViewPager, titles);
                //设置ViewPager最大缓存的页面个数
                messageViewPager.setOffscreenPageLimit(titles.length);
            }

            @Override
            public void error(int code, String msg) {
                // The error code and message go to the loading view instead of the pager.
                mypageloading.handleErrorCode(code, msg);
            }
        });
    }


    /**
     * 按模板创建Fragment（1：组图，2、3及其他：列表）
     */
    private Fragment createFragment(String title, long channelId, int temple) {
        // Template 1 gives the group-picture fragment. Templates 2, 3 and any other value, such as
        // 7, reach a list fragment, through the cases or the final return.
        switch (temple) {
            case 1:
                return new ShippingHeadlineListGroupPicFragment(title, channelId);
            case 2:
            case 3:
                return new ShippingHeadlineListFragment(title, channelId);
        }
        return new ShippingHeadlineListFragment(title, channelId);
    }


    /**
     * 适配器
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        String[] titles;
        FragmentManager fragmentManager;

        /**
         * The fragment list sets the page count and the titles array supplies labels by position.
         * In loadChannels both are built with one entry per channel, so the two always line up.
         */
        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already created in loadChannels instead of building a new one
            // per call.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
