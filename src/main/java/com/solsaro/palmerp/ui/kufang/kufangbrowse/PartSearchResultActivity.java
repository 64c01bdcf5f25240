/*
 * Searches stock parts: the user picks a shop, then filters by part name, number, brand, spec,
 * warehouse, position and a stock-amount comparison, and results load into an XRecyclerView 20
 * rows per page. Codes from the camera screen, the hardware scanner broadcast or a startup extra
 * all pass through getScanDataUnknown and then searchDataByScan. Codes starting with "SCD1" load a
 * warehouse position; other codes open the matching part. Search state lives in fields that
 * initData reads when it builds each request. A non-zero scanned warehouse/position pair takes
 * precedence over the picked one on refresh, load-more and after a part is stopped. Picker screens
 * report back through onActivityResult by request code, and a single popup, whose meaning is set
 * by popType, serves the warehouse, stock-filter and shop choices.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.device.ScanManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.PartSearchResultAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.util.ClickThrottle;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.ScannerHelper;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MerchantListVO;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.vo.WarehouseShopListVO;
import com.solsaro.palmerp.widget.WareHousePartStopDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Field injection relies on ButterKnife.bind(this) in onCreate running before initUI touches any
 * of these views.
 */
public class PartSearchResultActivity extends BaseActivity{
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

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
    @BindView(R.id.edit_spec)
    TextView editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_filter_number)
    TextView tvFilterNumber;
    @BindView(R.id.tv_position_number)
    EditText tvPositionNumber;
    @BindView(R.id.iv_del_position_number)
    ImageView ivDelPositionNumber;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.iv_del_position)
    ImageView ivDelPosition;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private PartSearchResultAdapter partSearchResultAdapter;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_expand_layout)
    LinearLayout llExpandLayout;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    /**
     * One-based page index sent as PageIndex. It is reset to 1 for every new search, raised by
     * load-more and lowered again when that request fails.
     */
    private int pageNum = 1;
    /**
     * Same list instance the adapter was built with, so clearing or appending here and then
     * calling notifyDataSetChanged is how the screen is updated.
     */
    private List<PartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Request code passed with the camera permission request.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * Brand filter sent as BrandId; 0 means no brand. It is set from the brand picker (request
     * 200) and reset to 0 whenever the brand text is empty at search or refresh time.
     */
    private int BrandId;
    private String partName;
    private String partNumber;
    private String partCarType;
    /**
     * Warehouse and position chosen through the popup and the position picker; 0 means none
     * chosen.
     */
    private long wareHouseId = 0;
    private long positionId = 0;
    private String wareHouseName;
    private String positionName;
    /**
     * AmountType sent with a non-empty stock-amount box. Popup row 0 maps to 1, row 1 to 0 and row
     * 2 to 2; clearView restores 1.
     */
    private int filterNum = 1;
    /**
     * Selected shop ids sent with searches and pickers. Both are 0 when no shop is chosen, which
     * is also when the filter inputs are disabled.
     */
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * Warehouse and position taken from an "SCD1" scan. Refresh, load-more and setPartUsed use
     * them only when both are non-zero; the search button and clearView reset them.
     */
    private int scanWareHouseId = 0;
    private int scanPositionId = 0;
    private ErpApi warehouseApi;
    private CommonAdapter commonAdapter;
    private PalmErpApi currencyPCApi;
    private boolean isShowPrice;
    /**
     * Filled by initShopList; shop popup row i maps to mchShopList.get(i - 1) because row 0 is a
     * blank "no shop" entry.
     */
    private List<MerchantListVO.ContentBean> mchShopList = new ArrayList<>();
    /**
     * Cached after the first successful fetch so later warehouse taps skip the request; popup row
     * i maps to index i - 1.
     */
    private List<WarehouseShopListVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Rows shown by the next showPopuWindow call. Callers rebuild it first; the warehouse and shop
     * popups put a blank row at index 0.
     */
    private List<String> list = new ArrayList<>();
    // 0: warehouse, 1: stock filter, 2: shop
    private int popType = 0;
    /**
     * Callers set this to null before each popup so showPopuWindow builds a new window sized to
     * the new anchor.
     */
    private PopupWindow popupWindow;
    /**
     * Recreated on every showPopuWindow call around the shared list.
     */
    private LitviewAdapter adapter;
    /**
     * True only between onResume and onPause; scanner broadcasts and trigger keys are ignored
     * while it is false.
     */
    private boolean onResume = false;
    private ScannerInterface scanner;
    /**
     * Action received from ScannerInterface scans; its text comes in the "value" extra.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScanManager mScanManager;
    /**
     * Element 1 is the extra key read for scan broadcasts whose action is not RES_ACTION.
     */
    String[] action_value_buf={"android.intent.ACTION_DECODE_DATA","barcode_string"};
    int[] idactionbuf={200000,200002};

    /**
     * Holder for the filter views of a given root view, filled by ButterKnife.bind through its
     * binding class; it covers only part of the filter views the activity binds.
     */
    static class ViewHolder {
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
        @BindView(R.id.edit_spec)
        TextView editSpec;
        @BindView(R.id.iv_del_spec)
        ImageView ivDelSpec;
        @BindView(R.id.tv_filter_number)
        TextView tvFilterNumber;
        @BindView(R.id.tv_position_number)
        EditText tvPositionNumber;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.tv_search)
        TextView tvSearch;
        @BindView(R.id.lly_top_search)
        LinearLayout llyTopSearch;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Feeds the popup ListView from a list of strings. getItem returns the position rather than
     * the string, so click handlers read the text from the shared list.
     */
    class LitviewAdapter extends BaseAdapter{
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
            // A new row is inflated on every call; the popup also calls this once directly to
            // measure row height.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Sets up the result list and its callbacks. Type 0 taps open part details for result, type 1
     * taps offer to stop a part, and pull-to-refresh and load-more both go through initData.
     */
    private void initRecycle() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);

        partSearchResultAdapter = new PartSearchResultAdapter(this, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                // Only the tapped row stays selected; onActivityResult case 100 finds the row to
                // update by this flag.
                if (type == 0) {
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isSelect()) {
                            contentBeans.get(i).setSelect(false);
                        }
                    }
                    final PartSearchListVO.ContentBean contentBean = contentBeans.get(position);
                    contentBean.setSelect(true);
                    partSearchResultAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(PartSearchResultActivity.this, PeiJianDataActivity.class);
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("brandId", contentBean.getBrandId());
                    intent.putExtra("MerchantId", contentBean.getMerchantId());
                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                    // Request code 100 routes the edited part data back to onActivityResult.
                    startActivityForResult(intent, 100);
                } else if (type == 1) {
                    // The stop dialog is offered only for parts currently in use; confirming sends
                    // the inverse of isUsed, which for these parts is false.
                    if (contentBeans.get(position).isUsed()) {
                        PartSearchListVO.ContentBean contentBean = contentBeans.get(position);
                        OnConfirmListener listener = new OnConfirmListener() {
                            @Override
                            public void onBtnConfire() {
                                setPartUsed(contentBeans.get(position).getBrandPartId(), !contentBeans.get(position).isUsed());
                            }
                        };
                        new WareHousePartStopDialog(PartSearchResultActivity.this, contentBean, listener).show();
                    }
                }
            }
        }, contentBeans,PermissionUtil.hasPermission10010807(this),PermissionUtil.hasPermission10010808(this));
        recyclerview.setAdapter(partSearchResultAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh re-reads the input boxes, so edits made since the last search take
                // effect without pressing search.
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                String carBrand = tvPartBrand.getText().toString().trim();
                if (TextUtils.isEmpty(carBrand)) {
                    BrandId = 0;
                }
                // With every filter empty, refresh sends no request and only ends the refresh and
                // load-more indicators so they don't keep spinning.
                if (partName.equals("") && partNumber.equals("") && carBrand.equals("") && partCarType.equals("")
                        && scanWareHouseId == 0 && scanPositionId == 0 && wareHouseId == 0) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    pageNum = 1;
                    recyclerview.setLoadingMoreEnabled(true);
                    // A scanned pair is used only when both ids are non-zero; otherwise the picked
                    // warehouse and position apply, and either may be 0.
                    if (scanWareHouseId != 0 && scanPositionId != 0) {
                        initData(scanWareHouseId, scanPositionId);
                    } else {
                        initData(wareHouseId, positionId);
                    }
                }
            }
            @Override
            public void onLoadMore() {
                // The page is raised before the request; initData's failure path lowers it back so
                // the next load-more retries the same page.
                pageNum++;
                if (scanWareHouseId != 0 && scanPositionId != 0) {
                    initData(scanWareHouseId, scanPositionId);
                } else {
                    initData(wareHouseId, positionId);
                }
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty image starts a pull-to-refresh, which runs onRefresh above.
                recyclerview.refresh();
            }
        });

        partSearchResultAdapter.setOnItemClick(new PartSearchResultAdapter.OnItemClick() {
            @Override
            public void addPurchaseCar(PartSearchListVO.ContentBean item) {
                // A part flagged as both same-part and sub-part is refused with a toast. Any other
                // part opens the purchase-car dialog prefilled from the row, with the login
                // merchant id and the brand id as a string.
                if (item.isSamePart() && item.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                } else {
                    Intent intent = new Intent(PartSearchResultActivity.this, PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName", item.getPartAliase());
                    intent.putExtra("partNum", item.getPartNumber());
                    intent.putExtra("oeCode", item.getOENumber());
                    intent.putExtra("spec", item.getSpec());
                    intent.putExtra("RegisterType", "D116004");
                    intent.putExtra("partId", item.getPartId());
                    intent.putExtra("partQualityId",item.getPartQualityId());
                    intent.putExtra("supplierId", item.getLastSupplierId());
                    intent.putExtra("supplierName", item.getLastSupplierName());
                    intent.putExtra("mchId", LoginUtil.getMchId(PartSearchResultActivity.this));
                    intent.putExtra("brandName", item.getBrandName());
                    intent.putExtra("brandId", String.valueOf(item.getBrandId()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets the title and scan icon, creates the two API clients, builds the result list and the
     * clear-icon watchers, and wires the shop picker. It finishes with every filter disabled until
     * a shop is chosen.
     */
    public void initUI() {
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_saomiao));
        titleNameText.setText("库存浏览/查配件");
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);

        initRecycle();

        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text; the same watcher hides it
                // again when code calls setText("").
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
        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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

        tvPositionNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the view's own length after the change to decide whether the clear icon
                // shows.
                if (tvPositionNumber.length() > 0) {
                    ivDelPositionNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPositionNumber.setVisibility(View.GONE);
                }
            }
        });

        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shop popup: row 0 is blank and clears the shop, and rows 1 to n map to
                // mchShopList entries 0 to n-1.
                popType = 2;
                popupWindow = null;
                list.clear();
                list.add("");
                for (int i = 0; i < mchShopList.size(); i++) {
                    MerchantListVO.ContentBean contentBean = mchShopList.get(i);
                    list.add(contentBean.getMerchantName());
                }
                showPopuWindow(tvShopName);
            }
        });

        // Inputs start disabled; choosing a shop in the popup calls setViewEnableTrue.
        setViewEnableFalse();
    }

    /**
     * Clears the text filters. Name and number clear icons hide through their watchers, while
     * brand and spec have no watchers, so their icons are hidden here.
     */
    private void initShopRelation() {
        editPartName.setText("");
        editPartNum.setText("");
        tvPartBrand.setText("");
        editSpec.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        ivDelSpec.setVisibility(View.GONE);
        tvPositionNumber.setText("");
    }

    /**
     * Disables every filter input and blanks the stock-filter label, then clears the text filters.
     */
    private void setViewEnableFalse() {
        editPartName.setEnabled(false);
        editPartNum.setEnabled(false);
        tvPartBrand.setEnabled(false);
        editSpec.setEnabled(false);
        tvFilterNumber.setEnabled(false);
        tvPositionNumber.setEnabled(false);
        tvFilterNumber.setText("");
        initShopRelation();
    }

    /**
     * Enables the filter inputs and shows the label of stock-filter row 0, which matches the
     * default filterNum of 1, then clears the text filters.
     */
    private void setViewEnableTrue() {
        editPartName.setEnabled(true);
        editPartNum.setEnabled(true);
        tvPartBrand.setEnabled(true);
        editSpec.setEnabled(true);
        tvFilterNumber.setEnabled(true);
        tvPositionNumber.setEnabled(true);
        tvFilterNumber.setText("库存大于");
        initShopRelation();
    }

    /**
     * Asks the server whether the scanned warehouse and position belong to the current shop.
     * Status "1" plays the success sound and loads page 1 for that position; a null body, another
     * status or a network failure plays the fail sound, and only another status also shows the
     * server message.
     */
    private void checkWareHouse(final int scanWareHouseId, final int scanPositionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", scanWareHouseId);
        map.put("PositionId", scanPositionId);
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).GetWarehousePositionInfo(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
            new ApiCallback<WareHouseBean>() {
                @Override
                public void onFailure(Call<WareHouseBean> call, Throwable throwable) {
                    LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                }

                @Override
                public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                    if (response.body() == null) {
                        LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                        return;
                    }
                    if (response.body().getStatus().equals("1")) {
                        LabelSoundHelper.playScanSucSound(PartSearchResultActivity.this);
                        pageNum = 1;
                        recyclerview.setLoadingMoreEnabled(true);
                        initData(scanWareHouseId, scanPositionId);
                    } else {
                        LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                        showToast(response.body().getMessage(), false);
                    }
                }
            });
    }

    /**
     * Codes starting with "SCD1" are parsed into warehouse and position ids and checked. Any other
     * code is looked up as a part, opening the details screen for one match or a choice dialog for
     * several.
     */
    private void searchDataByScan(String result) {
        if (result.startsWith("SCD1")) {
            KufangSiloPositionScanResultVO siloPositionScanResultVO = SiloPositionScanParser.parseSiloPositionScan(result);
            // clearView resets scanWareHouseId and scanPositionId, so the parsed ids must be
            // assigned after it; passing false keeps the selected shop.
            clearView(false);
            scanWareHouseId = Integer.parseInt(siloPositionScanResultVO.getWI());
            scanPositionId = Integer.parseInt(siloPositionScanResultVO.getPI());
            checkWareHouse(scanWareHouseId, scanPositionId);
        } else {
            Map<String, Object> map = new HashMap<>();
            // Shop ids go into the lookup only when a shop with a parent is selected; otherwise
            // only the code and business type are sent.
            if (ParentMerchantId!=0){
                map.put("MerchantIds",String.valueOf(MerchantId));
                map.put("ParentMchId",ParentMerchantId);
                map.put("MchId",MerchantId);
            }
            map.put("BrandPartInfo", result);
            map.put("BusinessType", "D091008");
            requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartDetailByQRCodeForSearch(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                new ApiCallback<PartSearchListVO>() {
                    @Override
                    public void onFailure(Call<PartSearchListVO> call, Throwable throwable) {
                        showToast("请扫描正确的二维码", false);
                        LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                    }

                    @Override
                    public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                        if (response.body() == null) {
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                            return;
                        }
                        if (response.body().getStatus().equals("1")) {
                            LabelSoundHelper.playScanSucSound(PartSearchResultActivity.this);
                            List<PartSearchListVO.ContentBean> content = response.body().getContent();
                            // An empty match list still plays the success sound but opens nothing.
                            if (content.size() == 0) {
                                return;
                            }
                            if (content.size() > 1) {
                                showListPartDialog(content);
                                return;
                            }
                            // With exactly one match the details screen starts without a request
                            // code, so the result list is not updated on return.
                            PartSearchListVO.ContentBean contentBean = content.get(0);
                            if (contentBean != null) {
                                Intent intent = new Intent(PartSearchResultActivity.this, PeiJianDataActivity.class);
                                intent.putExtra("partId", contentBean.getPartId());
                                intent.putExtra("brandId", contentBean.getBrandId());
                                intent.putExtra("MerchantId", contentBean.getMerchantId());
                                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                startActivity(intent);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                            LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                        }
                    }
                });
        }
    }

    /**
     * Loads one page of 20 with every current filter, replacing the list on page 1 and appending
     * on later pages. AmountType is "" and TotalAmount 0 when the stock-amount box is empty;
     * otherwise they are filterNum and the typed text. Example: box "5" with popup row 2 chosen
     * sends AmountType 2, TotalAmount "5".
     */
    public void initData(long wareHouse, long position) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartAliase", partName);
        map.put("PartNumber", partNumber);
        map.put("Spec", partCarType);
        map.put("BrandId", BrandId);
        map.put("WarehouseId", wareHouse);
        map.put("ShelfId", position);
        map.put("AmountType", tvPositionNumber.length() == 0 ? "" : filterNum);
        map.put("TotalAmount", tvPositionNumber.length() == 0 ? 0 : tvPositionNumber.getText().toString());
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartViewList(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
            new ApiCallback<PartSearchListVO>() {
                @Override
                public void onFailure(Call<PartSearchListVO> call, Throwable throwable) {
                    // Rolling back lets the next load-more ask for the same page again; page 1 is
                    // never lowered below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                }

                @Override
                public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            // Page 1 replaces the list; later pages append to it.
                            if (pageNum == 1) {
                                contentBeans.clear();
                            }
                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                            }
                            partSearchResultAdapter.notifyDataSetChanged();
                        }
                    }
                    // The empty image shows whenever the accumulated list is empty, including
                    // after a non-"1" status.
                    if (contentBeans.size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                    if (recyclerview!=null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }

                    // Load-more turns off only when a page comes back empty, not when it is short.
                    // Example: 45 matches arrive as pages of 20, 20 and 5, and it is the empty
                    // page 4 that disables it.
                    if (response.body() == null || response.body().getContent()==null||response.body().getContent().size()==0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                }
            });
    }

    /**
     * Sends the new IsUsed value for one brand part. On result 1 it reloads page 1 from the same
     * source that refresh would use and shows a success toast; otherwise it shows the content or
     * response message. Network failures are silent.
     */
    private void setPartUsed(int id, boolean isUsed) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", id);
        map.put("IsUsed", isUsed);
        requestEnqueue(true, currencyPCApi.isUsedBrandPart(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
            new ApiCallback<PcResultNormalVO>() {
                @Override
                public void onFailure(Call<PcResultNormalVO> call, Throwable throwable) {
                }

                @Override
                public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent().getResult() == 1) {
                                pageNum = 1;
                                recyclerview.setLoadingMoreEnabled(true);
                                if (scanWareHouseId != 0 && scanPositionId != 0) {
                                    initData(scanWareHouseId, scanPositionId);
                                } else {
                                    initData(wareHouseId, positionId);
                                }
                                showToast("停用成功", true);
                            } else {
                                showToast(response.body().getContent().getMsg(), false);
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Part details returned: isModify 1 means the part was edited, and the default of 2
            // leaves the list untouched.
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    int type = data.getIntExtra("isModify", 2);
                    if (type == 1) {
                        String partNumber = data.getStringExtra("PartNumber");
                        String partName = data.getStringExtra("PartAliase");
                        int BrandId = data.getIntExtra("brandId", 0);
                        String brandName = data.getStringExtra("BrandName");
                        String stockAmount = data.getStringExtra("StockAmount");
                        String defectiveAmount = data.getStringExtra("DefectiveAmount");
                        String averageCostPrice = data.getStringExtra("AverageCostPrice");
                        String spec = data.getStringExtra("Spec");
                        int qualityId = data.getIntExtra("quelityId", 0);
                        String qualityName = data.getStringExtra("quelityName");
                        String unit = data.getStringExtra("unit");
                        String customClass = data.getStringExtra("customClass");
                        String goodsClass = data.getStringExtra("goodsClass");
                        String relationCode = data.getStringExtra("relationCode");
                        String remark = data.getStringExtra("remark");
                        int partId = data.getIntExtra("partId", 0);
                        int position = -1;
                        // The selected row takes every returned field; the amount extras are
                        // parsed with Double.parseDouble. Every row sharing the returned partId
                        // also takes the brand name, number, spec, unit and custom class.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            PartSearchListVO.ContentBean contentBean = contentBeans.get(i);
                            if (contentBean.isSelect()) {
                                contentBean.setPartNumber(partNumber);
                                contentBean.setPartAliase(partName);
                                contentBean.setBrandId(BrandId);
                                contentBean.setBrandName(brandName);
                                contentBean.setSpec(spec);
                                contentBean.setStockAmount(Double.parseDouble(stockAmount));
                                contentBean.setDefectiveAmount(Double.parseDouble(defectiveAmount));
                                contentBean.setAverageCostPrice(Double.parseDouble(averageCostPrice));
                                contentBean.setPartQualityId(qualityId);
                                contentBean.setPartQualityName(qualityName);
                                contentBean.setUnit(unit);
                                contentBean.setCustomClass(customClass);
                                contentBean.setGoodsClass(goodsClass);
                                contentBean.setRelationCode(relationCode);
                                contentBean.setRemark(remark);
                                contentBean.setPartId(partId);
                                position = i;
                            }
                            if (contentBean.getPartId() == partId) {
                                contentBean.setBrandName(brandName);
                                contentBean.setPartNumber(partNumber);
                                contentBean.setSpec(spec);
                                contentBean.setUnit(unit);
                                contentBean.setCustomClass(customClass);
                            }
                        }
                        // Only the selected row's index is refreshed here.
                        recyclerview.notifyItemChanged(position);
                    }
                }
                break;
            // Brand picker: the choice is kept only when the name is non-empty and the id is
            // non-zero.
            case 200:
                if (resultCode == RESULT_OK && data != null) {
                    String partName = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(partName) && id != 0) {
                        tvPartBrand.setText(partName);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        BrandId = id;
                    }
                }
                break;
            // Position picker: both the warehouse and the position ids come from the result, so
            // the picked warehouse is overwritten with the one returned.
            case 300:
                if (resultCode == RESULT_OK && data != null) {
                    wareHouseId = data.getLongExtra("QzcWarehouseId", 0);
                    positionId = data.getLongExtra("QzcPositionId", 0);
                    positionName = data.getStringExtra("QzcPositionName");
                    tvPosition.setText(positionName);
                    ivDelPosition.setVisibility(View.VISIBLE);
                }
                break;
            // Camera capture: only result_type 1 carries text. Any exception while resolving it
            // shows the error toast and plays the fail sound.
            case 400:
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getIntExtra("result_type", 0) == 1) {
                        String result = data.getStringExtra("result_string");
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                getScanDataUnknown(result);
                            } else {
                                showToast("请扫描正确的二维码", false);
                                LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("请扫描正确的二维码", false);
                            LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                        }
                    }
                }
                break;
            // Spec picker: the result code is not checked, so any returned name fills the spec,
            // and the keyboard is hidden in every case.
            case 500:
                if (data != null) {
                    String spec = data.getStringExtra("name");
                    if (spec != null) {
                        editSpec.setText(spec);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                DisplayUtils.hideKeyboard();
                break;
        }
    }

    /**
     * Lists several parts matched by one scan, with their shop names. Tapping a row opens its
     * details without a request code and closes the dialog; ClickThrottle drops rapid repeat taps
     * so the screen isn't started twice.
     */
    private void showListPartDialog(List<PartSearchListVO.ContentBean> data) {
        final Dialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<PartSearchListVO.ContentBean>(this, data, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder h, final PartSearchListVO.ContentBean item) {
                h.setText(R.id.tv_part_number, item.getPartNumber());
                h.setText(R.id.tv_part_name, item.getPartAliase());
                h.setText(R.id.tv_part_warehouse, item.getBrandName());
                h.setText(R.id.tv_shop_name, item.getMerchantName());
                h.getView(R.id.tv_shop_name).setVisibility(View.VISIBLE);

                h.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickThrottle.isClickAllowed()) {
                            Intent intent = new Intent(PartSearchResultActivity.this, PeiJianDataActivity.class);
                            intent.putExtra("partId", item.getPartId());
                            intent.putExtra("brandId", item.getBrandId());
                            intent.putExtra("MerchantId", item.getMerchantId());
                            intent.putExtra("ParentMerchantId", item.getParentMerchantId());
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        dialog.show();
        // The custom view is set after show(), because showing the AlertDialog installs its own
        // content, which would otherwise replace this view.
        dialog.getWindow().setContentView(view);
    }

    /**
     * Shows the shared list as a drop-down under the anchor, with the anchor's width. When it
     * holds more than 5 rows its height is capped at five measured rows; for example, 9 rows of 40
     * px give a 200 px scrolling popup.
     */
    private void showPopuWindow(View view) {
        View parent = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) parent.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(parent, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
                View itemView = adapter.getView(0, null, listView);
                itemView.measure(0, 0);
                int measuredHeight = itemView.getMeasuredHeight();
                popupWindow.setHeight(measuredHeight * 5);
            }
            // A background drawable is set so that touches outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The anchor shows the open-arrow icon while the popup is up; the dismiss listener swaps
        // it back to the closed-arrow icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 0) {
            tvWarehouse.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 1) {
            tvFilterNumber.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 2) {
            tvShopName.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 0) {
                    // Warehouse row 0 clears both the warehouse and the position.
                    if (position == 0) {
                        wareHouseId = 0;
                        positionId = 0;
                        positionName = "";
                        tvPosition.setText(positionName);
                        ivDelPosition.setVisibility(View.GONE);
                    } else {
                        // Picking a different warehouse clears the position; picking the current
                        // one again keeps it.
                        if (wareHouseId != wareHouseList.get(position - 1).getWarehouseId()) {
                            wareHouseId = wareHouseList.get(position - 1).getWarehouseId();
                            positionId = 0;
                            positionName = "";
                            tvPosition.setText(positionName);
                            ivDelPosition.setVisibility(View.GONE);
                        }
                    }
                    wareHouseName = list.get(position);
                    tvWarehouse.setText(wareHouseName);
                } else if (popType == 1) {
                    // Maps the chosen row to filterNum: row 0 to 1, row 1 to 0, row 2 to 2.
                    tvFilterNumber.setText(list.get(position));
                    if (position == 0) {
                        filterNum = 1;
                    } else if (position == 1) {
                        filterNum = 0;
                    } else if (position == 2) {
                        filterNum = 2;
                    }
                } else if (popType == 2) {
                    // Shop row 0 clears the shop and disables the filters; other rows set both ids
                    // and enable them, and both paths clear the text filters.
                    if (position == 0) {
                        MerchantId = 0;
                        ParentMerchantId = 0;
                        tvShopName.setText("");
                        setViewEnableFalse();
                    } else {
                        MerchantId = mchShopList.get(position - 1).getMerchantId();
                        ParentMerchantId = mchShopList.get(position - 1).getParentMerchantId();
                        tvShopName.setText(list.get(position));
                        setViewEnableTrue();
                    }
                } else {
                    return;
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 0) {
                    tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 1) {
                    tvFilterNumber.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 2) {
                    tvShopName.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Fetches the warehouses for the login merchant, not the selected shop, the first time the
     * warehouse box is tapped. Only a non-empty result is cached and then opens the popup;
     * failures and empty results do nothing.
     */
    private void getWareHouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("WarehouseType", "");
        map.put("IsDelivery", "");
        requestEnqueue(true, initApi(UserApi.class).getQzcUserWarehouseAndAuthMerchantList(RequestBodies.toJsonBody(map)),
            new ApiCallback<WarehouseShopListVO>() {
                @Override
                public void onFailure(Call<WarehouseShopListVO> call, Throwable throwable) {
                }

                @Override
                public void onResponse(Call<WarehouseShopListVO> call, Response<WarehouseShopListVO> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                                wareHouseList.clear();
                                popType = 0;
                                popupWindow = null;
                                list.clear();
                                list.add("");
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    WarehouseShopListVO.ContentBean contentBean = response.body().getContent().get(i);
                                    wareHouseList.add(contentBean);
                                    list.add(contentBean.getWarehouseName());
                                }
                                showPopuWindow(tvWarehouse);
                            }
                        }
                    }
                }
            });
    }

    /**
     * Resets every filter, the picked and scanned warehouse ids, the stock filter and the position
     * box. With clear set it also drops the shop and disables the inputs; the scan path passes
     * false to keep the shop.
     */
    private void clearView(boolean clear) {
        editPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        editPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        editSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
        BrandId = 0;
        partName = "";
        partNumber = "";
        partCarType = "";
        wareHouseId = 0;
        positionId = 0;
        wareHouseName = "";
        positionName = "";
        tvWarehouse.setText("");
        tvPosition.setText("");
        ivDelPosition.setVisibility(View.GONE);
        scanWareHouseId = 0;
        scanPositionId = 0;
        tvFilterNumber.setText("");
        filterNum = 1;
        tvPositionNumber.setText("");
        if (clear) {
            MerchantId = 0;
            ParentMerchantId = 0;
            tvShopName.setText("");
            setViewEnableFalse();
        }
    }

    /**
     * Runs a scan code handed in by the starting intent; it is called only after the shop list has
     * loaded.
     */
    private void initScanData() {
        String positionScanCode = getIntent().getStringExtra("positionScanCode");
        if (!TextUtils.isEmpty(positionScanCode)) {
            getScanDataUnknown(positionScanCode);
        }
    }

    /**
     * Empty input is ignored, and codes starting with "http" go straight to searchDataByScan.
     * Other codes are first sent to the server with QueryType 0: status "1" uses the returned
     * content, any other status the raw code, and an unsuccessful HTTP response or a failure plays
     * the fail sound.
     */
    private void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (!result.startsWith("http")) {
                Map<String, Object> map = new HashMap<>();
                map.put("CodeInfo", result);
                map.put("QueryType", 0);
                map.put("MchId", LoginUtil.getMchId(this));
                requestEnqueue(true, initApiPc(ErpApi.class).getQRCodeInfoByPartOrPosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(map))),
                        new ApiCallback<EpcUrlGetVO>() {
                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable throwable) {
                        LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                    }

                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                searchDataByScan(response.body().getContent());
                            } else {
                                searchDataByScan(result);
                            }
                        } else {
                            LabelSoundHelper.playScanFailSound(PartSearchResultActivity.this);
                        }
                    }
                });
            } else {
                searchDataByScan(result);
            }
        }
    }

    /**
     * Appends the merchant shops to mchShopList and, once they are in, processes any startup scan
     * code; a failure or a non-"1" status does neither.
     */
    private void initShopList() {
        requestEnqueue(true, initApiPc(UserApi.class).getApplyMerchantList(RequestBodies.toJsonBody(RequestBodies.wrapBody(""))),
            new ApiCallback<MerchantListVO>() {
                @Override
                public void onFailure(Call<MerchantListVO> call, Throwable throwable) {

                }

                @Override
                public void onResponse(Call<MerchantListVO> call, Response<MerchantListVO> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                mchShopList.addAll(response.body().getContent());
                                initScanData();
                            }
                        }
                    }
                }
            });
    }

    /**
     * Views are bound before initUI uses them. The scanner receiver is registered before the shop
     * request, whose success then handles the startup scan code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
        initShopList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Sets up both scanner paths and registers one receiver for them. If ScanManager setup throws,
     * the exception is only logged and the receiver is still registered for RES_ACTION.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelSoundHelper.configureScanner(scanner);
        intentFilter.addAction(RES_ACTION);//添加一个扫描结果的action
        try {
            mScanManager = ScannerHelper.initScanManager(intentFilter);
            mScanManager.openScanner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered after initScanManager has been given the filter, so any action it adds to the
        // filter is included.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Broadcasts are handled only while resumed. RES_ACTION reads the code from "value" and stops
     * the ScannerInterface scan; any other action stops ScanManager decoding and reads the extra
     * keyed by action_value_buf[1].
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String barcodeStr = intent.getStringExtra("value");
                String action_value = intent.getStringExtra(action_value_buf[1]);
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    if (barcodeStr.length() > 0) {
                        if (!TextUtils.isEmpty(barcodeStr)) {
                            getScanDataUnknown(barcodeStr);
                        } else {
                            showToast("请扫描正确的二维码", false);
                        }
                    }
                } else {
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (action_value.length()>0){
                        getScanDataUnknown(action_value);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // hardware scan trigger keys
        switch (keyCode) {
            // Each of these key codes starts a scan on both scanner interfaces while the screen is
            // resumed; the key event is still passed to super afterwards.
            case 120:
            case 131:
            case 132:
            case 133:
            case 138:
            case 188:
            case 189:
            case 190:
            case 520:
            case 521:
            case 522:
                if (onResume) {
                    scanner.scan_start();
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.startDecode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so scans that arrive while another screen is in front are dropped.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * Handles the clicks on the filter bar. Picker cases build an intent and a request code that
     * is started at the end; the other cases change views or state directly.
     */
    @OnClick({R.id.shdz_add, R.id.tv_part_brand, R.id.edit_spec, R.id.tv_position, R.id.iv_expand,
            R.id.iv_del_part_name, R.id.iv_del_spec, R.id.iv_del_part_num, R.id.iv_del_part_brand,
            R.id.iv_del_position, R.id.iv_del_position_number, R.id.tv_warehouse,R.id.tv_filter_number, R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Defaults to 400, which is the code used by the camera capture case; the picker cases
        // overwrite it.
        int result = 400;
        switch (view.getId()) {
            case R.id.shdz_add:
                // Without camera permission it only requests it and returns, so the user has to
                // tap again after granting it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    return;
                }
                intent = new Intent(PartSearchResultActivity.this, CaptureActivity.class);
                break;
            case R.id.edit_spec:
                intent = new Intent(PartSearchResultActivity.this, PartSpecListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                result = 500;
                break;
            case R.id.tv_part_brand:
                intent = new Intent(PartSearchResultActivity.this, PartBrandListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", MerchantId);
                result = 200;
                break;
            case R.id.tv_position:
                // Positions are listed per warehouse, so a warehouse must be chosen first; its id
                // is passed as an int.
                if (wareHouseId == 0) {
                    showToast("请选择仓库", false);
                    return;
                }

                intent = new Intent(PartSearchResultActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", (int) wareHouseId);
                intent.putExtra("positionId", 0);
                intent.putExtra("MerchantId", MerchantId);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                result = 300;
                break;
            case R.id.iv_del_part_name:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_brand:
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_position:
                positionId = 0;
                positionName = "";
                tvPosition.setText(positionName);
                ivDelPosition.setVisibility(View.GONE);
                break;
            case R.id.iv_del_position_number:
                // The clear icon for this box hides through its text watcher.
                tvPositionNumber.setText("");
                break;
            case R.id.tv_warehouse:
                // Reuses the cached warehouse list when there is one, with a blank row 0 that
                // clears the choice; otherwise it fetches the list, which opens the popup on
                // success.
                if (wareHouseList.size() > 0) {
                    popType = 0;
                    popupWindow = null;
                    list.clear();
                    list.add("");
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        WarehouseShopListVO.ContentBean contentBean = wareHouseList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                    showPopuWindow(tvWarehouse);
                } else {
                    getWareHouseList();
                }
                break;
            case R.id.tv_filter_number:
                // The three stock-filter rows map to filterNum in the popup click handler.
                popType = 1;
                popupWindow = null;
                list.clear();
                list.add("库存大于");
                list.add("库存等于");
                list.add("库存小于");
                showPopuWindow(tvFilterNumber);
                break;
            case R.id.tv_clear:
                clearView(true);
                break;
            case R.id.tv_search:
                // Search drops any scanned position so the picked warehouse and position apply. At
                // least one filter, including the stock-amount box, must be filled.
                scanWareHouseId = 0;
                scanPositionId = 0;
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                String carBrand = tvPartBrand.getText().toString().trim();
                if (TextUtils.isEmpty(carBrand)) {
                    BrandId = 0;
                }
                if (partName.equals("") && partNumber.equals("") && carBrand.equals("") && partCarType.equals("")
                        && wareHouseId == 0 && tvPositionNumber.length() == 0) {
                    showToast("请先输入配件信息或仓库信息", false);
                    return;
                }
                // Clearing the list before the request leaves it empty when page 1 fails.
                contentBeans.clear();
                partSearchResultAdapter.notifyDataSetChanged();
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                DisplayUtils.hideKeyboard();
                initData(wareHouseId, positionId);
                break;
            case R.id.iv_expand:
                // Toggles the extra filter section and flips the arrow icon to match.
                if (llExpandLayout.getVisibility() == View.VISIBLE) {
                    llExpandLayout.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.mipmap.kcll_icon_zhankai);
                } else {
                    llExpandLayout.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.mipmap.kcll_icon_shouqi);
                }
                break;
        }
        if (intent != null) {
            startActivityForResult(intent, result);
        }
    }
}
