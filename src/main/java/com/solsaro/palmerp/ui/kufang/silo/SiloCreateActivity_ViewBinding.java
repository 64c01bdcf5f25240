/*
 * Looks up the views of SiloCreateActivity's layout, stores them in the activity's fields, and
 * attaches click handlers to seven of them. It later releases all of these on unbind. The
 * constructor runs every lookup against one root view; each lookup throws as soon as an id is
 * missing or has the wrong widget type. The seven clickable views are also kept in this binding's
 * own fields, so unbind can detach their listeners after it has cleared the activity's fields.
 * unbind may run only once per binding; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SiloCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null, and that null is what makes a
   * second unbind fail instead of running the clearing twice.
   */
  private SiloCreateActivity target;

  /**
   * Holds the same view as target.shdzAdd. The copy lets unbind remove the listener after the
   * activity field has already been set to null. The other six View fields below work the same
   * way.
   */
  private View shdzAddView;

  private View llWareHouseSelectView;

  private View relTopSearchView;

  private View relTopSaomaView;

  private View rllSousuoPositionView;

  private View rllSaomiaoPositionView;

  private View btnConfireView;

  @UiThread
  public SiloCreateActivity_ViewBinding(SiloCreateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this runs. Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiloCreateActivity_ViewBinding(final SiloCreateActivity target, View source) {
    this.target = target;

    // Reused for each of the seven clickable views. The plain View is enough for setting the
    // listener and saving the reference, while the typed cast goes to the activity field.
    View view;
    // findRequiredViewAsType both looks up and casts. The quoted description appears only in the
    // exception message when the id is absent or the type differs.
    target.cboxBatch = Utils.findRequiredViewAsType(source, R.id.cbox_batch, "field 'cboxBatch'", CheckBox.class);
    target.llyPiliang = Utils.findRequiredViewAsType(source, R.id.lly_piliang, "field 'llyPiliang'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // The only lookup without a cast, so statusBarView may be any kind of View in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // The description names both the field and onViewClicked, so a missing id reports which
    // handler could not be wired.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    // castView reuses the view found just above rather than searching again, and only checks that
    // it is an ImageView. Changing this element's type in the layout makes binding fail here, at
    // startup.
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // DebouncingOnClickListener drops clicks that arrive while another debounced click is still
    // being handled, so rapid taps reach onViewClicked only once. All seven clickable views route
    // to the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity captured from the constructor parameter, not this.target. After
        // unbind, this.target is null, but by then unbind has already detached this listener, so
        // the call cannot happen.
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_top_search, "field 'relTopSearch' and method 'onViewClicked'");
    target.relTopSearch = Utils.castView(view, R.id.rel_top_search, "field 'relTopSearch'", RelativeLayout.class);
    relTopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_top_saoma, "field 'relTopSaoma' and method 'onViewClicked'");
    target.relTopSaoma = Utils.castView(view, R.id.rel_top_saoma, "field 'relTopSaoma'", RelativeLayout.class);
    relTopSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.tvWareHouseSelectOutName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_select_out_name, "field 'tvWareHouseSelectOutName'", TextView.class);
    target.llWareHouseOutSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_out_select, "field 'llWareHouseOutSelect'", LinearLayout.class);
    target.tvWareHouseSelectInName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_select_in_name, "field 'tvWareHouseSelectInName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_sousuo_position, "field 'rllSousuoPosition' and method 'onViewClicked'");
    target.rllSousuoPosition = Utils.castView(view, R.id.rll_sousuo_position, "field 'rllSousuoPosition'", RelativeLayout.class);
    rllSousuoPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_saomiao_position, "field 'rllSaomiaoPosition' and method 'onViewClicked'");
    target.rllSaomiaoPosition = Utils.castView(view, R.id.rll_saomiao_position, "field 'rllSaomiaoPosition'", RelativeLayout.class);
    rllSaomiaoPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWareHouseInSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_in_select, "field 'llWareHouseInSelect'", LinearLayout.class);
    // The confirm button is cast to Button, while the other six clickables are ImageView,
    // LinearLayout or RelativeLayout. A different element type for btn_confire in the layout
    // throws here.
    view = Utils.findRequiredView(source, R.id.btn_confire, "field 'btnConfire' and method 'onViewClicked'");
    target.btnConfire = Utils.castView(view, R.id.btn_confire, "field 'btnConfire'", Button.class);
    btnConfireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    // Bound as XRecyclerView, separate from cvWareHouse, which is a plain RecyclerView. The layout
    // must contain both ids for binding to succeed.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the guard and the clearing below act on one snapshot
    // while this.target is set to null right away.
    SiloCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so code still holding
    // the activity does not keep the old views alive.
    target.cboxBatch = null;
    target.llyPiliang = null;
    target.ivEmpty = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.relTopSearch = null;
    target.relTopSaoma = null;
    target.llyTop = null;
    target.tvWareHouseSelectOutName = null;
    target.llWareHouseOutSelect = null;
    target.tvWareHouseSelectInName = null;
    target.rllSousuoPosition = null;
    target.rllSaomiaoPosition = null;
    target.llWareHouseInSelect = null;
    target.btnConfire = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;
    target.recyclerview = null;

    // Uses the saved View fields because the matching activity fields were nulled above. Detaching
    // before dropping the reference stops a later click from reaching onViewClicked through a
    // listener that is still attached.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    llWareHouseSelectView.setOnClickListener(null);
    llWareHouseSelectView = null;
    relTopSearchView.setOnClickListener(null);
    relTopSearchView = null;
    relTopSaomaView.setOnClickListener(null);
    relTopSaomaView = null;
    rllSousuoPositionView.setOnClickListener(null);
    rllSousuoPositionView = null;
    rllSaomiaoPositionView.setOnClickListener(null);
    rllSaomiaoPositionView = null;
    btnConfireView.setOnClickListener(null);
    // After this line the binding holds no view or activity references. Any further use of it,
    // including another unbind, hits the null-target check and throws.
    btnConfireView = null;
  }
}
