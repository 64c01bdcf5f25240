package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.LetterSideBar;

public class KufangCheckSearchActivity_ViewBinding implements Unbinder {
  private KufangCheckSearchActivity target;

  private View btnTextClickView;

  private View rlWareHouseClickView;

  private View rlSelectByPartClickView;

  private View rlStartDateClickView;

  private View rlEndDateClickView;

  private View llDateShowClickView;

  private View rlSelectDateClickView;

  @UiThread
  public KufangCheckSearchActivity_ViewBinding(KufangCheckSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckSearchActivity_ViewBinding(final KufangCheckSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    btnTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_ware_house, "field 'rlWareHouse' and method 'onViewClicked'");
    target.rlWareHouse = Utils.castView(view, R.id.rl_ware_house, "field 'rlWareHouse'", RelativeLayout.class);
    rlWareHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewWareHouse = Utils.findRequiredView(source, R.id.view_ware_house, "field 'viewWareHouse'");
    target.lsWareHouse = Utils.findRequiredViewAsType(source, R.id.ls_ware_house, "field 'lsWareHouse'", LetterSideBar.class);
    target.lvWareHouse = Utils.findRequiredViewAsType(source, R.id.lv_ware_house, "field 'lvWareHouse'", ListView.class);
    target.flWareHouse = Utils.findRequiredViewAsType(source, R.id.fl_ware_house, "field 'flWareHouse'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_by_part, "field 'rlSelectByPart' and method 'onViewClicked'");
    target.rlSelectByPart = Utils.castView(view, R.id.rl_select_by_part, "field 'rlSelectByPart'", RelativeLayout.class);
    rlSelectByPartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewByPart = Utils.findRequiredView(source, R.id.view_by_part, "field 'viewByPart'");
    target.lsByPart = Utils.findRequiredViewAsType(source, R.id.ls_by_part, "field 'lsByPart'", LetterSideBar.class);
    target.lvByPart = Utils.findRequiredViewAsType(source, R.id.lv_by_part, "field 'lvByPart'", ListView.class);
    target.flByPart = Utils.findRequiredViewAsType(source, R.id.fl_by_part, "field 'flByPart'", FrameLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
    rlStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
    target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
    rlEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date_show, "field 'llDateShow' and method 'onViewClicked'");
    target.llDateShow = Utils.castView(view, R.id.ll_date_show, "field 'llDateShow'", LinearLayout.class);
    llDateShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    rlSelectDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivWareHouseArrow = Utils.findRequiredViewAsType(source, R.id.iv_ware_house_arrow, "field 'ivWareHouseArrow'", ImageView.class);
    target.ivSelectByPartArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_by_part_arrow, "field 'ivSelectByPartArrow'", ImageView.class);
    target.ivSelectDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_date_arrow, "field 'ivSelectDateArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckSearchActivity target = this.target;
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
    target.rlWareHouse = null;
    target.viewWareHouse = null;
    target.lsWareHouse = null;
    target.lvWareHouse = null;
    target.flWareHouse = null;
    target.rlSelectByPart = null;
    target.viewByPart = null;
    target.lsByPart = null;
    target.lvByPart = null;
    target.flByPart = null;
    target.tvStartDate = null;
    target.rlStartDate = null;
    target.tvEndDate = null;
    target.rlEndDate = null;
    target.llDateShow = null;
    target.rlSelectDate = null;
    target.ivWareHouseArrow = null;
    target.ivSelectByPartArrow = null;
    target.ivSelectDateArrow = null;

    btnTextClickView.setOnClickListener(null);
    btnTextClickView = null;
    rlWareHouseClickView.setOnClickListener(null);
    rlWareHouseClickView = null;
    rlSelectByPartClickView.setOnClickListener(null);
    rlSelectByPartClickView = null;
    rlStartDateClickView.setOnClickListener(null);
    rlStartDateClickView = null;
    rlEndDateClickView.setOnClickListener(null);
    rlEndDateClickView = null;
    llDateShowClickView.setOnClickListener(null);
    llDateShowClickView = null;
    rlSelectDateClickView.setOnClickListener(null);
    rlSelectDateClickView = null;
  }
}
