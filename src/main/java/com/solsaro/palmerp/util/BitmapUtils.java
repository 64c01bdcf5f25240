/*
 * Downsamples a bitmap by re-encoding it as lossless PNG bytes and then decoding those bytes with
 * BitmapFactory's inSampleSize, logging dimensions and byte counts before and after.
 * bitmapToPngBytes is also usable by itself to turn any bitmap into PNG bytes.
 */
package com.solsaro.palmerp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solsaro.epcmobile.http.HttpLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;

public class BitmapUtils {
    /**
     * 对bit进行压缩，inSampleSize设置压缩大小（如：缩小为原图的1/2）
     *
     * @param src        原图bitmap
     * @param sampleSize 压缩大小
     */
    public static Bitmap downsampleBitmap(Bitmap src, int sampleSize) {
        HttpLogger.log("bitmap" + src.getWidth() + " " + src.getHeight());
        HttpLogger.log("bitmap.getByteCount()" + src.getByteCount());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory shrinks by powers of two, so a 1000x800 source with sampleSize 2 decodes
        // to 500x400; other values round down to a power of two, and 1 or less keeps full size.
        options.inSampleSize = sampleSize;
        byte[] bytes = bitmapToPngBytes(src);
        ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(bytes);
        Bitmap bitmap = new SoftReference<>(
                BitmapFactory.decodeStream(arrayInputStream, null, options))
                .get();
        HttpLogger.log("bitmap.getByteCount()" + bitmap.getByteCount());
        try {
            arrayInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static byte[] bitmapToPngBytes(Bitmap src) {
        HttpLogger.log("bitmap" + src.getWidth() + " " + src.getHeight());
        HttpLogger.log("bitmap.getByteCount()" + src.getByteCount());
        int bitmapBytes = src.getByteCount();
        // Pre-sizes the buffer to the bitmap's in-memory byte count; toByteArray returns only the
        // bytes actually written.
        ByteArrayOutputStream out = new ByteArrayOutputStream(bitmapBytes);
        // PNG is lossless, so the quality argument of 100 has no effect.
        src.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
