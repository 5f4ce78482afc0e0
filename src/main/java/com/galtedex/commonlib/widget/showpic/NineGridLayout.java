/*
 * Abstract picture grid that places thumbnails in rows of up to three cells, and by default caps
 * the grid at nine cells with a "+N" overlay on the last one. setData evens out the thumbnail and
 * original URL lists, and the first onLayout measures the cell size and posts layoutChildren,
 * which rebuilds every child. Children are positioned by calling layout() on each one directly,
 * and the grid's own height is set through its layout params. Subclasses load images, size the
 * single-image case and handle clicks.
 */
package com.galtedex.commonlib.widget.showpic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.GetImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public abstract class NineGridLayout extends ViewGroup {
    protected Context context;
    /**
     * Cell cap used when showAll is false; beyond it, the last shown cell carries a count of the
     * hidden images.
     */
    private static final int MAX_SHOW_COUNT = 9;
    private static final float DEFAULT_SPACING = 3f;

    private float spacing = DEFAULT_SPACING;

    private int columnCount;
    private int rowCount;
    private boolean showAll = false;
    // 真实的宽度
    private int layoutWidth;
    // 子项宽度
    private int itemSize;
    // 标识是否需要重绘
    private boolean layoutPending = true;
    // 存储所有显示的图片URL
    private List<String> thumbUrls = new ArrayList<>();
    private List<String> originUrls = new ArrayList<>();
    private String onePicSize = "";

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        // getDimension returns pixels, so the default here is 3 raw pixels, not 3 dp.
        spacing = a.getDimension(R.styleable.NineGridLayout_sapcing, DEFAULT_SPACING);
        a.recycle();
        init(context);
    }

    public NineGridLayout(Context context) {
        super(context);
        init(context);
    }

    public void refresh() {
        // Posting defers the rebuild to a later turn of the message loop, so children are not
        // removed and added during the current layout pass; the TimerTask is only used as a
        // Runnable.
        post(new TimerTask() {
            @Override
            public void run() {
                layoutChildren();
            }
        });
    }

    private void layoutChildren() {
        // Each pass rebuilds from scratch, so repeated refreshes do not pile up child views.
        removeAllViews();
        // The count comes from originUrls, and setData makes thumbUrls the same length, so the get
        // calls below stay in range.
        int imageCount = sizeOf(originUrls);

        if (imageCount > 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

        // One image bypasses the grid: the height starts at one cell and the subclass decides the
        // layout; on true it is placed as cell 0 with its thumbnail loaded, otherwise it is added
        // as-is.
        if (imageCount == 1) {
            final String url = thumbUrls.get(0);
            final String originUrl = originUrls.get(0);
            RatioImageView imageView = createImageView(0, originUrl);
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = itemSize;
            setLayoutParams(lp);
            imageView.layout(0, 0, itemSize, itemSize);
            if (loadSingleImage(imageView, originUrl, layoutWidth, onePicSize)) {
                addImage(imageView, 0, url, false);
            } else {
                addView(imageView);
            }
            return;
        }

        calcLayout(imageCount);
        updateHeight();

        for (int i = 0; i < imageCount; i++) {
            final String url = thumbUrls.get(i);
            final String originUrl = originUrls.get(i);

            // For 12 images without showAll, indices 0 to 7 are added normally, index 8 gets the
            // "+3" mask, and the loop then stops; with exactly 9 images, index 8 is plain.
            if (!showAll) {
                if (i < MAX_SHOW_COUNT - 1) {
                    addImage(createImageView(i, originUrl), i, url, false);
                } else {
                    if (imageCount > MAX_SHOW_COUNT) {
                        addImage(createImageView(i, originUrl), i, url, true);
                    } else {    //最后一个
                        addImage(createImageView(i, originUrl), i, url, false);
                    }
                    break;
                }
            } else {
                addImage(createImageView(i, originUrl), i, url, false);
            }
        }
    }

    protected abstract boolean loadSingleImage(RatioImageView imageView, String url, int layoutWidth, String flag);

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutWidth = r - l;
        // Three cells and two gaps fill the width, so 300 px with spacing 3 gives (300 - 6) / 3 =
        // 98.
        itemSize = (int) ((layoutWidth - 2 * spacing) / 3);
        // The first refresh waits for the first layout because itemSize is unknown before it; the
        // flag keeps later layout passes from rebuilding again.
        if (layoutPending) {
            refresh();
            layoutPending = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIsShowAll(boolean isShowAll) {
        showAll = isShowAll;
    }

    public void setOnePicSize(String picSize) {
        onePicSize = picSize;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    private void init(Context context) {
        this.context = context;
        // The lists are still empty at construction, so the grid starts hidden until setData
        // provides images.
        if (sizeOf(thumbUrls) == 0) {
            setVisibility(GONE);
        }
    }

    private void updateHeight() {
        int height = (int) (itemSize * rowCount + spacing * (rowCount - 1));
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }

    public void setData(List<String> thumbUrlList, List<String> originUrlList) {

        if (sizeOf(thumbUrlList) == 0 && sizeOf(originUrlList) == 0) {
            setVisibility(GONE);
            return;
        }
        if (thumbUrlList == null) {
            thumbUrlList = new ArrayList<>();
        }
        if (originUrlList == null) {
            originUrlList = new ArrayList<>();
        }

        // Missing thumbnails are made from the matching originals, and this adds to the caller's
        // list; with 2 thumbnails and 4 originals, thumbnails for indices 2 and 3 are generated.
        if (sizeOf(thumbUrlList) < sizeOf(originUrlList)) {
            for (int i = sizeOf(thumbUrlList); i < sizeOf(originUrlList); i++) {
                String sourceUrl = originUrlList.get(i);
                thumbUrlList.add(GetImageUtils.thumbUrl(context, sourceUrl));
            }
        }

        // Missing originals fall back to the thumbnail URL itself.
        if (sizeOf(originUrlList) < sizeOf(thumbUrlList)) {
            for (int i = sizeOf(originUrlList); i < sizeOf(thumbUrlList); i++) {
                originUrlList.add(thumbUrlList.get(i));
            }
        }

        setVisibility(VISIBLE);
        thumbUrls.clear();
        thumbUrls.addAll(thumbUrlList);

        originUrls.clear();
        originUrls.addAll(originUrlList);
        // Before the first layout the refresh is left to onLayout, which runs it once the cell
        // size is known.
        if (!layoutPending) {
            refresh();
        }
    }

    private void calcLayout(int count) {

        // For example, 2 images give 1x2, 4 give 2x2, 5 give 2x3, 8 give 3x3, and 11 with showAll
        // give 3 columns and 4 rows.
        if (count <= 3) {
            rowCount = 1;
            columnCount = count;
        } else if (count <= 6) {
            rowCount = 2;
            columnCount = 3;

            if (count == 4) {
                columnCount = 2;
            }
        } else {
            columnCount = 3;

            //最多显示九张图
            if (showAll) {
                rowCount = count / 3;

                if (count % 3 > 0) {
                    rowCount++;
                }
            } else {
                rowCount = 3;
            }
        }
    }

    private RatioImageView createImageView(final int position, final String imageUrl) {
        RatioImageView imageView = new RatioImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClick(position, imageUrl, originUrls);
            }
        });

        return imageView;
    }

    private void addImage(RatioImageView imageView, int position, String url, boolean shouldShowMask) {
        // This matches the itemSize formula in onLayout, so every cell is a square of the same
        // size.
        int width = (int) ((layoutWidth - 2 * spacing) / 3);
        int[] rowCol = getPosition(position);
        // The offsets step by one cell plus one gap; with width 98 and spacing 3, column 2 starts
        // at 202.
        int left = (int) ((width + spacing) * rowCol[1]);
        int top = (int) ((width + spacing) * rowCol[0]);
        int right = left + width;
        int bottom = top + width;
        imageView.layout(left, top, right, bottom);
        addView(imageView);

        if (shouldShowMask) {
            // This is the number of hidden images, shown as "+3" when there are 12.
            int count = sizeOf(thumbUrls) - MAX_SHOW_COUNT;
            if (count > 0) {
                final TextView textView = new TextView(context);
                textView.setText("+" + String.valueOf(count));
                textView.setTextColor(Color.WHITE);
                // The top padding is half a cell minus one line height measured at 30 pixels, so
                // the text sits near the middle of the cell.
                textView.setPadding(0, width / 2 - getTextHeight(30f), 0, 0);
                textView.setTextSize(30f);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundColor(Color.BLACK);
                // An alpha of 120 out of 255 leaves the black overlay partly see-through, so the
                // image shows under the count.
                textView.getBackground().setAlpha(120);
                textView.layout(left, top, right, bottom);
                addView(textView);
            }
        }
        // Loading starts only after the view has been laid out and added, so the subclass gets a
        // view that already has its size.
        loadImage(imageView, url);
    }

    private int[] getPosition(int index) {
        int[] rowCol = new int[2];
        // The search walks the grid in row-major order; the break only leaves the inner loop, and
        // an index outside rowCount times columnCount returns row 0, column 0. With two columns,
        // index 3 maps to row 1, column 1.
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                if (i * columnCount + j == index) {
                    rowCol[0] = i;
                    rowCol[1] = j;
                    break;
                }
            }
        }

        return rowCol;
    }

    /**
     * Lets a subclass size the single image and make the grid exactly as tall as that image.
     */
    protected void setViewSize(RatioImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        imageView.layout(0, 0, width, height);
        ViewGroup.LayoutParams lpNineGridLayout = getLayoutParams();
        lpNineGridLayout.height = height;
        setLayoutParams(lpNineGridLayout);
    }

    protected abstract void loadImage(RatioImageView imageView, String url);

    private int sizeOf(List<String> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }

        return list.size();
    }

    protected abstract void onImageClick(int position, String url, List<String> urlList);

    private int getTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // One line's height is the descent minus the ascent, rounded up.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
