/*
 * Wires SharePartActivity's views and click handling. The constructor looks up each view by id
 * under a root view, casts it to the field type and assigns it onto the activity. The three
 * clickable views are also kept here, each with a debounced listener that forwards to the
 * activity's onViewClicked. unbind reverses this: it clears the activity fields and detaches the
 * listeners, and it may run only once.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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

/**
 * Created with the activity during ButterKnife.bind. It holds the activity until unbind so the
 * listeners can call back into it.
 */
public class SharePartActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the bindings as already
   * cleared.
   */
  private SharePartActivity target;

  /**
   * This and the next two fields keep the views that got listeners, so unbind can remove exactly
   * those listeners later.
   */
  private View view2131232328;

  private View view2131233237;

  private View view2131233240;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  @UiThread
  public SharePartActivity_ViewBinding(SharePartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePartActivity_ViewBinding(final SharePartActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a missing view fails with a message that points
    // at it instead of leaving a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // One lookup serves both the shdzAdd field and its click listener, so the field and the
    // listened view are the same object.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view2131232328 = view;
    // The debounced listener ignores rapid repeat taps and then hands the view to onViewClicked,
    // which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.sharePartNumber = Utils.findRequiredViewAsType(source, R.id.share_part_number, "field 'sharePartNumber'", TextView.class);
    target.sharePartName = Utils.findRequiredViewAsType(source, R.id.share_part_name, "field 'sharePartName'", TextView.class);
    target.sharePartBrand = Utils.findRequiredViewAsType(source, R.id.share_part_brand, "field 'sharePartBrand'", TextView.class);
    target.shareSpec = Utils.findRequiredViewAsType(source, R.id.share_spec, "field 'shareSpec'", TextView.class);
    target.sharePrice = Utils.findRequiredViewAsType(source, R.id.share_price, "field 'sharePrice'", EditText.class);
    target.shareBeizhu = Utils.findRequiredViewAsType(source, R.id.share_beizhu, "field 'shareBeizhu'", EditText.class);
    target.ivShareIv1 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv1, "field 'ivShareIv1'", ImageView.class);
    target.ivShareIv2 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv2, "field 'ivShareIv2'", ImageView.class);
    target.ivShareIv3 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv3, "field 'ivShareIv3'", ImageView.class);
    target.ivShareIv4 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv4, "field 'ivShareIv4'", ImageView.class);
    target.ivShareIv5 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv5, "field 'ivShareIv5'", ImageView.class);
    target.ivShareIv6 = Utils.findRequiredViewAsType(source, R.id.iv_share_iv6, "field 'ivShareIv6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_clear, "field 'tvShareClear' and method 'onViewClicked'");
    target.tvShareClear = Utils.castView(view, R.id.tv_share_clear, "field 'tvShareClear'", TextView.class);
    view2131233237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_share, "field 'tvShareShare' and method 'onViewClicked'");
    target.tvShareShare = Utils.castView(view, R.id.tv_share_share, "field 'tvShareShare'", TextView.class);
    view2131233240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shareDefaultPrice = Utils.findRequiredViewAsType(source, R.id.share_default_price, "field 'shareDefaultPrice'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Subclasses
   * overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SharePartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call sees the bindings as gone.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.sharePartNumber = null;
    target.sharePartName = null;
    target.sharePartBrand = null;
    target.shareSpec = null;
    target.sharePrice = null;
    target.shareBeizhu = null;
    target.ivShareIv1 = null;
    target.ivShareIv2 = null;
    target.ivShareIv3 = null;
    target.ivShareIv4 = null;
    target.ivShareIv5 = null;
    target.ivShareIv6 = null;
    target.tvShareClear = null;
    target.tvShareShare = null;
    target.shareDefaultPrice = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it after unbind.
    view2131232328.setOnClickListener(null);
    view2131232328 = null;
    view2131233237.setOnClickListener(null);
    view2131233237 = null;
    view2131233240.setOnClickListener(null);
    view2131233240 = null;
  }
}
