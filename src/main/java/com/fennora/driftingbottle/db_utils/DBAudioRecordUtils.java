package com.fennora.driftingbottle.db_utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fennora.driftingbottle.DBMyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message with MediaRecorder into the app's files folder. While recording it
 * reports the level in decibels and the elapsed time every SPACE ms, and the file's path once
 * stopped.
 */
public class DBAudioRecordUtils {

    /** Interval between two level reports, in ms. */
    private static final int SPACE = 100;

    private final String folderPath;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    private final Runnable updateMicStatusTimer = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    public DBAudioRecordUtils() {
        File folder = new File(DBMyApplication.getContext().getFilesDir(), "record");
        folder.mkdirs();
        folderPath = folder.getAbsolutePath();
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public void startRecord() {
        if (mediaRecorder != null) {
            return;
        }
        filePath = folderPath + File.separator + System.currentTimeMillis() + ".amr";
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        updateMicStatus();
    }

    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        handler.removeCallbacks(updateMicStatusTimer);
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured (a release right after the press).
            recorded = false;
            new File(filePath).delete();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        if (recorded && audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath);
        }
    }

    private void updateMicStatus() {
        if (mediaRecorder == null) {
            return;
        }
        // getMaxAmplitude gives the peak since the last call, from 0 to 32767.
        double ratio = mediaRecorder.getMaxAmplitude();
        double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
        }
        handler.postDelayed(updateMicStatusTimer, SPACE);
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   the level in decibels
         * @param time the time recorded so far, in ms
         */
        void onUpdate(double db, long time);

        /**
         * @param filePath the recorded file
         */
        void onStop(String filePath);
    }
}
