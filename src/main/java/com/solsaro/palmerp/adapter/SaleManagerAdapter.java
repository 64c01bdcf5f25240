/*
 * Shows one image button per function entry in a RecyclerView. Callers fill the adapter's own list
 * through addList or refreshList, onCreateViewHolder inflates a row, and onBindViewHolder picks
 * the image from the entry's function code and sends taps to the OnItemClick listener. Entries are
 * copied into the adapter's list, so later additions to the caller's list do not show. Register
 * the listener with setOnItemClick before any row can be tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页功能适配器
 *
 */

public class SaleManagerAdapter extends RecyclerView.Adapter<SaleManagerAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until a list is added.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    private OnItemClick onItemClick;

    public SaleManagerAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Appends, e.g. 3 rows plus a list of 2 gives 5 rows; a null list is ignored and nothing is
     * redrawn.
     */
    public void addList(List<MainUserModelVO.ContentBean.FunctionListBeanX> mlist) {
        if (mlist != null) {
            list.addAll(mlist);
            notifyDataSetChanged();
        }

    }

    /**
     * Replaces the contents, e.g. 3 rows become 2 for a list of 2; an empty list clears all rows,
     * while null leaves them untouched.
     */
    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> mlist) {
        if (mlist != null) {
            list.clear();
            list.addAll(mlist);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);
        String functionCode = functionListBean.getFunctionCode();
        // Only the two listed codes set an image; for any other code the view keeps whatever
        // drawable it already holds.
        switch (functionCode) {
            case "300100":
                holder.ivSaleManager.setImageDrawable(context.getResources().getDrawable(R.drawable.button_kuaijiexiaoshou));
                break;
            case "300101":
                holder.ivSaleManager.setImageDrawable(context.getResources().getDrawable(R.drawable.button_xiaoshoutuihuo));
                break;
        }
        // The listener field is read when the image is tapped, not when the row is bound, so
        // setOnItemClick must have run by then; the final entry is captured for the callback.
        holder.ivSaleManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(functionListBean);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sale_manager, parent, false);
        return new ViewHolder(rootView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sale_manager)
        ImageView ivSaleManager;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX model);
    }
}
