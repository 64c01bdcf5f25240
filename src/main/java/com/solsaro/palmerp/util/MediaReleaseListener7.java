package com.solsaro.palmerp.util;

import android.media.MediaPlayer;

/**
 * Frees the player once playback ends, so each player plays one clip.
 */
final class MediaReleaseListener7 implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != null) {
            mp.release();
        }
    }
}
