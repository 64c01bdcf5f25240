/*
 * Connects a DispatchWaitActivity to the views of its layout and later disconnects it. The
 * constructor looks up each widget by resource id under a root view, casts it to the type of the
 * matching field and stores it in the activity. Twelve of those widgets also get a click listener
 * that forwards to the activity's onViewClicked. Each clickable widget is also kept in a private
 * field of this object, so that unbind can later remove its listener. The expected order is one
 * construction after the layout is set, then at most one unbind call, after which the activity's
 * bound fields are null.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

/**
 * Holds the activity only between construction and unbind. A null target marks the binding as
 * already released.
 */
public class DispatchWaitActivity_ViewBinding implements Unbinder {
  private DispatchWaitActivity target;

  /**
   * The next twelve fields keep the exact View each click listener was set on. Nothing else reads
   * them, and unbind uses them to remove those listeners without looking anything up again by id.
   */
  private View sendTypeViewRef;
  private View etGongyingshangViewRef;
  private View ziliViewRef;
  private View thirdWuliuViewRef;
  private View yuangongSongViewRef;
  private View wuliuCompanyViewRef;
  private View fentanViewRef;
  private View guazhang1ViewRef;
  private View xianjinViewRef;
  private View wuhuoDateViewRef;
  private View enterViewRef;
  private View quuhuoRenViewRef;

