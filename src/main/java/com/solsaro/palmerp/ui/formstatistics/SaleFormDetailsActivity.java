/*
 * Shows one sale contract's header and its paged line items, in one of two modes chosen by the
 * "queryType" intent extra. Mode "0" pages through order details; mode "1" pages through outbound
 * details and also shows the outbound number and time. onCreate binds the views, then initUI reads
 * the mode and the serialized SaleSupplierListVO.ContentBean from the "bundle" extra into fields
 * and fills the header, then initRecycle wires the list. The list's refresh and load-more
 * callbacks are the only callers of initData and getOutList. Both post a JSON paging body, and
 * their callbacks replace or append adapter rows depending on pageNum, then show either the list
 * or the empty image.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SaleDetailsAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.SaleFormDetailsVO;
import com.solsaro.palmerp.vo.SaleSupplierListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields are filled by ButterKnife.bind in onCreate and are null before that and after
 * unbind.
 */
public class SaleFormDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_jiesuan_name)
    TextView tvJiesuanName;
    @BindView(R.id.tv_quhuo_name)
    TextView tvQuhuoName;
    @BindView(R.id.tv_jiehuo)
    TextView tvJiehuo;
    @BindView(R.id.tv_jiehuo_name)
    TextView tvJiehuoName;
    @BindView(R.id.lly_jiehuo)
    LinearLayout llyJiehuo;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_status_left)
    ImageView ivStatusLeft;
    @BindView(R.id.tv_purchase_num)
    TextView tvPurchaseNum;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_out_num)
    TextView tvOutNum;
    @BindView(R.id.iv_out_right)
    ImageView ivOutRight;
    @BindView(R.id.tv_out_date)
    TextView tvOutDate;
    @BindView(R.id.rll_out)
    RelativeLayout rllOut;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_jiesuanfangshi)
    TextView tvJiesuanfangshi;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.lly_logistics)
    LinearLayout llyLogistics;
    @BindView(R.id.tv_logistics_jiesuan)
    TextView tvLogisticsJiesuan;
    @BindView(R.id.tv_logistics_money)
    TextView tvLogisticsMoney;
    @BindView(R.id.lly_logistics_name)
    LinearLayout llyLogisticsName;
    @BindView(R.id.lly_logistics_1)
    LinearLayout llyLogistics1;
    @BindView(R.id.tv_send_man_name)
    TextView tvSendManName;
    @BindView(R.id.lly_send)
    LinearLayout llySend;


    /**
     * Contract type code copied from the passed bean. It is sent with every request and compared
     * against "D039010" and "D039015" to pick the icon and which delivery rows stay visible.
     */
    private String contractType;
    /**
     * Created by initApi in initUI, so it exists before either loader can run.
     */
    private ErpApi warehouseApi;
    /**
     * Sent only by getOutList; initData leaves it out.
     */
    private int packageId;
    private int contractId;
    /**
     * One-based page index shared by both loaders. A value of 1 makes the callback replace the
     * adapter's rows; any larger value makes it append them.
     */
    private int pageNum = 1;
    private SaleDetailsAdapter adapter;
    private Intent intent;
    /**
     * Mode from the intent. "0" loads with initData and "1" with getOutList; any other value makes
     * refresh and load-more send nothing and leaves the outbound row as the layout sets it.
     */
    private String queryType;
    /**
     * Row passed in from the list screen. Without a "bundle" extra it stays null, contractId and
     * packageId stay 0, and contractType stays null.
     */
    private SaleSupplierListVO.ContentBean contentBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_detailes);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        initBackBtn();
    }

    /**
     * Requests one page of outbound details for the current contract. PackageId, ContractId,
     * ContractType, PageIndex (pageNum) and a fixed PageSize of 20 go into a JSON body for
     * querySaleOutDetails. For example, the first load-more after a refresh sends PageIndex 2, and
     * its rows are appended after the first 20.
     */
    private void getOutList(){
        Map<String,Object> params = new HashMap<>();
        params.put("PackageId",packageId);
        params.put("ContractId",contractId);
        params.put("ContractType",contractType);
        params.put("PageIndex",pageNum);
        params.put("PageSize",20);
        requestEnqueue(true,
                warehouseApi.querysaleoutdetailbycondition(RequestBodies.toJsonBody(params)),
                new ApiCallback<SaleFormDetailsVO>() {
                    @Override
                    public void onFailure(Call<SaleFormDetailsVO> call, Throwable t) {
                        // A failed page is asked for again by the next load-more.
                        if(pageNum > 1)
                            pageNum--;
                        if (recyclerview != null) {
                            // Runs the same recyclerview.refreshComplete() and loadMoreComplete() pair as onResponse, so
                            // failure and success leave the list alike. The null check covers a
                            // callback that arrives after unbind has nulled the views.
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<SaleFormDetailsVO> call, Response<SaleFormDetailsVO> response) {
                        // Rows are used only when response.isSuccessful() is true and the body's status
                        // string is "1". Otherwise the body's message is shown as a toast and the
                        // adapter is left as it was.
                        if(response.isSuccessful() && response.body().getStatus().equals("1")){
                            List<SaleFormDetailsVO.ContentBean> contentBeanList =
                                    response.body().getContent();
                            // Page 1 replaces every row, so a pull-to-refresh drops earlier pages;
                            // higher pages are appended.
                            if(pageNum == 1)
                                adapter.refreshList(contentBeanList);
                            else
                                adapter.addList(contentBeanList);
                            // Visibility depends on the adapter's whole list, not on this page.
                            // For example, an empty page 3 after two full pages keeps the list
                            // visible.
                            if(adapter.getList().size() != 0){
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            }else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        // Called after both branches, the same as in onFailure.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Uses the same paging and callback handling as getOutList, but posts to querySaleOrderDetails
     * and sends no PackageId. The two callbacks are identical, so any change to the list handling
     * has to be made in both.
     */
    private void initData() {
        Map<String,Object> params = new HashMap<>();
        params.put("ContractId",contractId);
        params.put("ContractType",contractType);
        params.put("PageIndex",pageNum);
        params.put("PageSize",20);
        requestEnqueue(true,
                warehouseApi.querysaleorderdetailbycondition(RequestBodies.toJsonBody(params)),
                new ApiCallback<SaleFormDetailsVO>() {
                    @Override
                    public void onFailure(Call<SaleFormDetailsVO> call, Throwable t) {
                        if(pageNum > 1)
                            pageNum--;
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<SaleFormDetailsVO> call, Response<SaleFormDetailsVO> response) {
                        if(response.isSuccessful() && response.body().getStatus().equals("1")){
                            List<SaleFormDetailsVO.ContentBean> contentBeanList =
                                    response.body().getContent();
                            if(pageNum == 1)
                                adapter.refreshList(contentBeanList);
                            else
                                adapter.addList(contentBeanList);
                            if(adapter.getList().size() != 0){
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            }else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        }else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Sets up the list, its adapter, the paging listener, and the tap handler that previews a
     * row's part images.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before loading makes the callback call refreshList instead of
                // addList.
                pageNum = 1;
                // queryType is read on every callback, so it must be non-null by then. A value
                // other than "0" or "1" loads nothing.
                if(queryType.equals("0")){
                    initData();
                }else if(queryType.equals("1")){
                    getOutList();
                }
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the loader asks for the next page. For
                // example, from 1 it sends PageIndex 2.
                pageNum++;
                if(queryType.equals("0")){
                    initData();
                }else if(queryType.equals("1")){
                    getOutList();
                }
            }
        });
        // Called after the adapter and the listener are in place. The loaders are reached only
        // through that listener.
        recyclerview.refresh();

        // Inside this callback, contentBean is the tapped row's bean, which hides the activity
        // field of the same name.
        adapter.setOnItemClick(new SaleDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleFormDetailsVO.ContentBean contentBean) {
                // Only rows with at least one image open the preview; any other row shows a toast.
                // getBrandPartImageList must return a non-null list here.
                if(contentBean.getBrandPartImageList().size() > 0){
                    ArrayList<String> mList = new ArrayList<>();
                    List<SaleFormDetailsVO.ContentBean.BrandPartImageListBean> arrayList = contentBean.getBrandPartImageList();
                    // Copies each image URL into a String list in order, including any null URL.
                    for(int i=0;i<arrayList.size();i++){
                        String str = arrayList.get(i).getImageUrl();
                        mList.add(str);
                    }
                    // The preview object gets this activity, 0, the URL list, false and true
                    // before B() is called. Any Exception thrown there is printed and not passed
                    // on to the click handler.
                    try {
                        if (mList.size() > 0) {
                            cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                            imagePreview.setContext(SaleFormDetailsActivity.this);
                            imagePreview.setIndex(0);
                            imagePreview.setImageList(mList);
                            imagePreview.setShowDownButton(false);
                            imagePreview.setEnableClickClose(true);
                            imagePreview.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    showToast("无图片浏览",false);
                }
            }
        });
    }

    /**
     * Reads the mode and the passed row, fills the header, and picks which delivery rows stay
     * visible by combining distributionType, contractType and queryType.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        // getStringExtra returns null when the extra is absent, and the equals calls below need a
        // value, so callers must always pass "queryType".
        queryType = intent.getStringExtra("queryType");
        Bundle bundle = intent.getBundleExtra("bundle");
        // Both modes set the same title. Only mode "1" shows the outbound row, whose number and
        // time are filled further down.
        if(queryType.equals("0")){
            titleNameText.setText("销售单详情");
            rllOut.setVisibility(View.GONE);
        }else if(queryType.equals("1")){
            titleNameText.setText("销售单详情");
            rllOut.setVisibility(View.VISIBLE);
        }
        if(bundle != null){
            // The bundle must hold a SaleSupplierListVO.ContentBean under "contentBean", because
            // the cast and the getter calls right after depend on it.
            contentBean = (SaleSupplierListVO.ContentBean) bundle.getSerializable("contentBean");
            contractType = contentBean.getContractType();
            packageId = contentBean.getPackageId();
            contractId = contentBean.getContractId();

            // Any contract type other than these two leaves the status icon as the layout sets it.
            if(contractType.equals("D039010")){
                ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_xiao_form));
            }else if(contractType.equals("D039015")){
                ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_tui_form));
            }
            tvPurchaseNum.setText(contentBean.getContractNo());
            // Keeps only the text before the first space, so a value like "A B" shows as "A". Text
            // without a space is shown whole.
            tvPurchaseDate.setText(contentBean.getContractTime().split(" ")[0]);
            if(queryType.equals("1")){
                tvOutNum.setText(contentBean.getOutWarehouseNo());
                tvOutDate.setText(contentBean.getSendTime());
            }
            tvSupplierName.setText(contentBean.getAssCompanyName());
            tvMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
            tvJiesuanfangshi.setText(contentBean.getSettlementType());
            // A String switch needs distributionType to be non-null. A code not listed in the
            // cases leaves every delivery row as the layout defines it.
            String distributionType = contentBean.getDistributionType();
            switch (distributionType){
                // Case D009001. For D039010 the receiver's address, name and phone are shown and
                // the sender and logistics rows are hidden. For D039015 the receiver row and both
                // logistics rows are hidden as well.
                case "D009001":
                    tvPeisong.setText("对方自理");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_87d068));
                    if(contractType.equals("D039010")){
                        // Here tvLogisticsJiesuan holds the receive address, not a settlement
                        // text.
                        tvJiesuanName.setText("接货地址: ");
                        tvLogisticsJiesuan.setText(contentBean.getReceiveAddress());
                        tvJiehuoName.setText(contentBean.getReceiveUser() + " " + contentBean.getReceiveUserPhone());
                        llySend.setVisibility(View.GONE);
                        llyLogisticsName.setVisibility(View.GONE);
                        llyLogistics.setVisibility(View.GONE);
                    }else if(contractType.equals("D039015")){
                        llySend.setVisibility(View.GONE);
                        llyJiehuo.setVisibility(View.GONE);
                        llyLogistics.setVisibility(View.GONE);
                        llyLogistics1.setVisibility(View.GONE);
                    }
                    break;
                // Case D009002 always shows the logistics company name. D039010 then shows the
                // receiver's details, while D039015 shows the logistics settlement label and fee
                // instead.
                case "D009002":
                    tvPeisong.setText("第三方物流");
                    tvPeisong.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvLogistics.setText(contentBean.getLogisticsName());
                    if(contractType.equals("D039010")){
                        tvJiesuanName.setText("接货地址: ");
                        tvLogisticsJiesuan.setText(contentBean.getReceiveAddress());
                        tvJiehuoName.setText(contentBean.getReceiveUser() + " " + contentBean.getReceiveUserPhone());
                        llyLogisticsName.setVisibility(View.GONE);
                        llySend.setVisibility(View.GONE);
                    }else if(contractType.equals("D039015")){
                        llySend.setVisibility(View.GONE);
                        llyJiehuo.setVisibility(View.GONE);
                        String logisticsSettlementType = contentBean.getLogisticsSettlementType();
                        // Only D072001 and D072002 set a label; any other code leaves the text as
                        // laid out. Because this is a String switch, logisticsSettlementType must
                        // be non-null.
                        switch (logisticsSettlementType){
                            case "D072001":
                                tvLogisticsJiesuan.setText("现款");
                                break;
                            case "D072002":
                                tvLogisticsJiesuan.setText("挂账");
                                break;
                        }
                        tvLogisticsMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getLogisticsCostFee()));
                    }
                    break;
                // Case D009003. The sender name fills tvSendManName, and the label in tvQuhuoName
                // depends on both contractType and queryType.
                case "D009003":
                    tvPeisong.setText("员工配送");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_ffaa00));
                    if(contractType.equals("D039010")){
                        tvJiesuanName.setText("接货地址: ");
                        tvLogisticsJiesuan.setText(contentBean.getReceiveAddress());
                        tvJiehuoName.setText(contentBean.getReceiveUser() + " " + contentBean.getReceiveUserPhone());
                        llyLogisticsName.setVisibility(View.GONE);
                        llyLogistics.setVisibility(View.GONE);
                        // For D039010 the sender row appears only in mode "1"; mode "0" hides it.
                        if(queryType.equals("0")){
                            llySend.setVisibility(View.GONE);
                        }else if(queryType.equals("1")){
                            tvSendManName.setText(contentBean.getSendUser());
                            tvQuhuoName.setText("送货员:");
                        }
                    }else if(contractType.equals("D039015")){
                        llyLogistics.setVisibility(View.GONE);
                        llyLogistics1.setVisibility(View.GONE);
                        tvSendManName.setText(contentBean.getSendUser());
                        llyJiehuo.setVisibility(View.GONE);
                        // For D039015 the sender row always stays, and only its label changes with
                        // the mode.
                        if(queryType.equals("0")){
                            tvQuhuoName.setText("取货员:");
                        }else if(queryType.equals("1")){
                            tvQuhuoName.setText("送货员:");
                        }
                    }
                    break;
            }
        }
    }
}
