// Stand-in written for this app: a small replacement of the Compressor image compression library (me.shouheng.compress; not served by any registry).
package me.shouheng.compress.strategy.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import me.shouheng.compress.listener.CompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scales an image so that it fits the maximum width and height (by the scale mode: both sides,
 * the smaller side, only the width or only the height), then writes it as JPEG at the quality.
 * launch() does this on a background thread and tells the listener on the main thread.
 */
public class Compressor {
    public static final int SCALE_LARGER = 0;
    public static final int SCALE_SMALLER = 1;
    public static final int SCALE_WIDTH = 2;
    public static final int SCALE_HEIGHT = 3;

    private float maxWidth = 612f;
    private float maxHeight = 816f;
    private int scaleMode = SCALE_LARGER;
    private File srcFile;
    private File targetDir;
    private int quality;
    private CompressListener listener;

    public void setUp(File srcFile, File targetDir, int quality, CompressListener listener) {
        this.srcFile = srcFile;
        this.targetDir = targetDir;
        this.quality = quality;
        this.listener = listener;
    }

    public Compressor setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = get();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(result);
                            }
                        }
                    });
                } catch (final Throwable e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /** Decodes the source through a stream that this class opens and closes itself. */
    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (java.io.InputStream in = new java.io.FileInputStream(srcFile)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Compresses at once on this thread and returns the output file. */
    public File get() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("cannot decode " + srcFile);
        }
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        float widthRatio = srcWidth / maxWidth;
        float heightRatio = srcHeight / maxHeight;
        float ratio;
        switch (scaleMode) {
            case SCALE_SMALLER:
                ratio = Math.min(widthRatio, heightRatio);
                break;
            case SCALE_WIDTH:
                ratio = widthRatio;
                break;
            case SCALE_HEIGHT:
                ratio = heightRatio;
                break;
            default:
                ratio = Math.max(widthRatio, heightRatio);
                break;
        }
        ratio = Math.max(ratio, 1f);
        int sample = 1;
        while (sample * 2 <= ratio) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decode(options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcFile);
        }
        int width = Math.max(1, Math.round(srcWidth / ratio));
        int height = Math.max(1, Math.round(srcHeight / ratio));
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        targetDir.mkdirs();
        File out = new File(targetDir, System.currentTimeMillis() + "_" + srcFile.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
