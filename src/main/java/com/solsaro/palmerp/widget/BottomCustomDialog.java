/*
 * Both setContentView overloads call toBottom after setting the content, so a subclass can pass a
 * view or a layout id and still get a window pinned to the bottom edge, full width and as tall as
 * its content.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that sits at the bottom of the screen across its full width and shows whatever content
 * view the caller sets.
 */
public class BottomCustomDialog extends Dialog {

    public BottomCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        toBottom();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toBottom();
    }

    /**
     * Does nothing when the dialog has no window; the changed attributes are written back with
     * setAttributes so the window takes them up.
     */
    private void toBottom() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
