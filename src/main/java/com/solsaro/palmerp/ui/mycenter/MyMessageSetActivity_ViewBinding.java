/*
 * Looks up each view field of a MyMessageSetActivity by resource id in a source view, stores it on
 * the activity, and clears every field again in unbind. The one-argument constructor searches the
 * activity's window decor view, so it only works once the activity's content view has been set.
 * Every lookup is required: if an id is missing, or is found with a different view class,
 * ButterKnife's Utils throws an exception whose message names the quoted field. unbind clears the
 * fields only once, and a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyMessageSetActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled in; it is set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private MyMessageSetActivity target;

    @UiThread
    public MyMessageSetActivity_ViewBinding(MyMessageSetActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessageSetActivity_ViewBinding(MyMessageSetActivity target, View source) {
        // The target is stored before the lookups so that unbind can later null out exactly these
        // fields.
        this.target = target;

        // statusBarView is only found as a plain View, so it has no type check, unlike the cast
        // lookups that follow.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.ivSetMessageVoiceOnshelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_onshelf, "field 'ivSetMessageVoiceOnshelf'", ImageView.class);
        target.ivSetMessageVoiceLowershelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_lowershelf, "field 'ivSetMessageVoiceLowershelf'", ImageView.class);
        target.ivSetMessageVoiceSend = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_send, "field 'ivSetMessageVoiceSend'", ImageView.class);
        target.ivSetMessageVoiceDelivery = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_delivery, "field 'ivSetMessageVoiceDelivery'", ImageView.class);
        target.ivSetMessageVoicePackage = Utils.findRequiredViewAsType(source, R.id.iv_set_message_voice_package, "field 'ivSetMessageVoicePackage'", ImageView.class);
        target.ivSetMessageOnshelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_onshelf, "field 'ivSetMessageOnshelf'", ImageView.class);
        target.ivSetMessageLowershelf = Utils.findRequiredViewAsType(source, R.id.iv_set_message_lowershelf, "field 'ivSetMessageLowershelf'", ImageView.class);
        target.ivSetMessagePackage = Utils.findRequiredViewAsType(source, R.id.iv_set_message_package, "field 'ivSetMessagePackage'", ImageView.class);
        target.ivSetMessageSend = Utils.findRequiredViewAsType(source, R.id.iv_set_message_send, "field 'ivSetMessageSend'", ImageView.class);
        target.ivSetMessageDelivery = Utils.findRequiredViewAsType(source, R.id.iv_set_message_delivery, "field 'ivSetMessageDelivery'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after the shared
        // reference has been reset.
        MyMessageSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Resetting first means that a second call, even during this one, fails at the null check
        // instead of clearing the fields again.
        this.target = null;

        // Dropping each reference lets the views be freed while the activity object still exists;
        // after this, every bound field reads as null.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.shdzAddThree = null;
        target.ivSetMessageVoiceOnshelf = null;
        target.ivSetMessageVoiceLowershelf = null;
        target.ivSetMessageVoiceSend = null;
        target.ivSetMessageVoiceDelivery = null;
        target.ivSetMessageVoicePackage = null;
        target.ivSetMessageOnshelf = null;
        target.ivSetMessageLowershelf = null;
        target.ivSetMessagePackage = null;
        target.ivSetMessageSend = null;
        target.ivSetMessageDelivery = null;
    }
}
