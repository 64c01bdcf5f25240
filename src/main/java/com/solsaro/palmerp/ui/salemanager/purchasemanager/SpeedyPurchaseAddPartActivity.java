/*
 * Drives a purchase-contract screen for finding parts, collecting them with extra fee lines in a
 * local cart, and submitting the cart as new contract items. A search built from name, number,
 * brand and spec fields is sent to the ERP API and shown in a paged list. Tapping a result opens a
 * dialog for a quantity or position; each bean that comes back is added to the cart. Fee lines
 * (wooden box, logistics, other) are typed in an inline panel and may appear at most once per type
 * across the cart and the existing contract list. Price settings are fetched once at start and
 * passed on to the dialogs.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.SpeedyPurchaseAddPartAdapter;
import com.solsaro.palmerp.adapter.SpeedyPurchaseShopCarAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the base activity for API creation, request queuing and toasts. The screen is bound by
 * ButterKnife before any view field is touched.
 */
public class SpeedyPurchaseAddPartActivity extends BaseActivity {
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.lly_part_brand)
    RelativeLayout llyPartBrand;
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rll_append)
    RelativeLayout rllAppend;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_append_type)
    TextView tvAppendType;
    @BindView(R.id.tv_append_money)
    EditText tvAppendMoney;
    @BindView(R.id.tv_append_cost)
    EditText tvAppendCost;
    @BindView(R.id.iv_del_append_money)
    ImageView ivDelAppendMoney;
    @BindView(R.id.iv_del_append_cost)
    ImageView ivDelAppendCost;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.dctv_append_money)
    DrawableCenterTextView dctvAppendMoney;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;


    /**
     * Adapter for the search results list; page 1 replaces its contents and later pages append to
     * them.
     */
    private SpeedyPurchaseAddPartAdapter addPartPartListAdapter;
    /**
     * Created in initUI and shared by the search request and the final submit request.
     */
    private ErpApi warehouseApi;
    /**
     * Brand filter id; 0 means no brand filter. It is set from the brand picker (request 200) or a
     * newly created part (request 100) and reset to 0 by the clear actions.
     */
    private int BrandId;
    /**
     * Search filters sent as PartAliase, PartNumber and Spec; an all-empty set of filters blocks
     * refresh and load-more requests.
     */
    private String partName = "";
    private String partNumber = "";
    private String partCarType = "";
    /**
     * Sent as PartId in every search. It is only assigned from a newly created part (request 100),
     * and reset to 0 by the clear-all action.
     */
    private int partId = 0;
    /**
     * 1-based page index; pull-to-refresh and search reset it to 1, and load-more increments it
     * before requesting.
     */
    private int pageNum = 1;
    /**
     * Tracks whether the cart panel is open so the cart button can toggle it.
     */
    private boolean isShowShopCar = false;
    /**
     * Cart of pending items, both part lines from the dialogs and fee lines from the fee panel. It
     * is sent in full by setMap and also handed to the dialogs.
     */
    private List<SpeedySalePartListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * Items already on the contract, passed in through the launching intent's bundle. They are
     * checked for duplicate fee types and forwarded to the dialogs.
     */
    private List<SpeedySalePartListBean.ContentBean> list = new ArrayList<>();
    private SpeedyPurchaseShopCarAdapter shopAdapter;
    private PopupWindow popupWindow;
    /**
     * The most recent fee line built by the confirm action; it is added to shopList immediately.
     */
    private SpeedySalePartListBean.ContentBean beanFu;
    /**
     * The three price settings are filled asynchronously by getPriceConfig. They stay null if a
     * dialog is opened before that response arrives or if a code is absent.
     */
    private String saleRate;

    private int contractId;
    private String updateTime;
    private String minSaleRate;
    private String saleConfig;
    /**
     * Fee type and display name currently chosen in the fee panel; both are reset to the
     * wooden-box pair after each fee line is added.
     */
    private String contractItemType = "D069002";
    private String contractItemName = "木箱费";
    private int costInvoice;
    /**
     * Selects which dialog a result tap opens; only the position variant also receives
     * costInvoice.
     */
    private boolean hasMorePostion;


    /**
     * Loads merchant configuration and copies the values for three config codes into saleRate,
     * minSaleRate and saleConfig. Failure leaves them unchanged.
     */
    private void getPriceConfig() {
        requestEnqueue(false, initApi(UserApi.class).getMerchantConfigListApp(), new ApiCallback<UserConfigListVO>() {
            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> list = response.body().getContent();
                        // If the same code appears twice, the later value wins. Any exception in
                        // the loop stops the scan, so items after the failing one are not read.
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                UserConfigListVO.ContentBean bean = list.get(i);
                                if (bean.getConfigCode().equals("D080025")) {
                                    saleRate = bean.getConfigValue();
                                }
                                if (bean.getConfigCode().equals("D080026")) {
                                    minSaleRate = bean.getConfigValue();
                                }
                                if (bean.getConfigCode().equals("D080078")) {
                                    saleConfig = bean.getConfigValue();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * initUI must run after binding because it touches bound views. The config request is queued
     * last and does not block the screen.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seppdy_purchase_add_item);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        initShopRecycle();
        getPriceConfig();
    }

    /**
     * Reads the launch extras, sets up the title and the add-part icon, and wires the text
     * watchers and clear icons for the search and fee fields.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("添加配件");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_part));
        Intent intent = getIntent();
        // contractId and updateTime are later attached to every submitted item. costInvoice is
        // only forwarded to the position dialog.
        contractId = intent.getIntExtra("contractId", 0);
        costInvoice = intent.getIntExtra("costInvoice", 0);
        updateTime = intent.getStringExtra("updateTime");
        Bundle bundle = intent.getBundleExtra("bundle");
        hasMorePostion = intent.getBooleanExtra("hasMorePostion", false);
        if (bundle != null) {
            // Without a bundle, list stays an empty ArrayList, so the duplicate-fee check against
            // the contract passes trivially.
            list = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
        }
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // partName follows every keystroke, so refresh and load-more use the current text
                // even before the search button is tapped. The clear icon is only shown here; the
                // click handlers hide it.
                partName = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same live tracking for the part number field.
                partNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvAppendMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fee amount clear icon follows the field: visible when it has text, gone when
                // empty.
                ivDelAppendMoney.setVisibility(tvAppendMoney.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        ivDelAppendMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendMoney.setText("");
            }
        });
        tvAppendCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same visibility rule for the fee description field.
                ivDelAppendCost.setVisibility(tvAppendCost.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        ivDelAppendCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAppendCost.setText("");
            }
        });
    }


    /**
     * Sets up the search results list with pull-to-refresh and load-more, and routes item taps to
     * the quantity dialogs and image taps to getImageList.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        addPartPartListAdapter = new SpeedyPurchaseAddPartAdapter(this);
        recyclerview.setAdapter(addPartPartListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With every filter empty, a refresh only empties the list locally and sends no
                // request. The brand is judged here by BrandId, while the search button judges it
                // by the brand text.
                if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                    addPartPartListAdapter.getList().clear();
                    addPartPartListAdapter.notifyDataSetChanged();
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum = 1;
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more with no filters stops the loading state without changing pageNum.
                if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    // The page number is advanced before the request. Example: after page 2 has
                    // loaded, a pull-up requests page 3 and its rows are appended.
                    pageNum++;
                    initData();
                }
            }
        });
        // A result tap forwards the bean, the current cart, the contract list and the price
        // settings; the chosen item returns through request code 102.
        addPartPartListAdapter.setOnItemClick(new SpeedyPurchaseAddPartAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySalePartListBean.ContentBean bean, int position) {
                Intent intent;
                // Both branches build the same bundle and price extras. The position dialog
                // additionally gets costInvoice.
                if (hasMorePostion) {
                    intent = new Intent(SpeedyPurchaseAddPartActivity.this, SpeedyPurchaseDialogPositionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    bundle.putSerializable("shopList", (Serializable) shopList);
                    bundle.putSerializable("list", (Serializable) list);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("type", 0);
                    intent.putExtra("saleRate", saleRate);
                    intent.putExtra("minSaleRate", minSaleRate);
                    intent.putExtra("saleConfig", saleConfig);
                    intent.putExtra("costInvoice", costInvoice);
                } else {
                    intent = new Intent(SpeedyPurchaseAddPartActivity.this, SpeedyPurchaseDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    bundle.putSerializable("shopList", (Serializable) shopList);
                    bundle.putSerializable("list", (Serializable) list);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("type", 0);
                    intent.putExtra("saleRate", saleRate);
                    intent.putExtra("minSaleRate", minSaleRate);
                    intent.putExtra("saleConfig", saleConfig);
                }

                startActivityForResult(intent, 102);
            }

            @Override
            public void lookImg(SpeedySalePartListBean.ContentBean bean) {
                // Image lookup is keyed by the row's part and brand ids.
                getImageList(bean.getPartId(), bean.getBrandId());
            }
        });
    }

    /**
     * Requests the business images for one part and brand (ImageType 1) and opens a photo viewer
     * over their URLs, starting at the first one. Nothing is shown when the list is empty or the
     * request fails.
     */
    private void getImageList(int partId, int brandId) {
        PalmErpApi api = initApiPc(PalmErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("ImageType", 1);
        requestEnqueue(true, api.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(params))), new
                ApiCallback<PartImageListBean>() {
                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        if (response.isSuccessful()
                                && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                // Collects only the image URLs from the returned entries, keeping
                                // their order.
                                ArrayList<String> dataList = new ArrayList<>();
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    dataList.add(response.body().getContent().get(i).getImageUrl());
                                }
                                try {
                                    // Any exception while opening the viewer is caught and
                                    // printed, so a viewer failure does not crash the screen.
                                    if (dataList.size() > 0) {
                                        cc.shinichi.library.ImagePreview photoViewer = cc.shinichi.library.ImagePreview.getInstance();
                                        photoViewer.setContext(SpeedyPurchaseAddPartActivity.this);
                                        photoViewer.setIndex(0);
                                        photoViewer.setImageList(dataList);
                                        photoViewer.setShowDownButton(false);
                                        photoViewer.setEnableClickClose(true);
                                        photoViewer.start();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The cart list is a plain list: paging and pull-to-refresh are turned off, and its only
     * callback is item deletion.
     */
    private void initShopRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(layoutManager);
        recyclerviewShop.setRefreshProgressStyle(12);
        recyclerviewShop.setLoadingMoreProgressStyle(9);
        recyclerviewShop.setArrowImageView(R.drawable.loading_drop_down);
        shopAdapter = new SpeedyPurchaseShopCarAdapter(this);
        recyclerviewShop.setAdapter(shopAdapter);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);
        shopAdapter.setOnItemClick(new SpeedyPurchaseShopCarAdapter.OnItemClick() {
            @Override
            public void delete(int position) {
                // The position is checked against both bounds, so a stale or out-of-range index
                // from the adapter is ignored.
                if (position >= 0) {
                    if (position < shopList.size()) {
                        shopList.remove(position);
                        shopAdapter.refreshList(shopList);
                        // After a removal the badge count and the empty-cart image are recomputed.
                        // Deleting the last item shows the empty image.
                        showShopCarPartNum();
                        if (shopAdapter.getItemCount() == 0) {
                            recyclerviewShop.setVisibility(View.GONE);
                            ivEmptyShopCar.setVisibility(View.VISIBLE);
                        } else {
                            recyclerviewShop.setVisibility(View.VISIBLE);
                            ivEmptyShopCar.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends one page of the quick-buy part search. Department comes from the logged-in user;
     * warehouse and position are fixed at 0 and the page size is 20.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(SpeedyPurchaseAddPartActivity.this)));
        params.put("PartAliase", partName);
        params.put("PartNumber", partNumber);
        params.put("Spec", partCarType);
        params.put("BrandId", BrandId);
        params.put("PartId", partId);
        params.put("WarehouseId", 0);
        params.put("PositionId", 0);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.getquickbuybrandpartlistbycondition(RequestBodies.toJsonBody(params)), new
                ApiCallback<SpeedySalePartListBean>() {
                    @Override
                    public void onFailure(Call<SpeedySalePartListBean> call, Throwable t) {
                        if (pageNum > 1) pageNum--;
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<SpeedySalePartListBean> call, Response<SpeedySalePartListBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Page 1 replaces the adapter contents; later pages append. Example:
                            // searching for a name gives 20 rows, and load-more then adds up to 20
                            // more.
                            if (pageNum == 1) {
                                addPartPartListAdapter.refreshList(response.body().getContent());
                            } else {
                                addPartPartListAdapter.addList(response.body().getContent());
                            }
                            // The empty-state image is shown only when the adapter holds no rows
                            // after the update.
                            if (addPartPartListAdapter.getItemCount() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // When the status is not "1", the server message is shown and the list
                            // is left as it was.
                            if (pageNum > 1) pageNum--;
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        // Runs after both success and error status so the refresh and load-more
                        // indicators always stop.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Single click handler for every bound control; the view id selects the action.
     */
    @OnClick({R.id.lly_shop_car, R.id.backBtn, R.id.view_shop_car, R.id.shdz_add, R.id.iv_del_part_name,
            R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.iv_del_spec, R.id.tv_clear, R.id.tv_search,
            R.id.rll_shop_car, R.id.dctv_affirm, R.id.tv_part_brand, R.id.tv_append_type, R.id.tv_cancel,
            R.id.rll_append, R.id.tv_confire, R.id.dctv_append_money, R.id.edit_spec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                // Opens part creation (request 100); on success the new part's fields fill the
                // filters and a search runs at once.
                Intent intent1 = new Intent(this, PartMaintainAddPartActivity.class);
                intent1.putExtra("type", 0);
                intent1.putExtra("PriceSetSource", CommonConstants.CODE_D132004);
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv_clear:
                // Clears the filter fields, their clear icons and the filter variables. The
                // current result list is left as it is and no search is sent.
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                BrandId = 0;
                partId = 0;
                partName = "";
                partNumber = "";
                partCarType = "";
                break;
            case R.id.tv_search:
                // Filters are taken from the trimmed field text. The brand is checked by its
                // displayed name, and with every filter empty a toast asks for search criteria.
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                String brand = tvPartBrand.getText().toString().trim();
                if (partName.equals("") && partNumber.equals("") && brand.equals("") && partCarType.equals("")) {
                    showToast("请先输入查询条件", false);
                } else {
                    pageNum = 1;
                    initData();
                }
                break;
            case R.id.backBtn:
                // The keyboard is hidden before finishing so it does not stay on screen over the
                // previous activity.
                DisplayUtils.hideKeyboard();
                finish();
                break;
            case R.id.tv_part_brand:
                Intent intent = new Intent(this, PartBrandListActivity.class);
                // Brand picker; its result (request 200) sets BrandId and the brand text.
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_del_part_name:
                // Each single-field clear empties both the view and its filter variable, so the
                // next search omits that filter.
                editPartName.setText("");
                partName = "";
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                partNumber = "";
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                tvPartBrand.setText("");
                BrandId = 0;
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                partCarType = "";
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.edit_spec:
                // Spec picker (request 300); the chosen name is written into editSpec and picked
                // up by the next search.
                intent = new Intent(this, PartSpecListActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.rll_append:
            // Tapping the panel background or Cancel hides the fee panel and keeps whatever was
            // typed.
            case R.id.tv_cancel:
                rllAppend.setVisibility(View.GONE);
                break;
            case R.id.tv_append_type:
                showPopuwindow();
                break;
            case R.id.tv_confire:
                // Each fee type may appear only once across the cart and the contract list.
                // Example: with a D069003 line already in the cart and D069003 selected, the
                // logistics-fee toast is shown and nothing is added.
                for (int i = 0; i < shopList.size(); i++) {
                    SpeedySalePartListBean.ContentBean beana1 = shopList.get(i);
                    if (beana1.getContractItemType().equals(contractItemType) && contractItemType.equals("D069002")) {
                        showToast("购物车中已存在木箱费", false);
                        return;
                    }
                    if (beana1.getContractItemType().equals(contractItemType) && contractItemType.equals("D069003")) {
                        showToast("购物车中已存在物流费", false);
                        return;
                    }
                    if (beana1.getContractItemType().equals(contractItemType) && contractItemType.equals("D069100")) {
                        showToast("购物车中已存在其他费", false);
                        return;
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    SpeedySalePartListBean.ContentBean beana1 = list.get(i);
                    if (beana1.getContractItemType().equals(contractItemType) && contractItemType.equals("D069002")) {
                        showToast("合同列表中已存在木箱费", false);
                        return;
                    }
                    if (beana1.getContractItemType().equals(contractItemType) && contractItemType.equals("D069003")) {
                        showToast("合同列表中已存在物流费", false);
                        return;
                    }
                    if (beana1.getContractItemType().equals(contractItemType) && contractItemType.equals("D069100")) {
                        showToast("合同列表中已存在其他费", false);
                        return;
                    }
                }

                String s = tvAppendMoney.getText().toString().trim();
                // A lone "." is rejected before any parsing, because Double.parseDouble(".") would
                // throw. Example: "0.00" parses to 0 and is rejected as not positive; "12.5"
                // passes.
                if (s.equals(".")) {
                    showToast("费用金额请输入小数或整数", false);
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入费用金额", false);
                    return;
                } else if (Double.parseDouble(s) == 0) {
                    showToast("费用金额必须大于0", false);
                    return;
                } else if (Double.parseDouble(s) >= 9999999999.99) {
                    showToast("费用金额过大", false);
                    return;
                }
                String cost = tvAppendCost.getText().toString().trim();
                if (cost.isEmpty()) {
                    showToast("请输入费用描述", false);
                    return;
                }
                // A fee line has a quantity of 1, the entered amount as its unit price and the
                // description as its remark. It carries no part, brand or warehouse ids.
                beanFu = new SpeedySalePartListBean.ContentBean();
                beanFu.setContractItemName(contractItemName);
                beanFu.setContractItemType(contractItemType);
                beanFu.setSalePrice(Double.parseDouble(s));
                beanFu.setRemark(cost);
                beanFu.setTotalAmount(1);
                shopList.add(beanFu);
                shopAdapter.refreshList(shopList);
                if (shopAdapter.getItemCount() > 0) {
                    recyclerviewShop.setVisibility(View.VISIBLE);
                    ivEmptyShopCar.setVisibility(View.GONE);
                }
                showShopCarPartNum();
                // After adding, the panel returns to the wooden-box default with an empty amount,
                // ready for the next fee.
                contractItemType = "D069002";
                contractItemName = "木箱费";
                tvAppendType.setText(contractItemName);
                tvAppendMoney.setText("");
                tvAppendCost.setText("木箱费");
                rllAppend.setVisibility(View.GONE);
                DisplayUtils.hideKeyboard();
                break;
            case R.id.dctv_append_money:
                // Opening the panel prefills the type label and the description with the currently
                // selected fee name.
                tvAppendType.setText(contractItemName);
                tvAppendCost.setText(contractItemName);
                rllAppend.setVisibility(View.VISIBLE);
                break;
            case R.id.rll_shop_car:
                // Toggles the cart panel. On opening, the adapter is refreshed from shopList and
                // the empty image or the list is chosen by its size.
                if (!isShowShopCar) {
                    if (shopList.size() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                    llyShopCar.setVisibility(View.VISIBLE);
                    shopAdapter.refreshList(shopList);
                    isShowShopCar = true;
                    ivShopCar.setSelected(true);
                } else {
                    llyShopCar.setVisibility(View.GONE);
                    isShowShopCar = false;
                    ivShopCar.setSelected(false);
                }
                break;
            case R.id.dctv_affirm:
                // Checks the cart before submitting. Fee lines (any type other than D069001) need
                // a non-zero price and a non-empty remark. D069001 lines need a non-zero sum of
                // normal and defective quantity.
                if (shopList.size() <= 0) {
                    showToast("无合同明细，不能添加", false);
                    return;
                }
                for (int i = 0; i < shopList.size(); i++) {
                    SpeedySalePartListBean.ContentBean bean11 = shopList.get(i);
                    if (!bean11.getContractItemType().equals("D069001")) {
                        if (bean11.getSalePrice() == 0) {
                            showToast("费用金额不能为0元", false);
                            return;
                        }
                        if (bean11.getRemark().isEmpty()) {
                            showToast("费用描述不能为空", false);
                            return;
                        }
                    } else {
                        if (bean11.getTotalAmount() + bean11.getTotalDefAmount() == 0) {
                            // The reported row is 1-based. Example: a zero-quantity part at index
                            // 2 is reported as row 3.
                            showToast("添加失败: 第【" + (i + 1) + "】行采购数量为0", false);
                            return;
                        }
                    }
                }
                setMap();
                break;
        }
    }

    /**
     * Turns every cart line into one request map and posts them together. Each map carries the
     * same contractId, updateTime and a fixed CheckStatus. On status "1" the screen returns
     * RESULT_OK and finishes; otherwise the server message is shown and the cart is kept.
     */
    private void setMap() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            SpeedySalePartListBean.ContentBean bean = shopList.get(i);
            Map<String, Object> params = new HashMap<>();
            params.put("ContractId", contractId);
            params.put("ContractItemType", bean.getContractItemType());
            params.put("ContractItemName", bean.getContractItemName());
            params.put("CheckStatus", "D027001");
            params.put("ContractAmount", bean.getTotalAmount());
            params.put("DefectiveAmount", bean.getTotalDefAmount());
            params.put("ContractPrice", bean.getSalePrice());
            params.put("WoodenBoxCostFee", bean.getWoodenBoxCostFee());
            params.put("LogisticsCostFee", bean.getLogisticsCostFee());
            params.put("OtherCostFee", bean.getOtherCostFee());
            params.put("SalePrice", bean.getDefaultRetailPrice());
            params.put("MinSalePrice", bean.getMinSalePrice());
            params.put("WarehouseId", bean.getWarehouseId());
            params.put("PositionId", bean.getPositionId());
            params.put("PartId", bean.getPartId());
            params.put("BrandId", bean.getBrandId());
            // BrandPartId is filled with the same brand id as BrandId.
            params.put("BrandPartId", bean.getBrandId());
            params.put("PartQualityId", bean.getPartQualityId());
            params.put("ItemRemark", bean.getRemark());
            params.put("UpdateTime", updateTime);
            list.add(params);
        }
        requestEnqueue(true, warehouseApi.addbuycontractitems(RequestBodies.toJsonBody(list)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * The cart badge shows the number of cart lines and is hidden when the cart is empty. Example:
     * three lines show "3".
     */
    private void showShopCarPartNum() {
        if (shopList.size() > 0) {
            tvBugNum.setVisibility(View.VISIBLE);
            tvBugNum.setText(String.valueOf(shopList.size()));
        } else {
            tvBugNum.setVisibility(View.GONE);
            tvBugNum.setText("0");
        }
    }

    /**
     * Shows the fee-type dropdown under the type label. The window is created once, as wide as the
     * label, and reused on later calls. Choosing an option sets the type code, display name and
     * description, then dismisses.
     */
    private void showPopuwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_append_money_type, null, false);
        TextView tvMuCost = (TextView) view.findViewById(R.id.tv_mu_cost);
        TextView tvLogiticsCost = (TextView) view.findViewById(R.id.tv_logitics_cost);
        TextView tvOtherCost = (TextView) view.findViewById(R.id.tv_other_cost);
        if (popupWindow != null) {
            popupWindow.showAsDropDown(tvAppendType);
        } else {
            // Focusable with outside touches enabled and a transparent background, so tapping
            // outside closes the dropdown.
            popupWindow = new PopupWindow(view, tvAppendType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(tvAppendType);
        }
        // While the dropdown is open, the label shows the expand icon; the dismiss listener puts
        // back the collapse icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAppendType.setCompoundDrawables(null, null, drawable, null);
        tvMuCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractItemType = "D069002";
                contractItemName = "木箱费";
                tvAppendType.setText(contractItemName);
                tvAppendCost.setText(contractItemName);
                popupWindow.dismiss();
            }
        });
        tvLogiticsCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractItemType = "D069003";
                contractItemName = "物流费";
                tvAppendType.setText(contractItemName);
                tvAppendCost.setText(contractItemName);
                popupWindow.dismiss();
            }
        });
        tvOtherCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contractItemType = "D069100";
                contractItemName = "其他费";
                tvAppendType.setText(contractItemName);
                tvAppendCost.setText(contractItemName);
                popupWindow.dismiss();
            }
        });
        // Restores the collapsed arrow whenever the dropdown closes, whether through an option or
        // an outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAppendType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Handles results only when they are RESULT_OK and carry data; cancelled pickers change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 100:
                        // A newly created part replaces every filter with its part id, brand,
                        // name, number and spec, then searches from page 1.
                        partId = data.getIntExtra("partId", 0);
                        BrandId = data.getIntExtra("brandId", 0);
                        partName = data.getStringExtra("partName");
                        partNumber = data.getStringExtra("partNum");
                        tvPartBrand.setText(data.getStringExtra("brandName"));
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        editPartName.setText(partName);
                        editPartNum.setText(partNumber);
                        partCarType = data.getStringExtra("spec");
                        editSpec.setText(partCarType);
                        pageNum = 1;
                        initData();
                        break;
                    case 102:
                        // The dialog returns one bean, which is appended to the cart. The adapter
                        // and badge are updated even when the cart panel is closed.
                        Bundle bundle = data.getBundleExtra("bundle");
                        SpeedySalePartListBean.ContentBean bean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("bean");
                        shopList.add(bean);
                        shopAdapter.refreshList(shopList);
                        showShopCarPartNum();
                        break;
                    case 200:
                        String brandName = data.getStringExtra("name");
                        int brandId = data.getIntExtra("id", 0);
                        // A brand is accepted only with both a non-empty name and a non-zero id;
                        // otherwise the previous brand filter stays.
                        if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                            tvPartBrand.setText(brandName);
                            ivDelPartBrand.setVisibility(View.VISIBLE);
                            BrandId = brandId;
                        }
                        break;
                    case 300:
                        if (data != null) {
                            String name = data.getStringExtra("name");
                            // Only the spec text is updated here; partCarType takes it from
                            // editSpec on the next search tap.
                            if (name != null) {
                                editSpec.setText(name);
                                ivDelSpec.setVisibility(View.VISIBLE);
                            }
                        }
                        DisplayUtils.hideKeyboard();
                        break;
                }
            }
        }
    }

}
