/*
 * Shows one part's stock detail. The part, brand, main-part and warehouse ids and a price type are
 * read from the launching Intent, up to four tab pages are built, and then the part's info is
 * loaded from the server into the header views. onCreate runs initUI before initData because
 * initUI creates the API and sets the ids that the request sends. When the server reports images,
 * tapping the thumbnail fetches the list of image URLs and opens a full-screen preview. Permission
 * checks decide whether the history tabs appear, whether the sale price is masked and whether the
 * cost price is shown.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.PartDetailVO;
import com.solsaro.palmerp.vo.PartImageListBean;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 配件信息界面
 */

public class PartDetailActivity extends BaseActivity {

  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.tv_part_name)
  TextView tvPartName;
  @BindView(R.id.tv_part_oem)
  TextView tvPartOem;
  @BindView(R.id.tv_part_v_brand)
  TextView tvPartVBrand;
  @BindView(R.id.tv_part_brand)
  TextView tvPartBrand;
  @BindView(R.id.iv_zhu)
  ImageView ivZhu;
  @BindView(R.id.tv_part_price)
  TextView tvPartPrice;
  @BindView(R.id.iv_cost_price)
  ImageView ivCostPrice;
  @BindView(R.id.tv_part_price_aver)
  TextView tvPartPriceAver;
  @BindView(R.id.tv_zheng_ben)
  TextView tvZhengBen;
  @BindView(R.id.tv_zheng_zong)
  TextView tvZhengZong;
  @BindView(R.id.tv_can_ben)
  TextView tvCanBen;
  @BindView(R.id.tv_can_zong)
  TextView tvCanZong;
  @BindView(R.id.iv_part_img)
  ImageView ivPartImg;
  @BindView(R.id.peidata_tablayout)
  TabLayout peidataTablayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.statusBarView)
  View statusBarView;
  /**
   * Index order matches the checks in the initUI loop: 0 and 1 are the permission-gated history
   * pages, 2 is stock and 3 is branch stock.
   */
  private String[] titles = new String[] {
      "采购历史", "销售历史", "库存明细", "分店库存"
  };
  private TabAdapter adapter;//viewpager适配器
  private ErpApi warehouseApi;

  /**
   * Ids are kept as decimal strings of the Intent's int extras, so a missing extra becomes "0".
   */
  private String partId;//配件id
  private String BrandId;//品牌id

  /**
   * Used instead of partId and BrandId for the stock and branch pages when IsSamePart is true.
   */
  private String MainPartId;
  private String MainBrandId;
  private String WarehouseId;
  /**
   * A code that chooses which default price initData shows; when null or empty, the retail price
   * is used.
   */
  private String executivePriceType;// 要显示的价格
  private boolean IsSamePart;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_part_detail);
    // Must follow setContentView so the @BindView fields can find their views in the layout.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initData();
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    titleNameText.setText("库存详情");
    partId = String.valueOf(getIntent().getIntExtra("PartId", 0));
    BrandId = String.valueOf(getIntent().getIntExtra("BrandId", 0));
    MainPartId = String.valueOf(getIntent().getIntExtra("MainPartId", 0));
    MainBrandId = String.valueOf(getIntent().getIntExtra("MainBrandId", 0));
    WarehouseId = String.valueOf(getIntent().getIntExtra("WarehouseId", 0));
    executivePriceType = getIntent().getStringExtra("executivePriceType");
    IsSamePart = getIntent().getBooleanExtra("IsSamePart", false);
    // With at most four pages, a limit of 3 keeps every page alive once it has been created, so
    // switching tabs does not rebuild a fragment.
    viewpager.setOffscreenPageLimit(3); //设置viewpager预加载页数
    adapter = new TabAdapter(getSupportFragmentManager());
    // Pages are added in index order, and history pages the user lacks permission for are skipped,
    // so the adapter ends up with two to four pages and the positions shift with it.
    for (int i = 0; i < titles.length; i++) {
      if (i == 0) {
        if (PermissionUtil.hasPermission10010809(this)) {
          adapter.addFragment(PartDetailBuyHistoryFragment.newInstance(partId, BrandId), titles[0]);
        }
      }
      if (i == 1) {
        if (PermissionUtil.hasPermission10010810(this)) {
          adapter.addFragment(PartDetailSaleHistoryFragment.newInstance(partId, BrandId), titles[1]);
        }
      }
      if (i == 2) {
        // When the part is a same-part entry, stock is queried under the main part's ids rather
        // than this part's own.
        if (IsSamePart) {
          adapter.addFragment(
              PartDetailStoreInfoFragment.newInstance(MainPartId, MainBrandId, IsSamePart),
              titles[2]);
        } else {
          adapter.addFragment(
              PartDetailStoreInfoFragment.newInstance(partId, BrandId, IsSamePart), titles[2]);
        }
      }
      if (i == 3) {
        if (IsSamePart) {
          adapter.addFragment(PartDetailBranchInfoFragment.newInstance(MainPartId, MainBrandId),
              titles[3]);
        } else {
          adapter.addFragment(PartDetailBranchInfoFragment.newInstance(partId, BrandId), titles[3]);
        }
      }
    }

    viewpager.setAdapter(adapter);//给ViewPager设置适配器
    peidataTablayout.setupWithViewPager(viewpager);//将TabLayout和ViewPager关联起来。
    peidataTablayout.setTabMode(TabLayout.MODE_FIXED);
    // The stock and branch tabs are always the last two pages, so the stock tab sits just before
    // the last one whichever history tabs were added.
    TabLayout.Tab tab = peidataTablayout.getTabAt(adapter.getCount() - 2);
    // For example, with only the sale-history permission the pages are sale, stock and branch, so
    // the count is 3 and getTabAt(1) is the stock tab.
    if (tab != null) {
      tab.select();  //默认选中库存明细标签
    }
  }

  /**
   * 查询 配件详情
   */
  private void initData() {
    // The department is looked up from the logged-in user's phone and sent along with the ids
    // taken from the Intent.
    int userDepartment = LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
    Map<String, Object> objectMap = new HashMap<>();
    objectMap.put("DepartmentId", userDepartment);
    objectMap.put("PartId", partId);
    objectMap.put("BrandId", BrandId);
    objectMap.put("WarehouseId", WarehouseId);
    retrofit2.Call<PartDetailVO> partDetailCall = warehouseApi.getquicksalebrandpartinfobycondition(
        RequestBodies.toJsonBody(objectMap));
    requestEnqueue(true, partDetailCall, new ApiCallback<PartDetailVO>() {
      @Override
      public void onResponse(retrofit2.Call<PartDetailVO> call, Response<PartDetailVO> response) {
        // Only status "1" fills the views; any other status, or an empty content, leaves the
        // layout's default text untouched.
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          //配件信息
          if (response.body().getContent() != null) {
            PartDetailVO.ContentBean hardwareShopVOList = response.body().getContent();
            String partAliase = hardwareShopVOList.getPartAliase();//商品名称
            String partNumber = hardwareShopVOList.getPartNumber(); //OEM零件号
            tvPartName.setText(partAliase);
            tvPartOem.setText(partNumber);
            //品牌|质量
            String brandName = hardwareShopVOList.getBrandName();
            String partQualityName = hardwareShopVOList.getPartQualityName();
            String mergeBrandNames = hardwareShopVOList.getMergeBrandNames();
            // For example, brand "A", merged names "B,C" and quality "Q" give "A[B,C]/Q"; without
            // merged names the result is "A/Q".
            if (!TextUtils.isEmpty(mergeBrandNames)) {
              tvPartBrand.setText(brandName + "[" + mergeBrandNames + "]/" + partQualityName);
            } else {
              tvPartBrand.setText(brandName + "/" + partQualityName);
            }
            // 根据价格类型显示销售价格    销售价
            if (!TextUtils.isEmpty(executivePriceType)) {
              // An unrecognised code matches no case, so the price view keeps whatever text it
              // already had.
              switch (executivePriceType) {
                case "D022001": //零售
                  tvPartPrice.setText(
                      DisplayUtils.formatTwoDecimals(hardwareShopVOList.getDefaultRetailPrice()));
                  break;
                case "D022005": //批发
                  tvPartPrice.setText(
                      DisplayUtils.formatTwoDecimals(hardwareShopVOList.getDefaultWholesalePrice()));
                  break;
                case "D022010": //经销
                  tvPartPrice.setText(
                      DisplayUtils.formatTwoDecimals(hardwareShopVOList.getDefaultSalePrice1()));
                  break;
                case "D022015": //调拨
                  tvPartPrice.setText(
                      DisplayUtils.formatTwoDecimals(hardwareShopVOList.getDefaultAllocationPrice()));
                  break;
                default:
                  break;
              }
            } else {
              tvPartPrice.setText(
                  DisplayUtils.formatTwoDecimals(hardwareShopVOList.getDefaultRetailPrice()));
            }
            // The price is written first and then overwritten, so users without this permission
            // only ever see "***".
            if (!PermissionUtil.hasPermission10010807(PartDetailActivity.this)) {
              tvPartPrice.setText("***");
            }

            //规格型号
            String spec = hardwareShopVOList.getSpec();
            tvPartVBrand.setText(spec);

            // The main/sub icon appears only for same-part entries: a sub part gets icon_zi and
            // any other gets icon_zhu.
            if (hardwareShopVOList.isIsSamePart()) { //显示主副图标
              ivZhu.setVisibility(View.VISIBLE);
              if (hardwareShopVOList.isIsSubPart()) {   //isSubPart  是副件
                ivZhu.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
              } else {
                ivZhu.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
              }
            } else {
              ivZhu.setVisibility(View.GONE);
            }
            //参考成本
            double averageCostPrice = hardwareShopVOList.getAverageCostPrice();
            // Without the cost permission both the cost icon and its value are hidden, not just
            // blanked.
            if (PermissionUtil.hasPermission30010002(PartDetailActivity.this)) {
              tvPartPriceAver.setText(PriceFormatter.formatPriceWithSmallDecimal(averageCostPrice));
              ivCostPrice.setVisibility(View.VISIBLE);
              tvPartPriceAver.setVisibility(View.VISIBLE);
            } else {
              ivCostPrice.setVisibility(View.GONE);
              tvPartPriceAver.setVisibility(View.GONE);
            }
            //库存明细
            int totalAmount = hardwareShopVOList.getTotalAmount();  // 正常相加
            int totalDefAmount = hardwareShopVOList.getTotalDefAmount();  // 残次相加
            int totalAmountInWarehouse =
                hardwareShopVOList.getTotalAmountInWarehouse();  // 正常当前仓库
            int totalDefAmountInWarehouse =
                hardwareShopVOList.getTotalDefAmountInWarehouse();  // 残次当前仓库
            // The normal and defective counts each show two figures: the amount in the current
            // warehouse and the overall total.
            tvZhengBen.setText(String.valueOf(totalAmountInWarehouse));
            tvZhengZong.setText(String.valueOf(totalAmount));
            tvCanBen.setText(String.valueOf(totalDefAmountInWarehouse));
            tvCanZong.setText(String.valueOf(totalDefAmount));
            //配件大图
            if (hardwareShopVOList.isHasImage()) {
              ivPartImg.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu));
              ivPartImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // partId and BrandId came from int extras, so parsing them back to long cannot
                  // fail on their format.
                  getImageList(Long.parseLong(partId), Long.parseLong(BrandId));
                }
              });
            } else {
              ivPartImg.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
            }
          }
        }
      }

      // A failed request is ignored, so the screen stays in its initial state.
      @Override
      public void onFailure(retrofit2.Call<PartDetailVO> call, Throwable t) {

      }
    });
  }

  /**
   * 大图列表
   */
  private void getImageList(long PartId, long BrandId) {
    // Uses the API from initApiPc and a body wrapped by wrapBody, unlike the detail request in
    // initData.
    PalmErpApi api = initApiPc(PalmErpApi.class);
    Map<String, Object> objectMap = new HashMap<>();
    objectMap.put("PartId", PartId);
    objectMap.put("BrandId", BrandId);
    objectMap.put("ImageType", 1);
    retrofit2.Call<PartImageListBean> billinginfoCall =
        api.getBusinessImageList(RequestBodies.toJsonBody(RequestBodies.wrapBody(objectMap)));
    requestEnqueue(true, billinginfoCall, new ApiCallback<PartImageListBean>() {
      @Override
      public void onResponse(retrofit2.Call<PartImageListBean> call,
          Response<PartImageListBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            // URLs are collected in the order the server returns them, and that order sets the
            // order of the preview.
            ArrayList<String> partImageList = new ArrayList<String>();
            for (int i = 0; i < response.body().getContent().size(); i++) {
              partImageList.add(response.body().getContent().get(i).getImageUrl());
            }
            try {
              // The preview opens only when at least one URL was returned; an empty content list
              // does nothing.
              if (partImageList.size() > 0) {
                //初始化配置
                cc.shinichi.library.ImagePreview builder = cc.shinichi.library.ImagePreview.getInstance();
                builder.setContext(PartDetailActivity.this);
                // Opens on the first image with the download button hidden, and a tap on the image
                // closes the preview.
                builder.setIndex(0);
                builder.setImageList(partImageList);
                builder.setShowDownButton(false);
                builder.setEnableClickClose(true);
                builder.start();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      }

      @Override
      public void onFailure(retrofit2.Call<PartImageListBean> call, Throwable t) {

      }
    });
  }
}
