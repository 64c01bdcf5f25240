/*
 * Lists purchase entries from PurchaseListWaitVO.ContentBean in a RecyclerView, one row per list
 * element. Each row shows merchant, supplier, creation time, part kinds and contract amount,
 * together with a remaining amount (part amount minus three checked amounts) and the sum of those
 * checked amounts, shown only when it is nonzero. The business type code chooses the row's two
 * icons, and a tap anywhere on the row root reports the row position to the OnItemClickListener.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;

import java.util.List;

public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Stored by reference and read on each bind, so the caller's later edits to this list show up
     * once the adapter is notified.
     */
    List<PurchaseListWaitVO.ContentBean> data;
    private OnItemClickListener kufangCheckCallBack;

    public PurchaseListAdapter(Context context, List<PurchaseListWaitVO.ContentBean> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; a null list fails here.
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The bean and position are final so the click listener can capture this bind's position.
        final PurchaseListWaitVO.ContentBean listBean = this.data.get(position);
        myViewHolder.tvShopName.setText(listBean.getMerchantName());
        myViewHolder.tvSupplierName.setText(listBean.getAssociatecompanyName());
        myViewHolder.tvDate.setText(listBean.getCreateTime());

        // Part kinds is numeric, so it is converted to a string; setText with an int would be
        // taken as a resource id.
        myViewHolder.tvPurchaseTypeNumber.setText(String.valueOf(listBean.getPartKinds()));
        // The listener reports the position captured at bind time, not a value looked up when the
        // tap happens.
        myViewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
        myViewHolder.tvCaiNum.setText(String.valueOf(listBean.getContractAmount()));
        // Remaining amount, e.g. part amount 10 with checked 3, defective 1 and scrap 2 gives
        // 10-3-1-2 = 4.
        myViewHolder.tvDaiNum.setText(String.valueOf(listBean.getPartAmount()-listBean.getPutonCheckAmount()-listBean.getPutonDefectiverCheckAmount()-listBean.getPutonScrapCheckAmount()));
        // The same three amounts summed, 6 in the example above; a sum of 0 hides both the icon
        // and the number.
        int chuiNum = listBean.getPutonCheckAmount()+listBean.getPutonDefectiverCheckAmount()+listBean.getPutonScrapCheckAmount();
        if (chuiNum == 0) {
            myViewHolder.ivDian.setVisibility(View.GONE);
            myViewHolder.tvDianNum.setVisibility(View.GONE);
        }else {
            myViewHolder.ivDian.setVisibility(View.VISIBLE);
            myViewHolder.tvDianNum.setVisibility(View.VISIBLE);
        }
        myViewHolder.tvDianNum.setText(String.valueOf(chuiNum));
        // The three known business type codes each pick a matching pair of images for ivCai and
        // ivType.
        if (TextUtils.equals(listBean.getBusinessType(), "D039001")) {
            myViewHolder.ivCai.setImageResource(R.drawable.icon_cai);
            myViewHolder.ivType.setImageResource(R.mipmap.rk_pic_caigou);
        } else if (TextUtils.equals(listBean.getBusinessType(), "D039015")) {
            myViewHolder.ivCai.setImageResource(R.mipmap.icon_tui);
            myViewHolder.ivType.setImageResource(R.mipmap.rk_pic_xiaotui);
        } else if (TextUtils.equals(listBean.getBusinessType(), "D039051")) {
            myViewHolder.ivCai.setImageResource(R.mipmap.icon_tiao);
            myViewHolder.ivType.setImageResource(R.mipmap.rk_pic_tiaoku);
        }else {
            // Unknown types clear the icons and return early, so the pending views' visibility
            // keeps its value from the holder's last row.
            myViewHolder.ivCai.setImageDrawable(null);
            myViewHolder.ivType.setImageDrawable(null);
            return;
        }
        // Only rows with a known type get here, and they make the remaining-amount icon and number
        // visible.
        myViewHolder.ivDai.setVisibility(View.VISIBLE);
        myViewHolder.tvDaiNum.setVisibility(View.VISIBLE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_list, viewGroup, false));
    }

    /**
     * Fields are package-private so the generated MyViewHolder_ViewBinding can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_purchase_type_number)
        TextView tvPurchaseTypeNumber;
        @BindView(R.id.ll_type)
        LinearLayout llType;
        @BindView(R.id.tv_purchase_name)
        TextView tvPurchaseName;
        @BindView(R.id.tv_cai_num)
        TextView tvCaiNum;
        @BindView(R.id.tv_dai_num)
        TextView tvDaiNum;
        @BindView(R.id.iv_dian)
        ImageView ivDian;
        @BindView(R.id.tv_dian_num)
        TextView tvDianNum;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_cai)
        ImageView ivCai;
        @BindView(R.id.iv_dai)
        ImageView ivDai;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the generated binding for this holder and fills the annotated
            // fields from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
