/*
 * Shows the stock details for one part number in a vertical list. The part number goes from
 * newInstance through the fragment arguments into partNum in onCreate. The first onCreateView
 * inflates and sets up the list. Either it or setUserVisibleHint then starts initData: whichever
 * one sees the page visible, the view built, the list empty and no request pending. A successful
 * reply is appended to the list the adapter also holds, and the adapter is told to redraw.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.VinPartInventoryAdapter;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.VinPartPartInventoryListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class VinPartInventoryFragment extends BaseFragment {
    @BindView(R.id.recycle)
    XRecyclerView recycle;

    private VinApi vinSearchApiNormal;

    private static final String ARG_PARAM1 = "param1";

    private VinApi vinApi;

    private String partNum;

    /**
     * The same list object is handed to the adapter, so addAll followed by notifyDataSetChanged is
     * how rows reach the screen. An empty list also means nothing has been loaded yet.
     */
    private List<VinPartPartInventoryListBean.ContentBean> list = new ArrayList<>();
    private VinPartInventoryAdapter adapter;
    /**
     * The root view is kept across onCreateView calls, so inflating, binding and initUI run once
     * per fragment instance.
     */
    private View view;
    /**
     * True from the start of initData until either callback runs; it keeps setUserVisibleHint from
     * starting a second request while one is pending.
     */
    private boolean loading;

    private void initData() {
        loading = true;
        requestEnqueue(true, vinSearchApiNormal.getStockDetailsByPartNumber(partNum), new ApiCallback<VinPartPartInventoryListBean>() {
            @Override
            public void onResponse(Call<VinPartPartInventoryListBean> call, Response<VinPartPartInventoryListBean> response) {
                loading = false;
                // TextUtils.equals treats a null status as unequal, so rows are added only when
                // status is exactly "1" and content is present.
                if (TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                    List<VinPartPartInventoryListBean.ContentBean> content = response.body().getContent();
                    list.addAll(content);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VinPartPartInventoryListBean> call, Throwable t) {
                // No rows are added, so the list stays empty and the next time the page becomes
                // visible, setUserVisibleHint requests again.
                loading = false;

            }
        });
    }

    private int pageNum = 1;

    /**
     * Must run after ButterKnife.bind, which fills recycle, and before initData, which needs the
     * API client and adapter created here.
     */
    private void initUI() {
        vinApi = this.initApiEpc(VinApi.class);
        vinSearchApiNormal = this.initApi(VinApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        // The two permission flags are read once, here, and passed to the adapter.
        adapter = new VinPartInventoryAdapter(getActivity(), list, PermissionUtil.hasPermission10010808(getActivity()), PermissionUtil.hasPermission10010807(getActivity()));
        recycle.setAdapter(adapter);
        // Pull-to-refresh and load-more are switched off, so rows come only from initData.
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
    }

    public static VinPartInventoryFragment newInstance(String param1) {
        VinPartInventoryFragment fragment = new VinPartInventoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partNum = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vin_inventory, container, false);
            ButterKnife.bind(this, view);
            initUI();
            // Covers a page that is already visible before its view exists; setUserVisibleHint
            // cannot load then because view is still null.
            if (getUserVisibleHint() && list.size() == 0) {
                initData();
            }
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // load the list lazily the first time the page becomes visible
        if (isVisibleToUser && view != null && !loading && list.size() == 0) {
            initData();
        }
    }
}
