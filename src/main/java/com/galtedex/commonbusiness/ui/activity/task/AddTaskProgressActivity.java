/*
 * Drives the screen where a user records one progress entry for a task node: a list of node
 * fields, a remark of up to 200 characters, up to nine photos and one voice clip. Once the intent
 * extras are read, loadNodeLog fetches the node definition and any earlier entry, and
 * onNodeLogLoaded fills the form from it. Each field, photo or voice change re-runs
 * updateSubmitButton, which enables Submit only when the required fields and field groups are
 * filled. Submit first uploads new photos and any new recording. The uploadStatus map and
 * uploadHandler then hold the final addNodeProgress request until every pending upload has
 * reported success.
 */
package com.galtedex.commonbusiness.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.R2;
import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.entity.task.NodeLogInfoEntity;
import com.galtedex.commonbusiness.entity.task.NoteProgressDetailsEntity;
import com.galtedex.commonbusiness.manager.LocationManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.RequestManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.manager.UserManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonbusiness.ui.activity.task.adapter.AddTaskNodeAdapter;
import com.galtedex.commonbusiness.ui.widget.CompanyImgDialog;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.commonbusiness.widget.voiceAbout.Recorder1;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * The string "0000" in imagePaths is the add-photo tile, not a file path. It is kept last in the
 * list and only while fewer than MAX_IMAGES real paths are present.
 */
public class AddTaskProgressActivity extends BaseActivity {

    /**
     * Intent extra names read in initState. KEY_ADD_PROGRESS is also used as a SPManager key, set
     * to "success" after a submit succeeds.
     */
    public static final String KEY_WAYBILL_ID = "waybillId";
    public static final String KEY_NODE_ID = "nodeId";
    public static final String KEY_PORT_ID = "portId";
    public static final String KEY_PORT_NUM = "portNum";
    public static final String KEY_TITLE = "title";
    public static final String KEY_WAYBILL_LINE_ID = "waybillLineId";
    public static final String KEY_WAYBILL_LINE_TASK_ID = "waybillLineTaskId";
    public static final String KEY_NODE_NAME = "nodeName";
    public static final String KEY_CI_ORDER_ID = "ciOrderId";
    public static final String KEY_ADD_PROGRESS = "addProgress";
    /**
     * Upper bound on real photos. It limits the picker count and decides whether the "0000" tile
     * is appended.
     */
    private static final int MAX_IMAGES = 9;
    private static final int MAX_REMARK_LENGTH = 200;
    private static final int ZERO_VALUE = 0;
    /**
     * The `what` code of the message sent to uploadHandler each time one upload finishes
     * successfully.
     */
    private static final int MSG_UPLOAD_DONE = 665;

    // 位置更新监听器
    private LocationManager.LocationListener locationListener;

    @BindView(R2.id.my_title_bar)
    TitleBar myTitleBar;
    @BindView(R2.id.rv_do_task_node)
    RecyclerView rvDoTaskNode;
    @BindView(R2.id.tv_sub_item_notice)
    TextView tvSubItemNotice;
    @BindView(R2.id.et_do_task_remark)
    EditText etDoTaskRemark;
    @BindView(R2.id.tv_do_task_remark_amount)
    TextView tvDoTaskRemarkAmount;
    @BindView(R2.id.gv_do_task_images)
    NoScrollGridView gvDoTaskImages;
    @BindView(R2.id.btn_do_task_record)
    AudioRecorderView btnDoTaskRecord;
    @BindView(R2.id.iv_do_task_voice)
    ImageView ivDoTaskVoice;
    @BindView(R2.id.tv_do_task_voice_time)
    TextView tvDoTaskVoiceTime;
    @BindView(R2.id.iv_do_task_voice_delete)
    ImageView ivDoTaskVoiceDelete;
    @BindView(R2.id.ll_do_task_voice)
    LinearLayout llDoTaskVoice;
    @BindView(R2.id.ll_do_task_record)
    LinearLayout llDoTaskRecord;
    @BindView(R2.id.ll_do_task_record_btn_close)
    LinearLayout llDoTaskRecordBtnClose;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * Rebuilt with a new instance whenever imagePaths changes, instead of being notified, so the
     * grid always shows the current list object.
     */
    private ImageAdapter imageAdapter;
    /**
     * Owns the editable node fields. It is created only in setupNodeItems, so submitProgress
     * depends on the node log having loaded with a non-null item list.
     */
    private AddTaskNodeAdapter nodeAdapter;

