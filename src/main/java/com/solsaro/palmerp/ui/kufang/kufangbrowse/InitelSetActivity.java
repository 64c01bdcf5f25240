/*
 * Shows one part's details passed in through the launching Intent and lets the user choose a
 * warehouse and a position, enter a stock amount and a price, and submit them as an initial
 * setting. The warehouse comes from a server list shown in a drop-down popup under tvNewCangku,
 * and the position comes back from CangWeiListActivity through onActivityResult with request code
 * 100. wareHouseId and positionId are the shared state: 0 means not chosen, and switching
 * warehouse resets the position to 0. Submit refuses to run until both are non-zero, and on
 * success it posts an InitelSetEventBean on the BusProvider bus and finishes.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.InitelSetEventBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 期初设置
 */

public class InitelSetActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_zhiliang)
    ImageView ivZhiliang;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_new_cangku)
    TextView tvNewCangku;
    @BindView(R.id.tv_new_cangwei)
    TextView tvNewCangwei;
    @BindView(R.id.edit_init_invertory)
    EditText editInitInvertory;
    @BindView(R.id.edit_beizhu)
    EditText editBeizhu;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;

    private Intent intent;

    private String partNum;
    private String partName;
    private String spec;
    private boolean isSamePart;
    private boolean isSubPart;
    private String brandName;
    /**
     * Read from the "brandPartId" extra, defaulting to 0, and sent as BrandPartId on submit.
     */
    private int brandId;
    private boolean isAssociated;
    private ErpApi warehouseApi;
    private PalmErpApi currencyPCApi;

    /**
     * 0 until a warehouse is chosen from the popup or arrives in a returned result; both the
     * position button and submit treat 0 as no choice.
     */
    private int wareHouseId;
    /**
     * Reset to 0 whenever the chosen warehouse changes, so a position picked under the previous
     * warehouse is never submitted with the new one.
     */
    private int positionId;
    private String positionName;
    private PopupWindow popupWindow;
    private ListView listView;
    /**
     * Holds warehouse names in the same order as houseList, so a row index in the popup is also an
     * index into houseList. The adapter holds this same list object, so clearing and refilling it
     * changes what the adapter counts.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * Null until the first successful list request; the popup is shown only after that, so its
     * item handler always finds it set.
     */
    List<UserWareHouseVO.ContentBean> houseList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initel_set);
        // Binding must come before initBackBtn() and initUI(), which use the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * 设置界面
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PalmErpApi.class);
        titleNameText.setText("期初设置");
        intent = getIntent();
        partNum = intent.getStringExtra("partNum");
        partName = intent.getStringExtra("partName");
        brandName = intent.getStringExtra("brand");
        spec = intent.getStringExtra("spec");
        brandId = intent.getIntExtra("brandPartId", 0);
        isAssociated = intent.getBooleanExtra("isAssociated", false);
        isSamePart = intent.getBooleanExtra("isSamePart", false);
        isSubPart = intent.getBooleanExtra("isSubPart", false);

        // ivIsHost is shown only when isSamePart is true: with icon_zi if isSubPart is also true,
        // and icon_zhu otherwise. isSubPart on its own has no effect.
        if (isSamePart) {
            ivIsHost.setVisibility(View.VISIBLE);
            if (isSubPart) {
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
            } else {
                ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
            }
        } else {
            ivIsHost.setVisibility(View.GONE);
        }
        tvPartNum.setText(partNum);
        // ivZhiliang is only ever made visible here, never hidden, so without the flag it keeps
        // the visibility set in the layout.
        if (isAssociated) {
            ivZhiliang.setVisibility(View.VISIBLE);
        }
        tvPartName.setText(partName);
        tvPartBrand.setText(brandName);
        tvCarName.setText(spec);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used to start CangWeiListActivity. A cancelled pick or null
        // data leaves the earlier choice untouched, and missing extras become 0, which submit then
        // rejects.
        if (requestCode == 100 && resultCode == RESULT_OK){
            if (data != null){
                wareHouseId = data.getIntExtra("wareHouseId",0);
                positionId = data.getIntExtra("positionId",0);
                positionName = data.getStringExtra("positionName");
                tvNewCangwei.setText(positionName);
            }
        }
    }

    /**
     * 获取仓库列表
     */
    private void getWareHouseList() {
        // Fetched again on every tap of tvNewCangku. The popup opens only when response.isSuccessful() is
        // true and the status is "1".
        Call<UserWareHouseVO> result = warehouseApi.getallwarehouselist();
        requestEnqueue(false, result, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    houseList = response.body().getContent();
                    list.clear();
                    for (int i = 0; i < houseList.size(); i++) {
                        list.add(houseList.get(i).getWarehouseName());
                    }
                    showPopuWindow(tvNewCangku);
                }

            }
        });
    }

    /**
     * The popup is built on the first call and reused after that; later calls only show it again,
     * swap the icon and reinstall the listeners.
     */
    private void showPopuWindow(View anchor) {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = (ListView) view.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(view, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // With more than five names, the height is capped at five rows. The first row is
            // measured with unspecified specs (0, 0) and its height is multiplied by five, so a
            // 48-pixel row gives a 240-pixel popup whose list scrolls. With five names or fewer it
            // keeps WRAP_CONTENT. This check runs only when the popup is first built.
            if (adapter.getCount() > 5) {
                View item = adapter.getView(0, null, listView);
                item.measure(0, 0);
                int itemHeight = item.getMeasuredHeight();
                popupWindow.setHeight(itemHeight * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        popupWindow.showAsDropDown(anchor);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables does not size the drawable itself, so the bounds are set from its
        // minimum size first. The icon is swapped back in the dismiss listener below.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvNewCangku.setCompoundDrawables(null, null, drawable, null);
        //listview item点击
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If the tapped warehouse is the one already chosen, only the label is refreshed
                // and the position is kept. A different id clears positionId and its label, so a
                // new position must be picked.
                int houseListId = houseList.get(position).getId();
                if (wareHouseId == houseListId) {
                    tvNewCangku.setText(houseList.get(position).getWarehouseName());
                } else {
                    wareHouseId = houseListId;
                    tvNewCangku.setText(houseList.get(position).getWarehouseName());
                    positionId = 0;
                    positionName = "";
                    tvNewCangwei.setText(positionName);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvNewCangku.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * One handler serves four views and tells them apart by id.
     */
    @OnClick({R.id.tv_new_cangku, R.id.tv_new_cangwei, R.id.tv_cancle, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_cangku:
                getWareHouseList();
                break;
            case R.id.tv_new_cangwei:
                // The position list is opened with a warehouse id, so it cannot open until a
                // warehouse is chosen.
                if (wareHouseId == 0){
                    showToast("请选择仓库",false);
                    return;
                }
                Intent intent = new Intent(this,CangWeiListActivity.class);
                intent.putExtra("wareHouseId",wareHouseId);
                intent.putExtra("positionId",positionId);
                startActivityForResult(intent,100);
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_affirm://确定
                if (wareHouseId == 0){
                    showToast("请选择仓库",false);
                    return;
                }
                if (positionId == 0){
                    showToast("请选择仓位",false);
                    return;
                }
                // account is read from editInitInvertory and sent as StockAmount; price is read
                // from editBeizhu and sent as Price.
                String account = editInitInvertory.getText().toString().trim();
                String price = editBeizhu.getText().toString().trim();

                Map<String, Object> map = new HashMap<>();
                map.put("BrandPartId", brandId);
                map.put("WarehouseId", wareHouseId);
                map.put("PositionId", positionId);

                // Empty text sends 0; otherwise the text is parsed as a whole number, so "12"
                // becomes 12.
                if (!TextUtils.isEmpty(account)) {
                    map.put("StockAmount", Integer.parseInt(account));
                } else {
                    map.put("StockAmount", 0);
                }

                // An empty price sends 0; otherwise the parsed double goes through
                // DisplayUtils.formatTwoDecimals before it is put in the map.
                if (!TextUtils.isEmpty(price)) {
                    map.put("Price", DisplayUtils.formatTwoDecimals(Double.valueOf(price)));
                } else {
                    map.put("Price", 0);
                }

                /**
                 * 期初设置提交物料
                 */
                Call<BaseVO> result = currencyPCApi.initialSetInventoryLog(RequestBodies.toJsonBody(RequestBodies.wrapBody(map)));
                requestEnqueue(true, result, new ApiCallback<BaseVO>() {
                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // The event carries the raw parsed price as average cost, not the
                        // formatted value sent in the request, together with the same stock number
                        // used for StockAmount.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            //发送期初设置结果事件
                            InitelSetEventBean initelSetEventBean = new InitelSetEventBean();
                            if (!TextUtils.isEmpty(price)) {
                                initelSetEventBean.setAverageCost(Double.valueOf(price));
                            } else {
                                initelSetEventBean.setAverageCost(0d);
                            }
                            if (!TextUtils.isEmpty(account)) {
                                initelSetEventBean.setStockAccount(Integer.parseInt(account));
                            } else {
                                initelSetEventBean.setStockAccount(0);
                            }
                            BusProvider.getBus().post(initelSetEventBean);
                            finish();
                        } else if (null != response.body()) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Shows one text row per string in the list it was given, which is the activity's own name
     * list.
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
            // A row is inflated on every call whatever convertView holds; the height measurement
            // in showPopuWindow also calls this with a null convertView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(position));
            return convertView;
        }
    }

}
