/*
 * Collects filter values for a purchase-order search and hands them to
 * SpeedyPurchaseResultActivity as Intent extras. Text fields update their filter strings through
 * TextWatchers, and pick-from-list fields open other activities whose results return in
 * onActivityResult under request codes 100 to 103. Fixed-choice fields open a drop-down
 * PopupWindow that shares the list, popuTag and popupWindow fields. Each shown label is mapped to
 * a code string. Date fields use DatePickerDialog and store day-bounded timestamps, and the
 * invoice-type choices come from a request made once in onCreate.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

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
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every filter has a paired state field, and most have a delete icon that is shown only while the
 * filter holds a value; each delete path and the reset branch must clear the field, its text and
 * its icon together.
 */
public class SpeedyPurchaseSearchActivity extends BaseActivity {

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_contract_num)
    EditText tvContractNum;
    @BindView(R.id.iv_del_contract_num)
    ImageView ivDelContractNum;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_jiesuan_type)
    TextView tvJiesuanType;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_bill_start_date)
    TextView tvBillStartDate;
    @BindView(R.id.iv_del_bill_start_date)
    ImageView ivDelBillStartDate;
    @BindView(R.id.tv_bill_end_date)
    TextView tvBillEndDate;
    @BindView(R.id.iv_del_bill_end_date)
    ImageView ivDelBillEndDate;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_bill_man)
    TextView tvBillMan;
    @BindView(R.id.iv_del_bill_man)
    ImageView ivDelBillMan;
    @BindView(R.id.tv_supplier_num)
    EditText tvSupplierNum;
    @BindView(R.id.iv_del_supplier_num)
    ImageView ivDelSupplierNum;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Created in initUI, so getInvoiceList and any other request must run only after initUI.
     */
    private UserApi loginApi;
    /**
     * Rebuilt on every popup open over the shared list field, so it always shows the entries
     * loaded just before that open.
     */
    private LitviewAdapter adapter;
    /**
     * Set to null by each caller before showPopuWindow, so a fresh window is built for the current
     * anchor; the item-click and dismiss listeners reach it through this field.
     */
    private PopupWindow popupWindow;
    /**
     * 0 means no company filter; delete and reset restore 0, and onActivityResult code 101 sets
     * the picked id.
     */
    private int assCompanyId = 0;               //公司主键
    private String contractNo = "";             //合同号
    private String supplierNo = "";             //供应商单号
    private String contractStatus = "";         //合同状态(下拉列表)
    private String settlementType = "";         //结算方式(下拉列表)
    /**
     * 0 means no buyer filter; it is filled from the request-code 102 result and cleared by the
     * delete icon and by reset.
     */
    private int salesMan = 0;                   //采购员id
    private String beginSaleTime = "";          //销售开始时间
    private String endSaleTime = "";            //销售结束时间
    private int createUser = 0;                 //制单人
    private String beginCreateTime = "";        //创建开始时间
    private String endCreateTime = "";          //创建结束时间
    private String distributionType = "";       //配送方式
    private int logisticsId = 0;                //物流公司
    private String invoice = "";                //发票类型
    /**
     * Entries shown by the current popup; it is cleared and refilled before each open, so a row
     * position maps straight to the labels added in onViewClicked.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Chooses which field a popup serves (1 contract status, 2 settlement type, 3 distribution
     * type, 4 invoice type); the open, item-click and dismiss code all branch on it.
     */
    private int popuTag = 0; //标签
    /**
     * Taken once when the activity is built, so every date dialog opens on that day and not on the
     * last picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Invoice-type entries from getInvoiceList; popup 4 lists them after a leading "all" row, so
     * row position p maps to index p - 1 here.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * Views must be bound before initBackBtn and initUI touch them, and initUI must run before
     * getInvoiceList because it creates loginApi.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getInvoiceList();
    }

    /*获取发票类型*/
    private void getInvoiceList() {
        // Requests the list with argument 21. onFailure does nothing, so after a failed call
        // causeList stays empty and the invoice popup offers only the "all" row.
        requestEnqueue(false, loginApi.getMerchantDictByGroupId(21), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                // A status of "1" counts as success, and any other status shows the server message
                // as a toast.
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    causeList.clear();
                    // Clearing before addAll replaces any earlier entries instead of adding
                    // duplicates.
                    causeList.addAll(content);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /*初始化页面*/
    private void initUI() {
        // Must run before any request because getInvoiceList reads loginApi.
        loginApi = initApi(UserApi.class);
        titleNameText.setText("采购单查询");
        // Keeps contractNo equal to the field text on every change, so clearing the text, from the
        // delete icon or from reset, also clears the filter.
        tvContractNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field gives an empty contractNo, which is the same value as no filter.
                contractNo = s.toString();
                if (!TextUtils.isEmpty(contractNo)) {
                    ivDelContractNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelContractNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern as the contract field: supplierNo follows the text and the delete icon
        // shows only while it is non-empty.
        tvSupplierNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                supplierNo = s.toString();
                if (!TextUtils.isEmpty(supplierNo)) {
                    ivDelSupplierNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One handler for all filter controls; each case either opens a picker, clears one filter,
     * resets all filters, or launches the search.
     */
    @OnClick({R.id.tv_client_name, R.id.iv_del_client_name, R.id.tv_contract_status, R.id.tv_jiesuan_type, R.id.tv_sale_man,
            R.id.iv_del_sale_man, R.id.tv_logistics, R.id.iv_del_logistics, R.id.tv_sale_start_date, R.id.iv_del_sale_start_date,
            R.id.tv_sale_end_date, R.id.iv_del_sale_end_date, R.id.tv_bill_start_date, R.id.iv_del_bill_start_date, R.id.tv_bill_end_date,
            R.id.iv_del_bill_end_date, R.id.tv_send_type, R.id.tv_bill_man, R.id.iv_del_bill_man, R.id.iv_del_contract_num,
            R.id.iv_del_supplier_num, R.id.tv_invoice_type, R.id.tv_reset, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name: //公司名称
                // SearchType "2" is passed to the client list, and the picked client returns in
                // onActivityResult under code 101.
                Intent client = new Intent(this, ClientListActivity.class);
                client.putExtra("SearchType", "2");
                startActivityForResult(client, 101);
                break;
            case R.id.iv_del_client_name: //删除公司
                // Clears the label, the id and the icon together so the visible state matches what
                // tv_search sends.
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.tv_contract_status: //合同状态
                // Tag 1 makes the popup listeners update the contract-status field. The labels
                // added here must match the case labels in the item-click switch, or a pick
                // changes the text but leaves contractStatus unchanged.
                popuTag = 1;
                // Nulling forces showPopuWindow to build a new window anchored and sized to this
                // field.
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("在途");
                list.add("完成");
                list.add("已撤销");
                // Opens below tvContractStatus; the choice is written back by the popup's
                // item-click listener.
                showPopuWindow(tvContractStatus);
                break;
            case R.id.tv_jiesuan_type: //结算方式
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindow(tvJiesuanType);
                break;
            case R.id.tv_sale_man: //采购人
                // type "7" asks the user list for the buyer role; the result returns under code
                // 102.
                Intent intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "7");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_sale_man:
                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                break;
            case R.id.tv_logistics:
                // The picked logistics company returns under code 100 with its name and id.
                Intent intent1 = new Intent(this, DelivergoodsLogicListActivity.class);
                intent1.putExtra("IsOnlineOrder", 1);
                intent1.putExtra("isChangeSettlementType", false);
                startActivityForResult(intent1, 100);
                break;
            case R.id.iv_del_logistics:
                logisticsId = 0;
                tvLogistics.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_start_date: //开始销售时间
                // The dialog opens on the activity's creation date. The listener formats the
                // picked day and stores it both as shown text and as a start-of-day timestamp.
                final DatePickerDialog s_d = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, so one is added and single digits are
                        // zero-padded: month 2 and day 5 give "-03-05".
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleStartDate.setText(date);
                        // The start bound gets " 00:00:00" so the whole first day falls within the
                        // range.
                        beginSaleTime = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker sdp = s_d.getDatePicker();
                // Caps the picker at the current time, so no future day can be chosen.
                sdp.setMaxDate(new Date().getTime());
                s_d.show();
                break;
            case R.id.iv_del_sale_start_date: //删除开始销售时间
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_end_date: //结束销售时间
                final DatePickerDialog s_e = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(date);
                        // The end bound gets " 23:59:59" so the whole last day falls within the
                        // range.
                        endSaleTime = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker senp = s_e.getDatePicker();
                senp.setMaxDate(new Date().getTime());
                s_e.show();
                break;
            case R.id.iv_del_sale_end_date: //删除结束销售时间
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_bill_start_date: //开始创建时间
                final DatePickerDialog c_s = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvBillStartDate.setText(date);
                        // Same formatting as the sale dates, applied to the creation-time range.
                        beginCreateTime = date + " 00:00:00";
                        ivDelBillStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker cspn = c_s.getDatePicker();
                cspn.setMaxDate(new Date().getTime());
                c_s.show();
                break;
            case R.id.iv_del_bill_start_date: //删除开始创建时间
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_bill_end_date: //结束创建时间
                final DatePickerDialog c_e = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvBillEndDate.setText(date);
                        // Closes the creation range at the end of the picked day.
                        endCreateTime = date + " 23:59:59";
                        ivDelBillEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker cepn = c_e.getDatePicker();
                cepn.setMaxDate(new Date().getTime());
                c_e.show();
                break;
            case R.id.iv_del_bill_end_date: //删除结束创建时间
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_send_type: //配送方式
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("对方自理");
                list.add("第三方物流");
                list.add("员工配送");
                showPopuWindow(tvSendType);
                break;
            case R.id.tv_bill_man: //制单人
                Intent intent2 = new Intent(this, DelivergoodsUserListActivity.class);
                intent2.putExtra("type", "3");
                startActivityForResult(intent2, 103);
                break;
            case R.id.iv_del_bill_man:
                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_contract_num:
                // Setting empty text fires the TextWatcher, which sets contractNo to "" and hides
                // the icon, so this case needs no other reset.
                tvContractNum.setText("");
                ivDelContractNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_supplier_num:
                supplierNo = "";
                tvSupplierNum.setText("");
                ivDelSupplierNum.setVisibility(View.GONE);
                break;
            // Tag 4 builds the choices from causeList. If getInvoiceList has not answered yet, or
            // has failed, only the "all" row is shown.
            case R.id.tv_invoice_type:
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                // Entries are added in causeList order after the leading row, which keeps the
                // position - 1 mapping in the item-click listener valid.
                for (int i = 0; i < causeList.size(); i++) {
                    list.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvInvoiceType);
                break;
            // Returns every filter to its empty value and every label to its default; the
            // fixed-choice labels go back to the "all" text.
            case R.id.tv_reset:
                logisticsId = 0;
                tvLogistics.setText("");
                contractStatus = "";
                tvContractStatus.setText("全部");
                settlementType = "";
                tvJiesuanType.setText("全部");
                distributionType = "";
                tvSendType.setText("全部");
                tvClientName.setText("");
                // Clearing the contract text also clears contractNo and hides its icon through the
                // TextWatcher.
                tvContractNum.setText("");
                tvSaleMan.setText("");
                tvBillMan.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                ivDelLogistics.setVisibility(View.GONE);
                ivDelContractNum.setVisibility(View.GONE);
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                // Through the supplier TextWatcher this also clears supplierNo and hides
                // ivDelSupplierNum.
                tvSupplierNum.setText("");
                invoice = "";
                tvInvoiceType.setText("全部");
                break;
            case R.id.tv_search:
                // Sends all current filters; empty strings and 0 ids mean that filter is unset,
                // and the result screen must read these same key names and types.
                Intent intent4 = new Intent(this, SpeedyPurchaseResultActivity.class);
                intent4.putExtra("assCompanyId", assCompanyId);
                intent4.putExtra("assCompanyName", tvClientName.getText().toString().trim());
                intent4.putExtra("contractNo", contractNo);
                intent4.putExtra("contractStatus", contractStatus);
                intent4.putExtra("settlementType", settlementType);
                intent4.putExtra("salesMan", salesMan);
                intent4.putExtra("createUser", createUser);
                intent4.putExtra("distributionType", distributionType);
                intent4.putExtra("logisticsId", logisticsId);
                intent4.putExtra("beginSaleTime", beginSaleTime);
                intent4.putExtra("endSaleTime", endSaleTime);
                intent4.putExtra("beginCreateTime", beginCreateTime);
                intent4.putExtra("endCreateTime", endCreateTime);
                // The invoice code travels under the key "invoce", so the receiving activity must
                // use that exact key.
                intent4.putExtra("invoce", invoice);
                intent4.putExtra("supplierNo", supplierNo);
                startActivity(intent4);
                break;
        }
    }

    /**
     * Builds a drop-down list under the anchor from the shared list and popuTag. It swaps the
     * field's arrow drawable on open and close and writes the chosen code into the filter field
     * picked by popuTag.
     */
    private void showPopuWindow(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = inflate.findViewById(R.id.listview_popuwindow);

        // Built over the shared list, which the caller has just filled for this popup.
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // Each caller nulls popupWindow first, so this branch always builds a new focusable window
        // as wide as the anchor view.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A fully transparent background is set together with outside touch, which is what
            // lets a tap outside the list close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // setCompoundDrawables does not measure the drawable, so bounds are set from its minimum
        // size or the icon would not be drawn.
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        // Shows the icon_pandian_zhankai drawable on the field that opened the popup; the dismiss
        // listener puts icon_pandian_shouqi back.
        switch (popuTag) {
            case 1:
                tvContractStatus.setCompoundDrawables(null, null, nav_up, null);
                break;
            case 2:
                tvJiesuanType.setCompoundDrawables(null, null, nav_up, null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null, null, nav_up, null);
                break;
            case 4:
                tvInvoiceType.setCompoundDrawables(null, null, nav_up, null);
                break;
        }
        // The row text is copied into the field, then its label is mapped to the code that the
        // search sends.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1: //合同状态
                        tvContractStatus.setText(list.get(position));
                        // Matching is by label text, so a label with no case only changes the
                        // shown text and keeps the previous contractStatus.
                        switch (list.get(position)) {
                            case "全部":
                                contractStatus = "";
                                break;
                            case "新建":
                                contractStatus = "D025001";
                                break;
                            case "完成":
                                contractStatus = "D025015";
                                break;
                            case "在途":
                                contractStatus = "D025005";
                                break;
                            case "已撤销":
                                contractStatus = "D025020";
                                break;
                        }
                        break;
                    case 2://结算方式
                        tvJiesuanType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "物流托收":
                                settlementType = "D020003";
                                break;
                            case "财务现款":
                                settlementType = "D020002";
                                break;
                            case "挂账":
                                settlementType = "D020001";
                                break;
                            case "取货付款":
                                settlementType = "D020004";
                                break;
                        }
                        break;
                    case 3: //配送方式
                        tvSendType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                distributionType = "";
                                break;
                            case "对方自理":
                                distributionType = "D009001";
                                break;
                            case "第三方物流":
                                distributionType = "D009002";
                                break;
                            case "员工配送":
                                distributionType = "D009003";
                                break;
                        }
                        break;
                    case 4:
                        tvInvoiceType.setText(list.get(position));
                        // Row 0 is the "all" entry added first, so it clears the filter instead of
                        // reading causeList.
                        if (position == 0) {//全部
                            invoice = "";
                        } else {
                            // Shifts past the "all" row: tapping row 3 reads causeList index 2 and
                            // stores its dict code.
                            invoice = causeList.get(position - 1).getDictCode();
                        }
                        break;
                }
                // Closing fires the dismiss listener, which restores the field's arrow icon.
                popupWindow.dismiss();
            }
        });

        // Runs on every close, whether by a pick or an outside tap, and resets the arrow of the
        // field chosen by popuTag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable nav_up = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setCompoundDrawables(null, null, nav_up, null);
                        break;
                    case 2:
                        tvJiesuanType.setCompoundDrawables(null, null, nav_up, null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null, null, nav_up, null);
                        break;
                    case 4:
                        tvInvoiceType.setCompoundDrawables(null, null, nav_up, null);
                        break;
                }
            }
        });
    }

    /**
     * List adapter for the popup; it shows each string entry as one row.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        /**
         * Keeps the caller's list object itself, so the rows reflect that list's contents as it
         * stands when they are drawn.
         */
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
            // Returns the position rather than the string, so callers read the label from the list
            // field, as the item-click listener does.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a new row for every position and sets its tv_ware_house_name text to the
            // entry.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }

    /**
     * Applies results from the pickers started in onViewClicked. Each result sets a label and an
     * id, and its delete icon appears only when the returned name is non-empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes match the starts: 100 logistics, 101 client, 102 buyer, 103 bill maker.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("name");
                    // A missing "id" extra gives 0, the same value the filter has when unset.
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(name);
                    if (!TextUtils.isEmpty(name)) {
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The client comes back as a serializable "client" entry inside a "bundle"
                        // extra; the bean supplies both the shown name and assCompanyId.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvClientName.setText(contentBean.getAssCompanyName());
                        assCompanyId = contentBean.getAssCompanyId();
                        if (!TextUtils.isEmpty(contentBean.getAssCompanyName())) {
                            ivDelClientName.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvSaleMan.setText(name);
                        // The buyer id sent as salesMan; a missing extra leaves 0, meaning no
                        // filter.
                        salesMan = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(name)) {
                            ivDelSaleMan.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 103:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvBillMan.setText(name);
                        // The bill maker id sent as createUser; a missing extra leaves 0, meaning
                        // no filter.
                        createUser = data.getIntExtra("id", 0);
                        if (!TextUtils.isEmpty(name)) {
                            ivDelBillMan.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }
}
