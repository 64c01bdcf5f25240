/*
 * Puts the views of a MainActivity into its fields. The two-argument constructor finds each view
 * by id inside a source view, casts it to the expected widget type and stores it in the matching
 * field of the target. unbind later nulls those same fields. The one-argument constructor uses the
 * activity window's decor view as the source, so the activity's layout has to be set before
 * binding. The target is held only from construction until unbind, and unbind can succeed only
 * once.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until unbind, and unbind
   * uses null as the marker that bindings are already cleared.
   */
  private MainActivity target;

  /**
   * Searches the whole window through getDecorView, so every id below must be reachable in the
   * view tree the window holds when this runs.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that goes into the exception message if the id is
   * missing or the view has another type. A layout change that drops or retypes one of these views
   * therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Assignments run top to bottom. If one lookup throws, the fields above it are already set and
    // the ones below stay unassigned.
    target.relShdzAdd = Utils.findRequiredViewAsType(source, R.id.rel_shdz_add, "field 'relShdzAdd'", RelativeLayout.class);
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.btnMain = Utils.findRequiredViewAsType(source, R.id.btn_main, "field 'btnMain'", ImageButton.class);
    target.btnKufang = Utils.findRequiredViewAsType(source, R.id.btn_kufang, "field 'btnKufang'", ImageButton.class);
    // The element must be the support-library DrawerLayout or a subclass of it, or the cast fails.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvUserHead = Utils.findRequiredViewAsType(source, R.id.tv_user_head, "field 'tvUserHead'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rlMyInfo = Utils.findRequiredViewAsType(source, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rlMyShopname = Utils.findRequiredViewAsType(source, R.id.rl_my_shopname, "field 'rlMyShopname'", RelativeLayout.class);
    target.rlMyShopbind = Utils.findRequiredViewAsType(source, R.id.rl_my_shopbind, "field 'rlMyShopbind'", RelativeLayout.class);
    target.rlMyMessage = Utils.findRequiredViewAsType(source, R.id.rl_my_message, "field 'rlMyMessage'", RelativeLayout.class);
    target.rlMyScan = Utils.findRequiredViewAsType(source, R.id.rl_my_scan, "field 'rlMyScan'", RelativeLayout.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.rlMyServicePhone = Utils.findRequiredViewAsType(source, R.id.rl_my_service_phone, "field 'rlMyServicePhone'", RelativeLayout.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.rlMyVersion = Utils.findRequiredViewAsType(source, R.id.rl_my_version, "field 'rlMyVersion'", RelativeLayout.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    target.llMyInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    // btnContainerKufang and btnContainerMain are the RelativeLayout containers, bound from ids
    // separate from the ImageButtons btnKufang and btnMain.
    target.btnContainerKufang = Utils.findRequiredViewAsType(source, R.id.btn_container_kufang, "field 'btnContainerKufang'", RelativeLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.btnContainerMain = Utils.findRequiredViewAsType(source, R.id.btn_container_main, "field 'btnContainerMain'", RelativeLayout.class);
    // rlHeadBtn is cast to LinearLayout despite its prefix, so the layout element with this id
    // must be a LinearLayout.
    target.rlHeadBtn = Utils.findRequiredViewAsType(source, R.id.rl_head_btn, "field 'rlHeadBtn'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the fields below are still
    // cleared through the local.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields, in the same order, that the constructor assigned. Adding a binding to
    // one list needs the matching line in the other.
    target.relShdzAdd = null;
    target.llHeadLayout = null;
    target.llLogo = null;
    target.btnMain = null;
    target.btnKufang = null;
    target.drawerLayout = null;
    target.tvUserHead = null;
    target.tvUserName = null;
    target.rlMyInfo = null;
    target.tvUserPhone = null;
    target.tvAdmin = null;
    target.tvShopName = null;
    target.rlMyShopname = null;
    target.rlMyShopbind = null;
    target.rlMyMessage = null;
    target.rlMyScan = null;
    target.tvServicePhone = null;
    target.rlMyServicePhone = null;
    target.tvVersionName = null;
    target.rlMyVersion = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
    target.tvLoginOut = null;
    target.ivPrinter = null;
    target.llMyInfo = null;
    target.btnContainerKufang = null;
    target.ivUserHead = null;
    target.tvGarageName = null;
    target.shdzAdd = null;
    target.ivTip = null;
    target.ivScan = null;
    target.btnContainerMain = null;
    target.rlHeadBtn = null;
    target.fragmentContainer = null;
    target.mainBottom = null;
  }
}
