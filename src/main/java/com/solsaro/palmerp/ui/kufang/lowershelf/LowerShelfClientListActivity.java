/*
 * Lets the user pick a client from a list fetched for the warehouse, merchant and query type
 * passed in the starting intent, narrow it by typed text, and return the chosen client's name and
 * id as the activity result. onCreate binds the views, then initUI reads the extras and sets up
 * the adapter and listeners, and only then does initByCustomData send the request. That order
 * matters because the request uses the extras and the API created in initUI, and its response
 * fills the adapter built there. logicListTmp keeps the full response, and logicList holds the
 * rows currently shown.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LowerShelfClientListActivity extends BaseActivity {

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
  @BindView(R.id.lv_logic)
  ListView lvLogic;
  private CommonAdapter commonAdapter;
  /**
   * Full, unfiltered result; every filter pass starts again from this list.
   */
  private List<OffShelfDaiBeiHuoListGroupVO.ContentBean> logicListTmp = new ArrayList<>();
  /**
   * Backing list of the adapter; it is cleared and refilled in place and never replaced, because
   * the adapter was built on this exact instance.
   */
  private List<OffShelfDaiBeiHuoListGroupVO.ContentBean> logicList = new ArrayList<>();
  //key
  private long mchId;
  /**
   * Read from the intent and defaults to 0 when the extra is missing; QueryType is null in that
   * case.
   */
  private long WarehouseId;
  private String QueryType;

  /**
   * Requests only page 1 with a page size of 200, so at most 200 clients are loaded, and it sends
   * empty strings for the filters it does not use.
   */
  private void initByCustomData() {
    Map<String, Object> param = new HashMap<>();
    param.put("BusinessNo", "");
    param.put("WarehouseId", WarehouseId);
    param.put("MerchantIds", mchId);
    param.put("AssCompanyId", "");
    param.put("DeliveryShelfId", "");
    param.put("QueryType", QueryType);
    param.put("OffShelfStartTime", "");
    param.put("OffShelfEndTime", "");
    param.put("PageIndex", 1);
    param.put("PageSize", 200);
    Call<OffShelfDaiBeiHuoListGroupVO> request = warehouseApi.queryAppOffShelfClientList(RequestBodies.toJsonBody(param));
    requestEnqueue(true, request, new ApiCallback<OffShelfDaiBeiHuoListGroupVO>() {
      // A failure changes nothing, so the list keeps whatever it showed before.
      @Override
      public void onFailure(Call<OffShelfDaiBeiHuoListGroupVO> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<OffShelfDaiBeiHuoListGroupVO> call, Response<OffShelfDaiBeiHuoListGroupVO> response) {
        // Only a successful HTTP response whose status field is "1" updates the lists; any other
        // status, or a null content, leaves them unchanged.
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          if (response.body().getContent() != null) {
            List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = response.body().getContent();

            // Replaces the full copy and shows all of it; text already typed into the search box
            // is not applied to the new rows.
            logicListTmp.clear();
            logicListTmp.addAll(contentBeans);
            logicList.clear();
            logicList.addAll(logicListTmp);
            commonAdapter.notifyDataSetChanged();
          }
        }
      }
    });
  }

  private ErpApi warehouseApi;

  private void initUI() {
    // Must be set before initByCustomData runs, since that method calls warehouseApi.
    warehouseApi = initApi(ErpApi.class);
    ivScan.setImageResource(R.mipmap.icon_sousuo);
    btnText.setVisibility(View.INVISIBLE);

    mchId = getIntent().getLongExtra("mchId", 0);
    QueryType = getIntent().getStringExtra("QueryType");
    WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
    searchEdit.setHint("请输入客户名称");
    commonAdapter = new CommonAdapter<OffShelfDaiBeiHuoListGroupVO.ContentBean>(this, logicList, R.layout.item_kufang_check_search_ware) {
      @Override
      public void convert(Viewholder helper, OffShelfDaiBeiHuoListGroupVO.ContentBean item) {
        helper.setText(R.id.tv_ware_house_name, item.getAssCompanyName());
      }
    };

    lvLogic.setAdapter(commonAdapter);
    //列表点击
    lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("name", logicList.get(position).getAssCompanyName());
        intent.putExtra("id", logicList.get(position).getAssCompanyId());
        setResult(Activity.RESULT_OK, intent);
        DisplayUtils.hideKeyboard();
        finish();
      }
    });
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start,int before, int count) {
        // A row matches if its name contains the text as typed, or its pinyin contains the
        // upper-cased text; typing "zs" matches a pinyin of "ZSKJ". Rows with an empty name never
        // match.
        if (!TextUtils.isEmpty(s.toString())) {
          List<OffShelfDaiBeiHuoListGroupVO.ContentBean> contentBeans = new ArrayList<>();
          for (int i = 0; i < logicListTmp.size(); i++) {
            if (!TextUtils.isEmpty(logicListTmp.get(i).getAssCompanyName()) && (logicListTmp.get(i).getAssCompanyName().contains(s.toString()) || logicListTmp.get(i).getPinYin().contains(s.toString().toUpperCase()))) {
              contentBeans.add(logicListTmp.get(i));
            }
          }
          logicList.clear();
          logicList.addAll(contentBeans);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.VISIBLE);
        } else {
          logicList.clear();
          logicList.addAll(logicListTmp);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    ivClean.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Setting empty text fires onTextChanged, which restores the full list.
        searchEdit.setText("");
        ivClean.setVisibility(View.GONE);
      }
    });
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lowershelf_client_list);
    // Binding has to come before initUI, which uses the bound views.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initByCustomData();
  }
}
