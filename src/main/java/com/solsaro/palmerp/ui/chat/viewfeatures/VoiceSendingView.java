/*
 * Inflates the voice_sending layout into this view and drives a frame animation set as the
 * microphone image's background. The animation runs while recording and stops on cancel or
 * release.
 */
package com.solsaro.palmerp.ui.chat.viewfeatures;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solsaro.frontpalmerp.R;

public class VoiceSendingView extends RelativeLayout {
    private AnimationDrawable frameAnimation;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.voice_sending, this);
       ImageView microphone = (ImageView) findViewById(R.id.microphone);
        microphone.setBackgroundResource(R.drawable.animation_voice);
       // The cast holds because the background was set from animation_voice just above. The
       // drawable is kept so that the later start and stop calls act on that same animation.
       frameAnimation = (AnimationDrawable) microphone.getBackground();
    }
    public void release() {
        this.frameAnimation.stop();
    }
    public void showCancel() {
        this.frameAnimation.stop();
    }
    public void showRecording() {
        this.frameAnimation.start();
    }
}
