/*
 * Runs a dialog-style screen for one part: the user sets quantities, purchase price, sale and
 * minimum sale prices, optional extra costs, and a warehouse and position. Type 0 returns the
 * edited bean to the caller as a new line; type 1 sends the changed contract item to the server.
 * Editing the purchase price starts a 600 ms debounced recalculation (delayRun) of purchase money,
 * total cost and markup rates, while the other fields and the two counters recalculate at once.
 * Two requests run at start. One fills the warehouses that hold this part, with their positions.
 * The other fills the user's warehouses, which the drop-down lists. All choices are written
 * straight into the shared contentBean.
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
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeedyPurchaseDialogActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.ed_purchase_price)
    EditText edPurchasePrice;
    @BindView(R.id.tv_purchase_money)
    TextView tvPurchaseMoney;
    @BindView(R.id.ed_sale_price)
    EditText edSalePrice;
    @BindView(R.id.tv_sale_rate)
    TextView tvSaleRate;
    @BindView(R.id.ed_min_sale_price)
    EditText edMinSalePrice;
    @BindView(R.id.tv_min_sale_rate)
    TextView tvMinSaleRate;
    @BindView(R.id.ed_wooden_box_price)
    EditText edWoodenBoxPrice;
    @BindView(R.id.ed_logistics_price)
    EditText edLogisticsPrice;
    @BindView(R.id.ed_other_price)
    EditText edOtherPrice;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_del_purchase_price)
    ImageView ivDelPurchasePrice;
    @BindView(R.id.iv_del_sale_price)
    ImageView ivDelSalePrice;
    @BindView(R.id.iv_del_min_sale_price)
    ImageView ivDelMinSalePrice;
    /**
     * Holds one of two quantities. Everywhere in this class the total quantity is cclCanNum plus
     * cclZhengNum; add() stores this one as TotalDefAmount and modify() sends it as
     * DefectiveAmount.
     */
    @BindView(R.id.ccl_can_num)
    PackagePartCountLayouy cclCanNum;
    /**
     * The other quantity. add() stores it as TotalAmount and modify() sends it as ContractAmount;
     * in type 1 its minimum is set to the item's urgent offset amount.
     */
    @BindView(R.id.ccl_zheng_num)
    PackagePartCountLayouy cclZhengNum;
    @BindView(R.id.iv_del_wooden_box_price)
    ImageView ivDelWoodenBoxPrice;
    @BindView(R.id.iv_del_logistics_price)
    ImageView ivDelLogisticsPrice;
    @BindView(R.id.iv_del_other_price)
    ImageView ivDelOtherPrice;
    @BindView(R.id.tv_cost_money)
    TextView tvCostMoney;
    @BindView(R.id.lly_cost_count)
    LinearLayout llyCostCount;
    @BindView(R.id.iv_cost_money)
    ImageView ivCostMoney;
    @BindView(R.id.lly_cost_money)
    LinearLayout llyCostMoney;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    /**
     * This hint and tvPositionTips are shown only while the total quantity is above contentBean's
     * urgent offset amount, the same condition under which tv_add requires a warehouse and
     * position.
     */
    @BindView(R.id.tv_warehouse_tips)
    TextView tvWarehouseTips;
    @BindView(R.id.tv_position_tips)
    TextView tvPositionTips;
    private String TAG = "SpeedyPurchaseDialogActivity";
    /**
     * Serves both the warehouse-by-part lookup and the contract item update in modify().
     */
    private ErpApi warehouseApi;
    private UserApi loginApi;
    /**
     * The part being added or edited, read from the intent bundle; warehouse, position and price
     * choices are written into it, and add() returns this same object.
     */
    private SpeedySalePartListBean.ContentBean contentBean;
    /**
     * Existing contract lines; add() and modify() reject a part whose part, brand, warehouse and
     * position all match one of these.
     */
    private List<SpeedySalePartListBean.ContentBean> contractlist;
    /**
     * Read only for type 0 and checked only by add(), with the same four-field match as
     * contractlist.
     */
    private List<SpeedySalePartListBean.ContentBean> shopList;
    /**
     * 0 means add a new line, 1 means modify an existing one; it defaults to 2 when the extra is
     * absent, which matches neither branch in initUI or the confirm logic.
     */
    private int type = 0;
    /**
     * Markup percentage passed to getPrice when a sale price has to be derived from the purchase
     * price; minSaleRate plays the same part for the minimum sale price.
     */
    private double saleRate;
    private double minSaleRate;
    private LitviewAdapter adapter;
    /**
     * Tracks whether the extra cost section llyCostCount is expanded, so the lly_cost_money click
     * can flip it and pick the matching arrow icon.
     */
    private boolean isUnfold = false;
    /**
     * Set to 1 before the warehouse drop-down opens; the row click handler acts only when it
     * equals 1.
     */
    private int popuTag;
    /**
     * Cleared on every warehouse click so showPopuWindow builds a fresh window sized for the
     * current list.
     */
    private PopupWindow popupWindow;
    ListView listView;
    /**
     * Row texts for the drop-down, passed by reference to LitviewAdapter; for type 1 the first
     * entry is a blank row that means "no warehouse".
     */
    private List<String> list = new ArrayList<>();
    /**
     * Taken from the bean on load; a purchase price below half of it triggers a confirmation, e.g.
     * 40 gives a threshold of 20.
     */
    private double averageCostPrice;
    /**
     * Warehouses that already hold this part and brand, each with its position. It comes from
     * getWarehouseList and decides whether a position is prefilled and whether it can be changed.
     */
    List<WarehouseListBean.ContentBean> warehouseList = new ArrayList<>();
    List<SiloPositionListVO.ContentBean> positionList = new ArrayList<>();
    /**
     * Warehouses available to the user, from getWareHouses; their names fill the drop-down and
     * their order must match the row positions in the click handler.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    /**
     * Read from the intent in type 1 and sent back unchanged as UpdateTime in modify().
     */
    private String updateTime;
    private String temtpPositionName = "";

    /**
     * Set to false when a known position is filled in automatically, and back to true when the
     * chosen warehouse holds no stock of the part; only the type 0 path checks it.
     */
    private boolean isSelectPosition = true;//仓位是否能够选择

    /**
     * Created on the UI thread, so delayRun runs there and may touch views directly.
     */
    private Handler handler = new Handler();
    /**
     * Debounced recalculation after the purchase price changes. It updates purchase money and
     * total cost, then fills in or re-rates the sale and minimum sale prices. Setting edSalePrice
     * or edMinSalePrice here also fires their watchers before the rate label is written below.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            String purchasePriceStr = edPurchasePrice.getText().toString();
            String salePriceStr = edSalePrice.getText().toString();
            String minSalePriceStr = edMinSalePrice.getText().toString();
            // When the bean's stored price is 0, the field text is replaced by "0.00", so the
            // branch below derives a fresh price from the rate. Example: saleRate 20 and purchase
            // 50 give 60 via getPrice.
            if (type == 0) {
                salePriceStr = contentBean.getDefaultRetailPrice() == 0 ? "0.00" : salePriceStr;
            } else {
                salePriceStr = contentBean.getSalePrice() == 0 ? "0.00" : salePriceStr;
            }
            // The minimum sale price follows the same rule as the sale price, using the bean's
            // stored minimum price for every type.
            minSalePriceStr = contentBean.getMinSalePrice() == 0 ? "0.00" : minSalePriceStr;
            if (!TextUtils.isEmpty(purchasePriceStr)) {
                double purchasePrice = Double.parseDouble(purchasePriceStr);
                // Total quantity times unit price, e.g. 3 pieces at 10 give 30, which also feeds
                // the total cost.
                double purchaseMoney = (cclCanNum.getCountValue() + cclZhengNum.getCountValue()) * purchasePrice;
                tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(purchaseMoney));
                countMoney(purchaseMoney);
                if (!TextUtils.isEmpty(salePriceStr)) {
                    double salePrice = Double.parseDouble(salePriceStr);
                    // A zero sale price with a nonzero purchase price is replaced by the
                    // rate-based price. saleRate + "%" prints the double as Java text, e.g.
                    // "20.0%".
                    if (salePrice == 0) {
                        if (purchasePrice != 0) {
                            salePrice = getPrice(saleRate, purchasePrice);
                            edSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
                            tvSaleRate.setText(saleRate + "%");
                        } else {
                            tvSaleRate.setText("0.00%");
                        }
                    } else {
                        // A real sale price is re-rated against the new purchase price, e.g. sale
                        // 60 over purchase 50 gives 20%; a zero purchase price shows 0.00% instead
                        // of dividing by zero.
                        if (purchasePrice != 0) {
                            double v = getRate(salePrice, purchasePrice);
                            tvSaleRate.setText(DisplayUtils.formatTwoDecimals(v) + "%");
                        } else {
                            tvSaleRate.setText("0.00%");
                        }
                    }
                } else {
                    // An empty sale field is always filled from the rate; with a purchase price of
                    // 0 this yields 0.
                    final double price = getPrice(saleRate, purchasePrice);
                    edSalePrice.setText(DisplayUtils.formatTwoDecimals(price));
                    tvSaleRate.setText(saleRate + "%");
                }
                // Each successful minimum-price branch returns early so the final reset below is
                // skipped. Reaching that reset means the purchase price is 0 or the field was
                // empty.
                if (!TextUtils.isEmpty(minSalePriceStr)) {
                    double minSalePrice = Double.parseDouble(minSalePriceStr);
                    if (minSalePrice != 0) {
                        if (purchasePrice != 0) {
                            double v = getRate(minSalePrice, purchasePrice);
                            tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(v) + "%");
                            return;
                        }
                    } else {
                        if (purchasePrice != 0) {
                            double price = getPrice(minSaleRate, purchasePrice);
                            edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(price));
                            tvMinSaleRate.setText(minSaleRate + "%");
                            return;
                        }
                    }
                } else {
                    if (purchasePrice != 0) {
                        double price = getPrice(minSaleRate, purchasePrice);
                        edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(price));
                        tvMinSaleRate.setText(minSaleRate + "%");
                        return;
                    }
                }
            } else {
                // With no purchase price, both money labels and the sale rate go to zero; the
                // minimum rate is reset just after.
                tvPurchaseMoney.setText("0.00");
                tvCostMoney.setText("0.00");
                tvSaleRate.setText("0.00%");
            }
            tvMinSaleRate.setText("0.00%");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: views must be bound before initUI uses them, and initUI must load
        // contentBean before getWarehouseList reads its part and brand ids.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_dialog);
        ButterKnife.bind(this);
        initUI();
        getWarehouseList();
        getWareHouses();
    }

    /**
     * Reads the intent, fills the form for the current type, then attaches listeners. The
     * listeners come last so the initial setText calls do not start the debounce or the per-field
     * rate and cost watchers.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        type = getIntent().getIntExtra("type", 2);
        saleRate = getIntent().getDoubleExtra("saleRate", 0);
        minSaleRate = getIntent().getDoubleExtra("minSaleRate", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            contentBean = (SpeedySalePartListBean.ContentBean) bundle.getSerializable("bean");
            // New line: one piece of the cclZhengNum quantity at the last purchase price. Purchase
            // money and cost both equal that price because the quantity is 1.
            if (type == 0) {
                contractlist = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
                shopList = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("shopList");
                cclZhengNum.setCountValue(1);
                cclCanNum.setCountValue(0);
                edPurchasePrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getLastPurchasePrice()));
                tvCostMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getLastPurchasePrice()));
                tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getLastPurchasePrice()));
                ivDelSalePrice.setVisibility(View.VISIBLE);
                ivDelPurchasePrice.setVisibility(View.VISIBLE);
                ivDelMinSalePrice.setVisibility(View.VISIBLE);
                averageCostPrice = contentBean.getAverageCostPrice();
                double salePrice = contentBean.getDefaultRetailPrice();
                double purchasePrice = contentBean.getLastPurchasePrice();
                // Type 0 rates the default retail price against the last purchase price.
                setRate(salePrice, purchasePrice, contentBean.getMinSalePrice());
            } else if (type == 1) {
                tvAdd.setText("修改");
                contractlist = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
                averageCostPrice = contentBean.getAverageCostPrice();
                updateTime = getIntent().getStringExtra("updateTime");
                cclZhengNum.setCountValue(contentBean.getContractAmount());
                cclZhengNum.setMinValue(contentBean.getUrgentOffsetAmount());
                cclCanNum.setCountValue(contentBean.getDefectiveAmount());
                // Shows the warehouse and position hints when the saved total exceeds the urgent
                // offset amount, matching the counter callbacks below.
                if ((contentBean.getContractAmount() + contentBean.getDefectiveAmount()) > contentBean.getUrgentOffsetAmount()) {
                    tvWarehouseTips.setVisibility(View.VISIBLE);
                    tvPositionTips.setVisibility(View.VISIBLE);
                } else {
                    tvWarehouseTips.setVisibility(View.GONE);
                    tvPositionTips.setVisibility(View.GONE);
                }
                edPurchasePrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractPrice()));
                tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getContractFee()));
                edWoodenBoxPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getWoodenBoxCostFee()));
                edLogisticsPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getLogisticsCostFee()));
                edOtherPrice.setText(DisplayUtils.formatTwoDecimals(contentBean.getOtherCostFee()));
                tvCostMoney.setText(DisplayUtils.formatTwoDecimals(contentBean.getCostFee()));
                tvWareHouseName.setText(contentBean.getWarehouseName());
                tvPositionName.setText(contentBean.getPositionName());
                ivDelPurchasePrice.setVisibility(View.VISIBLE);
                ivDelSalePrice.setVisibility(View.VISIBLE);
                ivDelMinSalePrice.setVisibility(View.VISIBLE);
                ivDelWoodenBoxPrice.setVisibility(View.VISIBLE);
                ivDelLogisticsPrice.setVisibility(View.VISIBLE);
                ivDelOtherPrice.setVisibility(View.VISIBLE);
                // Opens the cost section automatically when any extra fee is above zero, so saved
                // fees are visible.
                if (contentBean.getWoodenBoxCostFee() > 0 ||
                        contentBean.getLogisticsCostFee() > 0 ||
                        contentBean.getOtherCostFee() > 0
                ) {
                    isUnfold = true;
                    llyCostCount.setVisibility(View.VISIBLE);
                    ivCostMoney.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhankai));
                }
                // Type 1 rates the bean's sale price against the contract price, whereas type 0
                // uses the default retail price and last purchase price.
                double salePrice = contentBean.getSalePrice();
                double purchasePrice = contentBean.getContractPrice();
                setRate(salePrice, purchasePrice, contentBean.getMinSalePrice());
            }
        }

        // Counter changes recalculate at once, without the debounce, using the other counter's
        // current value. With an empty price field only the purchase money label is zeroed; the
        // cost and hints are left as they were.
        cclZhengNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int newValue, int oldValue) {
                if (TextUtils.isEmpty(edPurchasePrice.getText().toString())) {
                    tvPurchaseMoney.setText("0.00");
                } else {
                    int number = newValue + cclCanNum.getCountValue();
                    // Example: 2 here plus 1 in cclCanNum at 10 gives 30, and countMoney adds the
                    // extra fees on top.
                    double money = number * Double.parseDouble(edPurchasePrice.getText().toString());
                    tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(money));
                    countMoney(money);
                    // The hints appear once the total passes the urgent offset amount, e.g. an
                    // offset of 2 with a total of 3.
                    if (number > contentBean.getUrgentOffsetAmount()) {
                        tvWarehouseTips.setVisibility(View.VISIBLE);
                        tvPositionTips.setVisibility(View.VISIBLE);
                    } else {
                        tvWarehouseTips.setVisibility(View.GONE);
                        tvPositionTips.setVisibility(View.GONE);
                    }
                }
            }
        });
        cclCanNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int newValue, int oldValue) {
                if (TextUtils.isEmpty(edPurchasePrice.getText().toString())) {
                    tvPurchaseMoney.setText("0.00");
                } else {
                    int number = newValue + cclZhengNum.getCountValue();
                    double money = number * Double.parseDouble(edPurchasePrice.getText().toString());
                    tvPurchaseMoney.setText(DisplayUtils.formatTwoDecimals(money));
                    countMoney(money);
                    if (number > contentBean.getUrgentOffsetAmount()) {
                        tvWarehouseTips.setVisibility(View.VISIBLE);
                        tvPositionTips.setVisibility(View.VISIBLE);
                    } else {
                        tvWarehouseTips.setVisibility(View.GONE);
                        tvPositionTips.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The purchase price watcher only toggles its clear icon at once; the heavier
        // recalculation is deferred to delayRun.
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
                // Removing any pending run before reposting means only the last edit within 600 ms
                // triggers delayRun.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 600);
            }
        });
        // Sale price edits update the sale rate at once. An empty field counts as 0, so with
        // purchase 50 the rate shows -100%.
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
                // The rate is always taken relative to the current purchase price field, not the
                // bean's stored price.
                String purchasePriceStr = edPurchasePrice.getText().toString();
                String salePriceStr = edSalePrice.getText().toString();
                if (!TextUtils.isEmpty(purchasePriceStr)) {
                    double purchasePrice = Double.parseDouble(purchasePriceStr);
                    if (!TextUtils.isEmpty(salePriceStr)) {
                        if (purchasePrice != 0) {
                            double v = getRate(Double.parseDouble(salePriceStr), purchasePrice);
                            tvSaleRate.setText(DisplayUtils.formatTwoDecimals(v) + "%");
                        } else {
                            tvSaleRate.setText("0.00%");
                        }
                    } else {
                        if (purchasePrice != 0) {
                            double v = getRate(0, purchasePrice);
                            tvSaleRate.setText(DisplayUtils.formatTwoDecimals(v) + "%");
                        } else {
                            tvSaleRate.setText("0.00%");
                        }
                    }
                } else {
                    tvSaleRate.setText("0.00%");
                }
            }
        });
        // Same as the sale price watcher but for the minimum sale price and its rate label.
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
                String purchasePriceStr = edPurchasePrice.getText().toString();
                String minSalePriceStr = edMinSalePrice.getText().toString();
                if (!TextUtils.isEmpty(purchasePriceStr)) {
                    double purchasePrice = Double.parseDouble(purchasePriceStr);
                    if (!TextUtils.isEmpty(minSalePriceStr)) {
                        if (purchasePrice != 0) {
                            double v = getRate(Double.parseDouble(minSalePriceStr), purchasePrice);
                            tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(v) + "%");
                        } else {
                            tvMinSaleRate.setText("0.00%");
                        }
                    } else {
                        if (purchasePrice != 0) {
                            double v = getRate(0, purchasePrice);
                            tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(v) + "%");
                        } else {
                            tvMinSaleRate.setText("0.00%");
                        }
                    }
                } else {
                    tvMinSaleRate.setText("0.00%");
                }
            }
        });
        // Any extra fee edit recomputes total cost as the three fees (blank counts as 0) plus the
        // purchase money parsed back from tvPurchaseMoney's text.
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
                String woodenBoxCost = edWoodenBoxPrice.getText().toString().trim();
                String logisticsCost = edLogisticsPrice.getText().toString().trim();
                String otherCost = edOtherPrice.getText().toString().trim();
                woodenBoxCost = TextUtils.isEmpty(woodenBoxCost) ? "0" : woodenBoxCost;
                logisticsCost = TextUtils.isEmpty(logisticsCost) ? "0" : logisticsCost;
                otherCost = TextUtils.isEmpty(otherCost) ? "0" : otherCost;
                String purchaseMoneyStr = tvPurchaseMoney.getText().toString();
                // Example: purchase money 30 with fees 5, 2 and blank gives 37. The same sum
                // appears in the two watchers below and in countMoney, so all four must change
                // together.
                double costValue = (Double.parseDouble(woodenBoxCost) + Double.parseDouble(logisticsCost) + Double.parseDouble(otherCost) + Double.parseDouble(purchaseMoneyStr));
                tvCostMoney.setText(DisplayUtils.formatTwoDecimals(costValue));
            }
        });
        // Same as the wooden box watcher; edits here recompute the full cost sum.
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
                String woodenBoxCost = edWoodenBoxPrice.getText().toString().trim();
                String logisticsCost = edLogisticsPrice.getText().toString().trim();
                String otherCost = edOtherPrice.getText().toString().trim();
                woodenBoxCost = TextUtils.isEmpty(woodenBoxCost) ? "0" : woodenBoxCost;
                logisticsCost = TextUtils.isEmpty(logisticsCost) ? "0" : logisticsCost;
                otherCost = TextUtils.isEmpty(otherCost) ? "0" : otherCost;
                String purchaseMoneyStr = tvPurchaseMoney.getText().toString();
                double costValue = (Double.parseDouble(woodenBoxCost) + Double.parseDouble(logisticsCost) + Double.parseDouble(otherCost) + Double.parseDouble(purchaseMoneyStr));
                tvCostMoney.setText(DisplayUtils.formatTwoDecimals(costValue));
            }
        });
        // Same as the wooden box watcher; edits here recompute the full cost sum.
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
                String woodenBoxCost = edWoodenBoxPrice.getText().toString().trim();
                String logisticsCost = edLogisticsPrice.getText().toString().trim();
                String otherCost = edOtherPrice.getText().toString().trim();
                woodenBoxCost = TextUtils.isEmpty(woodenBoxCost) ? "0" : woodenBoxCost;
                logisticsCost = TextUtils.isEmpty(logisticsCost) ? "0" : logisticsCost;
                otherCost = TextUtils.isEmpty(otherCost) ? "0" : otherCost;
                String purchaseMoneyStr = tvPurchaseMoney.getText().toString();
                double costValue = (Double.parseDouble(woodenBoxCost) + Double.parseDouble(logisticsCost) + Double.parseDouble(otherCost) + Double.parseDouble(purchaseMoneyStr));
                tvCostMoney.setText(DisplayUtils.formatTwoDecimals(costValue));
            }
        });
    }

    /**
     * Fills the sale and minimum sale fields and their rate labels when the screen opens. It runs
     * before the watchers are attached, so none of its setText calls trigger them.
     */
    private void setRate(double salePrice, double purchasePrice, double minSalePrice) {
        // Without a markup rate the stored sale price is shown as is, and the rate label shows
        // 0.00%.
        if (saleRate == 0) {
            edSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            tvSaleRate.setText(DisplayUtils.formatTwoDecimals(saleRate) + "%");
        } else {
            // A stored nonzero price is kept and its actual rate shown; otherwise the price is
            // derived from saleRate, e.g. rate 20 on purchase 50 gives 60.
            if (salePrice != 0) {
                double v = getRate(salePrice, purchasePrice);
                tvSaleRate.setText(DisplayUtils.formatTwoDecimals(v) + "%");
                edSalePrice.setText(DisplayUtils.formatTwoDecimals(salePrice));
            } else {
                double price = getPrice(saleRate, purchasePrice);
                edSalePrice.setText(DisplayUtils.formatTwoDecimals(price));
                tvSaleRate.setText(DisplayUtils.formatTwoDecimals(saleRate) + "%");
            }
        }
        // Overrides the label after the branches above, so equal prices or a zero purchase price
        // always end at 0.00% whatever was computed.
        if (salePrice == purchasePrice || purchasePrice == 0) {
            tvSaleRate.setText("0.00%");
        }
        // When minSaleRate is 0, only the price field is set, and the minimum rate label keeps
        // whatever it showed unless the check below resets it.
        if (minSaleRate != 0) {
            if (minSalePrice == 0) {
                double price = getPrice(minSaleRate, purchasePrice);
                edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(price));
                tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(minSaleRate) + "%");
            } else {
                double rate = getRate(minSalePrice, purchasePrice);
                tvMinSaleRate.setText(DisplayUtils.formatTwoDecimals(rate) + "%");
                edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(minSalePrice));
            }
        } else {
            edMinSalePrice.setText(DisplayUtils.formatTwoDecimals(minSalePrice));
        }
        // Same override as for the sale rate, applied to the minimum sale rate.
        if (minSalePrice == purchasePrice || purchasePrice == 0) {
            tvMinSaleRate.setText("0.00%");
        }
    }


    @OnClick({R.id.lly_cost_money, R.id.tv_add, R.id.tv_clear,
            R.id.iv_del_purchase_price,
            R.id.iv_del_sale_price,
            R.id.iv_del_min_sale_price,
            R.id.iv_del_wooden_box_price,
            R.id.iv_del_logistics_price,
            R.id.iv_del_other_price,
            R.id.tv_ware_house_name,
            R.id.tv_position_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the extra cost section and swaps the arrow icon to match isUnfold.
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
            // Validates the form in a fixed order: nonzero quantity, warehouse and position when
            // the total exceeds the urgent offset amount, then sale price, minimum sale price and
            // purchase price. Only the first failing check shows a message.
            case R.id.tv_add:
                int num = cclZhengNum.getCountValue() + cclCanNum.getCountValue();
                if (num == 0) {
                    showToast("配件数量不能为0", false);
                    return;
                }

                // Below or at the urgent offset amount, an empty warehouse or position is allowed.
                if (num > contentBean.getUrgentOffsetAmount()) {
                    if (TextUtils.isEmpty(tvWareHouseName.getText().toString())) {
                        showToast("请选择仓库",false);
                        return;
                    }
                    if (TextUtils.isEmpty(tvPositionName.getText().toString())) {
                        showToast("请选择仓位",false);
                        return;
                    }
                }

                String newSalePrice = edSalePrice.getText().toString().trim();
                String newMinSalePrice = edMinSalePrice.getText().toString().trim();
                String newPurchasePrice = edPurchasePrice.getText().toString().trim();

                if (!TextUtils.isEmpty(newSalePrice)) {
                    if (Double.parseDouble(newSalePrice) == 0) {
                        showToast("销售价必须大于0", false);
                        return;
                    }
                    if (!TextUtils.isEmpty(newMinSalePrice)) {
                        if (Double.parseDouble(newMinSalePrice) == 0) {
                            showToast("最低售价必须大于0", false);
                            return;
                        }
                        // The minimum may equal the sale price; e.g. minimum 60 with sale 55 is
                        // rejected.
                        if (Double.parseDouble(newMinSalePrice) > Double.parseDouble(newSalePrice)) {
                            showToast("最低售价必须小于等于销售价", false);
                            return;
                        }
                        if (TextUtils.isEmpty(newPurchasePrice)) {
                            showToast("请输入采购价", false);
                            return;
                        }
                        // A zero purchase price asks first with tag 2, whose confirm still applies
                        // the 50% cost check before saving.
                        if (Double.parseDouble(newPurchasePrice) == 0) {
                            if (type == 0) {
                                showHintDialog("采购价为0，是否继续添加", "继续添加", 2, newPurchasePrice);
                            } else if (type == 1) {
                                showHintDialog("采购价为0，是否继续修改", "继续修改", 2, newPurchasePrice);
                            }
                            return;
                        }
                        // Warnings are checked one at a time. Confirming the price-above-sale
                        // dialog (tag 0) saves at once, so the 50% check is not shown after it.
                        if (type == 0) {
                            if (Double.parseDouble(newPurchasePrice) > Double.parseDouble(newSalePrice)) {
                                showHintDialog("采购价高于销售价，是否继续添加", "继续添加", 0, newPurchasePrice);
                                return;
                            }
                            // Example: average cost 40 sets a threshold of 20, so a purchase price
                            // of 19.99 asks for confirmation.
                            if (Double.parseDouble(newPurchasePrice) < (averageCostPrice / 2)) {
                                showHintDialog("采购价低于成本价的50%，是否继续添加", "继续添加", 0, newPurchasePrice);
                                return;
                            }
                            add();
                        } else if (type == 1) {
                            if (Double.parseDouble(newPurchasePrice) > Double.parseDouble(newSalePrice)) {
                                showHintDialog("采购价高于销售价，是否继续修改", "继续修改", 0, newPurchasePrice);
                                return;
                            }
                            if (Double.parseDouble(newPurchasePrice) < (averageCostPrice / 2)) {
                                showHintDialog("采购价低于成本价的50%，是否继续修改", "继续修改", 0, newPurchasePrice);
                                return;
                            }
                            modify();
                        }
                    } else {
                        showToast("请输入最低售价", false);
                    }
                } else {
                    showToast("请输入销售价", false);
                }
                break;
            // Closes without setting a result, so the caller receives no data.
            case R.id.tv_clear:
                finish();
                break;
            // Clearing the text fires the field's watcher: for the purchase price this schedules
            // delayRun, which zeroes the money and rate labels.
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
            case R.id.iv_del_wooden_box_price:
                ivDelWoodenBoxPrice.setVisibility(View.GONE);
                edWoodenBoxPrice.setText("");
                break;
            case R.id.iv_del_logistics_price:
                ivDelLogisticsPrice.setVisibility(View.GONE);
                edLogisticsPrice.setText("");
                break;
            case R.id.iv_del_other_price:
                ivDelOtherPrice.setVisibility(View.GONE);
                edOtherPrice.setText("");
                break;
            // The list is rebuilt from wareHouses each time. In type 1 a blank first row is added,
            // which shifts every warehouse row down by one in the click handler.
            case R.id.tv_ware_house_name:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                if (type == 1) {
                    list.add("");
                }
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvWareHouseName);
                break;
            // Opens the position picker with request code 100, which onActivityResult checks.
            case R.id.tv_position_name:
                Intent intent;
                // In type 1 the position can change only when the bean's warehouse is not one that
                // already holds this part; otherwise the existing position is kept.
                if (type == 1) {
                    boolean haveWarehouseId = false;
                    for (int i = 0; i < warehouseList.size(); i++) {
                        WarehouseListBean.ContentBean warehouse = warehouseList.get(i);
                        if (warehouse.getWarehouseId() == contentBean.getWarehouseId()) {
                            haveWarehouseId = true;
                            break;
                        }
                    }
                    if (!haveWarehouseId) {
                        intent = new Intent(SpeedyPurchaseDialogActivity.this, CangWeiListActivity.class);
                        intent.putExtra("wareHouseId", contentBean.getWarehouseId());
                        intent.putExtra("positionId", contentBean.getPositionId());
                        startActivityForResult(intent, 100);
                    } else {
                        showToast("当前仓位不可修改", false);
                    }
                } else {
                    // Type 0 needs a warehouse first (id 0 means none chosen). It also needs
                    // isSelectPosition, which is false after a known position was filled in
                    // automatically.
                    if (contentBean.getWarehouseId() == 0) {
                        showToast("请先选择仓库", false);
                        return;
                    }
                    if (isSelectPosition) {
                        intent = new Intent(SpeedyPurchaseDialogActivity.this, CangWeiListActivity.class);
                        intent.putExtra("wareHouseId", contentBean.getWarehouseId());
                        intent.putExtra("positionId", contentBean.getPositionId());
                        startActivityForResult(intent, 100);
                    } else {
                        showToast("当前仓位不可修改", false);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request code of 100 with RESULT_OK and non-null data updates the bean; a missing
        // id becomes 0, and a cancel leaves the current position.
        if (requestCode == 100){
            if (resultCode == RESULT_OK){
                if (data != null){
                    contentBean.setPositionId(data.getIntExtra("positionId",0));
                    contentBean.setPositionName(data.getStringExtra("positionName"));
                    tvPositionName.setText(contentBean.getPositionName());
                }
            }
        }
    }

    /**
     * Used by type 0. It rejects duplicates against both lists and writes the form into
     * contentBean, then returns it in a bundle under "bean", the key initUI reads.
     */
    private void add() {
        for (int i = 0; i < contractlist.size(); i++) {
            SpeedySalePartListBean.ContentBean contentBean1 = contractlist.get(i);
            if (contentBean1.getPartId() == contentBean.getPartId() && contentBean1.getBrandId() == contentBean.getBrandId() &&
                    contentBean1.getWarehouseId() == contentBean.getWarehouseId() &&
                    contentBean1.getPositionId() == contentBean.getPositionId()) {
                showToast("该配件已经在合同列表中", false);
                return;
            }
        }
        for (int i = 0; i < shopList.size(); i++) {
            SpeedySalePartListBean.ContentBean contentBean2 = shopList.get(i);
            if (contentBean2.getPartId() == contentBean.getPartId() && contentBean2.getBrandId() == contentBean.getBrandId() &&
                    contentBean2.getWarehouseId() == contentBean.getWarehouseId() &&
                    contentBean2.getPositionId() == contentBean.getPositionId()) {
                showToast("该配件已经在购物车列表中", false);
                return;
            }
        }
        // Marks the bean with a fixed item type code and name before it is returned.
        contentBean.setContractItemType("D069001");
        contentBean.setContractItemName("配件费");
        // The purchase price field goes into the bean's sale price and the sale price field into
        // its default retail price; the caller reads these fields under those names.
        contentBean.setTotalAmount(cclZhengNum.getCountValue());
        contentBean.setTotalDefAmount(cclCanNum.getCountValue());
        contentBean.setSalePrice(Double.parseDouble(edPurchasePrice.getText().toString()));
        contentBean.setDefaultRetailPrice(Double.parseDouble(edSalePrice.getText().toString()));
        contentBean.setMinSalePrice(Double.parseDouble(edMinSalePrice.getText().toString()));
        // A blank fee field leaves the bean's current fee in place instead of writing 0, unlike
        // modify(), which sends 0.
        String woodenBoxCost = edWoodenBoxPrice.getText().toString();
        if (!TextUtils.isEmpty(woodenBoxCost)) {
            contentBean.setWoodenBoxCostFee(Double.parseDouble(woodenBoxCost));
        }
        String logisticsCost = edLogisticsPrice.getText().toString();
        if (!TextUtils.isEmpty(logisticsCost)) {
            contentBean.setLogisticsCostFee(Double.parseDouble(logisticsCost));
        }
        String otherCost = edOtherPrice.getText().toString();
        if (!TextUtils.isEmpty(otherCost)) {
            contentBean.setOtherCostFee(Double.parseDouble(otherCost));
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", contentBean);
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The parameter receives purchase money (quantity times unit price), not a unit price. Blank
     * fees count as 0, and the sum goes to the cost label.
     */
    private void countMoney(double purchasePrice) {
        String woodenBoxCost = edWoodenBoxPrice.getText().toString().trim();
        String logisticsCost = edLogisticsPrice.getText().toString().trim();
        String otherCost = edOtherPrice.getText().toString().trim();

        woodenBoxCost = TextUtils.isEmpty(woodenBoxCost) ? "0" : woodenBoxCost;
        logisticsCost = TextUtils.isEmpty(logisticsCost) ? "0" : logisticsCost;
        otherCost = TextUtils.isEmpty(otherCost) ? "0" : otherCost;
        double costValue = (purchasePrice + Double.parseDouble(woodenBoxCost) + Double.parseDouble(logisticsCost) + Double.parseDouble(otherCost));
        tvCostMoney.setText(DisplayUtils.formatTwoDecimals(costValue));
    }

    //按加价率计算价格
    private double getPrice(double rate, double purchasePrice) {
        // Adds rate percent of the purchase price to it, e.g. getPrice(20, 50) = 10 + 50 = 60.
        double allPrice = rate / 100 * purchasePrice + purchasePrice;
        return allPrice;
    }

    //毛利率
    private double getRate(double price, double purchasePrice) {
        // Markup relative to the purchase price, the inverse of getPrice: getRate(60, 50) = 20.
        // The callers shown check for a zero purchase price before relying on the result.
        double rate = ((price - purchasePrice) / purchasePrice) * 100;
        return rate;
    }


    /**
     * Used by type 1. The duplicate check skips the item itself by comparing Id, then the changed
     * item is posted to the server.
     */
    private void modify() {
        for (int i = 0; i < contractlist.size(); i++) {
            SpeedySalePartListBean.ContentBean contentBean1 = contractlist.get(i);
            if (contentBean1.getPartId() == contentBean.getPartId() && contentBean1.getBrandId() == contentBean.getBrandId() &&
                    contentBean1.getWarehouseId() == contentBean.getWarehouseId() &&
                    contentBean1.getPositionId() == contentBean.getPositionId() && contentBean1.getId() != contentBean.getId()) {
                showToast("该配件已经在合同列表中", false);
                return;
            }
        }
        String woodenBoxCost = edWoodenBoxPrice.getText().toString().trim();
        String logisticsCost = edLogisticsPrice.getText().toString().trim();
        String otherCost = edOtherPrice.getText().toString().trim();
        woodenBoxCost = TextUtils.isEmpty(woodenBoxCost) ? "0" : woodenBoxCost;
        logisticsCost = TextUtils.isEmpty(logisticsCost) ? "0" : logisticsCost;
        otherCost = TextUtils.isEmpty(otherCost) ? "0" : otherCost;
        Map<String, Object> params = new HashMap<>();
        params.put("Id", contentBean.getId());
        params.put("ContractId", contentBean.getContractId());
        params.put("ContractAmount", cclZhengNum.getCountValue());
        params.put("DefectiveAmount", cclCanNum.getCountValue());
        // Prices are sent as the raw field text, while the three fees are sent as parsed doubles
        // with blank as 0.
        params.put("ContractPrice", edPurchasePrice.getText().toString());
        params.put("WoodenBoxCostFee", Double.parseDouble(woodenBoxCost));
        params.put("LogisticsCostFee", Double.parseDouble(logisticsCost));
        params.put("OtherCostFee", Double.parseDouble(otherCost));
        params.put("SalePrice", edSalePrice.getText().toString());
        params.put("MinSalePrice", edMinSalePrice.getText().toString());
        params.put("WarehouseId", contentBean.getWarehouseId());
        params.put("PositionId", contentBean.getPositionId());

        // Sends back the updateTime received with the item unchanged.
        params.put("UpdateTime", updateTime);
        requestEnqueue(true, warehouseApi.updatebuycontractitem(RequestBodies.toJsonBody(params)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("提交失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On status "1" the screen closes with RESULT_OK and no data; otherwise the server
                // message is shown and the screen stays open. A failed request shows a message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("配件信息已修改成功", true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });

    }


    /**
     * 价格确认提示框
     */
    private void showHintDialog(String hintMessage, String rightButtonTitle, final int tag, final String newPurchasePrice) {
        // The confirm action is registered through setNegativeButton and cancel through
        // setPositiveButton. Tag 0 saves directly. Tag 2 comes from a zero purchase price and
        // still runs the 50% cost check, so with any positive average cost the confirm opens a
        // second dialog. Tag 1 goes straight to modify.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(hintMessage);
        builder.setMessage1("");
        builder.setNegativeButton(rightButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (tag) {
                    case 0:
                        if (type == 0) {
                            add();
                        } else if (type == 1) {
                            modify();
                        }
                        break;
                    case 1:
                        modify();
                        break;
                    case 2:
                        if (type == 0) {
                            // For type 0 the first dialog is dismissed before the second opens;
                            // return skips the trailing dismiss.
                            if (Double.parseDouble(newPurchasePrice) < (averageCostPrice / 2)) {
                                dialog.dismiss();
                                showHintDialog("采购价低于成本价的50%，是否继续添加", "继续添加", 0, newPurchasePrice);
                                return;
                            }
                            add();
                        } else {
                            if (Double.parseDouble(newPurchasePrice) < (averageCostPrice / 2)) {
                                showHintDialog("采购价低于成本价的50%，是否继续修改", "继续修改", 0, newPurchasePrice);
                                return;
                            }
                            modify();
                        }
                        break;
                }
                // Reached after tag 0, tag 1 or a passing tag 2 check, closing the dialog once the
                // save has started.
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    //--------------------------------------------仓库数据--------------------------------------
    private void getWarehouseList() {
        // Looks up warehouses that hold this part and brand, and replaces warehouseList with the
        // result. For type 0 with exactly one match, it fills in that warehouse and position. A
        // nonempty position name then locks the position picker. Failures are ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBean.getPartId());
        params.put("BrandId", contentBean.getBrandId());
        requestEnqueue(false, warehouseApi.getinventorywarehousebybrandpart(RequestBodies.toJsonBody(params)), new ApiCallback<WarehouseListBean>() {
            @Override
            public void onFailure(Call<WarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehouseListBean> call, Response<WarehouseListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<WarehouseListBean.ContentBean> warehouseListBeans = response.body().getContent();
                    warehouseList.clear();
                    warehouseList.addAll(warehouseListBeans);
                    if (type == 0) {
                        if (warehouseList.size() == 1) {
                            WarehouseListBean.ContentBean contentBean1 = warehouseList.get(0);
                            contentBean.setWarehouseId(contentBean1.getWarehouseId());
                            contentBean.setWarehouseName(contentBean1.getWarehouseName());
                            contentBean.setPositionId(contentBean1.getPositionId());
                            contentBean.setPositionName(contentBean1.getPositionName());
                            tvWareHouseName.setText(contentBean1.getWarehouseName());
                            tvPositionName.setText(contentBean1.getPositionName());
                            if (!TextUtils.isEmpty(contentBean1.getPositionName())){
                                isSelectPosition = false;
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取用户权限下仓库
     */

    private void getWareHouses() {
        // Loads the user's warehouses once at start and appends them to wareHouses without
        // clearing; a failed request shows a toast.
        requestEnqueue(false, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> wareHousesTemp = response.body().getContent();
                    wareHouses.addAll(wareHousesTemp);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }


    //------------------------------------仓库选择列表-----------------------------------------
    private void showPopuWindow(View view) {
        // Builds the drop-down only when popupWindow is null, as the anchor's width with content
        // height. The focusable flag lets it take touches and be closed by an outside tap.
        if (popupWindow == null) {
            //加载弹出的布局
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            //找到ListView
            listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
            //将数据适配器加载到ListView
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            //创建PopupWindow对象，指定宽度和高度
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置模式，和Activity的一样，覆盖,推挤
            //此处需要设置成Activity相同的模式，否则pupupwindow会被挤压变形
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            //设置点击外部PopupWindow消失
            popupWindow.setOutsideTouchable(true);
            //设置可触摸
            popupWindow.setTouchable(true);
            // Caps the height at five rows by measuring the first row, e.g. 48 px rows in a list
            // of 8 give 240 px.
            if (adapter.getCount() > 5) {
                View itemView = adapter.getView(0, null, listView);
                itemView.measure(0, 0);
                int height = itemView.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }
            //设置PopupWindow的背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Shows the window below the anchor and switches the warehouse arrow to its open icon; the
        // dismiss listener restores the closed icon.
        popupWindow.showAsDropDown(view);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        //设置PopupWindow的监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the clicked row to a warehouse. In type 1, row 0 clears warehouse and
                // position and row n uses wareHouses[n - 1]; otherwise row n uses wareHouses[n].
                if (popuTag == 1) {
                    UserWareHouseVO.ContentBean wareHouseBean = null;
                    if (type == 1) {
                        if (position == 0) {
                            contentBean.setWarehouseName("");
                            contentBean.setWarehouseId(0);
                            tvWareHouseName.setText("");
                            tvPositionName.setText("");
                            contentBean.setPositionId(0);
                            contentBean.setPositionName("");
                            popupWindow.dismiss();
                            return;
                        }
                        if (position > 0){
                            wareHouseBean = wareHouses.get(position - 1);
                        }
                    }else {
                        wareHouseBean = wareHouses.get(position);
                    }

                    // The bean takes the user warehouse's getId, which is then matched against
                    // getWarehouseId in warehouseList to see if the part is already stocked there.
                    contentBean.setWarehouseName(wareHouseBean.getWarehouseName());
                    contentBean.setWarehouseId(wareHouseBean.getId());
                    tvWareHouseName.setText(wareHouseBean.getWarehouseName());
                    boolean haveWarehouseId = false;
                    for (int i = 0; i < warehouseList.size(); i++) {
                        WarehouseListBean.ContentBean warehouse = warehouseList.get(i);
                        if (warehouse.getWarehouseId() == wareHouseBean.getId()) {
                            haveWarehouseId = true;
                            String positionName = warehouse.getPositionName();
                            tvPositionName.setText(positionName);
                            contentBean.setPositionId(warehouse.getPositionId());
                            contentBean.setPositionName(warehouse.getPositionName());
                            // A found warehouse with a nonzero position locks the position picker;
                            // a found warehouse with position 0 leaves isSelectPosition as it was.
                            if (warehouse.getPositionId() != 0) {
                                isSelectPosition = false;
                            }
                            break;
                        }
                    }
                    // A warehouse without stock of the part clears the position and lets the user
                    // pick one.
                    if (!haveWarehouseId) {
                        tvPositionName.setText("");
                        contentBean.setPositionId(0);
                        contentBean.setPositionName("");
                        isSelectPosition = true;
                    }
                    popupWindow.dismiss();
                }
            }
        });
        //PopupWindow关闭时恢复箭头图标
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }

    /**
     * Shows the warehouse name strings in the drop-down. It holds the activity's list by
     * reference, and getItem returns the row index, not the text.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // Ignores convertView and always inflates a fresh row. This is also why showPopuWindow
            // can measure a row by calling getView with null.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            view = convertView;
            TextView tvWareHouseName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }
}
