/*
 * Shows function entries as icon-and-name tiles and reports a tapped entry through the OnItemClick
 * callback. The adapter owns its list: addList appends and refreshList replaces. Both ignore null
 * and both notify the RecyclerView. Each bind sets the name, picks an icon from the function code,
 * and attaches a click handler that passes the bound entry.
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
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

public class FormStatisticsAdapter extends RecyclerView.Adapter<FormStatisticsAdapter.ViewHolder> {

    private Context context;
    private OnItemClick onItemClick;
    /**
     * The adapter's own list. Incoming entries are copied in with addAll, so later changes to a
     * caller's list do not show here.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    public FormStatisticsAdapter(Context context){
        this.context = context;
    }

    public void addList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list){
        if(list!=null){
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    public void refreshList(List<MainUserModelVO.ContentBean.FunctionListBeanX> list){
        if(list!=null){
            this.list.clear();
            this.list.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);
        holder.tvModelName.setText(functionListBean.getFunctionName());
        // Only the two codes below map to icons; other codes set no image in this method.
        switch (functionListBean.getFunctionCode()){
            case "400100":
                holder.ivModelImg.setImageResource(R.drawable.icon_xsetj);
                break;
            case "400101":
                holder.ivModelImg.setImageResource(R.drawable.icon_xsyyj);
                break;
        }

        // The listener captures this row's entry, so the callback receives the object rather than
        // a position. setOnItemClick must be called before any row can be tapped.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(functionListBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the constructor's context rather than the parent's, and does not attach
        // the view to the parent.
        View view = LayoutInflater.from(context)
            .inflate(R.layout.item_form_statistics, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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

    public interface OnItemClick{
        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX functionListBean);
    }

}
