/*
 * Binds the views of PartShareActivity's layout to its fields and sends clicks on the preview and
 * submit buttons to the activity's onViewClicked(View). The constructor performs every lookup,
 * saves the two clickable views in private fields and gives each a debouncing listener. unbind
 * nulls the activity's fields, then detaches those two listeners through the saved references. The
 * text inputs and clear icons are only stored, so the activity must set up any behavior on them.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means the bindings are cleared.
   */
  private PartShareActivity target;

  /**
   * Kept so unbind can still remove these listeners after it has nulled the activity's matching
   * fields.
   */
  private View tvSharePreviewView;
  private View tvShareSubmitView;

  /**
   * With the decor view as root, lookups see the whole window. Calling this before the layout is
   * set makes the first required lookup throw.
   */
  @UiThread
  public PartShareActivity_ViewBinding(PartShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of the wrong class, throws IllegalStateException with the
   * quoted field description. Lookups stop at the first failure.
   */
  @UiThread
  public PartShareActivity_ViewBinding(final PartShareActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is the only untyped field here; every other lookup checks its class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etLinkTitle = Utils.findRequiredViewAsType(source, R.id.et_link_title, "field 'etLinkTitle'", EditText.class);
    target.etLinkContent = Utils.findRequiredViewAsType(source, R.id.et_link_content, "field 'etLinkContent'", EditText.class);
    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
    target.etPartName = Utils.findRequiredViewAsType(source, R.id.et_part_name, "field 'etPartName'", EditText.class);
    // The clear icons beside each input are bound without listeners, so this binding gives them no
    // click handling.
    target.ivClearPartName = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_name, "field 'ivClearPartName'", ImageView.class);
    target.tvNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_number_show, "field 'tvNumberShow'", TextView.class);
    target.etPartNumber = Utils.findRequiredViewAsType(source, R.id.et_part_number, "field 'etPartNumber'", EditText.class);
    target.ivClearPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_number, "field 'ivClearPartNumber'", ImageView.class);
    target.tvVehicleShow = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_show, "field 'tvVehicleShow'", TextView.class);
    target.etPartVehicle = Utils.findRequiredViewAsType(source, R.id.et_part_vehicle, "field 'etPartVehicle'", EditText.class);
    target.ivClearPartVechile = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_vechile, "field 'ivClearPartVechile'", ImageView.class);
    target.tvBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_brand_show, "field 'tvBrandShow'", TextView.class);
    target.etPartBrand = Utils.findRequiredViewAsType(source, R.id.et_part_brand, "field 'etPartBrand'", EditText.class);
    target.ivClearPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_brand, "field 'ivClearPartBrand'", ImageView.class);
    target.tvPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_price_show, "field 'tvPriceShow'", TextView.class);
    target.etPartPrice = Utils.findRequiredViewAsType(source, R.id.et_part_price, "field 'etPartPrice'", EditText.class);
    target.ivClearPartPrice = Utils.findRequiredViewAsType(source, R.id.iv_clear_part_price, "field 'ivClearPartPrice'", ImageView.class);
    target.tvPriceReferShow = Utils.findRequiredViewAsType(source, R.id.tv_price_refer_show, "field 'tvPriceReferShow'", TextView.class);
    // Bound as a TextView rather than an EditText, unlike the price input above it.
    target.tvPriceRefer = Utils.findRequiredViewAsType(source, R.id.tv_price_refer, "field 'tvPriceRefer'", TextView.class);
    target.etContentTitle = Utils.findRequiredViewAsType(source, R.id.et_content_title, "field 'etContentTitle'", EditText.class);
    target.etContentContent = Utils.findRequiredViewAsType(source, R.id.et_content_content, "field 'etContentContent'", EditText.class);
    // Stored only; no adapter or layout manager is set by this binding.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    // Preview and submit both call onViewClicked, so the activity tells them apart from the View
    // passed in.
    view = Utils.findRequiredView(source, R.id.tv_share_preview, "field 'tvSharePreview' and method 'onViewClicked'");
    target.tvSharePreview = Utils.castView(view, R.id.tv_share_preview, "field 'tvSharePreview'", TextView.class);
    tvSharePreviewView = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_submit, "field 'tvShareSubmit' and method 'onViewClicked'");
    target.tvShareSubmit = Utils.castView(view, R.id.tv_share_submit, "field 'tvShareSubmit'", TextView.class);
    tvShareSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirty-two view fields so the activity stops referencing the views.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etLinkTitle = null;
    target.etLinkContent = null;
    target.tvNameShow = null;
    target.etPartName = null;
    target.ivClearPartName = null;
    target.tvNumberShow = null;
    target.etPartNumber = null;
    target.ivClearPartNumber = null;
    target.tvVehicleShow = null;
    target.etPartVehicle = null;
    target.ivClearPartVechile = null;
    target.tvBrandShow = null;
    target.etPartBrand = null;
    target.ivClearPartBrand = null;
    target.tvPriceShow = null;
    target.etPartPrice = null;
    target.ivClearPartPrice = null;
    target.tvPriceReferShow = null;
    target.tvPriceRefer = null;
    target.etContentTitle = null;
    target.etContentContent = null;
    target.imageRecycleview = null;
    target.tvSharePreview = null;
    target.tvShareSubmit = null;

    // Detaching the two listeners drops their hold on the activity. The saved views are then
    // forgotten, so this binding keeps none of them.
    tvSharePreviewView.setOnClickListener(null);
    tvSharePreviewView = null;
    tvShareSubmitView.setOnClickListener(null);
    tvShareSubmitView = null;
  }
}
