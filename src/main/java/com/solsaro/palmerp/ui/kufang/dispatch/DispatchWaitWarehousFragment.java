package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.DispatchWaitWarehousAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.EventBusBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类说明：待入库
 */
public class DispatchWaitWarehousFragment extends BaseFragment {

  @BindView(R.id.iv_search_pandian)
  ImageView ivSearchPandian;
  @BindView(R.id.tv_ruku)
  DrawableCenterTextView tvRuku;
  @BindView(R.id.tv_total_show)
  TextView tvTotalShow;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private String mParam1;
  private String mParam2;
  private ErpApi warehouseApi;
  private DispatchWaitWarehousAdapter adapter;
  private List<DiapatchWaitWarehousGroupVO.ContentBean> list = new ArrayList<>();
  private int pageNum;
  private int secondPageNum = 1;
  private String priceStr;
  private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
  private DiapatchWaitWarehousGroupVO body;
  private int index = -1;

  public DispatchWaitWarehousFragment() {
    // Required empty public constructor
  }

  public static DispatchWaitWarehousFragment newInstance(String param1, String param2) {
    DispatchWaitWarehousFragment fragment = new DispatchWaitWarehousFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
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
    View view = inflater.inflate(R.layout.fragment_dispatch_wait_warehou, container, false);
    ButterKnife.bind(this, view);
    EventBus.getDefault().register(this);
    initUI();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventBusBean event) {
    recyclerview.refresh();
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    priceStr = getActivity().getResources().getString(R.string.price_str);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    recyclerview.setLayoutManager(linearLayoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new DispatchWaitWarehousAdapter(getActivity(), list, new OnItemClickListener() {
      @Override
      public void onitemclick(int position) {
        index = position;
        secondData(position, 1);
      }
    }, new DispatchWaitWarehousAdapter.OnItemClickListener() {
      @Override
      public void OnItemClick(DispatchListVO.ContentBean bean, int groupPosition,
          int itemPosition) {
        Intent intent = new Intent(getActivity(), DispatchWaitActivity.class);
        intent.putExtra("PartNumber", bean.getPartNumber());
        intent.putExtra("PartAliase", bean.getPartAliase());
        intent.putExtra("BrandName", bean.getBrandName());
        intent.putExtra("PartQualityName", bean.getPartQualityName());
        intent.putExtra("PartStandard", bean.getPartStandard());
        intent.putExtra("SupplierName", bean.getSupplierName());
        intent.putExtra("TakeAmount", bean.getTakeAmount());
        intent.putExtra("ContractAmount", bean.getContractAmount());
        intent.putExtra("ContractPrice", bean.getContractPrice());
        intent.putExtra("PackagePointName", bean.getPackagePointName());
        intent.putExtra("AssCompanyName", list.get(groupPosition).getAssCompanyName());
        intent.putExtra("", list.get(groupPosition).getAssCompanyId());
        intent.putExtra("BuyUrgentId", bean.getBuyUrgentId());
        intent.putExtra("UpdateTime", bean.getUpdateTime());
        intent.putExtra("SettlementType", bean.getSettlementType());
        intent.putExtra("DistributionType", bean.getDistributionType());
        intent.putExtra("LogisticsId", bean.getLogisticsId());
        intent.putExtra("LogisticsName", bean.getLogisticsName());
        intent.putExtra("spec", bean.getSpec());
        intent.putExtra("creatDate", bean.getCreateTime());
        intent.putExtra("contractFee",bean.getContractFee());
        intent.putExtra("mergeBrandNames",bean.getMergeBrandNames());
        intent.putExtra("WarehouseName", bean.getWarehouseName());
        intent.putExtra("DeliveryShelfId", bean.getDeliveryShelfId());
        intent.putExtra("AssociatecompanySaleNo", bean.getAssociatecompanySaleNo());
        intent.putExtra("type", "1");
        startActivityForResult(intent, 400);
      }
    }, warehouseApi);
    recyclerview.setAdapter(adapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        pageNum = 1;
        initData();
      }

      @Override
      public void onLoadMore() {
        body.getOrderCount();
        pageNum++;
        initData();
        // reload the next page of every expanded group whose last page was full
        for (int i = 0; i < list.size(); i++) {
          DiapatchWaitWarehousGroupVO.ContentBean contentBean = list.get(i);
          if (!contentBean.isExpand()) {
            continue;
          }
          if (contentBean.getList().size() % 20 == 0) {
            int pageIndex = contentBean.getList().size() / 20 + 1;
            secondData(i, pageIndex);
          }
        }
      }
    });
    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recyclerview.refresh();
      }
    });
  }

  private void initData() {
    Map<String, Object> maps = new HashMap<>();
    maps.put("PageIndex", pageNum);
    maps.put("PageSize", 20);
    requestEnqueue(true, warehouseApi.geturgentinsupplierlistbycondition(RequestBodies.toJsonBody(maps)),
        new ApiCallback<DiapatchWaitWarehousGroupVO>() {
          @Override
          public void onFailure(Call<DiapatchWaitWarehousGroupVO> call, Throwable t) {
            if (pageNum > 1) {
              pageNum--;
            }
            if (recyclerview != null) {
              recyclerview.refreshComplete();
              recyclerview.loadMoreComplete();
            }
          }

          @Override
          public void onResponse(Call<DiapatchWaitWarehousGroupVO> call,
              Response<DiapatchWaitWarehousGroupVO> response) {
            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
              if (pageNum == 1) list.clear();
              body = response.body();
              list.addAll(response.body().getContent());
              adapter.notifyDataSetChanged();
            } else if (pageNum > 1) {
              pageNum--;
            }
            if (list.size() != 0) {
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

    if (pageNum == 1) {
      requestEnqueue(false,
          warehouseApi.geturgentitembycondition(
              RequestBodies.buildUrgentQuery("", "", pageNum, 0, 0, 0, "", "")),
          new ApiCallback<DispatchListVO>() {
            @Override
            public void onFailure(Call<DispatchListVO> call, Throwable t) {
              // do nothing
            }

            @Override
            public void onResponse(Call<DispatchListVO> call,
                Response<DispatchListVO> response) {
              if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                tvTotalShow.setText(response.body().getOrderCount() + "");
              }
            }
          });
    }
  }

  @OnClick({ R.id.iv_search_pandian, R.id.tv_ruku })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_search_pandian:
        Intent intent = new Intent(getActivity(), DispatchSearchActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
        break;
      case R.id.tv_ruku:
        List<DispatchListVO.ContentBean> bean = new ArrayList<>();
        Set<String> set = new HashSet<>();
        int k = 0;
        int y = 0;
        int assCompanyId = 0;
        String assCompanyName = "";
        String removeLastStr = "";
        for (int i = 0; i < list.size(); i++) {
          if (list.get(i).isSelect()) {
            k++;
            for (int j = 0; j < list.get(i).getList().size(); j++) {
              if (!TextUtils.isEmpty(list.get(i).getList().get(j).getAssociatecompanySaleNo())) {
                set.add(list.get(i).getList().get(j).getAssociatecompanySaleNo());
              }
            }
            if (set.size() == 1) {
              removeLastStr = set.iterator().next();
            } else if (set.size() > 1) {
              String saleNo = "";
              for (String str : set) {
                saleNo += str + ",";
              }
              if (saleNo.length() != 0) {
                removeLastStr = saleNo.substring(0, saleNo.length() - 1);
              }
            }
            Intent intent1 = new Intent(getActivity(), DispatchWaitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ContentBean",
                (Serializable) list.get(i).getList());
            intent1.putExtra("type", "2");
            intent1.putExtra("AssCompanyName", list.get(i).getAssCompanyName());
            intent1.putExtra("Bean", bundle);
            intent1.putExtra("", list.get(i).getAssCompanyId());
            intent1.putExtra("AssociatecompanySaleNo", removeLastStr);
            getActivity().startActivity(intent1);
            //未选中
          } else {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
              if (list.get(i).getList().get(j).isSelect()) {
                assCompanyId = list.get(i).getAssCompanyId();
                assCompanyName = list.get(i).getAssCompanyName();
                y++;
                if (!TextUtils.isEmpty(list.get(i).getList().get(j).getAssociatecompanySaleNo())) {
                  set.add(list.get(i).getList().get(j).getAssociatecompanySaleNo());
                }
                bean.add(list.get(i).getList().get(j));
              }
            }
          }
        }
        if (bean.size() > 0) {
          if (set.size() == 1) {
            removeLastStr = set.iterator().next();
          } else if (set.size() > 1) {
            String saleNo = "";
            for (String str : set) {
              saleNo += str + ",";
            }
            if (saleNo.length() != 0) {
              removeLastStr = saleNo.substring(0, saleNo.length() - 1);
            }
          }
          Intent intent2 = new Intent(getActivity(), DispatchWaitActivity.class);
          Bundle bundle = new Bundle();
          bundle.putSerializable("ContentBean", (Serializable) bean);
          intent2.putExtra("type", "3");
          intent2.putExtra("AssCompanyName", assCompanyName);
          intent2.putExtra("Bean", bundle);
          intent2.putExtra("", assCompanyId);
          intent2.putExtra("AssociatecompanySaleNo", removeLastStr);
          getActivity().startActivity(intent2);
        }
        if (k == 0 && y == 0) {
          showToast("请至少选择一项", false);
        }
        break;
    }
  }

  private void secondData(final int position, int page) {
    Map<String, Object> maps = new HashMap<>();
    maps.put("QueryType", "1");
    maps.put("OrderbyType", "");
    maps.put("", list.get(position).getAssCompanyId());
    maps.put("ReceiveWarehouseId", list.get(position).getReceiveWarehouseId());
    maps.put("PageIndex", page);
    maps.put("PageSize", 20);
    requestEnqueue(true, warehouseApi.geturgentitembycondition(RequestBodies.toJsonBody(maps)),
        new ApiCallback<DispatchListVO>() {
          @Override
          public void onFailure(Call<DispatchListVO> call, Throwable t) {
            // do nothing
          }

          @Override
          public void onResponse(Call<DispatchListVO> call,
              Response<DispatchListVO> response) {
            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
              if (page > 1) list.get(position).getList().addAll(response.body().getContent());
              else list.get(position).setList(response.body().getContent());
              if (list.get(position).isSelect()) {
                for (int i = 0; i < list.get(position).getList().size(); i++) {
                  list.get(position).getList().get(i).setSelect(true);
                }
              }
              adapter.notifyDataSetChanged();
            }
          }
        });
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getUserVisibleHint()) {
      if (recyclerview != null) {
        recyclerview.refresh();
      }
    }
  }
}
