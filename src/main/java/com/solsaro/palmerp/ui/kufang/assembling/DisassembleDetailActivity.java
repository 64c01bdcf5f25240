/*
 * Disassembles a combined part into its child parts. Data loads as a chain of callbacks: the
 * user's warehouses, then the stock rows that hold the parent, then the child list with rescaled
 * costs, then each child's default warehouse and position, one row at a time. All steps share
 * listWarehouse, listPart, totalPartNum and wareHouses. The two recycler adapters report edits
 * through index callbacks, and these recompute the unit count and cost labels. Submit requires the
 * after-cost to equal the before-cost and every child to be enabled, with a warehouse and a
 * position, before it posts both lists in one split request.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemViewClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.NormalShowDialog;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisassembleDetailActivity extends BaseActivity {

    /**
     * Popup list view; assigned only when showPopuWindow builds a new popup, and reused with that
     * popup on later shows.
     */
    ListView listView;
    /**
     * Created in initUI; warehouseApi serves the stock, child, position and split requests, while
     * loginApi supplies the user warehouse list.
     */
    private ErpApi warehouseApi;
    private UserApi loginApi;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    //配件信息
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.ll_part_info)
    LinearLayout llPartInfo;

    @BindView(R.id.ll_part_brand_spe)
    LinearLayout llPartBrandSpe;
    /**
     * 成本
     */
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    @BindView(R.id.tv_before_cost_price)
    TextView tvBeforeCostPrice;

    @BindView(R.id.tv_end_cost_price)
    TextView tvEndCostPrice;

    /**
     * 可拆库存
     */
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.rv_warehouse)
    NoSRecycleView rvWarehouse;
    @BindView(R.id.rv_part)
    NoSRecycleView rvPart;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;

    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;


    /**
     * Parent part identity and unit cost, read from the launching intent; each is zero when its
     * extra is absent.
     */
    private int brandId;
    private int partId;
    private double averageCostPrice;
    /**
     * 可拆库存
     */
    private List<AssembleDetailStockListVO.ContentBean> listWarehouse = new ArrayList<>();
    /**
     * Child parts of the combo, each carrying its own warehouse, position, bei amount and cost.
     * The server list replaces it on every reload, the search screen can append rows, and the
     * delete dialog can remove them.
     */
    private List<AssembleListVO.ContentBean> listPart = new ArrayList<>();

    /**
     * Number of parent units to split, as the sum of selectAmount over listWarehouse; reset on
     * each stock load and re-summed by subWarehouseNum and subPartNum.
     */
    private int totalPartNum = 0;
    private DisassembleDetailWarehouseAdapter disassembleDetailWarehouseAdapter;
    private DisassembleDetailPartAdapter disassembleDetailPartAdapter;
    /**
     * Set to null before each warehouse or position tap so that showPopuWindow builds a new popup
     * bound to the refreshed list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * 1 means the popup lists warehouses and 2 means it lists positions; the item click and the
     * arrow icon both switch on this value.
     */
    private int popuTag;
    /**
     * Filled by initWarehouse. Names are copied into the popup list in the same order, so popup
     * index i maps to wareHouses index i.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    /**
     * Backing list shared with LitviewAdapter; the part callback clears and refills it in place.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index of the listPart row whose position is being chosen in CangWeiListActivity, read back
     * when request 100 returns.
     */
    private int positioSelect;

    /**
     * Views must be bound before initUI touches them, and initWarehouse starts the load chain that
     * fills the adapters created in initUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disassemble_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWarehouse();
    }

    /**
     * Reads the parent's identity, texts and unit cost from the intent, and wires the header
     * button, both adapters and the reset and submit actions; it starts no network request.
     */
    private void initUI() {
        titleNameText.setText("拆装");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        brandId = getIntent().getIntExtra("brandId", 0);
        partId = getIntent().getIntExtra("partId", 0);
        // The float default widens to 0.0, so a missing extra yields a zero unit cost and a zero
        // before-cost.
        averageCostPrice = getIntent().getDoubleExtra("averageCostPrice", 0.0f);

        tvCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(averageCostPrice));
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("添加子件");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current child list goes to the search screen, and the picked part comes back
                // under request code 300, where onActivityResult appends it.
                Intent intent = new Intent(DisassembleDetailActivity.this, DisassembleSearchPartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) listPart);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 300);
            }
        });
        String partName = getIntent().getStringExtra("partName");
        String partNumber = getIntent().getStringExtra("partNumber");
        String spec = getIntent().getStringExtra("spec");
        String brandName = getIntent().getStringExtra("brandName");
        tvPartName.setText(partName);
        tvPartNumber.setText(partNumber);
        tvPartSpe.setText(spec);
        tvPartBrand.setText(brandName);

        // Changing a stock row's select amount recomputes totalPartNum and every child's bei
        // amount and cost, then gives the new total to the part adapter so its rows redraw.
        disassembleDetailWarehouseAdapter = new DisassembleDetailWarehouseAdapter(this, listWarehouse, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int tag) {
                subWarehouseNum();
                disassembleDetailPartAdapter.setTotalPartNum(totalPartNum);
                disassembleDetailPartAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvWarehouse.setLayoutManager(layoutManager);
        rvWarehouse.setAdapter(disassembleDetailWarehouseAdapter);
        // The part adapter passes a tag for the tapped control. Tags 2 and 3 fill list and fall
        // through to showPopuWindow, 4 opens the position screen, 5 asks before deleting, and any
        // other tag only re-sums the totals.
        disassembleDetailPartAdapter = new DisassembleDetailPartAdapter(this, listPart, new OnItemViewClickListener() {
            @Override
            public void onitemclick(int position, int tag, TextView view) {

                if (tag == 2) {//仓库列表
                    popuTag = 1;
                    // Dropping the old popup makes showPopuWindow build a new one over the names
                    // just loaded.
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < wareHouses.size(); i++) {
                        list.add(wareHouses.get(i).getWarehouseName());

                    }
                } else if (tag == 3) {//仓位
                    // No popup opens for a row whose warehouse has not yet produced a position
                    // list.
                    if (listPart.get(position).getPositionList() == null || listPart.get(position).getPositionList().size() == 0) {
                        return;
                    }
                    popuTag = 2;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < listPart.get(position).getPositionList().size(); i++) {
                        list.add(listPart.get(position).getPositionList().get(i).getPositionName());
                    }
                } else if (tag == 4) {
                    // A warehouse id of 0 means none is chosen, and the position screen is opened
                    // with the row's warehouse id.
                    if (listPart.get(position).getWarehouseId() == 0) {
                        showToast("请先选择仓库", false);
                        return;
                    }
                    positioSelect = position;
                    Intent intent = new Intent(DisassembleDetailActivity.this, CangWeiListActivity.class);
                    intent.putExtra("wareHouseId", listPart.get(position).getWarehouseId());
                    intent.putExtra("positionId", listPart.get(position).getPositionId());
                    startActivityForResult(intent, 100);
                    return;
                } else if (tag == 5) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog.DialogCallBack onLeftBtnClick = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int tag) {

                        }
                    };
                    NormalShowDialog.DialogCallBack onRightBtnClick = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int tag) {
                            // position is the row index captured from the outer callback; the
                            // dialog's own position1 argument is not used.
                            listPart.remove(position);
                            // subPartNum only re-sums the remaining children's stored totals, so
                            // the shown after-cost drops by the removed row's cost; bei amounts
                            // stay as they were.
                            subPartNum();
                            disassembleDetailPartAdapter.notifyDataSetChanged();
                        }
                    };
                    boolean isLeft = false;
                    new NormalShowDialog(DisassembleDetailActivity.this, builder, "提示", "确定", "取消", isLeft, onRightBtnClick, onLeftBtnClick).show();
                    return;
                } else {
                    subPartNum();
                    return;
                }


                // Reached only for tags 2 and 3, with list already holding the warehouse or
                // position names.
                showPopuWindow(view, listPart.get(position));

            }
        });
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        rvPart.setLayoutManager(layoutManager1);
        rvPart.setAdapter(disassembleDetailPartAdapter);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder builder = new SpannableStringBuilder("确定要恢复默认吗？");
                NormalShowDialog.DialogCallBack onLeftBtnClick = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int tag) {

                    }
                };
                NormalShowDialog.DialogCallBack onRightBtnClick = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int tag) {
                        // Reloads the stock and then the child list from the server. That replaces
                        // listPart, so added, deleted or edited child rows are discarded.
                        initWarehouseStock();
                    }
                };
                boolean isLeft = false;
                new NormalShowDialog(DisassembleDetailActivity.this, builder, "提示", "确定", "取消", isLeft, onRightBtnClick, onLeftBtnClick).show();
                return;

            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a unit cost of 50 and 3 units give a before-cost of 150. Children A (2
                // per unit at 15) and B (1 per unit at 20) give 6×15 + 3×20 = 150, so the check
                // passes.
                if (totalPartNum > 0) {
                    double totalPrice = averageCostPrice * totalPartNum;
                    double totalCost = 0;
                    for (int i = 0; i < listPart.size(); i++) {
                        totalCost += listPart.get(i).getTotalCosePrice();
                    }
                    // Both sides go through the same two-decimal formatter and are compared as
                    // strings. Differences below a cent are tolerated, but any visible cent
                    // difference blocks the submit.
                    boolean equals = TextUtils.equals(PriceFormatter.twoDecimalFormat.format(totalPrice), PriceFormatter.twoDecimalFormat.format(totalCost));
                    if (equals) {
                        // Rows are checked in order and the first failing row stops the submit;
                        // the toast numbers rows from 1.
                        for (int i = 0; i < listPart.size(); i++) {
                            if (!listPart.get(i).isIsUsed()) {
                                showToast("存在停用的子件，不允许拆装", false);
                                return;
                            }
                            if (listPart.get(i).getWarehouseId() == 0) {
                                showToast("子件" + "第" + (i + 1) + "行仓库不能为空", false);
                                return;
                            }
                            if (listPart.get(i).getPositionId() == 0) {
                                showToast("子件" + "第" + (i + 1) + "行仓位不能为空", false);
                                return;
                            }
                        }
                        submitData();
                    } else {
                        showToast("拆后成本必须等于拆前成本", false);
                    }
                } else {
                    showToast("拆装数不能为0", false);
                }


            }
        });
    }


    /**
     * 加载用户仓库列表
     */
    private void initWarehouse() {
        requestEnqueue(false, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Status "1" marks success in every response handled in this class. The user
                // warehouses must load before the stock call starts, so the rest of the screen
                // depends on this request.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // addAll appends without clearing, and this request runs only from onCreate.
                    wareHouses.addAll(content);
                    initWarehouseStock();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                } else {
                    showToast("网络请求失败", false);
                }
            }
        });
    }

    /**
     * 可拆 仓库
     */
    private void initWarehouseStock() {
        // Fetches the stock rows for this part and brand. On success it rebuilds listWarehouse,
        // recomputes totalPartNum and the before-cost, and chains to initPartData.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);

        requestEnqueue(true, warehouseApi.getbrandpartcomboinventory(RequestBodies.toJsonBody(params)), new ApiCallback<AssembleDetailStockListVO>() {
            @Override
            public void onFailure(Call<AssembleDetailStockListVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(Call<AssembleDetailStockListVO> call, Response<AssembleDetailStockListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    listWarehouse.clear();
                    listWarehouse.addAll(response.body().getContent());
                    totalPartNum = 0;
                    // Walking backwards lets rows with zero or negative stock be removed without
                    // skipping an index. Example: stock amounts [4, 0, 2] leave two rows
                    // preselected at 4 and 2, and totalPartNum becomes 6.
                    for (int i = listWarehouse.size() - 1; i >= 0; i--) {
                        int stockAmount = listWarehouse.get(i).getStockAmount();
                        if (stockAmount > 0) {
                            totalPartNum += listWarehouse.get(i).getStockAmount();
                            listWarehouse.get(i).setSelectAmount(listWarehouse.get(i).getStockAmount());
                        } else {
                            listWarehouse.remove(i);
                        }

                    }
                    disassembleDetailWarehouseAdapter.notifyDataSetChanged();
                    // initPartData reads totalPartNum, so it must start only after the loop has
                    // summed it.
                    initPartData();
                    tvKeNum.setText(String.valueOf(totalPartNum));
                    tvBeforeCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(averageCostPrice * totalPartNum));

                }
            }
        });
    }


    /**
     * 获取子件的信息
     */
    private void initPartData() {
        // Loads the combo's children and rescales their unit costs so that one parent unit's worth
        // of children costs exactly the parent's unit cost.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        requestEnqueue(true, warehouseApi.getbrandpartcombodetails(RequestBodies.toJsonBody(params)), new ApiCallback<AssembleListVO>() {
            @Override
            public void onFailure(Call<AssembleListVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(Call<AssembleListVO> call, Response<AssembleListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    listPart.clear();
                    listPart.addAll(response.body().getContent());
                    costItemPrice = 0;
                    double sumPrice = 0;
                    // sumPrice is the children's cost for one parent unit at their own server
                    // average prices.
                    for (int i = 0; i < listPart.size(); i++) {

                        double averageCostPrice = listPart.get(i).getAverageCostPrice();
                        int comboAmount = listPart.get(i).getComboAmount();
                        sumPrice += comboAmount * averageCostPrice;


                    }

                    // Each child's unit cost becomes its share of sumPrice times the parent's unit
                    // cost. averageCostPrice here is the field, because the local of that name is
                    // scoped to the first loop. Example: A (2 per unit at 30) and B (1 at 40) give
                    // sumPrice 100; with a parent cost of 50 they become 15 and 20, so
                    // costItemPrice = 2×15 + 1×20 = 50.
                    for (int i = 0; i < listPart.size(); i++) {
                        AssembleListVO.ContentBean contentBean = listPart.get(i);
                        listPart.get(i).setBeiAmount(listPart.get(i).getComboAmount() * totalPartNum);
                        // With a zero sum every child cost is set to zero, so no division by zero
                        // occurs.
                        if (sumPrice == 0) {
                            listPart.get(i).setAverageCostPrice(0);
                        } else {
                            listPart.get(i).setAverageCostPrice(contentBean.getAverageCostPrice() / sumPrice * averageCostPrice);
                        }

                        listPart.get(i).setTotalCosePrice(listPart.get(i).getAverageCostPrice() * listPart.get(i).getBeiAmount()); //子件的成本
                        costItemPrice += listPart.get(i).getAverageCostPrice() * listPart.get(i).getComboAmount();//子件的总成本（单价*单机用量）
                    }
                    disassembleDetailPartAdapter.setTotalPartNum(totalPartNum);
                    disassembleDetailPartAdapter.notifyDataSetChanged();
                    // After the rescale, costItemPrice equals the parent unit cost, so the
                    // before-cost and after-cost labels start equal up to rounding.
                    tvEndCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(costItemPrice * totalPartNum));//重组成本
                    if (listPart.size() > 0) {

                        // Starts a sequential walk over the children, one request at a time, that
                        // fills in default warehouses and positions.
                        getPartWarehouseList(0);
                    }
                }
            }
        });
    }

    /**
     * Children's cost for one parent unit at the rescaled prices; only initPartData sets it.
     */
    private double costItemPrice = 0;

    /**
     * String adapter for the popup list. getItem returns the index, and the click listener
     * resolves that index against wareHouses or the row's position list.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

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
            // Inflates a new row on every call; showPopuWindow also calls it directly to measure
            // one row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));

            return view;
        }
    }

    /**
     * Builds the dropdown only when popupWindow is null. It then shows the popup under the tapped
     * text view, switches the arrow icon, and rebinds the item click and dismiss listeners to the
     * current row.
     */
    private void showPopuWindow(final TextView v, final AssembleListVO.ContentBean contentBean) {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            // 初始化控件
            listView = (ListView) view.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);

            // 创建一个PopuWidow对象
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            //设置这个键盘模式，会显示正在编辑的输入框
            popupWindow.setInputMethodMode(popupWindow.INPUT_METHOD_NEEDED);
            //设置软件盘模式，挤占原Activity View
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            //设置点击外边消失
            popupWindow.setOutsideTouchable(true);
            //设置触屏响应
            popupWindow.setTouchable(true);
            //若list中数量大于5个，则显示的高度为5个item总高
            if (adapter.getCount() > 5) {
                //获取第一个item的视图并且手动测量宽高
                View view_pre = adapter.getView(0, null, listView);
                // measure(0, 0) passes UNSPECIFIED for both dimensions, so the row reports its
                // natural height. Example: a 40-pixel row with 8 names caps the popup at 200
                // pixels.
                view_pre.measure(0, 0);
                //获取第一个item的高度
                int view_height = view_pre.getMeasuredHeight();
                //最大可见高度为5个item的高度
                popupWindow.setHeight(view_height * 5);
            }
            //设置背景颜色。一定要设置，否则点击外边或者返回键无法生效
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        }
        //在控件下方弹出PopupWindow
        popupWindow.showAsDropDown(v);
        // The bounds are set by hand because setCompoundDrawables uses the drawable's bounds as
        // they are.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1 || popuTag == 2) {


            v.setCompoundDrawables(null, null, drawable, null);

        }
        //设置各个控件的点击响应
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // contentBean is the row given to this call. The listener is replaced on every
                // show, so it always writes to the last tapped row.
                switch (popuTag) {
                    case 1://仓库列表
                        // Choosing a warehouse clears the old position. getMorePositionInfo is
                        // then called with -1, which loads this warehouse's positions for this row
                        // only and does not continue the default walk.
                        UserWareHouseVO.ContentBean contentBean1 = wareHouses.get(position);
                        contentBean.setWarehouseName(contentBean1.getWarehouseName());
                        contentBean.setWarehouseId(contentBean1.getId());
                        contentBean.setPositionId(0);
                        contentBean.setPositionName("");

                        disassembleDetailPartAdapter.notifyDataSetChanged();
                        getMorePositionInfo(contentBean1.getId(), contentBean1.getPartPositionCount(), contentBean, -1);
                        break;
                    case 2://仓位
                        MorePositionInfoVO.ContentBean contentBean2 = contentBean.getPositionList().get(position);
                        contentBean.setPositionId(contentBean2.getPositionId());
                        contentBean.setPositionName(contentBean2.getPositionName());
                        disassembleDetailPartAdapter.notifyDataSetChanged();
                        break;
                    default:
                        // Any other popuTag returns before dismiss, so the popup stays open.
                        return;
                }
                popupWindow.dismiss();
            }

        });
        //设置PopupWindow消失的响应监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the collapse icon replaces the expand icon, for the same popup kinds
                // that got it.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1 || popuTag == 2) {


                    v.setCompoundDrawables(null, null, drawable, null);

                }
            }
        });
    }

    /**
     * @param wareHouseId 根据子件的原仓库信息查询仓位
     */
    private void getMorePositionInfo(int wareHouseId, final int partPositionCount, final AssembleListVO.ContentBean contentBeans, final int s) {
        // Loads this child's stock positions in the given warehouse, trims them, and picks the
        // first as the default. s is the row index during the default walk, or -1 for a single
        // manual refresh.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBeans.getPartId());
        params.put("BrandId", contentBeans.getBrandId());
        params.put("WarehouseId", wareHouseId);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(params)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Removing backwards drops each entry whose position type equals either
                        // listed code without skipping indices.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Keeps only the first partPositionCount entries. Example: 4 remaining
                        // entries and a count of 2 keep indices 0 and 1; a count of 0 empties the
                        // list.
                        if (response.body().getContent().size() > partPositionCount) {
                            for (int i = response.body().getContent().size() - 1; i >= partPositionCount; i--) {
                                response.body().getContent().remove(i);
                            }
                        }
                        contentBeans.setMaxPosition(partPositionCount);
                        contentBeans.setPositionList(response.body().getContent());
                        // An empty list leaves the row's current position unchanged, which is 0
                        // right after a manual warehouse pick.
                        if (response.body().getContent().size() > 0) {
                            contentBeans.setPositionId(response.body().getContent().get(0).getPositionId());
                            contentBeans.setPositionName(response.body().getContent().get(0).getPositionName());
                        }
                        disassembleDetailPartAdapter.notifyDataSetChanged();
                    }
                }
                // The walk advances after any response that reaches onResponse, even an
                // unsuccessful one, but stops on a network failure because onFailure does nothing;
                // the last row ends it.
                if (s != -1) {
                    if (s < listPart.size() - 1) {
                        getPartWarehouseList(s + 1);
                    }
                }


            }
        });
    }

    /**
     * 子件取默认仓库
     */
    private void getPartWarehouseList(final int positions) {
        // Requests the warehouses that hold this child. Only the first one returned is considered,
        // and it is applied only when it also appears in the user's own warehouse list.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", listPart.get(positions).getPartId());
        params.put("BrandId", listPart.get(positions).getBrandId());
        requestEnqueue(false, warehouseApi.getinventorywarehousebyid(RequestBodies.toJsonBody(params)), new ApiCallback<PartWarehouseListVO>() {
            @Override
            public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
                // An unsuccessful status runs neither branch, so the walk ends at this row.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        for (int i = 0; i < wareHouses.size(); i++) {
                            /**
                             * 当查询到的仓库id和仓库列表id对应上的时候，
                             * 把查询到的仓库设置成默认仓库
                             */
                            if (response.body().getContent().get(0).getId() == wareHouses.get(i).getId()) {
                                // On a match, getMorePositionInfo takes over the walk and advances
                                // to the next row after loading positions, which is why this
                                // returns.
                                listPart.get(positions).setWarehouseId(response.body().getContent().get(0).getId());
                                listPart.get(positions).setWarehouseName(response.body().getContent().get(0).getWarehouseName());
                                getMorePositionInfo(response.body().getContent().get(0).getId(), response.body().getContent().get(0).getPartPositionCount(), listPart.get(positions), positions);
                                return;

                            }
                        }
                        // With no match, or no content, the walk advances directly. The shown
                        // callers never pass -1, so this check always holds.
                        if (positions != -1) {
                            if (positions < listPart.size() - 1) {
                                getPartWarehouseList(positions + 1);
                            }
                        }
                    } else {
                        if (positions != -1) {
                            if (positions < listPart.size() - 1) {
                                getPartWarehouseList(positions + 1);
                            }
                        }

                    }
                }
            }
        });
    }



    /**
     * 拆装提交
     */
    private void submitData() {
        // ComboList gets one entry per stock row with a nonzero select amount. SubList gets one
        // entry per child with its bei amount, warehouse, position and rescaled unit cost.
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> listCombo = new ArrayList<>();
        for (int i = 0; i < listWarehouse.size(); i++) {
            Map<String, Object> params = new HashMap<>();
            if (listWarehouse.get(i).getSelectAmount() != 0) {
                params.put("SplitAmount", listWarehouse.get(i).getSelectAmount());
                params.put("WarehouseId", listWarehouse.get(i).getWarehouseId());
                params.put("PositionId", listWarehouse.get(i).getPositionId());
                params.put("BrandId", brandId);
                params.put("PartId", partId);
                params.put("AverageCostPrice", averageCostPrice);
                listCombo.add(params);
            }
        }
        List<Map<String, Object>> listSub = new ArrayList<>();
        for (int i = 0; i < listPart.size(); i++) {
            Map<String, Object> params = new HashMap<>();
            params.put("SplitAmount", listPart.get(i).getBeiAmount());
            params.put("WarehouseId", listPart.get(i).getWarehouseId());
            params.put("PositionId", listPart.get(i).getPositionId());
            params.put("BrandId", listPart.get(i).getBrandId());
            params.put("PartId", listPart.get(i).getPartId());
            // The child unit cost is sent as a two-decimal formatted string, while the parent's is
            // sent as a double.
            params.put("AverageCostPrice",
                    PriceFormatter.twoDecimalFormat.format(listPart.get(i).getAverageCostPrice()));
            listSub.add(params);
        }
        map.put("ComboList", listCombo);
        map.put("SubList", listSub);
        requestEnqueue(true, warehouseApi.splitbrandpartcombo(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("网络请求失败", false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the screen closes. An error reply with no message shows nothing.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("拆装成功", true);
                    finish();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 returns the chosen position for the row stored in positioSelect.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            int positionId = data.getIntExtra("positionId", 0);
            String positionName = data.getStringExtra("positionName");
            listPart.get(positioSelect).setPositionId(positionId);
            listPart.get(positioSelect).setPositionName(positionName);
            disassembleDetailPartAdapter.notifyDataSetChanged();
        }

        // Request 300 appends the picked part as an enabled child used once per parent unit, with
        // its unit cost as returned and not rescaled. Its bei amount and total are not set here;
        // the next subWarehouseNum call computes them from totalPartNum.
        if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            AssembleListVO.ContentBean item = new AssembleListVO.ContentBean();
            item.setAverageCostPrice(data.getDoubleExtra("AverageCostPrice", 0d));
            item.setBrandId(data.getLongExtra("BrandId", 0));
            item.setBrandName(data.getStringExtra("BrandName"));
            item.setOENumber(data.getStringExtra("OENumber"));
            item.setPartAliase(data.getStringExtra("PartAliase"));
            item.setPartNumber(data.getStringExtra("PartNumber"));
            item.setSpec(data.getStringExtra("Spec"));
            item.setPartId(data.getLongExtra("PartId", 0));
            item.setComboAmount(1);
            item.setIsUsed(true);
            listPart.add(item);
            disassembleDetailPartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-sums totalPartNum from the select amounts and shows the sum of the children's stored
     * totals as the after-cost. It does not recalculate bei amounts, child totals or the
     * before-cost.
     */
    private void subPartNum() {
        totalPartNum = 0;
        for (int i = 0; i < listWarehouse.size(); i++) {

            totalPartNum += listWarehouse.get(i).getSelectAmount();

        }
        double totalPrice = 0;
        for (int i = 0; i < listPart.size(); i++) {

            totalPrice += listPart.get(i).getTotalCosePrice();

        }
        tvEndCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(totalPrice));

    }

    /**
     * 按所选库存数量重新计算拆装数和成本
     */
    private void subWarehouseNum() {
        // Each child's bei amount is comboAmount × totalPartNum, and its total is unit cost × bei
        // amount. Example: select amounts of 2 and 1 give 3 units, so a child used 2 per unit at
        // 15 gets a bei amount of 6 and a total of 90.
        totalPartNum = 0;
        for (int i = 0; i < listWarehouse.size(); i++) {

            totalPartNum += listWarehouse.get(i).getSelectAmount();

        }
        double totalPrice = 0;
        for (int i = 0; i < listPart.size(); i++) {
            listPart.get(i).setBeiAmount(listPart.get(i).getComboAmount() * totalPartNum);
            listPart.get(i).setTotalCosePrice(listPart.get(i).getAverageCostPrice() * listPart.get(i).getBeiAmount()); //子件的成本

            totalPrice += listPart.get(i).getTotalCosePrice();

        }

        tvBeforeCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(averageCostPrice * totalPartNum));
        tvEndCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(totalPrice));


    }

}
