/*
 * Builds a search form for goods-check records and hands the chosen filters to a results screen.
 * initUI reads a warehouse id, a JSON list of merchants, a query type and a tab position from the
 * launching Intent. The query type sets the title, the date label, whether the prepare-status row
 * shows, and which result activity tv_search opens. Picking one shop in the single-select popup
 * enables the client and shelf fields, while the blank first row ("全部") disables and clears them.
 * The client is picked in QualityClientListActivity and comes back through onActivityResult with
 * request code 100; every filter is held in fields that reset and search read and write.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 待点货/已点货查询
 */

public class SpotgoodsSearchNewActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    @BindView(R.id.tv_date_name)
    TextView tvDateName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.rl_prepare_status_layout)
    RelativeLayout rlPrepareStatusLayout;
    @BindView(R.id.tv_prepare_status)
    TextView tvPrepareStatus;
    @BindView(R.id.iv_del_prepare_status)
    ImageView ivDelPrepareStatus;
    @BindView(R.id.rl_fuhuowei)
    RelativeLayout rlFuhuowei;
    @BindView(R.id.rl_client_name)
    RelativeLayout rlClientName;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_fu_show)
    TextView tvFuShow;
    /**
     * Captured once when the activity is created, so both date pickers open on that day rather
     * than on the last picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Empty until a start date is picked, then "yyyy-MM-dd 00:00:00"; sent as DeliveryStartTime
     * and emptied again by the delete icon or reset.
     */
    private String startTime = "";
    /**
     * Empty or "yyyy-MM-dd 23:59:59", so a one-day range covers the whole of that day; sent as
     * DeliveryEndTime.
     */
    private String endTime = "";
    /**
     * Client id returned by the client list screen; 0 means no client filter and is what reset and
     * initShopRelation write back.
     */
    private int clientId = 0;
    private long WarehouseId = 0;
    private int mchId = 0;
    /**
     * "0" selects the pending-check form and results; any other value selects the checked form and
     * results.
     */
    private String QueryType = "";
    /**
     * Tab index from the caller: 0 shows the shelf row, 1 hides it, and it is forwarded unchanged
     * to the result screen.
     */
    private int position = 0;
    /**
     * Row index chosen in the prepare-status popup, so the order of the list built in
     * onViewClicked defines the codes: 0 全部, 1 未备, 2 部分备货, 3 已备.
     */
    private int prepareStatus = 0;
    /**
     * Merchants decoded from the Merchants extra; row i of listSingle maps to index i - 1 here
     * because row 0 is a blank entry.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    /**
     * 0 means all shops are searched, in which case tv_search sends every merchant id instead of
     * this one.
     */
    private long merchantId = 0;
    private long parentMerchantId = 0;

    /**
     * Clears the client and shelf filters; both enable methods call it, so a client or shelf
     * entered under one shop never carries over to another. Setting edFu to "" also runs its
     * TextWatcher, which hides ivDelFu.
     */
    private void initShopRelation() {
        tvClientName.setText("");
        clientId = 0;
        ivDelClient.setVisibility(View.GONE);
        edFu.setText("");
    }

    private void initUI() {
        // Defaults to 0 when the extra is absent; passed on to both the client list and the result
        // screen.
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        String Merchants = getIntent().getStringExtra("Merchants");
        // Gson decodes only a non-empty string; otherwise the list stays empty, the shop popup
        // holds just the blank row, and search sends an empty MerchantIds.
        if (!TextUtils.isEmpty(Merchants)) {
            Gson gson = new Gson();
            List<WarehouseShopListVO.ContentBean.MerchantListBean> lists = gson.fromJson(Merchants, new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType());
            merchantListBeans.addAll(lists);
        }
        QueryType = getIntent().getStringExtra("QueryType");
        position = getIntent().getIntExtra("position", 0);
        // Both branches treat position the same way; a position other than 0 or 1 leaves the shelf
        // row at its layout default.
        if (QueryType.equals("0")) {
            titleNameText.setText("待点货查询");
            tvDateName.setText("任务日期");
            if (position == 0) {
                rlFuhuowei.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                rlFuhuowei.setVisibility(View.GONE);
            }
            rlPrepareStatusLayout.setVisibility(View.VISIBLE);
        } else {
            titleNameText.setText("已点货查询");
            tvDateName.setText("质检日期");
            if (position == 0) {
                rlFuhuowei.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                rlFuhuowei.setVisibility(View.GONE);
            }
            rlPrepareStatusLayout.setVisibility(View.GONE);
        }

        // Shows the shelf clear icon only while the field has text; programmatic setText("")
        // passes through here too, keeping the icon in step.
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

        // Same rule for the order-number field and its clear icon.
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

        // Rebuilds listSingle on every tap: a blank first row, then merchant names in list order.
        // Nulling popupWindowSingle forces showPopuWindowSingle to create a new window around the
        // new list view.
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 4;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });

        // Starts in the all-shops state: client and shelf disabled, greyed and cleared until a
        // single shop is chosen.
        setViewEnableFalse();
    }

    /**
     * Disables the client and shelf rows and greys their labels, then clears any value they hold.
     */
    private void setViewEnableFalse() {
        rlClientName.setEnabled(false);
        rlFuhuowei.setEnabled(false);
        tvClientName.setEnabled(false);
        edFu.setEnabled(false);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvFuShow.setTextColor(getResources().getColor(R.color.color909090));
        initShopRelation();
    }

    /**
     * Re-enables the client and shelf rows with dark labels; still clears them, because their
     * values belong to the shop chosen before.
     */
    private void setViewEnableTrue() {
        rlClientName.setEnabled(true);
        rlFuhuowei.setEnabled(true);
        tvClientName.setEnabled(true);
        edFu.setEnabled(true);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvFuShow.setTextColor(getResources().getColor(R.color.color222));
        initShopRelation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the client list keeps the current client.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvClientName.setText(name);
                        // clientId is always updated from the result (0 if the extra is missing),
                        // but the delete icon appears only for a non-empty name.
                        clientId = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(name)) {
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_search_new);
        // Views must be bound before initUI, which reads Intent data into them and attaches
        // listeners.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private String settlementType;

    @OnClick({R.id.tv_start_date, R.id.iv_del_start_date, R.id.tv_end_date,
            R.id.iv_del_end_date, R.id.iv_del_order_num, R.id.iv_del_fu,
            R.id.iv_del_client, R.id.tv_reset, R.id.tv_client_name, R.id.tv_prepare_status,
            R.id.tv_search})
    public void onViewClicked(View view) {
        // Dispatches the bound clicks; date, client and prepare-status taps open pickers, delete
        // icons clear one filter, reset clears several, and search starts the result screen.
        switch (view.getId()) {
            case R.id.tv_start_date:
                DatePickerDialog pickerDialog5 = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months are 0-based, so 1 is added, and month and day
                                // are zero-padded: month 8, day 5 gives "...-09-05".
                                String temp = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                                tvStartDate.setText(temp);
                                // The shown text keeps only the date; the stored value adds the
                                // start of the day.
                                startTime = temp + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker5 = pickerDialog5.getDatePicker();
                // Caps the picker at the current time, so future days cannot be chosen for either
                // end of the range.
                datePicker5.setMaxDate(new Date().getTime());// 最晚只能选到今天
                pickerDialog5.show();
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_end_date:
                DatePickerDialog pickerDialog6 = new DatePickerDialog(this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String temp = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                                tvEndDate.setText(temp);
                                // End of day, so records from any time on the chosen end date fall
                                // inside the range.
                                endTime = temp + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker6 = pickerDialog6.getDatePicker();
                datePicker6.setMaxDate(new Date().getTime());// 最晚只能选到今天
                pickerDialog6.show();
                break;
            case R.id.iv_del_order_num:
                edOrderNum.setText("");
                break;
            case R.id.iv_del_fu:
                edFu.setText("");
                break;
            case R.id.iv_del_client:
                ivDelClient.setVisibility(View.GONE);
                tvClientName.setText("");
                clientId = 0;
                break;
            // Clears dates, order number, shelf, client, prepare status and shop and their icons,
            // then returns to the all-shops state.
            case R.id.tv_reset:
                edFu.setText("");
                edOrderNum.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvClientName.setText("");
                clientId = 0;
                tvPrepareStatus.setText("全部");
                prepareStatus = 0;
                ivDelFu.setVisibility(View.GONE);
                ivDelOrderNum.setVisibility(View.GONE);
                ivDelClient.setVisibility(View.GONE);
                // Matches the label shown when the blank shop row is picked, so both routes to
                // "all shops" look alike.
                tvSelectShop.setText("全部");
                merchantId = 0;
                parentMerchantId = 0;
                setViewEnableFalse();
                break;
            case R.id.tv_client_name:
                // Passes the chosen shop (0 for all), the warehouse and the query type so the
                // client list can scope its results.
                Intent intent = new Intent(this, QualityClientListActivity.class);
                intent.putExtra("mchId", merchantId);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("QueryType", QueryType);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_prepare_status:
                // Nulling popupWindow makes showPopuWindow build a new window around the freshly
                // filled list.
                popuTag = 0;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未备");
                list.add("部分备货");
                list.add("已备");
                showPopuWindow(tvPrepareStatus);
                break;
            // Packs every filter into extras for the result screen; the result activity is picked
            // last from QueryType.
            case R.id.tv_search:
                Intent intent_LOGISTICS = new Intent();
                intent_LOGISTICS.putExtra("position", position);
                intent_LOGISTICS.putExtra("WarehouseId", WarehouseId);
                intent_LOGISTICS.putExtra("mchId", mchId);
                intent_LOGISTICS.putExtra("BusinessNo", edOrderNum.getText().toString());
                String DeliveryShelfId = edFu.getText().toString();
                // An empty shelf field is sent as 0; otherwise the text is sent as an int.
                if (TextUtils.isEmpty(DeliveryShelfId)) {
                    intent_LOGISTICS.putExtra("DeliveryShelfId", 0);
                } else {
                    try {
                        intent_LOGISTICS.putExtra("DeliveryShelfId", Integer.parseInt(DeliveryShelfId));
                    } catch (NumberFormatException e) {
                        edFu.setError("请输入有效数字");
                        return;
                    }
                }
                intent_LOGISTICS.putExtra("AssCompanyId", clientId);
                intent_LOGISTICS.putExtra("DeliveryStartTime", startTime);
                intent_LOGISTICS.putExtra("DeliveryEndTime", endTime);
                intent_LOGISTICS.putExtra("PrepareStatus", prepareStatus);
                String temp = "";
                String ms = "";
                // 未选择门店时传入全部门店ID，以逗号分隔
                if (merchantId != 0) {
                    ms = String.valueOf(merchantId);
                } else {
                    for (int i = 0; i < merchantListBeans.size(); i++) {
                        temp += merchantListBeans.get(i).getMerchantId() + ",";
                    }
                    if (temp.length() != 0) {
                        ms = temp.substring(0, temp.length() - 1);
                    }
                }
                intent_LOGISTICS.putExtra("MerchantIds", ms);
                // "0" opens SpotsgoodsUnResultActivity; any other query type opens
                // SpotgoodsEdResultActivity.
                intent_LOGISTICS.setClass(this, QueryType.equals("0") ? SpotsgoodsUnResultActivity.class : SpotgoodsEdResultActivity.class);
                startActivity(intent_LOGISTICS);
                break;
        }
    }

    /**
     * Prepare-status dropdown; callers set it to null before each show so it is rebuilt with new
     * content.
     */
    private PopupWindow popupWindow;
    /**
     * Shop dropdown, nulled and rebuilt on each tap of tvSelectShop in the same way.
     */
    private PopupWindow popupWindowSingle;
    private LitviewAdapter adapter;
    private LitviewAdapterSingle adapterSingle;

    private int popuTag = 0;
    private List<String> list = new ArrayList<>();
    /**
     * 4 marks the shop popup; its item click and dismiss handlers act only when this is 4.
     */
    private int popuTagSingle = 0;
    private List<String> listSingle = new ArrayList<>();

    /**
     * Inflates a fresh list view each call; the window is created only when the field is null,
     * otherwise the existing one is reshown. It is focusable and has a transparent background so a
     * touch outside closes it, and the arrow icon flips open here and back in the dismiss
     * listener.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Width follows the anchor view so the dropdown lines up under the tapped field.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        ivDelPrepareStatus.setImageResource(R.mipmap.bt_icon_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvPrepareStatus.setText(list.get(position));
                // The clicked row index is stored directly as the prepare-status code sent by
                // search.
                prepareStatus = position;
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelPrepareStatus.setImageResource(R.mipmap.bt_icon_xiala);
            }
        });
    }

    /**
     * Same build-and-show pattern as showPopuWindow, for the shop list held in listSingle.
     */
    private void showPopuWindowSingle(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        // Turns the shop arrow to its open state while the list is shown.
        if (popuTagSingle == 4) {
            ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 4) {
                    // 第一项为空白，表示全部门店
                    if (position == 0) {
                        tvSelectShop.setText("全部");
                        merchantId = 0;
                        parentMerchantId = 0;
                        setViewEnableFalse();
                    } else {
                        tvSelectShop.setText(listSingle.get(position));
                        // Subtracts 1 because listSingle has the blank row at index 0 that
                        // merchantListBeans lacks.
                        merchantId = merchantListBeans.get(position - 1).getMerchantId();
                        parentMerchantId = merchantListBeans.get(position - 1).getParentMerchantId();
                        // Enabling the client and shelf rows also clears them, so they must be
                        // re-entered for the new shop.
                        setViewEnableTrue();
                    }
                    popupWindowSingle.dismiss();
                }
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 4) {
                    // Turns the shop arrow back when the popup closes, whether by a pick or an
                    // outside tap.
                    ivDelSelectShop.setImageResource(R.mipmap.bt_icon_xiala);
                }
            }
        });
    }

    /**
     * Adapter over the prepare-status labels; it inflates a new row for every call without reusing
     * convertView, and getItem returns the index itself rather than the label.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list1) {
            this.context = context;
            this.list = list1;
        }

        @Override
        public int getCount() {
            // Reads the shared list passed in, so it reflects whatever the caller filled in before
            // showing.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = item.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return item;
        }
    }

    /**
     * Adapter for the shop list, using the same row layout and the same index-as-item rule.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list1) {
            this.context = context;
            this.list = list1;
        }

        @Override
        public int getCount() {
            // Counts the blank first row too, so one merchant yields two rows.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View item=LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = item.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = item.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position));
            return item;
        }
    }

}
