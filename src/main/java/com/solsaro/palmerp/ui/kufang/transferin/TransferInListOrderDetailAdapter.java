/*
 * Shows the part lines of a transfer-in order as swipeable rows and reports taps on each row to
 * one OnItemTripleClickListener. The adapter keeps the list it is given and reads it on every
 * count and bind. Each bind copies the bean's text and amounts into the row and picks the
 * selection icon from isSelect. It then shows or hides the delete, print and shortage views using
 * the order status and contract type stored by setStatus; both are null until setStatus runs.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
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
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class TransferInListOrderDetailAdapter extends RecyclerView.Adapter<TransferInListOrderDetailAdapter.ViewHolder>  {

    private List<TransferInListOrderDetailListVO.ContentBean> list;
    private Context context;
    /**
     * Receives every tap on a row; the third argument tells which view was hit.
     */
    OnItemTripleClickListener kufangCheckCallBack;
    /**
     * Order status code compared in onBindViewHolder; null until setStatus is called.
     */
    private String status;
    private LayoutInflater inflater;
    private String contractType;


    public TransferInListOrderDetailAdapter(Context context, List<TransferInListOrderDetailListVO.ContentBean> list, OnItemTripleClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position and
        // never calls get on null.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TransferInListOrderDetailListVO.ContentBean bean = list.get(position);
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvBrand.setText(bean.getBrandName());
        holder.tvSpec.setText(bean.getSpec());
        holder.tvWarehouseName.setText(bean.getPositionName());
        holder.tvShenNum.setText(String.valueOf(bean.getContractAmount()));//申请数量
        holder.tvJiaShenNum.setText(PriceFormatter.twoDecimalFormat.format(bean.getContractPrice()));//申请价格
        holder.tvDiaoNum.setText(String.valueOf(bean.getConfirmAmount()));//调拨数量
        holder.tvJiaDiaoNum.setText(PriceFormatter.twoDecimalFormat.format(bean.getConfirmPrice()));//调拨价格
        // The row total is confirmPrice times confirmAmount, e.g. 12.5 × 4 = 50.0, before
        // twoDecimalFormat formats it; the application price is not part of it.
        holder.tvTotalPrice.setText(PriceFormatter.twoDecimalFormat.format(bean.getConfirmPrice() * bean.getConfirmAmount()));//总金额
        // The icon is set on every bind because holders are recycled and would otherwise keep the
        // previous row's icon.
        holder.ivSelect.setImageResource(bean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
        // All four listeners pass the position captured at this bind and 0 as the second argument;
        // the third is 0 for the select icon, 1 for print, 2 for delete and 3 for the row itself.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,0);
            }
        });
        holder.tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,1);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,2);
            }
        });
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,0,3);
            }
        });
        // Delete shows only when status is D045002 and contractType is anything but D042005; with
        // status still null it stays hidden, while a null contractType does not block it. Both
        // branches set visibility because a recycled row keeps its last state.
        if (TextUtils.equals(status,"D045002")&&!TextUtils.equals("D042005",contractType)){//显示删除
            holder.tvDelete.setVisibility(View.VISIBLE);
        }else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Print is hidden only for status D045100; a null status leaves it visible.
        if (TextUtils.equals(status,"D045100")){
            holder.tvPrint.setVisibility(View.GONE);
        }else {
            holder.tvPrint.setVisibility(View.VISIBLE);
        }
        /**
         * 当可调拨数量＜申请数量，且配件状态为D045001或D045002时显示此角标
         */
        if(bean.getCanAllotOutAmt()<bean.getContractAmount()
                &&(TextUtils.equals("D045002",bean.getContractStatus()) || TextUtils.equals("D045001",bean.getContractStatus()))){
            // For example, 3 allocatable against 5 applied with contract status D045001 shows the
            // badge, while 5 against 5 hides it whatever the status.
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between rows.
            holder.ivPartNotEnough.setVisibility(View.INVISIBLE);
        }
        // The allocatable amount is shown as a raw number, unlike the prices, which go through
        // twoDecimalFormat.
        holder.tvCan.setText(String.valueOf(bean.getCanAllotOutAmt()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_list_order_detail, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Only stores the two codes; rows already on screen keep their old delete and print visibility
     * until they are bound again, so the rows need rebinding, for example through
     * notifyDataSetChanged, after this call.
     */
    public void setStatus(String status,String contractType) {
        this.status = status;
        this.contractType = contractType;
    }

    /**
     * The binding class assigns these fields directly, so they cannot be private and their names
     * must match the generated binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;
        @BindView(R.id.tv_jia_shen_num)
        TextView tvJiaShenNum;
        @BindView(R.id.tv_diao_num)
        TextView tvDiaoNum;
        @BindView(R.id.tv_jia_diao_num)
        TextView tvJiaDiaoNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;
        @BindView(R.id.tv_can)
        TextView tvCan;

        public ViewHolder(View view) {
            super(view);
            // Looks up the generated TransferInListOrderDetailAdapter$ViewHolder_ViewBinding and
            // fills every @BindView field above from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
