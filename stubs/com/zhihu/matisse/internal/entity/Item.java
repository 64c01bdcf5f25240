// Stand-in written for this app: a small replacement of the Matisse image picker (picks images and returns their Uris; not served by any registry).
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** One image of the device's media store. */
public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    /** In bytes. */
    public final long size;
    public final long duration;

    public Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        this.size = size;
        this.duration = duration;
    }

    public Uri getContentUri() {
        return uri;
    }
}
