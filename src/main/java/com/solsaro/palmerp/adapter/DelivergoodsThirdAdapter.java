/*
 * Shows package records as expandable cards for a claiming step, one per element of a caller-owned
 * list, and routes row actions back through an index-based callback. Each bind fills the texts and
 * picks the urgent and source icons. It draws the select image from the record's checked flag. It
 * then uses the claim amounts and the logged-in user id to decide which of the claim, cancel and
 * expand controls appear. Tapping the select image flips the flag and redraws all rows locally.
 * The edit, expand, claim and cancel taps only report the position with actions 0, 1, 2 and 3 and
 * change nothing themselves.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.DelivergoodsThirdListVO;

import java.util.List;

public class DelivergoodsThirdAdapter extends RecyclerView.Adapter<DelivergoodsThirdAdapter.MyViewHolder> {

    private Context context;
    /**
     * Target of the row actions. It must be non-null for the edit, expand, claim and cancel taps
     * to work.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    /**
     * Held by reference: the checked flag is flipped on these same records, and getItemCount reads
     * the list's current size.
     */
    List<DelivergoodsThirdListVO.ContentBean> data;

    public DelivergoodsThirdAdapter(Context context, List<DelivergoodsThirdListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final DelivergoodsThirdListVO.ContentBean contentBean = data.get(position);
        holder.tvBussinessId.setText(contentBean.getPackageNo());
        holder.tvBussinessDate.setText(contentBean.getPackageTime());
        holder.tvCustomerName.setText(contentBean.getAssCompanyName());
        if (!TextUtils.isEmpty(contentBean.getDistributionTime())) {
            // Keeps only the text before the first space after the prefix, so "a b" shows as the
            // prefix plus "a". An empty or null value clears the field.
            holder.tvComeDate.setText("到货:" + contentBean.getDistributionTime().split(" ")[0]);
        } else {
            holder.tvComeDate.setText("");
        }
        holder.tvBeihuo.setText(contentBean.getLogisticsName());
        // Shows claimed over total, so 2 claimed of 5 reads "2/5".
        holder.tvDianhuo.setText(String.valueOf(contentBean.getClaimAmount() + "/" + contentBean.getPackageAmount()));

        // Unlike the send list, a non-matching level hides the icon with GONE, so the icon takes
        // no space.
        if (TextUtils.equals("D056005", contentBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
        }
        // The icon is made visible first and each source type then overrides it. A type not listed
        // in the switch hides the icon.
        if (!TextUtils.isEmpty(contentBean.getSourceType()) && contentBean.isOnlineOrder()){
            holder.ivIsErp.setVisibility(View.VISIBLE);
            switch (contentBean.getSourceType()){
                case "D085001":
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
                case "D085002":
                    holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                    break;
                case "D085006":
                    holder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                    break;
                case "D085011":
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
                default:
                    holder.ivIsErp.setVisibility(View.GONE);
                    break;
            }
        }else{
            holder.ivIsErp.setVisibility(View.GONE);
        }

        // The select control is an image, so the two mipmaps stand for checked and unchecked. The
        // choice is made from the record on every bind.
        holder.selectCheckBox.setImageResource(contentBean.isChecked() ? R.mipmap.icon_duoxuan_xz : R.mipmap.icon_duoxuan_wxz);

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentBean.setChecked(!contentBean.isChecked());
                // Only the local flag changes. The redraw rebinds each row so the new image is
                // chosen above, and no callback is made.
                notifyDataSetChanged();
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        if (!TextUtils.isEmpty(contentBean.getClaimUserName())) {
            holder.tvClaimManShow.setVisibility(View.GONE);
        } else {
            holder.tvClaimManShow.setVisibility(View.GONE);
        }
        // The claimer, merchant and point names come straight from the record fields. A null value
        // shows as empty text.
        holder.tvClaimMan.setText(contentBean.getQzcClaimUserName());
        holder.tvMchName.setText(contentBean.getMerchantName());
        holder.tvPackagePoint.setText(contentBean.getQzcPackagePointName());

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        // Expansion is read from the record, not the holder, so a recycled row shows the state of
        // the record it now binds.
        if (contentBean.isExpand()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llClaimLayout.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llClaimLayout.setVisibility(View.GONE);
        }
        // The nested claim detail may be absent. In that case all three fields are cleared, so a
        // recycled row keeps no old values.
        if (contentBean.getContentBean() != null) {
            holder.tvClaimBox.setText(contentBean.getContentBean().getClaimBox());
            holder.tvUnClaimBox.setText(contentBean.getContentBean().getUnClaimBox());
            holder.tvClaimDate.setText(contentBean.getContentBean().getClaimTime());
        } else {
            holder.tvClaimBox.setText("");
            holder.tvUnClaimBox.setText("");
            holder.tvClaimDate.setText("");
        }

        // Claim shows when the record is unclaimed (user 0) or claimed by the logged-in user, and
        // boxes remain. For example, user 0 with 2 of 5 claimed shows it, while 5 of 5 hides it.
        if((contentBean.getQzcClaimUser() == 0 || contentBean.getQzcClaimUser() == LoginUtil.getUserId(context)) && contentBean.getClaimAmount() < contentBean.getPackageAmount()){
            holder.tvClaim.setVisibility(View.VISIBLE);
        }else{
            holder.tvClaim.setVisibility(View.GONE);
        }

        // Cancel needs at least one claimed box and the logged-in user as claimer. With 0 claimed
        // it stays hidden even for that user.
        if(contentBean.getClaimAmount() != 0 && contentBean.getQzcClaimUser() == LoginUtil.getUserId(context)){
            holder.tvClaimCancel.setVisibility(View.VISIBLE);
        }else{
            holder.tvClaimCancel.setVisibility(View.GONE);
        }

        // Action 2 reports a claim request, and action 3 below reports a cancel.
        holder.tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,2);
            }
        });

        holder.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position,3);
            }
        });

        // With nothing claimed, the expand arrow is hidden. INVISIBLE keeps its place, so the row
        // layout does not shift.
        if(contentBean.getClaimAmount() == 0){
            holder.ivExpand.setVisibility(View.INVISIBLE);
        }else{
            holder.ivExpand.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so layout params from the item root are
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deliver_goods_third, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Row views bound by ButterKnife in the constructor. Field names and types must match the ids
     * and classes that the binding looks up.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_package_point)
        TextView tvPackagePoint;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_beihuo)
        TextView tvBeihuo;
        @BindView(R.id.tv_dianhuo)
        TextView tvDianhuo;
        @BindView(R.id.ll_package_num)
        LinearLayout llPackageNum;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;
        @BindView(R.id.tv_claim_man_show)
        TextView tvClaimManShow;
        @BindView(R.id.tv_claim_man)
        TextView tvClaimMan;
        @BindView(R.id.tv_claim_box)
        TextView tvClaimBox;
        @BindView(R.id.tv_un_claim_box)
        TextView tvUnClaimBox;
        @BindView(R.id.tv_claim_date)
        TextView tvClaimDate;
        @BindView(R.id.ll_claim_layout)
        LinearLayout llClaimLayout;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
