/*
 * Shows a list of TransferInAddListShowVO.ContentBean items in a RecyclerView, one row per bean.
 * onCreateViewHolder inflates the row layout, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder copies the bean's merchant, warehouse, amount, price and part fields into those
 * views. It also sets a row click that reports the position to the callback given at construction.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;

import java.util.List;

public class TransferInAddListAdapter extends RecyclerView.Adapter<TransferInAddListAdapter.ViewHolder>{
    private Context context;
    /**
     * Receives the adapter position of a clicked row through onitemclick.
     */
    OnItemClickListener kufangCheckCallBack;
    /**
     * Stored by reference and read on every count and bind, so changes the caller makes to this
     * list appear once the RecyclerView rebinds.
     */
    private List<TransferInAddListShowVO.ContentBean> list;

    public TransferInAddListAdapter(Context context, List<TransferInAddListShowVO.ContentBean> list, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so onBindViewHolder is never reached and list.get never
        // runs on null.
        if (list != null) {
            return this.list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {
        TransferInAddListShowVO.ContentBean contentBean = list.get(position);
        holder.tvMchName.setText(contentBean.getOutMerchantName());
        holder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
        // String.valueOf turns the amount into text first; if the getter returned an int, passing
        // it to setText directly would select the resource-id overload.
        holder.tvKeNum.setText(String.valueOf(contentBean.getCanAllotOutAmount()));
        holder.tvBenNum.setText(String.valueOf(contentBean.getCanSaleAmount()));
        // Price text comes from the static PriceFormatter.twoDecimalFormat instance.
        holder.tvJiaNum.setText(PriceFormatter.twoDecimalFormat.format(contentBean.getDefaultAllocationPrice()));

        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvBrandName.setText(contentBean.getBrandName());
        holder.tvSpecName.setText(contentBean.getSpec());
        // A new listener replaces the previous one each time a recycled row is bound, so the row
        // reports its latest bound position.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound, not re-read at click
                // time.
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public TransferInAddListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies layout params for the inflated root.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_transfer_in_add_list, parent, false);
        return new TransferInAddListAdapter.ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_jia_num)
        TextView tvJiaNum;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_ben_num)
        TextView tvBenNum;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View inflate) {
            super(inflate);
            // ButterKnife.bind finds the matching _ViewBinding class for this holder and fills
            // every @BindView field from the row view.
            ButterKnife.bind(this, inflate);
        }
    }
}
