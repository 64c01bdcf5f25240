// Stand-in written for this app: a small replacement of the BigImageViewPager library (a full-screen, zoomable preview of a list of images; not served by any registry).
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens a full-screen pager of images (urls or file paths) at the given index. */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private List<String> mImageList = new ArrayList<>();
    private int mIndex;
    private boolean mShowDownButton = true;
    private boolean mEnableClickClose = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        mImageList = imageList;
        return this;
    }

    public List<String> getImageList() {
        return mImageList;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public int getIndex() {
        return mIndex;
    }

    /** Shows a button that saves the shown image to the pictures folder. */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        mShowDownButton = showDownButton;
        return this;
    }

    public boolean isShowDownButton() {
        return mShowDownButton;
    }

    /** A tap on the image closes the preview. */
    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        mEnableClickClose = enableClickClose;
        return this;
    }

    public boolean isEnableClickClose() {
        return mEnableClickClose;
    }

    public void start() {
        if (mContext == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (mImageList == null || mImageList.isEmpty()) {
            throw new IllegalArgumentException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        }
        if (mIndex >= mImageList.size() || mIndex < 0) {
            throw new IllegalArgumentException("index out of range!");
        }
        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
