/*
 * Binds the 27 view fields of PriceHistoryListSearchActivity, a search form in which most inputs
 * sit beside an image bound as ivDel…, and clears them on unbind. Each lookup searches the given
 * root by id and checks the view's class where one is given. It throws IllegalStateException
 * naming the field when the id is missing or the class does not match. The one-argument
 * constructor uses the decor view, so the content view must be set first; after unbind every field
 * is null.
 */
package com.solsaro.palmerp.ui.kufang.pricehistory;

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

public class PriceHistoryListSearchActivity_ViewBinding implements Unbinder {
  private PriceHistoryListSearchActivity target;

  @UiThread
  public PriceHistoryListSearchActivity_ViewBinding(PriceHistoryListSearchActivity target) {
    // Relies on setContentView having run, because the decor view is empty before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceHistoryListSearchActivity_ViewBinding(final PriceHistoryListSearchActivity target, View source) {
    this.target = target;

    // Stored as a plain View with no class check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // These two title images are required ImageView fields, so the layout must contain both ids.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // tvPartNumber and tvPartName are checked as EditText. The layout must put editable fields at
    // these ids, and the activity's fields must be typed to hold an EditText.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    // The remaining inputs are checked only as TextView; an EditText would also pass, since it
    // extends TextView.
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.ivDelPartSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_part_spec, "field 'ivDelPartSpec'", ImageView.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.ivDelSelectBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_select_brand, "field 'ivDelSelectBrand'", ImageView.class);
    target.tvEditMan = Utils.findRequiredViewAsType(source, R.id.tv_edit_man, "field 'tvEditMan'", TextView.class);
    target.ivDelEditMan = Utils.findRequiredViewAsType(source, R.id.iv_del_edit_man, "field 'ivDelEditMan'", ImageView.class);
    target.tvEditSource = Utils.findRequiredViewAsType(source, R.id.tv_edit_source, "field 'tvEditSource'", TextView.class);
    target.ivDelEditSource = Utils.findRequiredViewAsType(source, R.id.iv_del_edit_source, "field 'ivDelEditSource'", ImageView.class);
    // The date fields and their ivDel images are bound like the other inputs, each pair needing
    // both ids in the layout.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    // The reset and search buttons are required TextViews, so they cannot be dropped from the
    // layout without changing this binding.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceHistoryListSearchActivity target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clearing list must stay in step with the constructor's lookups, or a view stays
    // referenced after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.tvPartNumber = null;
    target.ivDelPartNumber = null;
    target.tvPartName = null;
    target.ivDelPartName = null;
    target.tvPartSpec = null;
    target.ivDelPartSpec = null;
    target.tvSelectBrand = null;
    target.ivDelSelectBrand = null;
    target.tvEditMan = null;
    target.ivDelEditMan = null;
    target.tvEditSource = null;
    target.ivDelEditSource = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
