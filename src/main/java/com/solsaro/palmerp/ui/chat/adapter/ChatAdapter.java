/*
 * Shows a list of Message objects in rows that are all inflated from one layout resource, caching
 * that layout's subviews in a ViewHolder kept in the row's tag. For each row, getView hands the
 * holder to Message.showMessage, which decides what the panels and labels display. getView then
 * loads an avatar into the right-hand image for the user's own messages and into the left-hand
 * image for other messages. The two avatar URLs are set later through addleftAvatar and
 * addrightAvatar, and each call triggers a redraw so that rows already shown pick up the image.
 */
package com.solsaro.palmerp.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.viewfeatures.CircleImageView;
import com.solsaro.palmerp.util.ImageUtils;

import java.util.List;

public class ChatAdapter extends ArrayAdapter<Message> {

    private final String TAG = "ChatAdapter";
    private int resourceId;
    private ImageLoader imageLoader;
    /**
     * view and viewHolder are overwritten on every getView call, so they only describe the row
     * that is currently being bound.
     */
    private ViewHolder viewHolder;
    private View view;
    /**
     * The URL for messages that are not the user's own; while it is null or empty, no left avatar
     * is loaded.
     */
    private String leftAvatar;
    private String rightAvatar;

    /**
     * The URL is stored first, and notifyDataSetChanged then makes visible rows rebind and load
     * it.
     */
    public void addleftAvatar(String url) {
        leftAvatar = url;
        notifyDataSetChanged();
    }

    public void addrightAvatar(String url) {
        rightAvatar = url;
        notifyDataSetChanged();
    }

    /**
     * The holder is passed to Message.showMessage, which sets these fields itself, so these public
     * fields are the interface between the adapter and the message types.
     */
    public class ViewHolder {

        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public ProgressBar sending;
        public ImageView error;
        public TextView sender;
        public TextView systemMessage;
        public TextView rightDesc;
        public TextView messageUnRead;
        public TextView messageRead;
        public CircleImageView leftAvatar;
        public CircleImageView rightAvatar;
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;

    }

    /**
     * The resource must contain every view id that getView looks up.
     */
    public ChatAdapter(Context context, int resource, List<Message> objects) {
        super(context, resource, objects);
        imageLoader = ImageLoader.getInstance();
        resourceId = resource;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup group) {

        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // Because the layout is inflated with a null parent, the layout_* attributes on its
            // root element are not applied against the list.
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();

            viewHolder.leftMessage = (RelativeLayout) view.findViewById(R.id.leftMessage);
            viewHolder.rightMessage = (RelativeLayout) view.findViewById(R.id.rightMessage);

            viewHolder.leftPanel = (RelativeLayout) view.findViewById(R.id.leftPanel);
            viewHolder.rightPanel = (RelativeLayout) view.findViewById(R.id.rightPanel);
            viewHolder.sending = (ProgressBar) view.findViewById(R.id.sending);
            viewHolder.error = (ImageView) view.findViewById(R.id.sendError);
            viewHolder.sender = (TextView) view.findViewById(R.id.sender);
            viewHolder.rightDesc = (TextView) view.findViewById(R.id.rightDesc);
            viewHolder.systemMessage = (TextView) view.findViewById(R.id.systemMessage);
            viewHolder.messageUnRead = (TextView) view.findViewById(R.id.messageUnRead);
            viewHolder.messageRead = (TextView) view.findViewById(R.id.messageRead);

            viewHolder.leftAvatar = (CircleImageView) view.findViewById(R.id.leftAvatar);
            viewHolder.rightAvatar = (CircleImageView) view.findViewById(R.id.rightAvatar);
            view.setTag(viewHolder);
        }
        // When the position is out of range, the row is returned unchanged, so a recycled row
        // keeps whatever it showed before.
        if (position < getCount()) {
            Message data = getItem(position);
            data.showMessage(viewHolder, getContext());

            // Only the side that matches the sender gets an avatar; when that URL is empty, no
            // load starts and the image view keeps its current content.
            if (data.isSelf()) {
                if (!TextUtils.isEmpty(rightAvatar)) {
                    ImageUtils.loadImageOptional(viewHolder.rightAvatar.getContext(), rightAvatar, viewHolder.rightAvatar, false);
                }
            } else {
                if (!TextUtils.isEmpty(leftAvatar)) {
                    ImageUtils.loadImageOptional(viewHolder.leftAvatar.getContext(), leftAvatar, viewHolder.leftAvatar, false);
                }
            }
        }
        return view;
    }


}
