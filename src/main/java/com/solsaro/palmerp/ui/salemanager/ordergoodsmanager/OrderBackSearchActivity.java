/*
 * Filter form for a cancel/return lookup. The user types a part number, name, brand and spec as
 * free text. Supplier and creator are chosen in picker activities opened for result with request
 * codes 100 and 101, and onActivityResult fills their names and ids. The search button returns
 * every value as extras on a RESULT_OK intent and finishes. Each field has a clear icon that is
 * shown only while the field has a value. Reset empties all fields and ids together.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.solsaro.palmerp.vo.OrderSupplierBean;

public class OrderBackSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.btnText)
    TextView btnText;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    @BindView(R.id.titleNameText)
    TextView titleNameText;

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.statusBarView)
    View statusBarView;


    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_brand)
    EditText edPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;

    /**
     * An id of 0 means nothing was picked. Only onActivityResult sets a real id, and the clear
     * icons or reset put it back to 0. The search result always carries the current value, 0
     * included.
     */
    private int supplierId;
    private int createManId;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker (any code other than RESULT_OK) leaves the current supplier or
        // creator unchanged.
        if (resultCode == RESULT_OK) {
            // 100: supplier picker, 101: creator picker
            switch (requestCode) {
                case 100:
                    if (data == null) {
                        return;
                    }
                    Bundle extras = data.getBundleExtra("bundle");
                    // The picker must put a serializable OrderSupplierBean.DataBean.ListBean under
                    // "supplier" inside the "bundle" extra; a different type makes this cast
                    // throw.
                    OrderSupplierBean.DataBean.ListBean supplierResult = (OrderSupplierBean.DataBean.ListBean) extras.getSerializable("supplier");
                    tvSupplierName.setText(supplierResult.getName());
                    supplierId = supplierResult.getId();
                    // Shows the clear icon so the choice can be undone; supplierId and the label
                    // stay in step.
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    if (data == null) {
                        return;
                    }
                    Bundle extras2 = data.getBundleExtra("bundle");
                    // The creator picker must put an
                    // OrderCreateUserBean.DataBean.OrderCreatUserBean under "createUser". Its
                    // supplier_user_name becomes the label and its supplier_user_id becomes
                    // createManId.
                    OrderCreateUserBean.DataBean.OrderCreatUserBean createUser = (OrderCreateUserBean.DataBean.OrderCreatUserBean) extras2.getSerializable("createUser");
                    tvCreateMan.setText(createUser.getSupplier_user_name());
                    createManId = createUser.getSupplier_user_id();
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in the view hierarchy.
        setContentView(R.layout.activity_order_back_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("取消/退货查询");

        // Each text watcher shows its field's clear icon exactly when the text is non-empty. For
        // example, typing "A" makes ivDelPartName VISIBLE, and deleting that last character hides
        // it with GONE. Supplier and creator have no watcher because only code changes their text,
        // and those paths set the icons themselves.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same visibility rule for the part-number field and ivDelPartNum.
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same visibility rule for the brand field and ivDelPartBrand.
        edPartBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartBrand.setVisibility(View.GONE);
                } else {
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same visibility rule for the spec field and ivDelSpec.
        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSpec.setVisibility(View.GONE);
                } else {
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns the form to its starting state: both ids back to 0, all text emptied, and every
     * clear icon hidden.
     */
    private void clearUI() {
        supplierId = 0;
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");

        createManId = 0;
        ivDelCreateMan.setVisibility(View.GONE);
        tvCreateMan.setText("");

        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
    }

    /**
     * A single handler serves every listed id and branches on view.getId(). An id added here needs
     * a matching case, or its clicks do nothing.
     */
    @OnClick({R.id.tv_search, R.id.tv_reset, R.id.iv_del_part_num, R.id.iv_del_part_name, R.id.iv_del_part_brand,
            R.id.iv_del_spec, R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.tv_create_man, R.id.iv_del_create_man})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_supplier_name:
                // Request codes 100 and 101 must match the cases in onActivityResult, or the
                // picked value is ignored.
                Intent intent = new Intent(OrderBackSearchActivity.this, OrderSupplierListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_create_man:
                Intent intent1 = new Intent(OrderBackSearchActivity.this, OrderCreatUserListActivity.class);
                startActivityForResult(intent1, 101);
                break;
            case R.id.iv_del_supplier_name:
                supplierId = 0;
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                break;
            case R.id.iv_del_create_man:
                createManId = 0;
                ivDelCreateMan.setVisibility(View.GONE);
                tvCreateMan.setText("");
                break;
            case R.id.tv_reset:
                clearUI();
                break;
            case R.id.tv_search:
                // Empty text fields are sent as "" and unpicked ids as 0. The caller reads these
                // values under the keys supplierId, createManId, partNum, partName, partBrand and
                // spec.
                Intent intent2 = new Intent();
                intent2.putExtra("supplierId", supplierId);
                intent2.putExtra("createManId", createManId);
                intent2.putExtra("partNum", edPartNum.getText().toString());
                intent2.putExtra("partName", edPartName.getText().toString());
                intent2.putExtra("partBrand", edPartBrand.getText().toString());
                intent2.putExtra("spec", edSpec.getText().toString());
                // setResult has to come before finish() so that the caller receives RESULT_OK with
                // these extras.
                OrderBackSearchActivity.this.setResult(RESULT_OK, intent2);
                finish();
                break;
            case R.id.iv_del_part_num:
                // Emptying the text also fires the watcher, which hides the icon; the explicit
                // GONE gives the same result.
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                edPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
        }
    }
}