    private String waybillId;
    private String nodeId;
    private String portId;
    private String portNum;
    private String title;
    private String nodeName;
    private String waybillLineId;
    private String waybillLineTaskId;
    private String ciOrderId;
    /**
     * Server response from loadNodeLog. updateSubmitButton reads its item list, so it is expected
     * to be set before any field or photo change triggers that check.
     */
    private NodeLogInfoEntity nodeLogInfo;

    /**
     * Local file paths, previously uploaded image URLs and at most one "0000" tile, in display
     * order. This order is also the order used for upload and preview.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    String voicePath = "";  // 语音文件路径
    String voiceFileName = "";   // 语音服务器文件名
    int voiceDuration = 0;     // 语音时长（秒）
    /**
     * Holds the raw text of the earlier entry while it is parsed, then the JSON from nodeAdapter
     * when a submit is built.
     */
    private String extendParams = "";
    AnimationDrawable voiceAnimation;
    /**
     * Supplies the file path for playback. It is built from a fresh recording or, for an earlier
     * entry, from the server voice URL.
     */
    private Recorder1 voiceRecorder;
    private String longitude = "";  // 经度
    private String latitude = "";   // 纬度
    List<NodeLogInfoEntity.PicInfo> uploadedImages = new ArrayList<>(); // 已上传的图片
    // 提交用的图片列表（已存在的图片URL及新上传的文件名）
    private List<String> uploadedUrls = new ArrayList<>();
    private List<String> existingImageUrls = new ArrayList<>(); // 已存在的图片URL

