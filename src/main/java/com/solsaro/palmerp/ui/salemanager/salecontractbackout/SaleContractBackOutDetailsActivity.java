/*
 * Shows one sale return contract: its header fields, a paged list of its return items, and the
 * actions allowed in its current status. A pull-to-refresh loads the header through
 * getContractDetails and the first item page through getPartList; load-more fetches further pages
 * until the adapter holds totalNum items. updateUI copies header values into fields such as
 * contractStatus, returnType and updateTime. Item clicks, add-part, confirm, cancel, delete and
 * print all read those fields. Every edit sends the last updateTime and, on success, calls refresh() on
 * the list. Results from the child screens (request codes 100–102) and XmlPayload bus events lead
 * to the same call.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutDetailsAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.WarehouseInfo;
import com.solsaro.palmerp.bus.event.XmlPayload;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.SaleBackOutContractDetailsBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAffirmBean;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.SpeedySaleDetailsDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Otto bus registration in onCreate and unregistration in onDestroy must stay paired, so that
 * refreshActivity receives events only while this screen exists.
 */
public class SaleContractBackOutDetailsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.iv_call_phone)
    ImageView ivCallPhone;
    @BindView(R.id.tv_back_out_man)
    TextView tvBackOutMan;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_add_part)
    ImageView tvAddPart;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_modification)
    ImageView tvModification;
    @BindView(R.id.dctv_backout)
    DrawableCenterTextView dctvBackout;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.iv_printer_order)
    ImageView ivPrinterOrder;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_has_order)
    ImageView ivHasOrder;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;

    /**
     * Built once in initUI; every request in this screen goes through this ErpApi instance.
     */
    private ErpApi warehouseApi;
    /**
     * Read from the launch intent with a default of 0, then replaced by the server's value on each
     * updateUI, so later requests use whatever the details response returned.
     */
    private int contractId;
    private SaleContractBackOutDetailsAdapter adapter;
    /**
     * One-based page index for getPartList: reset to 1 on refresh and raised by one on each
     * load-more that still has items to fetch.
     */
    private int pageNum = 1;
    /**
     * Item total reported with page 1; load-more compares the adapter's count against it to decide
     * whether another page exists.
     */
    private int totalNum = 0;
    private String settlementType = "";
    private String assCompanyName = "";
    private String contractTime = "";
    private String saleManName = "";
    private String Contractor = "";
    private String Handphone = "";
    //D062001-新建  D062005-审核中 D062010-完成 D062100-撤销
    private String contractStatus = "";
    //D009001-对方自理， D009002-第三方物流，D009003-员工配送
    private String distributionType = "";
    /**
     * Taken from the details response and passed to the add-part screen.
     */
    private int assCompanyId;
    /**
     * Chosen by the launcher. It selects the quick or normal part-set screen and is passed to the
     * adapter and to the add-part and edit screens.
     */
    private boolean isSpeedBackOut;//是否快速销售退货
    /**
     * Kept as a field so the update callback in modificationOther can dismiss it and clear it
     * after a successful save.
     */
    private SpeedySaleDetailsDialog speedySaleDetailsDialog;
    /**
     * An empty value means no return type is set yet, so the add-part button asks the user to
     * choose between the order-based and no-order modes first.
     */
    private String returnType = "";//D043001-有单，D043005-无单
    /**
     * Sent by affirmContract together with contracrStatus. It holds the default value except
     * during the retry started from the server's 9993 reply.
     */
    private String checkStatus = "D027000";//审核状态
    /**
     * Sent with every update or confirm request. It is refreshed from the details response and
     * from a successful confirm, so edits use the server's latest value.
     */
    private String updateTime = "";//更新时间
    /**
     * Taken from the details response; used only as an extra for the add-part screen.
     */
    private int PackagePointId;
    /**
     * Taken from the details response; used only as an extra for the add-part screen.
     */
    private boolean ReturnOriginalWarehouse;

    /**
     * Status value sent by affirmContract. Together with checkStatus it switches to the review
     * pair before a retry and goes back to this default after success.
     */
    private String contracrStatus = "D062010";//合同状态
    /**
     * Last details content shown by updateUI. printerOrder reads the report header id from it, so
     * printing needs one successful details load first.
     */
    SaleContractBackOutListBean.ContentBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set and ButterKnife must bind before initUI, because initUI uses the
        // bound views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_backout_details);
        ButterKnife.bind(this);
        // Registering here lets refreshActivity receive XmlPayload events for as long as the
        // activity lives.
        BusProvider.getBus().register(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding and calling this finished activity.
        BusProvider.getBus().unregister(this);
    }

    /**
     * 初始化控件
     */
    private void initUI() {
        // initApi comes from BaseActivity; the API object it returns is used by every request
        // method below.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("退货单详情");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayin));
        // A missing extra gives 0. The first details load then asks for contract 0 until a
        // response replaces the value.
        contractId = getIntent().getIntExtra("contractId", 0);
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut", false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter gets the quick-return flag at construction and gets contractStatus later
        // from updateUI.
        adapter = new SaleContractBackOutDetailsAdapter(this, isSpeedBackOut);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads both the header and page 1. Page 1's response replaces the
                // adapter's list and resets totalNum, so deleted items disappear.
                pageNum = 1;
                getContractDetails();
                getPartList();
            }

            @Override
            public void onLoadMore() {
                // Example: totalNum 45 with 40 items loaded moves pageNum to 3 and fetches items
                // 41 to 45. With 45 loaded, no request is sent.
                if (adapter.getItemCount() < totalNum) {
                    pageNum++;
                    getPartList();
                } else {
                    if (recyclerview != null) {
                        // No request is made here, so refreshComplete() and loadMoreComplete() are called directly, the same
                        // pair every request callback calls when it ends.
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }
            }
        });
        // Called once when the screen opens. The same refresh() call follows each successful edit and
        // each RESULT_OK from a child screen.
        recyclerview.refresh();
        adapter.setOnItemClick(new SaleContractBackOutDetailsAdapter.OnItemClick() {
            //配件详情
            @Override
            public void onItemClick(SaleBackOutPartListBean.ContentBean bean) {
                // Items can be opened only while the contract is new (D062001). In every other
                // status, clicks do nothing.
                if (contractStatus.equals("D062001")) {
                    String contractItemType = bean.getContractItemType();
                    // Part items (D069001) go to a part-set screen; any other item type is edited
                    // in place in a fee dialog.
                    if (contractItemType.equals("D069001")) {//配件
                        Intent intent1;
                        Bundle bundle1;
                        // The two branches differ only in the target screen; both get the clicked
                        // item and the same extras.
                        if (!isSpeedBackOut) {
                            intent1 = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutPartSetActivity.class);
                            intent1.putExtra("type", "1");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", bean);
                            intent1.putExtra("bundle", bundle);
                            bundle1 = new Bundle();
                        } else {
                            intent1 = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutPartSetQuickActivity.class);
                            intent1.putExtra("type", "1");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", bean);
                            intent1.putExtra("bundle", bundle);
                            bundle1 = new Bundle();
                        }
                        // The whole loaded list is passed along with the clicked item; only the
                        // pages loaded so far are in it.
                        bundle1.putSerializable("list", (Serializable) adapter.getList());
                        intent1.putExtra("bundle1", bundle1);
                        intent1.putExtra("returnType", returnType);
                        intent1.putExtra("contractId", contractId);
                        intent1.putExtra("updateTime", updateTime);
                        intent1.putExtra("urgentContractId", bean.getSaleContractId());
                        intent1.putExtra("saleMan", bean.getSaleSalesman());
                        intent1.putExtra("saleManName", bean.getSaleSalesmanName());
                        // Request 102 is handled in onActivityResult, which calls refresh() on the list
                        // when the result is RESULT_OK.
                        startActivityForResult(intent1, 102);
                    } else {
                        // The fee dialog is filled with the item's current price and cost price;
                        // its amendPart callback checks the input before sending the update.
                        speedySaleDetailsDialog = new SpeedySaleDetailsDialog(SaleContractBackOutDetailsActivity.this, 0, "", 1, new SpeedySaleDetailsDialog.OnItemClick() {
                            @Override
                            public void amendPart(int num, String feeMoneyStr, String costPriceStr, boolean isHuaSuan) {
                                // A lone "." would make Double.parseDouble throw
                                // NumberFormatException, so it is rejected before any parsing.
                                if (feeMoneyStr.equals(".")) {
                                    showToast("费用金额请输入小数或整数", false);
                                    return;
                                }
                                if (costPriceStr.equals(".")) {
                                    showToast("成本金额请输入小数或整数", false);
                                    return;
                                }
                                // A fee of zero is refused, but a zero cost price goes through.
                                if (Double.parseDouble(feeMoneyStr) == 0) {
                                    showToast("费用金额不能为0", false);
                                    return;
                                }

                                // The item's own type, name and id are reused, so only the two
                                // amounts change.
                                modificationOther(bean.getContractItemType(), bean.getContractItemName(), Double.parseDouble(feeMoneyStr), Double.parseDouble(costPriceStr), bean.getId());
                            }
                        }, contractItemType, bean.getContractItemName(), bean.getContractPrice(), 0, bean.getCostPrice(), false, 0, false, true, false, false);
                        speedySaleDetailsDialog.show();
                    }
                }
            }

            @Override
            public void delItem(int id) {
                // Deleting is allowed only while new; the confirm dialog with type 2 calls delPart
                // with this id.
                if (contractStatus.equals("D062001")) {
                    showHintDialog("是否确认删除？", 2, id, "确认", "取消");
                }
            }
        });
    }

    /**
     * Sends a one-entry item list for a non-part line. Part, brand, quality, warehouse and
     * sale-contract fields are zero or empty because such a line has none.
     */
    private void modificationOther(String contractItemType, String contractItemName, double contractPrice, double costPrice, int id) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("ContractId", contractId);
        map.put("PartId", 0);
        map.put("BrandId", 0);
        map.put("PartQualityId", 0);
        map.put("ContractItemType", contractItemType);
        map.put("ContractItemName", contractItemName);
        // The amount is fixed at 1, which is why the fee entries below equal the unit prices: a
        // price of 12.5 gives a ContractFee of 12.5.
        map.put("ContractAmount", 1);
        map.put("DefectiveAmount", 0);
        map.put("ScrapAmount", 0);
        map.put("ContractPrice", contractPrice);
        map.put("ContractFee", contractPrice);
        map.put("CostPrice", costPrice);
        map.put("CostFee", costPrice);
        map.put("HasUrgent", false);
        map.put("IsDefective", false);
        map.put("WarehouseId", 0);
        map.put("PositionId", 0);
        map.put("ReturnReason", "");
        map.put("SaleContractId", "");
        map.put("SaleContractNo", "");
        map.put("SaleContractItemId", 0);
        map.put("SaleSalesman", 0);
        map.put("IsDirectSupplier", false);
        map.put("DirectSupplierId", 0);
        map.put("DirectSupplierPrice", 0);
        map.put("Remark", "");
        // The server compares this against the contract's current update time, so the last details
        // response must have been applied.
        map.put("UpdateTime", updateTime);
        list.add(map);
        requestEnqueue(true, warehouseApi.updatesalereturn2(RequestBodies.toJsonBody(list)), new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                // Only status "1" closes the dialog and reloads. Any other status shows the server
                // message and leaves the dialog open for correction.
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    speedySaleDetailsDialog.dismiss();
                    // Cleared so that each item click creates a new dialog.
                    speedySaleDetailsDialog = null;
                    recyclerview.refresh();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void printerOrder() {
        // Collects the ids of the saved order printers marked as selected; the request is sent
        // only if at least one exists.
        List<Integer> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
            // Printers are configured but none is selected; this is handled the same way as having
            // no printers, with the same toast.
            if (list.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", list);//打印服务站id列表
            map.put("PrintType", "D108001");//打印类型
            map.put("BusinessType", "D076002");//业务类型
            map.put("BusinessId", contractId);//业务ID
            // Read from the last loaded details.
            if (bean == null) {
                showToast("数据加载中，请稍后再试", false);
                return;
            }
            map.put("ReportHeaderId", bean.getReportHeaderId());

            requestEnqueue(true, warehouseApi.AddRemotePrintTaskApp(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    private void cancleContract() {
        // Cancels the whole return contract by its id, with no update time sent.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        requestEnqueue(true, warehouseApi.cancelsalereturn(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast("撤销成功", true);
                    // On success, posts WarehouseInfo on the bus before closing, as the back
                    // button does.
                    BusProvider.getBus().post(new WarehouseInfo());
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void affirmContract() {
        // The first confirm sends the defaults (D062010 / D027000). If the server answers 9993
        // with error type -2, its message is shown in a dialog whose confirm (type 1) switches to
        // D062005 / D027001 and calls this method again.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("ContractStatus", contracrStatus);
        map.put("CheckStatus", checkStatus);
        map.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.salereturnconfirm(RequestBodies.toJsonBody(map)), new ApiCallback<SaleContractBackOutAffirmBean>() {
            @Override
            public void onFailure(Call<SaleContractBackOutAffirmBean> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<SaleContractBackOutAffirmBean> call, Response<SaleContractBackOutAffirmBean> response) {
                if (response.body().getStatus().equals("1")) {
                    // Resetting both values means the next confirm starts again from the defaults,
                    // whichever pair this request sent.
                    checkStatus = "D027000";
                    contracrStatus = "D062010";
                    // The new update time must be kept, or the next edit would send a stale one.
                    updateTime = response.body().getContent().getUpdateTime();
                    showToast("确认成功", true);
                    // Reloads only the header, which hides the bottom buttons and edit icons if
                    // the new status is done.
                    getContractDetails();
                } else if (response.body().getStatus().equals("9993")) {
                    // A 9993 reply with any other error type shows nothing.
                    if (response.body().getContent().getErrorType() == -2) {
                        showHintDialog(response.body().getMessage(), 1, 0, "确认", "取消");
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * Deletes one item by its id within this contract. On success, refresh() is called on the list, as
     * after other edits.
     */
    private void delPart(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("ContractId", contractId);
        requestEnqueue(true, warehouseApi.deletesalereturnitem(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    recyclerview.refresh();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    private void getPartList() {
        // Pages hold 20 items; PageIndex is the one-based pageNum.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        final int page = pageNum;
        requestEnqueue(false, warehouseApi.getReturnItemListByCondition(RequestBodies.toJsonBody(map)), new ApiCallback<SaleBackOutPartListBean>() {
            @Override
            public void onFailure(Call<SaleBackOutPartListBean> call, Throwable throwable) {
                if (pageNum > 1) pageNum--;
                // The loading dialog shown by getContractDetails is dismissed here as well, since
                // both requests run together on refresh.
                dialog.dismiss();
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleBackOutPartListBean> call, Response<SaleBackOutPartListBean> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Only page 1 sets totalNum and replaces the list; later pages are appended.
                    // tvCost shows the total count, not the loaded count.
                    if (page == 1) {
                        totalNum = response.body().getOrderCount();
                        tvCost.setText(String.valueOf(totalNum));
                        adapter.refreshList(response.body().getContent());
                    } else if (page == pageNum) {
                        adapter.addList(response.body().getContent());
                    }
                    // If the list is empty, it is hidden and the empty image is shown; tapping
                    // that image calls getPartList again.
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // The list may be null if the response arrives after the views are gone, so it is
                // checked before refreshComplete() and loadMoreComplete().
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    private void getContractDetails() {
        // Shows the loading dialog. It is dismissed here only on failure or a non-"1" status; the
        // getPartList callbacks also dismiss it.
        dialog.show();
        requestEnqueue(false, warehouseApi.getsalereturnbyid(contractId), new ApiCallback<SaleBackOutContractDetailsBean>() {
            @Override
            public void onFailure(Call<SaleBackOutContractDetailsBean> call, Throwable throwable) {
                dialog.dismiss();
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleBackOutContractDetailsBean> call, Response<SaleBackOutContractDetailsBean> response) {
                if (response.body().getStatus().equals("1")) {
                    SaleContractBackOutListBean.ContentBean content = response.body().getContent();


                    // With a null content, the screen keeps its previous values.
                    if (content != null) {
                        updateUI(content);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                    dialog.dismiss();
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    private void updateUI(final SaleContractBackOutListBean.ContentBean bean) {
        // Stored for printerOrder, which needs the report header id.
        this.bean = bean;
        ReturnOriginalWarehouse = bean.getReturnOriginalWarehouse();
        PackagePointId = bean.getPackagePointId();


        // The server's contract id replaces the one from the intent.
        contractId = bean.getContractId();
        assCompanyName = bean.getAssCompanyName();
        settlementType = bean.getSettlementType();
        assCompanyId = bean.getAssCompanyId();
        distributionType = bean.getDistributionType();
        contractTime = bean.getContractTime();
        saleManName = bean.getSalesManName();
        Contractor = bean.getContractor();
        Handphone = bean.getHandphone();
        returnType = bean.getReturnType();
        updateTime = bean.getUpdateTime();


        // Settlement codes with no case here leave the label's previous text unchanged.
        switch (settlementType) {
            case "D019001":
                tvGuazhangType.setText("挂账");
                break;
            case "D019002":
                tvGuazhangType.setText("财务现收");
                break;
            case "D019003":
                tvGuazhangType.setText("物流托收");
                break;
            case "D019004":
                tvGuazhangType.setText("送货取款");
                break;
            case "D019005":
                tvGuazhangType.setText("平台托收");
                break;
            case "D019006":
                tvGuazhangType.setText("业务代收");
                break;
            default:
                break;
        }
        tvSupplierName.setText(assCompanyName);
        tvPhone.setText(Contractor + " " + Handphone);

        // The status is copied to the adapter and redrawn at once, since the adapter can show
        // items differently by status.
        contractStatus = bean.getContractStatus();
        adapter.setContractStatus(contractStatus);
        adapter.notifyDataSetChanged();
        // Done (D062010) and cancelled (D062100) hide all editing controls. Under review (D062005)
        // keeps the bottom buttons but makes the edit icons INVISIBLE, which keeps their layout
        // space. New shows everything.
        if (contractStatus.equals("D062010") || contractStatus.equals("D062100")) {
            llyBottomBtn.setVisibility(View.GONE);//底部按钮
            tvModification.setVisibility(View.GONE);//修改图标
            tvAddPart.setVisibility(View.GONE);//添加配件图标
        } else {
            if (contractStatus.equals("D062005")) {
                tvAddPart.setVisibility(View.INVISIBLE);
                llyBottomBtn.setVisibility(View.VISIBLE);//底部按钮
                tvModification.setVisibility(View.INVISIBLE);//修改图标
            } else {
                tvAddPart.setVisibility(View.VISIBLE);
                llyBottomBtn.setVisibility(View.VISIBLE);//底部按钮
                tvModification.setVisibility(View.VISIBLE);//修改图标
            }
        }

        // Sets the status badge; an unknown status keeps the previous badge.
        switch (contractStatus) {
            case "D062001":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_xinjian));
                break;
            case "D062005":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_shenhezhong));
                break;
            case "D062010":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_wancheng));
                break;
            case "D062100":
                ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_chexiao));
                break;
            default:
                break;
        }
        // There is no default branch, so an unknown distribution type keeps the earlier text and
        // color.
        switch (distributionType) {
            case "D009001":
                tvLogistics.setText("对方自理");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_87d068));
                break;
            case "D009002":
                tvLogistics.setText("第三方物流");
                tvLogistics.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case "D009003":
                tvLogistics.setText("员工配送");
                tvLogistics.setTextColor(getResources().getColor(R.color.color_ffaa00));
                break;
        }
        tvBilling.setText(bean.getCreateUserName());
        tvBackOutMan.setText(saleManName);
        // Formatted by DisplayUtils.formatTwoDecimals.
        tvProfitLv.setText(DisplayUtils.formatTwoDecimals(bean.getTotalFee()));
        // Shows only the text before the first space; a value with no space is shown whole.
        tvDate.setText(contractTime.split(" ")[0]);
        tvSaleNum.setText(bean.getContractNo());

        // The order-based and no-order types show their own icon. An empty type hides the icon;
        // any other value keeps the current state.
        switch (returnType) {
            case "D043001":
                ivHasOrder.setVisibility(View.VISIBLE);
                ivHasOrder.setImageDrawable(getResources().getDrawable(R.drawable.pic_youdan));
                break;
            case "D043005":
                ivHasOrder.setVisibility(View.VISIBLE);
                ivHasOrder.setImageDrawable(getResources().getDrawable(R.drawable.pic_wudan));
                break;
            case "":
                ivHasOrder.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 展示提醒弹框
     */
    private void showHintDialog(String msg, final int type, final int id, String negativeButton, String positiveButton) {
        // The type picks the action. 1 resends confirm with the review pair. 2 deletes the item
        // with this id. 3 cancels the contract. 4 chooses the return mode for add-part. Any other
        // value, including 5, confirms with the current pair.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(msg);
        builder.setMessage1("");
        // The action runs from the first button, whose label is the negativeButton argument. For
        // type 4, this button opens add-part in no-order mode (D043005).
        builder.setNegativeButton(negativeButton,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 1) {
                            checkStatus = "D027001";
                            contracrStatus = "D062005";
                            affirmContract();
                        } else if (type == 2) {
                            delPart(id);
                        } else if (type == 3) {
                            cancleContract();
                        } else if (type == 4) {
                            // These extras match the add-part button's intent, except that the
                            // return type is the one the user just picked.
                            Intent intent = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutAddPartActivity.class);
                            intent.putExtra("contractId", contractId);
                            intent.putExtra("returnType", "D043005");
                            intent.putExtra("updateTime", updateTime);
                            intent.putExtra("assCompanyId", assCompanyId);
                            intent.putExtra("PackagePointId", PackagePointId);
                            intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", (Serializable) adapter.getList());
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isSpeedBackOut", isSpeedBackOut);//是否快速销售退货
                            startActivityForResult(intent, 101);
                        } else {
                            affirmContract();
                        }
                        // The dialog closes after the action starts, whatever the type.
                        dialog.dismiss();
                    }
                });
        // The second button acts only for type 4, where it opens add-part in order-based mode
        // (D043001). For every other type it just closes the dialog.
        builder.setPositiveButton(positiveButton,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == 4) {
                            Intent intent = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutAddPartActivity.class);
                            intent.putExtra("contractId", contractId);
                            intent.putExtra("assCompanyId", assCompanyId);
                            intent.putExtra("updateTime", updateTime);
                            intent.putExtra("PackagePointId", PackagePointId);
                            intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                            intent.putExtra("returnType", "D043001");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", (Serializable) adapter.getList());
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("isSpeedBackOut", isSpeedBackOut);//是否快速销售退货
                            // Request 101 is the same code the add-part button uses, so
                            // onActivityResult handles both the same way.
                            startActivityForResult(intent, 101);
                        }
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @OnClick({R.id.backBtn, R.id.iv_call_phone, R.id.tv_modification, R.id.shdz_add,
            R.id.tv_add_part, R.id.dctv_backout, R.id.dctv_affirm, R.id.iv_printer_order, R.id.iv_empty})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backBtn:
                // Posting WarehouseInfo before finishing lets bus subscribers react to this screen
                // closing.
                BusProvider.getBus().post(new WarehouseInfo());
                finish();
                break;
            case R.id.tv_modification://编辑
                // Opens the contract edit screen in mode 1 with request code 100; a RESULT_OK
                // reply leads to refresh() on the list.
                intent = new Intent(SaleContractBackOutDetailsActivity.this, FoundBackOutSaleContractActivity.class);
                intent.putExtra("contractId", contractId);
                intent.putExtra("type", 1);
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);//是否快速销售退货
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_call_phone:
                intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the contact's number filled in and does not
                // place the call itself.
                Uri data = Uri.parse("tel:" + Handphone);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.shdz_add:
                // Opens the Bluetooth device list with type 2; no result is awaited.
                intent = new Intent(SaleContractBackOutDetailsActivity.this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_add_part:
                // A known return type opens add-part directly. An empty type first asks for a mode
                // with dialog type 4. Any other value does nothing.
                switch (returnType) {
                    case "D043001":
                    case "D043005":
                        intent = new Intent(SaleContractBackOutDetailsActivity.this, SaleContractBackOutAddPartActivity.class);
                        intent.putExtra("contractId", contractId);
                        intent.putExtra("updateTime", updateTime);
                        intent.putExtra("assCompanyId", assCompanyId);
                        intent.putExtra("returnType", returnType);
                        intent.putExtra("PackagePointId", PackagePointId);
                        intent.putExtra("ReturnOriginalWarehouse", ReturnOriginalWarehouse);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) adapter.getList());
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("isSpeedBackOut", isSpeedBackOut);//是否快速销售退货
                        startActivityForResult(intent, 101);
                        break;
                    case "":
                        showHintDialog("请选择查询方式", 4, 0, "无单查询", "有单查询");
                        break;
                }
                break;
            case R.id.dctv_backout://撤销
                showHintDialog("是否撤销该退货单？", 3, 0, "确认", "取消");
                break;
            case R.id.dctv_affirm://确认
                // Confirming needs at least one item in the adapter.
                if (adapter.getItemCount() == 0) {
                    showToast("请先添加配件", false);
                    return;
                }
                // Type 5 has no case of its own, so the dialog's first button calls affirmContract
                // with the current status pair.
                showHintDialog("是否确认退货", 5, 0, "确认", "取消");
                break;
            case R.id.iv_printer_order://打印
                printerOrder();
                break;
            case R.id.iv_empty:
                // The empty image retries the current page without resetting pageNum or reloading
                // the header.
                getPartList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit (100), add-part (101) and part-set (102) screens all lead to the same refresh() call,
        // and only when they return RESULT_OK.
        switch (requestCode) {
            case 100:
            case 101:
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    recyclerview.refresh();
                }
                break;
        }
    }

    @Subscribe
    public void refreshActivity(XmlPayload xmlPayload) {
        recyclerview.refresh();
    }
}
