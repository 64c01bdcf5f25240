/*
 * Every result leaves this screen through finish(), and the decoding path depends on how it was
 * started. onCreate limits the shared reader to the listed formats and, when a picture URI came
 * with the intent, decodes it and finishes at once, so onResume then skips the camera. Otherwise
 * the camera opens once a preview surface exists, tracked by hasSurface across surfaceCreated,
 * surfaceDestroyed and onResume, and is released in onPause. Preview frames are requested one at a
 * time through the one-shot callback and decoded until one holds a code. Both the picture and
 * frame paths use the same decode helper, which resets the reader after every attempt.
 */
package com.solsaro.palmerp.ui.capture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.solsaro.frontpalmerp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Scans a bar or QR code with the camera, or decodes the picture handed in as the intent's data,
 * and returns the text to the caller: result_type 1 with the code in result_string, or
 * result_type 2 when a given picture holds no code. Back closes the screen, the light button
 * switches the torch.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureActivity";

    /**
     * result_type is RESULT_SUCCESS for any decoded code; RESULT_FAILED is only sent after a
     * handed-in picture yields nothing. The back button sets no result, so the caller gets a
     * cancel.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.lightBtn)
    ImageView lightBtn;

    private SurfaceView previewView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera now and waiting for the callback.
     */
    private boolean hasSurface;
    private Camera camera;
    /**
     * Mirrors the torch. closeCamera clears it so the next toggle after reopening asks for the
     * torch.
     */
    private boolean lightOn;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        previewView = findViewById(R.id.preview_view);

        // Only these nine formats are tried, which keeps each frame's decode shorter; byte-mode
        // text is read as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.ITF);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        multiFormatReader.setHints(hints);

        Uri picture = getIntent().getData();
        if (picture != null) {
            decodePicture(picture);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picture decoded in onCreate has already called finish(), so the camera must not be
        // opened.
        if (isFinishing()) {
            return;
        }
        SurfaceHolder holder = previewView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        // When the surface exists the callback stays registered, so surfaceDestroyed can still
        // clear hasSurface.
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        // Guards against a second Camera.open() while this activity still holds the camera.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() returns null on a device without a back-facing camera; then no preview
            // is started.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setPreviewDisplay(holder);
            // Rotates only what is displayed for the portrait screen; the frame bytes given to
            // onPreviewFrame keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "camera not available: " + e.getMessage());
            // Releases a half-opened camera and leaves the field null, so a later onResume can try
            // again.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before release so no frame reaches a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            lightOn = false;
            lightBtn.setSelected(false);
        }
    }

    /**
     * Each preview frame is decoded in turn; a frame without a code asks for the next one.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The whole frame is the decode area, with no crop and no mirroring; only the luminance
        // plane of the preview data is read.
        Result result = decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false));
        if (result != null) {
            returnResult(result.getText());
        } else if (this.camera != null) {
            this.camera.setOneShotPreviewCallback(this);
        }
    }

    private void decodePicture(Uri picture) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream; a missing file or a refused permission is logged
        // and treated like a picture with no code.
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "picture not readable: " + e.getMessage());
        }
        Result result = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, so a 1000 x 800 picture needs 800,000 entries.
            int[] pixels = new int[width * height];
            // A stride equal to the width packs the rows back to back, the layout
            // RGBLuminanceSource expects.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            result = decode(new RGBLuminanceSource(width, height, pixels));
        }
        if (result != null) {
            returnResult(result.getText());
        } else {
            // Reached both when the picture could not be read and when it held no code; the result
            // code is still RESULT_OK and result_type carries the failure.
            Intent data = new Intent();
            data.putExtra(RESULT_TYPE, RESULT_FAILED);
            data.putExtra(RESULT_STRING, "");
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private Result decode(LuminanceSource source) {
        try {
            // decodeWithState keeps the hints set in onCreate instead of reloading them, and a
            // miss comes back as null.
            return multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Runs after success and failure alike, so each frame or picture starts with a clean
            // reader state.
            multiFormatReader.reset();
        }
    }

    private void returnResult(String text) {
        Intent data = new Intent();
        data.putExtra(RESULT_TYPE, RESULT_SUCCESS);
        data.putExtra(RESULT_STRING, text);
        // The result code is always RESULT_OK; callers must read result_type to tell success from
        // failure.
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.backBtn, R.id.lightBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lightBtn:
                // With no open camera the press is ignored and lightOn stays unchanged.
                if (camera == null) {
                    return;
                }
                Camera.Parameters parameters = camera.getParameters();
                // The flag is flipped before the mode is chosen: off becomes FLASH_MODE_TORCH,
                // which keeps the light on continuously, and on becomes FLASH_MODE_OFF.
                lightOn = !lightOn;
                parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                lightBtn.setSelected(lightOn);
                break;
        }
    }
}
