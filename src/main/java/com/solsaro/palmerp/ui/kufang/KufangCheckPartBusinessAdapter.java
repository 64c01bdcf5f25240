/*
 * Shows the business records that lock stock of a part in a RecyclerView, one row per ContentBean
 * in the given list. The constructor keeps a reference to the caller's list, so the caller fills
 * that list and then calls notifyDataSetChanged. onCreateViewHolder inflates
 * item_kufang_check_part_business, and its ViewHolder binds the row views. onBindViewHolder then
 * fills those views from the bean at the row's position, and the contract status code picks the
 * row's label image.
 */
package com.solsaro.palmerp.ui.kufang;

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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;

import java.util.List;

public class KufangCheckPartBusinessAdapter extends RecyclerView.Adapter<KufangCheckPartBusinessAdapter.ViewHolder> {

    private Context context;
    /**
     * This list is shared with the caller, and the rows show whatever the caller has put in it as
     * of the last notify call.
     */
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> list;
    private String warehouseName;

    private OnItemIndexClickListener kufangCheckCallMoreBack;

    public KufangCheckPartBusinessAdapter(
            Context context,
            List<KufangCheckPArtBusinessInfoVO.ContentBean> list,
            OnItemIndexClickListener kufangCheckCallMoreBack) {
        super();
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final KufangCheckPArtBusinessInfoVO.ContentBean model = list.get(position);
        holder.tvBusinessName.setText(model.getBusinessType());
        holder.tvBusinessNumber.setText(model.getContractNo());
        holder.tvCustomerName.setText(model.getAssCompanyName());
        holder.tvBusinessData.setText(model.getCreateTime());
        // String.valueOf turns each amount into its text, so a lock amount of 3 shows as "3".
        holder.tvStockAmountLock.setText(String.valueOf(model.getLockAmount()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(model.getDefLockAmount()));

        // Each case picks the label drawable for one contract status; a status that matches no
        // case clears ivStatus so a recycled row shows no label.
        switch (String.valueOf(model.getContractStatus())) {
            case "D057007":// 自检中
                holder.ivStatus.setImageResource(R.drawable.label_zijianzhong);
                break;
            case "D106001":// 待处理
                holder.ivStatus.setImageResource(R.drawable.label_daichuli);
                break;
            case "D057008":// 部分发货
                holder.ivStatus.setImageResource(R.drawable.label_bufenfahuo);
                break;
            case "D063002":// 待受理
                holder.ivStatus.setImageResource(R.drawable.label_daishouli);
                break;
            case "D057006":// 备货中
                holder.ivStatus.setImageResource(R.drawable.label_beihuozhong);
                break;
            case "D057010":// 打包中
                holder.ivStatus.setImageResource(R.drawable.label_dabaozhong);
                break;
            // These two status codes share one label image, label_fahuozhong.
            case "D057011":
            case "D044003":
                holder.ivStatus.setImageResource(R.drawable.label_fahuozhong);
                break;
            default:
                holder.ivStatus.setImageDrawable(null);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes the row's layout params from the RecyclerView without
        // attaching the view, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_part_business, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ButterKnife.bind fills the annotated fields when the holder is built, so they are ready
     * before the first onBindViewHolder call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_business_name)
        TextView tvBusinessName;
        @BindView(R.id.tv_business_number)
        TextView tvBusinessNumber;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_business_data)
        TextView tvBusinessData;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
