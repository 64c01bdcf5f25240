/*
 * Shows transfer-out contracts as cards in a RecyclerView, one per bean of the list passed in at
 * construction. Binding writes the bean's texts and picks a status label. It shows a selection
 * image only for one status, fills a delivery block when a distribution type is present, and shows
 * a shortage mark. Card taps report action code 0 and selection taps report action code 1, both
 * through one callback with the row position. The list is held by reference, so the caller edits
 * it and notifies the adapter itself.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.TransferOutListVO;

import java.util.List;

public class TransferOutListAdapter extends RecyclerView.Adapter<TransferOutListAdapter.MyViewHolder> {
    /**
     * Rows in display order. Its size is read on every getItemCount call.
     */
    List<TransferOutListVO.ContentBean> data;
    private Context context;
    private OnItemIndexClickListener kufangCheckCallBack;

    public TransferOutListAdapter(Context context, List<TransferOutListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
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
        TransferOutListVO.ContentBean bean = data.get(position);
        // Each view receives the bean value shown here, which does not follow the view's id. For
        // example, the id view gets the merchant name and the date view gets the contract number.
        holder.tvBussinessId.setText(bean.getMerchantName());
        holder.tvBussinessDate.setText(bean.getContractNo());
        holder.tvCustomerName.setText(bean.getCreateUserName());
        holder.tvSettlementType.setText(bean.getCreateTime());
        holder.tvCreateUser.setText(bean.getOutMerchantName());
        holder.tvOutWarehouse.setText(bean.getOutWarehouseName());
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,0);
            }
        });
        // The status label is set for the five known codes; any other code clears the image.
        if (TextUtils.equals("D045002",bean.getContractStatus())){
            holder.ivIsUrgent.setImageResource(R.drawable.label_daiqueren);
        }else if (TextUtils.equals("D045003",bean.getContractStatus())){
            holder.ivIsUrgent.setImageResource(R.drawable.label_yiqueren);
        }else if (TextUtils.equals("D045009",bean.getContractStatus())){
            holder.ivIsUrgent.setImageResource(R.drawable.label_yifahuo_blue);
        }else if (TextUtils.equals("D045010",bean.getContractStatus())){
            holder.ivIsUrgent.setImageResource(R.drawable.label_yiruku);
        }else if (TextUtils.equals("D045100",bean.getContractStatus())){
            holder.ivIsUrgent.setImageResource(R.drawable.label_yichexiao);
        }else {
            holder.ivIsUrgent.setImageDrawable(null);
        }
        // The selection image is shown only when the status is "D045003" and isQuickSaleManger is
        // false. INVISIBLE rather than GONE keeps its space, so the card layout does not shift
        // between rows.
        if (TextUtils.equals("D045003",bean.getContractStatus())&&!bean.isQuickSaleManger()){
            holder.selectCheckBox.setVisibility(View.VISIBLE);
        }else {
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
        }
        // The image is set whether or not the view is shown, so it is already correct when the
        // view becomes visible.
        if (bean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        // Action code 1 lets the callback tell a selection tap apart from the card tap, which
        // sends 0 for the same position.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,1);
            }
        });
        // TextUtils.isEmpty is also true for null, so a missing type hides the whole delivery
        // block.
        if (TextUtils.isEmpty(bean.getDistributionType())){
            holder.llSendInfo.setVisibility(View.GONE);
        }else {
            holder.llSendInfo.setVisibility(View.VISIBLE);
            if (TextUtils.equals(bean.getDistributionType(),"D009002")){//物流
                // The suffix stays empty for any payment type outside the four codes below,
                // leaving just the base label.
                String testNameStr="";
                if (TextUtils.equals(bean.getLogisticsFeePaymentType(),"D144001")){
                    testNameStr="(寄方付)";
                }else if (TextUtils.equals(bean.getLogisticsFeePaymentType(),"D144002")){
                    testNameStr="(收方付)";
                }else if (TextUtils.equals(bean.getLogisticsFeePaymentType(),"D144003")){
                    testNameStr="(寄方垫付)";
                }else if (TextUtils.equals(bean.getLogisticsFeePaymentType(),"D144004")){
                    testNameStr="(平台付)";
                }
                holder.tvSendType.setText("第三方物流"+testNameStr);
                holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                // The logistics name is set in this branch and cleared for the other kind; it is
                // only hidden when the whole block is gone.
                holder.tvLogisticName.setText(bean.getLogisticsName());
            }else {
                // Any non-empty type other than "D009002" lands here. The name is emptied so a
                // reused row does not show an earlier logistics name.
                holder.tvSendType.setText("对方自理");
                holder.tvLogisticName.setText("");
                holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_44d507));
            }
        }
        // The shortage mark needs both the bean's own flag and status "D045002". Either one alone
        // keeps it gone.
        if (bean.isNotEnoughStock()&&TextUtils.equals("D045002",bean.getContractStatus())){
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        }else {
            holder.ivPartNotEnough.setVisibility(View.GONE);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root element's layout params from XML are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_out_list, parent, false);
        // A new holder is made for each inflated card.
        TransferOutListAdapter.MyViewHolder holder = new TransferOutListAdapter.MyViewHolder(view);
        return holder;
    }

    /**
     * Fields are assigned by ButterKnife.bind and nulled by the matching binding's unbind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_out_warehouse)
        TextView tvOutWarehouse;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_logistic_name)
        TextView tvLogisticName;
        @BindView(R.id.ll_send_info)
        LinearLayout llSendInfo;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;

        public MyViewHolder(View view) {
            super(view);
            // Once this returns, every field refers to a view in this card.
            ButterKnife.bind(this,view);
        }
    }
}
