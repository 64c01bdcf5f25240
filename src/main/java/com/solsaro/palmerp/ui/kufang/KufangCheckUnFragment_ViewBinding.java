/*
 * Binds the fragment's search box, result list, empty-state image and total label from a given
 * root view into the fragment's fields. It also routes clicks on the scan, search and
 * clear-content icons to the fragment's single onViewClicked. Those three icon views are kept here
 * so unbind can detach their listeners.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangCheckUnFragment_ViewBinding implements Unbinder {
  private KufangCheckUnFragment target;

  private View viewIvSearchSaoma;

  private View viewIvSearch;

  private View viewIvDelContent;

  @UiThread
  public KufangCheckUnFragment_ViewBinding(final KufangCheckUnFragment target, View source) {
    this.target = target;

    View view;
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
    target.ivSearchSaoma = Utils.castView(view, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    viewIvSearchSaoma = view;
    // Debounced, so a second tap that arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // Shares onViewClicked with the other icons; the handler must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    viewIvDelContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckUnFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivSearchSaoma = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.ivSearch = null;
    target.ivDelContent = null;

    // Each kept icon view has its listener removed, so the fragment is no longer reached through
    // these views after unbind.
    viewIvSearchSaoma.setOnClickListener(null);
    viewIvSearchSaoma = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvDelContent.setOnClickListener(null);
    viewIvDelContent = null;
  }
}
