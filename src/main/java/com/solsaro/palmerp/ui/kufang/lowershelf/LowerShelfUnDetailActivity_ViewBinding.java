/*
 * Connects the views of LowerShelfUnDetailActivity's layout to the activity's fields and wires
 * four of them to its onViewClicked method. The layout holds a search box, an XRecyclerView list,
 * a select checkbox and total counters. The constructor resolves each id under the source view.
 * unbind reverses every assignment and detaches the four listeners through this object's own
 * references to those views. An instance may be unbound at most once.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws on that null.
   */
  private LowerShelfUnDetailActivity target;

  /**
   * Held apart from target.shdzAdd so unbind can still reach the view after nulling the activity
   * field. The next three fields do the same for the other clickable views.
   */
  private View boundShdzAdd;

  private View boundIvSearchSaoma;

  private View boundDctvCreate;

  private View boundIvDelContent;

  /**
   * Uses the decor view of the activity's window as the search root, so the layout has to be set
   * before this runs.
   */
  @UiThread
  public LowerShelfUnDetailActivity_ViewBinding(LowerShelfUnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of the wrong class, makes the lookups throw
   * IllegalStateException at bind time.
   */
  @UiThread
  public LowerShelfUnDetailActivity_ViewBinding(final LowerShelfUnDetailActivity target, View source
      ) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // shdzAdd is both a field and a click target. It is found as a plain View, cast, stored for
    // unbind and given a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    boundShdzAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
    target.ivSearchSaoma = Utils.castView(view, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    boundIvSearchSaoma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerview is cast to XRecyclerView, so the layout must use that widget type for this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // dctvCreate must be a DrawableCenterTextView in the layout. Its clicks, like those of the
    // other three, go to the same onViewClicked, which gets the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    boundDctvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    boundIvDelContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivSearch, viewLine and tvTitleNameSub get no listener, and viewLine is kept as a plain View
    // without a cast.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LowerShelfUnDetailActivity target = this.target;
    // Fails if unbind already ran, since that run cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleLayout = null;
    target.editSearchContent = null;
    target.ivSearchSaoma = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.ivDelContent = null;
    target.ivSearch = null;
    target.viewLine = null;
    target.tvTitleNameSub = null;

    // Removing each listener drops the view's reference, through the captured activity, back to
    // the activity.
    boundShdzAdd.setOnClickListener(null);
    boundShdzAdd = null;
    boundIvSearchSaoma.setOnClickListener(null);
    boundIvSearchSaoma = null;
    boundDctvCreate.setOnClickListener(null);
    boundDctvCreate = null;
    boundIvDelContent.setOnClickListener(null);
    boundIvDelContent = null;
  }
}
