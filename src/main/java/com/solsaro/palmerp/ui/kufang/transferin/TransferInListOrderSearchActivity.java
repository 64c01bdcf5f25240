/*
 * Shows an advanced-search filter screen for transfer-in orders and hands the chosen filters back
 * to the calling activity through setResult. onCreate binds the views and runs initUI to set up
 * the API instances and listeners. It then fires three requests that fill the shop,
 * inbound-warehouse and user option lists; outbound warehouses load only after a shop is picked.
 * Every drop-down selector reuses one PopupWindow over the shared string list, and popType tells
 * the item-click and dismiss handlers which field to update. Selected ids and strings sit in
 * fields until Search packs them into an Intent and finishes, or Reset clears them.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferInListOrderSearchActivity extends BaseActivity {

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
    @BindView(R.id.tv_select_out_shop)
    TextView tvSelectOutShop;
    @BindView(R.id.iv_del_select_out_shop)
    ImageView ivDelSelectOutShop;
    @BindView(R.id.tv_select_out_warehouse)
    TextView tvSelectOutWarehouse;
    @BindView(R.id.iv_del_select_out_warehouse)
    ImageView ivDelSelectOutWarehouse;
    @BindView(R.id.tv_select_in_warehouse)
    TextView tvSelectInWarehouse;
    @BindView(R.id.iv_del_select_in_warehouse)
    ImageView ivDelSelectInWarehouse;
    @BindView(R.id.tv_select_create_user)
    TextView tvSelectCreateUser;
    @BindView(R.id.iv_del_select_create_user)
    ImageView ivDelSelectCreateUser;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.et_danhao)
    EditText etDanhao;
    @BindView(R.id.iv_del_danhao)
    ImageView ivDelDanhao;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Assigned in initUI; both warehouse queries go through it.
     */
    private UserApi loginApi;

    /**
     * Taken once when the activity is created, so both date pickers always open on that day, not
     * on a date picked earlier.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Created lazily on the first selector tap and reused for every later selector, with its
     * content view, width and height replaced each time.
     */
    private PopupWindow popupWindow;
    private int popType;//  0-选择店铺  1-选择出库仓库  2-选择入库仓库 3-选择制单人 4-选择状态
    private LitviewAdapter adapter;
    /**
     * Shop options, filled once by initShopList with the logged-in merchant removed. Popup row i+1
     * shows element i, because row 0 is a blank entry.
     */
    private List<BussinssTypeListBean.ContentBean> shopOutBeanList = new ArrayList<>();
    /**
     * Outbound warehouses of the chosen shop. Each getWareHouseListOut response replaces it, and
     * it is emptied when the shop is cleared, on Reset, or when that request fails.
     */
    private List<UserWareHouseVO.ContentBean> warehouseOutBeanList = new ArrayList<>();
    /**
     * Inbound warehouses; appended once by getWareHousesIn at startup.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInBeanList = new ArrayList<>();
    private List<SpotgoodsCustomListVO.ContentBean> clientBeanList = new ArrayList<>();
    /**
     * Rows of whichever popup is open. Each selector's click handler rebuilds it before
     * showPopuWindow, and item clicks index it to set the field text.
     */
    private List<String> list = new ArrayList<>();
    //选中的id
    private int MerchantId;
    /**
     * Inbound warehouse id from popup type 2. It is 0 when the blank row is chosen or after Reset,
     * and is sent as the WarehouseId extra.
     */
    private int WarehouseId;
    /**
     * Outbound warehouse id; it is also zeroed whenever a shop row is chosen, since the old id
     * belonged to the previous shop.
     */
    private int OutWarehouseId;
    /**
     * User id from the creator popup; 0 means no user selected.
     */
    private int CreateUser;
    /**
     * Status code string: empty for the first status row, null until a status is picked or Reset
     * runs.
     */
    private String ContractStatus;
    /**
     * Assigned only by Reset; Search reads the order number straight from etDanhao instead.
     */
    private String ContractNo;
    /**
     * Built by the date pickers. These stay null until a date is picked and become empty once
     * cleared.
     */
    private String CreateBeginDate;
    private String CreateEndDate;
    /**
     * Logged-in merchant id read in initUI. It is used to drop the user's own shop from the shop
     * list and as the MerchantId for the user-list request.
     */
    private int mchId;
    private ErpApi warehouseApi;
    private PalmErpApi currencyPCApi;

    /**
     * initUI must run before the three loads, because it assigns mchId and the API instances they
     * use. The loads run asynchronously, so a selector tapped before its response arrives shows
     * only the blank row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list_order_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

        initShopList();
        getWareHousesIn();
        initClientNameData();
    }

    /**
     * Fetches the warehouses of the shop held in MerchantId, sent as a JSON body. Success needs an
     * HTTP success and status "1"; otherwise the list is emptied and any server message is
     * toasted. An open popup is not refreshed, so new entries appear on the next tap.
     */
    private void getWareHouseListOut() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MerchantId", MerchantId);
        requestEnqueue(true,
            loginApi.getMerchantWarehouseListWithBody(RequestBodies.toJsonBody(paramsMap)),
            new ApiCallback<UserWareHouseVO>() {
                @Override
                public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {
                    warehouseOutBeanList.clear();
                    showToast("网络请求失败", false);
                }

                @Override
                public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        List<UserWareHouseVO.ContentBean> beanList = response.body().getContent();
                        warehouseOutBeanList.clear();
                        warehouseOutBeanList.addAll(beanList);
                    } else {
                        warehouseOutBeanList.clear();
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
    }

    /**
     * Requests the user's warehouse list with the string "0" as its argument and appends the
     * content when status is "1". The list is never cleared, and onCreate is the only caller.
     */
    private void getWareHousesIn() {
        requestEnqueue(false,
            loginApi.getUserWarehouseList(
                String.valueOf(0)),
            new ApiCallback<UserWareHouseVO>() {
                @Override
                public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {
                    showToast("网络请求失败", false);
                }

                @Override
                public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        List<UserWareHouseVO.ContentBean> beanList = response.body().getContent();
                        warehouseInBeanList.addAll(beanList);
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });

    }

    /**
     * Posts mchId as MerchantId and appends the returned users whenever the HTTP call succeeds,
     * without checking the body status; failures are ignored silently.
     */
    private void initClientNameData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MerchantId", mchId);
        requestEnqueue(true,
            warehouseApi.getAllUserList(RequestBodies.toJsonBody(paramsMap)),
            new ApiCallback<SpotgoodsCustomListVO>() {
                @Override
                public void onFailure(Call call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<SpotgoodsCustomListVO> call,
                    Response<SpotgoodsCustomListVO> response) {
                    if (response.isSuccessful()) {
                        clientBeanList.addAll(response.body().getContent());
                    }
                }
            });
    }

    /**
     * Posts an empty JSON object. On status "1" it drops entries whose id equals mchId and appends
     * the rest to shopOutBeanList.
     */
    private void initShopList() {
        HashMap<String, Object> map = new HashMap<>();

        requestEnqueue(false,
            warehouseApi.getmerchantlistbyparent(RequestBodies.toJsonBody(map)),
            new ApiCallback<BussinssTypeListBean>() {
                @Override
                public void onFailure(Call<BussinssTypeListBean> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<BussinssTypeListBean> call,
                    Response<BussinssTypeListBean> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            // 去掉当前登录的店铺
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (mchId == response.body().getContent().get(i).getId()) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            shopOutBeanList.addAll(response.body().getContent());

                        }
                    }
                }
            });
    }

    /**
     * Must run first in onCreate: it assigns mchId and the three API instances, then wires each
     * selector, the order-number field, the date pickers, Reset and Search.
     */
    private void initUI() {
        mchId = LoginUtil.getMchId(this);
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        titleNameText.setText("高级查询");
        tvSelectOutShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The leading blank row lets the user clear the filter; the item handler subtracts
                // 1 from the row to reach the bean.
                popType = 0;
                list.clear();
                list.add("");
                for (int i = 0; i < shopOutBeanList.size(); i++) {
                    list.add(shopOutBeanList.get(i).getName());
                }
                showPopuWindow(tvSelectOutShop);
            }
        });
        tvSelectOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a shop is chosen and its warehouses load, this list holds only the blank
                // row.
                popType = 1;
                list.clear();
                list.add("");
                for (int i = 0; i < warehouseOutBeanList.size(); i++) {
                    list.add(warehouseOutBeanList.get(i).getWarehouseName());
                }
                showPopuWindow(tvSelectOutWarehouse);
            }
        });

        tvSelectInWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 2;
                list.clear();
                list.add("");
                for (int i = 0; i < warehouseInBeanList.size(); i++) {
                    list.add(warehouseInBeanList.get(i).getWarehouseName());
                }
                showPopuWindow(tvSelectInWarehouse);
            }
        });
        tvSelectCreateUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 3;
                list.clear();
                list.add("");
                for (int i = 0; i < clientBeanList.size(); i++) {
                    list.add(clientBeanList.get(i).getName());
                }
                showPopuWindow(tvSelectCreateUser);
            }
        });
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These rows are fixed. The item handler maps each row position to a code string,
                // so the order here must match the switch cases there.
                popType = 4;
                list.clear();
                list.add("全部");
                list.add("待确认");
                list.add("已确认");
                list.add("已发货");
                list.add("已入库");
                list.add("已撤销");
                showPopuWindow(tvSelectStatus);
            }
        });
        etDanhao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text; clearing the text
                // through that icon hides it again through this watcher.
                if (etDanhao.length() > 0) {
                    ivDelDanhao.setVisibility(View.VISIBLE);
                } else {
                    ivDelDanhao.setVisibility(View.GONE);
                }
            }
        });
        ivDelDanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etDanhao.setText("");
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(TransferInListOrderSearchActivity.this,
                    R.style.MyDatePickerDialogTheme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            // DatePicker months are zero-based, so 1 is added. Months and days
                            // below 10 get a leading zero: month index 8 and day 5 become "09" and
                            // "05".
                            String Time = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) +
                                "-" + (day < 10 ? "0" + day : day);
                            tvStartDate.setText(Time);
                            // The start time is pinned to the first second of the day.
                            CreateBeginDate = Time + " 00:00:00";
                            ivDelStartDate.setVisibility(View.VISIBLE);
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateBeginDate = "";
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(TransferInListOrderSearchActivity.this,
                    R.style.MyDatePickerDialogTheme,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            String Time = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) +
                                "-" + (day < 10 ? "0" + day : day);
                            tvEndDate.setText(Time);
                            // The end time is pinned to the last second so the range covers the
                            // whole end day.
                            CreateEndDate = Time + " 23:59:59";
                            ivDelEndDate.setVisibility(View.VISIBLE);
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateEndDate = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
            }
        });

        // Restores every filter to its unset value: ids to 0, strings to empty, and the status
        // text to the first label. The outbound warehouse list is emptied because no shop is
        // selected any more.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSelectOutShop.setText("");
                MerchantId = 0;
                warehouseOutBeanList.clear();
                tvSelectOutWarehouse.setText("");
                WarehouseId = 0;
                tvSelectInWarehouse.setText("");
                OutWarehouseId = 0;
                tvSelectCreateUser.setText("");
                CreateUser = 0;
                tvSelectStatus.setText("全部");
                ContractStatus = "";
                etDanhao.setText("");
                ContractNo = "";
                tvStartDate.setText("");
                CreateBeginDate = "";
                tvEndDate.setText("");
                CreateEndDate = "";

                ivDelStartDate.setVisibility(View.GONE);
                ivDelEndDate.setVisibility(View.GONE);
                ivDelDanhao.setVisibility(View.GONE);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids of 0 and empty strings mark unset filters. The date extras can be null if no
                // date was ever picked or cleared. The order number is read from the field at tap
                // time.
                Intent mIntent = new Intent();
                mIntent.putExtra("MerchantId", MerchantId);
                mIntent.putExtra("OutWarehouseId", OutWarehouseId);
                mIntent.putExtra("WarehouseId", WarehouseId);
                mIntent.putExtra("CreateUser", CreateUser);
                mIntent.putExtra("ContractStatus", ContractStatus);
                mIntent.putExtra("ContractNo", etDanhao.getText().toString());
                mIntent.putExtra("CreateBeginDate", CreateBeginDate);
                mIntent.putExtra("CreateEndDate", CreateEndDate);
                // 设置结果，并进行传送
                setResult(Activity.RESULT_OK, mIntent);
                finish();
            }
        });
    }

    /**
     * 弹出popuWindow
     */
    private void showPopuWindow(TextView anchor) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
            R.layout.popuwindow_new_add_sale_contract, null, false);
        // A fresh content view and adapter are built for every showing, both over the shared list
        // prepared by the caller.
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(TransferInListOrderSearchActivity.this, list);
        listView.setAdapter(adapter);
        //如果为空
        if (popupWindow == null) {
            // On first use the width matches the anchor. The height wraps its content unless the
            // five-row cap below applies.
            popupWindow = new PopupWindow(contentView, anchor.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置popuWindow显示的高度，当条目过多超过五个时
            if (adapter.getCount() > 5) {
                // The first row is measured with an unspecified size and the height is capped at
                // five rows. For example, 8 rows of 40 px give a 200 px window with the rest
                // scrolling; 5 or fewer rows keep WRAP_CONTENT.
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int itemHeight = listItem.getMeasuredHeight();
                int listViewHeight = itemHeight * 5;
                popupWindow.setHeight(listViewHeight);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //进行显示
            popupWindow.showAsDropDown(anchor);
        } else {
            // On reuse the width follows the new anchor, and the height is reset to wrap before
            // the cap is applied again, since an earlier popup may have capped it.
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(anchor.getWidth());
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                popupWindow.setHeight(listItem.getMeasuredHeight() * 5);
            }
            //进行显示
            popupWindow.showAsDropDown(anchor);
        }
        //更改旁边图片
        switch (popType) {
            // Switches the arrow icon beside the opened selector; the dismiss listener below
            // switches it back, and both are keyed by popType.
            case 0:
                ivDelSelectOutShop.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 1:
                ivDelSelectOutWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 2:
                ivDelSelectInWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 3:
                ivDelSelectCreateUser.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 4:
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            default:
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                switch (popType) {
                    case 0:
                        // Row 0 clears the shop and its warehouse list. Any other row takes
                        // shopOutBeanList[position - 1] and starts loading that shop's warehouses.
                        // In both cases the outbound warehouse selection is cleared.
                        tvSelectOutShop.setText(list.get(position));
                        if (position != 0) {
                            MerchantId = shopOutBeanList.get(position - 1).getId();
                            getWareHouseListOut();
                        } else {
                            MerchantId = 0;
                            warehouseOutBeanList.clear();
                        }
                        tvSelectOutWarehouse.setText("");
                        OutWarehouseId = 0;
                        break;
                    case 1:
                        tvSelectOutWarehouse.setText(list.get(position));
                        if (position != 0) {
                            // Same offset as the other selectors: row 3 maps to element 2.
                            OutWarehouseId = warehouseOutBeanList.get(position - 1).getId();
                        } else {
                            OutWarehouseId = 0;
                        }
                        break;
                    case 2:
                        tvSelectInWarehouse.setText(list.get(position));
                        if (position != 0) {
                            WarehouseId = warehouseInBeanList.get(position - 1).getId();
                        } else {
                            WarehouseId = 0;
                        }
                        break;
                    case 3:
                        tvSelectCreateUser.setText(list.get(position));
                        if (position != 0) {
                            CreateUser = clientBeanList.get(position - 1).getId();
                        } else {
                            CreateUser = 0;
                        }
                        break;
                    case 4:
                        tvSelectStatus.setText(list.get(position));
                        // Row 0 clears the status filter, and rows 1 to 5 each map to a fixed code
                        // string in the same order as the labels added by the status selector.
                        switch (position) {
                            case 0:
                                ContractStatus = "";
                                break;
                            case 1:
                                ContractStatus = "D045002";
                                break;
                            case 2:
                                ContractStatus = "D045003";
                                break;
                            case 3:
                                ContractStatus = "D045009";
                                break;
                            case 4:
                                ContractStatus = "D045010";
                                break;
                            case 5:
                                ContractStatus = "D045100";
                                break;
                            default:

                        }
                        break;
                    default:

                }
                // Dismissing fires the dismiss listener, which restores the arrow icon.
                popupWindow.dismiss();
            }
        });
        // Set again on each showing. It reads popType, which still holds the type set when this
        // popup was opened.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //更改旁边图片
                switch (popType) {
                    case 0:
                        ivDelSelectOutShop.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 1:
                        ivDelSelectOutWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 2:
                        ivDelSelectInWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 3:
                        ivDelSelectCreateUser.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 4:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    default:

                }
            }
        });
    }

    /**
     * Renders each string of the list it was given as one row. It keeps that list's reference, so
     * getCount tracks the activity's shared list. getItem and getItemId both return the position
     * itself.
     */
    class LitviewAdapter extends BaseAdapter {
        //定义自己需编辑的数据列表
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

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
            // A new row view is inflated for every call, and the first row measured by
            // showPopuWindow is built the same way.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware,
                null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));

            return view;
        }
    }
}
