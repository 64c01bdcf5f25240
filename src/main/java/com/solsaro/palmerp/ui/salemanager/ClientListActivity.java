/*
 * Shows a searchable list of trading parties and hands the tapped entry back to the screen that
 * started it. The starting intent sets the filters and the search hint. Each edit to the search
 * box reschedules a single delayed runnable, so a request goes out only 600 ms after typing stops.
 * getClientList posts the filters as a JSON body to searchAssCompanies, and a successful reply
 * replaces the contents of the list that the adapter shares. Tapping a row puts that entry in the
 * result and closes the screen.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solsaro.palmerp.adapter.ClientListAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.ClientListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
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

    private ErpApi warehouseApi;

    /**
     * Text captured when the delayed runnable fires, not the live box contents; sent as
     * SearchText.
     */
    private String searchText = "";
    /**
     * Read from the intent: "1" selects the client hint, "2" the supplier hint, anything else the
     * general hint; the value is also sent unchanged in every request.
     */
    private String SearchType = "";//1-代表按照客户搜索
    private ClientListAdapter adapter;
    /**
     * The adapter is given this same instance, so the response callback and the clear branch
     * change it in place and then notify; assigning a new list here would leave the adapter
     * showing stale rows.
     */
    private List<ClientListBean.ContentBean> list = new ArrayList<>();

    private int assCompanyId = 0;
    private int ChainFuncType;  //供应链业务类型
    private long ParentMerchantId;
    private long MerchantId;
    /**
     * Overwritten from the intent in initUI, so the "10" default is not kept there; only "1"
     * changes the request.
     */
    private String type = "10";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_list);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);//图标图片
        btnText.setVisibility(View.INVISIBLE);
        SearchType = getIntent().getStringExtra("SearchType");
        type = getIntent().getStringExtra("type");
        // Numeric extras fall back to 0 when the caller omits them, and 0 is sent as is.
        assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
        ChainFuncType = getIntent().getIntExtra("ChainFuncType", 0);
        ParentMerchantId = getIntent().getLongExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        if (SearchType.equals("1")) {
            searchEdit.setHint("请输入客户名称");
        } else if (SearchType.equals("2")) {
            searchEdit.setHint("请输入供应商名称");
        } else {
            searchEdit.setHint("请输入往来单位名称");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // A tap returns list.get(position) as a Serializable under key "client", inside a Bundle
        // stored as the "bundle" extra, with RESULT_OK.
        adapter = new ClientListAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("client", (Serializable) list.get(position));
                intent.putExtra("bundle", bundle);
                setResult(RESULT_OK, intent);
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                DisplayUtils.hideKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(adapter);

        // Pull-to-refresh and load-more are off, so the list changes only through a search.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Debounce example: type "a" at t=0, which posts the run for t=600; type "b" at
                // t=200, which removes that post and posts again for t=800; one request goes out
                // with "ab".
                if (!TextUtils.isEmpty(s.toString())) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    //延迟600ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 600);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the box clears the rows at once without a request; a run still
                    // pending is not removed here, but run() skips empty text.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, whose empty branch clears the list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    private void getClientList() {
        final String query = searchText;
        Map<String, Object> map = new HashMap<>();
        map.put("SearchText", query);
        map.put("SearchType", SearchType);//1-代表按照客户搜索
        map.put("AssCompanyId", assCompanyId);
        map.put("ChainFuncType", ChainFuncType);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        // SourceType is added only when type is "1"; isEmpty also covers a null type.
        if (!TextUtils.isEmpty(type) && type.equals("1")) map.put("SourceType", "D085001");
        requestEnqueue(false, warehouseApi.getasscompanybysearchtext(RequestBodies.toJsonBody(map)), new ApiCallback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                // On success the whole list is replaced; a null content becomes an empty list, so
                // addAll gets a collection and the screen shows no rows.
                if (!query.equals(searchEdit.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    list.clear();
                    if (response.body().getContent() == null) {
                        response.body().setContent(new ArrayList<ClientListBean.ContentBean>());
                    }
                    list.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else {
                    // Any other reply shows its message as a toast and leaves the current rows as
                    // they are.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        handler.removeCallbacks(delayRun);
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed, so it posts to that thread's looper and run() can
     * read the EditText.
     */
    private Handler handler = new Handler();
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            // The text is read when the run fires, not when it was posted, so only the final input
            // is searched.
            searchText = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                getClientList();
            }
        }
    };

    /**
     * The back button hides the keyboard and finishes without setting a result.
     */
    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        DisplayUtils.hideKeyboard();
        finish();
    }
}
