/*
 * Shows a dialog for editing one line of a quick sale: a sale price plus either a quantity with
 * stock and return options or, for other item types, a cost amount. The constructor copies its
 * inputs into fields and calls init. init inflates and binds the layout, wires the clear icons of
 * the two text fields, and picks visibility and initial values by item type. It also attaches the
 * cancel, confirm and quantity handlers. Confirm hands the entered values to the caller's
 * OnItemClick and does not dismiss the dialog; only cancel does. The quantity handler keeps the
 * count within a stock figure chosen by the defective flag.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.util.DisplayUtils;

public class SpeedySaleDetailsDialog extends Dialog {

  private ViewHolder viewHolder;
  private double price;
  private OnItemClick onItemClick;
  private int partNum;
  private String contractItemType;
  private String contractItemName;
  private double salePrice;
  private int totalAmountInWarehouse;
  private double costPrice;
  private String lastTime;
  private boolean isDefective;
  private int defectiveAmount;
  private boolean canReturn;
  private boolean isSaleBackOut;
  private boolean isUrgent;
  private boolean isSameAsscompany;

  /**
   * All inputs are fixed at construction. The confirm and quantity handlers read these fields
   * later, at click or change time. contractItemType must be non-null, because init calls equals
   * on it.
   */
  public SpeedySaleDetailsDialog(@NonNull Context context, double price, String lastTime,
      int partNum, OnItemClick onItemClick, String contractItemType, String contractItemName,
      double salePrice, int totalAmountInWarehouse, double costPrice, boolean isDefective,
      int defectiveAmount, boolean canReturn, boolean isSaleBackOut, boolean isUrgent,
      boolean isSameAsscompany) {
    super(context, R.style.VinResultDialogStyle);
    this.price = price;
    this.onItemClick = onItemClick;
    this.partNum = partNum;
    this.contractItemType = contractItemType;
    this.contractItemName = contractItemName;
    this.salePrice = salePrice;
    this.totalAmountInWarehouse = totalAmountInWarehouse;
    this.costPrice = costPrice;
    this.lastTime = lastTime;
    this.isDefective = isDefective;
    this.defectiveAmount = defectiveAmount;
    this.canReturn = canReturn;
    this.isSaleBackOut = isSaleBackOut;
    this.isUrgent = isUrgent;
    this.isSameAsscompany = isSameAsscompany;
    init(context);
  }

  private void init(final Context context) {
    // Inflated without a parent, so the view is attached only by setContentView at the end of
    // init.
    View view = LayoutInflater.from(context).inflate(R.layout.speedy_sale_details_dialog, null);
    viewHolder = new ViewHolder(view);
    // The price field's delete icon is shown only while the field holds text. afterTextChanged
    // also runs on setText, so the later programmatic price fill updates the icon too.
    viewHolder.tvPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (viewHolder.tvPrice.length() > 0) {
          viewHolder.ivDelPrice.setVisibility(View.VISIBLE);
        } else {
          viewHolder.ivDelPrice.setVisibility(View.GONE);
        }
      }
    });
    viewHolder.ivDelPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the text fires the watcher above, which then hides this icon.
        viewHolder.tvPrice.setText("");
      }
    });
    // Same show-or-hide rule for the cost field and its delete icon.
    viewHolder.tvCost.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (viewHolder.tvCost.length() > 0) {
          viewHolder.ivDelCost.setVisibility(View.VISIBLE);
        } else {
          viewHolder.ivDelCost.setVisibility(View.GONE);
        }
      }
    });
    viewHolder.ivDelCost.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewHolder.tvCost.setText("");
      }
    });
    // "D069001" items get an editable quantity; any other item is shown as a fee with a cost field
    if (contractItemType.equals("D069001")) {
      // The original price is shown with two decimals, and isSameAsscompany picks its colour.
      viewHolder.tvOldPrice.setText(DisplayUtils.formatTwoDecimals(price));
      if (isSameAsscompany) {
        viewHolder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.color999));
      } else {
        viewHolder.tvOldPrice.setTextColor(context.getResources().getColor(R.color.colore5));
      }
      viewHolder.tvLastTime.setText(lastTime);
      // The quantity starts at partNum, and the control is given a floor of 1.
      viewHolder.cclEditNum.setCountValue(partNum);
      viewHolder.cclEditNum.setMinValue(1);
      viewHolder.rllyLast.setVisibility(View.VISIBLE);
      viewHolder.llyCost.setVisibility(View.GONE);
      // Urgent lines hide the stock row, and the isSaleBackOut branch below keeps it hidden for
      // them.
      if (isUrgent) {
        viewHolder.llyBen.setVisibility(View.GONE);
      } else {
        // The stock label and count come from defectiveAmount when isDefective, and from
        // totalAmountInWarehouse otherwise. The same choice sets the quantity limit in the
        // callback below.
        if (isDefective) {
          viewHolder.tvBenName.setText("本残:");
          viewHolder.tvPartAmount.setText(String.valueOf(defectiveAmount));
        } else {
          viewHolder.tvBenName.setText("本正:");
          viewHolder.tvPartAmount.setText(String.valueOf(totalAmountInWarehouse));
        }
      }
      // This only ever checks the box. When canReturn is false, the box keeps whatever state the
      // layout gives it.
      if (canReturn) {
        viewHolder.cboxIsBackout.setChecked(canReturn);
      }
      // Return-sale lines hide both the return option and the stock row. Other lines show the
      // return option.
      if (isSaleBackOut) {
        viewHolder.llyCanReturn.setVisibility(View.GONE);
        viewHolder.llyBen.setVisibility(View.GONE);
      } else {
        viewHolder.llyBen.setVisibility(isUrgent ? View.GONE : View.VISIBLE);
        viewHolder.llyCanReturn.setVisibility(View.VISIBLE);
      }
    } else {
      // Items of any other type hide the quantity control, the last-price row and the return
      // option. They show the cost field, prefilled with costPrice, label the line with
      // contractItemName and blank the old price.
      viewHolder.llyCanReturn.setVisibility(View.GONE);
      viewHolder.rllyLast.setVisibility(View.GONE);
      viewHolder.llyCost.setVisibility(View.VISIBLE);
      viewHolder.cclEditNum.setVisibility(View.GONE);
      viewHolder.tvMuName.setText("费用金额");
      viewHolder.tvOtherName.setText(contractItemName);
      viewHolder.tvOldPrice.setText("");
      viewHolder.tvCost.setText(DisplayUtils.formatTwoDecimals(costPrice));
    }
    // Set for both item types after the branch, and this triggers the price watcher.
    viewHolder.tvPrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
    viewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    // An empty price or cost becomes "0.0". Both are passed on as trimmed strings and never parsed
    // here, so non-numeric text reaches the caller unchanged. For the quantity type, cost is read
    // from the hidden cost field, which init never fills for that type.
    viewHolder.tvAffirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String amount = viewHolder.tvPrice.getText().toString().trim();
        String cost = viewHolder.tvCost.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
          amount = "0.0";
        }
        if (TextUtils.isEmpty(cost)) {
          cost = "0.0";
        }
        if (contractItemType.equals("D069001")) {
          int count = viewHolder.cclEditNum.getCountValue();
          boolean isBackOut = viewHolder.cboxIsBackout.isChecked();
          onItemClick.amendPart(count, amount, cost, isBackOut);
        } else {
          // Items of any other type always report quantity 0 and no return.
          onItemClick.amendPart(0, amount, cost, false);
        }
      }
    });
    // Runs with each new count. Example: not defective, not urgent, totalAmountInWarehouse 5. A
    // count of 6 is reset to 5 and the toast shows, while 5 or less returns with nothing done.
    // Defective lines are clamped to defectiveAmount the same way, even when urgent.
    viewHolder.cclEditNum.setCallback(new OnChangeListener() {
      @Override
      public void change(int number, int pos) {
        // clamp the quantity to the available stock; urgent orders are not limited
        if (isDefective) {
          if (number <= defectiveAmount) {
            return;
          }
          viewHolder.cclEditNum.setCountValue(defectiveAmount);
        } else {
          if (isUrgent) {
            // Urgent, non-defective lines set the same count back and return before the toast, so
            // no stock limit applies.
            viewHolder.cclEditNum.setCountValue(number);
            return;
          } else {
            if (number <= totalAmountInWarehouse) {
              return;
            }
            viewHolder.cclEditNum.setCountValue(totalAmountInWarehouse);
          }
        }
        // Reached only after the count was clamped down.
        CustomToast.showCustomToast(context, "库存不足", false);
      }
    });
    // The content view is set only after every listener and value is in place.
    setContentView(view);
  }

  /**
   * ButterKnife fills these fields when the constructor binds them. The generated binding writes
   * the fields directly, so they must stay non-private and keep ids that exist in the layout.
   */
  static class ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.ccl_edit_num)
    PackagePartCountLayouy cclEditNum;
    @BindView(R.id.tv_ben_name)
    TextView tvBenName;
    @BindView(R.id.tv_part_amount)
    TextView tvPartAmount;
    @BindView(R.id.lly_ben)
    LinearLayout llyBen;
    @BindView(R.id.tv_mu_name)
    TextView tvMuName;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.rlly_last)
    RelativeLayout rllyLast;
    @BindView(R.id.cbox_is_backout)
    CheckBox cboxIsBackout;
    @BindView(R.id.lly_can_return)
    LinearLayout llyCanReturn;
    @BindView(R.id.tv_mu_name_1)
    TextView tvMuName1;
    @BindView(R.id.tv_cost)
    EditText tvCost;
    @BindView(R.id.lly_cost)
    LinearLayout llyCost;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.iv_del_cost)
    ImageView ivDelCost;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;


    ViewHolder(View rootView) {
      ButterKnife.bind(this, rootView);
    }
  }

  /**
   * The caller's confirm callback. amount is the quantity (0 for non-quantity items), and price
   * and cost are raw trimmed strings that default to "0.0".
   */
  public interface OnItemClick {

    void amendPart(int amount, String price, String cost, boolean isBackout);
  }
}
