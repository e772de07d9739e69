/*
 * Plays voice files through one static MediaPlayer that every caller shares. Each new playSound
 * stops what is playing, and release frees the player.
 */
package com.fennora.driftingbottle.db_utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays voice messages through one shared MediaPlayer.
 */
public class DBPlayVoiceManager {

    private static MediaPlayer mediaPlayer;

    /**
     * Stops what is playing and plays the file at path.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset stops any current sound and returns the player to idle, the only state in
            // which setDataSource is accepted.
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure the player is left idle, so the next playSound can reuse it.
            mediaPlayer.reset();
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes the next playSound create a fresh player.
            mediaPlayer = null;
        }
    }
}
