/*
 * Fills the seven view fields of a PartMaintainRelationCodeAdapter row holder from its item view,
 * and clears them again on unbind. No click listeners are set here; the adapter attaches its own
 * on every bind.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartMaintainRelationCodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartMaintainRelationCodeAdapter.MyViewHolder target;

  @UiThread
  public PartMaintainRelationCodeAdapter$MyViewHolder_ViewBinding(PartMaintainRelationCodeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // source is the row's itemView; each id must exist in the item layout with the given type, or
    // the lookup throws.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvRelationCode = Utils.findRequiredViewAsType(source, R.id.tv_relation_code, "field 'tvRelationCode'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSuCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_su_code_show, "field 'tvSuCodeShow'", TextView.class);
    target.tvShiCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_shi_code_show, "field 'tvShiCodeShow'", TextView.class);
    target.tvFacCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_fac_code_show, "field 'tvFacCodeShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainRelationCodeAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvRelationCode = null;
    target.ivEdit = null;
    target.ivClose = null;
    target.tvSuCodeShow = null;
    target.tvShiCodeShow = null;
    target.tvFacCodeShow = null;
  }
}
