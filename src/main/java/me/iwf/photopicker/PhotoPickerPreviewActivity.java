/*
 * Shows a full-screen pager over allPhotos, which is read from WeakDataHolder, with a thumbnail
 * strip and a selection badge. viewType decides whether the strip lists selectedPhotos or
 * allPhotos. Each page change refreshes the badge and the strip highlight. Selecting or
 * unselecting the current photo edits selectedPhotos, posts a PhotoEvent (type 0 add, 1 remove)
 * and rebuilds the strip. Tapping an image slides the title and bottom bars out or back. Back
 * returns pagerFragment.getSelectedPhotos() as the result.
 */
package me.iwf.photopicker;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.base.AbstractBaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.fragment.ImagePagerFragment;
import me.iwf.photopicker.utils.WeakDataHolder;
import me.iwf.photopicker.widget.ThumbnailImageView;

public class PhotoPickerPreviewActivity extends AbstractBaseActivity {

    /**
     * Values for viewType: TYPE_SELECTED makes the strip list selectedPhotos, and TYPE_ALL makes
     * it list allPhotos.
     */
    public static final int TYPE_SELECTED = 0;
    public static final int TYPE_ALL = 1;

    private ImagePagerFragment pagerFragment;
    private ImageView backButton;
    private RelativeLayout numberLayout;
    private TextView numberText;
    private ImageView selectedIcon;
    private TextView confirmText;
    private LinearLayout previewLayout;
    private LinearLayout bottomLayout,titleLayout;
    private List<Photo> allPhotos;

    /**
     * Overwritten in onCreate by the EXTRA_MAX_COUNT extra, which itself defaults to 3.
     */
    private int maxCount = 9;

    private java.util.List<Photo> selectedPhotos;
    /**
     * onCreate replaces this with the EXTRA_VIEW_TYPE extra, whose default is TYPE_SELECTED.
     */
    private int viewType = TYPE_ALL;

    /**
     * Index i is the thumbnail for item i of the strip's list. refreshThumbnails rebuilds it, and
     * updateCheckState and the thumbnail clicks depend on that order.
     */
    private List<ThumbnailImageView> thumbnailViews = new ArrayList<>();
    /**
     * -1 means no thumbnail is highlighted.
     */
    private int lastCheckedIndex = -1;
    private boolean barsVisible = true;
    /**
     * True while the title slide runs, so further taps are ignored.
     */
    private boolean animating = false;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result comes from the fragment's getSelectedPhotos(), not from this activity's
        // selectedPhotos list.
        intent.putExtra(PhotoPicker.KEY_SELECTED_PHOTOS, pagerFragment.getSelectedPhotos());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(4);
        setContentView(R.layout.__picker_activity_photo_picker_preview);
        backButton = (ImageView) findViewById(R.id.bar_back);
        numberText = (TextView) findViewById(R.id.tv_number);
        numberLayout = (RelativeLayout) findViewById(R.id.rl_number);
        selectedIcon = (ImageView) findViewById(R.id.iv_selected);
        confirmText = (TextView) findViewById(R.id.tv_make_true);
        previewLayout = (LinearLayout) findViewById(R.id.ll_preview);
        titleLayout = (LinearLayout) findViewById(R.id.ll_title_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_layout);

