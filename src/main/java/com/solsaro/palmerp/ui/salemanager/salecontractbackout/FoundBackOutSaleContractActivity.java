/*
 * Builds the form for a sales return contract and submits it as a new contract or as an edit of an
 * existing one. onCreate binds the views, initUI reads the intent extras, and getWareHouseList
 * picks the default return warehouse; in edit mode getContractDetails loads the contract and
 * updateUI copies it into the fields and views. Choices come from showPopuWindow, whose shared
 * list and popuTag decide which field a tapped row sets, and from child screens whose results
 * arrive in onActivityResult under request codes 100 to 103. The submit buttons set returnType and
 * call setMap, which validates, fills the shared map and sends it through addSaleContract or
 * modifyContract.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.SaleBackOutContractDetailsBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields below the bound views hold the codes and ids that setMap sends to the server, while
 * the views only show their labels. Every chooser writes both the field and its label, so the two
 * stay in step.
 */
public class FoundBackOutSaleContractActivity extends BaseActivity {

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
    @BindView(R.id.tv_has_order_num)
    TextView tvHasOrderNum;
    @BindView(R.id.tv_no_order_num)
    TextView tvNoOrderNum;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.ed_tax_tate)
    EditText edTaxTate;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.tv_backout_date)
    TextView tvBackoutDate;
    @BindView(R.id.tv_backout_man)
    TextView tvBackoutMan;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_del_master)
    ImageView ivDelMaster;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_claim_goods_man)
    TextView tvClaimGoodsMan;
    @BindView(R.id.iv_del_claim_goods_man)
    ImageView ivDelClaimGoodsMan;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_logistics_jiesuan)
    TextView tvLogisticsJiesuan;
    @BindView(R.id.ed_logistics_money)
    EditText edLogisticsMoney;
    @BindView(R.id.iv_del_logistics_money)
    ImageView ivDelLogisticsMoney;
    @BindView(R.id.ed_logistics_num)
    EditText edLogisticsNum;
    @BindView(R.id.iv_del_logistics_num)
    ImageView ivDelLogisticsNum;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.lly_claim_goods_man)
    LinearLayout llyClaimGoodsMan;
    @BindView(R.id.lly_logistics)
    LinearLayout llyLogistics;
    @BindView(R.id.lly_logistics_jiesuan)
    LinearLayout llyLogisticsJiesuan;
    @BindView(R.id.tv_sale_claim_goods_man_tip)
    TextView tvSaleClaimGoodsManTip;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;
    @BindView(R.id.tv_logistics_jiesuan_tip)
    TextView tvLogisticsJiesuanTip;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    /**
     * Both clients are created in initUI. loginApi serves only the warehouse list, and
     * warehouseApi serves contract details, saving, and the logistics and sales-user lists.
     */
    private ErpApi warehouseApi;
    private UserApi loginApi;

    List<SaleBackOutPartListBean.ContentBean> contentBeans;

    /**
     * A value of 0 means no customer has been chosen yet, and setMap refuses to submit. In
     * onActivityResult a non-zero value that differs from the newly picked customer triggers
     * initClient.
     */
    private int assCompanyId = 0;//客户的id
    private String assCompanyName = "";//客户的名字
    /**
     * An empty string means no settlement type yet; setMap rejects it. D019005 and D019006 also
     * require a pay object, and D019003 and D019004 lock the distribution type.
     */
    private String settlementType = "";//挂账类型 必填
    /**
     * The initial value is the code that the label switches show as 无票.
     */
    private String invoiceType = "D021003";//发票类型 必填，默认为无票
    /**
     * The value is read from edTaxTate only inside setMap, which requires 0 <= rate < 1. Other
     * writes are overwritten at submit time.
     */
    private double rate;//税率
    /**
     * Stored as the picked day followed by " 00:00:00". updateUI splits on the space to recover
     * the day shown in tvBackoutDate.
     */
    private String backOutTime = "";//退货时间
    /**
     * Must be D009001, D009002 or D009003 for setDistributionType to change any view. It also
     * decides which logistics and claim-man fields setMap requires.
     */
    private String distributionType = "D009001";//配送方式
    /**
     * Required only when distributionType is D009003. It is cleared by clearCalimMan and by the
     * delete icon.
     */
    private int claimGoodsMan = 0;//取货员 可为空
    private String claimGoodsManName;
    /**
     * Must be non-zero when distributionType is D009002. It comes from request code 100, from the
     * customer record, or from the contract details.
     */
    private int logisticsId = 0;//配送物流
    private String logisticsName;
    /**
     * Required with D009002. Switching to third-party logistics sets it to D072002 unless
     * setDistributionType is called with true.
     */
    private String logisticsSettlement = "";//物流结算方式
    /**
     * Holds text from edLogisticsMoney, which may be the placeholder "—". setMap turns empty and
     * placeholder text into 0.
     */
    private String logisticsMoney;//物流费
    private String logisticsNo = "";//物流单号
    private int backOutMan = 0;//退货人  userid

    /**
     * Copied from either the chosen customer or the loaded contract, and sent unchanged as
     * ReportHeaderId.
     */
    private int ReportHeaderIdSelect;//记录现在选中订单的公司id

    private String remark;
    /**
     * Set by whichever submit button was pressed, or loaded by updateUI in edit mode. D043001
     * stops the customer from being changed while editing.
     */
    private String returnType = "";// 有单退货 D043001 无单退货 D043005

    /**
     * Stays 0 until a pay object is chosen. setMap requires a non-zero value when settlementType
     * is D019005 or D019006.
     */
    private int accountObjectId = 0;//挂账对象
    /**
     * Set to D073015 for a row from logisticsList and D073010 for a row from userList.
     */
    private String accountObjectType;

    /**
     * Filled by the default-warehouse lookup, the tag-8 popup, or updateUI. In edit mode only the
     * details request writes it.
     */
    private int backOutPointId;
    private String backOutPointName;

    /**
     * Captured once when the activity is constructed and never updated. The date picker therefore
     * always opens on this date, not on the day last picked.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Shared backing list for the popup adapter. Each opener clears and refills it before calling
     * showPopuWindow, and a clicked position indexes both this list and the parallel list for that
     * tag.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Replaced on every showPopuWindow call with a new adapter over the same list.
     */
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Tells showPopuWindow and its click and dismiss handlers which field is being chosen. The
     * values are 1 invoice, 2 settlement, 3 distribution, 5 logistics pay object, 6 sales-user pay
     * object, 8 warehouse and 9 logistics settlement.
     */
    private int popuTag = 0;

    /**
     * Keeps the same order as the names copied into list for tag 8, so a popup position maps
     * straight to a warehouse.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();

    /**
     * Reused for every submit attempt. setMap clears it first, so a failed validation leaves it
     * empty.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * Parallel to list while tag 5 is showing, so position i in the popup is logisticsList.get(i).
     */
    private List<com.solsaro.palmerp.vo.OnlineLogisticsBean.ContentBean> logisticsList = new ArrayList<>();
    /**
     * Parallel to list while tag 6 is showing. getSaleUserList1 also scans it to preselect a user.
     */
    private List<com.solsaro.palmerp.vo.OnlineLogisticsBean.ContentBean> userList = new ArrayList<>();

    /**
     * 0 means a new contract. initUI treats any other value as an edit, while the edit-only checks
     * in onViewClicked and setMap test for exactly 1.
     */
    private int type = 0;
    private int contractId = 0;
    /**
     * Loaded from the contract details and sent back as UpdateTime when the edit is saved.
     */
    private String updateTime;
    /**
     * When true, the next getSaleUserList response only writes the matching name into tvPayMethod,
     * without opening a popup. The flag is then reset.
     */
    private boolean isSelectSaleUser = false;
    /**
     * Works like isSelectSaleUser but for getLogisticsList during the edit-mode load.
     */
    private boolean isSelectLogistics = false;
    private boolean isSpeedBackOut;// 是否是快捷销售

    /**
     * 重置客户相关信息
     */
    private void initClient() {
        // Called only when a different customer replaces an earlier one. It puts the
        // customer-dependent fields back to the new-contract defaults before onActivityResult
        // overwrites them from the new customer. The warehouse and pay-object fields keep their
        // values.
        assCompanyId = 0;//客户的id
        settlementType = "";//挂账类型 必填
        invoiceType = "D021003";//发票类型 必填，默认为无票
        tvBillType.setText("无票");
        rate = 0.00;//税率
        edTaxTate.setText("");
        // The formatted day is today on the device clock, for example "yyyy-MM-dd" with no time
        // part, so " 00:00:00" is appended for backOutTime.
        String formatDay = new SimpleDateFormat("yyyy-MM-dd").format(
                new Date(System.currentTimeMillis()));
        tvBackoutDate.setText(formatDay);
        backOutTime = formatDay + " 00:00:00";//退货时间
        // The return person goes back to the logged-in user, as it starts in initUI.
        backOutMan = LoginUtil.getUserId(this);
        tvBackoutMan.setText(LoginUtil.getUserName(this));
        distributionType = "D009001";//配送方式
        // Only the label and code are reset here. The logistics and claim-man views are rebuilt
        // when onActivityResult later calls setDistributionType.
        tvSendType.setText("对方自理");
        claimGoodsMan = 0;//取货员 可为空
        claimGoodsManName = "";
        tvClaimGoodsMan.setText("");
        logisticsName = "";
        logisticsId = 0;//配送物流
        tvLogistics.setText("");
        logisticsSettlement = "";//物流结算方式
        tvLogisticsJiesuan.setText("");
        edLogisticsNum.setText("");
        edRemark.setText("");
    }

    /**
     * 初始化各项
     */
    private void initUI() {
        // The APIs must exist before getContractDetails runs below, and before onCreate calls
        // getWareHouseList.
        loginApi = initApi(UserApi.class);
        warehouseApi = initApi(ErpApi.class);
        // A missing extra counts as 0, which opens the form for a new contract.
        type = getIntent().getIntExtra("type", 0);
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut",false);
        if (type == 0) {
            // 新增销售退货合同
            if(isSpeedBackOut) {
                titleNameText.setText("新增快捷销售退货合同");
                selectCheckBox.setVisibility(View.VISIBLE);
                // Restores the preference that addSaleContract and modifyContract save after a
                // successful submit, so the checkbox keeps its last state between contracts.
                boolean returnOldWarehouse = LoginUtil.getReturnOldPosition(this);
                selectCheckBox.setChecked(returnOldWarehouse);
            }else {
                titleNameText.setText("新增销售退货合同");
            }
            backOutMan = LoginUtil.getUserId(this);
            tvBackoutMan.setText(LoginUtil.getUserName(this));
            String formatDay = new SimpleDateFormat("yyyy-MM-dd").format(
                    new Date(System.currentTimeMillis()));
            // 退货日期
            tvBackoutDate.setText(formatDay);
            backOutTime = formatDay + " 00:00:00";
            //物流费和物流单号暂不可输入
            edLogisticsMoney.setInputType(InputType.TYPE_NULL);
            edLogisticsNum.setInputType(InputType.TYPE_NULL);
            // Applies the D009001 layout so the logistics and claim-man fields start as "—"
            // placeholders.
            setDistributionType();
        } else {
            if(isSpeedBackOut){
                titleNameText.setText("修改快捷销售退货合同");
                selectCheckBox.setVisibility(View.VISIBLE);
            }else {
                titleNameText.setText("修改销售退货合同");
            }
            contractId = getIntent().getIntExtra("contractId", 0);
            // Edit mode shows one button, relabelled as the confirm button; onViewClicked routes
            // it to setMap like a new contract.
            tvHasOrderNum.setVisibility(View.GONE);
            tvNoOrderNum.setText("确认修改");
            tvNoOrderNum.setBackground(getResources().getDrawable(R.drawable.button_kaidan));
            // 获取合同详情
            getContractDetails(contractId);
        }
        //对税率进行监听
        edTaxTate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon only appears here and is hidden only by the delete button, so it
                // can stay visible on empty text.
                if (s.toString().length() > 0) {
                    ivDelRate.setVisibility(View.VISIBLE);
                }
                //判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the point. For "0.175" the point is at index
                    // 1 and 5 - 1 - 1 = 3 > 2, so the text becomes subSequence(0, 4) = "0.17".
                    // setText runs this watcher again with the shorter text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        edTaxTate.setText(s);
                        edTaxTate.setSelection(s.length());
                    }
                }
                //只允许一个小数点
                if (edTaxTate.getText().toString().indexOf(".") >= 0) {
                    if (edTaxTate.getText().toString()
                            .indexOf(".", edTaxTate.getText().toString()
                                    .indexOf(".") + 1) > 0) {
                        edTaxTate.setText(edTaxTate.getText().toString().substring(0,
                                edTaxTate.getText().toString().length() - 1));
                        edTaxTate.setSelection(edTaxTate.getText().toString().length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point, so setMap never parses
                // a bare point from this field.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edTaxTate.setText(s);
                    edTaxTate.setSelection(2);
                }
                //以0开头时后面只能是小数点
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edTaxTate.setText(s.subSequence(0, 1));
                        edTaxTate.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //对物流费输入进行监听
        edLogisticsMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the fee has text. setDistributionType hides it
                // again after writing the "—" placeholder.
                if (s.toString().length() > 0) {
                    ivDelLogisticsMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsMoney.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //对物流单号输出进行监听
        edLogisticsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the tracking number has text.
                if (s.toString().length() > 0) {
                    ivDelLogisticsNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //对备注输入进行监听
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the remark has text.
                if (s.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 获取仓库列表
     */
    private void getWareHouseList() {
        // The lookup picks the first warehouse flagged as the default return warehouse. If none is
        // flagged, backOutPointId stays 0 and setMap asks the user to choose one.
        requestEnqueue(true,loginApi.getUserWarehouseList(
                String.valueOf(0)),
                new ApiCallback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call,
                                           Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                            // An empty result leaves the previous warehouse list and selection
                            // untouched.
                            if (list.size() > 0) {
                                wareHouseList.clear();
                                wareHouseList.addAll(list);
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (type == 0 && wareHouseList.get(i).isDefaultReturnWarehouse()) {
                                        backOutPointId = wareHouseList.get(i).getId();
                                        backOutPointName = wareHouseList.get(i).getWarehouseName();
                                        tvWarehouse.setText(backOutPointName);
                                        break;
                                    }
                                }
                            }
                        } else if (response.body() != null) {
                            // Any status other than "1" is treated as a server-side failure, and
                            // its message is shown.
                            showToast(response.body().getMessage(),false);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {

                    }
                });

    }

    /**
     * 弹出选择框，根据popuTag处理选择结果
     */
    private void showPopuWindow(View view) {
        // A new content view and adapter are built on each call. The adapter wraps the shared
        // list, so it shows whatever the caller has just put there.
        View popuView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // Every caller sets popupWindow to null first, so this branch builds a new window around
        // the list inflated above.
        if (popupWindow == null) {
            // The window takes the anchor's width and is focusable, so it takes touches until it
            // is dismissed.
            popupWindow = new PopupWindow(popuView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Limits the height to five rows. With 6 entries and a measured row height of 40 px
            // the window is 200 px tall and scrolls; five or fewer entries just wrap their
            // content.
            if (adapter.getCount() > 5) {
                View itemView = adapter.getView(0, null, listView);
                itemView.measure(0, 0);
                int itemHeight = itemView.getMeasuredHeight();
                popupWindow.setHeight(itemHeight * 5);
            }
            // The transparent background goes together with setOutsideTouchable, so a tap outside
            // dismisses the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Shows the expanded arrow on the anchor while the popup is open. onDismiss swaps it back
        // to the collapsed icon.
        Drawable dropdownM = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        dropdownM.setBounds(0, 0, dropdownM.getMinimumWidth(), dropdownM.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvBillType.setCompoundDrawables(null,null,dropdownM,null);
                break;
            case 2:
                tvGuazhangType.setCompoundDrawables(null,null,dropdownM,null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null,null,dropdownM,null);
                break;
            case 5:
                tvPayMethod.setCompoundDrawables(null,null,dropdownM,null);
                break;
            case 6:
                tvPayMethod.setCompoundDrawables(null,null,dropdownM,null);
                break;
            case 8:
                tvWarehouse.setCompoundDrawables(null, null, dropdownM, null);
                break;
            // The logistics settlement row has no arrow on a text view, so tag 9 changes the
            // ivDelMaster image instead.
            case 9:
                ivDelMaster.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popuTag is read at click time. No opener changes it while a popup is open, so it
                // still names the field that opened this list.
                switch (popuTag) {
                    case 1://发票
                        tvBillType.setText(list.get(position));
                        String str1 = list.get(position);
                        // Choosing an invoice type also writes a suggested rate into edTaxTate:
                        // "0.00" for 无票 and "0.17" for the other two. rate itself is parsed only
                        // on submit.
                        switch (str1) {
                            case "无票":
                                invoiceType = "D021003";
                                edTaxTate.setText("0.00");
                                break;
                            case "专票":
                                invoiceType = "D021002";
                                edTaxTate.setText("0.17");
                                break;
                            case "普票":
                                invoiceType = "D021001";
                                edTaxTate.setText("0.17");
                                break;
                        }
                        break;
                    case 2://挂账类型
                        tvGuazhangType.setText(list.get(position));
                        String str2 = list.get(position);
                        // The settlement type also fixes the delivery mode. 物流托收 forces
                        // third-party logistics, 送货取款 forces staff delivery, and the rest fall
                        // back to 对方自理.
                        switch (str2) {
                            case "挂账":
                                settlementType = "D019001";
                                tvSendType.setText("对方自理");
                                distributionType = "D009001";
                                break;
                            case "财务现款":
                                settlementType = "D019002";
                                tvSendType.setText("对方自理");
                                distributionType = "D009001";
                                break;
                            case "物流托收":
                                settlementType = "D019003";
                                tvSendType.setText("第三方物流");
                                distributionType = "D009002";
                                break;
                            case "送货取款":
                                settlementType = "D019004";
                                tvSendType.setText("员工配送");
                                distributionType = "D009003";
                                break;
                            case "平台托收":
                                settlementType = "D019005";
                                tvSendType.setText("对方自理");
                                distributionType = "D009001";
                                break;
                            case "业务代收":
                                settlementType = "D019006";
                                tvSendType.setText("对方自理");
                                distributionType = "D009001";
                                int userId = LoginUtil.getUserId(FoundBackOutSaleContractActivity.this);
                                // Preselects the logged-in user as the pay object, but only if
                                // that user is in the fetched sales-user list.
                                getSaleUserList1(userId);
                                break;
                        }
                        // 挂账类型影响到支付对象的显示
                        if (settlementType.equals("D019005")) {
                            tvPayMethod.setVisibility(View.VISIBLE);
                            accountObjectId = 0;
                            accountObjectType = "";
                            tvPayMethod.setText("");
                        } else if(settlementType.equals("D019006")) {
                            tvPayMethod.setVisibility(View.VISIBLE);
                        } else {
                            tvPayMethod.setVisibility(View.GONE);
                        }
                        // Rebuilds the logistics and claim-man views for the distribution code set
                        // above. This also clears a previously chosen logistics company or claim
                        // man.
                        setDistributionType();
                        break;
                    case 3://配送方式
                        tvSendType.setText(list.get(position));
                        String str3 = list.get(position);
                        // Keep each branch in step with the matching status in
                        // setDistributionType, which applies the same view states when the code is
                        // set elsewhere.
                        switch (str3) {
                            case "对方自理":
                                distributionType = "D009001";
                                settipVisiable();
                                clearLogistics();
                                clearCalimMan();
                                llyClaimGoodsMan.setBackground(null);
                                // "—" marks a field that does not apply to this mode. setMap turns
                                // a "—" fee into 0 and a "—" tracking number into "".
                                tvClaimGoodsMan.setText("—");
                                llyLogistics.setBackground(null);
                                tvLogistics.setText("—");
                                llyLogisticsJiesuan.setBackground(null);
                                tvLogisticsJiesuan.setText("—");
                                ivDelMaster.setVisibility(View.GONE);
                                edLogisticsMoney.setBackground(null);
                                edLogisticsMoney.setText("—");
                                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                                // The clear icon is hidden after setText because the fee watcher
                                // has just shown it for the "—" placeholder.
                                ivDelLogisticsMoney.setVisibility(View.GONE);
                                edLogisticsNum.setBackground(null);
                                edLogisticsNum.setText("—");
                                ivDelLogisticsNum.setVisibility(View.GONE);
                                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                                break;
                            case "第三方物流":
                                distributionType = "D009002";
                                settipVisiable();
                                tvLogisticsTip.setVisibility(View.VISIBLE);
                                tvLogisticsJiesuanTip.setVisibility(View.VISIBLE);
                                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_TEXT);
                                edLogisticsNum.setInputType(InputType.TYPE_CLASS_TEXT);
                                // Only the last setInputType counts, so the fields end up
                                // accepting decimal numbers.
                                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                edLogisticsNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                clearCalimMan();
                                llyClaimGoodsMan.setBackground(null);
                                tvClaimGoodsMan.setText("—");
                                llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                tvLogistics.setText("");
                                llyLogisticsJiesuan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                // Third-party logistics starts with the settlement label 挂账 and
                                // code D072002, and the user can change both through the tag-9
                                // popup.
                                tvLogisticsJiesuan.setText("挂账");
                                logisticsSettlement = "D072002";
                                ivDelMaster.setVisibility(View.VISIBLE);
                                edLogisticsMoney.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                edLogisticsMoney.setText("");
                                edLogisticsMoney.setTextColor(getResources().getColor(R.color.colore5));
                                ivDelLogisticsMoney.setVisibility(View.GONE);
                                edLogisticsNum.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                edLogisticsNum.setText("");
                                ivDelLogisticsNum.setVisibility(View.GONE);
                                break;
                            case "员工配送":
                                distributionType = "D009003";
                                settipVisiable();
                                clearLogistics();
                                llyClaimGoodsMan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                tvClaimGoodsMan.setText("");
                                llyLogistics.setBackground(null);
                                tvLogistics.setText("—");
                                llyLogisticsJiesuan.setBackground(null);
                                tvLogisticsJiesuan.setText("—");
                                ivDelMaster.setVisibility(View.GONE);
                                edLogisticsMoney.setBackground(null);
                                edLogisticsMoney.setText("—");
                                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                                ivDelLogisticsMoney.setVisibility(View.GONE);
                                edLogisticsNum.setBackground(null);
                                edLogisticsNum.setText("—");
                                ivDelLogisticsNum.setVisibility(View.GONE);
                                // settipVisiable hid every tip above, so the claim-man tip is
                                // shown again for staff delivery.
                                tvSaleClaimGoodsManTip.setVisibility(View.VISIBLE);
                                tvClaimGoodsMan.setText("");
                                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                                break;
                        }
                        break;
                    // The position indexes logisticsList because getLogisticsList filled list in
                    // the same order.
                    case 5:
                        tvPayMethod.setText(list.get(position));
                        accountObjectId = logisticsList.get(position).getId();
                        accountObjectType = "D073015";
                        break;
                    // The position indexes userList because getSaleUserList filled list in the
                    // same order.
                    case 6:
                        tvPayMethod.setText(list.get(position));
                        accountObjectId = userList.get(position).getId();
                        accountObjectType = "D073010";
                        break;
                    // The position indexes wareHouseList, whose names were copied into list in
                    // order.
                    case 8:
                        backOutPointId = wareHouseList.get(position).getId();
                        backOutPointName = wareHouseList.get(position).getWarehouseName();
                        tvWarehouse.setText(backOutPointName);
                        break;

                    case 9:// 物流结算方式
                        tvLogisticsJiesuan.setText(list.get(position));
                        String str9 = list.get(position);
                        switch (str9) {
                            case "现款":
                                logisticsSettlement = "D072001";
                                break;
                            case "挂账":
                                logisticsSettlement = "D072002";
                                break;
                        }
                        break;
                }
                // Dismissing runs the listener below, which restores the collapsed arrow for the
                // same popuTag.
                popupWindow.dismiss();
            }
        });

        // The listener is attached to each new window and reads popuTag when the dismiss happens.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable dropdownM = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                dropdownM.setBounds(0, 0, dropdownM.getMinimumWidth(), dropdownM.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvBillType.setCompoundDrawables(null,null,dropdownM,null);
                        break;
                    case 2:
                        tvGuazhangType.setCompoundDrawables(null,null,dropdownM,null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null,null,dropdownM,null);
                        break;
                    case 5:
                        tvPayMethod.setCompoundDrawables(null,null,dropdownM,null);
                        break;
                    case 6:
                        tvPayMethod.setCompoundDrawables(null,null,dropdownM,null);
                        break;
                    case 8:
                        tvWarehouse.setCompoundDrawables(null, null, dropdownM, null);
                        break;
                    case 9:
                        ivDelMaster.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                }
            }
        });
    }

    /**
     * The adapter keeps a reference to the caller's list, not a copy, so clearing and refilling
     * that list changes what it shows. getItem and getItemId both return the position, and the
     * click handlers read the text from list directly.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call and convertView is never reused.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = inflate.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return inflate;
        }
    }

    /**
     * 配送方式
     */
    private void setDistributionType() {
        // Passing false means third-party logistics always resets logisticsSettlement to D072002.
        setDistributionType(false);
    }

    /**
     * 配送方式
     */
    private void setDistributionType(boolean isusable) {
        // The code is mapped to a status first. An unknown code leaves status at -1, so no view
        // changes.
        int status = -1;
        String str = distributionType;

        switch (str) {
            case "D009001":
                status = 0;
                break;
            case "D009002":
                status = 1;
                break;
            case "D009003":
                status = 2;
                break;
        }
        switch (status) {
            case 0:
                tvSendType.setText("对方自理");
                settipVisiable();
                clearLogistics();
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                llyLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                ivDelMaster.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                // The clear icon is hidden after setText because the fee watcher has just shown it
                // for the "—" placeholder.
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsNum.setBackground(null);
                edLogisticsNum.setText("—");
                ivDelLogisticsNum.setVisibility(View.GONE);
                // The fee and tracking fields stop taking keyboard input while no logistics
                // company applies.
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                break;
            case 1:
                tvSendType.setText("第三方物流");
                settipVisiable();
                tvLogisticsTip.setVisibility(View.VISIBLE);
                tvLogisticsJiesuanTip.setVisibility(View.VISIBLE);
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_TEXT);
                edLogisticsNum.setInputType(InputType.TYPE_CLASS_TEXT);
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edLogisticsNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogistics.setText("");
                llyLogisticsJiesuan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogisticsJiesuan.setText("挂账");
                // updateUI passes true so the settlement code loaded from the contract survives.
                // The label still reads 挂账 until updateUI rewrites it from that code.
                if (!isusable) {
                    logisticsSettlement = "D072002";
                }
                ivDelMaster.setVisibility(View.VISIBLE);
                edLogisticsMoney.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                edLogisticsMoney.setText("");
                edLogisticsMoney.setTextColor(getResources().getColor(R.color.colore5));
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsNum.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                edLogisticsNum.setText("");
                ivDelLogisticsNum.setVisibility(View.GONE);
                break;
            case 2:
                tvSendType.setText("员工配送");
                // Unlike status 0 and 1, this branch does not call clearCalimMan. claimGoodsMan
                // keeps its value and the label shows claimGoodsManName.
                clearLogistics();
                settipVisiable();
                llyClaimGoodsMan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvClaimGoodsMan.setText("");
                llyLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                ivDelMaster.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsNum.setBackground(null);
                edLogisticsNum.setText("—");
                ivDelLogisticsNum.setVisibility(View.GONE);
                tvSaleClaimGoodsManTip.setVisibility(View.VISIBLE);
                // In edit mode this shows the claim man loaded by updateUI. After a manual switch
                // to staff delivery, the case-3 handler has already blanked the label.
                tvClaimGoodsMan.setText(claimGoodsManName);
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                break;
        }
    }

    /**
     * 清除物流相关信息
     */
    private void clearLogistics() {
        // Resets the ids and codes setMap checks for logistics and blanks their views.
        // logisticsName is left as it was. Blanking the fee and number fires their watchers, which
        // hide the clear icons.
        logisticsId = 0;
        logisticsSettlement = "";
        tvLogistics.setText("");
        tvLogisticsJiesuan.setText("");
        edLogisticsMoney.setText("");
        edLogisticsNum.setText("");
    }

    /**
     * 清除取货员相关属性
     */
    private void clearCalimMan() {
        // Clears the claim man that setMap requires for staff delivery, and hides its delete icon.
        claimGoodsMan = 0;
        tvClaimGoodsMan.setText("");
        ivDelClaimGoodsMan.setVisibility(View.GONE);
    }

    /**
     * 隐藏提示
     */
    private void settipVisiable() {
        // Hides all three required-field tips. Callers then show only the ones that apply to the
        // chosen mode.
        tvSaleClaimGoodsManTip.setVisibility(View.GONE);
        tvLogisticsTip.setVisibility(View.GONE);
        tvLogisticsJiesuanTip.setVisibility(View.GONE);
    }

    /**
     * 获取退货合同详情
     */
    private void getContractDetails(int contractId) {
        // Only a status of "1" fills the form. Any other status shows the server message and
        // leaves the new-contract defaults in place.
        requestEnqueue(true, warehouseApi.getsalereturnbyid(
                contractId), new ApiCallback<SaleBackOutContractDetailsBean>() {

            @Override
            public void onFailure(Call<SaleBackOutContractDetailsBean> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<SaleBackOutContractDetailsBean> call, Response<SaleBackOutContractDetailsBean> response) {
                if (response.body().getStatus().equals("1")) {
                    SaleContractBackOutListBean.ContentBean content = response.body().getContent();
                    updateUI(content);
                } else {
                    showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    /**
     * 从接口回来的数据,放入界面中
     */
    private void updateUI(SaleContractBackOutListBean.ContentBean content) {

        // All fields are copied before any view is touched, because the switches and
        // setDistributionType below read these fields.
        ReportHeaderIdSelect = content.getReportHeaderId();//公司归属
        assCompanyId = content.getAssCompanyId();//客户的id
        assCompanyName = content.getAssCompanyName();
        settlementType = content.getSettlementType();//挂账类型 必填
        invoiceType = content.getInvoiceType();//发票类型 必填，默认为无票
        rate = content.getRate();//税率
        backOutTime = content.getContractTime();//退货时间
        backOutPointId = content.getPackagePointId();
        backOutPointName = content.getPackagePointName();
        distributionType = content.getDistributionType();//配送方式
        claimGoodsMan = content.getConsigneeUser();//取货员 可为空
        claimGoodsManName = content.getConsigneeUserName();
        logisticsName = content.getLogisticsName();
        logisticsId = content.getLogisticsId();//配送物流
        logisticsSettlement = content.getLogisticsSettlementType();//物流结算方式
        // The fee is stored as two-decimal text so it can be written straight back into
        // edLogisticsMoney.
        logisticsMoney = DisplayUtils.formatTwoDecimals(content.getLogisticsCostFee());//物流费
        logisticsNo = content.getTrackingNumber();//物流单号
        backOutMan = content.getSalesMan();//退货人  userid
        returnType = content.getReturnType();
        remark = content.getRemark();
        accountObjectId = content.getAccountObjectId();//挂账对象
        accountObjectType = content.getAccountObjectType();
        updateTime = content.getUpdateTime();

        tvClientName.setText(assCompanyName);
        switch (settlementType) {
            case "D019001":
                tvGuazhangType.setText("挂账");
                break;
            case "D019002":
                tvGuazhangType.setText("财务现款");
                break;
            case "D019003":
                tvGuazhangType.setText("物流托收");
                break;
            case "D019004":
                tvGuazhangType.setText("送货取款");
                break;
            case "D019005":
                tvGuazhangType.setText("平台托收");
                // A saved pay object is only an id, so the logistics list is fetched to find its
                // name. The flag makes that response label tvPayMethod instead of opening a popup.
                if (accountObjectId != 0) {
                    isSelectLogistics = true;
                    getLogisticsList();
                }
                break;
            case "D019006":
                tvGuazhangType.setText("业务代收");
                // Same lookup as for platform collection, but against the sales-user list.
                if (accountObjectId != 0) {
                    isSelectSaleUser = true;
                    getSaleUserList();
                }
                break;
        }
        if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
            tvPayMethod.setVisibility(View.VISIBLE);
        } else {
            tvPayMethod.setVisibility(View.GONE);
        }
        switch (invoiceType) {
            case "D021003":
                tvBillType.setText("无票");
                break;
            case "D021002":
                tvBillType.setText("专票");
                break;
            case "D021001":
                tvBillType.setText("普票");
                break;
        }
        // Writing the rate runs the rate watcher, and the cursor is then moved to the end of the
        // text.
        edTaxTate.setText(DisplayUtils.formatTwoDecimals(rate));
        if (!TextUtils.isEmpty(edTaxTate.getText().toString().trim())) {
            edTaxTate.setSelection(edTaxTate.getText().toString().trim().length());
        }
        // Keeps only the day part. "yyyy-MM-dd HH:mm:ss" gives "yyyy-MM-dd", and text with no
        // space is shown whole.
        tvBackoutDate.setText(backOutTime.split(" ")[0]);
        tvBackoutMan.setText(content.getSalesManName());
        tvWarehouse.setText(backOutPointName);

        // This must run before the fee, number and logistics name are refilled below, because the
        // third-party branch blanks those views.
        setDistributionType(true);

        if (distributionType.equals("D009002")) {
            edLogisticsMoney.setText(logisticsMoney);
            edLogisticsNum.setText(logisticsNo);
            tvLogistics.setText(logisticsName);
            // The settlement label is rewritten from the loaded code, because
            // setDistributionType(true) always shows 挂账.
            switch (logisticsSettlement) {
                case "D072001":
                    tvLogisticsJiesuan.setText("现款");
                    break;
                case "D072002":
                    tvLogisticsJiesuan.setText("挂账");
                    break;
            }
        } else {
            edLogisticsMoney.setInputType(InputType.TYPE_NULL);
            edLogisticsNum.setInputType(InputType.TYPE_NULL);
        }
        edRemark.setText(remark);
        if (!TextUtils.isEmpty(remark)) {
            edRemark.setSelection(remark.length());
        }
        // The saved return-to-original-warehouse flag is applied only for quick returns. Otherwise
        // the hidden checkbox keeps its default.
        if(isSpeedBackOut){
            selectCheckBox.setChecked(content.getReturnOriginalWarehouse());
        }

        // Only the backgrounds change here. onViewClicked blocks the actual edits with a toast.
        if (returnType.equals("D043001")) {
            // 有单退货 客户，退货点不能编辑
            tvClientName.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            tvWarehouse.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Logistics company picked from DelivergoodsLogicListActivity. Without RESULT_OK or
            // data the previous choice stays.
            case 100:
                // 物流
                if (resultCode == RESULT_OK && data != null) {
                    logisticsName = data.getStringExtra("name");
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(logisticsName);
                }
                break;
            // Return person picked from the user list opened with type "5".
            case 102:
                // 退货人
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvBackoutMan.setText(name);
                    backOutMan = data.getIntExtra("id", 0);
                }
                break;
            case 101:
                // 客户列表
                if (resultCode == RESULT_OK && data != null) {
                    // The chosen customer arrives serialized under "client" inside the "bundle"
                    // extra.
                    Bundle extras = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean content = (ClientListBean.ContentBean) extras.getSerializable("client");
                    // 客户不同的时候刷新数据
                    if (assCompanyId != 0 && assCompanyId != content.getAssCompanyId()) {
                        initClient();
                    }
                    assCompanyName = content.getAssCompanyName();
                    tvClientName.setText(assCompanyName);
                    // The rate comes from the customer record. Like other writes to edTaxTate, it
                    // passes through the rate watcher.
                    edTaxTate.setText(DisplayUtils.formatTwoDecimals(content.getCustomerInvoiceRate()));//税率
                    assCompanyId = content.getAssCompanyId();
                    // Chain customers always get settlement D019001 and no invoice, ignoring the
                    // customer's own defaults.
                    if (content.isChain()) {
                        // 是连锁公司
                        settlementType = "D019001";
                        tvBillType.setText("无票");
                        invoiceType = "D021003";
                    } else {
                        settlementType = content.getCustomerSettlementType();//挂账类型 必填
                        // An empty customer invoice type leaves the current invoiceType and its
                        // label unchanged.
                        if (!TextUtils.isEmpty(content.getCustomerInvoiceType())) {
                            invoiceType = content.getCustomerInvoiceType();//发票类型 必填，默认为无票
                            switch (invoiceType) {
                                case "D021003":
                                    tvBillType.setText("无票");
                                    break;
                                case "D021002":
                                    tvBillType.setText("专票");
                                    break;
                                case "D021001":
                                    tvBillType.setText("普票");
                                    break;
                            }
                        }
                    }
                    // D019003 and D019004 also fix the delivery mode here, and the check below
                    // keeps it from being replaced.
                    switch (settlementType) {
                        case "D019001":
                            tvGuazhangType.setText("挂账");
                            break;
                        case "D019002":
                            tvGuazhangType.setText("财务现款");
                            break;
                        case "D019003":
                            tvGuazhangType.setText("物流托收");
                            tvSendType.setText("第三方物流");
                            distributionType = "D009002";
                            break;
                        case "D019004":
                            tvGuazhangType.setText("送货取款");
                            tvSendType.setText("员工配送");
                            distributionType = "D009003";
                            break;
                        case "D019005":
                            tvGuazhangType.setText("平台托收");
                            break;
                        case "D019006":
                            tvGuazhangType.setText("业务代收");
                            int userId = LoginUtil.getUserId(this);
                            getSaleUserList1(userId);
                            break;
                        // A customer with no settlement type gets one by comparing merchant ids.
                        // The same merchant as the logged-in user gives D019001 (挂账), and a
                        // different one gives D019002 (财务现款).
                        case "":
                            int newMchId = content.getMerchantId();
                            int oldMchId = LoginUtil.getMchId(this);
                            //两个商户id不同,挂账类型默认返回财务现款
                            if(oldMchId == newMchId){
                                tvGuazhangType.setText("挂账");
                                settlementType = "D019001";
                            }else {
                                tvGuazhangType.setText("财务现款");
                                settlementType = "D019002";
                            }
                            break;
                    }

                    if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
                        tvPayMethod.setVisibility(View.VISIBLE);
                    } else {
                        tvPayMethod.setVisibility(View.GONE);
                    }

                    // For D019003 and D019004 the distribution type set in the switch stays. Every
                    // other settlement takes the customer's default delivery mode, and an empty
                    // value falls back to D009001.
                    if (settlementType.equals("D019003") || settlementType.equals("D019004")) {

                    } else {
                        distributionType = content.getLogisticsDistribution();//配送方式
                        if (TextUtils.isEmpty(distributionType)) {
                            distributionType = "D009001";
                        }
                    }

                    // Called with false, so logisticsSettlement resets to D072002 for third-party
                    // logistics. The customer's logistics company is written after the views have
                    // been rebuilt.
                    setDistributionType();
                    if (distributionType.equals("D009002")) {
                        logisticsId = content.getLogisticsId();
                        tvLogistics.setText(content.getLogisticsName());
                    }

                    ReportHeaderIdSelect = content.getReportHeaderId();//公司归属
                }
                break;
            // Claim man picked from the user list opened with type "1". Its delete icon appears
            // only when a name came back.
            case 103:
                // 取货员
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvClaimGoodsMan.setText(name);
                    claimGoodsMan = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name)) {
                        ivDelClaimGoodsMan.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initUI touches the views, and initUI must create loginApi
        // before getWareHouseList uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_back_out_contract);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
    }

    @OnClick({R.id.backBtn,
            R.id.tv_has_order_num, R.id.iv_del_rate,
            R.id.tv_client_name, R.id.tv_guazhang_type, R.id.tv_bill_type,
            R.id.tv_backout_date, R.id.tv_backout_man,
            R.id.tv_send_type, R.id.tv_claim_goods_man,
            R.id.iv_del_claim_goods_man, R.id.tv_logistics,
            R.id.lly_logistics_jiesuan, R.id.iv_del_logistics_money,
            R.id.iv_del_logistics_num, R.id.iv_del_remark,
            R.id.tv_no_order_num, R.id.tv_pay_method, R.id.tv_warehouse})
    public void onViewClicked(View view) {
        // Each popup opener follows the same order: set popuTag, drop the old window, refill list,
        // then show. The popup depends on all three being current.
        switch (view.getId()) {
            case R.id.backBtn:
                break;
            case R.id.tv_guazhang_type:
                // 挂账类型
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvGuazhangType);
                break;
            case R.id.tv_bill_type:
                // 发票类型
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("普票");
                list.add("专票");
                list.add("无票");
                showPopuWindow(tvBillType);
                break;
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                edTaxTate.setText("");
                break;
            case R.id.tv_client_name:
                // 客户
                if(type==1 && returnType.equals("D043001")){
                    String msg = "有单退货不允许修改客户";
                    showToast(msg,false);
                    break;
                }
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_backout_man:
                // 退货人
                Intent intent1 = new Intent(this, DelivergoodsUserListActivity.class);
                intent1.putExtra("type", "5");
                startActivityForResult(intent1, 102);
                break;
            case R.id.tv_warehouse:
                // 退货点
                if(type == 1) {
                    String msg = "不允许修改收货点";
                    showToast(msg,false);
                }else {
                    popupWindow = null;
                    list.clear();
                    popuTag = 8;
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        UserWareHouseVO.ContentBean bean = wareHouseList.get(i);
                        list.add(bean.getWarehouseName());
                    }
                    showPopuWindow(tvWarehouse);
                }
                break;
            case R.id.tv_send_type:
                // These two settlement types fix the delivery mode, so the delivery popup is not
                // offered.
                if (settlementType.equals("D019003") || settlementType.equals("D019004")) {
                    break;
                }
                // 配送方式
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("对方自理");
                list.add("第三方物流");
                list.add("员工配送");
                showPopuWindow(tvSendType);
                break;

            case R.id.tv_claim_goods_man:
                // 取货员
                if (distributionType.equals("D009003")) {
                    Intent intent2 = new Intent(this, DelivergoodsUserListActivity.class);
                    intent2.putExtra("type", "1");
                    startActivityForResult(intent2, 103);
                }
                break;
            case R.id.iv_del_claim_goods_man:
                tvClaimGoodsMan.setText("");
                claimGoodsMan = 0;
                ivDelClaimGoodsMan.setVisibility(View.GONE);
                break;
            case R.id.tv_logistics:
                // 配送物流
                if (distributionType.equals("D009002")) {
                    Intent intent3 = new Intent(this, DelivergoodsLogicListActivity.class);
                    intent3.putExtra("IsOnlineOrder", 1);
                    intent3.putExtra("isChangeSettlementType", false);
                    startActivityForResult(intent3, 100);
                }
                break;
            case R.id.lly_logistics_jiesuan:
                // 物流结算方式
                if (distributionType.equals("D009002")) {
                    popuTag = 9;
                    popupWindow = null;
                    list.clear();
                    list.add("现款");
                    list.add("挂账");
                    showPopuWindow(llyLogisticsJiesuan);
                }
                break;
            case R.id.iv_del_logistics_money:
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsMoney.setText("");
                break;
            case R.id.iv_del_logistics_num:
                ivDelLogisticsNum.setVisibility(View.GONE);
                edLogisticsNum.setText("");
                break;
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            // The picker always opens on the date held by calendar. The picked date is stored at
            // midnight.
            case R.id.tv_backout_date:
                // 退货日期
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so 1 is added before padding. For
                                // monthOfYear 2 and dayOfMonth 5 the parts become "03" and "05".
                                String month = (monthOfYear + 1) < 10 ? "0"
                                        + (monthOfYear + 1) : (monthOfYear + 1)
                                        + "";
                                String day = dayOfMonth < 10 ? "0" + dayOfMonth
                                        : dayOfMonth + "";
                                String formatDateStr = year + "-" + month + "-"
                                        + day;
                                tvBackoutDate.setText(formatDateStr);
                                backOutTime = formatDateStr + " 00:00:00";
                            }
                        }, calendar.get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar.get(Calendar.DATE));
                dialog.show();
                break;
            case R.id.tv_pay_method:
                // 选择挂账对象
                setPayMethod();
                break;
            case R.id.tv_has_order_num:
                // 有单退货
                returnType = "D043001";
                setMap();
                break;
            case R.id.tv_no_order_num:
                if (type == 0) {
                    returnType = "D043005";
                }
                setMap();
                break;
        }
    }

    private void setMap() {
        // Checks run in a fixed order and stop at the first failure with a toast, leaving map
        // empty.
        map.clear();
        if (assCompanyId == 0) {
            showToast("请选择客户",false);
            return;
        }
        if (settlementType.equals("")) {
            showToast("请选择结算方式",false);
            return;
        }
        if (invoiceType.equals("")) {
            showToast("请选择发票类型",false);
            return;
        }
        String toString = edTaxTate.getText().toString().trim();
        if (TextUtils.isEmpty(toString)) {
            showToast("请填写税率",false);
            return;
        }
        // A bare "." would make parseDouble throw, so it is rejected before parsing.
        if (toString.equals(".")) {
            showToast("税率必须是0-1之间的小数",false);
            return;
        }
        rate = Double.parseDouble(toString);
        // The rate must lie in [0, 1). "0.17" passes, while "1" and "1.5" are rejected.
        if (rate < 0 || rate >= 1) {
            showToast("税率必须是0-1之间的小数",false);
            return;
        }
        if (backOutPointId == 0) {
            showToast("请选择收货点",false);
            return;
        }

        logisticsMoney = edLogisticsMoney.getText().toString().trim();
        // A bare "." is rejected here. Empty and placeholder fees are converted to 0 when the map
        // is filled.
        if (logisticsMoney.equals(".")) {
            showToast("物流费请输入小数或整数",false);
            return;
        }
        logisticsNo = edLogisticsNum.getText().toString().trim();
        // Staff delivery needs a claim man, and third-party logistics needs both a settlement type
        // and a company. 对方自理 needs neither.
        if (distributionType.equals("D009003")) {
            if (claimGoodsMan == 0) {
                showToast("请选择取货员",false);
                return;
            }
        }else if (distributionType.equals("D009002")) {
            if (TextUtils.isEmpty(logisticsSettlement)) {
                showToast("请选择物流结算方式",false);
                return;
            }
            if (logisticsId == 0) {
                showToast("请选择物流公司",false);
                return;
            }
        }

        // Platform and business collection need a pay object from tvPayMethod.
        if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
            if (accountObjectId == 0) {
                showToast("请选择支付对象",false);
                return;
            }
        }

        map.put("OrderSourceType", "D117004");
        map.put("ReturnType", returnType);//可空
        map.put("AssCompanyId", assCompanyId);
        map.put("SettlementType", settlementType);
        map.put("InvoiceType", invoiceType);
        map.put("Rate", rate);
        map.put("DistributionType", distributionType);
        map.put("LogisticsId", logisticsId);
        map.put("SalesMan", backOutMan);
        map.put("ContractTime", backOutTime);
        remark = edRemark.getText().toString().trim();
        map.put("Remark", remark);//可空
        map.put("InnerRemark", "");//内部备注
        map.put("AccountObjectId", accountObjectId);
        map.put("AccountObjectType", accountObjectType);
        map.put("PackagePointId", backOutPointId);
        map.put("ReportHeaderId", ReportHeaderIdSelect);//可空
        // Empty or "—" fees are sent as 0, and anything else as a Double, so "12.5" becomes 12.5.
        map.put("LogisticsCostFee", TextUtils.isEmpty(logisticsMoney) ? (Number) 0 : logisticsMoney.equals("—") ? (Number) 0 : Double.valueOf(logisticsMoney));
        map.put("LogisticsSettlementType", logisticsSettlement);
        // The "—" placeholder is sent as an empty tracking number.
        map.put("TrackingNumber", logisticsNo.equals("—") ? "" : logisticsNo);//可空
        map.put("ConsigneeUser", claimGoodsMan);   //配送方式是员工配送需要填写
        // The checkbox state is sent even when it is hidden for an ordinary return.
        map.put("ReturnOriginalWarehouse",selectCheckBox.isChecked());

        // Edits also send the contract id and the loaded UpdateTime. A type other than 0 or 1
        // fills the map but sends nothing.
        if (type == 1) {
            //修改合同
            map.put("ContractId", contractId);
            map.put("UpdateTime",updateTime);
            map.put("ContractType",isSpeedBackOut? CommonConstants.CODE_D0121002: CommonConstants.CODE_D0121001);
            modifyContract();
        } else if (type == 0) {
            // 新增合同
            map.put("OrderSourceType", "D117004");
            map.put("ContractType",isSpeedBackOut? CommonConstants.CODE_D0121002: CommonConstants.CODE_D0121001);
            addSaleContract();
        }

    }

    private void addSaleContract() {
        // On success it saves the checkbox preference, opens the details screen for the new
        // contract id with the same quick-return flag, and closes this form.
        requestEnqueue(true, warehouseApi.addsalereturn(
                RequestBodies.toJsonBody(map)),
                new ApiCallback<AddSaleContractBean>() {

                    @Override
                    public void onFailure(Call<AddSaleContractBean> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<AddSaleContractBean> call,
                                           Response<AddSaleContractBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            LoginUtil.saveReturnOldPosition(FoundBackOutSaleContractActivity.this,selectCheckBox.isChecked());
                            AddSaleContractBean.ContentBean content = response.body().getContent();
                            showToast("新增成功",true);
                            Intent intent = new Intent(FoundBackOutSaleContractActivity.this,
                                    SaleContractBackOutDetailsActivity.class);
                            intent.putExtra("contractId", content.getContractId());
                            intent.putExtra("isSpeedBackOut",isSpeedBackOut);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast(response.body().getMessage(),false);
                        }
                    }
                });

    }

    /**
     * 修改合同
     */
    private void modifyContract() {
        // On success it saves the checkbox preference and returns RESULT_OK to the screen that
        // started this one before closing.
        requestEnqueue(true, warehouseApi.updatesalereturn(
                RequestBodies.toJsonBody(map)),
                new ApiCallback<AddSaleContractBean>() {

                    @Override
                    public void onFailure(Call<AddSaleContractBean> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<AddSaleContractBean> call,
                                           Response<AddSaleContractBean> response) {
                        if (response.body().getStatus().equals("1")) {
                            LoginUtil.saveReturnOldPosition(FoundBackOutSaleContractActivity.this,selectCheckBox.isChecked());

                            showToast(response.body().getMessage(),true);
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
    }

    /**
     * 获取物流公司列表
     */
    private void getLogisticsList() {
        // The request body is an empty map. On success the shared list is refilled with logistics
        // names for the tag-5 popup.
        HashMap<Object, Object> map = new HashMap<>();
        requestEnqueue(true, warehouseApi.getplatformlogisticslist(
                RequestBodies.toJsonBody(map)),
                new ApiCallback<OnlineLogisticsBean>() {
                    @Override
                    public void onFailure(Call<OnlineLogisticsBean> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                logisticsList.clear();
                                list.clear();
                                logisticsList.addAll(response.body().getContent());
                                // During the edit-mode load isSelectLogistics is set, so the
                                // response only labels the saved pay object and returns without a
                                // popup. Every other response opens the tag-5 popup.
                                if( type == 1){
                                    if(isSelectLogistics){
                                        // 刷新数据后再更新物流对象
                                        for (int i = 0; i < logisticsList.size(); i++) {
                                            OnlineLogisticsBean.ContentBean contentBean = logisticsList.get(i);
                                            // Matches by id. If no id matches, tvPayMethod keeps
                                            // its current text.
                                            if(contentBean.getId()==accountObjectId){
                                                tvPayMethod.setText(contentBean.getName());
                                            }
                                        }
                                        // Cleared so the next tap on tvPayMethod opens the picker
                                        // instead.
                                        isSelectLogistics = false;
                                        return;
                                    }
                                    // 弹出选择框
                                    popuTag = 5;
                                    popupWindow = null;
                                    for (int i = 0; i < logisticsList.size(); i++) {
                                        list.add(logisticsList.get(i).getName());
                                    }
                                }else {
                                    popuTag = 5;
                                    popupWindow = null;
                                    for (int i = 0; i < logisticsList.size(); i++) {
                                        list.add(logisticsList.get(i).getName());
                                    }
                                }
                                showPopuWindow(tvPayMethod);
                            }
                        } else {
                            showToast(response.body().getMessage(),false);
                        }
                    }
                });
    }

    /**
     * 获取业务人员
     */
    private void getSaleUserList() {
        // Same flow as getLogisticsList, using the sales-user list, userList and tag 6.
        HashMap<Object, Object> map = new HashMap<>();
        requestEnqueue(true, warehouseApi.getsalesuserlist(
                RequestBodies.toJsonBody(map)),
                new ApiCallback<OnlineLogisticsBean>() {
                    @Override
                    public void onFailure(Call<OnlineLogisticsBean> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                userList.clear();
                                list.clear();
                                userList.addAll(response.body().getContent());
                                if(type == 1){
                                    // Set only by updateUI, so only the first response after
                                    // loading an edit just labels the saved user.
                                    if(isSelectSaleUser){
                                        // 刷新数据后再更新业务对象
                                        for (int i = 0; i < userList.size(); i++) {
                                            OnlineLogisticsBean.ContentBean contentBean = userList.get(i);
                                            if(contentBean.getId()==accountObjectId){
                                                tvPayMethod.setText(contentBean.getName());
                                            }
                                        }
                                        isSelectSaleUser = false;
                                       return;
                                    }
                                    // 弹出选择框
                                    popuTag = 6;
                                    popupWindow = null;
                                    for (int i = 0; i < userList.size(); i++) {
                                        list.add(userList.get(i).getName());
                                    }
                                }else {
                                    popuTag = 6;
                                    popupWindow = null;
                                    for (int i = 0; i < userList.size(); i++) {
                                        list.add(userList.get(i).getName());
                                    }
                                }
                                showPopuWindow(tvPayMethod);
                            }
                        } else {
                            showToast(response.body().getMessage(),false);
                        }
                    }
                });
    }


    /**
     * 获取业务人员，并默认选中指定的人员
     */
    private void getSaleUserList1(int userId) {
        // Fetches the sales users without opening a popup and makes userId the pay object only if
        // that id is in the list. Otherwise accountObjectId is unchanged.
        HashMap<Object, Object> map = new HashMap<>();
        requestEnqueue(true,warehouseApi.getsalesuserlist(
                RequestBodies.toJsonBody(map)),
                new ApiCallback<OnlineLogisticsBean>() {
                    @Override
                    public void onFailure(Call<OnlineLogisticsBean> call, Throwable throwable) {
                    }

                    @Override
                    public void onResponse(Call<OnlineLogisticsBean> call, Response<OnlineLogisticsBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                userList.clear();
                                // The shared list is cleared but not refilled, because this path
                                // never shows a popup.
                                list.clear();
                                userList.addAll(response.body().getContent());
                                for (int i = 0; i < userList.size(); i++) {
                                    OnlineLogisticsBean.ContentBean contentBean = userList.get(i);
                                    if(contentBean.getId()==userId){
                                        accountObjectId = userId;
                                        accountObjectType = "D073010";
                                        tvPayMethod.setText(contentBean.getName());
                                    }
                                }
                            }
                        } else {
                            showToast(response.body().getMessage(),false);
                        }
                    }
                });

    }


    /**
     * 选择支付对象
     */
    private void setPayMethod() {
        // Only platform and business collection have a pay object. For other settlement types
        // tvPayMethod is hidden and this does nothing.
        if (settlementType.equals("D019005")) {
            getLogisticsList();
        } else if (settlementType.equals("D019006")) {
            getSaleUserList();
        }
    }

}
