/*
 * Assembles a combo part from its component parts. The part comes from the launching Intent; the
 * screen loads its components, takes an assembly quantity and a labour cost, picks the inbound
 * warehouse and position, lets each component be stocked through a dialog, and submits the order.
 * At startup initData loads the components, and getWareHouses loads the user's warehouses, which
 * chains to getPartWarehouseList and then getMorePositionInfo to preselect a location. Both input
 * watchers call subTotalPrice, which refreshes the cost labels and editAssembleNumInt, the
 * quantity that the row clicks, the submit checks and submitData all read. One popup serves both
 * pickers, and popuTag decides whether a tap selects a warehouse or a position.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.FrameLayout;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.UserSession;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssembleDetailActivity extends BaseActivity {
    /**
     * Component rows of the combo. The adapter holds this same list, so it is changed in place
     * with clear/addAll rather than replaced. Its indexes are the adapter positions and the
     * "position" extra sent to and returned from the stocking dialog.
     */
    List<AssembleListVO.ContentBean> data = new ArrayList<>();
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.ll_part_info)
    LinearLayout llPartInfo;
    @BindView(R.id.edit_assemble_num)
    EditText editAssembleNum;
    @BindView(R.id.edit_hand_price)
    EditText editHandPrice;
    @BindView(R.id.iv_del_assemble_num)
    ImageView ivDelAssembleNum;
    @BindView(R.id.iv_del_hand_price)
    ImageView ivDelHandPrice;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_cost_price_total)
    TextView tvCostPriceTotal;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_warehouse_tips)
    TextView tvWarehouseTips;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_position_tips)
    TextView tvPositionTips;
    @BindView(R.id.tv_submit)
    DrawableCenterTextView tvSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    @BindView(R.id.ll_part_brand_spe)
    LinearLayout llPartBrandSpe;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    private ErpApi warehouseApi;
    private int brandId;
    private int partId;
    /**
     * Parsed assembly quantity. It is 0 while the field is empty or not an integer, and only
     * subTotalPrice writes it, so it is current after every text change.
     */
    int editAssembleNumInt = 0;
    private AssembeDetailAdapter assembeDetailAdapter;
    /**
     * Warehouses loaded by getWareHouses. When popuTag is 1, popup row i maps to entry i, because
     * the popup strings are built from this list in order.
     */
    List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
    /**
     * 0 means no warehouse is chosen; the submit handler refuses 0 for both this id and the
     * position id below.
     */
    private int selectWarehouseId;//选中的仓库id
    private int selectPositionId;//选中的仓位id
    /**
     * Set to null before each picker opens, so showPopuWindow builds a new window and adapter over
     * the freshly filled list.
     */
    private PopupWindow popupWindow;
    private int popuTag;//弹窗索引，1：仓库，2：仓位
    ListView listView;
    private LitviewAdapter adapter;
    /**
     * Positions of the selected warehouse after filtering in getMorePositionInfo. When popuTag is
     * 2, popup row i maps to entry i.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private UserApi loginApi;
    /**
     * Shared by both pickers; cleared and refilled right before each showPopuWindow call.
     */
    private List<String> list = new ArrayList<>();//弹窗集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI touches them. initData and getWareHouses then start
        // separate requests whose responses may arrive in either order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        getWareHouses();
    }

    /**
     * Creates the API objects that initData and getWareHouses use, which is why onCreate runs it
     * first. brandId and partId default to 0 when the Intent lacks them.
     */
    private void initUI() {
        titleNameText.setText("组装");
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);
        brandId = getIntent().getIntExtra("brandId",0);
        partId = getIntent().getIntExtra("partId",0);
        String partName = getIntent().getStringExtra("partName");
        String partNumber = getIntent().getStringExtra("partNumber");
        String spec = getIntent().getStringExtra("spec");
        String brandName = getIntent().getStringExtra("brandName");
        tvPartName.setText(partName);
        tvPartNumber.setText(partNumber);
        tvPartSpe.setText(spec);
        tvPartBrand.setText(brandName);

        assembeDetailAdapter = new AssembeDetailAdapter(this, data, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(int position, int row) {
                // Only rows whose isIsUsed is true can be stocked; any other row just gets a
                // toast.
                AssembleListVO.ContentBean item = data.get(position);
                if (item.isIsUsed()) {
                    Intent intent = new Intent(AssembleDetailActivity.this,AssembleDetailDialogActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("brandId",item.getBrandId());
                    intent.putExtra("partId",item.getPartId());
                    intent.putExtra("yibeiNum",item.getBeiAmount());
                    // Required amount is the per-combo amount times the assembly quantity; for
                    // example, comboAmount 2 and quantity 3 gives 6.
                    intent.putExtra("yingbeiNum",item.getComboAmount() * editAssembleNumInt);
                    // Earlier stock picks go to the dialog so it can show them; the bundle is left
                    // out when there are none.
                    if (item.getContentBeans() != null && item.getContentBeans().size() != 0){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", (Serializable) item.getContentBeans());
                        intent.putExtra("bundle", bundle);
                    }
                    // Request code 200 routes the dialog's result to the stocking branch of
                    // onActivityResult.
                    startActivityForResult(intent,200);
                }else {
                    showToast("停用配件不可备货",false);
                }

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(assembeDetailAdapter);
        editAssembleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputing on every edit keeps editAssembleNumInt and the cost labels in step
                // with the field. The clear icon shows only while the field has text.
                subTotalPrice();
                if (editAssembleNum.length() > 0) {
                    ivDelAssembleNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelAssembleNum.setVisibility(View.GONE);
                }
            }
        });
        ivDelAssembleNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which resets the quantity to 0 and
                // hides this icon.
                editAssembleNum.setText("");
            }
        });
        editHandPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Labour cost is part of the total, so every edit re-runs the cost calculation.
                subTotalPrice();
                if (editHandPrice.length() > 0) {
                    ivDelHandPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelHandPrice.setVisibility(View.GONE);
                }
            }
        });
        ivDelHandPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editHandPrice.setText("");
            }
        });
        ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position list needs a warehouse. The current position id goes along, and
                // request code 100 routes the chosen position back to onActivityResult.
                if (selectWarehouseId == 0){
                    showToast("请先选择仓库",false);
                }else {
                    Intent intent = new Intent(AssembleDetailActivity.this,CangWeiListActivity.class);
                    intent.putExtra("wareHouseId",selectWarehouseId);
                    intent.putExtra("positionId",selectPositionId);
                    startActivityForResult(intent,100);
                }

            }
        });
        tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                // Forces showPopuWindow to build a new window, so the adapter shows warehouse
                // names rather than the previous picker's rows.
                popupWindow = null;
                list.clear();
                for (int i = 0; i < wareHouses.size(); i++) {
                    list.add(wareHouses.get(i).getWarehouseName());
                }
                showPopuWindow(tvWareHouseName);
            }
        });
        tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position picker opens only when the loaded warehouse has positions;
                // otherwise the tap does nothing.
                if (positionNewsList.size() > 0) {
                    popuTag = 2;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        list.add(positionNewsList.get(i).getPositionName());
                    }
                    showPopuWindow(tvPositionName);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty quantity, empty labour cost, a quantity that is
                // not positive (such as "0" or "-3"), no warehouse, no position. Only the first
                // failing check shows a toast.
                if (TextUtils.isEmpty(editAssembleNum.getText().toString())) {
                    showToast("请输入正确的组装数量",false);
                } else if (TextUtils.isEmpty(editHandPrice.getText().toString())) {
                    showToast("请输入人工费",false);
                } else if (editAssembleNumInt <= 0) {
                    showToast("请输入正确的组装数量",false);
                } else if (selectWarehouseId == 0) {
                    showToast("请选择仓库",false);
                } else if (selectPositionId == 0) {
                    showToast("请选择仓位",false);
                } else {
                    // Every component must be stocked to exactly comboAmount × quantity, and
                    // over-stocking fails as well. For example, with comboAmount 2 and quantity 3,
                    // a beiAmount of 5 fails. The ++i turns the 0-based index into the 1-based
                    // item number in the message, and the return right after it ends the loop.
                    for (int i = 0; i < data.size(); i++) {
                        int beiAmount = data.get(i).getBeiAmount();
                        int comboAmount = data.get(i).getComboAmount();
                        if (beiAmount != comboAmount * editAssembleNumInt){
                            showToast("第" + (++i) + "项备货进度不是100%",false);
                            return;
                        }
                    }
                    submitData();
                }
            }
        });
    }

    /**
     * Asks which warehouses hold this part. Only when exactly one is returned does it select that
     * warehouse and load its positions, using its part-position count as the limit. With zero or
     * several results, and on failure, the choice is left to the user.
     */
    private void getPartWarehouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        requestEnqueue(false, warehouseApi.getinventorywarehousebyid(RequestBodies.toJsonBody(map)),
                new ApiCallback<PartWarehouseListVO>() {
                    @Override
                    public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null && response.body().getContent().size() == 1) {
                                    selectWarehouseId = response.body().getContent().get(0).getId();
                                    tvWareHouseName.setText(response.body().getContent().get(0).getWarehouseName());
                                    getMorePositionInfo(response.body().getContent().get(0).getId(),response.body().getContent().get(0).getPartPositionCount(),false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {

                    }
                });

    }

    /**
     * Builds the dropdown only when popupWindow is null, anchors it under v at v's width, and
     * shows the expand arrow while it is open. The item listener is attached again on every call,
     * so it always reads the current popuTag. The dismiss listener restores the collapse arrow.
     */
    private void showPopuWindow(View v) {
        if (this.popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) view.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(view, v.getWidth(), FrameLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Caps the height at five rows when there are more than five items; for example, eight
            // items with 40px rows give a 200px window. With five or fewer the height stays
            // WRAP_CONTENT.
            if (adapter.getCount() > 5) {
                View viewItem = adapter.getView(0, null, listView);
                // Passing 0 for both specs measures the row unconstrained, giving its natural
                // height.
                viewItem.measure(0, 0);
                int itemHeight = viewItem.getMeasuredHeight();
                popupWindow.setHeight(itemHeight * (5));
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.showAsDropDown(v);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // / 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvWareHouseName.setCompoundDrawables(null, null, drawable, null);
        } else if (popuTag == 2) {
            tvPositionName.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Picking a warehouse clears the position id before reloading positions.
                        // The reload then selects the first remaining position, or leaves 0, which
                        // blocks submit until a position is chosen.
                        UserWareHouseVO.ContentBean warehouseinfo = wareHouses.get(position);
                        selectWarehouseId = warehouseinfo.getId();
                        selectPositionId = 0;
                        tvWareHouseName.setText(warehouseinfo.getWarehouseName());
                        getMorePositionInfo(warehouseinfo.getId(),warehouseinfo.getPartPositionCount(),false);
                        break;

                    case 2:
                        MorePositionInfoVO.ContentBean positionNews = positionNewsList.get(position);
                        selectPositionId = positionNews.getPositionId();
                        tvPositionName.setText(positionNews.getPositionName());
                        break;

                    default:
                        // An unknown tag returns before dismiss, leaving the popup open.
                        return;
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                // / 这一步必须要做,否则不会显示.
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
     * Loads the positions that hold the part in one warehouse. It drops positions of two excluded
     * types, keeps at most maxPositionNum entries, hides the manual position button once that
     * limit is reached, and selects the first entry by default. It edits the response list in
     * place before copying it into positionNewsList.
     */
    private void getMorePositionInfo(int warehouseId,int maxPositionNum,boolean isShowProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",partId);
        map.put("BrandId",brandId);
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryitembywarehouseid(RequestBodies.toJsonBody(map))
                , new ApiCallback<MorePositionInfoVO>() {
                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals(response.body().getStatus(), "1")) {
                                if (response.body().getContent() != null) {
                                    //剔除类型为D060005、D060006的仓位
                                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                        // Walking from the end means remove(i) only shifts entries
                                        // that were already checked.
                                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(),"D060005")
                                                || TextUtils.equals(response.body().getContent().get(i).getPositionType(),"D060006")){
                                            response.body().getContent().remove(i);
                                        }
                                    }
                                    //只保留不超过上限数量的仓位
                                    if (response.body().getContent().size() > maxPositionNum){
                                        // For example, with 5 entries and a limit of 3, indexes 4
                                        // and 3 are removed and 0 to 2 are kept. A limit of 0
                                        // removes them all.
                                        for (int i = response.body().getContent().size() - 1; i >= maxPositionNum; i--) {
                                            response.body().getContent().remove(i);
                                        }
                                    }
                                    //仓位数量达到上限时隐藏选择仓位按钮
                                    if (response.body().getContent().size() >= maxPositionNum){
                                        // For example, with a limit of 3, three kept positions
                                        // hide the button, while two keep it visible so another
                                        // position can be picked from CangWeiListActivity.
                                        ivSelectPosition.setVisibility(View.GONE);
                                    }else {
                                        ivSelectPosition.setVisibility(View.VISIBLE);
                                    }
                                    positionNewsList.clear();
                                    positionNewsList.addAll(response.body().getContent());
                                    // The first position becomes the default. An empty list clears
                                    // both the label and the id, so submit stays blocked.
                                    if (positionNewsList.size() != 0) {
                                        tvPositionName.setText(positionNewsList.get(0).getPositionName());
                                        selectPositionId = positionNewsList.get(0).getPositionId();
                                    } else {
                                        tvPositionName.setText("");
                                        selectPositionId = 0;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {
                        positionNewsList.clear();
                        tvPositionName.setText("");
                        selectPositionId = 0;
                    }
                });
    }

    /**
     * 获取用户仓库列表
     */
    private void getWareHouses() {
        // Warehouses are appended to wareHouses. Only a non-empty result starts the part-warehouse
        // lookup, so automatic preselection depends on this response. A failed request shows a
        // toast.
        requestEnqueue(false, loginApi.getUserWarehouseList(String.valueOf(0)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
                showToast("网络请求失败",false);
            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (!response.isSuccessful()) {
                    showToast("网络请求失败",false);
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    wareHouses.addAll(content);
                    if (wareHouses.size() > 0) {
                        getPartWarehouseList();
                    }
                } else {
                    showToast(response.body().getMessage(),false);
                }
            }
        });
    }


    /**
     * 初始化配件数据
     */
    private void initData() {
        // Loads the combo's components, refreshes the list and costs, and shows in tvKeNum how
        // many combos current stock allows. That count is the smallest inventoryAmount /
        // comboAmount quotient (integer division) across rows, with the first row setting the
        // starting value. For example, inventories 10 and 7 with combo amounts 2 and 3 give 5 and
        // 2, so 2 is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",partId);
        map.put("BrandId",brandId);
        requestEnqueue(true, warehouseApi.getbrandpartcombodetails(RequestBodies.toJsonBody(map)),
                new ApiCallback<AssembleListVO>() {
                    @Override
                    public void onResponse(Call<AssembleListVO> call, Response<AssembleListVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                data.clear();
                                data.addAll(response.body().getContent());
                                assembeDetailAdapter.notifyDataSetChanged();
                                // Needed here because the totals depend on each row's average cost
                                // price, and the user may already have typed a quantity or labour
                                // cost.
                                subTotalPrice();
                                int keNum = 0;
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == 0 || keNum > data.get(i).getInventoryAmount() / data.get(i).getComboAmount()){
                                        keNum = data.get(i).getInventoryAmount() / data.get(i).getComboAmount();
                                    }
                                }
                                tvKeNum.setText(String.valueOf(keNum));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AssembleListVO> call, Throwable t) {
                        showToast("网络请求失败",false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200){
            if (resultCode == RESULT_OK && data != null) {
                int position = data.getIntExtra("position",0);
                int yibeiNum = data.getIntExtra("yibeiNum",0);
                this.data.get(position).setBeiAmount(yibeiNum);
                Bundle bundle = data.getBundleExtra("bundle");
                // A missing bundle keeps the row's earlier picks.
                if (bundle != null){
                    List<AssembleDetailStockListVO.ContentBean> items = (List<AssembleDetailStockListVO.ContentBean>) bundle.getSerializable("bean");
                    this.data.get(position).setContentBeans(items);
                }
                assembeDetailAdapter.notifyDataSetChanged();
            }
        }else if (requestCode == 100){
            if (resultCode == RESULT_OK && data != null) {
                selectPositionId = data.getIntExtra("positionId",0);
                tvPositionName.setText(data.getStringExtra("positionName"));
            }
        }
    }

    /**
     * Unparsable fields count as 0. Total = sum(quantity × averageCostPrice × comboAmount) +
     * labour, and unit cost = total / quantity. For example, quantity 2, one component at 10.5
     * with comboAmount 3, and labour 9 give parts 63, total 72 and unit 36. A quantity of 0 shows
     * a unit cost of 0 instead of dividing. The adapter then receives the new quantity.
     */
    private void subTotalPrice() {
        double handPrice = 0;
        try {
            handPrice = Double.parseDouble(editHandPrice.getText().toString());
        } catch (Exception e) {
            handPrice = 0;
        }
        // Reset before parsing so a failed parse leaves exactly 0.
        editAssembleNumInt = 0;
        try {
            editAssembleNumInt = Integer.parseInt(editAssembleNum.getText().toString());
        } catch (Exception e) {
            editAssembleNumInt = 0;
        }
        double partPrice = 0;
        for (int i = 0; i < data.size(); i++) {
            double editAssembleNumD = editAssembleNumInt;
            double averageCostPrice = data.get(i).getAverageCostPrice();
            int comboAmount = data.get(i).getComboAmount();
            double zong = editAssembleNumD * averageCostPrice * comboAmount;
            partPrice = partPrice + zong;
        }
        double totalPrice = partPrice + handPrice;
        tvCostPriceTotal.setText(PriceFormatter.formatPriceWithSmallDecimal(totalPrice));
        if (editAssembleNumInt == 0) {
            tvCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(0.0));
        } else {
            double costPrice = totalPrice / editAssembleNumInt;
            tvCostPrice.setText(PriceFormatter.formatPriceWithSmallDecimal(costPrice));
        }
        assembeDetailAdapter.setNeedBeiNum(editAssembleNumInt);
    }

    /**
     * 保存组装单据
     */
    private void submitData() {
        // LaborCost is sent as the raw field text, and AverageCostPrice as the formatted unit-cost
        // label, so it matches what PriceFormatter displayed. PreparedList has one entry for each
        // selected stock pick across all rows. Rows without picks and unselected picks add
        // nothing. Within an entry, PreparedAmount is the pick's amount and Amount is the assembly
        // quantity.
        Map<String, Object> params = new HashMap<>();
        params.put("ComboAmount",editAssembleNumInt);
        params.put("LaborCost",editHandPrice.getText().toString());
        params.put("InWarehouseId",selectWarehouseId);
        params.put("InPositionId",selectPositionId);
        params.put("BrandId",brandId);
        params.put("PartId",partId);
        params.put("AverageCostPrice", tvCostPrice.getText().toString());

        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getContentBeans() != null) {
                for (int j = 0; j < data.get(i).getContentBeans().size(); j++) {
                    if (data.get(i).getContentBeans().get(j).isSelect()) {
                        Map<String, Object> itemMap = new HashMap<>();
                        itemMap.put("Id",data.get(i).getId());
                        itemMap.put("ParentMerchantId",UserSession.getParentMchId2());
                        itemMap.put("MerchantId",LoginUtil.getMchId(this));
                        itemMap.put("BrandId",data.get(i).getBrandId());
                        itemMap.put("PartId",data.get(i).getPartId());
                        itemMap.put("PreparedAmount",data.get(i).getContentBeans().get(j).getSelectAmount());
                        itemMap.put("Amount",editAssembleNumInt);
                        itemMap.put("AverageCostPrice",data.get(i).getAverageCostPrice());
                        itemMap.put("OutWarehouseId",data.get(i).getContentBeans().get(j).getWarehouseId());
                        itemMap.put("OutPositionId",data.get(i).getContentBeans().get(j).getPositionId());
                        list.add(itemMap);
                    }
                }
            }
        }
        params.put("PreparedList",list);

        requestEnqueue(true, warehouseApi.packagebrandpartcombo(RequestBodies.toJsonBody(params))
                , new ApiCallback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Success shows a toast and closes the screen. Otherwise the server
                        // message is shown when one exists, and a network failure shows a toast.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())){
                            showToast("组装成功",true);
                            finish();
                        }else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())){
                                showToast(response.body().getMessage(),false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                        showToast("网络请求失败",false);
                    }
                });
    }

    /**
     * Holds a reference to the activity's shared string list rather than a copy, so clearing and
     * refilling that list changes what this adapter shows. getItem and getItemId both return the
     * row index.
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
            // Every call inflates a new row and ignores convertView, so the measuring call in
            // showPopuWindow, which passes null, also gets a complete row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return view;
        }
    }
}
