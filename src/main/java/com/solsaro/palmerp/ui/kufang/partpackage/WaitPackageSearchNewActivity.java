/*
 * Collects filters for a query (warehouse, shop, off-shelf date range, client, shelf number,
 * business number) and starts WaitPackageResultActivity with them as Intent extras. onCreate binds
 * the views and then calls initUI, which reads the warehouse id and a JSON merchant list from the
 * launching Intent. A popup picks one merchant or all of them. Picking a merchant enables the
 * client and shelf fields, and picking all disables them; both clear those fields. The client is
 * chosen in ClientListActivity under request code 100, and onActivityResult reads it back. Reset
 * returns every field to its starting state.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WaitPackageSearchNewActivity extends BaseActivity {

    /**
     * Id of the client returned by ClientListActivity; 0 means no client filter and is still sent
     * as AssCompanyId.
     */
    private int assCompanyId = 0;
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
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.rl_client_name)
    LinearLayout rlClientName;
    @BindView(R.id.tv_fu_show)
    TextView tvFuShow;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.rl_fu)
    LinearLayout rlFu;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Captured once when the activity is created, so both date dialogs open on that day rather
     * than on a date picked earlier.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Empty string means no bound; otherwise holds "yyyy-MM-dd" plus a time of day set by the date
     * dialogs.
     */
    private String startTime = "", endTime = "";

    /**
     * Filled from the Merchants extra; entry i here is row i + 1 in the shop popup, because row 0
     * is a blank entry.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    /**
     * WarehouseId comes from the Intent (0 if absent); merchantId and parentMerchantId stay 0
     * while all shops are selected.
     */
    private long WarehouseId, merchantId = 0, parentMerchantId = 0;
    private String QueryType;

    //保存仓库下的所有商家主标题集合
    private List<String> listSingle = new ArrayList<>();
    /**
     * Recreated by every showPopuWindowSingle call over the current listSingle.
     */
    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindowSingle;
    private int popuTagSingle = 0;


    /**
     * Clears the client and shelf filters; both enable toggles call it, so switching shops always
     * drops a client chosen under the previous shop.
     */
    private void initShopRelation() {
        assCompanyId = 0;
        tvClientName.setText("");
        ivDelClient.setVisibility(View.GONE);
        edFu.setText("");
        ivDelFu.setVisibility(View.GONE);
    }

    /**
     * The Merchants extra is a JSON array that Gson parses into merchant beans; if it is absent or
     * empty the list stays empty and the popup shows only the blank row.
     */
    private void initUI() {
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        String merchants = getIntent().getStringExtra("Merchants");
        if (!TextUtils.isEmpty(merchants)) {
            merchantListBeans.addAll((List<WarehouseShopListVO.ContentBean.MerchantListBean>) new Gson().fromJson(merchants, new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType()));
        }
        titleNameText.setText("待打包查询");

        // Shows the shelf field's delete icon only while the field has text.
        edFu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelFu.setVisibility(View.GONE);
                } else {
                    ivDelFu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same rule for the business-number field and its delete icon.
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                // Nulling the window forces showPopuWindowSingle to build a new PopupWindow around
                // the freshly inflated list instead of reusing the old one.
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });
        // Runs at startup so the client and shelf fields stay disabled and grey until a specific
        // shop is chosen.
        setViewEnableFalse();
    }

    /**
     * Disables the client and shelf rows, greys their labels and clears their values; used for the
     * all-shops state.
     */
    private void setViewEnableFalse() {
        rlClientName.setEnabled(false);
        rlFu.setEnabled(false);
        tvClientName.setEnabled(false);
        edFu.setEnabled(false);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvFuShow.setTextColor(getResources().getColor(R.color.color909090));
        initShopRelation();
    }

    /**
     * Enables the client and shelf rows with dark labels, but still clears their values so nothing
     * carries over from another shop.
     */
    private void setViewEnableTrue() {
        rlClientName.setEnabled(true);
        rlFu.setEnabled(true);
        tvClientName.setEnabled(true);
        edFu.setEnabled(true);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvFuShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();
    }

    /**
     * Builds the shop list popup under the anchor view, with the same width as the anchor; row
     * clicks update the shop filter and close the popup.
     */
    private void showPopuWindowSingle(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewPop = (ListView) popView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listViewPop.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // Focusable window with outside touch enabled; the transparent background drawable is
            // set so that touching outside and pressing back dismiss it.
            popupWindowSingle = new PopupWindow(popView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            ColorDrawable dw = new ColorDrawable(0x00000000);
            popupWindowSingle.setBackgroundDrawable(dw);
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // The arrow icon shows the open state while the popup is visible and goes back in the
        // dismiss listener.
        ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);
        listViewPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the blank entry and means all shops; row n maps to
                // merchantListBeans.get(n - 1), so tapping the third row (position 2) takes the
                // ids of merchantListBeans.get(1).
                if (position == 0) {
                    // The label "全部" is the same one tv_reset writes, so a reset and a row-0 pick
                    // look the same.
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
     * Adapter over plain strings for the shop popup. getItem and getItemId both return the
     * position, and getView inflates a new row on every call without reusing convertView.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;


        public LitviewAdapterSingle(Context ctx, List<String> list) {
            this.context = ctx;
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
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = (TextView) view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = (ImageView) view.findViewById(R.id.iv_select);
            // The list is the shared listSingle, so the rows show whatever the last shop click put
            // in it.
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }

    /**
     * Handles only RESULT_OK for request code 100, which tv_client_name starts; the Serializable
     * "client" is read from the "bundle" extra and fills both the name and assCompanyId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (intent != null) {
                    Bundle bundle = intent.getBundleExtra("bundle");
                    ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvClientName.setText(clientBean.getAssCompanyName());
                    ivDelClient.setVisibility(View.VISIBLE);
                    assCompanyId = clientBean.getAssCompanyId();
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_package_search_new);
        ButterKnife.bind(this);

        initBackBtn();

        initUI();

    }

    /**
     * One handler for the date, client, clear, reset and search controls; the shop field uses its
     * own listener set in initUI.
     */
    @OnClick({R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date, R.id.iv_del_end_date, R.id.tv_client_name, R.id.iv_del_client, R.id.iv_del_fu, R.id.iv_del_order_num, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        DatePickerDialog dialog;
        DatePicker datePicker;
        switch (view.getId()) {
            case R.id.tv_start_date:
                dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The DatePicker month is zero-based, so 1 is added before zero-padding.
                        // For example, month index 2 and day 5 become "03" and "05".
                        monthOfYear = monthOfYear + 1;
                        String time = year + "-" +
                                (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear) + "-"
                                + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvStartDate.setText(time);
                        // The start of the range is midnight of the chosen day; the end dialog
                        // appends 23:59:59, so both chosen days fall inside the range.
                        startTime = time + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker = dialog.getDatePicker();
                Date date = new Date();
                // Days after the current one cannot be picked.
                datePicker.setMaxDate(date.getTime());
                dialog.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Clearing a date empties both the label and the value that is sent, so the search
                // has no bound on that side.
                startTime = "";
                break;

            case R.id.tv_end_date:
                dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        monthOfYear = monthOfYear + 1;
                        String time = year + "-" +
                                (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear) + "-"
                                + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvEndDate.setText(time);
                        endTime = time + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker = dialog.getDatePicker();
                Date date1 = new Date();
                datePicker.setMaxDate(date1.getTime());
                dialog.show();
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;

            case R.id.tv_client_name:
                // Passes the selected merchant and its parent merchant so the client list is
                // limited to that shop; this field can only be tapped while a shop is selected.
                Intent it = new Intent(WaitPackageSearchNewActivity.this, ClientListActivity.class);
                it.putExtra("SearchType", "1");
                it.putExtra("ChainFuncType", 1);
                it.putExtra("ParentMerchantId", parentMerchantId);
                it.putExtra("MerchantId", merchantId);
                // Request code 100 must match the check in onActivityResult, or the chosen client
                // is ignored.
                startActivityForResult(it, 100);
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;
            case R.id.iv_del_fu:
                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");
                break;
            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;

            // Clears every filter, shows all shops again and disables the shop-dependent fields;
            // the merchant list from the Intent is kept.
            case R.id.tv_reset:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;

                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");

                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");

                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";

                tvSelectShop.setText("全部");
                merchantId = 0;
                parentMerchantId = 0;

                // Called after the shop fields are reset; it clears the client and shelf a second
                // time, which has no further effect.
                setViewEnableFalse();

                break;

            // Sends every filter as an extra; an empty string or 0 stands for "no filter" in each
            // one.
            case R.id.tv_search:
                Intent itSearch = new Intent(WaitPackageSearchNewActivity.this, WaitPackageResultActivity.class);
                itSearch.putExtra("WarehouseId", WarehouseId);
                itSearch.putExtra("OffShelfStartTime", startTime);
                itSearch.putExtra("OffShelfEndTime", endTime);

                itSearch.putExtra("AssCompanyId", assCompanyId);

                // An empty shelf field sends 0; any other text is converted with Integer.parseInt
                // and sent as an int.
                String fushelfStr = edFu.getText().toString();
                if (TextUtils.isEmpty(fushelfStr)) {
                    itSearch.putExtra("DeliveryShelfId", 0);
                } else {
                    try {
                        itSearch.putExtra("DeliveryShelfId", Integer.parseInt(fushelfStr));
                    } catch (NumberFormatException e) {
                        edFu.setError("请输入有效数字");
                        return;
                    }
                }

                // The business number is trimmed before sending, so text that is only spaces
                // becomes an empty string.
                itSearch.putExtra("BusinessNo", edOrderNum.getText().toString().trim());

                // no shop selected: pass all merchant ids, comma separated
                String merchantIds = "";
                // With a shop chosen, only its id is sent. Otherwise every merchant id is joined
                // with a trailing comma, which is then removed; for example, ids 7 and 9 give
                // "7,9,", and then "7,9". With no merchants the value stays "".
                if (merchantId != 0) {
                    merchantIds = String.valueOf(merchantId);
                } else {
                    for (int i = 0; i < merchantListBeans.size(); i++) {
                        merchantIds = merchantIds + merchantListBeans.get(i).getMerchantId() + ",";
                    }
                    if (merchantIds.length() != 0) {
                        merchantIds = merchantIds.substring(0, merchantIds.length() - 1);
                    }
                }

                itSearch.putExtra("MerchantIds", merchantIds);
                startActivity(itSearch);
                break;
            default:
                break;
        }
    }
}
