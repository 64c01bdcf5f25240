/*
 * When a prompt ends, releases the player, clears the manager's isPlaying flag, then calls
 * tryPlayNext; the flag must be cleared first or the queue stalls.
 */
package com.solsaro.palmerp.util;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final VoiceNotifyManager player;

    PlaybackCompletionListener(VoiceNotifyManager playlistPlayer) {
        player = playlistPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != null) {
            mp.release();
        }
        player.isPlaying = false;
        player.tryPlayNext();
    }
}
