/*
 * Shows a dialog that confirms the outbound quantity and unit price for one
 * DispatchListVO.ContentBean. init inflates the layout, binds it through ViewHolder, wires the
 * buttons, and fills labels from the bean. It prefills an editable price whose clear icon follows
 * the field's content, locks the price when PermissionUtil.hasPermission100107002 returns false,
 * and sets the content view last. Confirming passes the count, the bean's buyUrgentId, the entered
 * price text and updateTime to the OnConfirmDetailListener, once that text parses as a double.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;

/**
 * 确认出库数量和价格dialog
 */
public class WareHouseDispatchOutDialog extends Dialog {

    private ViewHolder viewHolder;

    private DialogInterface.OnClickListener onClickListener;
    private Context mContext;
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String priceStr;

    private KufangCheckListVO.ContentBean contentBean;

    public WareHouseDispatchOutDialog(Context context, DispatchListVO.ContentBean bean, OnConfirmDetailListener kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        String priceStr = context.getResources().getString(R.string.price_str);
        this.priceStr = priceStr;
        init(context, bean, kufangCheckDialogCallBack);
    }

    private void init(Context context, DispatchListVO.ContentBean bean, OnConfirmDetailListener kufangCheckDialogCallBack) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dispatch_out_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WareHouseDispatchOutDialog.this.dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Double.parseDouble is the only check on this text. An empty field or text
                    // like 12,5 throws NumberFormatException and leads to the toast; 12.5 passes
                    // and is sent as typed, without reformatting.
                    String priceStr = viewHolder.etPrice.getText().toString();
                    // 价格格式校验，非法时抛异常
                    Double.parseDouble(priceStr);
                    // The dialog is dismissed only after the parse succeeds, so an invalid price
                    // leaves it open for correction.
                    WareHouseDispatchOutDialog.this.dismiss();
                    kufangCheckDialogCallBack.onBtnConfire(0, viewHolder.cclEditNumBad.getCountValue(), bean.getBuyUrgentId(), priceStr, bean.getUpdateTime());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                }

            }
        });
        viewHolder.cclEditNumBad.setCallback(new OnChangeListener() {
            @Override
            public void change(int position, int count) {

            }
        });
        viewHolder.tvPartNumber.setText(bean.getPartNumber());
        viewHolder.tvPartName.setText(bean.getPartAliase());
        // Builds the brand, the merged names in brackets if any, then a slash and the quality name
        // if present. Brand A, merged B and quality Q give A[B]/Q; without a quality name the
        // result is A[B]/, keeping the trailing slash.
        String str = "";
        if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
            str = bean.getBrandName();
        } else {
            str = bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]";
        }
        str += "/";
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            str += bean.getPartQualityName();
        }
        viewHolder.tvPartBrand.setText(str);

        // A shelf id of 0 shows as a dash. Point P1 with shelf 12 gives P1/12; point P1 with shelf
        // 0 gives P1/-.
        String floorStr = bean.getPackagePointName() + "/" + (bean.getDeliveryShelfId() == 0 ? "-" : bean.getDeliveryShelfId());
        SpannableString spannableString = new SpannableString(floorStr);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#e5390b"));
        // The span colors exactly one character, the first slash in floorStr. That is the
        // separator unless the point name itself contains a slash.
        spannableString.setSpan(span, floorStr.indexOf("/"), floorStr.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // tvPartQuality shows the spec here, because the quality name is already appended to
        // tvPartBrand.
        viewHolder.tvPartQuality.setText(bean.getSpec());
        viewHolder.tvSupplierName.setText(bean.getSupplierName());
        // The count starts at the contract amount, which is also its upper bound, so the quantity
        // can only be lowered from there.
        viewHolder.cclEditNumBad.setCountValue(bean.getContractAmount());
        viewHolder.cclEditNumBad.setMaxValue(bean.getContractAmount());
        // Registered before the prefill below, so that setting the initial price also runs
        // afterTextChanged and shows the clear icon.
        viewHolder.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the field's current length, so the icon state always matches the text
                // after any edit, prefill or clear.
                if (viewHolder.etPrice.length() > 0) {//输入框有内容时，显示叉叉图标
                    viewHolder.ivDelete.setVisibility(View.VISIBLE);
                } else {//对于清空事件，同样需要更新图标
                    viewHolder.ivDelete.setVisibility(View.GONE);
                }
            }
        });
        // Prefills the contract price as formatted by CommonConstants.priceFormat. setSelection
        // then moves the cursor to the end so typing appends.
        viewHolder.etPrice.setText(CommonConstants.priceFormat.format(bean.getContractPrice()));
        viewHolder.etPrice.setSelection(viewHolder.etPrice.length());
        viewHolder.tvWarehouseShou.setText(bean.getWarehouseName());
        viewHolder.tvWarehouseFa.setText(spannableString);
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides this icon again.
                viewHolder.etPrice.setText("");
            }
        });
        // Placed after the prefill, so the GONE here overrides the VISIBLE the watcher set.
        // Without the permission the field cannot be edited, and confirm sends the prefilled
        // formatted contract price.
        if (!PermissionUtil.hasPermission100107002(context)) {
            viewHolder.etPrice.setEnabled(false);
            viewHolder.etPrice.setBackground(null);
            viewHolder.ivDelete.setVisibility(View.GONE);
        }
        // Called last, so the dialog receives the fully populated view, including the
        // permission-based lock.
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * WareHouseDispatchOutDialog$ViewHolder_ViewBinding, created by ButterKnife.bind, assigns
     * these package-private fields from the inflated layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_warehouse_shou)
        TextView tvWarehouseShou;
        @BindView(R.id.tv_warehouse_fa)
        TextView tvWarehouseFa;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
