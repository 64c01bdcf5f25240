/*
 * Collects the header of a stock-in record for one purchase contract and posts it to the server,
 * either creating a new record or updating an existing one. onCreate binds the views, then initUI
 * copies the launching Intent's extras into fields, wires the listeners and, in edit mode, asks
 * the server for the current record, whose reply overwrites several of those fields.
 * getDefaultConfig runs in parallel and decides whether the supplier order number is required. The
 * add button builds one request map from the fields plus the two text inputs. It then calls
 * submitData, which opens PurchaseDetailActivity with the new record id, or updateData, which
 * returns RESULT_OK to the caller.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.epcmobile.http.HttpLogger;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PurchaseOrderCreateVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.solsaro.palmerp.vo.UserConfigListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseOrderCreateActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_warehouse_select)
    TextView tvWarehouseSelect;
    @BindView(R.id.rl_warehouse_select)
    RelativeLayout rlWarehouseSelect;
    @BindView(R.id.tv_logistics_name_show)
    TextView tvLogisticsNameShow;
    @BindView(R.id.ed_logistics_name)
    TextView edLogisticsName;
    @BindView(R.id.rl_logis_name)
    RelativeLayout rlLogisName;
    @BindView(R.id.tv_order_num_show)
    TextView tvOrderNumShow;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    private UserApi loginApi;
    private ErpApi warehouseApi;

    /**
     * Read once from the Intent. It picks the screen title, whether the existing record is fetched
     * for prefill, and whether the add button calls updateData or submitData.
     */
    private boolean isEdit;
    /**
     * PartAmount and PartKinds are posted unchanged from whatever was last assigned: the Intent
     * value, or the server value in edit mode once getPurchaseOrderStatus has answered.
     */
    private int PartAmount;
    private int PartKinds;
    /**
     * WarehouseId and OutWarehouseId go into the request map. QzcWarehouseId is never posted and
     * is only forwarded to PurchaseDetailActivity after a create.
     */
    private long WarehouseId;
    private long OutWarehouseId;
    private long QzcWarehouseId;
    private String WarehouseName;
    private String BusinessType;
    /**
     * Sent as BusinessId in both requests and forwarded to the detail screen under both the
     * ContractId and BusinessId keys.
     */
    private long ContractId;
    private int DepartmentId;
    private long MerchantId;
    private long ParentMerchantId;
    private long SupplierId;
    /**
     * Used only by updateData, as the Id of the record to change. It comes from the Intent and
     * defaults to 0 when absent.
     */
    private long CountingId;
    private String MerchantName;
    private String SupplierName;
    private String SettlementType;
    private String SettlementTypeName;
    private String DistributionTypeName;
    private String DistributionType;
    private String CreateTime;
    private String BusinessNo;
    private String AssociatecompanySaleNo;
    private String BusinessContractTime;
    private int inNum;
    /**
     * Posted with the request. In the shown code only the Intent and the edit-mode prefill assign
     * it; the logistics name view just displays text.
     */
    private long LogisticsId;
    private String LogisticsName;
    @BindView(R.id.ll_supplier_num)
    LinearLayout llSupplierNum;
    @BindView(R.id.tv_supplier_sn_tip)
    TextView tvSupplierSnTip;

    /**
     * 供应商订单号是否必填
     */
    private boolean isMustSupplierSn = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initUI, because initUI immediately reads and configures
        // the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_create);
        ButterKnife.bind(this);
        initUI();
        // This request is asynchronous. Until its reply arrives, isMustSupplierSn stays false and
        // the add button does not enforce the order number.
        getDefaultConfig();
    }

    /**
     * 供应商订单号是否必填接口
     */
    private void getDefaultConfig() {
        // Failures are ignored, so the order number stays optional when the config cannot be
        // loaded.
        requestEnqueue(true, initApi(UserApi.class).getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                // Scans every entry. If the config code appears more than once, the last "1" or
                // "0" wins, and any other value leaves the previous state untouched.
                if (response.isSuccessful() && response.body() != null && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> content = response.body().getContent();
                        for (int i = 0; i < content.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = content.get(i);
                            if (contentBean.getConfigCode().equals("D080116")) {
                                if (TextUtils.equals(contentBean.getConfigValue(), "1")) {
                                    isMustSupplierSn = true;
                                    tvSupplierSnTip.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals(contentBean.getConfigValue(), "0")) {
                                    isMustSupplierSn = false;
                                    tvSupplierSnTip.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the existing stock-in record for this contract, filtered by the same ContractStatus
     * string that the add button posts, and copies only the first result into the form and fields.
     */
    private void getPurchaseOrderStatus() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("BusinessId", ContractId);
        maps.put("BusinessType", BusinessType);
        maps.put("MerchantId", MerchantId);
        maps.put("ParentMerchantId", ParentMerchantId);
        maps.put("ContractStatus", "D110001");
        requestEnqueue(true, initApiPc(ErpApi.class).getInstoreByStatus(RequestBodies.toJsonBody(RequestBodies.wrapBody(maps))), new ApiCallback<PurchaseOrderStatusVO>() {
            @Override
            public void onFailure(Call<PurchaseOrderStatusVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PurchaseOrderStatusVO> call, Response<PurchaseOrderStatusVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getContent().size() != 0) {
                                // Setting the text fires the TextWatchers added in initUI, so the
                                // clear icons appear for the prefilled values.
                                edOrderNum.setText(response.body().getContent().get(0).getAssociatecompanySaleNo());
                                edLogisticsName.setText(response.body().getContent().get(0).getLogisticsName());
                                LogisticsId = response.body().getContent().get(0).getLogisticsId();
                                // Both warehouse ids are overwritten, while the label is set from
                                // QzcWarehouseName and QzcWarehouseId keeps its Intent value.
                                WarehouseId = response.body().getContent().get(0).getWarehouseId();
                                OutWarehouseId = response.body().getContent().get(0).getOutWarehouseId();
                                tvWarehouseSelect.setText(response.body().getContent().get(0).getQzcWarehouseName());
                                edRemark.setText(response.body().getContent().get(0).getRemark());
                                SupplierId = response.body().getContent().get(0).getAssociatecompanyId();
                                PartAmount = response.body().getContent().get(0).getPartAmount();
                                PartKinds = response.body().getContent().get(0).getPartKinds();
                            }
                        }

                    }
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        Intent intent = getIntent();
        // Missing extras fall back to 0 for numbers and null for strings. A null name simply shows
        // an empty TextView.
        isEdit = intent.getBooleanExtra("isEdit", false);
        PartAmount = getIntent().getIntExtra("PartAmount", 0);
        PartKinds = getIntent().getIntExtra("PartKinds", 0);
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        OutWarehouseId = getIntent().getLongExtra("OutWarehouseId", 0);
        QzcWarehouseId = getIntent().getLongExtra("QzcWarehouseId", 0);
        WarehouseName = getIntent().getStringExtra("WarehouseName");
        BusinessType = getIntent().getStringExtra("BusinessType");
        ContractId = getIntent().getLongExtra("ContractId", 0);
        DepartmentId = getIntent().getIntExtra("DepartmentId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        SupplierId = getIntent().getLongExtra("SupplierId", 0);
        CountingId = getIntent().getLongExtra("CountingId", 0);
        MerchantName = getIntent().getStringExtra("MerchantName");
        SupplierName = getIntent().getStringExtra("SupplierName");
        SettlementType = getIntent().getStringExtra("SettlementType");
        SettlementTypeName = getIntent().getStringExtra("SettlementTypeName");
        DistributionTypeName = getIntent().getStringExtra("DistributionTypeName");
        DistributionType = getIntent().getStringExtra("DistributionType");
        CreateTime = getIntent().getStringExtra("CreateTime");
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        AssociatecompanySaleNo = getIntent().getStringExtra("AssociatecompanySaleNo");
        BusinessContractTime = getIntent().getStringExtra("BusinessContractTime");
        inNum = getIntent().getIntExtra("inNum", 0);
        LogisticsId = getIntent().getLongExtra("LogisticsId", 0);
        LogisticsName = getIntent().getStringExtra("LogisticsName");
        // Tapping the dimmed area outside the content closes the screen without saving.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Calling setOnClickListener, even with null, makes the content view clickable. Taps
        // inside it are therefore consumed and do not reach llRootView's finish listener.
        llContentView.setOnClickListener(null);

        // The Intent's logistics name is shown only when both an id and a non-empty name were
        // passed.
        if (LogisticsId != 0 && !TextUtils.isEmpty(LogisticsName)) {
            edLogisticsName.setText(LogisticsName);
        }

        tvWarehouseSelect.setText(WarehouseName);
        tvShopName.setText(MerchantName);
        tvSupplierName.setText(SupplierName);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The trailing comments label these codes. Any other DistributionType leaves both rows at
        // whatever visibility the layout declares.
        if (TextUtils.equals(DistributionType, "D009002")) {//物流配送
            rlLogisName.setVisibility(View.VISIBLE);
            rlWarehouseSelect.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(DistributionType, "D009001") || TextUtils.equals(DistributionType, "D009003")) {//自提 ,自配
            rlWarehouseSelect.setVisibility(View.VISIBLE);
        }

        // Shows the clear icon only while the field has text. It is registered before the setText
        // below so that the initial value is reflected.
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edOrderNum.length() > 0) {
                    ivDelOrderNum.setVisibility(View.VISIBLE);

                } else {
                    ivDelOrderNum.setVisibility(View.GONE);

                }

            }
        });
        // An absent extra gives null, which leaves the field empty and the clear icon hidden.
        edOrderNum.setText(AssociatecompanySaleNo);
        // Same clear-icon logic for the remark. The remark is not prefilled here, only by
        // getPurchaseOrderStatus in edit mode.
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edRemark.length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);

                } else {
                    ivDelRemark.setVisibility(View.GONE);

                }
            }
        });
        // Clearing the text fires the watcher, which hides this icon again.
        ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edOrderNum.setText("");
            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edRemark.setText("");
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order number is required only when the merchant config returned "1". An
                // empty field then shows a toast and nothing is sent.
                if (isMustSupplierSn) {
                    if (edOrderNum.length() == 0) {
                        showToast("请输入供应商单号", false);
                        return;
                    }
                }
                // Built fresh on each tap, so the remark and order number are read as they are at
                // click time. ContractNo is always empty and ContractStatus always the fixed
                // string also used in getPurchaseOrderStatus.
                Map<String, Object> map = new HashMap<>();
                map.put("AssociatecompanyId", SupplierId);
                map.put("BusinessNo", BusinessNo);
                map.put("BusinessId", ContractId);
                map.put("BusinessType", BusinessType);//业务类型
                map.put("ContractNo", "");//业务单号
                map.put("ContractStatus", "D110001");//状态
                map.put("LogisticsId", LogisticsId);//物流公司Id
                map.put("MerchantId", MerchantId);//订货商家Id
                // Identifies the logged-in operator's merchant, which is separate from the
                // ordering and supplying merchant ids taken from the Intent.
                map.put("OptMerchantId", LoginUtil.getMchId(PurchaseOrderCreateActivity.this));//当前登录商家Id
                map.put("OptParentMerchantId", UserSession.getParentMchId2());//父商家Id
                map.put("OutWarehouseId", OutWarehouseId);//配送仓库
                map.put("ParentMerchantId", ParentMerchantId);//供货商家Id
                map.put("PartAmount", PartAmount);
                map.put("PartKinds", PartKinds);//配件种类数
                map.put("Remark", edRemark.getText().toString());//备注
                map.put("BusinessContractTime", BusinessContractTime);//业务单据时间
                map.put("WarehouseId", WarehouseId);//供应商仓库
                map.put("AssociatecompanySaleNo", edOrderNum.getText().toString());//供应商销售单号
                // The whole map is logged before sending.
                HttpLogger.logInfo(map.toString());
                // Nothing here prevents repeated taps from sending the request again while one is
                // still in flight.
                if (isEdit) {
                    updateData(map);
                } else {
                    submitData(map);
                }
            }
        });
        // In edit mode the title changes and the saved record is requested, and its reply
        // overwrites the form and several fields.
        if (isEdit) {
            tvName.setText("修改入库单");
            getPurchaseOrderStatus();
        }
        // The supplier order number row is shown only for this one BusinessType code. Every other
        // type hides it.
        if (TextUtils.equals(BusinessType, "D039001")) {
            llSupplierNum.setVisibility(View.VISIBLE);
        } else {
            llSupplierNum.setVisibility(View.GONE);
        }
    }

    /**
     * The map is wrapped by RequestBodies.wrapBody and sent as a JSON body. On a "1" status the
     * activity hands its context to PurchaseDetailActivity and closes itself.
     */
    private void submitData(final Map<String, Object> map) {
        requestEnqueue(true, initApiPc(ErpApi.class).addQzcInstoreHead(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PurchaseOrderCreateVO>() {
            @Override
            public void onFailure(Call<PurchaseOrderCreateVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PurchaseOrderCreateVO> call, Response<PurchaseOrderCreateVO> response) {
                // Any other outcome shows the server's message when one is present. Transport
                // failures are silent because onFailure is empty.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent(PurchaseOrderCreateActivity.this, PurchaseDetailActivity.class);
                    intent.putExtra("ContractId", ContractId);//业务Id
                    intent.putExtra("MerchantId", MerchantId);//订货商家Id
                    intent.putExtra("ParentMerchantId", ParentMerchantId);//供货商家Id
                    intent.putExtra("BusinessNo", BusinessNo);//业务单号
                    intent.putExtra("BusinessId", ContractId);//业务编码
                    intent.putExtra("BusinessType", BusinessType);//业务类型
                    intent.putExtra("DepartmentId", DepartmentId);
                    intent.putExtra("MerchantName", MerchantName);//商家名称
                    intent.putExtra("SupplierName", SupplierName);//供货商名字
                    intent.putExtra("SupplierId", SupplierId);//供货商Id
                    intent.putExtra("SettlementType", SettlementType);//结算类型code
                    intent.putExtra("SettlementTypeName", SettlementTypeName);//结算类型name
                    intent.putExtra("DistributionTypeName", DistributionTypeName);//配送方式类型name
                    intent.putExtra("DistributionType", DistributionType);//配送方式类型code
                    intent.putExtra("CreateTime", CreateTime);//创建时间
                    intent.putExtra("BusinessContractTime", BusinessContractTime);//业务单据时间
                    // Forwards the warehouse id as last assigned, not re-read from the form.
                    intent.putExtra("WarehouseId", WarehouseId);//供应商仓库id

                    intent.putExtra("QzcWarehouseId", QzcWarehouseId);//Qzc仓库id
                    // The response content is passed on as the new record's CountingId for the
                    // detail screen.
                    intent.putExtra("CountingId", response.body().getContent());//入库单Id
                    startActivity(intent);
                    // Finishing here takes this screen off the back stack, so going back from the
                    // detail screen does not return to the form.
                    finish();
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds the record Id to the caller's map and posts the update. On success it returns RESULT_OK
     * with a "success" extra, and on error it shows the server message when present.
     */
    private void updateData(final Map<String, Object> map) {
        // Mutates the map that the add button built, which holds the values current at tap time.
        map.put("Id", CountingId);
        requestEnqueue(true, initApiPc(ErpApi.class).UpdateQzcInstoreHead(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    intent.putExtra("success", true);
                    // The caller receives the result only if it started this activity for a
                    // result.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }
        });
    }

}
