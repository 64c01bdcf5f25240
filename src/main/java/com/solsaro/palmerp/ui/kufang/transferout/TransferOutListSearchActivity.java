/*
 * Search-filter screen for transfer-out orders; it collects criteria and hands them back to the
 * calling screen as extras on a result Intent. When it opens, it asks the server for the merchant
 * list (filled into a dropdown popup) and for the warehouse list (it keeps only the entry for the
 * logged-in merchant). Picking a shop in the popup sets the merchant id that the client-name
 * lookup needs, and changing the shop clears any client already picked. Dialogs, date pickers and
 * clear icons keep the private filter fields and their labels in step, and the search button sends
 * those fields back and finishes the screen.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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

import com.afollestad.materialdialogs.MaterialDialog;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The selections are held in private fields rather than read back from the views, because the
 * labels show names while the result needs ids and codes.
 */
public class TransferOutListSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.et_danhao)
    EditText etDanhao;

    @BindView(R.id.iv_del_danhao)
    ImageView ivDelDanhao;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;

    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.tv_select_out_shop)
    TextView tvSelectOutShop;
    @BindView(R.id.tv_select_out_warehouse)
    TextView tvSelectOutWarehouse;

    /**
     * Both API handles are created in initUI, so initUI must run before initShopList,
     * initWareHorse or the client lookup issue any request.
     */
    private ErpApi warehouseApi;
    private UserApi loginApi;
    /**
     * Merchant id of the shop picked in the popup; 0 stands for the prepended 全部 entry or no
     * choice, and it is returned as InMerchantId.
     */
    private int tvSupplierId;
    /**
     * Id of the chosen client, returned as CreateUser; 0 when nothing is chosen or after the shop
     * changes.
     */
    private int clientId;
    /**
     * Id of the chosen outgoing warehouse, returned as OutWarehouseId; 0 means the 全部 entry.
     */
    private int wareHouseId;
    /**
     * Status code sent as ContractStatus; the empty string matches the 全部 choice.
     */
    private String selectStatus = "";
    /**
     * Popup source list; index 0 is the synthetic id-0 entry and the rest come from the server. It
     * stays empty until the merchant response arrives, so an early tap opens an empty popup.
     */
    private List<BussinssTypeListBean.ContentBean> shopList = new ArrayList<>();//商户list
    /**
     * Captured once when the screen is built; it supplies the date both pickers start on.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Both times are null until a date is chosen and become the empty string once cleared or
     * reset; either value goes into the result as it stands.
     */
    private String beginCheckTime;
    private String endCheckTime;
    /**
     * Built on the first opening of the shop popup and reused afterwards; the item listener
     * dismisses it.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Logged-in merchant id, read in initWareHorse and compared against each warehouse-list entry.
     */
    private int mchId;
    /**
     * Warehouse entry for the logged-in merchant; it stays null until the warehouse response
     * arrives or if no entry matches, and while it is null the warehouse dialog does not open.
     */
    MchAndWarehouseListBean.ContentBean contentBeanWarehouse;

    /**
     * Fetches the clients for the selected shop by sending tvSupplierId as MerchantId, then shows
     * their names in a pick dialog. Callers make sure tvSupplierId is non-zero first.
     */
    private void initClientNameData() {
        Map map = new HashMap();
        map.put("MerchantId", tvSupplierId);
        Call<SpotgoodsCustomListVO> call = warehouseApi.getAllUserList(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<SpotgoodsCustomListVO>() {
            @Override
            public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, final Response<SpotgoodsCustomListVO> response) {
                // A failed call, or a response with no content, shows nothing and leaves the
                // current client selection unchanged.
                if (response.isSuccessful() && response.body().getContent() != null) {
                    // The name array is parallel to the content list, so the dialog index can be
                    // used directly to look up the id.
                    final String[] items = new String[response.body().getContent().size()];
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        items[i] = response.body().getContent().get(i).getName();
                    }
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(TransferOutListSearchActivity.this);
                    builder.title("请选择");
                    builder.items(items);
                    builder.itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            tvClientName.setText(text);
                            // With three clients, tapping the third name gives which = 2 and
                            // stores the id of content element 2.
                            clientId = response.body().getContent().get(which).getId();
                        }
                    });
                    builder.show();
                }
            }
        });

    }


    /**
     * 查询商户列表
     */
    private void initShopList() {
        // The request carries an empty JSON map.
        HashMap map = new HashMap();
        Call<BussinssTypeListBean> bussinssTypeListBeanCall = warehouseApi.getmerchantlistbyparent(RequestBodies.toJsonBody(map));
        requestEnqueue(false, bussinssTypeListBeanCall, new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                // Without status "1" the list stays as it was, holding no entries unless it was
                // filled before.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        int mchId = LoginUtil.getMchId(TransferOutListSearchActivity.this);
                        // The loop walks backwards so that removing element i does not shift any
                        // element it has not checked yet; this drops the logged-in merchant from
                        // the choices.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (mchId == response.body().getContent().get(i).getId()) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // The synthetic entry with id 0 is put at the front so that choosing it
                        // resets tvSupplierId to the all value.
                        BussinssTypeListBean.ContentBean contentBean = new BussinssTypeListBean.ContentBean();
                        contentBean.setId(0);
                        contentBean.setName("全部");
                        // Server entries are appended first and the id-0 entry is then inserted at
                        // 0, so popup row n matches shopList element n.
                        shopList.addAll(response.body().getContent());
                        shopList.add(0, contentBean);
                    }
                }
            }
        });
    }


    /**
     * Row adapter for the shop popup that shows one name string per row from the list passed in.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            super();
            this.context = context;
            this.list = list;

        }

        @Override

        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; the click listener indexes shopList directly and never
            // calls this.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call; showPopuWindow also calls this once with no
            // parent list to measure the row height.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);

            tv_ware_house_name.setText(list.get(position));
            return inflate;
        }
    }


    /**
     * Creates the API handles that the later requests depend on, sets default labels and wires the
     * controls that use their own listeners instead of the shared click handler.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        titleNameText.setText("调拨单查询");
        // The outgoing-shop label shows the logged-in merchant name, and none of the filters here
        // change it.
        String mchName = UserSession.getLoginMchName();//默认申请商户
        if (!TextUtils.isEmpty(mchName)) {
            tvSelectOutShop.setText(mchName);
        }
        tvSelectShop.setText("全部");
        tvSelectStatus.setText("全部");
        // Status dialog: the chosen index picks the code stored in selectStatus, and index 0 sets
        // the empty code for all statuses.
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String[] items = new String[]{"全部", "待确认", "已确认", "已发货", "已入库", "已撤销"};
                MaterialDialog.Builder builder = new MaterialDialog.Builder(TransferOutListSearchActivity.this);
                builder.title("请选择");
                builder.items(items);
                builder.itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        tvSelectStatus.setText(text);
                        if (which == 0) {
                            selectStatus = "";
                        } else if (which == 1) {
                            selectStatus = "D045002";
                        } else if (which == 2) {
                            selectStatus = "D045003";
                        } else if (which == 3) {
                            selectStatus = "D045009";
                        } else if (which == 4) {
                            selectStatus = "D045010";
                        } else if (which == 5) {
                            selectStatus = "D045100";
                        }
                    }
                });
                builder.show();
            }
        });
        tvSelectOutWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens on a tap until the warehouse response has set
                // contentBeanWarehouse.
                if (null != contentBeanWarehouse) {
                    // The array is one longer than the warehouse list because slot 0 holds 全部, so
                    // each warehouse name sits one place later than in its list.
                    final String[] items = new String[contentBeanWarehouse.getWarehouseList().size() + 1];
                    items[0] = "全部";
                    for (int i = 0; i < contentBeanWarehouse.getWarehouseList().size(); i++) {
                        items[i + 1] = contentBeanWarehouse.getWarehouseList().get(i).getWarehouseName();
                    }
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(TransferOutListSearchActivity.this);
                    builder.title("请选择");
                    builder.items(items);
                    builder.itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // The one-slot shift is undone here: which = 2 reads warehouse list
                            // element 1. Picking slot 0 clears the label and resets the id to 0.
                            if (which != 0) {
                                wareHouseId = contentBeanWarehouse.getWarehouseList().get(which - 1).getId();
                                tvSelectOutWarehouse.setText(text);
                            } else {
                                wareHouseId = 0;
                                tvSelectOutWarehouse.setText("");
                            }

                        }
                    });
                    builder.show();
                }

            }


        });


        // The clear icon for the order-number field is shown only while the field has text;
        // tapping the icon empties the field, and this watcher then hides the icon again.
        etDanhao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etDanhao.length() > 0) {
                    ivDelDanhao.setVisibility(View.VISIBLE);
                } else {
                    ivDelDanhao.setVisibility(View.GONE);
                }
            }
        });
        ivDelDanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etDanhao.setText("");
            }
        });

    }

    /**
     * Loads every merchant with its warehouses and keeps the entry that matches the logged-in
     * merchant, which the warehouse dialog reads.
     */
    private void initWareHorse() {
        mchId = LoginUtil.getMchId(this);

        Call<MchAndWarehouseListBean> call = loginApi.getMerchantAllWarehouseList();
        requestEnqueue(true, call, new ApiCallback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // A null body on a successful HTTP response would throw here, since the body is
                // read before any null check.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentBeanList = response.body().getContent();
                    // The loop scans from the end and stops at the first match, so if several
                    // entries share the merchant id, the one with the highest index wins.
                    for (int i = contentBeanList.size() - 1; i >= 0; i--) {
                        if (mchId == contentBeanList.get(i).getMerchantId()) {
                            contentBeanWarehouse = contentBeanList.get(i);
                            break;
                        }
                    }
                } else {
                    // On failure the server's message is shown when there is one, and otherwise a
                    // fixed warehouse error text.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_list_search);
        ButterKnife.bind(this);
        initBackBtn();

        // This order matters: initUI creates the API handles that initShopList and initWareHorse
        // use straight away.
        initUI();
        initShopList();
        initWareHorse();
    }


    @OnClick({2131233211, 2131233212, 2131232613, 2131233276, 2131231408, 2131232707, 2131231313, 2131233204,
            2131233205, 2131233149, 2131233190})
    public void onViewClicked(View view) {
        // One handler covers the shop popup, search, client lookup, both date pickers with their
        // clear icons, and reset.
        switch (view.getId()) {
            case R.id.tv_select_shop:
                showPopuWindow(tvSelectShop);
                break;
            case R.id.tv_search:
                // Search returns the selections as extras on a result Intent, marks the result OK
                // and closes this screen; the keyboard is hidden before the screen closes.
                Intent intent = new Intent();
                intent.putExtra("OutWarehouseId", wareHouseId);
                intent.putExtra("InMerchantId", tvSupplierId);
                intent.putExtra("ContractNo", etDanhao.getText().toString());
                intent.putExtra("ContractStatus", selectStatus);
                intent.putExtra("CreateUser", clientId);
                intent.putExtra("CreateBeginDate", beginCheckTime);
                intent.putExtra("CreateEndDate", endCheckTime);
                setResult(RESULT_OK, intent);
                DisplayUtils.hideKeyboard();
                finish();

                break;
            case R.id.tv_client_name:
                // The client list is fetched per merchant, so a shop must be chosen first; 0 means
                // none or the 全部 entry.
                if (tvSupplierId != 0) {
                    initClientNameData();
                } else {
                    showToast("请先选择申请店铺");
                }
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                // Clearing sets the begin time to an empty string, not null.
                beginCheckTime = "";
                ivDelStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_start_date:
                DatePickerDialog datePicker = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // The picker's month is zero-based, so one is added, and the month and day
                        // are padded to two digits: a month index of 2 becomes 03 and day 7
                        // becomes 07, joined with dashes after the year.
                        String year = i + "-";

                        if (i1 + 1 < 10) {
                            year += "0" + (i1 + 1) + "-";
                        } else {
                            year += (i1 + 1) + "-";
                        }
                        if (i2 < 10) {
                            year += "0" + i2;
                        } else {
                            year += i2;
                        }
                        tvStartDate.setText(year);
                        // The begin time gets a start-of-day suffix, so the whole chosen day falls
                        // inside the range.
                        beginCheckTime = year + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The maximum date is the current moment, so future days cannot be picked in
                // either picker.
                DatePicker dp = datePicker.getDatePicker();
                Date date = new Date();
                dp.setMaxDate(date.getTime());
                datePicker.show();
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                endCheckTime = "";
                ivDelEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_end_date:
                DatePickerDialog datePicker1 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String year = i + "-";

                        if (i1 + 1 < 10) {
                            year += "0" + (i1 + 1) + "-";
                        } else {
                            year += (i1 + 1) + "-";
                        }
                        if (i2 < 10) {
                            year += "0" + i2;
                        } else {
                            year += i2;
                        }
                        tvEndDate.setText(year);
                        // The end time gets an end-of-day suffix, so records from any time on the
                        // chosen day are included.
                        endCheckTime = year + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker dp1 = datePicker1.getDatePicker();
                Date date1 = new Date();
                dp1.setMaxDate(date1.getTime());
                datePicker1.show();
                break;
            // Reset returns every filter field to its empty or zero value and matches the labels
            // to it. The shop label goes back to 全部, in line with tvSupplierId being 0.
            case R.id.tv_reset:
                clientId = 0;
                selectStatus = "";
                tvSupplierId = 0;
                wareHouseId = 0;
                beginCheckTime = "";
                endCheckTime = "";
                tvSelectShop.setText("全部");
                etDanhao.setText("");
                tvSelectStatus.setText("全部");
                tvClientName.setText("");
                tvStartDate.setText("");
                tvEndDate.setText("");
                tvSelectOutWarehouse.setText("");
                ivDelDanhao.setVisibility(View.GONE);
                ivDelStartDate.setVisibility(View.GONE);
                ivDelEndDate.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Lists the shop names from shopList in order in a dropdown anchored under the given view; the
     * popup width is the anchor's width at first opening.
     */
    private void showPopuWindow(View tv) {
        View layout = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = layout.findViewById(R.id.listview_popuwindow);
        List<String> list = new ArrayList<>();

        // Names are copied in shopList order, so a row position can be used as a shopList index in
        // the click listener.
        for (int i = 0; i < shopList.size(); i++) {
            list.add(shopList.get(i).getName());
        }
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // The popup is built, sized and styled only on the first opening. Later openings reuse it
        // with the freshly filled list as its content.
        if (null == popupWindow) {
            popupWindow = new PopupWindow(layout, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // With more than five entries the height is capped at five rows: a row measured at 40
            // pixels gives 200, and the rest of the list scrolls.
            if (adapter.getCount() > 5) {
                //获取其中一个item进行测量
                View item = adapter.getView(0, null, listView);
                // Passing 0 for both specs measures the row unconstrained, which gives its natural
                // height.
                item.measure(0, 0);
                int totalHeight = item.getMeasuredHeight() * 5;
                // 更新popuwindow的高度
                popupWindow.setHeight(totalHeight);
            }

            // The outside-touch setting and the transparent background let a tap outside the popup
            // close it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(tv);
        } else {
            popupWindow.setContentView(layout);
            popupWindow.showAsDropDown(tv);
        }

        // The listener is attached to the newly built list each time the popup is opened.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes shopList directly, so the first row sets tvSupplierId to 0.
                tvSupplierId = shopList.get(position).getId();
                tvSelectShop.setText(shopList.get(position).getName());
                popupWindow.dismiss();
                // Clients belong to a merchant, so a new shop choice clears the client name and id
                // to keep them matched.
                tvClientName.setText("");
                clientId = 0;
            }
        });
    }
}
