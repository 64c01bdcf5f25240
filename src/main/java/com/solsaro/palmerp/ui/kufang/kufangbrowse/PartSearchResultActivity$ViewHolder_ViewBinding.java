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

/**
 * Generated view binding for the ViewHolder search panel. It looks up each view by ID, and the
 * lookup fails if a view is missing or has the wrong type.
 */
public class PartSearchResultActivity$ViewHolder_ViewBinding implements Unbinder {
  private PartSearchResultActivity.ViewHolder target;

  @UiThread
  public PartSearchResultActivity$ViewHolder_ViewBinding(PartSearchResultActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.editPartName = Utils.b(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    target.ivDelPartName = Utils.b(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.editPartNum = Utils.b(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    target.ivDelPartNum = Utils.b(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.tvPartBrand = Utils.b(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.b(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.editSpec = Utils.b(source, R.id.edit_spec, "field 'editSpec'", TextView.class);
    target.ivDelSpec = Utils.b(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvFilterNumber = Utils.b(source, R.id.tv_filter_number, "field 'tvFilterNumber'", TextView.class);
    target.tvPositionNumber = Utils.b(source, R.id.tv_position_number, "field 'tvPositionNumber'", EditText.class);
    target.tvWarehouse = Utils.b(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvPosition = Utils.b(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvClear = Utils.b(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSearch = Utils.b(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llyTopSearch = Utils.b(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartSearchResultActivity.ViewHolder target = this.target;
    // unbind may only be called once. A second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
