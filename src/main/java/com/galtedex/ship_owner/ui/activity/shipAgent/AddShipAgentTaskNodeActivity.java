/*
 * Screen for recording progress on one node of a ship agency order. It loads the node's previous
 * log, fills in the voice note, images, remark and item values, and then lets the user edit them
 * and submit. Loading runs loadNodeLog, then fillData, which calls fillLastInfo, bindNodeItems and
 * refreshSubmitState. Submitting runs submit, which starts the voice and new-image uploads side by
 * side; each success marks its entry in uploadStatus and posts a message to handler, which calls
 * submitNodeProgress once no entry is still pending. imagePaths is shared by the grid, the picker
 * and preview results, and submit; it ends with a "0000" marker for the add tile while fewer than
 * three images are present.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.task.NoteProgressDetailsEntity;
import com.galtedex.commonbusiness.manager.LocationManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.ui.activity.task.adapter.AddTaskNodeAdapter;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.manager.SPManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.shipAgent.ShipAgentNodeLogInfoEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.CompanyImgDialog;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.commonbusiness.widget.voiceAbout.Recorder1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/*
 * 添加节点
 */

public class AddShipAgentTaskNodeActivity extends BaseActivity {
    /**
     * 上传完成接口
     */
    private static final int MSG_UPLOAD_COMPLETE = 665;

    /**
     * Intent extra keys read in initState; the uncomplete-notice extra counts as on only when its
     * value is exactly the string "1".
     */
    public static final String EXTRA_ORDER_NO = "shipagentOrderNo";
    public static final String EXTRA_NODE_ID = "node_id";
    public static final String EXTRA_NODE_NAME = "nodeName";
    public static final String EXTRA_SHOW_UNCOMPLETE_NOTICE = "isShowUnCompleteNotice";
    /**
     * Shared-preference key written with "success" after the node progress is saved.
     */
    public static final String SP_KEY_GENERATION_PROGRESS = "addshipGenerationProgress";
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTitleBar;

