/*
 * Shows a searchable list of users fetched for the logged-in merchant and returns the one the user
 * taps to the calling activity. onCreate binds the views, sets up the screen and adapter in
 * initUI, and then starts the request in initByPartData, whose successful response fills the lists
 * through updatePartData. Two lists share the work: logicListTmp keeps every fetched entry, while
 * logicList is what the adapter shows and is rebuilt from logicListTmp whenever the search text
 * changes. A tap sends back the tapped entry's name and id with RESULT_OK, and the intent's type
 * extra only chooses the search hint.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelivergoodsUserListActivity extends BaseActivity {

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
   * Holds the full set of fetched entries. Filtering reads from it but never changes it.
   */
  private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
  /**
   * Holds the entries currently on screen. The adapter is built on this list, and item click
   * positions index into it.
   */
  private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
  private ErpApi warehouseApi;
  private long MerchantId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_delivergoods_user_list);
    // Views must be bound before initUI uses them, and initUI must create commonAdapter before a
    // response can reach updatePartData.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initByPartData();
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    ivScan.setImageResource(R.mipmap.icon_sousuo);
    btnText.setVisibility(View.INVISIBLE);
    MerchantId = getIntent().getLongExtra("MerchantId", 0);

    // Each branch reads the type extra again. A missing extra gives null, which matches no branch,
    // so it gets the final hint, as does any value other than 1 to 15.
    if ("1".equals(getIntent().getStringExtra("type"))) { //取货员
      searchEdit.setHint("请输入取货员姓名");
    } else if ("2".equals(getIntent().getStringExtra("type"))) {//销售员
      searchEdit.setHint("请输入销售员姓名");
    } else if ("3".equals(getIntent().getStringExtra("type"))) {//制单员
      searchEdit.setHint("请输入制单员姓名");
    } else if ("4".equals(getIntent().getStringExtra("type"))) {//送货员
      searchEdit.setHint("请输入送货员姓名");
    } else if ("5".equals(getIntent().getStringExtra("type"))) {//退货员
      searchEdit.setHint("请输入退货员姓名");
    } else if ("6".equals(getIntent().getStringExtra("type"))) {//交接员
      searchEdit.setHint("请输入交接员姓名");
    } else if ("7".equals(getIntent().getStringExtra("type"))) {//采购员
      searchEdit.setHint("请输入采购员姓名");
    } else if ("8".equals(getIntent().getStringExtra("type"))) {//点货人
      searchEdit.setHint("请输入点货人姓名");
    } else if ("9".equals(getIntent().getStringExtra("type"))) {//审核人
      searchEdit.setHint("请输入审核人姓名");
    } else if ("10".equals(getIntent().getStringExtra("type"))) {//登记人
      searchEdit.setHint("请输入登记人姓名");
    } else if ("11".equals(getIntent().getStringExtra("type"))) {//处理人
      searchEdit.setHint("请输入处理人姓名");
    } else if ("12".equals(getIntent().getStringExtra("type"))) {//发货人
      searchEdit.setHint("请输入发货人姓名");
    } else if ("13".equals(getIntent().getStringExtra("type"))) {//归属人
      searchEdit.setHint("请输入归属人姓名");
    } else if ("14".equals(getIntent().getStringExtra("type"))) {//修改人
      searchEdit.setHint("请输入修改人姓名");
    } else if ("15".equals(getIntent().getStringExtra("type"))) {//认领人
      searchEdit.setHint("请输入认领人姓名");
    } else {
      searchEdit.setHint("请输入发货员姓名");
    }

    commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(this, logicList, R.layout.item_kufang_check_search_ware) {
      @Override
      public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean entity) {
        // Each row shows only the entry's name.
        holder.setText(R.id.tv_ware_house_name, entity.getName());
      }
    };
    lvLogic.setAdapter(commonAdapter);
    lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position refers to the displayed, possibly filtered list, so the tap returns the entry
        // the user saw, not the one at that index in logicListTmp.
        intent.putExtra("name", logicList.get(position).getName());
        intent.putExtra("id", logicList.get(position).getId());
        setResult(RESULT_OK, intent);
        DisplayUtils.hideKeyboard();
        finish();
      }
    });

    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For non-empty text, an entry is kept if its name contains the text as typed or its
        // pinyin contains the upper-cased text. For example, typing ab keeps an entry whose
        // getPinYin() contains AB. The name check stays case-sensitive.
        if (!TextUtils.isEmpty(s.toString())) {
          List<SpotgoodsCustomListVO.ContentBean> tempList = new ArrayList<>();
          for (int i = 0; i < logicListTmp.size(); i++) {
            if (logicListTmp.get(i).getName().contains(s.toString()) || logicListTmp.get(i).getPinYin().contains(s.toString().toUpperCase())) {
              tempList.add(logicListTmp.get(i));
            }
          }
          // logicList is refilled in place and notifyDataSetChanged follows, so the list redraws
          // from the new contents.
          logicList.clear();
          logicList.addAll(tempList);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.VISIBLE);
        } else {
          // Empty text restores every fetched entry and hides the clear icon.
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
        // Setting empty text triggers onTextChanged, which restores the full list.
        searchEdit.setText("");
        ivClean.setVisibility(View.GONE);
      }
    });
  }

  private void initByPartData() {
    Map<String, Object> paramMap = new HashMap<>();
    // The merchant id sent in the request comes from the login state.
    paramMap.put("MerchantId", LoginUtil.getMchId(this));
    requestEnqueue(true, initApiPc(ErpApi.class).getAllUserList(RequestBodies.toJsonBody(RequestBodies.wrapBody(paramMap))), new ApiCallback<SpotgoodsCustomListVO>() {
      @Override
      public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
        // Only a successful HTTP response with status "1" and non-null content changes the list.
        // Failures and any other status leave it as it was, which is empty if nothing has loaded
        // yet.
        if (response.isSuccessful()) {
          if (TextUtils.equals("1", response.body().getStatus())) {
            if (response.body().getContent() != null) {
              updatePartData(response.body().getContent());
            }
          }
        }
      }
    });
  }

  private void updatePartData(List<SpotgoodsCustomListVO.ContentBean> content) {
    // Entries are appended rather than replaced, so a second call would add its entries after the
    // first set.
    logicListTmp.addAll(content);
    // The displayed list resets to all entries even if text is already in the search box. The
    // filter is applied again only on the next text change.
    logicList.clear();
    logicList.addAll(logicListTmp);
    commonAdapter.notifyDataSetChanged();
  }
}
