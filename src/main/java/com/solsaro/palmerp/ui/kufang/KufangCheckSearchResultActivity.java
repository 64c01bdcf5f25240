package com.solsaro.palmerp.ui.kufang;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.KufangCheckAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.TextHolder;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmListener;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.PartRequests;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.solsaro.palmerp.widget.WareHouseCheckScanBadDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class KufangCheckSearchResultActivity extends BaseActivity {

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
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.tv_tab_warehouse)
  DrawableCenterTextView tvTabWarehouse;
  @BindView(R.id.tv_tab_date)
  DrawableCenterTextView tvTabDate;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.tv_total_show)
  TextView tvTotalShow;

  private int WarehouseId, PartId, PositionId, BrandId = 0;
  private String startDate, endDate, StockingStatus, PartSearch = "";
  private ErpApi warehouseApi;
  private KufangCheckAdapter kufangCheckAdapter;
  private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
  private int pageNum = 1;
  private List<TextView> btnTitles = new ArrayList<>();
  private int position = -1;
  private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
  private int selectScanInt = -1;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kufang_check_search_result);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    titleNameText.setText("");
    WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
    StockingStatus = getIntent().getStringExtra("StockingStatus");
    startDate = getIntent().getStringExtra("startDate");
    endDate = getIntent().getStringExtra("endDate");
    PartId = getIntent().getIntExtra("PartId", 0);
    PositionId = getIntent().getIntExtra("PositionId", 0);
    warehouseApi = initApi(ErpApi.class);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(linearLayoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);

    boolean canStocking = !StockingStatus.equals("") && StockingStatus.equals("");
    kufangCheckAdapter = new KufangCheckAdapter(this, contentBeans, canStocking,
        new OnItemIndexClickListener() {

          @Override public void onitemclick(int index, int code) {
            if (code == 0) {
              if (CommonConstants.tabIndexA == 0) {
                KufangCheckListVO.ContentBean contentBean = contentBeans.get(index);
                OnScanConfirmListener mCallBack = kufangCheckDialogCallBack;
                boolean canStocking = !StockingStatus.equals("") && StockingStatus.equals("");
                new WareHouseCheckDialog(KufangCheckSearchResultActivity.this, contentBean, mCallBack, canStocking).show();
              } else if (CommonConstants.tabIndexA == 1) {
                selectScanInt = index;
                if (ContextCompat.checkSelfPermission(KufangCheckSearchResultActivity.this, Manifest.permission
                    .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                  ActivityCompat.requestPermissions(KufangCheckSearchResultActivity.this, new String[] { Manifest
                      .permission.CAMERA }, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                } else {
                  Intent intent = new Intent(KufangCheckSearchResultActivity.this, CaptureActivity.class);
                  startActivityForResult(intent, 400);
                }
              }
            }
          }
        });
    recyclerview.setAdapter(kufangCheckAdapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override public void onRefresh() {
        pageNum = 1;
        initData();
      }

      @Override public void onLoadMore() {
        pageNum++;
        initData();
      }
    });
    btnTitles.add(tvTabWarehouse);
    btnTitles.add(tvTabDate);
    editBtn(0);
    recyclerview.refresh();
    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        recyclerview.refresh();
      }
    });
  }

  private OnScanConfirmListener kufangCheckDialogCallBack = new OnScanConfirmListener() {
    @Override
    public void onBtnConfire(int brandId, int partId, int allCount, String badCount, String
        positionCode) {
      if(allCount != 0) {
        Call<WareHouseCheckStockTaskVO> httpCall = warehouseApi.checkstocktasking(RequestBodies
            .buildStocktakingSubmit(brandId, partId, allCount, badCount, positionCode));
        requestEnqueue(true, httpCall, new ApiCallback<WareHouseCheckStockTaskVO>() {
          @Override
          public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {

          }

          @Override
          public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
            if (response.isSuccessful() && response.body().getStatus().equals("")) {
              showToast("", true);
              recyclerview.refresh();
              BusProvider.getBus().post(new TextHolder(StockingStatus));
            } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
              showToast(response.body().getMessage(), false);
            }
          }
        });
      }
    }

    @Override
    public void onScan() {
    }
  };

  private OnConfirmListener kufangCheckBadDialogCallBack = new OnConfirmListener() {
    @Override
    public void onBtnConfire() {
      Intent intent = new Intent(KufangCheckSearchResultActivity.this, CaptureActivity.class);
      startActivityForResult(intent, 400);
    }
  };

  private void initData() {
    String dateType = "";
    if (position == 0) {
      dateType = CommonConstants.POSITION_KEY;
    } else if (position == 1) {
      dateType = CommonConstants.DATE_KEY;
    }
    Call<KufangCheckListVO> call = warehouseApi.getstocktaskinglistbycondition(RequestBodies
        .buildStockingTaskQuery(WarehouseId, PositionId, PartId, BrandId, PartSearch, StockingStatus,
            startDate, endDate, pageNum, 20, dateType, "", new ArrayList<>()));
    requestEnqueue(false, call, new ApiCallback<KufangCheckListVO>() {
      @Override public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
        if (pageNum > 1) pageNum--;
        if (recyclerview != null) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }

      @Override public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("")) {
          if (response.body() != null) {
            tvTotalShow.setText(((StockingStatus.equals("") || !StockingStatus.equals("")) ? "" : "")
                + response.body().getOrderCount());
          }
          if (pageNum == 1) {
            contentBeans.clear();
          }
          contentBeans.addAll(response.body().getContent());
          kufangCheckAdapter.notifyDataSetChanged();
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
        if (recyclerview != null) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }
    });
  }

  @OnClick({ R.id.tv_tab_warehouse, R.id.tv_tab_date })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_tab_warehouse:
        if (view.isSelected()) {
          return;
        }
        editBtn(0);
        break;
      case R.id.tv_tab_date:
        if (view.isSelected()) {
          return;
        }
        editBtn(1);
        break;
      default:
        return;
    }
    pageNum = 1;
    recyclerview.scrollToPosition(0);
    recyclerview.refresh();
  }

  private void editBtn(int index) {
    btnTitles.get(index).setSelected(true);
    if (position != -1) {
      btnTitles.get(position).setSelected(false);
    }
    position = index;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (requestCode == 400 && intent != null && intent.getIntExtra("result_type", 0) == 1) {
      String rresult = intent.getStringExtra("result_string");
      try {
        if (!TextUtils.isEmpty(rresult)) {
          // 直接搜索配件
          PartRequests.loadPartScanByBrand(rresult, dialog, new PartRequests.PartScanCallback() {
            @Override
            public void fail() {
              showToast("", false);
              LabelSoundHelper.playScanFailSound(KufangCheckSearchResultActivity.this);
            }

            @Override
            public void success(PartScanVO partVO) {
              if (partVO.getContent() != null && partVO.getStatus().equals("") && partVO.getContent().size() != 0) {
                // 扫描正确
                LabelSoundHelper.playScanSucSound(KufangCheckSearchResultActivity.this);
                PartScanVO.ContentBean part = partVO.getContent().get(0);
                KufangCheckListVO.ContentBean contentBean = contentBeans.get(selectScanInt);

                if (part.getPositionId() != 0
                    && part.getBrandId() == contentBean.getBrandId()
                    && part.getPartId() == contentBean.getPartId()) {
                  boolean canStocking = !StockingStatus.equals("") && StockingStatus.equals("");
                  new WareHouseCheckDialog(KufangCheckSearchResultActivity.this, contentBeans.get(selectScanInt), kufangCheckDialogCallBack, canStocking).show();
                } else {
                  // 扫描失败
                  new WareHouseCheckScanBadDialog(KufangCheckSearchResultActivity.this, part, kufangCheckBadDialogCallBack).show();
                }
              } else {
                showToast("", false);
                LabelSoundHelper.playScanFailSound(KufangCheckSearchResultActivity.this);
              }
            }
          });
        } else {
          showToast("", false);
          LabelSoundHelper.playScanFailSound(KufangCheckSearchResultActivity.this);
        }
      } catch (Exception e) {
        showToast("", false);
        LabelSoundHelper.playScanFailSound(KufangCheckSearchResultActivity.this);
      }
    }
  }
}
