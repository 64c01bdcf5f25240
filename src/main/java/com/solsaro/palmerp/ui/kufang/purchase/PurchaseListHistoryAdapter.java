/*
 * Fills a RecyclerView with purchase inbound history rows, one per ContentBean in the supplied
 * list. onCreateViewHolder inflates the row layout, and the holder's constructor binds its views.
 * onBindViewHolder copies the bean's supplier, time, contract number, warehouse, merchant, user
 * and part amount into those views, picks a type icon, and passes the row position to the callback
 * on click. The list is stored by reference, so later changes to it appear only after the adapter
 * is notified.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;

import java.util.List;

public class PurchaseListHistoryAdapter extends RecyclerView.Adapter<PurchaseListHistoryAdapter.MyViewHolder> {
    /**
     * Must be non-null, because getItemCount calls size on it. An empty list yields zero rows.
     */
    List<PurchaseListHistoryVO.ContentBean> data;
    /**
     * Must be non-null before any row is clicked, because onClick calls it without a check.
     */
    private OnItemClickListener kufangCheckCallBack;
    private Context context;

    public PurchaseListHistoryAdapter(Context context, List<PurchaseListHistoryVO.ContentBean> data, OnItemClickListener kufangCheckCallBack) {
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
        PurchaseListHistoryVO.ContentBean bean = data.get(position);
        holder.tvSupplierName.setText(bean.getAssociatecompanyName());
        holder.tvDate.setText(bean.getInstoreTime());
        holder.tvOrderNumber.setText(bean.getContractNo());
        holder.tvWarehouseName.setText(bean.getQzcWarehouseName());
        holder.tvShopName.setText(bean.getMerchantName());
        holder.tvPurchaseName.setText(String.valueOf(bean.getInstoreUserName()));
        // String.valueOf turns the amount into text, so an amount of 12 is shown as "12".
        holder.tvRuNum.setText(String.valueOf(bean.getPartAmount()));
        // A new listener replaces the one from the holder's previous row on every bind. Because
        // position is captured when the row is bound, a row that moves without rebinding reports
        // its old index.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
        // An unmatched business type shows no icon.
        if (TextUtils.equals(bean.getBusinessType(), "D039001")){
            // TextUtils.equals handles a null business type without throwing, and a null value
            // reaches the final else.
            holder.ivType.setImageResource(R.mipmap.rk_pic_caigou);
        }else if (TextUtils.equals(bean.getBusinessType(), "D039015")){
            holder.ivType.setImageResource(R.mipmap.rk_pic_xiaotui);
        }else if (TextUtils.equals(bean.getBusinessType(), "D039051")){
            holder.ivType.setImageResource(R.mipmap.rk_pic_tiaoku);
        }else {
            // Holders are recycled, so without clearing the drawable a row reused from a "D039001"
            // row would keep the earlier row's icon.
            holder.ivType.setImageDrawable(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_list_history, parent, false);
        // viewType is ignored, so every row uses the same layout.
        final MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_purchase_name)
        TextView tvPurchaseName;
        @BindView(R.id.tv_ru_num)
        TextView tvRuNum;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_type)
        ImageView ivType;

        public MyViewHolder(View view) {
            super(view);
            // This fills the annotated fields through the matching _ViewBinding class. The
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
