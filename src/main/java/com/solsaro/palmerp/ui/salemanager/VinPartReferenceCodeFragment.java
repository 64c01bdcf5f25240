/*
 * Shows the list returned by getApc4SPriceList for a part number and facNum, both passed in
 * through newInstance and read back in onCreate. The first onCreateView inflates the layout, binds
 * recycle, builds the adapter over the shared list and starts the request at once, whether or not
 * the page is visible. A reply with status "1" and content is appended to the list and the adapter
 * redrawn; a failure leaves the list empty.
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
import com.solsaro.palmerp.adapter.VinPartRefernceCodeAdapter;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class VinPartReferenceCodeFragment extends BaseFragment {
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String partNum;
    private String facNum;

    private VinApi vinApi;

    private View view;

    private VinPartRefernceCodeAdapter adapter;

    /**
     * Shared with the adapter by reference; rows appear on screen only after addAll and
     * notifyDataSetChanged.
     */
    private List<VinPart4SPriceListBean.ContentBean> list = new ArrayList<>();

    private void initData() {
        // The third query argument is always sent as null.
        requestEnqueue(true, vinApi.getApc4SPriceList(partNum, facNum, null), new ApiCallback<VinPart4SPriceListBean>() {
            @Override
            public void onResponse(Call<VinPart4SPriceListBean> call, Response<VinPart4SPriceListBean> response) {
                // The body null check skips replies that carry no body, and a null status compares
                // unequal to "1".
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    List<VinPart4SPriceListBean.ContentBean> contentBeanList = response.body().getContent();
                    list.addAll(contentBeanList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VinPart4SPriceListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        vinApi = this.initApiEpc(VinApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(manager);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new VinPartRefernceCodeAdapter(getActivity(), list);
        recycle.setAdapter(adapter);
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
    }

    public static VinPartReferenceCodeFragment newInstance(String param1, String param2) {
        VinPartReferenceCodeFragment fragment = new VinPartReferenceCodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both codes stay null and the request is sent with nulls.
        if (getArguments() != null) {
            partNum = getArguments().getString(ARG_PARAM1);
            facNum = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept after the first call, so setup and the single request happen once per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vin_part_refernce_code, container, false);
            ButterKnife.bind(this, view);
            initUI();
            // initUI must come first, since the callback writes through the adapter created there.
            initData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && list.size() == 0) {

        }
    }
}
