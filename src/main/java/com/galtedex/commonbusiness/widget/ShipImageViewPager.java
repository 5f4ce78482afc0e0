/*
 * Runs an auto-advancing image banner with one indicator dot per image. setImages copies the data,
 * rebuilds the dots, installs a new adapter that reports an effectively endless page count, and
 * starts on a page that maps to the first image, so the user can swipe either way. Page positions
 * map to images by modulo. A Handler advances one page after 5 seconds; when the pager settles to
 * idle the page listener queues the next advance, so the loop runs until stopAutoScroll cancels
 * it. onPageSelected moves the dot highlight, tells the scroll listener, and keeps currentPosition
 * as the real image index.
 */
package com.galtedex.commonbusiness.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonbusiness.entity.common.AdsEntity;
import com.galtedex.commonbusiness.entity.common.ImageEntity;
import com.galtedex.commonlib.R;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告图片轮播控件
 */

public class ShipImageViewPager extends LinearLayout {
    private ViewPager viewPager = null;// 广告ViewPager
    private ViewGroup indicatorGroup;// 滑动点点容器
    /**
     * Real image index from 0 to size-1, not the pager's virtual page; onPageSelected reads it to
     * clear the previous dot before overwriting it.
     */
    private int currentPosition = 0; // 当前指引页索引
    private ImageCycleAdapter adapter;
    private ArrayList<ImageEntity> images = new ArrayList<>();
    private ImageCycleViewScrollListener scrollListener;
    private boolean showIndicator = true;
    private Context context;

    /**
     * Created without a Looper argument, so it posts to the thread that constructs the view.
     */
    private Handler handler = new Handler();

    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Advances one page and does not repost itself; the next run is queued by
            // onPageScrollStateChanged once the pager is idle.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };


    public void setImageCycleViewScrollListener(ImageCycleViewScrollListener imageCycleViewScrollListener) {
        // A null argument is ignored and any earlier listener stays in place.
        if (imageCycleViewScrollListener != null)
            this.scrollListener = imageCycleViewScrollListener;
    }

    /**
     * Read only in setImages, so a change takes effect at the next setImages call.
     */
    public void setViewGroupState(boolean show) {
        showIndicator = show;
    }


    private void scheduleAutoScroll() {
        int delay = 5000;
        // Cancelling first keeps at most one task pending, and each call restarts the 5 second
        // countdown instead of stacking runs.
        cancelAutoScroll();
        handler.postDelayed(autoScrollTask, delay);
    }

    private void cancelAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    public void startAutoScroll() {
        scheduleAutoScroll();
    }

    /**
     * 刷新数据源
     */
    public void setImages(ArrayList<ImageEntity> data, ImageCycleViewListener imageCycleViewListener) {
        // Null or empty data returns early and leaves the previous images, dots, adapter and timer
        // as they were.
        if (data != null && data.size() > 0) {
            images.clear();
            images.addAll(data);

            // 移除所有点
            indicatorGroup.removeAllViews();
            // Each dot is 6 dp square with a 5 dp margin on every side, using the shared indicator
            // background whose selected state marks the current image.
            for (int i = 0; i < images.size(); i++) {
                View view = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dipToPx2(context, 6f), ScreenUtils.dipToPx2(context, 6f));
                params.setMargins(ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 5f),
                        ScreenUtils.dipToPx2(context, 5f), ScreenUtils.dipToPx2(context, 5f));
                view.setBackgroundResource(R.drawable.home_ads_indicator_dot_bg);
                view.setLayoutParams(params);
                indicatorGroup.addView(view);
            }
            // A single image hides the dots even when showIndicator is true.
            if (images.size() > 1 && showIndicator) {
                indicatorGroup.setVisibility(View.VISIBLE);
            } else {
                indicatorGroup.setVisibility(View.GONE);
            }
            // Each call installs a new adapter, so the old adapter's pool of recycled views is
            // dropped.
            adapter = new ImageCycleAdapter(context, images, imageCycleViewListener);
            viewPager.setAdapter(adapter);

