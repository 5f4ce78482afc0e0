/*
 * Shows a two-page introduction pager with one image per page, a row of indicator dots and a start
 * button. initData builds the page views from introImages, sets the adapter, adds the dots and
 * then attaches the page listener, in that order. The start button is shown when the last page is
 * selected and hidden on the others. Pressing it hands a stored user to UserManager's login
 * processing, or else opens home and finishes. Back presses do nothing, so the button is the only
 * way forward.
 */
package com.galtedex.ship_owner.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActivity {

    /**
     * Page images in display order. Its length sets the page count and the last index, the page
     * that shows the start button.
     */
    private int[] introImages = new int[]{R.mipmap.ic_introduce_01, R.mipmap.ic_introduce_02};
    private List<View> pageViews;
    private int selectedIndex;
    private ImageView dotFirst;
    private ImageView dotSecond;

    /**
     * Adds one gray dot per image with a 40px right margin; both share one LayoutParams.
     */
    private void initIndicatorDots() {

        // Exactly two dots are made, not one per entry of introImages, so changing the image count
        // needs matching dots here and in setDotClickListeners.
        dotFirst = new ImageView(this);
        dotFirst.setImageResource(R.drawable.shape_point_gray);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 40, 0);
        llIndicator.addView(dotFirst, layoutParams);

        dotSecond = new ImageView(this);
        dotSecond.setImageResource(R.drawable.shape_point_gray);
        llIndicator.addView(dotSecond, layoutParams);

        setDotClickListeners();
    }

    @BindView(R.id.iv_selected_dot)
    ImageView ivSelectedDot;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.vp_introduce)
    ViewPager vpIntroduce;
    @BindView(R.id.btn_introduce_next)
    View btnIntroduceNext;


    /**
     * A user already held by UserManager goes through processLoginUserInfo, and this activity is
     * not finished here; otherwise home opens and the introduction finishes.
     */
    private void enterApp() {
        if (UserManager.getInstance().hasUcUser()) {

            UserManager.getInstance().processLoginUserInfo(this, UserManager.getInstance().getUserEntity(), 0);
        } else {
            PageManager.openHome(mContext);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void initData() {
        // Order matters: the adapter needs pageViews, and the dots and the listener need the bound
        // views.
        pageViews = createPageViews(mContext);
        vpIntroduce.setAdapter(new ViewPagerAdatper(pageViews));
        initIndicatorDots();
        initPageListener();
    }

    /**
     * 设置 ViewPager 的翻页监听
     */
    private void initPageListener() {
        vpIntroduce.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with two images, selecting position 1 shows the button, and selecting
                // position 0 hides it if it is visible.
                if (position == introImages.length - 1) {
                    btnIntroduceNext.setVisibility(View.VISIBLE);
                } else {
                    if (btnIntroduceNext.getVisibility() == View.VISIBLE) {
                        btnIntroduceNext.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置点的点击事件
     */
    private void setDotClickListeners() {
        // Each dot moves the pager to its own position: 0 and 1.
        dotFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpIntroduce.setCurrentItem(0);

            }
        });

        dotSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpIntroduce.setCurrentItem(1);

            }
        });
    }

    @OnClick({R.id.btn_introduce_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_introduce_next:
                enterApp();
                break;
            default:
                break;
        }
    }

    /**
     * 返回引导页需要的
     * <p>
     * views
     */
    public List<View> createPageViews(Context context) {
        // One inflated page per image, in introImages order.
        List<View> list = new ArrayList<View>();
        for (int pageImage : introImages) {
            list.add(createPageView(context, pageImage));
        }
        return list;
    }

    /**
     * 创建一个 item page view
     */
    private View createPageView(Context context, int pageImg) {
        // Inflated without a parent, so the adapter can add it to the pager later.
        View pageView = LayoutInflater.from(context).inflate(R.layout.item_introduce, null);
        ImageView imageView = (ImageView) pageView.findViewById(R.id.iv_item_introduce);
        imageView.setImageResource(pageImg);
        return pageView;
    }

    /**
     * Keeps every page view in memory and adds or removes the same instance each time.
     * isViewFromObject works because instantiateItem returns the view itself as the page key.
     */
    public class ViewPagerAdatper extends PagerAdapter {

        private List<View> views;

        public ViewPagerAdatper(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //从 ViewPager 中移除
            container.removeView(views.get(position));

        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full screen ahead of super.onCreate, so the window is already full screen while
        // BaseActivity's onCreate sets the content.
        hideStatusBar();
        super.onCreate(savedInstanceState);

    }

    /**
     * Empty body, so back cannot leave the introduction.
     */
    @Override
    public void onBackPressed() {
    }
}
