/*
 * Fills a RecyclerView with transfer-out detail lines, one row per bean in the list given to the
 * constructor. onCreateViewHolder inflates a row, and the holder binds its views. onBindViewHolder
 * then copies the bean at that position into the row: it marks selected rows, adds a trailing icon
 * to the position text when the bean has more, and shows a shortage mark. Row taps go to the
 * shared callback with the position and action code 0. The list is stored by reference, not
 * copied, so the caller changes it in place and tells the adapter. The contract status from
 * setContractStatus is read only while binding.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.TransferOutDetailVO;

import java.util.List;

public class TransferOutDetailAdapter extends RecyclerView.Adapter<TransferOutDetailAdapter.MyViewHolder> {
    /**
     * Backing rows in display order. getItemCount calls size() on it every time, so it must not be
     * null.
     */
    List<TransferOutDetailVO.ContentBean> data;
    private Context context;
    /**
     * Receives every row tap. A null callback would throw only when a row is tapped, not at
     * construction.
     */
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * Status of the whole contract, null until setContractStatus is called. With null,
     * TextUtils.equals is false, so every shortage mark stays hidden.
     */
    private String contractStatus;

    public TransferOutDetailAdapter(Context context, List<TransferOutDetailVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The bean is read fresh on each bind, so changes made to it in place show once the row is
        // bound again.
        TransferOutDetailVO.ContentBean bean = data.get(position);
        holder.tvOrderSn.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        // Brand and quality are joined with a slash. A null value becomes the text "null" through
        // string concatenation.
        holder.tvBrandName.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        holder.tvSpec.setText(bean.getSpec());
        holder.tvWarehouseName.setText(bean.getOutWarehouseName());
        holder.tvWarehousePosition.setText(bean.getOutPositionName());
        holder.tvShuyuShop.setText(bean.getMerchantName());
        // Amounts pass through String.valueOf so the number itself is the text shown.
        holder.tvNumKe.setText(String.valueOf(bean.getCanAllotOutAmt()));
        holder.tvNumShen.setText(String.valueOf(bean.getContractAmount()));
        holder.tvNumChu.setText(String.valueOf(bean.getConfirmAmount()));
        holder.tvTotalPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getContractPrice()));
        holder.tvTotalChuPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(bean.getConfirmPrice()));
        // The position reported is the one captured during this bind call. The second argument, 0,
        // identifies a whole-row tap.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,0);
            }
        });
        // Both branches set a background because holders are reused. Without the else branch, a
        // recycled row would keep an earlier row's highlight.
        if (bean.isSelect()) {
            holder.llRootView.setBackground(context.getResources().getDrawable(R.drawable.red_bg));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
        if (bean.isMore()) {
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_duo);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvWarehousePosition.setCompoundDrawables(null, null, drawable, null);
        } else {
            // The icon is removed explicitly so a reused row does not carry it over.
            holder.tvWarehousePosition.setCompoundDrawables(null, null, null, null);
        }
        // Shortage applies only when the contract status equals "D045002" and less can be allotted
        // than the contract asks for. For example, 3 against 5 shows the mark, while 5 against 5
        // hides it.
        if (bean.getCanAllotOutAmt()<bean.getContractAmount()&&TextUtils.equals("D045002",contractStatus)){
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        }else {
            holder.ivPartNotEnough.setVisibility(View.GONE);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the layout params from the item's root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_out_detail, parent, false);
        TransferOutDetailAdapter.MyViewHolder holder = new TransferOutDetailAdapter.MyViewHolder(view);
        return holder;
    }

    /**
     * Fields are filled through ButterKnife.bind in the constructor and cleared again by the
     * matching binding's unbind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_warehouse_position)
        TextView tvWarehousePosition;
        @BindView(R.id.tv_shuyu_shop)
        TextView tvShuyuShop;
        @BindView(R.id.tv_num_ke)
        TextView tvNumKe;
        @BindView(R.id.tv_num_shen)
        TextView tvNumShen;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_total_chu_price)
        TextView tvTotalChuPrice;
        @BindView(R.id.ll_chu_price)
        LinearLayout llChuPrice;
        @BindView(R.id.tv_num_chu)
        TextView tvNumChu;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;

        public MyViewHolder(View view) {
            super(view);
            // After this call every field is non-null, or binding has already failed for a missing
            // view.
            ButterKnife.bind(this,view);
        }
    }

    /**
     * A new status takes effect only for rows bound after the call. Rows already on screen change
     * once they are rebound.
     */
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }
}
