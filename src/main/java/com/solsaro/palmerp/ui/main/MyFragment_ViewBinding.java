/*
 * Connects the fragment's layout to its view fields and click handling, and later releases those
 * links. The constructor looks up every required view by id under the given root view and writes
 * each one into a field of the target fragment. For clickable views it also attaches a debounced
 * listener that forwards to the fragment's onViewClicked handler, and it keeps its own reference
 * to each such view. unbind() must be called at most once, after construction. It nulls the
 * fragment's view fields, detaches every listener and drops its reference to the fragment.
 */
package com.solsaro.palmerp.ui.main;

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

/**
 * One instance binds one fragment to one view tree. Because it implements Unbinder, the fragment
 * can hold it and release all bindings with a single unbind() call.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind() runs. A null value here is how a repeated
   * unbind() call is detected.
   */
  private MyFragment target;

  /**
   * Each ...ClickView field holds the same View object as the matching target field. A separate
   * copy is needed because unbind() nulls the target's fields before it removes listeners, so it
   * cannot reach the views through the target at that point.
   */
  private View xieyiClickView;
  private View yinsiClickView;
  private View douLayoutClickView;
  private View vipYearLayoutClickView;
  private View settingScanLayoutClickView;
  private View settingSaleLayoutClickView;
  private View searchSettingLayoutClickView;
  private View settingMessageLayoutClickView;
  private View msgTipClickView;
  private View myInfoClickView;
  private View shopbindLayoutClickView;
  private View callBtnClickView;
  private View shdzAddClickView;
  private View appVersionClickView;
  private View msgsetLayoutClickView;
  private View storeClickView;

  /**
   * Runs on the main thread because it reads views and sets listeners on them. Every lookup is
   * required: if an id is absent from the source hierarchy, Butter Knife throws
   * IllegalStateException quoting the description string. Fields assigned before the failing
   * lookup stay assigned, and no Unbinder is returned.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Scratch variable for the clickable views. Each is found untyped once, then type-checked with
    // castView, stored in both the target and the private field, and given a listener.
    View view;
    // Lookup and type check in one call. A view of the wrong class under this id throws instead of
    // failing later on use. The quoted string is used only in error messages.
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    xieyiClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A rapid double tap therefore runs onViewClicked once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the fragment's single onViewClicked(View) handler receives
        // which control fired. Every clickable control in this class routes here except shdz_add.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    yinsiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener and no private copy. unbind() only nulls their target
    // fields.
    target.ivDou = Utils.findRequiredViewAsType(source, R.id.iv_dou, "field 'ivDou'", ImageView.class);
    target.ivDouRight = Utils.findRequiredViewAsType(source, R.id.iv_dou_right, "field 'ivDouRight'", ImageView.class);
    target.tvDouMoney = Utils.findRequiredViewAsType(source, R.id.tv_dou_money, "field 'tvDouMoney'", TextView.class);
    // The same find, cast, store and listen sequence is used for each clickable layout row.
    // Reordering these blocks is harmless because each one finishes with view before reassigning
    // it.
    view = Utils.findRequiredView(source, R.id.rl_dou_layout, "field 'rlDouLayout' and method 'onViewClicked'");
    target.rlDouLayout = Utils.castView(view, R.id.rl_dou_layout, "field 'rlDouLayout'", RelativeLayout.class);
    douLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVipYear = Utils.findRequiredViewAsType(source, R.id.iv_vip_year, "field 'ivVipYear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_vip_year_layout, "field 'rlVipYearLayout' and method 'onViewClicked'");
    target.rlVipYearLayout = Utils.castView(view, R.id.rl_vip_year_layout, "field 'rlVipYearLayout'", RelativeLayout.class);
    vipYearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_scan_layout, "field 'rlSettingScanLayout' and method 'onViewClicked'");
    target.rlSettingScanLayout = Utils.castView(view, R.id.rl_setting_scan_layout, "field 'rlSettingScanLayout'", RelativeLayout.class);
    settingScanLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These icons and labels sit inside the settings rows but are bound separately. A click on
    // them reaches the row listener only if the layout lets it pass through; no listener is
    // attached here.
    target.ivSettingmessage = Utils.findRequiredViewAsType(source, R.id.iv_settingmessage, "field 'ivSettingmessage'", ImageView.class);
    target.ivMessageSetting = Utils.findRequiredViewAsType(source, R.id.iv_message_setting, "field 'ivMessageSetting'", ImageView.class);
    target.tvMessageSetting = Utils.findRequiredViewAsType(source, R.id.tv_message_setting, "field 'tvMessageSetting'", TextView.class);
    target.ivSettingmessagePersonal = Utils.findRequiredViewAsType(source, R.id.iv_settingmessage_personal, "field 'ivSettingmessagePersonal'", ImageView.class);
    target.ivSettingscan = Utils.findRequiredViewAsType(source, R.id.iv_settingscan, "field 'ivSettingscan'", ImageView.class);
    target.ivScanSetting = Utils.findRequiredViewAsType(source, R.id.iv_scan_setting, "field 'ivScanSetting'", ImageView.class);
    target.ivSalesetting = Utils.findRequiredViewAsType(source, R.id.iv_salesetting, "field 'ivSalesetting'", ImageView.class);
    target.ivSaleSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_sale_setting_arrow, "field 'ivSaleSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_sale_layout, "field 'rlSettingSaleLayout' and method 'onViewClicked'");
    target.rlSettingSaleLayout = Utils.castView(view, R.id.rl_setting_sale_layout, "field 'rlSettingSaleLayout'", RelativeLayout.class);
    settingSaleLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any widget class under view_search_setting is
    // accepted.
    target.viewSearchSetting = Utils.findRequiredView(source, R.id.view_search_setting, "field 'viewSearchSetting'");
    target.ivSearchSetting = Utils.findRequiredViewAsType(source, R.id.iv_search_setting, "field 'ivSearchSetting'", ImageView.class);
    target.ivSearchSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_search_setting_arrow, "field 'ivSearchSettingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_search_setting_layout, "field 'rlSearchSettingLayout' and method 'onViewClicked'");
    target.rlSearchSettingLayout = Utils.castView(view, R.id.rl_search_setting_layout, "field 'rlSearchSettingLayout'", RelativeLayout.class);
    searchSettingLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.tvScanSetting = Utils.findRequiredViewAsType(source, R.id.tv_scan_setting, "field 'tvScanSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_message_layout, "field 'rlSettingMessageLayout' and method 'onViewClicked'");
    target.rlSettingMessageLayout = Utils.castView(view, R.id.rl_setting_message_layout, "field 'rlSettingMessageLayout'", RelativeLayout.class);
    settingMessageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An ImageView can be clickable too. The row-style binding applies to it unchanged.
    view = Utils.findRequiredView(source, R.id.iv_msgtip, "field 'ivMsgTip' and method 'onViewClicked'");
    target.ivMsgTip = Utils.castView(view, R.id.iv_msgtip, "field 'ivMsgTip'", ImageView.class);
    msgTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserHead = Utils.findRequiredViewAsType(source, R.id.tv_user_head, "field 'tvUserHead'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // The user's head, name and phone text views above are display-only. This enclosing row is
    // what carries the click.
    view = Utils.findRequiredView(source, R.id.rl_my_info, "field 'rlMyInfo' and method 'onViewClicked'");
    target.rlMyInfo = Utils.castView(view, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    myInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDianpu = Utils.findRequiredViewAsType(source, R.id.iv_dianpu, "field 'ivDianpu'", ImageView.class);
    target.tvDianpuName = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_name, "field 'tvDianpuName'", TextView.class);
    target.rlDianpuLayout = Utils.findRequiredViewAsType(source, R.id.rl_dianpu_layout, "field 'rlDianpuLayout'", RelativeLayout.class);
    target.ivShopbind = Utils.findRequiredViewAsType(source, R.id.iv_shopbind, "field 'ivShopbind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopbind_layout, "field 'rlShopbindLayout' and method 'onViewClicked'");
    target.rlShopbindLayout = Utils.castView(view, R.id.rl_shopbind_layout, "field 'rlShopbindLayout'", RelativeLayout.class);
    shopbindLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivKefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'ivKefu'", ImageView.class);
    // Only the call button is clickable in this group. iv_kefu, tv_phone_num and rl_kefu_layout
    // are bound for display alone.
    view = Utils.findRequiredView(source, R.id.iv_call_btn, "field 'ivCallBtn' and method 'onViewClicked'");
    target.ivCallBtn = Utils.castView(view, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    callBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.rlKefuLayout = Utils.findRequiredViewAsType(source, R.id.rl_kefu_layout, "field 'rlKefuLayout'", RelativeLayout.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    // shdz_add is bound like the other clickable views, but its listener calls a different
    // handler.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked overload, so the fragment must declare that overload
        // as well as onViewClicked(View), and this handler never learns which view fired.
        target.onViewClicked();
      }
    });
    // The cast requires a RelativeLayout under ll_right_btn. Any other widget class there makes
    // binding throw.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    // Bound and checked as a TextView, whatever its prefix suggests.
    target.ivShopNameShow = Utils.findRequiredViewAsType(source, R.id.iv_shop_name_show, "field 'ivShopNameShow'", TextView.class);
    target.ivAppVersion = Utils.findRequiredViewAsType(source, R.id.iv_app_version, "field 'ivAppVersion'", ImageView.class);
    target.ivAppVersionArrow = Utils.findRequiredViewAsType(source, R.id.iv_app_version_arrow, "field 'ivAppVersionArrow'", ImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.ivAppVersionTip = Utils.findRequiredViewAsType(source, R.id.iv_app_version_tip, "field 'ivAppVersionTip'", ImageView.class);
    // The version row is clickable. The icon, arrow, version-name and tip views before it are
    // display-only.
    view = Utils.findRequiredView(source, R.id.rl_app_version, "field 'rlAppVersion' and method 'onViewClicked'");
    target.rlAppVersion = Utils.castView(view, R.id.rl_app_version, "field 'rlAppVersion'", RelativeLayout.class);
    appVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMsgset = Utils.findRequiredViewAsType(source, R.id.iv_msgset, "field 'ivMsgset'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_msgset_layout, "field 'rlMsgsetLayout' and method 'onViewClicked'");
    target.rlMsgsetLayout = Utils.castView(view, R.id.rl_msgset_layout, "field 'rlMsgsetLayout'", RelativeLayout.class);
    msgsetLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAdm = Utils.findRequiredViewAsType(source, R.id.tv_adm, "field 'tvAdm'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvMacid = Utils.findRequiredViewAsType(source, R.id.tv_macid, "field 'tvMacid'", TextView.class);
    // The last clickable binding. tv_adm, tv_store, iv_store and tv_macid above are display-only.
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onViewClicked'");
    target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    storeClickView = view;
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
    // A local copy keeps the fragment reachable for the field clearing below after this.target has
    // been nulled.
    MyFragment target = this.target;
    // A second call throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binder counts as released even if a later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be garbage-collected while the
    // fragment object lives on. Fragment code that reads these fields after unbind() gets null and
    // must not dereference them.
    target.rlMessage = null;
    target.llMessage = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
    target.ivDou = null;
    target.ivDouRight = null;
    target.tvDouMoney = null;
    target.rlDouLayout = null;
    target.ivVipYear = null;
    target.rlVipYearLayout = null;
    target.rlSettingScanLayout = null;
    target.ivSettingmessage = null;
    target.ivMessageSetting = null;
    target.tvMessageSetting = null;
    target.ivSettingmessagePersonal = null;
    target.ivSettingscan = null;
    target.ivScanSetting = null;
    target.ivSalesetting = null;
    target.ivSaleSettingArrow = null;
    target.rlSettingSaleLayout = null;
    target.viewSearchSetting = null;
    target.ivSearchSetting = null;
    target.ivSearchSettingArrow = null;
    target.rlSearchSettingLayout = null;
    target.ivPrinter = null;
    target.backBtn = null;
    target.tvScanSetting = null;
    target.rlSettingMessageLayout = null;
    target.ivMsgTip = null;
    target.tvUserHead = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.rlMyInfo = null;
    target.ivDianpu = null;
    target.tvDianpuName = null;
    target.rlDianpuLayout = null;
    target.ivShopbind = null;
    target.rlShopbindLayout = null;
    target.ivKefu = null;
    target.ivCallBtn = null;
    target.tvPhoneNum = null;
    target.rlKefuLayout = null;
    target.ivTip = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.ivShopNameShow = null;
    target.ivAppVersion = null;
    target.ivAppVersionArrow = null;
    target.tvVersionName = null;
    target.ivAppVersionTip = null;
    target.rlAppVersion = null;
    target.ivMsgset = null;
    target.rlMsgsetLayout = null;
    target.tvAdm = null;
    target.tvStore = null;
    target.ivStore = null;
    target.tvMacid = null;
    target.rlStore = null;

    // Each anonymous listener captures target. Removing it breaks the view-to-fragment reference,
    // and the private field is then dropped so the binder holds no views either.
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    yinsiClickView.setOnClickListener(null);
    yinsiClickView = null;
    douLayoutClickView.setOnClickListener(null);
    douLayoutClickView = null;
    vipYearLayoutClickView.setOnClickListener(null);
    vipYearLayoutClickView = null;
    settingScanLayoutClickView.setOnClickListener(null);
    settingScanLayoutClickView = null;
    settingSaleLayoutClickView.setOnClickListener(null);
    settingSaleLayoutClickView = null;
    searchSettingLayoutClickView.setOnClickListener(null);
    searchSettingLayoutClickView = null;
    settingMessageLayoutClickView.setOnClickListener(null);
    settingMessageLayoutClickView = null;
    msgTipClickView.setOnClickListener(null);
    msgTipClickView = null;
    myInfoClickView.setOnClickListener(null);
    myInfoClickView = null;
    shopbindLayoutClickView.setOnClickListener(null);
    shopbindLayoutClickView = null;
    callBtnClickView.setOnClickListener(null);
    callBtnClickView = null;
    // shdz_add's listener captures target as the others do, even though it calls the other
    // overload, so it is detached the same way.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    appVersionClickView.setOnClickListener(null);
    appVersionClickView = null;
    msgsetLayoutClickView.setOnClickListener(null);
    msgsetLayoutClickView = null;
    // After this step the binder holds no views and no fragment, and every listener it attached is
    // gone.
    storeClickView.setOnClickListener(null);
    storeClickView = null;
  }
}
