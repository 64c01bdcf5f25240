/*
 * Drives one form for creating, editing or only viewing a purchase contract, chosen by the "type"
 * and "isModify" intent extras. Loading is a fixed chain: getDefaultConfig reads the merchant tax
 * rates and the supplier-number rule first, then either getContractDetails (edit) or
 * getInvoiceList (add) runs, so the rates exist before any invoice rate is worked out. Popups and
 * child screens write into shared fields such as supplierId, settlementType, invoiceType,
 * distributionType, the logistics data and the pickup person. setDistributionType(boolean) then
 * re-lays the logistics and pickup section to match. setMap checks those fields in a fixed order
 * and posts either an add or an update request.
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

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.ui.salemanager.CreatClientActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ModifySpeedyPurchaseBean;
import com.solsaro.palmerp.vo.SaleContractDetailsBean;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.vo.UserConfigListVO;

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
 * The activity's private fields hold the whole request state; the bound views only display it.
 * setMap reads the fields, not the labels, so any change to a selection must update both.
 */
public class CreatSpeedPurchaseActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.cbox_is_fentan)
    CheckBox cboxIsFentan;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_invoice_add)
    TextView tvInvoiceAdd;
    @BindView(R.id.lly_buy_date)
    LinearLayout llyBuyDate;
    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;
    @BindView(R.id.lly_purchase_man)
    LinearLayout llyPurchaseMan;
    @BindView(R.id.tv_purchase_man)
    TextView tvPurchaseMan;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;
    @BindView(R.id.tv_claim_goods_man_tip)
    TextView tvClaimGoodsManTip;
    @BindView(R.id.lly_claim_goods_man)
    LinearLayout llyClaimGoodsMan;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.ed_logistics_money)
    EditText edLogisticsMoney;
    @BindView(R.id.tv_logistics_jiesuan)
    TextView tvLogisticsJiesuan;
    @BindView(R.id.ed_logistics_num)
    EditText edLogisticsNum;
    @BindView(R.id.lly_logistics_jiesuan)
    LinearLayout llyLogisticsJiesuan;
    @BindView(R.id.iv_del_logistics_money)
    ImageView ivDelLogisticsMoney;
    @BindView(R.id.iv_del_logistics_num)
    ImageView ivDelLogisticsNum;
    @BindView(R.id.iv_del_logistics_jiesuan)
    ImageView ivDelLogisticsJiesuan;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.iv_add_client)
    ImageView ivAddClient;
    @BindView(R.id.tv_supplier_sn_tip)
    TextView tvSupplierSnTip;
    @BindView(R.id.tv_claim_goods_man)
    TextView tvClaimGoodsMan;
    @BindView(R.id.iv_del_claim_goods_man)
    ImageView ivDelClaimGoodsMan;
    @BindView(R.id.iv_del_purchase_man)
    ImageView ivDelPurchaseMan;
    @BindView(R.id.lly_lingua)
    LinearLayout llyLingua;
    @BindView(R.id.iv_del_buy_date)
    ImageView ivDelBuyDate;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.tv_purchase_man_tip)
    TextView tvPurchaseManTip;

    /**
     * Only the value 1 loads an existing contract; any other value goes down the add path in
     * initUI.
     */
    private int type = 0;// type=0:新增，type=1:修改
    /**
     * A value of 0 means no supplier is chosen; setMap refuses to submit in that state, and
     * iv_add_client opens supplier creation instead of supplier editing.
     */
    private int supplierId = 0;
    /**
     * Default settlement code, which the settlement popup labels 挂账. initClient and a chain
     * supplier set it to "", and setMap rejects that value.
     */
    private String settlementType = "D020001";//付款方式
    /**
     * Distribution code; D009001, D009002 and D009003 are labelled 对方自理, 第三方物流 and 员工配送.
     * setDistributionType(boolean) switches the form layout on this value.
     */
    private String distributionType = "D009001";//配送方式:
    /**
     * One backing list shared by every popup. It is cleared and refilled before each
     * showPopuWindow call, and the item click handler reads the chosen text back from it by
     * position.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * User id of the pickup person; 0 means none. setMap requires a nonzero value when
     * distribution is D009003.
     */
    private int claimGoodsMan;
    private String claimGoodsManName = "";
    /**
     * 0 means no logistics company; setMap requires a nonzero value when distribution is D009002.
     */
    private int logisticsId;
    private String logisticsName;
    /**
     * Invoice-type dictionary entries (group 21) from getInvoiceList. The invoice popup takes its
     * names from this list and maps a picked name back to its dict code.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * Captured once when the activity is created, so the date picker always opens on the
     * creation-day date, not on the date currently shown.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Holds null on the add path until getInvoiceList or a supplier choice sets it. setMap and
     * getInvoiceList call equals on it, so it must be set before either runs.
     */
    private String invoiceType;
    private int purchaseManId;
    private String supplierName;
    /**
     * Always a date followed by " 00:00:00" in this class, except in edit mode, where it is the
     * server's ContractTime as received.
     */
    private String creatTime;
    /**
     * 1 puts the edit screen into read-only detail mode: guards in onViewClicked return early and
     * updateUI disables the inputs.
     */
    private int isModify = 0;
    private int contractId;
    private int contractNo;
    /**
     * Echoed back unchanged as UpdateTime in the modify request.
     */
    private String updateTime;
    /**
     * D072001 is shown as 现款 and D072002 as 挂账. An empty value makes setDistributionType fall back
     * to D072002.
     */
    private String logisticsSettlement;
    /**
     * Fee typed before opening supplier editing, kept so setDistributionType can put it back into
     * the fee box after the D009002 branch clears it.
     */
    private String tempLogisticsMoney;//第三方物流时
    /**
     * The rates are kept as bare number strings with no "%", and the sign is appended only for
     * display. The defaults of "0" are replaced by the D080065 config value.
     */
    private String noneInVoice = "0";//无票税率
    private String normalInvoice = "0";//普票税率
    private String invoiceRote = "";//发票税率
    /**
     * "1" makes IsContainInvoiceCost true in the add request. It comes from config D080064, and on
     * the edit path it is overwritten from the contract.
     */
    private String userTaxModel;
    private UserApi loginApi;
    private ErpApi warehouseApi;
    /**
     * mchId, parentMchId and isChain come from the supplier picked in the list (result 101). They
     * are forwarded when editing that supplier, and isChain blocks the edit.
     */
    private int mchId;
    private int parentMchId;
    private boolean isChain;
    /**
     * Set from config D080116; when true, setMap rejects an empty supplier order number.
     */
    private boolean isMustSupplierSn = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crear_speedy_purchase);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Creates the two API clients, branches on "type" to set up the edit or add screen, and starts
     * the config chain in both branches. It then attaches watchers that show each clear icon only
     * while its field has text.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleNameText.setText("修改采购合同");
            tvAffirm.setText("确认修改");
            contractId = getIntent().getIntExtra("contractId", 0);
            contractNo = getIntent().getIntExtra("contractNo", 0);
            // Read only on the edit path; on the add path isModify stays 0, so every input stays
            // editable.
            isModify = getIntent().getIntExtra("isModify", 0);
            if (type == 1 && isModify == 1) {
                // In read-only detail mode the supplier can't be edited, so the add/edit-supplier
                // icon is removed.
                ivAddClient.setVisibility(View.GONE);
            }
            getDefaultConfig();
        } else {
            titleNameText.setText("新增采购合同");
            // A new contract defaults its purchaser to the logged-in user, and the buy date to
            // today at midnight.
            purchaseManId = LoginUtil.getUserId(this);
            tvPurchaseMan.setText(LoginUtil.getUserName(this));
            /**获取当前日期*/
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String date = format.format(new Date(System.currentTimeMillis()));
            tvBuyDate.setText(date);
            creatTime = date + " 00:00:00";
            getDefaultConfig();
            // distributionType is still the D009001 default here, so this blanks and locks the
            // logistics and pickup fields. false skips the supplier logistics lookup, since no
            // supplier is chosen yet.
            setDistributionType(false);
        }
        // The watchers also fire on programmatic setText, for example with the "—" placeholder.
        // For that reason setDistributionType hides the clear icons after setting the text, not
        // before.
        edLogisticsMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelLogisticsMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsMoney.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edLogisticsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ivDelLogisticsNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows a dropdown list of the current "list" below the given anchor, and uses popuTag, set by
     * the caller beforehand, to decide which field a pick updates. A new window as wide as the
     * anchor is built only when popupWindow is null; otherwise the existing window is shown again.
     */
    private void showPopuWindow(View view) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) popuView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置 在 PopupWindow 外部点击是否可以关闭 PopupWindow
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Caps the popup at five rows by measuring the first row. For example, 8 entries with
            // a measured row height of 40px give a 200px window that scrolls. With five or fewer
            // rows the height wraps the content.
            if (adapter.getCount() > 5) {
                int len = 5;/*下面弹框最多显示5个投单，多于5个可以滑动*/
                View temp = adapter.getView(0, null, listView);
                temp.measure(0, 0);
                //获得布局中记录内容的view
                int textHeight = temp.getMeasuredHeight();
                popupWindow.setHeight(len * textHeight);
            }
            // A background drawable is set because PopupWindow needs one on older Android versions
            // for outside touches to dismiss it. ColorDrawable(0) is fully transparent.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to the
        // intrinsic size first. This "expanded" arrow is swapped back by the dismiss listener.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvBillType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                ivDelLogisticsJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
        }
        // The listener is attached on every call, so it always reads the popuTag and list that are
        // current at click time.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (popuTag) {
                    case 1:
                        // The invoice rate is recomputed only when the picked dict code differs
                        // from the current one, so choosing the same type again keeps the rate
                        // even if it came from a loaded contract. Example: picking the entry with
                        // code D021001 while normalInvoice is "3" shows "3%" and sets invoiceRote
                        // to "3".
                        tvBillType.setText(list.get(i));
                        for (int num = 0; num < causeList.size(); num++) {
                            BackOutCauseBean.ContentBean temp = causeList.get(num);
                            if (list.get(i).equals(temp.getDictName())) {
                                if (!TextUtils.equals(invoiceType, temp.getDictCode())) {
                                    invoiceType = temp.getDictCode();
                                    if (TextUtils.equals(invoiceType, "D021001")) {
                                        tvInvoiceAdd.setText(new StringBuilder().append(normalInvoice).append("%").toString());
                                        invoiceRote = normalInvoice;
                                    } else if (TextUtils.equals(invoiceType, "D021003")) {
                                        tvInvoiceAdd.setText(new StringBuilder().append(noneInVoice).append("%").toString());
                                        invoiceRote = noneInVoice;
                                    } else {
                                        tvInvoiceAdd.setText("0%");
                                        invoiceRote = "0";
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        // Each settlement type also forces a distribution type: 物流托收 forces
                        // third-party logistics and 取货付款 forces staff delivery. onViewClicked then
                        // locks the distribution popup for those two.
                        tvGuazhangType.setText(list.get(i));
                        switch (list.get(i)) {
                            case "挂账":
                                settlementType = "D020001";
                                tvSendType.setText("对方自理");
                                distributionType = "D009001";
                                break;
                            case "财务现款":
                                settlementType = "D020002";
                                tvSendType.setText("对方自理");
                                distributionType = "D009001";
                                break;
                            case "物流托收":
                                settlementType = "D020003";
                                tvSendType.setText("第三方物流");
                                distributionType = "D009002";
                                break;
                            case "取货付款":
                                settlementType = "D020004";
                                tvSendType.setText("员工配送");
                                distributionType = "D009003";
                                break;
                        }
                        // true makes the D009002 branch look up the supplier's default logistics
                        // company.
                        setDistributionType(true);
                        break;
                    case 3:
                        // Only distributionType is changed here; the label text is written by
                        // setDistributionType.
                        switch (list.get(i)) {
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
                        setDistributionType(true);
                        break;
                    case 4:
                        // Unrecognised text leaves logisticsSettlement unchanged; only the two
                        // entries that the tag-4 popup offers are mapped.
                        tvLogisticsJiesuan.setText(list.get(i));
                        switch (list.get(i)) {
                            case "现款":
                                logisticsSettlement = "D072001";
                                break;
                            case "挂账":
                                logisticsSettlement = "D072002";
                                break;
                        }
                        break;
                }
                // Dismissing fires the listener below, which swaps the arrow back to the collapsed
                // icon for the same popuTag.
                popupWindow.dismiss();
            }
        });
        //popwindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvBillType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        ivDelLogisticsJiesuan.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                }
            }
        });
    }

    /**
     * Minimal adapter over the list reference it is given, which is the activity's shared list, so
     * refilling that list changes what a new adapter shows. getView inflates a fresh row every
     * time and never reuses the convertView passed in.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = (TextView) view1.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));
            return view1;
        }
    }

    /**
     * Sends the edited contract. A status of "1" returns RESULT_OK and closes the screen; any
     * other status shows the server message and leaves the form open for correction.
     */
    private void modifyContract(Map<String, Object> request) {
        requestEnqueue(true, warehouseApi.updatebuycontract(RequestBodies.toJsonBody(request)), new ApiCallback<ModifySpeedyPurchaseBean>() {
            @Override
            public void onFailure(Call<ModifySpeedyPurchaseBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<ModifySpeedyPurchaseBean> call, Response<ModifySpeedyPurchaseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Creates the contract. On status "1" it opens SpeedyPurchaseDetailsActivity with the new
     * contractId and finishes, so going back from the details does not return to the filled form.
     */
    private void addSaleContract(Map<String, Object> request) {
        requestEnqueue(true, warehouseApi.addbuycontract(RequestBodies.toJsonBody(request)), new ApiCallback<ModifySpeedyPurchaseBean>() {
            @Override
            public void onFailure(Call<ModifySpeedyPurchaseBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<ModifySpeedyPurchaseBean> call, Response<ModifySpeedyPurchaseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    ModifySpeedyPurchaseBean.ContentBean content = response.body().getContent();
                    Intent intent = new Intent(CreatSpeedPurchaseActivity.this, SpeedyPurchaseDetailsActivity.class);
                    intent.putExtra("contractId", content.getContractId());
                    startActivity(intent);
                    finish();

                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Loads the contract to edit. Only getDefaultConfig calls it, after the config succeeds, so
     * the config rates are in place before updateUI runs.
     */
    private void getContractDetails(int contractId) {
        requestEnqueue(true, warehouseApi.getbuycontractbyid(contractId), new ApiCallback<SaleContractDetailsBean>() {
            @Override
            public void onFailure(Call<SaleContractDetailsBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<SaleContractDetailsBean> call, Response<SaleContractDetailsBean> response) {
                if (response.body().getStatus().equals("1")) {
                    SpeedySaleQuickSaleListBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        updateUI(content);
                    } else {
                        showToast("未查询到数据", false);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Copies a loaded contract into the fields and labels. Then, when isModify is 1, it turns the
     * screen into a read-only detail view. The contract's own values win over config defaults,
     * such as the tax model and the stored invoice rate.
     */
    private void updateUI(SpeedySaleQuickSaleListBean.ContentBean contentBean) {
        if (contentBean.isContainInvoiceCost()) {
            userTaxModel = "1";
        } else {
            userTaxModel = "0";
        }
        // Chain status comes from the contract, so iv_add_client refuses editing for a chain
        // supplier on this path too.
        isChain = contentBean.isChain();
        supplierId = contentBean.getAssCompanyId();
        supplierName = contentBean.getAssCompanyName();
        tvSupplierName.setText(supplierName);
        if (!TextUtils.isEmpty(supplierName)) {
            ivDelSupplierName.setVisibility(View.VISIBLE);
        }
        settlementType = contentBean.getSettlementType();
        // The distributionType set in this switch is replaced below by the contract's own stored
        // distribution type, so only the labels and tips here carry over.
        switch (settlementType) {
            case "D020001":
                tvGuazhangType.setText("挂账");
                tvLogisticsTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                break;
            case "D020002":
                tvGuazhangType.setText("财务现款");
                tvLogisticsTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                break;
            case "D020003":
                tvGuazhangType.setText("物流托收");
                tvLogisticsTip.setVisibility(View.VISIBLE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                tvSendType.setText("第三方物流");
                distributionType = "D009002";
                break;
            case "D020004":
                tvGuazhangType.setText("取货付款");
                tvSendType.setText("员工配送");
                tvLogisticsTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.VISIBLE);
                distributionType = "D009003";
                break;
        }

        invoiceType = contentBean.getInvoiceType();
        // Code-to-label mapping for the three known invoice types; getInvoiceList later rewrites
        // the label from the dictionary entry with the same code.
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

        // The stored rate is shown as-is, not recomputed from config, so an edit keeps the rate
        // the contract was saved with unless the invoice type is changed.
        tvInvoiceAdd.setText(contentBean.getInvoiceCostRate() + "%");
        invoiceRote = String.valueOf(contentBean.getInvoiceCostRate());
        getInvoiceList();

        distributionType = contentBean.getDistributionType();
        // setDistributionType clears the logistics and pickup fields, so it must run before the
        // contract's logistics and pickup values are written back below. false skips the
        // default-logistics lookup, which would replace the stored company.
        setDistributionType(false);
        if (distributionType.equals("D009002")) {
            edLogisticsMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getLogisticsCostFeeCt()));
            logisticsId = contentBean.getLogisticsId();
            logisticsName = contentBean.getLogisticsName();
            // This replaces the D072002 fallback that setDistributionType may have just applied.
            logisticsSettlement = contentBean.getLogisticsSettlementType();
            tvLogistics.setText(logisticsName);
            if (contentBean.isLogisticsShare()) {
                cboxIsFentan.setChecked(true);
            } else {
                cboxIsFentan.setChecked(false);
            }
            switch (logisticsSettlement) {
                case "D072001":
                    tvLogisticsJiesuan.setText("现款");
                    break;
                case "D072002":
                    tvLogisticsJiesuan.setText("挂账");
                    break;
            }
        } else if (distributionType.equals("D009003")) {
            // Set after setDistributionType, whose D009003 branch left the pickup label empty
            // because claimGoodsMan was still 0 at that point.
            claimGoodsMan = contentBean.getConsigneeUser();
            claimGoodsManName = contentBean.getConsigneeUserName();
            tvClaimGoodsMan.setText(claimGoodsManName);
        }
        edLogisticsNum.setText(contentBean.getAssCompanySaleNo());
        creatTime = contentBean.getContractTime();
        // Shows only the part before the first space, for example "2024-01-05" from a value with a
        // time part; a value with no space is shown whole.
        tvBuyDate.setText(creatTime.split(" ")[0]);
        purchaseManId = contentBean.getSalesMan();
        tvPurchaseMan.setText(contentBean.getSalesManName());
        edRemark.setText(contentBean.getRemark());
        if (!TextUtils.isEmpty(contentBean.getRemark())) {
            edRemark.setSelection(contentBean.getRemark().length());
        }
        updateTime = contentBean.getUpdateTime();
        // Read-only mode: TYPE_NULL stops the keyboard, the submit button and clear icons are
        // removed, and the dropdown arrows are dropped. Empty fields lose their hints so they read
        // as blank.
        if (isModify == 1) {
            titleNameText.setText("采购合同详情");
            edLogisticsMoney.setInputType(InputType.TYPE_NULL);
            edLogisticsNum.setInputType(InputType.TYPE_NULL);
            edRemark.setInputType(InputType.TYPE_NULL);
            tvAffirm.setVisibility(View.GONE);
            ivDelRate.setVisibility(View.GONE);
            ivDelLogisticsMoney.setVisibility(View.GONE);
            ivDelLogisticsNum.setVisibility(View.GONE);
            ivDelRemark.setVisibility(View.GONE);
            tvGuazhangType.setCompoundDrawables(null, null, null, null);
            tvSendType.setCompoundDrawables(null, null, null, null);
            tvBillType.setCompoundDrawables(null, null, null, null);
            ivDelLogisticsJiesuan.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(contentBean.getRemark())) {
                edRemark.setHint("");
            }
            if (TextUtils.isEmpty(contentBean.getAssCompanySaleNo())) {
                edLogisticsNum.setHint("");
            }
            cboxIsFentan.setEnabled(false);
            ivDelSupplierName.setVisibility(View.GONE);
        }
    }

    /**
     * Reads merchant config, then continues the load chain by request type. The chain continues
     * only when the status is "1", so a failed config leaves both the edit details and the invoice
     * list unloaded.
     */
    private void getDefaultConfig() {
        requestEnqueue(true, initApi(UserApi.class).getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> configList = response.body().getContent();
                        for (int m = 0; m < configList.size(); m++) {
                            UserConfigListVO.ContentBean bean = configList.get(m);
                            // D080064 sets the tax model that setMap sends as IsContainInvoiceCost
                            // on add.
                            if (bean.getConfigCode().equals("D080064")) {
                                userTaxModel = bean.getConfigValue();
                            }
                            //供应商编号是否必填
                            if (bean.getConfigCode().equals("D080116")) {
                                // Values other than "1" and "0" leave isMustSupplierSn and the tip
                                // as they were.
                                if (TextUtils.equals(bean.getConfigValue(), "1")) {
                                    isMustSupplierSn = true;
                                    tvSupplierSnTip.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals(bean.getConfigValue(), "0")) {
                                    isMustSupplierSn = false;
                                    tvSupplierSnTip.setVisibility(View.GONE);
                                }
                            }
                            if (bean.getConfigCode().equals("D080065")) {
                                if (!TextUtils.isEmpty(bean.getConfigValue())) {
                                    // The value must split into exactly two parts. For example,
                                    // "1,3" gives noneInVoice "1" and normalInvoice "3", and ",3"
                                    // gives an empty first part that becomes "0". Java's split
                                    // drops trailing empty strings, so "5," yields one part and
                                    // the defaults stay.
                                    String[] split = bean.getConfigValue().split(",");
                                    if (split != null && split.length == 2) {
                                        noneInVoice = split[0];
                                        normalInvoice = split[1];
                                        if (TextUtils.isEmpty(noneInVoice)) {
                                            noneInVoice = "0";
                                        }
                                        if (TextUtils.isEmpty(normalInvoice)) {
                                            normalInvoice = "0";
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Edit loads the contract, which in turn calls getInvoiceList from updateUI;
                    // add loads the invoice list directly.
                    if (type == 1) {
                        getContractDetails(contractId);
                    } else {
                        getInvoiceList();
                    }
                }
            }
        });
    }

    /**
     * Loads the invoice-type dictionary into causeList, replacing earlier entries. On edit it only
     * renames the bill-type label for the contract's code. On add it defaults to D021003 and
     * derives the rate, falling back to "0%" when no entry has that code.
     */
    private void getInvoiceList() {
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(21), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    causeList.clear();
                    causeList.addAll(content);
                    // The edit branch calls equals on invoiceType, which updateUI has already set
                    // from the contract.
                    if (type == 1) {
                        for (int i = 0; i < causeList.size(); i++) {
                            //获取发票类型名称
                            if (invoiceType.equals(causeList.get(i).getDictCode())) {
                                tvBillType.setText(causeList.get(i).getDictName());
                            }
                        }
                    } else {
                        for (int i = 0; i < causeList.size(); i++) {
                            BackOutCauseBean.ContentBean bean = causeList.get(i);
                            if ("D021003".equals(bean.getDictCode())) {//默认无票
                                tvBillType.setText(causeList.get(i).getDictName());
                                invoiceType = causeList.get(i).getDictCode();
                            }
                        }
                        // Rate rule used throughout the class: D021001 takes normalInvoice,
                        // D021003 takes noneInVoice, and any other code takes 0. Example: with
                        // noneInVoice "1" the label reads "1%".
                        if (TextUtils.equals(invoiceType, "D021001")) {
                            tvInvoiceAdd.setText(new StringBuilder().append(normalInvoice).append("%").toString());
                            invoiceRote = normalInvoice;
                        } else if (TextUtils.equals(invoiceType, "D021003")) {
                            tvInvoiceAdd.setText(new StringBuilder().append(noneInVoice).append("%").toString());
                            invoiceRote = noneInVoice;
                        } else {
                            tvInvoiceAdd.setText("0%");
                            invoiceRote = "0";
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Single click handler for every interactive view. Each selecting action returns early in
     * read-only detail mode; each popup action resets popupWindow where needed, refills "list" and
     * sets popuTag before showing.
     */
    @OnClick({R.id.tv_guazhang_type, R.id.tv_bill_type, R.id.tv_supplier_name,
            R.id.lly_buy_date, R.id.lly_purchase_man, R.id.tv_send_type, R.id.iv_del_logistics_money,
            R.id.tv_logistics, R.id.tv_logistics_jiesuan, R.id.iv_add_client,
            R.id.iv_del_logistics_num, R.id.iv_del_remark, R.id.iv_del_supplier_name,
            R.id.tv_claim_goods_man, R.id.iv_del_claim_goods_man, R.id.iv_del_purchase_man, R.id.tv_affirm,
            R.id.iv_del_rate})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_guazhang_type://挂账方式
                if (type == 1 && isModify == 1) {
                    return;
                }
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindow(tvGuazhangType);
                break;
            case R.id.tv_send_type://配送方式
                if (type == 1 && isModify == 1) {
                    return;
                }
                // 物流托收 and 取货付款 fix the distribution type, so the popup is not offered for them.
                // 财务现款 leaves out staff delivery, matching the supplier-result handling, which
                // never picks D009003 for cash settlement.
                if (settlementType.equals("D020003") || settlementType.equals("D020004")) {
                    return;
                }
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("对方自理");
                list.add("第三方物流");
                if (!settlementType.equals("D020002")) {
                    list.add("员工配送");
                }
                showPopuWindow(tvSendType);
                break;
            // Logistics company picking applies only to third-party logistics; the result arrives
            // with request code 100.
            case R.id.tv_logistics://物流
                if (type == 1 && isModify == 1) {
                    return;
                }
                if (distributionType.equals("D009002")) {//第三方物流
                    intent = new Intent(this, DelivergoodsLogicListActivity.class);
                    intent.putExtra("IsOnlineOrder", 1);
                    intent.putExtra("isChangeSettlementType", false);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_logistics_jiesuan://物流结算
                if (type == 1 && isModify == 1) {
                    return;
                }
                if (distributionType.equals("D009002")) {//第三方物流
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    list.add("现款");
                    list.add("挂账");
                    showPopuWindow(llyLogisticsJiesuan);
                }
                break;
            // With no supplier chosen this opens supplier creation (isModify 1). Otherwise it
            // edits the current supplier (isModify 2), passing its merchant ids, but it refuses
            // chain suppliers. Result code 105 fills the supplier back in.
            case R.id.iv_add_client:
                intent = new Intent(this, CreatClientActivity.class);
                intent.putExtra("clientType", 2);
                if (supplierId == 0) {
                    intent.putExtra("isModify", 1);
                } else {
                    if (isChain) {
                        showToast("连锁店单位不允许修改", false);
                        break;
                    }
                    if (distributionType.equals("D009002")) {//第三方物流
                        // The typed fee is stashed before leaving, because the D009002 branch of
                        // setDistributionType clears the fee box when the result comes back.
                        tempLogisticsMoney = edLogisticsMoney.getText().toString().trim();
                    }
                    intent.putExtra("isModify", 2);
                    intent.putExtra("mchId", mchId);
                    intent.putExtra("parentMchId", parentMchId);
                    intent.putExtra("assCompanyId", supplierId);
                }
                startActivityForResult(intent, 105);
                break;

            case R.id.iv_del_purchase_man://采购负责人
                // A purchaser id of 0 is still submitted as SalesMan; no check in setMap requires
                // a purchaser.
                purchaseManId = 0;
                tvPurchaseMan.setText("");
                ivDelPurchaseMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics_num://物流单号
                edLogisticsNum.setText("");
                ivDelLogisticsNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_remark://备注
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            case R.id.iv_del_supplier_name://供应商名称
                ivDelSupplierName.setVisibility(View.GONE);
                // Clearing the supplier also resets every field derived from it (settlement,
                // invoice, distribution, logistics, pickup) through initClient.
                initClient();
                break;
            case R.id.iv_del_claim_goods_man://取货人
                tvClaimGoodsMan.setText("");
                claimGoodsMan = 0;
                ivDelClaimGoodsMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics_money://物流费
                edLogisticsMoney.setText("");
                ivDelLogisticsMoney.setVisibility(View.GONE);
                break;
            case R.id.iv_del_rate:
                // Only the icon is hidden; invoiceRote and the rate label are not changed.
                ivDelRate.setVisibility(View.GONE);

                break;
            case R.id.tv_supplier_name://供应商名称
                if (type == 1 && isModify == 1) {
                    return;
                }
                // Supplier search result code 101; the supplier chosen there also supplies the
                // default settlement, invoice, distribution and logistics values.
                intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("ChainFuncType", 2);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_claim_goods_man:
                if (type == 1 && isModify == 1) {
                    return;
                }
                // A pickup person is chosen only for staff delivery; the result arrives with code
                // 103.
                if (distributionType.equals("D009003")) {
                    intent = new Intent(this, DelivergoodsUserListActivity.class);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 103);
                }
                break;
            case R.id.lly_purchase_man:
                if (type == 1 && isModify == 1) {
                    return;
                }
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "7");
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_affirm:
                // ClickThrottle limits repeated taps so one press of the confirm button does not
                // post the contract twice.
                if (ClickThrottle.isClickAllowed()) {
                    setMap();
                }
                break;
            case R.id.lly_buy_date:
                if (type == 1 && isModify == 1) {
                    return;
                }
                // The picker's max date is today, and its month is zero-based, so it is
                // incremented and both parts are zero-padded. For example, month index 2 and day 5
                // become "03" and "05". The chosen date is stored at midnight.
                DatePickerDialog timePickerDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                month = month + 1;
                                String mss = "";
                                String dayS = "";
                                if (month < 10) {
                                    mss = "0" + month;
                                } else {
                                    mss = String.valueOf(month);
                                }
                                if (day < 10) {
                                    dayS = "0" + day;
                                } else {
                                    dayS = String.valueOf(day);
                                }
                                String tempDate = year + "-" + mss + "-" + dayS;
                                tvBuyDate.setText(tempDate);
                                creatTime = tempDate + " 00:00:00";
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = timePickerDialog.getDatePicker();
                datePicker.setMaxDate(new Date().getTime());
                timePickerDialog.show();
                break;
            // Names come from causeList, so the list is empty until getInvoiceList has succeeded.
            case R.id.tv_bill_type://发票类型
                if (type == 1 && isModify == 1) {
                    return;
                }
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    list.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvBillType);
                break;
        }
    }

    /**
     * Resets the pickup person's id, name and label and hides its clear icon; used when leaving
     * staff delivery.
     */
    private void clearCalimMan() {
        claimGoodsMan = 0;
        claimGoodsManName = "";
        tvClaimGoodsMan.setText("");
        ivDelClaimGoodsMan.setVisibility(View.GONE);
    }

    /**
     * Resets the logistics company, settlement and fee. The share checkbox and tempLogisticsMoney
     * are left as they are.
     */
    private void clearLogistics() {
        logisticsId = 0;
        logisticsName = "";
        logisticsSettlement = "";
        tvLogistics.setText("");
        tvLogisticsJiesuan.setText("");
        edLogisticsMoney.setText("");
    }

    /**
     * Checks the form in a fixed order: supplier, settlement, invoice type, fee format, then
     * distribution-specific requirements, then the supplier number. It shows the first failure as
     * a toast and otherwise builds the request and calls add or modify by type.
     */
    private void setMap() {
        String content = "";
        Map<String, Object> request = new HashMap<>();
        if (supplierId == 0) {
            content = "请选择供应商";
        } else if (settlementType.equals("")) {
            content = "请选择结算方式";
        } else if (invoiceType.equals("")) {
            content = "请选择发票类型";
        } else {
            String logisticsMoney = edLogisticsMoney.getText().toString().trim();//物流费
            // A bare "." passes the decimal input type but can't be parsed, so it is rejected
            // before Double.valueOf.
            if (logisticsMoney.equals(".")) {
                content = "物流费请输入小数或整数";
            } else {
                // These two checks show their toast and return at once, instead of falling through
                // to the shared toast at the end.
                if (distributionType.equals("D009003")) {//员工配送
                    if (claimGoodsMan == 0) {
                        content = "请选择取货员";
                        showToast(content, false);
                        return;
                    }
                } else if (distributionType.equals("D009002")) {//第三方物流
                    if (TextUtils.isEmpty(logisticsSettlement)) {
                        content = "请选择物流结算方式";
                        showToast(content, false);
                        return;
                    } else if (logisticsId == 0) {
                        content = "请选择物流公司";
                        showToast(content, false);
                        return;
                    }
                }
                // The supplier order number is required only when config D080116 is "1". For
                // example, with isMustSupplierSn false the request is built even when the field is
                // empty.
                if (!isMustSupplierSn || edLogisticsNum.length() != 0) {
                    request.put("OrderSourceType", "D117004");//订单来源
                    request.put("AssCompanyId", supplierId);
                    request.put("SettlementType", settlementType);//结算式
                    request.put("InvoiceType", invoiceType);
                    request.put("AssCompanySaleNo", edLogisticsNum.getText().toString());//'供应商单号'
                    request.put("DistributionType", distributionType);//'配送方式'
                    request.put("LogisticsId", logisticsId);//物流公司
                    // The "—" placeholder that setDistributionType writes into a locked fee box,
                    // and an empty box, are both sent as 0.
                    if (TextUtils.isEmpty(logisticsMoney) || logisticsMoney.equals("—")) {
                        request.put("LogisticsCostFeeCt", 0);
                    } else {
                        request.put("LogisticsCostFeeCt", Double.valueOf(logisticsMoney));
                    }
                    request.put("LogisticsShare", cboxIsFentan.isChecked());//是否分摊
                    request.put("LogisticsSettlementType", logisticsSettlement);//物流结算
                    request.put("ConsigneeUser", claimGoodsMan);//取货人
                    request.put("SalesMan", purchaseManId);//采购人
                    request.put("ContractTime", creatTime);//采购时间'
                    request.put("Remark", edRemark.getText().toString());//客户备注
                    request.put("InnerRemark", "");//内部备注
                    // Edit requests identify the contract and send back the server's UpdateTime.
                    // Add requests instead carry the contract type and the tax-inclusion flag
                    // derived from userTaxModel.
                    if (type == 1) {
                        request.put("InvoiceCostRate", invoiceRote);//'发票成本费率
                        request.put("ContractId", contractId);
                        request.put("ContractNo", contractNo); //合同编号
                        request.put("UpdateTime", updateTime);
                        modifyContract(request);
                    } else if (type == 0) {
                        request.put("InvoiceCostRate", invoiceRote);//'发票成本费率
                        request.put("ContractType", "D042020");//销售合同 或 采购合同
                        request.put("IsContainInvoiceCost", TextUtils.equals("1", userTaxModel));//是否包含发票费用
                        addSaleContract(request);
                    }
                    // Returning here skips the final toast, whose content is still empty on the
                    // success path.
                    return;
                } else {
                    content = "请输入供应商单号";
                }
            }
        }
        showToast(content, false);
    }

    /**
     * Results are routed by request code: 100 logistics company, 101 chosen supplier, 102
     * purchaser, 103 pickup person, 105 created or edited supplier. Cancelled results or results
     * without data are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    logisticsId = data.getIntExtra("id", 0);
                    logisticsName = data.getStringExtra("name");
                    tvLogistics.setText(logisticsName);
                    break;
                case 101: {//选择供应商
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean company = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    // Choosing a different supplier first wipes everything derived from the
                    // previous one; choosing the same supplier again keeps the current selections.
                    if (supplierId != 0 && supplierId != company.getAssCompanyId()) {
                        initClient();
                    }
                    isChain = company.isChain();
                    mchId = company.getMerchantId();
                    parentMchId = company.getParentMerchantId();
                    supplierName = company.getAssCompanyName();
                    tvSupplierName.setText(supplierName);
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                    supplierId = company.getAssCompanyId();
                    // A chain supplier gets no invoice and an empty settlement. The empty
                    // settlement then falls to the else branch below, which sets D020001 with 对方自理
                    // delivery.
                    if (company.isChain()) {
                        settlementType = "";
                        tvBillType.setText("无票");
                        invoiceType = "D021003";
                        if (TextUtils.equals(invoiceType, "D021001")) {
                            tvInvoiceAdd.setText(new StringBuilder().append(normalInvoice).append("%").toString());
                            invoiceRote = normalInvoice;
                        } else if (TextUtils.equals(invoiceType, "D021003")) {
                            tvInvoiceAdd.setText(new StringBuilder().append(noneInVoice).append("%").toString());
                            invoiceRote = noneInVoice;
                        } else {
                            tvInvoiceAdd.setText("0%");
                            invoiceRote = "0";
                        }
                    } else {
                        settlementType = company.getSupplierSettlementType();
                        invoiceType = company.getSupplierInvoiceType();
                        // A supplier with no default invoice type falls back to D021003, and that
                        // choice also drives the rate below.
                        if (TextUtils.isEmpty(company.getSupplierInvoiceType())) {
                            tvBillType.setText("无票");
                            invoiceType = "D021003";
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
                        if (TextUtils.equals(invoiceType, "D021001")) {
                            tvInvoiceAdd.setText(new StringBuilder().append(normalInvoice).append("%").toString());
                            invoiceRote = normalInvoice;
                        } else if (TextUtils.equals(invoiceType, "D021003")) {
                            tvInvoiceAdd.setText(new StringBuilder().append(noneInVoice).append("%").toString());
                            invoiceRote = noneInVoice;
                        } else {
                            tvInvoiceAdd.setText("0%");
                            invoiceRote = "0";
                        }
                    }

                    if (!TextUtils.isEmpty(settlementType)) {
                        switch (settlementType) {
                            case "D020001":
                                tvGuazhangType.setText("挂账");
                                // The String overload applies the supplier's default distribution:
                                // D009002 or D009003 when given, otherwise D009001.
                                setDistributionType(company.getSupplierDistribution());
                                break;
                            case "D020002":
                                tvGuazhangType.setText("财务现款");
                                // Cash settlement accepts only D009001 or D009002 from the
                                // supplier, and anything else falls back to D009001, consistent
                                // with the distribution popup offering no staff delivery for cash.
                                if (TextUtils.isEmpty(company.getSupplierDistribution())) {
                                    tvSendType.setText("对方自理");
                                    distributionType = "D009001";
                                } else {
                                    switch (company.getSupplierDistribution()) {
                                        case "D009001":
                                            tvSendType.setText("对方自理");
                                            distributionType = "D009001";
                                            break;
                                        case "D009002":
                                            tvSendType.setText("第三方物流");
                                            distributionType = "D009002";
                                            break;
                                        default:
                                            tvSendType.setText("对方自理");
                                            distributionType = "D009001";
                                            break;
                                    }
                                }
                                break;
                            case "D020003":
                                tvGuazhangType.setText("物流托收");
                                tvSendType.setText("第三方物流");
                                distributionType = "D009002";
                                break;
                            case "D020004":
                                tvGuazhangType.setText("取货付款");
                                tvSendType.setText("员工配送");
                                distributionType = "D009003";
                                break;
                        }
                    } else {
                        settlementType = "D020001";
                        tvGuazhangType.setText("挂账");
                        tvSendType.setText("对方自理");
                        distributionType = "D009001";
                    }
                    // Lays out the fields for the distribution chosen above. false skips the
                    // remote lookup because the supplier's default logistics company comes from
                    // the picked entry just below; it is written after the re-layout, which clears
                    // the logistics label.
                    setDistributionType(false);
                    HttpLogger.logInfo("-----------------------");
                    if (distributionType.equals("D009002")) {//第三方物流
                        logisticsName = company.getSupplierLogisticsName();
                        tvLogistics.setText(logisticsName);
                        logisticsId = company.getSupplierLogisticsId();
                    }
                }
                break;
                case 102: {//采购负责人
                    String requestName1 = data.getStringExtra("name");
                    tvPurchaseMan.setText(requestName1);
                    purchaseManId = data.getIntExtra("id", 0);
                    //控制删除按钮显示
                    if (TextUtils.isEmpty(requestName1)) {
                        // The return only skips showing the clear icon; the empty name and id have
                        // already been stored.
                        return;
                    }
                    ivDelPurchaseMan.setVisibility(View.VISIBLE);
                }
                break;
                case 103: {//取货人
                    String claimPson = data.getStringExtra("name");
                    claimGoodsManName = claimPson;
                    tvClaimGoodsMan.setText(claimGoodsManName);
                    claimGoodsMan = data.getIntExtra("id", 0);
                    //控制删除按钮显示
                    if (TextUtils.isEmpty(claimPson)) {
                        return;
                    }
                    ivDelClaimGoodsMan.setVisibility(View.VISIBLE);
                    break;
                }
                // D020002 has no case here, so distributionType keeps its previous value.
                // setDistributionType(true) then re-lays the form, looks up the supplier's default
                // logistics for D009002 and restores any stashed fee.
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        supplierId = data.getIntExtra("assCompanyId", 0);//供应商ID
                        supplierName = data.getStringExtra("assCompanyName");//名称
                        tvSupplierName.setText(supplierName);
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                        settlementType = data.getStringExtra("settlementType");//结算方式
                        tvGuazhangType.setText(data.getStringExtra("settlementTypeName"));
                        invoiceType = data.getStringExtra("invoiceType");//发票类型
                        tvBillType.setText(data.getStringExtra("invoiceName"));
                        switch (settlementType) {
                            case "D020001":
                                tvSendType.setText("对方自理");
                                distributionType = "D009001";
                                tempLogisticsMoney = "";
                                break;
                            case "D020003":
                                tvSendType.setText("第三方物流");
                                distributionType = "D009002";
                                break;
                            case "D020004":
                                tvSendType.setText("员工配送");
                                distributionType = "D009003";
                                tempLogisticsMoney = "";
                                break;
                        }
                        setDistributionType(true);
                    }

                    break;
            }
        }
    }

    // 按供应商默认配送方式设置,未知或为空时为对方自理
    private void setDistributionType(String supplierDistribution) {
        // Only the label and distributionType change here; the field layout is applied afterwards
        // by setDistributionType(false) at the end of the supplier result handling.
        if (!TextUtils.isEmpty(supplierDistribution)) {
            switch (supplierDistribution) {
                case "D009002":
                    tvSendType.setText("第三方物流");
                    distributionType = "D009002";
                    return;
                case "D009003":
                    tvSendType.setText("员工配送");
                    distributionType = "D009003";
                    return;
            }
        }
        tvSendType.setText("对方自理");
        distributionType = "D009001";
    }

    /**
     * Re-lays the logistics and pickup section for the current distributionType and clears the
     * data that does not apply. D009002 unlocks the logistics fields and restores a saved company,
     * fee and settlement; D009003 unlocks the pickup person; D009001 locks both with "—".
     * isChangSupplier only adds the supplier default-logistics lookup.
     */
    private void setDistributionType(boolean isChangSupplier) {//判断配送方式
        switch (distributionType) {
            case "D009002":
                tvSendType.setText("第三方物流");
                settipVisiable();
                tvLogisticsTip.setVisibility(View.VISIBLE);
                // The final input type is a decimal number; this undoes the TYPE_NULL that the
                // other branches and initClient set on the fee box.
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_TEXT);
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                llyLingua.setVisibility(View.VISIBLE);
                // Third-party logistics has no pickup person, so any chosen one is dropped before
                // the placeholder is shown.
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                tvLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogistics.setText("");
                llyLogisticsJiesuan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                ivDelLogisticsJiesuan.setVisibility(View.VISIBLE);
                edLogisticsMoney.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                edLogisticsMoney.setText("");
                ivDelLogisticsMoney.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                // The company label was just blanked; it is shown again only when a company id is
                // already known, as it is after a supplier result or a contract load.
                if (logisticsId != 0) {
                    tvLogistics.setText(logisticsName);
                }
                if (!TextUtils.isEmpty(tempLogisticsMoney)) {
                    edLogisticsMoney.setText(tempLogisticsMoney);
                }

                // Keeps a known logistics settlement; with none, defaults to D072002, which is
                // labelled 挂账.
                if (!TextUtils.isEmpty(logisticsSettlement)) {
                    if ("D072002".equals(logisticsSettlement)) {
                        tvLogisticsJiesuan.setText("挂账");
                    } else if ("D072001".equals(logisticsSettlement)) {
                        tvLogisticsJiesuan.setText("现款");
                    }
                } else {
                    tvLogisticsJiesuan.setText("挂账");
                    logisticsSettlement = "D072002";
                }
                if (isChangSupplier) {
                    getClientList();
                }
                break;
            case "D009003":
                tvSendType.setText("员工配送");
                // Staff delivery drops all logistics data; the fee box gets the "—" placeholder
                // and TYPE_NULL, and setMap sends that placeholder as 0.
                clearLogistics();
                settipVisiable();
                llyClaimGoodsMan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvClaimGoodsMan.setText("");
                tvLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                ivDelLogisticsJiesuan.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                ivDelLogisticsMoney.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.VISIBLE);
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                llyLingua.setVisibility(View.INVISIBLE);
                tvLogisticsTip.setVisibility(View.GONE);
                // A previously chosen pickup person survives a switch back to staff delivery,
                // because this branch does not call clearCalimMan.
                if (claimGoodsMan != 0) {
                    tvClaimGoodsMan.setText(claimGoodsManName);
                }
                break;
            case "D009001":
                tvSendType.setText("对方自理");
                settipVisiable();
                clearLogistics();
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                tvLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                ivDelLogisticsJiesuan.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                llyLingua.setVisibility(View.INVISIBLE);
                tvLogisticsTip.setVisibility(View.GONE);
                tvClaimGoodsManTip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Which field the open popup edits: 1 invoice type, 2 settlement, 3 distribution, 4 logistics
     * settlement. Read in the item click and dismiss handlers, so it must not change while a popup
     * is showing.
     */
    private int popuTag;
    /**
     * Reused by showPopuWindow when non-null; most callers set it to null first so that a new
     * window matching the new anchor and list is built.
     */
    private PopupWindow popupWindow;

    /**
     * Looks up the current supplier by id and takes the default logistics company of the first
     * match. Nothing is sent when no supplier is chosen, and only the logistics id, name and label
     * are changed.
     */
    private void getClientList() {
        if (supplierId != 0) {
            Map<String, Object> request = new HashMap<>();
            request.put("SearchText", "");
            request.put("SearchType", 2);
            request.put("AssCompanyId", supplierId);
            requestEnqueue(true, warehouseApi.getasscompanybysearchtext(RequestBodies.toJsonBody(request)), new ApiCallback<ClientListBean>() {
                @Override
                public void onFailure(Call<ClientListBean> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent().size() > 0) {
                            logisticsId = response.body().getContent().get(0).getSupplierLogisticsId();
                            logisticsName = response.body().getContent().get(0).getSupplierLogisticsName();
                            tvLogistics.setText(logisticsName);
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
        }
    }

    /**
     * Returns the form to its no-supplier state: no-invoice type with its configured rate, 对方自理
     * delivery, and cleared logistics and pickup data with locked "—" placeholders. The empty
     * settlementType makes setMap ask for a settlement until a supplier is chosen again.
     */
    private void initClient() {
        supplierId = 0;
        supplierName = "";
        tvSupplierName.setText(supplierName);
        settlementType = "";
        invoiceType = "D021003";
        tvBillType.setText("无票");
        if (TextUtils.equals(invoiceType, "D021001")) {
            tvInvoiceAdd.setText(new StringBuilder().append(normalInvoice).append("%").toString());
            invoiceRote = normalInvoice;
        } else if (TextUtils.equals(invoiceType, "D021003")) {
            tvInvoiceAdd.setText(new StringBuilder().append(noneInVoice).append("%").toString());
            invoiceRote = noneInVoice;
        } else {
            tvInvoiceAdd.setText("0%");
            invoiceRote = "0";
        }
        distributionType = "D009001";
        tvSendType.setText("对方自理");
        logisticsId = 0;
        tvLogistics.setText("");
        edLogisticsMoney.setText("");
        cboxIsFentan.setChecked(false);
        logisticsSettlement = "";
        tvLogisticsJiesuan.setText("");
        claimGoodsMan = 0;
        claimGoodsManName = "";
        tvClaimGoodsMan.setText(claimGoodsManName);
        isChain = false;
        llyClaimGoodsMan.setBackground(null);
        tvClaimGoodsMan.setText("—");
        tvLogistics.setBackground(null);
        tvLogistics.setText("—");
        llyLogisticsJiesuan.setBackground(null);
        tvLogisticsJiesuan.setText("—");
        ivDelLogisticsJiesuan.setVisibility(View.GONE);
        edLogisticsMoney.setBackground(null);
        edLogisticsMoney.setText("—");
        ivDelLogisticsMoney.setVisibility(View.GONE);
        edLogisticsMoney.setInputType(InputType.TYPE_NULL);
    }

    /**
     * Hides both requirement tips; the setDistributionType branches call it first and then show
     * only the tip their distribution type needs.
     */
    private void settipVisiable() {
        tvClaimGoodsManTip.setVisibility(View.GONE);
        tvLogisticsTip.setVisibility(View.GONE);
    }
}
