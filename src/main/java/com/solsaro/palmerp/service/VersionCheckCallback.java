/*
 * Handles the version-check reply: a body with content marks a new version, records whether it is
 * forced, and starts a download-only AllenVersionChecker mission with notification, the service's
 * custom dialog and a cancel listener, adding a force listener only for forced updates. A reply
 * without body or content shows a no-update toast, but only when the start asked for one.
 */
package com.solsaro.palmerp.service;

import android.text.TextUtils;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.vo.AppVersionVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VersionCheckCallback implements Callback<AppVersionVO> {
    final AppUpdateService service;

    VersionCheckCallback(AppUpdateService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<AppVersionVO> call, Response<AppVersionVO> response) {
        if (response.body() != null && response.body().getContent() != null) {
            // Set before the URL check, so it stays true even when an empty download URL skips the
            // mission.
            CommonConstants.hasNewVersion = true;
            service.forceUpdate = response.body().getContent().isIsForce();
            String contentMsg;
            if (!TextUtils.isEmpty(response.body().getContent().getVersionContent())) {
                contentMsg = response.body().getContent().getVersionContent();
            } else {
                // Empty version content falls back to a fixed message, which keeps buildUpdateData
                // from returning null.
                contentMsg = "需要更新版本，才能使用完整功能。";
            }

            if (TextUtils.isEmpty(response.body().getContent().getDownloadUrl())) {
                return;
            }
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(service.buildUpdateData(response.body().getContent().getDownloadUrl(),
                            response.body().getContent().getVersionName(), contentMsg));
            builder.setShowNotification(true);
            builder.setForceRedownload(true);
            builder.setShowDownloadingDialog(true);
            // The dialog listener reads service.forceUpdate when the dialog is built, so that
            // field is assigned above, before the mission starts.
            builder.setCustomVersionDialogListener(service.createVersionDialogListener());
            //强制更新监听
            if (service.forceUpdate) {
                builder.setForceUpdateListener(new ForceUpdateHandler(this));
            }
            //下载取消监听
            builder.setOnCancelListener(new DownloadCancelListener(this));
            // Runs the mission with the service as its Context; the listeners set above must all
            // be attached before this call.
            builder.executeMission(service);
        } else {
            if (service.showDialog) {
                Toast.makeText(service, "暂无版本更新", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onFailure(Call<AppVersionVO> call, Throwable t) {

    }
}
