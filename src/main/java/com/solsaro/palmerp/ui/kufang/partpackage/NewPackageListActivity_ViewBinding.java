/*
 * Looks up every view the package-list screen needs and stores each in the matching field of the
 * activity. Seven of those views also get a click listener, and every listener forwards to the
 * same onViewClicked method on the activity. All lookups and listeners are set up in the
 * constructor. unbind reverses both steps: it clears the activity's view fields and detaches the
 * listeners, and it can succeed only once per binding instance.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class NewPackageListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind sets it to null. A null value is how unbind
   * detects that the bindings were already cleared.
   */
  private NewPackageListActivity target;

  /**
   * The seven click views are stored here for one reason: so unbind can remove their listeners.
   * The same view objects are also stored in the activity's typed fields.
   */
  private View tvLogisticPayTypeClick;
  private View tvSourceClick;
  private View llRightBtnClick;
  private View tvSalesmanNameClick;
  private View tvWuliuCompanyClick;
  private View ivModificationMasterClick;
  private View llyLuxianClick;

  @UiThread
  public NewPackageListActivity_ViewBinding(NewPackageListActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set, or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPackageListActivity_ViewBinding(final NewPackageListActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing or the view has the
    // wrong type. The message includes the quoted description string. One absent id therefore
    // fails the whole constructor.
    target.ivWindowImg = Utils.findRequiredViewAsType(source, R.id.iv_window_img, "field 'ivWindowImg'", ImageView.class);
    View view;
    // Clickable views follow four steps: find the view untyped, cast it into the activity field,
    // keep it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    tvLogisticPayTypeClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. A
    // rapid double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method with the clicked view. onViewClicked must tell
        // them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivLogisticsPayExplain = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
    target.tvOverduePrice = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price, "field 'tvOverduePrice'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvPackingShow = Utils.findRequiredViewAsType(source, R.id.tv_packing_show, "field 'tvPackingShow'", TextView.class);
    target.cbPrintBox = Utils.findRequiredViewAsType(source, R.id.cb_print_box, "field 'cbPrintBox'", CheckBox.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
    target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
    tvSourceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'llSource'", LinearLayout.class);
    target.tvOrderLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics, "field 'tvOrderLogistics'", TextView.class);
    target.llLogisticsNames = Utils.findRequiredViewAsType(source, R.id.ll_logistics_names, "field 'llLogisticsNames'", LinearLayout.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    llRightBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_salesman_name, "field 'tvSalesmanName' and method 'onViewClicked'");
    target.tvSalesmanName = Utils.castView(view, R.id.tv_salesman_name, "field 'tvSalesmanName'", TextView.class);
    tvSalesmanNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany' and method 'onViewClicked'");
    target.tvWuliuCompany = Utils.castView(view, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    tvWuliuCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    // The layout element at this id must be a PackagePartCountLayouy or a subclass. Any other type
    // makes the type check throw.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
    target.rllyXiangNum = Utils.findRequiredViewAsType(source, R.id.rlly_xiang_num, "field 'rllyXiangNum'", RelativeLayout.class);
    target.tvLuxian = Utils.findRequiredViewAsType(source, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_modification_master, "field 'ivModificationMaster' and method 'onViewClicked'");
    target.ivModificationMaster = Utils.castView(view, R.id.iv_modification_master, "field 'ivModificationMaster'", ImageView.class);
    ivModificationMasterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the seven listener bindings. unbind must detach exactly this same set.
    view = Utils.findRequiredView(source, R.id.lly_luxian, "field 'llyLuxian' and method 'onViewClicked'");
    target.llyLuxian = Utils.castView(view, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    llyLuxianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the activity's fields can still be cleared after the instance field
    // is nulled.
    NewPackageListActivity target = this.target;
    // A second call to unbind lands here and throws, instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields ensures any later call fails fast at the check
    // above.
    this.target = null;

    // Clearing every field drops the activity's references to views from the destroyed layout.
    // Code that touches these fields afterwards will get null.
    target.ivWindowImg = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.tvTotalPrice = null;
    target.tvBalancePrice = null;
    target.tvOverduePrice = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvPackingShow = null;
    target.cbPrintBox = null;
    target.tvBoxNum = null;
    target.llPrint = null;
    target.tvSource = null;
    target.llSource = null;
    target.tvOrderLogistics = null;
    target.llLogisticsNames = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.textview1 = null;
    target.tvSalesmanName = null;
    target.textview2 = null;
    target.tvWuliuCompany = null;
    target.textview3 = null;
    target.cclEditNum = null;
    target.rllyXiangNum = null;
    target.tvLuxian = null;
    target.editBeizhu = null;
    target.ivModificationMaster = null;
    target.llyLuxian = null;
    target.tvShopName = null;

    // Each anonymous listener captures the target. Detaching the listeners stops these views from
    // keeping the activity reachable. The saved click views are then nulled too.
    tvLogisticPayTypeClick.setOnClickListener(null);
    tvLogisticPayTypeClick = null;
    tvSourceClick.setOnClickListener(null);
    tvSourceClick = null;
    llRightBtnClick.setOnClickListener(null);
    llRightBtnClick = null;
    tvSalesmanNameClick.setOnClickListener(null);
    tvSalesmanNameClick = null;
    tvWuliuCompanyClick.setOnClickListener(null);
    tvWuliuCompanyClick = null;
    ivModificationMasterClick.setOnClickListener(null);
    ivModificationMasterClick = null;
    llyLuxianClick.setOnClickListener(null);
    llyLuxianClick = null;
  }
}
