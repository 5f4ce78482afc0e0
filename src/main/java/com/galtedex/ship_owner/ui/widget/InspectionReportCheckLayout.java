/*
 * Shows only the checked items of a list as editable rows. Style "1" gives a numeric input whose
 * text is copied into the bean's report result on every change; style "2" gives a photo grid. The
 * number-section and picture-section headers each appear once, on the first row of that style,
 * controlled by two pending flags that setData resets. Photo grids are kept in picViews so the
 * host can forward activity results to them. uploadPictures later keeps the files already
 * uploaded, uploads newly added local pictures and reports back through UploadImageListener, using
 * an uploading flag and two counters shared with the async callbacks.
 */
package com.galtedex.ship_owner.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galtedex.commonbusiness.entity.common.UploadFileEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.commodityInspection.ReportItemBean;

import java.util.ArrayList;
import java.util.List;

public class InspectionReportCheckLayout extends LinearLayout {

    /**
     * Holds one grid per picture row, in creation order. setData clears it together with the child
     * views.
     */
    private List<AddPhotoGridView> picViews = new ArrayList<>();
    /**
     * Stays true until the first number row is built, so only that row shows the number-section
     * header.
     */
    private boolean numberTitlePending = true;
    private boolean pictureTitlePending = true;
    /**
     * Becomes true once any checked item is seen. setData never sets it back to false.
     */
    public boolean hasCheckedItems = false;
    List<ReportItemBean> reportItems;
    /**
     * uploadTotal counts the local pictures sent in the current run. uploadedCount counts files
     * returned by successful responses, and completion is reported when the two meet.
     */
    private int uploadTotal = 0;
    private int uploadedCount = 0;
    private boolean uploading = false;
    private UploadImageListener uploadListener;

    public InspectionReportCheckLayout(Context context) {
        super(context);
    }

