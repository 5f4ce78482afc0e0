/*
 * Shows and edits one note, made of a remark, an optional voice clip and a photo set, inside a
 * node record passed in through the Intent, then posts the whole record to the server. initState
 * reads the node type and record, initView sets the title and remark limits, and initData picks
 * one of three fill methods by node type. When the record's edit status is "1" and the matching
 * section is not marked editable, the page opens read-only with the button labelled 编辑; otherwise
 * the photo grid is made editable and the button reads 提交. The button text doubles as the page
 * mode for the click handler and for back navigation. Submitting uploads new photos and a newly
 * recorded clip, and only after both completion flags are set writes the section into the record
 * and posts it.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.entity.BaseEntity;
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity;
import com.galtedex.commonbusiness.manager.PermissionManager;
import com.galtedex.commonbusiness.manager.UploadManager;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;
import com.galtedex.commonbusiness.ui.activity.BaseActivity;
import com.galtedex.commonlib.manager.DialogManager;
import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.InputFilterNoEmojiFilter;
import com.galtedex.commonlib.util.KeyboardUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.TitleBar;
import com.galtedex.ship_owner.R;
import com.galtedex.ship_owner.entity.FileEntity;
import com.galtedex.ship_owner.entity.shipAgent.AddNodeProcessEntity;
import com.galtedex.ship_owner.manager.RequestManager;
import com.galtedex.ship_owner.ui.widget.AddPhotoGridView;
import com.galtedex.commonbusiness.widget.voiceAbout.AudioRecorderView;
import com.galtedex.commonbusiness.manager.MediaManager;
import com.galtedex.commonbusiness.widget.voiceAbout.Recorder1;

import java.util.ArrayList;
import java.util.List;

public class ShipAgentOtherDetailsActivity extends BaseActivity {
    /**
     * Upper limit passed to the editable photo grid in setupPhotoGrid.
     */
    private static final int MAX_PHOTO_COUNT = 9;
    /**
     * Enforced by remarkWatcher, which truncates longer text and shows the count as "n/500".
     */
    private static final int MAX_REMARK_LENGTH = 500;

    @BindView(com.galtedex.commonlib.R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.btnRecord)
    AudioRecorderView btnRecord;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.gvImages)
    AddPhotoGridView gvImages;
    @BindView(R.id.llBtnClose)
    LinearLayout llBtnClose;
    @BindView(R.id.llRecord)
    LinearLayout llRecord;
    @BindView(R.id.llVoice)
    LinearLayout llVoice;
    @BindView(R.id.ivVoice)
    ImageView ivVoice;
    @BindView(R.id.ivVoiceDelete)
    ImageView ivVoiceDelete;
    @BindView(R.id.tvVoiceTime)
    TextView tvVoiceTime;
    @BindView(R.id.otherButton)
    TextView otherButton;
    @BindView(R.id.tvRemarkAmount)
    TextView tvRemarkAmount;

    /**
     * Column value used by setupPhotoGrid and by the port-shipping read-only grid; the two wharf
     * read-only grids pass 100 instead.
     */
    private final int photoColumns = 6;

    /**
     * Holds the duration and path or URL that playback on llVoice uses; built from the record's
     * voice data or from a fresh recording.
     */
    private Recorder1 voiceRecorder;
    /**
     * One of the TYPE_ constants from the Intent; it selects the fill method, the title and the
     * section written on submit.
     */
    private String nodeType;
    public static final String EXTRA_TYPE = "type";
    /**
     * Its value must be a Serializable AddNodeProcessEntity; initView reads its edit status
     * without a null check.
     */
    public static final String EXTRA_NODE_PROCESS_ENTITY = "addNodeProcessEntity";
    private AddNodeProcessEntity nodeProcessEntity;
    public static final String TYPE_PORT_SHIPPING = "portShipping";
    public static final String TYPE_WHARF_SITUATION = "wharfSituation";
    public static final String TYPE_WHARF_OTHER = "wharfOtherType";
    /**
     * Copied from the record in initView; only the value "1" lets a fill method open the page
     * read-only.
     */
    private String editStatus;
    /**
     * Section bean read from the record by fillPortShippingData; saveNauticalOther creates one
     * when it is null.
     */
    AddNodeProcessEntity.NauticalInformationBean nauticalInformation;
    /**
     * Section bean read by both wharf fill methods; the wharf save methods create one when it is
     * null.
     */
    AddNodeProcessEntity.MarinaBerthQueueBean marinaBerthQueue;
    /**
     * Kept so a second tap on llVoice can stop the running play animation.
     */
    AnimationDrawable voiceAnimation;
    /**
     * Path of a clip recorded on this screen; a non-empty value makes uploadVoice upload it, and
     * deleting the clip clears it.
     */
    private String localVoicePath = "";
    /**
     * Server URL of the clip, either from the record or from uploadVoice; empty means no clip, and
     * the save methods add a VoiceBean only when it is set.
     */
    private String voiceUrl = "";

    /**
     * Whole seconds; a recording's float time is truncated and a record's voice time is parsed as
     * an int.
     */
    private int voiceDuration = 0;
    /**
     * URLs shown by the grid; the read-only fill branches replace it with the record's file URLs,
     * and setupPhotoGrid passes it as the grid's starting pictures.
     */
    private List<String> photoUrls = new ArrayList<>();
    /**
     * Local paths of newly picked pictures, taken from the grid callback; they are compressed and
     * uploaded in uploadPhotos.
     */
    private List<String> pendingPhotoPaths = new ArrayList<>();
    /**
     * URLs from onOriginalPicsChanged; submitWithUploads copies each existingFiles entry whose URL
     * is in this list.
     */
    private List<String> keptPhotoUrls = new ArrayList<>();
    /**
     * List from onAllPicsChanged; whether it is empty decides if photos are uploaded and if the
     * saved section gets a file list.
     */
    private List<String> deletedPhotoUrls = new ArrayList<>();
    //历史图片
    private List<FileEntity> existingFiles = new ArrayList<>();
    /**
     * Built at each submit: kept originals first, then the URLs returned by the photo upload;
     * cleared at the start of every submit.
     */
    private List<FileEntity> uploadedFiles = new ArrayList<>();
    /**
     * Blocks a second submit while uploads or the post are running; reset on any upload or post
     * error and on post success.
     */
    private boolean submitting = false;
    /**
     * Both flags must be true before submitWhenUploadsDone saves and posts; each submit sets them
     * back to false.
     */
    private boolean photoUploadDone = false;
    private boolean voiceUploadDone = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wharf_berth_details;
    }

    /**
     * Puts the grid into editable mode, seeded with photoUrls and capped at MAX_PHOTO_COUNT; the
     * callbacks store the grid's lists in fields as given, without copying.
     */
    private void setupPhotoGrid() {
        gvImages.setPics(photoColumns, true, photoUrls, MAX_PHOTO_COUNT, new AddPhotoGridView.PicViewListener() {
            @Override
            public void onNewPicsChanged(List<String> picPaths) {
                pendingPhotoPaths = picPaths;
            }

            @Override
            public void onAllPicsChanged(List<String> removedPicUrls) {
                deletedPhotoUrls = removedPicUrls;
            }

            // Count changes are not used by this screen.
            @Override
            public void onPicCountChanged(boolean isClear, int count) {
            }

            @Override
            public void onOriginalPicsChanged(List<String> picUrls) {
                keptPhotoUrls = picUrls;
            }
        });
    }

    /**
     * Read-only branch: with editStatus "1" and other.isEdit() false, the record's remark, clip
     * and photos are shown disabled; e.g. editStatus "0", or isEdit() true, skips straight to the
     * editable grid and the 提交 label.
     */
    private void fillPortShippingData() {
        nauticalInformation = nodeProcessEntity.getNauticalInformation();

        if ("1".equals(editStatus)) {
            if (nauticalInformation != null && nauticalInformation.getOther() != null && !nauticalInformation.getOther().isEdit()) {
                otherButton.setText("编辑");
                etRemark.setEnabled(false);
                if (!TextUtils.isEmpty((nauticalInformation.getOther().getDesc()))) {
                    etRemark.setText(nauticalInformation.getOther().getDesc());
                }
                if (nauticalInformation.getOther().getVoice() != null && !TextUtils.isEmpty(nauticalInformation.getOther().getVoice().getFileUrl())) {
                    voiceUrl = StringUtils.objectToString(nauticalInformation.getOther().getVoice().getFileUrl());
                }
                // An empty voiceUrl hides both the record row and the voice row, so a read-only
                // page offers no recording.
                if (!"".equals(voiceUrl)) {
                    llRecord.setVisibility(View.GONE);
                    llVoice.setVisibility(View.VISIBLE);
                    // The same voice time is parsed twice: as an int for voiceDuration and as a
                    // float with a 0 fallback for the recorder, e.g. "12" gives 12 and 12.0.
                    voiceDuration = Integer.parseInt(StringUtils.objectToString(nauticalInformation.getOther().getVoice().getVoiceTime()));
                    tvVoiceTime.setText(nauticalInformation.getOther().getVoice().getVoiceTime() + "");
                    voiceRecorder = new Recorder1(StringUtils.parseFloat(nauticalInformation.getOther().getVoice().getVoiceTime(), 0f), voiceUrl);
                } else {
                    llRecord.setVisibility(View.GONE);
                    llVoice.setVisibility(View.GONE);
                    ivVoiceDelete.setVisibility(View.GONE);
                }
                if (nauticalInformation.getOther().getFiles() != null && !nauticalInformation.getOther().getFiles().isEmpty()) {
                    photoUrls.clear();
                    for (FileEntity fileEntity : nauticalInformation.getOther().getFiles()) {
                        existingFiles.add(fileEntity);
                        photoUrls.add(fileEntity.getFileUrl());
                    }
                    if (photoUrls.size() == 0) {
                        return;
                    }
                    // A read-only grid has a null listener, so the picture fields stay empty until
                    // the edit click calls setupPhotoGrid.
                    gvImages.setPics(photoColumns, false, photoUrls, photoUrls.size(), null);
                }
                // Returning here skips setupPhotoGrid, so the button keeps its 编辑 label.
                return;
            }
        }
        setupPhotoGrid();
        otherButton.setText("提交");
    }

    /**
     * Mirrors fillPortShippingData but reads the otherProce section; the voice rows are only
     * changed when a voice bean exists.
     */
    private void fillWharfOtherData() {
        marinaBerthQueue = nodeProcessEntity.getMarinaBerthQueue();

        if ("1".equals(editStatus)) {
            if (marinaBerthQueue != null && marinaBerthQueue.getOtherProce() != null && !marinaBerthQueue.getOtherProce().isEdit()) {
                otherButton.setText("编辑");
                etRemark.setEnabled(false);

                AddNodeProcessEntity.OtherBean otherProce = marinaBerthQueue.getOtherProce();
                if (!TextUtils.isEmpty(otherProce.getDesc())) {
                    etRemark.setText(otherProce.getDesc());
                }
                if (otherProce.getVoice() != null) {
                    if (!TextUtils.isEmpty((otherProce.getVoice().getFileUrl()))) {
                        voiceUrl = StringUtils.objectToString(otherProce.getVoice().getFileUrl());
                    }
                    if (!"".equals(voiceUrl)) {
                        llRecord.setVisibility(View.GONE);
                        llVoice.setVisibility(View.VISIBLE);
                        voiceDuration = Integer.parseInt(StringUtils.objectToString(otherProce.getVoice().getVoiceTime()));
                        tvVoiceTime.setText(otherProce.getVoice().getVoiceTime() + "");
                        voiceRecorder = new Recorder1(StringUtils.parseFloat(otherProce.getVoice().getVoiceTime(), 0f), voiceUrl);
                    } else {
                        llRecord.setVisibility(View.GONE);
                        llVoice.setVisibility(View.GONE);
                        ivVoiceDelete.setVisibility(View.GONE);
                    }
                }

                if (otherProce.getFiles() != null && !otherProce.getFiles().isEmpty()) {
                    photoUrls.clear();
                    for (FileEntity file : otherProce.getFiles()) {
                        existingFiles.add(file);
                        photoUrls.add(file.getFileUrl());
                    }
                    if (photoUrls.size() == 0) {
                        return;
                    }
                    // Passes 100 as the column value here, where the port-shipping branch uses
                    // photoColumns.
                    gvImages.setPics(100, false, photoUrls, otherProce.getFiles().size(), null);
                }
                return;
            }
        }
        setupPhotoGrid();
        otherButton.setText("提交");
    }

    /**
     * Mirrors fillWharfOtherData but reads the terminalQueuing section of marinaBerthQueue.
     */
    private void fillTerminalQueuingData() {
        marinaBerthQueue = nodeProcessEntity.getMarinaBerthQueue();

        if ("1".equals(editStatus)) {
            if (marinaBerthQueue != null && marinaBerthQueue.getTerminalQueuing() != null && !marinaBerthQueue.getTerminalQueuing().isEdit()
            ) {
                otherButton.setText("编辑");
                etRemark.setEnabled(false);

                AddNodeProcessEntity.OtherBean terminalQueuing = marinaBerthQueue.getTerminalQueuing();
                //码头排队情况
                if (!TextUtils.isEmpty(terminalQueuing.getDesc())) {
                    etRemark.setText(terminalQueuing.getDesc());
                }
                if (terminalQueuing.getVoice() != null) {
                    if (!TextUtils.isEmpty(terminalQueuing.getVoice().getFileUrl())) {
                        voiceUrl = StringUtils.objectToString(terminalQueuing.getVoice().getFileUrl());
                    }
                    if (!"".equals(voiceUrl)) {
                        llRecord.setVisibility(View.GONE);
                        llVoice.setVisibility(View.VISIBLE);
                        voiceDuration = Integer.parseInt(StringUtils.objectToString(terminalQueuing.getVoice().getVoiceTime()));
                        tvVoiceTime.setText(terminalQueuing.getVoice().getVoiceTime() + "");
                        voiceRecorder = new Recorder1(StringUtils.parseFloat(terminalQueuing.getVoice().getVoiceTime(), 0f), voiceUrl);
                    } else {
                        llRecord.setVisibility(View.GONE);
                        llVoice.setVisibility(View.GONE);
                        ivVoiceDelete.setVisibility(View.GONE);
                    }
                }
                if (terminalQueuing.getFiles() != null && !terminalQueuing.getFiles().isEmpty()) {
                    photoUrls.clear();
                    for (FileEntity fileEntity : terminalQueuing.getFiles()) {
                        existingFiles.add(fileEntity);
                        photoUrls.add(fileEntity.getFileUrl());
                    }
                    if (photoUrls.size() == 0) {
                        return;
                    }
                    gvImages.setPics(100, false, photoUrls, terminalQueuing.getFiles().size(), null);
                }
                return;
            }
        }
        setupPhotoGrid();
        otherButton.setText("提交");
    }

    @Override
    protected void initData() {
        // The three constants differ, so at most one fill method runs; an unknown type leaves the
        // page with no grid listener and the button text from the layout.
        if (TYPE_PORT_SHIPPING.equals(nodeType)) {
            fillPortShippingData();
        }
        if (TYPE_WHARF_SITUATION.equals(nodeType)) {
            fillTerminalQueuingData();
        }
        if (TYPE_WHARF_OTHER.equals(nodeType)) {
            fillWharfOtherData();
        }

        // Fields are set directly in the recording callback, while view changes are posted to the
        // UI thread.
        btnRecord.setAudioFinishRecorderListener((time, filePath) -> {
            localVoicePath = filePath;
            // The float time is truncated, e.g. 7.8 seconds is stored and shown as 7.
            voiceDuration = (int) time;
            voiceRecorder = new Recorder1(time, filePath);
            runOnUiThread(() -> {
                llBtnClose.setVisibility(View.GONE);
                llRecord.setVisibility(View.GONE);
                llVoice.setVisibility(View.VISIBLE);
                ivVoiceDelete.setVisibility(View.VISIBLE);
                tvVoiceTime.setText((int) time + "");
            });
        });

        // The label decides the action: 编辑 unlocks the remark, shows the record row if there is no
        // clip or the delete icon if there is one, and attaches the editable grid; 提交 starts the
        // upload-then-post chain.
        otherButton.setOnClickListener(v -> {
            if ("编辑".equals(otherButton.getText().toString())) {
                etRemark.setEnabled(true);
                if ("".equals(voiceUrl)) {
                    llRecord.setVisibility(View.VISIBLE);
                } else {
                    ivVoiceDelete.setVisibility(View.VISIBLE);
                }
                otherButton.setText("提交");
                // photoUrls still holds the record's URLs here, so the originals become editable
                // pictures in the grid.
                setupPhotoGrid();
            } else if ("提交".equals(otherButton.getText().toString())) {
                submitWithUploads();
            }
        });
    }

    @Override
    protected void initState() {
        super.initState();
        // initView and initData read these fields without null checks.
        nodeType = getIntent().getStringExtra(EXTRA_TYPE);
        nodeProcessEntity = (AddNodeProcessEntity) getIntent().getSerializableExtra(EXTRA_NODE_PROCESS_ENTITY);
    }

    @Override
    protected void initView() {
        editStatus = nodeProcessEntity.getEditStatus();

        if (TYPE_PORT_SHIPPING.equals(nodeType)) {
            mytitlebar.setTitle("其他");
        } else if (TYPE_WHARF_SITUATION.equals(nodeType)) {
            mytitlebar.setTitle("码头排队情况");
        } else if (TYPE_WHARF_OTHER.equals(nodeType)) {
            mytitlebar.setTitle("其他手续");
        }
        mytitlebar.setBackTextVisibility(true);
        // In submit mode the back arrow goes through the exit confirmation in onBackPressed; in
        // read-only mode it closes at once.
        mytitlebar.setOnLeftClickListener(v -> {
            if (otherButton.getText().toString().equals("提交")) {
                onBackPressed();
            } else {
                finish();
            }
        });
        etRemark.addTextChangedListener(remarkWatcher);
        // This sets the only input filter; the length limit is handled by remarkWatcher, not by a
        // filter.
        etRemark.setFilters(new InputFilter[]{new InputFilterNoEmojiFilter(mContext)});
        tvRemarkAmount.setText("0/" + MAX_REMARK_LENGTH);
        KeyboardUtils.hideKeyboardOnStart(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to the grid, which reports new local paths through onNewPicsChanged.
        gvImages.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Only submit mode asks before leaving; the left button of the dialog does nothing, so the
        // page stays open.
        if (otherButton.getText().toString().equals("提交")) {
            DialogManager.create(mContext).showScrollDialog("", "退出此次编辑？", "取消", "退出", new DialogManager.OnClickListener() {

                @Override
                public void rightClick() {
                    finish();
                }

                @Override
                public void leftClick() {

                }
            });
        } else {
            finish();
        }
    }

    @OnClick({R.id.llBtnClose, R.id.llRecord, R.id.ivVoiceDelete, R.id.llVoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirming clears the local path, URL and duration, so a later save adds no voice;
            // voiceRecorder itself is left as it is.
            case R.id.ivVoiceDelete:
                DialogManager.create(mContext).showScrollDialog("", getResources().getString(R.string.delete_audio_notice_content), "取消", "确定", new DialogManager.OnClickListener() {

                    @Override
                    public void rightClick() {
                        localVoicePath = "";
                        voiceUrl = "";
                        voiceDuration = 0;
                        llRecord.setVisibility(View.VISIBLE);
                        llVoice.setVisibility(View.GONE);
                        ivVoiceDelete.setVisibility(View.GONE);
                    }

                    @Override
                    public void leftClick() {

                    }
                });
                break;
            case R.id.llBtnClose:
                llBtnClose.setVisibility(View.GONE);
                break;
            // After permission is granted, each tap shows or hides the recorder panel, and the
            // keyboard is hidden when the panel opens.
            case R.id.llRecord:
                getPermissionManager().requestRecordAudioPermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        if (llBtnClose.getVisibility() == View.VISIBLE) {
                            llBtnClose.setVisibility(View.GONE);
                        } else {
                            llBtnClose.setVisibility(View.VISIBLE);
                            KeyboardUtils.hideKeyboard(mContext);
                        }
                    }
                });
                break;
            case R.id.llVoice:
                // A tap while playing releases the player and shows animation frame 2 and the
                // static icon; otherwise it plays voiceRecorder's path, which is a local file or
                // the server URL.
                if (MediaManager.isPlaying()) {
                    MediaManager.release();
                    if (voiceAnimation != null) {
                        voiceAnimation.stop();
                        voiceAnimation.selectDrawable(2);
                    }
                    ivVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                } else {
                    ivVoice.setBackgroundResource(R.drawable.play_anim_blue);
                    voiceAnimation = (AnimationDrawable) ivVoice.getBackground();
                    voiceAnimation.start();
                    MediaManager.play(mContext, voiceRecorder.getFilePath(), mp -> {
                                // The completion callback resets the icon only when the player
                                // reports it is no longer playing.
                                if (!mp.isPlaying()) {
                                    voiceAnimation.stop();
                                    ivVoice.setBackgroundResource(R.mipmap.v_anim3_blue);
                                }
                            }
                    );
                }
                break;
        }
    }

    /**
     * Builds a fresh section bean from the current inputs; the file list is set only when
     * deletedPhotoUrls is non-empty, and the section is put on the record only if the remark, clip
     * or that list is non-empty.
     */
    private void saveTerminalQueuing() {
        AddNodeProcessEntity.OtherBean terminalQueuing = new AddNodeProcessEntity.OtherBean();
        terminalQueuing.setDesc(etRemark.getText().toString());
        if (deletedPhotoUrls != null && !deletedPhotoUrls.isEmpty()) {
            terminalQueuing.setFiles(uploadedFiles);
        }

        if (!TextUtils.isEmpty(voiceUrl)) {
            AddNodeProcessEntity.VoiceBean voiceBean = new AddNodeProcessEntity.VoiceBean();
            voiceBean.setVoiceTime(String.valueOf(voiceDuration));
            voiceBean.setFileUrl(voiceUrl);
            terminalQueuing.setVoice(voiceBean);
        }

        if (marinaBerthQueue == null) {
            marinaBerthQueue = new AddNodeProcessEntity.MarinaBerthQueueBean();
        }
        marinaBerthQueue.setTerminalQueuing(terminalQueuing);
        // E.g. an empty remark, no clip and an empty deleted list leave the record's
        // marinaBerthQueue reference unchanged.
        if (!TextUtils.isEmpty(etRemark.getText().toString()) || !TextUtils.isEmpty(voiceUrl)
                || deletedPhotoUrls.size() > 0) {
            nodeProcessEntity.setMarinaBerthQueue(marinaBerthQueue);
        }
    }

    /**
     * Same steps as saveTerminalQueuing, but the bean is stored as the otherProce section.
     */
    private void saveOtherProce() {
        AddNodeProcessEntity.OtherBean otherProce = new AddNodeProcessEntity.OtherBean();
        otherProce.setDesc(etRemark.getText().toString());
        if (deletedPhotoUrls != null && !deletedPhotoUrls.isEmpty()) {
            otherProce.setFiles(uploadedFiles);
        }

        if (!TextUtils.isEmpty(voiceUrl)) {
            AddNodeProcessEntity.VoiceBean voiceBean = new AddNodeProcessEntity.VoiceBean();
            voiceBean.setVoiceTime(String.valueOf(voiceDuration));
            voiceBean.setFileUrl(voiceUrl);
            otherProce.setVoice(voiceBean);
        }

        if (marinaBerthQueue == null) {
            marinaBerthQueue = new AddNodeProcessEntity.MarinaBerthQueueBean();
        }
        marinaBerthQueue.setOtherProce(otherProce);
        if (!TextUtils.isEmpty(etRemark.getText().toString()) || !TextUtils.isEmpty(voiceUrl)
                || deletedPhotoUrls.size() > 0) {
            nodeProcessEntity.setMarinaBerthQueue(marinaBerthQueue);
        }
    }

    /**
     * Same steps as the wharf save methods, but the bean goes into nauticalInformation.
     */
    private void saveNauticalOther() {
        AddNodeProcessEntity.OtherBean other = new AddNodeProcessEntity.OtherBean();
        other.setDesc(etRemark.getText().toString());
        if (deletedPhotoUrls != null && !deletedPhotoUrls.isEmpty()) {
            other.setFiles(uploadedFiles);
        }
        if (!TextUtils.isEmpty(voiceUrl)) {
            AddNodeProcessEntity.VoiceBean voiceBean = new AddNodeProcessEntity.VoiceBean();
            voiceBean.setVoiceTime(String.valueOf(voiceDuration));
            voiceBean.setFileUrl(voiceUrl);
            other.setVoice(voiceBean);
        }

        if (nauticalInformation == null) {
            nauticalInformation = new AddNodeProcessEntity.NauticalInformationBean();
        }
        nauticalInformation.setOther(other);
        if (!TextUtils.isEmpty(etRemark.getText().toString()) || !TextUtils.isEmpty(voiceUrl)
                || deletedPhotoUrls.size() > 0) {
            nodeProcessEntity.setNauticalInformation(nauticalInformation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here stops any clip still playing when the page closes.
        MediaManager.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused with the page and resumed in onResume.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    /**
     * Posts the whole record; success shows a toast and closes the page, while an error clears
     * submitting so the button can be pressed again.
     */
    private void submitNodeProcess() {
        showProgressDialog();
        RequestManager.addNodeProcess(nodeProcessEntity, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void error(int errorId, String message) {
                super.error(errorId, message);
                dismissProgressDialog();
                submitting = false;
            }

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                submitting = false;
                ToastUtils.showToast(mContext, "提交成功");
                finish();
            }
        });
    }

    private void submitWithUploads() {
        // Ignores taps while a submit is running.
        if (submitting) return;
        submitting = true;
        showProgressDialog(false);
        // start from a clean state so a retry after an error does not duplicate files or submit early
        uploadedFiles.clear();
        photoUploadDone = false;
        voiceUploadDone = false;
        // With a non-empty deleted list, originals still in keptPhotoUrls are copied as new
        // URL-only entries before uploading; e.g. originals A, B, C with A and C kept and two new
        // pictures give A, C, then the two returned URLs.
        if (deletedPhotoUrls != null && !deletedPhotoUrls.isEmpty()) {
            if (keptPhotoUrls != null && !keptPhotoUrls.isEmpty()) {
                for (int i = 0; i < existingFiles.size(); i++) {
                    String addUrl = existingFiles.get(i).getFileUrl();
                    if (keptPhotoUrls.contains(addUrl)) {
                        FileEntity fileEntity = new FileEntity(existingFiles.get(i).getFileUrl());
                        uploadedFiles.add(fileEntity);
                    }
                }
            }
            // If there are no new pictures, uploadPhotos calls submitWhenUploadsDone early, but
            // the voice flag is still false, so nothing is posted until uploadVoice finishes.
            uploadPhotos();
        } else {
            photoUploadDone = true;
        }
        // Both uploads are asynchronous, and whichever finishes last triggers the post.
        uploadVoice();
    }

    private void uploadPhotos() {
        // No new pictures count as a finished upload.
        if (pendingPhotoPaths == null || pendingPhotoPaths.isEmpty()) {
            photoUploadDone = true;
            submitWhenUploadsDone();
            return;
        }
        UploadManager.create(mContext).uploadSocialFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadFilesEntity) {
                super.success(uploadFilesEntity);
                // Every returned URL is appended, in the server's order, after the kept originals.
                for (int i = 0; i < uploadFilesEntity.getFileEntityArray().length; i++) {
                    String rectifyUrl = uploadFilesEntity.getFileEntityArray()[i].getUrl();
                    FileEntity fileEntity = new FileEntity(rectifyUrl);
                    uploadedFiles.add(fileEntity);
                }
                photoUploadDone = true;
                submitWhenUploadsDone();
            }

            @Override
            public void error(int errorId, String message) {
                super.error(errorId, message);
                // On an error the flags stay as they are; the next submit resets them.
                submitting = false;
                dismissProgressDialog();
            }
        }, compressPhotos(pendingPhotoPaths));
    }

    private void uploadVoice() {
        // Without a new recording, the existing voiceUrl, if any, is used as it is.
        if (TextUtils.isEmpty(localVoicePath)) {
            voiceUploadDone = true;
            submitWhenUploadsDone();
            return;
        }
        UploadManager.create(mContext).uploadSocialFiles(new SimpleHttpCallback<UploadFilesEntity>(mContext) {
            @Override
            public void success(UploadFilesEntity uploadFilesEntity) {
                // Only the first returned entry is used; localVoicePath is not cleared, so a later
                // submit uploads the clip again.
                voiceUrl = uploadFilesEntity.getFileEntityArray()[0].getUrl();
                voiceUploadDone = true;
                submitWhenUploadsDone();
            }

            @Override
            public void error(int errorId, String message) {
                super.error(errorId, message);
                submitting = false;
                dismissProgressDialog();
            }
        }, new String[]{localVoicePath});
    }

    private void submitWhenUploadsDone() {
        // Called by each upload path; it returns until both flags are true.
        if (!photoUploadDone || !voiceUploadDone) return;
        if (nodeType.equals(TYPE_PORT_SHIPPING)) {
            saveNauticalOther();
        }
        if (nodeType.equals(TYPE_WHARF_SITUATION)) {
            saveTerminalQueuing();
        }
        if (nodeType.equals(TYPE_WHARF_OTHER)) {
            saveOtherProce();
        }
        submitNodeProcess();
    }

    /**
     * Returns one compressed path per input, in the same order; a null path is turned into an
     * empty string before compressing.
     */
    private String[] compressPhotos(List<String> photoPaths) {
        String[] compressedPaths = new String[photoPaths.size()];
        for (int i = 0; i < photoPaths.size(); i++) {
            String path = photoPaths.get(i);
            compressedPaths[i] = ImageUtils.compressImage(mContext, StringUtils.nullToEmpty(path));
        }
        return compressedPaths;
    }

    TextWatcher remarkWatcher = new TextWatcher() {

        private CharSequence text;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // E.g. pasting up to 520 characters shows a toast and sets the first 500; that setText
            // runs this method again with 500 characters, so the counter ends at 500/500 and the
            // cursor at the end.
            text = editable;
            if (text.length() > MAX_REMARK_LENGTH) {
                ToastUtils.showToast(mContext, "字数已达上限");
                etRemark.setText(text.subSequence(0, MAX_REMARK_LENGTH));
                etRemark.setSelection(etRemark.getText().length());
            }
            tvRemarkAmount.setText(text.length() + "/" + MAX_REMARK_LENGTH);
        }
    };
}
