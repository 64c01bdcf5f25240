/*
 * Collects filter criteria for an inbound-stock history search and passes them as intent extras to
 * PurchaseSearchHistoryResultActivity when the search button is tapped. onCreate binds the views
 * and wires every listener in initUI, then starts two asynchronous loads: the warehouse list,
 * which feeds the warehouse dialog, and the shop list, which feeds the shop popup. The chosen
 * filters live in fields (ids, time strings, business type code) that the listeners,
 * onActivityResult and the reset button write and the search button reads. Picking a specific shop
 * enables the supplier picker and picking "全部" disables it, and both clear any chosen supplier.
 * One PopupWindow and one shared row list serve both the shop and business-type choices, told
 * apart by popuTagSingle.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MerchantListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurchaseSearchHistoryActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.tv_supplier_num_show)
    TextView tvSupplierNumShow;
    @BindView(R.id.ed_supplier_num)
    EditText edSupplierNum;
    @BindView(R.id.iv_del_supplier_num)
    ImageView ivDelSupplierNum;
    @BindView(R.id.tv_buy_number_show)
    TextView tvBuyNumberShow;
    @BindView(R.id.ed_buy_number)
    EditText edBuyNumber;
    @BindView(R.id.iv_del_buy_number)
    ImageView ivDelBuyNumber;
    @BindView(R.id.tv_out_warehouse_show)
    TextView tvOutWarehouseShow;
    @BindView(R.id.tv_select_out_warehouse)
    TextView tvSelectOutWarehouse;
    @BindView(R.id.iv_select_out_warehouse)
    ImageView ivSelectOutWarehouse;

    @BindView(R.id.tv_create_name_show)
    TextView tvCreateNameShow;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.iv_del_create_name)
    ImageView ivDelCreateName;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_data_show)
    TextView tvDataShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.rl_supplier)
    RelativeLayout rlSupplier;
    @BindView(R.id.tv_supplier_name_show)
    TextView tvSupplierNameShow;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private UserApi loginApi;
    /**
     * 0 means no warehouse filter, matching the "全部" entry; otherwise holds the id of the
     * warehouse picked in the dialog.
     */
    private int wareHouseId;
    /**
     * 0 means no creator filter; set by the "mine" checkbox or by the user list result (request
     * 103), and cleared by the delete icon and reset.
     */
    private int createUserId;
    /**
     * 0 means no supplier filter; set only from the client list result (request 101) and cleared
     * whenever the shop selection changes.
     */
    private int supplierId;

    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.tv_select_business_type)
    TextView tvSelectBusinessType;
    @BindView(R.id.iv_del_business_type)
    ImageView ivDelBusinessType;
    /**
     * Captured once when the activity is created and never updated, so both date dialogs always
     * open on that day rather than on a previously picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty means no lower bound; otherwise "yyyy-MM-dd 00:00:00". endTime likewise uses "
     * 23:59:59" so the whole end day is included.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Stays null until a business type is picked or reset runs, so the search extra can be null,
     * "" (all) or one of the codes.
     */
    private String selectBusinessType;
    /**
     * Parallel to businessTypeCode: a popup row position indexes both arrays, so the two must keep
     * the same length and order.
     */
    private String[] businessTypeName = {"全部", "采购", "销售退货", "调库"};
    private String[] businessTypeCode = {"", "D039001", "D039015", "D039051"};//D039001=采购入库,D039015=销售退货,D039051=调库入库
    private PopupWindow popupWindowSingle;
    private List<MerchantListVO.ContentBean> mDataShops = new ArrayList<>();
    /**
     * Rows of the single-choice popup, rebuilt before each show; for shops row 0 is a blank "all"
     * row, so shop row i maps to mDataShops[i - 1].
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    /**
     * 4 while the shop popup is open, 1 for business type; the row click and dismiss listeners
     * read it to decide which field and icon to update.
     */
    private int popuTagSingle = 0;
    /**
     * merchantId and parentMerchantId are both 0 when no shop is chosen; they go to
     * ClientListActivity and to the result screen.
     */
    private long parentMerchantId;
    private long merchantId;
    private List<UserWareHouseVO.ContentBean> contentBeanWarehouseList = new ArrayList<>();//仓库列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initUI attaches listeners, and initUI must run
        // before initWareHorse because it assigns loginApi, which initWareHorse dereferences.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_history);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWareHorse();
        initShopList();
    }

    private void initShopList() {
        // Posts an empty wrapped JSON body and, on status "1" with non-null content, appends the
        // shops to mDataShops without clearing it first. Failures are ignored, so until this
        // succeeds the shop popup shows only its blank first row.
        Call<MerchantListVO> merchantListVOCall = initApiPc(UserApi.class).getApplyMerchantList(RequestBodies.toJsonBody(RequestBodies.wrapBody("")));
        requestEnqueue(false, merchantListVOCall, new ApiCallback<MerchantListVO>() {
            @Override
            public void onResponse(Call<MerchantListVO> call, Response<MerchantListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null) return;
                    mDataShops.addAll(response.body().getContent());
                }
            }

            @Override
            public void onFailure(Call<MerchantListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Drops the chosen supplier and hides its clear icon; called on every enable or disable so a
     * supplier picked under one shop never survives a shop change.
     */
    private void initShopRelation() {
        tvSupplier.setText("");
        ivDelSupplier.setVisibility(View.GONE);
        supplierId = 0;
    }

    private void initUI() {
        // Sets the screen's labels, attaches every listener, and ends by disabling the supplier
        // picker because no shop is chosen at start.
        loginApi = initApi(UserApi.class);
        titleNameText.setText("入库历史查询");
        tvSupplierNumShow.setText("供应商单号");
        tvBuyNumberShow.setText("单据单号");
        tvOutWarehouseShow.setText("入库仓库");
        tvCreateNameShow.setText("制单员");
        tvDataShow.setText("制单日期");
        tvSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable after a shop is picked, since disabled views get no clicks; sends
                // the current shop ids, and the picked client comes back in onActivityResult under
                // request code 101.
                Intent intent = new Intent(PurchaseSearchHistoryActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "");
                intent.putExtra("MerchantId", merchantId);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                startActivityForResult(intent, 101);
            }
        });
        ivDelSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSupplier.setText("");
                supplierId = 0;
                ivDelSupplier.setVisibility(View.GONE);
            }
        });
        edSupplierNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; clearing via the icon runs
                // this watcher again, which hides the icon.
                if (edSupplierNum.length() != 0) {
                    ivDelSupplierNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierNum.setVisibility(View.GONE);
                }
            }
        });
        ivDelSupplierNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSupplierNum.setText("");
            }
        });
        edBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the supplier number field: the clear icon tracks whether the field
                // is empty.
                if (edBuyNumber.length() != 0) {
                    ivDelBuyNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelBuyNumber.setVisibility(View.GONE);
                }
            }
        });
        ivDelBuyNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBuyNumber.setText("");
            }
        });

        tvSelectOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBeanWarehouseList != null) {
                    // Items are "全部" at index 0 followed by warehouse names, so a dialog position
                    // p above 0 maps to contentBeanWarehouseList[p - 1]; before the warehouse load
                    // finishes only "全部" is offered.
                    String[] items = new String[contentBeanWarehouseList.size() + 1];
                    items[0] = "全部";
                    for (int i = 0; i < contentBeanWarehouseList.size(); i++) {
                        items[i + 1] = contentBeanWarehouseList.get(i).getWarehouseName();
                    }
                    MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(PurchaseSearchHistoryActivity.this);
                    dialogBuilder.title("请选择").items(items).itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            if (position == 0) {
                                wareHouseId = 0;
                                tvSelectOutWarehouse.setText("全部");
                            } else {
                                // Position 2, for example, picks the second warehouse,
                                // contentBeanWarehouseList.get(1).
                                wareHouseId = contentBeanWarehouseList.get(position - 1).getId();
                                tvSelectOutWarehouse.setText(text);
                            }
                        }
                    });
                    dialogBuilder.show();
                }
            }
        });


        tvCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user list with type "3"; the picked name and id return under request
                // code 103.
                Intent intent = new Intent(PurchaseSearchHistoryActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 103);
            }
        });
        // Clicks are used instead of a checked-change listener so that only user taps change
        // createUserId; the programmatic setChecked calls in onActivityResult, the delete icon and
        // reset leave it untouched.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking fills in the logged-in user as creator; unchecking clears the creator
                // whoever was chosen.
                if (selectCheckBox.isChecked()) {
                    createUserId = LoginUtil.getUserId(PurchaseSearchHistoryActivity.this);
                    tvCreateName.setText(LoginUtil.getUserName(PurchaseSearchHistoryActivity.this));
                    ivDelCreateName.setVisibility(View.VISIBLE);
                } else {
                    createUserId = 0;
                    tvCreateName.setText("");
                    ivDelCreateName.setVisibility(View.GONE);
                }
            }
        });
        LoginUtil.getUserId(PurchaseSearchHistoryActivity.this);
        ivDelCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCreateName.setText("");
                createUserId = 0;
                ivDelCreateName.setVisibility(View.GONE);
                // Unchecks the box so it no longer claims the logged-in user is selected once the
                // creator is cleared.
                selectCheckBox.setChecked(false);
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialogFragment = new DatePickerDialog(PurchaseSearchHistoryActivity.this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1, and single digits are
                        // zero-padded: month 2 and day 5 become "-03-05".
                        String detailTime = new StringBuilder().append(year).append("-")
                                .append((month + 1) < 10 ? "0" + (month + 1) : (month + 1)).append("-")
                                .append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth).toString();
                        tvStartDate.setText(detailTime);
                        // Stores the start-of-day timestamp for the query while the view shows
                        // only the date.
                        startTime = detailTime + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment cannot be picked.
                dialogFragment.getDatePicker().setMaxDate(new Date().getTime());
                dialogFragment.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialogFragment = new DatePickerDialog(PurchaseSearchHistoryActivity.this,
                        R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String detailTime = new StringBuilder().append(year).append("-")
                                .append((month + 1) < 10 ? "0" + (month + 1) : (month + 1)).append("-")
                                .append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth).toString();
                        tvEndDate.setText(detailTime);
                        // End of day, so records created any time on the picked end date fall
                        // inside the range.
                        endTime = detailTime + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialogFragment.getDatePicker().setMaxDate(new Date().getTime());
                dialogFragment.show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores every filter to its empty or "全部" state; clearing the edit texts also
                // hides their clear icons through the text watchers.
                tvSupplier.setText("");
                supplierId = 0;
                ivDelSupplier.setVisibility(View.GONE);
                edSupplierNum.setText("");
                edBuyNumber.setText("");
                wareHouseId = 0;
                tvSelectOutWarehouse.setText("全部");
                tvCreateName.setText("");
                createUserId = 0;
                ivDelCreateName.setVisibility(View.GONE);
                selectCheckBox.setChecked(false);
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                // Reset leaves the business type as "" (all), not null, and setViewEnableFalse
                // below clears the supplier again and disables its picker.
                selectBusinessType = "";
                tvSelectBusinessType.setText("全部");
                tvSelectShop.setText("全部");
                merchantId = 0;
                parentMerchantId = 0;
                setViewEnableFalse();
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every filter travels as an extra; 0 ids and empty strings mean "no filter", and
                // BusinessType may still be null if never chosen.
                Intent intent = new Intent(PurchaseSearchHistoryActivity.this, PurchaseSearchHistoryResultActivity.class);
                intent.putExtra("MerchantId", merchantId);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("SupplierId", supplierId);
                intent.putExtra("SupplierSaleNo", edSupplierNum.getText().toString());
                intent.putExtra("PurchaseNo", edBuyNumber.getText().toString());
                intent.putExtra("WarehouseId", wareHouseId);
                intent.putExtra("CreateUser", createUserId);
                intent.putExtra("CreateBeginTime", startTime);
                intent.putExtra("CreateEndTime", endTime);
                intent.putExtra("BusinessType", selectBusinessType);
                startActivity(intent);
            }
        });
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择店铺
                popuTagSingle = 4;//店铺选择
                // Nulling the window makes showPopuWindowSingle build a fresh one sized to this
                // anchor, since the popup is shared with the business-type selector.
                popupWindowSingle = null;
                listSingle.clear();
                // Blank first row stands for all shops; the click handler treats position 0 as
                // that choice.
                listSingle.add("");
                for (int i = 0; i < mDataShops.size(); i++) {
                    listSingle.add(mDataShops.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });
        tvSelectBusinessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择业务类型
                popuTagSingle = 1;//业务类型
                // Rows are copied straight from businessTypeName so a row position equals the
                // index into businessTypeCode.
                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < businessTypeName.length; i++) {
                    listSingle.add(businessTypeName[i]);
                }
                showPopuWindowSingle(tvSelectBusinessType);
            }
        });
        // The screen starts with no shop chosen, so the supplier picker begins disabled and
        // greyed.
        setViewEnableFalse();
    }

    private void setViewEnableFalse() {
        // Greys the supplier label and blocks clicks on the supplier row and text; both this and
        // setViewEnableTrue clear the supplier through initShopRelation.
        rlSupplier.setEnabled(false);
        tvSupplier.setEnabled(false);
        tvSupplierNameShow.setTextColor(getResources().getColor(R.color.color909090));
        initShopRelation();
    }

    private void setViewEnableTrue() {
        rlSupplier.setEnabled(true);
        tvSupplier.setEnabled(true);
        tvSupplierNameShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();
    }

    private void initWareHorse() {//仓库列表
        // Requests warehouses with the id "0"; on status "1" the list is cleared before filling so
        // repeated loads do not duplicate entries, and null content becomes an empty list.
        Call<UserWareHouseVO> userWarehouseListCall = loginApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(true, userWarehouseListCall, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBeanWarehouseList.clear();
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<>());
                    }
                    contentBeanWarehouseList.addAll(response.body().getContent());
                } else if (response.body() != null) {
                    // Non-success responses that still carry a body show the server's message;
                    // network failures are silent.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled; cancelled pickers leave every filter
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle bundle = data.getBundleExtra("bundle");
                // The client list returns its pick as a Serializable "client" inside a bundle
                // extra named "bundle"; its company id becomes the supplier filter.
                ClientListBean.ContentBean serializable = (ClientListBean.ContentBean) bundle.getSerializable("client");
                tvSupplier.setText(serializable.getAssCompanyName());
                ivDelSupplier.setVisibility(View.VISIBLE);
                supplierId = serializable.getAssCompanyId();
            } else if (requestCode == 103) {
                String stringExtra = data.getStringExtra("name");
                tvCreateName.setText(stringExtra);
                // Missing id falls back to 0, which is the same as no creator filter.
                createUserId = data.getIntExtra("id", 0);
                ivDelCreateName.setVisibility(View.VISIBLE);
                int userId = LoginUtil.getUserId(PurchaseSearchHistoryActivity.this);
                // Keeps the "mine" checkbox in step with the pick: checked only when the chosen
                // creator is the logged-in user; setChecked does not fire the click listener, so
                // createUserId keeps the picked id.
                if (createUserId == userId) {
                    selectCheckBox.setChecked(true);
                } else {
                    selectCheckBox.setChecked(false);
                }
            }
        }
    }

    //展示弹出框
    private void showPopuWindowSingle(View view) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        // Inflates new content and a new adapter over listSingle on each call, so the rows always
        // reflect the list just rebuilt by the caller.
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        //创建适配器
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        // Both callers null the window first, so this branch builds a focusable window as wide as
        // the anchor; the transparent background lets outside touches dismiss it.
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);//显示框
        }
        // Switches the opened selector's arrow to its expanded icon; the dismiss listener switches
        // it back.
        if (popuTagSingle == 4) {
            ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);
        } else if (popuTagSingle == 1) {
            ivDelBusinessType.setImageResource(R.mipmap.bt_icon_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 4) {
                    // Row 0 means all shops: ids reset to 0 and the supplier picker is disabled.
                    // Otherwise row 3, say, maps to mDataShops.get(2) and the supplier picker is
                    // enabled; either way the supplier is cleared.
                    if (position == 0) {
                        tvSelectShop.setText("全部");
                        merchantId = 0;
                        parentMerchantId = 0;
                        setViewEnableFalse();
                    } else {
                        tvSelectShop.setText(listSingle.get(position));
                        merchantId = mDataShops.get(position - 1).getMerchantId();
                        parentMerchantId = mDataShops.get(position - 1).getParentMerchantId();
                        setViewEnableTrue();
                    }
                } else if (popuTagSingle == 1) {
                    // Position indexes the code array directly, so row 0 yields "" for all
                    // business types.
                    selectBusinessType = businessTypeCode[position];
                    tvSelectBusinessType.setText(listSingle.get(position));
                } else {
                    return;
                }
                // Dismissing here runs the dismiss listener, which restores the collapsed arrow
                // icon.
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Also runs when the popup closes by an outside touch without a selection, so the
                // arrow is restored in both cases.
                if (popuTagSingle == 4) {
                    ivDelSelectShop.setImageResource(R.mipmap.bt_icon_xiala);
                } else if (popuTagSingle == 1) {
                    ivDelBusinessType.setImageResource(R.mipmap.bt_icon_xiala);
                } else {
                    return;
                }
            }
        });
    }

    /**
     * Shows each string of the given list in an inflated row; getItem returns the position rather
     * than the string, so click handlers read listSingle directly.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {

            this.context = context;
            this.list = list;
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int arg0) {
            return arg0;
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row for each call instead of reusing convertView; only the name text
            // is filled and the selection image is left as the layout defines it.
            View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = (TextView) v.findViewById(R.id.tv_ware_house_name);
            ImageView imageView = (ImageView) v.findViewById(R.id.iv_select);
            textView.setText(list.get(position));
            return v;
        }

    }
}
