/*
 * Runs a parts inventory search against the supplier accounts the user is authorized for, with a
 * quick mode and an advanced mode chosen by the "searchType" intent extra. onCreate binds views,
 * wires the text watchers and list callbacks, and loads the authorized supplier list; initData
 * later reads that list together with the search fields to build a paged query. Text watchers and
 * click handlers keep partName, partNumber, partCarType and BrandId in step with the inputs, and
 * every search path resets or advances pageNum before calling initData. Results come back into
 * OrderSearchPartListAdapter, whose item callbacks open an image preview or an add-part dialog.
 * Cart, brand and add-part results return through onActivityResult.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderSearchPartListAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Search screen; every query is sent only through initData, and the cart badge count is kept in
 * purchaseCarNum.
 */
public class OrderSearchPartActivity extends BaseActivity {

    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.rel_titilelayout)
    RelativeLayout relTitilelayout;
    @BindView(R.id.edit_quick_search)
    EditText editQuickSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.iv_part_name_precise)
    ImageView ivPartNamePrecise;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.iv_part_brand)
    ImageView ivPartBrand;
    @BindView(R.id.tv_gj_supplier)
    TextView tvGjSupplier;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.lly_search_quick)
    LinearLayout llySearchQuick;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    @BindView(R.id.tv_quick_supplier)
    TextView tvQuickSupplier;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;

    /**
     * One-based page of results to request; set to 1 for a new search or refresh and increased by
     * one for each load-more.
     */
    private int pageNum = 1;
    private OrderSearchPartListAdapter adapter;
    private String updateTime;
    private PopupWindow popupWindow;
    /**
     * Filled from the "list" entry of the "bundle" extra when present; it is never read again in
     * this class.
     */
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    private String partName = "";
    private String partNumber = "";
    /**
     * Id of the brand picked in PartBrandListActivity, or 0 for none. It only decides whether the
     * advanced search counts as empty; the query sends the brand text shown instead.
     */
    private int BrandId;
    private String partCarType = "";
    private LitviewAdapter litviewAdapter;
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    private boolean isShowShopCar = false;
    /**
     * Count shown on btnText over the cart button. It starts from the "num" extra, goes up by one
     * per part added and is replaced by the count the cart screen returns.
     */
    private int purchaseCarNum = 0;
    /**
     * "1" selects the advanced search layout and its empty-condition checks; any other value
     * selects quick search. It is compared without a null check, so callers must pass it.
     */
    private String searchType;
    /**
     * Two clients for the same OrderApi interface, built by initApi2 and initApi1. The part search
     * goes through the first and the supplier list through the second.
     */
    private OrderApi orderGoodsApi;
    private OrderApi orderGoodsApi1;
    /**
     * Buyer's own merchant id from the supplier list response, sent as "MerchantId" in every
     * search.
     */
    private int buyErpId;
    /**
     * Stays null until getSupplierList succeeds. The supplier pickers do nothing while it is null,
     * and initData iterates it when no single supplier is chosen.
     */
    private List<OrderAccreditSupplierListBean.DataBean.MyAuthSuppliersBean> myAuthSuppliers;
    /**
     * ErpId of the supplier picked in the popup, or 0 to search all authorized suppliers at once.
     */
    private int supplierId = 0;
    /**
     * Labels shown in the supplier popup. It is rebuilt before each show, and the popup adapter
     * holds this same list object.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Which supplier field opened the popup: 1 for the quick-search field, 2 for the advanced
     * field. It decides which TextView gets the chosen label and the arrow icon.
     */
    private int popuTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_part);
        ButterKnife.bind(this);
        // initUI must run first because it creates the API clients that getSupplierList uses.
        // initRecycle creates the adapter that the Enter-key search in initUI relies on.
        initUI();
        initRecycle();
        getSupplierList();
    }

    /**
     * Resets the advanced search inputs. Setting the EditTexts to "" fires their watchers, which
     * also clear partName, partNumber and partCarType. BrandId has no watcher, so it is reset
     * directly here.
     */
    private void clearView() {
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        BrandId = 0;
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
    }

    /**
     * Loads the authorized suppliers and the buyer's ErpId once at startup. A failure is ignored,
     * which leaves myAuthSuppliers null.
     */
    private void getSupplierList() {
        requestEnqueue(true, orderGoodsApi1.getAccreditSupplierList(), new ApiCallback<OrderAccreditSupplierListBean>() {
            @Override
            public void onFailure(Call<OrderAccreditSupplierListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<OrderAccreditSupplierListBean> call, Response<OrderAccreditSupplierListBean> response) {
                // Fields are stored only when the response check passes and the data object is
                // present. Otherwise the earlier values remain: 0 and null.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        buyErpId = response.body().getData().getBuyErpId();
                        myAuthSuppliers = response.body().getData().getMyAuthSuppliers();
                    }
                }
            }
        });
    }

    /**
     * Builds and sends one page of the inventory query from the current fields. A result for page
     * 1 replaces the list and scrolls to the top; any later page appends to it.
     */
    private void initData() {
        Map<String, Object> reqObj = new HashMap<>();
        List<Integer> MerchantIds = new ArrayList<>();
        // Supplier scope: with supplierId 0 and three authorized suppliers, MerchantIds holds all
        // three ErpIds. After a pick in the popup it holds just that one id.
        if (supplierId == 0) {
            for (int z = 0; myAuthSuppliers != null && z < myAuthSuppliers.size(); z++) {
                MerchantIds.add(myAuthSuppliers.get(z).getErpId());
            }
        } else {
            MerchantIds.add(supplierId);
        }
        reqObj.put("MerchantIds", MerchantIds);
        reqObj.put("MerchantId", buyErpId);
        reqObj.put("PartNumber", partNumber);
        reqObj.put("PartAliase", partName);
        // The brand travels as its displayed name, so clearing tvPartBrand also drops it from the
        // query.
        reqObj.put("BrandName", tvPartBrand.getText().toString());
        reqObj.put("Spec", partCarType);
        reqObj.put("OENumber", "");
        reqObj.put("RequestGuid", 20);
        // Pages are 20 rows each, so pageNum 3 asks for rows 41–60.
        reqObj.put("PageIndex", pageNum);
        reqObj.put("PageSize", 20);

        Call<OrderSearchPartListBean> call = orderGoodsApi.getBrandPartInventoryByCondition(RequestBodies.toJsonBody(reqObj));

        requestEnqueue(true, call, new ApiCallback<OrderSearchPartListBean>() {
            @Override
            public void onFailure(Call<OrderSearchPartListBean> call, Throwable t) {
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OrderSearchPartListBean> call, Response<OrderSearchPartListBean> response) {
                // A status other than "1" keeps the current rows and shows the server message. The
                // empty-state check below still runs.
                if (response.body().getStatus().equals("1")) {
                    List<OrderSearchPartListBean.ContentBean> lists = response.body().getContent();
                    // pageNum here is read when the reply arrives, so it is whatever the latest
                    // refresh or load-more set it to.
                    if (pageNum == 1) {
                        adapter.refreshList(lists);
                        recyclerview.scrollToPosition(0);
                    } else {
                        adapter.addList(lists);
                    }
                } else {
                    if (pageNum > 1) pageNum--;
                    showToast(response.body().getMessage(), false);
                }
                // Toggles between the list and the empty image based on the adapter's total row
                // count after the merge, not on this page's size.
                if (adapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Called on success and on failure alike, so the list's refresh and load-more
                // states end after every request.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Sets up the pull-to-refresh list and its adapter callbacks. The two progress style numbers
     * are passed to XRecyclerView as they are.
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderSearchPartListAdapter(this);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // In advanced mode with name, number, brand and spec all empty, a pull only stops
                // the indicators and sends no request. Quick mode always searches.
                if (searchType.equals("1") && partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    // A pull-to-refresh restarts from page 1, so the reply replaces the list.
                    pageNum = 1;
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                if (searchType.equals("1") && partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    // Load-more requests the next page, so the reply is appended. For example,
                    // after a search and two load-mores, pageNum is 3.
                    pageNum += 1;
                    initData();
                }
            }
        });

        adapter.setOnItemClick(new OrderSearchPartListAdapter.OnItemClick() {
            @Override
            public void lookImg(OrderSearchPartListBean.ContentBean bean) {
                // The image field holds comma-separated entries, each passed unchanged to the
                // preview as one item, starting at index 0.
                String pictures = bean.getBrandPartImages();
                if (!TextUtils.isEmpty(pictures)) {
                    String[] pics = pictures.split(",");
                    if (pics.length > 0) {
                        ArrayList<String> uris = new ArrayList<>();
                        for (int i = 0; i < pics.length; i++) {
                            uris.add(pics[i]);
                        }
                        // Any exception from the preview setup is caught and printed, so a failed
                        // preview leaves the screen as it was.
                        try {
                            if (uris.size() > 0) {
                                cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                                preview.setContext(OrderSearchPartActivity.this);
                                preview.setIndex(0);
                                preview.setImageList(uris);
                                preview.setShowDownButton(false);
                                preview.setEnableClickClose(true);
                                preview.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void addpart(OrderSearchPartListBean.ContentBean bean, int cartNumber) {
                // Passes the clicked row to the dialog as a Serializable inside a nested "bundle"
                // extra. The cartNumber argument is not used.
                Intent intent = new Intent(OrderSearchPartActivity.this, OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                // Request code 100; a RESULT_OK reply with data raises the cart badge by one in
                // onActivityResult.
                startActivityForResult(intent, 100);
                overridePendingTransition(0, 0);
            }
        });
    }

    private void initUI() {
        orderGoodsApi = initApi2(OrderApi.class);
        orderGoodsApi1 = initApi1(OrderApi.class);
        titleNameText.setText("");
        updateTime = getIntent().getStringExtra("updateTime");
        searchType = getIntent().getStringExtra("searchType");
        // The badge stays hidden unless the caller passed a count above 0.
        purchaseCarNum = getIntent().getIntExtra("num", 0);
        if (purchaseCarNum > 0) {
            btnText.setVisibility(View.VISIBLE);
            btnText.setText(String.valueOf(purchaseCarNum));
        }
        // Advanced mode hides the quick-search row. Quick mode hides the advanced fields and opens
        // the keyboard on the quick-search box.
        if (searchType.equals("1")) {
            titleNameText.setText("库存高级查询");
            llySearchQuick.setVisibility(View.GONE);
            LoginUtil.getSpeedySaleIsSalegj(this);
        } else {
            LoginUtil.getSpeedySaleIsSale(this);
            titleNameText.setText("库存快捷查询");
            llyPrecise.setVisibility(View.GONE);
            // The keyboard request runs once, 200 ms after setup, on a Timer thread.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) editQuickSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editQuickSearch, 0);
                    timer.cancel();
                }
            }, 200);
        }
        // The extra is optional; without it listBeans keeps its empty list.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
        }

        editQuickSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text. This box does not feed any
                // query field.
                if (s.toString().length() > 0) {
                    ivDelSearchText.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each advanced field is mirrored untrimmed on every keystroke; the search button
                // later replaces these values with trimmed text.
                partName = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partCarType = s.toString();
                if (s.toString().length() > 0) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelSpec.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pressing Enter in the quick-search box hides the keyboard. Empty text clears the results
        // and shows the empty image, and any other text starts a first-page search.
        editQuickSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(OrderSearchPartActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(editQuickSearch.getText().toString())) {
                        showToast("请输入查询条件", false);
                        adapter.refreshList(new ArrayList<>());
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        pageNum = 1;
                        initData();
                    }
                }
                // Returning false leaves the key event to the EditText's normal handling as well.
                return false;
            }
        });
    }

    /**
     * Single click handler for the title bar, the clear icons, the supplier pickers, the brand
     * picker and the search buttons.
     */
    @OnClick({R.id.backBtn, R.id.ll_right_btn, R.id.iv_del_search_text, R.id.iv_del_part_name, R.id.iv_part_name_precise, R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.tv_quick_supplier, R.id.tv_search, R.id.tv_clear, R.id.iv_part_brand, R.id.tv_part_brand, R.id.tv_gj_supplier, R.id.iv_del_spec, 2131231441})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Back returns RESULT_OK with an empty intent, so the caller cannot tell it apart from
            // a normal close.
            case R.id.backBtn:
                intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Clearing the brand resets BrandId as well as the label, so the advanced
            // empty-condition check sees no brand.
            case R.id.iv_del_part_brand:
                BrandId = 0;
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            // Clearing the quick-search box also empties the results and shows the empty image,
            // just like an empty Enter.
            case R.id.iv_del_search_text:
                editQuickSearch.setText("");
                ivDelSearchText.setVisibility(View.GONE);
                adapter.refreshList(new ArrayList<>());
                recyclerview.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            // These two icons only toggle their selected state; no query field reads that state.
            case R.id.iv_part_brand:
                ivPartBrand.setSelected(!ivPartBrand.isSelected());
                break;
            case R.id.iv_part_name_precise:
                ivPartNamePrecise.setSelected(!ivPartNamePrecise.isSelected());
                break;
            // Opens the cart with request code 101; its reply sets the badge count.
            case R.id.ll_right_btn:
                intent = new Intent(this, OrderPurchaseCarActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_clear:
                clearView();
                break;
            case R.id.tv_gj_supplier:
                // The advanced picker lists only real suppliers, while the quick picker adds a
                // blank first row. In the item handler, quick row 0 sets supplierId to 0 and quick
                // row n takes supplier n-1, while advanced row n takes supplier n.
                if (myAuthSuppliers != null) {
                    list.clear();
                    for (int i = 0; i < myAuthSuppliers.size(); i++) {
                        list.add(myAuthSuppliers.get(i).getSupplierName());
                    }
                    popuTag = 2;
                    showPopuWindow(tvGjSupplier);
                }
                break;
            case R.id.tv_part_brand:
                // Request code 200; the chosen brand name and id come back in onActivityResult.
                intent = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_quick_supplier:
                if (myAuthSuppliers != null) {
                    list.clear();
                    list.add("");
                    for (int i = 0; i < myAuthSuppliers.size(); i++) {
                        list.add(myAuthSuppliers.get(i).getSupplierName());
                    }
                    popuTag = 1;
                    showPopuWindow(tvQuickSupplier);
                }
                break;
            case R.id.tv_search:
                if (searchType.equals("1")) {
                    // Trimmed values replace the ones the watchers stored, so input of only spaces
                    // counts as empty.
                    partName = edPartName.getText().toString().trim();
                    partNumber = edPartNum.getText().toString().trim();
                    partCarType = edSpec.getText().toString().trim();
                    // An advanced search with no condition shows a toast and stops before pageNum
                    // changes or any request is sent.
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                        showToast("请先输入查询条件", false);
                        return;
                    }
                }
                // Quick mode skips the check above and always starts a first-page search.
                pageNum = 1;
                initData();
                break;
        }
    }

    /**
     * Shows a dropdown of the current supplier labels under the given anchor and turns the
     * anchor's right arrow to the open icon. Picking a row sets supplierId, updates the field
     * chosen by popuTag and closes the popup.
     */
    private void showPopuWindow(View anchor) {
        View contentView;
        contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView_popuwindow = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, list);
        listView_popuwindow.setAdapter(litviewAdapter);

        // The popup is built only once, with its width taken from the first anchor and with that
        // call's content view. Later calls reuse the same window.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable is set so that touches outside the focusable popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvQuickSupplier.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvGjSupplier.setCompoundDrawables(null, null, drawable, null);
                break;
        }

        listView_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In the quick picker, row 0 means no single supplier (supplierId 0) and row 2 takes
                // myAuthSuppliers index 1. In the advanced picker, row n takes index n.
                if (popuTag == 2) {
                    supplierId = myAuthSuppliers.get(position).getErpId();
                } else if (position > 0) {
                    supplierId = myAuthSuppliers.get(position - 1).getErpId();
                } else {
                    supplierId = 0;
                }
                switch (popuTag) {
                    case 1:
                        tvQuickSupplier.setText(list.get(position));
                        break;
                    case 2:
                        tvGjSupplier.setText(list.get(position));
                        break;
                }
                popupWindow.dismiss();
            }
        });

        // On any dismissal, whether by a pick or an outside touch, the anchor field's arrow goes
        // back to the closed icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvQuickSupplier.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvGjSupplier.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies other than RESULT_OK, and replies without data, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data == null) {
                        return;
                    }
                    // Each confirmed add from the dialog raises the badge by exactly one, without
                    // asking the server.
                    purchaseCarNum += 1;
                    btnText.setVisibility(View.VISIBLE);
                    btnText.setText(String.valueOf(purchaseCarNum));
                    break;
                case 101:
                    if (data == null) {
                        return;
                    }
                    // The cart screen's count replaces the local one; 0 or a missing extra hides
                    // the badge.
                    purchaseCarNum = data.getIntExtra("num", 0);
                    if (purchaseCarNum > 0) {
                        btnText.setVisibility(View.VISIBLE);
                        btnText.setText(String.valueOf(purchaseCarNum));
                    } else {
                        btnText.setVisibility(View.GONE);
                    }
                    break;
                case 200:
                    if (data == null) {
                        return;
                    }
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    // The brand is accepted only when both a name and a non-zero id come back, so
                    // a partial reply keeps the previous brand.
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvPartBrand.setText(name);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        BrandId = id;
                    }
                    break;
            }
        }
    }

    /**
     * Plain list adapter for the supplier popup; each row shows the label at its position.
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
            return this.list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the label, so callers must read the label from the
            // list.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call, and convertView is never reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textview = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            textview.setText(list.get(position));
            return convertView;
        }
    }
}
