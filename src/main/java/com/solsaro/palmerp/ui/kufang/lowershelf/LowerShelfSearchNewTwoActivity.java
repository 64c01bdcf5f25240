/*
 * Collects filter values for a stock-down-shelf query and starts the matching result screen. The
 * intent supplies a warehouse id, a query type and a JSON list of merchants, which fill a shop
 * dropdown. Choosing a shop enables the client and shelf fields, while choosing the blank "all"
 * row disables and clears them, so those two fields only ever go with a specific shop. A client
 * picked on the list screen returns through onActivityResult with request code 100. The search
 * button packs every filter into extras and opens one of two result activities, chosen by
 * QueryType.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps the current filters in fields, not in a saved-state bundle; the views show them and the
 * fields are what the search sends.
 */
public class LowerShelfSearchNewTwoActivity extends BaseActivity {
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
    @BindView(R.id.ll_client_name)
    LinearLayout llClientName;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.ll_fu_name)
    LinearLayout llFuName;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    /**
     * Client id returned by the client list screen; 0 means no client is chosen and is sent as
     * AssCompanyId unchanged.
     */
    private int assCompanyId = 0;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_fu_name_show)
    TextView tvFuNameShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;


    /**
     * Captured once when the activity is built, so both date pickers open on that day however long
     * the screen stays open.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Empty means no lower bound; otherwise "yyyy-MM-dd 00:00:00", set only by the start date
     * picker.
     */
    private String startTime = "";
    /**
     * Empty means no upper bound; otherwise the chosen day with time "23:59:59", so the end day is
     * included in full.
     */
    private String endTime = "";

    /**
     * Parsed from the "Merchants" extra; row i+1 of listSingle shows entry i, because row 0 is the
     * blank "all" entry.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    private long WarehouseId;
    private String QueryType;
    /**
     * 0 means all shops; the search then sends every merchant id instead of this one.
     */
    private long merchantId = 0;
    private long parentMerchantId = 0;


    /**
     * Clears the client and shelf filters. Both enable and disable call it, so any shop change
     * drops a client chosen for the shop before.
     */
    private void initShopRelation() {
        assCompanyId = 0;
        tvClientName.setText("");
        ivDelClient.setVisibility(View.GONE);
        edFu.setText("");
        ivDelFu.setVisibility(View.GONE);
    }

    /**
     * Reads the launch extras, sets up the clear-icon watchers and the shop dropdown, then starts
     * with shop-dependent fields disabled.
     */
    private void initUI() {
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        String MerchantsStr = getIntent().getStringExtra("Merchants");
        // With no merchant JSON the list stays empty: the dropdown shows only the "all" row and a
        // search with no shop sends an empty MerchantIds string.
        if (!TextUtils.isEmpty(MerchantsStr)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType();
            List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeanList = gson.fromJson(MerchantsStr, type);
            merchantListBeans.addAll(merchantListBeanList);
        }

        titleNameText.setText("备货下架查询");
        // Shows the shelf field's clear icon only while the field holds text, including text set
        // from code such as setText("").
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
        // Same rule as the shelf field, applied to the order number field and its clear icon.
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
                // Nulling the window makes showPopuWindowSingle build a new one each time, so its
                // width follows the anchor's current width and the list is rebuilt from the fresh
                // entries.
                popupWindowSingle = null;
                listSingle.clear();
                // first entry stands for "all shops"
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });

        // The screen opens with no shop chosen, so the client and shelf fields start disabled and
        // cleared.
        setViewEnableFalse();
    }

    /**
     * Greys out and disables the client and shelf inputs, then clears their values so no stale
     * client id or shelf text reaches the search.
     */
    private void setViewEnableFalse() {
        llClientName.setEnabled(false);
        llFuName.setEnabled(false);
        tvClientName.setEnabled(false);
        edFu.setEnabled(false);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvFuNameShow.setTextColor(getResources().getColor(R.color.color909090));
        initShopRelation();

    }

    /**
     * Enables the client and shelf inputs in normal text colour and clears them, since a client
     * from another shop would not match.
     */
    private void setViewEnableTrue() {
        llClientName.setEnabled(true);
        llFuName.setEnabled(true);
        tvClientName.setEnabled(true);
        edFu.setEnabled(true);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvFuNameShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one the client picker is started with; a cancelled pick or
        // missing data leaves the current client as it is.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            String name = data.getStringExtra("name");
            tvClientName.setText(name);
            // A result with no "id" extra sets the id to 0, the same as having no client.
            assCompanyId = data.getIntExtra("id", 0);
            // An empty name keeps the clear icon hidden even though the id was updated.
            if (!TextUtils.isEmpty(name)) {
                ivDelClient.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_search_two);
        // Binding must come before initUI, which uses the bound views; otherwise they would still
        // be null.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindowSingle;
    private int popuTagSingle = 0;
    private List<String> listSingle = new ArrayList<>();


    /**
     * Inflates a list inside a dropdown under the anchor view, flips the arrow icon while it is
     * open, and applies the picked row to the shop filter fields.
     */
    private void showPopuWindowSingle(View v) {

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = contentView.findViewById(R.id.listview_popuwindow);
        // The adapter keeps a reference to listSingle itself, so the rows shown are the entries
        // the click handler just filled.
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listviewPopuwindow.setAdapter(adapterSingle);

        if (null == popupWindowSingle) {// 新建PopupWindow
            // Width equals the anchor's width; the last argument makes the window focusable so it
            // takes touches first.
            popupWindowSingle = new PopupWindow(contentView, v.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);

            // 设置popuwindow背景后点击外部才会消失
            ColorDrawable dw = new ColorDrawable(0);
            // A transparent background is set so that outside touches can close the window.
            popupWindowSingle.setBackgroundDrawable(dw);
            popupWindowSingle.showAsDropDown(v);


        } else {
            popupWindowSingle.showAsDropDown(v);
        }
        // Shows the expanded arrow; the dismiss listener below switches it back to the collapsed
        // arrow however the window closes.
        ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);

        listviewPopuwindow
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Row 0 is the blank "all" entry: both merchant ids go back to 0 and the
                        // shop-dependent fields are disabled.
                        if (position == 0) {
                            tvSelectShop.setText("全部");
                            merchantId = 0;
                            parentMerchantId = 0;
                            setViewEnableFalse();
                        } else {
                            tvSelectShop.setText(listSingle.get(position));
                            // Rows are one ahead of merchantListBeans because of the blank row,
                            // e.g. row 3 reads merchant index 2.
                            merchantId = merchantListBeans.get(position - 1).getMerchantId();
                            parentMerchantId = merchantListBeans.get(position - 1).getParentMerchantId();
                            // Enabling also clears any client and shelf value, so picking the same
                            // shop again still resets them.
                            setViewEnableTrue();
                        }
                        // Closing here also triggers the dismiss listener, which restores the
                        // collapsed arrow.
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
     * Backs the shop dropdown with plain strings; a row's text is the merchant name at the same
     * index, blank for row 0.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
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

        /**
         * Inflates a row for each call and sets only the name text; the blank first entry shows as
         * an empty-text row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View contentView = LayoutInflater.from(context).inflate(
                    R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = contentView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = contentView.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position));

            return contentView;
        }
    }

    /**
     * One handler for all bound taps, told apart by view id; the shop dropdown has its own
     * listener set in initUI.
     */
    @OnClick({R.id.tv_client_name, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_reset, R.id.tv_search, R.id.iv_del_order_num, R.id.iv_del_client, R.id.iv_del_start_date, R.id.iv_del_end_date, R.id.iv_del_fu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name: {
                // Passes the chosen shop's merchantId, which is 0 when all shops are selected,
                // together with the warehouse and query type.
                Intent intent = new Intent(this, LowerShelfClientListActivity.class);
                intent.putExtra("mchId", merchantId);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("QueryType", QueryType);
                // Code 100 is the one onActivityResult checks before reading the chosen client.
                startActivityForResult(intent, 100);
            }
            break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                assCompanyId = 0;
                break;
            case R.id.tv_start_date: {
                // Opens on the day held in c; the listener writes the shown date and the
                // start-of-day start time.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        LowerShelfSearchNewTwoActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so the third month arrives as 2, becomes 3
                        // and is padded to "03"; day 7 becomes "07", giving "yyyy-03-07".
                        month++;
                        String strMonth="";
                        if (month < 10) {
                            strMonth="0" + month;

                        } else {
                            strMonth=month+"";
                        }
                        String strDay="";

                        if (dayOfMonth < 10) {
                            strDay="0" + dayOfMonth;
                        } else {
                            strDay=dayOfMonth+"";
                        }
                        String date = year + "-" + strMonth + "-" + strDay;
                        tvStartDate.setText(date);
                        // Start of the chosen day, so every record on that day is included.
                        startTime=date+" "+"00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                final DatePicker datePicker = datePickerDialog.getDatePicker();

                // Days after today cannot be picked; nothing checks that the start date comes
                // before the end date.
                datePicker.setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
            break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_end_date: {
                // Same date formatting as the start picker, but it fills the end date view and
                // endTime.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        LowerShelfSearchNewTwoActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        month++;
                        String strMonth="";
                        if (month < 10) {
                            strMonth="0" + month;

                        } else {
                            strMonth=month+"";
                        }
                        String strDay="";

                        if (dayOfMonth < 10) {
                            strDay="0" + dayOfMonth;
                        } else {
                            strDay=dayOfMonth+"";
                        }
                        String date = year + "-" + strMonth + "-" + strDay;
                        tvEndDate.setText(date);
                        // The end bound is the last second of the chosen day, so that day is
                        // included in the range.
                        endTime = date + " " + "23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));
                final DatePicker datePicker = datePickerDialog.getDatePicker();
                // Same limit as the start picker: the end date cannot be later than today.
                datePicker.setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
            break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            // Clears every filter and sets the shop back to the "all" label, the same state as
            // choosing row 0 in the dropdown.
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
                // Also runs initShopRelation, which clears the client and shelf fields a second
                // time; that is harmless.
                setViewEnableFalse();
                break;
            case R.id.tv_search:
                // QueryType picks the result screen: "0" opens LowerShelfResultNewActivity and "1"
                // opens LowerShelfResultNewEdActivity; any other value starts nothing.
                if (TextUtils.equals(QueryType, "0")) {
                    Intent intent = new Intent(this, LowerShelfResultNewActivity.class);
                    intent.putExtra("WarehouseId", WarehouseId);
                    intent.putExtra("QueryType", QueryType);
                    intent.putExtra("startDate", startTime);
                    // The end time is sent under the key "sendDate", which the result screen must
                    // read under that name.
                    intent.putExtra("sendDate", endTime);
                    intent.putExtra("AssCompanyId", assCompanyId);

                    // An empty shelf field is sent as 0; otherwise the text is parsed as an int.
                    String deliveryShelfId = edFu.getText().toString();
                    if (TextUtils.isEmpty(deliveryShelfId)) {
                        intent.putExtra("DeliveryShelfId", 0);
                    } else {
                        try {
                            intent.putExtra("DeliveryShelfId", Integer.parseInt(deliveryShelfId));
                        } catch (NumberFormatException e) {
                            edFu.setError("请输入有效数字");
                            return;
                        }
                    }
                    // no shop selected: pass all merchant ids, comma separated
                    String mchIds = "";
                    // With no shop chosen the ids are joined, e.g. merchants 12 and 34 give
                    // "12,34," which is trimmed to "12,34"; an empty list stays "".
                    if (merchantId == 0) {
                        for (int i = 0; i < merchantListBeans.size(); i++) {
                            mchIds += (merchantListBeans.get(i).getMerchantId() + ",");
                        }
                        if (mchIds.length() != 0) {
                            mchIds = mchIds.substring(0, mchIds.length() - 1);
                        }
                    } else {
                        mchIds = String.valueOf(merchantId);
                    }
                    intent.putExtra("MerchantIds", mchIds);
                    String orderNum = edOrderNum.getText().toString().trim();
                    // The order number is trimmed before sending, so spaces alone become an empty
                    // filter.
                    intent.putExtra("BusinessNo", orderNum);
                    startActivity(intent);

                } else if (TextUtils.equals(QueryType, "1")) {
                    // Builds the same extras as the "0" branch; only the target activity differs.
                    Intent intent = new Intent(this, LowerShelfResultNewEdActivity.class);
                    intent.putExtra("WarehouseId", WarehouseId);
                    intent.putExtra("QueryType", QueryType);
                    intent.putExtra("startDate", startTime);
                    intent.putExtra("sendDate", endTime);
                    intent.putExtra("AssCompanyId", assCompanyId);

                    String deliveryShelfId = edFu.getText().toString();
                    if (TextUtils.isEmpty(deliveryShelfId)) {
                        intent.putExtra("DeliveryShelfId", 0);
                    } else {
                        try {
                            intent.putExtra("DeliveryShelfId", Integer.parseInt(deliveryShelfId));
                        } catch (NumberFormatException e) {
                            edFu.setError("请输入有效数字");
                            return;
                        }
                    }
                    // no shop selected: pass all merchant ids, comma separated
                    String mchIds = "";
                    // Same joining as above: all merchant ids, comma separated, when merchantId is
                    // 0, else the single chosen id.
                    if (merchantId == 0) {
                        for (int i = 0; i < merchantListBeans.size(); i++) {
                            mchIds += (merchantListBeans.get(i).getMerchantId() + ",");
                        }
                        if (mchIds.length() != 0) {
                            mchIds = mchIds.substring(0, mchIds.length() - 1);
                        }
                    } else {
                        mchIds = String.valueOf(merchantId);
                    }
                    intent.putExtra("MerchantIds", mchIds);
                    String orderNum = edOrderNum.getText().toString().trim();
                    intent.putExtra("BusinessNo", orderNum);
                    startActivity(intent);

                }
                break;
            // Clearing the text also fires the watcher, which hides the icon as well; hiding it
            // here first gives the same end state.
            case R.id.iv_del_order_num:
                ivDelOrderNum.setVisibility(View.GONE);
                edOrderNum.setText("");
                break;
            // Clears only the shelf text; the field stays enabled while a shop remains chosen.
            case R.id.iv_del_fu:
                ivDelFu.setVisibility(View.GONE);
                edFu.setText("");
        }
    }


}
