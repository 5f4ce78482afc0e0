/*
 * Shows a non-scrolling grid of picture and document tiles, with an add tile kept at the end while
 * there are fewer than maxCount items. setPics or loadPics supplies the list. Tapping a tile opens
 * a source dialog, a document viewer or the photo preview, and each tap records this grid's
 * groupId in AddPhotoConstant. The host activity must forward its results to handleActivityResult,
 * which ignores them unless that shared id still matches. It then appends camera or picker
 * results, or replaces the list with the preview's. Each change is reported through
 * PicViewListener before the adapter is rebuilt.
 */
package com.galtedex.ship_owner.ui.widget;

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

import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.widget.ImageSourceSelectDialog;
import com.galtedex.ship_owner.R;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class AddPhotoGridView extends GridView {

    /**
     * Request code for camera captures, matched in handleActivityResult; the picker and preview
     * use the library's own codes.
     */
    private static final int CAMERA_REQUEST_CODE = 230;

    /**
     * Upper bound on items, replaced by every loadPics call; with 9, a list of 9 items shows no
     * add tile.
     */
    private int maxCount = 9;
    /**
     * Last list returned by the picker or preview, used as a staging list inside
     * handleActivityResult.
     */
    List<String> selectedPhotos = new ArrayList<>();
    /**
     * Working list shown by the adapter; it may end with the "0000" add placeholder, which
     * getAllPic strips and which is never present when listeners are notified.
     */
    List<String> photoList = new ArrayList<>();
    /**
     * Copy of the list given to the last loadPics, with the placeholder removed; notifyListener
     * splits items into original and new by membership here.
     */
    List<String> originalPhotos = new ArrayList<>();
    PicViewListener listener;
    /**
     * Tells this grid apart from others on one screen, so that activity results shared between
     * them reach only the grid that started them.
     */
    int groupId;
    /**
     * Path returned when the camera is launched; the camera branch of handleActivityResult
     * consumes it and clears it.
     */
    private String cameraPath;
    private boolean allowDelete = true;
    Context context;
    /**
     * Whole list from the last load if it held any document, else empty; used to keep documents
     * when a result changes the list.
     */
    List<String> documentList = new ArrayList<>();

    public AddPhotoGridView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns a separate list without the add placeholder, so callers can edit it without touching
     * the grid's list.
     */
    public List<String> getAllPic() {
        List<String> allPic = new ArrayList<>();
        allPic.addAll(photoList);
        // "0000" 为添加按钮的占位项
        if (allPic.contains("0000"))
            allPic.remove("0000");
        return allPic;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
        // MeasureSpec; with AT_MOST the grid takes the full height of all rows instead of
        // scrolling by itself.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * Decides by the extension of the URI's path, ignoring case, so a query string does not hide
     * it; pdf, doc and docx count, while empty or pathless input does not.
     */
    private boolean isDocument(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String filePath = Uri.parse(path).getPath();
        if (filePath == null) {
            return false;
        }
        String fileNameLowercase = filePath.toLowerCase();
        if (fileNameLowercase.endsWith(".pdf") || fileNameLowercase.endsWith(".doc") || fileNameLowercase.endsWith(".docx")) {
            return true;
        }
        return false;
    }

    /**
     * Same as loadPics but also sets whether the preview shows its delete button; loadPics alone
     * keeps the previous setting, which is true by default.
     */
    public void setPics(int groupId, boolean allowDelete, List<String> photoList, int maxCount, PicViewListener listener) {
        this.allowDelete = allowDelete;
        loadPics(groupId, photoList, maxCount, listener);
    }

    /**
     * 加载图片
     */
    public void loadPics(int groupId, List<String> photoList, int maxCount, PicViewListener listener) {
        // The caller's list object is kept as photoList and edited in place, while ori is a
        // separate copy stored as the original snapshot.
        List<String> ori = new ArrayList<>();
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        ori.addAll(photoList);
        originalPhotos = ori;

        this.photoList = photoList;
        this.maxCount = maxCount;
        this.listener = listener;
        this.groupId = groupId;
        // A "0000" entry left in the input is stripped from both lists so it never counts as a
        // photo.
        if (ori.contains("0000")) {
            ori.remove("0000");
        }
        if (photoList.contains("0000")) {
            photoList.remove("0000");
        }

        // documentList is replaced on every load: it holds the incoming list when that list holds
        // a document, and is left empty otherwise.
        boolean isDoc = false;
        for (int i = 0; i < photoList.size(); i++) {
            if (isDocument(photoList.get(i))) {
                isDoc = true;
                break;
            }
        }
        documentList = new ArrayList<>();
        if (isDoc) {
            documentList.addAll(photoList);
        }

        // Listeners hear the list before the placeholder is appended, so counts exclude the add
        // tile.
        notifyListener(photoList);

        // The add tile appears only while there is room: with maxCount 9, 8 items become 9 tiles,
        // and 9 items stay 9 tiles.
        if (photoList.size() < maxCount)
            photoList.add("0000");

        MyPagerAdapter mAdapter = new MyPagerAdapter(context, photoList);
        setAdapter(mAdapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recording the id here lets handleActivityResult, which runs on every grid, act
                // only in this one.
                AddPhotoConstant.currentGroupId = AddPhotoGridView.this.groupId;
                String path = AddPhotoGridView.this.photoList.get(position);
                if ("0000".equals(path)) {
                    // 添加
                    showSourceDialog();
                } else {
                    // Documents open in an external viewer; if no app handles the type, the tap
                    // does nothing.
                    if (AddPhotoGridView.this.isDocument(path)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(path));
                        try {
                            getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // 没有可打开该文件的应用
                        }
                        return;
                    }
                    // 预览
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < AddPhotoGridView.this.photoList.size(); i++) {
                        String item = AddPhotoGridView.this.photoList.get(i);
                        if (!"0000".equals(item) && !isDocument(item))
                            imgList.add(item);
                    }
                    // The preview gets only images, so pos is an index into the filtered list;
                    // e.g. with [a.pdf, b.jpg, c.jpg, 0000], tapping c.jpg gives imgList [b.jpg,
                    // c.jpg] and pos 1.
                    int pos = imgList.indexOf(path);
                    // PhotoPreview.REQUEST_CODE selects the branch in handleActivityResult that
                    // replaces the whole list.
                    PhotoPreview.builder()
                            .setPhotos(imgList)
                            .setCurrentItem(pos)
                            .setShowDeleteButton(allowDelete)
                            .start((Activity) context, PhotoPreview.REQUEST_CODE);
                }
            }
        });
    }

    public AddPhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // Every grid receives every result; only the one whose groupId was last recorded by a tap
        // goes on.
        if (AddPhotoConstant.currentGroupId != groupId)
            return;

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Camera result: the stored path is appended and listeners are told, then the path is
        // cleared so a later result cannot add it again.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (TextUtils.isEmpty(cameraPath))
                return;
            if (selectedPhotos == null) {
                selectedPhotos = new ArrayList<>();
            }
            if (photoList.contains("0000"))
                photoList.remove("0000");
            photoList.add(cameraPath);

            notifyListener(photoList);

            cameraPath = "";
            if (photoList.size() < maxCount)
                photoList.add("0000");
            MyPagerAdapter mAdapter = new MyPagerAdapter(context, photoList);
            setAdapter(mAdapter);
        } else {
            // The picker's result is appended. The preview's result (after deletions) replaces the
            // list.
            if ((requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
                // Picker and preview both return their lists under the same extra; a missing extra
                // counts as empty, which for the preview empties the list before documents are
                // merged back.
                selectedPhotos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (selectedPhotos == null)
                    selectedPhotos = new ArrayList<>();
                // The placeholder is taken off first, so appended items land before it and it is
                // re-added at the end.
                if (photoList.contains("0000"))
                    photoList.remove("0000");
                if (requestCode == PhotoPicker.REQUEST_CODE)
                    photoList.addAll(selectedPhotos);
                if (requestCode == PhotoPreview.REQUEST_CODE)
                    photoList = selectedPhotos;

                // The preview never sees documents, so they are rebuilt from documentList.
                // Documents always stay, first and in load order. Non-documents from that load
                // stay only if still in the result, and other items follow. E.g. documentList
                // [a.pdf, b.jpg] with preview result [c.jpg] gives [a.pdf, c.jpg].
                if (documentList != null && documentList.size() != 0) {
                    List<String> temp = new ArrayList<String>();
                    temp.addAll(photoList);


                    List<String> documents = new ArrayList<String>();
                    List<String> temp2 = new ArrayList<String>();
                    temp2.addAll(temp);
                    // Iterates the copy temp2 because temp loses items inside the loop.
                    for (int i = 0; i < temp2.size(); i++) {
                        String item = temp2.get(i);
                        if (documentList.contains(item)) {
                            documents.add(item);
                            temp.remove(item);
                        }
                    }

                    List<String> final_list = new ArrayList<String>();
                    for (int i = 0; i < documentList.size(); i++) {
                        String item = documentList.get(i);
                        if (documents.contains(item)) {
                            final_list.add(item);
                        } else {
                            if (isDocument(item)) {
                                final_list.add(item);
                            }
                        }
                    }

                    final_list.addAll(temp);
                    photoList = final_list;
                }

                notifyListener(photoList);

                // Same room rule as in loadPics before the adapter is rebuilt.
                if (photoList.size() < maxCount)
                    photoList.add("0000");
                MyPagerAdapter mAdapter = new MyPagerAdapter(context, photoList);
                setAdapter(mAdapter);
            }
        }
    }

    /**
     * Reports the count first, then the split into items found in originalPhotos versus new ones,
     * then the whole list; the split is computed even when no listener is set.
     */
    private void notifyListener(List<String> list) {
        boolean hasPic = list.size() > 0;
        if (listener != null) {
            listener.onPicCountChanged(hasPic, list.size());
        }
        List<String> oriList = new ArrayList<>();
        List<String> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (originalPhotos.contains(item)) {
                oriList.add(item);
            } else {
                newList.add(item);
            }
        }
        if (listener != null) {
            listener.onOriginalPicsChanged(oriList);
            listener.onNewPicsChanged(newList);
            listener.onAllPicsChanged(list);
        }
    }

    private void showSourceDialog() {
        ImageSourceSelectDialog dialog = new ImageSourceSelectDialog(context);
        dialog.show(new ImageSourceSelectDialog.OnImageSourceClickListener() {
            @Override
            public void onOpenPhoto() {
                // Asks for the remaining room; the add tile shows only when photoList ends with
                // the placeholder, so size - 1 is the item count. E.g. max 9 with 4 items plus the
                // placeholder allows 5.
                PhotoPicker.builder()
                        .setPhotoCount(maxCount - (photoList.size() - 1))
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .start((Activity) context, PhotoPicker.REQUEST_CODE);
            }

            @Override
            public void onTakePhoto() {
                // The returned path is kept until the camera result arrives in
                // handleActivityResult.
                cameraPath = PictureManager.takePhoto().startTakePhoto((Activity) context, CAMERA_REQUEST_CODE);
            }
        });
    }

    /**
     * 0 是图片 1 是pdf 2是doc
     */
    private int getFileType(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        String filePath = Uri.parse(url).getPath();
        if (filePath == null) {
            return 0;
        }
        String fileNameLowercase = filePath.toLowerCase();
        if (fileNameLowercase.endsWith(".pdf")) {
            return 1;
        } else if (fileNameLowercase.endsWith(".doc") || fileNameLowercase.endsWith(".docx")) {
            return 2;
        }
        return 0;
    }

    /**
     * Holds the same list object as photoList at creation; clicks read photoList by position
     * rather than through getItem.
     */
    private class MyPagerAdapter extends BaseAdapter {

        Context context;
        List<String> photos;

        MyPagerAdapter(Context context, List<String> photos) {
            this.context = context;
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item_view = null;
            ViewHolder holder = null;
            // New tiles inflate item_image and store a holder in their tag; recycled tiles reuse
            // that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                item_view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
                holder.imageView = (ImageView) item_view.findViewById(R.id.imageView);
                item_view.setTag(holder);
            } else {
                item_view = convertView;
                holder = (ViewHolder) item_view.getTag();
            }
            if ("0000".equals(photos.get(position))) {
                ImageLoader.loadImage(context, holder.imageView, R.mipmap.icon_add_photo);
            } else {
                // Documents show a type icon; getFileType is only asked after isDocument is true,
                // so here it returns 1 or 2.
                if (isDocument(photos.get(position))) {
                    if (getFileType(photos.get(position)) == 1) {
                        // pdf
                        ImageLoader.loadImage(context, holder.imageView, R.mipmap.__icon_pdf_default);
                    } else if (getFileType(photos.get(position)) == 2) {
                        // doc
                        ImageLoader.loadImage(context, holder.imageView, R.mipmap.__icon_word_default);
                    }
                } else {
                    // Any other entry is loaded as an image URI, with loading and error drawables.
                    ImageLoader.loadImage(context, holder.imageView, photos.get(position),
                            R.mipmap.ic_image_loading, R.mipmap.ic_image_error);
                }
            }
            return item_view;
        }


        class ViewHolder {
            ImageView imageView;
        }
    }

    /**
     * Callbacks fire in the order count, original, new, all, each time the list changes.
     */
    public interface PicViewListener {
        /**
         * 所有图片变化监听器
         */
        void onAllPicsChanged(List<String> allPics);

        /**
         * 已加载的图片变化监听器
         */
        void onOriginalPicsChanged(List<String> oriPics);

        /**
         * 新加载的图片变化监听器
         */
        void onNewPicsChanged(List<String> newPics);

        /**
         * 图片数量变化监听器
         */
        void onPicCountChanged(boolean hasPicture, int count);
    }
}