    /**
     * Maps an upload key ("url_imgs", "url_voice") to its state. An empty string means still
     * pending, so submitProgress runs only when no value is empty.
     */
    Map<String, String> uploadStatus;
    /**
     * Path chosen by PictureManager when the camera is launched with request code 0.
     * onActivityResult adds it to the grid after the camera returns.
     */
    String cameraPhotoPath;
    /**
     * Items whose group id is empty or equals this value are not grouped. Any other group id forms
     * a set of which at least one item must be filled.
     */
    String defaultGroupId = "0";

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * its messages are handled there. Each upload success posts one message, and the submit fires
     * only on the message that finds nothing pending. For example, with a photo and a voice
     * upload, the first finisher still sees the other key as "" and waits.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UPLOAD_DONE) {
                if (!uploadStatus.containsValue("")) {
                    submitProgress();
                }
            }
        }
    };

    /**
     * Guards submitProgress against a second request while one is in flight. It is cleared again
     * in both the success and error callbacks.
     */
    boolean canSubmit = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_add_task_progress;
    }

    @Override
    protected void initData() {
        // 初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDoTaskNode.setLayoutManager(linearLayoutManager);
        
        // 设置录音完成监听器
        btnDoTaskRecord.setAudioFinishRecorderListener((seconds, filePath) -> {
            // Keeps the local path and whole seconds for the later upload and submit.
            // voiceFileName stays unchanged until uploadVoice replaces it.
            voicePath = filePath;
            voiceDuration = (int) seconds;
            voiceRecorder = new Recorder1(seconds, filePath);
            // The view changes go through runOnUiThread, so they run on the main thread whichever
            // thread delivers the recorder callback.
            runOnUiThread(() -> {
                llDoTaskRecordBtnClose.setVisibility(View.GONE);
                llDoTaskRecord.setVisibility(View.GONE);
                llDoTaskVoice.setVisibility(View.VISIBLE);
                ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
                tvDoTaskVoiceTime.setText((int) seconds + "");
            });
        });
        // Starts from the coordinates LocationManager already holds. The listener below overwrites
        // them when a new fix arrives.
        latitude = StringUtils.formatDouble(LocationManager.getInstance().getLatitude());
        longitude = StringUtils.formatDouble(LocationManager.getInstance().getLongitude());

        // 创建位置更新监听器
        locationListener = new LocationManager.LocationListener() {
            @Override
            public void onCoordinatesChanged(double longitude, double latitude) {
                AddTaskProgressActivity.this.latitude = StringUtils.formatDouble(latitude);
                AddTaskProgressActivity.this.longitude = StringUtils.formatDouble(longitude);
            }

            @Override
            public void onAddressChanged(String province, String city) {
                // 不需要处理地址变化
            }
        };

        // The listener is registered only after location permission is granted. Without it, the
        // coordinates stay at the values read above.
        getPermissionManager().requestLocationPermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                // 添加位置更新监听器
                LocationManager.getInstance().addLocationListener(locationListener);
                LocationManager.getInstance().requestLocation(mContext);
            }
        });

        // The dialog opened here is dismissed by loadNodeLog's success or error callback.
        showProgressDialog(false);
        // loadNodeLog uses portId, nodeId, portNum and waybillId, so the extras must already be
        // read by initState.
        loadNodeLog();
        bindListeners();
    }

    @Override
    protected void initState() {
        // Missing extras come back as null and are passed unchanged into the node log and submit
        // requests.
        waybillId = getIntent().getStringExtra(KEY_WAYBILL_ID);
        nodeId = getIntent().getStringExtra(KEY_NODE_ID);
        portId = getIntent().getStringExtra(KEY_PORT_ID);
        portNum = getIntent().getStringExtra(KEY_PORT_NUM);
        title = getIntent().getStringExtra(KEY_TITLE);
        nodeName = getIntent().getStringExtra(KEY_NODE_NAME);
        waybillLineId = getIntent().getStringExtra(KEY_WAYBILL_LINE_ID);
        waybillLineTaskId = getIntent().getStringExtra(KEY_WAYBILL_LINE_TASK_ID);
        ciOrderId = getIntent().getStringExtra(KEY_CI_ORDER_ID);
    }

    @Override
    protected void initView() {
        myTitleBar.setTitle(title);
        // The back arrow is hidden and replaced by a left "取消" text. That text, like the hardware
        // back key, asks for confirmation before finishing.
        myTitleBar.setBackVisibility(false);
        myTitleBar.setLeftText("取消");
        myTitleBar.setOnLeftTextClickListener(v -> {
            DialogManager.create(mContext).showScrollDialog("",
                    "是否要退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
                        @Override
                        public void rightClick() {
                            finish();
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
        });

        // 设置备注输入监听
        TextWatcher watcher = new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText below fires this watcher again with the shortened text. The nested call
                // reassigns temp, so the counter on the outer pass shows the capped length, e.g.
                // 200/200 after pasting 230 characters.
                temp = s;
                if (temp.length() > MAX_REMARK_LENGTH) {
                    ToastUtils.showToast(mContext, "字数已达上限");
                    etDoTaskRemark.setText(temp.subSequence(0, MAX_REMARK_LENGTH));
                    etDoTaskRemark.setSelection(etDoTaskRemark.getText().length());
                }
                tvDoTaskRemarkAmount.setText(temp.length() + "/" + MAX_REMARK_LENGTH);
            }
        };
        etDoTaskRemark.addTextChangedListener(watcher);
        // setFilters replaces any filters already on the field with the no-emoji filter alone.
        etDoTaskRemark.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        // The initial counter. Text later loaded by fillExistingData passes through the watcher
        // and updates it.
        tvDoTaskRemarkAmount.setText("0/200");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result skips every branch. The submit check at the end still runs.
        ArrayList<String> previewImages = new ArrayList<>();
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 0: // 拍照返回
                    // Request code 0 is the camera launch in setupNodeItems. An empty
                    // cameraPhotoPath leaves the grid unchanged.
                    if (!TextUtils.isEmpty(cameraPhotoPath)) {
                        // The tile is removed before adding, then re-appended only if room
                        // remains. For example, 8 photos plus the tile become 9 photos and no
                        // tile.
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove(imagePaths.indexOf("0000"));
                        }
                        imagePaths.add(cameraPhotoPath);
                        if (imagePaths.size() < MAX_IMAGES) {
                            imagePaths.add("0000");
                        }
                        imageAdapter = new ImageAdapter(this, imagePaths);
                        gvDoTaskImages.setAdapter(imageAdapter);
                    }
                    break;
                // The picker returns its selections under "SELECTED_PHOTOS". A null list is
                // treated as empty, so only the tile handling runs.
                case PhotoPicker.REQUEST_CODE: // 相册选择返回
                    if (data != null) {
                        previewImages = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (previewImages == null) {
                            previewImages = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove(imagePaths.indexOf("0000"));
                        }
                        imagePaths.addAll(previewImages);
                        if (imagePaths.size() < MAX_IMAGES) {
                            imagePaths.add("0000");
                        }
                        imageAdapter = new ImageAdapter(this, imagePaths);
                        gvDoTaskImages.setAdapter(imageAdapter);
                    }
                    break;
                case PhotoPreview.REQUEST_CODE: // 图片预览返回
                    if (data != null) {
                        previewImages = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (previewImages == null) {
                            previewImages = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove(imagePaths.indexOf("0000"));
                        }
                        // The preview list replaces imagePaths entirely, so photos deleted in the
                        // preview disappear from the form. Existing server URLs that are dropped
                        // here are not resubmitted either.
                        imagePaths = previewImages;
                        if (imagePaths.size() < MAX_IMAGES) {
                            imagePaths.add("0000");
                        }
                        imageAdapter = new ImageAdapter(this, imagePaths);
                        gvDoTaskImages.setAdapter(imageAdapter);
                    }
                    break;
            }
        }
        // Runs after every result, including cancelled ones, and reads nodeLogInfo.
        updateSubmitButton();
    }

    @Override
    public void onBackPressed() {
        // Same confirm dialog as the title bar's left text: the right button finishes and the left
        // does nothing.
        DialogManager.create(mContext).showScrollDialog("",
                "是否要退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        finish();
                    }

                    @Override
                    public void leftClick() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases playback and unregisters the location listener added after the permission
        // grant.
        super.onDestroy();
        MediaManager.release();
        LocationManager.getInstance().removeLocationListener(locationListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused and resumed with the activity's visibility through the shared
        // MediaManager.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    /**
     * Starts submission by splitting imagePaths into reused server images and new local files. The
     * actual request is sent later, through uploadHandler, once uploads report done. For example,
     * [urlA, /sd/p.jpg, "0000"] with urlA existing gives uploadedUrls [urlA] and waitUpload
     * [/sd/p.jpg].
     */
    private void uploadImages() {
        String remark = etDoTaskRemark.getText().toString().trim();
        // Fresh state on each tap, so a retry after a failed upload starts from an empty status
        // map and URL list.
        uploadStatus = new HashMap<>();
        uploadedUrls = new ArrayList<>();
        List<String> waitUpload = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            String path = imagePaths.get(i);
            if ("0000".equals(path)) {
                continue;
            }
            // 只上传本地添加的图片（不在 existingImageUrls 中的）
            if (existingImageUrls != null && existingImageUrls.contains(path)) {
                // Reuses the URL itself. submitProgress later swaps it for the stored server file
                // name.
                int index = existingImageUrls.indexOf(path);
                uploadedUrls.add(existingImageUrls.get(index));
                continue;
            }
            waitUpload.add(path);
        }
        showProgressDialog(false);
        // The images key is set to pending before uploadVoice runs, so an early voice callback
        // cannot find the map free of pending entries.
        uploadStatus.put("url_imgs", "");
        uploadVoice();
        // With no new photos, the image key is marked "noNeed" and a done message is posted at
        // once. The request then goes out immediately unless a voice upload is still pending.
        if (waitUpload.isEmpty()) {
            uploadStatus.put("url_imgs", "noNeed");
            uploadHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
            return;
        }
        // New photos are compressed, through toFilePaths, before this call and uploaded in one
        // request. The returned names are appended after the reused URLs.
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity entity) {
                for (int i = 0; i < entity.getFileEntityArray().length; i++) {
                    uploadedUrls.add(entity.getFileEntityArray()[i].getName());
                }
                // On an upload error the key stays "", so the request is never sent for this tap.
                // The user must tap Submit again, which repeats all uploads.
                uploadStatus.put("url_imgs", "success");
                uploadHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        }, "", toFilePaths(waitUpload));
    }

    private void uploadVoice() {
        // With no new recording, the voice keeps the voiceFileName loaded from the earlier entry,
        // or stays empty.
        if (TextUtils.isEmpty(voicePath)) {
            return;
        }
        uploadStatus.put("url_voice", "");
        File voice = new File(voicePath);
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity entity) {
                // Only the first returned entry is read, since one file is sent.
                voiceFileName = entity.getFileEntityArray()[0].getName();
                uploadStatus.put("url_voice", "success");
                uploadHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        }, "", new String[]{voicePath});
    }

    private void updateSubmitButton() {
        // nodeItems is iterated below with no null check, unlike in setupNodeItems.
        List<NoteProgressDetailsEntity.NodeItem> nodeItems = nodeLogInfo.getNodeItems();
        // This local only decides the button state. It is separate from the canSubmit field that
        // guards submitProgress.
        boolean canSubmit = true;

        // 检查必填项
        Map<String, Boolean> map = new HashMap<>();
        // Items with required == 1 must have a selected value. Items whose groupId is neither empty
        // nor "0" are grouped by groupId, and each group must have at least one item with a value.
        for (NoteProgressDetailsEntity.NodeItem item : nodeItems) {
            // 检查必填项是否已选择
            if (item.getRequired() == 1) {
                // One empty required item fails the whole check. The loop stops here, so later
                // groups are not evaluated.
                if (TextUtils.isEmpty(item.getSelectedValue())) {
                    canSubmit = false;
                    break;
                }
            }
            // 检查每个分组是否至少填写一项
            if (!TextUtils.isEmpty(item.getGroupId()) && !defaultGroupId.equals(item.getGroupId())) {
                // A group that already has a filled item is skipped, so it stays true. Otherwise
                // the current item's state is stored. For group items [empty, filled, empty] the
                // value goes false, true, then stays true, so a group passes if any member is
                // filled.
                if (map.containsKey(item.getGroupId())) {
                    Boolean next = map.get(item.getGroupId());
                    if (next != null && next) {
                        continue;
                    }
                }
                if (map.containsKey(item.getGroupId())) {
                    map.put(item.getGroupId(), !TextUtils.isEmpty(item.getSelectedValue()));
                } else {
                    map.put(item.getGroupId(), !TextUtils.isEmpty(item.getSelectedValue()));
                }
            }
        }
        // Every recorded group must be true. With no groups the map is empty and only the
        // required-item check counts.
        for (Boolean b : map.values()) {
            canSubmit = canSubmit && b;
        }
        tvSubmit.setEnabled(canSubmit);
    }

    private void loadNodeLog() {
        String role = "";
        // Role code sent with the request: "2" when the user is a ship owner, "1" for a cargo
        // owner, or empty for neither. The ship-owner check wins if both hold.
        if (UserManager.getInstance().isShipOwner()) {
            role = "2";
        } else if (UserManager.getInstance().isCargoOwner()) {
            role = "1";
        }
        RequestManager.nodeLogInfo(this.portId, this.nodeId, this.portNum, this.waybillId, role,
                new SimpleHttpCallback<NodeLogInfoEntity>(mContext) {
                    @Override
                    public void success(NodeLogInfoEntity response) {
                        // On success the response is stored before the form is built from it. On
                        // error the form stays unfilled and no node adapter exists.
                        dismissProgressDialog();
                        nodeLogInfo = response;
                        onNodeLogLoaded(nodeLogInfo);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    private void onSubmitSuccess() {
        ToastUtils.showToast(mContext, "提交成功");
        finish();
    }

    private void submitProgress() {
        // 防止重复点击
        if (!canSubmit) {
            return;
        }
        // Set before any work, so further messages or taps while the request is pending return
        // early.
        canSubmit = false;

        // The node values are read at submit time, not at upload time, so edits made during the
        // upload are included.
        extendParams = nodeAdapter.getSelectedValuesJson();

        String remark = etDoTaskRemark.getText().toString().trim();
        
        // 已存在的图片以服务器文件名替换其URL
        for (int i = 0; i < uploadedUrls.size(); i++) {
            String url = uploadedUrls.get(i);
            for (int j = 0; j < uploadedImages.size(); ++j) {
                if (uploadedImages.get(j).getUrl().equals(url)) {
                    uploadedUrls.set(i, uploadedImages.get(j).getName());
                }
            }
        }
        
        // 提交进度
        RequestManager.addNodeProgress(this.portId, portNum + "", voiceDuration, extendParams,
                uploadedUrls, latitude, 0, longitude,
                remark, voiceFileName, waybillId, waybillLineId, waybillLineTaskId,
                nodeId, nodeName, ciOrderId,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        // Re-enables submitting after a failure. The uploads already done are
                        // repeated on the next tap, because uploadImages rebuilds everything.
                        canSubmit = true;
                    }

                    @Override
                    public void success(BaseEntity response) {
                        dismissProgressDialog();
                        canSubmit = true;
                        // Records success under KEY_ADD_PROGRESS in shared preferences before the
                        // screen closes.
                        SPManager.getInstance().putString(KEY_ADD_PROGRESS, "success");
                        onSubmitSuccess();
                    }
                });
    }

    private void setupNodeItems(List<NoteProgressDetailsEntity.NodeItem> nodeItems) {
        // Without an item list, the node list and image grid are never set up.
        if (nodeItems == null) {
            return;
        }
        // The group notice appears only when at least one item has a group id that is neither
        // empty nor the default "0".
        tvSubItemNotice.setVisibility(View.GONE);
        for (NoteProgressDetailsEntity.NodeItem item : nodeItems) {
            if (!TextUtils.isEmpty(item.getGroupId())) {
                if (!item.getGroupId().equals(defaultGroupId)) {
                    tvSubItemNotice.setText("船板量及岸罐量请至少输入其中一项");
                    tvSubItemNotice.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // The callback re-checks the Submit state whenever a node field value changes.
        nodeAdapter = new AddTaskNodeAdapter(this, nodeItems,0,
                () -> updateSubmitButton(), 0);
        rvDoTaskNode.setAdapter(nodeAdapter);

        // The grid starts from the earlier entry's image URLs, so fillExistingData must run before
        // this method.
        imagePaths = new ArrayList<>();
        // 添加已存在的图片URL
        if (existingImageUrls != null) {
            imagePaths.addAll(existingImageUrls);
        }
        if (imagePaths.size() < MAX_IMAGES) {
            imagePaths.add("0000");
        }
        imageAdapter = new ImageAdapter(this, imagePaths);
        gvDoTaskImages.setAdapter(imageAdapter);
        // Clicks on the tile open the photo source dialog. Clicks on a photo open the preview with
        // delete enabled.
        gvDoTaskImages.setOnItemClickListener((parent, view, position, id) -> {
            if ("0000".equals(imagePaths.get(position))) {
                new CompanyImgDialog(AddTaskProgressActivity.this.mContext)
                        .show(new CompanyImgDialog.ArticleMenuOnClickListener() {
                            @Override
                            public void onOpenPhoto() {
                                // Remaining slots are MAX_IMAGES minus the real photos. The tile
                                // is counted in size, hence the -1. For example, 3 photos plus the
                                // tile allow 6 more.
                                PhotoPicker.builder().setPhotoCount(MAX_IMAGES - (imagePaths.size() - 1))
                                        .setShowCamera(false)
                                        .setPreviewEnabled(true)
                                        .start(AddTaskProgressActivity.this, PhotoPicker.REQUEST_CODE);
                            }

                            @Override
                            public void onShortPhoto() {
                                // The camera result returns with request code 0 and is handled in
                                // onActivityResult using this path.
                                cameraPhotoPath = PictureManager.takePhoto()
                                        .startTakePhoto(((Activity) mContext), 0);
                            }
                        });
            } else {
                // The tile is left out of the preview list. Because it is always last, the clicked
                // grid position equals the photo's index here.
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (!"0000".equals(imagePaths.get(i))) {
                        images.add(imagePaths.get(i));
                    }
                }
                PhotoPreview.builder()
                        .setPhotos(images)
                        .setCurrentItem(position)
                        .setShowDeleteButton(true)
                        .start(AddTaskProgressActivity.this, PhotoPreview.REQUEST_CODE);
            }
        });
    }

    /**
     * The result keeps the input's order and length. Each path is converted by
     * ImageUtils.compressImage before upload.
     */
    private String[] toFilePaths(List<String> imagePaths) {
        String[] filePaths = new String[imagePaths.size()];
        for (int i = 0; i < imagePaths.size(); i++) {
            String path = imagePaths.get(i);
            // Compression happens on the calling thread while the upload arguments are built,
            // before the upload request is created.
            String file = ImageUtils.compressImage(mContext, path);
            filePaths[i] = file;
        }
        return filePaths;
    }

    private void onNodeLogLoaded(NodeLogInfoEntity entity) {
        // A null response leaves the form empty and Submit in its default state.
        if (entity == null) {
            return;
        }
        // fillExistingData runs first: it sets item values and existingImageUrls, which
        // setupNodeItems and updateSubmitButton then read.
        NodeLogInfoEntity.NodeLogInfo lastInfo = entity.getLastInfo();
        List<NoteProgressDetailsEntity.NodeItem> nodeItems = entity.getNodeItems();
        
        // 填充已存在的数据
        fillExistingData(lastInfo, nodeItems);
        
        // 设置节点项和图片列表
        setupNodeItems(nodeItems);
        
        // 检查提交按钮状态
        updateSubmitButton();
    }

    private void bindListeners() {
        // Tapping the open recorder panel hides it. Tapping the record row toggles it once audio
        // permission is granted.
        llDoTaskRecordBtnClose.setOnClickListener(view -> llDoTaskRecordBtnClose.setVisibility(View.GONE));
        llDoTaskRecord.setOnClickListener(v -> {
            getPermissionManager().requestRecordAudioPermission(new PermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    if (llDoTaskRecordBtnClose.getVisibility() == View.VISIBLE) {
                        llDoTaskRecordBtnClose.setVisibility(View.GONE);
                    } else {
                        llDoTaskRecordBtnClose.setVisibility(View.VISIBLE);
                        // Opening the panel also hides the soft keyboard.
                        KeyboardUtils.hideKeyboard(mContext);
                    }
                }
            });
        });

        // After confirmation, clearing the path, name and duration means the submit carries no
        // voice, including a voice loaded from an earlier entry.
        ivDoTaskVoiceDelete.setOnClickListener(view -> {
            DialogManager.create(mContext).showScrollDialog("",
                    getResources().getString(R.string.delete_audio_notice_content),
                    "取消","确定", new DialogManager.OnClickListener() {
                        @Override
                        public void rightClick() {
                            voicePath = "";
                            voiceFileName = "";
                            voiceDuration = 0;
                            llDoTaskRecord.setVisibility(View.VISIBLE);
                            llDoTaskVoice.setVisibility(View.GONE);
                            ivDoTaskVoiceDelete.setVisibility(View.GONE);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
        });

        llDoTaskVoice.setOnClickListener(v -> {
            // Acts as a play/stop toggle. Stopping releases the player and shows the static frame.
            // Playing starts the frame animation and stops it from the player callback once
            // playback is no longer running.
            if (MediaManager.isPlaying()) {
                MediaManager.release();
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                    voiceAnimation.selectDrawable(2);
                }
                ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
            } else {
                ivDoTaskVoice.setBackgroundResource(R.drawable.play_anim_blue);
                voiceAnimation = (AnimationDrawable) ivDoTaskVoice.getBackground();
                voiceAnimation.start();
                // Plays voiceRecorder's path, which is either a local recording or the earlier
                // entry's voice URL.
                MediaManager.play(mContext, voiceRecorder.getFilePath(), mp -> {
                    if (!mp.isPlaying()) {
                        voiceAnimation.stop();
                        ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                    }
                });
            }
        });

        // Submit always goes through uploadImages, even when nothing needs uploading.
        tvSubmit.setOnClickListener(v -> uploadImages());
    }

    private void fillExistingData(NodeLogInfoEntity.NodeLogInfo lastInfo, List<NoteProgressDetailsEntity.NodeItem> nodeItems) {
        // With no earlier entry, every field keeps its default and no images or voice are preset.
        if (lastInfo != null) {
            voiceDuration = lastInfo.getVoiceTime();
            voiceFileName = StringUtils.nullToEmpty(lastInfo.getVoiceUrlName());
            String voiceUrl = StringUtils.nullToEmpty(lastInfo.getVoiceUrl());
            // A non-empty server voice name shows the voice row and sets up playback from the
            // voice URL. That name is resubmitted unless the user deletes or re-records.
            if (!"".equals(voiceFileName)) {
                llDoTaskRecord.setVisibility(View.GONE);
                llDoTaskVoice.setVisibility(View.VISIBLE);
                ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
                tvDoTaskVoiceTime.setText(voiceDuration + "");
                voiceRecorder = new Recorder1(voiceDuration, voiceUrl);
            } else {
                llDoTaskRecord.setVisibility(View.VISIBLE);
                llDoTaskVoice.setVisibility(View.GONE);
                ivDoTaskVoiceDelete.setVisibility(View.GONE);
            }

            // 记录已存在的图片
            uploadedImages = lastInfo.getImgUrls();
            if (uploadedImages == null) {
                uploadedImages = new ArrayList<>();
            }

            existingImageUrls.clear();
            for (int i = 0; i < uploadedImages.size(); ++i) {
                existingImageUrls.add(uploadedImages.get(i).getUrl());
            }
            // setText passes through the remark watcher, so the counter and the length cap apply
            // to loaded text too.
            etDoTaskRemark.setText(StringUtils.nullToEmpty(lastInfo.getRemark()));

            extendParams = lastInfo.getExtendParams();
            Map<String, String> extendParamNodeMap = new HashMap<>();
            // The stored parameters are read as a flat object by removing braces, quotes and
            // newlines, then splitting pairs on commas. For example, {"a":"1","b":"x:y"} yields
            // a→1 and b→x:y.
            if (!TextUtils.isEmpty(extendParams)) {
                extendParams = extendParams.replace("{", "");
                extendParams = extendParams.replaceAll("\"", "");
                extendParams = extendParams.replaceAll("\n", "");
                extendParams = extendParams.replace("}","");
                String [] array = extendParams.split(",");
                for (int i = 0; i < array.length; ++i) {
                    String []kv = array[i].split(":");
                    // Pieces with no colon are skipped. The key is trimmed, but the value is
                    // everything after the first colon, untrimmed, so colons inside values
                    // survive.
                    if (kv.length >= 2) {
                        String k = kv[0].trim();
                        String v = array[i].substring(kv[0].length() + 1);
                        extendParamNodeMap.put(k, v);
                    }
                }
            }
            // Node items whose item name matches a parsed key get that value preselected. Items
            // with no matching key keep their current value.
            for (int i = 0; i < nodeItems.size(); ++i) {
                String itemName = nodeItems.get(i).getItemName();
                if (extendParamNodeMap.containsKey(itemName)) {
                    nodeItems.get(i).setSelectedValue(extendParamNodeMap.get(itemName));
                }
            }
        }
    }

    /**
     * Backs the photo grid from the same list object that was passed in. Each cell shows the add
     * icon for "0000" and otherwise loads the path or URL through ImageLoader.
     */
    private class ImageAdapter extends BaseAdapter {

        Context context;
        List<String> paths;

        ImageAdapter(Context context, List<String> paths) {
            this.context = context;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            // Includes the "0000" tile when one is present.
            return paths.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflated cells keep their ViewHolder in the view tag and are reused when the grid
            // recycles them.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false);
                viewHolder.imageView = view.findViewById(R.id.imageView);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            if ("0000".equals(paths.get(position))) {
                viewHolder.imageView.setBackgroundResource(R.mipmap.icon_add_photo);
            } else {
                ImageLoader.loadImage(context, viewHolder.imageView, paths.get(position));
            }
            return view;
        }

        class ViewHolder {
            ImageView imageView;
        }
    }
}
