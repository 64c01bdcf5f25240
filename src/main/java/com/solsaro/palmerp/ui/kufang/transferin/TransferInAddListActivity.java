/*
 * Lets the user search parts held in other shops' warehouses, gather them in a cart with an
 * applied quantity each, and submit the cart as transfer-in items. onCreate binds the views, wires
 * every listener in initUI, then starts three requests that do not wait on each other: the
 * merchant list for the picker, the groups already in the transfer application list, and the saved
 * checkbox setting. Search pages load through initData into contentBeans. Tapping a row first
 * checks contentBeansHasAdd and contentBeanSelects for a match, then opens a quantity dialog that
 * appends the row to the cart. The merchant and warehouse pickers share one popup and one string
 * list, told apart by popType, while brand and spec come back through onActivityResult.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.PalmErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api.UserApi;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnConfirmDetailListener;
import com.solsaro.palmerp.callback.OnItemClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.vo.TransferSettingSaveVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseTransferInAddDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferInAddListActivity extends BaseActivity {
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.ed_spec)
    TextView edSpec;
    @BindView(R.id.tv_part_mch)
    TextView tvPartMch;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.recyclerview_shop)
    XRecyclerView recyclerviewShop;
    @BindView(R.id.lly_shop_car)
    LinearLayout llyShopCar;
    @BindView(R.id.rll_shop_car)
    RelativeLayout rllShopCar;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.tv_bug_num)
    TextView tvBugNum;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.view_shop_car)
    View viewShopCar;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_empty_shop_car)
    ImageView ivEmptyShopCar;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.lly_part_type)
    LinearLayout llyPartType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;

    /**
     * One-based page number sent with the search. Pull-to-refresh and the search button reset it
     * to 1, load-more increments it before the request, and a failed request rolls it back so the
     * next load-more asks for the same page again.
     */
    private int PageIndex = 1;

    private PalmErpApi currencyPCApi;
    private TransferInAddListAdapter transferInAddListAdapter;
    /**
     * Search results shown by transferInAddListAdapter. The adapter is built on this same list
     * instance, so it is only cleared and appended in place, never reassigned.
     */
    private List<TransferInAddListShowVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Merchants offered in the merchant picker, filled once by initShopList. Popup row i maps to
     * index i-1 here because row 0 is a blank entry.
     */
    private List<BussinssTypeListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * Warehouses of the currently picked MerchantId. It is emptied whenever the merchant changes
     * or is cleared, and while it is empty the warehouse picker will not open.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * The cart. Its entries are the very objects held in contentBeans with applyNum set on them,
     * and submitData posts one row per entry.
     */
    private List<TransferInAddListShowVO.ContentBean> contentBeanSelects = new ArrayList<>();
    /**
     * Groups already in the transfer application list, each carrying an itemList. It is used only
     * by the duplicate check on a result tap.
     */
    private List<TransferInListVO.ContentBean> contentBeansHasAdd = new ArrayList<>();
    private TransferInAddShopListAdapter transferInAddShopListAdapter;
    /**
     * The logged-in user's merchant id from LoginUtil. It is removed from shopList and sent as
     * MerchantId in every submitted row.
     */
    private int mchId;
    private ErpApi warehouseApi;
    private UserApi loginApi;

    /**
     * ListView adapter for the popup's option strings. getView inflates a new row on every call
     * without reusing convertView, and getItem returns the position rather than the string.
     */
    class LitviewAdapter extends BaseAdapter{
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvNameSupplier = (TextView) convertView.findViewById(R.id.tv_ware_house_name);

            tvNameSupplier.setText((CharSequence) list.get(position));
            return convertView;
        }
    }

    /**
     * Built on the first showPopuWindow call and reused afterwards with only its content view
     * swapped, so the width and height set at creation carry over to later showings.
     */
    private PopupWindow popupWindow;

    /**
     * Stores the checkbox state as user config type 22. The TransferSettingSaveVO is serialized to
     * JSON and placed as a string inside ConfigValue. Neither the response nor a failure is acted
     * on, so the checkbox keeps whatever state the click left it in.
     */
    private void saveHasCanTransferConfig(boolean hasCanTransfer){
        TransferSettingSaveVO transferSettingSaveVO = new TransferSettingSaveVO();
        transferSettingSaveVO.setHasAllotAmount(hasCanTransfer);
        Map map = new HashMap();
        map.put("ConfigType",22);
        map.put("ConfigValue", new Gson().toJson(transferSettingSaveVO));
        map.put("Flg",0);
        requestEnqueue(true, loginApi.insertUserConfig(RequestBodies.toJsonBody(map)), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if(response.isSuccessful()){
                    if (TextUtils.equals(response.body().getStatus(), "1")) {

                    }
                }

            }
        });
    }

    /**
     * Reads the config type 22 that saveHasCanTransferConfig writes and parses ConfigValue back
     * into a TransferSettingSaveVO. A failure, or a response with null content, leaves the value
     * that initUI took from LoginUtil.
     */
    private void getHasCanTransferConfig(){
        requestEnqueue(true, loginApi.getUserConfigByType(22), new ApiCallback<MyConfigScanSettingVO>() {
            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                // The return inside skips the fallback below, so only a config whose value is
                // empty or parses to null unchecks the box.
                if (response.isSuccessful() && response.body().getContent()!=null) {
                    if(!TextUtils.isEmpty(response.body().getContent().getConfigValue())){
                        TransferSettingSaveVO transferSettingSaveVO = new Gson().fromJson(response.body().getContent().getConfigValue(), TransferSettingSaveVO.class);
                        if(transferSettingSaveVO!=null){
                            selectCheckBox.setChecked(transferSettingSaveVO.isHasAllotAmount());
                            return;
                        }
                    }
                    selectCheckBox.setChecked(false);
                }

            }
        });
    }

    /**
     * Loads the warehouses of the current MerchantId and replaces wareHouseList. It is called only
     * after a merchant row is picked in the popup, which has already cleared the list. On a status
     * other than "1" the server message is toasted and the list stays empty, so the warehouse
     * picker keeps refusing to open.
     */
    private void getWareHouseList() {
        Map map = new HashMap();
        map.put("MerchantId",MerchantId);
        requestEnqueue(true, loginApi.getMerchantWarehouseListWithBody(RequestBodies.toJsonBody(map)), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    wareHouseList.clear();
                    wareHouseList.addAll(list);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }

            }
        });
    }

    /**
     * Says which list the shared popup shows: 0 for merchants and 1 for warehouses. The click
     * handler sets it before calling showPopuWindow, and the popup's item listener reads it to
     * know which fields to update.
     */
    int popType =0;
    /**
     * Option strings for the popup. They are rebuilt on each opening with a leading empty entry
     * that stands for clearing the choice.
     */
    List<String> list = new ArrayList<>();

    private String PartNumber;
    private String PartAliase;
    /**
     * Spec value returned by PartSpecListActivity. The search sends this field rather than
     * edSpec's text, so onActivityResult and the delete handlers update both together.
     */
    private String Spec;
    /**
     * Set from the brand picker's result and zeroed by the brand delete icon. The search filters
     * by tvPartBrand's text instead.
     */
    private int BrandId;

    /**
     * Requests one page of the part search with the current filters, page index and checkbox
     * state, using a fixed PageSize of 20. On success page 1 replaces contentBeans and later pages
     * append to it. For example, after pages 1 and 2 with 20 rows each, contentBeans holds 40 rows
     * and the next load-more asks for page 3.
     */
    private void initData(){
        Map map = new HashMap();
        map.put("MerchantId",MerchantId);
        map.put("WarehouseId",WarehouseId);
        map.put("PartNumber",edPartNum.getText().toString());
        map.put("PartAliase",edPartName.getText().toString());
        map.put("Spec",Spec);
        map.put("BrandName",tvPartBrand.getText().toString());
        map.put("PageIndex",PageIndex);
        map.put("PageSize",20);
        // Reads the checkbox at request time, so toggling it changes only the next search, not the
        // results already shown.
        map.put("HasAllotAmount",selectCheckBox.isChecked());

        requestEnqueue(true, currencyPCApi.queryBrandPartListForAllotIn( RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<TransferInAddListShowVO>() {
            @Override
            public void onFailure(Call<TransferInAddListShowVO> call, Throwable t) {
                // The refresh and load-more indicators are ended on both the failure and the
                // response path; otherwise the list would stay in its loading state.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
                // Undoes the increment made by onLoadMore so the failed page is requested again.
                // Page 1 is never taken below 1.
                if (PageIndex > 1) {
                    PageIndex = PageIndex - 1;
                }
                // The empty placeholder appears only when nothing has loaded yet. After a failed
                // load-more the earlier pages stay visible.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }

            }

            @Override
            public void onResponse(Call<TransferInAddListShowVO> call, Response<TransferInAddListShowVO> response) {
                if(response.isSuccessful()){
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Page 1 means a new search or a pull-to-refresh, so the old results are
                        // dropped before the new page is added.
                        if(PageIndex==1){
                            contentBeans.clear();
                        }
                        // Null content adds nothing. On page 1 this leaves the list empty, so the
                        // placeholder shows.
                        if(response.body().getContent()!=null){
                            contentBeans.addAll(response.body().getContent());
                        }
                        transferInAddListAdapter.notifyDataSetChanged();
                        if(contentBeans.size()==0){
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else{
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }
                }

                // Reached after every response, including an unsuccessful one or a status other
                // than "1", in which case the list is left unchanged.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }
        });
    }

    /**
     * Fetches the groups already in the transfer application list, passing zero for both out ids,
     * and replaces contentBeansHasAdd on status "1". It runs once from onCreate. Until it returns
     * the list is empty, so the tap check finds no match.
     */
    private void initDataHasAdd(){
        Map map = new HashMap();
        map.put("OutMerchantId",0);
        map.put("OutWarehouseId",0);

        requestEnqueue(true, currencyPCApi.queryAllotItemInGroupList( RequestBodies.toJsonBody(RequestBodies.wrapBody(map))), new ApiCallback<TransferInListVO>() {
            @Override
            public void onFailure(Call<TransferInListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<TransferInListVO> call, Response<TransferInListVO> response) {
                if(response.isSuccessful()){
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        contentBeansHasAdd.clear();
                        if(response.body().getContent()!=null){
                            contentBeansHasAdd.addAll(response.body().getContent());
                        }
                    }
                }

            }
        });
    }

    private int MerchantId;
    private int WarehouseId;
    /**
     * Loads the merchant list for the merchant picker and drops the entry whose id equals mchId,
     * so the user's own merchant is not offered as a source.
     */
    private void initShopList() {
        HashMap map =new HashMap();
        requestEnqueue(false, warehouseApi.getmerchantlistbyparent(  RequestBodies.toJsonBody(map)), new ApiCallback<BussinssTypeListBean>() {
            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BussinssTypeListBean> call, Response<BussinssTypeListBean> response) {
                if(response.isSuccessful()){
                    if (response.body().getStatus().equals("1")) {
                        // Walks backwards so that remove(i) does not shift indices still to be
                        // visited. Every entry matching mchId is removed, not only the first.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (mchId == response.body().getContent().get(i).getId()) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Appends rather than replaces. It is called once, from onCreate.
                        shopList.addAll(response.body().getContent());
                    }
                }

            }
        });
    }


    /**
     * Creates the three API clients, both lists and every handler. It needs the views bound by
     * ButterKnife, and it must run before the requests in onCreate because their callbacks use the
     * clients and adapters created here.
     */
    private void initUI() {
        titleNameText.setText("添加调拨");
        mchId = LoginUtil.getMchId(this);
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserApi.class);

        currencyPCApi = initApiPc(PalmErpApi.class);
        // 设置RecyclerView 类型
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager2);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        transferInAddListAdapter = new TransferInAddListAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                //判断已加
                for(int j = 0;j<contentBeansHasAdd.size();j++){
                    for(int k = 0; k<contentBeansHasAdd.get(j).getItemList().size();k++){
                        if((contentBeansHasAdd.get(j).getItemList().get(k).getBrandId()==contentBeans.get(position).getBrandId())&&
                                (contentBeansHasAdd.get(j).getItemList().get(k).getPartId()==contentBeans.get(position).getPartId())&&
                                (contentBeansHasAdd.get(j).getItemList().get(k).getOutWarehouseId()==contentBeans.get(position).getOutWarehouseId())&&
                                (contentBeansHasAdd.get(j).getItemList().get(k).getOutMerchantId()==contentBeans.get(position).getOutMerchantId())){
                            showToast("该配件已在调拨申请列表",false);
                            return;
                        }
                    }
                }



                // The cart check compares BrandPartId together with the out warehouse and out
                // merchant. The same BrandPartId offered from warehouses 3 and 4 can therefore sit
                // in the cart as two entries.
                for (int i = 0; i < contentBeanSelects.size(); i++) {
                    if ((contentBeanSelects.get(i).getBrandPartId()==(contentBeans.get(position).getBrandPartId()))
                            &&(contentBeanSelects.get(i).getOutWarehouseId()==(contentBeans.get(position).getOutWarehouseId()))
                            &&(contentBeanSelects.get(i).getOutMerchantId()==(contentBeans.get(position).getOutMerchantId()))
                            ) {
                        showToast("该配件已在购物车列表",false);
                        return;
                    }
                }
                //输入申请数量后加入购物车
                WareHouseTransferInAddDialog wareHouseTransferInAddDialog = new WareHouseTransferInAddDialog(TransferInAddListActivity.this, contentBeans.get(position), new OnConfirmDetailListener() {
                    @Override
                    public void onBtnConfire(int applyAmount, int selectId1, int selectId2, String selectId3, String selectId4) {
                        // The quantity is written onto the search-result object itself, so the
                        // cart entry and the search row are one object. Of the callback's
                        // arguments, only applyAmount is used.
                        contentBeans.get(position).setApplyNum(applyAmount);
                        contentBeanSelects.add(contentBeans.get(position));
                        // The badge count and the confirm button's background follow the cart
                        // size. The cart removal handler repeats this update, and the two must
                        // stay in step.
                        tvBugNum.setText(String.valueOf(contentBeanSelects.size()));
                        if (contentBeanSelects.size()>0){
                            tvBugNum.setVisibility(View.VISIBLE);
                            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                        }else {
                            tvBugNum.setVisibility(View.GONE);
                            dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
                        }

                    }
                });
                wareHouseTransferInAddDialog.show();


            }
        });
        recyclerview.setAdapter(transferInAddListAdapter);
        // Pull-to-refresh restarts at page 1 and load-more increments first. initData's failure
        // path steps the page back.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                PageIndex = PageIndex + 1;
                initData();
            }
        });

        // Resets the merchant and warehouse choices, the text filters and Spec, and empties
        // wareHouseList. The checkbox, the shown results and the cart are left as they are.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartMch.setText("");
                tvWarehouse.setText("");
                edPartNum.setText("");
                edPartName.setText("");
                edSpec.setText("");
                tvPartBrand.setText("");
                MerchantId = 0;
                WarehouseId = 0;
                wareHouseList.clear();
                Spec = "";
                ivDelPartNum.setVisibility(View.GONE);
                ivDelPartName.setVisibility(View.GONE);
                ivDelPartBrand.setVisibility(View.GONE);
                ivDelSpec.setVisibility(View.GONE);


            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search needs at least one part filter: number, name, Spec or brand text. With
                // only a merchant chosen and all four empty, it shows a toast and sends no
                // request.
                if(TextUtils.isEmpty(edPartNum.getText().toString())&&
                        TextUtils.isEmpty(edPartName.getText().toString())&&
                        TextUtils.isEmpty(Spec)&&
                        TextUtils.isEmpty(tvPartBrand.getText().toString())
                ){
                    showToast("请输入配件相关查询条件",false);
                    return;
                }

                PageIndex = 1;
                initData();
            }
        });

        // The popup gets shopList.size()+1 rows because of the blank row 0, which is why the item
        // listener subtracts 1.
        tvPartMch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 0;
                list.clear();
                list.add("");
                for(int i = 0;i<shopList.size();i++){
                    list.add(shopList.get(i).getName());
                }
                showPopuWindow(tvPartMch);
            }
        });

        tvWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // wareHouseList stays empty until a merchant is picked and getWareHouseList
                // succeeds, so an empty list is taken to mean no merchant has been chosen.
                if(wareHouseList.size()==0){
                    showToast("请选择调出店铺",false);
                }else{
                    popType = 1;
                    list.clear();
                    list.add("");
                    for(int i = 0;i<wareHouseList.size();i++){
                        list.add(wareHouseList.get(i).getWarehouseName());
                    }
                    showPopuWindow(tvWarehouse);
                }

            }
        });

        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferInAddListActivity.this, PartBrandListActivity.class);
                // Request codes 200 here and 500 for the spec picker are matched in
                // onActivityResult.
                startActivityForResult(intent, 200);
            }
        });

        edSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferInAddListActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 500);
            }
        });

        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartBrand.setText("");
                BrandId = 0;
                ivDelPartBrand.setVisibility(View.GONE);
            }
        });

        ivDelSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edSpec.setText("");
                Spec = "";
                ivDelSpec.setVisibility(View.GONE);
            }
        });


        // The delete icon is shown only while the field holds text. The same pattern is used for
        // the part number field below.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged above, which hides the icon, so this
                // handler does not hide it itself.
                edPartName.setText("");
            }
        });

        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edPartNum.length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNum.setText("");

            }
        });

        //设置购物车

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewShop.setLayoutManager(layoutManager);
        // The cart has no paging or pull-to-refresh because all its entries are held in memory.
        recyclerviewShop.setLoadingMoreEnabled(false);
        recyclerviewShop.setPullRefreshEnabled(false);
        transferInAddShopListAdapter = new TransferInAddShopListAdapter(this, contentBeanSelects, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Removes the tapped cart entry. The object stays in contentBeans with its
                // applyNum, and it can be added again through the dialog, which overwrites
                // applyNum.
                contentBeanSelects.remove(position);
                transferInAddShopListAdapter.notifyDataSetChanged();
                tvBugNum.setText(String.valueOf(contentBeanSelects.size()));
                if (contentBeanSelects.size()>0){
                    tvBugNum.setVisibility(View.VISIBLE);
                    dctvAffirm.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
                }else {
                    tvBugNum.setVisibility(View.GONE);
                    dctvAffirm.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_5dp));
                }
            }
        });
        recyclerviewShop.setAdapter(transferInAddShopListAdapter);
        // Toggles the cart panel. When opening, it picks the list or the empty image by cart size
        // and refreshes the adapter, because the quantity dialog adds to contentBeanSelects
        // without notifying this adapter.
        rllShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (llyShopCar.getVisibility() == View.VISIBLE) {
                    llyShopCar.setVisibility(View.GONE);
                    ivShopCar.setSelected(false);
                } else {
                    if (contentBeanSelects.size() == 0) {
                        recyclerviewShop.setVisibility(View.GONE);
                        ivEmptyShopCar.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewShop.setVisibility(View.VISIBLE);
                        ivEmptyShopCar.setVisibility(View.GONE);
                    }
                    llyShopCar.setVisibility(View.VISIBLE);
                    transferInAddShopListAdapter.notifyDataSetChanged();
                    ivShopCar.setSelected(true);
                }

            }
        });

        // The overlay view only closes the panel; it never opens it.
        viewShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llyShopCar.getVisibility() == View.VISIBLE) {
                    llyShopCar.setVisibility(View.GONE);
                    ivShopCar.setSelected(false);
                }

            }
        });


        dctvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing with an empty cart, a state the grey background also signals.
                if(contentBeanSelects.size()>0){
                    submitData();
                }


            }
        });

        // The first state comes from LoginUtil, and getHasCanTransferConfig may overwrite it when
        // the server answers. Saving is tied to clicks rather than to checked changes, so the
        // programmatic setChecked calls do not write the config back.
        selectCheckBox.setChecked(LoginUtil.getIsCanTranfer());
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveHasCanTransferConfig(selectCheckBox.isChecked());
            }
        });




    }

    /**
     * Shows the shared dropdown under the given anchor, which must be a TextView, using the
     * current list and popType. The content view and adapter are rebuilt on every call. The
     * PopupWindow itself is built only on the first call: its width comes from the anchor, and
     * with more than 5 options its height is capped at 5 rows measured from row 0. For example, 8
     * options with 40-pixel rows give a 200-pixel window that scrolls.
     */
    private void showPopuWindow(View view) {

        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null);
        //加载弹出框中的ListView
        ListView lv = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        //下拉选项的适配器
        adapter = new LitviewAdapter(this, list);
        lv.setAdapter(adapter);

        if (popupWindow == null) {
            //新建弹出框
            popupWindow = new PopupWindow(contentView,
                    view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            if(adapter.getCount()>5){
                View v = adapter.getView(0, null, lv);
                int width = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                v.measure(width, height);
                int height1 = v.getMeasuredHeight();
                //设置显示的listview部分的高度
                popupWindow.setHeight(height1 * 5);
            }


            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.setContentView(contentView);
            popupWindow.showAsDropDown(view);
        }


        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first. The expanded arrow is shown while the popup is open.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) view).setCompoundDrawables(null, null, drawable, null);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a merchant always resets the warehouse choice and its list. Row 0 clears
                // the merchant, and any other row loads that merchant's warehouses, with i-1
                // skipping the blank row.
                if(popType==0){
                    if(i==0){
                        MerchantId = 0;
                        tvPartMch.setText("");
                        tvWarehouse.setText("");
                        WarehouseId = 0;
                        wareHouseList.clear();
                    }else{
                        MerchantId = shopList.get(i-1).getId();
                        tvPartMch.setText(shopList.get(i-1).getName());
                        tvWarehouse.setText("");
                        WarehouseId = 0;
                        wareHouseList.clear();
                        getWareHouseList();
                    }
                } else {
                    if(i==0){
                        WarehouseId = 0;
                        tvWarehouse.setText("");
                    }else{
                        WarehouseId = wareHouseList.get(i-1).getId();
                        tvWarehouse.setText(wareHouseList.get(i-1).getWarehouseName());
                    }
                }

                // Dismissing fires the OnDismissListener below, which restores the collapsed
                // arrow.
                popupWindow.dismiss();

            }
        });
        //监听框体消失，框体消失时箭头恢复原状
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener is registered again on every show, so it resets the arrow of the
                // anchor opened most recently.
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(null, null, drawable, null);
            }
        });
    }
    /**
     * Adapter of the popup currently shown; it is replaced on each showPopuWindow call.
     */
    private LitviewAdapter adapter;

    /**
     * 提交数据
     */
    private void submitData() {
        // Builds one map per cart entry. MerchantId is the user's own merchant, while the part,
        // brand, price and out ids come from the searched row.
        List list = new ArrayList();
        for (int i = 0; i < contentBeanSelects.size(); i++) {
            TransferInAddListShowVO.ContentBean submitVO = contentBeanSelects.get(i);
            Map map = new HashMap();
            map.put("ParentMerchantId",submitVO.getParentMerchantId());
            map.put("MerchantId",mchId);
            map.put("PartId",submitVO.getPartId());
            map.put("BrandId",submitVO.getBrandId());
            map.put("ContractAmount",submitVO.getApplyNum());
            map.put("ContractPrice",submitVO.getDefaultAllocationPrice());
            // ContractFee is the applied quantity times the default allocation price, formatted by
            // PriceFormatter.twoDecimalFormat. For example, 3 units at 12.5 give 37.5 before
            // formatting.
            map.put("ContractFee",PriceFormatter.twoDecimalFormat.format((double) submitVO.getApplyNum()*submitVO.getDefaultAllocationPrice()));
            map.put("OutMerchantId",submitVO.getOutMerchantId());
            map.put("OutWarehouseId",submitVO.getOutWarehouseId());
            list.add(map);
        }

        // All rows go in a single request wrapped by RequestBodies.wrapBody. On status "1" the
        // activity returns RESULT_OK with an empty intent and closes. Otherwise the cart is kept
        // so the user can retry, and the server message is preferred over the generic toast.
        requestEnqueue(true, currencyPCApi.addAllotItemIn(RequestBodies.toJsonBody(RequestBodies.wrapBody(list))), new ApiCallback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("提交失败",false);
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    if(response.body()!=null&&!TextUtils.isEmpty(response.body().getMessage())){
                        showToast(response.body().getMessage(),false);
                    }else{
                        showToast("提交失败",false);
                    }

                }

            }
        });
    }


    /**
     * Request 200 (brand) needs RESULT_OK, a non-empty name and a non-zero id. Request 500 (spec)
     * needs only data carrying a non-null name, and its resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    int id = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name) && id != 0) {
                        tvPartBrand.setText(name);
                        ivDelPartBrand.setVisibility(View.VISIBLE);

                        BrandId = id;
                    }

                }
                break;

            case 500:
                if (data != null) {
                    String name = data.getStringExtra("name");
                    if (name != null) {
                        edSpec.setText(name);
                        Spec = name;
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }

                break;
        }

    }

    /**
     * The order matters: views are bound before initUI uses them, and initUI creates the API
     * clients and adapters before the three loading requests start. None of the three requests
     * waits for another.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_add_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();
        initDataHasAdd();
        getHasCanTransferConfig();

    }


}
