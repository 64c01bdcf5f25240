/*
 * Collects filter values for a sales query and hands them back to the screen that started it as
 * result extras. initUI wires every row. Date rows open date pickers and store start-of-day or
 * end-of-day strings. Customer and person rows launch picker activities whose replies arrive in
 * onActivityResult under request codes 100 to 103. Four choice rows share one list, one popup and
 * the popuTag field through showPopuWindow. Search refuses to finish until a date bound is set,
 * then packs every field into an Intent with RESULT_OK and closes the screen.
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
 * Holds the chosen filters in plain fields rather than reading them back from the views, so any
 * handler that changes a row's view must also update its field, which the search handler then
 * sends.
 */
public class SaleFormSearchSeniorActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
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
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.iv_del_sale_name)
    ImageView ivDelSaleName;
    @BindView(R.id.tv_belong_name)
    TextView tvBelongName;
    @BindView(R.id.iv_del_belong_name)
    ImageView ivDelBelongName;
    @BindView(R.id.tv_order_s_status)
    TextView tvOrderSStatus;
    @BindView(R.id.iv_del_order_s_status)
    ImageView ivDelOrderSStatus;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Read once when the activity is created and never changed; every date picker opens on this
     * day, not on the date already chosen in its row.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * The four date bounds start as null and later hold either a formatted timestamp or an empty
     * string; the search check treats null and empty alike through TextUtils.isEmpty.
     */
    private String startTime;
    private String endTime;
    private String startSaleTime;
    private String endSaleTime;
    /**
     * Codes sent for the choice rows; null before any choice, and an empty string after reset or
     * after picking the first entry of the three code-based rows.
     */
    private String bussinessType;
    private String selectType;
    private String sendType;
    /**
     * Set to "0", "1" or "2" by the order popup according to the entry picked, and to an empty
     * string by reset.
     */
    private String orderSType;
    /**
     * Ids of the picked customer and people; 0 until a pick arrives in onActivityResult and again
     * after reset, and sent as 0 when nothing is picked.
     */
    private int customerId = 0;
    private int createUserId = 0;
    private int saleUserId = 0;
    private int belongUserId = 0; //归属人
    /**
     * Read from LoginUtil in initUI and passed to each person picker as the mchId extra.
     */
    private int mchId;
    /**
     * Set by each choice row just before showPopuWindow and read later by the popup's item and
     * dismiss listeners, so it must name the row whose popup is currently open.
     */
    private int popuTag = 0; //1-业务类别，2-结算类型，3-配送方式，4-订单状态
    private LitviewAdapter adapter;
    /**
     * Nulled by each choice row before showing, so showPopuWindow builds a new window for the
     * current list and anchor.
     */
    private PopupWindow popupWindow;
    /**
     * Shared by all four choice rows: each row clears and refills it before opening its popup, and
     * the adapter and the item listener index this same list object, so the label at a tapped
     * position is the one shown.
     */
    private List<String> list = new ArrayList<>();


    /**
     * Needs the views bound first, so onCreate calls it after ButterKnife.bind; it only installs
     * listeners and reads mchId, with no filter preselected.
     */
    private void initUI() {
        titleNameText.setText("销售查询");
        mchId = LoginUtil.getMchId(this);

        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 routes the reply to the case that reads the client out of the
                // returned bundle; the SearchType extra is passed as it stands.
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 100);
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener below formats the picked day; setMaxDate caps the picker at the
                // current moment so no future day can be chosen.
                DatePickerDialog dialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1; month and day are padded
                        // to two digits, so month index 2 and day 5 give "-03-05" after the year.
                        String time = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(time);
                        // Start bounds take the first second of the day and end bounds the last
                        // one, so a range covers both chosen days in full.
                        startTime = time + " 00:00:00";
                        // The clear icon appears only once a value exists; its handler hides it
                        // again.
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // Clearing stores an empty string rather than null; the search check accepts either as
        // unset.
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
                DatePickerDialog dialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Same formatting as the start date; the end bound gets 23:59:59 so
                        // records from the whole chosen day fall inside it.
                        String time = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(time);
                        endTime = time + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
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
        // The sale-date pair repeats the create-date logic but fills startSaleTime and
        // endSaleTime, which the search sends under the Contract date keys.
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String time = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleStartDate.setText(time);
                        startSaleTime = time + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                startSaleTime = "";
            }
        });
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(SaleFormSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String time = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(time);
                        endSaleTime = time + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                endSaleTime = "";
            }
        });
        tvBussinessStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popuTag must be set before showPopuWindow: the item and dismiss listeners read
                // it later to decide which row and field to update.
                popuTag = 1;
                popupWindow = null;
                // Cleared first because the list is shared and still holds the previous row's
                // entries; the item listener matches these exact strings, so renaming an entry
                // here without changing its case there updates the label but not the code.
                list.clear();
                list.add("全部");
                list.add("销售");
                list.add("销售退货");
                showPopuWindow(tvBussinessStatus);
            }
        });
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seven entries; each entry after the first maps to its own code in the item
                // listener.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现收");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvSelectStatus);
            }
        });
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
        tvCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes 101, 102 and 103 decide which label and id field onActivityResult
                // fills; the type extra values are passed to the user list as they stand.
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 101);
            }
        });
        tvSaleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 102);
            }
        });
        tvBelongName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleFormSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "13");
                startActivityForResult(intent, 103);
            }
        });
        tvOrderSStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other three rows, this row's item listener stores a value for every
                // entry including the first.
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未完成");
                list.add("已完成");
                showPopuWindow(tvOrderSStatus);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            // Clears the customer, the three person filters, the dates, the four choice filters and
            // the order number back to their "all" or empty state.
            @Override
            public void onClick(View v) {
                customerId = 0;
                tvCustomerName.setText("");
                createUserId = 0;
                tvCreateName.setText("");
                saleUserId = 0;
                tvSaleName.setText("");
                belongUserId = 0;
                tvBelongName.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                startSaleTime = "";
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                endSaleTime = "";
                // Choice rows show the first list entry rather than blank text, the same label
                // that picking that entry would display.
                tvBussinessStatus.setText("全部");
                bussinessType = "";
                tvSelectStatus.setText("全部");
                selectType = "";
                tvSendStatus.setText("全部");
                sendType = "";
                tvOrderSStatus.setText("全部");
                orderSType = "";
                // The order number lives only in the EditText and is read at search time, so
                // clearing the view is enough.
                tvOrderNum.setText("");
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one of the four date bounds must be set; a lone start or end date
                // passes, so a range may be open on either side.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(startSaleTime) && TextUtils.isEmpty(endSaleTime)) {
                    showToast("请选择制单日期或者销售日期");
                } else {
                    // The Intent only carries extras; the screen that started this one for a
                    // result reads them under these keys.
                    Intent intent = new Intent();
                    intent.putExtra("AssCompanyId", customerId);
                    intent.putExtra("CreateUser", createUserId);
                    intent.putExtra("Salesman", saleUserId);
                    intent.putExtra("BelongerId", belongUserId); //归属人
                    intent.putExtra("CreateBeginDate", startTime);
                    intent.putExtra("CreateEndDate", endTime);
                    intent.putExtra("ContractBeginDate", startSaleTime);
                    intent.putExtra("ContractEndDate", endSaleTime);
                    intent.putExtra("BusinessType", bussinessType);
                    intent.putExtra("SettlementType", selectType);
                    intent.putExtra("DistributionType", sendType);
                    intent.putExtra("OrderStatus", orderSType);
                    // Read from the EditText at this moment; an empty field sends an empty string.
                    intent.putExtra("ContractNo", tvOrderNum.getText().toString());
                    // setResult comes before finish so the filters are delivered along with the
                    // closing activity.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Inflates a new list view each call, binds it to the shared list, opens the popup under the
     * anchor, swaps the row's icon, and installs item and dismiss listeners that act on whichever
     * row popuTag names.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(SaleFormSearchSeniorActivity.this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Width follows the anchor so the drop-down lines up with the row; the last argument
            // makes it focusable, which together with the settings below lets an outside touch
            // dismiss it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Marks the open row by switching its icon; the dismiss listener switches it back, so each
        // open is paired with a restore.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popuTag is read when an item is tapped, not when the listener was made; it still
                // names this popup because each choice row sets it just before showing.
                switch (popuTag) {
                    case 1:
                        tvBussinessStatus.setText(list.get(position));
                        // Matching is by label text rather than position; a label missing from
                        // these cases changes the shown text but leaves the code field as it was.
                        switch (list.get(position)) {
                            case "全部":
                                bussinessType = "";
                                break;
                            case "销售":
                                bussinessType = "D039010";
                                break;
                            case "销售退货":
                                bussinessType = "D039015";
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
                                selectType = "D019001";
                                break;
                            case "财务现收":
                                selectType = "D019002";
                                break;
                            case "物流托收":
                                selectType = "D019003";
                                break;
                            case "送货取款":
                                selectType = "D019004";
                                break;
                            case "平台托收":
                                selectType = "D019005";
                                break;
                            case "业务代收":
                                selectType = "D019006";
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
                        // Here the stored value follows list position: the first entry gives "0",
                        // the second "1" and the third "2".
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
                // Dismissing here also runs the dismiss listener below, which restores the row's
                // icon.
                popupWindow.dismiss();
            }
        });
        // Installed after the window is shown, which still precedes any dismissal, since taps and
        // outside touches are handled later on the same UI thread.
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

    /**
     * Adapter over the activity's string list; it keeps a reference to that same list object, and
     * each popup builds a new instance.
     */
    class LitviewAdapter extends BaseAdapter {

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
            // Returns the position rather than the label; the item listener reads labels from the
            // list field instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call with a null parent and shows the label in that
            // row's text view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are handled and a null Intent is skipped, so cancelling a picker
        // keeps the previous choice.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The client picker returns its item as a Serializable under "client"
                        // inside a Bundle extra named "bundle"; the name goes to the label and the
                        // id to customerId.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean clientContent = (ClientListBean.ContentBean) bundle.getSerializable
                                ("client");
                        tvCustomerName.setText(clientContent.getAssCompanyName());
                        customerId = clientContent.getAssCompanyId();
                    }
                    break;
                case 101:
                    if (data != null) {
                        // User pickers return "name" and "id"; a missing id falls back to 0, the
                        // same value as no selection.
                        String name = data.getStringExtra("name");
                        tvCreateName.setText(name);
                        createUserId = data.getIntExtra("id", 0);
                    }
                    break;
                case 102:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleName.setText(name);
                        saleUserId = data.getIntExtra("id", 0);
                    }
                    break;
                case 103:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvBelongName.setText(name);
                        belongUserId = data.getIntExtra("id", 0);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up the views, and
        // binding must come before initUI, which attaches listeners to those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_search_senior);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
