// Stand-in written for this app: a small replacement of the CheckVersionLib update dialog and downloader (com.allenliu.versionchecklib; not served by any registry).
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Builds the app's own update dialog. Its views with the ids versionchecklib_version_dialog_commit
 * and versionchecklib_version_dialog_cancel become the update and the cancel button.
 */
public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
