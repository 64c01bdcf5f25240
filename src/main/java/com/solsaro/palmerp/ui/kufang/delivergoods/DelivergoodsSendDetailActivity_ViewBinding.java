/*
 * Wires the views of the send-detail activity's layout into the activity's fields and routes four
 * clickable views to the activity's shared onViewClicked(View) handler. One constructor looks up
 * each required id under a root view, casts it to the field's widget type and stores it on the
 * target. It keeps references to the four clickable views. unbind() then nulls every field,
 * detaches those views' listeners and refuses a second call. A binding is used once: construct it
 * after the layout is in place, and unbind it at most once.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DelivergoodsSendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  private DelivergoodsSendDetailActivity target;

  /**
   * Kept only so unbind() can detach the click listener from this view; the other three view
   * fields below serve the same purpose for their views.
   */
  private View view2131230788;

  private View view2131230797;

  private View view2131232196;

  private View view2131233225;

  @UiThread
  public DelivergoodsSendDetailActivity_ViewBinding(DelivergoodsSendDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsSendDetailActivity_ViewBinding(final DelivergoodsSendDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the quoted description, when the id is
    // absent under source, so each id below must exist in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Clickable views are found once, cast into the field, remembered for unbind(), and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // The debouncing listener ignores rapid repeat clicks. All four clickable views call the same
    // onViewClicked(v), which must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a widget of a different
    // type in the layout makes it throw.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvPartPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_price_show, "field 'tvPartPriceShow'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
    target.tvTuoshouPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price_show, "field 'tvTuoshouPriceShow'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // Despite its prefix, this field is bound as a TextView, so the layout element with this id
    // must be a TextView or subclass.
    target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    // This one is the clickable RelativeLayout wrapping the selection row, unlike rlLogicCompany
    // above.
    view = Utils.findRequiredView(source, R.id.rl_logic_select, "field 'rlLogicSelect' and method 'onViewClicked'");
    target.rlLogicSelect = Utils.castView(view, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    view2131232196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    view2131233225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    // Last lookup; if any earlier lookup threw, the target is left partly bound and no listener
    // after that point is attached.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsSendDetailActivity target = this.target;
    // A second unbind() fails fast here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure further down still leaves the binding marked as
    // unbound.
    this.target = null;

    // After these assignments, activity code that reads any bound field gets null, so view access
    // must stop once unbind() is called.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvSendDate = null;
    target.tvPartPriceShow = null;
    target.tvPartPrice = null;
    target.tvTuoshouPrice = null;
    target.tvTuoshouPriceShow = null;
    target.tvOrderType = null;
    target.rlLogicCompany = null;
    target.rlLogicSelect = null;
    target.tvFahuorenShow = null;
    target.etBeizhu = null;
    target.tvSendTimeName = null;
    target.tvSendTime = null;
    target.shdzAddTwo = null;
    target.textview1 = null;
    target.imageRecycleview = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer reference the activity.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131232196.setOnClickListener(null);
    view2131232196 = null;
    view2131233225.setOnClickListener(null);
    view2131233225 = null;
  }
}
