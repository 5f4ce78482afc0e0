/*
 * Screen for filling in a logistics progress record for one waybill node. It loads the previous
 * record for the port and node and prefills the voice note, photos, remark and per-item values,
 * then uploads any new media and posts the record. On load, requestNodeLogInfo feeds
 * bindNodeLogInfo, which runs fillNodeLogInfo to restore state, showNodeItems to build the item
 * list and photo grid, and updateSubmitEnabled to gate the submit button. On submit,
 * uploadImagesAndSubmit splits photos into already-uploaded URLs and new local files, starts the
 * uploads, and marks each pending upload as an empty value in submitParams. messageHandler calls
 * submitProgress only once no value is empty, and the submitting flag stops a second post;
 * location, recording and playback results fill fields that are read at submit time.
 */
package com.galtedex.ship_owner.ui.activity.task;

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
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.eventBusEntity.WaybillTaskNodeEntity;
import com.galtedex.commonbusiness.manager.CbEventBusManager;
import com.galtedex.commonbusiness.manager.LocationManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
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
import com.galtedex.ship_owner.entity.task.NodeLogInfoEntity;
import com.galtedex.ship_owner.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.activity.task.adapter.AddTaskNodeAdapter;
import com.galtedex.ship_owner.ui.widget.CompanyImgDialog;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.commonbusiness.widget.voiceAbout.Recorder1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 填写物流记录
 */
@Deprecated
public class AddTaskProgressActivity extends BaseActivity {

