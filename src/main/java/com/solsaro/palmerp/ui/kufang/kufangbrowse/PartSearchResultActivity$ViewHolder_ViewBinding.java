/*
 * Binds the fifteen view fields of PartSearchResultActivity.ViewHolder to views found under a
 * source view, and clears them again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws, naming the field, when the view is missing or is not
 * of the expected class. unbind drops the stored target before nulling the fields, so calling
 * unbind a second time throws instead of running again.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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

public class PartSearchResultActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private PartSearchResultActivity.ViewHolder target;

  @UiThread
  public PartSearchResultActivity$ViewHolder_ViewBinding(PartSearchResultActivity.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only labels the field in the exception raised when the id is not found
    // under source or has the wrong type.
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", TextView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvFilterNumber = Utils.findRequiredViewAsType(source, R.id.tv_filter_number, "field 'tvFilterNumber'", TextView.class);
    // Bound as EditText to match the holder's field type, even though the field name starts with
    // "tv".
    target.tvPositionNumber = Utils.findRequiredViewAsType(source, R.id.tv_position_number, "field 'tvPositionNumber'", EditText.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartSearchResultActivity.ViewHolder target = this.target;
    // Each binding may be unbound once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared before the holder's fields, so a call that re-enters or
    // repeats sees the cleared state.
    this.target = null;

    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvFilterNumber = null;
    target.tvPositionNumber = null;
    target.tvWarehouse = null;
    target.tvPosition = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
  }
}
