/*
 * Binds the views of a CreatClientActivity's layout to the activity's fields and routes clicks on
 * 23 of them to its single onViewClicked method, then undoes both on unbind. The two-argument
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type. For each clickable view, it keeps the view in a private field and attaches a debouncing
 * listener that forwards to the activity. unbind relies on those stored views to detach every
 * listener and clears every field it set on the activity. A binding is single-use: once unbind
 * runs, the target field is null and a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Implements ButterKnife's Unbinder, so the owner only needs to keep this object and call unbind()
 * to release every view reference it handed to the activity.
 */
public class CreatClientActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set once by the constructor and set to null in unbind, and
   * that null value is how a repeated unbind is detected.
   */
  private CreatClientActivity target;

  /**
   * Each bound...View field holds the raw view that received a click listener, kept only so unbind
   * can remove that listener; views bound without a listener get no such field.
   */
  private View boundRelBasicView;

  private View boundRelCaiwuView;

  private View boundIvDelUnitNameShortView;

  private View boundIvDelUnitNameView;

  private View boundTvUnitTypeView;

  private View boundTvAreaNameView;

  private View boundIvDelAddressNameView;

  private View boundIvDelLinkManView;

  private View boundIvDelMobileView;

  private View boundIvDelPhoneView;

  private View boundIvDelRemarkView;

  private View boundIvDelHeadingCodeView;

  private View boundTvJiesuanView;

  private View boundTvPiaoView;

  private View boundIvDelTaxView;

  private View boundIvDelGuaAmountView;

  private View boundTvSetPriceView;

  private View boundTvJiesuanSupplierView;

  private View boundTvPiaoSupplierView;

  private View boundIvDelGuaAmountSupplierView;

  private View boundTvClearView;

  private View boundTvAffirmView;

  private View boundIvDelTaxSupplierView;

  @UiThread
  public CreatClientActivity_ViewBinding(CreatClientActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found; the content view must already be set, or every required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatClientActivity_ViewBinding(final CreatClientActivity target, View source) {
    // Kept in a field because unbind needs the same activity instance to clear its view fields.
    this.target = target;

    // Scratch variable reused for each clickable view: the same object must be cast into the
    // target field, stored in a bound field and given a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it; it throws if the id is absent
    // or of the wrong type, and the quoted description names the field in that error.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvInternalCode = Utils.findRequiredViewAsType(source, R.id.tv_internal_code, "field 'tvInternalCode'", TextView.class);
    target.editInternalCode = Utils.findRequiredViewAsType(source, R.id.edit_internal_code, "field 'editInternalCode'", TextView.class);
    target.ivDelInternalCode = Utils.findRequiredViewAsType(source, R.id.iv_del_internal_code, "field 'ivDelInternalCode'", ImageView.class);
    target.relInternalCode = Utils.findRequiredViewAsType(source, R.id.rel_internal_code, "field 'relInternalCode'", RelativeLayout.class);
    // statusBarView is fetched without a cast, so any View subclass at that id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivBasic = Utils.findRequiredViewAsType(source, R.id.iv_basic, "field 'ivBasic'", ImageView.class);
    target.tvBasic = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tvBasic'", TextView.class);
    // The description mentions both the field and onViewClicked, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.rel_basic, "field 'relBasic' and method 'onViewClicked'");
    // castView checks the type separately from the lookup because the uncast view is still needed
    // below for the listener and the stored reference.
    target.relBasic = Utils.castView(view, R.id.rel_basic, "field 'relBasic'", RelativeLayout.class);
    // Stored so unbind can later clear this exact view's listener without searching again.
    boundRelBasicView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap on any bound view
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards here with itself as v, so onViewClicked must branch on v's
        // id to know which control was tapped.
        target.onViewClicked(v);
      }
    });
    target.ivCaiwu = Utils.findRequiredViewAsType(source, R.id.iv_caiwu, "field 'ivCaiwu'", ImageView.class);
    target.tvCaiwu = Utils.findRequiredViewAsType(source, R.id.tv_caiwu, "field 'tvCaiwu'", TextView.class);
    // relCaiwu gets the same handler as relBasic; the two rows differ only by id when they reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rel_caiwu, "field 'relCaiwu' and method 'onViewClicked'");
    target.relCaiwu = Utils.castView(view, R.id.rel_caiwu, "field 'relCaiwu'", RelativeLayout.class);
    boundRelCaiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    target.editUnitNameShort = Utils.findRequiredViewAsType(source, R.id.edit_unit_name_short, "field 'editUnitNameShort'", EditText.class);
    // The delete icon beside editUnitNameShort is clickable, while the text field itself only
    // receives a field reference.
    view = Utils.findRequiredView(source, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort' and method 'onViewClicked'");
    target.ivDelUnitNameShort = Utils.castView(view, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort'", ImageView.class);
    boundIvDelUnitNameShortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tvUnit labels are plain lookups with no listener, so they need no bound field.
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    target.editUnitName = Utils.findRequiredViewAsType(source, R.id.edit_unit_name, "field 'editUnitName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_unit_name, "field 'ivDelUnitName' and method 'onViewClicked'");
    target.ivDelUnitName = Utils.castView(view, R.id.iv_del_unit_name, "field 'ivDelUnitName'", ImageView.class);
    boundIvDelUnitNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_unit3, "field 'tvUnit3'", TextView.class);
    // tvUnitType itself is a clickable text view, unlike the editable rows, which are cleared
    // through their separate delete icons.
    view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onViewClicked'");
    target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    boundTvUnitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // tvAreaName follows the same pattern: the text view is the click target, and tvArea beside it
    // is only looked up.
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    boundTvAreaNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.editAddressName = Utils.findRequiredViewAsType(source, R.id.edit_address_name, "field 'editAddressName'", EditText.class);
    // From here through ivDelHeadingCode, each edit field is followed by a delete icon that gets a
    // listener and a stored view, in the same order as the fields.
    view = Utils.findRequiredView(source, R.id.iv_del_address_name, "field 'ivDelAddressName' and method 'onViewClicked'");
    target.ivDelAddressName = Utils.castView(view, R.id.iv_del_address_name, "field 'ivDelAddressName'", ImageView.class);
    boundIvDelAddressNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.editLinkMan = Utils.findRequiredViewAsType(source, R.id.edit_link_man, "field 'editLinkMan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_link_man, "field 'ivDelLinkMan' and method 'onViewClicked'");
    target.ivDelLinkMan = Utils.castView(view, R.id.iv_del_link_man, "field 'ivDelLinkMan'", ImageView.class);
    boundIvDelLinkManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_mobile, "field 'ivDelMobile' and method 'onViewClicked'");
    target.ivDelMobile = Utils.castView(view, R.id.iv_del_mobile, "field 'ivDelMobile'", ImageView.class);
    boundIvDelMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'ivDelPhone' and method 'onViewClicked'");
    target.ivDelPhone = Utils.castView(view, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
    boundIvDelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    boundIvDelRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvHeadingCode and relHeadingCode are bound only as fields; the code here attaches no handler
    // to either.
    target.tvHeadingCode = Utils.findRequiredViewAsType(source, R.id.tv_heading_code, "field 'tvHeadingCode'", TextView.class);
    target.editHeadingCode = Utils.findRequiredViewAsType(source, R.id.edit_heading_code, "field 'editHeadingCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_heading_code, "field 'ivDelHeadingCode' and method 'onViewClicked'");
    target.ivDelHeadingCode = Utils.castView(view, R.id.iv_del_heading_code, "field 'ivDelHeadingCode'", ImageView.class);
    boundIvDelHeadingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relHeadingCode = Utils.findRequiredViewAsType(source, R.id.rel_heading_code, "field 'relHeadingCode'", RelativeLayout.class);
    target.llyBasicDetail = Utils.findRequiredViewAsType(source, R.id.lly_basic_detail, "field 'llyBasicDetail'", LinearLayout.class);
    // tvJiesuan and tvPiao are bound as clickable text views rather than editable fields.
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    boundTvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_piao, "field 'tvPiao' and method 'onViewClicked'");
    target.tvPiao = Utils.castView(view, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    boundTvPiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editTax is bound only as a field; only its ivDelTax icon receives a click listener.
    target.editTax = Utils.findRequiredViewAsType(source, R.id.edit_tax, "field 'editTax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_tax, "field 'ivDelTax' and method 'onViewClicked'");
    target.ivDelTax = Utils.castView(view, R.id.iv_del_tax, "field 'ivDelTax'", ImageView.class);
    boundIvDelTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editGuaAmount = Utils.findRequiredViewAsType(source, R.id.edit_gua_amount, "field 'editGuaAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_gua_amount, "field 'ivDelGuaAmount' and method 'onViewClicked'");
    target.ivDelGuaAmount = Utils.castView(view, R.id.iv_del_gua_amount, "field 'ivDelGuaAmount'", ImageView.class);
    boundIvDelGuaAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rel1 is a plain RelativeLayout reference with no click handling.
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel_1, "field 'rel1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_price, "field 'tvSetPrice' and method 'onViewClicked'");
    target.tvSetPrice = Utils.castView(view, R.id.tv_set_price, "field 'tvSetPrice'", TextView.class);
    boundTvSetPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The supplier-side controls repeat the jiesuan, piao and gua amount bindings above under
    // separate ids, and they share the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_supplier, "field 'tvJiesuanSupplier' and method 'onViewClicked'");
    target.tvJiesuanSupplier = Utils.castView(view, R.id.tv_jiesuan_supplier, "field 'tvJiesuanSupplier'", TextView.class);
    boundTvJiesuanSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_piao_supplier, "field 'tvPiaoSupplier' and method 'onViewClicked'");
    target.tvPiaoSupplier = Utils.castView(view, R.id.tv_piao_supplier, "field 'tvPiaoSupplier'", TextView.class);
    boundTvPiaoSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editTaxSupplier is bound here, but its delete icon is bound last, after tvAffirm; the order
    // has no effect because each lookup is independent of the others.
    target.editTaxSupplier = Utils.findRequiredViewAsType(source, R.id.edit_tax_supplier, "field 'editTaxSupplier'", EditText.class);
    target.editGuaAmountSupplier = Utils.findRequiredViewAsType(source, R.id.edit_gua_amount_supplier, "field 'editGuaAmountSupplier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier' and method 'onViewClicked'");
    target.ivDelGuaAmountSupplier = Utils.castView(view, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier'", ImageView.class);
    boundIvDelGuaAmountSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyCaiwuTop = Utils.findRequiredViewAsType(source, R.id.lly_caiwu_top, "field 'llyCaiwuTop'", LinearLayout.class);
    // tvClear and tvAffirm are bound like the other clickable views, so onViewClicked must also
    // handle their ids.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    boundTvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    boundTvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This last binding is also the last listener cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_del_tax_supplier, "field 'ivDelTaxSupplier' and method 'onViewClicked'");
    target.ivDelTaxSupplier = Utils.castView(view, R.id.iv_del_tax_supplier, "field 'ivDelTaxSupplier'", ImageView.class);
    boundIvDelTaxSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A local copy is needed because the field is set to null before the activity's view fields
    // are cleared through it.
    CreatClientActivity target = this.target;
    // A second unbind finds the target null and fails here instead of hitting a
    // NullPointerException on the views cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as spent before anything else is released.
    this.target = null;

    // Every field the constructor set on the activity is nulled, including those without
    // listeners, so the activity no longer holds any view from this layout.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvInternalCode = null;
    target.editInternalCode = null;
    target.ivDelInternalCode = null;
    target.relInternalCode = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivBasic = null;
    target.tvBasic = null;
    target.relBasic = null;
    target.ivCaiwu = null;
    target.tvCaiwu = null;
    target.relCaiwu = null;
    target.llyTop = null;
    target.tvUnit1 = null;
    target.editUnitNameShort = null;
    target.ivDelUnitNameShort = null;
    target.tvUnit2 = null;
    target.editUnitName = null;
    target.ivDelUnitName = null;
    target.tvUnit3 = null;
    target.tvUnitType = null;
    target.tvArea = null;
    target.tvAreaName = null;
    target.tvAddress = null;
    target.editAddressName = null;
    target.ivDelAddressName = null;
    target.tvLink = null;
    target.editLinkMan = null;
    target.ivDelLinkMan = null;
    target.tvMobile = null;
    target.editMobile = null;
    target.ivDelMobile = null;
    target.tvPhone = null;
    target.editPhone = null;
    target.ivDelPhone = null;
    target.tvRemark = null;
    target.editRemark = null;
    target.ivDelRemark = null;
    target.tvHeadingCode = null;
    target.editHeadingCode = null;
    target.ivDelHeadingCode = null;
    target.relHeadingCode = null;
    target.llyBasicDetail = null;
    target.tvJiesuan = null;
    target.tvPiao = null;
    target.editTax = null;
    target.ivDelTax = null;
    target.editGuaAmount = null;
    target.ivDelGuaAmount = null;
    target.rel1 = null;
    target.tvSetPrice = null;
    target.tvJiesuanSupplier = null;
    target.tvPiaoSupplier = null;
    target.editTaxSupplier = null;
    target.editGuaAmountSupplier = null;
    target.ivDelGuaAmountSupplier = null;
    target.llyCaiwuTop = null;
    target.tvClear = null;
    target.tvAffirm = null;
    target.ivDelTaxSupplier = null;

    // Each anonymous listener captures target, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    boundRelBasicView.setOnClickListener(null);
    // Dropping the stored view as well leaves this binding object with no references to the
    // layout.
    boundRelBasicView = null;
    boundRelCaiwuView.setOnClickListener(null);
    boundRelCaiwuView = null;
    // The remaining pairs follow the constructor's order; each field is non-null here because the
    // constructor either stored it or threw.
    boundIvDelUnitNameShortView.setOnClickListener(null);
    boundIvDelUnitNameShortView = null;
    boundIvDelUnitNameView.setOnClickListener(null);
    boundIvDelUnitNameView = null;
    boundTvUnitTypeView.setOnClickListener(null);
    boundTvUnitTypeView = null;
    boundTvAreaNameView.setOnClickListener(null);
    boundTvAreaNameView = null;
    boundIvDelAddressNameView.setOnClickListener(null);
    boundIvDelAddressNameView = null;
    boundIvDelLinkManView.setOnClickListener(null);
    boundIvDelLinkManView = null;
    boundIvDelMobileView.setOnClickListener(null);
    boundIvDelMobileView = null;
    boundIvDelPhoneView.setOnClickListener(null);
    boundIvDelPhoneView = null;
    boundIvDelRemarkView.setOnClickListener(null);
    boundIvDelRemarkView = null;
    boundIvDelHeadingCodeView.setOnClickListener(null);
    boundIvDelHeadingCodeView = null;
    boundTvJiesuanView.setOnClickListener(null);
    boundTvJiesuanView = null;
    boundTvPiaoView.setOnClickListener(null);
    boundTvPiaoView = null;
    boundIvDelTaxView.setOnClickListener(null);
    boundIvDelTaxView = null;
    boundIvDelGuaAmountView.setOnClickListener(null);
    boundIvDelGuaAmountView = null;
    boundTvSetPriceView.setOnClickListener(null);
    boundTvSetPriceView = null;
    boundTvJiesuanSupplierView.setOnClickListener(null);
    boundTvJiesuanSupplierView = null;
    boundTvPiaoSupplierView.setOnClickListener(null);
    boundTvPiaoSupplierView = null;
    boundIvDelGuaAmountSupplierView.setOnClickListener(null);
    boundIvDelGuaAmountSupplierView = null;
    boundTvClearView.setOnClickListener(null);
    boundTvClearView = null;
    boundTvAffirmView.setOnClickListener(null);
    boundTvAffirmView = null;
    // Last pair, matching the final listener attached in the constructor; after this, the binding
    // holds no views and no activity.
    boundIvDelTaxSupplierView.setOnClickListener(null);
    boundIvDelTaxSupplierView = null;
  }
}
