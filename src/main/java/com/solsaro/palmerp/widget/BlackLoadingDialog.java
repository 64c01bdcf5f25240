/*
 * Shows a loading dialog with the BlackLoadingDialogStyle theme and a fixed layout. While
 * mCancelable is true at construction, tapping the loadingDialogLL view cancels it.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solsaro.frontpalmerp.R;

public class BlackLoadingDialog extends Dialog {

    private Context mContext;
    private boolean mCancelable = true;

    public BlackLoadingDialog(Context context) {
        super(context, R.style.BlackLoadingDialogStyle);
        init(context);
    }

    public BlackLoadingDialog(Context context,boolean cancelable) {
        super(context, R.style.BlackLoadingDialogStyle);
        // Assigned before init, since init reads mCancelable to decide whether the tap-to-cancel
        // listener is attached.
        mCancelable = cancelable;
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_black_loading_dialog, null);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if(mCancelable)
            view.findViewById(R.id.loadingDialogLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BlackLoadingDialog.this.cancel();
                }
            });
        setContentView(view);
    }

    /**
     * Changes only the field after construction. The listener attached in init and the Dialog's
     * own cancelable setting stay as they were.
     */
    public void setmCancelable(boolean cancelable){
        mCancelable = cancelable;
    }
}
