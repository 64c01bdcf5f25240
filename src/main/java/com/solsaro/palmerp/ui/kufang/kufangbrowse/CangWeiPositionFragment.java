/*
 * Shows a pull-to-refresh list of warehouse entries and their storage positions for one part and
 * brand, which the hosting activity supplies through CallBackValue, and launches position actions
 * on the selected entry. onAttach casts the activity to CallBackValue. onCreateView then runs
 * initUI, initData and getAuth in that order, because initData needs the adapter and getAuth needs
 * loginApi. An item click stores bean and index, and each action reads them to check position
 * type, locks and stocktaking state before starting an activity with extras. Otto bus events
 * trigger reloads, after which the summed totals are posted back to the bus.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.CangWeiPositionAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.util.AppVersionUtil;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CangWeiEventBean;
import com.solsaro.palmerp.vo.CangWeiPositionVO;
import com.solsaro.palmerp.vo.InitelSetEventBean;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PeiJianAcerageEventBean;
import com.solsaro.palmerp.vo.PeiJianAmountEventBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CangWeiPositionFragment extends BaseFragment {
    /**
     * Host activity, set in onAttach. It is the source of every part attribute and merchant id
     * used in requests and intents.
     */
    CallBackValue callBackValue;
    BinningDialog cangWeiDialog;
    @BindView(R.id.cangwei_position_recycle)
    XRecyclerView cangweiPositionRecycle;
    @BindView(R.id.iv_printer)
    ImageView ivPrinter;
    @BindView(R.id.rel_danpan)
    RelativeLayout relDanpan;
    @BindView(R.id.rel_huishou)
    RelativeLayout relHuishou;
    @BindView(R.id.rel_init_set)
    RelativeLayout relInitSet;
    @BindView(R.id.rel_tiaocang)
    RelativeLayout relTiaocang;
    @BindView(R.id.rel_warehouse)
    RelativeLayout relWarehouse;
    @BindView(R.id.tv_danpan)
    TextView tvDanpan;
    @BindView(R.id.tv_huishou)
    TextView tvHuishou;
    @BindView(R.id.tv_init_set)
    TextView tvInitSet;
    @BindView(R.id.tv_tiaocang)
    TextView tvTiaocang;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    /**
     * Position within bean's position list, reported by the adapter's item click. It is -1 until a
     * click and is only read together with a non-null bean.
     */
    private int index = -1;
    /**
     * Warehouse entry from the last item click. initData resets it to null after each successful
     * load, so each action that needs a selection asks for one again.
     */
    private CangWeiPositionVO.ContentBean bean;
    private CangWeiPositionAdapter adapter;
    private int partId;
    private int brandId;
    private int brandPartId;
    private String partNum;
    private String partName;
    private String oeNum;
    private String brandName;
    private String spec;
    private boolean isAssociated;
    private boolean isSubPart;
    private boolean isSamePart;
    private String IdentificationNum;
    String partQualityName;
    String lastPutonDate;
    private int boxQuantity;
    private ErpApi warehouseApi;

    private int pageNum = 1;

    private List<CangWeiPositionVO.ContentBean> content = new ArrayList<>();

    private UserApi loginApi;

    /**
     * Filled with the bracketed position name. The text before %1$s is 10 characters long, which
     * is where showCangWeiHuiShouDialog starts the colour span.
     */
    private String huiShouConfirmFormat = "请确认是否回收仓位:%1$s";
    /**
     * Chooses which bus event initData posts after a load: 0 posts none, 1 posts amount totals
     * (set by updateCangWei), and 2 posts average cost with stock (set by intelSetMsg). It keeps
     * its last value, so later pull-to-refresh loads post the same kind of event.
     */
    private int isRefresh = 0;

    /**
     * Taken from the last InitelSetEventBean and passed through unchanged in
     * PeiJianAcerageEventBean.
     */
    private double averageCost;

    /**
     * Totals summed over every position of every entry by initData. They are reset to 0 at the
     * start of each successful response.
     */
    private int stockAmount;
    private int defectiveAmount;
    private int LastSupplierId;
    private String LastSupplierName;


    private int qualityId;
    /**
     * Slot of the DeviceConnFactoryManager array checked before printing; nothing here changes it
     * from 0.
     */
    private int id=0;
    private BluetoothAdapter mBluetoothAdapter;

    public CangWeiPositionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_cangwei_position, container, false);
        ButterKnife.bind(this, view);
        // Registered on each view creation and unregistered in onDestroyView. Events update the
        // list through initData.
        BusProvider.getBus().register(this);
        initUI();
        initData();
        getAuth();

        return view;

    }

    /**
     * Asks the user API for the functions available to this platform and app version. It walks the
     * result to the entry with code 2100, then to its child 2100108, and makes visible the button
     * for each matched grandchild code. Buttons are only shown here, never hidden, and a failed
     * call leaves them as they are. It needs loginApi from initUI; when that is null nothing is
     * requested.
     */
    public void getAuth() {
        if (loginApi != null) {
            Map<String, Object> mapVersion = new HashMap<>();
            mapVersion.put("Platform", "ANDROID");
            mapVersion.put("VersionName", AppVersionUtil.getVersionName(getActivity()));
            requestEnqueue(true, loginApi.getAppUserUseFunction(RequestBodies.toJsonBody(mapVersion)), new ApiCallback<MainUserModelVO>() {
                @Override
                public void onFailure(Call<MainUserModelVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent().size() != 0) {
                            List<MainUserModelVO.ContentBean> content1 = response.body().getContent();
                            for (int i = 0; i < content1.size(); i++) {
                                MainUserModelVO.ContentBean contentBean1 = content1.get(i);
                                if (contentBean1.getFunctionCode().equals("2100")) {
                                    for (int j = 0; j < contentBean1.getFunctionList().size(); j++) {
                                        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = contentBean1.getFunctionList().get(j);
                                        if (functionListBeanX.getFunctionCode().equals("2100108")) {
                                            // Show the action buttons the user has permission for
                                            for (int k = 0; k < functionListBeanX.getFunctionList().size(); k++) {
                                                // Codes without a matching case are ignored, and a
                                                // button whose code is absent keeps its current
                                                // visibility.
                                                switch (functionListBeanX.getFunctionList().get(k).getFunctionCode()) {
                                                    case "210010802":
                                                        relDanpan.setVisibility(View.VISIBLE);
                                                        break;
                                                    case "210010803":
                                                        relTiaocang.setVisibility(View.VISIBLE);
                                                        break;
                                                    case "210010804":
                                                        relHuishou.setVisibility(View.VISIBLE);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reloads the position list for the host's part, brand and merchant ids, replaces the adapter
     * contents and recomputes the stock totals. It runs on first creation, on pull-to-refresh,
     * after a successful position recycle and on both bus events. It reads adapter, so initUI must
     * have run first.
     */
    public void initData() {
        partId = callBackValue.getPartId();
        brandId = callBackValue.getBrandId();
        warehouseApi = initApi(ErpApi.class);
        Map<String, Object> mapMain = new HashMap<>();
        mapMain.put("PartId", partId);
        mapMain.put("BrandId", brandId);
        mapMain.put("ParentMerchantId", callBackValue.ParentMerchantId());
        mapMain.put("MerchantId", callBackValue.getMerchantId());
        requestEnqueue(false, initApiPc(ErpApi.class).queryAppBrandPartPositionList(RequestBodies.toJsonBody(RequestBodies.wrapBody(mapMain))), new ApiCallback<CangWeiPositionVO>() {
            @Override
            public void onFailure(Call<CangWeiPositionVO> call, Throwable t) {
                if (cangweiPositionRecycle != null) {
                    cangweiPositionRecycle.refreshComplete();
                    cangweiPositionRecycle.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<CangWeiPositionVO> call, Response<CangWeiPositionVO> response) {
                // Nothing is reset or counted unless isSuccessful() is true.
                if (response.isSuccessful()) {
                    // The refreshed list replaces the rows, so the old selection is dropped and
                    // the totals are rebuilt from zero.
                    bean = null;
                    stockAmount = 0;
                    defectiveAmount = 0;
                    // Only a status of 1 replaces the adapter rows; otherwise the previous rows
                    // stay on screen while the selection is still cleared.
                    if (response.body().getStatus().equals("1")) {
                        adapter.refreshList(response.body().getContent());
                    }

                    // Totals are summed from the body content whatever its status. Example: one
                    // entry with positions of stock 3 and 4 and defective 1 and 0, plus an entry
                    // with no positions, gives stockAmount 7 and defectiveAmount 1.
                    List<CangWeiPositionVO.ContentBean> content = response.body().getContent();
                    for (int i = 0; i < content.size(); i++) {
                        List<CangWeiPositionVO.ContentBean.PositionListBean> positionList = content.get(i).getPositionList();
                        for (int j = 0; j < positionList.size(); j++) {
                            stockAmount += positionList.get(j).getStockAmount();
                            defectiveAmount += positionList.get(j).getDefectiveAmount();
                        }
                    }
                    // Posting here hands the server-derived totals to other subscribers. With
                    // isRefresh 2, the stockAmount that intelSetMsg stored has already been
                    // replaced by the sum above.
                    if (isRefresh == 1) {
                        BusProvider.getBus().post(new PeiJianAmountEventBean(stockAmount, defectiveAmount));
                    } else if (isRefresh == 2) {
                        BusProvider.getBus().post(new PeiJianAcerageEventBean(averageCost, stockAmount));
                    }

                    // Ends the pull-to-refresh indicator. Load-more is disabled, but both states
                    // are completed, as in onFailure.
                    if (cangweiPositionRecycle != null) {
                        cangweiPositionRecycle.refreshComplete();
                        cangweiPositionRecycle.loadMoreComplete();
                    }
                }
            }
        });
    }

    /**
     * Caches part attributes from the host and creates loginApi for getAuth. It then sets up the
     * list: pull-to-refresh calls initData, load-more is disabled and onLoadMore does nothing.
     * Item clicks only record the selection; no request is made until an action button is pressed.
     */
    public void initUI() {
        loginApi = initApi(UserApi.class);
        partId = callBackValue.getPartId();
        brandId = callBackValue.getBrandId();
        brandPartId = callBackValue.getBrandPartId();
        partNum = callBackValue.getPartNum();
        partName = callBackValue.getPartName();
        brandName = callBackValue.getBrandName();
        spec = callBackValue.getSpec();
        isAssociated = callBackValue.IsAssociated();
        IdentificationNum = callBackValue.getIdentificationNum();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        cangweiPositionRecycle.setLayoutManager(linearLayoutManager);
        cangweiPositionRecycle.setRefreshProgressStyle(12);
        cangweiPositionRecycle.setLoadingMoreProgressStyle(9);
        cangweiPositionRecycle.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new CangWeiPositionAdapter(getActivity());
        cangweiPositionRecycle.setAdapter(adapter);
        cangweiPositionRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The adapter passes back the entry and a position. That position is later used as an
        // index into the entry's position list, not into the adapter rows.
        adapter.setOnItemClick(new CangWeiPositionAdapter.OnItemClick() {
            @Override
            public void onItemClickListener(CangWeiPositionVO.ContentBean bean1, int position) {
                bean = bean1;
                index = position;
            }
        });

        cangweiPositionRecycle.setPullRefreshEnabled(true);
        cangweiPositionRecycle.setLoadingMoreEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement CallBackValue, or this unchecked cast throws
        // ClassCastException. onAttach runs before onCreateView, so callBackValue is set by the
        // time initUI and initData read it.
        callBackValue = (CallBackValue) getActivity();
    }

    /**
     * Implemented by the host activity. The click handlers read most getters again on each click,
     * so the extras they send carry the host's values at that moment rather than those cached in
     * initUI.
     */
    public interface CallBackValue {
        String getPartNum();

        String getPartName();

        int getBrandId();

        String getBrandName();

        String getSpec();

        boolean IsAssociated();

        int getPartId();

        int getBrandPartId();

        int getPartQualityId();

        String getPartQualityName();

        boolean getIsSubPart();

        int getLastSupplierId();

        String getLastSupplierName();

        String getLastPutonDate();

        String getIdentificationNum();

        long getMerchantId();

        long ParentMerchantId();


        String getMerchantName();

        boolean getIsSamePart();

        String getOENum();

        int getBoxQuantity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView. Without it, the bus would keep delivering
        // events that call initData and touch the adapter after the view is gone.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Stores the average cost and stock count from the event and reloads. isRefresh 2 makes
     * initData reply with PeiJianAcerageEventBean, carrying this average cost and the freshly
     * summed stock.
     */
    @Subscribe
    public void intelSetMsg(InitelSetEventBean msg) {
        isRefresh = 2;
        averageCost = msg.getAverageCost();
        stockAmount = msg.getStockAccount();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each case checks the selection and re-reads the host's values. It then either assigns intent
     * and breaks to the shared startActivity at the end, or starts its own activity and returns.
     * Every rejection shows a toast and returns before any activity starts.
     */
    @OnClick({R.id.tv_warehouse, R.id.tv_tiaocang, R.id.tv_init_set, R.id.iv_printer, R.id.tv_danpan, R.id.tv_huishou})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_printer:
                // getDefaultAdapter returns null on devices without Bluetooth, which sends the
                // flow to the print-station check.
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Without a connected TSC Bluetooth printer, a selected print station is required
                if (mBluetoothAdapter == null || !(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState() && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC)) {
                    List<Integer> printerIdList = new ArrayList<>();
                    // A stored barcode printer list counts only if at least one entry is selected.
                    // A null list and a list with no selected entry both stop here.
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBean = LoginUtil.getBarcodePrinter(getActivity());
                    if (printerListBean == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    } else {
                        for (int i = 0; i < printerListBean.size(); i++) {
                            if (printerListBean.get(i).isSelect()) {
                                printerIdList.add(printerListBean.get(i).getId());
                            }
                        }
                        if (printerIdList.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                }
                partNum = callBackValue.getPartNum();
                partName = callBackValue.getPartName();
                brandName = callBackValue.getBrandName();
                spec = callBackValue.getSpec();
                isAssociated = callBackValue.IsAssociated();
                brandPartId = callBackValue.getBrandPartId();
                isSubPart = callBackValue.getIsSubPart();
                isSamePart = callBackValue.getIsSamePart();
                partQualityName = callBackValue.getPartQualityName();
                lastPutonDate = callBackValue.getLastPutonDate();
                boxQuantity = callBackValue.getBoxQuantity();
                IdentificationNum = callBackValue.getIdentificationNum();
                oeNum = callBackValue.getOENum();
                LastSupplierId = callBackValue.getLastSupplierId();
                LastSupplierName = callBackValue.getLastSupplierName();
                qualityId = callBackValue.getPartQualityId();
                // The printer checks above run first, so without a printer the user sees the
                // printer toast before the selection toast.
                if (bean == null) {
                    showToast("请选择仓库仓位",false);
                    return;
                } else {
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {
                        showToast("所选仓位不在货架区, 不可进行打印",false);
                        return;
                    }
                    // The extras describe the part and the chosen warehouse and position. The
                    // activity itself starts at the shared startActivity after the switch.
                    intent = new Intent(getActivity(), PrinterNumberActivity.class);
                    intent.putExtra("MerchantId", callBackValue.getMerchantId());
                    intent.putExtra("ParentMerchantId", callBackValue.ParentMerchantId());
                    intent.putExtra("partNum", partNum);
                    intent.putExtra("boxQuantity", boxQuantity);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("partName", partName);
                    intent.putExtra("brandName", brandName);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("partQuality", partQualityName);
                    intent.putExtra("lastPutonDate", lastPutonDate);
                    intent.putExtra("spec", spec);
                    intent.putExtra("wareHouseName", bean.getWarehouseName());
                    intent.putExtra("positionName", bean.getPositionList().get(index).getPositionName());
                    intent.putExtra("LastSupplierId", LastSupplierId);
                    intent.putExtra("LastSupplierName", LastSupplierName);
                    intent.putExtra("IdentificationNum", IdentificationNum);
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("qualityId", qualityId);
                    intent.putExtra("wareHouseId", bean.getWarehouseId());
                    intent.putExtra("positionId", bean.getPositionList().get(index).getPositionId());
                    // Counts every unit at the position, locked ones included: stock 5 and
                    // defective 2 give printAmount 7.
                    int printAmount = bean.getPositionList().get(index).getStockAmount() + bean.getPositionList().get(index).getDefectiveAmount();
                    intent.putExtra("printAmount", printAmount);


                }
                break;
            // Unlike the other selection-based actions, this one also runs with no selection. With
            // bean null, the type and availability checks are skipped and warehouseId and
            // positionId are sent as 0.
            case R.id.tv_warehouse:
                if (bean != null) {
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {
                        showToast("所选仓位不在货架区, 不可调库",false);
                        return;
                    }
                }
                int positionId = 0;
                int warehouseId = 0;
                if (bean != null) {
                    warehouseId = bean.getWarehouseId();
                    positionId = bean.getPositionList().get(index).getPositionId();
                }
                if (bean != null) {
                    // Rejects only when both the unlocked normal and the unlocked defective
                    // amounts are 0. Stock 5 with lock 5 and defective 2 with lock 2 is rejected,
                    // while stock 5 with lock 4 is allowed.
                    if (bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock() == 0 && bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock() == 0) {
                        showToast("该仓位没有可调库数",false);
                        return;
                    }
                }
                partNum = callBackValue.getPartNum();
                partName = callBackValue.getPartName();
                brandName = callBackValue.getBrandName();
                spec = callBackValue.getSpec();
                isAssociated = callBackValue.IsAssociated();
                brandPartId = callBackValue.getBrandPartId();
                isSubPart = callBackValue.getIsSubPart();
                isSamePart = callBackValue.getIsSamePart();
                partQualityName = callBackValue.getPartQualityName();
                lastPutonDate = callBackValue.getLastPutonDate();
                LastSupplierId = callBackValue.getLastSupplierId();
                LastSupplierName = callBackValue.getLastSupplierName();
                IdentificationNum = callBackValue.getIdentificationNum();
                partId = callBackValue.getPartId();
                brandId = callBackValue.getBrandId();
                qualityId = callBackValue.getPartQualityId();
                boxQuantity = callBackValue.getBoxQuantity();
                oeNum = callBackValue.getOENum();
                // This screen receives the ids of the selection, or 0s, but no amounts. It is
                // started right here and the case returns.
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), AdjustmentWarehouseActivity.class);
                intent1.putExtra("partNum", partNum);
                intent1.putExtra("partName", partName);
                intent1.putExtra("brand", brandName);
                intent1.putExtra("spec", spec);
                intent1.putExtra("isAssociated", isAssociated);
                intent1.putExtra("isSamePart", isSamePart);
                intent1.putExtra("isSubPart", isSubPart);
                intent1.putExtra("partId", partId);
                intent1.putExtra("brandId", brandId);
                intent1.putExtra("warehouseId", warehouseId);
                intent1.putExtra("positionId", positionId);
                intent1.putExtra("partQuality", partQualityName);
                intent1.putExtra("lastPutonDate", lastPutonDate);
                intent1.putExtra("brandPartId", brandPartId);
                intent1.putExtra("LastSupplierId", LastSupplierId);
                intent1.putExtra("LastSupplierName", LastSupplierName);
                intent1.putExtra("IdentificationNum", IdentificationNum);
                intent1.putExtra("qualityId", qualityId);
                intent1.putExtra("oeNum", oeNum);
                intent1.putExtra("boxQuantity", boxQuantity);
                startActivity(intent1);
                return;
            case R.id.tv_tiaocang:
                if (bean == null) {
                    showToast("请选择仓库仓位",false);
                    return;
                } else {
                    // The guarded actions in this switch reject a position whose type is not
                    // D060001 before they look at its amounts.
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {
                        showToast("所选仓位不在货架区, 不可调整仓位",false);
                        return;
                    }
                    // When the entry's position count is 1, any locked normal or defective stock
                    // blocks the move. With more positions, only the availability check below
                    // applies.
                    if (bean.getPartPositionCount() == 1) {
                        if (bean.getPositionList().get(index).getStockAmountLock() > 0 || bean.getPositionList().get(index).getDefectiveAmountLock() > 0) {
                            showToast("仓位有锁定库存，不可调整仓位",false);
                            return;
                        }
                    }

                    if (bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock() == 0 && bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock() == 0) {
                        showToast("该仓位没有可调仓数量",false);
                        return;
                    }
                    partNum = callBackValue.getPartNum();
                    partName = callBackValue.getPartName();
                    brandName = callBackValue.getBrandName();
                    spec = callBackValue.getSpec();
                    isAssociated = callBackValue.IsAssociated();
                    brandPartId = callBackValue.getBrandPartId();
                    isSubPart = callBackValue.getIsSubPart();
                    isSamePart = callBackValue.getIsSamePart();
                    partQualityName = callBackValue.getPartQualityName();
                    lastPutonDate = callBackValue.getLastPutonDate();
                    LastSupplierId = callBackValue.getLastSupplierId();
                    LastSupplierName = callBackValue.getLastSupplierName();
                    IdentificationNum = callBackValue.getIdentificationNum();
                    partId = callBackValue.getPartId();
                    brandId = callBackValue.getBrandId();
                    qualityId = callBackValue.getPartQualityId();
                    boxQuantity = callBackValue.getBoxQuantity();
                    oeNum = callBackValue.getOENum();
                    if (bean == null) {
                        showToast("请选择仓库仓位",false);
                        return;
                    }
                    // A position in an active stocktaking task cannot be moved. This check runs
                    // after the host values are re-read but before any extras are built.
                    if (bean.getPositionList().get(index).isStocktaking()) {
                        showToast("当前配件在盘点任务中, 不可调整仓位",false);
                        return;
                    }
                    // setIntent needs bean and index to be valid. It adds the shared position and
                    // amount extras, and the class and action-specific extras are set after it.
                    intent = setIntent();
                    intent.setClass(getActivity(), AdjustPositionActivity.class);
                    intent.putExtra("MerchantId", callBackValue.getMerchantId());
                    intent.putExtra("ParentMerchantId", callBackValue.ParentMerchantId());
                    intent.putExtra("partQuality", partQualityName);
                    intent.putExtra("lastPutonDate", lastPutonDate);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("boxQuantity", boxQuantity);
                    intent.putExtra("QzcWarehouseId", bean.getQzcWarehouseId());
                    intent.putExtra("QzcPositionId", bean.getPositionList().get(index).getQzcPositionId());
                    intent.putExtra("LastSupplierId", LastSupplierId);
                    intent.putExtra("LastSupplierName", LastSupplierName);
                    intent.putExtra("IdentificationNum", IdentificationNum);
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("qualityId", qualityId);
                    // Unlocked total: stock 5 with lock 1 and defective 2 with lock 0 gives
                    // printAmount 6. The printer case counts locked units too.
                    int printAmount = bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock() + bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock();
                    intent.putExtra("printAmount", printAmount);
                }
                break;
            // Needs no selection and sends only part identity and flags.
            case R.id.tv_init_set:
                partNum = callBackValue.getPartNum();
                partName = callBackValue.getPartName();
                brandName = callBackValue.getBrandName();
                spec = callBackValue.getSpec();
                isAssociated = callBackValue.IsAssociated();
                brandPartId = callBackValue.getBrandPartId();
                isSubPart = callBackValue.getIsSubPart();
                isSamePart = callBackValue.getIsSamePart();
                intent = new Intent(getActivity(), InitelSetActivity.class);
                intent.putExtra("partNum", partNum);
                intent.putExtra("partName", partName);
                intent.putExtra("brand", brandName);
                intent.putExtra("spec", spec);
                intent.putExtra("isAssociated", isAssociated);
                intent.putExtra("brandPartId", brandPartId);
                intent.putExtra("isSubPart", isSubPart);
                intent.putExtra("isSamePart", isSamePart);
                break;
            // Runs the same type and stocktaking checks as the position move, but no lock or
            // availability checks, so it opens even for a position with nothing unlocked.
            case R.id.tv_danpan:
                partNum = callBackValue.getPartNum();
                partName = callBackValue.getPartName();
                brandName = callBackValue.getBrandName();
                spec = callBackValue.getSpec();
                isAssociated = callBackValue.IsAssociated();
                brandPartId = callBackValue.getBrandPartId();
                isSubPart = callBackValue.getIsSubPart();
                isSamePart = callBackValue.getIsSamePart();
                partQualityName = callBackValue.getPartQualityName();
                lastPutonDate = callBackValue.getLastPutonDate();
                LastSupplierId = callBackValue.getLastSupplierId();
                LastSupplierName = callBackValue.getLastSupplierName();
                IdentificationNum = callBackValue.getIdentificationNum();
                partId = callBackValue.getPartId();
                brandId = callBackValue.getBrandId();
                qualityId = callBackValue.getPartQualityId();
                boxQuantity = callBackValue.getBoxQuantity();
                oeNum = callBackValue.getOENum();
                oeNum = callBackValue.getOENum();
                if (bean == null) {
                    showToast("请选择仓库仓位",false);
                    return;
                } else {
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {
                        showToast("所选仓位不在货架区, 不可进行单盘",false);
                        return;
                    }
                    if (bean.getPositionList().get(index).isStocktaking()) {
                        showToast("当前配件在盘点任务中, 不可进行单盘",false);
                        return;
                    }
                    intent = setIntent();
                    intent.setClass(getActivity(), OneCheckActivity.class);
                    intent.putExtra("partQuality", partQualityName);
                    intent.putExtra("lastPutonDate", lastPutonDate);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("LastSupplierId", LastSupplierId);
                    intent.putExtra("LastSupplierName", LastSupplierName);
                    intent.putExtra("IdentificationNum", IdentificationNum);
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("qualityId", qualityId);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("boxQuantity", boxQuantity);
                    intent.putExtra("MerchantId", callBackValue.getMerchantId());
                    intent.putExtra("ParentMerchantId", callBackValue.ParentMerchantId());
                }
                break;
            case R.id.tv_huishou:


                // Recycling is allowed only for an empty position: total stock and total
                // defective, locked units included, must both be 0. The request itself is sent
                // only after the user confirms in the dialog.
                if (bean == null) {
                    showToast("请选择仓库仓位",false);
                    return;
                } else {
                    if (!bean.getPositionList().get(index).getPositionType().equals("D060001")) {
                        showToast("所选仓位不在货架区, 不可回收仓位",false);
                        return;
                    }

                    if (bean.getPositionList().get(index).isStocktaking()) {
                        showToast("当前配件在盘点任务中, 不可回收仓位",false);
                        return;
                    }

                    if (bean.getPositionList().get(index).getStockAmount() == 0 && bean.getPositionList().get(index).getDefectiveAmount() == 0) {
                        // When the position has no name, no dialog opens and the click ends with
                        // no message.
                        if (bean.getPositionList().get(index).getPositionName() != null) {
                            showCangWeiHuiShouDialog(bean.getPositionList().get(index).getPositionName());
                        }
                        return;
                    } else {
                        showToast("所选仓位有库存, 不可回收仓位", false);
                        return;
                    }
                }

            default:
                return;
        }
        // Reached only by the printer, position-move, init-set and single-check cases, each of
        // which assigns intent on every path that breaks.
        startActivity(intent);
    }

    /**
     * Builds the extras shared by the position-move and single-check screens from the selection.
     * normalAccount and defectiveAccount are the unlocked amounts; for example, stock 10 with lock
     * 3 gives normalAccount 7. Callers must check bean first because it is read without a null
     * check. MerchantName is added only when a host is attached.
     */
    private Intent setIntent() {
        Intent intent = new Intent();
        intent.putExtra("partNum", partNum);
        intent.putExtra("partName", partName);
        intent.putExtra("brand", brandName);
        intent.putExtra("spec", spec);
        if (callBackValue!=null){
            intent.putExtra("MerchantName", callBackValue.getMerchantName());
        }
        intent.putExtra("isAssociated", isAssociated);
        intent.putExtra("isSamePart", isSamePart);
        intent.putExtra("isSubPart", isSubPart);
        intent.putExtra("QzcWarehouseName", bean.getQzcWarehouseName());
        intent.putExtra("wareHouseName", bean.getWarehouseName());
        intent.putExtra("wareHouseId", bean.getWarehouseId());
        intent.putExtra("positionName", bean.getPositionList().get(index).getPositionName());
        intent.putExtra("positionId", bean.getPositionList().get(index).getPositionId());
        intent.putExtra("normalAccount", bean.getPositionList().get(index).getStockAmount() - bean.getPositionList().get(index).getStockAmountLock());
        intent.putExtra("defectiveAccount", bean.getPositionList().get(index).getDefectiveAmount() - bean.getPositionList().get(index).getDefectiveAmountLock());
        intent.putExtra("stockAmount", bean.getPositionList().get(index).getStockAmount());
        intent.putExtra("stockAmountLock", bean.getPositionList().get(index).getStockAmountLock());
        intent.putExtra("defectiveAmount", bean.getPositionList().get(index).getDefectiveAmount());
        intent.putExtra("defectiveAmountLock", bean.getPositionList().get(index).getDefectiveAmountLock());
        intent.putExtra("InventoryItemId", bean.getPositionList().get(index).getInventoryItemId());
        return intent;
    }

    /**
     * Builds the confirmation prompt with the bracketed name in colour. For the name A-01, the
     * text is the 10-character prefix plus [A-01], and the span covers offsets 10 to 16. The
     * confirm callback runs cwHuiShou; the cancel callback does nothing.
     */
    private void showCangWeiHuiShouDialog(String positionName) {
        String positionNameWithBracket = "[" + positionName + "]";
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format(huiShouConfirmFormat, positionNameWithBracket));
        ForegroundColorSpan confirmColor = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryApp));
        builder.setSpan(confirmColor, 10, 10 + positionNameWithBracket.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        new NormalShowDialog(getActivity(), builder, "提示", "确定", "取消", false,
                new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int index, int type) {
                        cwHuiShou();
                    }
                }, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int index, int type) {
            }
        }).show();
    }

    /**
     * Sends the selected position's InventoryItemId to the recycle endpoint. bean and index are
     * read when the user confirms, not when the dialog opened. On status 1 the list reloads, which
     * also clears the selection. Any other status shows the server's message, and a failed call
     * shows nothing.
     */
    private void cwHuiShou() {
        requestEnqueue(true, initApiPc(ErpApi.class).InventoryRecyclePosition(RequestBodies.toJsonBody(RequestBodies.wrapBody(bean.getPositionList().get(index).getInventoryItemId()))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    showToast("仓位回收成功", true);
                    initData();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    @Subscribe
    public void updateCangWei(CangWeiEventBean cangWeiEventBean) {
        isRefresh = 1;
        initData();
    }
}
