/*
 * Lets the user enter or edit one purchase line for a part: good and defective counts, unit
 * purchase price or total amount, extra fees, sale and minimum sale prices, and the receiving
 * warehouse and position. initUI reads the part bean and pricing settings from the intent, then
 * wires the watchers. onCreate then chains requests that load warehouses and positions and may
 * preselect them. Editing the unit price or the total posts delayRun or delayRunMoney, which
 * derive each other's field, the costs and the sale prices. Two flags stop those runs from
 * retriggering each other. The add button validates, may confirm, then returns the bean (type 0)
 * or sends an update (type 1).
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.BigDecimalUtil;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.PriceTierCalculator;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购
 */
public class SpeedyPurchaseDialogPositionActivity extends BaseActivity {
    private String TAG = "SpeedyPurchaseDialogActivity";
    private ErpApi warehouseApi;
    private UserApi loginApi;
    /**
     * Read from the intent extra "type", which defaults to 2 when absent; a value other than 0 or
     * 1 takes none of the add-or-modify branches below.
     */
    private int type = 0;  //0 采购添加，1 采购修改
    /**
     * The part line being worked on, deserialized from the bundle under "bean". Warehouse and
     * position choices are written back into it, and add() also stores the entered prices and
     * counts here.
     */
    private SpeedySalePartListBean.ContentBean contentBean;
    /**
     * True while the cost breakdown panel llyCostCount is expanded. initUI opens it up front
     * whenever the computed cost is above zero, and lly_cost_money toggles it.
     */
    private boolean isUnfold = false;
    @BindView(R.id.ccl_zheng_num)
    PackagePartCountLayouy cclZhengNum;
    @BindView(R.id.ccl_can_num)
    PackagePartCountLayouy cclCanNum;
    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_sale_rate)
    TextView tvSaleRate;
    @BindView(R.id.ed_purchase_price)
    EditText edPurchasePrice;
    @BindView(R.id.iv_cost_money)
    ImageView ivCostMoney;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    /**
     * Filled only by getWarehouseList, which replaces its contents on each successful response.
     */
    List<WarehouseListBean.ContentBean> warehouseList = new ArrayList<>();
    List<SiloPositionListVO.ContentBean> positionList = new ArrayList<>();
    /**
     * Warehouses returned by getWareHouses. The warehouse popup builds its name list from it in
     * the same order, so a popup row index is also an index here.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    /**
     * Lines already on the contract. add() and modify() refuse a line whose part, brand, warehouse
     * and position all match one of these.
     */
    private List<SpeedySalePartListBean.ContentBean> contractlist;
    /**
     * Lines already in the cart, loaded only for type 0. add() checks it both for exact duplicates
     * and for the same part already going to another position of the same warehouse.
     */
    private List<SpeedySalePartListBean.ContentBean> shopList;
    private PopupWindow popupWindow;
    /**
     * Names shown by the popup. It is cleared and refilled from wareHouses or positionNewsList
     * right before each popup, and the adapter holds this same list object.
     */
    private List<String> list = new ArrayList<String>();
    ListView listView;
    private SpeedyPurchaseDialogPositionActivity.LitviewAdapter adapter;
    @BindView(R.id.lly_cost_money)
    LinearLayout llyCostMoney;
    @BindView(R.id.lly_cost_count)
    LinearLayout llyCostCount;
    @BindView(R.id.ed_wooden_box_price)
    EditText edWoodenBoxPrice;
    @BindView(R.id.ed_logistics_price)
    EditText edLogisticsPrice;
    @BindView(R.id.ed_other_price)
    EditText edOtherPrice;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;
    @BindView(R.id.ed_min_sale_price)
    EditText edMinSalePrice;
    @BindView(R.id.tv_min_sale_rate)
    TextView tvMinSaleRate;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.iv_del_wooden_box_price)
    ImageView ivDelWoodenBoxPrice;
    @BindView(R.id.iv_del_logistics_price)
    ImageView ivDelLogisticsPrice;
    @BindView(R.id.iv_del_other_price)
    ImageView ivDelOtherPrice;
    @BindView(R.id.iv_del_sale_price)
    ImageView ivDelSalePrice;
    @BindView(R.id.iv_del_min_sale_price)
    ImageView ivDelMinSalePrice;
    @BindView(R.id.tv_cost_invoice)
    TextView tvCostInvoice;
    @BindView(R.id.tv_purchase_money)
    EditText tvPurchaseMoney;
    @BindView(R.id.iv_del_purchase_money)
    ImageView ivDelPurchaseMoney;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_position_tips)
    TextView tvPositionTips;
    @BindView(R.id.tv_warehouse_tips)
    TextView tvWarehouseTips;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    /**
     * Taken from the bean. A purchase price below half of it triggers a confirmation dialog before
     * saving; with an average cost of 40, any price under 20 asks first.
     */
    private double averageCostPrice;
    private int popuTag;  //标识是哪个popuTag的点击事件  1仓库 2仓位
    private String temtpPositionName = "";
    /**
     * Set to false when a position has been filled in automatically, and back to true when the
     * chosen warehouse offers no position.
     */
    private boolean isSelectPosition = true;
    /**
     * Rate settings passed as strings to PriceTierCalculator.lookupTierPrice together with a
     * purchase price. The returned number is used as a percentage markup on that price.
     */
    private String minSaleRate;
    private String saleRate;
    /**
     * Pricing mode from the intent. "0" keeps a sale or minimum price that is already non-zero and
     * only recomputes its rate; "1" always overwrites both prices from the looked-up rates.
     */
    private String saleConfig;
    /**
     * Created during activity construction, so it posts to the main looper. The watchers post with
     * zero delay so that recalculation runs after the current text-change callback has returned.
     */
    private Handler handler = new Handler();
    /**
     * Invoice cost percentage from the intent. Everywhere it is divided by 100 and applied to the
     * purchase amount, so 6 adds 6 percent.
     */
    private int costInvoice = 0;
    /**
     * Cleared while delayRun runs. The total-amount watcher checks it, so the total written by
     * delayRun does not post delayRunMoney and loop back into the unit price.
     */
    private boolean runPriceCanEdit = true;
    /**
     * Recomputes everything that follows from the unit purchase price: the total amount from the
     * two counts, invoice and total cost through countMoney, then sale and minimum sale prices
     * with their rates according to saleConfig.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // setText calls below fire the watchers synchronously, so the flag must be down before
            // any field is written.
            runPriceCanEdit = false;
            String purchasePrice = edPurchasePrice.getText().toString();
            String salePrice = edSalePrice.getText().toString();
            String minSalePrice = edMinSalePrice.getText().toString();
            // If the bean came without a sale price (default retail price for add, sale price for
            // modify), the current text is treated as 0. A price is then always derived from the
            // rate instead of keeping the typed one.
            double oldSalePrice = type == 0 ? contentBean.getDefaultRetailPrice() : contentBean.getSalePrice();
            if (oldSalePrice == 0) {
                salePrice = "0.00";
            }
            // Same rule for the minimum sale price, read from the bean's minimum sale price in
            // both types.
            double oldMinSalePrice = contentBean.getMinSalePrice();
            if (oldMinSalePrice == 0) {
                minSalePrice = "0.00";
            }
            // An empty unit price skips all derivation and resets the amount, costs and both rates
            // to zero text.
            if (!TextUtils.isEmpty(purchasePrice)) {
                double dPurchasePrice = Double.parseDouble(purchasePrice);
                if (TextUtils.equals("0", saleConfig)) {
                    // Both counts are summed, so defective pieces are paid for like good ones. For
                    // 3 good, 1 defective and a price of 12.5, the total is 4 × 12.5 = 50.00,
                    // which countMoney then turns into invoice and total cost.
                    int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                    double purchaseAmount = count * dPurchasePrice;
                    tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(purchaseAmount));
                    countMoney(purchaseAmount);
                    // The rate is looked up for this purchase price, so a different price can fall
                    // into a different tier of saleRate.
                    double saleRateTemp = PriceTierCalculator.lookupTierPrice(saleRate, dPurchasePrice);
                    if (!TextUtils.isEmpty(salePrice)) {
                        // A zero sale price is replaced by purchase × (1 + rate/100); for price 50
                        // and rate 20 this gives 60.00. A non-zero price is kept and only its rate
                        // is shown.
                        if (Double.parseDouble(salePrice) == 0) {
                            //设置销售价旧 - 根据采购价和销售比例带出
                            if (dPurchasePrice != 0) {
                                edSalePrice.setText(DisplayUtils.formatTwoDecimals((saleRateTemp / (double) 100 * dPurchasePrice) + dPurchasePrice));
                                // Written after edSalePrice, whose own watcher has just put a
                                // two-decimal rate here. This line overwrites it with the
                                // looked-up rate in plain double text.
                                tvSaleRate.setText(saleRateTemp + "%");
                            } else {
                                tvSaleRate.setText("0.00%");
                            }
                        } else {
                            if (dPurchasePrice != 0) {
                                // Shows the markup the kept price represents; a sale price of 75
                                // on a purchase price of 50 gives 50.00%.
                                double rate = getRate(Double.parseDouble(salePrice), dPurchasePrice);
                                tvSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
                            } else {
                                tvSaleRate.setText("0.00%");
                            }
                        }
                    } else {
                        //设置销售价 - 根据采购价和销售比例带出
                        edSalePrice.setText(DisplayUtils.formatTwoDecimals((saleRateTemp / (double) 100 * dPurchasePrice) + dPurchasePrice));
                        tvSaleRate.setText(saleRateTemp + "%");
                    }
                    // The minimum sale price follows the same rules with minSaleRate. The one
                    // difference is that a zero purchase price leaves the price field untouched
                    // and only zeroes the rate.
                    double minSaleRateTemp = PriceTierCalculator.lookupTierPrice(minSaleRate, dPurchasePrice);
                    if (!TextUtils.isEmpty(minSalePrice)) {
                        if (Double.parseDouble(minSalePrice) == 0) {
                            if (dPurchasePrice == 0) {
                                tvMinSaleRate.setText("0.00%");
                            } else {
                                edMinSalePrice.setText(DisplayUtils.formatTwoDecimals((minSaleRateTemp / (double) 100 * dPurchasePrice) + dPurchasePrice));
                                tvMinSaleRate.setText(minSaleRateTemp + "%");
                            }
                        } else {
                            if (dPurchasePrice != 0) {
                                double rate = getRate(Double.parseDouble(minSalePrice), dPurchasePrice);
                                tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
                            } else {
                                tvMinSaleRate.setText("0.00%");
                            }
                        }
                    } else {
                        // With no minimum price text at all, a non-zero purchase price fills one
                        // in from the tier rate.
                        if (dPurchasePrice == 0) {
                            tvMinSaleRate.setText("0.00%");
                        } else {
                            edMinSalePrice.setText(DisplayUtils.formatTwoDecimals((minSaleRateTemp / (double) 100 * dPurchasePrice) + dPurchasePrice));
                            tvMinSaleRate.setText(minSaleRateTemp + "%");
                        }
                    }
                } else if (TextUtils.equals("1", saleConfig)) {
                    // Mode "1" ignores any existing sale prices and always rebuilds both from the
                    // tier rates through getPrice.
                    int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                    double purchaseAmount = count * dPurchasePrice;
                    tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(purchaseAmount));
                    countMoney(purchaseAmount);
                    // A zero purchase price forces both prices and both rates to 0.00 instead of
                    // computing a markup on zero.
                    if (dPurchasePrice == 0) {
                        edSalePrice.setText(DisplayUtils.formatTwoDecimals(0));
                        tvSaleRate.setText(DisplayUtils.formatTwoDecimals(0) + "%");
                        tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(0) + "%");
                        edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(0));
                    } else {
                        double saleRateTemp = PriceTierCalculator.lookupTierPrice(saleRate, dPurchasePrice);
                        // For price 80 with a looked-up rate of 25, getPrice returns 80 + 80 ×
                        // 0.25 = 100.
                        double sPrice = getPrice(saleRateTemp, dPurchasePrice);
                        edSalePrice.setText(DisplayUtils.formatTwoDecimals(sPrice));
                        tvSaleRate.setText(DisplayUtils.formatTwoDecimals(saleRateTemp) + "%");

                        double minSaleRateTemp = PriceTierCalculator.lookupTierPrice(minSaleRate, dPurchasePrice);
                        double msPrice = getPrice(minSaleRateTemp, dPurchasePrice);
                        edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(msPrice));
                        tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(minSaleRateTemp) + "%");
                    }
                }
            } else {
                // The total is cleared to 0.00. Because runPriceCanEdit is still false, this write
                // does not reach delayRunMoney.
                tvPurchaseMoney.setText("0.00");
                tvCostMoney.setText("0.000000");
                tvCostInvoice.setText("0.00");
                tvSaleRate.setText("0.00%");
                tvMinSaleRate.setText("0.00%");
            }
            // Raised again only after every write, so watchers fired by this run's setText calls
            // never post delayRunMoney.
            runPriceCanEdit = true;
        }
    };
    /**
     * Cleared while delayRunMoney runs, so the unit price it writes back does not post delayRun.
     */
    private boolean runMoneyCanEdit = true;
    /**
     * Inverse of delayRun. It starts from the typed total purchase amount and derives the unit
     * price by dividing by the combined count. It then derives sale prices and rates from that
     * unit price under the same saleConfig rules.
     */
    private Runnable delayRunMoney = new Runnable() {
        @Override
        public void run() {
            runMoneyCanEdit = false;
            String purchaseMoney = tvPurchaseMoney.getText().toString();
            String salePrice = edSalePrice.getText().toString();
            String minSalePrice = edMinSalePrice.getText().toString();
            // Same reset rule as delayRun: a bean without an original sale or minimum price makes
            // the current text count as 0, so that price is derived again.
            double oldSalePrice = type == 0 ? contentBean.getDefaultRetailPrice() : contentBean.getSalePrice();
            if (oldSalePrice == 0) {
                salePrice = "0.00";
            }
            double oldMinSalePrice = contentBean.getMinSalePrice();
            if (oldMinSalePrice == 0) {
                minSalePrice = "0.00";
            }
            if (!TextUtils.isEmpty(purchaseMoney)) {
                double dPurchasePrice = Double.parseDouble(purchaseMoney);
                if (TextUtils.equals("0", saleConfig)) {
                    // countMoney receives the total, not the unit price, since invoice and cost
                    // are based on the whole amount.
                    countMoney(dPurchasePrice);
                    int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                    double purchaseAmount = 0;
                    // A zero count leaves the unit price at 0 rather than dividing by zero. A
                    // total of 100 over 3 good and 1 defective pieces gives 25, shown with six
                    // decimals.
                    if (count != 0) {
                        purchaseAmount = dPurchasePrice / (double) count;
                    }
                    //设置采购价旧 - 根据总价和数量算出
                    edPurchasePrice.setText(DisplayUtils.formatSixDecimals(purchaseAmount));
                    // The tier lookup uses the derived unit price, so changing only the count can
                    // move the sale price into another tier.
                    double saleRateTemp = PriceTierCalculator.lookupTierPrice(saleRate, purchaseAmount);
                    if (!TextUtils.isEmpty(salePrice)) {
                        if (Double.parseDouble(salePrice) == 0) {
                            //设置销售价旧 - 根据采购价和销售比例带出
                            if (purchaseAmount != 0) {
                                edSalePrice.setText(DisplayUtils.formatTwoDecimals((saleRateTemp / (double) 100 * purchaseAmount) + purchaseAmount));
                                tvSaleRate.setText(saleRateTemp + "%");
                            } else {
                                tvSaleRate.setText("0.00%");
                            }
                        } else {
                            if (purchaseAmount != 0) {
                                double rate = getRate(Double.parseDouble(salePrice), purchaseAmount);
                                tvSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
                            } else {
                                tvSaleRate.setText("0.00%");
                            }
                        }
                    } else {
                        //设置销售价 - 根据采购价和销售比例带出
                        edSalePrice.setText(DisplayUtils.formatTwoDecimals((saleRateTemp / (double) 100 * purchaseAmount) + purchaseAmount));
                        tvSaleRate.setText(saleRateTemp + "%");
                    }
                    double minSaleRateTemp = PriceTierCalculator.lookupTierPrice(minSaleRate, purchaseAmount);
                    if (!TextUtils.isEmpty(minSalePrice)) {
                        if (Double.parseDouble(minSalePrice) == 0) {
                            if (purchaseAmount == 0) {
                                tvMinSaleRate.setText("0.00%");
                            } else {
                                edMinSalePrice.setText(DisplayUtils.formatTwoDecimals((minSaleRateTemp / (double) 100 * purchaseAmount) + purchaseAmount));
                                tvMinSaleRate.setText(minSaleRateTemp + "%");
                            }
                        } else {
                            if (purchaseAmount != 0) {
                                double rate = getRate(Double.parseDouble(minSalePrice), purchaseAmount);
                                tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
                            } else {
                                tvMinSaleRate.setText("0.00%");
                            }
                        }
                    } else {
                        if (purchaseAmount == 0) {
                            tvMinSaleRate.setText("0.00%");
                        } else {
                            edMinSalePrice.setText(DisplayUtils.formatTwoDecimals((minSaleRateTemp / (double) 100 * purchaseAmount) + purchaseAmount));
                            tvMinSaleRate.setText(minSaleRateTemp + "%");
                        }
                    }
                } else if (TextUtils.equals("1", saleConfig)) {
                    // Mode "1": both sale prices are overwritten from the tier rates of the
                    // derived unit price.
                    countMoney(dPurchasePrice);
                    int count = cclCanNum.getCountValue() + cclZhengNum.getCountValue();
                    double purchaseAmount = 0;
                    if (count != 0) {
                        purchaseAmount = dPurchasePrice / (double) count;
                    }
                    //设置采购价旧 - 根据总价和数量算出
                    edPurchasePrice.setText(DisplayUtils.formatSixDecimals(purchaseAmount));
                    if (purchaseAmount == 0) {
                        edSalePrice.setText(DisplayUtils.formatTwoDecimals(0));
                        tvSaleRate.setText(DisplayUtils.formatTwoDecimals(0) + "%");
                        tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(0) + "%");
                        edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(0));
                    } else {
                        double saleRateTemp = PriceTierCalculator.lookupTierPrice(saleRate, purchaseAmount);
                        double sPrice = getPrice(saleRateTemp, purchaseAmount);
                        edSalePrice.setText(DisplayUtils.formatTwoDecimals(sPrice));
                        tvSaleRate.setText(DisplayUtils.formatTwoDecimals(saleRateTemp) + "%");

                        double minSaleRateTemp = PriceTierCalculator.lookupTierPrice(minSaleRate, purchaseAmount);
                        double msPrice = getPrice(minSaleRateTemp, purchaseAmount);
                        edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(msPrice));
                        tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(minSaleRateTemp) + "%");
                    }
                }
            } else {
                // An empty total resets the unit price to "0". The resulting watcher call is
                // skipped because runMoneyCanEdit is false, so the sale prices stay as they were.
                edPurchasePrice.setText("0");
                tvCostMoney.setText("0.000000");
                tvCostInvoice.setText("0.00");
                tvSaleRate.setText("0.00%");
                tvMinSaleRate.setText("0.00%");
            }
            // Restored last so that every write above stayed out of delayRun.
            runMoneyCanEdit = true;
        }
    };

    /**
     * Receives the position picked in CangWeiListActivity, which the position icon starts with
     * request code 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing positionId extra falls back to 0. The name is shown straight from the bean
        // after being stored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            int positionId = data.getIntExtra("positionId", 0);
            String positionName = data.getStringExtra("positionName");
            contentBean.setPositionId(positionId);
            contentBean.setPositionName(positionName);
            tvPositionName.setText(contentBean.getPositionName());
        }
    }

    /**
     * Positions of the chosen warehouse after filtering in getMorePositionInfo. The position popup
     * lists these names in the same order.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Warehouses where the part is stocked, loaded by getPartWarehouseList. getWareHouses then
     * uses it to preselect a warehouse for type 0.
     */
    private List<PartWarehouseListVO.ContentBean> warehouseNewsList = new ArrayList<>();

    /**
     * initUI must run first because it sets type, the APIs and contentBean, which the loading
     * chain reads. Add starts with the part's stocked warehouses so getWareHouses can preselect
     * one; modify goes straight to the user's warehouses.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_dialog_position);
        ButterKnife.bind(this);
        initUI();
        if (type == 0) {
            getPartWarehouseList();
        } else if (type == 1) {
            getWareHouses();
        }
    }

    /**
     * Requests the warehouses holding this part and brand, then continues with getWareHouses. The
     * chain goes on only when isSuccessful() is true and the status is "1". On failure or any other status,
     * warehouseNewsList stays empty and getWareHouses is not called from here.
     */
    private void getPartWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        Call<PartWarehouseListVO> call = warehouseApi.getinventorywarehousebyid(RequestBodies.toJsonBody(map));
        requestEnqueue(false, call, new ApiCallback<PartWarehouseListVO>() {
            @Override
            public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // A null or empty content list still proceeds, leaving no stocked
                        // warehouse to preselect.
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            warehouseNewsList.addAll(response.body().getContent());
                        }
                        getWareHouses();
                    }
                }
            }

            @Override
            public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the user's warehouses into wareHouses, then either queries positions for the bean's
     * warehouse or preselects one, depending on type. A non-"1" status shows the server message,
     * and a failed request shows a network error toast.
     */
    private void getWareHouses() {
        Call<UserWareHouseVO> wareHouseList = loginApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(false, wareHouseList, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                boolean status = response.isSuccessful() && response.body().getStatus().equals("1");
                if (status) {
                    List<UserWareHouseVO.ContentBean> wareHousesUserIds = response.body().getContent();
                    wareHouses.addAll(wareHousesUserIds);
                    //采购修改，如果有仓库直接查询
                    if (type == 1) {
                        // Modify keeps the stored warehouse, fetching its positions with
                        // useDefPosition true so the saved position stays selected. The loop has
                        // no break, so a warehouse id listed twice would be queried twice.
                        if (contentBean.getWarehouseId() != 0) {
                            for (int i = 0; i < wareHouses.size(); i++) {
                                if (contentBean.getWarehouseId() == wareHouses.get(i).getId()) {
                                    getMorePositionInfo(contentBean.getWarehouseId(), wareHouses.get(i).getPartPositionCount(), true);
                                }
                            }
                        }
                    } else if (type == 0) {   //采购添加，只有一个仓库或配件只在一个仓库上时自动带入
                        // With several user warehouses, the part's single stocked warehouse is
                        // chosen only if the user has it. With exactly one user warehouse, that
                        // one is chosen. Example: user warehouses A and B with the part stocked
                        // only in B picks B; stocked in both picks nothing.
                        if (wareHouses.size() > 1 && warehouseNewsList.size() == 1) {
                            for (int i = 0; i < wareHouses.size(); i++) {
                                if (wareHouses.get(i).getId() == warehouseNewsList.get(0).getId()) {
                                    contentBean.setWarehouseName(warehouseNewsList.get(0).getWarehouseName());
                                    contentBean.setWarehouseId(warehouseNewsList.get(0).getId());
                                    tvWareHouseName.setText(warehouseNewsList.get(0).getWarehouseName());
                                    getMorePositionInfo(warehouseNewsList.get(0).getId(), warehouseNewsList.get(0).getPartPositionCount(), false);
                                    // Stops at the first match so no later warehouse overrides it.
                                    return;
                                }
                            }
                        } else if (wareHouses.size() == 1) {
                            contentBean.setWarehouseName(wareHouses.get(0).getWarehouseName());
                            contentBean.setWarehouseId(wareHouses.get(0).getId());
                            tvWareHouseName.setText(wareHouses.get(0).getWarehouseName());
                            getMorePositionInfo(wareHouses.get(0).getId(), wareHouses.get(0).getPartPositionCount(), false);
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }
        });
    }

    /**
     * Fetches warehouse and position pairs for the part. For add with exactly one pair, it fills
     * both into the bean and the labels.
     */
    private void getWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        requestEnqueue(false, warehouseApi.getinventorywarehousebybrandpart(RequestBodies.toJsonBody(map)), new ApiCallback<WarehouseListBean>() {
            @Override
            public void onResponse(Call<WarehouseListBean> call, Response<WarehouseListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<WarehouseListBean.ContentBean> content = response.body().getContent();
                    warehouseList.clear();
                    warehouseList.addAll(content);
                    //采购添加且只有一个仓库时自动带入仓库和仓位
                    if (type == 0 && warehouseList.size() == 1) {
                        // The single pair supplies warehouse and position together, so no further
                        // position request is made.
                        WarehouseListBean.ContentBean bean = warehouseList.get(0);
                        contentBean.setWarehouseId(bean.getWarehouseId());
                        contentBean.setWarehouseName(bean.getWarehouseName());
                        contentBean.setPositionId(bean.getPositionId());
                        contentBean.setPositionName(bean.getPositionName());
                        tvWareHouseName.setText(bean.getWarehouseName());
                        tvPositionName.setText(bean.getPositionName());
                        // A position name came with the pair, so no manual position choice is
                        // needed.
                        if (!TextUtils.isEmpty(bean.getPositionName())) {
                            isSelectPosition = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Reads all intent extras, fills the fields for add or modify, and installs the listeners. The
     * fields are filled before any watcher is added, so the initial setText calls do not trigger
     * delayRun or the cost watchers.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        // When saleConfig is absent it is null, and TextUtils.equals then matches neither mode.
        type = getIntent().getIntExtra("type", 2);
        costInvoice = getIntent().getIntExtra("costInvoice", 0);
        saleRate = getIntent().getStringExtra("saleRate");
        minSaleRate = getIntent().getStringExtra("minSaleRate");
        saleConfig = getIntent().getStringExtra("saleConfig");
        // Everything below that reads contentBean depends on this bundle; without it the bean
        // stays null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("bean");
            if (type == 0) {  //采购添加
                contractlist = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
                shopList = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("shopList");
                // Add starts with one good piece and no defective ones, priced at the part's last
                // purchase price, so the total equals that price.
                cclZhengNum.setCountValue(1);
                cclCanNum.setCountValue(0);
                edPurchasePrice.setText(DisplayUtils.formatSixDecimals(contentBean.getLastPurchasePrice()));
                double lastPurchasePrice = contentBean.getLastPurchasePrice();
                // Cost includes invoice tax. With a last price of 50 and costInvoice 6, cost is 50
                // × 106/100 = 53, and the invoice part is 50 × 0.06 = 3.00.
                double costMoney = lastPurchasePrice * BigDecimalUtil.divide2((100 + costInvoice), 100.0, 8);
                tvCostMoney.setText(DisplayUtils.formatSixDecimals(costMoney));
                tvCostInvoice.setText(DisplayUtils.formatTwoDecimals(contentBean.getLastPurchasePrice() * BigDecimalUtil.divide2(costInvoice, 100.0, 8)));
                tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getLastPurchasePrice()));
                ivDelSalePrice.setVisibility(View.VISIBLE);
                ivDelPurchasePrice.setVisibility(View.VISIBLE);
                ivDelMinSalePrice.setVisibility(View.VISIBLE);
                averageCostPrice = contentBean.getAverageCostPrice();
                // Derives the sale prices and rates from the default retail price, the last
                // purchase price and the minimum sale price, according to saleConfig.
                setRate(contentBean.getDefaultRetailPrice(), contentBean.getLastPurchasePrice(), contentBean.getMinSalePrice());
                // Opens the cost breakdown whenever there is a cost to show.
                if (costMoney > 0) {
                    isUnfold = true;
                    llyCostCount.setVisibility(View.VISIBLE);
                    ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                }
                tvTitle.setText("添加配件");
            } else if (type == 1) {  //采购修改
                tvTitle.setText("修改配件");
                tvAdd.setText("修改");
                contractlist = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
                averageCostPrice = contentBean.getAverageCostPrice();
                // Kept only to be sent back unchanged as UpdateTime in modify().
                updateTime = getIntent().getStringExtra("updateTime");
                // In modify, the good count cannot go below the bean's urgent offset amount.
                cclZhengNum.setCountValue(contentBean.getContractAmount());
                cclZhengNum.setMinValue(contentBean.getUrgentOffsetAmount());
                cclCanNum.setCountValue(contentBean.getDefectiveAmount());
                // The warehouse and position hints show only when the total count exceeds the
                // urgent offset amount. tv_add requires both choices under the same condition.
                if (contentBean.getContractAmount() + contentBean.getDefectiveAmount() > contentBean.getUrgentOffsetAmount()) {
                    tvWarehouseTips.setVisibility(View.VISIBLE);
                    tvPositionTips.setVisibility(View.VISIBLE);
                } else {
                    tvWarehouseTips.setVisibility(View.GONE);
                    tvPositionTips.setVisibility(View.GONE);
                }
                edPurchasePrice.setText(DisplayUtils.formatSixDecimals(contentBean.getContractPrice()));
                tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
                edWoodenBoxPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getWoodenBoxCostFee()));
                edLogisticsPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getLogisticsCostFee()));
                edOtherPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getOtherCostFee()));
                // Modify cost = box + logistics + other fees + contract fee × (100 +
                // costInvoice)/100. Fees 10, 5 and 0 with a contract fee of 200 at 6 percent give
                // 15 + 212 = 227.
                double costMoney = contentBean.getWoodenBoxCostFee() + contentBean.getLogisticsCostFee() + contentBean.getOtherCostFee() + contentBean.getContractFee() * BigDecimalUtil.divide2((costInvoice + 100), 100.0, 8);
                tvCostMoney.setText(DisplayUtils.formatSixDecimals(costMoney));
                // The invoice part uses unit price × combined count instead of the stored contract
                // fee. A price of 50 on 4 pieces at 6 percent shows 12.00.
                tvCostInvoice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice() * (contentBean.getContractAmount() + contentBean.getDefectiveAmount()) * BigDecimalUtil.divide2(costInvoice, 100.0, 8)));
                tvWareHouseName.setText(contentBean.getWarehouseName());
                tvPositionName.setText(contentBean.getPositionName());
                ivDelPurchasePrice.setVisibility(View.VISIBLE);
                ivDelSalePrice.setVisibility(View.VISIBLE);
                ivDelMinSalePrice.setVisibility(View.VISIBLE);
                ivDelWoodenBoxPrice.setVisibility(View.VISIBLE);
                ivDelLogisticsPrice.setVisibility(View.VISIBLE);
                ivDelOtherPrice.setVisibility(View.VISIBLE);
                if (costMoney > 0) {
                    isUnfold = true;
                    llyCostCount.setVisibility(View.VISIBLE);
                    ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                }
                // Modify shows the stored sale and minimum prices and only computes their rates.
                setRate(contentBean.getSalePrice(), contentBean.getContractPrice(), contentBean.getMinSalePrice());
            }
        }
        // When the good count changes, the total is recomputed from the unit price and passed to
        // countMoney, and the hints are toggled. The count used is the callback's preCount plus
        // the defective counter's current value.
        cclZhengNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int preCount, int currentCount) {
                String price = edPurchasePrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    tvPurchaseMoney.setText("0.00");
                } else {
                    int num = preCount + cclCanNum.getCountValue();
                    double purchasePrice = Double.parseDouble(edPurchasePrice.getText().toString());
                    double purchaseAmount = num * purchasePrice;
                    tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(purchaseAmount));
                    countMoney(purchaseAmount);
                    // The hints appear once the combined count passes the urgent offset amount,
                    // for example offset 2 and count 3.
                    if (num > contentBean.getUrgentOffsetAmount()) {
                        tvWarehouseTips.setVisibility(View.VISIBLE);
                        tvPositionTips.setVisibility(View.VISIBLE);
                    } else {
                        tvWarehouseTips.setVisibility(View.GONE);
                        tvPositionTips.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Mirror of the good-count callback for defective pieces: preCount plus the current good
        // count drives the total and the hints.
        cclCanNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int preCount, int currentCount) {
                String price = edPurchasePrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    tvPurchaseMoney.setText("0.00");
                } else {
                    int num = preCount + cclZhengNum.getCountValue();
                    double purchasePrice = Double.parseDouble(edPurchasePrice.getText().toString());
                    double purchaseAmount = num * purchasePrice;
                    tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(purchaseAmount));
                    countMoney(purchaseAmount);
                    if (num > contentBean.getUrgentOffsetAmount()) {
                        tvWarehouseTips.setVisibility(View.VISIBLE);
                        tvPositionTips.setVisibility(View.VISIBLE);
                    } else {
                        tvWarehouseTips.setVisibility(View.GONE);
                        tvPositionTips.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Unit price watcher: toggles its clear icon and schedules delayRun unless delayRunMoney
        // is the one writing.
        edPurchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPurchasePrice.setVisibility(View.GONE);
                } else {
                    ivDelPurchasePrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //由总价反算采购价时不触发
                if (runMoneyCanEdit) {
                    // Removing any pending run first means a burst of edits before the handler
                    // runs leads to a single recalculation.
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 0);
                }
            }
        });
        // Keeps the sale rate label in step with a hand-edited sale price; it never changes the
        // price fields themselves.
        edSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSalePrice.setVisibility(View.GONE);
                } else {
                    ivDelSalePrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String purchasePrice = edPurchasePrice.getText().toString();
                String salePrice = edSalePrice.getText().toString();
                double dRate =0;
                if (!TextUtils.isEmpty(purchasePrice)) {
                    double dPurchasePrice = Double.parseDouble(purchasePrice);
                    if (!TextUtils.isEmpty(salePrice)) {
                        // A zero purchase price shows 0.00% and returns early, so getRate never
                        // divides by zero here.
                        if (dPurchasePrice == 0) {
                            tvSaleRate.setText("0.00%");
                            return;
                        }
                        dRate = getRate(Double.parseDouble(salePrice), dPurchasePrice);
                        tvSaleRate.setText(DisplayUtils.formatTwoDecimals(dRate) + "%");
                    } else {
                        if (dPurchasePrice == 0) {
                            tvSaleRate.setText("0.00%");
                            return;
                        }
                        // An empty sale price is treated as 0, so the rate shows -100.00% for any
                        // non-zero purchase price.
                        dRate = getRate(0, dPurchasePrice);
                        tvSaleRate.setText(DisplayUtils.formatTwoDecimals(dRate) + "%");
                    }
                } else {
                    tvSaleRate.setText("0.00%");
                }
            }
        });
        // Same as the sale price watcher, for the minimum sale price and its rate label.
        edMinSalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelMinSalePrice.setVisibility(View.GONE);
                } else {
                    ivDelMinSalePrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String purchasePrice = edPurchasePrice.getText().toString();
                String minSalePrice = edMinSalePrice.getText().toString();
                double dRate = 0;
                if (!TextUtils.isEmpty(purchasePrice)) {
                    double dPurchasePrice = Double.parseDouble(purchasePrice);
                    if (!TextUtils.isEmpty(minSalePrice)) {
                        if (dPurchasePrice == 0) {
                            tvMinSaleRate.setText("0.00%");
                            return;
                        }
                        dRate = getRate(Double.parseDouble(minSalePrice), dPurchasePrice);
                        tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(dRate) + "%");
                    } else {
                        if (dPurchasePrice == 0) {
                            tvMinSaleRate.setText("0.00%");
                            return;
                        }
                        dRate = getRate(0, dPurchasePrice);
                        tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(dRate) + "%");
                    }
                } else {
                    tvMinSaleRate.setText("0.00%");
                }
            }
        });

        // Any edit to the box, logistics or other fee recomputes the invoice part and the total
        // cost from the current total amount. Empty fee fields count as 0.
        edWoodenBoxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelWoodenBoxPrice.setVisibility(View.GONE);
                } else {
                    ivDelWoodenBoxPrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String priceA = edWoodenBoxPrice.getText().toString().trim();
                String priceB = edLogisticsPrice.getText().toString().trim();
                String priceC = edOtherPrice.getText().toString().trim();
                if (TextUtils.isEmpty(priceA))
                    priceA = "0";
                if (TextUtils.isEmpty(priceB))
                    priceB = "0";
                if (TextUtils.isEmpty(priceC))
                    priceC = "0";
                String purchaseMoney = tvPurchaseMoney.getText().toString();
                // Invoice is charged on the purchase amount only, not on the extra fees.
                double invoiceCost = Double.parseDouble(purchaseMoney) * BigDecimalUtil.divide2(costInvoice, 100.0, 8);
                tvCostInvoice.setText(DisplayUtils.formatTwoDecimals(invoiceCost));
                // Total amount 100, fees 10, 5 and 0, and costInvoice 6 give an invoice of 6.00
                // and a total cost of 121.000000.
                double res = Double.parseDouble(priceA) + Double.parseDouble(priceB) + Double.parseDouble(priceC) + Double.parseDouble(purchaseMoney) + invoiceCost;
                tvCostMoney.setText(DisplayUtils.formatSixDecimals(res));
            }
        });
        // Same recalculation as the box fee watcher, triggered by the logistics fee.
        edLogisticsPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelLogisticsPrice.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsPrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String priceA = edWoodenBoxPrice.getText().toString().trim();
                String priceB = edLogisticsPrice.getText().toString().trim();
                String priceC = edOtherPrice.getText().toString().trim();
                if (TextUtils.isEmpty(priceA))
                    priceA = "0";
                if (TextUtils.isEmpty(priceB))
                    priceB = "0";
                if (TextUtils.isEmpty(priceC))
                    priceC = "0";
                String purchaseMoney = tvPurchaseMoney.getText().toString();
                double invoiceCost = Double.parseDouble(purchaseMoney) * BigDecimalUtil.divide2(costInvoice, 100.0, 8);
                tvCostInvoice.setText(DisplayUtils.formatTwoDecimals(invoiceCost));
                double res = Double.parseDouble(priceA) + Double.parseDouble(priceB) + Double.parseDouble(priceC) + Double.parseDouble(purchaseMoney) + invoiceCost;
                tvCostMoney.setText(DisplayUtils.formatSixDecimals(res));
            }
        });
        // Same recalculation, triggered by the other fee.
        edOtherPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOtherPrice.setVisibility(View.GONE);
                } else {
                    ivDelOtherPrice.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String priceA = edWoodenBoxPrice.getText().toString().trim();
                String priceB = edLogisticsPrice.getText().toString().trim();
                String priceC = edOtherPrice.getText().toString().trim();
                if (TextUtils.isEmpty(priceA))
                    priceA = "0";
                if (TextUtils.isEmpty(priceB))
                    priceB = "0";
                if (TextUtils.isEmpty(priceC))
                    priceC = "0";
                String purchaseMoney = tvPurchaseMoney.getText().toString();
                double invoiceCost = Double.parseDouble(purchaseMoney) * BigDecimalUtil.divide2(costInvoice, 100.0, 8);
                tvCostInvoice.setText(DisplayUtils.formatTwoDecimals(invoiceCost));
                double res = Double.parseDouble(priceA) + Double.parseDouble(priceB) + Double.parseDouble(priceC) + Double.parseDouble(purchaseMoney) + invoiceCost;
                tvCostMoney.setText(DisplayUtils.formatSixDecimals(res));
            }
        });
        // Opens CangWeiListActivity for the chosen warehouse with the current position
        // preselected, and the result arrives in onActivityResult under request code 100. Without
        // a warehouse only a toast is shown.
        ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean.getWarehouseId() == 0)
                    showToast("请先选择仓库", false);
                else {
                    Intent intent = new Intent(SpeedyPurchaseDialogPositionActivity.this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", contentBean.getWarehouseId());
                    intent.putExtra("positionId", contentBean.getPositionId());
                    startActivityForResult(intent, 100);
                }
            }
        });
        // Total amount watcher: ignored while delayRun is writing the total. Otherwise it toggles
        // the clear icon and schedules delayRunMoney.
        tvPurchaseMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon toggle is inside the guard too, so it is not updated when delayRun
                // writes the total.
                if (runPriceCanEdit) {
                    if (tvPurchaseMoney.length() > 0) {
                        ivDelPurchaseMoney.setVisibility(View.VISIBLE);
                    } else {
                        ivDelPurchaseMoney.setVisibility(View.GONE);
                    }
                    if (delayRunMoney != null) {
                        handler.removeCallbacks(delayRunMoney);
                    }
                    handler.postDelayed(delayRunMoney, 0);
                }
            }
        });
        ivDelPurchaseMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the total triggers the watcher above, so delayRunMoney then resets the
                // unit price to 0.
                tvPurchaseMoney.setText("");
            }
        });
        // Tapping outside the content closes the screen without setting a result.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setOnClickListener marks the view clickable even with a null listener. Taps on the
        // bottom panel are therefore consumed there and do not close the screen through
        // llRootView.
        llBottomView.setOnClickListener(null);
    }

    /**
     * Price from a markup percentage: 50 with 20 gives 50 + 50 × 0.20 = 60.
     */
    private double getPrice(double satesAndMinimumProfitRate, double purchasePrice) {
        double sAndMinPrice = purchasePrice + purchasePrice * (satesAndMinimumProfitRate / (double) 100);
        return sAndMinPrice;
    }

    /**
     * Markup percentage of a price over the purchase price: 60 over 50 gives (60 − 50)/50 × 100 =
     * 20. A purchase price of 0 yields an infinite or NaN double instead of an exception.
     */
    private double getRate(double sAndMinPrice, double purchasePrice) {
        double sAndMRate = (sAndMinPrice - purchasePrice) / purchasePrice * 100;
        return sAndMRate;
    }

    /**
     * Shared by the count callbacks and both delayed runs. It takes the total purchase amount and
     * adds the invoice (amount × costInvoice/100) plus the three fee fields, counting empty ones
     * as 0. It writes both the invoice and the total cost.
     */
    private void countMoney(double money) {
        String priceA = edWoodenBoxPrice.getText().toString().trim();
        String priceB = edLogisticsPrice.getText().toString().trim();
        String priceC = edOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceA))
            priceA = "0";
        if (TextUtils.isEmpty(priceB))
            priceB = "0";
        if (TextUtils.isEmpty(priceC))
            priceC = "0";
        double invoiceCost = money * BigDecimalUtil.divide2(costInvoice, 100.0, 8);
        tvCostInvoice.setText(DisplayUtils.formatTwoDecimals(invoiceCost));
        tvCostMoney.setText(DisplayUtils.formatSixDecimals(money + Double.parseDouble(priceA) + Double.parseDouble(priceB) + Double.parseDouble(priceC) + invoiceCost));
    }

    /**
     * Handles the clear icons, the cost panel toggle, cancel, the two pickers and the add/modify
     * button.
     */
    @OnClick({R.id.tv_ware_house_name, R.id.lly_cost_money, R.id.tv_clear, R.id.tv_add, R.id.tv_position_name, R.id.iv_del_purchase_price, R.id.iv_del_sale_price, R.id.iv_del_min_sale_price,
            R.id.iv_del_wooden_box_price, R.id.iv_del_logistics_price, R.id.iv_del_other_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_logistics_price:
                // Each field's watcher would also hide this icon once the text is empty.
                ivDelLogisticsPrice.setVisibility(View.GONE);
                edLogisticsPrice.setText("");
                break;
            case R.id.iv_del_other_price:
                ivDelOtherPrice.setVisibility(View.GONE);
                edOtherPrice.setText("");
                break;
            // Toggles the cost breakdown and swaps the arrow icon to match.
            case R.id.lly_cost_money:
                if (isUnfold) {
                    isUnfold = false;
                    llyCostCount.setVisibility(View.GONE);
                    ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_shouqi));
                } else {
                    isUnfold = true;
                    llyCostCount.setVisibility(View.VISIBLE);
                    ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                }
                break;
            case R.id.iv_del_wooden_box_price:
                ivDelWoodenBoxPrice.setVisibility(View.GONE);
                edWoodenBoxPrice.setText("");
                break;
            case R.id.iv_del_purchase_price:
                ivDelPurchasePrice.setVisibility(View.GONE);
                edPurchasePrice.setText("");
                break;
            case R.id.iv_del_sale_price:
                ivDelSalePrice.setVisibility(View.GONE);
                edSalePrice.setText("");
                break;
            case R.id.iv_del_min_sale_price:
                ivDelMinSalePrice.setVisibility(View.GONE);
                edMinSalePrice.setText("");
                break;
            // Validation runs in a fixed order and stops at the first problem. It checks for a
            // non-zero count, then warehouse and position when the count exceeds the urgent offset
            // amount. Next come a sale price above 0, a minimum price above 0 and not above the
            // sale price, then the purchase price.
            case R.id.tv_add:
                final int num = cclZhengNum.getCountValue() + cclCanNum.getCountValue();
                if (num == 0) {
                    showToast("配件数量不能为0", false);
                    return;
                }
                // Only the label texts are checked, so a name filled in automatically counts as a
                // choice.
                if (num > contentBean.getUrgentOffsetAmount()) {
                    if (TextUtils.isEmpty(tvWareHouseName.getText().toString())) {
                        showToast("请选择仓库", false);
                        return;
                    } else if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                        showToast("请选择仓位", false);
                        return;
                    }
                }
                String salePrice = edSalePrice.getText().toString().trim();
                String minSalePrice = edMinSalePrice.getText().toString().trim();
                if (TextUtils.isEmpty(salePrice)) {
                    showToast("请输入销售价", false);
                } else {
                    if (Double.parseDouble(salePrice) == 0) {
                        showToast("销售价必须大于0", false);
                        return;
                    }
                    if (TextUtils.isEmpty(minSalePrice)) {
                        showToast("请输入最低售价", false);
                    } else {
                        if (Double.parseDouble(minSalePrice) == 0) {
                            showToast("最低售价必须大于0", false);
                            return;
                        }
                        // Equal prices pass; a minimum of 80 with a sale price of 75 is rejected.
                        if (Double.parseDouble(minSalePrice) > Double.parseDouble(salePrice)) {
                            showToast("最低售价必须小于等于销售价", false);
                            return;
                        }
                        String purchasePrice = edPurchasePrice.getText().toString().trim();
                        if (TextUtils.isEmpty(purchasePrice)) {
                            showToast("请输入采购价", false);
                        } else {
                            // A zero price asks with tag 2, whose confirmation still applies the
                            // half-average-cost check before saving.
                            if (Double.parseDouble(purchasePrice) == 0) {
                                if (type == 0) {
                                    showHintDialog("采购价为0，是否继续添加", "继续添加", 2, purchasePrice);
                                } else if (type == 1) {
                                    showHintDialog("采购价为0，是否继续修改", "继续修改", 2, purchasePrice);
                                }
                                return;
                            }
                            // The higher-than-sale check takes precedence when both warnings
                            // apply. Either warning asks with tag 0, which saves directly on
                            // confirmation.
                            if (type == 0) { //采购添加
                                if (Double.parseDouble(purchasePrice) > Double.parseDouble(salePrice)) {
                                    showHintDialog("采购价高于销售价，是否继续添加", "继续添加", 0, purchasePrice);
                                } else if (Double.parseDouble(purchasePrice) < averageCostPrice / 2) {
                                    // With an average cost of 40, a purchase price of 15 is below
                                    // 20, so the user is asked.
                                    showHintDialog("采购价低于成本价的50%，是否继续添加", "继续添加", 0, purchasePrice);
                                } else {
                                    add();
                                    return;
                                }
                            } else if (type == 1) {
                                if (Double.parseDouble(purchasePrice) > Double.parseDouble(salePrice)) {
                                    showHintDialog("采购价高于销售价，是否继续修改", "继续修改", 0, purchasePrice);
                                } else if (Double.parseDouble(purchasePrice) < averageCostPrice / 2) {
                                    showHintDialog("采购价低于成本价的50%，是否继续修改", "继续修改", 0, purchasePrice);
                                } else {
                                    modify();
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_clear:
                finish();
                break;
            // Rebuilds the warehouse popup from wareHouses. popupWindow is reset so showPopuWindow
            // creates a new window for the new list.
            case R.id.tv_ware_house_name:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvWareHouseName);
                break;
            case R.id.tv_position_name:
                // Only opens when the selected warehouse has positions; otherwise the tap does
                // nothing.
                if (positionNewsList.size() > 0) {
                    popuTag = 2;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        list.add(positionNewsList.get(i).getPositionName());
                    }
                    showPopuWindow(tvPositionName);
                }
                break;
        }
    }

    /**
     * Finishes an add locally. It rejects duplicates and asks when the same part already goes into
     * another position of the same warehouse. It then stores the inputs in contentBean and returns
     * it under "bean" in a bundle with RESULT_OK.
     */
    private void add() {
        // An exact match on part, brand, warehouse and position in the contract list stops the add
        // with a toast.
        for (int h = 0; h < contractlist.size(); h++) {
            SpeedySalePartListBean.ContentBean itemBean = contractlist.get(h);
            if (itemBean.getPartId() == contentBean.getPartId() && itemBean.getBrandId() == contentBean.getBrandId() && itemBean.getWarehouseId() == contentBean.getWarehouseId() && itemBean.getPositionId() == contentBean.getPositionId()) {
                showToast("该配件已经在合同列表中", false);
                return;
            }
        }
        // Same exact check against the cart.
        for (int h = 0; h < shopList.size(); h++) {
            SpeedySalePartListBean.ContentBean itemBean = shopList.get(h);
            if (itemBean.getPartId() == contentBean.getPartId() && itemBean.getBrandId() == contentBean.getBrandId() && itemBean.getWarehouseId() == contentBean.getWarehouseId() && itemBean.getPositionId() == contentBean.getPositionId()) {
                showToast("该配件已经在购物车列表中", false);
                return;
            }
        }
        // Reaching here means no cart line shares the position, so a match on part, brand and
        // warehouse means a different position in the same warehouse.
        boolean hasMoreWarehouse = false;
        for (int h = 0; h < shopList.size(); h++) {
            SpeedySalePartListBean.ContentBean itemBean = shopList.get(h);
            if (itemBean.getPartId() == contentBean.getPartId() && itemBean.getBrandId() == contentBean.getBrandId() && itemBean.getWarehouseId() == contentBean.getWarehouseId()) {
                hasMoreWarehouse = true;
            }
        }
        // Only the confirm button of this dialog saves; cancel leaves the screen open with nothing
        // returned.
        if (hasMoreWarehouse) {
            SpannableStringBuilder sb = new SpannableStringBuilder("存在配件同时入多仓位，是否确认添加？");
            NormalShowDialog normalShowDialog = new NormalShowDialog(this, sb, "提示", "确定", "取消", false,
                new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int type, int position) {
                        // The same bean fields are written here and in the no-dialog branch below,
                        // so keep both in step when changing what is returned.
                        contentBean.setContractItemType("D069001");
                        contentBean.setContractItemName("配件费");
                        // Good and defective counts go into separate total fields.
                        contentBean.setTotalAmount(cclZhengNum.getCountValue());
                        contentBean.setTotalDefAmount(cclCanNum.getCountValue());
                        contentBean.setSalePrice(Double.parseDouble(edPurchasePrice.getText().toString()));   //采购价
                        contentBean.setDefaultRetailPrice(Double.parseDouble(edSalePrice.getText().toString()));   //销售价
                        contentBean.setMinSalePrice(Double.parseDouble(edMinSalePrice.getText().toString()));   //最低售价
                        // An empty fee field leaves the bean's existing fee untouched rather than
                        // writing 0.
                        String priceA = edWoodenBoxPrice.getText().toString();
                        if (!TextUtils.isEmpty(priceA))
                            contentBean.setWoodenBoxCostFee(Double.parseDouble(priceA));
                        String priceB = edLogisticsPrice.getText().toString();
                        if (!TextUtils.isEmpty(priceB))
                            contentBean.setLogisticsCostFee(Double.parseDouble(priceB));
                        String priceC = edOtherPrice.getText().toString();
                        if (!TextUtils.isEmpty(priceC))
                            contentBean.setOtherCostFee(Double.parseDouble(priceC));
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", contentBean);
                        intent.putExtra("bundle", bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                },
                new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int type, int position) {

                    }
                });

            normalShowDialog.show();
        } else {
            // Same filling and result as the confirmed branch above, used when no multi-position
            // warning is needed.
            contentBean.setContractItemType("D069001");
            contentBean.setContractItemName("配件费");
            contentBean.setTotalAmount(cclZhengNum.getCountValue());
            contentBean.setTotalDefAmount(cclCanNum.getCountValue());
            contentBean.setSalePrice(Double.parseDouble(edPurchasePrice.getText().toString()));   //采购价
            contentBean.setDefaultRetailPrice(Double.parseDouble(edSalePrice.getText().toString()));   //销售价
            contentBean.setMinSalePrice(Double.parseDouble(edMinSalePrice.getText().toString()));   //最低售价
            String priceA = edWoodenBoxPrice.getText().toString();
            if (!TextUtils.isEmpty(priceA))
                contentBean.setWoodenBoxCostFee(Double.parseDouble(priceA));
            String priceB = edLogisticsPrice.getText().toString();
            if (!TextUtils.isEmpty(priceB))
                contentBean.setLogisticsCostFee(Double.parseDouble(priceB));
            String priceC = edOtherPrice.getText().toString();
            if (!TextUtils.isEmpty(priceC))
                contentBean.setOtherCostFee(Double.parseDouble(priceC));
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", contentBean);
            intent.putExtra("bundle", bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Read from the intent extra "updateTime" for modify and sent back unchanged as UpdateTime.
     */
    private String updateTime;

    /**
     * Saves a modify on the server. It rejects a clash with another contract line, then posts the
     * new counts, prices, fees, warehouse and position for this Id, and closes on success.
     */
    private void modify() {
        for (int h = 0; h < contractlist.size(); h++) {
            SpeedySalePartListBean.ContentBean itemBean = contractlist.get(h);
            // The line itself is excluded by Id, so saving without changing warehouse or position
            // is allowed.
            if (itemBean.getPartId() == contentBean.getPartId() && itemBean.getBrandId() == contentBean.getBrandId() && itemBean.getWarehouseId() == contentBean.getWarehouseId() && itemBean.getPositionId() == contentBean.getPositionId() && itemBean.getId() != contentBean.getId()) {
                showToast("该配件已经在合同列表中", false);
                return;
            }
        }
        // Empty fees are sent as 0, unlike add(), which leaves them unchanged.
        String priceA = edWoodenBoxPrice.getText().toString().trim();
        String priceB = edLogisticsPrice.getText().toString().trim();
        String priceC = edOtherPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceA))
            priceA = "0";
        if (TextUtils.isEmpty(priceB))
            priceB = "0";
        if (TextUtils.isEmpty(priceC))
            priceC = "0";
        Map<String, Object> map = new HashMap<>();
        map.put("Id", contentBean.getId());
        map.put("ContractId", contentBean.getContractId());
        map.put("ContractAmount", cclZhengNum.getCountValue()); //配件数量
        map.put("DefectiveAmount", cclCanNum.getCountValue()); //残次品数量
        // The three prices are sent as the typed strings, while the fees are sent as parsed
        // numbers.
        map.put("ContractPrice", edPurchasePrice.getText().toString());  //采购价
        map.put("WoodenBoxCostFee", Double.parseDouble(priceA)); //木箱费
        map.put("LogisticsCostFee", Double.parseDouble(priceB)); //物流费
        map.put("OtherCostFee", Double.parseDouble(priceC)); //其他费
        map.put("SalePrice", edSalePrice.getText().toString()); //销售价
        map.put("MinSalePrice", edMinSalePrice.getText().toString()); //最低售价
        map.put("WarehouseId", contentBean.getWarehouseId()); //仓库
        map.put("PositionId", contentBean.getPositionId()); //仓位
        map.put("UpdateTime", updateTime); //更新时间
        requestEnqueue(true, warehouseApi.updatebuycontractitem(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On status "1" the caller gets RESULT_OK without data. Otherwise the server
                // message is shown and the screen stays open.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("配件信息已修改成功", true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("提交失败", false);
            }
        });
    }

    /**
     * Fills the sale and minimum prices and rate labels once, from initUI. Its arguments are the
     * existing sale price, the purchase price and the existing minimum price. Add follows
     * saleConfig, while modify always keeps the given prices and only computes rates.
     */
    private void setRate(double sPrice, double price, double minPrice) {
        if (type == 0) {
            if (TextUtils.equals("0", saleConfig)) {
                // Mode "0": a missing sale price is derived from the tier rate, and an existing
                // one is kept with its computed markup.
                if (sPrice == 0) {
                    //设置销售价旧 - 根据采购价和销售比例带出
                    double saleRateTemp = PriceTierCalculator.lookupTierPrice(saleRate, price);
                    double sPrice2 = getPrice(saleRateTemp, price);
                    edSalePrice.setText(DisplayUtils.formatTwoDecimals(sPrice2));
                    tvSaleRate.setText(DisplayUtils.formatTwoDecimals(saleRateTemp) + "%");
                } else { //有销售价就用销售价
                    double rate = getRate(sPrice, price);
                    tvSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
                    edSalePrice.setText(DisplayUtils.formatTwoDecimals(sPrice));
                }
                // A price equal to the purchase price, or a zero purchase price, shows 0.00%
                // whatever was computed above.
                if (sPrice == price || price == 0) {
                    tvSaleRate.setText("0.00%");
                }
                // The minimum price follows the same choice, using minSaleRate.
                if (minPrice == 0) {
                    //设置最低销售价 - 根据采购价和销售比例带出
                    double saleRateTemp = PriceTierCalculator.lookupTierPrice(minSaleRate, price);
                    double minPrice2 = getPrice(saleRateTemp, price);
                    edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(minPrice2));
                    tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(saleRateTemp) + "%");
                } else {
                    double rate = getRate(minPrice, price);
                    tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
                    edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(minPrice));
                }
                if (minPrice == price || price == 0) {
                    tvMinSaleRate.setText("0.00%");
                }
            } else if (TextUtils.equals("1", saleConfig)) {
                // Mode "1" ignores the given prices and derives both from the tier rates, or
                // zeroes everything when the purchase price is 0.
                if (price != 0) {
                    //设置销售价旧 - 根据采购价和销售比例带出
                    double saleRateTemp = PriceTierCalculator.lookupTierPrice(saleRate, price);
                    double sPrice2 = getPrice(saleRateTemp, price);
                    edSalePrice.setText(DisplayUtils.formatTwoDecimals(sPrice2));
                    tvSaleRate.setText(DisplayUtils.formatTwoDecimals(saleRateTemp) + "%");

                    double minSaleRateTemp = PriceTierCalculator.lookupTierPrice(minSaleRate, price);
                    double msPrice = getPrice(minSaleRateTemp, price);
                    edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(msPrice));
                    tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(minSaleRateTemp) + "%");
                } else {
                    edSalePrice.setText(DisplayUtils.formatTwoDecimals(0));
                    tvSaleRate.setText(DisplayUtils.formatTwoDecimals(0) + "%");
                    tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(0) + "%");
                    edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(0));
                }
            }
        } else if (type == 1) {
            // Modify shows the stored prices as they are and computes both markups from the stored
            // contract price.
            double rate = getRate(sPrice, price);
            tvSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
            edSalePrice.setText(DisplayUtils.formatTwoDecimals(sPrice));
            rate = getRate(minPrice, price);
            tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
            edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(minPrice));
        }
    }

    /**
     * Shows a confirmation with the given message, and tag picks what confirming does. Tags 0 and
     * 1 save directly; tag 2 (zero purchase price) re-checks the half-average-cost rule first.
     * purchasePrice is the already validated price text.
     */
    private void showHintDialog(String msg, String surePrompt, final int tag, final String purchasePrice) {
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(msg);
        builder.setMessage1("");
        // The confirm action sits in the negative button slot and cancel in the positive slot.
        builder.setNegativeButton(surePrompt,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (tag) {
                            case 0:
                                if (type == 0) { //采购添加
                                    add();
                                } else {
                                    modify();
                                }
                                break;
                            case 1:
                                if (type == 0) { //采购添加
                                    add();
                                } else {
                                    modify();
                                }
                                break;
                            case 2:
                                if (type == 0) { //采购添加
                                    // A zero price is below half of any positive average cost, so
                                    // a second warning appears whenever averageCostPrice is above
                                    // 0, and its tag 0 then saves directly. No higher-than-sale
                                    // check is needed because the sale price was already required
                                    // to be above 0.
                                    if (Double.parseDouble(purchasePrice) < averageCostPrice / 2) {
                                        dialog.dismiss();
                                        showHintDialog("采购价低于成本价的50%，是否继续添加", "继续添加", 0, purchasePrice);
                                        return;
                                    }
                                    add();
                                } else {
                                    if (Double.parseDouble(purchasePrice) < averageCostPrice / 2) {
                                        showHintDialog("采购价低于成本价的50%，是否继续修改", "继续修改", 0, purchasePrice);
                                        return;
                                    }
                                    modify();
                                }
                                break;
                            default:
                                return;
                        }
                        // Reached only after add() or modify() has been called; the early returns
                        // that open a second warning skip this line.
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Adapter for the popup list, showing one name per row from the shared list.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;                         //运行上下文
        private List<String> list;    //信息集合


        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        //设置适配器item view
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, ignoring convertView; showPopuWindow also calls
            // this once just to measure a row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return convertView;
        }


        @Override
        public int getCount() {
            return list.size();
        }


        /**
         * Returns the position rather than the name; the click handler looks items up in
         * wareHouses or positionNewsList by index.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Shows the name list as a dropdown under the anchor view and swaps the anchor's arrow icon.
     * Picks are handled according to popuTag: a warehouse pick reloads positions, and a position
     * pick stores it in the bean.
     */
    private void showPopuWindow(final View view) {
        // Callers null popupWindow first, so a fresh window and adapter are built for the current
        // list each time.
        if (popupWindow == null) {
            View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) popuView.findViewById(R.id.listview_popuwindow);
            adapter = new SpeedyPurchaseDialogPositionActivity.LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            // The window is as wide as the anchor and focusable, so it takes touch and key input
            // while shown.
            popupWindow = new PopupWindow(popuView, view.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // More than five names caps the height at five rows measured from a sample row; rows
            // of 40 px give a 200 px list that scrolls.
            if (adapter.getCount() > 5) {
                View item = adapter.getView(0, null, listView);
                item.measure(0, 0);
                int itemHeight = item.getMeasuredHeight();
                popupWindow.setHeight(itemHeight * 5);
            }
            // 0x000000 has zero alpha, so the background is fully transparent.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        }
        popupWindow.showAsDropDown(view);
        // setCompoundDrawables needs explicit bounds, which are set here from the drawable's
        // minimum size.
        final Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, drawable, null);
        }
        // Row indices line up with wareHouses or positionNewsList because list was built from
        // them, in order, just before opening.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        UserWareHouseVO.ContentBean wareHousesUserId = wareHouses.get(position);
                        contentBean.setWarehouseName(wareHousesUserId.getWarehouseName());
                        contentBean.setWarehouseId(wareHousesUserId.getId());
                        tvWareHouseName.setText(wareHousesUserId.getWarehouseName());
                        // Picking a warehouse resets the position to the first one offered,
                        // through getMorePositionInfo with useDefPosition false.
                        getMorePositionInfo(wareHousesUserId.getId(), wareHousesUserId.getPartPositionCount(), false);
                        break;
                    case 2:
                        MorePositionInfoVO.ContentBean siloPositionListVO = positionNewsList.get(position);
                        contentBean.setPositionName(siloPositionListVO.getPositionName());
                        contentBean.setPositionId(siloPositionListVO.getPositionId());
                        tvPositionName.setText(siloPositionListVO.getPositionName());
                        break;
                    default:
                        return;
                }
                popupWindow.dismiss();
            }
        });
        // Restores the collapsed arrow on whichever label opened the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
                } else if (popuTag == 2) {
                    tvPositionName.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Loads the part's positions in a warehouse, drops positions of types D060005 and D060006,
     * keeps at most partPositionCount, and stores the rest in positionNewsList. The picker icon
     * shows only when fewer than partPositionCount remain. Unless useDefPosition is true, the
     * first position is selected, or the selection is cleared when none remain.
     */
    private void getMorePositionInfo(int id, final int partPositionCount, final boolean useDefPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", id);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            // Walks backwards so that removing an item does not shift the ones
                            // still to visit.
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006"))
                                    response.body().getContent().remove(i);
                            }
                            // Trims from the end: with a limit of 2 and four positions left,
                            // indices 3 and 2 are removed.
                            if (response.body().getContent().size() > partPositionCount) {
                                for (int i = response.body().getContent().size() - 1; i >= partPositionCount; i--) {
                                    response.body().getContent().remove(i);
                                }
                            }
                            // With a limit of 0 the icon is always hidden, since any size is at
                            // least 0.
                            if (response.body().getContent().size() >= partPositionCount) {
                                ivSelectPosition.setVisibility(View.GONE);
                            } else {
                                ivSelectPosition.setVisibility(View.VISIBLE);
                            }
                            positionNewsList.clear();
                            positionNewsList.addAll(response.body().getContent());
                            if (!useDefPosition) {
                                if (positionNewsList.size() != 0) {
                                    tvPositionName.setText(positionNewsList.get(0).getPositionName());
                                    contentBean.setPositionId(positionNewsList.get(0).getPositionId());
                                    contentBean.setPositionName(positionNewsList.get(0).getPositionName());
                                    // A first position with id 0 is still shown and stored, but
                                    // isSelectPosition keeps its previous value.
                                    if (positionNewsList.get(0).getPositionId() != 0)
                                        isSelectPosition = false;
                                } else {
                                    tvPositionName.setText("");
                                    contentBean.setPositionId(0);
                                    contentBean.setPositionName("");
                                    isSelectPosition = true;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });


    }

}
