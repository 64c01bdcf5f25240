/*
 * Connects a warehouse row's holder fields to its layout views and clears them again. The
 * constructor looks up five ids under the row root, and each lookup throws IllegalStateException
 * if the view is absent or has the wrong type. unbind nulls the same fields, and a second call
 * throws because the target is already null. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's class name with "_ViewBinding" appended.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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

public class DisassembleDetailWarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisassembleDetailWarehouseAdapter.ViewHolder target;

  @UiThread
  public DisassembleDetailWarehouseAdapter$ViewHolder_ViewBinding(DisassembleDetailWarehouseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.editChaiNum = Utils.findRequiredViewAsType(source, R.id.edit_chai_num, "field 'editChaiNum'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.ivDelChaiNum = Utils.findRequiredViewAsType(source, R.id.iv_del_chai_num, "field 'ivDelChaiNum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisassembleDetailWarehouseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast.
    this.target = null;

    target.tvKeNum = null;
    target.editChaiNum = null;
    target.llInput = null;
    target.tvWarehouse = null;
    target.ivDelChaiNum = null;
  }
}