            currentPosition = 0;
            // Starts far into the virtual range so swiping back works at once; the page is a
            // multiple of size, so it maps to image 0 (3 images give page 300, and 300 % 3 = 0).
            viewPager.setCurrentItem(images.size() * 100);
            // Selecting dot 0 directly highlights the first dot regardless of which callbacks the
            // page change above fires.
            indicatorGroup.getChildAt(0).setSelected(true);
            scheduleAutoScroll();
        }
    }

    int pointMarginBottom;

    public ShipImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_common_ads_cycle, this);

        viewPager = findViewById(R.id.adv_pager);
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());
        indicatorGroup = findViewById(R.id.viewGroup);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShipImageViewPager);
        // Falls back to 30 dp when the attribute is absent.
        pointMarginBottom = (int) a.getDimension(R.styleable.ShipImageViewPager_pointMarginBottom, dpToPx(30));
        // RelativeLayout params with ALIGN_PARENT_BOTTOM take effect only if the dot row's parent
        // in the inflated layout is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParam.setMargins(0, 0, 0, pointMarginBottom);
        indicatorGroup.setLayoutParams(layoutParam);
    }

    public int dpToPx(float dpValue) {
        final float scale = this.context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; 6 dp at density 2.75 gives
        // 16.5 + 0.5 = 17.
        return (int) (dpValue * scale + 0.5f);
    }

    public ShipImageViewPager(Context context) {
        this(context, null);
    }

    /**
     * 停止广告滚动
     */
    public void stopAutoScroll() {
        cancelAutoScroll();
    }


    /**
     * 轮播控件翻页监听器
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Only the idle state is handled: a drag does not cancel a pending advance, and every
            // settle restarts the 5 second countdown.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    scheduleAutoScroll();
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            if (images == null || images.size() <= 0) {
                return;
            }
            // Maps the virtual page to an image index; with 3 images, page 301 maps to 1.
            position = position % images.size();
            indicatorGroup.getChildAt(currentPosition).setSelected(false);
            indicatorGroup.getChildAt(position).setSelected(true);
            // The listener receives the old real index first, then the new one.
            if (scrollListener != null)
                scrollListener.onCycleScrolled(currentPosition, position);
            currentPosition = position;
            // If dots 0 and 1 are both left selected, dot 1 is cleared so that only one dot shows
            // as selected.
            if (indicatorGroup != null && indicatorGroup.getChildCount() > 1
                    && indicatorGroup.getChildAt(0).isSelected()
                    && indicatorGroup.getChildAt(1).isSelected())
                indicatorGroup.getChildAt(1).setSelected(false);

        }

    }


    public interface ImageCycleViewListener {
        void onItemClick(int position, View imageView);
    }

    public interface ImageCycleViewScrollListener {
        void onCycleScrolled(int lastPosition, int position);
    }

    /**
     * 轮播图片适配器
     */
    private class ImageCycleAdapter extends PagerAdapter {

        /**
         * The adapter keeps its own copy of the list, so later edits to the view's list don't
         * change the pages.
         */
        private ArrayList<ImageEntity> images = new ArrayList<>();
        private ImageCycleViewListener listener;
        private Context context;
        /**
         * ImageViews removed in destroyItem are stored here and reused in order of removal by
         * instantiateItem.
         */
        private ArrayList<ImageView> recycledViews;

        public ImageCycleAdapter(Context context, ArrayList<ImageEntity> info, ImageCycleViewListener imgCycleViewListener) {
            this.context = context;
            if (info != null && info.size() > 0) {
                images.clear();
                images.addAll(info);

            }
            this.listener = imgCycleViewListener;
            recycledViews = new ArrayList<>();
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            ImageView view = (ImageView) object;
            container.removeView(view);
            recycledViews.add(view);
        }

        @Override
        public int getCount() {
            // Reports Integer.MAX_VALUE pages for a non-empty list, so from the middle start page
            // paging runs on in both directions.
            return images != null && images.size() > 0 ? Integer.MAX_VALUE : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reduces the virtual position to the image it shows.
            int realPosition = position % images.size();
            if (realPosition < 0) {
                realPosition = images.size() + position;
            }

            // A null entry loads an empty URL instead of failing.
            String url = "";
            if (images != null && images.size() > 0 && images.size() > realPosition && images.get(realPosition) != null)
                url = images.get(realPosition).getUrl();

            // A final copy lets the click listener capture the real index.
            final int index = realPosition;
            ImageView view;
            if (recycledViews.isEmpty()) {
                view = new ImageView(context);
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                view = recycledViews.remove(0);
            }
            // Rebound every time because a recycled view would otherwise report the index it had
            // before. A click calls the listener given to setImages without a null check.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(index, v);
                }
            });
            container.addView(view);
            // The image is loaded each time because a recycled view still shows its previous
            // image.
            ImageLoader.loadImage(context, view, url);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page object is the ImageView itself, so identity is the match.
            return view == obj;
        }

    }


    /**
     * A null or empty list gives an empty result, and null entries are skipped, so indexes can
     * shift; [a, null, b] yields two entities at indexes 0 and 1.
     */
    public static ArrayList<ImageEntity> toImageEntities(List<AdsEntity> list) {

        ArrayList<ImageEntity> imageEntities = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setUrl(list.get(i).getImageUrl());
                    imageEntities.add(imageEntity);
                }
            }
        }
        return imageEntities;
    }

}
