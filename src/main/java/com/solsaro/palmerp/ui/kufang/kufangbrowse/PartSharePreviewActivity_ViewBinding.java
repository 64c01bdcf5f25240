/*
 * Connects PartSharePreviewActivity's annotated fields to the views of its layout, and routes taps
 * on tv_back and tv_share to the activity's onViewClicked. The constructor looks up every view and
 * installs the two listeners. unbind reverses this by clearing each field and removing both
 * listeners, and it may be called only once.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartSharePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Lets unbind reach the activity. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private PartSharePreviewActivity target;

  /**
   * The two clickable views are kept separately from the activity's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View tvBackClickView;

  private View tvShareClickView;

  /**
   * Searches from the window's decor view, so it must run after setContentView, as onCreate does.
   */
  @UiThread
  public PartSharePreviewActivity_ViewBinding(PartSharePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type;
   * the quoted string only names the field in that error. Every field is set before the
   * constructor returns, so the activity can use them right after binding.
   */
  @UiThread
  public PartSharePreviewActivity_ViewBinding(final PartSharePreviewActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup. It is fetched untyped so a listener can be
    // attached, then cast for the field.
    View view;
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.iv_image4, "field 'ivImage4'", ImageView.class);
    target.ivImage5 = Utils.findRequiredViewAsType(source, R.id.iv_image5, "field 'ivImage5'", ImageView.class);
    target.ivImage6 = Utils.findRequiredViewAsType(source, R.id.iv_image6, "field 'ivImage6'", ImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvShareLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_link_title, "field 'tvShareLinkTitle'", TextView.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvSupplierPhone = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone, "field 'tvSupplierPhone'", TextView.class);
    target.tvSupplierCompany = Utils.findRequiredViewAsType(source, R.id.tv_supplier_company, "field 'tvSupplierCompany'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDescContent = Utils.findRequiredViewAsType(source, R.id.tv_desc_content, "field 'tvDescContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLinkContent = Utils.findRequiredViewAsType(source, R.id.tv_link_content, "field 'tvLinkContent'", TextView.class);
  }

  /**
   * A subclass that overrides this must call super, so these fields and listeners are still
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    PartSharePreviewActivity target = this.target;
    // A second call finds target already null and throws, rather than doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields means the activity no longer holds the view tree after unbinding.
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ivImage5 = null;
    target.ivImage6 = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvShareLinkTitle = null;
    target.ivShareImg = null;
    target.ivUserHead = null;
    target.tvCall = null;
    target.tvSupplierName = null;
    target.tvSupplierPhone = null;
    target.tvSupplierCompany = null;
    target.tvPartName = null;
    target.tvPartNum = null;
    target.tvSpec = null;
    target.tvPartBrand = null;
    target.tvPartPrice = null;
    target.tvDescTitle = null;
    target.tvDescContent = null;
    target.tvBack = null;
    target.tvShare = null;
    target.tvLinkContent = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point back to the activity.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
  }
}
