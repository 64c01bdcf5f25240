/*
 * Shows one purchase or return contract handed in through the launching intent: a header is filled
 * from that object, and the contract's parts are listed page by page from the server. onCreate
 * binds the views and then runs initUI, which reads the contract into contentBean and creates the
 * API. It then runs initRecycle, which sets up the list and its callbacks. The list's refresh and
 * load-more callbacks change pageNum and call initData, which sends the contract id, the contract
 * type and the page number to the purchase-details query. The shared pageNum decides whether a
 * response replaces or extends the adapter's rows, and the empty image takes the list's place when
 * no rows remain.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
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
import com.solsaro.palmerp.adapter.PurchaseDetailsAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PurchaseDetailsPartListVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.shinichi.library.ImagePreview;

public class PurchaseDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.tv_jiesuanfangshi)
    TextView tvJiesuanfangshi;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_purchase_name)
    TextView tvPurchaseName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_caigou_man)
    TextView tvCaigouMan;
    @BindView(R.id.lly_caigou)
    LinearLayout llyCaigou;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private Intent intent;
    private ErpApi warehouseApi;
    private PurchaseDetailsAdapter adapter;
    /**
     * Starts at 1. The refresh callback resets it to 1 and load-more increments it before each
     * request, and initData reads it twice: once for the request and again in the response to
     * choose between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * Set only in initUI, and only when the intent carries the "bean" bundle. initData reads its
     * id and type for every page request.
     */
    private PurchaseSupplierListVO.ContentBean contentBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_details);
        // Binding must come after setContentView so the views exist, and before initUI and
        // initRecycle, which both touch bound fields.
        ButterKnife.bind(this);
        // initData, reached from the list callbacks that initRecycle installs, reads contentBean
        // and warehouseApi, which initUI sets.
        initUI();
        initRecycle();
        initBackBtn();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("采购单");
        intent = getIntent();
        // The contract arrives as a Serializable under the key "bundle", inside a Bundle extra
        // named "bean". When that extra is absent, none of the header fields are filled.
        Bundle bundle = intent.getBundleExtra("bean");
        if (bundle != null) {
            contentBean = (PurchaseSupplierListVO.ContentBean) bundle.getSerializable("bundle");
            String contractType = contentBean.getContractType();
            String distributionType = contentBean.getDistributionType();
            // Contract type code selects the purchase or return badge
            switch (contractType) {
                case "D039001":
                    ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_cai_form));
                    break;
                case "D039005":
                    ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_tui_form));
                    break;
                default:
                    break;
            }
            tvPurchaseNum.setText(contentBean.getContractNo());
            // Splitting on spaces and taking element 0 keeps only the text before the first space,
            // so a value such as "A B" shows just "A".
            String[] date = contentBean.getCreateTime().split(" ");
            tvPurchaseDate.setText(date[0]);
            tvSupplierName.setText(contentBean.getAssCompanyName());
            tvMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
            tvJiesuanfangshi.setText(contentBean.getSettlementType());
            // Delivery type code; only third-party logistics keeps the purchaser row visible
            switch (distributionType) {
                case "D009001":
                    tvPeisong.setText("对方自理");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_87d068));
                    llyCaigou.setVisibility(View.GONE);
                    break;
                case "D009002":
                    tvPeisong.setText("第三方物流");
                    tvPeisong.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // The purchaser label, the salesman and the logistics name are filled only in
                    // this branch; the other two known codes hide that row.
                    tvCaigouMan.setText("采购人: ");
                    tvPurchaseName.setText(contentBean.getSalesman());
                    tvLogistics.setText(contentBean.getLogisticsName());
                    break;
                case "D009003":
                    tvPeisong.setText("员工配送");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_ffaa00));
                    llyCaigou.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new PurchaseDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        // Both callbacks take the same path: they set pageNum and then call initData, so the
        // response handler can tell from pageNum whether to replace or append.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        adapter.setOnItemClick(new PurchaseDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchaseDetailsPartListVO.ContentBean bean) {
                // The URLs are gathered in the same order as the part's image list. A part with no
                // images gets a toast instead of the ImagePreview call chain.
                if (bean.getBrandPartImageList().size() > 0) {
                    ArrayList<String> imageList = new ArrayList<>();
                    List<PurchaseDetailsPartListVO.ContentBean.BrandPartImageListBean> brandPartImageListBeans = bean.getBrandPartImageList();
                    for (int i = 0; i < brandPartImageListBeans.size(); i++) {
                        imageList.add(brandPartImageListBeans.get(i).getImageUrl());
                    }
                    // Any exception thrown by the ImagePreview chain is caught and printed here, so it does
                    // not escape the click handler.
                    try {
                        if (imageList.size() > 0) {
                            ImagePreview builder = ImagePreview.getInstance();
                            builder.setContext(PurchaseDetailsActivity.this);
                            builder.setIndex(0);
                            builder.setImageList(imageList);
                            builder.setShowDownButton(false);
                            builder.setEnableClickClose(true);
                            builder.start();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("无图片浏览", false);
                }
            }
        });
    }


    /**
     * Builds a JSON body with ContractId, ContractType, PageIndex and a fixed PageSize of 20. For
     * example, pageNum 3 sends PageIndex 3 with PageSize 20.
     */
    private void initData() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("ContractId", contentBean.getContractId());
        stringObjectMap.put("ContractType", contentBean.getContractType());
        stringObjectMap.put("PageIndex", pageNum);
        stringObjectMap.put("PageSize", 20);
        Call<PurchaseDetailsPartListVO> call = warehouseApi.querypurchasedetailbycondition(RequestBodies.toJsonBody(stringObjectMap));
        requestEnqueue(true, call, new ApiCallback<PurchaseDetailsPartListVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailsPartListVO> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                // The binding's unbind sets recyclerview to null, so a callback that arrives after
                // unbinding finds null here and skips the list calls.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseDetailsPartListVO> call, Response<PurchaseDetailsPartListVO> response) {
                PurchaseDetailsPartListVO partListVO = response.body();
                // Rows are used only when the HTTP call succeeded and the status string equals
                // "1". Any other outcome shows the server's message as a toast.
                if (response.isSuccessful() && partListVO.getStatus().equals("1")) {
                    List<PurchaseDetailsPartListVO.ContentBean> contents = partListVO.getContent();
                    // Page 1 replaces the adapter's rows and any higher page appends to them. For
                    // example, page 2 adds its rows after the first 20.
                    if (pageNum == 1) {
                        adapter.refreshList(contents);
                    } else {
                        adapter.addList(contents);
                    }
                    // The check counts every row the adapter holds, not only this page's rows, so
                    // an empty later page keeps a non-empty list visible.
                    if (adapter.getContents().size() == 0) {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(partListVO != null ? partListVO.getMessage() : response.message(), false);
                }
                // Runs after both the success branch and the error-status branch, so the same two
                // list calls follow every response.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Reached through the click listener that the binding class attaches to iv_empty. It repeats
     * the recyclerview.refresh() call that initRecycle makes after installing the loading listener.
     */
    @OnClick(R.id.iv_empty)
    public void onViewClicked() {
        recyclerview.refresh();
    }
}
