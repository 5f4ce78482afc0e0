/*
 * Screen for filing an exception report against one stop of a waybill: the user picks a time,
 * types a remark of up to 200 characters, attaches up to three photos and can record one voice
 * clip, then taps the title-bar action to submit. Intent extras supply the waybill id, stop id,
 * stop index and the initial exception name and type, while a location listener keeps longitude
 * and latitude current for as long as the screen is open. On submit, checkAndUpload checks the
 * time and starts the voice and image uploads side by side. Each finished upload marks its key in
 * uploadStatus and posts MSG_UPLOAD_DONE, and uploadHandler calls submitNote only once no key is
 * still empty. The photo grid and the list imagePaths share a trailing "0000" entry that is drawn
 * as the add-photo tile.
 */
package com.galtedex.ship_owner.ui.activity.task;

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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.manager.LocationManager;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.manager.PictureManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.NoScrollGridView;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.manager.PageManager;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.CompanyImgDialog;
import com.galtedex.commonbusiness.widget.PickerViewManager;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.commonbusiness.widget.voiceAbout.Recorder1;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import pickerview.listener.OnTimeSelectListener;

public class AddTaskErrorActivity extends BaseActivity {

    /**
     * Intent extra keys, read in initView; the note name and type keys are also read from the type
     * chooser's result. The waybill id is read as a long, the port id as a string, and the port
     * number and note type as ints.
     */
    public static final String WAYBILL_ID_KEY = "waybillId"; //订单ID
    public static final String PORT_ID_KEY = "port_id";      //点ID
    public static final String PORT_NUM_KEY = "port_num";    //第几点
    public static final String NOTE_NAME_KEY = "ErrorNoteName";
    public static final String NOTE_TYPE_KEY = "ErrorNoteType";
    /**
     * 相机
     */
    private static final int REQUEST_CAMERA = 0x0000;
    /**
     * Request code for the exception-type chooser opened from the change row; its result updates
     * the shown name and noteType.
     */
    private static final int REQUEST_CHANGE_PORT = 882;
    /**
     * Value of the Message posted to uploadHandler each time an upload succeeds.
     */
    private static final int MSG_UPLOAD_DONE = 665;
    /**
     * 最多上传3张图片
     */
    private static final int MAX_IMAGES = 3;
    private static final int MAX_REMARK_LENGTH = 200;  //最多200字备注
    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar myTitleBar;                               //标题栏
    /**
     * Upload progress keyed by "url_imgs" and "url_voice": an empty value means that upload is
     * still pending, and any other value means it is done. A new map is built on every submit
     * attempt.
     */
    Map<String, String> uploadStatus;
    /**
     * Guard against double submission: submitNote goes ahead only while this is true, sets it
     * false when the request is sent, and sets it back to true on either response.
     */
    boolean isSubmitting = true;
    @BindView(R.id.tv_do_task_error_time)
    TextView tvDoTaskErrorTime;                        //异常时间
    @BindView(R.id.et_do_task_error_remark)
    EditText etDoTaskErrorRemark;                      //备注
    @BindView(R.id.tv_do_task_error_remark_amount)
    TextView tvDoTaskErrorRemarkAmount;                //字数
    @BindView(R.id.gv_do_task_error_images)
    NoScrollGridView gvDoTaskErrorImages;              //图片
    @BindView(R.id.btn_do_task_error_record)
    AudioRecorderView btnDoTaskErrorRecord;            //录音
    @BindView(R.id.ll_do_task_error_record_btn_close)
    LinearLayout llDoTaskErrorRecordBtnClose;          //录音内嵌
    @BindView(R.id.iv_do_task_error_voice)
    ImageView ivDoTaskErrorVoice;                      //播放音频
    @BindView(R.id.iv_do_task_error_voice_delete)
    ImageView ivDoTaskErrorVoiceDelete;                //删除音频
    @BindView(R.id.tv_do_task_error_voice_time)
    TextView tvDoTaskErrorVoiceTime;                   //音频时长
    @BindView(R.id.ll_do_task_error_voice)
    LinearLayout llDoTaskErrorVoice;                   //音频播放
    @BindView(R.id.ll_do_task_error_record)
    LinearLayout llDoTaskErrorRecord;                   //录音
    @BindView(R.id.ll_do_task_error_change)
    LinearLayout llDoTaskErrorChange;                  //切换
    @BindView(R.id.tv_do_task_error_name)
    TextView tvDoTaskErrorName;                        //异常名称
    private MyPagerAdapter imageAdapter;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Backing list of the grid: the real image paths, followed by one "0000" entry while there are
     * fewer than MAX_IMAGES. For example, two photos give [p1, p2, "0000"], and three photos give
     * [p1, p2, p3].
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Output path returned when the camera is launched; it is read back when the camera result
     * arrives.
     */
    private String cameraImagePath;
    private String voicePath = "";//语音地址
    /**
     * Holds the recorded clip; playback takes its file path from here.
     */
    private Recorder1 voiceRecorder;
    private String portId;         //运输点id
    private int portNum;           //运输点序号
    private long waybillId = 0;    //订单ID
    /**
     * File name returned by the voice upload; this name, not the local voicePath, is what the
     * submit request carries.
     */
    private String voiceFileName = "";
    private int voiceDuration = 0; //语音秒数
    private String longitude = "";
    private String latitude = "";
    /**
     * Image names to submit: existing images reused as they are, then the names returned by the
     * image upload. Reset on every checkAndUpload.
     */
    private List<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Images treated as already on the server; setupImageGrid shows them, and checkAndUpload
     * reuses any still in the grid instead of uploading them again.
     */
    private List<String> existingImages = new ArrayList<>();//已经上传的图片地址