    /**
     * Returns only the checked items. These are the same bean objects the rows edit, so they carry
     * the entered results and the uploaded files. A null list gives an empty result.
     */
    public List<ReportItemBean> getData() {
        List<ReportItemBean> selectedItems = new ArrayList<>();
        if (reportItems == null) {
            return selectedItems;
        }
        for (ReportItemBean item : reportItems) {
            if (item.isChecked()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Both header flags are reset before rebuilding, so the first number row and the first picture
     * row of the new data get their headers again. Unchecked items are skipped entirely, so title
     * grouping compares only against the previous checked item.
     */
    public void setData(List<ReportItemBean> itemBeanList) {
        removeAllViews();
        picViews.clear();
        reportItems = itemBeanList;
        pictureTitlePending = true;
        numberTitlePending = true;
        if (itemBeanList == null) {
            return;
        }
        ReportItemBean lastItem = null;
        for (ReportItemBean item : itemBeanList) {
            if (!item.isChecked()) {
                continue;
            }
            hasCheckedItems = true;
            if (lastItem == null) {
                View view = createItemView(item, true);
                addView(view);
                lastItem = item;
                continue;
            }
            if (lastItem.getItemName().equals(item.getItemName())) {
                View view = createItemView(item, false);
                addView(view);
            } else {
                View view = createItemView(item, true);
                addView(view);
            }
            lastItem = item;
        }
    }

    public void setUploadListener(UploadImageListener uploadListener) {
        this.uploadListener = uploadListener;
    }


    private View createNumberItemView(final ReportItemBean item, boolean showTitle) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_inspection_report_check, null);
        LinearLayout llCheckTitle = itemView.findViewById(R.id.ll_number_check_title);
        TextView tvCheckTitle = itemView.findViewById(R.id.tv_check_title);
        TextView tvCheckName = itemView.findViewById(R.id.tv_check_key);
        final EditText etCheckValue = itemView.findViewById(R.id.et_check_value);
        LinearLayout llTitle = itemView.findViewById(R.id.ll_number_title);

        tvCheckTitle.setText(item.getItemName());
        tvCheckName.setText(item.getItemChildName());
        // The text is filled from the bean before any watcher is attached, so the initial text
        // does not trigger either watcher.
        etCheckValue.setText(item.getReportResult());
        etCheckValue.addTextChangedListener(new TextLimitUtils(getContext(), "", 999999.999, 3, 0));
        if (showTitle) {
            llCheckTitle.setVisibility(VISIBLE);
        } else {
            llCheckTitle.setVisibility(GONE);
        }
        if (numberTitlePending) {
            numberTitlePending = false;
            llTitle.setVisibility(VISIBLE);
        } else {
            llTitle.setVisibility(GONE);
        }
        etCheckValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the full current text on every edit, so the bean always matches the
                // field, including an empty string when the field is cleared.
                item.setReportResult(etCheckValue.getText().toString());
            }
        });
        return itemView;
    }

    private View createPictureItemView(final ReportItemBean item, boolean showTitle) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_inspection_report_check_picture, null);
        final AddPhotoGridView picView = itemView.findViewById(R.id.add_view_inspection_report_picture);
        LinearLayout llCheckTitle = itemView.findViewById(R.id.ll_sample_check_title);
        TextView tvCheckTitle = itemView.findViewById(R.id.tv_check_title);
        TextView tvCheckName = itemView.findViewById(R.id.tv_check_name);
        LinearLayout llTitle = itemView.findViewById(R.id.ll_sample_title);
        tvCheckTitle.setText(item.getItemName());
        tvCheckName.setText(item.getItemChildName());
        if (showTitle) {
            llCheckTitle.setVisibility(VISIBLE);
        } else {
            llCheckTitle.setVisibility(GONE);
        }
        if (pictureTitlePending) {
            pictureTitlePending = false;
            llTitle.setVisibility(VISIBLE);
        } else {
            llTitle.setVisibility(GONE);
        }
        // The tag links the grid back to its bean, so uploadPictures can merge upload results into
        // the right item.
        picView.setTag(item);
        // The bean's id string is parsed as an int here, so a non-numeric id throws
        // NumberFormatException while the row is being built.
        picView.loadPics(Integer.parseInt(item.getId()), item.getReportFileUrls(), 15, new AddPhotoGridView.PicViewListener() {

            @Override
            public void onOriginalPicsChanged(List<String> pics) {

            }

            @Override
            public void onPicCountChanged(boolean isAdd, int count) {

            }

            @Override
            public void onNewPicsChanged(List<String> pics) {

            }

            @Override
            public void onAllPicsChanged(List<String> pics) {

            }
        });
        // Registering the grid here is what lets it receive activity results and take part in
        // uploads.
        picViews.add(picView);
        return itemView;
    }

    /**
     * Only styles "1" and "2" produce a view; any other style returns null.
     */
    private View createItemView(final ReportItemBean item, boolean showTitle) {
        if ("1".equals(item.getStyleType())) {
            return createNumberItemView(item, showTitle);
        }
        if ("2".equals(item.getStyleType())) {
            return createPictureItemView(item, showTitle);
        }
        return null;
    }

    /**
     * The layout does not record which grid started a request, so the result is passed to every
     * registered grid in turn.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (AddPhotoGridView picView : picViews) {
            picView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public InspectionReportCheckLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isUploading() {
        return uploading;
    }

    /**
     * Returns the number of local pictures queued for upload. It returns 0 without calling the
     * listener when a run is already active. It also returns 0 when nothing needed uploading, and
     * in that case onUploadComplete is called before it returns.
     */
    public int uploadPictures(final UploadImageListener listener) {
        if (uploading) {
            return 0;
        }
        uploading = true;
        // With no picture rows at all, completion is reported immediately.
        if (picViews == null || picViews.isEmpty()) {
            uploading = false;
            listener.onUploadComplete();
            return 0;
        }
        uploadTotal = 0;
        uploadedCount = 0;
        for (int j = 0; j < picViews.size(); j++) {
            final AddPhotoGridView picView = picViews.get(j);
            // Splits the grid's pictures into two groups: those matching a fileUrl in the bean's
            // existing files are kept, and whatever is left in pics is uploaded. For example, a
            // grid holding [u1, local1] with bean files [u1, u2] keeps [u1], uploads [local1] and
            // adds 1 to uploadTotal.
            List<String> pics = picView.getAllPic();
            final ReportItemBean object = (ReportItemBean) picView.getTag();
            final List<ReportItemBean.ReportFiles> submitPics = new ArrayList<>();
            for (ReportItemBean.ReportFiles pic : object.getReportFiles()) {
                // Only files still shown in the grid are copied, so a file removed from the grid
                // drops out of the bean here.
                if (pics.contains(pic.getFileUrl())) {
                    submitPics.add(pic);
                    pics.remove(pic.getFileUrl());
                }
            }
            if (pics.isEmpty()) {
                object.setReportFiles(submitPics);
                // When the last grid has nothing new and no uploads were queued, completion is
                // reported here. This clears uploading, so the check after the loop does not
                // report completion a second time.
                if (j + 1 == picViews.size() && uploadTotal == 0) {
                    uploading = false;
                    listener.onUploadComplete();
                }
            } else {
                // Adds this grid's new pictures to the total that completion is measured against.
                uploadTotal += pics.size();
                UploadManager.create(getContext()).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(getContext()) {
                    @Override
                    public void success(UploadFilesEntity response) {
                        super.success(response);
                        // 上传已中止则忽略结果
                        if (!uploading) {
                            return;
                        }
                        for (UploadFileEntity fileEntity : response.getFileEntityArray()) {
                            ReportItemBean.ReportFiles reportFiles = new ReportItemBean.ReportFiles();
                            reportFiles.setFileKey(fileEntity.getName());
                            // The file name is the last segment of the returned URL's path:
                            // "/a/b/x.jpg" gives "x.jpg". If the URL has no path, the current time
                            // in milliseconds plus ".jpg" is used instead.
                            String path = Uri.parse(fileEntity.getUrl()).getPath();
                            if (!TextUtils.isEmpty(path)) {
                                String fileName = path.substring(path.lastIndexOf(java.io.File.separator) + 1, path.length());
                                reportFiles.setFileName(fileName);
                            } else {
                                reportFiles.setFileName(System.currentTimeMillis() + ".jpg");
                            }
                            submitPics.add(reportFiles);
                        }
                        // Progress counts the files the server returned. Completion fires only
                        // when the responses from all grids add up to uploadTotal.
                        uploadedCount += response.getFileEntityArray().length;
                        // submitPics is the list built in the loop above, so the bean ends up
                        // holding the kept files followed by the newly uploaded ones.
                        object.setReportFiles(submitPics);
                        listener.onUploadProgress(uploadedCount, uploadTotal);
                        if (uploadedCount == uploadTotal) {
                            uploading = false;
                            listener.onUploadComplete();
                        }
                    }

                    @Override
                    public void error(int errorCode, String errorMsg) {
                        super.error(errorCode, errorMsg);
                        // An error clears uploading, so success responses from other grids that
                        // arrive later are dropped by the check at the top of success.
                        uploading = false;
                        LogUtils.logDebug("图片上传失败，errorMsg = " + errorMsg);
                        listener.onUploadError();
                    }
                }, "", resolvePaths(pics));
            }
        }
        // Guarded by uploading, so a completion already reported inside the loop is not reported
        // again.
        if (uploading && uploadTotal == 0) {
            uploading = false;
            listener.onUploadComplete();
        }
        return uploadTotal;
    }


    public InspectionReportCheckLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs each picture path through ImageUtils.compressImage and returns the results in the same
     * order. Null entries are turned into empty strings first.
     */
    private String[] resolvePaths(List<String> uris) {
        String[] strings = new String[uris.size()];
        for (int i = 0; i < uris.size(); i++) {
            String path = uris.get(i);
            strings[i] = ImageUtils.compressImage(getContext(), StringUtils.nullToEmpty(path));
        }
        return strings;
    }

    /**
     * Receives callbacks from uploadPictures. onUploadProgress gets the running count of uploaded
     * files and the total queued in the current run.
     */
    public interface UploadImageListener {
        void onUploadError();

        void onUploadProgress(int uploaded, int total);

        void onUploadComplete();
    }
}
