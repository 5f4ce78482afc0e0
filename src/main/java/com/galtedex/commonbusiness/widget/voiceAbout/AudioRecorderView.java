/*
 * Turns a button into a press-and-hold voice recorder. It uses an AMR-NB MediaRecorder and names
 * each file by the current time in milliseconds. A cancelled gesture stops the recording and
 * deletes its file instead of reporting it. mediaRecorder, filePath and startTime carry state from
 * the start step to the stop step. mediaRecorder is null whenever no recording runs, and that is
 * how stopRecording knows there is nothing to stop.
 */
package com.galtedex.commonbusiness.widget.voiceAbout;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.galtedex.commonbusiness.config.CommonConstants;

import java.io.File;

/**
 * 按住录音的按钮：按下开始录音（AMR，存入语音缓存目录），松开结束，把时长（秒）和文件路径交给监听器。
 */
public class AudioRecorderView extends AppCompatButton {

    private AudioFinishRecorderListener audioFinishRecorderListener;
    private MediaRecorder mediaRecorder;
    private String filePath;
    private long startTime;

    public AudioRecorderView(Context context) {
        this(context, null);
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.audioFinishRecorderListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN makes this view receive the rest of the gesture, so the
        // UP or CANCEL that stops the recording arrives here; other actions such as MOVE get the
        // button's default handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                stopRecording(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        File dir = new File(CommonConstants.voiceFolderPath);
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        // Source, output format and encoder are set in this order before setOutputFile and
        // prepare, as MediaRecorder's state sequence requires.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(filePath);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        setText("松开 结束");
    }

    private void stopRecording(boolean finished) {
        setText("按住 说话");
        if (mediaRecorder == null) {
            return;
        }
        // The duration is taken before stop(): a hold from elapsedRealtime 10000 to 12350 gives
        // 2.35 seconds.
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded; the file is then unusable.
            finished = false;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        // A cancelled gesture or a failed stop deletes the file and reports nothing to the
        // listener.
        if (!finished) {
            new File(filePath).delete();
            return;
        }
        if (audioFinishRecorderListener != null) {
            audioFinishRecorderListener.onFinish(seconds, filePath);
        }
    }

    /**
     * 录音完成回调
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
