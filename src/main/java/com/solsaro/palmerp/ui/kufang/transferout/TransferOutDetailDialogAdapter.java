/*
 * Lists the storage positions that one transfer-out item can be taken from, one row per position.
 * Each row has a stepper for how many to take and an image acting as a selection checkbox. The
 * adapter keeps the caller's list reference and writes stepper values and selection flags straight
 * into those ContentBean objects, so the caller reads the user's choices from its own list. After
 * each change it reports a position through the OnItemClickListener. The available quantity,
 * amount minus locked amount, is both the number shown and the stepper's maximum.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

public class TransferOutDetailDialogAdapter extends RecyclerView.Adapter<TransferOutDetailDialogAdapter.ViewHolder> {

    private Context context;
    private List<MorePositionInfoVO.ContentBean> list;

    /**
     * Called after every stepper change and every selection toggle, with no null check, so callers
     * must pass a listener.
     */
    OnItemClickListener kufangCheckCallBack;

    public TransferOutDetailDialogAdapter(Context context, List<MorePositionInfoVO.ContentBean> mlist, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = mlist;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MorePositionInfoVO.ContentBean contentBean = list.get(position);
        // The supplier section is hidden on every bind, since a recycled row may come from any
        // earlier state.
        holder.llySupplier.setVisibility(View.GONE);
        holder.tvWarehouse.setText(contentBean.getPositionName());
        // Example: amount 10 and amountLock 3 show 7, and the same 7 becomes the stepper maximum
        // below.
        holder.tvAmount.setText(String.valueOf(contentBean.getAmount() - contentBean.getAmountLock()));
        holder.cclJian.setMinValue(0);
        // The stepper starts from the bean's current inAmount, so a value chosen earlier survives
        // rebinding and scrolling.
        holder.cclJian.setCountValue(contentBean.getInAmount());
        holder.cclJian.setMaxValue(contentBean.getAmount()-contentBean.getAmountLock());
        // A new callback is set on each bind so a recycled stepper writes into the bean now shown,
        // not the one it showed before. The position passed on is the one the stepper supplies,
        // not the bound position.
        holder.cclJian.setCallback(new OnChangeListener() {
            @Override
            public void change(int mamount, int position) {
                contentBean.setInAmount(mamount);
                kufangCheckCallBack.onitemclick(position);
            }
        });
        // The icon is rebuilt from the bean's select flag on every bind.
        if (contentBean.isSelect()) {
            holder.cboxJianhuo.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.cboxJianhuo.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.cboxJianhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag, reports the bound position, then redraws all rows so every icon
                // matches its bean.
                contentBean.setSelect(!contentBean.isSelect());
                kufangCheckCallBack.onitemclick(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_transfer_out_detail_dialog, viewGroup, false);
        return new ViewHolder(rootView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_jianhuo)
        ImageView cboxJianhuo;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.ccl_jian)
        PackagePartCountLayouy cclJian;
        @BindView(R.id.tv_jian_supplier)
        TextView tvJianSupplier;
        @BindView(R.id.tv_jian_time)
        TextView tvJianTime;
        @BindView(R.id.lly_supplier)
        LinearLayout llySupplier;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
