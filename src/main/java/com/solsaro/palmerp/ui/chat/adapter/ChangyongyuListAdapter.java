/*
 * Lists ChangyongyuModel entries as rows that show each entry's content, and routes clicks on each
 * row's delete and edit views to one shared ChangyongyuClickListener. getView reuses recycled rows
 * through a ViewHolder stored in the row's tag, then writes the row's position into the tags of
 * the delete and edit views. ChangyongyuClickListener reads that tag back when a click happens, so
 * subclasses receive the position of the clicked row without any lookup.
 */
package com.solsaro.palmerp.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.chat.model.ChangyongyuModel;

import java.util.List;

public class ChangyongyuListAdapter extends BaseAdapter {

    private Context context;
    private List<ChangyongyuModel> data;
    private ChangyongyuClickListener changyongyuClickListener;

    public ChangyongyuListAdapter(Context context, List<ChangyongyuModel> data, ChangyongyuClickListener changyongyuClickListener) {
        this.context = context;
        this.data = data;
        this.changyongyuClickListener = changyongyuClickListener;
    }

    @Override
    public int getCount() {
        // The adapter keeps the list reference it was given, so a null list makes this and every
        // other data access throw.
        return data.size();
    }

    @Override
    public ChangyongyuModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever entries are inserted, removed or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled row to reuse; the holder saved in
        // the tag lets later binds skip the findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_changyongyu_list, parent, false);
            viewHolder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.tvSetTop = (TextView) convertView.findViewById(R.id.tv_set_top);
            viewHolder.tvHasSetTop = (TextView) convertView.findViewById(R.id.tv_has_set_top);
            viewHolder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
            viewHolder.tvEdit = (TextView) convertView.findViewById(R.id.tv_edit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ChangyongyuModel changyongyuModel = data.get(position);
        viewHolder.tvContent.setText(changyongyuModel.getContent());

        // The position tag is rewritten on every bind because a recycled row may still carry the
        // position it had before; the listener reads the tag at click time, not at bind time.
        viewHolder.tvDelete.setTag(position);
        viewHolder.tvDelete.setOnClickListener(changyongyuClickListener);
        viewHolder.tvEdit.setTag(position);
        viewHolder.tvEdit.setOnClickListener(changyongyuClickListener);
        return convertView;
    }

    /**
     * One instance is attached to many views, so it can keep no per-row state and must rely on
     * each view's tag. onClick casts the tag to Integer, so any view it is attached to must carry
     * an Integer tag; a missing tag fails when it is unboxed.
     */
    public abstract static class ChangyongyuClickListener implements View.OnClickListener{

        public abstract void myOnClick(int position, View view);

        @Override
        public void onClick(View view) {
            myOnClick((Integer) view.getTag(), view);
        }
    }

    static class ViewHolder {
        TextView tvContent;
        TextView tvSetTop;
        TextView tvHasSetTop;
        TextView tvDelete;
        TextView tvEdit;
    }
}
