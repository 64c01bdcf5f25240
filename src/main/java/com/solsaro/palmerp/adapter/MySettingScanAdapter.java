/*
 * Shows a list of functions, each row with its name and a selected or unselected icon taken from
 * the bean's select flag. The adapter never changes that flag itself. A tap only reports the row
 * position to the callback given at construction. The caller must update the bean and redraw
 * before the icon changes.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.List;

public class MySettingScanAdapter extends RecyclerView.Adapter<MySettingScanAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes the caller makes to these beans show after the next notify.
     */
    List<MainUserModelVO.ContentBean.FunctionListBeanX> data;
    private Context context;
    private OnItemIndexClickListener kufangCheckCallBack;

    public MySettingScanAdapter(Context context, List<MainUserModelVO.ContentBean.FunctionListBeanX> data, OnItemIndexClickListener callBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = callBack;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX functionBean = data.get(position);

        // Both icons are set explicitly, because a reused holder may still show the other state.
        if (functionBean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.icon_xuanzhong_dx);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.icon_weixuanzhong_dx);
        }
        holder.tvItemName.setText(functionBean.getFunctionName());
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This adapter always passes 0 as the second argument; the position is the one
                // captured when the row was bound.
                kufangCheckCallBack.onitemclick(position,0);
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mysetting_scan, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
