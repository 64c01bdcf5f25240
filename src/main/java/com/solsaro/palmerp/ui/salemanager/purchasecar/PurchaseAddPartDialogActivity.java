/*
 * Shows a form for adding one part to the purchase shopping cart, with brand, supplier, VIN,
 * quantity, price and remark. onCreate binds the views, then initUI fills part details and any
 * preset brand or supplier from the launching Intent and wires the clear icons, and initConfig
 * asks the server whether the add-brand icon should show. Brand and supplier are picked in other
 * activities started for a result, and onActivityResult copies the returned ids into brandId and
 * supplierId. Tapping add checks the inputs, asks for confirmation when the price is zero, and
 * then posts the cart request; on success it posts an OrderInfo event on the bus and closes.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PurchaseCartApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.OrderInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartAddBrandActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.SpacedTextBuilder;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

public class PurchaseAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_number_show)
    TextView tvPartNumberShow;
    @BindView(R.id.tv_oe_code)
    TextView tvOeCode;
    @BindView(R.id.tv_oe_code_show)
    TextView tvOeCodeShow;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_spec_show)
    TextView tvSpecShow;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_supplier_name_show)
    TextView tvSupplierNameShow;
    @BindView(R.id.ed_vin_code)
    EditText edVinCode;
    @BindView(R.id.tv_vin_code_show)
    TextView tvVinCodeShow;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.tv_num_show)
    TextView tvNumShow;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_remark_show)
    TextView tvRemarkShow;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;
    @BindView(R.id.iv_del_vin_code)
    ImageView ivDelVinCode;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;

    private ErpApi warehouseApi;
    /**
     * Brand name from the launching Intent; it is shown only when a preset brand id also arrives.
     */
    private String brandNameStr;
    private int partId;
    /**
     * Merchant id from the Intent; it defaults to 0 when the extra is absent and is sent as
     * MerchantId.
     */
    private int mchId;
    private int partQualityId;
    /**
     * Supplier company id sent as RegisterSuppierId; 0 means no supplier and is what the
     * delete-supplier icon resets it to.
     */
    private int supplierId;
    private String supplierName;
    /**
     * Initial VIN text from the Intent, copied into the VIN field once in initUI.
     */
    private String vinStr;
    private String vinCode;
    /**
     * Brand id as a string from the Intent; initUI parses it into brandId only when it is
     * non-empty.
     */
    private String brandIdStr;
    private PurchaseCartApi purchaseCarApi;
    /**
     * Selected brand id; 0 means none chosen, and addPart refuses to submit until a brand list
     * result, a new-brand result or a preset sets it.
     */
    private int brandId;
    /**
     * Passed through unchanged from the Intent into the request's RegisterType field.
     */
    private String RegisterType;

    /**
     * Checks run in order (brand, quantity present, quantity non-zero, price present), and the
     * first failure shows a toast and returns without a request. A zero price is not rejected
     * here, because onViewClicked confirms it before calling this.
     */
    private void addPart() {
        if (brandId == 0) {
            showToast("", false);
            return;
        }
        String amountStr = edNum.getText().toString();
        if (TextUtils.isEmpty(amountStr)) {
            showToast("", false);
            return;
        }
        // The quantity text is parsed as an int, so "0" and "00" both stop here, while "3"
        // continues.
        if (Integer.parseInt(amountStr) == 0) {
            showToast("", false);
            return;
        }
        String priceStr = edPrice.getText().toString();
        if (TextUtils.isEmpty(priceStr)) {
            showToast("", false);
            return;
        }

        // Request fields are collected in a map and sent as a JSON body; the ids come from fields
        // set by initUI or onActivityResult, and the rest come from the current field text.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", UserSession.getParentMchId2());
        map.put("MerchantId", mchId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("PartQualityId", partQualityId);
        // The VIN entry is added only when the field is non-empty, so an empty VIN leaves the key
        // out of the body.
        if (!TextUtils.isEmpty(edVinCode.getText().toString())) {
            map.put("", edVinCode.getText().toString());
        }
        map.put("RegisterType", RegisterType);
        // Amount and price are parsed again here as numbers, so the body carries numeric values
        // rather than the typed strings.
        map.put("RegisterAmount", Integer.parseInt(amountStr));
        map.put("RegisterPrice", Double.parseDouble(priceStr));
        map.put("RegisterSuppierId", supplierId);
        map.put("Remark", edRemark.getText().toString());

        requestEnqueue(true, purchaseCarApi.addBrandPartToBuyShoppingCart(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A status of "1" counts as success: it posts an empty OrderInfo on the shared bus
                // and closes the form. Any other status shows the server's message and keeps the
                // form open for correction.
                if (response.body().getStatus().equals("1")) {
                    showToast("", true);
                    OrderInfo orderInfo = new OrderInfo();
                    BusProvider.getBus().post(orderInfo);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Each watcher shows its clear icon while its field has text and hides it when the text
     * becomes empty, including after the clear icon itself empties it.
     */
    private void initEdit() {
        edVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelVinCode.setVisibility(View.GONE);
                } else {
                    ivDelVinCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * initEdit runs first, so the watchers are attached before the VIN field is filled below, and
     * a preset VIN therefore shows its clear icon straight away.
     */
    private void initUI() {
        initEdit();
        warehouseApi = initApi(ErpApi.class);
        purchaseCarApi = initApi(PurchaseCartApi.class);
        String partNameStr = getIntent().getStringExtra("partName");
        String partNumberStr = getIntent().getStringExtra("partNum");
        String oeCodeStr = getIntent().getStringExtra("oeCode");
        String specStr = getIntent().getStringExtra("spec");
        brandIdStr = getIntent().getStringExtra("brandId");
        RegisterType = getIntent().getStringExtra("RegisterType");
        brandNameStr = getIntent().getStringExtra("brandName");
        // Missing int extras default to 0, which the rest of the class treats as not set for part,
        // supplier and quality ids.
        partId = getIntent().getIntExtra("partId", 0);
        mchId = getIntent().getIntExtra("", 0);
        partQualityId = getIntent().getIntExtra("partQualityId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        supplierName = getIntent().getStringExtra("supplierName");
        vinStr = getIntent().getStringExtra("");

        tvSupplierName.setText(supplierName);
        // The supplier clear icon appears only when a preset supplier id arrived; otherwise it
        // keeps its layout visibility until a supplier is picked.
        if (supplierId!=0) {
            ivDelSupplier.setVisibility(View.VISIBLE);
        }

        tvPartName.setText(partNameStr);
        tvPartNumber.setText(partNumberStr);
        tvOeCode.setText(oeCodeStr);
        tvSpec.setText(specStr);

        edVinCode.setText(vinStr);
        // Without a brandId extra, brandId stays 0 and the brand label stays empty, so the user
        // must pick a brand before adding.
        if (!TextUtils.isEmpty(brandIdStr)) {
            brandId = Integer.parseInt(brandIdStr);
            tvBrand.setText(brandNameStr);
            ivDelBrand.setVisibility(View.VISIBLE);
        }

        // The new-brand screen is started with request code 500, whose result onActivityResult
        // treats the same way as a picked brand.
        ivAddBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PurchaseAddPartDialogActivity.this, PartAddBrandActivity.class);
                startActivityForResult(intent, 500);
            }
        });

        ivDelNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edNum.setText("");
            }
        });
        // The quantity and price watchers act in afterTextChanged on the field length, with the
        // same effect as the VIN and remark watchers: the clear icon shows only while text is
        // present.
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edNum.length() > 0) {
                    ivDelNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelNum.setVisibility(View.GONE);
                }
            }
        });

        ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPrice.setText("");
            }
        });
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edPrice.length() > 0) {
                    ivDelPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelPrice.setVisibility(View.GONE);
                }
            }
        });

        // Field labels are filled through SpacedTextBuilder, which is given a fixed width of 4 for
        // each label.
        tvPartNameShow.setText(SpacedTextBuilder.buildSpacedText("", 4));
        tvPartNumberShow.setText(SpacedTextBuilder.buildSpacedText("", 4));
        tvOeCodeShow.setText(SpacedTextBuilder.buildSpacedText("", 4));
        tvSpecShow.setText(SpacedTextBuilder.buildSpacedText("", 4));

        text1.setText(SpacedTextBuilder.buildSpacedText("", 4));
        tvSupplierNameShow.setText(SpacedTextBuilder.buildSpacedText("", 4));

        tvVinCodeShow.setText(SpacedTextBuilder.buildSpacedText("", 4));
        tvNumShow.setText(SpacedTextBuilder.buildSpacedText("", 4));

        tvRemarkShow.setText(SpacedTextBuilder.buildSpacedText("", 4));

        // Tapping the dimmed root area outside the form closes it without saving.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Setting even a null click listener makes the bottom panel clickable, so taps inside the
        // form are consumed there and do not reach the root view's close handler.
        llBottomView.setOnClickListener(null);

    }

    /**
     * Shows the add-brand icon only when the reply has status "1", non-null content and a config
     * value of "1", and hides it for any other value. On failure, a null body or another status,
     * the icon keeps its current visibility.
     */
    public void initConfig() {
        UserApi userApi = initApi(UserApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", UserSession.getCompanyId());
        map.put("ConfigCode", "");
        requestEnqueue(false, userApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)), new ApiCallback<UserConfigByCodeVO>() {
            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getConfigValue().equals("1")) {
                        ivAddBrand.setVisibility(View.VISIBLE);
                    } else {
                        ivAddBrand.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    // 100: brand list, 102: supplier list, 500: newly added brand
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a user backing out, leave all current selections
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // A picked brand is applied only when both a non-empty name and a non-zero id come
            // back; otherwise the previous brand stays.
            if (requestCode == 100) {
                if (data == null) {
                    return;
                }
                String nameStr = data.getStringExtra("name");
                int brandIdInt = data.getIntExtra("", 0);
                if (!TextUtils.isEmpty(nameStr) && brandIdInt != 0) {
                    tvBrand.setText(nameStr);
                    brandId = brandIdInt;
                    ivDelBrand.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 102) {
                if (data == null) {
                    return;
                }
                // The supplier arrives as a serialized client bean inside a bundle extra, and its
                // company id and name replace the current supplier.
                ClientListBean.ContentBean contentBean =
                        (ClientListBean.ContentBean) data.getBundleExtra("bundle").getSerializable("client");
                supplierId = contentBean.getAssCompanyId();
                tvSupplierName.setText(contentBean.getAssCompanyName());
                ivDelSupplier.setVisibility(View.VISIBLE);
            } else if (requestCode == 500) {
                if (data == null) {
                    return;
                }
                // This local brandId shadows the field, so the field is set explicitly through
                // this.brandId once the name and id pass the same check as the brand list.
                int brandId = data.getIntExtra("brandId", 0);
                String brandName = data.getStringExtra("brandName");
                if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                    tvBrand.setText(brandName);
                    this.brandId = brandId;
                    ivDelBrand.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Views must be bound before initUI runs, because initUI reads and configures them; initConfig
     * then starts its request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_add_part_dialog);
        ButterKnife.bind(this);
        initUI();
        initConfig();
    }

    /**
     * Handles taps for the supplier, brand, clear, add and VIN/remark clear controls. The brand
     * and supplier pickers return through onActivityResult with request codes 100 and 102.
     */
    @OnClick({R.id.tv_supplier_name, R.id.iv_del_supplier, R.id.tv_brand, R.id.iv_del_brand, R.id.tv_clear, R.id.tv_add, R.id.iv_del_remark, R.id.iv_del_vin_code})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_supplier_name:
                intent = new Intent(PurchaseAddPartDialogActivity.this, ClientListActivity.class);
                // The client list is opened with SearchType "2", and the chosen client is read
                // back in the request code 102 branch.
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_supplier:
                // Clearing the supplier sends 0 as the supplier id on the next add.
                supplierId = 0;
                tvSupplierName.setText("");
                ivDelSupplier.setVisibility(View.GONE);
                break;
            case R.id.tv_brand:
                intent = new Intent(PurchaseAddPartDialogActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_brand:
                // Clearing the brand resets brandId to 0, so addPart will refuse until another
                // brand is chosen.
                tvBrand.setText("");
                brandId = 0;
                ivDelBrand.setVisibility(View.GONE);
                break;
            case R.id.tv_clear:
                // The clear button closes the form and discards the entered values.
                finish();
                break;
            case R.id.iv_del_vin_code:
                ivDelVinCode.setVisibility(View.GONE);
                edVinCode.setText("");
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                edRemark.setText("");
                break;
            case R.id.tv_add:
                // A price that parses to zero, such as "0" or "0.00", opens a confirmation dialog.
                // Only its first callback calls addPart, and the return stops the direct call
                // below. A price such as "12.5", or an empty field, goes straight to addPart,
                // which reports the empty case itself.
                String price = edPrice.getText().toString();
                if (!TextUtils.isEmpty(price)) {
                    if (Double.parseDouble(price) == 0) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder("\u5355\u4ef7\u4e3a0\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u6dfb\u52a0\uff1f");
                        new NormalShowDialog(this, ssb, "", "", "", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int which, int id) {
                                addPart();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int which, int id) {

                            }
                        }).show();
                        return;
                    }
                }
                addPart();
                break;
        }
    }

}
