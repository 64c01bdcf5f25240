// Stand-in written for this app: a small replacement of the Matisse image picker (picks images and returns their Uris; not served by any registry).
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/** A rule that can refuse an item of some kinds, with the reason shown to the user. */
public abstract class Filter {
    public static final int K = 1024;

    /** The kinds of file this rule looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** The reason the item is refused, or null when it may be picked. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item is of a kind this rule looks at. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}
