/*
 * Shows a paged, pull-to-refresh list of transfer-in orders and lets the user filter it by status
 * or through a separate search screen. The view is inflated once, then initUI wires the adapter,
 * listeners and status labels, and initData posts the first query; every later reload goes through
 * the XRecyclerView loading listener, which sets PageIndex and calls initData again. The filter
 * fields, PageIndex and contentBeans are shared state: the status popup, the two tabs and
 * onActivityResult change the filters, and the request callback fills the list the adapter draws
 * from. Tapping a row opens the detail screen, and an OK result from it or from the search screen
 * reloads from page 1.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.TransferInListOrderVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Use the {@link TransferInListOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TransferInListOrderFragment extends BaseFragment {
    /**
     * Bundle keys used by newInstance to store the two arguments and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_tab_customer)
    TextView tvTabCustomer;
    @BindView(R.id.tv_tab_warehouse)
    TextView tvTabWarehouse;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private String mParam1;
    private String mParam2;
    private PopupWindow popupWindow;
    /**
     * Cached root view; onCreateView inflates and initialises only while this is null, so a later
     * call returns the same view without binding again or resending the first query.
     */
    View view;
    private PalmErpApi currencyPCApi;
    private TransferInListOrderAdapter transferInListOrderAdapter;
    /**
     * One-based page number for the query; onRefresh resets it to 1, onLoadMore raises it, and a
     * failed or unsuccessful reply lowers it again when it is above 1.
     */
    private int PageIndex = 1;
    /**
     * Backing list shared by reference with the adapter, so initData changes it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    private List<TransferInListOrderVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Filters filled from the search screen's result; for the three int ids below it, zero means
     * unset and keeps the key out of the query, while MerchantId is always sent, even as 0.
     */
    private int MerchantId;
    private int OutWarehouseId;
    private int WarehouseId;
    private int CreateUser;
    private String CreateBeginDate;
    private String CreateEndDate;
    /**
     * Popup labels added in initUI; a label's index decides the ContractStatus code chosen in
     * showPopuWindowType.
     */
    private List<String> listType = new ArrayList<>();
    private int popType = 3;
    /**
     * Status filter sent with every query; it starts as the same code the popup's first entry
     * selects, and the tabs, the popup and the search result replace it.
     */
    private String ContractStatus = "2";
    /**
     * Contract number filter; initUI copies the second fragment argument into it before the first
     * request.
     */
    private String ContractNo;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TransferInListOrderFragment.
     */
    public static TransferInListOrderFragment newInstance(String param1, String param2) {
        TransferInListOrderFragment fragment = new TransferInListOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, so mParam2 is ready when initUI copies it
        // into ContractNo.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_transfer_in_list_order, container, false);
            ButterKnife.bind(this, view);

            // initUI must run first: it creates the API client and the adapter and sets
            // ContractNo, all of which initData uses.
            initUI();
            initData();
        }
        return view;
    }

    /**
     * Sends one page query built from the current filter fields and PageIndex with a fixed page
     * size of 20, then merges the reply into contentBeans; it is reached from onCreateView and
     * from the loading listener.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        if(WarehouseId != 0) {
            map.put("WarehouseId", WarehouseId);
        }
        if(OutWarehouseId != 0) {
            map.put("OutWarehouseId", OutWarehouseId);
        }
        // ContractNo, both dates and ContractStatus are put in even when null or empty, unlike the
        // int filters above.
        map.put("ContractNo", ContractNo);
        if(CreateUser != 0) {
            map.put("CreateUser", CreateUser);
        }
        map.put("CreateBeginDate", CreateBeginDate);
        map.put("CreateEndDate", CreateEndDate);
        map.put("ContractStatus", ContractStatus);
        map.put("MerchantId", MerchantId);
        map.put("PageIndex", PageIndex);
        map.put("PageSize", 20);
        Call<TransferInListOrderVO> call = currencyPCApi.queryAllotContractInByCondition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
        requestEnqueue(true,call, new ApiCallback<TransferInListOrderVO>() {
            @Override
            public void onFailure(Call<TransferInListOrderVO> call, Throwable t) {
                // Rolling the page back lets the next load-more ask for the same page again; page
                // 1 is never lowered.
                if (PageIndex > 1) {
                    PageIndex--;
                }
                // Both spinners are stopped so neither pull-to-refresh nor load-more stays stuck
                // after an error.
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferInListOrderVO> call, final Response<TransferInListOrderVO> response) {
                // The list is cleared on page 1 before the status check, so a refresh whose reply
                // is not successful leaves an empty list and shows the empty image.
                if(PageIndex == 1){
                    contentBeans.clear();
                }
                // Only a successful HTTP reply whose body status is "1" adds rows; otherwise a
                // page above 1 is rolled back, e.g. a load-more that raised PageIndex from 2 to 3
                // and gets another status returns it to 2.
                if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())) {
                    contentBeans.addAll(response.body().getContent());
                    transferInListOrderAdapter.notifyDataSetChanged();
                } else if (PageIndex > 1) {
                    PageIndex--;
                }
                // The empty image replaces the list whenever contentBeans holds no rows after this
                // reply, on any page.
                if (contentBeans.size() == 0){
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Creates the API client, the list and its adapter, and the listeners that change filters and
     * reload; it must run before initData, which needs currencyPCApi and
     * transferInListOrderAdapter.
     */
    private void initUI() {
        currencyPCApi = initApiPc(PalmErpApi.class);
        //设置LayoutManager 必须设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row taps open the detail screen for that order's id with request code 100, which
        // onActivityResult answers with a reload on RESULT_OK.
        transferInListOrderAdapter = new TransferInListOrderAdapter(getActivity(), contentBeans, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int position, int type, int type2) {
                Intent intent = new Intent(getActivity(), TransferInListOrderDetailActivity.class);
                intent.putExtra("orderId",contentBeans.get(position).getId());
                startActivityForResult(intent,100);
            }
        });
        recyclerview.setAdapter(transferInListOrderAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1 so that initData clears the old rows.
                PageIndex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is rolled back if the
                // request fails.
                PageIndex++;
                initData();
            }
        });
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 500 marks the search screen; its result replaces all filters in
                // onActivityResult.
                Intent intent = new Intent(getActivity(), TransferInListOrderSearchActivity.class);
                startActivityForResult(intent,500);
            }
        });

        // The order of these four labels must match the position checks in the item listener of
        // showPopuWindowType.
        listType.add("未完成");
        listType.add("待确认");
        listType.add("已确认");
        listType.add("已发货");
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });

        tvTabCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab marks itself selected, sets a fixed ContractStatus, scrolls to the top
                // and calls refresh, which reloads from page 1 through onRefresh.
                tvTabCustomer.setSelected(true);
                tvTabWarehouse.setSelected(false);
                ContractStatus = "D045010";
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
        tvTabWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTabCustomer.setSelected(false);
                tvTabWarehouse.setSelected(true);
                // An empty ContractStatus is still put into the query map.
                ContractStatus = "";
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
        ContractNo = mParam2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search result: every filter is replaced, so an int extra absent from data falls back to
        // 0, which drops WarehouseId, OutWarehouseId and CreateUser from the next query, and an
        // absent string extra becomes null.
        if(requestCode == 500){
            if (resultCode == Activity.RESULT_OK && data != null) {
                MerchantId = data.getIntExtra("MerchantId", 0);
                OutWarehouseId = data.getIntExtra("OutWarehouseId", 0);
                WarehouseId = data.getIntExtra("WarehouseId", 0);
                CreateUser = data.getIntExtra("CreateUser", 0);
                ContractStatus = data.getStringExtra("ContractStatus");
                ContractNo = data.getStringExtra("ContractNo");
                CreateBeginDate = data.getStringExtra("CreateBeginDate");
                CreateEndDate = data.getStringExtra("CreateEndDate");
                // The warehouse tab is shown as selected, but ContractStatus keeps the value from
                // the search result rather than the tab's empty code.
                tvTabCustomer.setSelected(false);
                tvTabWarehouse.setSelected(true);
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        }else if(requestCode == 100){
            // A detail screen that returns RESULT_OK triggers a reload from page 1; other results
            // leave the list as it is.
            if (resultCode == Activity.RESULT_OK){
                recyclerview.refresh();
            }
        }

    }

    /**
     * Shows the status labels in a drop-down under the anchor, swapping the anchor's right-hand
     * icon while it is open, and on a pick sets ContractStatus and reloads.
     */
    private void showPopuWindowType(TextView view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(adapter);
        // The popup takes the anchor's width and is focusable, so it receives touches and key
        // presses while shown.
        popupWindow = new PopupWindow(contentView,
                view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Caps the popup at five rows, measured from the first row's height; with the four labels
        // from initUI this branch is not taken and the popup wraps its content.
        if (adapter.getCount() > 5) {
            View adapterView = adapter.getView(0, null, listView);
            adapterView.measure(0, 0);
            int count = adapterView.getMeasuredHeight();
            popupWindow.setHeight(count * 5);
        }
        // A transparent background is set together with outside-touchable so that a touch outside
        // the popup dismisses it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAsDropDown(view);
        // The open-state icon shows while the popup is visible; the dismiss listener below puts
        // back the closed-state icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    tvSearchType.setText(listType.get(position));
                tvTabCustomer.setSelected(false);
                tvTabWarehouse.setSelected(false);
                // Positions map to status codes: 0 gives "2", 1 gives "D045002", 2 gives "D045003"
                // and 3 gives "D045009"; both tabs were deselected above because the popup status
                // replaces theirs.
                if (position == 0) {
                    ContractStatus = "2";
                } else if (position == 1) {//待确认   D045002
                    ContractStatus = "D045002";
                } else if (position == 2) {//已确认
                    ContractStatus = "D045003";
                } else if (position == 3) {//已发货
                    ContractStatus = "D045009";
                }
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                // Dismissing here also fires the dismiss listener, which restores the closed-state
                // icon.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Adapter for the popup's status labels; each row shows one string from the list it is given.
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

        /**
         * getItem returns the position rather than the label, so callers read the label from the
         * list, as the item listener does with listType.
         */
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
            // A new row is inflated on every call and convertView is not reused, which also lets
            // showPopuWindowType measure a throwaway row by passing null.
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            String merchantDTOSBean = list.get(position);
            tv_ware_house_name.setText(merchantDTOSBean);
            return view;
        }
    }
}
