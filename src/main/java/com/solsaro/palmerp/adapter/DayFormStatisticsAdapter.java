/*
 * Keeps its own list of function beans, which refreshList replaces, and binds each bean into the
 * main function cell showing only its name. A tap hands the bean itself, not a position, to the
 * listener when one is set. It uses the same cell as MainUserModelAdapter but sets no icon.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the report functions (营业日报) the user may open, in MainFunctionAdapter's cell; a tap
 * reports the function.
 */
public class DayFormStatisticsAdapter extends RecyclerView.Adapter<DayFormStatisticsAdapter.ViewHolder> {

    private Context context;
    /**
     * This list starts empty and is never replaced, so it is never null and getItemCount needs no
     * check.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> data = new ArrayList<>();
    private OnItemClick onItemClick;

    public DayFormStatisticsAdapter(Context context) {
        this.context = context;
    }

    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list) {
        // Clearing comes before adding, so a null argument leaves the list empty and the grid
        // blank.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Optional. While it is null, taps are ignored.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is shared with MainUserModelAdapter, so both grids have the same cell.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_user_model, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX bean = data.get(position);
        viewHolder.tvModelName.setText(bean.getFunctionName());
        // The listener receives the bean captured at bind time.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivModelImg;
        TextView tvModelName;
        LinearLayout llRootView;

        ViewHolder(View view) {
            super(view);
            ivModelImg = view.findViewById(R.id.iv_model_img);
            tvModelName = view.findViewById(R.id.tv_model_name);
            llRootView = view.findViewById(R.id.ll_root_view);
        }
    }

    public interface OnItemClick {
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data);
    }
}
