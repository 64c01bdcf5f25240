/*
 * Connects the add-part screen's layout to PartMaintainAddPartActivity through Butter Knife's
 * Unbinder contract. Construction looks up each required view under a root by resource id, casts
 * it to the declared widget type and writes it straight into the activity's fields. It fails fast,
 * with an exception naming the field, when an id is absent or of the wrong type. Twenty-three of
 * those views also get a debouncing click listener, and all of them forward to the same
 * target.onViewClicked(View), so only the view passed in tells the controls apart. Each
 * listened-to view is also kept in a private field here, so that unbind() can null the activity's
 * fields and then strip those listeners, once per instance.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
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
 * Sits in the activity's package because it assigns the activity's view fields directly, so those
 * fields must be visible within the package.
 */
public class PartMaintainAddPartActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind(), which sets it to null and then
   * treats that null as the sign that bindings were already cleared.
   */
  private PartMaintainAddPartActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the brand add icon. Every View field
   * below follows the same pattern, one per view given a listener in the constructor, twenty-three
   * in all.
   */
  private View ivAddBrandView;

  private View ivDelPartOeView;

  private View ivDelPackageNumView;

  private View tvEngineModelView;

  private View ivDelEngineModelView;

  private View tvCancelPriceView;

  private View tvNewAddPriceView;

  private View tvPartNumberAutoView;

  private View tvBusinessPartTypeView;

  /**
   * Holds the part-number input itself, not a delete icon; the EditText also gets a click
   * listener, so a tap on the input is routed to onViewClicked just like the buttons are.
   */
  private View edPartNumberView;

  private View ivDelPartNumberView;

  private View ivDelPartNameView;

  private View tvPartBrandView;

  private View tvPartQualityView;

  private View tvSpecView;

  private View tvPartUnitView;

  private View tvPartTypeView;

  private View tvGoodsTypeView;

  private View ivDelRelevanceView;

  private View ivDelRemarkView;

  private View tvCancelView;

  private View tvNewAddView;

  private View ivDelSpecView;

  @UiThread
  public PartMaintainAddPartActivity_ViewBinding(PartMaintainAddPartActivity target) {
    // Searches the whole window, using its decor view as the root. Call it only after the content
    // view is set; otherwise none of the required ids can be found and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup eagerly on the calling thread, which must be the UI thread for view access.
   * The source must contain every id used below. One missing or mistyped view aborts the bind with
   * an exception, and fields assigned before that point stay assigned.
   */
  @UiThread
  public PartMaintainAddPartActivity_ViewBinding(final PartMaintainAddPartActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener: the view is
    // found once, then cast, stored in the activity, remembered here and wired, all from this same
    // reference.
    View view;
    // The description string goes into the exception message if the lookup or cast fails, naming
    // both the field and the click method. findRequiredView fails on a missing id, and castView
    // fails when the view is not the requested class or a subclass of it.
    view = Utils.findRequiredView(source, R.id.iv_add_brand, "field 'ivAddBrand' and method 'onViewClicked'");
    target.ivAddBrand = Utils.castView(view, R.id.iv_add_brand, "field 'ivAddBrand'", ImageView.class);
    ivAddBrandView = view;
    // DebouncingOnClickListener forwards to doClick only outside its debounce window, so a rapid
    // double tap does not run onViewClicked twice. The anonymous class captures target, which is
    // why unbind() must detach it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor delegates to this one method, passing the clicked
        // view. That argument is the only thing telling the handler which of the twenty-three
        // controls fired.
        target.onViewClicked(v);
      }
    });
    // Plain field bindings use findRequiredViewAsType, which does the lookup and the cast in one
    // call. No listener is attached, so this class keeps no reference of its own and unbind() only
    // nulls the activity field.
    target.edPartOe = Utils.findRequiredViewAsType(source, R.id.ed_part_oe, "field 'edPartOe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_oe, "field 'ivDelPartOe' and method 'onViewClicked'");
    target.ivDelPartOe = Utils.castView(view, R.id.iv_del_part_oe, "field 'ivDelPartOe'", ImageView.class);
    ivDelPartOeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same input-plus-icon pairing as the OE number above: only the delete icon is clickable
    // through this binding, while the EditText is bound as a field.
    target.edPackageNum = Utils.findRequiredViewAsType(source, R.id.ed_package_num, "field 'edPackageNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_package_num, "field 'ivDelPackageNum' and method 'onViewClicked'");
    target.ivDelPackageNum = Utils.castView(view, R.id.iv_del_package_num, "field 'ivDelPackageNum'", ImageView.class);
    ivDelPackageNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Relation-code views, from here to the LinearLayout container, are bound as fields only. The
    // add and delete texts among them get no listener here, unlike the delete icons above.
    target.tvRelationCodeBind = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_bind, "field 'tvRelationCodeBind'", TextView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // A TextView rather than an input, made clickable here. Its clicks reach onViewClicked exactly
    // as the icon buttons do, with the TextView itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_engine_model, "field 'tvEngineModel' and method 'onViewClicked'");
    target.tvEngineModel = Utils.castView(view, R.id.tv_engine_model, "field 'tvEngineModel'", TextView.class);
    tvEngineModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_engine_model, "field 'ivDelEngineModel' and method 'onViewClicked'");
    target.ivDelEngineModel = Utils.castView(view, R.id.iv_del_engine_model, "field 'ivDelEngineModel'", ImageView.class);
    ivDelEngineModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // TabLayout is bound by type only; this class wires nothing but click listeners, so tab
    // selection is not handled here.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.rlPartInfo = Utils.findRequiredViewAsType(source, R.id.rl_part_info, "field 'rlPartInfo'", RelativeLayout.class);
    target.rvPartRelationCode = Utils.findRequiredViewAsType(source, R.id.rv_part_relation_code, "field 'rvPartRelationCode'", RecyclerView.class);
    target.tvRelationCodeDelete = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_delete, "field 'tvRelationCodeDelete'", TextView.class);
    target.tvRelationCodeAdd = Utils.findRequiredViewAsType(source, R.id.tv_relation_code_add, "field 'tvRelationCodeAdd'", TextView.class);
    target.llRelationCode = Utils.findRequiredViewAsType(source, R.id.ll_relation_code, "field 'llRelationCode'", LinearLayout.class);
    // The price inputs and their delete icons, down to the four-S sale price, are bound as fields
    // only. No listener is attached to any of them here, so unbind() simply nulls them.
    target.edSalePrice = Utils.findRequiredViewAsType(source, R.id.ed_sale_price, "field 'edSalePrice'", EditText.class);
    target.ivDelSalePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price, "field 'ivDelSalePrice'", ImageView.class);
    target.edSalePrice1 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_1, "field 'edSalePrice1'", EditText.class);
    target.ivDelSalePrice1 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_1, "field 'ivDelSalePrice1'", ImageView.class);
    target.edSalePrice2 = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_2, "field 'edSalePrice2'", EditText.class);
    target.ivDelSalePrice2 = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_2, "field 'ivDelSalePrice2'", ImageView.class);
    target.edBatchBuyPrice = Utils.findRequiredViewAsType(source, R.id.ed_batch_buy_price, "field 'edBatchBuyPrice'", EditText.class);
    target.ivDelBatchBuyPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_batch_buy_price, "field 'ivDelBatchBuyPrice'", ImageView.class);
    target.edSalePriceMax = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_max, "field 'edSalePriceMax'", EditText.class);
    target.ivDelSalePriceMax = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_max, "field 'ivDelSalePriceMax'", ImageView.class);
    target.edSalePriceMin = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_min, "field 'edSalePriceMin'", EditText.class);
    target.ivDelSalePriceMin = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_min, "field 'ivDelSalePriceMin'", ImageView.class);
    target.edTransferPrice = Utils.findRequiredViewAsType(source, R.id.ed_transfer_price, "field 'edTransferPrice'", EditText.class);
    target.ivDelTransferPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_transfer_price, "field 'ivDelTransferPrice'", ImageView.class);
    target.edBuyPriceSsss = Utils.findRequiredViewAsType(source, R.id.ed_buy_price_ssss, "field 'edBuyPriceSsss'", EditText.class);
    target.ivDelBuyPriceSsss = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_price_ssss, "field 'ivDelBuyPriceSsss'", ImageView.class);
    target.edBuyPrice = Utils.findRequiredViewAsType(source, R.id.ed_buy_price, "field 'edBuyPrice'", EditText.class);
    target.ivDelBuyPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_price, "field 'ivDelBuyPrice'", ImageView.class);
    target.edSalePriceSsss = Utils.findRequiredViewAsType(source, R.id.ed_sale_price_ssss, "field 'edSalePriceSsss'", EditText.class);
    target.ivDelSalePriceSsss = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_price_ssss, "field 'ivDelSalePriceSsss'", ImageView.class);
    // First of the price section's two clickable texts; it is wired to the same handler as every
    // other listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_price, "field 'tvCancelPrice' and method 'onViewClicked'");
    target.tvCancelPrice = Utils.castView(view, R.id.tv_cancel_price, "field 'tvCancelPrice'", TextView.class);
    tvCancelPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price section's cancel and add texts share onViewClicked with the main form's cancel and
    // add at the bottom, so the handler can tell the four apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_new_add_price, "field 'tvNewAddPrice' and method 'onViewClicked'");
    target.tvNewAddPrice = Utils.castView(view, R.id.tv_new_add_price, "field 'tvNewAddPrice'", TextView.class);
    tvNewAddPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The price layout container and the read-only price labels after it are plain fields;
    // unbind() nulls them but has no listener to remove.
    target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", RelativeLayout.class);
    target.tvSalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show, "field 'tvSalePriceShow'", TextView.class);
    target.tvSalePriceShow1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_1, "field 'tvSalePriceShow1'", TextView.class);
    target.tvSalePriceShow2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_2, "field 'tvSalePriceShow2'", TextView.class);
    target.tvBatchBuyPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_batch_buy_price_show, "field 'tvBatchBuyPriceShow'", TextView.class);
    target.tvSsssSalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_ssss_sale_price_show, "field 'tvSsssSalePriceShow'", TextView.class);
    target.tvPriceHistory = Utils.findRequiredViewAsType(source, R.id.tv_price_history, "field 'tvPriceHistory'", TextView.class);
    // Bound with TextView as the expected type, so the cast succeeds for a TextView or any
    // subclass, EditText included, and the field exposes only the TextView API.
    target.edCarSeries = Utils.findRequiredViewAsType(source, R.id.ed_car_series, "field 'edCarSeries'", TextView.class);
    target.ivDelCarSeries = Utils.findRequiredViewAsType(source, R.id.iv_del_car_series, "field 'ivDelCarSeries'", ImageView.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.edFacNumber = Utils.findRequiredViewAsType(source, R.id.ed_fac_number, "field 'edFacNumber'", EditText.class);
    target.ivDelFacNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_fac_number, "field 'ivDelFacNumber'", ImageView.class);
    target.ivFacNumber = Utils.findRequiredViewAsType(source, R.id.iv_fac_number, "field 'ivFacNumber'", ImageView.class);
    // The auto part-number text is clickable and, like the rest, reports through onViewClicked
    // with itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_part_number_auto, "field 'tvPartNumberAuto' and method 'onViewClicked'");
    target.tvPartNumberAuto = Utils.castView(view, R.id.tv_part_number_auto, "field 'tvPartNumberAuto'", TextView.class);
    tvPartNumberAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The only binding with no type argument: findRequiredView returns a bare View, so any widget
    // class at that id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Title bar views are fields only; no listener is attached here to the back button or the
    // right-hand button area, so their taps do not reach onViewClicked through this binding.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The business part type selector is a clickable TextView, handled like the engine model
    // selector above.
    view = Utils.findRequiredView(source, R.id.tv_business_part_type, "field 'tvBusinessPartType' and method 'onViewClicked'");
    target.tvBusinessPartType = Utils.castView(view, R.id.tv_business_part_type, "field 'tvBusinessPartType'", TextView.class);
    tvBusinessPartTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found with findRequiredView rather than the typed variant because the reference is needed
    // both for the cast into the EditText field and for the listener stored in edPartNumberView.
    view = Utils.findRequiredView(source, R.id.ed_part_number, "field 'edPartNumber' and method 'onViewClicked'");
    target.edPartNumber = Utils.castView(view, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    edPartNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_number, "field 'ivDelPartNumber' and method 'onViewClicked'");
    target.ivDelPartNumber = Utils.castView(view, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    ivDelPartNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The part name input is a field only, while its delete icon, bound next, is clickable.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From the brand through the goods type, each selector is a TextView given its own listener
    // and its own stored reference, six in a row, all ending in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    tvPartBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_quality, "field 'tvPartQuality' and method 'onViewClicked'");
    target.tvPartQuality = Utils.castView(view, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    tvPartQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    tvSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_unit, "field 'tvPartUnit' and method 'onViewClicked'");
    target.tvPartUnit = Utils.castView(view, R.id.tv_part_unit, "field 'tvPartUnit'", TextView.class);
    tvPartUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_type, "field 'tvPartType' and method 'onViewClicked'");
    target.tvPartType = Utils.castView(view, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    tvPartTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    tvGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The relevance and remark inputs repeat the input-plus-icon pattern: the EditText is a field,
    // and the delete icon carries the listener.
    target.edRelevance = Utils.findRequiredViewAsType(source, R.id.ed_relevance, "field 'edRelevance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_relevance, "field 'ivDelRelevance' and method 'onViewClicked'");
    target.ivDelRelevance = Utils.castView(view, R.id.iv_del_relevance, "field 'ivDelRelevance'", ImageView.class);
    ivDelRelevanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image list is bound as a RecyclerView field only; this class sets no adapter or listener
    // on it.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    // The bottom cancel and new-add texts are the form's own action buttons, wired to the same
    // shared handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_add, "field 'tvNewAdd' and method 'onViewClicked'");
    target.tvNewAdd = Utils.castView(view, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    tvNewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom button container is a plain field, bound between the action buttons and the spec
    // delete icon, which keeps the lookup order of the source above.
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    // Bound last; since lookups run in order, a missing iv_del_spec id fails only after every
    // earlier field has already been assigned.
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecView = view;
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
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity while this binding already reports itself as cleared.
    PartMaintainAddPartActivity target = this.target;
    // Makes unbind one-shot per instance: a second call finds the field null and throws
    // IllegalStateException without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so the activity no
    // longer references the view tree; any field added to the constructor needs a matching line
    // here.
    target.ivAddBrand = null;
    target.edPartOe = null;
    target.ivDelPartOe = null;
    target.edPackageNum = null;
    target.ivDelPackageNum = null;
    target.tvRelationCodeBind = null;
    target.shdzAddTwo = null;
    target.tvEngineModel = null;
    target.ivDelEngineModel = null;
    target.shdzAddThree = null;
    target.tablayout = null;
    target.rlPartInfo = null;
    target.rvPartRelationCode = null;
    target.tvRelationCodeDelete = null;
    target.tvRelationCodeAdd = null;
    target.llRelationCode = null;
    target.edSalePrice = null;
    target.ivDelSalePrice = null;
    target.edSalePrice1 = null;
    target.ivDelSalePrice1 = null;
    target.edSalePrice2 = null;
    target.ivDelSalePrice2 = null;
    target.edBatchBuyPrice = null;
    target.ivDelBatchBuyPrice = null;
    target.edSalePriceMax = null;
    target.ivDelSalePriceMax = null;
    target.edSalePriceMin = null;
    target.ivDelSalePriceMin = null;
    target.edTransferPrice = null;
    target.ivDelTransferPrice = null;
    target.edBuyPriceSsss = null;
    target.ivDelBuyPriceSsss = null;
    target.edBuyPrice = null;
    target.ivDelBuyPrice = null;
    target.edSalePriceSsss = null;
    target.ivDelSalePriceSsss = null;
    target.tvCancelPrice = null;
    target.tvNewAddPrice = null;
    target.rlPriceLayout = null;
    target.tvSalePriceShow = null;
    target.tvSalePriceShow1 = null;
    target.tvSalePriceShow2 = null;
    target.tvBatchBuyPriceShow = null;
    target.tvSsssSalePriceShow = null;
    target.tvPriceHistory = null;
    target.edCarSeries = null;
    target.ivDelCarSeries = null;
    target.tvCarSeries = null;
    target.edFacNumber = null;
    target.ivDelFacNumber = null;
    target.ivFacNumber = null;
    target.tvPartNumberAuto = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvBusinessPartType = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvSpec = null;
    target.tvPartUnit = null;
    target.tvPartType = null;
    target.tvGoodsType = null;
    target.edRelevance = null;
    target.ivDelRelevance = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.imageRecycleview = null;
    target.tvCancel = null;
    target.tvNewAdd = null;
    target.llyBottomBtn = null;
    // Last activity field cleared; the steps below release the listener-bearing views this class
    // kept for itself.
    target.ivDelSpec = null;

    // Detaches each stored listener before dropping the reference, because the anonymous listeners
    // hold the activity and a view that outlived it would keep it reachable. Each field is
    // non-null here because the constructor either set all twenty-three or threw before returning
    // the instance.
    ivAddBrandView.setOnClickListener(null);
    ivAddBrandView = null;
    ivDelPartOeView.setOnClickListener(null);
    ivDelPartOeView = null;
    ivDelPackageNumView.setOnClickListener(null);
    ivDelPackageNumView = null;
    tvEngineModelView.setOnClickListener(null);
    tvEngineModelView = null;
    ivDelEngineModelView.setOnClickListener(null);
    ivDelEngineModelView = null;
    tvCancelPriceView.setOnClickListener(null);
    tvCancelPriceView = null;
    tvNewAddPriceView.setOnClickListener(null);
    tvNewAddPriceView = null;
    tvPartNumberAutoView.setOnClickListener(null);
    tvPartNumberAutoView = null;
    tvBusinessPartTypeView.setOnClickListener(null);
    tvBusinessPartTypeView = null;
    edPartNumberView.setOnClickListener(null);
    edPartNumberView = null;
    ivDelPartNumberView.setOnClickListener(null);
    ivDelPartNumberView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    tvPartBrandView.setOnClickListener(null);
    tvPartBrandView = null;
    tvPartQualityView.setOnClickListener(null);
    tvPartQualityView = null;
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
    tvPartUnitView.setOnClickListener(null);
    tvPartUnitView = null;
    tvPartTypeView.setOnClickListener(null);
    tvPartTypeView = null;
    tvGoodsTypeView.setOnClickListener(null);
    tvGoodsTypeView = null;
    ivDelRelevanceView.setOnClickListener(null);
    ivDelRelevanceView = null;
    ivDelRemarkView.setOnClickListener(null);
    ivDelRemarkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNewAddView.setOnClickListener(null);
    tvNewAddView = null;
    // Last of the twenty-three detachments, matching the final listener set in the constructor;
    // afterwards this binding holds no views and no activity.
    ivDelSpecView.setOnClickListener(null);
    ivDelSpecView = null;
  }
}
