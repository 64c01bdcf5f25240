/*
 * Connects each view of a price history row to its field in PriceHistoryListAdapter.MyViewHolder,
 * and later clears those fields. The constructor looks up twenty-four views by resource ID and
 * writes them straight into the holder's package-private fields. unbind releases them again and
 * may run only once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PriceHistoryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it turns null after unbind, which marks this binding as spent.
   */
  private PriceHistoryListAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, because it touches views from the inflated row.
   */
  @UiThread
  public PriceHistoryListAdapter$MyViewHolder_ViewBinding(PriceHistoryListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the ID is missing from source or if the view there is not of the given
    // class. The quoted text names the field in that error. The price cells and their label views
    // are bound separately, so a label can be renamed without touching the values.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvEditMan = Utils.findRequiredViewAsType(source, R.id.tv_edit_man, "field 'tvEditMan'", TextView.class);
    target.tvEditSource = Utils.findRequiredViewAsType(source, R.id.tv_edit_source, "field 'tvEditSource'", TextView.class);
    target.tvEditDate = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tvEditDate'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    // IDs with a numeric suffix (_1, _2) belong to the numbered sale prices, not to further rows.
    target.tvSalePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_1, "field 'tvSalePrice1'", TextView.class);
    target.tvSalePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_2, "field 'tvSalePrice2'", TextView.class);
    target.tvPriceGao = Utils.findRequiredViewAsType(source, R.id.tv_price_gao, "field 'tvPriceGao'", TextView.class);
    target.tvPriceDi = Utils.findRequiredViewAsType(source, R.id.tv_price_di, "field 'tvPriceDi'", TextView.class);
    target.tvPriceTiao = Utils.findRequiredViewAsType(source, R.id.tv_price_tiao, "field 'tvPriceTiao'", TextView.class);
    target.tvPriceTuo = Utils.findRequiredViewAsType(source, R.id.tv_price_tuo, "field 'tvPriceTuo'", TextView.class);
    // The root is looked up as a CardView, so the row layout must use a CardView under
    // cv_root_view or the cast check fails.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvSalePriceSsss = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_ssss, "field 'tvSalePriceSsss'", TextView.class);
    target.tvBuyPriceSsss = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_ssss, "field 'tvBuyPriceSsss'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    // The five label views, from tvSalePriceShow to tvSsssPriceShow, hold the captions that the
    // adapter fills from its configurable price names.
    target.tvSalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show, "field 'tvSalePriceShow'", TextView.class);
    target.tvWholesalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price_show, "field 'tvWholesalePriceShow'", TextView.class);
    target.tvSalePriceShow1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_1, "field 'tvSalePriceShow1'", TextView.class);
    target.tvSalePriceShow2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_2, "field 'tvSalePriceShow2'", TextView.class);
    target.tvSsssPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_ssss_price_show, "field 'tvSsssPriceShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are released. A
    // second unbind then finds null and throws IllegalStateException instead of nulling twice.
    PriceHistoryListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so that the inflated row can be
    // released while the holder object stays reachable.
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvEditMan = null;
    target.tvEditSource = null;
    target.tvEditDate = null;
    target.tvNote = null;
    target.tvSalePrice = null;
    target.tvBuyPrice = null;
    target.tvSalePrice1 = null;
    target.tvSalePrice2 = null;
    target.tvPriceGao = null;
    target.tvPriceDi = null;
    target.tvPriceTiao = null;
    target.tvPriceTuo = null;
    target.cvRootView = null;
    target.tvSalePriceSsss = null;
    target.tvBuyPriceSsss = null;
    target.tvPriceBuy = null;
    target.tvSalePriceShow = null;
    target.tvWholesalePriceShow = null;
    target.tvSalePriceShow1 = null;
    target.tvSalePriceShow2 = null;
    target.tvSsssPriceShow = null;
  }
}
