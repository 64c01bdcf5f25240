/*
 * Lets the user search part names page by page and returns the chosen name, or the typed text, to
 * the calling screen as the "name" extra with RESULT_OK. Each non-empty keyword sets the page back
 * to 1, cancels any request still pending and calls getpartaliaselistbycondition. Scrolling to the
 * bottom asks for the page held in pageNum. pageNum moves forward only after a successful page
 * that has content. contentBeans is one list shared by the adapter, the response handler and the
 * item click, so positions in the list match positions on screen.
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

public class PartMaintainEditNameActivity extends BaseActivity {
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
   * Holds the latest request so a new keyword can cancel it.
   */
  private Call<PartMaintainNameVO> kufangCheckListVOCall;
  private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * Holds the next page to request. It starts at 1, and a new keyword sets it back to 1.
   */
  private int pageNum = 1;

  private void initData(String warehouseName) {
    // The keyword and the current pageNum go into the request body.
    kufangCheckListVOCall = warehouseApi.getpartaliaselistbycondition(RequestBodies.buildPartAliaseSearch(warehouseName, pageNum));
    requestEnqueue(false, kufangCheckListVOCall, new ApiCallback<PartMaintainNameVO>() {
      @Override
      public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
        // Both loading indicators are stopped on failure. pageNum is left as it is, so the next
        // scroll to the bottom asks for the same page again.
        if (null != recyclerview) {
          recyclerview.refreshComplete();
          recyclerview.loadMoreComplete();
        }
      }

      @Override
      public void onResponse(Call<PartMaintainNameVO> call, Response<PartMaintainNameVO> response) {
        // A reply counts only when the HTTP call succeeded and the body status equals "1". Any
        // other reply adds nothing but still stops the indicators below.
        if (response.isSuccessful() && TextUtils
            .equals(response.body().getStatus(), "1")) {
          // Page 1 replaces the list and later pages append to it. The list is cleared even if the
          // search box has been emptied in the meantime, which leaves an empty list.
          if (pageNum == 1) {
            contentBeans.clear();
          }

          // the next page is only requested after this one has been shown
          if (!TextUtils.isEmpty(searchEdit.getText().toString())
              && response.body().getContent() != null) {
            contentBeans.addAll(response.body().getContent());
            partMaintainEditNameAdapter.notifyDataSetChanged();
            // Example: a keyword loads page 1 and pageNum becomes 2. The next scroll asks for page
            // 2, and a successful reply makes it 3.
            pageNum++;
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
    searchEdit.setHint("请输入配件名称");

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
        // The page is not advanced here. It advances in onResponse.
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
          // An empty box clears the list without sending a request. A reply that is already in
          // flight adds nothing, because onResponse checks the search text.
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
    setContentView(R.layout.activity_part_maintain_edit_name);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  @OnClick({R.id.btnText, R.id.iv_scan})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnText:
        // An empty box shows a toast and keeps the screen open. Otherwise the typed text is
        // returned as is, even if no list item matches it.
        if (!TextUtils.isEmpty(searchEdit.getText().toString())){
          Intent intent = new Intent();
          intent.putExtra("name", searchEdit.getText().toString());
          setResult(RESULT_OK, intent);
          finish();
        } else {
          showToast("配件名称不能为空", false);
        }
        break;
    }
  }
}
