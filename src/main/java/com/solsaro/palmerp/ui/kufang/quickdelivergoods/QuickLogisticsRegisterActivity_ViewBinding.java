/*
 * Connects the activity's fields to the views in its layout and routes their clicks. The
 * constructor stores fifty-three views in the activity's fields. Sixteen of them also get a click
 * listener, and each one forwards to the same target.onViewClicked(View). That method must
 * therefore tell the views apart, for example by v.getId(). Each of those sixteen views is also
 * kept in a private reference field so that unbind() can detach its listener later. unbind() must
 * come after binding and only once. It nulls every activity field, removes the sixteen listeners
 * and drops the references, so the activity is not kept alive through its views.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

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

public class QuickLogisticsRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null. A null value means the bindings are
   * already cleared.
   */
  private QuickLogisticsRegisterActivity target;

  /**
   * The sixteen ...ViewRef fields keep the clickable views themselves. unbind() still reaches each
   * one through them after the activity's fields have been nulled, so it can clear that view's
   * listener.
   */
  private View backBtnViewRef;
  private View btnTextViewRef;
  private View ivDelLogicCompanyViewRef;
  private View rlLogicSelectViewRef;
  private View ivAddClientViewRef;
  private View llyLuxianViewRef;
  private View llXiankuanViewRef;
  private View llGuazhangViewRef;
  private View llYunfeiXiankuanViewRef;
  private View llYunfeiGuazhangViewRef;
  private View llShouhuofangViewRef;
  private View llWuliuViewRef;
  private View rlSendUserViewRef;
  private View tvSendTimeViewRef;
  private View tvLogisticPayTypeViewRef;
  private View ivLogisticsPayExplainViewRef;

  @UiThread
  public QuickLogisticsRegisterActivity_ViewBinding(QuickLogisticsRegisterActivity target) {
    // Binding from the decor view lets any ID in the activity's window be found. Call it once the
    // layout is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLogisticsRegisterActivity_ViewBinding(final QuickLogisticsRegisterActivity target,
                                                    View source) {
    // The parameter is final because every anonymous listener below captures it and calls back
    // into it.
    this.target = target;

    View view;
    // Bound as a plain View, with no type check, because only View methods are needed for this
    // field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Clickable views are looked up once as a plain View. The description names both the field and
    // the method, so a missing ID reports both.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if its type
    // does not match.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Stored so unbind() can remove the listener set on the next line.
    backBtnViewRef = view;
    // A DebouncingOnClickListener ignores a repeat click that fires before the UI thread
    // re-enables clicks, so a double tap reaches onViewClicked once. The block is repeated for
    // each of the other fifteen clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    btnTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no reference field, so unbind()
    // only nulls their activity field.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCustomerNameShow = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_show, "field 'tvCustomerNameShow'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPartPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_price_show, "field 'tvPartPriceShow'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
    target.tvTuoshouPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price_show, "field 'tvTuoshouPriceShow'", TextView.class);
    // Bound as TextView despite the rl prefix, so the layout element with this ID must be a
    // TextView or a subclass of it.
    target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany' and method 'onViewClicked'");
    target.ivDelLogicCompany = Utils.castView(view, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    ivDelLogicCompanyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on the selection row and on the delete icon at 136 both reach onViewClicked, which
    // must tell them apart by ID.
    view = Utils.findRequiredView(source, R.id.rl_logic_select, "field 'rlLogicSelect' and method 'onViewClicked'");
    target.rlLogicSelect = Utils.castView(view, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    rlLogicSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    ivAddClientViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two EditTexts are bound here. Their clear icons (264, 265) get no listener in this class.
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);
    target.tvLuxian = Utils.findRequiredViewAsType(source, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    target.ivXlu = Utils.findRequiredViewAsType(source, R.id.iv_xlu, "field 'ivXlu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_luxian, "field 'llyLuxian' and method 'onViewClicked'");
    target.llyLuxian = Utils.castView(view, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    llyLuxianViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTuoshouTips = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_tips, "field 'tvTuoshouTips'", TextView.class);
    // The radio buttons are not clickable through this class. Only their surrounding LinearLayouts
    // (178, 188, 199, 209, 221, 232) send clicks to onViewClicked.
    target.rbXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_xiankuan, "field 'rbXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_xiankuan, "field 'llXiankuan' and method 'onViewClicked'");
    target.llXiankuan = Utils.castView(view, R.id.ll_xiankuan, "field 'llXiankuan'", LinearLayout.class);
    llXiankuanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_guazhang, "field 'rbGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_guazhang, "field 'llGuazhang' and method 'onViewClicked'");
    target.llGuazhang = Utils.castView(view, R.id.ll_guazhang, "field 'llGuazhang'", LinearLayout.class);
    llGuazhangViewRef = view;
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
    llYunfeiXiankuanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang' and method 'onViewClicked'");
    target.llYunfeiGuazhang = Utils.castView(view, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    llYunfeiGuazhangViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check box gets no listener here, so its state changes do not reach onViewClicked through
    // this class.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.rbShouhuofang = Utils.findRequiredViewAsType(source, R.id.rb_shouhuofang, "field 'rbShouhuofang'", RadioButton.class);
    target.tvShouhuofang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuofang, "field 'tvShouhuofang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouhuofang, "field 'llShouhuofang' and method 'onViewClicked'");
    target.llShouhuofang = Utils.castView(view, R.id.ll_shouhuofang, "field 'llShouhuofang'", LinearLayout.class);
    llShouhuofangViewRef = view;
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
    llWuliuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send_user, "field 'rlSendUser' and method 'onViewClicked'");
    target.rlSendUser = Utils.castView(view, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    rlSendUserViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    // The send-time text view is itself the click target. Its label at 253 is not.
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    tvSendTimeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the RecyclerView reference is set here. Its adapter and layout manager are not set in
    // this class.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.ivDelHuizhidan = Utils.findRequiredViewAsType(source, R.id.iv_del_huizhidan, "field 'ivDelHuizhidan'", ImageView.class);
    target.ivDelWuliufei = Utils.findRequiredViewAsType(source, R.id.iv_del_wuliufei, "field 'ivDelWuliufei'", ImageView.class);
    // Like statusBarView, this field is an untyped View.
    target.viewRemark = Utils.findRequiredView(source, R.id.view_remark, "field 'viewRemark'");
    // The remark field is an EditText despite its tv prefix, so the activity field must be
    // declared with a compatible type.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // Both logistics-payment views (269 and 278) are clickable and are told apart in onViewClicked
    // by ID.
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    tvLogisticPayTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain' and method 'onViewClicked'");
    target.ivLogisticsPayExplain = Utils.castView(view, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    ivLogisticsPayExplainViewRef = view;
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
    // The activity is read into a local before the field is cleared, so the lines below can still
    // null its fields.
    QuickLogisticsRegisterActivity target = this.target;
    // Calling unbind() a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Every one of the fifty-three fields set by the constructor is reset to null here. Any
    // activity code that touches them after unbind must allow for null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerNameShow = null;
    target.tvCustomerName = null;
    target.tvPartPriceShow = null;
    target.tvPartPrice = null;
    target.tvTuoshouPrice = null;
    target.tvTuoshouPriceShow = null;
    target.rlLogicCompany = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.ivAddClient = null;
    target.etHuizhidan = null;
    target.etWuliufei = null;
    target.tvLuxian = null;
    target.ivXlu = null;
    target.llyLuxian = null;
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
    target.tvFahuorenShow = null;
    target.textview1 = null;
    target.tvSendUser = null;
    target.rlSendUser = null;
    target.tvSendTimeName = null;
    target.tvSendTime = null;
    target.imageRecycleview = null;
    target.ivDelHuizhidan = null;
    target.ivDelWuliufei = null;
    target.viewRemark = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // listener, and through it the activity, reachable.
    backBtnViewRef.setOnClickListener(null);
    backBtnViewRef = null;
    btnTextViewRef.setOnClickListener(null);
    btnTextViewRef = null;
    ivDelLogicCompanyViewRef.setOnClickListener(null);
    ivDelLogicCompanyViewRef = null;
    rlLogicSelectViewRef.setOnClickListener(null);
    rlLogicSelectViewRef = null;
    ivAddClientViewRef.setOnClickListener(null);
    ivAddClientViewRef = null;
    llyLuxianViewRef.setOnClickListener(null);
    llyLuxianViewRef = null;
    llXiankuanViewRef.setOnClickListener(null);
    llXiankuanViewRef = null;
    llGuazhangViewRef.setOnClickListener(null);
    llGuazhangViewRef = null;
    llYunfeiXiankuanViewRef.setOnClickListener(null);
    llYunfeiXiankuanViewRef = null;
    llYunfeiGuazhangViewRef.setOnClickListener(null);
    llYunfeiGuazhangViewRef = null;
    llShouhuofangViewRef.setOnClickListener(null);
    llShouhuofangViewRef = null;
    llWuliuViewRef.setOnClickListener(null);
    llWuliuViewRef = null;
    rlSendUserViewRef.setOnClickListener(null);
    rlSendUserViewRef = null;
    tvSendTimeViewRef.setOnClickListener(null);
    tvSendTimeViewRef = null;
    tvLogisticPayTypeViewRef.setOnClickListener(null);
    tvLogisticPayTypeViewRef = null;
    // The last of the sixteen clickable views is released here. Adding a clickable view means
    // adding its reference field, constructor block and a matching pair of lines here.
    ivLogisticsPayExplainViewRef.setOnClickListener(null);
    ivLogisticsPayExplainViewRef = null;
  }
}
