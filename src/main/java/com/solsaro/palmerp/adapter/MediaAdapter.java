/*
 * Shows the list's Uris as picture cells followed by one add cell, so the count is always one more
 * than the list size. Both kinds of cell use the same item layout; onBindViewHolder tells them
 * apart by position and sets the image, the delete mark and the click handler to match. Deleting
 * removes the Uri from the adapter's own list and redraws. New pictures are requested through
 * OnAddMediaListener, and the screen adds them with addList or getList and then notifies.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solsaro.frontpalmerp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a form: the chosen pictures (local or server Uris), each with a delete mark,
 * then an add cell that asks the screen to pick more. The screen keeps its own limit on the count.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    /**
     * These are the view types: TYPE_ADD is only the position just past the last picture.
     */
    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_ADD = 1;

    private Context context;
    /**
     * 1: the pictures of a delivery; 2: the pictures of a part, where server pictures come first.
     * Both show the same grid.
     */
    private int type;
    /**
     * The list starts empty and is never replaced, so references obtained from getList stay valid.
     */
    private List<Uri> list = new ArrayList<>();
    private OnAddMediaListener onAddMediaListener;
    private OnItemClickListener onItemClickListener;

    public MediaAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * The list shown; callers read it and may add to it, then call notifyDataSetChanged.
     */
    public List<Uri> getList() {
        return list;
    }

    /**
     * 追加选中的图片
     */
    public void addList(List<Uri> uris) {
        // A null argument adds nothing, duplicates are kept, and nothing is redrawn here.
        if (uris != null) {
            list.addAll(uris);
        }
    }

    public void addMediaPic(OnAddMediaListener onAddMediaListener) {
        this.onAddMediaListener = onAddMediaListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // 最后一格是添加
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 pictures, positions 0 to 2 are TYPE_MEDIA and position 3 is TYPE_ADD.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // This clears any Glide load still aimed at this holder from a picture it showed
            // before, so that load cannot overwrite the add icon.
            Glide.with(context).clear(holder.ivMedia);
            holder.ivMedia.setImageResource(android.R.drawable.ic_input_add);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivMedia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddMediaListener != null) {
                        onAddMediaListener.onaddMedia();
                    }
                }
            });
            return;
        }
        Glide.with(context).load(list.get(position)).into(holder.ivMedia);
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The adapter position is read at tap time, so it reflects any deletions made
                    // since the bind.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives -1 while the holder is detached from its data. The
                // range check also excludes the add cell's index, so only a real picture index is
                // removed.
                int index = holder.getAdapterPosition();
                if (index >= 0 && index < list.size()) {
                    list.remove(index);
                    notifyDataSetChanged();
                }
            }
        });
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMedia;
        ImageView ivDelete;

        MediaViewHolder(View view) {
            super(view);
            ivMedia = view.findViewById(R.id.iv_media);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }

    public interface OnAddMediaListener {
        void onaddMedia();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
