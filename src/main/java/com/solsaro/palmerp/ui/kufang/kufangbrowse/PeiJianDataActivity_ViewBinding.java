/*
 * Connects PeiJianDataActivity's fields to views in its layout, including a TabLayout and a
 * ViewPager. Taps on lly_image_list, backBtn and iv_bluetooth all go to the activity's single
 * onViewClicked, which must tell them apart by id. The constructor performs every lookup and
 * installs the three listeners. unbind clears each field, detaches the listeners, and refuses to
 * run twice.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PeiJianDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a repeat call.
   */
  private PeiJianDataActivity target;

  /**
   * These three views are kept here as well as in the activity's fields, so unbind can remove
   * their listeners after those fields are cleared.
   */
  private View llyImageListClickView;

  private View backBtnClickView;

  private View ivBluetoothClickView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public PeiJianDataActivity_ViewBinding(PeiJianDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the lookup throw, naming the field from the
   * quoted text. This means the activity never runs with only some of its views bound.
   */
  @UiThread
  public PeiJianDataActivity_ViewBinding(final PeiJianDataActivity target, View source) {
    this.target = target;

    View view;
    target.tvEditAssociationCode = Utils.findRequiredViewAsType(source, R.id.tv_edit_association_code, "field 'tvEditAssociationCode'", TextView.class);
    target.ivCuxiao = Utils.findRequiredViewAsType(source, R.id.iv_cuxiao, "field 'ivCuxiao'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Clickable views are fetched untyped first so a listener can be attached, then cast to the
    // field's type.
    view = Utils.findRequiredView(source, R.id.lly_image_list, "field 'llyImageList' and method 'onViewClicked'");
    target.llyImageList = Utils.castView(view, R.id.lly_image_list, "field 'llyImageList'", LinearLayout.class);
    llyImageListClickView = view;
    // The listener forwards the tapped view itself, so onViewClicked receives the view whose id
    // shows which of the three was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each of these four counts has a matching view with a _tv suffix, bound further down under
    // its own id, so the two sets are distinct fields.
    target.peidataNormalStockNum = Utils.findRequiredViewAsType(source, R.id.peidata_normal_stock_num, "field 'peidataNormalStockNum'", TextView.class);
    target.peidataNormalLockNum = Utils.findRequiredViewAsType(source, R.id.peidata_normal_lock_num, "field 'peidataNormalLockNum'", TextView.class);
    target.peidataDefectInventoryNum = Utils.findRequiredViewAsType(source, R.id.peidata_Defect_inventory_num, "field 'peidataDefectInventoryNum'", TextView.class);
    target.peidataDefectLockNum = Utils.findRequiredViewAsType(source, R.id.peidata_Defect_lock_num, "field 'peidataDefectLockNum'", TextView.class);
    target.llPartHead = Utils.findRequiredViewAsType(source, R.id.ll_part_head, "field 'llPartHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // iv_bluetooth reports through the same onViewClicked as lly_image_list and backBtn, so that
    // method must distinguish it by its id.
    view = Utils.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth' and method 'onViewClicked'");
    target.ivBluetooth = Utils.castView(view, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    ivBluetoothClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartVehicle = Utils.findRequiredViewAsType(source, R.id.tv_part_vehicle, "field 'tvPartVehicle'", TextView.class);
    target.peidataNormalStockNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_normal_stock_num_tv, "field 'peidataNormalStockNumTv'", TextView.class);
    target.peidataNormalLockNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_normal_lock_num_tv, "field 'peidataNormalLockNumTv'", TextView.class);
    target.peidataDefectInventoryNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_Defect_inventory_num_tv, "field 'peidataDefectInventoryNumTv'", TextView.class);
    target.peidataDefectLockNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_Defect_lock_num_tv, "field 'peidataDefectLockNumTv'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.peidataDefaultPriceTv = Utils.findRequiredViewAsType(source, R.id.peidata_default_price_tv, "field 'peidataDefaultPriceTv'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.peidataCostPriceTv = Utils.findRequiredViewAsType(source, R.id.peidata_cost_price_tv, "field 'peidataCostPriceTv'", TextView.class);
    // Only the references are bound here. This class sets no adapter and does not connect the tabs
    // to the pager.
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PeiJianDataActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvEditAssociationCode = null;
    target.ivCuxiao = null;
    target.tvShopName = null;
    target.llyImageList = null;
    target.peidataNormalStockNum = null;
    target.peidataNormalLockNum = null;
    target.peidataDefectInventoryNum = null;
    target.peidataDefectLockNum = null;
    target.llPartHead = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivBluetooth = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.ivImage1 = null;
    target.ivScan = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvPartVehicle = null;
    target.peidataNormalStockNumTv = null;
    target.peidataNormalLockNumTv = null;
    target.peidataDefectInventoryNumTv = null;
    target.peidataDefectLockNumTv = null;
    target.textview1 = null;
    target.peidataDefaultPriceTv = null;
    target.textview2 = null;
    target.peidataCostPriceTv = null;
    target.peidataTablayout = null;
    target.viewpager = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    llyImageListClickView.setOnClickListener(null);
    llyImageListClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    ivBluetoothClickView.setOnClickListener(null);
    ivBluetoothClickView = null;
  }
}
