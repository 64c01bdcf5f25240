/*
 * Finds the activity's views, either in a given root or in its window's decor view, and assigns
 * them to its @BindView fields; unbind sets those fields back to null. Each lookup is required, so
 * a layout missing any of these ids fails at bind time rather than later.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsLogicListActivity_ViewBinding implements Unbinder {
  private DelivergoodsLogicListActivity target;

  @UiThread
  public DelivergoodsLogicListActivity_ViewBinding(DelivergoodsLogicListActivity target) {
    // Uses the decor view as the root, so setContentView must run first or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsLogicListActivity_ViewBinding(DelivergoodsLogicListActivity target,
      View source) {
    this.target = target;

    // A missing id throws, with the quoted field name in the message. statusBarView is fetched as
    // a plain View, so its type is not checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The typed lookups also fail when the view found is not of the expected class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsLogicListActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets late callbacks detect teardown; the activity's request
    // callback checks recyclerview for null for exactly this reason.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.recyclerview = null;
  }
}
