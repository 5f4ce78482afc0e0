/*
 * A fragment that pages through photos handed in through its arguments and tracks which of their
 * paths are selected. newInstance stores a serializable copy of the list and the start index.
 * onCreate reads them back, marks every path selected, builds the adapter and registers for
 * PhotoEvents until onDestroy. The page-change listener and the current item can be set before or
 * after the pager exists: they are kept in fields and applied to the pager as soon as onCreateView
 * builds it.
 */
package me.iwf.photopicker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtedex.commonlib.image.ImageLoader;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoEventBusHelper;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoEvent;

/**
 * Pages through photos. Every photo starts selected; the PhotoEvents of the preview screen
 * (0 selects, 1 deselects) update the selection that getSelectedPhotos() hands back as paths.
 */
public class ImagePagerFragment extends Fragment {

    private static final String ARG_PHOTOS = "photos";
    private static final String ARG_CURRENT_ITEM = "current_item";

    private List<Photo> photos;
    private final ArrayList<String> selectedPaths = new ArrayList<>();
    private int currentItem;
    private ViewPager viewPager;
    private PhotoPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static ImagePagerFragment newInstance(List<Photo> photos, int currentItem) {
        ImagePagerFragment fragment = new ImagePagerFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable object and a List
        // need not be one; Photo itself implements Serializable.
        args.putSerializable(ARG_PHOTOS, new ArrayList<>(photos));
        args.putInt(ARG_CURRENT_ITEM, currentItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; a fragment created any other way has no
        // arguments to read here.
        photos = (List<Photo>) getArguments().getSerializable(ARG_PHOTOS);
        currentItem = getArguments().getInt(ARG_CURRENT_ITEM);
        // Every path starts selected, so with nothing deselected getSelectedPhotos() returns all
        // paths in list order.
        for (Photo photo : photos) {
            selectedPaths.add(photo.getPath());
        }
        pagerAdapter = new PhotoPagerAdapter(photos);
        // Registered here and unregistered in onDestroy, so events still arrive while the view is
        // torn down and rebuilt.
        PhotoEventBusHelper.getInstance().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new pager is built on each onCreateView, while the adapter from onCreate is reused.
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentItem);
        // Attaches a listener that was set before the view existed.
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        return viewPager;
    }

    @Override
    public void onDestroy() {
        PhotoEventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onPhotoEvent(PhotoEvent event) {
        String path = event.getPhoto().getPath();
        // Type 0 adds only if absent, so repeated select events leave one copy; any other type
        // removes, and removing an absent path does nothing. Example: with a, b, c, deselecting b
        // gives [a, c] and selecting it again gives [a, c, b].
        if (event.getType() == 0) {
            if (!selectedPaths.contains(path)) {
                selectedPaths.add(path);
            }
        } else {
            selectedPaths.remove(path);
        }
    }

    /**
     * Kept so that onCreateView attaches it to a pager built later; if the pager already exists it
     * is attached now as well.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * Before the view exists, falls back to the last index given to newInstance or setCurrentItem.
     */
    public Photo getCurrentPhoto() {
        return photos.get(viewPager != null ? viewPager.getCurrentItem() : currentItem);
    }

    /** The selected paths, an ArrayList&lt;String&gt;, in the order they were selected. */
    public Serializable getSelectedPhotos() {
        // A copy, so changes made by the caller do not reach the fragment's selection.
        return new ArrayList<>(selectedPaths);
    }

    public PhotoPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public void setCurrentItem(int position) {
        currentItem = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /** One full-screen image per photo; a tap goes to the item click listener. */
    public static class PhotoPagerAdapter extends PagerAdapter {

        private final List<Photo> photos;
        private View.OnClickListener onItemClickListener;

        PhotoPagerAdapter(List<Photo> photos) {
            this.photos = photos;
        }

        public void setOnItemClickListener(View.OnClickListener listener) {
            onItemClickListener = listener;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            ImageLoader.loadImage(container.getContext(), imageView, photos.get(position).getPath());
            // The wrapper reads onItemClickListener at click time, so a listener set after pages
            // were created still gets the taps.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(v);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the ImageView created for this position in instantiateItem.
            container.removeView((View) object);
        }
    }
}
