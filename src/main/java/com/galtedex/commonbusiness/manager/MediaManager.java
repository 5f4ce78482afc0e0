/*
 * Plays one audio file at a time through a single static MediaPlayer shared by all callers. play
 * creates the player on first use or resets the existing one, sets the file, prepares it
 * asynchronously and starts playback once preparation completes. pause and resume toggle playback
 * through the isPause flag, and release frees the player so the next play builds a new one.
 */
package com.galtedex.commonbusiness.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.galtedex.commonlib.util.ToastUtils;

/**
 * 多媒体管理器
 */
public class MediaManager {
    private static MediaPlayer mediaPlayer;
    private static boolean isPause;

    public static boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        } else {
            return mediaPlayer.isPlaying();
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void resume() {
        // Only restarts playback that pause stopped; a finished or never-started player is left
        // alone.
        if (mediaPlayer != null && isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    public static void play(final Context context, String filePath,
                            MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false means the OnCompletionListener is also invoked after the
                    // error.
                    mediaPlayer.reset();// 异常时reset一下
                    return false;
                }
            });
        } else {
            mediaPlayer.reset();// 在播放之前重置一下
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // On a bad path or source the player is reset and a toast is shown.
            mediaPlayer.reset();
            ToastUtils.showToast(context, "语音播放出错");
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();// 准备到ok就播放
            }
        });
    }
}
