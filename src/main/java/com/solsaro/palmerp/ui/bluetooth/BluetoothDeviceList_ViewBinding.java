/*
 * Connects the BluetoothDeviceList screen to its layout. The constructor looks up every view the
 * screen uses by resource id and stores each one in the matching field of the target. It also
 * gives six of those views a click listener, and each listener forwards the click to the target's
 * single onViewClicked method. The six clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners later. unbind is meant to run once, after binding: it nulls
 * every target field and listener, and a second call throws.
 */
package com.solsaro.palmerp.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoScrollListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BluetoothDeviceList_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private BluetoothDeviceList target;

  /**
   * Kept only so unbind can remove the click listener from this view; the five view fields below
   * serve the same purpose for their own views.
   */
  private View ivBluetoothSource;

  private View dctvPrinterTestSource;

  private View ivTemplate1Source;

  private View ivTemplate2Source;

  private View relBluetoothSource;

  private View relOrderSource;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content. The activity's content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public BluetoothDeviceList_ViewBinding(BluetoothDeviceList target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws an IllegalStateException quoting its description string when
   * the id is absent. A layout missing any of these views therefore fails here, instead of later
   * with a null field. findRequiredViewAsType and castView also check the widget class and fail if
   * the layout declares a different type.
   */
  @UiThread
  public BluetoothDeviceList_ViewBinding(final BluetoothDeviceList target, View source) {
    this.target = target;

    // One variable is reused for each clickable view, so the same instance can be cast into the
    // target field, remembered for unbind and given its listener.
    View view;
    target.cboxBatchSetting = Utils.findRequiredViewAsType(source, R.id.cbox_batch_setting, "field 'cboxBatchSetting'", CheckBox.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.viewBluetooth = Utils.findRequiredView(source, R.id.view_bluetooth, "field 'viewBluetooth'");
    target.viewOrder = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder'");
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The description names both a field and a method because this one view backs the ivBluetooth
    // field and also triggers the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth' and method 'onViewClicked'");
    target.ivBluetooth = Utils.castView(view, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    ivBluetoothSource = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches onViewClicked once. The clicked view is passed on, so one handler serves all six
    // clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the icon above: cast to DrawableCenterTextView, remember the view for
    // unbind, and route its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.dctv_printer_test, "field 'dctvPrinterTest' and method 'onViewClicked'");
    target.dctvPrinterTest = Utils.castView(view, R.id.dctv_printer_test, "field 'dctvPrinterTest'", DrawableCenterTextView.class);
    dctvPrinterTestSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // The two template images share one handler. onViewClicked receives the image that was tapped,
    // so telling the two templates apart rests on that view argument.
    view = Utils.findRequiredView(source, R.id.iv_template_1, "field 'ivTemplate1' and method 'onViewClicked'");
    target.ivTemplate1 = Utils.castView(view, R.id.iv_template_1, "field 'ivTemplate1'", ImageView.class);
    ivTemplate1Source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_template_2, "field 'ivTemplate2' and method 'onViewClicked'");
    target.ivTemplate2 = Utils.castView(view, R.id.iv_template_2, "field 'ivTemplate2'", ImageView.class);
    ivTemplate2Source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBluetoothImg = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth_img, "field 'ivBluetoothImg'", ImageView.class);
    target.tvBluetoothTv = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tv, "field 'tvBluetoothTv'", TextView.class);
    // The whole row layout is clickable, not only the image and text bound just above it, which
    // are plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.rel_bluetooth, "field 'relBluetooth' and method 'onViewClicked'");
    target.relBluetooth = Utils.castView(view, R.id.rel_bluetooth, "field 'relBluetooth'", RelativeLayout.class);
    relBluetoothSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
    target.tvOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_order_tv, "field 'tvOrderTv'", TextView.class);
    // The order row follows the same scheme as the bluetooth row: its image and text are plain
    // fields and the enclosing layout carries the click.
    view = Utils.findRequiredView(source, R.id.rel_order, "field 'relOrder' and method 'onViewClicked'");
    target.relOrder = Utils.castView(view, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
    relOrderSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBluetoothSet = Utils.findRequiredViewAsType(source, R.id.lly_bluetooth_set, "field 'llyBluetoothSet'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llyOrderSet = Utils.findRequiredViewAsType(source, R.id.lly_order_set, "field 'llyOrderSet'", LinearLayout.class);
    target.tvPrintOrderName = Utils.findRequiredViewAsType(source, R.id.tv_print_order_name, "field 'tvPrintOrderName'", TextView.class);
    target.tvBarcodeName = Utils.findRequiredViewAsType(source, R.id.tv_barcode_name, "field 'tvBarcodeName'", TextView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", XRecyclerView.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", XRecyclerView.class);
    target.tvTagXcrName = Utils.findRequiredViewAsType(source, R.id.tv_tag_xcr_name, "field 'tvTagXcrName'", TextView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", XRecyclerView.class);
    // The two lists with ids listview_bonded and listview_bonded_off close the binding; neither
    // gets a click listener here.
    target.listviewBonded = Utils.findRequiredViewAsType(source, R.id.listview_bonded, "field 'listviewBonded'", NoScrollListView.class);
    target.listviewBondedOff = Utils.findRequiredViewAsType(source, R.id.listview_bonded_off, "field 'listviewBondedOff'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the statements below still reach
    // the screen while any later call sees null.
    BluetoothDeviceList target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the screen no longer holds any bound view, and code that reads these
    // fields after unbind gets null.
    target.cboxBatchSetting = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.viewBluetooth = null;
    target.viewOrder = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivBluetooth = null;
    target.dctvPrinterTest = null;
    target.progressBar2 = null;
    target.ivTemplate1 = null;
    target.ivTemplate2 = null;
    target.ivBluetoothImg = null;
    target.tvBluetoothTv = null;
    target.relBluetooth = null;
    target.ivOrderImg = null;
    target.tvOrderTv = null;
    target.relOrder = null;
    target.llyBluetoothSet = null;
    target.recyclerview = null;
    target.llyOrderSet = null;
    target.tvPrintOrderName = null;
    target.tvBarcodeName = null;
    target.recyclerview1 = null;
    target.tvTagName = null;
    target.recyclerview2 = null;
    target.tvTagXcrName = null;
    target.recyclerview3 = null;
    target.listviewBonded = null;
    target.listviewBondedOff = null;

    // Each listener is removed before its saved view is dropped. Every anonymous listener holds
    // the target, so a view left with its listener would keep calling onViewClicked on an unbound
    // screen.
    ivBluetoothSource.setOnClickListener(null);
    ivBluetoothSource = null;
    dctvPrinterTestSource.setOnClickListener(null);
    dctvPrinterTestSource = null;
    ivTemplate1Source.setOnClickListener(null);
    ivTemplate1Source = null;
    ivTemplate2Source.setOnClickListener(null);
    ivTemplate2Source = null;
    relBluetoothSource.setOnClickListener(null);
    relBluetoothSource = null;
    relOrderSource.setOnClickListener(null);
    relOrderSource = null;
  }
}
