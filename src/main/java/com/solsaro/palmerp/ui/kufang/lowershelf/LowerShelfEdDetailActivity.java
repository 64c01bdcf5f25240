/*
 * Shows the items of one prepared sales order, lets the user filter them, and sends a return
 * confirmation for a chosen item. initUI reads the order keys from the launching Intent, sets up
 * the adapter and list, and starts the first load. initData puts every fetched item in
 * contentBeansTemp and the ones matching the search text in contentBeans, which the adapter draws.
 * The search box, the popup filter and the clear button each rebuild contentBeans from
 * contentBeansTemp. A row tap either opens the confirm dialog directly or, when
 * CommonConstants.tabIndexD is 1, first goes through a camera scan checked in onActivityResult;
 * every confirm ends in xiajiashuju, which reloads the list on success.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.LowerShelfEdDetailListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.LowerShelfPrepareItemInfoVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListEdVO;
import com.solsaro.palmerp.widget.WareHouseLowerShelfEdNewDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfEdDetailActivity extends BaseActivity {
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
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Created in initUI; every request in this screen goes through it.
     */
    private ErpApi warehouseApi;
    /**
     * These keys come from the Intent and default to 0 when an extra is absent. ParentMerchantId,
     * MerchantId and prepareId are sent as they are in every list query.
     */
    private long ParentMerchantId;
    private long MerchantId;
    private int prepareId;
    private int mchId;
    /**
     * Only decides whether initData clears both lists before adding. The request body does not
     * carry it, and onRefresh sets it back to 1.
     */
    private int pageNum = 1;
    private LowerShelfEdDetailListAdapter adapter;
    /**
     * The rows on screen. This list is passed to the adapter at construction, and every filter
     * edits it in place and then calls notifyDataSetChanged.
     */
    List<OffShelfDaibeihuoListEdVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Every item from the last load, unfiltered. The search, the popup filter and the clear button
     * all rebuild contentBeans from this list.
     */
    List<OffShelfDaibeihuoListEdVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Index into contentBeans of the row waiting for a scan result. It is set before the camera
     * opens and read in onActivityResult; it is -1 until a row is chosen.
     */
    private int selectScanInt = -1;
    /**
     * Request code passed when asking for camera permission.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowershelf_ed_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("已备货销售单详情");
        shdzAdd.setVisibility(View.GONE);
        ivSearchSaoma.setVisibility(View.GONE);
        Intent mintent = getIntent();
        // A missing extra gives 0, and that 0 is sent as is in the queries.
        ParentMerchantId = mintent.getLongExtra("ParentMerchantId", 0);
        MerchantId = mintent.getLongExtra("MerchantId", 0);
        prepareId = mintent.getIntExtra("PrepareId", 0);
        mchId = mintent.getIntExtra("mchId", 0);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setLoadingMoreEnabled(false);//不允许上拉
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Click types 0 and 1 take the same path, while type 2 toggles the row's stock details.
        adapter = new LowerShelfEdDetailListAdapter(contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    // A value of 1 selects scan mode: the row's warehouse position must be scanned
                    // before the confirm dialog appears.
                    if (CommonConstants.tabIndexD == 1) {
                        selectScanInt = position;
                        // Without camera permission the tap only asks for it and does not open the
                        // scanner, so the row has to be tapped again once permission is granted.
                        if (ContextCompat.checkSelfPermission(LowerShelfEdDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(LowerShelfEdDetailActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        } else {
                            Intent intent = new Intent(LowerShelfEdDetailActivity.this, CaptureActivity.class);
                            // Request code 400 is matched in onActivityResult.
                            startActivityForResult(intent, 400);
                        }
                    } else {
                        OffShelfDaibeihuoListEdVO.ContentBean contentBean = contentBeans.get(position);
                        OnConfirmDetailListener detailListener = new OnConfirmDetailListener() {
                            @Override
                            public void onBtnConfire(int index, int positionId, int warehouseId, String time, String msg) {
                                List itemList = new ArrayList<>();
                                OffShelfDaibeihuoListEdVO.ContentBean bean = contentBeans.get(position);
                                itemList.add((RequestBodies.buildPrepareItem(bean.getPrepareItemId(), bean.getPrepareTime(), bean.getWarehouseId(), bean.getPositionId())));
                                // Sends a one-element array; true makes a successful answer reload
                                // the list.
                                xiajiashuju(RequestBodies.toJsonBody(itemList), true);
                            }
                        };
                        WareHouseLowerShelfEdNewDialog warehouseFenpeidialog = new WareHouseLowerShelfEdNewDialog(LowerShelfEdDetailActivity.this, contentBean, detailListener, position);
                        warehouseFenpeidialog.show();
                    }
                } else if (type == 1) {
                    if (CommonConstants.tabIndexD == 1) {
                        selectScanInt = position;
                        if (ContextCompat.checkSelfPermission(LowerShelfEdDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(LowerShelfEdDetailActivity.this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        } else {
                            Intent intent = new Intent(LowerShelfEdDetailActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, 400);
                        }
                    } else {
                        OffShelfDaibeihuoListEdVO.ContentBean contentBean = contentBeans.get(position);
                        OnConfirmDetailListener detailListener = new OnConfirmDetailListener() {
                            @Override
                            public void onBtnConfire(int index, int positionId, int warehouseId, String time, String msg) {
                                List itemList = new ArrayList<>();
                                OffShelfDaibeihuoListEdVO.ContentBean bean = contentBeans.get(position);
                                itemList.add((RequestBodies.buildPrepareItem(bean.getPrepareItemId(), bean.getPrepareTime(), bean.getWarehouseId(), bean.getPositionId())));
                                xiajiashuju(RequestBodies.toJsonBody(itemList), true);
                            }
                        };
                        WareHouseLowerShelfEdNewDialog warehouseFenpeidialog = new WareHouseLowerShelfEdNewDialog(LowerShelfEdDetailActivity.this, contentBean, detailListener, position);
                        warehouseFenpeidialog.show();
                    }
                } else if (type == 2) {
                    // Example: the first tap on a collapsed row with no stock list requests it and
                    // returns; the response then stores the list and expands the row. A second tap
                    // collapses it. A third tap expands it from the stored list without a new
                    // request.
                    if (contentBeans.get(position).isExpand()) {
                        contentBeans.get(position).setExpand(false);
                    } else {
                        if (contentBeans.get(position).getStockInfoList() == null) {
                            // the list is refreshed once the stock info has been loaded
                            getBeihuoInfo(contentBeans.get(position).getParentMerchantId(), contentBeans.get(position).getMerchantId(), contentBeans.get(position).getPrepareItemId(), position);
                            return;
                        } else {
                            contentBeans.get(position).setExpand(true);
                        }
                    }
                    adapter.notifyDataSetChanged();

                }
            }
        }, this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With pageNum back at 1, initData clears both lists before adding the response,
                // so the rows are replaced rather than appended.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // This call starts the first load, through the loading listener's onRefresh.
        recyclerview.refresh();


        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state image retries the load.
                recyclerview.refresh();
            }
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-sensitive substring test on part number or alias, always run
                // against the full list, so it replaces any popup filter. Example: typing "A1"
                // keeps a row whose part number is "XA12".
                String info = s.toString();
                if (!TextUtils.isEmpty(info)) {
                    contentBeans.clear();
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        OffShelfDaibeihuoListEdVO.ContentBean contentBean = contentBeansTemp.get(i);
                        if (contentBean.getPartNumber().contains(info) || contentBean.getPartAliase().contains(info)) {
                            contentBeans.add(contentBean);
                        }
                    }
                } else {
                    // Empty text restores every fetched item.
                    contentBeans.clear();
                    contentBeans.addAll(contentBeansTemp);
                }
                adapter.notifyDataSetChanged();


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Loads the stock records for one prepare item and stores them on the row at the given
     * position. The row is taken at request time, so the records stay with that item even if the
     * list changes before the response. A failure is ignored, so the row simply stays collapsed.
     */
    private void getBeihuoInfo(long parentMerchantId, long merchantId, int prepareItemId, final int position) {
        final OffShelfDaibeihuoListEdVO.ContentBean target = contentBeans.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", parentMerchantId);
        map.put("MerchantId", merchantId);
        map.put("PrepareItemId", prepareItemId);
        Call<LowerShelfPrepareItemInfoVO> call = warehouseApi.getoffshelfbusinessitempreparerecord(RequestBodies.toJsonBody(map));
        requestEnqueue(true, call, new ApiCallback<LowerShelfPrepareItemInfoVO>() {
            @Override
            public void onFailure(Call<LowerShelfPrepareItemInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<LowerShelfPrepareItemInfoVO> call, Response<LowerShelfPrepareItemInfoVO> response) {
                if (response.isSuccessful()) {
                    // A row expands only when the answer has status "1" and non-null content. Any
                    // other answer leaves the stock list null, so the next tap on that row
                    // requests it again.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            target.setStockInfoList(response.body().getContent());
                            target.setExpand(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    /**
     * Last option chosen in the popup: "0" shows all rows and "1" keeps the filtered ones. It is
     * passed straight to screen.
     */
    private String isReturn;


    @OnClick({R.id.shdz_add, R.id.iv_del_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                // shdzAdd is hidden in initUI, so this case runs only if that view is made visible
                // again.
                showPopuwindow();
                break;
            case R.id.iv_del_content:
                ivDelContent.setVisibility(View.GONE);
                // setText also runs the text watcher, which hides this icon and refills
                // contentBeans from the full list.
                editSearchContent.setText("");
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);//被删除掉了， 需要重加入
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private PopupWindow popupWindow;

    private void showPopuwindow() {
        // A new menu view is inflated on each call, but only the first one goes into the window,
        // and that window is then reused.
        View mMenuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_layout, null, false);
        TextView tv_all = (TextView) mMenuView.findViewById(R.id.tv_all);
        TextView tv_weibeihuo = (TextView) mMenuView.findViewById(R.id.tv_weibeihuo);
        tv_weibeihuo.setText("未退仓");

        if (popupWindow != null) {
            popupWindow.showAsDropDown(shdzAdd);
        } else {
            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置允许在外点击消失
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // The transparent background drawable, together with setOutsideTouchable, lets taps
            // outside the window dismiss it on older platform versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(shdzAdd);
        }
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "0";
                screen(isReturn);

                popupWindow.dismiss();
            }
        });
        tv_weibeihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "1";
                screen(isReturn);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Rebuilds contentBeans from the full list and ignores the search text. Example for "1": a row
     * with 10 prepared and 6 assigned stays, while a row with 6 and 6 is dropped. "0" restores
     * every row.
     */
    private void screen(String type) {
        switch (type) {
            case "1":
                contentBeans.clear();
                for (int i = 0; i < contentBeansTemp.size(); i++) {
                    OffShelfDaibeihuoListEdVO.ContentBean bean = contentBeansTemp.get(i);
                    if (bean.getPreparedAmount() > bean.getAssignedAmount()) {
                        contentBeans.add(bean);
                    }
                }
                break;
            case "0":
                contentBeans.clear();
                contentBeans.addAll(contentBeansTemp);
                break;
            // Any other value returns without clearing or redrawing.
            default:
                return;
        }
        adapter.notifyDataSetChanged();

    }


    /**
     * Target of every confirm dialog: posts the items to be put back on their positions.
     */
    private void xiajiashuju(RequestBody body, final boolean isxia) {
        requestEnqueue(true, warehouseApi.preparereturnconfirm(body), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("退仓失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP success and status "1". Otherwise the server's
                // message is shown if it has one; nothing is shown when the message is empty or
                // the body is null.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("退仓成功", true);
                    if (isxia) {
                        // Reloads from page 1, so the rows are fetched again after the change.
                        recyclerview.refresh();
                    }
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }


    /**
     * Fetches the order's items. On page 1 both lists are cleared before adding, so a refresh
     * replaces the rows and anything filtered out comes back. The current text search is re-applied
     * to the fresh data.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("PrepareId", prepareId);
        map.put("QueryType", "1");
        Call<OffShelfDaibeihuoListEdVO> call = warehouseApi.queryAppOffShelfBusinessItemList(RequestBodies.toJsonBody(map));
        requestEnqueue(false, call, new ApiCallback<OffShelfDaibeihuoListEdVO>() {
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListEdVO> call, Throwable t) {
                // On failure the lists keep their old contents; only the loading indicators are
                // stopped.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<OffShelfDaibeihuoListEdVO> call, Response<OffShelfDaibeihuoListEdVO> response) {
                if (response.isSuccessful()) {
                    OffShelfDaibeihuoListEdVO bean = response.body();
                    if (bean.getStatus().equals("1")) {
                        // Shows the order count from the response, not the number of rows listed.
                        tvTotalShow.setText(String.valueOf(bean.getOrderCount()));
                        if (pageNum == 1) {
                            contentBeans.clear();
                            contentBeansTemp.clear();
                        }
                        if (bean.getContent() != null) {
                            // The search text still in the box is applied to the new rows, while
                            // contentBeansTemp always receives the full page.
                            String info = editSearchContent.getText().toString();
                            for (OffShelfDaibeihuoListEdVO.ContentBean item : bean.getContent()) {
                                if (TextUtils.isEmpty(info) || item.getPartNumber().contains(info) || item.getPartAliase().contains(info)) {
                                    contentBeans.add(item);
                                }
                            }
                            contentBeansTemp.addAll(bean.getContent());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                // The empty state follows the filtered list, so a search that matches nothing
                // shows the empty image even when items were fetched. Tapping the image reloads.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // Runs for both successful and failed HTTP answers, so the spinner always
                    // stops.
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scanner returns no result and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 400:
                    if (data != null) {
                        /**
                         * QT : WP--WarehousePosition    WI : WarehouseId    PI : PositionId    **/
                        String result = data.getStringExtra("result_string");
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                KufangSiloPositionScanResultVO objectFromData = SiloPositionScanParser.parseSiloPositionScan(result);
                                // A bad selectScanInt, such as -1, throws here and is handled by
                                // the catch below.
                                final OffShelfDaibeihuoListEdVO.ContentBean cb = contentBeans.get(selectScanInt);
                                // A break here leaves the switch and skips the failure sound
                                // below, so a code that cannot be parsed or has no type is ignored
                                // silently.
                                if (objectFromData == null || TextUtils.isEmpty(objectFromData.getQT())) {
                                    break;
                                }

                                if (TextUtils.equals("WP", objectFromData.getQT())) {
                                    // Integer.parseInt throws on a non-numeric WI or PI, and the
                                    // catch turns that into the wrong-code toast. Example: a row
                                    // with warehouse 3 and position 12 accepts only WI 3 and PI
                                    // 12.
                                    if (Integer.parseInt(objectFromData.getWI()) != cb.getWarehouseId() || Integer.parseInt(objectFromData.getPI()) != cb.getPositionId()) {
                                        showToast("请扫描正确仓库仓位二维码", false);
                                        LabelSoundHelper.playScanFailSound(this);
                                        break;
                                    }
                                } else {
                                    // Codes of any type other than WP are ignored silently.
                                    break;
                                }

                                LabelSoundHelper.playScanSucSound(this);

                                WareHouseLowerShelfEdNewDialog dialog = new WareHouseLowerShelfEdNewDialog(LowerShelfEdDetailActivity.this, contentBeans.get(selectScanInt), new OnConfirmDetailListener() {
                                    @Override
                                    public void onBtnConfire(int position, int positionId, int warehouseId, String time, String msg) {
                                        List itemList = new ArrayList<>();
                                        // Uses the row captured when the scan result arrived, so
                                        // the confirm sends that row's stored values whatever the
                                        // dialog reports.
                                        itemList.add((RequestBodies.buildPrepareItem(cb.getPrepareItemId(), cb.getPrepareTime(), cb.getWarehouseId(), cb.getPositionId())));
                                        xiajiashuju(RequestBodies.toJsonBody(itemList), true);
                                    }
                                }, selectScanInt);
                                dialog.show();
                                break;
                            } else {
                                showToast("请扫描正确的二维码", false);
                            }
                            // Reached only when the scanner returned an empty result, right after
                            // the toast above.
                            LabelSoundHelper.playScanFailSound(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playScanFailSound(this);
                        }
                    }
                    break;
            }
        }
    }

}
