/*
 * Binds the group card's child views into a MyGroupViewHolder and later clears them. The
 * constructor looks up each view by id under the given root view and stores it in the holder's
 * field. Unbind nulls the same fields and can run only once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class QuickByLogisticsCustomAdapter$MyGroupViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private QuickByLogisticsCustomAdapter.MyGroupViewHolder target;

  @UiThread
  public QuickByLogisticsCustomAdapter$MyGroupViewHolder_ViewBinding(
      QuickByLogisticsCustomAdapter.MyGroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // class. A layout change therefore fails here at bind time, and the quoted field name appears
    // in the message.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByLogisticsCustomAdapter.MyGroupViewHolder target = this.target;
    // The reference is cleared before the fields are nulled, so a repeated call throws instead of
    // running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvStatus = null;
    target.tvGarageName = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.selectCheckBox = null;
  }
}
