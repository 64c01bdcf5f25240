/*
 * Binds the header views of DispatchWaitWarehousAdapter's GroupViewHolder from an inflated group
 * row and releases them again. The constructor looks up each id under source and stores the cast
 * view in the holder field of the same name. unbind clears the stored target first and then nulls
 * those same fields, so each binding can be released once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DispatchWaitWarehousAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private DispatchWaitWarehousAdapter.GroupViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the given class.
   * The quoted field name appears in that error, so a missing id fails the whole bind rather than
   * leaving one field null.
   */
  @UiThread
  public DispatchWaitWarehousAdapter$GroupViewHolder_ViewBinding(
      DispatchWaitWarehousAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvFahuoName = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_name, "field 'tvFahuoName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.itemDispatchGroupLly = Utils.findRequiredViewAsType(source, R.id.item_dispatch_group_lly, "field 'itemDispatchGroupLly'", LinearLayout.class);
    target.ivItemGroupSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_group_select, "field 'ivItemGroupSelect'", CheckBox.class);
    target.llItemGroupSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_group_select, "field 'llItemGroupSelect'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * Reading target into a local and then clearing this.target means a second call finds null and
   * throws "Bindings already cleared." instead of nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitWarehousAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.tvFahuoName = null;
    target.ivExpand = null;
    target.itemDispatchGroupLly = null;
    target.ivItemGroupSelect = null;
    target.llItemGroupSelect = null;
    target.cvRootView = null;
  }
}
