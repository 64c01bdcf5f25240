/*
 * Shows part-group names as selectable rows and reports taps by position. Each row's background
 * reflects its bean's isSelect flag. A tap hands the row position to the OnItemClickListener, so
 * the caller updates the selection in the shared list and refreshes the adapter. The adapter
 * itself never changes isSelect.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.VinPartGroupNameBean;

import java.util.List;

public class VinPartGroupNameAdapter extends RecyclerView.Adapter<VinPartGroupNameAdapter.MyViewHolder> {

    private Context context;
    /**
     * Receives onitemclick with the tapped row's adapter position. It is called without a null
     * check, so a null listener throws on the first tap.
     */
    private OnItemClickListener kufangCheckCallBack;
    private List<VinPartGroupNameBean.ContentBean> list;

    public VinPartGroupNameAdapter(Context context,
                                   OnItemClickListener kufangCheckCallBack,
                                   List<VinPartGroupNameBean.ContentBean> list) {
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.list = list;
    }

    @Override
    public VinPartGroupNameAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This inflates through the parent's context, not the stored context field. The field is
        // used only for colour lookups.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_edit_name, parent, false));
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(VinPartGroupNameAdapter.MyViewHolder holder, int position) {
        VinPartGroupNameBean.ContentBean contentBean = list.get(position);
        holder.tvPartName.setText(contentBean.getPartgroup_name());
        // The position is stored as the view's tag and read back when the view is clicked. Each
        // bind overwrites it, so a recycled row reports its current position. For example, a view
        // rebound from position 7 to position 2 reports 2.
        holder.llRootView.setTag(position);
        // A new listener replaces the old one on every bind. The cast back to Integer depends on
        // the tag set just above.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick((Integer) v.getTag());
            }
        });
        // Both branches set a colour, so a recycled row does not keep the highlight of the row it
        // showed before.
        if (contentBean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
    }
}
