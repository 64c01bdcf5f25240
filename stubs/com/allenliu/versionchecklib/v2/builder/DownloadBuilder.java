// Stand-in written for this app: a small replacement of the CheckVersionLib update dialog and downloader (com.allenliu.versionchecklib; not served by any registry).
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.content.Intent;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.ui.UIActivity;

/** The settings of one update: how it is shown and downloaded, and who is told when it is turned down. */
public class DownloadBuilder {
    private static DownloadBuilder sCurrent;

    private final UIData versionBundle;
    private boolean showNotification = true;
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    /** The update the dialog now open belongs to. */
    public static DownloadBuilder getCurrent() {
        return sCurrent;
    }

    public UIData getVersionBundle() {
        return versionBundle;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    /** Downloads again even when the file is already there. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public boolean isForceRedownload() {
        return forceRedownload;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public boolean isShowDownloadingDialog() {
        return showDownloadingDialog;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public CustomVersionDialogListener getCustomVersionDialogListener() {
        return customVersionDialogListener;
    }

    /** Setting this makes the update forced. */
    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public ForceUpdateListener getForceUpdateListener() {
        return forceUpdateListener;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    /** Opens the update dialog (over whatever is on screen, so a service can call it too). */
    public void executeMission(Context context) {
        if (versionBundle == null) {
            return;
        }
        sCurrent = this;
        Intent intent = new Intent(context, UIActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
