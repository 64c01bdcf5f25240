/*
 * Looks up the three views of the form statistics holder by id when constructed and nulls them in
 * unbind. A missing id or a wrong view type fails in the constructor.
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

public class FormStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FormStatisticsAdapter.ViewHolder target;

  @UiThread
  public FormStatisticsAdapter$ViewHolder_ViewBinding(FormStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivModelImg = Utils.findRequiredViewAsType(source, R.id.iv_model_img, "field 'ivModelImg'", ImageView.class);
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormStatisticsAdapter.ViewHolder target = this.target;
    // Throws on a second call, because the holder reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModelImg = null;
    target.tvModelName = null;
    target.llRootView = null;
  }
}
