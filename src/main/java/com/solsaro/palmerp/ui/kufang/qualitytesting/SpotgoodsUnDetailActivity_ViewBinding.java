/*
 * Finds the views of the SpotgoodsUnDetailActivity screen inside a root view, stores them in the
 * activity's fields, and attaches tap listeners to four of them that all call the activity's
 * onViewClicked. unbind undoes this: it nulls the activity's fields, then detaches the four
 * listeners through the private View references kept for that purpose.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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

public class SpotgoodsUnDetailActivity_ViewBinding implements Unbinder {
  private SpotgoodsUnDetailActivity target;

  private View shdzAddClick;

  private View dctvCreateClick;

  private View ivDelContentClick;

  private View dctvEditClick;

  /**
   * Uses the window's decor view as the root, so the activity's content must already supply a
   * layout containing every id below.
   */
  @UiThread
  public SpotgoodsUnDetailActivity_ViewBinding(SpotgoodsUnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class makes the lookup throw IllegalStateException with the field
   * name, and binding stops at that view.
   */
  @UiThread
  public SpotgoodsUnDetailActivity_ViewBinding(final SpotgoodsUnDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source,  R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClick = view;
    // All four listeners share one handler, so onViewClicked must branch on the tapped view's id:
    // shdz_add, dctv_create, iv_del_content or dctv_edit.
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
    // The recyclerview id must be an XRecyclerView, and the create and edit buttons must be
    // DrawableCenterTextView. A layout using a plain RecyclerView or TextView there fails the cast
    // check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source,  R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source,  R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    ivDelContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseNameText = Utils.findRequiredViewAsType(source, R.id.warehouseNameText, "field 'warehouseNameText'", TextView.class);
    target.warehouseNameTypeText = Utils.findRequiredViewAsType(source, R.id.warehouseNameTypeText, "field 'warehouseNameTypeText'", TextView.class);
    view = Utils.findRequiredView(source,  R.id.dctv_edit, "field 'dctvEdit' and method 'onViewClicked'");
    target.dctvEdit = Utils.castView(view, R.id.dctv_edit, "field 'dctvEdit'", DrawableCenterTextView.class);
    dctvEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
  }

  /**
   * Callable only once. The null check on target turns a second call into an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From this point the activity's bound fields read as null, so callbacks that touch them after
    // unbind must check for that.
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.warehouseNameText = null;
    target.warehouseNameTypeText = null;
    target.dctvEdit = null;
    target.tvSearchType = null;

    // The saved views are the only remaining handle on the clickable views, and clearing their
    // listeners releases the captured activity.
    shdzAddClick.setOnClickListener(null);
    shdzAddClick = null;
    dctvCreateClick.setOnClickListener(null);
    dctvCreateClick = null;
    ivDelContentClick.setOnClickListener(null);
    ivDelContentClick = null;
    dctvEditClick.setOnClickListener(null);
    dctvEditClick = null;
  }
}
