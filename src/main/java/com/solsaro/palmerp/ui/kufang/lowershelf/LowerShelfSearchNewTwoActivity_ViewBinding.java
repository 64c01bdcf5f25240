/*
 * Connects the widgets of a search form, with client, order number, start and end date, reset and
 * search controls, to fields of LowerShelfSearchNewTwoActivity, and sends taps on ten of them to
 * its onViewClicked method. The constructor looks each view up by resource id under a root view
 * and casts it to the field's type. unbind clears those fields and the ten click listeners. The
 * ten clickable views are also kept in this object's own bound fields, because unbind nulls the
 * activity's fields first and still needs a reference to detach each listener. unbind may run at
 * most once per instance.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfSearchNewTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind clears it to null,
   * and that null is how a second unbind call is detected.
   */
  private LowerShelfSearchNewTwoActivity target;

  /**
   * Keeps the clickable client-name view so unbind can remove its listener after the activity's
   * tvClientName field has been nulled. Each bound field below does the same for its own view.
   */
  private View boundTvClientName;

  private View boundIvDelClient;

  private View boundIvDelFu;

  private View boundIvDelOrderNum;

  private View boundTvStartDate;

  private View boundIvDelStartDate;

  private View boundTvEndDate;

  private View boundIvDelEndDate;

  private View boundTvReset;

  private View boundTvSearch;

  /**
   * Binds against the decor view of the activity's window, so the content view must already be
   * set; otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public LowerShelfSearchNewTwoActivity_ViewBinding(LowerShelfSearchNewTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException, naming the field from its quoted description,
   * when the id is absent under source. The cast step throws when the view is not of the given
   * class. A layout change that drops or retypes one of these views therefore fails here rather
   * than later as a null field.
   */
  @UiThread
  public LowerShelfSearchNewTwoActivity_ViewBinding(final LowerShelfSearchNewTwoActivity target,
      View source) {
    this.target = target;

    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.llClientName = Utils.findRequiredViewAsType(source, R.id.ll_client_name, "field 'llClientName'", LinearLayout.class);
    target.tvFuNameShow = Utils.findRequiredViewAsType(source, R.id.tv_fu_name_show, "field 'tvFuNameShow'", TextView.class);
    target.llFuName = Utils.findRequiredViewAsType(source, R.id.ll_fu_name, "field 'llFuName'", LinearLayout.class);
    // statusBarView is kept as a plain View, so no cast is done for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // view is reused for each clickable lookup: it is found once, cast into the activity field,
    // saved in the matching bound field and given a listener, so field, bound reference and
    // listener all share one instance.
    View view;
    // The description names both the field and the click method, so the error for a missing view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    boundTvClientName = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click is
    // still being handled, which drops fast repeated taps. Every listener here hands the clicked
    // view to the same onViewClicked, so the activity must tell the views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    boundIvDelClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two EditText fields, edFu and edOrderNum, get no listener; only the views bound through
    // view do.
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    boundIvDelFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    boundIvDelOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    boundTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    boundIvDelStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    boundTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    boundIvDelEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    boundTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSearch is the last of the ten listener bindings. A new clickable view needs its own bound
    // field, a listener here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    boundTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LowerShelfSearchNewTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any repeat call fail at the check above.
    this.target = null;

    // After this the activity no longer holds its views, so code that touches them after unbind
    // sees null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.tvClientNameShow = null;
    target.llClientName = null;
    target.tvFuNameShow = null;
    target.llFuName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener captures the activity, so removing it drops the view's link back to the
    // activity; the bound reference is then nulled too.
    boundTvClientName.setOnClickListener(null);
    boundTvClientName = null;
    boundIvDelClient.setOnClickListener(null);
    boundIvDelClient = null;
    boundIvDelFu.setOnClickListener(null);
    boundIvDelFu = null;
    boundIvDelOrderNum.setOnClickListener(null);
    boundIvDelOrderNum = null;
    boundTvStartDate.setOnClickListener(null);
    boundTvStartDate = null;
    boundIvDelStartDate.setOnClickListener(null);
    boundIvDelStartDate = null;
    boundTvEndDate.setOnClickListener(null);
    boundTvEndDate = null;
    boundIvDelEndDate.setOnClickListener(null);
    boundIvDelEndDate = null;
    boundTvReset.setOnClickListener(null);
    boundTvReset = null;
    boundTvSearch.setOnClickListener(null);
    boundTvSearch = null;
  }
}
