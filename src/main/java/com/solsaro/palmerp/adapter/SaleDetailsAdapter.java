/*
 * Lists the part lines of a sale form in a RecyclerView, one card per part, and reports taps on a
 * part's image. Data enters through refreshList or addList, each copying into the adapter's list
 * and redrawing every row. onBindViewHolder fills in the image, name, number, brand, spec, price,
 * amount and total for each record. getList hands back the adapter's own list.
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
import com.solsaro.palmerp.vo.SaleFormDetailsVO;

import java.util.ArrayList;
import java.util.List;

public class SaleDetailsAdapter extends RecyclerView.Adapter<SaleDetailsAdapter.ViewHolder> {
  private Context context;
  private List<SaleFormDetailsVO.ContentBean> list = new ArrayList<>();
  /**
   * Called when a part image is tapped, so it must be set before then.
   */
  private OnItemClick onItemClick;

  public SaleDetailsAdapter(Context context) {
    this.context = context;
  }

  /**
   * A null argument keeps the current rows, while an empty list clears them.
   */
  public void refreshList(List<SaleFormDetailsVO.ContentBean> list) {
    if (list != null) {
      this.list.clear();
      this.list.addAll(list);
      notifyDataSetChanged();
    }
  }

  /**
   * Appends records for paging; null is ignored, and all rows are redrawn.
   */
  public void addList(List<SaleFormDetailsVO.ContentBean> list) {
    if (list != null) {
      this.list.addAll(list);
      notifyDataSetChanged();
    }
  }

  public void setOnItemClick(OnItemClick onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public SaleDetailsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(context).inflate(R.layout.item_purchase_details, parent, false);
    return new SaleDetailsAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    final SaleFormDetailsVO.ContentBean contentBean = list.get(position);

    List<SaleFormDetailsVO.ContentBean.BrandPartImageListBean> brandPartImageList =
        contentBean.getBrandPartImageList();
    // Only the first image is loaded. With no images the placeholder is set, which also replaces a
    // picture left over in a recycled row. The image list must not be null.
    if (brandPartImageList.size() > 0) {
      ImageUtils.loadImageOptional(context, brandPartImageList.get(0).getImageUrl(),
          holder.ivPartImg, false);
    } else {
      holder.ivPartImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pic_peijiantu_moren));
    }
    holder.tvPartName.setText(contentBean.getPartAliase());
    holder.tvPartNum.setText(contentBean.getPartNumber());
    String mergeBrandNames = contentBean.getMergeBrandNames();
    // Merged brand names are appended in brackets. For example, brand "A" with merged "B,C" shows
    // "A[B,C]", while null or empty merged names show the brand alone.
    if (!TextUtils.isEmpty(mergeBrandNames)) {
      holder.tvPartBrand.setText(contentBean.getBrandName() + "[" + mergeBrandNames + "]");
    } else {
      holder.tvPartBrand.setText(contentBean.getBrandName());
    }
    holder.tvSpec.setText(contentBean.getSpec());
    holder.tvPrice.setText(
        DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
    holder.tvTotlalMoney.setText(
        DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
    // Converted to a String so setText gets text; setText(int) would treat a number as a resource
    // id.
    holder.tvNum.setText(String.valueOf(contentBean.getContractAmount()));
    // Only the image responds to taps; cvRootView gets no listener here.
    holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onItemClick.onItemClick(contentBean);
      }
    });
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Returns the adapter's own list rather than a copy, so changes made through it appear only
   * after the adapter is notified.
   */
  public List<SaleFormDetailsVO.ContentBean> getList() {
    return list == null ? new ArrayList<SaleFormDetailsVO.ContentBean>() : list;
  }

  public interface OnItemClick {
    void onItemClick(SaleFormDetailsVO.ContentBean bean);
  }

  /**
   * Holds one part row's views, filled by ButterKnife.bind in the constructor.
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

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
