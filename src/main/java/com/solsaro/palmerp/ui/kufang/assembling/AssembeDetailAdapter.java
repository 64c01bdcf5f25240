/*
 * Fills one card per list entry with the entry's part details, a required amount, inventory, a
 * shortage, cost and a percentage. The required amount, shortage and percentage are scaled by a
 * single multiplier that every row shares. The caller owns both the list and the multiplier, and
 * setNeedBeiNum stores a new value and rebinds all rows. Tapping a card reports the row position
 * with op 0 to the listener passed in.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.AssembleListVO;

import java.util.List;

public class AssembeDetailAdapter extends RecyclerView.Adapter<AssembeDetailAdapter.MyViewHolder> {
    /**
     * This is the caller's own list, not a copy, so changes to it show after the next notify.
     */
    List<AssembleListVO.ContentBean> data;
    private Context context;
    /**
     * Starts at 0, so until setNeedBeiNum runs, every required amount is 0 and progress shows 0%.
     */
    private int needBeiNum = 0;
    private OnItemIndexClickListener kufangCheckCallBack;

    public AssembeDetailAdapter(Context context, List<AssembleListVO.ContentBean> data, OnItemIndexClickListener obj) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = obj;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final AssembleListVO.ContentBean obj = data.get(position);
        holder.tvPartNumber.setText(obj.getPartNumber());
        holder.tvPartName.setText(obj.getPartAliase());
        holder.tvPartBrand.setText(obj.getBrandName());
        holder.tvPartSpe.setText(obj.getSpec());
        // Used entries show the tvBeihuo label, and other entries show the ivZu icon and
        // tvBeihuoUn instead. Both branches set all three views because a recycled holder keeps
        // the previous row's visibility.
        if (obj.isIsUsed()) {
            holder.ivZu.setVisibility(View.GONE);
            holder.tvBeihuo.setVisibility(View.VISIBLE);
            holder.tvBeihuoUn.setVisibility(View.GONE);
        } else {
            holder.ivZu.setVisibility(View.VISIBLE);
            holder.tvBeihuo.setVisibility(View.GONE);
            holder.tvBeihuoUn.setVisibility(View.VISIBLE);
        }
        // Required amount is the combo amount times needBeiNum, e.g. 2 × 5 = 10.
        holder.tvUseAmount.setText(String.valueOf(obj.getComboAmount() * needBeiNum));
        holder.tvCanUseAmount.setText(String.valueOf(obj.getInventoryAmount()));
        // Shortage: how much the required amount exceeds the inventory, otherwise 0
        int outNum = obj.getInventoryAmount() - obj.getComboAmount() * needBeiNum;
        // With a required amount of 10: inventory 7 gives outNum -3 and shows 3, inventory 12
        // gives 2 and shows 0, and inventory 10 gives 0 and shows 0.
        holder.tvOutAmount.setText(String.valueOf(outNum <= 0 ? obj.getComboAmount() * needBeiNum - obj.getInventoryAmount() : 0));
        holder.tvCosePrice.setText(PriceFormatter.formatPriceWithSmallDecimal(obj.getAverageCostPrice()));
        holder.tvBeiAmount.setText(String.valueOf(obj.getBeiAmount()));
        // A zero multiplier is handled on its own, so the division below never runs on a required
        // amount made zero by needBeiNum.
        if (needBeiNum == 0) {
            holder.tvBeiJindu.setText("0%");
            holder.tvBeiJindu.setTextColor(context.getResources().getColor(R.color.color333));
        } else {
            // Uses integer division, so 6 × 100 / 10 gives 60%, and 7 × 100 / 30 truncates to 23
            // before formatting.
            holder.tvBeiJindu.setText(PriceFormatter.wholeNumberFormat.format(obj.getBeiAmount() * 100 / (obj.getComboAmount() * needBeiNum)) + "%");
            // Highlighted only when the truncated quotient is exactly 100. An over-stocked entry
            // such as 12 of 10 gives 120 and keeps the normal color.
            holder.tvBeiJindu.setTextColor((obj.getBeiAmount() * 100 / (obj.getComboAmount() * needBeiNum)) == 100 ? context.getResources().getColor(R.color.colorselect) : context.getResources().getColor(R.color.color333));
        }
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout params from the
        // item XML are applied.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assembe_detail, parent, false));
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spe)
        TextView tvPartSpe;
        @BindView(R.id.ll_part_brand_spe)
        LinearLayout llPartBrandSpe;
        @BindView(R.id.tv_use_amount)
        TextView tvUseAmount;
        @BindView(R.id.tv_can_use_amount)
        TextView tvCanUseAmount;
        @BindView(R.id.tv_out_amount)
        TextView tvOutAmount;
        @BindView(R.id.tv_cose_price)
        TextView tvCosePrice;
        @BindView(R.id.ll_price_info)
        LinearLayout llPriceInfo;
        @BindView(R.id.tv_bei_amount)
        TextView tvBeiAmount;
        @BindView(R.id.tv_bei_jindu)
        TextView tvBeiJindu;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_beihuo_un)
        TextView tvBeihuoUn;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields above from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every row is rebound because each row's figures depend on this value.
     */
    public void setNeedBeiNum(int needBeiNum) {
        this.needBeiNum = needBeiNum;
        notifyDataSetChanged();
    }
}
