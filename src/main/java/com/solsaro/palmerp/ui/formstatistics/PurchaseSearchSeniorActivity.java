/*
 * Collects the filters for a purchase query on one form and hands them back to whichever activity
 * started this one, as extras on a result Intent. Text views open date pickers, drop-down popups
 * or picker activities, and each choice updates both the visible text and a matching field; the
 * small delete icons clear both again. For the popups, popuTag tells the shared label list, the
 * item handler and the dismiss handler which filter is being edited, and the chosen label is
 * turned into a code string. Search refuses to finish until at least one of the four dates is set,
 * then packs every field into the result.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Filter state lives in two places, the bound views and the fields below, and every handler
 * changes them together. Search reads only the fields, with one exception: the order number is
 * read straight from its EditText.
 */
public class PurchaseSearchSeniorActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_buy_start_date)
    TextView tvBuyStartDate;
    @BindView(R.id.iv_del_buy_start_date)
    ImageView ivDelBuyStartDate;
    @BindView(R.id.tv_buy_end_date)
    TextView tvBuyEndDate;
    @BindView(R.id.iv_del_buy_end_date)
    ImageView ivDelBuyEndDate;
    @BindView(R.id.tv_bussiness_status)
    TextView tvBussinessStatus;
    @BindView(R.id.iv_del_bussiness_status)
    ImageView ivDelBussinessStatus;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_send_status)
    TextView tvSendStatus;
    @BindView(R.id.iv_del_send_status)
    ImageView ivDelSendStatus;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.iv_del_create_name)
    ImageView ivDelCreateName;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.iv_del_buy_name)
    ImageView ivDelBuyName;
    @BindView(R.id.tv_order_s_status)
    TextView tvOrderSStatus;
    @BindView(R.id.iv_del_order_s_status)
    ImageView ivDelOrderSStatus;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Built inside showPopuWindow. Each status click handler sets it to null first, so every popup
     * is built fresh at the width of the view it drops from.
     */
    private PopupWindow popupWindow;
    /**
     * Replaced on every showPopuWindow call, and always wraps the shared list field.
     */
    private LitviewAdapter adapter;
    /**
     * Taken once, when the activity object is created, so every date dialog opens on that day
     * rather than on the current time at the moment of the click.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * The create-date range as "yyyy-MM-dd HH:mm:ss" text. It stays null until a date is picked
     * and becomes "" after delete or reset; the search check treats both as empty.
     */
    private String startTime;
    private String endTime;
    /**
     * Read from LoginUtil in initUI and forwarded to the user picker so it can list the users for
     * this mchId.
     */
    private int mchId;
    /**
     * The three ids stay 0 until a picker returns a result, and they go back to 0 on reset, so 0
     * is what search sends when nothing was picked.
     */
    private int customerId = 0; // 客户ID
    private int createUserId = 0; // 制单人ID
    private int saleUserId = 0; // 采购员ID
    /**
     * Tells which popup is open: 1 business status, 2 settlement, 3 delivery, 4 order status. It
     * starts at 0, which matches no case in any of the three switches.
     */
    private int popuTag = 0;
    /**
     * The code strings for the four popups. They stay null until a popup item is chosen or reset
     * runs, so search can put null extras when the user never touched them.
     */
    private String bussinessType;
    private String selectType;
    private String sendType;
    private String orderSType;
    /**
     * The purchase-date range, in the same format as startTime and endTime.
     */
    private String startSaleTime;
    private String endSaleTime;

    /**
     * Cleared and refilled by each status click handler, then read by both the adapter and the
     * item handler. Because the adapter keeps this same reference, the labels shown and the labels
     * mapped to codes always match.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Wires every listener on the form, so it must run after ButterKnife.bind; otherwise the bound
     * views are still null.
     */
    private void initUI() {
        titleNameText.setText("采购查询");
        //获取mchid
        mchId = LoginUtil.getMchId(PurchaseSearchSeniorActivity.this);
        //客户
        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent customerIntent =
                        new Intent(PurchaseSearchSeniorActivity.this, ClientListActivity.class);
                // The client picker gets SearchType "2". Its answer comes back in onActivityResult
                // under request code 100.
                customerIntent.putExtra("SearchType", "2");
                startActivityForResult(customerIntent, 100);
            }
        });
        // 制单开始日期
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the date stored in c. The chosen values arrive as year,
                // zero-based month and day of month.
                DatePickerDialog dialog = new DatePickerDialog(PurchaseSearchSeniorActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int arg1, int arg2,
                                                  int arg3) {
                                String month;
                                String day;
                                // Months from DatePicker are zero-based, so 1 is added before
                                // padding. For example, arg2 = 2 and arg3 = 5 give month "03" and
                                // day "05", which become "<year>-03-05".
                                if (arg2 + 1 < 10) {
                                    month = "0" + (arg2 + 1);
                                } else {
                                    month = (arg2 + 1) + "";
                                }
                                if (arg3 < 10) {
                                    day = "0" + arg3;
                                } else {
                                    day = arg3 + "";
                                }
                                String time = arg1 + "-" + month + "-" + day;
                                tvStartDate.setText(time);
                                // A start date gets midnight appended so the range covers the
                                // whole first day.
                                startTime = time + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // Days after today cannot be picked.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // 删除制单开始日期
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Cleared to "" rather than null; TextUtils.isEmpty treats both the same in the
                // search check.
                startTime = "";
            }
        });
        // 制单结束日期
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(PurchaseSearchSeniorActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int arg1, int arg2,
                                                  int arg3) {
                                String month;
                                String day;
                                if (arg2 + 1 < 10) {
                                    month = "0" + (arg2 + 1);
                                } else {
                                    month = (arg2 + 1) + "";
                                }
                                if (arg3 < 10) {
                                    day = "0" + arg3;
                                } else {
                                    day = arg3 + "";
                                }
                                String time = arg1 + "-" + month + "-" + day;
                                tvEndDate.setText(time);
                                // An end date gets the last second of the day, so orders from
                                // anywhere in that day fall inside the range.
                                endTime = time + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // 删除制单结束日期
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
        // 采购开始日期
        tvBuyStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(PurchaseSearchSeniorActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int arg1, int arg2,
                                                  int arg3) {
                                String month;
                                String day;
                                if (arg2 + 1 < 10) {
                                    month = "0" + (arg2 + 1);
                                } else {
                                    month = (arg2 + 1) + "";
                                }
                                if (arg3 < 10) {
                                    day = "0" + arg3;
                                } else {
                                    day = arg3 + "";
                                }
                                String time = arg1 + "-" + month + "-" + day;
                                tvBuyStartDate.setText(time);
                                // The purchase range follows the same rule as the create range:
                                // midnight for the start and 23:59:59 for the end.
                                startSaleTime = time + " 00:00:00";
                                ivDelBuyStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // 删除采购开始日期
        ivDelBuyStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuyStartDate.setText("");
                ivDelBuyStartDate.setVisibility(View.GONE);
                startSaleTime = "";
            }
        });
        // 采购结束日期
        tvBuyEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(PurchaseSearchSeniorActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker arg0, int arg1, int arg2,
                                                  int arg3) {
                                String month;
                                String day;
                                if (arg2 + 1 < 10) {
                                    month = "0" + (arg2 + 1);
                                } else {
                                    month = (arg2 + 1) + "";
                                }
                                if (arg3 < 10) {
                                    day = "0" + arg3;
                                } else {
                                    day = arg3 + "";
                                }
                                String time = arg1 + "-" + month + "-" + day;
                                tvBuyEndDate.setText(time);
                                endSaleTime = time + " 23:59:59";
                                ivDelBuyEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // 删除采购结束日期
        ivDelBuyEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuyEndDate.setText("");
                ivDelBuyEndDate.setVisibility(View.GONE);
                endSaleTime = "";
            }
        });
        // 业务状态
        tvBussinessStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popuTag has to be set before showPopuWindow, because that method reads it to
                // pick which arrow icon to change and which field the clicked item writes. Nulling
                // popupWindow makes it build a new popup for this anchor.
                popuTag = 1;
                popupWindow = null;
                // These labels must match the case strings in the item handler exactly. A label
                // that matches no case changes the text but leaves the code field at its old
                // value.
                list.clear();
                list.add("全部");
                list.add("采购");
                list.add("采购退货");
                showPopuWindow(tvBussinessStatus);
            }
        });
        // 结算状态
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settlement popup offers five entries. Each one except "全部" maps to its own
                // code in the item handler.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现付");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindow(tvSelectStatus);
            }
        });
        // 配送状态
        tvSendStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("对方自理");
                list.add("第三方物流");
                list.add("员工配送");
                showPopuWindow(tvSendStatus);
            }
        });
        // 制单人
        tvCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent createNameIntent =
                        new Intent(PurchaseSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                // The user picker gets the merchant id and type "3", and its answer comes back
                // under request code 101. The buyer picker below uses type "2" and code 102, so
                // the same screen serves both fields.
                createNameIntent.putExtra("mchId", mchId);
                createNameIntent.putExtra("type", "3");
                startActivityForResult(createNameIntent, 101);
            }
        });
        // 采购员
        tvBuyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent buyNameIntent =
                        new Intent(PurchaseSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                buyNameIntent.putExtra("mchId", mchId);
                buyNameIntent.putExtra("type", "2");
                startActivityForResult(buyNameIntent, 102);
            }
        });
        // 订单状态
        tvOrderSStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order status popup is the only one whose "全部" entry maps to "0" instead of
                // "".
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未完成");
                list.add("已完成");
                showPopuWindow(tvOrderSStatus);
            }
        });
        // 重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts every filter back to the state it has when nothing is chosen: ids 0, dates
                // "", status labels "全部" with empty codes, and the delete icons hidden.
                customerId = 0;
                tvCustomerName.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvBuyStartDate.setText("");
                ivDelBuyStartDate.setVisibility(View.GONE);
                startSaleTime = "";
                tvBuyEndDate.setText("");
                ivDelBuyEndDate.setVisibility(View.GONE);
                endSaleTime = "";
                tvBussinessStatus.setText("全部");
                bussinessType = "";
                tvSelectStatus.setText("全部");
                selectType = "";
                tvSendStatus.setText("全部");
                sendType = "";
                tvOrderSStatus.setText("全部");
                orderSType = "";
                // The order number has no backing field, so clearing the EditText is enough.
                tvOrderNum.setText("");
                tvCreateName.setText("");
                createUserId = 0;
                tvBuyName.setText("");
                saleUserId = 0;
            }
        });
        // 搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one of the four dates must be set; every other filter is optional. For
                // example, setting only the purchase end date passes this check and sends empty or
                // null strings for the other three dates.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(startSaleTime) && TextUtils.isEmpty(endSaleTime)) {
                    showToast("请选择制单日期或者采购日期");
                } else {
                    Intent intent = new Intent();
                    // Ids go out as ints, and everything else as Strings that may be null, "" or a
                    // code. The receiving side has to read them under these exact keys.
                    intent.putExtra("AssCompanyId", customerId);
                    intent.putExtra("CreateUser", createUserId);
                    intent.putExtra("Salesman", saleUserId);
                    intent.putExtra("CreateBeginDate", startTime);
                    intent.putExtra("CreateEndDate", endTime);
                    intent.putExtra("ContractBeginDate", startSaleTime);
                    intent.putExtra("ContractEndDate", endSaleTime);
                    intent.putExtra("BusinessType", bussinessType);
                    intent.putExtra("SettlementType", selectType);
                    intent.putExtra("DistributionType", sendType);
                    intent.putExtra("OrderStatus", orderSType);
                    intent.putExtra("ContractNo", tvOrderNum.getText().toString());
                    // The result is set before finish so the caller receives it. Nothing is stored
                    // here, so the next time this form opens it starts empty.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Builds the drop-down for the current popuTag below the given view, flips that row's arrow
     * icon to the open state while it shows, and writes the chosen label and its code back into
     * the form.
     */
    private void showPopuWindow(View view) {
        // A new content view and a new ListView are inflated on every call, so listeners never
        // carry over between popups.
        View v = LayoutInflater.from(PurchaseSearchSeniorActivity.this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);

        ListView listView = (ListView) v.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);

        // Created focusable with the anchor's width. Outside touches are enabled, so tapping
        // elsewhere closes it and the dismiss listener runs.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(v, view.getWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Swaps the row's icon to the open arrow. The dismiss listener swaps it back.
        switch (popuTag) {
            case 1:
                ivDelBussinessStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 2:
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 3:
                ivDelSendStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 4:
                ivDelOrderSStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // The clicked label is shown and then mapped to its code. For example, with
                // popuTag 2 and position 1 the label is "挂账", so selectType becomes "D020001".
                switch (popuTag) {
                    case 1:
                        tvBussinessStatus.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                bussinessType = "";
                                break;
                            case "采购":
                                bussinessType = "D039001";
                                break;
                            case "采购退货":
                                bussinessType = "D039005";
                                break;
                        }
                        break;
                    case 2:
                        tvSelectStatus.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                selectType = "";
                                break;
                            case "挂账":
                                selectType = "D020001";
                                break;
                            case "财务现付":
                                selectType = "D020002";
                                break;
                            case "物流托收":
                                selectType = "D020003";
                                break;
                            case "取货付款":
                                selectType = "D020004";
                                break;
                        }
                        break;
                    case 3:
                        tvSendStatus.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                sendType = "";
                                break;
                            case "对方自理":
                                sendType = "D009001";
                                break;
                            case "第三方物流":
                                sendType = "D009002";
                                break;
                            case "员工配送":
                                sendType = "D009003";
                                break;
                        }
                        break;
                    case 4:
                        tvOrderSStatus.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                orderSType = "0";
                                break;
                            case "未完成":
                                orderSType = "1";
                                break;
                            case "已完成":
                                orderSType = "2";
                                break;
                        }
                        break;
                }
                // Dismissing here also fires the dismiss listener, which restores the closed arrow
                // icon.
                popupWindow.dismiss();
            }
        });

        // Reads popuTag when the popup closes. That still names this popup, because the popup
        // holds focus until it is dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (popuTag) {
                    case 1:
                        ivDelBussinessStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 2:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 3:
                        ivDelSendStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 4:
                        ivDelOrderSStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The client comes back as a Serializable named "client" inside a Bundle
                        // extra named "bundle". The customer id is taken from that object, not
                        // from the displayed name.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client =
                                (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvCustomerName.setText(client.getAssCompanyName());
                        customerId = client.getAssCompanyId();
                    }
                    break;
                case 101:
                    if (data != null) {
                        String createName = data.getStringExtra("name");
                        tvCreateName.setText(createName);
                        // If the picker sends no "id" extra, the id falls back to 0, the same
                        // value as "no user chosen".
                        createUserId = data.getIntExtra("id", 0);
                    }
                    break;
                case 102:
                    if (data != null) {
                        String buyName = data.getStringExtra("name");
                        tvBuyName.setText(buyName);
                        saleUserId = data.getIntExtra("id", 0);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Feeds the popup's ListView one text row per label.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        /**
         * This is the activity's list object itself, not a copy, so it reflects each refill.
         */
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns the position, not the label. The item handler reads labels directly from the
            // list instead.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int arg0, View arg1, ViewGroup arg2) {
            // A new row is inflated on every call and the recycled view in arg1 is never used. The
            // lists hold at most five labels.
            View view =
                    LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView kufnagName = view.findViewById(R.id.tv_ware_house_name);
            kufnagName.setText(list.get(arg0));
            return view;
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, and bind must come before initUI, because
     * initUI attaches listeners to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_senior);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