    //语音播放动画
    private AnimationDrawable voiceAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_task_error;
    }


    @Override
    protected void initData() {
        StringUtils.objectToString(getIntent().getStringExtra("note_name"));
        // The recorder may report from another thread, so view changes are posted with
        // runOnUiThread. The panels swap from recording to playback, and the duration is shown cut
        // to whole seconds: 4.7 seconds shows "4".
        btnDoTaskErrorRecord.setAudioFinishRecorderListener(new AudioRecorderView.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                voicePath = filePath;
                voiceDuration = (int) seconds;
                voiceRecorder = new Recorder1(seconds, filePath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        llDoTaskErrorRecordBtnClose.setVisibility(View.GONE);
                        llDoTaskErrorRecord.setVisibility(View.GONE);
                        llDoTaskErrorVoice.setVisibility(View.VISIBLE);
                        ivDoTaskErrorVoiceDelete.setVisibility(View.VISIBLE);
                        tvDoTaskErrorVoiceTime.setText("" + (int) seconds);
                    }
                });
            }
        });
        // Build the grid before any picker result can arrive, because onActivityResult appends to
        // imagePaths.
        setupImageGrid();

        // Seed the coordinates from the last known location so the submit request has values even
        // if no update arrives.
        longitude = StringUtils.formatDouble(LocationManager.getInstance().getLatitude());
        latitude = StringUtils.formatDouble(LocationManager.getInstance().getLongitude());
        // Keeps the coordinate fields current. It is registered only after location permission is
        // granted and is removed in onDestroy.
        locationListener = new LocationManager.LocationListener() {
            @Override
            public void onCoordinatesChanged(double lat, double lng) {
                longitude = StringUtils.formatDouble(lng);
                latitude = StringUtils.formatDouble(lat);
            }

            @Override
            public void onAddressChanged(String first, String second) {
            }
        };
        //获得定位权限后开始定位
        getPermissionManager().requestLocationPermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                LocationManager.getInstance().addLocationListener(locationListener);
                LocationManager.getInstance().requestLocation(mContext);
            }
        });
    }

    private LocationManager.LocationListener locationListener;

    @Override
    protected void initView() {
        //获取传递进来的参数
        noteName = getIntent().getStringExtra(NOTE_NAME_KEY) == null ? "" : getIntent().getStringExtra(NOTE_NAME_KEY);
        noteType=getIntent().getIntExtra(NOTE_TYPE_KEY,0);
        portNum = getIntent().getIntExtra(PORT_NUM_KEY, 0);
        waybillId = getIntent().getLongExtra(WAYBILL_ID_KEY, 0);
        portId = getIntent().getStringExtra(PORT_ID_KEY);
        myTitleBar.setTitle("异常报告");
        myTitleBar.setActionText("提交");
        myTitleBar.setActionTextVisibility(true);
        // The back arrow is hidden; the left "取消" text shows the same confirm-exit dialog as the
        // back key.
        myTitleBar.setBackVisibility(false);
        myTitleBar.setLeftText("取消");
        myTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.create(mContext).showScrollDialog("", "是否要退出此次编辑?", "取消", "退出",
                        new DialogManager.OnClickListener() {
                            @Override
                            public void rightClick() {
                                finish();
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
            }
        });
        // The action button only checks input and starts uploads; the actual submit happens later
        // from uploadHandler.
        myTitleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndUpload();
            }
        });
        //设置异常名称
        tvDoTaskErrorName.setText(noteName);
        //设置留言字数
        etDoTaskErrorRemark.addTextChangedListener(remarkWatcher);
        // setFilters replaces the field's filter array, so the 200-character limit is enforced by
        // remarkWatcher, not by a length filter.
        etDoTaskErrorRemark.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        // Starting counter, matching the empty remark.
        tvDoTaskErrorRemarkAmount.setText("0/200");
    }
    public String noteName = "";  //运输异常类型
    public int noteType = 0;      //运输异常类型

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancel is handled. Each image branch removes the "0000" entry,
        // changes the list, adds "0000" back while under MAX_IMAGES, and sets a new adapter so the
        // grid shows the new list.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                //相册选择
                case PhotoPicker.REQUEST_CODE:
                    if (data != null) {
                        // The picker returns only the newly chosen photos, so they are appended to
                        // what is already in the grid.
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPhotos == null) {
                            selectedPhotos = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove("0000");
                        }
                        imagePaths.addAll(selectedPhotos);
                        // For example, one existing photo plus two picked gives three, so no add
                        // tile is put back.
                        if (imagePaths.size() < MAX_IMAGES) {
                            imagePaths.add("0000");
                        }
                        imageAdapter = new MyPagerAdapter(this, imagePaths);
                        gvDoTaskErrorImages.setAdapter(imageAdapter);
                    }
                    break;
                //相机照片
                case REQUEST_CAMERA:
                    // The camera branch relies on the path recorded at launch, not on data; an
                    // empty path means no photo was requested.
                    if (!TextUtils.isEmpty(cameraImagePath)) {
                        if (selectedPhotos == null) {
                            selectedPhotos = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove("0000");
                        }
                        imagePaths.add(cameraImagePath);
                        if (imagePaths.size() < MAX_IMAGES) {
                            imagePaths.add("0000");
                        }
                        imageAdapter = new MyPagerAdapter(this, imagePaths);
                        gvDoTaskErrorImages.setAdapter(imageAdapter);
                    }
                    break;
                //预览图片
                case PhotoPreview.REQUEST_CODE:
                    if (data != null) {
                        // The preview returns the full list left after any deletions, so it
                        // replaces imagePaths instead of being appended.
                        selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPhotos == null) {
                            selectedPhotos = new ArrayList<>();
                        }
                        if (imagePaths.contains("0000")) {
                            imagePaths.remove("0000");
                        }
                        imagePaths = selectedPhotos;
                        if (imagePaths.size() < MAX_IMAGES) {
                            imagePaths.add("0000");
                        }
                        imageAdapter = new MyPagerAdapter(this, imagePaths);
                        gvDoTaskErrorImages.setAdapter(imageAdapter);
                    }
                    break;
                //弹出异常类型选择
                case REQUEST_CHANGE_PORT:
                    if (data != null) {
                        // Only the label is updated, and noteType keeps its current value if the
                        // extra is absent. submitNote reads the name from the TextView, so the
                        // newly chosen name is the one sent.
                        String taskName = data.getStringExtra(NOTE_NAME_KEY) == null ? "" : data.getStringExtra(NOTE_NAME_KEY);
                        tvDoTaskErrorName.setText(taskName);
                        noteType = data.getIntExtra(NOTE_TYPE_KEY, noteType);
                    }
                    break;
                default:
            }
        }
    }

    //点击返回键时回调监听
    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; only the dialog's right button, "退出",
        // calls finish.
        DialogManager.create(mContext).showScrollDialog("", "是否要退出此次编辑?", "取消", "退出",
                new DialogManager.OnClickListener() {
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
        super.onDestroy();
        // Stop playback and free the player when the screen goes away, then unregister the
        // location listener.
        MediaManager.release();
        LocationManager.getInstance().removeLocationListener(locationListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause any playing clip while the screen is in the background; onResume continues it.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    //点击事件
    @OnClick({R.id.tv_do_task_error_time, R.id.ll_do_task_error_record, R.id.ll_do_task_error_record_btn_close, R.id.ll_do_task_error_voice, R.id.iv_do_task_error_voice_delete, R.id.ll_do_task_error_change})
    public void onViewClicked(View view) {
        // Hide the keyboard first so the remark input does not cover the picker, dialog or chooser
        // that follows.
        KeyboardUtils.hideKeyboard(mContext);
        switch (view.getId()) {
            case R.id.ll_do_task_error_change:
                PageManager.openChooseTaskErrorType(this,REQUEST_CHANGE_PORT);
                break;
            case R.id.tv_do_task_error_time:
                // The chosen time is written into the label, and that text is what checkAndUpload
                // requires and submitNote sends, so an empty label means no time was picked.
                PickerViewManager.create(mContext).showTimePicker(new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String txtTime = StringUtils.formatDateTime(date);
                        tvDoTaskErrorTime.setText(txtTime);
                    }
                });
                break;
            case R.id.ll_do_task_error_record_btn_close:
                llDoTaskErrorRecordBtnClose.setVisibility(View.GONE);
                break;
            case R.id.ll_do_task_error_record:
                // The recording panel is toggled only after microphone permission is granted.
                getPermissionManager().requestRecordAudioPermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        if (llDoTaskErrorRecordBtnClose.getVisibility() == View.VISIBLE) {
                            llDoTaskErrorRecordBtnClose.setVisibility(View.GONE);
                        } else {
                            llDoTaskErrorRecordBtnClose.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.iv_do_task_error_voice_delete:         //删除音频
                // After confirmation the clip is dropped by clearing voicePath, which makes
                // uploadVoice skip. The recording row shows again so the user can record anew.
                DialogManager.create(mContext).showScrollDialog("", getResources().getString(R.string.delete_audio_notice_content),
                        "取消", "确定", new DialogManager.OnClickListener() {
                    @Override
                    public void rightClick() {
                        voicePath = "";
                        voiceFileName = "";
                        voiceDuration = 0;
                        llDoTaskErrorRecord.setVisibility(View.VISIBLE);
                        llDoTaskErrorVoice.setVisibility(View.GONE);
                        ivDoTaskErrorVoiceDelete.setVisibility(View.GONE);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                break;
            case R.id.ll_do_task_error_voice:                //音频播放
                // Tapping toggles playback. When a clip is playing, the player is released, the
                // animation is frozen on frame 2 and the static icon is restored. Otherwise the
                // animated background is started and the recorded file is played, and on
                // completion the static icon is restored.
                if (MediaManager.isPlaying()) {
                    MediaManager.release();
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(2);
                    }
                    ivDoTaskErrorVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                } else {
                    ivDoTaskErrorVoice.setBackgroundResource(R.drawable.play_anim_blue);
                    voiceAnimation = (AnimationDrawable) ivDoTaskErrorVoice.getBackground();
                    voiceAnimation.start();
                    MediaManager.play(mContext, voiceRecorder.getFilePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (!mp.isPlaying()) {
                                voiceAnimation.stop();
                                ivDoTaskErrorVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                            }
                        }
                    });
                }
                break;
            default:
        }
    }

    /**
     * Keeps the remark within MAX_REMARK_LENGTH by cutting it after each change; the setText call
     * enters this watcher again with the shortened text. The counter shows length over 200, for
     * example "37/200".
     */
    TextWatcher remarkWatcher = new TextWatcher() {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            lastText = s;
            if (lastText.length() > MAX_REMARK_LENGTH) {
                ToastUtils.showToast(mContext, "字数已达上限");
                etDoTaskErrorRemark.setText(lastText.subSequence(0, MAX_REMARK_LENGTH));
                // setText moves the cursor, so it is put back at the end of the shortened text.
                etDoTaskErrorRemark.setSelection(etDoTaskErrorRemark.getText().length());
            }
            tvDoTaskErrorRemarkAmount.setText(lastText.length()+"/200");
        }
    };

    //上传语音文件
    private void uploadVoice() {
        // With no recording there is no "url_voice" key, so the handler waits on the images alone.
        if (TextUtils.isEmpty(voicePath)) {
            return;
        }
        // Mark the voice as pending before the request starts, so an image completion cannot
        // trigger submit too early.
        uploadStatus.put("url_voice", "");
        File soundFile = new File(voicePath);
        UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity loginEntity) {
                // Only the first returned name is used; a single file is sent.
                voiceFileName = loginEntity.getFileEntityArray()[0].getName();
                uploadStatus.put("url_voice", "success");
                uploadHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
            }

            @Override
            public void error(int code, String msg) {
                // On failure the key stays empty, so this attempt never submits. The dialog is
                // closed so the user can tap submit again, which rebuilds the status map.
                super.error(code, msg);
                dismissProgressDialog();
            }

        }, "", new String[]{voicePath});
    }

    private void setupImageGrid() {
        // The list starts from the existing images, and the add tile is appended while under the
        // cap.
        imagePaths = new ArrayList<>();
        if (existingImages != null) {
            imagePaths.addAll(existingImages);
        }
        if (imagePaths.size() < MAX_IMAGES) {
            imagePaths.add("0000");
        }
        imageAdapter = new MyPagerAdapter(this, imagePaths);
        gvDoTaskErrorImages.setAdapter(imageAdapter);
        gvDoTaskErrorImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the "0000" tile opens the photo-source dialog; tapping a real image
                // opens the preview.
                if ("0000".equals(imagePaths.get(position))) {//添加照片
                    new CompanyImgDialog(mContext).show(new CompanyImgDialog.ArticleMenuOnClickListener() {

                        // Picker limit is MAX_IMAGES minus the real photos, which is size minus
                        // one because this tile is only tapped while "0000" is present. With one
                        // photo the size is 2, so two more may be picked.
                        @Override
                        public void onOpenPhoto() {
                            //选择相册
                            PhotoPicker.builder()
                                    .setPhotoCount(MAX_IMAGES - (imagePaths.size() - 1))
                                    .setShowCamera(false)
                                    .setPreviewEnabled(true)
                                    .start(AddTaskErrorActivity.this, PhotoPicker.REQUEST_CODE);
                        }

                        // Stores the camera output path that onActivityResult reads for
                        // REQUEST_CAMERA.
                        @Override
                        public void onShortPhoto() {
                            //选择拍照
                            cameraImagePath = PictureManager.takePhoto()
                                    .startTakePhoto(((Activity)mContext), REQUEST_CAMERA);
                        }
                    });
                } else {
                    // The preview gets the list without "0000". Because "0000" is always last, the
                    // tapped position is also the right index into this list.
                    ArrayList<String> path = new ArrayList<String>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        if (!"0000".equals(imagePaths.get(i))) {
                            path.add(imagePaths.get(i));
                        }
                    }
                    PhotoPreview.builder()
                            .setPhotos(path)
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(AddTaskErrorActivity.this, PhotoPreview.REQUEST_CODE);
                }
            }
        });
    }

    private void showSuccessAndFinish() {
        ToastUtils.showToast(mContext, "提交成功");
        finish();
    }

    //点击提交，执行提交时的请求
    private void submitNote() {
        // Skip if a submit request is already in flight.
        if (!isSubmitting) {
            return;
        }
        isSubmitting = false;
        // Fields are read from the views at send time, after the uploads have finished.
        String happenTime = tvDoTaskErrorTime.getText().toString().trim();
        String taskName = tvDoTaskErrorName.getText().toString().trim();
        int uploadType = 2;
        String remark = etDoTaskErrorRemark.getText().toString().trim();
        // Sends the uploaded image names and voice file name together with the coordinates, stop,
        // waybill and note details in one request.
        RequestManager.addNoteError(happenTime, portId, portNum, voiceDuration, taskName, noteType, uploadedImageUrls, longitude, uploadType, latitude, remark, voiceFileName, waybillId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                isSubmitting = true;
                dismissProgressDialog();
            }

            @Override
            public void success(BaseEntity loginEntity) {
                // A null context means the response is ignored.
                if (mContext == null) {
                    return;
                }
                isSubmitting = true;
                dismissProgressDialog();
                showSuccessAndFinish();
            }
        });
    }

    //上传完图片和语音后执行提交
    Handler uploadHandler = new Handler() {
        // The handler is created in a field initializer while the activity is built on the main
        // thread, so messages are handled there one at a time. With voice and images both pending,
        // the first completion finds an empty value and waits, and the second finds none and
        // submits.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UPLOAD_DONE) {
                if (!uploadStatus.containsValue("")) {//如果包含“”这样的空字符串，什么都不需要做，说明图片音频还未全部上传完成，
                    submitNote();
                }
            }
        }
    };

    /**
     * 校验参数，并上传图片、语音
     */
    private void checkAndUpload() {
        // The time is the only required field; the remark and note are not checked here.
        String time = tvDoTaskErrorTime.getText().toString();        //异常时间
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showToast(this, "请选择异常时间");
            return;
        }
        String note = etDoTaskErrorRemark.getText().toString().trim();
        // Fresh state on each attempt, so a retry after a failed upload starts clean.
        uploadStatus = new HashMap<String, String>();
        uploadedImageUrls = new ArrayList<>();
        ArrayList<String> needUploadImages = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            // Sort the real paths: those in existingImages are reused as they are, and the rest
            // are queued for upload.
            if (!"0000".equals(imagePath)) {//0000是添加图片
                if (this.existingImages.contains(imagePath)) {//已经上传的图片地址是否包含这个
                    int indexof = this.existingImages.indexOf(imagePath);//已上传过，不需要再上传
                    uploadedImageUrls.add(this.existingImages.get(indexof));//将上传过的地址加入
                } else {
                    needUploadImages.add(imagePath);
                }
            }
        }

        // Show progress before the uploads; every path that ends the attempt dismisses it.
        showProgressDialog(false);
        // The image key is set to pending before uploadVoice runs, so the map always holds it by
        // the time any completion message is handled.
        uploadStatus.put("url_imgs", "");
        uploadVoice();
        // With no new images, "noNeed" counts as done, and a message is posted so submit can go
        // ahead once any voice upload has finished.
        if (needUploadImages.size() == 0) {
            //没有需要上传的图片
            uploadStatus.put("url_imgs", "noNeed");
            uploadHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
        } else {
            UploadManager.create(mContext).uploadTradeFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
                @Override
                public void success(UploadFilesEntity loginEntity) {
                    // Uploaded names go after the reused ones, so existing images come first in
                    // the submitted list.
                    for (int i = 0; i < loginEntity.getFileEntityArray().length; i++) {
                        uploadedImageUrls.add(loginEntity.getFileEntityArray()[i].getName());
                    }
                    uploadStatus.put("url_imgs", "success");
                    uploadHandler.sendEmptyMessage(MSG_UPLOAD_DONE);
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    dismissProgressDialog();
                }

            }, "", compressImages(needUploadImages));
        }
    }

    /**
     * Returns one compressed file path for each input, in the same order. This runs on the calling
     * thread before the upload request starts.
     */
    private String[] compressImages(List<String> imgPaths) {
        String[] strings = new String[imgPaths.size()];
        for (int i = 0; i < imgPaths.size(); i++) {
            String imgPath = imgPaths.get(i);
            strings[i] = ImageUtils.compressImage(mContext, imgPath);
        }
        return strings;
    }

    /**
     * Grid adapter over the list reference it is given. The activity reassigns imagePaths, so each
     * change in the list is shown by setting a new adapter.
     */
    private class MyPagerAdapter extends BaseAdapter {

        List<String> imagePaths;
        Context context;

        MyPagerAdapter(Context context, List<String> imageIdList) {
            this.context = context;
            this.imagePaths = imageIdList;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            // The grid's click handling uses the position directly, so no item object or id is
            // needed.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuse a recycled cell and its holder when one is given, and inflate a new one only
            // otherwise.
            ViewHolder holder = null;
            View v;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(context);
                v = inflater.inflate(R.layout.item_image, parent, false);
                holder.imageView = (ImageView) v.findViewById(R.id.imageView);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            // The "0000" entry shows the add-photo icon as its background; real paths are loaded
            // through ImageLoader.
            if ("0000".equals(imagePaths.get(position))) {
                holder.imageView.setBackgroundResource(R.mipmap.icon_add_photo);
            } else {
                ImageLoader.loadImage(context, holder.imageView, imagePaths.get(position).toString());
            }
            return v;
        }


        class ViewHolder {
            ImageView imageView;
        }
    }

}
