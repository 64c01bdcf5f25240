/*
 * Connects DelivergoodsThirdDetailsModificationActivity to the views in its layout. The
 * constructor looks up each required view by resource id and stores it in a field of the activity.
 * It also wires iv_del_remark and btnText so that a click calls the activity's onViewClicked with
 * the clicked view. unbind reverses this: it clears every field the constructor set and detaches
 * both listeners. The binding holds the activity until unbind runs, so construction and unbind
 * must pair one to one.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class DelivergoodsThirdDetailsModificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind is detected.
   */
  private DelivergoodsThirdDetailsModificationActivity target;

  /**
   * The raw View behind ivDelRemark. It is held here so unbind can still remove its click listener
   * after the activity's field has been nulled.
   */
  private View viewIvDelRemark;

  /**
   * Same role as viewIvDelRemark, but for the btnText view.
   */
  private View viewBtnText;

  /**
   * This form searches the whole window through the decor view. The content view must already be
   * set, or every required lookup below fails.
   */
  @UiThread
  public DelivergoodsThirdDetailsModificationActivity_ViewBinding(
      DelivergoodsThirdDetailsModificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsThirdDetailsModificationActivity_ViewBinding(
      final DelivergoodsThirdDetailsModificationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because those views need both a typed field and a listener
    // on the same object.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent under source or the view has another class. A layout change that drops or retypes any
    // of these ids therefore fails at bind time, not later as a null field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Clickable views are fetched untyped first so the same View can take the listener. castView
    // then checks that it really is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    viewIvDelRemark = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been released on the next main-thread post. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both wired views call this same method, so the activity must tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
    target.ivDelLogicCompany = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    target.rlLogicSelect = Utils.findRequiredViewAsType(source, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    target.llyLuxian = Utils.findRequiredViewAsType(source, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    target.tvLogisticPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    target.ivLogisticsPayExplain = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);
    target.tvTuoshouTips = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_tips, "field 'tvTuoshouTips'", TextView.class);
    target.rbXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_xiankuan, "field 'rbXiankuan'", RadioButton.class);
    target.llXiankuan = Utils.findRequiredViewAsType(source, R.id.ll_xiankuan, "field 'llXiankuan'", LinearLayout.class);
    target.rbGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_guazhang, "field 'rbGuazhang'", RadioButton.class);
    target.llGuazhang = Utils.findRequiredViewAsType(source, R.id.ll_guazhang, "field 'llGuazhang'", LinearLayout.class);
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
    target.rbYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_xiankuan, "field 'rbYunfeiXiankuan'", RadioButton.class);
    target.llYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan'", LinearLayout.class);
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);
    target.llYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.rlSendUser = Utils.findRequiredViewAsType(source, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvPartMoney = Utils.findRequiredViewAsType(source, R.id.tv_part_money, "field 'tvPartMoney'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvXianlu = Utils.findRequiredViewAsType(source, R.id.tv_xianlu, "field 'tvXianlu'", TextView.class);
    target.tvTuoMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuo_money, "field 'tvTuoMoney'", TextView.class);
    target.tvSendMan = Utils.findRequiredViewAsType(source, R.id.tv_send_man, "field 'tvSendMan'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    // Bound as a plain View with no class check, so any widget type with this id in the layout
    // satisfies it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Wired the same way as iv_del_remark; a click on btnText also lands in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    viewBtnText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it. Clearing first means a repeated call throws instead of touching views that
    // are already nulled.
    DelivergoodsThirdDetailsModificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view added to the constructor
    // needs a matching line here, or the activity keeps a reference to it after unbind.
    target.tv1 = null;
    target.ivDelRemark = null;
    target.text1 = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvTuoshouPrice = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.llyLuxian = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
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
    target.tvFahuorenShow = null;
    target.textview1 = null;
    target.rlSendUser = null;
    target.tvSendTimeName = null;
    target.ivScan = null;
    target.tvCustomerName = null;
    target.tvBoxNum = null;
    target.tvBussinessDate = null;
    target.tvBussinessId = null;
    target.tvSendDate = null;
    target.tvPartMoney = null;
    target.tvLogistics = null;
    target.tvXianlu = null;
    target.tvTuoMoney = null;
    target.tvSendMan = null;
    target.tvSendTime = null;
    target.etHuizhidan = null;
    target.etBeizhu = null;
    target.imageRecycleview = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;

    // Each anonymous listener captures target. Without detaching them, the views would keep the
    // activity reachable after unbind.
    viewIvDelRemark.setOnClickListener(null);
    viewIvDelRemark = null;
    viewBtnText.setOnClickListener(null);
    viewBtnText = null;
  }
}
