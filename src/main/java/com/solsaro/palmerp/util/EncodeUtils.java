/*
 * Converts between URIs, file paths, Base64 text, gzip-compressed strings and bitmaps.
 * getPathFromUri and getMediaPathFromUri run the same steps: a file URI yields its path, a content
 * URI is queried for the MediaStore DATA column, and if neither gives a path, the URI's last
 * segment is looked for in the public Pictures folder and then in the app's own Pictures folder.
 * compressToBase64 and decompressFromBase64 are inverse steps, gzip then Base64 and back, both
 * using Android's Base64 DEFAULT flags. Most failures are caught, logged and returned as null.
 */
package com.solsaro.palmerp.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.solsaro.epcmobile.http.HttpLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class EncodeUtils {

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String filePath = null;
        String scheme = uri.getScheme();
        // A URI with no scheme is treated like a file URI and its path is used as is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            //Uri: file:///storage/41B7-12F1/DCIM/Camera/IMG_20180211_095139.jpg
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            //Uri: content://media/external/images/media/309
            String[] filePathColumn = new String[]{MediaStore.Images.ImageColumns.DATA};
            // Only the DATA column is requested; a null cursor, no rows or a missing column leave
            // filePath null for the fallback below.
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {

                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                // Closed whether or not a row was found; only the first row is read.
                cursor.close();
            }
        }
        // Also runs for content URIs whose DATA value is empty.
        if (TextUtils.isEmpty(filePath) && uri != null) {
            String uriPath = uri.toString();
            // Keeps the leading slash, so ".../media/309" gives "/309", which File(parent, child)
            // still resolves inside the parent folder.
            String photoPath = uriPath.substring(uriPath.lastIndexOf("/"));
            File mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(mPath, photoPath);
            if (file.exists()) {
                filePath = file.getAbsolutePath();
            } else {
                //这里是图片的存储路径
                mPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                file = new File(mPath, photoPath);
                // Unlike the public-folder branch, this path is returned without checking that the
                // file exists.
                filePath = file.getAbsolutePath();
            }
        }
        return filePath;
    }

    public static String encodeFileToBase64(File file) {
        String base64Str = null;
        FileInputStream inputFile = null;
        try {
            inputFile = new FileInputStream(file);
            // The buffer is sized from available() and only the count returned by the single read
            // is encoded; any failure is printed and null returned.
            byte[] buffer = new byte[inputFile.available()];
            int read = inputFile.read(buffer);
            base64Str = Base64.encodeToString(buffer, 0, read, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputFile != null) {
                try {
                    inputFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64Str;
    }

    /**
     * 对字符串进行压缩(gzip)，并以Base64编码
     */
    public static String compressToBase64(String str) {
        // Null and "" both return null rather than an empty encoding.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        byte[] bytes = null;
        try {
            gzip = new GZIPOutputStream(bos);

            // getBytes() uses the platform default charset, UTF-8 on Android, which matches the
            // UTF-8 decoding in decompressFromBase64.
            gzip.write(str.getBytes());
            // Closing the gzip stream writes its trailer; reading bos before this would give
            // incomplete gzip data.
            gzip.close();

            bytes = bos.toByteArray();
            bos.flush();
            bos.close();

            // DEFAULT inserts line breaks into long output.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将Base64字符串转成Bitmap
     */
    public static Bitmap decodeBase64ToBitmap(String base64String) {
        Bitmap bitmap = null;
        try {
            // Invalid Base64 or null input throws and is caught, and bytes that are not a
            // decodable image make decodeByteArray return null; either way the caller gets null.
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取Media的路径
     */
    public static String getMediaPathFromUri(Context context, Uri uri) {
        // Same steps and results as getPathFromUri.
        if (uri == null) {
            return null;
        }
        String filePath = null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            //Uri: file:///storage/41B7-12F1/DCIM/Camera/IMG_20180211_095139.jpg
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            //Uri: content://media/external/images/media/309
            String[] filePathColumn = new String[]{MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {

                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(filePath) && uri != null) {
            String uriPath = uri.toString();
            String photoPath = uriPath.substring(uriPath.lastIndexOf("/"));
            File mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(mPath, photoPath);
            if (file.exists()) {
                filePath = file.getAbsolutePath();
            } else {
                //这里是图片的存储路径
                mPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                file = new File(mPath, photoPath);
                filePath = file.getAbsolutePath();
            }
        }
        return filePath;
    }

    public static String decompressFromBase64(String str) {
        if (str == null) {
            return null;
        }
        // Decoding sits outside the try, so malformed Base64 throws IllegalArgumentException to
        // the caller instead of returning null.
        byte[] bytes = Base64.decode(str, Base64.DEFAULT);
        ByteArrayInputStream bis = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream bos = null;
        String result = null;
        try {
            bis = new ByteArrayInputStream(bytes);
            // Throws IOException when the bytes are not gzip data; that is logged and leaves
            // result null.
            gzip = new GZIPInputStream(bis);
            bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            // Copies the inflated bytes in 1024-byte chunks until the stream ends.
            while ((len = gzip.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            // The collected bytes are decoded as UTF-8.
            result = new String(bos.toString("UTF-8"));
        } catch (IOException e) {
            HttpLogger.logError("对字符串进行解密解压操作失败：", e);
        } finally {
            // Each stream is closed in its own try, so one failing close does not skip the others.
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    HttpLogger.logError("对字符串进行解密解压操作，关闭压缩流失败：", e);
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    HttpLogger.logError("对字符串进行解密解压操作，关闭输入流失败：", e);
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    HttpLogger.logError("对字符串进行解密解压操作，关闭输出流失败：", e);
                }
            }
        }
        // The decompressed text, or null on failure, is logged in full.
        HttpLogger.log(result);
        return result;
    }
}
