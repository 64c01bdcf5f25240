/*
 * Lets the user photograph a VIN plate with the camera app or pick an image from the gallery, then
 * starts CameraVinShowImgActivity with that image's file path and finishes. A camera capture is
 * written to a timestamped file in the app cache, shared with the camera app through a
 * FileProvider content Uri. A gallery pick returns a content Uri, which is turned into a file path
 * by querying the media store. The capture file is kept in photoFile and saved across recreation,
 * so the result can still be found if the activity is rebuilt while the camera app is open.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

import java.io.File;

/**
 * Gets a picture of a VIN plate, taken with the camera or picked from the album, and hands its
 * path to CameraVinShowImgActivity ("from" is "camera" or "xiangce"), which reads the VIN and
 * reports the chosen car model back to the caller.
 */
public class CameraVinActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell a camera capture from a gallery pick.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * File the camera app is asked to write into. It is set by takePhoto, restored in onCreate
     * from saved state, and read in onActivityResult.
     */
    private File photoFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture target saved by onSaveInstanceState, so a capture result that
        // arrives after recreation can still locate its file.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        setContentView(R.layout.activity_camera_vin);
        initBackBtn();
        ((TextView) findViewById(R.id.titleNameText)).setText("VIN识别");
        findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK over external images returns a content Uri in the result data, not a
                // file path; onActivityResult resolves it.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
    }

    private void takePhoto() {
        // Falls back to the internal cache when getExternalCacheDir returns null, for example when
        // external storage is unavailable. The millisecond timestamp gives each capture a new file
        // name.
        photoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "vin_" + System.currentTimeMillis() + ".jpg");
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws. The camera app receives this content Uri, not a raw file path.
        Uri uri = FileProvider.getUriForFile(this, "com.solsaro.frontpalmerp.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the content Uri so it can store the photo there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the path only once a capture has been started; onCreate reads it back under the
        // same key.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture leaves this screen open and does nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Goes ahead only if the capture file exists on disk, so a missing file does not open the
        // next screen.
        if (requestCode == REQUEST_CAMERA && photoFile != null && photoFile.exists()) {
            showImage(photoFile.getAbsolutePath(), "camera");
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            String path = null;
            // Reads the DATA column to turn the gallery's content Uri into a file path. If the
            // query returns no cursor or no row, path stays null and nothing is opened.
            Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
            if (path != null) {
                showImage(path, "xiangce");
            }
        }
    }

    private void showImage(String path, String from) {
        Intent intent = new Intent(this, CameraVinShowImgActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("from", from);
        startActivity(intent);
        // Finishes this screen so that going back from the image screen does not return here.
        finish();
    }
}
