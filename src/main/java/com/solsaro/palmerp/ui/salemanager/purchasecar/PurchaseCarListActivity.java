/*
 * Shows the purchase cart as a paged, pull-to-refresh list that can be filtered, multi-selected
 * and have its selected entries ignored on the server. pageNum and the filter fields are shared
 * state: the refresh and load-more callbacks, the search result and the bus event all change them
 * and then call initData(), which sends them as one request. Page 1 replaces the adapter's rows
 * and later pages append to them. The select-all checkbox and the per-item select callback keep
 * each other in step. Deletion goes tv_del check → confirm dialog → delPart(), which collects the
 * selection again and reloads the list on success.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.PurchaseCartApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.PurchaseCarListAdapter;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.OrderInfo;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseCarListActivity extends BaseActivity {

  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.tv_del)
  TextView tvDel;
  @BindView(R.id.cbox_all)
  CheckBox cboxAll;

  private PurchaseCarListAdapter adapter;
  private PurchaseCartApi purchaseCarApi;
  /**
   * 1-based page index sent as PageIndex; reset to 1 on refresh and on a new search, raised by
   * load-more.
   */
  private int pageNum = 1;
  /**
   * The filter fields below start with these defaults or null; onActivityResult replaces them all
   * with what the search screen returns, and null values are still put into the request.
   */
  private String RegisterDays = "30";
  private String IsShort = "0";
  private String IsHandle = "0";
  private String BrandId;
  private String HandleBeginDate;
  private String HandleEndDate;
  private String PartNumber;
  private String PartAliase;
  private String Spec;
  private String RegisterUser;
  private String HandleUser;
  /**
   * When empty or null, requests use the logged-in merchant id from LoginUtil instead.
   */
  private String MerchantId;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_purchase_car_list);
    // Registered before any request starts so bus events reach this screen; onDestroy unregisters
    // it.
    BusProvider.getBus().register(this);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    titleNameText.setText("采购车");
    purchaseCarApi = initApi(PurchaseCartApi.class);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new PurchaseCarListAdapter(this);
    recyclerview.setAdapter(adapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // Resetting to page 1 makes the response replace the adapter's list instead of appending
        // to it.
        pageNum = 1;
        initData();
      }

      @Override
      public void onLoadMore() {
        // The page counter is advanced before the request and is rolled back when the request
        // fails, so a failed load-more asks for the same page on the next try.
        pageNum++;
        initData();
      }
    });
    // Called after the loading listener is set, so it can trigger onRefresh and with it the first
    // page load.
    recyclerview.refresh();
    adapter.setOnItemClick(new PurchaseCarListAdapter.OnItemClick() {
      @Override
      public void oncItemClick(PurchaseCarPartListBean.ContentBean bean) {
        // Gives the detail screen the tapped row plus most of the current filter values.
        Intent intent = new Intent(PurchaseCarListActivity.this, PurchaseCarPartDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtra("bundle", bundle);
        intent.putExtra("RegisterDays", RegisterDays);
        intent.putExtra("IsShort", IsShort);
        intent.putExtra("IsHandle", IsHandle);
        intent.putExtra("HandleBeginDate", HandleBeginDate);
        intent.putExtra("HandleEndDate", HandleEndDate);
        intent.putExtra("PartNumber", PartNumber);
        intent.putExtra("PartAliase", PartAliase);
        intent.putExtra("Spec", Spec);
        intent.putExtra("RegisterUser", RegisterUser);
        intent.putExtra("HandleUser", HandleUser);
        startActivity(intent);
      }

      @Override
      public void select() {
        // Compares the selected count with the row count: 3 of 3 selected checks select-all, 2 of
        // 3 unchecks it. An empty list gives 0 == 0 and checks it.
        int getChecknum = 0;

        for (int i = 0; i < adapter.getItemCount(); i++) {
          if (adapter.getList().get(i).isSelect()) {
            getChecknum++;
          }
        }

        if (getChecknum == adapter.getItemCount()) {
          cboxAll.setChecked(true);
        } else {
          cboxAll.setChecked(false);
        }

      }
    });

    cboxAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The checkbox has already toggled when this runs, so its new state is copied to every row
        // and the list is redrawn.
        for (int i = 0; i < adapter.getItemCount(); i++) {
          adapter.getList().get(i).setSelect(cboxAll.isChecked());
        }

        adapter.notifyDataSetChanged();

      }
    });

    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Retries the load with the current pageNum and filters.
        initData();
      }
    });
  }

  private void initData() {

    // One request carries all filters plus paging; PageSize is fixed at 20 rows.
    Map map = new HashMap();
    map.put("RegisterDays", RegisterDays);
    map.put("IsShort", IsShort);
    map.put("IsHandle", IsHandle);
    map.put("BrandId", BrandId);
    map.put("HandleBeginDate", HandleBeginDate);
    map.put("HandleEndDate", HandleEndDate);
    map.put("PartNumber", PartNumber);
    map.put("PartAliase", PartAliase);
    map.put("Spec", Spec);
    map.put("RegisterUser", RegisterUser);
    map.put("HandleUser", HandleUser);
    // An empty MerchantId from the search screen is replaced by the login's merchant id.
    map.put("MerchantId", TextUtils.isEmpty(MerchantId) ? LoginUtil.getMchId(this) : MerchantId);
    map.put("PageIndex", pageNum);
    map.put("PageSize", 20);

    requestEnqueue(false,purchaseCarApi.queryBuyShoppingCartList(RequestBodies.toJsonBody(map)),new ApiCallback<PurchaseCarPartListBean>() {
      @Override
      public void onFailure(Call<PurchaseCarPartListBean> call, Throwable t) {
        // Undoes the load-more increment; page 1 is never lowered.
        if (pageNum > 1) pageNum--;
        if (recyclerview != null) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }

      @Override
      public void onResponse(Call<PurchaseCarPartListBean> call, Response<PurchaseCarPartListBean> response) {
        // Success needs both an HTTP success and a body status of "1"; anything else goes to the
        // error branch.
        boolean status = response.isSuccessful() && response.body().getStatus().equals("1");
        if (status) {
          List<PurchaseCarPartListBean.ContentBean> list = response.body().getContent();
          // Page 1 replaces the rows and later pages append, so refresh and load-more share this
          // callback.
          if (pageNum == 1) {
            adapter.refreshList(list);
          } else {
            adapter.addList(list);
          }

          // A page with rows unchecks select-all; an empty page leaves it as it was.
          if (list.size() > 0) {
            cboxAll.setChecked(false);
          }


          // Decides from the adapter's whole list, not the page just loaded: an empty page 2 after
          // a full page 1 still shows the list.
          if (adapter.getList().size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
          } else {
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
          }

        } else {
          // A server refusal also rolls back the page; the toast shows the body's message, or the
          // HTTP message when there is no body.
          if (pageNum > 1) pageNum--;
          showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
        }

        // Ends both indicators whichever one started the request, on success and on server refusal
        // alike.
        if (recyclerview != null) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }
    });
  }

  @Subscribe
  public void onOnPurchaseCarAddSuccess(OrderInfo orderInfo) {
    initData();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 100 matches the search screen launch below; any other result is ignored.
    if (resultCode == Activity.RESULT_OK && requestCode == 100) {
      RegisterDays = data.getStringExtra("RegisterDays");
      IsShort = data.getStringExtra("IsShort");
      IsHandle = data.getStringExtra("IsHandle");
      BrandId = data.getStringExtra("BrandId");
      HandleBeginDate = data.getStringExtra("HandleBeginDate");
      HandleEndDate = data.getStringExtra("HandleEndDate");
      PartNumber = data.getStringExtra("PartNumber");
      PartAliase = data.getStringExtra("PartAliase");
      Spec = data.getStringExtra("Spec");
      RegisterUser = data.getStringExtra("RegisterUser");
      HandleUser = data.getStringExtra("HandleUser");
      MerchantId = data.getStringExtra("MerchantId");

      // New filters restart from page 1, and refresh() triggers the reload through the listener.
      pageNum = 1;
      recyclerview.refresh();
    }
  }

  @OnClick({R.id.iv_add, R.id.iv_search, R.id.tv_del})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_add:
        startActivity(PurchaseAddPartToCarActivity.class);
        break;
      case R.id.iv_search:
        Intent intent = new Intent(this, PurchaseCarSearchActivity.class);
        startActivityForResult(intent, 100);
        break;
      case R.id.tv_del:
        // Built here only to check that something is selected before asking; delPart() collects
        // the selection again after confirmation.
        List list = new ArrayList();

        for (int i = 0; i < adapter.getItemCount(); i++) {

          PurchaseCarPartListBean.ContentBean bean = adapter.getList().get(i);

          if (bean.isSelect()) {
            Map map = new HashMap();
            map.put("ParentMerchantId", bean.getParentMerchantId());
            map.put("MerchantId", bean.getMerchantId());
            map.put("PartId", bean.getPartId());
            map.put("BrandId", bean.getBrandId());
            list.add(map);
          }
        }

        if (list.size() == 0) {
          showToast("请选择配件", false);
          return;
        }

        showClearDialog();

        break;
    }
  }

  private void showClearDialog() {
    BinningDialog.Builder customBuilder = new BinningDialog.Builder(this);
    customBuilder.setTitleBg(getResources().getColor(R.color.colorPrimary));

    customBuilder.setTitleStr("提示");
    customBuilder.setMessage("确定要忽略此配件吗？");
    customBuilder.setMessage1("");
    // The negative button carries the confirm label and runs the delete; the positive button
    // carries the cancel label and only dismisses.
    customBuilder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        delPart();
        dialog.dismiss();
      }
    });
    customBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    customBuilder.create().show();
  }


  private void delPart() {
    // Each selected row becomes one map with the keys below; the whole list is sent as a single
    // JSON body.
    List list = new ArrayList();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      PurchaseCarPartListBean.ContentBean bean = adapter.getList().get(i);
      if (bean.isSelect()) {
        Map map = new HashMap();
        map.put("ParentMerchantId", bean.getParentMerchantId());
        map.put("MerchantId", bean.getMerchantId());
        map.put("PartId", bean.getPartId());
        map.put("BrandId", bean.getBrandId());
        list.add(map);
      }
    }

    // Repeats the empty check because the selection may have changed while the dialog was open.
    if (list.size() == 0) {
      showToast("请选择配件", false);
      return;
    }

    requestEnqueue(true, purchaseCarApi.cancelShoppingCartItems(RequestBodies.toJsonBody(list)),new ApiCallback<BaseVO>() {
      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {

      }

      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        // On success the list is reloaded with the current pageNum and filters, and select-all is
        // cleared.
        if (response.body().getStatus().equals("1")) {
          showToast("已忽略", true);
          initData();
          cboxAll.setChecked(false);
        } else {
          showToast(response.body().getMessage(), false);
        }
      }
    });

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate so the bus stops delivering events to a destroyed
    // screen.
    BusProvider.getBus().unregister(this);
  }
}
