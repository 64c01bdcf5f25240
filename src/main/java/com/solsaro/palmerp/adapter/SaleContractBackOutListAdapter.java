/*
 * Shows sale-contract back-out records as RecyclerView cards and reports card taps to a listener.
 * Callers replace the data with refreshList or append pages with addList; both copy into the
 * adapter's own list and redraw every row. onBindViewHolder turns code strings on each record
 * (settlement, invoice, distribution, contract status, return type) into labels, colours and badge
 * images. The constructor flag switches every row between the plain amount and a block showing
 * both amount and part count.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;

import java.util.ArrayList;
import java.util.List;

public class SaleContractBackOutListAdapter extends RecyclerView.Adapter<SaleContractBackOutListAdapter.ViewHolder> {
  /**
   * Used to inflate rows and to look up colours and drawables while binding.
   */
  private Context context;
  /**
   * Fixed at construction; when true every bound row shows llSpeedyShowLayout and hides tvMoney.
   */
  private boolean isSpeedBackOut;
  /**
   * Adapter-owned list; caller lists are copied in, so later changes to a caller's list are not
   * seen until the next refresh or add.
   */
  private List<SaleContractBackOutListBean.ContentBean> list = new ArrayList<>();
  /**
   * Must be set before any card is tapped, because the click handler calls it directly.
   */
  private OnItemClick onItemClick;

  public SaleContractBackOutListAdapter(Context context, boolean isSpeedBackOut) {
    this.context = context;
    this.isSpeedBackOut = isSpeedBackOut;
  }

  /**
   * A null argument leaves the current rows untouched, while an empty list clears them all.
   */
  public void refreshList(List<SaleContractBackOutListBean.ContentBean> list) {
    if (list != null) {
      this.list.clear();
      this.list.addAll(list);
      notifyDataSetChanged();
    }
  }

  /**
   * Appends a page of records; null is ignored. notifyDataSetChanged redraws all rows, not only
   * the appended range.
   */
  public void addList(List<SaleContractBackOutListBean.ContentBean> list) {
    if (list != null) {
      this.list.addAll(list);
      notifyDataSetChanged();
    }
  }

  public void setOnItemClick(OnItemClick onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public SaleContractBackOutListAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
      int viewType) {
    // attachToRoot is false because RecyclerView adds the view itself; parent still supplies the
    // layout params.
    View view =
        LayoutInflater.from(context).inflate(R.layout.item_sale_contract_backout, parent, false);
    return new SaleContractBackOutListAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, int position) {
    final SaleContractBackOutListBean.ContentBean contentBean = list.get(position);

    holder.tvSaleNum.setText(contentBean.getContractNo());
    holder.tvSupplierName.setText(contentBean.getAssCompanyName());
    holder.tvMoney.setText("￥" + DisplayUtils.formatTwoDecimals(contentBean.getTotalFee()));
    // The settlement type must be non-null, since a switch on a null String throws
    // NullPointerException. An unlisted code leaves whatever text the recycled row last showed.
    switch (contentBean.getSettlementType()) {
      case "D019001":
        holder.tvGuazhang.setText("挂账");
        break;
      case "D019002":
        holder.tvGuazhang.setText("财务现收");
        break;
      case "D019003":
        holder.tvGuazhang.setText("物流托收");
        break;
      case "D019004":
        holder.tvGuazhang.setText("送货取款");
        break;
      case "D019005":
        holder.tvGuazhang.setText("平台托收");
        break;
      case "D019006":
        holder.tvGuazhang.setText("业务代收");
        break;
    }
    // Same rule as above: a non-null code is required, and an unknown code keeps the previous
    // row's label.
    switch (contentBean.getInvoiceType()) {
      case "D021001":
        holder.tvPiao.setText("普票");
        break;
      case "D021002":
        holder.tvPiao.setText("专票");
        break;
      case "D021003":
        holder.tvPiao.setText("无票");
        break;
    }
    holder.tvDeliveryLocation.setText(contentBean.getPackagePointName());
    // Each known distribution type sets both text and colour together. An unknown code keeps the
    // recycled row's earlier text and colour.
    switch (contentBean.getDistributionType()) {
      case "D009001":
        holder.tvThirdLogistics.setText("对方自理");
        holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_87d068));
        break;
      case "D009002":
        holder.tvThirdLogistics.setText("第三方物流");
        holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        break;
      case "D009003":
        holder.tvThirdLogistics.setText("员工配送");
        holder.tvThirdLogistics.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
        break;
    }
    holder.tvLogisticsCompany.setText(contentBean.getLogisticsName());
    holder.tvSaleMan.setText(contentBean.getSalesManName());

    // Shows only the text before the first space, dropping any time part. For example "A B"
    // becomes "A", and a value with no space is shown whole.
    holder.tvOutDate.setText(contentBean.getCreateTime().split(" ")[0]);
    // D062001:新建  D062005:审核中  D062010:完成  D062100:撤销
    switch (contentBean.getContractStatus()) {
      case "D062001":
        holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_xinjian));
        break;
      case "D062005":
        holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_shenhezhong));

        break;
      case "D062010":
        holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wancheng));
        break;
      case "D062100":
        holder.ivOrderStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.label_chexiao));
        break;
    }
//    D043001:有单退件  D043005:无单退件
    String returnType = contentBean.getReturnType();
    // Visibility is reset first because the else branch may have hidden this recycled view for an
    // earlier record. The return type must be non-null for equals to be called on it.
    holder.ivHasOrder.setVisibility(View.VISIBLE);
    if (returnType.equals("D043001")) {
      holder.ivHasOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_youdan));
    } else if (returnType.equals("D043005")) {
      holder.ivHasOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_wudan));
    } else {
      holder.ivHasOrder.setVisibility(View.GONE);
    }
    // A new listener is made on each bind and captures this record, so a recycled card reports the
    // record it currently shows.
    holder.cvRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onItemClick.onItemClick(contentBean);
      }
    });

    // Both branches set the visibility of both views, so a recycled row never keeps the other
    // mode's state. tvMoney becomes INVISIBLE rather than GONE, so it still takes its space in the
    // layout.
    if (isSpeedBackOut) {
      holder.llSpeedyShowLayout.setVisibility(View.VISIBLE);
      holder.tvMoney.setVisibility(View.INVISIBLE);
      holder.tvMoneySpeedy.setText("￥" +
          DisplayUtils.formatTwoDecimals(contentBean.getTotalFee()));
      // The part count is shown with a unit suffix appended to the number.
      holder.tvNum.setText(contentBean.getPartAmount() + "个");
    } else {
      holder.llSpeedyShowLayout.setVisibility(View.GONE);
      holder.tvMoney.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields through
   * the matching ViewBinding class.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.iv_has_order)
    ImageView ivHasOrder;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_guazhang)
    TextView tvGuazhang;
    @BindView(R.id.tv_piao)
    TextView tvPiao;
    @BindView(R.id.tv_delivery_location)
    TextView tvDeliveryLocation;
    @BindView(R.id.tv_third_logistics)
    TextView tvThirdLogistics;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_out_date)
    TextView tvOutDate;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.tv_money_speedy)
    TextView tvMoneySpeedy;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_speedy_show_layout)
    LinearLayout llSpeedyShowLayout;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Receives the record of the card that was tapped.
   */
  public interface OnItemClick {
    void onItemClick(SaleContractBackOutListBean.ContentBean bean);
  }
}
