/*
 * Binds MessageSetActivity's views: each annotated view is found in the source view, cast and
 * assigned to the activity field, and the back button and the two setting rows are wired to
 * onViewClicked. The source is the window's decor view when the one-argument constructor is used.
 * The three clickable views are also kept here so that unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MessageSetActivity_ViewBinding implements Unbinder {
  private MessageSetActivity target;

  /**
   * References to the clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewBackBtn;
  private View viewMsgtipLayout;
  private View viewShopbindLayout;

  @UiThread
  public MessageSetActivity_ViewBinding(MessageSetActivity target) {
    // Uses the decor view so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // For clickable views the lookup and the cast are separate steps, so the plain View can take a
    // listener. The description names both the field and the method, so the error for a missing
    // view points to both.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Same lookup, cast and listener pattern as the back button, for the row that toggles the
    // first switch.
    view = Utils.findRequiredView(source, R.id.rl_msgtip_layout, "field 'rlMsgtipLayout' and method 'onViewClicked'");
    target.rlMsgtipLayout = Utils.castView(view, R.id.rl_msgtip_layout, "field 'rlMsgtipLayout'", RelativeLayout.class);
    viewMsgtipLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the row that toggles the second switch.
    view = Utils.findRequiredView(source, R.id.rl_shopbind_layout, "field 'rlShopbindLayout' and method 'onViewClicked'");
    target.rlShopbindLayout = Utils.castView(view, R.id.rl_shopbind_layout, "field 'rlShopbindLayout'", RelativeLayout.class);
    viewShopbindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two icons are only looked up and cast; onViewClicked changes their selected state.
    target.ivMsgtip = Utils.findRequiredViewAsType(source, R.id.iv_msgtip, "field 'ivMsgtip'", ImageView.class);
    target.ivMsgshowdata = Utils.findRequiredViewAsType(source, R.id.iv_msgshowdata, "field 'ivMsgshowdata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSetActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.rlMsgtipLayout = null;
    target.rlShopbindLayout = null;
    target.ivMsgtip = null;
    target.ivMsgshowdata = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewMsgtipLayout.setOnClickListener(null);
    viewMsgtipLayout = null;
    viewShopbindLayout.setOnClickListener(null);
    viewShopbindLayout = null;
  }
}
