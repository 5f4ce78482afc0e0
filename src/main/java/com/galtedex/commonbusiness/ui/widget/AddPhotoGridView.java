/*
 * Shows image and document paths as a fully expanded grid. While fewer than maxCount entries are
 * held, a "0000" placeholder cell sits at the end and opens a camera-or-gallery dialog. Tapping a
 * document opens it with an ACTION_VIEW intent, and tapping an image starts a preview of the
 * images only. setPhotos must run first to install the list, limit, listener and click handling.
 * The host must then forward activity results to onActivityResult, which appends or replaces
 * paths, keeps document entries first and rebuilds the adapter. Each change is reported to
 * PicViewListener, split against originalPaths.
 */
package com.galtedex.commonbusiness.ui.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.widget.ImageSourceSelectDialog;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class AddPhotoGridView extends GridView {
    /**
     * Request code for camera capture; onActivityResult checks for it alongside the picker and
     * preview codes.
     */
    private static final int REQUEST_CODE_CAMERA = 230;

    /**
     * Limit used until setPhotos supplies one.
     */
    private int maxCount = 9;
    private boolean canDelete = true;
    /**
     * Path handed back when the camera starts; a successful camera result appends it and then
     * resets it to empty.
     */
    private String pendingCameraPath;
    List<String> selectedPhotos = new ArrayList<>();
    /**
     * The list the grid shows, including the trailing placeholder while below maxCount. The
     * adapter holds this same list object, so a click position indexes it directly.
     */
    List<String> photoPaths = new ArrayList<>();
    PicViewListener listener;
    /**
     * Compared with AddPhotoConstant.pickerId so that only the grid that was tapped applies a
     * result.
     */
    int pickerId;

    /**
     * Copy of the list given to setPhotos, without the placeholder; entries found in it are
     * reported as kept, all others as new.
     */
    List<String> originalPaths = new ArrayList<>();

    /**
     * 预览文件列表
     */
    List<String> fileList = new ArrayList<>();

    /**
     * Must be an Activity: the picker, the preview and the camera launch all cast it.
     */
    Context context;

    public AddPhotoGridView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns a copy with the first "0000" removed, so callers get the paths without the add cell.
     */
    public List<String> getAllPic() {
        List<String> list = new ArrayList<>();
        list.addAll(photoPaths);
        if (list.contains("0000")) {
            list.remove("0000");
        }
        return list;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量，使所有条目全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // An AT_MOST spec with a huge size lets the grid take the full height of all its rows, so
        // it shows completely instead of scrolling itself. Shifting right by two keeps the size
        // inside the bits MeasureSpec leaves free beside the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 判断文件类型为文件类型
     */
    private boolean isDocument(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = Uri.parse(url).getPath();

        if (path == null) {
            return false;
        }

        path = path.toLowerCase();
        return path.endsWith(".pdf")
                || path.endsWith(".doc")
                || path.endsWith(".docx");
    }


    /**
     * 添加图片，最多maxCount张，listener可以为null，有变化以后会发出回调事件PicViewListener
     */
    public void setPhotosWithDelete(int pickerId, boolean canDelete, List<String> photos, int maxCount, PicViewListener listener) {
        // canDelete decides whether the preview offers a delete button, and it stays set for later
        // setPhotos calls.
        this.canDelete = canDelete;
        setPhotos(pickerId, photos, maxCount, listener);

    }

    /**
     * 添加图片，最多maxCount张，listener可以为null，有变化以后会发出回调事件PicViewListener
     */
    public void setPhotos(int pickerId, List<String> photos, int maxCount, PicViewListener listener) {
        List<String> listOri = new ArrayList<>();
        if (photos == null) {
            photos = new ArrayList<>();
        }
        listOri.addAll(photos);
        // The copy is taken before any placeholder is added, so originalPaths holds only real
        // entries.
        originalPaths = listOri;

        // The caller's list object is kept and edited in place, so it gains and loses the
        // placeholder along with the grid.
        this.photoPaths = photos;
        this.maxCount = maxCount;
        this.listener = listener;
        this.pickerId = pickerId;

        if (listOri.contains("0000")) {
            listOri.remove("0000");
        }

        // Drops one incoming placeholder so that the document check and the listener see only real
        // entries.
        if (photos.contains("0000")) {
            photos.remove("0000");
        }

        boolean hasDocument = false;
        for (int i = 0; i < photos.size(); i++) {
            if (isDocument(photos.get(i))) {
                hasDocument = true;
                break;
            }
        }
        // fileList holds the new list only when it holds a document. Otherwise fileList is left
        // empty.
        fileList = new ArrayList<>();
        if (hasDocument) {
            fileList.addAll(photos);
        }

        // Called before the placeholder is added back. Every entry is in originalPaths at this
        // point, so the listener gets all entries as kept and an empty new list.
        notifyPicListener(photos);

        // For example, with maxCount 9 and 9 entries, no add cell is shown.
        if (photos.size() < maxCount) {
            photos.add("0000");
        }


        setAdapter(new MyPagerAdapter(context, photos));


        //点击事件，跳转到隐式意图打开
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records this grid as the one whose next activity result applies.
                AddPhotoConstant.pickerId = AddPhotoGridView.this.pickerId;

                String item = photoPaths.get(position);
                if ("0000".equals(item)) {//点击添加图片
                    showImageSourceDialog();
                } else if (isDocument(item)) {
                    //点击文件，打开文件
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item));
                    try {
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // 没有可打开该文件的应用
                    }
                } else {
                    // The placeholder and documents are filtered out, so the preview holds only
                    // images. p is found by value, so with duplicate paths it points at the first
                    // copy.
                    ArrayList<String> photos = new ArrayList<>();

                    //过滤掉文件项
                    for (int i = 0; i < photoPaths.size(); i++) {
                        String s = photoPaths.get(i);
                        if ("0000".equals(s)) {
                            continue;
                        }
                        if (!isDocument(s)) {
                            photos.add(s);
                        }
                    }

                    int p = photos.indexOf(item);
                    // Its request code is matched in onActivityResult, where the returned list
                    // replaces photoPaths. context must be an Activity.
                    PhotoPreview.builder()
                            .setPhotos(photos)
                            .setCurrentItem(p)
                            .setShowDeleteButton(canDelete)
                            .start((Activity) context, PhotoPreview.REQUEST_CODE);
                }
            }
        });
    }


    private class MyPagerAdapter extends BaseAdapter {
        Context context;
        List<String> paths;

        MyPagerAdapter(Context context, List<String> paths) {
            this.context = context;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Each cell is chosen by its path: the placeholder shows the add icon, a document shows a
         * pdf or word icon, and any other path is loaded as an image with loading and error
         * drawables.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if ("0000".equals(paths.get(position))) {//添加

                ImageLoader.loadImage(context, holder.imageView, R.mipmap.icon_add_photo);
            } else if (isDocument(paths.get(position))) {
                //文件预览
                if (getFileType(paths.get(position)) == 1) {
                    // isDocument has already passed here, so getFileType gives 1 or 2 and one of
                    // the two icons is loaded.
                    ImageLoader.loadImage(context, holder.imageView, R.mipmap.__icon_pdf_default);
                } else if (getFileType(paths.get(position)) == 2) {
                    ImageLoader.loadImage(context, holder.imageView, R.mipmap.__icon_word_default);
                }

            } else {
                ImageLoader.loadImage(context, holder.imageView, paths.get(position), R.mipmap.ic_image_loading, R.mipmap.ic_image_error);

            }
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
        }
    }


    /**
     * 刷新数据，有变化的时候也能发出回调事件
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result meant for another grid is ignored, since the shared id names the grid clicked
        // last.
        if (AddPhotoConstant.pickerId != pickerId) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                //拍照
                if (!TextUtils.isEmpty(pendingCameraPath)) {
                    if (selectedPhotos == null) {
                        selectedPhotos = new ArrayList<>();
                    }

                    if (photoPaths.contains("0000")) {
                        photoPaths.remove("0000");
                    }

                    // The placeholder is removed before appending, so the new photo lands ahead of
                    // it, and the listener is told before it comes back.
                    photoPaths.add(pendingCameraPath);


                    notifyPicListener(photoPaths);

                    // Clearing the path means a repeated camera result with no new capture adds
                    // nothing.
                    pendingCameraPath = "";

                    if (photoPaths.size() < maxCount) {
                        photoPaths.add("0000");
                    }
                    setAdapter(new MyPagerAdapter(context, photoPaths));
                }

            } else if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {

                if (data != null) {

                    // If the SELECTED_PHOTOS extra is missing, the value is replaced with an empty
                    // list just below.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    if (selectedPhotos == null) {
                        selectedPhotos = new ArrayList<>();
                    }

                    if (photoPaths.contains("0000")) {
                        photoPaths.remove("0000");
                    }

                    // The picker appends the picked paths. The preview replaces the list with the
                    // preview's list, which never held documents.
                    if (requestCode == PhotoPicker.REQUEST_CODE) {
                        photoPaths.addAll(selectedPhotos);
                    }


                    if (requestCode == PhotoPreview.REQUEST_CODE) {
                        photoPaths = selectedPhotos;
                    }


                    // Runs only when setPhotos saw a document. It moves document entries back to
                    // the front, in fileList order.
                    if (fileList != null && fileList.size() != 0) {

                        // 保留的原有文件排在前面，其余图片排在后面

                        List<String> listGallery = new ArrayList<>();
                        listGallery.addAll(photoPaths);

                        List<String> waitingFileList = new ArrayList<>();
                        List<String> listGalleryBack = new ArrayList<>();
                        listGalleryBack.addAll(listGallery);

                        for (int i = 0; i < listGalleryBack.size(); i++) {

                            String path = listGalleryBack.get(i);

                            if (fileList.contains(path)) {
                                //包含文件说明
                                waitingFileList.add(path);
                                // Removing by value from listGallery while iterating the copy
                                // listGalleryBack keeps the loop index valid.
                                listGallery.remove(path);
                            }
                        }


                        List<String> waitingList = new ArrayList<>();
                        // Documents in fileList are kept even if absent from the result. Example:
                        // fileList [a.pdf, b.jpg], preview returns [c.jpg]; b.jpg is dropped,
                        // a.pdf is kept, and the new list is [a.pdf, c.jpg].
                        for (int i = 0; i < fileList.size(); i++) {

                            String path = fileList.get(i);
                            if (waitingFileList.contains(path) ||
                                    isDocument(path)) {
                                //包含文件说明
                                waitingList.add(path);

                            }
                        }
                        List<String> newList = new ArrayList<>();
                        newList.addAll(waitingList);
                        newList.addAll(listGallery);
                        photoPaths = newList;
                    }


                    // The listener is told after the merge and before the placeholder is added
                    // back.
                    notifyPicListener(photoPaths);

                    //老司机，莫忘记，不要删除添加按钮
                    if (photoPaths.size() < maxCount) {
                        photoPaths.add("0000");
                    }
                    setAdapter(new MyPagerAdapter(context, photoPaths));
                }
            }

        }
    }

    /**
     * hasPic is true for any non-empty list. Example: originalPaths [a, b] and listPic [a, c] give
     * count 2, kept [a] and new [c]. The callbacks run in order: count, kept, new, then the full
     * list.
     */
    private void notifyPicListener(List<String> listPic) {
        boolean hasPic = false;
        if (listPic.size() > 0) {
            hasPic = true;

        }

        if (listener != null) {
            listener.onPicCountChanged(hasPic, listPic.size());
        }

        List<String> oldPics = new ArrayList<>();
        List<String> newPics = new ArrayList<>();

        for (int j = 0; j < listPic.size(); j++) {
            String photoItem = listPic.get(j);
            if (originalPaths.contains(photoItem)) {
                oldPics.add(photoItem);
            } else {
                newPics.add(photoItem);
            }
        }

        if (listener != null) {
            listener.onKeptPics(oldPics);
            listener.onNewPics(newPics);
            listener.onPicsChanged(listPic);
        }
    }

    /**
     * Each notify call in this class runs while the placeholder is out of the list, so the lists
     * passed here exclude it.
     */
    public interface PicViewListener {
        void onPicCountChanged(boolean hasPic, int countPic);

        void onKeptPics(List<String> oldPics);

        void onNewPics(List<String> newPics);

        void onPicsChanged(List<String> newPics);
    }


    /**
     * 拍照，从相册多选的图片
     */

    private void showImageSourceDialog() {
        // Opened only from the placeholder cell, so the placeholder is in photoPaths whenever a
        // choice is made.
        ImageSourceSelectDialog dialog = new ImageSourceSelectDialog(context);
        dialog.show(new ImageSourceSelectDialog.OnImageSourceClickListener() {
            @Override
            public void onOpenPhoto() {
                // Subtracting one discounts the placeholder; for example, maxCount 9 with three
                // photos plus the placeholder allows 9 - 3 = 6 more.
                PhotoPicker//如果已有图片，那么从相册选图的本地就要减去
                        .builder()
                        .setPhotoCount(maxCount - (photoPaths.size() - 1))
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start((Activity) context, PhotoPicker.REQUEST_CODE);
            }

            @Override
            public void onTakePhoto() {
                // The returned path is stored so the REQUEST_CODE_CAMERA result can append it.
                pendingCameraPath = PictureManager.takePhoto().startTakePhoto((Activity) context, REQUEST_CODE_CAMERA);
            }
        });
    }


    /**
     * Constructor used for XML inflation; like the other one, it keeps context for inflation and
     * activity launches.
     */
    public AddPhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 获得文件类型
     *
     * @return 文件类型
     */
    private int getFileType(String url) {
        // Returns 0 for an empty, pathless or unknown path, 1 for .pdf and 2 for .doc or .docx,
        // using the same path rule as isDocument.
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        String suffix = Uri.parse(url).getPath();

        if (suffix == null) {
            return 0;
        }
        suffix = suffix.toLowerCase();
        if (suffix.endsWith(".pdf")) {
            return 1;
        }
        if (suffix.endsWith(".doc")
                || suffix.endsWith(".docx")) {
            return 2;
        }
        return 0;
    }
}
