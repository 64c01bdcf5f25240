/*
 * Shows the results of a query for delivery records whose goods have already been counted, using
 * filter values passed in the starting Intent. It offers two tabs. The customer tab pages through
 * grouped records from queryAppDeliveryClientGroupList, sorted by customer or by delivery shelf,
 * and loads each group's child records only when the adapter asks for them. The warehouse tab
 * pages through a flat record list from QueryAppDeliveryBusinessList. Both lists share one
 * empty-state image, and the position field decides which list a refresh or retry acts on. Rows
 * can open a detail screen, ask to transfer a record to shipping, or, on the customer tab, move a
 * group to another delivery shelf.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.SpotgoodsEdListAdapter;
import com.solsaro.palmerp.adapter.SpotgoodsEdOrderListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.BillInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.CustomMyDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpotgoodsEdResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.recyclerviewOrder)
    XRecyclerView recyclerviewOrder;
    @BindView(R.id.iv_customer_select)
    ImageView ivCustomerSelect;
    @BindView(R.id.iv_warehouse_select)
    ImageView ivWarehouseSelect;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rlWarehouse;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * Kept as a field so that editDeliveryId can dismiss the same dialog that getDeliveryList
     * opened, once the shelf change succeeds.
     */
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;

    /**
     * Filter values read once from the Intent in initUI and sent with every list request; missing
     * numeric extras default to 0 and missing strings to null.
     */
    private long WarehouseId;
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private int deliveryUser;
    private String DeliveryStartTime;
    private String DeliveryEndTime;
    private String MerchantIds;

    /**
     * Holds the two tab views in index order, customer tab at 0 and warehouse tab at 1, so that
     * editBtn can select a tab by the same index stored in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab, or -1 before the first editBtn call; zhuanfahuo and the
     * empty-image click use it to pick which list to reload.
     */
    private int position = -1;
    /**
     * Holds the latest group-list request so that switching tabs in editBtn can cancel it while it
     * is still running.
     */
    private Call<SpotgoodsUnListGroupVO> kufangCheckListVOCall;
    private ErpApi warehouseApi;
    /**
     * One-based page index for the customer list. Refresh resets it to 1 and load-more increments
     * it, and initData rolls it back when a later page fails.
     */
    private int pageNum = 1;
    private SpotgoodsEdListAdapter spotgoodsUnListAdapter;
    private List<SpotgoodsUnListGroupVO.ContentBean> contentBeans = new ArrayList<>();
    private List<DiapatchWaitWarehousChildVO.ContentBean> contentBeansOrder = new ArrayList<>();
    private SpotgoodsEdOrderListAdapter spotgoodsEdOrderListAdapter;
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    private int selectScanInt = -1;
    private int selectPosition = 0;//0 按客户，1 按付货位
    /**
     * Page index and server-reported total for the warehouse list; maxNumOrder stays 0 until the
     * first successful page, so load-more before then only stops the spinner.
     */
    private int pageNumOrder = 1;
    private int maxNumOrder;

    /**
     * Marks the tab at the given index as selected and deselects the previous one only when it
     * differs, then cancels any running group-list request so that a late response cannot
     * overwrite the list after a switch.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Asks the server which delivery shelves the group at parentId may be moved to. The string
     * parameters shadow the int fields of the same names, so the company and shelf sent here are
     * the group's own values, while the warehouse comes from the screen filter.
     */
    private void getDeliveryList(String AssCompanyId, String DeliveryShelfId, int parentId) {
        Map<String, Object> omap = new HashMap<>();
        omap.put("AssCompanyId", AssCompanyId);
        omap.put("PackagePointId", WarehouseId);
        omap.put("ShelfNumber", DeliveryShelfId);
        // parentId must be a valid index into contentBeans, because the merchant ids of that group
        // are read here and again when the dialog is built.
        omap.put("MerchantId", contentBeans.get(parentId).getMerchantId());
        omap.put("ParentMerchantId", contentBeans.get(parentId).getParentMerchantId());
        Call<DeliveryListVO> listChangeableDeliveryShelves = initApiPc(ErpApi.class).queryAppCanChangeDeliveryShelfList(RequestBodies.toJsonBody(RequestBodies.wrapBody(omap)));
        requestEnqueue(true, listChangeableDeliveryShelves, new ApiCallback<DeliveryListVO>() {
            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                // Nothing is shown on failure or on a non-"1" status; the shelf dialog opens only
                // after the shelf list arrives, because that list is passed to the dialog.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(SpotgoodsEdResultActivity.this, new OnScanConfirmListener() {
                        @Override
                        public void onBtnConfire(int warehouseId, int companyId, int deliveryShelfId, String deliveryShelfName, String ShelfNumber) {
                            // The warehouseId the dialog reports on confirm is passed on as the
                            // new shelf number, together with the group's current company and
                            // shelf values captured above.
                            editDeliveryId(AssCompanyId, DeliveryShelfId, String.valueOf(warehouseId), parentId);
                        }

                        @Override
                        public void onScan() {

                        }
                    }, response.body().getContent(), DeliveryShelfId, contentBeans.get(parentId).getAssCompanyName());
                    wareHouseEditFuhuoweiDialog.show();
                }
            }
        });
    }

    /**
     * Sends the shelf change for one group. On success it patches that group in place instead of
     * reloading the list, so the scroll position and the child rows already loaded are kept.
     */
    private void editDeliveryId(String AssCompanyId, String DeliveryShelfId, String NewDeliveryShelfId, int parentId) {
        Map<String, Object> omap = new HashMap<>();
        omap.put("AssCompanyId", AssCompanyId);
        omap.put("PackagePointId", WarehouseId);
        omap.put("ShelfNumber", DeliveryShelfId);
        omap.put("NewShelfNumber", NewDeliveryShelfId);
        omap.put("MerchantId", contentBeans.get(parentId).getMerchantId());
        omap.put("ParentMerchantId", contentBeans.get(parentId).getParentMerchantId());
        Call<BaseVO> updateDeliveryShelf = initApiPc(ErpApi.class).updateDeliveryShelf(RequestBodies.toJsonBody(RequestBodies.wrapBody(omap)));
        requestEnqueue(true, updateDeliveryShelf, new ApiCallback<BaseVO>() {

            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The local update happens only while the dialog is still showing. If the
                    // dialog was closed before the response came back, the server change is made
                    // but the row keeps its old shelf until the next refresh.
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        // NewDeliveryShelfId comes from String.valueOf(int) in getDeliveryList, so
                        // parseInt always gets a plain integer string here.
                        contentBeans.get(parentId).setDeliveryShelfId(Integer.parseInt(NewDeliveryShelfId));
                        contentBeans.get(parentId).setDeliveryShelfName(NewDeliveryShelfId);
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                } else{
                    // A failed response may have no body, so the server message is shown only when
                    // a body with a non-empty message exists.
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
     * Reads the query filters from the Intent, sets up both lists with their adapters and paging
     * listeners, and then starts the first customer-list load. The views must already be bound by
     * ButterKnife before this runs.
     */
    private void initUI() {
        titleNameText.setText("已点货查询结果");
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        deliveryUser = getIntent().getIntExtra("deliveryUser", 0);
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        DeliveryStartTime = getIntent().getStringExtra("DeliveryStartTime");
        DeliveryEndTime = getIntent().getStringExtra("DeliveryEndTime");
        MerchantIds = getIntent().getStringExtra("MerchantIds");
        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SpotgoodsEdResultActivity.this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row actions on the grouped list, identified by pos: 1 opens the detail screen for a
        // child record, 0 asks for confirmation and then transfers that child to shipping, and 4
        // opens the shelf-change flow for the whole group.
        spotgoodsUnListAdapter = new SpotgoodsEdListAdapter(this, contentBeans, new OnItemTripleClickListener() {
                    @Override
                    public void onitemclick(int parentId, int childId, int pos) {
                        if (pos == 1) {
                            Intent intent = new Intent(SpotgoodsEdResultActivity.this, SpotgoodsEdDetailActivity.class);
                            // Detail and transfer both identify a record by the child's delivery
                            // id and delivery time, plus the parent group's merchant ids.
                            intent.putExtra("DeliveryItemId", contentBeans.get(parentId).getChildVOList().get(childId).getDeliveryId());
                            intent.putExtra("DeliveryTime", contentBeans.get(parentId).getChildVOList().get(childId).getDeliveryTime());
                            intent.putExtra("MerchantId", contentBeans.get(parentId).getMerchantId());
                            intent.putExtra("ParentMerchantId", contentBeans.get(parentId).getParentMerchantId());
                            startActivity(intent);
                        } else if (pos == 0) {
                            CustomMyDialog.Builder builder = new CustomMyDialog.Builder(SpotgoodsEdResultActivity.this);
                            builder.setMessage("确定要转发货吗？");
                            // In this dialog the positive button carries the cancel text and only
                            // closes the dialog, while the negative button carries the confirm
                            // text and runs the transfer.
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    zhuanfahuo(contentBeans.get(parentId).getChildVOList().get(childId).getDeliveryId(), contentBeans.get(parentId).getChildVOList().get(childId).getDeliveryTime());
                                }
                            });
                            builder.create().show();
                        } else if (pos == 4) {
                            // A group whose shelf id is 0 gets no shelf dialog, so tapping the
                            // shelf action on such a row does nothing.
                            if (contentBeans.get(parentId).getDeliveryShelfId() != 0) {
                                getDeliveryList(String.valueOf(contentBeans.get(parentId).getAssCompanyId()), String.valueOf(contentBeans.get(parentId).getDeliveryShelfId()), parentId);
                            }
                        }
                    }
                },
                new SpotgoodsEdListAdapter.CallBackData() {
                    @Override
                    public void callBackData(int groupPosition) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("QueryType", "1");
                        map.put("WarehouseId", WarehouseId);
                        map.put("MerchantId", contentBeans.get(groupPosition).getMerchantId());
                        map.put("ParentMerchantId", contentBeans.get(groupPosition).getParentMerchantId());
                        map.put("AssCompanyId", contentBeans.get(groupPosition).getAssCompanyId());
                        map.put("PageIndex", 1);
                        map.put("PageSize", 100);
                        map.put("PrepareStatus", 0);
                        map.put("BusinessNo", BusinessNo);
                        Call<DiapatchWaitWarehousChildVO> listDeliveryBusinesses = warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(map));
                        requestEnqueue(true, listDeliveryBusinesses, new ApiCallback<DiapatchWaitWarehousChildVO>() {
                            @Override
                            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable e) {

                            }

                            @Override
                            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    // The children are stored only if the group still has none, so
                                    // a second expand that returns after the first one has filled
                                    // the group cannot replace its list. The child list must not
                                    // be null here.
                                    if (contentBeans.get(groupPosition).getChildVOList().size() <= 0) {
                                        contentBeans.get(groupPosition).setChildVOList(response.body().getContent());
                                        spotgoodsUnListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }
                });

        recyclerview.setAdapter(spotgoodsUnListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1, and initData then clears the old rows
                // when that page arrives. Load-more on this list has no upper limit and keeps
                // asking for the next page.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });

        layoutManager = new LinearLayoutManager(SpotgoodsEdResultActivity.this);
        recyclerviewOrder.setLayoutManager(layoutManager);
        recyclerviewOrder.setRefreshProgressStyle(12);
        recyclerviewOrder.setLoadingMoreProgressStyle(9);
        recyclerviewOrder.setArrowImageView(R.drawable.loading_drop_down);
        // Row actions on the flat list use only groupPosition, because each row is a single
        // record: 1 opens the detail screen behind a click throttle so a double tap does not start
        // it twice, and 0 confirms and then transfers the record.
        spotgoodsEdOrderListAdapter = new SpotgoodsEdOrderListAdapter(this, contentBeansOrder, new OnItemTripleClickListener() {
            @Override
            public void onitemclick(int groupPosition, int childPosition, int pos) {
                if (pos == 1) {
                    if (ClickThrottle.isClickAllowed()) {
                        Intent intent = new Intent(SpotgoodsEdResultActivity.this, SpotgoodsEdDetailActivity.class);
                        intent.putExtra("DeliveryItemId", contentBeansOrder.get(groupPosition).getDeliveryId());
                        intent.putExtra("DeliveryTime", contentBeansOrder.get(groupPosition).getDeliveryTime());
                        intent.putExtra("MerchantId", contentBeansOrder.get(groupPosition).getMerchantId());
                        intent.putExtra("ParentMerchantId", contentBeansOrder.get(groupPosition).getParentMerchantId());
                        startActivity(intent);
                    }
                } else if (pos == 0) {
                    CustomMyDialog.Builder builder = new CustomMyDialog.Builder(SpotgoodsEdResultActivity.this);
                    builder.setMessage("确定要转发货吗？");
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            zhuanfahuo(contentBeansOrder.get(groupPosition).getDeliveryId(), contentBeansOrder.get(groupPosition).getDeliveryTime());
                        }
                    });
                    builder.create().show();
                }
            }
        });
        recyclerviewOrder.setAdapter(spotgoodsEdOrderListAdapter);
        recyclerviewOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                // Stops paging once the rows already loaded reach the server's total. For example,
                // with a page size of 20 and an order count of 40, the third load-more only ends
                // the loading spinners and sends no request.
                if (contentBeansOrder.size() >= maxNumOrder) {
                    if (recyclerviewOrder != null) {
                        recyclerviewOrder.refreshComplete();
                        recyclerviewOrder.loadMoreComplete();
                    }
                } else {
                    pageNumOrder++;
                    initDataOrder();
                }
            }
        });
        // The order of these two adds fixes the tab indices used by editBtn and by position: 0 for
        // customer and 1 for warehouse.
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);
        editBtn(0);
        // Selecting tab 0 first and then refreshing starts the initial customer-list load through
        // the refresh listener set above.
        recyclerview.refresh();

        // The empty image works as a retry button and reloads whichever list the selected tab
        // shows.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == 1) {
                    recyclerviewOrder.refresh();
                    return;
                }
                recyclerview.refresh();
            }
        });

        Drawable drawable_up = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
        tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable_up, null, null, null);
        tvTabCustomer.setCompoundDrawablePadding(10);//设置图片和text之间的间距
        // Tapping the open sort drop-down closes it and reloads the customer list from the top
        // with the current sort.
        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                llSelectType.setVisibility(View.GONE);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });

    }

    /**
     * Loads one page of customer groups for pageNum, using the Intent filters and the sort chosen
     * by selectPosition: 0 sends "Client", 1 sends "PayPosition", and any other value sends an
     * empty string. Page 1 replaces the list and later pages append to it.
     */
    private void initData() {
        String type = "";
        switch (selectPosition) {
            case 0:
                type = "Client";
                break;
            case 1:
                type = "PayPosition";
                break;
            default:
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "1");
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantIds", MerchantIds);
        map.put("AssCompanyId", AssCompanyId);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("BusinessNo", BusinessNo);
        map.put("DeliveryStartTime", DeliveryStartTime);
        map.put("DeliveryEndTime", DeliveryEndTime);
        map.put("OrderbyType", type);
        map.put("DeliveryUser", deliveryUser);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("PrepareStatus", 0);
        kufangCheckListVOCall = warehouseApi.queryAppDeliveryClientGroupList(RequestBodies.toJsonBody(map));
        requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<SpotgoodsUnListGroupVO>() {
            @Override
            public void onFailure(Call<SpotgoodsUnListGroupVO> call, Throwable e) {
                // A cancelled call leaves the page index alone, because editBtn cancels only when
                // a new request is about to reset it. Any other failure on a page above 1 steps
                // back, so for example a failed page 3 returns pageNum to 2 and the next load-more
                // asks for page 3 again.
                if (!call.isCanceled() && pageNum > 1) pageNum--;
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<SpotgoodsUnListGroupVO> call, Response<SpotgoodsUnListGroupVO> response) {
                // An unsuccessful response or a non-"1" status also rolls back a page above 1. In
                // either case the empty image is chosen from whatever rows are now in
                // contentBeans.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        spotgoodsUnListAdapter.notifyDataSetChanged();
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // The refresh and load-more spinners are ended on every path, so the list never
                // stays stuck in a loading state.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Loads one page of flat records for the warehouse tab with the same filters as initData but
     * without sort, delivery user or group fields. It also records the server's order count so
     * that load-more knows when to stop.
     */
    private void initDataOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryType", "1");
        map.put("WarehouseId", WarehouseId);
        map.put("MerchantIds", MerchantIds);
        map.put("AssCompanyId", AssCompanyId);
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("DeliveryStartTime", DeliveryStartTime);
        map.put("DeliveryEndTime", DeliveryEndTime);
        map.put("BusinessNo", BusinessNo);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("PrepareStatus", 0);
        Call<DiapatchWaitWarehousChildVO> listDeliveryBusinesses = warehouseApi.QueryAppDeliveryBusinessList(RequestBodies.toJsonBody(map));
        requestEnqueue(true, listDeliveryBusinesses, new ApiCallback<DiapatchWaitWarehousChildVO>() {
            @Override
            public void onFailure(Call<DiapatchWaitWarehousChildVO> call, Throwable e) {
                if (pageNumOrder > 1) pageNumOrder--;
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<DiapatchWaitWarehousChildVO> call, Response<DiapatchWaitWarehousChildVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Page 1 clears the old rows only after a good response arrives, so a failed
                    // refresh keeps the previous rows on screen.
                    if (pageNumOrder == 1) {
                        contentBeansOrder.clear();
                    }
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            // maxNumOrder is updated only when content is present, so a page with
                            // no content keeps the total from the previous page.
                            maxNumOrder = response.body().getOrderCount();
                            contentBeansOrder.addAll(response.body().getContent());
                            spotgoodsEdOrderListAdapter.notifyDataSetChanged();
                        }
                    }
                    // The empty-state toggle runs only on a good response. After a failure the
                    // visibility stays as it was, while the page index is still rolled back.
                    if (contentBeansOrder.size() != 0) {
                        recyclerviewOrder.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerviewOrder.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                if (recyclerviewOrder != null) {
                    recyclerviewOrder.refreshComplete();
                    recyclerviewOrder.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Transfers a single delivery record to shipping, sending its delivery time as CheckTime. On
     * success it reloads only the list of the selected tab and posts a BillInfo event on the
     * shared bus so that other screens can react.
     */
    private void zhuanfahuo(int DeliveryId, String DeliveryTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("DeliveryId", DeliveryId);
        map.put("CheckTime", DeliveryTime);
        Call<BaseVO> businessDeliveryToSend = warehouseApi.businessdeliverytosend(RequestBodies.toJsonBody(map));
        requestEnqueue(true, businessDeliveryToSend, new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
                showToast("转发货失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        showToast("转发货成功", true);
                        if (position == 0) {
                            if (recyclerview != null) {
                                recyclerview.refresh();
                            }
                        } else if (position == 1) {
                            if (recyclerviewOrder != null) {
                                recyclerviewOrder.refresh();
                            }
                        }
                        BusProvider.getBus().post(new BillInfo());
                    } else {
                        // A non-"1" status shows the server message. An unsuccessful HTTP response
                        // shows nothing, because only the network failure path shows the fixed
                        // failure toast.
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_ed_result);
        // Binding has to come before initUI, because initUI uses the bound views immediately.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }


    /**
     * Handles the two tabs and the two sort choices. The customer tab either opens the sort
     * drop-down or, if it is already open, closes it and reloads. The sort rows set selectPosition
     * and reload the customer list from page 1.
     */
    @OnClick({R.id.tv_tab_customer, R.id.tv_tab_warehouse, R.id.rl_customer, R.id.rl_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_tab_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                // The warehouse list reloads only on the first switch to the tab; tapping the tab
                // again while it is selected just makes sure the right list is visible.
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewOrder.scrollToPosition(0);
                    recyclerviewOrder.refresh();
                    llSelectType.setVisibility(View.GONE);
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewOrder.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tab_customer:
                // With the drop-down open, a tap closes it and reloads the list. With it closed, a
                // tap selects the customer tab and opens the drop-down without reloading, and the
                // reload waits until a sort row or the drop-down itself is tapped.
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                } else {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                }
                recyclerview.setVisibility(View.VISIBLE);
                recyclerviewOrder.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
                break;
            case R.id.rl_customer:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                // Choosing a sort updates the tab's icon and label to match and moves the check
                // mark. editBtn(0) then cancels any running group request before the list restarts
                // at page 1 with the new OrderbyType.
                selectPosition = 0;
                Drawable drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_jijian_customer_drawable);
                drawable.setBounds(30, 0, 0, 0);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvTabCustomer.setText("客户");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.VISIBLE);
                ivWarehouseSelect.setVisibility(View.GONE);
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            case R.id.rl_warehouse:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                selectPosition = 1;
                drawable = getResources().getDrawable(R.drawable.btn_kufang_check_text_warehouse_drawable);
                drawable.setBounds(30, 0, 0, 0);
                tvTabCustomer.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tvTabCustomer.setText("付货位");
                llSelectType.setVisibility(View.GONE);
                ivCustomerSelect.setVisibility(View.GONE);
                ivWarehouseSelect.setVisibility(View.VISIBLE);

                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            default:
                break;
        }
    }
}
