/*
 * Builds the update dialog the version checker shows: a BaseDialog with the app's update layout,
 * titled and filled from the UIData. It reads forceUpdate from the service when called, so
 * VersionCheckCallback must set that field before executeMission.
 */
package com.solsaro.palmerp.service;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.solsaro.palmerp.widget.BaseDialog;

/**
 * 版本检查对话框监听
 */
class VersionDialogFactory implements CustomVersionDialogListener {
    final AppUpdateService service;

    VersionDialogFactory(AppUpdateService service) {
        this.service = service;
    }

    @Override
    public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
        BaseDialog baseDialog = new BaseDialog(context, com.solsaro.frontpalmerp.R.style.BaseDialog, com.solsaro.frontpalmerp.R.layout.layout_app_update);
        TextView contentView = baseDialog.findViewById(com.solsaro.frontpalmerp.R.id.tv_msg);
        TextView titleView = baseDialog.findViewById(com.solsaro.frontpalmerp.R.id.tv_title);
        TextView updateBtnCancel = baseDialog.findViewById(com.solsaro.frontpalmerp.R.id.versionchecklib_version_dialog_cancel);
        contentView.setText(versionBundle.getContent());
        titleView.setText(versionBundle.getTitle());
        // A forced update disables outside touches, the back key and the cancel button; otherwise
        // all three are available.
        baseDialog.setCanceledOnTouchOutside(!service.forceUpdate);
        baseDialog.setCancelable(!service.forceUpdate);
        updateBtnCancel.setVisibility(service.forceUpdate ? View.GONE : View.VISIBLE);
        return baseDialog;

    }
}
