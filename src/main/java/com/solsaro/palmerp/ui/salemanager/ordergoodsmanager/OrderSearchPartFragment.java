/*
 * Lets the user search part inventory by part name, part number, brand and spec across the buyer's
 * authorised suppliers, and lists the results page by page in an XRecyclerView. onCreateView binds
 * the views, wires the text watchers and the list, then fetches the supplier list, which fills
 * buyErpId and myAuthSuppliers for later queries. The search button, pull-to-refresh and load-more
 * each re-read the inputs, set pageNum and call initData; initData posts one JSON query and either
 * replaces or appends the adapter's rows. A popup picks one supplier or all of them through
 * supplierId, with 0 meaning all. The fragment is on the Otto bus between onCreate and onDestroy,
 * and it casts its host to NewOrderDetailsActivity in onAttach.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.OrderSearchPartListAdapter;
import com.solsaro.palmerp.api.OrderApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.StockInfo;
import com.solsaro.palmerp.bus.event.ValueHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host must be a NewOrderDetailsActivity, because onAttach casts to it and the add-part flow
 * reads purchaseCarNum from it.
 */
public class OrderSearchPartFragment extends BaseFragment {

    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_brand)
    EditText edPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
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
    /**
     * Created in initRecycle; initData later reads its item count to choose between the list and
     * the empty-state image.
     */
    public OrderSearchPartListAdapter adapter;
    @BindView(R.id.iv_part_name_precise)
    ImageView ivPartNamePrecise;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    @BindView(R.id.tv_gj_supplier)
    TextView tvGjSupplier;
    @BindView(R.id.iv_part_brand)
    ImageView ivPartBrand;

    private OrderApi orderApi;
    /**
     * This is the 1-based page sent as PageIndex. A new search or refresh sets it to 1 and
     * load-more adds one. A failed later page subtracts one again, so the next load-more asks for
     * the same page.
     */
    private int pageNum = 1;
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    /**
     * partName, partNumber and partCarType are overwritten in two ways: the text watchers store
     * the raw text, and search, refresh and load-more store it trimmed with all spaces removed.
     */
    private String partName = "";
    private String partNumber = "";
    private String partCarType = "";
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * Filled by getSupplierList and left empty if that call fails. Popup row i+1 corresponds to
     * entry i of this list.
     */
    private List<OrderAccreditSupplierListBean.DataBean.MyAuthSuppliersBean> myAuthSuppliers = new ArrayList<>();
    private OrderApi accreditApi;
    /**
     * 0 means no single supplier is chosen, so initData queries every authorised supplier.
     */
    private int supplierId = 0;
    /**
     * Taken from the supplier-list response and sent as MerchantId. It stays 0 until that response
     * arrives.
     */
    private int buyErpId;
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * The popup's rows: an empty first row followed by one supplier name per entry of
     * myAuthSuppliers.
     */
    private List<String> list = new ArrayList<>();
    private NewOrderDetailsActivity newOrderDetailsActivity;
    /**
     * Read from the brand field and only used to decide whether any search condition was entered.
     */
    private String brandName;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_search_part, container, false);
        // Binding must happen first, because initUI and initRecycle use the bound views. initUI
        // must also run before getSupplierList, because it creates accreditApi.
        ButterKnife.bind(this, view);
        initUI();
        initRecycle();
        getSupplierList();
        return view;
    }

    /**
     * Otto calls this when a ValueHolder is posted. A value of 0 hides the exact-match row, and
     * any other value shows it.
     */
    @Subscribe
    public void setTopView(ValueHolder valueHolder) {
        if (valueHolder != null) {
            if (valueHolder.getValue() == 0) {
                llyPrecise.setVisibility(View.GONE);
            } else {
                llyPrecise.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the four inputs are reset. The results, the exact-match toggles and the chosen supplier
     * stay as they are. Setting empty text also fires the watchers, which clear the matching
     * fields.
     */
    private void clearView() {
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        edPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
    }

    /**
     * ButterKnife routes clicks on the listed views here, and the switch picks the action by view
     * id. The two toggle icons only flip their selected state, which initData later sends as
     * exact-match flags.
     */
    @OnClick({2131232749, 2131231514, 2131231508, 2131232611, 2131233190, 2131231441, 2131231358, 2131231359,
            2131231357, 2131231407})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_part_brand:
                ivPartBrand.setSelected(!ivPartBrand.isSelected());
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                edPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // Inputs are trimmed and every space is removed, so " AB 12 " becomes "AB12".
                partName = edPartName.getText().toString().trim().replace(" ", "");
                partNumber = edPartNum.getText().toString().trim().replace(" ", "");
                partCarType = edSpec.getText().toString().trim().replace(" ", "");
                brandName = edPartBrand.getText().toString().trim().replace(" ", "");
                // With all four conditions empty, a toast is shown and no request is sent.
                if (TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNumber) && TextUtils.isEmpty(brandName) && TextUtils.isEmpty(partCarType)) {
                    showToast("请先输入查询条件", false);
                } else {
                    // Posts a StockInfo event, then starts again from page 1.
                    BusProvider.getBus().post(new StockInfo());
                    pageNum = 1;
                    initData();
                }
                break;
            case R.id.iv_part_name_precise:
                ivPartNamePrecise.setSelected(!ivPartNamePrecise.isSelected());
                break;
            case R.id.tv_clear:
                clearView();
                break;
            case R.id.tv_gj_supplier:
                // The row list is rebuilt on every open. With two suppliers it holds three rows:
                // "" and the two names.
                if (myAuthSuppliers != null) {
                    list.clear();
                    list.add("");
                    for (int i = 0; i < myAuthSuppliers.size(); i++) {
                        list.add(myAuthSuppliers.get(i).getSupplierName());
                    }
                    showPopuWindow(tvGjSupplier);
                }
                break;
        }
    }

    /**
     * Loads the authorised suppliers and the buyer id. Failures and empty data are ignored, so
     * buyErpId stays 0 and the supplier list stays empty.
     */
    private void getSupplierList() {
        requestEnqueue(true, accreditApi.getAccreditSupplierList(), new ApiCallback<OrderAccreditSupplierListBean>() {
            @Override
            public void onFailure(Call<OrderAccreditSupplierListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<OrderAccreditSupplierListBean> call, Response<OrderAccreditSupplierListBean> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    buyErpId = response.body().getData().getBuyErpId();
                    myAuthSuppliers = response.body().getData().getMyAuthSuppliers();
                }
            }
        });
    }


    /**
     * Builds the query map from the fields and toggles and posts it as a JSON body. The callbacks
     * then update the adapter, the paging counter, the empty-state view and the XRecyclerView
     * indicators.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        // With suppliers of erp ids 5 and 8 and no choice made, MerchantIds is [5, 8]. After
        // picking the second supplier it is [8].
        if (supplierId == 0) {
            for (int i = 0; i < myAuthSuppliers.size(); i++) {
                list.add(myAuthSuppliers.get(i).getErpId());
            }
        } else {
            list.add(supplierId);
        }
        map.put("MerchantIds", list);
        map.put("MerchantId", buyErpId);
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partName);
        map.put("BrandName",edPartBrand.getText().toString());
        map.put("Spec", partCarType);
        map.put("OENumber", "");
        map.put("RequestGuid", 20);
        // Each page holds up to 20 rows, and the index comes from pageNum.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // The selected state of the brand and name toggle icons becomes the two exact-match flags.
        map.put("IsEqualBrandName", ivPartBrand.isSelected());
        map.put("IsEqualAliase", ivPartNamePrecise.isSelected());

        requestEnqueue(true, orderApi.getBrandPartInventoryByCondition(RequestBodies.toJsonBody(map)),
                new ApiCallback<OrderSearchPartListBean>() {
            @Override
            public void onFailure(Call<OrderSearchPartListBean> call, Throwable t) {
                // Undoes the load-more increment and stops both the refresh and load-more
                // indicators. The recyclerview null check covers a callback that arrives after the
                // views are gone.
                if (pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OrderSearchPartListBean> call, Response<OrderSearchPartListBean> response) {
                // Success requires both an HTTP success and a status of "1" in the body.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<OrderSearchPartListBean.ContentBean> repoList = response.body().getContent();
                    // Page 1 replaces the rows and scrolls to the top, while later pages are
                    // appended.
                    if (pageNum == 1) {
                        adapter.refreshList(repoList);
                        recyclerview.scrollToPosition(0);
                    } else {
                        adapter.addList(repoList);
                    }
                    // The exact-match row is hidden after any successful result.
                    llyPrecise.setVisibility(View.GONE);
                } else {
                    // On a non-success reply, the page counter is rolled back the same way and the
                    // server's message is shown, or the HTTP message when there is no body.
                    if (pageNum > 1) pageNum--;
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // Shows the empty-state image when the adapter ends with no rows, for example
                // after a page-1 search that found nothing.
                if (adapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bg_zanwushuju));
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both indicators are stopped whichever branch ran, so neither spinner keeps
                // turning.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Creates the two API instances from the base class: orderApi for the inventory search and
     * accreditApi for the supplier list. Then each input gets a watcher that shows its delete icon
     * only while the field has text.
     */
    private void initUI() {
        orderApi = initApi2(OrderApi.class);
        accreditApi = initApi1(OrderApi.class);
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw, untrimmed text. Searching cleans it again before it is used.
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
        edPartBrand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The brand watcher only toggles the delete icon and stores no field.
                if (s.toString().length() > 0) {
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartBrand.setVisibility(View.GONE);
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
    }


    /**
     * Sets up the list with a linear layout, attaches the adapter, and installs the refresh,
     * load-more and item-click handlers.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderSearchPartListAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                partName = edPartName.getText().toString().trim().replace(" ", "");
                partNumber = edPartNum.getText().toString().trim().replace(" ", "");
                partCarType = edSpec.getText().toString().trim().replace(" ", "");
                brandName = edPartBrand.getText().toString().trim().replace(" ", "");
                // With no conditions entered, refresh only stops the indicators and sends nothing.
                // Otherwise it reloads from page 1.
                if (TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNumber) && TextUtils.isEmpty(brandName) && TextUtils.isEmpty(partCarType)) {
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
                partName = edPartName.getText().toString().trim().replace(" ", "");
                partNumber = edPartNum.getText().toString().trim().replace(" ", "");
                partCarType = edSpec.getText().toString().trim().replace(" ", "");
                brandName = edPartBrand.getText().toString().trim().replace(" ", "");
                // Load-more applies the same empty check before it asks for the next page.
                if (TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNumber) && TextUtils.isEmpty(brandName) && TextUtils.isEmpty(partCarType)) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    // Moves to the next page. If the request fails, initData's callbacks decrement
                    // it again.
                    pageNum++;
                    initData();
                }
            }
        });
        adapter.setOnItemClick(new OrderSearchPartListAdapter.OnItemClick() {
            @Override
            public void addpart(OrderSearchPartListBean.ContentBean item, int position) {
                // Opens the add-part dialog for the clicked row, passing the row bean in a bundle,
                // with request code 900.
                Intent intent = new Intent(getActivity(), OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                intent.putExtra("bundle", bundle);
                // Relies on the activity reference stored in onAttach.
                intent.putExtra("carNum", newOrderDetailsActivity.purchaseCarNum);
                startActivityForResult(intent, 900);
            }

            @Override
            public void lookImg(OrderSearchPartListBean.ContentBean item) {
                // The image field is a comma-separated list, so "a.jpg,b.jpg" gives two images and
                // the preview opens at the first. Any exception from the preview is printed and
                // swallowed.
                String brandPartImages = item.getBrandPartImages();
                if (!TextUtils.isEmpty(brandPartImages)) {
                    String[] imagesList = brandPartImages.split(",");
                    if (imagesList.length > 0) {
                        ArrayList<String> list = new ArrayList<String>();
                        for (int i = 0; i < imagesList.length; i++) {
                            list.add(imagesList[i]);
                        }
                        try {
                            if (list.size() > 0) {
                                ImagePreview imagePreview = ImagePreview.getInstance();
                                imagePreview.setContext(getActivity());
                                imagePreview.setIndex(0);
                                imagePreview.setImageList(list);
                                imagePreview.setShowDownButton(false);
                                imagePreview.setEnableClickClose(true);
                                imagePreview.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        newOrderDetailsActivity = (NewOrderDetailsActivity) getActivity();
    }

    /**
     * Inflates a new row view and adapter on every call. The PopupWindow itself is built only on
     * the first call, sized to the anchor's width at that time, and later calls show that same
     * window again. The arrow icon on the supplier label switches to the expanded icon here and
     * back to the collapsed one on dismiss.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(getActivity(), list);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvGjSupplier.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the first row is the empty "all suppliers" entry
                if (position > 0) {
                    // Row 2 maps to myAuthSuppliers entry 1, and its erp id becomes the filter for
                    // the next query.
                    supplierId = myAuthSuppliers.get(position - 1).getErpId();
                } else {
                    supplierId = 0;
                }
                // The label shows the chosen name, or empty text for the all-suppliers row.
                tvGjSupplier.setText(list.get(position));
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGjSupplier.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * A plain list adapter over the popup's strings. getItem returns the position rather than the
     * string, and getView inflates a new row every time without reusing convertView.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareHouseName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            wareHouseName.setText(list.get(position));
            return convertView;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps setTopView receiving events for
        // the fragment's whole life, and the bus holds no reference to it afterwards.
        BusProvider.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }


}
