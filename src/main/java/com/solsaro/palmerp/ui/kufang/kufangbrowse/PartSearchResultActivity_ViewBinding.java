/*
 * Binds the views of PartSearchResultActivity's layout to its fields and routes clicks on fifteen
 * of them to the activity's single onViewClicked(View). For each clickable view, the constructor
 * looks it up, casts it, keeps a private reference and attaches a debouncing listener that
 * forwards to the activity. The other views are only looked up and stored. Because every listener
 * calls the same method, the activity must tell the views apart from the View argument. unbind
 * reverses both steps: it nulls the activity's fields, then uses the private references to detach
 * every listener.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private PartSearchResultActivity target;

  /**
   * Private copies of each clickable view. unbind nulls the activity's fields before it detaches
   * listeners, so without these copies it could no longer reach the views to clear them.
   */
  private View shdzAddView;
  private View ivDelPartNameView;
  private View ivDelPartNumView;
  private View tvPartBrandView;
  private View ivDelPartBrandView;
  private View editSpecView;
  private View ivDelSpecView;
  private View tvFilterNumberView;
  private View tvWarehouseView;
  private View tvPositionView;
  private View tvClearView;
  private View tvSearchView;
  private View ivDelPositionNumberView;
  private View ivDelPositionView;
  private View ivExpandView;

  /**
   * The decor view is the root, so the whole window is searched. This requires the layout to be
   * set already, otherwise the first required lookup throws.
   */
  @UiThread
  public PartSearchResultActivity_ViewBinding(PartSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Each view therefore keeps the
   * activity reachable through its listener until unbind removes it.
   */
  @UiThread
  public PartSearchResultActivity_ViewBinding(final PartSearchResultActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, across its lookup, cast, saving and listener registration.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // The lookup and the cast are split so the untyped view can be saved and given a listener. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views fetched with findRequiredViewAsType, like this one, get no listener and no private
    // copy.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The cast checks for the XRecyclerView library's class, so a plain RecyclerView at this id
    // would throw.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    // The part name field itself has no click listener; only the clear icon looked up next
    // forwards clicks.
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the name field: the EditText is stored, and its delete icon below is the
    // clickable one.
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the name and number fields, the brand TextView itself is clickable and forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    tvPartBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editSpec is cast to TextView, not EditText, and is clickable like the brand field.
    view = Utils.findRequiredView(source, R.id.edit_spec, "field 'editSpec' and method 'onViewClicked'");
    target.editSpec = Utils.castView(view, R.id.edit_spec, "field 'editSpec'", TextView.class);
    editSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvFilterNumber forwards its clicks through the same shared handler as all the others.
    view = Utils.findRequiredView(source, R.id.tv_filter_number, "field 'tvFilterNumber' and method 'onViewClicked'");
    target.tvFilterNumber = Utils.castView(view, R.id.tv_filter_number, "field 'tvFilterNumber'", TextView.class);
    tvFilterNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to EditText and given no listener.
    target.tvPositionNumber = Utils.findRequiredViewAsType(source, R.id.tv_position_number, "field 'tvPositionNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear and search buttons also go through onViewClicked; what each does is decided there,
    // not in this binding.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a field only, with no listener.
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // The two position delete icons are clickable, while the position number EditText above is
    // not.
    view = Utils.findRequiredView(source, R.id.iv_del_position_number, "field 'ivDelPositionNumber' and method 'onViewClicked'");
    target.ivDelPositionNumber = Utils.castView(view, R.id.iv_del_position_number, "field 'ivDelPositionNumber'", ImageView.class);
    ivDelPositionNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_position, "field 'ivDelPosition' and method 'onViewClicked'");
    target.ivDelPosition = Utils.castView(view, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    ivDelPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvShopName and llExpandLayout are plain fields; only the ivExpand icon below receives
    // clicks.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llExpandLayout = Utils.findRequiredViewAsType(source, R.id.ll_expand_layout, "field 'llExpandLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onViewClicked'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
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
    PartSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-three view fields are nulled so the activity no longer holds the view tree.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivScanPart = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvFilterNumber = null;
    target.tvPositionNumber = null;
    target.tvWarehouse = null;
    target.tvPosition = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.ivDelPositionNumber = null;
    target.ivDelPosition = null;
    target.tvShopName = null;
    target.llExpandLayout = null;
    target.ivExpand = null;

    // Each listener is removed before its saved reference is dropped. The listener captures the
    // activity, so leaving it set would keep the activity reachable from the view. These private
    // copies, not the fields nulled above, are what make this step possible.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    tvPartBrandView.setOnClickListener(null);
    tvPartBrandView = null;
    ivDelPartBrandView.setOnClickListener(null);
    ivDelPartBrandView = null;
    editSpecView.setOnClickListener(null);
    editSpecView = null;
    ivDelSpecView.setOnClickListener(null);
    ivDelSpecView = null;
    tvFilterNumberView.setOnClickListener(null);
    tvFilterNumberView = null;
    tvWarehouseView.setOnClickListener(null);
    tvWarehouseView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDelPositionNumberView.setOnClickListener(null);
    ivDelPositionNumberView = null;
    ivDelPositionView.setOnClickListener(null);
    ivDelPositionView = null;
    // ivExpand is the last of the fifteen. A clickable view added to the constructor needs a
    // matching pair of lines here, or its listener stays attached.
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
