/*
 * Fills the activity's view fields with views found by id under a root view, and wires the search
 * icon's click to onViewClicked through a debouncing listener; unbind undoes both. The
 * one-argument constructor uses the window's decor view as the root, so it only works after the
 * content view is set, which is why ButterKnife.bind in onCreate comes after setContentView. Every
 * lookup is required, so a missing id or a view of the wrong type fails with an exception naming
 * the field. unbind works once; a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class CameraVinShowImgActivity_ViewBinding implements Unbinder {
  private CameraVinShowImgActivity target;

  /**
   * Kept so that unbind can remove the click listener after the field itself is cleared.
   */
  private View viewIvSearch;

  @UiThread
  public CameraVinShowImgActivity_ViewBinding(CameraVinShowImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraVinShowImgActivity_ViewBinding(final CameraVinShowImgActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivImageShow = Utils.findRequiredViewAsType(source, R.id.iv_image_show, "field 'ivImageShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraVinShowImgActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivSearch = null;
    target.searchEdit = null;
    target.ivImageShow = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