  @UiThread
  public DispatchWaitActivity_ViewBinding(DispatchWaitActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched. The
    // activity's content must already be set, or each required lookup fails and the constructor
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchWaitActivity_ViewBinding(final DispatchWaitActivity target, View source) {
    // Set before any lookup, because unbind reads it to find the activity and treats null as
    // already released.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text names the
    // field in the exception message when the id is absent from source or the widget is of another
    // class.
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    // For clickable widgets the lookup is split in two. The untyped View is kept for the listener
    // and the ref field, while castView supplies the typed value for the activity's field. The
    // message names both the field and onViewClicked, since both depend on this id.
    View view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    // Kept so unbind can clear exactly this listener. The same View object is also in
    // target.tvSendType, but unbind nulls that field before it reaches the refs.
    sendTypeViewRef = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one already handled. Rapid
    // taps on the same control reach onViewClicked only once. All twelve listeners share one
    // handler, so onViewClicked has to branch on v's id. Adding a click binding means adding a
    // case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the widget that was clicked, the same object held in sendTypeViewRef, so v.getId()
        // is R.id.tv_send_type.
        target.onViewClicked(v);
      }
    });
    target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvSupplierSnTip = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sn_tip, "field 'tvSupplierSnTip'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Cast to the app's own PackagePartCountLayouy type. The layout must declare that class, or a
    // subclass, at this id, or the cast check throws.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    View view1 = Utils.findRequiredView(source, R.id.et_gongyingshang, "field 'etGongyingshang' and method 'onViewClicked'");
    target.etGongyingshang = Utils.castView(view1, R.id.et_gongyingshang, "field 'etGongyingshang'", TextView.class);
    etGongyingshangViewRef = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJiesuanTips = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_tips, "field 'tvJiesuanTips'", TextView.class);
    target.tvPeisongTips = Utils.findRequiredViewAsType(source, R.id.tv_peisong_tips, "field 'tvPeisongTips'", TextView.class);
    target.rbZili = Utils.findRequiredViewAsType(source, R.id.rb_zili, "field 'rbZili'", RadioButton.class);
    target.tvZili = Utils.findRequiredViewAsType(source, R.id.tv_zili, "field 'tvZili'", TextView.class);
    // The listener is on the LinearLayout at ll_zili, not on rbZili or tvZili, so onViewClicked
    // receives the layout's id. The same split repeats for the third_wuliu, yuangong_song,
    // guazhang_1 and xianjin rows below.
    View view2 = Utils.findRequiredView(source, R.id.ll_zili, "field 'llZili' and method 'onViewClicked'");
    target.llZili = Utils.castView(view2, R.id.ll_zili, "field 'llZili'", LinearLayout.class);
    ziliViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbThirdWuliu = Utils.findRequiredViewAsType(source, R.id.rb_third_wuliu, "field 'rbThirdWuliu'", RadioButton.class);
    target.tvThirdWuliu = Utils.findRequiredViewAsType(source, R.id.tv_third_wuliu, "field 'tvThirdWuliu'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.ll_third_wuliu, "field 'llThirdWuliu' and method 'onViewClicked'");
    target.llThirdWuliu = Utils.castView(view3, R.id.ll_third_wuliu, "field 'llThirdWuliu'", LinearLayout.class);
    thirdWuliuViewRef = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbYuangongSong = Utils.findRequiredViewAsType(source, R.id.rb_yuangong_song, "field 'rbYuangongSong'", RadioButton.class);
    target.tvYuangongSong = Utils.findRequiredViewAsType(source, R.id.tv_yuangong_song, "field 'tvYuangongSong'", TextView.class);
    View view4 = Utils.findRequiredView(source, R.id.ll_yuangong_song, "field 'llYuangongSong' and method 'onViewClicked'");
    target.llYuangongSong = Utils.castView(view4, R.id.ll_yuangong_song, "field 'llYuangongSong'", LinearLayout.class);
    yuangongSongViewRef = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    // Only the RelativeLayout is clickable here. tvWuliuCompany above is bound as a plain field
    // with no listener.
    View view5 = Utils.findRequiredView(source, R.id.rll_wuliu_company, "field 'rllWuliuCompany' and method 'onViewClicked'");
    target.rllWuliuCompany = Utils.castView(view5, R.id.rll_wuliu_company, "field 'rllWuliuCompany'", RelativeLayout.class);
    wuliuCompanyViewRef = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editWuliuFei = Utils.findRequiredViewAsType(source, R.id.edit_wuliu_fei, "field 'editWuliuFei'", EditText.class);
    // A CheckBox flips its own checked state as part of the click, before the listener runs. So
    // onViewClicked reads the new state from target.checkboxFentan.
    View view6 = Utils.findRequiredView(source, R.id.checkbox_fentan, "field 'checkboxFentan' and method 'onViewClicked'");
    target.checkboxFentan = Utils.castView(view6, R.id.checkbox_fentan, "field 'checkboxFentan'", CheckBox.class);
    fentanViewRef = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbGuazhang1 = Utils.findRequiredViewAsType(source, R.id.rb_guazhang_1, "field 'rbGuazhang1'", RadioButton.class);
    target.tvGuazhang1 = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_1, "field 'tvGuazhang1'", TextView.class);
    View view7 = Utils.findRequiredView(source, R.id.ll_guazhang_1, "field 'llGuazhang1' and method 'onViewClicked'");
    target.llGuazhang1 = Utils.castView(view7, R.id.ll_guazhang_1, "field 'llGuazhang1'", LinearLayout.class);
    guazhang1ViewRef = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbXianjin = Utils.findRequiredViewAsType(source, R.id.rb_xianjin, "field 'rbXianjin'", RadioButton.class);
    target.tvXianjin = Utils.findRequiredViewAsType(source, R.id.tv_xianjin, "field 'tvXianjin'", TextView.class);
    View view8 = Utils.findRequiredView(source, R.id.ll_xianjin, "field 'llXianjin' and method 'onViewClicked'");
    target.llXianjin = Utils.castView(view8, R.id.ll_xianjin, "field 'llXianjin'", LinearLayout.class);
    xianjinViewRef = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuhuoDate = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_date, "field 'tvQuhuoDate'", TextView.class);
    // As with the other rows, the click target is the containing RelativeLayout. tvQuhuoDate just
    // above is bound without a listener.
    View view9 = Utils.findRequiredView(source, R.id.rll_wuhuo_date, "field 'rllWuhuoDate' and method 'onViewClicked'");
    target.rllWuhuoDate = Utils.castView(view9, R.id.rll_wuhuo_date, "field 'rllWuhuoDate'", RelativeLayout.class);
    wuhuoDateViewRef = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGongyingshangNum = Utils.findRequiredViewAsType(source, R.id.et_gongyingshang_num, "field 'etGongyingshangNum'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    View view10 = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    // The field type is DrawableCenterTextView, so the view at tv_enter must be that widget. A
    // plain TextView there makes castView throw.
    target.tvEnter = Utils.castView(view10, R.id.tv_enter, "field 'tvEnter'", DrawableCenterTextView.class);
    enterViewRef = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView without a type keeps statusBarView as a plain View, so any widget class at
    // this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
    target.tvQuhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_ren, "field 'tvQuhuoRen'", TextView.class);
    // This is the twelfth and last listener. Its ref, quuhuoRenViewRef, is also the last one
    // cleared in unbind.
    View view11 = Utils.findRequiredView(source, R.id.rll_quuhuo_ren, "field 'rllQuuhuoRen' and method 'onViewClicked'");
    target.rllQuuhuoRen = Utils.castView(view11, R.id.rll_quuhuo_ren, "field 'rllQuuhuoRen'", RelativeLayout.class);
    quuhuoRenViewRef = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups bind display and input fields with no listener, and unbind nulls each
    // of them too.
    target.tvThirdWuliuTips = Utils.findRequiredViewAsType(source, R.id.tv_third_wuliu_tips, "field 'tvThirdWuliuTips'", TextView.class);
    target.tvQuhuoDateTips = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_date_tips, "field 'tvQuhuoDateTips'", TextView.class);
    target.tvQuhuoRenTips = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_ren_tips, "field 'tvQuhuoRenTips'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeated call stops at the guard above instead of
    // running the clearing again.
    this.target = null;

    // Nulling these drops the activity's references to its views, so its fields no longer keep the
    // view tree reachable.
    target.tvCost = null;
    target.shdzAddTwo = null;
    target.tvPartName = null;
    target.tvSendType = null;
    target.ivDelSendType = null;
    target.ivDelete = null;
    target.tvSupplierSnTip = null;
    target.shdzAddThree = null;
    target.imageRecycleview = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPrice = null;
    target.cclEditNum = null;
    target.llTopView = null;
    target.etGongyingshang = null;
    target.tvJiesuanTips = null;
    target.tvPeisongTips = null;
    target.rbZili = null;
    target.tvZili = null;
    target.llZili = null;
    target.rbThirdWuliu = null;
    target.tvThirdWuliu = null;
    target.llThirdWuliu = null;
    target.rbYuangongSong = null;
    target.tvYuangongSong = null;
    target.llYuangongSong = null;
    target.tvWuliuCompany = null;
    target.rllWuliuCompany = null;
    target.editWuliuFei = null;
    target.checkboxFentan = null;
    target.rbGuazhang1 = null;
    target.tvGuazhang1 = null;
    target.llGuazhang1 = null;
    target.rbXianjin = null;
    target.tvXianjin = null;
    target.llXianjin = null;
    target.tvQuhuoDate = null;
    target.rllWuhuoDate = null;
    target.etGongyingshangNum = null;
    target.etBeizhu = null;
    target.tvEnter = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvInNum = null;
    target.tvQuhuoRen = null;
    target.rllQuuhuoRen = null;
    target.tvThirdWuliuTips = null;
    target.tvQuhuoDateTips = null;
    target.tvQuhuoRenTips = null;
    target.tvCarName = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
    target.etPrice = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;

    // Each anonymous listener captured the final target parameter, so a view still holding one
    // would keep the activity reachable. Setting the listener to null removes that link. All
    // twelve refs are non-null here, because a constructor that returned normally assigned every
    // one of them.
    sendTypeViewRef.setOnClickListener(null);
    sendTypeViewRef = null;
    etGongyingshangViewRef.setOnClickListener(null);
    etGongyingshangViewRef = null;
    ziliViewRef.setOnClickListener(null);
    ziliViewRef = null;
    thirdWuliuViewRef.setOnClickListener(null);
    thirdWuliuViewRef = null;
    yuangongSongViewRef.setOnClickListener(null);
    yuangongSongViewRef = null;
    wuliuCompanyViewRef.setOnClickListener(null);
    wuliuCompanyViewRef = null;
    fentanViewRef.setOnClickListener(null);
    fentanViewRef = null;
    guazhang1ViewRef.setOnClickListener(null);
    guazhang1ViewRef = null;
    xianjinViewRef.setOnClickListener(null);
    xianjinViewRef = null;
    wuhuoDateViewRef.setOnClickListener(null);
    wuhuoDateViewRef = null;
    enterViewRef.setOnClickListener(null);
    enterViewRef = null;
    // This is the last pair. A new click binding needs its own ref field, an assignment in the
    // constructor and a matching pair here.
    quuhuoRenViewRef.setOnClickListener(null);
    quuhuoRenViewRef = null;
  }
}
