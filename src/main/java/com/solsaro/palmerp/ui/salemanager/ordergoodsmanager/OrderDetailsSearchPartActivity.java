/*
 * Shows a filter form for order parts and hands the chosen filters back to the screen that opened
 * it. Supplier and creator are picked on other screens, opened with request codes 100 and 101.
 * Start and end dates come from date pickers, and part number, name and brand are typed in. Each
 * field has a delete icon that shows only while the field holds a value. The ids and times are
 * kept in fields, and the typed text is read straight from the edit boxes when search packs
 * everything into the result and closes the screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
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

import java.util.Calendar;
import java.util.Date;

public class OrderDetailsSearchPartActivity extends BaseActivity{
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_order_start_date)
    TextView tvOrderStartDate;
    @BindView(R.id.iv_del_order_start_date)
    ImageView ivDelOrderStartDate;
    @BindView(R.id.tv_order_end_date)
    TextView tvOrderEndDate;
    @BindView(R.id.iv_del_order_end_date)
    ImageView ivDelOrderEndDate;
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
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Read once when the activity is built, so every date picker opens on the day the screen was
     * created, not on the last date picked.
     */
    private Calendar c = Calendar.getInstance();//获取日历实例
    /**
     * Zero means nothing is selected. The delete icons and reset put them back to 0, and search
     * sends whatever value they hold.
     */
    private int supplierId,createManId;//供应商 创建人 id
    /**
     * Both stay null until a date is picked or cleared, and become an empty string after a clear,
     * so the search extras may carry either null or "".
     */
    private String beginTime,endTime;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_order_details_search_part);
        // Must follow setContentView so the views exist to be looked up, and must come before
        // initUI because initUI touches the bound fields.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    OrderSupplierBean.DataBean.ListBean supplier = (OrderSupplierBean.DataBean.ListBean) data.getBundleExtra("bundle").getSerializable("supplier");
                    tvSupplierName.setText(supplier.getName());
                    supplierId = supplier.getId();
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    OrderCreateUserBean.DataBean.OrderCreatUserBean createUser = (OrderCreateUserBean.DataBean.OrderCreatUserBean) data.getBundleExtra("bundle").getSerializable("createUser");
                    tvCreateMan.setText(createUser.getSupplier_user_name());
                    createManId = createUser.getSupplier_user_id();
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Sets the title and attaches a watcher to each of the three text boxes so that box's delete
     * icon follows whether it holds text.
     */
    private void initUI(){
        titleNameText.setText("订单配件查询");
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole current text, not the change. For example, deleting the last
                // character leaves length 0, so the icon is hidden.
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
    }

    /**
     * Returns every filter to its empty state. Setting the edit boxes to "" also fires their
     * watchers, which would hide those icons anyway.
     */
    private void clearUI(){
        supplierId=0;
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");
        createManId=0;
        ivDelCreateMan.setVisibility(View.GONE);
        tvCreateMan.setText("");
        beginTime = "";
        ivDelOrderStartDate.setVisibility(View.GONE);
        tvOrderStartDate.setText("");
        endTime = "";
        ivDelOrderEndDate.setVisibility(View.GONE);
        tvOrderEndDate.setText("");
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
    }

    /**
     * One handler serves every clickable view: picker buttons open a chooser screen or a date
     * dialog, delete icons clear one field, reset clears all, and search returns the result.
     */
    @OnClick({R.id.tv_supplier_name, R.id.iv_del_supplier_name, R.id.tv_create_man,
            R.id.iv_del_create_man, R.id.tv_order_start_date, R.id.iv_del_order_start_date,
            R.id.tv_order_end_date, R.id.iv_del_order_end_date, R.id.iv_del_part_num, R.id.iv_del_part_name,
            R.id.iv_del_part_brand,R.id.tv_reset,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_supplier_name://供应商
                // Request code 100 marks a supplier pick, which keeps it apart from the creator
                // pick (101) when the result comes back.
                startActivityForResult(new Intent(this, OrderSupplierListActivity.class), 100);
                break;
            case R.id.iv_del_supplier_name:
                supplierId = 0;
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                break;
            case R.id.tv_create_man://创建人
                // Request code 101 marks a creator pick.
                startActivityForResult(new Intent(this, OrderCreatUserListActivity.class), 101);
                break;
            case R.id.iv_del_create_man:
                createManId = 0;
                ivDelCreateMan.setVisibility(View.GONE);
                tvCreateMan.setText("");
                break;
            case R.id.tv_order_start_date:
                //创建对话框并显示
                DatePickerDialog startDatePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added, and month and day are
                        // padded to two digits. For example, month 0 and day 5 become "-01-" and
                        // "-05".
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvOrderStartDate.setText(date);
                        // Midnight is appended so the range starts at the very start of the picked
                        // day.
                        beginTime = date + " 00:00:00";
                        ivDelOrderStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so no future start date can be chosen.
                startDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                startDatePickerDialog.show();
                break;
            case R.id.iv_del_order_start_date:
                tvOrderStartDate.setText("");
                beginTime = "";
                ivDelOrderStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_order_end_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvOrderEndDate.setText(date);
                        // The last second of the day is appended so orders from the whole end day
                        // fall inside the range.
                        endTime = date + " 23:59:59";
                        ivDelOrderEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Date newDate = new Date();
                // Future end dates are blocked the same way as start dates.
                datePicker.setMaxDate(newDate.getTime());
                datePickerDialog.show();
                break;
            case R.id.iv_del_order_end_date:
                tvOrderEndDate.setText("");
                endTime = "";
                ivDelOrderEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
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
            case R.id.tv_reset ://重置
                clearUI();
                break;
            case R.id.tv_search ://查询
                // The caller reads these keys back. The three text values are sent exactly as
                // typed and may be empty.
                Intent intent = new Intent();
                intent.putExtra("supplierId", supplierId);
                intent.putExtra("createManId", createManId);
                intent.putExtra("beginTime", beginTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("partNum", edPartNum.getText().toString());
                intent.putExtra("partName", edPartName.getText().toString());
                intent.putExtra("partBrand", edPartBrand.getText().toString());
                // The result must be set before finish so the opening screen receives RESULT_OK
                // together with these extras.
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }
}
