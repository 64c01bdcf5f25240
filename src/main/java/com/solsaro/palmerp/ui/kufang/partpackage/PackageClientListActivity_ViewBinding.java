/*
 * Binds the nine view fields of PackageClientListActivity to views found by id, and later releases
 * them. The constructor searches a root view for each id and stores the result in the activity's
 * field. Butter Knife's Utils throws IllegalStateException, naming the field, when an id is
 * missing or the view has another class. unbind drops every reference, and calling it a second
 * time throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;

public class PackageClientListActivity_ViewBinding implements Unbinder {
  private PackageClientListActivity target;

  @UiThread
  public PackageClientListActivity_ViewBinding(PackageClientListActivity target) {
    // The window's decor view is the search root, so setContentView must already have run;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageClientListActivity_ViewBinding(final PackageClientListActivity target, View source) {
    this.target = target;

    // The view is stored as a plain View with no class check, so any view class is accepted at
    // this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageClientListActivity target = this.target;
    // A null target means unbind already ran once, and a repeated call is treated as an error
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.titleLayout = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.tvInputSize = null;
    target.ivClean = null;
    target.lvLogic = null;
  }
}
