/*
 * Shows one card per ContentBean, with a part image, names, brand, spec, price, quantity and
 * total, and forwards taps on the image to a listener. Data lives in one backing list that
 * refreshList replaces and addList extends, each followed by notifyDataSetChanged.
 * onBindViewHolder reads the list by position, loads the first image URL through ImageUtils or
 * shows a bundled placeholder, and builds the brand text from two bean fields. setOnItemClick
 * stores the OnItemClick that the image's click handler reads when tapped.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.ImageUtils;
import com.solsaro.palmerp.vo.PurchaseDetailsPartListVO;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailsAdapter extends RecyclerView.Adapter<PurchaseDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * The backing list is only cleared and refilled, never reassigned, so getContents always
     * returns this instance.
     */
    private List<PurchaseDetailsPartListVO.ContentBean> contents = new ArrayList<>();
    private OnItemClick onItemClick;

    public PurchaseDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PurchaseDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View root = LayoutInflater.from(context).inflate(R.layout.item_purchase_details, parent, false);
        PurchaseDetailsAdapter.ViewHolder viewHolder = new PurchaseDetailsAdapter.ViewHolder(root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PurchaseDetailsAdapter.ViewHolder holder, int position) {
        PurchaseDetailsPartListVO.ContentBean contentBean = contents.get(position);
        // Only the first image is shown, and an empty list falls back to the placeholder. The list
        // must be non-null here, because size() is called on it directly.
        List<PurchaseDetailsPartListVO.ContentBean.BrandPartImageListBean> brandPartImageList = contentBean.getBrandPartImageList();
        if (brandPartImageList.size() > 0) {
            ImageUtils.loadImageOptional(context, brandPartImageList.get(0).getImageUrl(), holder.ivPartImg, false);
        } else {
            // The placeholder is set explicitly so a recycled row does not keep the previous
            // item's picture.
            holder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
        }
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartNum.setText(contentBean.getPartNumber());
        String mergeBrandNames = contentBean.getMergeBrandNames();
        // The merged names are added in brackets only when present. For example, brand "A" with
        // merged "B,C" gives "A[B,C]", while null or empty merged names give just "A".
        if (!TextUtils.isEmpty(mergeBrandNames)) {
            holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + mergeBrandNames + "]");
        } else {
            holder.tvPartBrand.setText(contentBean.getBrandName());
        }
        holder.tvSpec.setText(contentBean.getSpec());
        // Unit price and line total go through formatTwoDecimals. The quantity is converted with
        // String.valueOf so setText does not treat an int as a resource id.
        holder.tvPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
        holder.tvTotlalMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
        holder.tvNum.setText(String.valueOf(contentBean.getContractAmount()));
        // Only the image is clickable. Its listener is replaced on every bind, so a recycled row
        // reports the bean of its current position.
        holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. The fields stay package-visible for the
     * binding class to assign.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_part_img)
        ImageView ivPartImg;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_totlal_money)
        TextView tvTotlalMoney;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the bean of the row whose image was tapped.
     */
    public interface OnItemClick {
        void onItemClick(PurchaseDetailsPartListVO.ContentBean bean);
    }

    /**
     * Replaces all rows. A null argument leaves the list as it was, and an empty list clears the
     * view.
     */
    public void refreshList(List<PurchaseDetailsPartListVO.ContentBean> beanList) {
        if (beanList != null) {
            this.contents.clear();
            this.contents.addAll(beanList);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends for further pages and redraws every row. A null argument is ignored.
     */
    public void addList(List<PurchaseDetailsPartListVO.ContentBean> beanList) {
        if (beanList != null) {
            this.contents.addAll(beanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it skip the adapter's notify
     * calls.
     */
    public List<PurchaseDetailsPartListVO.ContentBean> getContents() {
        return contents == null ? new ArrayList<PurchaseDetailsPartListVO.ContentBean>() : contents;
    }
}
