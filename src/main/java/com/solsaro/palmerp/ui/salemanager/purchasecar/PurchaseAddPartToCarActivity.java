/*
 * A search screen for adding parts to the purchase cart. The user types a part name, number and
 * spec, can pick a brand on another screen, and taps search; a paged query then fills the result
 * list. When a result's add action fires, the add-part dialog opens with that part's details, and
 * the title-bar add icon opens a create-part dialog. Search copies the inputs into fields, so
 * scrolling to load more pages reuses the same filters even if the inputs change afterwards. Page
 * 1 replaces the list and later pages are appended.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.PurchaseAddPartToCarAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：添加配件
 */

public class PurchaseAddPartToCarActivity extends BaseActivity {
  /**
   * Filled by ButterKnife.bind in onCreate; null before that call.
   */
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
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.ed_part_name)
  EditText edPartName;
  @BindView(R.id.iv_del_part_name)
  ImageView ivDelPartName;
  @BindView(R.id.ed_part_num)
  EditText edPartNum;
  @BindView(R.id.iv_del_part_num)
  ImageView ivDelPartNum;
  @BindView(R.id.tv_part_brand)
  TextView tvPartBrand;
  @BindView(R.id.iv_del_part_brand)
  ImageView ivDelPartBrand;
  @BindView(R.id.ed_spec)
  EditText edSpec;
  @BindView(R.id.iv_del_spec)
  ImageView ivDelSpec;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.tv_clear)
  TextView tvClear;
  @BindView(R.id.lly_precise)
  LinearLayout llyPrecise;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  /**
   * Created in initUI; initData depends on it.
   */
  private ErpApi warehouseApi;
  /**
   * Reset to 1 by each search and increased by one on each load-more.
   */
  private int pageNum = 1;
  private PurchaseAddPartToCarAdapter adapter;
  /**
   * partName, partNumber and partCarType hold the inputs as trimmed when search was tapped, not
   * the live text.
   */
  private String partName;
  private String partNumber;
  private String partCarType;
  /**
   * 0 means no brand filter. Only a valid picker result sets it; the brand delete icon and clear
   * reset it.
   */
  private int BrandId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_purchase_add_part_to_car);
    // Binding must come before initUI, which uses the bound views straight away.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    shdzAdd.setVisibility(View.VISIBLE);
    shdzAdd.setImageResource(R.drawable.icon_add);
    titleNameText.setText("采购车新增");
    warehouseApi = initApi(ErpApi.class);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new PurchaseAddPartToCarAdapter(this);
    //加载更多不需要下拉刷新
    recyclerview.setPullRefreshEnabled(false);
    recyclerview.setAdapter(adapter);
    // onRefresh stays empty because pull-to-refresh is turned off above.
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {

      }

      @Override
      public void onLoadMore() {
        // The page number is raised before the request. For example, after a search loads page 1,
        // reaching the end makes it 2, and the response is appended.
        pageNum++;
        initData();
      }
    });
    adapter.setOnItemClick(new PurchaseAddPartToCarAdapter.OnItemClick() {
      @Override
      public void onItemClick(ContractCanAddPartListBean.ContentBean contentBean, int position) {
      }

      @Override
      public void addPurchaseCar(PartSearchListVO.ContentBean contentBean, int position) {
        // Blocked only when both flags are true; a part with just one of them set still opens the
        // dialog.
        if (true == contentBean.isSamePart() && true == contentBean.isSubPart()) {
          showToast("子配件不能加入采购车", false);
        } else {
          Intent intent = new Intent(PurchaseAddPartToCarActivity.this, PurchaseAddPartDialogActivity.class);
          intent.putExtra("partName", contentBean.getPartAliase());
          intent.putExtra("partNum", contentBean.getPartNumber());

          intent.putExtra("supplierId", contentBean.getLastSupplierId());
          intent.putExtra("supplierName", contentBean.getLastSupplierName());

          intent.putExtra("oeCode", contentBean.getOENumber());
          intent.putExtra("spec", contentBean.getSpec());
          // The create-part dialog below receives the same RegisterType value.
          intent.putExtra("RegisterType", "D116004");
          intent.putExtra("partId", contentBean.getPartId());
          intent.putExtra("partQualityId", contentBean.getPartQualityId());
          intent.putExtra("brandName", contentBean.getBrandName());
          // brandId is sent as a String, unlike partId and the other ids, so the dialog must read
          // it with getStringExtra.
          intent.putExtra("brandId", String.valueOf(contentBean.getBrandId()));
          intent.putExtra("mchId", LoginUtil.getMchId(PurchaseAddPartToCarActivity.this));
          startActivity(intent);
        }
      }
    });

    shdzAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(PurchaseAddPartToCarActivity.this, PurchaseCreatPartDialogActivity.class);
        intent.putExtra("RegisterType", "D116004");
        startActivity(intent);
      }
    });

    // These watchers show each delete icon only while its field has text. The brand has no watcher
    // because its text is set only by the picker result.
    edPartName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }


      @Override
      public void afterTextChanged(Editable s) {
        if (edPartName.length() > 0) {
          ivDelPartName.setVisibility(View.VISIBLE);
        } else {
          ivDelPartName.setVisibility(View.GONE);
        }
      }
    });

    edPartNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (edPartNum.length() > 0) {
          ivDelPartNum.setVisibility(View.VISIBLE);
        } else {
          ivDelPartNum.setVisibility(View.GONE);
        }
      }
    });

    edSpec.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (edSpec.length() > 0) {
          ivDelSpec.setVisibility(View.VISIBLE);
        } else {
          ivDelSpec.setVisibility(View.GONE);
        }
      }
    });
  }

  private void initData() {

    // Built from the values saved at search time, so edits made after a search do not reach later
    // pages.
    Map<String, Object> map = new HashMap<>();
    map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
    map.put("PartAliase", partName);
    map.put("PartNumber", partNumber);
    map.put("Spec", partCarType);
    // Sent as 0 when no brand is chosen.
    map.put("BrandId", BrandId);
    // Warehouse and position are always sent as 0, with a fixed page size of 20.
    map.put("WarehouseId", 0);
    map.put("PositionId", 0);
    map.put("PageIndex", pageNum);
    map.put("PageSize", 20);
    requestEnqueue(true, warehouseApi.getBrandPartViewList(RequestBodies.toJsonBody(map)), new ApiCallback<PartSearchListVO>() {
      @Override
      public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
        // The list changes only when response.isSuccessful() holds, the status is "1" and the content is
        // non-null. Otherwise the old rows stay, so a failed new search keeps showing the previous
        // results.
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                && response.body().getContent()!=null) {
          // pageNum 1 means a fresh search, so the list is replaced; any higher page is appended.
          if (pageNum == 1) {
            adapter.refreshList(response.body().getContent());
          } else {
            adapter.addList(response.body().getContent());
          }
        } else if (pageNum > 1) {
          pageNum--;
        }

        // Checked on every response, including rejected ones: an empty list hides the recycler and
        // shows the empty image.
        if (adapter.getList().size() != 0) {
          recyclerview.setVisibility(View.VISIBLE);
          ivEmpty.setVisibility(View.GONE);
        } else {
          recyclerview.setVisibility(View.GONE);
          ivEmpty.setVisibility(View.VISIBLE);
        }

        // refreshComplete() and loadMoreComplete() are called after every response, whether accepted or not; onFailure calls
        // the same pair.
        if (null != recyclerview) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }

      }

      @Override
      public void onFailure(Call<PartSearchListVO> call, Throwable t) {
        // On failure the list and the empty state are left as they were, and a load-more pageNum
        // is stepped back.
        if (pageNum > 1) pageNum--;
        if (null != recyclerview) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }
    });
  }

  /**
   * One handler serves several ids; an id with no matching case does nothing.
   */
  @OnClick({R.id.tv_part_brand, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.iv_del_part_brand, R.id.iv_del_spec, R.id.tv_clear, R.id.tv_search, 2131231441})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_del_part_name:
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
        break;
      case R.id.iv_del_part_num:
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
        break;
      case R.id.iv_del_part_brand:
        // The brand is cleared in both places, the text and BrandId, so the next search drops the
        // brand filter.
        BrandId = 0;
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        break;
      case R.id.iv_del_spec:
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
        break;
      // Request code 200 is the value onActivityResult checks for.
      case R.id.tv_part_brand:
        Intent brandIntent = new Intent(this, PartBrandListActivity.class);
        startActivityForResult(brandIntent, 200);
        break;
      case R.id.tv_search:
        // The trimmed inputs are saved here, and only here, for initData and later pages.
        partName = edPartName.getText().toString().trim();
        partNumber = edPartNum.getText().toString().trim();
        partCarType = edSpec.getText().toString().trim();

        // Rejected only when all four filters are empty; a search with just a brand picked still
        // goes through.
        if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
          showToast("请先输入查询条件", false);
          return;
        }
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        initData();
        break;
      case R.id.tv_clear:
        clearView();
        break;
    }
  }

  /**
   * Resets the inputs and BrandId, but not the saved search values or the list, so a load-more
   * after clearing still uses the old name, number and spec.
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

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (resultCode == RESULT_OK) {
      if (requestCode == 200) {
        if (intent != null) {
          String Name = intent.getStringExtra("name");
          int Id = intent.getIntExtra("id", 0);
          // The brand is accepted only when the name is non-empty and the id is non-zero.
          // Otherwise any earlier brand and BrandId are kept.
          if (!TextUtils.isEmpty(Name) && Id != 0) {
            tvPartBrand.setText(Name);
            ivDelPartBrand.setVisibility(View.VISIBLE);
            BrandId = Id;
          }

        }
      }
    }
  }
}