    @BindView(R.id.rv_do_task_node)
    RecyclerView rvDoTaskNode;
    @BindView(R.id.gv_do_task_images)
    NoScrollGridView gvDoTaskImages;
    @BindView(R.id.btn_do_task_record)
    AudioRecorderView btnDoTaskRecord;
    @BindView(R.id.ll_do_task_voice)
    LinearLayout llDoTaskVoice;
    @BindView(R.id.ll_do_task_record_btn_close)
    LinearLayout llDoTaskRecordBtnClose;
    @BindView(R.id.iv_do_task_voice)
    ImageView ivDoTaskVoice;
    @BindView(R.id.et_do_task_remark)
    EditText etDoTaskRemark;
    @BindView(R.id.tv_do_task_voice_time)
    TextView tvDoTaskVoiceTime;
    @BindView(R.id.iv_do_task_voice_delete)
    ImageView ivDoTaskVoiceDelete;
    @BindView(R.id.tv_do_task_remark_amount)
    TextView tvDoTaskRemarkAmount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_do_task_record)
    LinearLayout llDoTaskRecord;
    @BindView(R.id.tv_sub_item_notice)
    TextView tvSubItemNotice;


    /**
     * Source of the path played by the voice tile, set from a fresh recording or from the saved
     * log's voice URL, so playback works for both.
     */
    private Recorder1 recorder;
    private String nodeId;
    private String nodeName;
    /**
     * Grid contents: real image paths or URLs followed by the "0000" add-tile marker, which is
     * appended only while the list holds fewer than MAX_IMAGE_COUNT entries; replaced in
     * bindNodeItems and in the preview result.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    private static final int MAX_IMAGE_COUNT = 3;
    private static final int DEFAULT_INDEX = 0;
    private static final int MAX_REMARK_LENGTH = 200;

    private String shipOrderNo;

    /**
     * 录音动画
     **/
    AnimationDrawable voiceAnimation;
    /**
     * 拍照返回路劲
     **/
    String capturedImagePath;

    private AddTaskNodeAdapter nodeAdapter;
    private ImageAdapter imageAdapter;
    /**
     * voicePath is a local recording still to upload, while voiceFileName is the server-side name
     * sent with the submission; a name loaded from the previous log stays here and is resent
     * unchanged unless the user deletes the voice.
     */
    private String voicePath = "";
    private String voiceFileName = "";
    private int voiceTime = 0;
    // 收集扩展字段参数

    private String extendParams = "";
    private String longitude = "";
    private String latitude = "";
    /**
     * Names sent with the submission, rebuilt in submit from kept URLs plus names returned by the
     * upload; submitNodeProgress then swaps the kept URLs for their names.
     */
    private List<String> uploadedImageNames = new ArrayList<>();
    private List<String> thumbUrls = new ArrayList<>();

    /**
     * URLs of images already stored with the previous log; submit checks membership here to avoid
     * uploading them again.
     */
    private List<String> existingImageUrls = new ArrayList<>();

    /**
     * 图片是否已经上传成功
     */
    Map<String, String> uploadStatus;

    /**
     * Group id meaning no group; items with this id or an empty id are left out of the
     * one-per-group rule and do not trigger the group notice.
     */
    String defaultGroupId = "0";


    ShipAgentNodeLogInfoEntity nodeLogInfo; // 保存加载的数据

    /**
     * The same listener instance must be passed to removeLocationListener in onDestroy, so the
     * reference is kept.
     */
    private LocationManager.LocationListener locationListener; // 保存定位监听器引用

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDoTaskNode.setLayoutManager(layoutManager);

        //隐藏录音取消按钮
        btnDoTaskRecord.setAudioFinishRecorderListener((seconds, filePath) -> {
            // Keep the local path for upload in submit and build a Recorder1 for playback, then
            // hide the recording controls and show the voice tile with its duration in seconds.
            voicePath = filePath;
            voiceTime = (int) seconds;
            recorder = new Recorder1(seconds, filePath);

            // The view changes are posted with runOnUiThread because they are made from inside the
            // recorder's callback.
            runOnUiThread(() -> {
                llDoTaskRecordBtnClose.setVisibility(View.GONE);
                llDoTaskRecord.setVisibility(View.GONE);
                llDoTaskVoice.setVisibility(View.VISIBLE);
                ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
                tvDoTaskVoiceTime.setText((int) seconds + "");
            });
        });
        // Seed the coordinates from the location manager's current values so that a submission
        // still has them if no new fix arrives; onCoordinatesChanged overwrites them later.
        latitude = StringUtils.formatDouble(LocationManager.getInstance().getLatitude());
        longitude = StringUtils.formatDouble(LocationManager.getInstance().getLongitude());

        // 创建并保存定位监听器
        locationListener = new LocationManager.LocationListener() {
            @Override
            public void onCoordinatesChanged(double longitude, double latitude) {
                AddShipAgentTaskNodeActivity.this.latitude = StringUtils.formatDouble(latitude);
                AddShipAgentTaskNodeActivity.this.longitude = StringUtils.formatDouble(longitude);
            }

            @Override
            public void onAddressChanged(String country, String address) {
            }
        };

        // 请求定位权限并启动定位
        getPermissionManager().requestLocationPermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                // The listener is registered and a fresh location requested only after the
                // permission is granted.
                LocationManager.getInstance().addLocationListener(locationListener);
                LocationManager.getInstance().requestLocation(mContext);
            }
        });
        // The dialog is closed in both the success and error callbacks of loadNodeLog.
        showProgressDialog(false);
        loadNodeLog();
    }

    @Override
    protected void initState() {
        nodeId = getIntent().getStringExtra(EXTRA_NODE_ID);
        nodeName = getIntent().getStringExtra(EXTRA_NODE_NAME);
        shipOrderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        // Any value other than "1", including a missing extra, leaves the confirmation dialog on
        // submit turned off.
        showUnCompleteNotice = "1".equals(getIntent().getStringExtra(EXTRA_SHOW_UNCOMPLETE_NOTICE));
    }

    @Override
    protected void initView() {
        myTitleBar.setTitle(nodeName);
        myTitleBar.setBackVisibility(false);
        // The back arrow is replaced by a text button that asks for confirmation, the same as
        // onBackPressed.
        myTitleBar.setLeftText("取消");
        myTitleBar.setOnLeftTextClickListener(v -> DialogManager.create(mContext).showScrollDialog("", "是否要退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
            @Override
            public void rightClick() {
                finish();
            }

            @Override
            public void leftClick() {
            }
        }));
        TextWatcher textWatcher = new TextWatcher() {
            private CharSequence currentText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                currentText = s;
                // 如果字数超过限制,只截取前200个字
                if (currentText.length() > MAX_REMARK_LENGTH) {
                    ToastUtils.showToast(mContext, "字数已达上限");
                    etDoTaskRemark.setText(currentText.subSequence(0, MAX_REMARK_LENGTH));
                    // 移动光标到末尾
                    etDoTaskRemark.setSelection(etDoTaskRemark.getText().length());
                }
                tvDoTaskRemarkAmount.setText(currentText.length() + "/" + MAX_REMARK_LENGTH);
            }
        };
        etDoTaskRemark.addTextChangedListener(textWatcher);
        // Emoji input is blocked by the filter before the length check sees the text.
        etDoTaskRemark.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        tvDoTaskRemarkAmount.setText(0 + "/" + MAX_REMARK_LENGTH);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> selectedPhotos = new ArrayList<>();
        // A cancelled picker, camera or preview leaves imagePaths unchanged; only the submit
        // button state is recomputed.
        if (resultCode == RESULT_CANCELED) {
            refreshSubmitState();
            return;
        }

        switch (requestCode) {
            // Request code 0 is the one passed to startTakePhoto in bindNodeItems, which stored
            // the target file in capturedImagePath. The marker is removed, the photo appended and
            // the marker re-added only if room remains; for example, two photos plus the new one
            // make three and the add tile disappears.
            case 0:
                if (!TextUtils.isEmpty(capturedImagePath)) {
                    if (imagePaths.contains("0000")) {
                        imagePaths.remove("0000");
                    }
                    imagePaths.add(capturedImagePath);

                    if (imagePaths.size() < MAX_IMAGE_COUNT) {
                        imagePaths.add("0000");
                    }
                    // A new adapter is set each time because the adapter keeps the list reference
                    // it was given, and the preview case below replaces imagePaths with a new
                    // list.
                    imageAdapter = new ImageAdapter(AddShipAgentTaskNodeActivity.this, imagePaths);
                    gvDoTaskImages.setAdapter(imageAdapter);
                }
                break;

            // Picked photos are appended; the picker was limited to the free slots, so the total
            // stays within MAX_IMAGE_COUNT.
            case PhotoPicker.REQUEST_CODE:
                if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (null == selectedPhotos) {
                        selectedPhotos = new ArrayList<>();
                    }

                    if (imagePaths.contains("0000")) {
                        imagePaths.remove("0000");
                    }

                    imagePaths.addAll(selectedPhotos);
                    if (imagePaths.size() < MAX_IMAGE_COUNT) {
                        imagePaths.add("0000");
                    }
                    imageAdapter = new ImageAdapter(AddShipAgentTaskNodeActivity.this, imagePaths);
                    gvDoTaskImages.setAdapter(imageAdapter);
                }
                break;

            // The preview returns the whole list left after any deletions, so it replaces
            // imagePaths instead of appending to it.
            case PhotoPreview.REQUEST_CODE:
                if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (null == selectedPhotos) {
                        selectedPhotos = new ArrayList<>();
                    }

                    if (imagePaths.contains("0000")) {
                        imagePaths.remove("0000");
                    }

                    imagePaths = selectedPhotos;
                    if (imagePaths.size() < MAX_IMAGE_COUNT) {
                        imagePaths.add("0000");
                    }
                    imageAdapter = new ImageAdapter(AddShipAgentTaskNodeActivity.this, imagePaths);
                    gvDoTaskImages.setAdapter(imageAdapter);
                }
                break;

            default:
                break;
        }
        refreshSubmitState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ship_generation_task_node;
    }

    @Override
    public void onBackPressed() {
        DialogManager.create(mContext).showScrollDialog("", "是否要退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
            @Override
            public void rightClick() {
                finish();
            }

            @Override
            public void leftClick() {
            }
        });
    }

    /**
     * Grid adapter over the list it was given; getItem and getItemId are not used, and click
     * handling indexes imagePaths directly by position.
     */
    private class ImageAdapter extends BaseAdapter {

        Context context;
        List<String> imagePaths;

        ImageAdapter(Context context, List<String> imagePaths) {
            this.context = context;
            this.imagePaths = imagePaths;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are inflated once and their ImageView is kept in a ViewHolder tag for reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
                holder.imageView = convertView.findViewById(R.id.imageView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The marker entry shows the add-photo icon; any other entry is loaded as a local path
            // or URL.
            if ("0000".equals(imagePaths.get(position))) {

                holder.imageView.setBackgroundResource(R.mipmap.icon_add_photo);
            } else {
                ImageLoader.loadImage(context, holder.imageView, imagePaths.get(position));
            }
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any voice playback and unregisters the location listener added in initData.
        MediaManager.release();
        LocationManager.getInstance().removeLocationListener(locationListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Voice playback is paused and resumed together with the screen.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }


    /**
     * Fetches the node's previous log for this order. On success the entity is kept in
     * nodeLogInfo, which refreshSubmitState reads for the item list, and fillData fills the form.
     * On error only the dialog is closed and the form stays empty.
     */
    private void loadNodeLog() {
        RequestManager.getShipGenerationNodeLogInfo(shipOrderNo, nodeId, new SimpleHttpCallback<ShipAgentNodeLogInfoEntity>(mContext) {
            @Override
            public void success(ShipAgentNodeLogInfoEntity shipAgentNodeLogInfoEntity) {
                super.success(shipAgentNodeLogInfoEntity);
                dismissProgressDialog();
                nodeLogInfo = shipAgentNodeLogInfoEntity; // 缓存加载的数据
                fillData(nodeLogInfo);
            }

            @Override
            public void error(int errorNo, String strMsg) {
                super.error(errorNo, strMsg);
                dismissProgressDialog();
            }
        });
    }

    private boolean showUnCompleteNotice;
    /**
     * True while no progress request is in flight; submitNodeProgress clears it before sending and
     * both callbacks set it back, so a second completion message from the parallel uploads does
     * not send the progress twice.
     */
    boolean submitting = true;

    /**
     * Splits imagePaths into images kept from the previous log, which are added by URL at once,
     * and new local images, which are uploaded. The voice upload runs alongside, and the handler
     * joins the two results.
     */
    private void submit() {
        String remark = etDoTaskRemark.getText().toString().trim();
        uploadStatus = new HashMap<>();
        uploadedImageNames = new ArrayList<>();
        List<String> needUploadImages = new ArrayList<>();
        // 遍历所有图片路径
        for (int i = 0; i < imagePaths.size(); i++) {
            String path = imagePaths.get(i);
            if ("0000".equals(path)) {
                continue;
            }

            // 检查是否是已存在的图片
            if (existingImageUrls != null && existingImageUrls.contains(path)) {
                int index = existingImageUrls.indexOf(path);
                // 直接添加已存在的图片URL
                uploadedImageNames.add(existingImageUrls.get(index));
            } else {
                needUploadImages.add(path);
            }
        }
        showProgressDialog(false);
        // The image entry starts as pending ("") and is settled below. uploadVoice adds its own
        // pending entry only when there is a local recording, so with no new recording and no new
        // images the map holds only "noNeed" and the handler proceeds at once.
        uploadStatus.put("url_imgs", "");
        uploadVoice();
        if (needUploadImages.size() == 0) {
            uploadStatus.put("url_imgs", "noNeed");

            handler.sendEmptyMessage(MSG_UPLOAD_COMPLETE);
            return;
        }

        // New images are compressed first by toFilePaths and uploaded in one request.
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadImageEntity) {
                // Uploaded names are appended after the kept URLs, so kept images come first in
                // the submitted order.
                for (int i = 0; i < uploadImageEntity.getFileEntityArray().length; i++) {
                    uploadedImageNames.add(uploadImageEntity.getFileEntityArray()[i].getName());
                    if (!TextUtils.isEmpty(uploadImageEntity.getFileEntityArray()[i].getTrumbUrl())) {
                        thumbUrls.add(uploadImageEntity.getFileEntityArray()[i].getTrumbUrl());
                    }
                }
                uploadStatus.put("url_imgs", "success");
                handler.sendEmptyMessage(MSG_UPLOAD_COMPLETE);
            }

            @Override
            public void error(int errorNo, String strMsg) {
                // On failure the image entry stays pending, so the handler never proceeds; tapping
                // submit again resets uploadStatus and the name list.
                super.error(errorNo, strMsg);
                dismissProgressDialog();
            }
        }, "", toFilePaths(needUploadImages));
    }

    /**
     * Each upload posts MSG_UPLOAD_COMPLETE on success, and the progress is sent only when no
     * uploadStatus value is still "". For example, with both uploads pending and images finishing
     * first, url_voice is still "" and nothing happens; when the voice finishes, no "" is left and
     * submitNodeProgress runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPLOAD_COMPLETE:
                    boolean isLoadSuccess = !uploadStatus.containsValue("");
                    if (isLoadSuccess) {
                        submitNodeProgress();
                    }
                    break;
                default:

                    break;
            }
        }
    };

    /**
     * Only a new local recording is uploaded; a voice loaded from the previous log keeps the name
     * set in fillLastInfo.
     */
    private void uploadVoice() {
        if (TextUtils.isEmpty(voicePath)) {
            return;
        }
        uploadStatus.put("url_voice", "");
        File file = new File(voicePath);
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadVoiceEntity) {
                // The request sends a single file, so the first returned entry carries its server
                // name.
                voiceFileName = uploadVoiceEntity.getFileEntityArray()[0].getName();
                uploadStatus.put("url_voice", "success");
                handler.sendEmptyMessage(MSG_UPLOAD_COMPLETE);
            }

            @Override
            public void error(int errorNo, String strMsg) {
                super.error(errorNo, strMsg);
                dismissProgressDialog();
            }
        }, "", new String[]{voicePath});

    }

    private void submitNodeProgress() {
        if (!submitting) {
            return;
        }
        submitting = false;
        // 获取扩展参数
        extendParams = nodeAdapter.getSelectedValuesJson();
        // 获取备注
        String remark = etDoTaskRemark.getText().toString().trim();

        // Kept images were added to the list by URL in submit; each one matching a PicInfo URL is
        // replaced by that PicInfo's name, so the server receives names for old and new images
        // alike.
        for (int i = 0; i < uploadedImageNames.size(); i++) {
            String path = uploadedImageNames.get(i);
            for (int j = 0; j < picInfos.size(); j++) {
                if (picInfos.get(j).getUrl().equals(path)) {
                    uploadedImageNames.set(i, picInfos.get(j).getName());
                }
            }
        }
        RequestManager.addShipGenerationNodeProcess(shipOrderNo, nodeId, nodeName,
                extendParams, remark, latitude, longitude, uploadedImageNames, thumbUrls, voiceFileName, voiceTime, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity resultEntity) {
                        dismissProgressDialog();
                        submitting = true;
                        // The preference flag is written before the screen closes.
                        SPManager.getInstance().putString(SP_KEY_GENERATION_PROGRESS, "success");
                        onSubmitSuccess();
                    }

                    @Override
                    public void error(int errorNo, String strMsg) {
                        super.error(errorNo, strMsg);
                        dismissProgressDialog();
                        submitting = true;
                    }
                });
    }

    private void onSubmitSuccess() {
        ToastUtils.showToast(mContext, "提交成功");
        finish();
    }

    /**
     * Builds the item list and the image grid from the loaded log; it must run after fillLastInfo,
     * which sets the items' selected values and existingImageUrls.
     */
    private void bindNodeItems(List<NoteProgressDetailsEntity.NodeItem> itemList) {
        if (itemList == null) {
            return;
        }
        tvSubItemNotice.setVisibility(View.GONE);
        for (NoteProgressDetailsEntity.NodeItem item : itemList) {
            // The notice appears if at least one item belongs to a real group, that is, one with a
            // non-empty id other than defaultGroupId.
            if (TextUtils.isEmpty(item.getGroupId()) || item.getGroupId().equals(defaultGroupId)) {

            } else {
                tvSubItemNotice.setText("船板量及岸罐量请至少输入其中一项");
                tvSubItemNotice.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The adapter's change callback runs refreshSubmitState, so the submit button follows each
        // edit of an item.
        nodeAdapter = new AddTaskNodeAdapter(this, itemList, DEFAULT_INDEX, () -> refreshSubmitState(), 1);
        rvDoTaskNode.setAdapter(nodeAdapter);
        // The grid starts from the kept image URLs, with the add tile if fewer than three are
        // present.
        imagePaths = new ArrayList<>();
        if (existingImageUrls != null) {
            imagePaths.addAll(existingImageUrls);
        }
        if (imagePaths.size() < MAX_IMAGE_COUNT) {
            imagePaths.add("0000");
        }
        imageAdapter = new ImageAdapter(AddShipAgentTaskNodeActivity.this, imagePaths);
        gvDoTaskImages.setAdapter(imageAdapter);

        gvDoTaskImages.setOnItemClickListener((adapterView, view, position, l) -> {
            if ("0000".equals(imagePaths.get(position))) {
                new CompanyImgDialog(mContext).show(new CompanyImgDialog.ArticleMenuOnClickListener() {
                            @Override
                            public void onOpenPhoto() {
                                // The add tile is present when clicked, so imagePaths.size() - 1
                                // images are real; for example, one real image gives a list of 2
                                // and a picker limit of 3 - 1 = 2.
                                PhotoPicker.builder().setPhotoCount(MAX_IMAGE_COUNT - (imagePaths.size() - 1)).setShowCamera(false)
                                        .setPreviewEnabled(true)
                                        .start(AddShipAgentTaskNodeActivity.this, PhotoPicker.REQUEST_CODE);
                            }

                            @Override
                            public void onShortPhoto() {
                                // Request code 0 is matched in onActivityResult, which appends
                                // capturedImagePath.
                                capturedImagePath = PictureManager.takePhoto().startTakePhoto((Activity) mContext, 0);
                            }
                        }
                );
            } else {
                // The preview gets the list without the marker; the grid position still matches
                // the index in paths because the marker is always last.
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (!"0000".equals(imagePaths.get(i))) {
                        paths.add(imagePaths.get(i));
                    }
                }
                PhotoPreview.builder().setPhotos(paths).setCurrentItem(position).setShowDeleteButton(true).start(this, PhotoPreview.REQUEST_CODE);
            }
        });

    }


    private String[] toFilePaths(List<String> pathList) {
        String[] result = new String[pathList.size()];
        for (int i = 0; i < pathList.size(); i++) {
            String path = pathList.get(i);
            // Each image is replaced by the path returned from ImageUtils.compressImage, and that
            // path is what gets uploaded.
            result[i] = ImageUtils.compressImage(mContext, path);
        }
        return result;
    }

    @OnClick({R.id.ll_do_task_record, R.id.ll_do_task_record_btn_close, R.id.ll_do_task_voice, R.id.iv_do_task_voice_delete, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_do_task_record:
                //点击录音按钮
                getPermissionManager().requestRecordAudioPermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // With the permission granted, the tap toggles the recorder panel and
                        // hides the keyboard when the panel opens.
                        if (llDoTaskRecordBtnClose.getVisibility() == View.VISIBLE) {
                            llDoTaskRecordBtnClose.setVisibility(View.GONE);
                        } else {
                            llDoTaskRecordBtnClose.setVisibility(View.VISIBLE);
                            KeyboardUtils.hideKeyboard(mContext);//收起键盘
                        }
                    }
                });
                break;
            case R.id.ll_do_task_record_btn_close:
                llDoTaskRecordBtnClose.setVisibility(View.GONE);
                break;
            case R.id.ll_do_task_voice:
                //点击音频文件播放和停止

                //如果音频文件正在播放
                if (MediaManager.isPlaying()) {
                    // A second tap while playing stops playback and puts the static speaker icon
                    // back.
                    MediaManager.release();
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(2);
                    }
                    ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);//设置喇叭背景图
                } else {
                    // The voice tile is visible only after a recording or a loaded voice, and both
                    // of those set recorder; the animation stops in the completion callback.
                    ivDoTaskVoice.setBackgroundResource(R.drawable.play_anim_blue);
                    voiceAnimation = (AnimationDrawable) ivDoTaskVoice.getBackground();

                    voiceAnimation.start();

                    MediaManager.play(mContext, recorder.getFilePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            if (!player.isPlaying()) {
                                voiceAnimation.stop();//播放完成后更换喇叭背景
                                ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                            }
                        }
                    });
                }
                break;
            case R.id.iv_do_task_voice_delete:
                //点击删除按钮
                DialogManager.create(mContext).showScrollDialog("", getResources().getString(R.string.delete_audio_notice_content), "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        // Clearing all three fields makes a later submission send no voice name
                        // and a time of zero.
                        voicePath = "";
                        voiceFileName = "";
                        voiceTime = 0;
                        llDoTaskRecord.setVisibility(View.VISIBLE);
                        llDoTaskVoice.setVisibility(View.GONE);
                        ivDoTaskVoiceDelete.setVisibility(View.GONE);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                break;
            case R.id.tv_submit:
                // When the notice extra was "1", the submit goes ahead only after the user
                // confirms the dialog.
                if (showUnCompleteNotice) {
                    DialogManager.create(mContext).showScrollDialog("", "当前代理单还有节点未完成，离港节点一旦完成，代理单将变成已完成，确定要保存？", "取消", "确定", new DialogManager.OnClickListener() {
                        @Override
                        public void rightClick() {
                            submit();
                        }

                        @Override
                        public void leftClick() {
                        }
                    });
                } else {
                    submit();
                }
                break;
        }
    }


    /**
     * fillLastInfo runs first because it sets the items' selected values and existingImageUrls,
     * which bindNodeItems reads when building its adapters; refreshSubmitState then checks the
     * filled values.
     */
    private void fillData(ShipAgentNodeLogInfoEntity data) {
        if (data == null) {
            return;
        }
        ShipAgentNodeLogInfoEntity.NodeLogInfo lastInfo = data.getLastInfo();
        List<NoteProgressDetailsEntity.NodeItem> itemList = data.getNodeItems();
        fillLastInfo(lastInfo, itemList);
        bindNodeItems(itemList);
        refreshSubmitState();
    }

    List<ShipAgentNodeLogInfoEntity.PicInfo> picInfos = new ArrayList<>();

    /**
     * Turns submit off if any required item is empty, or if any real group has no filled item;
     * items in no group only take part in the required check.
     */
    private void refreshSubmitState() {
        // Reads the cached log, so it depends on loadNodeLog having succeeded.
        List<NoteProgressDetailsEntity.NodeItem> itemList = nodeLogInfo.getNodeItems();
        Map<String, Boolean> mapGroups = new HashMap<>();
        for (NoteProgressDetailsEntity.NodeItem item : itemList) {
            if (item.getRequired() == 1 && TextUtils.isEmpty(item.getSelectedValue())) {
                tvSubmit.setEnabled(false);
                return;
            }
            // Per group, the value becomes true once any member is filled and is not set back.
            // Example: group A with an empty item and then a filled item gives false, then true;
            // with the filled item first it gives true, and the rest are skipped.
            if (!TextUtils.isEmpty(item.getGroupId()) && !defaultGroupId.equals(item.getGroupId())) {
                if (mapGroups.containsKey(item.getGroupId())) {
                    Boolean isChecked = mapGroups.get(item.getGroupId());
                    if (isChecked != null && isChecked) {
                        continue;
                    } else {
                        mapGroups.put(item.getGroupId(), !TextUtils.isEmpty(item.getSelectedValue()));
                    }
                } else {
                    mapGroups.put(item.getGroupId(), !TextUtils.isEmpty(item.getSelectedValue()));
                }
            }
        }
        // 检查是否所有分项均至少选中一个
        for (Boolean isChecked : mapGroups.values()) {
            if (!isChecked) {// 至少有一个分项未选中
                tvSubmit.setEnabled(false);
                return;
            }
        }
        tvSubmit.setEnabled(true);
    }

    /**
     * Restores the previous log into the form: the voice tile, kept images, remark and item
     * values. The returned PicInfo list is kept for the URL-to-name swap in submitNodeProgress.
     */
    private void fillLastInfo(ShipAgentNodeLogInfoEntity.NodeLogInfo info, List<NoteProgressDetailsEntity.NodeItem> itemList) {
        if (info == null) {
            return;
        }
        voiceTime = info.getVoiceTime();
        voiceFileName = StringUtils.nullToEmpty(info.getVoiceUrlName());
        String voiceUrl = StringUtils.nullToEmpty(info.getVoiceUrl());
        // A saved voice name shows the playback tile and builds a Recorder1 from the voice URL;
        // otherwise the record control is shown.
        if (!"".equals(voiceFileName)) {
            llDoTaskRecord.setVisibility(View.GONE);
            llDoTaskVoice.setVisibility(View.VISIBLE);
            ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
            tvDoTaskVoiceTime.setText(voiceTime + "");
            recorder = new Recorder1(voiceTime, voiceUrl);
        } else {
            llDoTaskRecord.setVisibility(View.VISIBLE);
            llDoTaskVoice.setVisibility(View.GONE);
            ivDoTaskVoiceDelete.setVisibility(View.GONE);
        }
        picInfos = info.getImgUrlList();
        if (picInfos == null) {
            picInfos = new ArrayList<>();
        }
        // Cleared before refilling so that a repeated load does not duplicate URLs.
        existingImageUrls.clear();
        for (int i = 0; i < picInfos.size(); i++) {
            existingImageUrls.add(picInfos.get(i).getUrl());
        }
        etDoTaskRemark.setText(StringUtils.nullToEmpty(info.getRemark()));
        extendParams = info.getExtendParams();
        Map<String, String> extendsValues = new HashMap<>();
        if (!TextUtils.isEmpty(extendParams)) {
            // The JSON-like text is flattened by removing braces, quotes and newlines, then split
            // into pairs on commas. Example: {"a":"1","b":"x:y"} becomes a:1,b:x:y, which gives a
            // → 1 and b → x:y.
            extendParams = extendParams.replace("{", "");
            extendParams = extendParams.replaceAll("\"", "");
            extendParams = extendParams.replaceAll("\n", "");
            extendParams = extendParams.replace("}", "");
            String[] items = extendParams.split(",");
            for (String item : items) {
                String[] kv = item.split(":");
                if (kv.length < 2) {
                    continue;
                }
                // The key is trimmed, and the value is everything after the first colon, so values
                // that contain colons stay whole.
                extendsValues.put(kv[0].trim(), item.substring(kv[0].length() + 1));
            }
        }
        // Loaded values are written into items whose name matches a key; items with no match keep
        // their current value.
        for (int i = 0; i < itemList.size(); i++) {
            String itemName = itemList.get(i).getItemName();
            if (extendsValues.containsKey(itemName)) {
                itemList.get(i).setSelectedValue(extendsValues.get(itemName));
            }
        }
    }
}
