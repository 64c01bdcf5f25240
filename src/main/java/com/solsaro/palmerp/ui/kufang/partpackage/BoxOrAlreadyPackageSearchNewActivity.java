/*
 * Provides a search form for package orders and launches AlreadyPackageResultActivity with the
 * chosen filters as intent extras. The warehouse id and a JSON list of shops come from the
 * launching intent. Dates, status and shop are picked in place through date dialogs and popup
 * lists. Client and logistics company are picked in other activities and come back through
 * onActivityResult. The shop choice controls the client, logistics and part fields: they stay
 * disabled and empty while all shops are selected, and are cleared whenever the shop changes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Filter state is kept in fields rather than read back from the labels, so every clear or reset
 * path must update both the view and its field. Part number, part alias and shelf number are the
 * exception; the search reads them straight from their EditTexts.
 */
public class BoxOrAlreadyPackageSearchNewActivity extends BaseActivity {

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_logistic_name)
    TextView tvLogisticName;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.rl_client_name)
    RelativeLayout rlClientName;
    @BindView(R.id.rl_logistic_name)
    RelativeLayout rlLogisticName;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_select_shop)
    TextView tvSelectShop;
    @BindView(R.id.iv_del_select_shop)
    ImageView ivDelSelectShop;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.tv_logistic_name_show)
    TextView tvLogisticNameShow;
    @BindView(R.id.rl_part_number)
    RelativeLayout rlPartNumber;
    @BindView(R.id.rl_part_name)
    RelativeLayout rlPartName;
    @BindView(R.id.tv_part_number_show)
    TextView tvPartNumberShow;
    @BindView(R.id.tv_part_name_show)
    TextView tvPartNameShow;

    /**
     * Read once from the launching intent in initUI and forwarded unchanged to the result screen;
     * it is 0 when the extra is absent.
     */
    private long WarehouseId;
    /**
     * Client id set by the request-100 result; 0 means no client filter, and reset, the clear icon
     * and every shop change put it back to 0.
     */
    private int assCompanyId = 0;
    /**
     * Captured once when the activity is created, so both date pickers always open on that day
     * rather than on the last picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * An empty value means no bound; a picked date becomes "yyyy-MM-dd 00:00:00" here and
     * "yyyy-MM-dd 23:59:59" in endTime, so the range covers whole days.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Parsed from the "Merchants" JSON extra; its order fixes the shop popup mapping (row i is
     * element i-1) and the order of ids in the MerchantIds extra.
     */
    private List<WarehouseShopListVO.ContentBean.MerchantListBean> merchantListBeans = new ArrayList<>();
    private long merchantId = 0;//0 表示全部门店，其它为具体的门店
    /**
     * Kept in step with merchantId: both are copied from the same list element or both zeroed, and
     * both are passed to the client and logistics pickers.
     */
    private long parentMerchantId = 0;
    /**
     * Sent as QueryType: empty for the first status row, "0" for the second and "1" for the third.
     */
    private String orderType = "";
    private int popuTag = 0;
    /**
     * Rows of the status popup, rebuilt with the same three entries every time it opens so that
     * row indices match the switch in showPopuWindow.
     */
    private List<String> list = new ArrayList<>();
    private int popuTagSingle = 0;
    /**
     * Rows of the shop popup: one placeholder at index 0 followed by one name per merchant,
     * rebuilt on every open so index i-1 always maps into merchantListBeans.
     */
    private List<String> listSingle = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initUI, because initUI touches
        // the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_or_already_search_new);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Clears the filters that depend on the chosen shop: client, logistics id, part number and
     * part alias. It leaves the logistics label's clear icon alone, so both callers hide it
     * themselves; clearing the EditTexts fires their watchers, which hide the part clear icons.
     */
    private void initShopRelation() {
        assCompanyId = 0;
        //客户
        tvClientName.setText("");
        ivDelClient.setVisibility(View.GONE);
        // 物流公司
        tvLogisticName.setText("");
        logisticsId = 0;
        // 配件编号
        edPartNumber.setText("");
        // 配件别名
        edPartName.setText("");
    }

    /**
     * Loads the intent extras, wires the text watchers, clear icons and shop selector, then leaves
     * the shop-dependent fields disabled to match merchantId 0.
     */
    private void initUI() {
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        String merStr = getIntent().getStringExtra("Merchants");
        // When "Merchants" is missing or empty, the list stays empty; the shop popup then shows
        // only the placeholder row and the all-shops search sends an empty MerchantIds string.
        if(!TextUtils.isEmpty(merStr)){
            Gson gson = new Gson();
            merchantListBeans.addAll(gson.fromJson(merStr, new TypeToken<List<WarehouseShopListVO.ContentBean.MerchantListBean>>() {
            }.getType()));
        }

        titleNameText.setText("打包单查询");
        // Shows the shelf-number clear icon only while the field holds text.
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
        // Same show-or-hide rule for the part alias clear icon, checked after each edit.
        edPartName.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (edPartName.length() == 0) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // onTextChanged 方法在beforeTextChanged和afterTextChanged中间执行
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Setting empty text fires the watcher above, which hides the icon, so the click handler
        // doesn't need to.
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });
        edPartNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (edPartNumber.length() == 0) {
                    ivDelPartNumber.setVisibility(View.GONE);
                } else {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // onTextChanged 方法在beforeTextChanged和afterTextChanged中间执行
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });
        tvSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nulling the window makes showPopuWindowSingle build a new one around the list it
                // has just inflated, instead of showing an earlier window.
                popupWindowSingle = null;
                listSingle.clear();
                // The placeholder stands for all shops and keeps every name one position after its
                // element in merchantListBeans.
                listSingle.add("");
                for (int i = 0; i < merchantListBeans.size(); i++) {
                    listSingle.add(merchantListBeans.get(i).getMerchantName());
                }
                showPopuWindowSingle(tvSelectShop);
            }
        });
        setViewEnableFalse();
    }

    /**
     * Disables the client, logistics and part rows and greys their labels, used while all shops
     * are selected. Disabled views get no clicks, so the client and logistics pickers can't be
     * opened until one shop is chosen.
     */
    private void setViewEnableFalse() {
        rlClientName.setEnabled(false);
        rlLogisticName.setEnabled(false);
        rlPartNumber.setEnabled(false);
        rlPartName.setEnabled(false);
        tvClientName.setEnabled(false);
        tvLogisticName.setEnabled(false);
        edPartNumber.setEnabled(false);
        edPartName.setEnabled(false);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvLogisticNameShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNumberShow.setTextColor(getResources().getColor(R.color.color909090));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color909090));
        ivDelLogistics.setVisibility(View.GONE);
        initShopRelation();
    }

    /**
     * Re-enables those rows for a specific shop, but still clears them through initShopRelation,
     * so picks made under a previous shop never carry over.
     */
    private void setViewEnableTrue() {
        rlClientName.setEnabled(true);
        rlLogisticName.setEnabled(true);
        rlPartNumber.setEnabled(true);
        rlPartName.setEnabled(true);
        tvClientName.setEnabled(true);
        tvLogisticName.setEnabled(true);
        edPartNumber.setEnabled(true);
        edPartName.setEnabled(true);
        tvClientNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvLogisticNameShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNumberShow.setTextColor(getResources().getColor(R.color.color222));
        tvPartNameShow.setTextColor(getResources().getColor(R.color.color222));
        ivDelLogistics.setVisibility(View.GONE);
        initShopRelation();
    }

    /**
     * One ButterKnife handler for all these views, dispatched on view id.
     */
    @OnClick({R.id.iv_del_client, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_client_name, R.id.tv_logistic_name, R.id.tv_reset, R.id.tv_search, R.id.iv_del_fu, R.id.iv_del_start_date,
            R.id.iv_del_logistics, R.id.iv_del_end_date,R.id.tv_select_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_logistic_name:
                // The logistics picker is scoped to the current shop; its result arrives in
                // onActivityResult under request 101.
                Intent selectLogic = new Intent(this, DelivergoodsLogicListActivity.class);
                selectLogic.putExtra("ParentMerchantId", parentMerchantId);
                selectLogic.putExtra("MerchantId", merchantId);
                startActivityForResult(selectLogic, 101);
                break;
            case R.id.tv_client_name:
                // The client picker is scoped the same way; its result arrives under request 100.
                Intent selectClient = new Intent(this, ClientListActivity.class);
                selectClient.putExtra("SearchType", "1");
                selectClient.putExtra("ChainFuncType", 1);
                selectClient.putExtra("ParentMerchantId", parentMerchantId);
                selectClient.putExtra("MerchantId", merchantId);
                startActivityForResult(selectClient, 100);
                break;
            // Builds the query from field state plus the current text of the three EditTexts;
            // empty strings and 0 mean no filter for each extra.
            case R.id.tv_search:
                Intent intent = new Intent();
                intent.setClass(this, AlreadyPackageResultActivity.class);
                intent.putExtra("WarehouseId", WarehouseId);
                intent.putExtra("PackageStartTime", startTime);
                intent.putExtra("PackageEndTime", endTime);
                intent.putExtra("AssCompanyId", assCompanyId);
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("LogisticsId", logisticsId);
                intent.putExtra("QueryType", orderType);
                // An empty shelf field is sent as 0; otherwise the text is parsed as an int.
                String fu = edFu.getText().toString();
                if (TextUtils.isEmpty(fu)) {
                    intent.putExtra("DeliveryShelfId", 0);
                } else {
                    try {
                        intent.putExtra("DeliveryShelfId", Integer.parseInt(fu));
                    } catch (NumberFormatException e) {
                        edFu.setError("请输入有效数字");
                        return;
                    }
                }
                String param;
                // A specific shop sends its own id. With all shops, every known id is joined with
                // commas: ids 3 and 7 give "3,7," which is trimmed to "3,7"; an empty list leaves
                // "".
                if (merchantId != 0) {
                    param = String.valueOf(merchantId);
                } else {
                    param = "";
                    for (int a = 0; a < merchantListBeans.size(); a++) {
                        param = param + merchantListBeans.get(a).getMerchantId() + ",";
                    }
                    if (param.length() != 0) {
                        param = param.substring(0, param.length() - 1);//去除最后一个逗号
                    }
                }
                intent.putExtra("MerchantIds", param);

                startActivity(intent);
                break;
            // Returns every filter, the shop included, to its starting state; setViewEnableFalse
            // at the end disables the shop-dependent rows and clears them again.
            case R.id.tv_reset:
                //客户
                tvClientName.setText("");
                ivDelClient.setVisibility(View.GONE);
                assCompanyId = 0;

                //福
                edFu.setText("");
                ivDelFu.setVisibility(View.GONE);

                //配货日起
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";

                //配货日止
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";

                // 物流公司
                tvLogisticName.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                logisticsId = 0;

                // 单据状态
                tvSelectStatus.setText("全部");
                orderType = "";

                // 配件编号
                edPartNumber.setText("");
                // 配件别名
                edPartName.setText("");

                // 选择门店
                tvSelectShop.setText("全部");
                merchantId = 0;
                parentMerchantId = 0;

                setViewEnableFalse();
                break;

            case R.id.iv_del_fu:
                edFu.setText("");
                ivDelFu.setVisibility(View.GONE);
                break;
            case R.id.tv_select_status:
                // popuTag is set here but no shown code reads it.
                popuTag = 1;
                // Nulled so showPopuWindow creates a fresh window around the rebuilt list.
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("已完成");
                showPopuWindow(tvSelectStatus);
                break;
            case R.id.iv_del_client:
                tvClientName.setText("");
                ivDelClient.setVisibility(View.GONE);
                assCompanyId = 0;
                break;
            case R.id.iv_del_logistics:
                tvLogisticName.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                logisticsId = 0;
                break;
            case R.id.iv_del_end_date:
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                break;
            case R.id.iv_del_start_date:
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                break;
            case R.id.tv_start_date:
                // The picker's month is zero-based, hence the +1, and month and day are padded to
                // two digits: month 2 and day 5 give "-03-05".
                DatePickerDialog _StartDatePickDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        String dateStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : ((month + 1))) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvStartDate.setText(dateStr);
                        // The start bound is set to midnight so that the picked day itself is
                        // included.
                        startTime = dateStr + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The maximum is the current time, so future days can't be picked; the start and
                // end dates are not checked against each other.
                _StartDatePickDialog.getDatePicker().setMaxDate(new Date().getTime());
                _StartDatePickDialog.show();
                break;
            case R.id.tv_end_date:
                DatePickerDialog _EndDatePickDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        String dateStr = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : ((month + 1))) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvEndDate.setText(dateStr);
                        // The end bound is set to the last second of the picked day so that the
                        // whole day is included.
                        endTime = (dateStr + " 23:59:59");
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                _EndDatePickDialog.getDatePicker().setMaxDate(new Date().getTime());
                _EndDatePickDialog.show();
                break;
        }
    }

    /**
     * Logistics company id from the request-101 result; 0 means no logistics filter.
     */
    private int logisticsId = 0;

    /**
     * Only RESULT_OK is handled, so a cancelled pick leaves the current filter as it was; a null
     * data intent is ignored as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (null != data) {
                        // The client picker returns a serialized ClientListBean.ContentBean under
                        // "client" inside the "bundle" extra; its name is shown and its id stored.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvClientName.setText(client.getAssCompanyName());
                        ivDelClient.setVisibility(View.VISIBLE);
                        assCompanyId = client.getAssCompanyId();
                    }
                    break;
                case 101:
                    if (null != data) {
                        // The logistics picker returns "name" and "id"; a missing id reads as 0,
                        // the same as no filter.
                        String logicName = data.getStringExtra("name");
                        tvLogisticName.setText(logicName);
                        logisticsId = data.getIntExtra("id", 0);
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

    }

    /**
     * Adapters and windows are replaced on every open; these fields only hold the most recent
     * ones.
     */
    private LitviewAdapter adapter;
    private LitviewAdapterSingle adapterSingle;
    private PopupWindow popupWindow;
    private PopupWindow popupWindowSingle;

    /**
     * Inflates a new list, drops it under anchor v at the anchor's width, and swaps the arrow to
     * the expanded icon until dismissal. Because the caller nulls popupWindow first, the creation
     * branch is the one that runs.
     */
    private void showPopuWindow(final View v) {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        //给list赋值
        adapter = new LitviewAdapter(this, list);
        lv.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 设置允许在外点击消失
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        ivDelSelectStatus.setImageResource(R.mipmap.bt_icon_zhankai);

        // Row index maps to QueryType: 0 gives "", 1 gives "0" and 2 gives "1"; the label copies
        // the row text.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSelectStatus.setText(list.get(i));
                switch (i) {
                    case 0:
                        orderType = "";
                        break;
                    case 1:
                        orderType = "0";
                        break;
                    case 2:
                        orderType = "1";
                        break;
                }
                // Dismissing fires the listener below, which restores the collapsed arrow icon.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelSelectStatus.setImageResource(R.mipmap.bt_icon_xiala);
            }
        });

    }

    /**
     * Works the same way as showPopuWindow but for shops. Row 0 means all shops, and any other row
     * i maps to merchantListBeans element i-1.
     */
    private void showPopuWindowSingle(final View v) {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        //给list赋值
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        lv.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            // 设置允许在外点击消失
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }
        ivDelSelectShop.setImageResource(R.mipmap.bt_icon_zhankai);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing all shops zeroes both ids and disables the dependent rows; choosing a
                // shop copies its ids and enables them. With merchants [A, B] the rows are
                // placeholder, A, B, and tapping row 2 selects B at index 1. Both paths clear
                // client, logistics and part filters.
                if (i == 0) {
                    tvSelectShop.setText("全部");
                    merchantId = 0;
                    parentMerchantId = 0;
                    setViewEnableFalse();
                } else {
                    tvSelectShop.setText(listSingle.get(i));
                    merchantId = merchantListBeans.get(i - 1).getMerchantId();
                    parentMerchantId = merchantListBeans.get(i - 1).getParentMerchantId();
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
     * Adapter for the status popup. It inflates a new row on every getView call and ignores the
     * recycled view.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position instead of the row text; the click handlers read the backing
            // list directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View layoutView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = (TextView) layoutView.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(i));

            return layoutView;
        }
    }

    /**
     * Adapter for the shop popup; it uses the same row layout and shows only the names, so the
     * placeholder row shows its own text.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View layoutView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = (TextView) layoutView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = (ImageView) layoutView.findViewById(R.id.iv_select);
            tvName.setText(list.get(i));

            return layoutView;
        }
    }
}
