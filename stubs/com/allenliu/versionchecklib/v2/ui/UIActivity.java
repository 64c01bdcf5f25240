// Stand-in written for this app: a small replacement of the CheckVersionLib update dialog and downloader (com.allenliu.versionchecklib; not served by any registry).
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A see-through activity that shows the update dialog (the app's own, or a plain one). The update
 * button downloads the new version, with a progress dialog when asked, then opens it for
 * installing; turning it down tells the cancel listener and, for a forced update, the force
 * listener.
 */
public class UIActivity extends Activity {
    /**
     * Only the app's own dialog or a plain AlertDialog is offered here, and the download runs on a
     * bare thread inside this activity; CheckVersionLib downloads in its own service and can show
     * a notification while it does.
     */
    private DownloadBuilder mBuilder;
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBuilder = DownloadBuilder.getCurrent();
        if (mBuilder == null) {
            finish();
            return;
        }
        showVersionDialog();
    }

    private void showVersionDialog() {
        UIData data = mBuilder.getVersionBundle();
        final Dialog dialog;
        if (mBuilder.getCustomVersionDialogListener() != null) {
            dialog = mBuilder.getCustomVersionDialogListener().getCustomVersionDialog(this, data);
            View commit = dialog.findViewById(getResources().getIdentifier("versionchecklib_version_dialog_commit", "id", getPackageName()));
            View cancel = dialog.findViewById(getResources().getIdentifier("versionchecklib_version_dialog_cancel", "id", getPackageName()));
            if (commit != null) {
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        download();
                    }
                });
            }
            if (cancel != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
        } else {
            dialog = new AlertDialog.Builder(this).setTitle(data.getTitle()).setMessage(data.getContent())
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            download();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.cancel();
                        }
                    }).create();
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                turnedDown();
            }
        });
        dialog.show();
    }

    private void turnedDown() {
        if (mBuilder.getOnCancelListener() != null) {
            mBuilder.getOnCancelListener().onCancel();
        }
        if (mBuilder.getForceUpdateListener() != null) {
            mBuilder.getForceUpdateListener().onShouldForceUpdate();
        }
        finish();
    }

    private void download() {
        final String url = mBuilder.getVersionBundle().getDownloadUrl();
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(dir, name == null || !name.endsWith(".apk") ? "update.apk" : name);
        if (file.exists() && !mBuilder.isForceRedownload()) {
            install(file);
            return;
        }
        if (mBuilder.isShowDownloadingDialog()) {
            mProgress = new ProgressDialog(this);
            mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgress.setCancelable(false);
            mProgress.setMax(100);
            mProgress.show();
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    long total = connection.getContentLength();
                    long read = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            if (total > 0) {
                                final int percent = (int) (read * 100 / total);
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mProgress != null) {
                                            mProgress.setProgress(percent);
                                        }
                                    }
                                });
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean done = ok;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgress != null) {
                            mProgress.dismiss();
                        }
                        if (done) {
                            install(file);
                        } else {
                            // A failed download is handled here as if the update were turned down,
                            // so the cancel and force listeners fire; the library instead shows a
                            // download-failed dialog that can retry.
                            turnedDown();
                        }
                    }
                });
            }
        }).start();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // Reading the package on Android N and later needs a content Uri from a FileProvider
        // registered under the package name plus ".fileprovider", and
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
