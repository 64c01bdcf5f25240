package com.solsaro.palmerp.ui.chat.util;

import android.content.Context;
import android.graphics.Point;

import c.i.a.b.a_2;
import c.i.a.b_2;
import c.i.a.c.c.d_2;

import com.solsaro.frontpalmerp.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.e_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Rejects GIFs that are narrower or shorter than the minimum, or larger than the byte limit.
 */
public class GifSizeFilter extends a_2 {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public Set<b_2> constraintTypes() {
        // Limits this filter to the GIF type only.
        return new HashSet<b_2>() {{
            add(b_2.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, e_2 item) {
        // Items this filter does not apply to pass through with a null cause.
        if (!needFiltering(context, item)) {
            return null;
        }

        Point size = d_2.a(context.getContentResolver(), item.a());
        // One failing bound is enough to reject; a size exactly at a limit is accepted.
        if (size.x < mMinWidth || size.y < mMinHeight || item.d > mMaxSize) {
            return new IncapableCause(1, context.getString(R.string.error_gif,
                    mMinWidth, String.valueOf(d_2.a(mMaxSize))));
        }

        return null;
    }
}
