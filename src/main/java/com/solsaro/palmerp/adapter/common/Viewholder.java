/*
 * Caches the child views of one list row for an adapter that reuses rows through a convertView.
 * get either inflates a new row and stores the holder as that row's tag, or reads the holder back
 * from a reused row's tag. getView then finds each child by id once and keeps it. The set methods
 * look up a child, change it and return the holder so calls can be chained.
 */
package com.solsaro.palmerp.adapter.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class Viewholder {
    /**
     * Children keyed by view id, filled lazily by getView; an id that findViewById did not find is
     * stored as null, so it is searched again on the next call.
     */
    private final SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;

    private Viewholder(Context context, ViewGroup parent, int layoutId,
                       int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // get depends on this tag to recover the holder from a reused view; a convertView whose
        // tag is not a Viewholder makes the cast in get throw.
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static Viewholder get(Context context, View convertView,
                                   ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new Viewholder(context, parent, layoutId, position);
        }
        // On reuse the stored position is updated, so getPosition gives the position the view
        // is now bound to.
        Viewholder holder = (Viewholder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: a wrong T shows up as a ClassCastException at the caller's assignment,
        // e.g. setText on an id that is an ImageView.
        return (T) view;
    }

    public Viewholder setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    public Viewholder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public Viewholder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