        View topStatusView = findViewById(R.id.view_statusbar_top);
        // Sizes the top spacer to the status bar height so the title sits below it.
        topStatusView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);

        int currentItem = getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0);
        maxCount  = getIntent().getIntExtra(PhotoPreview.EXTRA_MAX_COUNT,3);
        // If the list is missing or empty, the activity finishes before any listener touches
        // pagerFragment.
        allPhotos = (List<Photo>) WeakDataHolder.getInstance().get(WeakDataHolder.allPhotoPreviewKey);
        selectedPhotos = (java.util.List<Photo>) getIntent().getSerializableExtra(PhotoPreview.EXTRA_SELECTED_PHOTOS);
        viewType    = getIntent().getIntExtra(PhotoPreview.EXTRA_VIEW_TYPE,TYPE_SELECTED);
        // A missing extra becomes an empty list, so contains, indexOf and size never see null.
        if(selectedPhotos == null){
            selectedPhotos = new ArrayList<>();
        }
        if (allPhotos == null || allPhotos.isEmpty()) {
            finish();
            return;
        }

        if (pagerFragment == null) {
            pagerFragment = ImagePagerFragment.newInstance(allPhotos, currentItem);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, pagerFragment).commit();
            // Carries out the commit now rather than later, before the fragment's pager and
            // adapter are used below.
            getSupportFragmentManager().executePendingTransactions();
        }

        pagerFragment.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both the badge and the strip highlight follow the newly shown page.
                updateNumberIndicator();
                updateCheckState();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        numberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The badge is shown only for selected photos, so tapping it unselects the current
                // photo, while the icon below selects it.
                updateSelection(pagerFragment.getCurrentPhoto(),false);

            }
        });
        selectedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelection(pagerFragment.getCurrentPhoto(),true);
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes; no result is set on this path.
                finish();
            }
        });

        pagerFragment.getPagerAdapter().setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the pager image hides or shows both bars.
                toggleBars();
            }
        });

        updateNumberIndicator();
        refreshThumbnails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void updateNumberIndicator() {
        Photo currentPhoto = pagerFragment.getCurrentPhoto();

        if (isSelected(currentPhoto)){
            numberLayout.setVisibility(View.VISIBLE);
            // Shows the 1-based order in selectedPhotos: the third photo selected displays 3.
            numberText.setText(String.valueOf(selectedPhotos.indexOf(currentPhoto) + 1));
        }else{
            numberLayout.setVisibility(View.GONE);
        }
    }
    private void updateCheckState(){
        int index = -1;
        Photo currentPhoto = pagerFragment.getCurrentPhoto();
        // Looks the current photo up in whichever list the strip shows; -1 when it is absent, for
        // example an unselected photo in TYPE_SELECTED.
        if(viewType == TYPE_SELECTED){
            index  = selectedPhotos.indexOf(currentPhoto);
        }else{
            index  = allPhotos.indexOf(currentPhoto);
        }


        // The range check guards against a strip that has been rebuilt shorter since the last
        // highlight.
        if(lastCheckedIndex >= 0 && lastCheckedIndex < thumbnailViews.size()){
            thumbnailViews.get(lastCheckedIndex).setCheck(false);

            thumbnailViews.get(lastCheckedIndex).invalidate();
        }
        if(index >= 0){

            thumbnailViews.get(index).setCheck(true);
            thumbnailViews.get(index).invalidate();
        }
        lastCheckedIndex = index;
    }

    private void toggleBars(){
        if(animating){
            return;
        }

        final float curPreviewH    = titleLayout.getTranslationY();
        ObjectAnimator previewAnim = null;
        ObjectAnimator bottomAnim = null;
        if(barsVisible){
            barsVisible = false;
            // Hiding moves the title up by its height plus the status bar height, and the bottom
            // bar down by its height. For example, a 56 px title with a 24 px status bar ends at
            // -80.
            previewAnim = ObjectAnimator.ofFloat(titleLayout,"TranslationY",new float[]{curPreviewH,-titleLayout.getHeight() - ScreenUtils.getStatusBarHeight(this)});
            bottomAnim  = ObjectAnimator.ofFloat(bottomLayout,"TranslationY",new float[]{bottomLayout.getTranslationY(),bottomLayout.getTranslationY() + bottomLayout.getHeight()});
        } else {
            barsVisible = true;
            // The status bar returns before the bars slide back, and hideStatusBar waits for the
            // hide animation to end.
            showStatusBar();

            previewAnim = ObjectAnimator.ofFloat(titleLayout,"TranslationY",new float[]{curPreviewH,curPreviewH + titleLayout.getHeight() + ScreenUtils.getStatusBarHeight(this)});
            bottomAnim  = ObjectAnimator.ofFloat(bottomLayout,"TranslationY",new float[]{bottomLayout.getTranslationY(),bottomLayout.getTranslationY() - bottomLayout.getHeight()});
            // Showing adds the same distances back from the current offsets, after a 50 ms delay.
            previewAnim.setStartDelay(50L);
            bottomAnim.setStartDelay(50L);
        }

        previewAnim.setDuration(100L);
        bottomAnim.setDuration(100L);
        // Only the title animation carries the listener; both run for 100 ms, so it stands for the
        // pair.
        previewAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
                 if(!barsVisible){
                    hideStatusBar();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                animating = true;
            }
        });
        bottomAnim.start();
        previewAnim.start();
    }

    private void updateSelection(Photo photo, boolean isChecked) {
        int size = selectedPhotos.size();
        if(isChecked){
            // Adding is capped at maxCount; at the cap a toast naming maxCount is shown instead
            // and nothing is posted.
            if (size < maxCount) {
                selectedPhotos.add(photo);
                // Type 0 marks an add and type 1 a remove, both carrying the photo on the current
                // page.
                PhotoEventBusHelper.getInstance().sendPhotoEvent(pagerFragment.getCurrentPhoto(),0);
            }else{
                ToastUtils.showToast(this,"您最多只能选择"+ maxCount +"张图片");
            }
        } else {
            selectedPhotos.remove(photo);
            PhotoEventBusHelper.getInstance().sendPhotoEvent(pagerFragment.getCurrentPhoto(),1);
        }
        updateNumberIndicator();
        refreshThumbnails();
    }

    private boolean isSelected(Photo photo) {
        return selectedPhotos.contains(photo);
    }



    private void refreshThumbnails(){

        // The whole strip is rebuilt from scratch on each call, not patched.
        previewLayout.removeAllViews();
        thumbnailViews.clear();

        if(selectedPhotos.isEmpty() ){
            confirmText.setText("确定");
        }else{
            // With 2 selected and maxCount 9, the label gets "(2/9)" appended.
            confirmText.setText("确定" + "(" + selectedPhotos.size() + "/" + maxCount +  ")");
        }
        List<Photo> targetList = viewType == TYPE_SELECTED ? selectedPhotos : allPhotos;
        for(Photo photo: targetList){
            final ThumbnailImageView imageView = new ThumbnailImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if(isSelected(photo)){
                imageView.setSelected(true);
            }else{
                imageView.setSelected(false);
            }
            ImageLoader.loadImage(this,imageView,photo.getPath());

            previewLayout.addView(imageView);

            // The size and margin are set after addView, because LinearLayout supplies the layout
            // params during that call.
            imageView.getLayoutParams().width = ScreenUtils.dipToPx2(this,70f);
            imageView.getLayoutParams().height = ScreenUtils.dipToPx2(this,70f);
            ((LinearLayout.LayoutParams) imageView.getLayoutParams()).leftMargin = ScreenUtils.dipToPx2(this,10f);

            thumbnailViews.add(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(viewType == TYPE_SELECTED){
                        // In TYPE_SELECTED the thumbnail index maps into selectedPhotos, and the
                        // photo's getPosition() gives its page.
                        int index = thumbnailViews.indexOf(v);
                        Photo photo = selectedPhotos.get(index);
                        pagerFragment.setCurrentItem(photo.getPosition());

                    }else{
                        // In TYPE_ALL the strip lists allPhotos, so the thumbnail index equals the
                        // page index.
                        pagerFragment.setCurrentItem(thumbnailViews.indexOf(v));
                    }

                }
            });
        }

        // The old views are gone, so the highlight is reset and reapplied to the fresh thumbnails.
        lastCheckedIndex = -1;
        updateCheckState();

    }




}
