/*
 * Lists settlement types with their amounts, one row per entry, using the item_buy_form_bottom row
 * layout. addList replaces the whole content and notifies the view. Each bind shows the settlement
 * type on the left and the amount as formatted by DisplayUtils.formatTwoDecimals.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.GatheringFormBean;

import java.util.ArrayList;
import java.util.List;

public class GatcheringFormAdapter extends RecyclerView.Adapter<GatcheringFormAdapter.ViewHolder> {

  private List<GatheringFormBean.ContentBean> beanList = new ArrayList<>();
  private Context context;

  public GatcheringFormAdapter(Context context) {
    this.context = context;
  }

  /**
   * Replaces rather than appends, despite its name. The list is cleared first, then the new
   * entries are copied in.
   */
  public void addList(List<GatheringFormBean.ContentBean> addlist) {
    beanList.clear();
    if (addlist != null) {
      beanList.addAll(addlist);
      this.notifyDataSetChanged();
    }
  }

  @Override public int getItemCount() {
    return beanList.size();
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    GatheringFormBean.ContentBean contentBean = beanList.get(position);
    holder.tvLeftName.setText(contentBean.getSettlementType());
    // The money value goes through the shared two-decimal formatter.
    holder.tvItem1.setText(DisplayUtils.formatTwoDecimals(contentBean.getSettlementMoney()));
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View itemView =
        LayoutInflater.from(context).inflate(R.layout.item_buy_form_bottom, viewGroup, false);
    return new ViewHolder(itemView);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_left_name)
    TextView tvLeftName;
    @BindView(R.id.tv_item_1)
    TextView tvItem1;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
