/*
 * Lists, page by page and filtered by a search box, the items returned by getpreparereturnitemlist
 * for one chosen merchant warehouse, and confirms one item at a time. onCreate binds views. initUI
 * restores the saved merchant and warehouse and wires the picker and the search box. initRecycle
 * builds the list, and initWareHorse loads the merchant/warehouse tree, marks the current
 * selection, then calls initData for page 1 and initConfig. pageNum, PartSearch, WarehouseId and
 * selectMchId feed every list request. A row click opens WareHouseLowerShelfEdDialog either at
 * once or after a matching scan checked in onActivityResult, and its confirm posts through
 * xiajiashuju.
 */
package com.solsaro.palmerp.ui.kufang.stockreturn;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.adapter.MchAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseAdapter;
import com.solsaro.palmerp.adapter.StockReturnListAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.SiloPositionScanParser;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.StockReturnListVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.WareHouseLowerShelfEdDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class StockReturnListActivity extends BaseActivity {

  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.iv_del_search)
  ImageView ivDelSearch;
  @BindView(R.id.iv_title_name_arrow)
  ImageView ivTitleNameArrow;
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.ll_ware_house_select)
  LinearLayout llWareHouseSelect;
  @BindView(R.id.iv_title_right)
  ImageView ivTitleRight;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.lly)
  LinearLayout lly;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.listview_mch)
  ListView listviewMch;
  @BindView(R.id.listview_warehouse)
  ListView listviewWarehouse;
  @BindView(R.id.ll_ware_house_select_show)
  LinearLayout llWareHouseSelectShow;
  @BindView(R.id.edit_search_content)
  EditText editSearchContent;
  @BindView(R.id.ll_data_show)
  LinearLayout llDataShow;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.tv_title_mch_name)
  TextView tvTitleMchName;
  @BindView(R.id.tv_title_name_sub)
  TextView tvTitleNameSub;
  @BindView(R.id.tv_total_show)
  TextView tvTotalShow;
  @BindView(R.id.btnText)
  TextView btnText;

  private UserApi loginApi;
  private ErpApi warehouseApi;
  /**
   * Backing list shared with stockReturnListAdapter; it is only changed in place with clear and
   * addAll and never reassigned, so the adapter keeps seeing the same list.
   */
  private List<StockReturnListVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * One-based page of the list request. It is set to 1 on refresh, search, warehouse change and
   * clear, raised on load-more, and lowered again when that later page fails.
   */
  private int pageNum = 1;
  private List<TextView> btnTitles = new ArrayList<>();
  /**
   * Position of the last clicked row; onActivityResult passes contentBeans.get(index) to the
   * dialog, so it must still point at that row when the scan returns.
   */
  private int index = -1;
  /**
   * Request code passed to requestPermissions when the camera permission is missing.
   */
  private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
  private StockReturnListAdapter stockReturnListAdapter;

  /**
   * Order matters: initUI creates the API clients and reads the saved ids, initRecycle creates
   * stockReturnListAdapter, and only then does initWareHorse start the requests that need both.
   * "0" is the warehouse type sent with the warehouse list request.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_stock_return_list);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initRecycle();
    initWareHorse("0");
  }

  /**
   * Requests one page of items for WarehouseId, selectMchId and PartSearch at the current pageNum;
   * page 1 replaces contentBeans, later pages append to it.
   */
  private void initData() {
    // The page and the search text are captured when the request is sent, so both callbacks can
    // tell whether they still belong to the newest request.
    final int requestPage = pageNum;
    final String requestSearch = PartSearch;
    requestEnqueue(false, warehouseApi.getpreparereturnitemlist(
        RequestBodies.buildPartStockSearch(
            WarehouseId, pageNum, PartSearch, selectMchId)),
        new ApiCallback<StockReturnListVO>() {
          @Override
          public void onFailure(Call<StockReturnListVO> call, Throwable t) {
            // Only a load-more page that is still current is rolled back. For example, if page 3
            // fails while pageNum is still 3, pageNum goes back to 2 so the next load-more asks
            // for page 3 again; page 1 is never lowered.
            if (requestPage > 1 && requestPage == pageNum && TextUtils.equals(requestSearch, PartSearch)) {
              pageNum--;
            }
            if (recyclerview != null) {
              recyclerview.refreshComplete();
              recyclerview.loadMoreComplete();
            }
          }

          @Override
          public void onResponse(Call<StockReturnListVO> call,
              Response<StockReturnListVO> response) {
            // A late reply to an earlier search or page is dropped; the newer request ends the
            // loading indicators.
            if (requestPage != pageNum || !TextUtils.equals(requestSearch, PartSearch)) {
              return;
            }
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              if (response.body() != null) {
                tvTotalShow.setText("待退仓: " + response.body().getOrderCount());
              }
              // Page 1 replaces the list and later pages append to it, e.g. 20 rows from page 1
              // plus 15 from page 2 leave 35 rows.
              if (pageNum == 1) {
                contentBeans.clear();
              }
              contentBeans.addAll(response.body().getContent());
              stockReturnListAdapter.notifyDataSetChanged();
            } else if (pageNum > 1) {
              pageNum--;
            }
            // The empty image takes the list's place when no rows are loaded; clicking it calls
            // recyclerview.refresh() to try again.
            if (contentBeans.size() != 0) {
              recyclerview.setVisibility(View.VISIBLE);
              ivEmpty.setVisibility(View.GONE);
            } else {
              recyclerview.setVisibility(View.GONE);
              ivEmpty.setVisibility(View.VISIBLE);
            }
            // Both loading indicators are stopped, whether the request came from pull-to-refresh
            // or from load-more.
            if (recyclerview != null) {
              recyclerview.refreshComplete();
              recyclerview.loadMoreComplete();
            }
          }
        });
  }

  /**
   * Sets up the pull-to-refresh list; its item click and loading listener drive every later list
   * request and every confirm.
   */
  private void initRecycle() {
    LinearLayoutManager mlayoutmanager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(mlayoutmanager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    stockReturnListAdapter = new StockReturnListAdapter(this, contentBeans,
        new OnItemIndexClickListener() {
          @Override
          public void onitemclick(int data, int subPosition) {
            // Stored before the branch so onActivityResult can open the dialog for this same row.
            index = data;
            // tabIndexE is set by initConfig from merchant config D080020; with 1 a row
            // needs a matching position scan before the lower-shelf dialog opens, otherwise the
            // dialog opens directly.
            if (CommonConstants.tabIndexE == 1) {
              // Remembered for onActivityResult, which compares the scanned code with this row's
              // warehouse and position ids.
              selectScanInt = data;
              // Without camera permission this click only requests the permission and does not
              // start the scanner.
              if (ContextCompat.checkSelfPermission(StockReturnListActivity.this,
                  Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(StockReturnListActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
              } else {
                Intent intent = new Intent(StockReturnListActivity.this,
                    CaptureActivity.class);
                // 0x190 is the request code that onActivityResult checks before reading the scan.
                startActivityForResult(intent, 0x190);
              }
            } else {
              StockReturnListVO.ContentBean bean = contentBeans.get(data);
              OnConfirmDetailListener onConfirmDetailListener
                  = new OnConfirmDetailListener() {
                @Override
                public void onBtnConfire(int number, int selectCountCode,
                    int type, String readOnlyContent, String storageType) {
                  // The confirm body is a JSON array holding one item built from the row's prepare
                  // item id, prepare time, warehouse id and position id.
                  List beans = new ArrayList<>();
                  StockReturnListVO.ContentBean contentBean =
                      contentBeans.get(data);
                  beans.add(
                      RequestBodies.buildPrepareItem(
                          contentBean.getPrepareItemId(),
                          contentBean.getPrepareTime(),
                          contentBean.getWarehouseId(),
                          contentBean.getPositionId()));
                  // Passing true makes a successful confirm refresh the list from page 1.
                  xiajiashuju(RequestBodies.toJsonBody(beans), true);
                }
              };
              new WareHouseLowerShelfEdDialog(StockReturnListActivity.this,
                  bean, onConfirmDetailListener, data)
                  .show();
            }
          }
        });
    recyclerview.setAdapter(stockReturnListAdapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // Pull-to-refresh restarts at page 1, which clears contentBeans once the reply succeeds.
        pageNum = 1;
        initData();
      }

      @Override
      public void onLoadMore() {
        // Load-more asks for the next page, and its rows are appended; on failure initData lowers
        // pageNum again.
        pageNum++;
        initData();
      }
    });
  }

  /**
   * Posts the confirm body to preparereturnconfirm. Status "1" shows a success toast and, when
   * isUpdate is true, calls recyclerview.refresh(), which runs onRefresh and reloads page 1. Any
   * other reply shows the server message if one is present, and otherwise shows nothing.
   */
  private void xiajiashuju(RequestBody jsonBody, final boolean isUpdate) {
    requestEnqueue(true, warehouseApi.preparereturnconfirm(jsonBody), new ApiCallback<BaseVO>() {
      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {
        showToast("退仓失败", false);
      }

      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          showToast("退仓成功", true);
          if (isUpdate) {
            recyclerview.refresh();
          }
        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
          showToast(response.body().getMessage(), false);
        }
      }
    });
  }

  /**
   * Restores the last merchant and warehouse from LoginUtil, creates the API clients, and wires
   * both picker lists and the search box. The text watcher uses stockReturnListAdapter, which
   * initRecycle creates right after this method.
   */
  private void initUI() {
    getIntent().getStringExtra("WareHouseId");
    selectMchId = LoginUtil.getSelectMch(this);
    // A saved warehouse id of 0 makes initWareHorse fall back to the login merchant and warehouse.
    WarehouseId = LoginUtil.getMchWareHouseid(this);
    shdzAdd.setVisibility(View.GONE);
    shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_inform));
    titleNameText.setText("多备退还");
    editSearchContent.setHint("请输入配件编码/配件名称");
    titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    loginApi = initApi(UserApi.class);
    warehouseApi = initApi(ErpApi.class);
    // Both adapters are built on mchlist and houseList, which initWareHorse and the merchant click
    // later fill in place.
    mchAdapter = new MchAdapter(this, mchlist);
    mchForWarehouseAdapter = new MchForWarehouseAdapter(this, houseList);
    listviewMch.setAdapter(mchAdapter);
    listviewWarehouse.setAdapter(mchForWarehouseAdapter);
    listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
          long id) {
        // Picking a merchant only marks it and shows its warehouses; the item list is not reloaded
        // until a warehouse is picked.
        MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(position);
        for (int i = 0; i < mchlist.size(); i++) {
          mchlist.get(i).setSelect(false);
        }
        contentBean.setSelect(true);
        mchName = contentBean.getMerchantName();
        mchAdapter.notifyDataSetChanged();
        houseList.clear();
        houseList.addAll(contentBean.getWarehouseList());
        mchForWarehouseAdapter.notifyDataSetChanged();
      }
    });
    listviewWarehouse.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view,
              int position,
              long id) {
            // Clears the selection flag on every warehouse of every merchant, not only the ones
            // shown, so at most one warehouse in the whole tree stays marked.
            for (int i = 0; i < mchlist.size(); i++) {
              for (int j = 0; j < mchlist.get(i).getWarehouseList().size(); j++) {
                mchlist.get(i).getWarehouseList().get(j).setSelect(false);
              }
            }
            MchAndWarehouseListBean.ContentBean.WarehouseListBean
                warehouseListBean = houseList.get(position);
            warehouseListBean.setSelect(true);
            mchForWarehouseAdapter.notifyDataSetChanged();
            // The picked warehouse and its merchant become the filter for initData, and they are
            // saved through LoginUtil below.
            WarehouseId = warehouseListBean.getId();
            selectMchId = warehouseListBean.getMerchantId();
            // mchName holds the name of the merchant clicked last in the picker.
            tvTitleMchName.setText(mchName);
            tvTitleNameSub.setText(
                warehouseListBean.getWarehouseName() + "（仓库）");
            // Reloads from page 1 for the new warehouse.
            pageNum = 1;
            initData();
            LoginUtil.setSelectMch(warehouseListBean.getMerchantId());
            LoginUtil.setMchWareHouseid(WarehouseId);
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
              llWareHouseSelectShow.setVisibility(View.GONE);
              ivTitleNameArrow.setImageDrawable(
                  getResources().getDrawable(R.mipmap.icon_check_shouqi));
            }
            // Reloads the scan-before-confirm setting for the new merchant; until that reply
            // arrives, the previous tabIndexE value stays in effect.
            initConfig(selectMchId);
          }
        });
    // Tapping the open picker overlay closes it and restores the collapsed arrow.
    llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
          llWareHouseSelectShow.setVisibility(View.GONE);
          ivTitleNameArrow.setImageDrawable(
              getResources().getDrawable(R.mipmap.icon_check_shouqi));
        }
      }
    });
    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recyclerview.refresh();
      }
    });
    editSearchContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        // Each keystroke resets to page 1 and sends a new request; replies to older text are
        // dropped by the check in initData's onResponse.
        PartSearch = s.toString();
        // The rows are cleared at once, so stale results do not stay visible while the new request
        // is pending.
        contentBeans.clear();
        stockReturnListAdapter.notifyDataSetChanged();
        pageNum = 1;
        initData();
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The clear button shows only while the search box has text.
        if (TextUtils.isEmpty(s.toString())) {
          ivDelSearch.setVisibility(View.GONE);
        } else {
          ivDelSearch.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Warehouses of the merchant currently shown in the picker; they are rebuilt when a merchant is
   * clicked.
   */
  private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList
      = new ArrayList<>();
  /**
   * Full merchant tree from initWareHorse; the select flags on its merchants and warehouses drive
   * both picker adapters.
   */
  private List<MchAndWarehouseListBean.ContentBean> mchlist = new ArrayList<>();
  private MchAdapter mchAdapter;
  private MchForWarehouseAdapter mchForWarehouseAdapter;
  private int selectMchId;
  /**
   * 0 means no warehouse is chosen yet.
   */
  private int WarehouseId = 0;
  /**
   * An empty string means no search filter.
   */
  private String PartSearch = "";
  private String mchName;

  /**
   * Loads every merchant with its warehouses, sending MerchantId 0 and the given warehouse type.
   * It then settles the starting merchant and warehouse in one of three ways, marks them in the
   * picker, and only afterwards loads the list and the config.
   */
  private void initWareHorse(String warehouseType) {
    Map<String, Object> map = new HashMap<>();
    map.put("MerchantId", 0);
    map.put("WarehouseType", warehouseType);
    requestEnqueue(true,
        loginApi.getUserAllWarehouseList(RequestBodies.toJsonBody(map)),
        new ApiCallback<MchAndWarehouseListBean>() {
          @Override
          public void onFailure(Call<MchAndWarehouseListBean> call,
              Throwable t) {
            showToast("仓库获取失败", false);
          }

          @Override
          public void onResponse(Call<MchAndWarehouseListBean> call,
              Response<MchAndWarehouseListBean> response) {
            // A response with no body is treated as a failed load.
            if (response.body() != null && response.body().getStatus().equals("1")) {
              List<MchAndWarehouseListBean.ContentBean> content =
                  response.body().getContent();
              // mchlist is appended without being cleared; onCreate makes the only call here.
              mchlist.addAll(content);
              // No saved warehouse: the merchant and warehouse are taken from the login values in
              // LoginUtil instead.
              if (WarehouseId == 0) {
                selectMchId = LoginUtil.getMchId(StockReturnListActivity.this);
                WarehouseId =
                    LoginUtil.getWareHouseid(StockReturnListActivity.this);
                // Login warehouse known: its merchant and that warehouse are marked, e.g. merchant
                // 5 with warehouse 12 marks merchant 5 and the entry with id 12 in its warehouse
                // list.
                if (WarehouseId != 0) {
                  for (int i = 0; i < mchlist.size(); i++) {
                    MchAndWarehouseListBean.ContentBean contentBean =
                        mchlist.get(i);
                    if (selectMchId == contentBean.getMerchantId()) {
                      contentBean.setSelect(true);
                      listviewMch.setSelection(i);
                      mchName = contentBean.getMerchantName();
                      tvTitleMchName.setText(mchName);
                      List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>
                          warehouseList = contentBean.getWarehouseList();
                      for (int j = 0; j < warehouseList.size(); j++) {
                        MchAndWarehouseListBean.ContentBean.WarehouseListBean
                            warehouseListBean = warehouseList.get(j);
                        if (warehouseListBean.getId() == WarehouseId) {
                          warehouseListBean.setSelect(true);
                          listviewWarehouse.setSelection(j);
                          tvTitleNameSub.setText(
                              warehouseListBean.getWarehouseName() + "（仓库）");
                          break;
                        }
                      }
                      houseList.addAll(contentBean.getWarehouseList());
                      mchForWarehouseAdapter.notifyDataSetChanged();
                      mchAdapter.notifyDataSetChanged();
                      break;
                    }
                  }
                } else {
                  // Login warehouse also 0: the first warehouse of the login merchant is marked
                  // and becomes WarehouseId.
                  for (int i = 0; i < mchlist.size(); i++) {
                    MchAndWarehouseListBean.ContentBean contentBean =
                        mchlist.get(i);
                    if (selectMchId == contentBean.getMerchantId()) {
                      contentBean.setSelect(true);
                      listviewMch.setSelection(i);
                      mchName = contentBean.getMerchantName();
                      tvTitleMchName.setText(mchName);
                      mchAdapter.notifyDataSetChanged();
                      List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>
                          warehouseList = contentBean.getWarehouseList();
                      MchAndWarehouseListBean.ContentBean.WarehouseListBean
                          warehouseListBean = warehouseList.get(0);
                      warehouseListBean.setSelect(true);
                      tvTitleNameSub.setText(
                          warehouseListBean.getWarehouseName() + "（仓库）");
                      WarehouseId = warehouseListBean.getId();
                      houseList.addAll(warehouseList);
                      mchForWarehouseAdapter.notifyDataSetChanged();
                      break;
                    }
                  }
                }
              } else {
                // Saved warehouse from initUI: the saved merchant and warehouse are marked. If no
                // merchant matches, nothing is marked, but the list still loads for the saved ids.
                for (int i = 0; i < mchlist.size(); i++) {
                  MchAndWarehouseListBean.ContentBean contentBean =
                      mchlist.get(i);
                  if (selectMchId == contentBean.getMerchantId()) {
                    contentBean.setSelect(true);
                    listviewMch.setSelection(i);
                    mchName = contentBean.getMerchantName();
                    tvTitleMchName.setText(mchName);
                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>
                        warehouseList = contentBean.getWarehouseList();
                    for (int j = 0; j < warehouseList.size(); j++) {
                      MchAndWarehouseListBean.ContentBean.WarehouseListBean
                          warehouseListBean = warehouseList.get(j);
                      if (warehouseListBean.getId() == WarehouseId) {
                        warehouseListBean.setSelect(true);
                        listviewWarehouse.setSelection(j);
                        tvTitleNameSub.setText(
                            warehouseListBean.getWarehouseName() + "（仓库）");
                        break;
                      }
                    }
                    houseList.addAll(contentBean.getWarehouseList());
                    mchForWarehouseAdapter.notifyDataSetChanged();
                    mchAdapter.notifyDataSetChanged();
                    break;
                  }
                }
              }
              // Page 1 and the config are requested only after this reply, so they use the ids
              // settled above.
              pageNum = 1;
              initData();
              initConfig(selectMchId);
            } else {
              // The server message is shown when present; otherwise a generic failure text is
              // shown.
              showToast(
                  response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "仓库获取失败"
                      : response.body().getMessage(), false);
            }
          }
        });
  }

  /**
   * Reads merchant config D080020 into the static CommonConstants.tabIndexE, which each row click
   * checks. A failed request or a non-"1" status leaves the old value, and a reply with no content
   * resets it to 0.
   */
  public void initConfig(int selectMchId) {
    UserApi userApi = initApi(UserApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("MerchantId", selectMchId);
    map.put("ConfigCode", "D080020");
    requestEnqueue(true,
        userApi.getMerchantConfigByCode(RequestBodies.toJsonBody(map)),
        new ApiCallback<UserConfigByCodeVO>() {
          @Override
          public void onFailure(Call<UserConfigByCodeVO> call,
              Throwable t) {
          }

          @Override
          public void onResponse(Call<UserConfigByCodeVO> call,
              Response<UserConfigByCodeVO> response) {
            if (response.body() != null && response.body().getStatus().equals("1")) {
              // config value "1" makes an item click require a position scan first
              if (response.body().getContent() != null && response.body()
                  .getContent().getConfigValue().equals("1")) {
                CommonConstants.tabIndexE = 1;
              } else {
                CommonConstants.tabIndexE = 0;
              }
            }
          }
        });
  }

  /**
   * The switch acts on iv_del_search and ll_ware_house_select; any other id does nothing.
   */
  @OnClick({2131231819, 2131231820, 2131231388})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_del_search:
        ivDelSearch.setVisibility(View.GONE);
        // setText("") fires the text watcher, which clears the rows and requests page 1; the call
        // below sends one more page-1 request, and each of these replies replaces the list.
        editSearchContent.setText("");
        pageNum = 1;
        initData();
        break;
      case R.id.ll_ware_house_select:
        // The picker can open only after initWareHorse has loaded merchants; each click toggles it
        // and swaps the arrow image.
        if (mchlist.size() != 0) {
          if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
            llWareHouseSelectShow.setVisibility(View.GONE);
            ivTitleNameArrow.setImageDrawable(
                getResources().getDrawable(R.mipmap.icon_check_shouqi));
          } else {
            llWareHouseSelectShow.setVisibility(View.VISIBLE);
            ivTitleNameArrow.setImageDrawable(
                getResources().getDrawable(R.mipmap.icon_check_zhankai));
          }
        }
        break;
    }
  }

  /**
   * Row position awaiting a scan; it is set on a row click when tabIndexE is 1 and is -1 before
   * any such click.
   */
  private int selectScanInt = -1;

  /**
   * Handles a scanner result with request code 0x190 and result_type 1. The text is parsed by
   * SiloPositionScanParser and accepted only if QT is "WP" and WI and PI equal the row's warehouse
   * and position ids, e.g. WI "12" and PI "340" against a row with warehouse 12 and position 340.
   * A match plays the success sound and opens the confirm dialog; any other outcome shows a toast
   * and plays the failure sound.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 0x190 && resultCode == RESULT_OK) {
      if (data != null) {
        int anInt = data.getIntExtra("result_type", 0);
        if (anInt == 1) {
          String mResultString =
              data.getStringExtra("result_string");
          try {
            if (!TextUtils.isEmpty(mResultString)) {
              KufangSiloPositionScanResultVO vo =
                  SiloPositionScanParser.parseSiloPositionScan(mResultString);
              StockReturnListVO.ContentBean contentBean =
                  contentBeans.get(selectScanInt);
              if (vo != null && !TextUtils.isEmpty(vo.getQT())
                  && TextUtils.equals("WP", vo.getQT())) {
                // Integer.parseInt throws on a non-numeric WI or PI, and the catch below turns
                // that into the wrong-code toast.
                if (Integer.parseInt(vo.getWI())
                    == contentBean.getWarehouseId()
                    && Integer.parseInt(vo.getPI())
                    == contentBean.getPositionId()) {
                  //扫码成功需要播放声音
                  LabelSoundHelper.playScanSucSound(StockReturnListActivity.this);
                  // The dialog gets the row at index while the confirm body uses the row at
                  // selectScanInt; a row click sets both to the same position.
                  new WareHouseLowerShelfEdDialog(StockReturnListActivity.this,
                      contentBeans.get(index), new OnConfirmDetailListener() {
                    @Override
                    public void onBtnConfire(int number, int selectCountCode,
                        int type, String readOnlyContent, String storageType) {
                      List beans = new ArrayList<>();
                      beans.add(
                          RequestBodies.buildPrepareItem(
                              contentBean.getPrepareItemId(),
                              contentBean.getPrepareTime(),
                              contentBean.getWarehouseId(),
                              contentBean.getPositionId()));
                      xiajiashuju(RequestBodies.toJsonBody(beans),
                          true);
                    }
                  }, index).show();
                  // Returning here skips the failure sound below.
                  return;
                } else {
                  showToast("请扫描正确仓库仓位二维码", false);
                }
              } else {
                showToast("请扫描正确仓库仓位二维码", false);
              }
            } else {
              showToast("请扫描正确的二维码", false);
            }
            //扫码失败需要播放声音
            LabelSoundHelper.playScanFailSound(StockReturnListActivity.this);
          } catch (Exception e) {
            // Any exception, such as a parse error or a selectScanInt outside the current rows,
            // ends in the generic wrong-code toast.
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            //扫码失败需要播放声音
            LabelSoundHelper.playScanFailSound(StockReturnListActivity.this);
          }
        }
      }
    }
  }
}
