/*
 * Connects the search activity's view fields to its layout and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as the search root and hands over
 * to the two-argument one, which looks up each id and assigns the view directly to the activity's
 * field. The bound views are a group of title views, a run of value views each paired with an
 * iv_del_ image, and the tvReset and tvSearch views. unbind nulls every field and may run only
 * once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferInListOrderSearchActivity_ViewBinding implements Unbinder {
  private TransferInListOrderSearchActivity target;

  @UiThread
  public TransferInListOrderSearchActivity_ViewBinding(TransferInListOrderSearchActivity target) {
    // The decor view holds the whole window, so the lookups below can reach any view of the
    // activity; the content view has to be set already, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInListOrderSearchActivity_ViewBinding(TransferInListOrderSearchActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: an id absent from the layout, or a view of another class than the
    // one passed, throws, so the layout must keep all 28 ids.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // From here each value view is bound next to its own delete image, for out shop, out
    // warehouse, in warehouse, create user, status, etDanhao and the start and end dates; renaming
    // an id or a field means changing its line here too.
    target.tvSelectOutShop = Utils.findRequiredViewAsType(source, R.id.tv_select_out_shop, "field 'tvSelectOutShop'", TextView.class);
    target.ivDelSelectOutShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_out_shop, "field 'ivDelSelectOutShop'", ImageView.class);
    target.tvSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse'", TextView.class);
    target.ivDelSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_select_out_warehouse, "field 'ivDelSelectOutWarehouse'", ImageView.class);
    target.tvSelectInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_in_warehouse, "field 'tvSelectInWarehouse'", TextView.class);
    target.ivDelSelectInWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_select_in_warehouse, "field 'ivDelSelectInWarehouse'", ImageView.class);
    target.tvSelectCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_select_create_user, "field 'tvSelectCreateUser'", TextView.class);
    target.ivDelSelectCreateUser = Utils.findRequiredViewAsType(source, R.id.iv_del_select_create_user, "field 'ivDelSelectCreateUser'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    // etDanhao is the only EditText bound here; the other value rows are TextViews.
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
    target.ivDelDanhao = Utils.findRequiredViewAsType(source, R.id.iv_del_danhao, "field 'ivDelDanhao'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second call to unbind throws IllegalStateException
    // instead of nulling the fields again.
    TransferInListOrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so the activity must not
    // use these fields after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSelectOutShop = null;
    target.ivDelSelectOutShop = null;
    target.tvSelectOutWarehouse = null;
    target.ivDelSelectOutWarehouse = null;
    target.tvSelectInWarehouse = null;
    target.ivDelSelectInWarehouse = null;
    target.tvSelectCreateUser = null;
    target.ivDelSelectCreateUser = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.etDanhao = null;
    target.ivDelDanhao = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
