/*
 * Connects each view field of SaleFormDetailsActivity to its view and later clears those fields.
 * The one-argument constructor uses the activity's window decor view as the search root. The
 * two-argument constructor looks up every id under the given source view and stores the result on
 * the target, passing the field's class for typed fields. unbind drops the target and nulls every
 * field, after which the activity reads each of its view fields as null.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleFormDetailsActivity_ViewBinding implements Unbinder {
  private SaleFormDetailsActivity target;

  @UiThread
  public SaleFormDetailsActivity_ViewBinding(SaleFormDetailsActivity target) {
    // Searching from the decor view covers every id in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleFormDetailsActivity_ViewBinding(SaleFormDetailsActivity target, View source) {
    // The target is stored first so that unbind can reach the same activity.
    this.target = target;

    // Each call passes the source view, the id, a text naming the target field, and the field's
    // class.
    target.tvJiesuanName = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_name, "field 'tvJiesuanName'", TextView.class);
    target.tvQuhuoName = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_name, "field 'tvQuhuoName'", TextView.class);
    target.tvJiehuo = Utils.findRequiredViewAsType(source, R.id.tv_jiehuo, "field 'tvJiehuo'", TextView.class);
    target.tvJiehuoName = Utils.findRequiredViewAsType(source, R.id.tv_jiehuo_name, "field 'tvJiehuoName'", TextView.class);
    target.llyJiehuo = Utils.findRequiredViewAsType(source, R.id.lly_jiehuo, "field 'llyJiehuo'", LinearLayout.class);
    // statusBarView is declared as a plain View, so it is looked up without a class argument.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivStatusLeft = Utils.findRequiredViewAsType(source, R.id.iv_status_left, "field 'ivStatusLeft'", ImageView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvOutNum = Utils.findRequiredViewAsType(source, R.id.tv_out_num, "field 'tvOutNum'", TextView.class);
    target.ivOutRight = Utils.findRequiredViewAsType(source, R.id.iv_out_right, "field 'ivOutRight'", ImageView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.rllOut = Utils.findRequiredViewAsType(source, R.id.rll_out, "field 'rllOut'", RelativeLayout.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    // The list is bound as XRecyclerView, the type on which the activity calls its loading
    // methods.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanfangshi, "field 'tvJiesuanfangshi'", TextView.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    target.tvLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan'", TextView.class);
    target.tvLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.tv_logistics_money, "field 'tvLogisticsMoney'", TextView.class);
    target.llyLogisticsName = Utils.findRequiredViewAsType(source, R.id.lly_logistics_name, "field 'llyLogisticsName'", LinearLayout.class);
    target.llyLogistics1 = Utils.findRequiredViewAsType(source, R.id.lly_logistics_1, "field 'llyLogistics1'", LinearLayout.class);
    target.tvSendManName = Utils.findRequiredViewAsType(source, R.id.tv_send_man_name, "field 'tvSendManName'", TextView.class);
    target.llySend = Utils.findRequiredViewAsType(source, R.id.lly_send, "field 'llySend'", LinearLayout.class);
  }

  /**
   * Works only once per binding: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleFormDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used before any field is touched.
    this.target = null;

    // Nulling each field drops the activity's references to its views. After this, the
    // recyclerview null checks in the activity's request callbacks see null.
    target.tvJiesuanName = null;
    target.tvQuhuoName = null;
    target.tvJiehuo = null;
    target.tvJiehuoName = null;
    target.llyJiehuo = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivStatusLeft = null;
    target.tvPurchaseNum = null;
    target.tvPurchaseDate = null;
    target.tvOutNum = null;
    target.ivOutRight = null;
    target.tvOutDate = null;
    target.rllOut = null;
    target.tvSupplierName = null;
    target.tvMoney = null;
    target.llyTop = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvJiesuanfangshi = null;
    target.tvPeisong = null;
    target.tvLogistics = null;
    target.llyLogistics = null;
    target.tvLogisticsJiesuan = null;
    target.tvLogisticsMoney = null;
    target.llyLogisticsName = null;
    target.llyLogistics1 = null;
    target.tvSendManName = null;
    target.llySend = null;
  }
}
