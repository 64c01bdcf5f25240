/*
 * Hosts four VIN search result tabs, each backed by a child fragment shown in fragment_container.
 * onCreateView registers with the Otto bus, binds the views, creates the child fragments and
 * highlights the first tab. After that, tab changes come from clicks on the tab rows or from bus
 * events. The arrays buts, viewLines and fragments are indexed by the TAB_ constants, and
 * currentTabIndex names the slot now shown, so each switch must hide and deselect the old slot
 * before currentTabIndex is overwritten. The part tab can be selected only after an image group
 * event carrying images, and a filter event disables it again.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.bus.event.FilterInfo;
import com.solsaro.palmerp.bus.event.GoodsInfo;
import com.solsaro.palmerp.bus.event.ImageGroupEvent;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.BaseFragment;
import com.squareup.otto.Subscribe;

public class VinSearchResultFragment extends BaseFragment {
    /**
     * Tab indices. Each value indexes buts, layouts, viewLines and fragments in the order initBtn
     * and initUI fill them.
     */
    public static final int TAB_GROUP = 0;
    public static final int TAB_IMG = 1;
    public static final int TAB_PART = 2;
    public static final int TAB_QUICK = 3;
    @BindView(R.id.rl_query_by_group)
    RelativeLayout rlQueryByGroup;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.tv_query_by_group)
    TextView tvQueryByGroup;
    @BindView(R.id.v_query_by_group)
    View vQueryByGroup;
    @BindView(R.id.rl_query_by_img)
    RelativeLayout rlQueryByImg;
    @BindView(R.id.tv_query_by_img)
    TextView tvQueryByImg;
    @BindView(R.id.v_query_by_img)
    View vQueryByImg;
    @BindView(R.id.rl_show_part)
    RelativeLayout rlShowPart;
    @BindView(R.id.tv_show_part)
    TextView tvShowPart;
    @BindView(R.id.v_show_part)
    View vShowPart;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.rl_query_by_quick)
    RelativeLayout rlQueryByQuick;
    @BindView(R.id.tv_query_by_quick)
    TextView tvQueryByQuick;
    @BindView(R.id.v_query_by_quick)
    View vQueryByQuick;

    private VinQueryByGroupFragment vinQueryByGroupFragment;
    private VinQueryByImgFragment vinQueryByImgFragment;
    private VinShowPartFragment vinShowPartFragment;
    private VinQueryByQuickFragment vinQueryByQuickFragment;

    private TextView[] buts;
    private RelativeLayout[] layouts;
    private View[] viewLines;
    private Fragment[] fragments;
    /**
     * Index of the tab whose child fragment is shown. It starts at 0, which matches the group
     * fragment added in initUI.
     */
    private int currentTabIndex;
    /**
     * Tab asked for by the latest click or event. It is copied into currentTabIndex only after the
     * old tab's highlight has been cleared.
     */
    private int index;

    /**
     * Read from this fragment's arguments and passed on to the part and quick child fragments.
     */
    private boolean processManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_search_result, null);
        // Paired with unregister in onDestroy. Between the two calls, the @Subscribe methods below
        // receive bus events.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this, view);
        // Views must be bound before these calls because both read bound fields. initUI must run
        // before initBtn because clickTab reads the fragments array that initUI builds.
        initUI();
        initBtn();
        return view;
    }


    /**
     * 初始化按钮
     */
    private void initBtn() {
        viewLines = new View[5];
        viewLines[0] = vQueryByGroup;
        viewLines[1] = vQueryByImg;
        viewLines[2] = vShowPart;
        viewLines[3] = vQueryByQuick;
        layouts = new RelativeLayout[4];
        layouts[0] = rlQueryByGroup;
        layouts[1] = rlQueryByImg;
        layouts[2] = rlShowPart;
        layouts[3] = rlQueryByQuick;
        buts = new TextView[4];
        buts[0] = tvQueryByGroup;
        buts[1] = tvQueryByImg;
        buts[2] = tvShowPart;
        buts[3] = tvQueryByQuick;
        // currentTabIndex is still 0 here, so clickTab(0) commits nothing; the group fragment was
        // already added in initUI, and only the highlight below changes.
        index = 0;
        clickTab(index);
        buts[0].setSelected(true);
        viewLines[0].setVisibility(View.VISIBLE);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // Throws if no arguments bundle was set; a missing key yields false.
        processManager = getArguments().getBoolean("processManager");
        if (CommonConstants.carSearchModelW != null) {
            // Header text has the form "VIN | model name".
            tvCarDetails.setText(CommonConstants.carSearchModelW.getVin()+" | "+CommonConstants.carSearchModelW.getCarModelName());
        }
        vinQueryByGroupFragment = new VinQueryByGroupFragment();
        vinQueryByImgFragment = new VinQueryByImgFragment();

        vinShowPartFragment = new VinShowPartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("processManager", processManager);
        vinShowPartFragment.setArguments(bundle);

        vinQueryByQuickFragment = new VinQueryByQuickFragment();
        Bundle quickBundle = new Bundle();
        quickBundle.putBoolean("processManager", processManager);
        vinQueryByQuickFragment.setArguments(quickBundle);

        fragments = new Fragment[]{vinQueryByGroupFragment, vinQueryByImgFragment, vinShowPartFragment, vinQueryByQuickFragment};

        // Only the group fragment goes into the container at start; clickTab adds each of the
        // others the first time its tab is shown.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        ft.add(R.id.fragment_container, vinQueryByGroupFragment);
        ft.hide(vinQueryByImgFragment);
        // commitAllowingStateLoss lets the commit run even after the host has saved its state, but
        // such a change can be lost when the state is restored.
        ft.commitAllowingStateLoss();
    }

    @OnClick({R.id.rl_query_by_group, R.id.rl_query_by_img, R.id.rl_show_part,R.id.rl_query_by_quick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_query_by_group:
                index = TAB_GROUP;
                break;
            case R.id.rl_query_by_img:
                index = TAB_IMG;
                break;
            case R.id.rl_show_part:
                // The part tab stays disabled until an ImageGroupEvent with images arrives, so
                // taps on it are ignored until then.
                if (!buts[2].isEnabled()) {
                    return;
                }
                index = TAB_PART;
                break;
            case R.id.rl_query_by_quick:
                index = TAB_QUICK;
                break;
        }
        clickTab(index);
        buts[currentTabIndex].setSelected(false);
        buts[index].setSelected(true);
        viewLines[currentTabIndex].setVisibility(View.GONE);
        viewLines[index].setVisibility(View.VISIBLE);
        currentTabIndex = index;
    }

    private void clickTab(int I) {
        if (currentTabIndex != I) {
            FragmentTransaction trx = getChildFragmentManager()
                    .beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[I].isAdded()) {
                trx.add(R.id.fragment_container, fragments[I]);
            }
            trx.show(fragments[I]);

            trx.commitAllowingStateLoss();
        }
    }

    @Subscribe
    public void onInquiryCreate(ImageGroupEvent event) {
        if (event.type == 1) {
            if (event.imageList == null || event.imageList.size() == 0) return;
            buts[2].setEnabled(true);
            index = TAB_PART;
            clickTab(index);
            buts[currentTabIndex].setSelected(false);
            buts[index].setSelected(true);
            viewLines[currentTabIndex].setVisibility(View.GONE);
            viewLines[index].setVisibility(View.VISIBLE);
            currentTabIndex = index;
            // The event is stored in CommonConstants before GoodsInfo is posted, so receivers can read the
            // groups from there.
            CommonConstants.selectPartImgEvent = event;
            BusProvider.getBus().post(new GoodsInfo());
        }
    }

    @Subscribe
    public void initFragment(FilterInfo info) {
        if (info != null) {
            index = TAB_GROUP;
            clickTab(index);
            buts[currentTabIndex].setSelected(false);
            buts[index].setSelected(true);
            viewLines[currentTabIndex].setVisibility(View.GONE);
            viewLines[index].setVisibility(View.VISIBLE);
            buts[TAB_PART].setEnabled(false);
            currentTabIndex = index;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header on resume, because CommonConstants.carSearchModelW may have changed while
        // this screen was hidden.
        if (CommonConstants.carSearchModelW != null) {
            tvCarDetails.setText(CommonConstants.carSearchModelW.getVin()+" | "+CommonConstants.carSearchModelW.getCarModelName());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreateView so the bus stops delivering events to this
        // fragment.
        BusProvider.getBus().unregister(this);
    }
}
