/*
 * Lists pending transfer-in application items, grouped by source merchant and warehouse, and lets
 * the user expand groups, tick items, delete them, change an item's quantity, filter by source
 * warehouse and pass the ticked items on to TransferInListApplyActivity. initData fetches the
 * groups into contentBeans, the same list object the adapter reads, so each change mutates that
 * list and then calls notifyDataSetChanged. Row taps arrive through one callback carrying a status
 * code. Deletes end in a full reload through initData, while a quantity edit patches the single
 * item in place. The filter popup writes OutMerchantId and OutWarehouseId, which initData sends
 * with every request, and its entries come from warehouseListBeans, fetched at creation and again
 * when a tap finds it empty.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferInListEditNumVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInEditDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库申请
 */
public class TransferInListApplyFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Inflated root kept across onCreateView calls, so binding, listener setup and the first
     * network loads happen once per fragment instance.
     */
    View view;
    private TransferInListApplyAdapter transferInListApplyAdapter;
    private PalmErpApi currencyPCApi;
    private ErpApi warehouseApi;
    /**
     * Shared by reference with the adapter at construction; it is cleared and refilled, never
     * reassigned, so the adapter always reads the current data.
     */
    private List<TransferInListVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Source-side filter sent by initData; both start at 0, the same values the first popup entry
     * restores.
     */
    private int OutMerchantId;
    private int OutWarehouseId;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;

    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Popup labels built on each search tap: index 0 is the fixed "全部" entry, so label i matches
     * warehouseListBeans entry i - 1.
     */
    private List<String> list = new ArrayList<>();


    /**
     * Warehouses of all merchants returned by getallotoutwarehouselist, flattened into one list in
     * response order.
     */
    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new ArrayList<>();

    public static TransferInListApplyFragment newInstance(String param1, String param2) {
        TransferInListApplyFragment fragment = new TransferInListApplyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public TransferInListApplyFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // When the cached view already exists it is returned unchanged, so a later call neither
        // rebinds nor reloads.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_transfer_in_list_apply, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initData();
            // Fetched up front so the filter popup normally has warehouse entries by the first
            // tap.
            getallotoutwarehouselist();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * Reloads the groups with whatever filter is currently selected.
     */
    public void refreshData() {
        initData();
    }


    private void initUI() {
        currencyPCApi = initApiPc(PalmErpApi.class);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setPullRefreshEnabled(true);
        recyclerview.setLoadingMoreEnabled(false);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Status codes from the adapter: 0 toggles group expansion, 1 ticks or unticks a whole
        // group, 2 toggles one item, 3 deletes one item after confirmation, 4 edits one item's
        // quantity; any other code is ignored.
        transferInListApplyAdapter = new TransferInListApplyAdapter(getActivity(), contentBeans, new OnItemTripleClickListener() {

            @Override
            public void onitemclick(int position, int childposition, int status) {

                if (status == 0) {
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());

                } else if (status == 1) {
                    // Ticking a group pushes the same value down to every item in it, so a group
                    // toggle always leaves all its items matching.
                    boolean select = !contentBeans.get(position).isSelect();
                    contentBeans.get(position).setSelect(select);
                    for (int i = 0; i < contentBeans.get(position).getItemList().size(); i++) {
                        contentBeans.get(position).getItemList().get(i).setSelect(select);
                    }

                } else if (status == 2) {
                    contentBeans.get(position).getItemList().get(childposition).setSelect(!contentBeans.get(position).getItemList().get(childposition).isSelect());
                    // The group flag is the AND of its items: with three items of which two are
                    // ticked, ticking the third sets the group ticked; unticking any one clears
                    // it.
                    boolean select = true;
                    for (int i = 0; i < contentBeans.get(position).getItemList().size(); i++) {
                        if (!contentBeans.get(position).getItemList().get(i).isSelect()) {
                            select = false;
                        }
                    }
                    contentBeans.get(position).setSelect(select);

                } else if (status == 3) {

                    // Single-item delete goes through the same confirmation dialog and deletePart
                    // call as the batch delete below.
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog dialog = new NormalShowDialog(getActivity(), builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {


                        @Override
                        public void onitemclick(int nn, int status) {
                            List<Integer> deleteids = new ArrayList<>();
                            // The one id is wrapped in a list so deletePart serves both single and
                            // batch deletion.
                            deleteids.add(contentBeans.get(position).getItemList().get(childposition).getId());
                            deletePart(deleteids);

                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int nn, int status) {

                        }
                    });
                    dialog.show();
                    // Returns before notifyDataSetChanged because nothing local changed yet; the
                    // list only changes when deletePart triggers a reload.
                    return;

                } else if (status == 4) {

                    // The editable amount must come from the server first, so the dialog opens
                    // only from getEditPartNum's response.
                    getEditPartNum(position, childposition);
                    return;
                } else {
                    return;
                }

                // Reached only by statuses 0 to 2, which changed local flags and need a redraw.
                transferInListApplyAdapter.notifyDataSetChanged();

            }
        });
        recyclerview.setAdapter(transferInListApplyAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {


                // Pull-to-refresh reloads with the current filter; initData stops the refresh
                // indicator on both success and failure.
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects ticked item ids across all groups; group flags are not read, only item
                // flags.
                List<Integer> deleteids = new ArrayList<>();
                for (int j = 0; j < contentBeans.size(); j++) {
                    for (int i = 0; i < contentBeans.get(j).getItemList().size(); i++) {
                        if (contentBeans.get(j).getItemList().get(i).isSelect()) {
                            deleteids.add(contentBeans.get(j).getItemList().get(i).getId());
                        }
                    }
                }

                // With nothing ticked, a toast replaces the dialog and no request is sent.
                if (deleteids.size() == 0) {
                    showToast("请先勾选配件", false);
                    return;
                }

                SpannableStringBuilder builder = new SpannableStringBuilder("确定要删除吗？");
                NormalShowDialog dialog = new NormalShowDialog(getActivity(), builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {


                    @Override
                    public void onitemclick(int nn, int status) {
                        deletePart(deleteids);

                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int nn, int status) {

                    }
                });
                dialog.show();


            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });


        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fetch is asynchronous, so the labels built on this same tap come from the
                // list as it is now; the loaded warehouses appear on a later tap.
                if (warehouseListBeans.isEmpty()) {
                    getallotoutwarehouselist();
                }
                list.clear();
                list.add("全部");
                for (int i = 0; i < warehouseListBeans.size(); i++) {
                    // Label format "merchant | warehouse", in the same order as
                    // warehouseListBeans, which the item click relies on.
                    list.add(warehouseListBeans.get(i).getMerchantName() + " | " + warehouseListBeans.get(i).getWarehouseName());
                }

                showPopuWindow(tvSearch);
            }
        });

    }


    private void deletePart(List<Integer> deleteids) {
        // Success needs an HTTP success, status "1", non-null content and result 1; anything else
        // only shows the server message when one is present, and a network failure is silently
        // ignored.
        requestEnqueue(true, currencyPCApi.deleteAllotItemIn(RequestBodies.toJsonBody(RequestBodies.wrapBody(deleteids))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    // Reloads everything instead of removing rows locally, so grouping and emptied
                    // groups follow the server's view.
                    initData();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Asks for the available amount keyed by the item's own source merchant, source warehouse,
     * part and brand.
     */
    private void getEditPartNum(final int position, int childposition) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", contentBeans.get(position).getItemList().get(childposition).getOutMerchantId());
        map.put("PartId", contentBeans.get(position).getItemList().get(childposition).getPartId());
        map.put("BrandId", contentBeans.get(position).getItemList().get(childposition).getBrandId());
        map.put("WarehouseId", contentBeans.get(position).getItemList().get(childposition).getOutWarehouseId());
        requestEnqueue(true, currencyPCApi.getBrandPartInventoryMerchantCanSaleList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<TransferInListEditNumVO>() {
            @Override
            public void onFailure(Call<TransferInListEditNumVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<TransferInListEditNumVO> call, Response<TransferInListEditNumVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {

                        // Only the first returned entry's amount is used and handed to the edit
                        // dialog together with the item.
                        editPartDialog(position, childposition, response.body().getContent().get(0).getAmount());
                    } else {

                        // An empty or null content list is reported as not enough transferable
                        // stock, and no dialog opens.
                        showToast("当前配件可调拨数不足", false);
                    }


                } else {

                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void editPartDialog(final int position, final int childposition, int trueNum) {


        WareHouseTransferInEditDialog dialog = new WareHouseTransferInEditDialog(getActivity(), contentBeans.get(position).getItemList().get(childposition), trueNum, new OnConfirmDetailListener() {
            @Override
            public void onBtnConfire(int num, int mchid, int wareid, String pici, String suoxu) {
                // Only the entered quantity is used; the merchant, warehouse and the two string
                // values from the dialog are ignored here.
                editPartData(num, position, childposition);


            }
        });
        dialog.show();
    }


    private void editPartData(final int editnum, final int position, final int childposition) {
        // The update resends the item's existing fields unchanged, with ContractAmount as the only
        // new value.
        TransferInListVO.ContentBean.ItemListBean itemListBean = contentBeans.get(position).getItemList().get(childposition);
        Map<String, Object> map = new HashMap<>();
        map.put("Id", itemListBean.getId());
        map.put("ParentMerchantId", itemListBean.getParentMerchantId());
        map.put("MerchantId", itemListBean.getMerchantId());
        map.put("PartId", itemListBean.getPartId());
        map.put("BrandId", itemListBean.getBrandId());
        map.put("ContractAmount", editnum);
        map.put("ContractPrice", itemListBean.getContractPrice());
        map.put("ContractFee", itemListBean.getContractFee());
        map.put("OutMerchantId", itemListBean.getOutMerchantId());
        map.put("OutWarehouseId", itemListBean.getOutWarehouseId());
        map.put("CreateUser", itemListBean.getCreateUser());
        map.put("CreateTime", itemListBean.getCreateTime());
        requestEnqueue(true, currencyPCApi.updateAllotItemIn(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    // On success just this item's amount is patched locally and redrawn, without a
                    // reload.
                    contentBeans.get(position).getItemList().get(childposition).setContractAmount(editnum);

                    transferInListApplyAdapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });

    }


    private void getallotoutwarehouselist() {
        Map<String, Object> map = new HashMap<>();
        // The warehouse list is requested with MerchantId 0.
        map.put("MerchantId", 0);

        requestEnqueue(false, warehouseApi.getallotoutwarehouselist(
                RequestBodies.toJsonBody(map)), new ApiCallback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful()) {
                    // A status other than "1" leaves the previously loaded warehouse list
                    // untouched.
                    if (response.body().getStatus().equals("1")) {
                        warehouseListBeans.clear();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Warehouses from every merchant are appended to one flat list. The
                            // list is cleared first, so a repeated request adds no duplicates.
                            warehouseListBeans.addAll(response.body().getContent().get(i).getWarehouseList());
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the groups for the current filter, carries expansion over from the old list, and swaps
     * the empty image and the list view.
     */
    private void initData() {

        Map<String, Object> map = new HashMap<>();
        map.put("OutMerchantId", OutMerchantId);
        map.put("OutWarehouseId", OutWarehouseId);
        requestEnqueue(true, currencyPCApi.queryAllotItemInGroupList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<TransferInListVO>() {
            @Override
            public void onFailure(Call<TransferInListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferInListVO> call, Response<TransferInListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        // Expansion is kept by matching old and new groups on OutMerchantId plus
                        // OutWarehouseId: if the group for merchant 5, warehouse 7 was expanded,
                        // the freshly loaded group with those ids starts expanded. Tick flags are
                        // not carried over.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            for (int j = 0; j < response.body().getContent().size(); j++) {
                                if (contentBeans.get(i).getOutMerchantId() == response.body().getContent().get(j).getOutMerchantId() && contentBeans.get(i).getOutWarehouseId() == response.body().getContent().get(j).getOutWarehouseId()) {
                                    if (contentBeans.get(i).isExpand()) {
                                        response.body().getContent().get(j).setExpand(true);
                                    }

                                }
                            }
                        }
                    }
                    // The list is replaced only after a successful response; a failed status keeps
                    // the old contents on screen.
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    transferInListApplyAdapter.notifyDataSetChanged();
                }
                // Runs whatever the outcome, so the empty image reflects whatever contentBeans
                // holds after the request.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);

                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }

                // Ends the pull-to-refresh indicator in this path as well.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }


    private void showPopuWindow(TextView tvSearch) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A fresh list view and adapter are built on every call, reading the shared list of
        // labels.
        View view = inflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) view.findViewById(R.id.listview_popuwindow);
        //下拉的listview
        adapter = new LitviewAdapter(getActivity(), list);
        listView.setAdapter(adapter);

        // The PopupWindow is created once, sized to the search field's width, and reused
        // afterwards.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, tvSearch.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //控制下拉的listview的高度
            if (adapter.getCount() > 5) {

                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);  //计算子项View 的宽高
                int totalHeight = listItem.getMeasuredHeight() * 5;  //5个子项的总高度
                popupWindow.setHeight(totalHeight);
            }
            //点击空白处时，隐藏掉pop窗口
            popupWindow.setOutsideTouchable(true);
            //添加焦点
            popupWindow.setFocusable(true);
            //透明背景
            ColorDrawable dw = new ColorDrawable(0x00000000);
            // A background drawable is set alongside outside-touchable so taps outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(dw);


            popupWindow.showAsDropDown(tvSearch);
        } else {
            //显示pop窗口
            popupWindow.showAsDropDown(tvSearch);
        }
        // Swaps the search arrow icon while the popup is open; the dismiss listener below restores
        // it.
        ivSearchDel.setImageResource(R.mipmap.icon_pandian_zhankai);

        //下拉的listview的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                tvSearch.setText(list.get(i));
                // Row 0 clears the filter to 0 and 0; any other row i reads warehouseListBeans
                // entry i - 1, so tapping the third row uses entry 1, its merchant id and its
                // warehouse id.
                if (i == 0) {
                    OutMerchantId = 0;
                    OutWarehouseId = 0;
                } else {

                    OutMerchantId = warehouseListBeans.get(i - 1).getMerchantId();
                    OutWarehouseId = warehouseListBeans.get(i - 1).getId();
                }
                // Reloads at once with the new filter, then closes the popup.
                initData();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSearchDel.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });

    }


    /**
     * 适配器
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
        public Object getItem(int i) {
            // Returns the position itself, not the label; callers read labels from the list
            // directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call rather than reusing the given view.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);

            textView.setText(list.get(i));
            return view;

        }
    }


    /**
     * Builds copies of the groups holding only ticked items, expanded and with PartKinds set to
     * the ticked count, and hands them to the apply screen as JSON.
     */
    private void submitData() {

        List<TransferInListVO.ContentBean> list = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            List<TransferInListVO.ContentBean.ItemListBean> itemlist = new ArrayList<>();
            for (int j = 0; j < contentBeans.get(i).getItemList().size(); j++) {
                if (contentBeans.get(i).getItemList().get(j).isSelect()) {
                    itemlist.add(contentBeans.get(i).getItemList().get(j));
                }
            }
            if (itemlist.size() > 0) {
                // Example: a group with three items of which two are ticked becomes a copy with
                // those two items and PartKinds 2; a group with none ticked is left out.
                TransferInListVO.ContentBean contentBean = new TransferInListVO.ContentBean();
                contentBean.setItemList(itemlist);
                contentBean.setExpand(true);
                contentBean.setOutMerchantId(contentBeans.get(i).getOutMerchantId());
                contentBean.setOutMerchantName(contentBeans.get(i).getOutMerchantName());
                contentBean.setOutWarehouseId(contentBeans.get(i).getOutWarehouseId());
                contentBean.setOutWarehouseName(contentBeans.get(i).getOutWarehouseName());
                contentBean.setPartKinds(itemlist.size());
                list.add(contentBean);
            }

        }
        // Nothing ticked in any group stops here with a toast and no new screen.
        if (list.size() == 0) {
            showToast("请先勾选配件", false);
            return;
        }
        Intent intent = new Intent(getActivity(), TransferInListApplyActivity.class);
        // Sent under the "dataStr" extra with request code 100, the code onActivityResult checks.
        intent.putExtra("dataStr", new Gson().toJson(list));
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the apply screen reloads the list; a cancelled return keeps the
        // current data and ticks.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            initData();
        }
    }

}
