/*
 * Lists function entries as rows with an icon, a name and an add button. The constructor takes the
 * caller's list by reference, with no copy, so the caller changes rows by changing that list and
 * then calling one of the adapter's notify methods. onBindViewHolder fills a row from its entry. A
 * tap on the row goes to onItemClick and a tap on the add icon goes to onClickAdd of the single
 * registered OnItemClick.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页功能列表
 *
 */

public class SaleManagerNewAdapter extends RecyclerView.Adapter<SaleManagerNewAdapter.ViewHolder> {
    private Context context;
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> list = new ArrayList<>();
    private OnItemClick onItemClick;

    public SaleManagerNewAdapter(Context context, List<MainUserModelVO.ContentBean.FunctionListBeanX> mlist) {
        super();
        this.context = context;
        // The list must not be null, since getItemCount calls size on it.
        this.list = mlist;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainUserModelVO.ContentBean.FunctionListBeanX functionListBean = list.get(position);
        holder.tvName.setText(functionListBean.getFunctionName());
        String functionCode = functionListBean.getFunctionCode();
        // Three codes each select an icon; for any other code the image keeps the drawable the
        // view already holds.
        switch (functionCode) {
            case "300100":
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_speedy_sale_image));
                break;
            case "300101":
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_back_sale_image));
                break;
            case "300102":
                holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_purchase_image));
                break;
        }
        // Both listeners use the one OnItemClick set through setOnItemClick and read it at tap
        // time. The row and the add icon report the same captured entry to different callbacks.
        holder.rllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(functionListBean);
            }
        });
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onClickAdd(functionListBean);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sale_managr_new, parent, false);
        return new ViewHolder(rootView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.rll_item)
        RelativeLayout rllItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Implementers get the add-icon tap and the row tap separately, each with the entry of the
     * tapped row.
     */
    public interface OnItemClick {
        void onClickAdd(MainUserModelVO.ContentBean.FunctionListBeanX model);

        void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX model);
    }
}
