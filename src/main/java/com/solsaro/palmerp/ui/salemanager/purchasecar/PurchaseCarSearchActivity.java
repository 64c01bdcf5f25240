/*
 * Collects filter values for a purchase-cart search (supplier, part fields, registrant, handler,
 * brand, date ranges and two flags) and returns them to the calling screen as string extras on a
 * RESULT_OK intent. The merchant list is loaded once in onCreate and drives both the default
 * supplier and the supplier drop-down. Registrant, handler and brand are picked in other
 * activities and come back through onActivityResult, paired by request code. Each filter row has a
 * delete icon whose visibility follows whether the row holds a value; tapping search packs the
 * current state and finishes.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.ShopListAllVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Only the supplier, registrant, handler and brand ids are held as fields; text filters are read
 * straight from their views when search is tapped. An id of 0 means no filter and keeps that key
 * out of the result.
 */
public class PurchaseCarSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_check_time)
    EditText edCheckTime;
    @BindView(R.id.iv_del_check_time)
    ImageView ivDelCheckTime;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    @BindView(R.id.iv_del_dispose)
    ImageView ivDelDispose;
    @BindView(R.id.tv_dispose_start_date)
    TextView tvDisposeStartDate;
    @BindView(R.id.iv_del_dispose_start_date)
    ImageView ivDelDisposeStartDate;
    @BindView(R.id.tv_dispose_end_date)
    TextView tvDisposeEndDate;
    @BindView(R.id.iv_del_dispose_end_date)
    ImageView ivDelDisposeEndDate;
    @BindView(R.id.cb_none_product)
    CheckBox cbNoneProduct;
    @BindView(R.id.cb_un_chuli)
    CheckBox cbUnChuli;
    /**
     * Captured when the activity is created, so every date picker opens on that day rather than on
     * the moment it is tapped.
     */
    private Calendar calendar = Calendar.getInstance();
    private String beginCheckTime;  // 开始登记日期
    private String endCheckTime;    // 结束登记日期
    private String beginDisposeTime;    // 开始处理日期
    private String enddisposeTime;  // 结束处理日期
    /**
     * Set from the preselected company, from the drop-down or reset to 0; sent as MerchantId only
     * when non-zero.
     */
    private long tvSupplierId;  // 供应商id
    private int clientId;   // 登记人id
    private int disposeId;  // 处理人id
    private int brandId;    // 品牌id
    /**
     * Created in initUI, which must run before initShopList because the merchant request is built
     * from it.
     */
    private ErpApi warehouseApi;
    /**
     * Filled once by initShopList and read by showPopuWindow; opening the drop-down before the
     * response arrives shows an empty list.
     */
    private List<ShopListAllVO.ContentBean> shopList = new ArrayList<>();
    /**
     * Built on the first drop-down open and kept for later opens.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;

    /**
     * The order matters: views must be bound before initUI attaches watchers, and initShopList
     * needs the API created in initUI.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_car_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        initEdit();
        titleNameText.setText("采购车查询");
    }

    /**
     * Each watcher shows the row's delete icon while its field has text and hides it once the text
     * is empty, including when the code itself clears or sets the text.
     */
    private void initEdit() {
        edCheckTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing one character makes the text non-empty, so the icon appears;
                // deleting it hides the icon again.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelCheckTime.setVisibility(View.GONE);
                } else {
                    ivDelCheckTime.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
     * Fetches the merchants the user can pick from and preselects the one whose id equals the
     * session's company id. Failures are ignored, so the supplier stays blank and the list stays
     * empty.
     */
    private void initShopList() {
        requestEnqueue(true, warehouseApi.getusermchlistbyuserid(), new ApiCallback<ShopListAllVO>() {
            @Override
            public void onFailure(Call<ShopListAllVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ShopListAllVO> call, Response<ShopListAllVO> response) {
                // Guards against an error status, a missing body or missing content, any of which
                // leaves the list and supplier untouched.
                if (response.isSuccessful() && response.body() != null && response.body().getContent() != null) {
                    shopList.addAll(response.body().getContent());
                    for (int i = 0; i < shopList.size(); i++) {
                        // If several entries share the company id, the last one in list order
                        // wins, because the loop never breaks.
                        if (UserSession.getCompanyId() == shopList.get(i).getId()) {
                            tvSupplierId = shopList.get(i).getId();
                            tvSupplierName.setText(shopList.get(i).getMchName());
                            ivDelSupplierName.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Only RESULT_OK results are used; a cancelled picker leaves the current selection as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String result;
            switch (requestCode) {
                case 100:
                    if (data == null) {
                        return;
                    }
                    result = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    // The brand is taken only when both the name and a non-zero id came back;
                    // otherwise the previous brand is kept.
                    if (TextUtils.isEmpty(result) || id == 0) {
                        return;
                    }
                    tvBrand.setText(result);
                    brandId = id;
                    ivDelBrand.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    if (data == null) {
                        return;
                    }
                    result = data.getStringExtra("name");
                    tvClient.setText(result);
                    // The id defaults to 0 when the extra is missing, which later drops
                    // RegisterUser from the search result.
                    clientId = data.getIntExtra("id", 0);
                    ivDelClient.setVisibility(View.VISIBLE);
                    break;
                case 103:
                    if (data == null) {
                        return;
                    }
                    result = data.getStringExtra("name");
                    tvDispose.setText(result);
                    // Same default as the registrant: a missing id makes the search omit
                    // HandleUser.
                    disposeId = data.getIntExtra("id", 0);
                    ivDelDispose.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * One click handler covers every row; delete icons clear a field's id or text together with
     * its icon, text rows open a picker or a date dialog, and the two buttons finish or reset the
     * screen.
     */
    @OnClick({R.id.tv_supplier_name, R.id.tv_search, R.id.tv_reset, R.id.iv_del_supplier_name, R.id.iv_del_part_name,
            R.id.iv_del_spec, R.id.iv_del_part_num, R.id.iv_del_check_time, R.id.tv_client, R.id.iv_del_client,
            R.id.tv_check_start_date, R.id.iv_del_check_start_date, R.id.tv_check_end_date, R.id.iv_del_check_end_date,
            R.id.tv_brand, R.id.iv_del_brand, R.id.tv_dispose, R.id.iv_del_dispose, R.id.tv_dispose_start_date,
            R.id.iv_del_dispose_start_date, R.id.tv_dispose_end_date, R.id.iv_del_dispose_end_date})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_dispose:
                disposeId = 0;
                tvDispose.setText("");
                ivDelDispose.setVisibility(View.GONE);
                break;
            case R.id.iv_del_dispose_end_date:
                tvDisposeEndDate.setText("");
                enddisposeTime = "";
                ivDelDisposeEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_dispose_start_date:
                tvDisposeStartDate.setText("");
                beginDisposeTime = "";
                ivDelDisposeStartDate.setVisibility(View.GONE);
                break;
            // Request code 103 tells onActivityResult to fill the handler row; the type extra is
            // passed to the shared user list as it stands.
            case R.id.tv_dispose:
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "11");
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_dispose_end_date:
                // The handler end date is stored with an end-of-day time so a range includes the
                // whole chosen day.
                DatePickerDialog dialog4 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String tmonthS;
                        String tdayS;
                        // DatePicker months are zero-based, so 1 is added before padding; month
                        // index 2 becomes 3, written as "03", and day 5 becomes "05".
                        int tmonth = month + 1;
                        if (tmonth < 10) {
                            tmonthS = "0" + tmonth;
                        } else {
                            tmonthS = tmonth + "";
                        }
                        if (day < 10) {
                            tdayS = "0" + day;
                        } else {
                            tdayS = day + "";
                        }
                        String date = year + "-" + tmonthS + "-" + tdayS;
                        tvDisposeEndDate.setText(date);
                        enddisposeTime = date + " 23:59:59";
                        ivDelDisposeEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment so no future day can be chosen.
                DatePicker datePicker4 = dialog4.getDatePicker();
                Date date4 = new Date();
                datePicker4.setMaxDate(date4.getTime());
                dialog4.show();
                break;
            case R.id.tv_dispose_start_date:
                DatePickerDialog dialog3 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String tmonthS;
                        String tdayS;
                        int tmonth = month + 1;
                        if (tmonth < 10) {
                            tmonthS = "0" + tmonth;
                        } else {
                            tmonthS = tmonth + "";
                        }
                        if (day < 10) {
                            tdayS = "0" + day;
                        } else {
                            tdayS = day + "";
                        }
                        String date = year + "-" + tmonthS + "-" + tdayS;
                        tvDisposeStartDate.setText(date);
                        // The start date gets a start-of-day time, the mirror of the end-of-day
                        // time on the end date.
                        beginDisposeTime = date + " 00:00:00";
                        ivDelDisposeStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker3 = dialog3.getDatePicker();
                Date date3 = new Date();
                datePicker3.setMaxDate(date3.getTime());
                dialog3.show();
                break;
            case R.id.iv_del_brand:
                brandId = 0;
                tvBrand.setText("");
                ivDelBrand.setVisibility(View.GONE);
                break;
            // Request code 100 pairs with the brand branch in onActivityResult.
            case R.id.tv_brand:
                intent = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_check_end_date:
                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_check_start_date:
                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_check_end_date:
                DatePickerDialog dialog2 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String tmonthS;
                        String tdayS;
                        int tmonth = month + 1;
                        if (tmonth < 10) {
                            tmonthS = "0" + tmonth;
                        } else {
                            tmonthS = tmonth + "";
                        }
                        if (day < 10) {
                            tdayS = "0" + day;
                        } else {
                            tdayS = day + "";
                        }
                        String date = year + "-" + tmonthS + "-" + tdayS;
                        tvCheckEndDate.setText(date);
                        // Stored with an end-of-day time, as for the handler end date.
                        endCheckTime = date + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker2 = dialog2.getDatePicker();
                Date date2 = new Date();
                datePicker2.setMaxDate(date2.getTime());
                dialog2.show();
                break;
            case R.id.tv_check_start_date:
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String monthS;
                        String dayS;
                        int mmonth = month + 1;
                        if (mmonth < 10) {
                            monthS = "0" + mmonth;
                        } else {
                            monthS = mmonth + "";
                        }
                        if (day < 10) {
                            dayS = "0" + day;
                        } else {
                            dayS = day + "";
                        }
                        String time = year + "-" + monthS + "-" + dayS;
                        tvCheckStartDate.setText(time);
                        // Stored with a start-of-day time, as for the handler start date.
                        beginCheckTime = time + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker1 = dialog.getDatePicker();
                Date date = new Date();
                datePicker1.setMaxDate(date.getTime());    //最大日期
                dialog.show();
                break;
            // Request code 102 pairs with the registrant branch; the same user list as the handler
            // is opened with a different type extra.
            case R.id.tv_client:
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "10");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_client:
                clientId = 0;
                ivDelClient.setVisibility(View.GONE);
                tvClient.setText("");
                break;
            // Clearing the text fires the watcher as well, which hides the icon; the explicit call
            // keeps the two paths in step.
            case R.id.iv_del_check_time:
                edCheckTime.setText("");
                ivDelCheckTime.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_supplier_name:
                tvSupplierId = 0;
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                break;
            // The drop-down is anchored below the supplier row and sized to its width.
            case R.id.tv_supplier_name:
                showPopuWindow(tvSupplierName);
                break;
            // Text filters are sent even when empty, and the handler dates are sent as the shown
            // yyyy-MM-dd text without a time part. Ids go out as strings and only when non-zero,
            // so the caller sees the key as absent when there is no filter.
            case R.id.tv_search:
                intent = new Intent();
                intent.putExtra("RegisterDays", edCheckTime.getText().toString());
                intent.putExtra("HandleBeginDate", tvDisposeStartDate.getText().toString());
                intent.putExtra("HandleEndDate", tvDisposeEndDate.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("PartNumber", edPartNum.getText().toString());
                intent.putExtra("Spec", edSpec.getText().toString());
                if (tvSupplierId != 0) {
                    intent.putExtra("MerchantId", String.valueOf(tvSupplierId));
                }
                if (clientId != 0) {
                    intent.putExtra("RegisterUser", String.valueOf(clientId));
                }
                if (disposeId != 0) {
                    intent.putExtra("HandleUser", String.valueOf(disposeId));
                }
                if (brandId != 0) {
                    intent.putExtra("BrandId", String.valueOf(brandId));
                }
                // A ticked box sends "1" and an unticked box "0".
                intent.putExtra("IsShort", cbNoneProduct.isChecked() ? String.valueOf(1) : String.valueOf(0));
                // This flag is inverted: a ticked box sends "0" and an unticked box "1".
                intent.putExtra("IsHandle", cbUnChuli.isChecked() ? String.valueOf(0) : String.valueOf(1));
                // The result is set before finish so the caller receives it in its own
                // onActivityResult.
                setResult(RESULT_OK, intent);
                // The keyboard is hidden before the screen closes so it does not stay up over the
                // caller.
                DisplayUtils.hideKeyboard();
                finish();
                break;
            case R.id.tv_reset:
                clearView();
                break;

        }
    }

    /**
     * Returns every filter to its reset state, which is not all-empty: the unprocessed box ends
     * ticked and the registration-days field ends at "30".
     */
    private void clearView() {
        tvSupplierId = 0;
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");
        edCheckTime.setText("");
        ivDelCheckTime.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
        clientId = 0;
        ivDelClient.setVisibility(View.GONE);
        tvClient.setText("");
        tvCheckStartDate.setText("");
        beginCheckTime = "";
        ivDelCheckStartDate.setVisibility(View.GONE);
        tvCheckEndDate.setText("");
        endCheckTime = "";
        ivDelCheckEndDate.setVisibility(View.GONE);
        disposeId = 0;
        tvDispose.setText("");
        ivDelDispose.setVisibility(View.GONE);
        tvDisposeStartDate.setText("");
        beginDisposeTime = "";
        ivDelDisposeStartDate.setVisibility(View.GONE);
        tvDisposeEndDate.setText("");
        enddisposeTime = "";
        ivDelDisposeEndDate.setVisibility(View.GONE);
        tvSupplierId = 0;
        cbNoneProduct.setChecked(false);
        // Ticked again, so a reset search sends IsHandle "0".
        cbUnChuli.setChecked(true);
        // This runs after the field was cleared above; the non-empty text fires the watcher again,
        // which shows the delete icon once more.
        edCheckTime.setText("30");
        tvBrand.setText("");
        brandId = 0;
        ivDelBrand.setVisibility(View.GONE);
    }

    // 选择商户
    private void showPopuWindow(View view) {
        // A new list view is inflated and filled on every call, with rows in the same order as
        // shopList so a row position indexes straight into it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView litview = contentView.findViewById(R.id.listview_popuwindow);
        List<String> strList = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            strList.add(shopList.get(i).getMchName());
        }
        adapter = new LitviewAdapter(this, strList);
        litview.setAdapter(adapter);
        // Only the first call builds the window with the anchor's width; later calls show the
        // existing window again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // With more than five merchants the height is capped at five rows. The first row is
            // measured with unspecified specs; for example, a 40-pixel row gives a 200-pixel
            // window and the rest scroll.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, litview);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight() * 5;
                popupWindow.setHeight(totalHeight);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable is set so that the outside-touchable setting above can dismiss
            // the window when the user taps outside it.
            ColorDrawable cd = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(cd);
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.setContentView(contentView);
            popupWindow.showAsDropDown(view);
        }
        // Picking a row copies that merchant's id and name into the supplier filter and closes the
        // window.
        litview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSupplierId = shopList.get(i).getId();
                tvSupplierName.setText(shopList.get(i).getMchName());
                ivDelSupplierName.setVisibility(View.VISIBLE);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * A plain list adapter over merchant names for the supplier drop-down.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position rather than the name; callers look the merchant up in shopList by
         * position instead.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView, and shows the name at
            // the given position.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }
}
