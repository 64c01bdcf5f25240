/*
 * Finds each view of the receiver form inside a source view, casts it to its declared type, and
 * stores it in the activity's field. Three views are wired to the activity's onViewClicked(View):
 * the confirm button, the name field and the region row. The handler is given the clicked view so
 * its switch on the view id decides what happens. unbind clears every field and listener once, and
 * a second call throws. Every lookup is required, so a layout without any of these ids fails
 * during binding.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class ModificationMasterPorterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as cleared.
   */
  private ModificationMasterPorterActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View llRightBtnView;

  private View editLianxirenView;

  private View rllyRegionView;

  @UiThread
  public ModificationMasterPorterActivity_ViewBinding(ModificationMasterPorterActivity target) {
    // Searches from the window's decor view, which covers the whole content layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModificationMasterPorterActivity_ViewBinding(
      final ModificationMasterPorterActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    View view;
    // The description names both the field and the handler, so the exception for a missing id
    // points to both.
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    llRightBtnView = view;
    // Debouncing drops a rapid second tap on the confirm button, so one burst of taps reaches
    // onViewClicked once and submits once.
    llRightBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_lianxiren, "field 'editLianxiren' and method 'onViewClicked'");
    target.editLianxiren = Utils.castView(view, R.id.edit_lianxiren, "field 'editLianxiren'", EditText.class);
    editLianxirenView = view;
    // Taps on the name field go to the same handler, whose switch only makes the cursor visible.
    editLianxirenView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.editPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'editPhoneNum'", EditText.class);
    target.editTelphoneNum = Utils.findRequiredViewAsType(source, R.id.edit_telphone_num, "field 'editTelphoneNum'", EditText.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlly_region, "field 'rllyRegion' and method 'onViewClicked'");
    target.rllyRegion = Utils.castView(view, R.id.rlly_region, "field 'rllyRegion'", RelativeLayout.class);
    rllyRegionView = view;
    // Taps on the region row go to the same handler, which opens the region picker.
    rllyRegionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLocationData = Utils.findRequiredViewAsType(source, R.id.edit_location_data, "field 'editLocationData'", EditText.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    target.imageview1 = Utils.findRequiredViewAsType(source, R.id.imageview1, "field 'imageview1'", ImageView.class);
    target.cboxIsDefault = Utils.findRequiredViewAsType(source, R.id.cbox_is_default, "field 'cboxIsDefault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModificationMasterPorterActivity target = this.target;
    // Guards against a repeated unbind after the target has been cleared.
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
    target.textview1 = null;
    target.editLianxiren = null;
    target.textview2 = null;
    target.editPhoneNum = null;
    target.editTelphoneNum = null;
    target.textview3 = null;
    target.tvRegion = null;
    target.rllyRegion = null;
    target.editLocationData = null;
    target.editBeizhu = null;
    target.imageview1 = null;
    target.cboxIsDefault = null;

    // Removing the listeners drops each anonymous class's reference to the old activity.
    llRightBtnView.setOnClickListener(null);
    llRightBtnView = null;
    editLianxirenView.setOnClickListener(null);
    editLianxirenView = null;
    rllyRegionView.setOnClickListener(null);
    rllyRegionView = null;
  }
}
