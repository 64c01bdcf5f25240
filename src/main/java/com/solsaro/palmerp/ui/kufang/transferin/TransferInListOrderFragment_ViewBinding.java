/*
 * Connects the list fragment's annotated view fields to the views in its inflated layout and
 * clears them again on unbind. The constructor looks up each id under the given root and writes
 * the match straight into the fragment's field; unbind nulls the same fields and may be called
 * only once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferInListOrderFragment_ViewBinding implements Unbinder {
  private TransferInListOrderFragment target;

  @UiThread
  public TransferInListOrderFragment_ViewBinding(TransferInListOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or, for the typed lookups, if the
    // view has another class, so the layout must contain all eight ids.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvTabCustomer = Utils.findRequiredViewAsType(source, R.id.tv_tab_customer, "field 'tvTabCustomer'", TextView.class);
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", TextView.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListOrderFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvSearchType = null;
    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.llBtnLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