    /**
     * Intent extra keys read in initState; the two flag extras are strings, and only "1" counts as
     * true.
     */
    public static final String EXTRA_WAYBILL_ID = "waybillId";
    public static final String EXTRA_NODE_ID = "nodeId";
    public static final String EXTRA_PORT_ID = "portId";
    public static final String EXTRA_PORT_NUM = "portNum";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_WAYBILL_LINE_ID = "waybillLineId";
    public static final String EXTRA_WAYBILL_LINE_TASK_ID = "waybillLineTaskId";
    public static final String EXTRA_NODE_NAME = "nodeName";
    public static final String EXTRA_SHOW_UNCOMPLETE_NOTICE = "isShowUnCompleteNotice";
    public static final String EXTRA_IS_LAST_PORT_LAST_NODE = "isLastPortLastNode";
    /**
     * What value of the message each upload callback sends to messageHandler.
     */
    private static final int MSG_UPLOAD_DONE = 665;
    /**
     * Key under which "success" is stored through SPManager after a record is posted.
     */
    public static final String ADD_PROGRESS_KEY = "addProgress";

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTitleBar;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_do_task_node)
    RecyclerView rvDoTaskNode;
    @BindView(R.id.gv_do_task_images)
    NoScrollGridView gvDoTaskImages;
    @BindView(R.id.tv_do_task_remark_amount)
    TextView tvDoTaskRemarkAmount;
    @BindView(R.id.iv_do_task_voice)
    ImageView ivDoTaskVoice;
    @BindView(R.id.tv_do_task_voice_time)
    TextView tvDoTaskVoiceTime;
    @BindView(R.id.iv_do_task_voice_delete)
    ImageView ivDoTaskVoiceDelete;
    @BindView(R.id.et_do_task_remark)
    EditText etDoTaskRemark;
    @BindView(R.id.ll_do_task_record_btn_close)
    LinearLayout llDoTaskRecordBtnClose;
    @BindView(R.id.ll_do_task_record)
    LinearLayout llDoTaskRecord;
    @BindView(R.id.btn_do_task_record)
    AudioRecorderView btnDoTaskRecord;
    @BindView(R.id.ll_do_task_voice)
    LinearLayout llDoTaskVoice;

    @BindView(R.id.tv_sub_item_notice)
    TextView tvSubItemNotice;

    /**
     * Photo cap: it limits the picker and decides whether the "0000" add tile is appended to the
     * grid.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    /**
     * Progress value sent with every posted record.
     */
    private static final int DEFAULT_PROGRESS_VALUE = 0;
    /**
     * Remark length cap, enforced by the watcher built in initView.
     */
    private static final int MAX_REMARK_LENGTH = 200;

    /**
     * Upload status per key: "" while pending, "success" or "noNeed" when done; rebuilt on every
     * submit attempt.
     */
    Map<String, String> submitParams;
    AnimationDrawable voiceAnimation;

    /**
     * Output path returned when the camera is launched, read back in onActivityResult for request
     * code 0.
     */
    String cameraImagePath;
    /**
     * voicePath is a local recording and is set only by the recorder callback; voiceUrl is the
     * uploaded file name, either returned by an upload or restored from the last record. Only a
     * non-empty voicePath triggers a voice upload.
     */
    private String title, waybillId, waybillLineId, waybillLineTaskId, nodeId, nodeName, portId, portNum, voicePath = "", voiceUrl = "";
    /**
     * Recording length in seconds, sent with the record.
     */
    private int voiceTime = 0;
    private boolean showUnCompleteNotice, isLastPortLastNode;
    /**
     * Extended item values as a string: first the raw string from the last record, then the
     * adapter's JSON at submit time.
     */
    private String extendParams = "";
    /**
     * Coordinates as formatted strings, refreshed by locationListener and sent with the record.
     */
    private String longitude = "";
    private String latitude = "";

    private ImageAdapter imageAdapter;
    private Recorder1 voiceRecorder;
    private LocationManager.LocationListener locationListener;
    private AddTaskNodeAdapter nodeAdapter;
    /**
     * Picture info from the last record; submitProgress uses it to map each existing URL back to
     * its file name.
     */
    List<NodeLogInfoEntity.PicInfo> imgUrls = new ArrayList<>();
    /**
     * Backing list of the photo grid: restored URLs and local paths, plus a trailing "0000" tile
     * while under the cap.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * File references to post, holding existing URLs until submitProgress maps them to names;
     * rebuilt on every submit attempt.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    // 编辑时已有的图片url，用于区分已上传的图片和新选择的图片
    private List<String> existingImageUrls = new ArrayList<>();
    String noGroupId = "0";//表示单个节点，没有分组的item
    /**
     * Last server response; updateSubmitEnabled reads its node items.
     */
    private NodeLogInfoEntity nodeLogInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_add_task_progress;
    }

    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDoTaskNode.setLayoutManager(linearLayoutManager);

        // A finished recording replaces any earlier one, so the new voicePath is uploaded at
        // submit time. View changes go through runOnUiThread so they happen on the main thread.
        btnDoTaskRecord.setAudioFinishRecorderListener((seconds, filePath) -> {
            voicePath = filePath;
            voiceTime = (int) seconds;
            voiceRecorder = new Recorder1(seconds, filePath);
            runOnUiThread(() -> {
                llDoTaskRecordBtnClose.setVisibility(View.GONE);
                llDoTaskRecord.setVisibility(View.GONE);
                llDoTaskVoice.setVisibility(View.VISIBLE);
                ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
                tvDoTaskVoiceTime.setText("" + (int) seconds);
            });
        });

        // Seeds both values from the location manager's current reading so that a submit before
        // any update still has coordinates.
        longitude = StringUtils.formatDouble(LocationManager.getInstance().getLatitude());
        latitude = StringUtils.formatDouble(LocationManager.getInstance().getLongitude());
        locationListener = new LocationManager.LocationListener() {
            @Override
            public void onCoordinatesChanged(double lat, double lon) {
                longitude = StringUtils.formatDouble(lon);
                latitude = StringUtils.formatDouble(lat);
            }

            @Override
            public void onAddressChanged(String address, String addressDetail) {
            }
        };
        // The listener is registered and a fix requested only once location permission is granted;
        // onDestroy removes the listener again.
        getPermissionManager().requestLocationPermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                LocationManager.getInstance().addLocationListener(locationListener);
                LocationManager.getInstance().requestLocation(mContext);
            }
        });
        // The dialog stays up until the node log request succeeds or fails.
        showProgressDialog(false);
        // Starts the load chain that ends in bindNodeLogInfo.
        requestNodeLogInfo();
    }

    @Override
    protected void initState() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        waybillId = getIntent().getStringExtra(EXTRA_WAYBILL_ID);
        nodeId = getIntent().getStringExtra(EXTRA_NODE_ID);
        portId = getIntent().getStringExtra(EXTRA_PORT_ID);
        portNum = getIntent().getStringExtra(EXTRA_PORT_NUM);
        nodeName = getIntent().getStringExtra(EXTRA_NODE_NAME);
        waybillLineId = getIntent().getStringExtra(EXTRA_WAYBILL_LINE_ID);
        waybillLineTaskId = getIntent().getStringExtra(EXTRA_WAYBILL_LINE_TASK_ID);
        // A missing extra or any value other than "1" gives false.
        showUnCompleteNotice = "1".equals(getIntent().getStringExtra(EXTRA_SHOW_UNCOMPLETE_NOTICE));
        isLastPortLastNode = "1".equals(getIntent().getStringExtra(EXTRA_IS_LAST_PORT_LAST_NODE));
    }

    @Override
    protected void initView() {
        myTitleBar.setTitle(title);
        myTitleBar.setBackVisibility(false);
        // The back arrow is hidden and the left text asks for the same exit confirmation as
        // onBackPressed.
        myTitleBar.setLeftText("取消");
        myTitleBar.setOnLeftTextClickListener(v -> {
            DialogManager.create(mContext).showScrollDialog("", "是否要退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    finish();
                }
            });
        });

        TextWatcher textWatcher = new TextWatcher() {

            private CharSequence text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                text = s;
                // Setting the cut text re-enters this method with exactly 200 characters, so the
                // branch runs only once. For example, pasting 205 characters shows the toast,
                // keeps the first 200 and moves the caret to the end.
                if (text.length() > MAX_REMARK_LENGTH) {
                    ToastUtils.showToast(mContext, "字数已达上限");
                    etDoTaskRemark.setText(text.subSequence(0, MAX_REMARK_LENGTH));
                    etDoTaskRemark.setSelection(etDoTaskRemark.getText().length());
                }
                tvDoTaskRemarkAmount.setText(text.length() + "/" + MAX_REMARK_LENGTH);
            }
        };
        etDoTaskRemark.addTextChangedListener(textWatcher);
        // setFilters replaces any filters already on the field with this single filter.
        etDoTaskRemark.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        // Counter starts at zero; later the watcher keeps it in step, including when
        // fillNodeLogInfo sets the restored remark.
        tvDoTaskRemarkAmount.setText("0/" + MAX_REMARK_LENGTH);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> selectedPhotos = new ArrayList<>();
        // A cancelled result changes no photos, but the submit state is still re-evaluated below.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                // Request code 0 matches the code passed to startTakePhoto in showNodeItems.
                case 0:// 拍摄照片
                    if (!TextUtils.isEmpty(cameraImagePath)) {// 拍摄照片的路径
                        // The tile is removed before appending so it always stays last, and it is
                        // added back only while under the cap. Example: 8 photos plus the tile
                        // becomes 9 photos and no tile.
                        if (imagePaths.contains("0000"))
                            imagePaths.remove("0000");
                        imagePaths.add(cameraImagePath);
                        if (imagePaths.size() < MAX_IMAGE_COUNT)
                            imagePaths.add("0000");
                        imageAdapter = new ImageAdapter(this, imagePaths);
                        gvDoTaskImages.setAdapter(imageAdapter);
                    }
                    break;

                case PhotoPicker.REQUEST_CODE:// 选择图片
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPhotos == null) {
                            selectedPhotos = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000"))
                            imagePaths.remove("0000");
                        // The picker was opened with a count equal to the free slots, so appending
                        // keeps the total at or below 9.
                        imagePaths.addAll(selectedPhotos);
                        if (imagePaths.size() < MAX_IMAGE_COUNT)
                            imagePaths.add("0000");
                        imageAdapter = new ImageAdapter(this, imagePaths);
                        gvDoTaskImages.setAdapter(imageAdapter);

                    }
                    break;

                case PhotoPreview.REQUEST_CODE:// 图片预览
                    if (data != null) {
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPhotos == null) {
                            selectedPhotos = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000"))
                            imagePaths.remove("0000");
                        // Preview returns the whole remaining list after any deletions, so it
                        // replaces imagePaths instead of being appended.
                        imagePaths = (selectedPhotos);
                        if (imagePaths.size() < MAX_IMAGE_COUNT)
                            imagePaths.add("0000");
                        imageAdapter = new ImageAdapter(this, imagePaths);
                        gvDoTaskImages.setAdapter(imageAdapter);

                    }
                    break;

                default:
                    break;
            }
        }
        // Runs for every result so the submit button reflects the latest state.
        updateSubmitEnabled();
    }


    @Override
    public void onBackPressed() {
        DialogManager.create(mContext).showScrollDialog("", "是否要退出此次编辑?", "取消", "退出", new DialogManager.OnClickListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and frees the player, then unregisters the location listener added after
        // permission was granted.
        MediaManager.release();
        LocationManager.getInstance().removeLocationListener(locationListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes with the screen.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }


    /*上传图片、录音成功后会执行此处回调方法*/
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each upload callback sends this message, and the record is posted only when every
            // tracked status is non-empty. Example: with new photos and a voice note, a voice
            // success leaves url_imgs as "" and nothing happens; the later image success finds
            // both set and submits.
            if (msg.what == MSG_UPLOAD_DONE) {
                if (!submitParams.containsValue("")) {
                    submitProgress();
                }
            }
        }
    };
    /**
     * True means a post may start; submitProgress clears it and both request callbacks set it
     * back. It matters when two queued messages both find the map complete.
     */
    boolean submitting = true;

    @OnClick({R.id.tv_submit, R.id.ll_do_task_record, R.id.ll_do_task_record_btn_close, R.id.ll_do_task_voice, R.id.iv_do_task_voice_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // After permission, the record panel toggles; opening it also hides the keyboard.
            case R.id.ll_do_task_record:
                getPermissionManager().requestRecordAudioPermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        if (llDoTaskRecordBtnClose.getVisibility() == View.VISIBLE) {
                            llDoTaskRecordBtnClose.setVisibility(View.GONE);
                        } else {
                            llDoTaskRecordBtnClose.setVisibility(View.VISIBLE);
                            KeyboardUtils.hideKeyboard(mContext);
                        }
                    }
                });
                break;

            case R.id.ll_do_task_record_btn_close:
                llDoTaskRecordBtnClose.setVisibility(View.GONE);
                break;

            case R.id.ll_do_task_voice:
                // Tapping while playing stops the player and the animation; selectDrawable(2)
                // selects the frame at index 2 before the static icon is set.
                if (MediaManager.isPlaying()) {
                    MediaManager.release();
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(2);
                    }
                    ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                } else {
                    // The animated background starts, and the completion listener stops it once
                    // the player reports it is no longer playing. The file played is either a
                    // local recording or the restored record's voice URL.
                    ivDoTaskVoice.setBackgroundResource(R.drawable.play_anim_blue);
                    voiceAnimation = (AnimationDrawable) ivDoTaskVoice.getBackground();
                    voiceAnimation.start();
                    MediaManager.play(mContext, voiceRecorder.getFilePath(), mp -> {
                        if (!mp.isPlaying()) {
                            voiceAnimation.stop();
                            ivDoTaskVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                        }
                    });
                }
                break;

            case R.id.iv_do_task_voice_delete:
                DialogManager.create(mContext).showScrollDialog("", getResources().getString(R.string.delete_audio_notice_content), "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Clearing both fields means no voice is uploaded and an empty voice name
                        // is posted.
                        voicePath = "";
                        voiceUrl = "";
                        voiceTime = 0;
                        llDoTaskRecord.setVisibility(View.VISIBLE);
                        llDoTaskVoice.setVisibility(View.GONE);
                        ivDoTaskVoiceDelete.setVisibility(View.GONE);
                    }
                });
                break;

            case R.id.tv_submit:
                // When the flag is set, saving needs a confirmation; confirming takes the same
                // path as the plain case.
                if (showUnCompleteNotice) {
                    DialogManager.create(mContext).showScrollDialog("", "当前运单还有节点未完成，卸货港离港节点一旦完成，运单状态将变更为已关闭，不可再进行其他物流节点的维护，确定要保存？", "取消", "确定", new DialogManager.OnClickListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            uploadImagesAndSubmit();
                        }
                    });
                } else {
                    uploadImagesAndSubmit();
                }
                break;

            default:
                break;
        }
    }

    private void uploadImagesAndSubmit() {
        String remark = etDoTaskRemark.getText().toString().trim();
        // A fresh map and list per attempt, so statuses from an earlier failed attempt do not
        // carry over.
        submitParams = new HashMap<>();
        uploadedUrls = new ArrayList<>();
        // 新上传的图片
        List<String> uploadImages = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            // 忽略添加图片的占位项
            if ("0000".equals(imagePath)) {
                continue;
            }
            // 判断是否是已有图片
            if (existingImageUrls != null && existingImageUrls.contains(imagePath)) {
                int index = existingImageUrls.indexOf(imagePath);
                uploadedUrls.add(existingImageUrls.get(index));
            } else {
                // 如果不是已有图片，则是新上传的图片
                uploadImages.add(imagePath);
            }
        }
        showProgressDialog(false);
        // url_imgs is marked pending before uploadVoice starts, so the voice callback alone cannot
        // trigger the post while images are still undecided.
        submitParams.put("url_imgs", "");
        uploadVoice();
        // With no new photos the image status is set at once and the message sent; if a voice
        // upload is pending, the handler still waits for it.
        if (uploadImages.size() == 0) {
            submitParams.put("url_imgs", "noNeed");
            messageHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
            return;
        }
        // compressImages runs synchronously as the argument is built, before the upload starts.
        // Returned names are appended after the existing URLs.
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity entity) {
                for (int i = 0; i < entity.getFileEntityArray().length; i++) {
                    uploadedUrls.add(entity.getFileEntityArray()[i].getName());
                }
                submitParams.put("url_imgs", "success");
                messageHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                dismissProgressDialog();
            }
        }, "", compressImages(uploadImages));
    }

    private void uploadVoice() {
        // Without a local recording no voice key is added, so the handler never waits on voice and
        // voiceUrl keeps its restored or cleared value.
        if (TextUtils.isEmpty(voicePath)) {
            return;
        }
        submitParams.put("url_voice", "");
        File file = new File(voicePath);
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity entity) {
                // The voice is sent as one file, and the first returned entry's name becomes
                // voiceUrl.
                voiceUrl = entity.getFileEntityArray()[0].getName();
                submitParams.put("url_voice", "success");
                messageHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                dismissProgressDialog();
            }
        }, "", new String[]{voicePath});
    }

    private void requestNodeLogInfo() {
        // On success the response is kept and bound; on error only the dialog closes and
        // nodeLogInfo stays unset.
        RequestManager.nodeLogInfo(portId, nodeId, portNum, waybillId, new SimpleHttpCallback<NodeLogInfoEntity>(mContext) {
            @Override
            public void success(NodeLogInfoEntity entity) {
                dismissProgressDialog();
                nodeLogInfo = entity;
                bindNodeLogInfo(nodeLogInfo);
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                dismissProgressDialog();
            }
        });
    }

    private void onSubmitSuccess() {
        ToastUtils.showToast(mContext, "提交成功");
        finish();
    }

    private void submitProgress() {
        // Drops repeat calls while a post is in flight.
        if (!submitting) {
            return;
        }
        submitting = false;
        // getSelectedValuesJson supplies the extended fields that are sent. This overwrites the value
        // restored from the last record.
        extendParams = nodeAdapter.getSelectedValuesJson();
        String remark = etDoTaskRemark.getText().toString().trim();

        // 已有图片的url换成对应的文件名
        for (int i = 0; i < uploadedUrls.size(); i++) {
            String url = uploadedUrls.get(i);
            for (int j = 0; j < imgUrls.size(); j++) {
                // Existing URLs become the file names from the last record, so u1 with name n1 is
                // sent as n1. Newly uploaded entries are already names and normally match no URL.
                if (imgUrls.get(j).getUrl().equals(url)) {
                    uploadedUrls.set(i, imgUrls.get(j).getName());
                }
            }
        }
        // portNum is sent as a string; the arguments follow RequestManager.addNodeProgress's own
        // order.
        RequestManager.addNodeProgress(portId, "" + portNum, voiceTime, extendParams, uploadedUrls, longitude,
                DEFAULT_PROGRESS_VALUE, latitude, remark, voiceUrl, waybillId, waybillLineId, waybillLineTaskId, nodeId,
                nodeName, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void error(int errorCode, String msg) {
                        super.error(errorCode, msg);
                        dismissProgressDialog();
                        submitting = true;
                    }

                    @Override
                    public void success(BaseEntity entity) {
                        dismissProgressDialog();
                        submitting = true;
                        // Success is stored before finishing so it is in place when the screen
                        // closes.
                        SPManager.getInstance().putString(ADD_PROGRESS_KEY, "success");
                        // The node event is posted only when this node is the last node of the
                        // last port.
                        if (isLastPortLastNode) {
                            CbEventBusManager.getInstance().postWaybillTaskNode(new WaybillTaskNodeEntity(true));
                        }
                        onSubmitSuccess();
                    }
                });
    }

    private void showNodeItems(List<NoteProgressDetailsEntity.NodeItem> items) {
        // With no items the method returns before the node adapter and the photo grid are set up.
        if (items == null || items.isEmpty())
            return;
        tvSubItemNotice.setVisibility(View.GONE);
        for (NoteProgressDetailsEntity.NodeItem item : items) {
            // The notice is shown once as soon as any item has a real group id.
            if (!TextUtils.isEmpty(item.getGroupId()) && !item.getGroupId().equals(noGroupId)) {
                tvSubItemNotice.setText("船板量及岸罐量请至少输入其中一项");
                tvSubItemNotice.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The adapter calls back into updateSubmitEnabled, so editing an item re-gates the submit
        // button.
        nodeAdapter = new AddTaskNodeAdapter(this, items, 0,
                () -> updateSubmitEnabled(), 0);
        rvDoTaskNode.setAdapter(nodeAdapter);

        // The grid is rebuilt from the URLs restored by fillNodeLogInfo, which runs before this
        // method.
        imagePaths = new ArrayList<>();
        if (existingImageUrls != null) {
            imagePaths.addAll(existingImageUrls);
        }
        if (imagePaths.size() < MAX_IMAGE_COUNT)
            imagePaths.add("0000");
        imageAdapter = new ImageAdapter(this, imagePaths);
        gvDoTaskImages.setAdapter(imageAdapter);
        gvDoTaskImages.setOnItemClickListener((parent, view, position, id) -> {
            // The add tile opens a camera or gallery chooser; any photo opens the preview.
            if ("0000".equals(imagePaths.get(position))) {
                new CompanyImgDialog(mContext).show(new CompanyImgDialog.ArticleMenuOnClickListener() {
                    @Override
                    public void onOpenPhoto() {
                        // Free slots are the cap minus the photos, with the tile excluded: 3
                        // photos plus the tile gives 9 - (4 - 1) = 6.
                        PhotoPicker.builder()
                                .setPhotoCount(MAX_IMAGE_COUNT - (imagePaths.size() - 1))
                                .setShowCamera(false)
                                .setPreviewEnabled(true)
                                .start(AddTaskProgressActivity.this, PhotoPicker.REQUEST_CODE);
                    }

                    @Override
                    public void onShortPhoto() {
                        // The returned path is kept for onActivityResult with request code 0.
                        cameraImagePath = PictureManager.takePhoto().startTakePhoto((Activity) mContext, 0);
                    }
                });
            } else {
                // The preview gets the list without the tile; since the tile is always last, the
                // grid position is also the index in this list.
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (!"0000".equals(imagePaths.get(i)))
                        paths.add(imagePaths.get(i));
                }
                PhotoPreview.builder().setPhotos(paths).setCurrentItem(position).setShowDeleteButton(true).start(AddTaskProgressActivity.this, PhotoPreview.REQUEST_CODE);

            }
        });
    }


    /**
     * Grid adapter over a list reference; a new instance is set whenever imagePaths changes.
     */
    private class ImageAdapter extends BaseAdapter {

        List<String> imagePaths;
        Context context;

        ImageAdapter(Context context, List<String> imagePaths) {
            this.context = context;
            this.imagePaths = imagePaths;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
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
            ViewHolder holder;
            // The view holder is created once per inflated row and reused through the view tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The tile shows the add-photo icon as its background; other entries are loaded by
            // path or URL.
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

    /**
     * Compresses each new photo in order and returns the compressed paths for upload.
     */
    private String[] compressImages(List<String> imagePaths) {
        String[] compressImages = new String[imagePaths.size()];
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            compressImages[i] = ImageUtils.compressImage(mContext, imagePath);
        }
        return compressImages;
    }

    /* 给页面填充数据 */
    private void bindNodeLogInfo(NodeLogInfoEntity nodeLogInfo) {
        // A null response leaves the screen empty.
        if (nodeLogInfo == null) {
            return;
        }
        NodeLogInfoEntity.NodeLogInfo lastNodeInfo = nodeLogInfo.getLastInfo();
        List<NoteProgressDetailsEntity.NodeItem> nodeItems = nodeLogInfo.getNodeItems();
        // Filling runs first so the items already carry restored values and existingImageUrls is
        // filled when showNodeItems builds the adapter and grid.
        fillNodeLogInfo(lastNodeInfo, nodeItems);
        showNodeItems(nodeItems);
        updateSubmitEnabled();
    }

    private void updateSubmitEnabled() {
        // Also called from onActivityResult and the adapter callback, and it reads nodeLogInfo,
        // which the load sets.
        List<NoteProgressDetailsEntity.NodeItem> items = nodeLogInfo.getNodeItems();
        Map<String, Boolean> groupLog = new HashMap<>();
        for (NoteProgressDetailsEntity.NodeItem item : items) {
            // Any required item left empty disables submit at once, whether or not it is grouped.
            if (item.getRequired() == 1 && TextUtils.isEmpty(item.getSelectedValue())) {
                tvSubmit.setEnabled(false);
                return;
            }
            // Items whose group id is non-empty and other than "0" are grouped. Ungrouped items only
            // take part through the required check above.
            if (!TextUtils.isEmpty(item.getGroupId()) && !noGroupId.equals(item.getGroupId())) { // 表示有分组
                // Once a group has a filled item it stays true; until then the latest item
                // decides. Example: group g with A empty then B "5" gives false, then true; B then
                // A gives true, and A is skipped.
                if (groupLog.containsKey(item.getGroupId())) {
                    Boolean result = groupLog.get(item.getGroupId());
                    if (result != null && result) {
                        continue;
                    }
                    groupLog.put(item.getGroupId(), !TextUtils.isEmpty(item.getSelectedValue()));
                } else {
                    groupLog.put(item.getGroupId(), !TextUtils.isEmpty(item.getSelectedValue()));
                }
            }
        }
        // 组合标签需要输入完成一个即可
        Collection<Boolean> groupResults = groupLog.values();
        // Any group with no filled item disables submit; with no groups, passing the required
        // check is enough.
        for (Boolean result : groupResults) {
            if (!result) {
                tvSubmit.setEnabled(false);
                return;
            }
        }
        tvSubmit.setEnabled(true);
    }

    /**
     * 用上次填写的记录回填语音、图片、备注和各节点项的值
     */
    private void fillNodeLogInfo(NodeLogInfoEntity.NodeLogInfo nodeLogInfo, List<NoteProgressDetailsEntity.NodeItem> nodeItems) {
        if (nodeLogInfo == null) {
            return;
        }
        // voiceUrl holds the name sent on submit, and voiceUrlPath is used for playback. voicePath
        // is left unchanged, so a restored voice is not uploaded again.
        voiceTime = nodeLogInfo.getVoiceTime();
        voiceUrl = StringUtils.nullToEmpty(nodeLogInfo.getVoiceUrlName());
        String voiceUrlPath = StringUtils.nullToEmpty(nodeLogInfo.getVoiceUrl());
        if (!"".equals(voiceUrl)) {
            llDoTaskRecord.setVisibility(View.GONE);
            llDoTaskVoice.setVisibility(View.VISIBLE);
            ivDoTaskVoiceDelete.setVisibility(View.VISIBLE);
            tvDoTaskVoiceTime.setText(voiceTime + "");
            voiceRecorder = new Recorder1(voiceTime, voiceUrlPath);
        } else {
            llDoTaskRecord.setVisibility(View.VISIBLE);
            llDoTaskVoice.setVisibility(View.GONE);
            ivDoTaskVoiceDelete.setVisibility(View.GONE);
        }
        // A record with no pictures gives an empty list.
        imgUrls = nodeLogInfo.getImgUrls();
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        // 表示图片地址
        existingImageUrls.clear();
        // URLs are added in record order; uploadImagesAndSubmit checks grid entries against this
        // list.
        for (int i = 0; i < imgUrls.size(); i++) {
            existingImageUrls.add(imgUrls.get(i).getUrl());
        }
        // Setting the text runs the remark watcher, so the counter updates and anything over 200
        // characters is cut.
        etDoTaskRemark.setText(StringUtils.nullToEmpty(nodeLogInfo.getRemark()));
        // The raw string is stripped in place below; submitProgress later replaces it with the
        // adapter's JSON.
        extendParams = nodeLogInfo.getExtendParams();
        /*扩展字段：去掉括号、引号和换行后按逗号分隔的 key:value*/
        Map<String, String> extendMap = new HashMap<>();
        if (!TextUtils.isEmpty(extendParams)) {
            // Braces, quotes and newlines are removed and the rest is split on commas. For
            // example, {"a":"1","b":"x:y"} becomes a:1,b:x:y, which gives a→1 and b→x:y. The
            // value is everything after the first colon, so colons inside a value are kept.
            extendParams = extendParams.replace("{", "").replaceAll("\"", "")
                    .replaceAll("\n", "").replace("}", "");
            String[] spots = extendParams.split(",");
            for (String spot : spots) {
                // Pieces such as "a" or "a:" are skipped, because split drops trailing empty
                // strings and leaves only one part.
                String[] splits = spot.split(":");
                if (splits.length < 2) {
                    continue;
                }
                extendMap.put(splits[0].trim(), spot.substring(splits[0].length() + 1));
            }
        }
        // Items whose name matches a key take the restored value, and the rest keep theirs;
        // nodeItems must be non-null here.
        for (int i = 0; i < nodeItems.size(); i++) {
            String key = nodeItems.get(i).getItemName();
            if (extendMap.containsKey(key)) {
                nodeItems.get(i).setSelectedValue(extendMap.get(key));
            }
        }
    }
}
