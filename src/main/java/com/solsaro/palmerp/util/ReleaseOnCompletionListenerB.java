package com.solsaro.palmerp.util;

import android.media.MediaPlayer;

/**
 * Frees the player once playback finishes, so it must not be reused afterwards.
 */
final class ReleaseOnCompletionListenerB implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != null)
            mp.release();
    }
}
