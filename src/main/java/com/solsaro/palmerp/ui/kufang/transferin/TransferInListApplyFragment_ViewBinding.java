/*
 * Connects TransferInListApplyFragment's view fields to the views of a layout and later clears
 * them. The constructor looks up six views by id under the given root and stores them on the
 * fragment, and unbind sets the same six fields back to null; a binding can be cleared only once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.frontpalmerp.R;

public class TransferInListApplyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private TransferInListApplyFragment target;

  @UiThread
  public TransferInListApplyFragment_ViewBinding(final TransferInListApplyFragment target, View source) {
    this.target = target;

    // A required lookup throws if source has no view with the id or the view is not of the given
    // class, so the layout must hold all six views. Fields bound before a failing lookup stay set.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSearchDel = Utils.findRequiredViewAsType(source, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCancle = null;
    target.submit = null;
    target.tvSearch = null;
    target.ivSearchDel = null;
  }
}
