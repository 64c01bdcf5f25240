package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog in the given theme whose content is the given layout, set at construction, so its views
 * can be looked up with findViewById straight away.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
