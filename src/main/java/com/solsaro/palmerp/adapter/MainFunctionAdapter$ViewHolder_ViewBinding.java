/*
 * Binds the icon, label and clickable root of a MainFunctionAdapter.ViewHolder tile to its fields;
 * unbind nulls them again and rejects a second call.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MainFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Tile holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private MainFunctionAdapter.ViewHolder target;

  /**
   * Each of the three ids must exist in the tile layout with the declared type, or the required
   * lookup throws while the holder is being built.
   */
  @UiThread
  public MainFunctionAdapter$ViewHolder_ViewBinding(MainFunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivModelImg = Utils.findRequiredViewAsType(source, R.id.iv_model_img, "field 'ivModelImg'", ImageView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFunctionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModelImg = null;
    target.tvModelName = null;
    target.llRootView = null;
  }
}
