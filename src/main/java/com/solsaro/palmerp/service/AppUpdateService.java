/*
 * Asks the server for a newer app version each time it is started: it points the HttpClient at the
 * qzcapi v1 root, creates a UserApi and enqueues a check carrying the platform, version code and
 * version name. VersionCheckCallback handles the reply and calls back into this service to build
 * the dialog data and dialog listener and to show the required-update toast. forceUpdate and
 * showDialog are the state those collaborators read, so both must be set before they run.
 */
package com.solsaro.palmerp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.solsaro.epcmobile.http.HttpClient;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api2.ServerUrls;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.vo.AppVersionVO;

import retrofit2.Call;

public class AppUpdateService extends Service {
    private UserApi versionApi;
    /**
     * 是否强制更新
     */
    boolean forceUpdate = false;

    /**
     * 是否显示版本更新对话框
     */
    boolean showDialog = false;


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent reads as false, so the no-update toast appears only when the starter
            // passed isShowDialog as true.
            showDialog = intent != null && intent.getBooleanExtra("isShowDialog", false);
            // Called only to set the client's base URL, which the create call on the next line
            // depends on; the returned client is dropped, so this must stay before create.
            ServerUrls.getQzcApiV1Client();
            versionApi = HttpClient.getInstance().create(UserApi.class);
            Call<AppVersionVO> call = versionApi.getAppNewVersionInfo(RequestBodies.buildVersionCheckBody(CommonConstants.PLATFORM_ANDROID,
                    AppVersionUtil.getVersionCode(this), AppVersionUtil.getVersionNameAlt(this)));
            call.enqueue(new VersionCheckCallback(this));
        } catch (Exception e) {
            // Errors while building or enqueuing the request are logged and swallowed; no retry is
            // scheduled here.
            Log.e("AppUpdateService", "version check request failed", e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns null when the URL or content is empty; VersionCheckCallback returns early on an
     * empty URL and supplies fallback content, so its call always gets data.
     */
    final UIData buildUpdateData(String downloadUrl, String versionName, String versionContent) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(versionContent)) {
            return null;
        }

        UIData uiData = UIData.create();
        uiData.setTitle(versionName);
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(versionContent);
        return uiData;
    }

    final CustomVersionDialogListener createVersionDialogListener() {
        return new VersionDialogFactory(this);
    }

    final void showUpdateRequiredToast() {
        Toast.makeText(this, "此次版本需要更新才能使用", Toast.LENGTH_SHORT).show();
    }
}
