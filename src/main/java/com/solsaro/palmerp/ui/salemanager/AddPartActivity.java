/*
 * Lets the user search for parts, collect part lines and fee lines in a local cart, and submit the
 * whole cart as items of one sale contract. A search reads the filter fields, calls
 * listQuickSaleBrandParts page by page and fills the result list. Tapping a result opens
 * AddPartShopDialogActivity. Its result (request 100) becomes one or two cart lines in shopList:
 * stock, urgent or defective. Each line is first checked for duplicates against the cart and
 * against the contract's existing lines in list. Fee lines come from the append panel. Confirming
 * checks every cart line, posts them all through addSaleContractItems and finishes with RESULT_OK
 * when the server reports status "1".
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.adapter.AddPartPartListAdapter;
import com.solsaro.palmerp.adapter.AddPartShopAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filters, the cart, the contract's existing lines and the current fee selection are fields.
 * They are shared by the click handlers, the activity results and the network callbacks, so a
 * change made in one handler is seen by all the others.
 */
public class AddPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.edit_part_name)
    EditText editPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.edit_part_num)
    EditText editPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.edit_spec)
    EditText editSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * This is the fee append panel. dctv_append_money shows it; tv_cancel, a tap on the panel
     * itself and a successful fee add hide it.
     */
    @BindView(R.id.rll_append)
    RelativeLayout rllAppend;
    /**
     * This is the cart panel. rll_shop_car toggles it, and isShowShopCar records whether it is
     * open.
     */
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_append_type)
    TextView tvAppendType;
    /**
     * Despite the tv prefix, this field and tvAppendCost are EditTexts. They hold the fee amount
     * and the optional cost that the tv_confire handler parses.
     */
    @BindView(R.id.tv_append_money)
    EditText tvAppendMoney;
    @BindView(R.id.tv_append_cost)
    EditText tvAppendCost;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.dctv_append_money)
    DrawableCenterTextView dctvAppendMoney;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    /**
     * This view shows the cart's line count. Only showShopCarPartNum updates it.
     */
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;

    /**
     * The adapter's list is also looked up by the position that AddPartShopDialogActivity returns.
     * That list must therefore stay the same while the dialog is open.
     */
    private AddPartPartListAdapter addPartPartListAdapter;
    private ErpApi warehouseApi;
    /**
     * Page index, starting at 1. Page 1 replaces the result list; any later page is appended to
     * it.
     */
    private int pageNum = 1;
    /**
     * The search filters. An empty string means the filter is not set. The TextWatchers and the
     * clear buttons keep these fields in step with the inputs.
     */
    private String partName = "";
    private String partNumber = "";
    /**
     * This field holds the Spec filter and is sent under that key.
     */
    private String partCarType = "";
    /**
     * A value of 0 means no brand filter. The brand picker and the part maintain result set it;
     * the brand clear and tv_clear reset it.
     */
    private int BrandId;
    /**
     * The cart. Every entry becomes exactly one contract item in setMap. Part lines (D069001) and
     * fee lines share this list.
     */
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    private AddPartShopAdapter shopAdapter;
    private boolean isShowShopCar = false;
    private int contractId;
    /**
     * The contract's existing lines, passed in the "bundle" extra. They are only read, to refuse
     * duplicates. Without a bundle the list stays empty and no contract-side duplicate is ever
     * found.
     */
    private List<SpeedySalePartListBean.ContentBean> list = new ArrayList<>();
    /**
     * The fee type and name picked in the popup, paired as type and name. They start as D069002
     * and are reset to it after each fee line is added.
     */
    private String contractItemType = "D069002";
    private String contractItemName = "木箱费";
    /**
     * Taken from the launching intent and copied unchanged into every submitted item.
     */
    private String updateTime;
    private boolean isShowPrice;
    /**
     * Created on the first showPopuwindow call and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Chooses which price of a result is passed to the dialog as lastPrice.
     */
    private String executivePriceType;
    /**
     * The fee line most recently built by the tv_confire handler. It is also added to shopList.
     */
    private ContractCanAddPartListBean.ContentBean beanFu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. Views must be bound before initUI adds watchers. initUI creates
        // warehouseApi before any search can run. initRecycle creates the adapter that the request
        // 100 result reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_part);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initRecycle();
        initShopRecycle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the quantity and price dialog started from a result row. Every extra has
        // a default, but salePrice and offer are parsed with Double.parseDouble wherever they are
        // used.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int position = data.getIntExtra("position", -1);
                    final int partAmount = data.getIntExtra("partAmount", 0);
                    final String salePrice = data.getStringExtra("salePrice");
                    final boolean isUrgent = data.getBooleanExtra("urgent", false);
                    final boolean isFlaw = data.getBooleanExtra("flaw", false);
                    final boolean isCanReturnGoods = data.getBooleanExtra("backout", false);
                    final int urgentAmount = data.getIntExtra("urgentAmount", 0);
                    final int assCompanyId = data.getIntExtra("assCompanyId", 0);
                    final String assCompanyName = data.getStringExtra("assCompanyName");
                    final String offer = data.getStringExtra("offer");

                    // The row is found again by position in the adapter's current list. Its stock
                    // count s decides which branch builds the cart lines.
                    ContractCanAddPartListBean.ContentBean bean = addPartPartListAdapter.getList().get(position);
                    int s = bean.getTotalAmountInWarehouse();

                    // Defective request: a single line of partAmount, never urgent. It keeps the
                    // row's warehouse and position, so it is taken from that stock.
                    if (isFlaw) {
                        //加残次品
                        ContractCanAddPartListBean.ContentBean ourBean = new ContractCanAddPartListBean.ContentBean();
                        ourBean.setSaleAmount(partAmount);
                        ourBean.setSalePrice(Double.parseDouble(salePrice));
                        ourBean.setUrgent(false);
                        ourBean.setPartNumber(bean.getPartNumber());
                        ourBean.setPartAliase(bean.getPartAliase());
                        ourBean.setMergeBrandNames(bean.getMergeBrandNames());
                        ourBean.setBrandName(bean.getBrandName());
                        ourBean.setPartQualityName(bean.getPartQualityName());
                        ourBean.setPartQualityId(bean.getPartQualityId());
                        ourBean.setWarehouseId(bean.getWarehouseId());
                        ourBean.setWarehouseName(bean.getWarehouseName());
                        ourBean.setPositionId(bean.getPositionId());
                        ourBean.setPositionName(bean.getPositionName());
                        ourBean.setPartId(bean.getPartId());
                        ourBean.setBrandId(bean.getBrandId());
                        ourBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                        ourBean.setAverageCostPrice(bean.getAverageCostPrice());
                        // The dialog's backout flag set a few lines later replaces this value, so
                        // the row's own flag never reaches the cart line.
                        ourBean.setCanReturnGoods(bean.isCanReturnGoods());
                        ourBean.setContractItemType("D069001");
                        ourBean.setContractItemName("配件费");
                        ourBean.setCanReturnGoods(isCanReturnGoods);
                        ourBean.setDefective(isFlaw);
                        ourBean.setTotalAmountInWarehouse(bean.getTotalAmountInWarehouse());
                        ourBean.setTotalDefAmountInWarehouse(bean.getTotalDefAmountInWarehouse());
                        ourBean.setSpec(bean.getSpec());
                        ourBean.setQualityPolicyId(bean.getQualityPolicyId());

                        // Only a defective cart line with the same brand, part and warehouse
                        // blocks this add. A normal line of the same part does not block it. On a
                        // match the method returns, so nothing is added and the badge is not
                        // refreshed.
                        for (int i = 0; i < shopList.size(); i++) {
                            ContractCanAddPartListBean.ContentBean bean1 = shopList.get(i);
                            if (bean1.getBrandId() == ourBean.getBrandId()
                                    && bean1.getPartId() == ourBean.getPartId()
                                    && ourBean.getWarehouseId() == bean1.getWarehouseId()
                                    && bean1.isDefective()) {
                                showToast("该配件已经在购物车列表中", false);
                                return;
                            }
                        }
                        // The same rule is applied to the contract's existing lines. A defective
                        // contract line of this part in this warehouse refuses the add.
                        for (int i = 0; i < list.size(); i++) {
                            SpeedySalePartListBean.ContentBean bean11 = list.get(i);
                            if (bean11.getBrandId() == ourBean.getBrandId()
                                    && bean11.getPartId() == ourBean.getPartId()
                                    && ourBean.getWarehouseId() == bean11.getWarehouseId()
                                    && bean11.isDefective()) {
                                showToast("该配件已经在合同列表中", false);
                                return;
                            }
                        }
                        shopList.add(ourBean);

                    } else {

                        // With no stock at all, the whole request becomes one urgent purchase
                        // line. Its quantity is urgentAmount from the dialog, not partAmount.
                        if (s == 0) {
                            //等于0 直接加紧急采购

                            ContractCanAddPartListBean.ContentBean ourBean = new ContractCanAddPartListBean.ContentBean();
                            ourBean.setPartNumber(bean.getPartNumber());
                            ourBean.setPartAliase(bean.getPartAliase());
                            ourBean.setMergeBrandNames(bean.getMergeBrandNames());
                            ourBean.setBrandName(bean.getBrandName());
                            ourBean.setPartQualityName(bean.getPartQualityName());
                            ourBean.setPartQualityId(bean.getPartQualityId());
                            ourBean.setPartId(bean.getPartId());
                            ourBean.setBrandId(bean.getBrandId());
                            ourBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                            ourBean.setAverageCostPrice(bean.getAverageCostPrice());
                            ourBean.setContractItemType("D069001");
                            ourBean.setContractItemName("配件费");
                            ourBean.setSaleAmount(urgentAmount);
                            ourBean.setSalePrice(Double.parseDouble(salePrice));
                            ourBean.setSupplierId(assCompanyId);
                            ourBean.setSupplierName(assCompanyName);
                            // The offer extra becomes the urgent purchase price, which setMap
                            // sends as UrgentPurchasePrice. The supplier id and name above are
                            // sent as UrgentSupplierId and UrgentSupplierName.
                            ourBean.setOffer(Double.parseDouble(offer));
                            ourBean.setUrgent(true);
                            // Urgent lines carry warehouse and position 0 and empty names, because
                            // they are not taken from stock. Duplicate checks therefore compare
                            // them with warehouse 0.
                            ourBean.setWarehouseId(0);
                            ourBean.setPositionId(0);
                            ourBean.setWarehouseName("");
                            ourBean.setPositionName("");
                            ourBean.setCanReturnGoods(isCanReturnGoods);
                            ourBean.setDefective(false);
                            ourBean.setSpec(bean.getSpec());
                            ourBean.setQualityPolicyId(bean.getQualityPolicyId());

                            // Only an existing urgent line blocks a new one. A stock line of the
                            // same part in the cart does not, because its warehouse id differs and
                            // isUrgent is false.
                            for (int i = 0; i < shopList.size(); i++) {
                                ContractCanAddPartListBean.ContentBean bean1 = shopList.get(i);
                                if (bean1.getBrandId() == ourBean.getBrandId()
                                        && bean1.getPartId() == ourBean.getPartId()
                                        && ourBean.getWarehouseId() == bean1.getWarehouseId()
                                        && bean1.isUrgent()) {
                                    showToast("该配件已经在购物车列表中", false);
                                    return;
                                }
                            }

                            // Contract lines mark urgency with isHasUrgent, not isUrgent, so this
                            // check reads that flag.
                            for (int i = 0; i < list.size(); i++) {
                                SpeedySalePartListBean.ContentBean bean11 = list.get(i);
                                if (bean11.getBrandId() == ourBean.getBrandId()
                                        && bean11.getPartId() == ourBean.getPartId()
                                        && ourBean.getWarehouseId() == bean11.getWarehouseId()
                                        && bean11.isHasUrgent()) {
                                    showToast("该配件已经在合同列表中", false);
                                    return;
                                }
                            }
                            shopList.add(ourBean);
                        } else {
                            // There is stock, and the dialog's urgent flag decides whether any of
                            // the quantity is bought urgently.
                            if (isUrgent) {
                                //需要紧急采购
                                if (partAmount == urgentAmount) {
                                    //直接加紧急采购
                                    ContractCanAddPartListBean.ContentBean ourBean = new ContractCanAddPartListBean.ContentBean();
                                    // When the urgent quantity equals the full quantity, the line
                                    // is built and checked exactly as in the zero-stock branch.
                                    // One urgent line of urgentAmount is added.
                                    ourBean.setPartNumber(bean.getPartNumber());
                                    ourBean.setPartAliase(bean.getPartAliase());
                                    ourBean.setMergeBrandNames(bean.getMergeBrandNames());
                                    ourBean.setBrandName(bean.getBrandName());
                                    ourBean.setPartQualityName(bean.getPartQualityName());
                                    ourBean.setPartQualityId(bean.getPartQualityId());
                                    ourBean.setPartId(bean.getPartId());
                                    ourBean.setBrandId(bean.getBrandId());
                                    ourBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                    ourBean.setAverageCostPrice(bean.getAverageCostPrice());
                                    ourBean.setContractItemType("D069001");
                                    ourBean.setContractItemName("配件费");
                                    ourBean.setSaleAmount(urgentAmount);
                                    ourBean.setSalePrice(Double.parseDouble(salePrice));
                                    ourBean.setSupplierId(assCompanyId);
                                    ourBean.setSupplierName(assCompanyName);
                                    ourBean.setOffer(Double.parseDouble(offer));
                                    ourBean.setUrgent(true);
                                    ourBean.setWarehouseId(0);
                                    ourBean.setPositionId(0);
                                    ourBean.setWarehouseName("");
                                    ourBean.setPositionName("");
                                    ourBean.setCanReturnGoods(isCanReturnGoods);
                                    ourBean.setDefective(false);
                                    ourBean.setSpec(bean.getSpec());
                                    ourBean.setQualityPolicyId(bean.getQualityPolicyId());

                                    for (int i = 0; i < shopList.size(); i++) {
                                        ContractCanAddPartListBean.ContentBean bean1 = shopList.get(i);
                                        if (bean1.getBrandId() == ourBean.getBrandId()
                                                && bean1.getPartId() == ourBean.getPartId()
                                                && ourBean.getWarehouseId() == bean1.getWarehouseId()
                                                && bean1.isUrgent()) {
                                            showToast("该配件已经在购物车列表中", false);
                                            return;
                                        }
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        SpeedySalePartListBean.ContentBean bean11 = list.get(i);
                                        if (bean11.getBrandId() == ourBean.getBrandId()
                                                && bean11.getPartId() == ourBean.getPartId()
                                                && ourBean.getWarehouseId() == bean11.getWarehouseId()
                                                && bean11.isHasUrgent()) {
                                            showToast("该配件已经在合同列表中", false);
                                            return;
                                        }
                                    }
                                    shopList.add(ourBean);
                                } else {
                                    //加可销+紧急采购
                                    int ourUrgentAmount = partAmount - urgentAmount;
                                    // ourUrgentAmount is the part of the request not bought
                                    // urgently, which becomes the stock line's quantity.
                                    // oursSaleAmount is how far that quantity exceeds stock. For
                                    // example, partAmount 10 and urgentAmount 4 give 6. With stock
                                    // 8 the excess is -2, so a stock line of 6 and an urgent line
                                    // of 4 are added. With stock 5 the excess is 1, so only the
                                    // toast is shown.
                                    int oursSaleAmount = ourUrgentAmount - bean.getTotalAmountInWarehouse();
                                    // When stock is too short, nothing is added. The method still
                                    // reaches showShopCarPartNum, which leaves the badge
                                    // unchanged.
                                    if (oursSaleAmount > 0) {
                                        //可售库存不够
                                        showToast("可售库存不足", false);
                                    } else {
                                        //够
                                        if (oursSaleAmount <= 0) {
                                            // The stock part of the split keeps the row's
                                            // warehouse and position and both stock counts, and is
                                            // never marked urgent or defective.
                                            ContractCanAddPartListBean.ContentBean kexiao = new ContractCanAddPartListBean.ContentBean();
                                            kexiao.setSaleAmount(ourUrgentAmount);
                                            kexiao.setSalePrice(Double.parseDouble(salePrice));
                                            kexiao.setUrgent(false);
                                            kexiao.setPartNumber(bean.getPartNumber());
                                            kexiao.setPartAliase(bean.getPartAliase());
                                            kexiao.setMergeBrandNames(bean.getMergeBrandNames());
                                            kexiao.setBrandName(bean.getBrandName());
                                            kexiao.setPartQualityName(bean.getPartQualityName());
                                            kexiao.setPartQualityId(bean.getPartQualityId());
                                            kexiao.setWarehouseId(bean.getWarehouseId());
                                            kexiao.setWarehouseName(bean.getWarehouseName());
                                            kexiao.setPositionId(bean.getPositionId());
                                            kexiao.setPositionName(bean.getPositionName());
                                            kexiao.setPartId(bean.getPartId());
                                            kexiao.setBrandId(bean.getBrandId());
                                            kexiao.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                            kexiao.setAverageCostPrice(bean.getAverageCostPrice());
                                            kexiao.setContractItemType("D069001");
                                            kexiao.setContractItemName("配件费");
                                            kexiao.setCanReturnGoods(isCanReturnGoods);
                                            kexiao.setDefective(false);
                                            kexiao.setTotalAmountInWarehouse(bean.getTotalAmountInWarehouse());
                                            kexiao.setTotalDefAmountInWarehouse(bean.getTotalDefAmountInWarehouse());
                                            kexiao.setSpec(bean.getSpec());
                                            kexiao.setQualityPolicyId(bean.getQualityPolicyId());
                                            // This check has no urgent or defective term. Any cart
                                            // line with the same brand, part and warehouse blocks
                                            // the stock line, including a defective one.
                                            for (int i = 0; i < shopList.size(); i++) {
                                                ContractCanAddPartListBean.ContentBean bean1 = shopList.get(i);
                                                if (bean1.getBrandId() == kexiao.getBrandId()
                                                        && bean1.getPartId() == kexiao.getPartId()
                                                        && kexiao.getWarehouseId() == bean1.getWarehouseId()) {
                                                    showToast("该配件已经在购物车列表中", false);
                                                    return;
                                                }
                                            }
                                            // Likewise, any contract line with the same brand,
                                            // part and warehouse refuses the stock line, whatever
                                            // its flags.
                                            for (int i = 0; i < list.size(); i++) {
                                                SpeedySalePartListBean.ContentBean bean11 = list.get(i);
                                                if (bean11.getBrandId() == kexiao.getBrandId()
                                                        && bean11.getPartId() == kexiao.getPartId()
                                                        && kexiao.getWarehouseId() == bean11.getWarehouseId()) {
                                                    showToast("该配件已经在合同列表中", false);
                                                    return;
                                                }
                                            }


                                            // The urgent part of the split has quantity
                                            // urgentAmount and warehouse 0, so it never collides
                                            // with the stock line.
                                            ContractCanAddPartListBean.ContentBean ourBean = new ContractCanAddPartListBean.ContentBean();
                                            ourBean.setPartNumber(bean.getPartNumber());
                                            ourBean.setPartAliase(bean.getPartAliase());
                                            ourBean.setMergeBrandNames(bean.getMergeBrandNames());
                                            ourBean.setBrandName(bean.getBrandName());
                                            ourBean.setPartQualityName(bean.getPartQualityName());
                                            ourBean.setPartQualityId(bean.getPartQualityId());
                                            ourBean.setPartId(bean.getPartId());
                                            ourBean.setBrandId(bean.getBrandId());
                                            ourBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                            ourBean.setAverageCostPrice(bean.getAverageCostPrice());
                                            ourBean.setContractItemType("D069001");
                                            ourBean.setContractItemName("配件费");
                                            ourBean.setSaleAmount(urgentAmount);
                                            ourBean.setSalePrice(Double.parseDouble(salePrice));
                                            ourBean.setSupplierId(assCompanyId);
                                            ourBean.setSupplierName(assCompanyName);
                                            ourBean.setOffer(Double.parseDouble(offer));
                                            ourBean.setUrgent(true);
                                            ourBean.setWarehouseId(0);
                                            ourBean.setPositionId(0);
                                            ourBean.setWarehouseName("");
                                            ourBean.setPositionName("");
                                            ourBean.setCanReturnGoods(isCanReturnGoods);
                                            ourBean.setSpec(bean.getSpec());
                                            ourBean.setQualityPolicyId(bean.getQualityPolicyId());
                                            ourBean.setDefective(false);
                                            for (int i = 0; i < shopList.size(); i++) {
                                                ContractCanAddPartListBean.ContentBean bean1 = shopList.get(i);
                                                if (bean1.getBrandId() == ourBean.getBrandId()
                                                        && bean1.getPartId() == ourBean.getPartId()
                                                        && ourBean.getWarehouseId() == bean1.getWarehouseId()
                                                        && bean1.isUrgent()) {
                                                    showToast("该配件已经在购物车列表中", false);
                                                    return;
                                                }
                                            }
                                            for (int i = 0; i < list.size(); i++) {
                                                SpeedySalePartListBean.ContentBean bean11 = list.get(i);
                                                if (bean11.getBrandId() == ourBean.getBrandId()
                                                        && bean11.getPartId() == ourBean.getPartId()
                                                        && ourBean.getWarehouseId() == bean11.getWarehouseId()
                                                        && bean11.isHasUrgent()) {
                                                    showToast("该配件已经在合同列表中", false);
                                                    return;
                                                }
                                            }
                                            // Both lines go in only once both have passed their
                                            // checks, so a refused urgent line leaves neither.
                                            shopList.add(kexiao);
                                            shopList.add(ourBean);
                                        }
                                    }
                                }
                            } else {
                                //不要紧急采购
                                if (partAmount <= s) {
                                    //只加可销
                                    ContractCanAddPartListBean.ContentBean ourBean = new ContractCanAddPartListBean.ContentBean();
                                    // Without urgent purchase, only a stock line of partAmount is
                                    // added, and only when partAmount is at most s. A larger
                                    // quantity falls through with no line and no message.
                                    ourBean.setSaleAmount(partAmount);
                                    ourBean.setSalePrice(Double.parseDouble(salePrice));
                                    ourBean.setUrgent(false);
                                    ourBean.setPartNumber(bean.getPartNumber());
                                    ourBean.setPartAliase(bean.getPartAliase());
                                    ourBean.setMergeBrandNames(bean.getMergeBrandNames());
                                    ourBean.setBrandName(bean.getBrandName());
                                    ourBean.setPartQualityName(bean.getPartQualityName());
                                    ourBean.setPartQualityId(bean.getPartQualityId());
                                    ourBean.setWarehouseId(bean.getWarehouseId());
                                    ourBean.setWarehouseName(bean.getWarehouseName());
                                    ourBean.setPositionId(bean.getPositionId());
                                    ourBean.setPositionName(bean.getPositionName());
                                    ourBean.setPartId(bean.getPartId());
                                    ourBean.setBrandId(bean.getBrandId());
                                    ourBean.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                                    ourBean.setAverageCostPrice(bean.getAverageCostPrice());
                                    ourBean.setContractItemType("D069001");
                                    ourBean.setContractItemName("配件费");
                                    ourBean.setCanReturnGoods(isCanReturnGoods);
                                    ourBean.setDefective(false);
                                    ourBean.setTotalAmountInWarehouse(bean.getTotalAmountInWarehouse());
                                    ourBean.setTotalDefAmountInWarehouse(bean.getTotalDefAmountInWarehouse());
                                    ourBean.setSpec(bean.getSpec());
                                    ourBean.setQualityPolicyId(bean.getQualityPolicyId());
                                    // The defective flag is part of the match here, so a normal
                                    // line and a defective line of the same part and warehouse can
                                    // both sit in the cart.
                                    for (int i = 0; i < shopList.size(); i++) {
                                        ContractCanAddPartListBean.ContentBean bean1 = shopList.get(i);
                                        if (bean1.getBrandId() == ourBean.getBrandId()
                                                && bean1.getPartId() == ourBean.getPartId()
                                                && ourBean.getWarehouseId() == bean1.getWarehouseId()
                                                && ourBean.isDefective() == bean1.isDefective()) {
                                            showToast("该配件已经在购物车列表中", false);
                                            return;
                                        }
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        SpeedySalePartListBean.ContentBean bean11 = list.get(i);
                                        if (bean11.getBrandId() == ourBean.getBrandId()
                                                && bean11.getPartId() == ourBean.getPartId()
                                                && ourBean.getWarehouseId() == bean11.getWarehouseId()
                                                && ourBean.isDefective() == bean11.isDefective()) {
                                            showToast("该配件已经在合同列表中", false);
                                            return;
                                        }
                                    }
                                    shopList.add(ourBean);
                                }
                            }
                        }
                    }
                    // Reached on every path that did not return, so the badge counts the new
                    // lines. The cart list itself is redrawn from shopList only when the cart
                    // panel is opened.
                    showShopCarPartNum();

                }
            }
        } else if (requestCode == 101) {
            if (data != null) {
                BrandId = data.getIntExtra("brandId", 0);
                partName = data.getStringExtra("partName");
                partNumber = data.getStringExtra("partNum");
                String brandName = data.getStringExtra("brandName");
                tvPartBrand.setText(brandName);
                ivDelPartBrand.setVisibility(View.VISIBLE);
                editPartName.setText(partName);
                editPartNum.setText(partNumber);
                // The spec extra goes into partCarType, the field sent as Spec. setText also fires
                // the spec TextWatcher, which stores the same value.
                partCarType = data.getStringExtra("spec");
                editSpec.setText(partCarType);
                pageNum = 1;
                initData();
            }
        } else if (requestCode == 200) {
            // Request 200 is the brand picker. The brand changes only when both a non-empty name
            // and a non-zero id come back; otherwise the old brand filter stays.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String brandName = data.getStringExtra("name");
                    int brandId = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                        tvPartBrand.setText(brandName);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        BrandId = brandId;
                    }
                }
            }
        }
    }

    /**
     * Builds the search body from the current filters and pageNum. PartId is always 0 and PageSize
     * is always 20, and DepartmentId is looked up from the logged-in phone. The response either
     * replaces or extends the result list.
     */
    private void initData() {
        Map<String, Object> Map = new HashMap<>();
        Map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        Map.put("PartAliase", partName);
        Map.put("PartNumber", partNumber);
        Map.put("Spec", partCarType);
        Map.put("BrandId", BrandId);
        Map.put("PartId", 0);
        Map.put("PageIndex", pageNum);
        Map.put("PageSize", 20);

        requestEnqueue(true, warehouseApi.getquicksalebrandpartlistbycondition(RequestBodies.toJsonBody(Map)),
                new ApiCallback<ContractCanAddPartListBean>() {
                    @Override
                    public void onResponse(Call<ContractCanAddPartListBean> call, Response<ContractCanAddPartListBean> response) {
                        // Status "1" means success; any other status shows the server's message
                        // and leaves the list as it was.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            // Page 1 replaces the rows, for a new search or a refresh; any later
                            // page appends. So page 3 after pages 1 and 2 shows up to 60 rows.
                            if (pageNum == 1) {
                                addPartPartListAdapter.refreshList(response.body().getContent());
                            } else {
                                addPartPartListAdapter.addList(response.body().getContent());
                            }
                            // Visibility is decided from the adapter's total count, so an empty
                            // later page still keeps the earlier rows visible.
                            if (addPartPartListAdapter.getItemCount() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (pageNum > 1) pageNum--;
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        // The same two list calls also run in onFailure, so every finished
                        // request, with either status or a failure, ends with them.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<ContractCanAddPartListBean> call, Throwable t) {
                        if (pageNum > 1) pageNum--;
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });

    }

    /**
     * Sets up the search result list, its refresh and load-more listeners, and the row actions.
     * Only a row click leads anywhere; it opens the dialog whose answer arrives as request 100.
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The two permission checks are run once and passed to the adapter, so the rows reflect
        // the permissions held when the activity was created.
        addPartPartListAdapter = new AddPartPartListAdapter(this, 0, "",
                PermissionUtil.hasPermission10010807(this), PermissionUtil.hasPermission10010808(this));
        recyclerview.setAdapter(addPartPartListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh does nothing but finish when no filter is set. This test reads BrandId,
                // while the search button tests the brand text.
                if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    // Refresh restarts at page 1, so the response replaces the list.
                    pageNum = 1;
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                // Load more follows the same rule: no filter, no request.
                if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                } else {
                    // Load more raises the page before the request, so the response is appended.
                    // For example, page 1 becomes page 2.
                    pageNum++;
                    initData();
                }
            }
        });

        // addPurchaseCar and addpart are empty. Rows lead to the cart only through onItemClick and
        // the request 100 result.
        addPartPartListAdapter.setOnItemClick(new AddPartPartListAdapter.OnItemClick() {
            @Override
            public void addPurchaseCar(ContractCanAddPartListBean.ContentBean dataBean, int position) {

            }

            @Override
            public void onItemClick(ContractCanAddPartListBean.ContentBean dataBean, int position) {
                // The dialog gets the row's position, both stock counts, its flags and its minimum
                // price. It hands the position back so onActivityResult can find the same row.
                Intent intent = new Intent(AddPartActivity.this, AddPartShopDialogActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("benzheng", dataBean.getTotalAmountInWarehouse());
                intent.putExtra("can", dataBean.getTotalDefAmountInWarehouse());
                intent.putExtra("canReturn", dataBean.isCanReturnGoods());
                intent.putExtra("partId", dataBean.getPartId());
                intent.putExtra("brandId", dataBean.getBrandId());
                intent.putExtra("warehouseId", dataBean.getWarehouseId());
                intent.putExtra("isUrgent", dataBean.isUrgent());
                intent.putExtra("isDefective", dataBean.isDefective());
                intent.putExtra("minSalePrice", dataBean.getMinSalePrice());
                // lastPrice follows the contract's price type. D022001 reads the default retail
                // price, D022005 the wholesale price, D022010 sale price 1, and D022015 the
                // allocation price. For any other type no lastPrice extra is sent.
                double lastPrice = 0;
                switch (executivePriceType) {
                    case "D022001":
                        lastPrice = dataBean.getDefaultRetailPrice();
                        intent.putExtra("lastPrice", lastPrice);
                        break;
                    case "D022005":
                        lastPrice = dataBean.getDefaultWholesalePrice();
                        intent.putExtra("lastPrice", lastPrice);
                        break;
                    case "D022010":
                        lastPrice = dataBean.getDefaultSalePrice1();
                        intent.putExtra("lastPrice", lastPrice);
                        break;
                    case "D022015":
                        lastPrice = dataBean.getDefaultAllocationPrice();
                        intent.putExtra("lastPrice", lastPrice);
                        break;
                }
                startActivityForResult(intent, 100);
            }

            @Override
            public void lookImg(ContractCanAddPartListBean.ContentBean dataBean) {
                // Images come as one comma-separated string. Each piece becomes one preview entry,
                // in order, and an empty string opens nothing.
                String brandPartImages = dataBean.getBrandPartImages();
                if (!TextUtils.isEmpty(brandPartImages)) {
                    String[] split = brandPartImages.split(",");
                    if (split.length > 0) {
                        ArrayList<String> imags = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            imags.add(split[i]);
                        }
                        // Any exception from the preview setup is caught and printed, so a failed
                        // preview does not end the activity.
                        try {
                            if (imags.size() > 0) {
                                cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                                imagePreview.setContext(AddPartActivity.this);
                                imagePreview.setIndex(0);
                                imagePreview.setImageList(imags);
                                imagePreview.setShowDownButton(false);
                                imagePreview.setEnableClickClose(true);
                                imagePreview.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void addpart(ContractCanAddPartListBean.ContentBean dataBean, int position) {
            }
        });
    }

    /**
     * The cart list shows only shopList, which is held locally, so pull-to-refresh and load more
     * are both turned off.
     */
    private void initShopRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(linearLayoutManager);
        recyclerviewShop.setRefreshProgressStyle(12);
        recyclerviewShop.setLoadingMoreProgressStyle(9);
        recyclerviewShop.setArrowImageView(R.drawable.loading_drop_down);
        shopAdapter = new AddPartShopAdapter(this);
        recyclerviewShop.setAdapter(shopAdapter);
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);

        shopAdapter.setOnItemClick(new AddPartShopAdapter.OnItemClick() {
            @Override
            public void delete(int position) {
                // Out-of-range positions are ignored. A valid delete removes the line from
                // shopList, redraws the list and badge, and switches to the empty image when the
                // last line goes.
                if (position >= 0 && position < shopList.size()) {
                    shopList.remove(position);
                    shopAdapter.refreshList(shopList);
                    showShopCarPartNum();
                    if (shopAdapter.getItemCount() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The badge counts cart lines, not quantities. A stock plus urgent split counts as 2, and each
     * fee line as 1. With an empty cart the badge is hidden.
     */
    private void showShopCarPartNum() {
        if (shopList.size() > 0) {
            tvBugNum.setVisibility(View.VISIBLE);
            tvBugNum.setText(String.valueOf(shopList.size()));
        } else {
            tvBugNum.setVisibility(View.GONE);
            tvBugNum.setText("0");
        }
    }

    /**
     * Creates the API before any request can be made. It reads contractId, updateTime,
     * executivePriceType and the existing contract lines from the intent, then wires the filter
     * inputs.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("添加配件");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_part));

        contractId = getIntent().getIntExtra("contractId", 0);
        updateTime = getIntent().getStringExtra("updateTime");
        executivePriceType = getIntent().getStringExtra("executivePriceType");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The serialized list replaces the empty default only when the bundle exists. It is
            // cast unchecked to contract lines.
            list = (List<SpeedySalePartListBean.ContentBean>) bundle.getSerializable("list");
        }

        // Each keystroke copies the text into partName. The clear icon is only shown here; hiding
        // it is left to the clear handlers.
        editPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partName = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Keeps partNumber in step with the part number input in the same way.
        editPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Keeps partCarType in step with the spec input in the same way.
        editSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partCarType = s.toString();
                if (s.toString().length() > 0) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @OnClick({R.id.shdz_add, R.id.tv_append_type, R.id.dctv_append_money, R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.tv_part_brand, R.id.iv_del_part_brand, R.id.iv_del_spec, R.id.tv_clear, R.id.tv_search, R.id.rll_shop_car, R.id.tv_confire, R.id.tv_cancel,
            R.id.rll_append, R.id.dctv_affirm})
    public void onViewClicked(View view) {
        // Only the part maintain and brand picker cases use intent.
        Intent intent;
        switch (view.getId()) {
            // setText("") also fires the watcher, which sets partName to "" as well. The explicit
            // reset keeps the field empty either way.
            case R.id.iv_del_part_name:
                editPartName.setText("");
                partName = "";
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                editPartNum.setText("");
                partNumber = "";
                ivDelPartNum.setVisibility(View.GONE);
                break;
            // The brand is a TextView with no watcher, so BrandId must be reset here by hand.
            case R.id.iv_del_part_brand:
                tvPartBrand.setText("");
                BrandId = 0;
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                editSpec.setText("");
                partCarType = "";
                ivDelSpec.setVisibility(View.GONE);
                break;
            // Clears every filter and icon. The current result rows and pageNum are left as they
            // are until the next search.
            case R.id.tv_clear:
                editPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                editPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                editSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                BrandId = 0;
                partName = "";
                partNumber = "";
                partCarType = "";
                break;
            case R.id.tv_search:
                // The trimmed text is stored, so surrounding spaces never reach the request.
                // Unlike refresh, the empty check reads the brand text rather than BrandId.
                partName = editPartName.getText().toString().trim();
                partNumber = editPartNum.getText().toString().trim();
                partCarType = editSpec.getText().toString().trim();
                String brand = tvPartBrand.getText().toString().trim();
                if (partName.equals("") && partNumber.equals("") && brand.equals("") && partCarType.equals("")) {
                    showToast("请先输入查询条件", false);
                    return;
                }
                // A new search always starts at page 1, so its rows replace the old ones.
                pageNum = 1;
                initData();
                break;
            case R.id.rll_shop_car:
                // Closing hides the panel. Opening chooses between the list and the empty image
                // from shopList, then redraws the list from it.
                if (isShowShopCar) {
                    llyShopCar.setVisibility(View.GONE);
                    isShowShopCar = false;
                    ivShopCar.setSelected(false);
                } else {
                    if (shopList.size() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                    llyShopCar.setVisibility(View.VISIBLE);
                    shopAdapter.refreshList(shopList);
                    isShowShopCar = true;
                    ivShopCar.setSelected(true);
                }
                break;
            // Adds one fee line from the append panel. Each of the fee types D069002, D069003 and
            // D069100 may appear once across the cart and the contract, and the message names the
            // list that already holds it.
            case R.id.tv_confire:
                for (int i = 0; i < shopList.size(); i++) {
                    ContractCanAddPartListBean.ContentBean contentBean = shopList.get(i);
                    if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069002")) {
                        showToast("购物车中已存在木箱费", false);
                        return;
                    } else if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069003")) {
                        showToast("购物车中已存在物流费", false);
                        return;
                    } else if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069100")) {
                        showToast("购物车中已存在其他费", false);
                        return;
                    }
                }

                for (int i = 0; i < list.size(); i++) {
                    SpeedySalePartListBean.ContentBean contentBean = list.get(i);
                    if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069002")) {
                        showToast("合同列表中已存在木箱费", false);
                        return;
                    } else if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069003")) {
                        showToast("合同列表中已存在物流费", false);
                        return;
                    } else if (contentBean.getContractItemType().equals(contractItemType) && contractItemType.equals("D069100")) {
                        showToast("合同列表中已存在其他费", false);
                        return;
                    }
                }
                // The amount checks run in this order. A lone "." is refused first, since
                // Double.parseDouble would throw on it. Then empty input, a zero value such as
                // "0.00", and values at or above 9999999999.99 are refused.
                String amount = tvAppendMoney.getText().toString().trim();
                if (amount.equals(".")) {
                    showToast("费用金额请输入小数或整数", false);
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    showToast("请输入费用金额", false);
                    return;
                }
                if (Double.parseDouble(amount) == 0.00d) {
                    showToast("请输入费用金额", false);
                    return;
                }
                if (Double.parseDouble(amount) >= 9999999999.99d) {
                    showToast("费用金额过大", false);
                    return;
                }
                // Cost is optional, and empty input is stored as 0. A lone "." or a value at or
                // above 9999999999.99 stops the add before beanFu reaches the cart.
                String cost = tvAppendCost.getText().toString().trim();
                beanFu = new ContractCanAddPartListBean.ContentBean();
                beanFu.setContractItemName(contractItemName);
                beanFu.setContractItemType(contractItemType);
                beanFu.setSalePrice(Double.parseDouble(amount));
                if (TextUtils.isEmpty(cost)) {
                    beanFu.setAverageCostPrice(0.00d);
                } else if (cost.equals(".")) {
                    showToast("成本金额请输入小数或整数", false);
                    return;
                } else if (Double.parseDouble(cost) >= 9999999999.99d) {
                    showToast("成本金额过大", false);
                    return;
                } else {
                    beanFu.setAverageCostPrice(Double.parseDouble(cost));
                }
                // A fee line always has quantity 1, so in setMap its ContractFee equals its price.
                // For example, 35.5 × 1 = 35.5.
                beanFu.setSaleAmount(1);
                shopList.add(beanFu);
                shopAdapter.refreshList(shopList);
                if (shopAdapter.getItemCount() > 0) {
                    recyclerviewShop.setVisibility(View.VISIBLE);
                    ivEmptyShopCar.setVisibility(View.GONE);
                }
                showShopCarPartNum();
                // After a fee is added, the selection returns to the first fee type and the inputs
                // are cleared. The next fee therefore starts from that default.
                contractItemType = "D069002";
                contractItemName = "木箱费";
                tvAppendType.setText(contractItemName);
                tvAppendMoney.setText("");
                tvAppendCost.setText("");
                rllAppend.setVisibility(View.GONE);
                DisplayUtils.hideKeyboard();
                break;
            case R.id.dctv_affirm:
                // An empty cart is refused. Fee lines must have a non-zero price, and part lines
                // (D069001) a non-zero quantity. The first failing line stops the submit.
                if (shopList.size() <= 0) {
                    showToast("无合同明细，不能添加", false);
                    return;
                }
                for (int i = 0; i < shopList.size(); i++) {
                    ContractCanAddPartListBean.ContentBean contentBean = shopList.get(i);
                    if (!contentBean.getContractItemType().equals("D069001")) {
                        //费用项校验金额
                        if (contentBean.getSalePrice() == 0.0) {
                            showToast("费用金额不能为0元", false);
                            return;
                        }
                    } else if (contentBean.getSaleAmount() == 0) {
                        //配件项校验数量
                        showToast("销售数量不能为0", false);
                        return;
                    }
                }
                setMap();
                break;
            // A tap on the panel background and cancel both hide the panel. The typed amount, cost
            // and fee type are kept.
            case R.id.rll_append:
            case R.id.tv_cancel:
                rllAppend.setVisibility(View.GONE);
                break;
            case R.id.tv_append_type:
                showPopuwindow();
                break;
            case R.id.dctv_append_money:
                // The panel opens showing the currently selected fee type.
                tvAppendType.setText(contractItemName);
                rllAppend.setVisibility(View.VISIBLE);
                break;
            case R.id.shdz_add:
                // Opens the part maintain screen with type 0. Its answer fills the filters through
                // request 101.
                intent = new Intent(this, PartMaintainAddPartActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_part_brand:
                // Opens the brand list. Its answer sets BrandId through request 200.
                intent = new Intent(this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * Turns every cart line into one request map and posts them all in one call. Every map carries
     * the same ContractId and UpdateTime. The local list shadows the list field of contract lines,
     * which is not sent.
     */
    private void setMap() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            ContractCanAddPartListBean.ContentBean contentBean = shopList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("ContractId", contractId);
            map.put("PartId", contentBean.getPartId());
            map.put("BrandId", contentBean.getBrandId());
            map.put("PartQualityId", contentBean.getPartQualityId());
            map.put("ContractItemType", contentBean.getContractItemType());
            map.put("ContractItemName", contentBean.getContractItemName());
            map.put("ContractAmount", contentBean.getSaleAmount());
            map.put("ContractPrice", contentBean.getSalePrice());
            // ContractFee is price times quantity. For example, 12.5 × 4 = 50.0.
            map.put("ContractFee", contentBean.getSalePrice() * contentBean.getSaleAmount());
            map.put("OrgContractPrice", contentBean.getDefaultRetailPrice());
            // Discount is always 100, and OrgContractPrice is the line's default retail price.
            map.put("Discount", 100);
            map.put("CostPrice", contentBean.getAverageCostPrice()); //成本单价
            // CostFee is cost price times quantity. For example, 8.0 × 4 = 32.0.
            map.put("CostFee", contentBean.getAverageCostPrice() * contentBean.getSaleAmount());
            // Flags, warehouse, position and urgent supplier fields come straight from the line.
            // Urgent lines carry warehouse and position 0, and stock lines carry whatever supplier
            // values their bean holds.
            map.put("HasUrgent", contentBean.isUrgent());
            map.put("IsDefective", contentBean.isDefective());
            map.put("WarehouseId", contentBean.getWarehouseId());
            map.put("PositionId", contentBean.getPositionId());
            map.put("UrgentSupplierId", contentBean.getSupplierId());
            map.put("UrgentSupplierName", contentBean.getSupplierName());
            map.put("UrgentPurchasePrice", contentBean.getOffer());
            map.put("CanReturnGoods", contentBean.isCanReturnGoods());
            map.put("UpdateTime", updateTime);
            map.put("Spec", contentBean.getSpec()); //配件规格
            map.put("QualityPolicyId", contentBean.getQualityPolicyId()); //质保方案ID
            list.add(map);
        }
        requestEnqueue(true, warehouseApi.addsalecontractitems(RequestBodies.toJsonBody(list)),
                new ApiCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // On status "1" the server message is shown, RESULT_OK is set and the
                        // screen closes. Otherwise the message is shown and the cart is kept for
                        // another try.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }

                    // A failed request shows nothing and leaves the cart and the screen as they
                    // were.
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Shows the fee type popup under tvAppendType and sets each option to store a type and name
     * pair. While the popup is open, the arrow icon on tvAppendType is swapped, and it is swapped
     * back on dismiss.
     */
    private void showPopuwindow() {
        View layout = LayoutInflater.from(this).inflate(R.layout.popuwindow_append_money_type, null, false);
        TextView mu = layout.findViewById(R.id.tv_mu_cost);
        TextView tv_logitics = layout.findViewById(R.id.tv_logitics_cost);
        TextView other = layout.findViewById(R.id.tv_other_cost);
        if (popupWindow != null) {
            popupWindow.showAsDropDown(tvAppendType);
        } else {
            // The first call creates a focusable popup as wide as tvAppendType, with a transparent
            // background and outside touches enabled.
            popupWindow = new PopupWindow(layout, tvAppendType.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(tvAppendType);
        }
        // The icon_pandian_zhankai arrow marks the popup as open. The dismiss listener below
        // restores icon_pandian_shouqi.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAppendType.setCompoundDrawables(null, null, drawable, null);
        // Each option stores the type and name as a pair, so the type sent in a fee line always
        // matches its name.
        mu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contractItemType = "D069002";
                contractItemName = "木箱费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });
        tv_logitics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contractItemType = "D069003";
                contractItemName = "物流费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contractItemType = "D069100";
                contractItemName = "其他费";
                tvAppendType.setText(contractItemName);
                popupWindow.dismiss();
            }
        });

        // The dismiss listener runs on any dismissal, whether an option was picked or the user
        // touched outside, so the arrow always returns to icon_pandian_shouqi.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvAppendType.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * A tap on the title is taken with no action.
     */
    @OnClick(R.id.titleNameText)
    public void onViewClicked() {
    }
}
