/*
 * Shows one tile per MainFunctionListVO.ContentBean: the bean's name becomes the label, and its
 * function code picks a small icon from WarehouseMessageRoutes.messageModels. A tap on the tile's
 * root reports the adapter position to the OnItemClickListener.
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
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.constant.WarehouseMessageRoutes;
import com.solsaro.palmerp.vo.MainFunctionListVO;

import java.util.List;

public class MainFunctionAdapter extends RecyclerView.Adapter<MainFunctionAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<MainFunctionListVO.ContentBean> data;
    private Context context;
    private OnItemClickListener recycleViewCallback;


    public MainFunctionAdapter(Context context, List<MainFunctionListVO.ContentBean> data, OnItemClickListener recycleViewCallback) {
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
        this.recycleViewCallback = recycleViewCallback;
    }

    @Override
    public MainFunctionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Attached later by RecyclerView, so the false flag only borrows the parent's layout
        // params.
        View v = mInflater.inflate(R.layout.item_main_user_model, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final MainFunctionListVO.ContentBean bean = data.get(position);

        viewHolder.tvModelName.setText(bean.getFunctionName());
        // The function code is used as a key into messageModels. If the lookup returns null for a
        // code, calling getSmallImage throws NullPointerException during binding.
        viewHolder.ivModelImg.setImageResource(WarehouseMessageRoutes.messageModels.get(bean.getFunctionCode()).getSmallImage());
        // The position is captured when the tile is bound and passed as is to onitemclick.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewCallback.onitemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; ButterKnife
     * fills its three fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_model_img)
        ImageView ivModelImg;
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
