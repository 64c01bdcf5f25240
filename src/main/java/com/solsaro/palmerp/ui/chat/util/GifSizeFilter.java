/*
 * Rejects GIFs in the Matisse picker that are narrower or shorter than a minimum or larger than a
 * byte limit. constraintTypes limits the filter to GIF. filter returns null to accept an item, or
 * an IncapableCause with a formatted error message to reject it.
 */
package com.solsaro.palmerp.ui.chat.util;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import com.solsaro.frontpalmerp.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // needFiltering in the base class checks the item against constraintTypes; items it
        // excludes are accepted without reading their bounds.
        if (!needFiltering(context, item)) {
            return null;
        }

        // Reads the image's pixel bounds through the content resolver from the item's URI.
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Any one failing check rejects, and values equal to a limit pass; e.g. with limits 320,
        // 320 and 5 MB, a 400x300 GIF fails on height.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            return new IncapableCause(1, context.getString(R.string.error_gif,
                    mMinWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(mMaxSize))));
        }

        return null;
    }
}
