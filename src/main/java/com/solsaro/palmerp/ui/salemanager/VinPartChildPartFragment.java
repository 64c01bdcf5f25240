/*
 * Shows the child parts of one part in an XRecyclerView with pull-to-refresh and load-more turned
 * off. partNum and facNum come from the argument bundle written by newInstance. The view is
 * inflated and bound once and then cached, and initUI builds the API, the adapter and a permission
 * flag for that adapter. The first load runs when the page is visible and the list is empty,
 * started from initUI or from setUserVisibleHint, whichever sees both conditions hold.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.VinApi;
import com.solsaro.palmerp.adapter.VinPartChhildPartAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.VinPartChildPartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class VinPartChildPartFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate. Without arguments both remain null and are passed as
     * they are to the request.
     */
    private String partNum;
    private String facNum;
    @BindView(R.id.recycle)
    XRecyclerView recycle;

    private VinApi vinApi;
    private int pageNum = 1;
    private VinPartChhildPartAdapter adapter;
    /**
     * Shared with the adapter by reference. The response handler edits it in place and then
     * notifies the adapter.
     */
    private List<VinPartChildPartListBean.ContentBean> list = new ArrayList<>();
    /**
     * The cached root view; while it is set, onCreateView skips inflating, binding and initUI.
     */
    private View view;

    public VinPartChildPartFragment() {
        // Required empty public constructor
    }


    /**
     * partNum is stored under ARG_PARAM1 and the second argument under ARG_PARAM2, which onCreate
     * reads back as facNum.
     */
    public static VinPartChildPartFragment newInstance(String partNum, String param2) {
        VinPartChildPartFragment fragment = new VinPartChildPartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, partNum);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            partNum = getArguments().getString(ARG_PARAM1);
            facNum = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_vin_part_child_part, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initUI() {
        // Setting vinApi here enables the reload path in setUserVisibleHint; until now that method
        // does nothing.
        vinApi = initApiEpc(VinApi.class);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycle.setLayoutManager(llm);
        recycle.setRefreshProgressStyle(12);
        recycle.setLoadingMoreProgressStyle(9);
        recycle.setArrowImageView(R.drawable.loading_drop_down);
        // The permission result is read once, when the adapter is built. A change in permission
        // while this fragment lives is not picked up.
        adapter = new VinPartChhildPartAdapter(getActivity(), list, PermissionUtil.hasPermission10010808(getActivity()));
        recycle.setAdapter(adapter);
        recycle.setPullRefreshEnabled(false);
        recycle.setLoadingMoreEnabled(false);
        // Example: the fragment is already the visible page when its view is built, so this call
        // starts the only request. A hidden page leaves the request to setUserVisibleHint.
        if (getUserVisibleHint() && list.size() == 0) {
            initData();
        }
    }

    private void initData() {
        // The last two arguments are fixed, "3" and an empty string, so only partNum and facNum
        // vary between requests.
        Call<VinPartChildPartListBean> call = vinApi.getPartKitList(facNum, partNum, "3", "");
        requestEnqueue(true, call, new ApiCallback<VinPartChildPartListBean>() {
            @Override
            public void onFailure(Call<VinPartChildPartListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinPartChildPartListBean> call, Response<VinPartChildPartListBean> response) {
                // Rows change only when the status is "1" and the content is non-null; otherwise
                // whatever was shown before stays.
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<VinPartChildPartListBean.ContentBean> contentBeanList = response.body().getContent();
                        // Clearing first means a second successful load replaces the rows instead
                        // of adding to them.
                        list.clear();
                        list.addAll(contentBeanList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * This can be called before onCreateView. If vinApi is still null at that point, initUI
     * starts the load instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: after a load that returned rows, list.size() is non-zero, so returning to this
        // page does not fetch again. An empty result keeps the list at zero and triggers a new
        // request each time the page becomes visible.
        if (isVisibleToUser && vinApi != null) {
            if (list.size() == 0) {
                initData();
            }
        }
    }
}
