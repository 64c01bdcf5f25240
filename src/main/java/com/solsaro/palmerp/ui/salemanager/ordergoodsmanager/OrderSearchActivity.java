/*
 * Collects order search filters (supplier, creator, order status, settlement type, a date range,
 * part number and part name) and hands them back to the calling screen as result extras. Supplier
 * and creator come from two picker screens started for result, dates come from date dialogs, and
 * the two fixed-choice filters come from a drop-down popup whose list, adapter and popuTag are
 * refilled on every open. Each filter keeps a shown label and a separate value field, and the
 * small delete icons and the reset action clear both together. Tapping search packs the value
 * fields into an Intent, sets RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.solsaro.palmerp.vo.OrderSupplierBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_start_date)
    TextView tvOrderStartDate;
    @BindView(R.id.tv_order_end_date)
    TextView tvOrderEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.iv_del_order_start_date)
    ImageView ivDelOrderStartDate;
    @BindView(R.id.iv_del_order_end_date)
    ImageView ivDelOrderEndDate;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    /**
     * Read once when the activity is created, so both date dialogs open on that day rather than on
     * the day last picked.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Rebuilt on every status or settlement tap, because onViewClicked sets it to null before
     * calling showPopuWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Shared by reference with the adapter, so the clear-and-refill in onViewClicked changes the
     * rows the popup shows; item clicks also read their label from here.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * 2 selects the settlement-type popup. The value is read when the popup opens, when an item is
     * clicked and when it is dismissed, so it must be set before showPopuWindow.
     */
    private int popuTag; //  1是订单状态
    /**
     * Picked date plus a time suffix: start of day for beginTime, end of day for endTime; empty
     * when cleared.
     */
    private String beginTime;
    private String endTime;
    /**
     * 0 when no supplier or creator is chosen; set from the picker result in onActivityResult.
     */
    private int supplierId;
    private int createManId;
    /**
     * Codes sent back on search. The popup click handler maps each shown label to one of these,
     * and the all entry maps to an empty string; settlementType stays null until a payment entry
     * is picked.
     */
    private String contractStatus;
    private String settlementType;

    /**
     * Resets supplier, creator, order status, dates and part fields: ids go to 0, value strings to
     * empty, texts are blanked, delete icons are hidden, and both popup labels show the all entry
     * again.
     */
    private void clearUI() {
        supplierId = 0;
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");

        createManId = 0;
        ivDelCreateMan.setVisibility(View.GONE);
        tvCreateMan.setText("");

        contractStatus = "";
        settlementType = "";

        beginTime = "";
        ivDelOrderStartDate.setVisibility(View.GONE);
        tvOrderStartDate.setText("");
        endTime = "";
        ivDelOrderEndDate.setVisibility(View.GONE);
        tvOrderEndDate.setText("");

        // Setting these fields to empty also fires their TextWatchers, which hide the same delete
        // icons, so the explicit hides below give the same result either way.
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);

        tvOrderStatus.setText("全部");
        tvJiesuan.setText("全部");
    }

    /**
     * Sets the title and makes the part-number and part-name delete icons follow their field: the
     * watchers act in onTextChanged, so the icon shows after the first character and hides once
     * the text is empty.
     */
    private void initUI() {
        titleNameText.setText("我的订单查询");
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows the drop-down list for the current popuTag under the anchor, swaps the anchor's
     * right-hand arrow while it is open, and writes the chosen entry back. The parameter is named
     * View; in expressions it shadows the class, so View.getWidth() is the anchor's width.
     */
    private void showPopuWindow(View View) {
        @SuppressLint("InflateParams")
        View localView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_menu = localView.findViewById(R.id.listview_popuwindow);
        // A new adapter over the shared list each time, so the rows are whatever onViewClicked has
        // just put in it.
        adapter = new LitviewAdapter(this, list);
        listview_menu.setAdapter(adapter);
        // Callers null popupWindow first, so the first branch runs on every open here. The window
        // is focusable, as wide as the anchor and as tall as its content.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(localView, View.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable, here fully transparent, is set so that touches outside the
            // window dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(View);
        } else {
            popupWindow.showAsDropDown(View);
        }
        // setCompoundDrawables does not size the drawable, so its bounds are set by hand first;
        // the expand icon marks the open state.
        Drawable drawableTop = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvOrderStatus.setCompoundDrawables(null, null, drawableTop, null);
                break;
            case 2:
                tvJiesuan.setCompoundDrawables(null, null, drawableTop, null);
                break;
        }


        // Maps the tapped label to the code sent on search. For example, row 3 of the status list
        // sets the text to that label and contractStatus to "deliveried". The inner switch
        // compares against the same literals that onViewClicked adds.
        listview_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    case 1:
                        tvOrderStatus.setText(list.get(i));
                        switch (list.get(i)) {
                            case "未受理":
                                contractStatus = "unconfirmed";
                                break;
                            case "发货中":
                                contractStatus = "confirmed";
                                break;
                            case "已发货":
                                contractStatus = "deliveried";
                                break;
                            case "已完成":
                                contractStatus = "completed";
                                break;
                            case "已取消":
                                contractStatus = "cancelled";
                                break;
                            case "全部":
                                contractStatus = "";
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuan.setText(list.get(i));
                        switch (list.get(i)) {
                            case "在线支付":
                                settlementType = "OnlinePay";
                                break;
                            case "物流代收":
                                settlementType = "CashOnDelivery";
                                break;
                            case "挂账支付":
                                settlementType = "HangupAccount";
                                break;
                            case "全部":
                                settlementType = "";
                                break;
                        }
                        break;
                }
                // Dismissing runs the listener below, which restores the collapsed arrow.
                popupWindow.dismiss();
            }
        });
        // Registered before any row can be tapped. It fires on an item choice and on an outside
        // touch alike, so the arrow resets either way.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableTop = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvOrderStatus.setCompoundDrawables(null, null, drawableTop, null);
                        break;
                    case 2:
                        tvJiesuan.setCompoundDrawables(null, null, drawableTop, null);
                        break;
                }

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        DisplayUtils.hideKeyboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data == null) {
                        return;
                    }
                    DisplayUtils.hideKeyboard();
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The supplier's id becomes the search value and its name the label; the
                    // delete icon appears so it can be cleared back to 0.
                    OrderSupplierBean.DataBean.ListBean supplier = (OrderSupplierBean.DataBean.ListBean) bundle.getSerializable("supplier");
                    tvSupplierName.setText(supplier.getName());
                    supplierId = supplier.getId();
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    if (data == null) {
                        return;
                    }
                    Bundle bundle1 = data.getBundleExtra("bundle");
                    // Same pattern for the creator: the user name is shown and the user id is kept
                    // as createManId.
                    OrderCreateUserBean.DataBean.OrderCreatUserBean creatUserBean = (OrderCreateUserBean.DataBean.OrderCreatUserBean) bundle1.getSerializable("createUser");
                    tvCreateMan.setText(creatUserBean.getSupplier_user_name());
                    createManId = creatUserBean.getSupplier_user_id();
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * One click handler for every bound view, chosen by view id.
     */
    @OnClick({R.id.tv_supplier_name, R.id.tv_create_man, R.id.tv_order_status, R.id.tv_order_start_date, R.id.tv_order_end_date, R.id.tv_reset, R.id.tv_search, R.id.tv_jiesuan, R.id.iv_del_supplier_name, R.id.iv_del_create_man, R.id.iv_del_order_start_date, R.id.iv_del_order_end_date,R.id.iv_del_part_num,R.id.iv_del_part_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_supplier_name:
                startActivityForResult(new Intent(this, OrderSupplierListActivity.class), 100);
                break;
            case R.id.tv_create_man:
                startActivityForResult(new Intent(this, OrderCreatUserListActivity.class), 101);
                break;
            case R.id.tv_order_start_date:
                // The dialog opens on the date held in c, and its max date is now, so a start date
                // after today cannot be picked.
                DatePickerDialog startDatePicker = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. Month and day are padded
                        // to two digits: month 2 and day 5 give Y-03-05, and beginTime becomes
                        // Y-03-05 00:00:00.
                        month = month + 1;
                        String s = year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvOrderStartDate.setText(s);
                        beginTime = s + " 00:00:00";
                        ivDelOrderStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = startDatePicker.getDatePicker();
                Date today = new Date();
                datePicker.setMaxDate(today.getTime());

                startDatePicker.show();
                break;
            case R.id.tv_order_end_date:
                DatePickerDialog endDatePicker = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        month = month + 1;
                        String s = year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvOrderEndDate.setText(s);
                        // The end value takes the last second of the picked day, so the range
                        // covers that whole day.
                        endTime = s + " 23:59:59";
                        ivDelOrderEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker endDatePicker1 = endDatePicker.getDatePicker();
                Date today1 = new Date();
                endDatePicker1.setMaxDate(today1.getTime());
                endDatePicker.show();
                break;
            case R.id.tv_order_status:
                // Sets popuTag, forces a new window and refills the shared list before showing.
                // Both popups reuse the same list, adapter field and window field, so this order
                // matters.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未受理");
                list.add("发货中");
                list.add("已发货");
                list.add("已完成");
                list.add("已取消");
                showPopuWindow(tvOrderStatus);
                break;
            case R.id.tv_jiesuan:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("在线支付");
                list.add("物流代收");
                list.add("挂账支付");
                showPopuWindow(tvJiesuan);
                break;
            case R.id.tv_reset:
                clearUI();
                break;
            case R.id.tv_search:
                // Search returns the value fields, not the labels. Cleared filters go back as 0 or
                // an empty string, and the part fields are sent exactly as typed.
                Intent intent = new Intent();
                intent.putExtra("supplierId",supplierId);
                intent.putExtra("createManId",createManId);
                intent.putExtra("orderStatus",contractStatus);
                intent.putExtra("beginTime",beginTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("settlementType",settlementType);
                intent.putExtra("partNum",edPartNum.getText().toString());
                intent.putExtra("partName",edPartName.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
            // Each delete icon clears one filter's label and value and then hides itself.
            case R.id.iv_del_supplier_name:
                supplierId = 0;
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                break;
            case R.id.iv_del_create_man:
                createManId = 0;
                ivDelCreateMan.setVisibility(View.GONE);
                tvCreateMan.setText("");
                break;
            case R.id.iv_del_order_start_date:
                tvOrderStartDate.setText("");
                beginTime = "";
                ivDelOrderStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_order_end_date:
                tvOrderEndDate.setText("");
                endTime = "";
                ivDelOrderEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Renders the shared string list as one text row per entry. getView inflates a new row on
     * every call and ignores the recycled view passed in.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint({"ViewHolder", "InflateParams"})
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareHouseName = view.findViewById(R.id.tv_ware_house_name);
            wareHouseName.setText(list.get(i));
            return view;
        }
    }
}
