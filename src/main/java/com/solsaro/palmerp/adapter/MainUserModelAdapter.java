/*
 * Binds a caller-owned list of function beans into the function cell. Each icon comes from
 * WarehouseMessageRoutes.messageModels, keyed by the bean's function code. Taps pass the adapter
 * position to an OnItemClickListener that must be supplied, and the caller maps that position back
 * to its own list. The inflater is built once from the constructor's context and reused for every
 * row.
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
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.constant.WarehouseMessageRoutes;
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.List;

/**
 * Grid of the warehouse functions the user may use, in MainFunctionAdapter's cell: the icon comes
 * from the warehouse route table by function code (none for a code it lacks), and a tap reports
 * the position.
 */
public class MainUserModelAdapter extends RecyclerView.Adapter<MainUserModelAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> data;
    private Context context;
    private OnItemClickListener recycleViewCallback;

    public MainUserModelAdapter(Context context, List<MainUserModelVO.ContentBean.FunctionListBeanX> data, OnItemClickListener recycleViewCallback) {
        // The inflater is created once here rather than taken from the parent on each
        // onCreateViewHolder call.
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = mInflater.inflate(R.layout.item_main_user_model, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        MainUserModelVO.ContentBean.FunctionListBeanX bean = data.get(position);
        viewHolder.tvModelName.setText(bean.getFunctionName());
        // A function code with no entry in the route table gives null here.
        MessageModel messageModel = WarehouseMessageRoutes.messageModels.get(bean.getFunctionCode());
        // The icon is cleared when no route exists. Otherwise a recycled holder would keep the
        // previous function's icon.
        if (messageModel != null) {
            viewHolder.ivModelImg.setImageResource(messageModel.getSmallImage());
        } else {
            viewHolder.ivModelImg.setImageDrawable(null);
        }
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call has no null check, so the listener given to the constructor must be
                // non-null.
                recycleViewCallback.onitemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against it.
        return data == null ? 0 : data.size();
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
}
