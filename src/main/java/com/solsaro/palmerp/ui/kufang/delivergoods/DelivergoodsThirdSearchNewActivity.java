/*
 * Collects filters for a shipment search and hands them to DelivergoodsThirdResultActivity as
 * intent extras. The business number is typed in. The shop comes from a popup list built from the
 * merchants passed in by the caller. Client, logistics and claim user come back from child screens
 * through onActivityResult, and dates come from date pickers. Selected IDs and time strings live
 * in fields, with 0 or "" meaning no filter. Client and logistics stay disabled until a specific
 * shop is chosen, and any change of shop clears them, because those child screens are opened with
 * the chosen shop's IDs.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsThirdSearchNewActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.rl_client_name)
    LinearLayout rlClientName;
    @BindView(R.id.tv_logistics_show)
    TextView tvLogisticsShow;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;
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
    @BindView(R.id.tv_claim_name)
    TextView tvClaimName;
    @BindView(R.id.iv_del_claim)
    ImageView ivDelClaim;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;

    private UserApi loginApi;
    /**
     * Read from the launching intent (0 when absent) and only passed through unchanged to the
     * result screen.
     */
    private long WarehouseId;
    /**
     * Read from the launching intent and forwarded as-is; it is null when the caller sets no such
     * extra.
     */
    private String DistributionType;
    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindowSingle;
    /**
     * Captured once when the activity is created, so both date pickers open on this day rather
     * than on the day of the tap.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Empty means no lower bound; otherwise the picked day with 00:00:00 appended, so the whole
     * first day is included.
     */
    private String startTime = "";
    /**
     * Empty means no upper bound; otherwise the picked day with 23:59:59 appended, so the whole
     * last day is included.
     */
    private String endTime = "";

    /**
     * 0 means no client filter; set from the client picker result and reset whenever the shop
     * changes.
     */
    private int assCompanyId = 0;
    /**
     * 0 means no logistics filter; it is also the value used when the picker returns no id.
     */
    private int logisticsId = 0;
    /**
     * Set from the claim-user picker result; it starts at 0 and is set back to 0 by clearView
     * and by the claim clear icon.
     */
    private int claimUserId;

    /**
     * Filled only by initData, which appends the warehouse lists of every returned entry.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();
    /**
     * Merchants decoded from the "Merchants" extra; the entry at index i here appears as row i + 1
     * of the shop popup.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();

    private int popuTagSingle = 0;
    /**
     * Rows of the shop popup: a blank first row standing for all shops, then one merchant name per
     * entry of merchantListBeans.
     */
    private List<String> listSingle = new ArrayList<>();
    /**
     * 0 means all shops; otherwise the chosen merchant's ID, which replaces the full merchant list
     * when the search is sent.
     */
    private long merchantId = 0;
    /**
     * Parent ID of the chosen merchant, 0 when all shops are selected; sent along to the client
     * and logistics pickers.
     */
    private long parentMerchantId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_third_search_new);
        // Binding must happen before initUI, which reads and configures the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        loginApi = initApi(UserApi.class);
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        String Merchants = getIntent().getStringExtra("Merchants");
        // Merchants is a JSON array of merchant beans; a missing or empty extra leaves the list
        // empty, so the popup then offers only the blank all-shops row.
        if (!TextUtils.isEmpty(Merchants)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType();
            List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBean = gson.fromJson(Merchants, type);
            merchantListBeans.addAll(merchantListBean);
        }
        DistributionType = getIntent().getStringExtra("DistributionType");
        titleNameText.setText("发货查询");

        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the old window forces showPopuWindowSingle to build a new one around
                // the freshly inflated list; reusing the old window would show its earlier list,
                // which lacks the new adapter and click listener.
                popupWindowSingle = null;
                listSingle.clear();
                // The list is rebuilt on every tap; the leading "" keeps row 0 as the all-shops
                // choice and shifts each merchant down by one.
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }

                showPopuWindowSingle(tvSelectShop);
            }
        });
        // The form starts in the all-shops state, so client and logistics begin disabled and
        // empty.
        setViewEnableFalse();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Client picker: the chosen client arrives as a Serializable under "client" inside
                // the "bundle" extra.
                case 100:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvClientName.setText(client.getAssCompanyName());
                        ivDelClient.setVisibility(View.VISIBLE);
                        assCompanyId = client.getAssCompanyId();
                    }
                    break;

                // Logistics picker: the name is shown even when empty and the ID defaults to 0;
                // the clear icon appears only for a non-empty name.
                case 101:
                    if (data == null) {
                        return;
                    }
                    String name = data.getStringExtra("name");
                    tvLogistics.setText(name);
                    logisticsId = data.getIntExtra("id", 0);
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    ivDelLogistics.setVisibility(View.VISIBLE);
                    break;

                // Claim-user picker; the ID defaults to 0 if the result carries none.
                case 104:
                    if (resultCode != RESULT_OK) {//是否选择，没选择就不会继续
                        return;
                    }
                    if (data == null) {
                        return;
                    }
                    String claimUserName = data.getStringExtra("name");
                    tvClaimName.setText(claimUserName);
                    claimUserId = data.getIntExtra("id", 0);
                    ivDelClaim.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * A single handler serves all clear icons, picker fields, reset and search, and dispatches on
     * the view ID.
     */
    @OnClick({R.id.tv_reset, R.id.tv_search, R.id.iv_del_order_num, R.id.iv_del_client, R.id.iv_del_logistics,
            R.id.iv_del_start_date, R.id.iv_del_end_date, R.id.iv_del_claim,
            R.id.tv_client_name, R.id.tv_logistics, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_claim_name})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;

            case R.id.iv_del_logistics:
                ivDelLogistics.setVisibility(View.GONE);
                tvLogistics.setText("");
                logisticsId = 0;
                break;

            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;

            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;

            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;

            // Type "15" is passed to the user list as given; the pick comes back with request code
            // 104.
            case R.id.tv_claim_name:
                intent = new Intent(DelivergoodsThirdSearchNewActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "15");
                startActivityForResult(intent, 104);
                break;

            case R.id.iv_del_claim:
                tvClaimName.setText("");
                ivDelClaim.setVisibility(View.GONE);
                claimUserId = 0;
                break;

            // Reached only after a shop is chosen, because the field is disabled in the all-shops
            // state; the shop IDs scope the client list.
            case R.id.tv_client_name:
                intent = new Intent(DelivergoodsThirdSearchNewActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("ChainFuncType", 1);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("MerchantId", merchantId);
                startActivityForResult(intent, 100);
                break;

            // Gated the same way as the client field; the pick comes back with request code 101.
            case R.id.tv_logistics:
                intent = new Intent(DelivergoodsThirdSearchNewActivity.this, DelivergoodsLogicListActivity.class);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("MerchantId", merchantId);
                startActivityForResult(intent, 101);
                break;

            case R.id.tv_start_date://起
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Builds yyyy-MM-dd with zero padding; DatePicker months are
                                // zero-based, so month 2 and day 5 give "-03-05".
                                String msg = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) +
                                        "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                                tvStartDate.setText(msg);
                                startTime = msg + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                // Dates after today cannot be picked.
                datePickerDialog1.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog1.show();
                break;

            case R.id.tv_end_date://止
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String msg = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) +
                                        "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                                tvEndDate.setText(msg);
                                endTime = msg + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                datePickerDialog2.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog2.show();
                break;

            // Returns every filter to its default.
            case R.id.tv_reset:
                clearView();
                break;

            case R.id.tv_search:
                Intent intentResult = new Intent(DelivergoodsThirdSearchNewActivity.this,
                        DelivergoodsThirdResultActivity.class);
                intentResult.putExtra("WarehouseId", WarehouseId);
                intentResult.putExtra("DistributionType", DistributionType);//配货类型
                intentResult.putExtra("SendStartTime", startTime);//起时间
                intentResult.putExtra("SendEndTime", endTime);//止时间
                intentResult.putExtra("AssCompanyId", assCompanyId);//客户ID
                // Surrounding spaces are trimmed; an empty field is sent as "".
                intentResult.putExtra("BusinessNo", edOrderNum.getText().toString().trim());//业务单号
                intentResult.putExtra("LogisticsId", logisticsId);//物流
                intentResult.putExtra("ClaimUser", claimUserId);
                // A single chosen shop sends only its ID. For all shops, every passed-in merchant
                // ID is joined with commas, so IDs 5 and 9 build "5,9," and the trailing comma is
                // cut to give "5,9". With no merchants the string stays "" and the cut is skipped,
                // which avoids substring(0, -1).
                String MerchantIds = "";
                if (merchantId != 0) {
                    MerchantIds = String.valueOf(merchantId);
                } else {
                    for (int i = 0; i < merchantListBeans.size(); i++) {
                        MerchantIds += merchantListBeans.get(i).getMerchantId() + ",";
                    }
                    if (MerchantIds.length() != 0) {
                        MerchantIds = MerchantIds.substring(0, MerchantIds.length() - 1);
                    }
                }
                intentResult.putExtra("MerchantIds", MerchantIds);
                startActivity(intentResult);
                break;
        }
    }


    /**
     * Requests the user's warehouses with MerchantId 0 and WarehouseType "1".
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", 0);
        map.put("WarehouseType", "1");
        requestEnqueue(true,
                loginApi.getUserAllWarehouseList(RequestBodies.toJsonBody(map)),
                new ApiCallback<MchAndWarehouseListBean>() {
                    @Override
                    public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                        // When response.isSuccessful() holds and the status is "1", each content entry's
                        // warehouse list is appended to houseList, which is not cleared first.
                        // Otherwise a toast shows the returned message, or a fixed text when
                        // response.body() is null.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<MchAndWarehouseListBean.ContentBean> content = response.body().getContent();
                            for (int i = 0; i < content.size(); i++) {

                                houseList.addAll(content.get(i).getWarehouseList());
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            } else {
                                showToast("仓库获取失败", false);
                            }
                        }
                    }
                });
    }


    /**
     * Sets every filter back to its empty value and the shop back to "全部", then disables client
     * and logistics through setViewEnableFalse.
     */
    private void clearView() {
        ivDelOrderNum.setVisibility(View.GONE);
        edOrderNum.setText("");
        ivDelClient.setVisibility(View.GONE);
        tvClientName.setText("");
        assCompanyId = 0;
        ivDelLogistics.setVisibility(View.GONE);
        tvLogistics.setText("");
        logisticsId = 0;

        tvStartDate.setText("");
        ivDelStartDate.setVisibility(View.GONE);
        startTime = "";
        tvEndDate.setText("");
        ivDelEndDate.setVisibility(View.GONE);
        endTime = "";
        tvClaimName.setText("");
        ivDelClaim.setVisibility(View.GONE);
        claimUserId = 0;
        tvSelectShop.setText("全部");
        merchantId = 0;
        parentMerchantId = 0;
        setViewEnableFalse();

    }

    /**
     * Clears the client and logistics picks. Both depend on the chosen shop, so both enable and
     * disable paths run this on every shop change.
     */
    private void initShopRelation() {
        assCompanyId = 0;
        tvClientName.setText("");
        ivDelClient.setVisibility(View.GONE);

        ivDelLogistics.setVisibility(View.GONE);
        tvLogistics.setText("");
        logisticsId = 0;
    }

    /**
     * All-shops state. Disabled views do not fire their click listeners, so the client and
     * logistics pickers cannot open, and their labels are greyed.
     */
    private void setViewEnableFalse() {
        rlClientName.setEnabled(false);
        rlLogistics.setEnabled(false);
        tvClientName.setEnabled(false);
        tvLogistics.setEnabled(false);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvLogisticsShow.setTextColor(getResources().getColor(R.color.color909090));
        initShopRelation();
    }

    /**
     * Specific-shop state. Earlier client and logistics picks are still cleared, since they were
     * made for the previous shop.
     */
    private void setViewEnableTrue() {
        rlClientName.setEnabled(true);
        rlLogistics.setEnabled(true);
        tvClientName.setEnabled(true);
        tvLogistics.setEnabled(true);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvLogisticsShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();

    }

    /*店铺popuwindow  */
    private void showPopuWindowSingle(View view) {
        // Shows the shop rows as a dropdown anchored under view, using a newly inflated list each
        // time.
        View contentView = LayoutInflater.from(
                DelivergoodsThirdSearchNewActivity.this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(DelivergoodsThirdSearchNewActivity.this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // The width matches the anchor, and the third argument makes the window focusable;
            // with outside touch on and a background drawable set, a tap outside dismisses it.
            popupWindowSingle = new PopupWindow(contentView,
                    view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // ivDelSelectShop shows bt_icon_zhankai while the popup is open, and the dismiss listener
        // puts bt_icon_xiala back.
        ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);
        // 下拉监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the blank all-shops row; row p > 0 maps to merchant p - 1, so row 2
                // selects the merchant at index 1.
                if (position == 0) {
                    tvSelectShop.setText("全部");
                    merchantId = 0;
                    parentMerchantId = 0;
                    setViewEnableFalse();
                } else {
                    tvSelectShop.setText(listSingle.get(position));
                    merchantId = merchantListBeans.get(position - 1).getMerchantId();
                    parentMerchantId = merchantListBeans.get(position - 1).getParentMerchantId();
                    setViewEnableTrue();
                }
                // Dismissing also fires the listener below, which swaps the icon back.
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ivDelSelectShop.setImageResource(R.mipmap.bt_icon_xiala);
            }
        });
    }

    /**
     * 适配器
     *
     */
    class LitviewAdapterSingle extends BaseAdapter {

        /**
         * Holds the list reference passed in, so it renders whatever listSingle contains when rows
         * are drawn.
         */
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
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
            // Returns the position, not the row text; the click handler reads listSingle directly
            // instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call; only the name text is set, and iv_select is
            // left as the layout defines it.
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouse = (TextView) view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = (ImageView) view.findViewById(R.id.iv_select);
            tvWareHouse.setText(list.get(position));
            return view;
        }

    }
}
