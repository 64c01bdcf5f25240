/*
 * Lets the user search vehicle model names page by page and returns one to the calling screen as
 * the "name" extra with RESULT_OK. Each non-empty keyword sets pageNum to 1, cancels the pending
 * request and calls getpartenginebycondition. Scrolling to the bottom first increases pageNum and
 * then requests that page, and a failed request that was not cancelled steps pageNum back by one.
 * The list shown is contentBeans, which the adapter, the response handler and the item click all
 * share. The confirm button returns whatever text is typed, including an empty string.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.adapter.PartMaintainEditNameAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class PartMaintainEditVehicleActivity extends BaseActivity {
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.iv_scan)
  ImageView ivScan;
  @BindView(R.id.searchEdit)
  EditText searchEdit;
  @BindView(R.id.iv_clean)
  ImageView ivClean;
  @BindView(R.id.tv_input_size)
  TextView tvInputSize;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;

  private ErpApi warehouseApi;
  private  PartMaintainEditNameAdapter partMaintainEditNameAdapter;
  /**
   * Holds the latest request so a new keyword can cancel it. onFailure can tell a cancelled
   * request apart from a failed one.
   */
  private Call<PartMaintainNameVO> kufangCheckListVOCall;
  private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * Holds the page that was last requested. onLoadMore increases it, a keyword resets it to 1, and
   * a real failure steps it back.
   */
  private int pageNum = 1;

  private void initData(String warehouseName) {
    kufangCheckListVOCall = warehouseApi.getpartenginebycondition(RequestBodies.buildSpecSearch(warehouseName, pageNum));
    requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<PartMaintainNameVO>() {
      @Override
      public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
        // A cancelled request is skipped because the new keyword has already set pageNum to 1. The
        // check on 1 keeps the page from going below 1. Example: a failed request for page 3 sets
        // pageNum to 2, so the next scroll asks for page 3 again.
        if (!call.isCanceled() && pageNum > 1) {
          pageNum--;
        }
        if (null != recyclerview) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }

      @Override
      public void onResponse(Call<PartMaintainNameVO> call, Response<PartMaintainNameVO> response) {
        // The status is compared with equals on the body's value. A reply that fails this check
        // adds nothing and leaves pageNum unchanged.
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          // Page 1 replaces the list and later pages append to it.
          if (pageNum == 1) {
            contentBeans.clear();
          }

          // If the box was emptied while the request was in flight, the reply is dropped, so the
          // cleared list stays empty.
          if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            contentBeans.addAll(response.body().getContent());
            partMaintainEditNameAdapter.notifyDataSetChanged();
          }
        }

        if (null != recyclerview) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }
    });
  }

  private void initUI() {
    ivScan.setImageResource(R.mipmap.icon_sousuo);
    btnText.setText("确定");
    searchEdit.setHint("请输入车型名称");

    warehouseApi = initApi(ErpApi.class);

    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(manager);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);

    partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(this, contentBeans, new OnItemClickListener() {
      @Override
      public void onitemclick(int postion) {
        PartMaintainNameVO.ContentBean contentBean = contentBeans.get(postion);
        resultData(contentBean);
      }
    });
    recyclerview.setAdapter(partMaintainEditNameAdapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // Pull to refresh does not reload. It only stops the indicators.
        if (null != recyclerview) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }

      @Override
      public void onLoadMore() {
        // The page moves forward before the request and steps back if the request fails. For
        // example, two scrolls to the bottom ask for pages 2 and then 3.
        pageNum++;
        initData(searchEdit.getText().toString());
      }
    });

    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
          // a new keyword restarts paging and drops the pending request
          pageNum = 1;
          ivClean.setVisibility(View.VISIBLE);
          if (null != kufangCheckListVOCall) {
            kufangCheckListVOCall.cancel();
          }
          initData(s.toString());
        } else {
          // An empty box clears the list without sending a request or cancelling the pending one.
          // That request's reply is dropped by the search-text check in onResponse.
          ivClean.setVisibility(View.GONE);
          contentBeans.clear();
          partMaintainEditNameAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    ivClean.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ivClean.setVisibility(View.GONE);
        // Setting empty text fires the watcher's empty branch, which hides the icon and clears the
        // list.
        searchEdit.setText("");
      }
    });
  }

  /**
   * Closes the screen with the tapped item's name as the result.
   */
  private void resultData(PartMaintainNameVO.ContentBean contentBean) {
    Intent intent = new Intent();
    intent.putExtra("name", contentBean.getName());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up views in it. initUI comes
    // after the bind because it uses the bound fields.
    setContentView(R.layout.activity_part_maintain_edit_vehicle);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  @OnClick({R.id.btnText, R.id.iv_scan})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnText:
        // The typed text is returned without any check, so an empty box returns an empty name.
        Intent intent = new Intent();
        intent.putExtra("name", searchEdit.getText().toString());
        setResult(RESULT_OK, intent);
        finish();

        break;
    }
  }
}
