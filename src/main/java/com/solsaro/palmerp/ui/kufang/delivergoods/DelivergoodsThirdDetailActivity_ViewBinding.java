/*
 * Binds the views of the delivergoods third detail activity's layout into that activity's fields
 * and routes clicks on sixteen of those views to the activity's single onViewClicked method, using
 * the ButterKnife library's Unbinder contract. Construction does all lookups and listener wiring
 * at once, on the UI thread, and fails fast if any required id is absent or has the wrong type.
 * unbind reverses the work: it nulls every bound field on the activity and detaches the sixteen
 * listeners it kept handles for. The two must be paired, with unbind called at most once per
 * binding instance.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DelivergoodsThirdDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set by the constructor and cleared by unbind, and a null
   * value is what marks the binding as already released.
   */
  private DelivergoodsThirdDetailActivity target;

  // Views with click listeners, kept so the listeners can be cleared on unbind.
  private View viewTvSendTime;

  private View viewRlSendUser;

  private View viewIvAddClient;

  private View viewIvDelLogicCompany;

  private View viewTvLogisticPayType;

  private View viewIvLogisticsPayExplain;

  private View viewBackBtn;

  private View viewBtnText;

  private View viewRlLogicSelect;

  private View viewLlyLuxian;

  private View viewLlXiankuan;

  private View viewLlGuazhang;

  private View viewLlYunfeiXiankuan;

  private View viewLlYunfeiGuazhang;

  private View viewLlShouhuofang;

  private View viewLlWuliu;

  /**
   * Convenience constructor for an activity whose content is already set, so every id is searched
   * for in the whole window.
   */
  @UiThread
  public DelivergoodsThirdDetailActivity_ViewBinding(DelivergoodsThirdDetailActivity target) {
    // The decor view is the root of the activity window, so the lookups below see the content
    // layout and any other views attached under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final because each anonymous click listener below captures it to call back
   * into the activity.
   */
  @UiThread
  public DelivergoodsThirdDetailActivity_ViewBinding(final DelivergoodsThirdDetailActivity target,
      View source) {
    // Stored before any lookup so unbind can reach the activity later; if a lookup below throws,
    // the constructor never returns.
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found instance is
    // cast, stored and given its listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is not found under source, so a layout missing any of these ids fails here rather than later
    // with a null field.
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    // The description names both the field and the method so a missing view's error message tells
    // which binding needs it.
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    // castView reports a type mismatch against the same id and field name; changing this view's
    // class in the layout means changing the class passed here and the field type on the activity.
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    // Kept so unbind can clear this exact listener even after the activity field has been nulled.
    viewTvSendTime = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending re-enabling, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here calls the same handler, so the activity must tell them apart,
        // for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Plain field bindings like this one get no listener and no kept handle; unbind only has to
    // null the field.
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send_user, "field 'rlSendUser' and method 'onViewClicked'");
    target.rlSendUser = Utils.castView(view, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    viewRlSendUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXlu = Utils.findRequiredViewAsType(source, R.id.iv_xlu, "field 'ivXlu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    viewIvAddClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, keep and listen sequence as above; the order of bindings follows the layout
    // ids and has no effect on the result.
    view = Utils.findRequiredView(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany' and method 'onViewClicked'");
    target.ivDelLogicCompany = Utils.castView(view, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    viewIvDelLogicCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    viewTvLogisticPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain' and method 'onViewClicked'");
    target.ivLogisticsPayExplain = Utils.castView(view, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    viewIvLogisticsPayExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    // Bound as a plain View with no cast, so the layout may use any view class for this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back button has no separate handler; going back is decided inside onViewClicked like
    // every other click.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    viewBtnText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No click binding is made for this view here, so any click behaviour it has must be set up by
    // the activity itself.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvPartPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_price_show, "field 'tvPartPriceShow'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
    target.tvTuoshouPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price_show, "field 'tvTuoshouPriceShow'", TextView.class);
    // Despite its name this field is bound as a TextView; the layout view for this id must be a
    // TextView or a subclass of it.
    target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_logic_select, "field 'rlLogicSelect' and method 'onViewClicked'");
    target.rlLogicSelect = Utils.castView(view, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    viewRlLogicSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLuxian = Utils.findRequiredViewAsType(source, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_luxian, "field 'llyLuxian' and method 'onViewClicked'");
    target.llyLuxian = Utils.castView(view, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    viewLlyLuxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // EditText fields are bound without text listeners; the activity reads or watches their
    // contents itself.
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);
    target.tvTuoshouTips = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_tips, "field 'tvTuoshouTips'", TextView.class);
    // The radio button is bound without a listener, while the clickable container bound next is
    // what reports clicks, so toggling its checked state is left to onViewClicked.
    target.rbXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_xiankuan, "field 'rbXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_xiankuan, "field 'llXiankuan' and method 'onViewClicked'");
    target.llXiankuan = Utils.castView(view, R.id.ll_xiankuan, "field 'llXiankuan'", LinearLayout.class);
    viewLlXiankuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_guazhang, "field 'rbGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_guazhang, "field 'llGuazhang' and method 'onViewClicked'");
    target.llGuazhang = Utils.castView(view, R.id.ll_guazhang, "field 'llGuazhang'", LinearLayout.class);
    viewLlGuazhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
    target.rbYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_xiankuan, "field 'rbYunfeiXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan' and method 'onViewClicked'");
    target.llYunfeiXiankuan = Utils.castView(view, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan'", LinearLayout.class);
    viewLlYunfeiXiankuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang' and method 'onViewClicked'");
    target.llYunfeiGuazhang = Utils.castView(view, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    viewLlYunfeiGuazhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; the activity reads or sets its checked state itself.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.rbShouhuofang = Utils.findRequiredViewAsType(source, R.id.rb_shouhuofang, "field 'rbShouhuofang'", RadioButton.class);
    target.tvShouhuofang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuofang, "field 'tvShouhuofang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouhuofang, "field 'llShouhuofang' and method 'onViewClicked'");
    target.llShouhuofang = Utils.castView(view, R.id.ll_shouhuofang, "field 'llShouhuofang'", LinearLayout.class);
    viewLlShouhuofang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbWuliu = Utils.findRequiredViewAsType(source, R.id.rb_wuliu, "field 'rbWuliu'", RadioButton.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu' and method 'onViewClicked'");
    target.llWuliu = Utils.castView(view, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    viewLlWuliu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // EditText bound without a listener, like the other text inputs above.
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // Bound as the support library RecyclerView, so the layout must use that class and not the
    // AndroidX one for this id.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super so the fields and listeners below are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can be nulled through it after the instance field has been
    // cleared.
    DelivergoodsThirdDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails at the check above even though the rest of the
    // teardown is still in progress.
    this.target = null;

    // Nulling every bound field lets the views be collected with the activity and makes later
    // accidental use fail with a NullPointerException instead of acting on detached views.
    target.tvSendTimeName = null;
    target.tvSendTime = null;
    target.tvFahuorenShow = null;
    target.textview1 = null;
    target.tvSendUser = null;
    target.rlSendUser = null;
    target.ivXlu = null;
    target.ivAddClient = null;
    target.ivDelLogicCompany = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.tvLogisticsTip = null;
    target.ivScan = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvBussinessId = null;
    target.tvBoxNum = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvSendDate = null;
    target.tvPartPriceShow = null;
    target.tvPartPrice = null;
    target.tvTuoshouPrice = null;
    target.tvTuoshouPriceShow = null;
    target.rlLogicCompany = null;
    target.rlLogicSelect = null;
    target.tvLuxian = null;
    target.llyLuxian = null;
    target.etHuizhidan = null;
    target.etWuliufei = null;
    target.tvTuoshouTips = null;
    target.rbXiankuan = null;
    target.llXiankuan = null;
    target.rbGuazhang = null;
    target.llGuazhang = null;
    target.tvYunfeiTips = null;
    target.rbYunfeiXiankuan = null;
    target.llYunfeiXiankuan = null;
    target.rbYunfeiGuazhang = null;
    target.llYunfeiGuazhang = null;
    target.selectCheckBox = null;
    target.rbShouhuofang = null;
    target.tvShouhuofang = null;
    target.llShouhuofang = null;
    target.rbWuliu = null;
    target.tvWuliu = null;
    target.llWuliu = null;
    target.etBeizhu = null;
    target.imageRecycleview = null;

    // Listener removal works through the kept handles, because the activity fields were just
    // nulled; each listener holds the activity, so leaving it set would keep the activity
    // reachable from the view.
    viewTvSendTime.setOnClickListener(null);
    viewTvSendTime = null;
    viewRlSendUser.setOnClickListener(null);
    viewRlSendUser = null;
    viewIvAddClient.setOnClickListener(null);
    viewIvAddClient = null;
    viewIvDelLogicCompany.setOnClickListener(null);
    viewIvDelLogicCompany = null;
    viewTvLogisticPayType.setOnClickListener(null);
    viewTvLogisticPayType = null;
    viewIvLogisticsPayExplain.setOnClickListener(null);
    viewIvLogisticsPayExplain = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewBtnText.setOnClickListener(null);
    viewBtnText = null;
    viewRlLogicSelect.setOnClickListener(null);
    viewRlLogicSelect = null;
    viewLlyLuxian.setOnClickListener(null);
    viewLlyLuxian = null;
    viewLlXiankuan.setOnClickListener(null);
    viewLlXiankuan = null;
    viewLlGuazhang.setOnClickListener(null);
    viewLlGuazhang = null;
    viewLlYunfeiXiankuan.setOnClickListener(null);
    viewLlYunfeiXiankuan = null;
    viewLlYunfeiGuazhang.setOnClickListener(null);
    viewLlYunfeiGuazhang = null;
    viewLlShouhuofang.setOnClickListener(null);
    viewLlShouhuofang = null;
    // Last of the sixteen handles; a view added to the click bindings in the constructor needs a
    // matching pair of lines here.
    viewLlWuliu.setOnClickListener(null);
    viewLlWuliu = null;
  }
}
