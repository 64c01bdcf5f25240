/*
 * Lists a customer's unpacked business groups for one package point and shelf, lets the user tick
 * whole groups, single ordinary items or single agent items, and sends them to be packed into the
 * box given by the launching intent. initUI must run first: it creates warehouseApi, reads every
 * id from the intent extras, and binds BoxBoxAdapter to the shared contentBeans list. Paging
 * through initData and the lazy detail loads from the adapter listener both write into that list
 * and its nested item lists, and the pack step reads it back. The confirm button either packs the
 * ticked items (zhuangXiang) or asks for everything (piliang). Both paths end in showFinishDialog,
 * which can finish the package and open the label print screen.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.BoxBoxAdapter;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.bus.BusProvider;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.AddNewPackageVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxBoxActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cbox_box)
    CheckBox cboxBox;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.lly_checkbox)
    LinearLayout llyCheckbox;
    /**
     * Page index sent with the group query. Refresh sets it to 1 and load-more adds 1 before
     * requesting. When it is 1, a successful response replaces contentBeans instead of appending
     * to it.
     */
    private int pageNum = 1;
    private int warehouseId;
    private int mchId;
    private ErpApi warehouseApi;
    private BoxBoxAdapter adapter;
    // 待装箱的业务单列表
    private List<PartPackageSecondVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Read from the DeliveryShelfId extra and sent with the group query. When it is 0 the header
     * shows "-" instead of the number.
     */
    private int deliveryShelfId;
    /**
     * boxNum, isNewBox and packageId come from the extras and are sent unchanged in both package
     * requests. packageId is also used to finish the package.
     */
    private int boxNum;
    private boolean isNewBox;
    private Intent intent;
    /**
     * assCompanyName, logisticsName and onLineOrder are only forwarded to the label print screen.
     */
    private String assCompanyName;
    private String logisticsName;
    private int packageId;
    private boolean onLineOrder;
    private String onlineOrderNumber;
    private boolean changeSettlementType;
    /**
     * Defaults to "D085001" when the extra is missing. A ticked group or item whose group source
     * type differs from it is rejected when it is one of D085001, D085002 or D085006.
     */
    private String SourceType;
    /**
     * Sent as AssCompanyId in both the group query and the agent task query.
     */
    private int assCompanyId;

    @OnClick({R.id.cbox_box, R.id.dctv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbox_box:
                // Ticking selects only groups with isHasChanged false, isHandledChanged true and
                // isOweMoney false. Groups that fail these flags keep whatever selection they
                // already had.
                if (cboxBox.isChecked()) {
                    for (int j = 0; j < contentBeans.size(); j++) {
                        if(!contentBeans.get(j).isHasChanged() && contentBeans.get(j).isHandledChanged() && !contentBeans.get(j).isOweMoney()){
                            PartPackageSecondVO.ContentBean contentBean = contentBeans.get(j);
                            contentBean.setSelect(true);
                            // Only item lists that are already loaded are touched. Items loaded
                            // later get their selection in the detail callback of the adapter
                            // listener.
                            for(int k=0;k <contentBeans.get(j).getContent().size();k++){
                                PartPackageThirdVO.ContentBean beans = contentBeans.get(j).getContent().get(k);
                                if(beans.getPreparedAmount() != 0 && beans.getCheckedAmount() != 0){
                                    if(beans.getCheckedAmount() != 0 || !beans.isUrgent()){
                                        beans.setSelect(true);
                                    }
                                }

                            }
                            for(int i=0;i<contentBeans.get(j).getThirdDai().size();i++){
                                contentBeans.get(j).getThirdDai().get(i).setSelect(true);
                            }
                        }

                    }
                } else {
                    // Clearing applies to every group and item, whatever their flags.
                    for (int j = 0; j < contentBeans.size(); j++) {
                        PartPackageSecondVO.ContentBean contentBean = contentBeans.get(j);
                        contentBean.setSelect(false);
                        for(int k=0;k <contentBeans.get(j).getContent().size();k++){
                            PartPackageThirdVO.ContentBean beans = contentBeans.get(j).getContent().get(k);
                            beans.setSelect(false);
                        }
                        for(int i=0;i<contentBeans.get(j).getThirdDai().size();i++){
                            contentBeans.get(j).getThirdDai().get(i).setSelect(false);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.dctv_affirm:
                // Checked means piliang sends a package-all request with no items. Unchecked means
                // zhuangXiang sends only the ticked rows.
                if (cboxBox.isChecked()) {
                    piliang();
                } else {
                    zhuangXiang();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 102 is the request code used to start the label print
        // screen, so a successful print also closes this screen.
        if (resultCode == RESULT_OK && requestCode == 102) {
            finish();
        }
    }

    /**
     * Sorts the ticks into three lists: params holds whole ticked groups, params0 holds single
     * ordinary items, and params1 holds single agent items of unticked groups. Any tick that
     * breaks the source type rule shows a toast and stops before any request is built.
     */
    private void zhuangXiang() {
        List<PartPackageSecondVO.ContentBean> params = new ArrayList<>();
        List<PartPackageThirdVO.ContentBean> params0 = new ArrayList<>();
        List<PartPackageThirdDaiVO.ContentBean> params1 = new ArrayList<>();
        // Gets one per ticked group and one per ticked single item, so it is 0 only when nothing
        // is ticked at all.
        int selectNum = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            // A ticked group is taken whole. Its items' own flags are ignored here and the group
            // is expanded later, when param is built.
            if (contentBeans.get(i).isSelect()) {
                // The group's source type is compared with the one passed in. With the default
                // "D085001", any group of another type is refused.
                if(!SourceType.equals(contentBeans.get(i).getSourceType())){
                    if(SourceType.equals("D085001")){
                        showToast("ERP销售单和其他平台订单不能一起打包",false);
                        return;
                    }else if(SourceType.equals("D085002")){
                        showToast("修车人订单和其他销售单不能一起打包",false);
                        return;
                    }else if(SourceType.equals("D085006")){
                        showToast("订货系统订单和其他销售单不能一起打包",false);
                        return;
                    }
                }
                if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085006")){
                    if(!(onlineOrderNumber.equals(contentBeans.get(i).getOnlineOrderNumber()))){
                        showToast("订货系统订单号不一致不能一起打包",false);
                        return;
                    }
                }

                if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085002") ){
                    if(!(onlineOrderNumber.equals(contentBeans.get(i).getOnlineOrderNumber()))){
                        showToast("修车人订单号不一致不能一起打包",false);
                        return;
                    }
                }

                if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085002") ){
                    if(!(changeSettlementType == contentBeans.get(i).isChangeSettlementType())){
                        showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包",false);
                        return;
                    }
                }

                params.add(contentBeans.get(i));
                selectNum++;
            } else {                                                                                    // 普通配件
                // Items of an unticked group can still be ticked one by one. Each one is checked
                // against its group's source type, just like a ticked group.
                List<PartPackageThirdVO.ContentBean> content = contentBeans.get(i).getContent();

                for (int j = 0; j < content.size(); j++) {
                    if (content.get(j).isSelect()) {
                        if(!SourceType.equals(contentBeans.get(i).getSourceType())){
                            if(SourceType.equals("D085001")){
                                showToast("ERP销售单和其他平台订单不能一起打包",false);
                                return;
                            }else if(SourceType.equals("D085002")){
                                showToast("修车人订单和其他销售单不能一起打包",false);
                                return;
                            }else if(SourceType.equals("D085006")){
                                showToast("订货系统订单和其他销售单不能一起打包",false);
                                return;
                            }
                        }
                        if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085006") ){
                            if(!(onlineOrderNumber.equals(contentBeans.get(i).getOnlineOrderNumber()))){
                                showToast("订货系统订单号不一致不能一起打包",false);
                                return;
                            }
                        }

                        if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085002") ){
                            if(!(onlineOrderNumber.equals(contentBeans.get(i).getOnlineOrderNumber()))){
                                showToast("修车人订单号不一致不能一起打包",false);
                                return;
                            }
                        }

                        if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085002") ){
                            if(!(changeSettlementType == contentBeans.get(i).isChangeSettlementType())){
                                showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包",false);
                                return;
                            }
                        }
                        params0.add(content.get(j));
                        selectNum++;
                    }
                }
                // Agent items of the same unticked group go through the same source type checks
                // and are collected separately, because they are sent with other fields.
                List<PartPackageThirdDaiVO.ContentBean> daiDaiChuLi = contentBeans.get(i).getThirdDai();

                // 代代处理配件
                for (int j = 0; j < daiDaiChuLi.size(); j++) {
                    if (daiDaiChuLi.get(j).isSelect()) {
                        if(!SourceType.equals(contentBeans.get(i).getSourceType())){
                            if(SourceType.equals("D085001")){
                                showToast("ERP销售单和其他平台订单不能一起打包",false);
                                return;
                            }else if(SourceType.equals("D085002")){
                                showToast("修车人订单和其他销售单不能一起打包",false);
                                return;
                            }else if(SourceType.equals("D085006")){
                                showToast("订货系统订单和其他销售单不能一起打包",false);
                                return;
                            }
                        }
                        if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085006") ){
                            if(!(onlineOrderNumber.equals(contentBeans.get(i).getOnlineOrderNumber()))){
                                showToast("订货系统订单号不一致不能一起打包",false);
                                return;
                            }
                        }
                        if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085002") ){
                            if(!(onlineOrderNumber.equals(contentBeans.get(i).getOnlineOrderNumber()))){
                                showToast("修车人订单号不一致不能一起打包",false);
                                return;
                            }
                        }
                        if(SourceType.equals(contentBeans.get(i).getSourceType()) && SourceType.equals("D085002") ){
                            if(!(changeSettlementType == contentBeans.get(i).isChangeSettlementType())){
                                showToast("修车人已修改结算方式和未修改结算方式的订单不能一起打包",false);
                                return;
                            }
                        }
                        params1.add(daiDaiChuLi.get(j));
                        selectNum++;
                    }
                }
            }
        }


        // Nothing was ticked, so no request is made.
        if (selectNum == 0) {
            showToast("请选择配件", false);
            return;
        }

        // A flat list of item maps, each with DeliveryItemId, PackingQuantity and
        // ContractItemType, built from all three lists in order.
        List<Map<String, Object>> param = new ArrayList<>();
        // contentBeans第一层
        for (int i = 0; i < params.size(); i++) {
            // A businessType of "0" expands the group's ordinary items, "1" expands its agent
            // items, and any other value adds nothing.
            String businessType = params.get(i).getBusinessType();
            if(businessType.equals("0")){   //判断非代代处理的配件
                PartPackageSecondVO.ContentBean contentBean = params.get(i);
                for (int j = 0; j < contentBean.getContent().size(); j++) {
                    Map<String, Object> mapAll = new HashMap<>();
                    PartPackageThirdVO.ContentBean contentDanBean = contentBean.getContent().get(j);
                    // An item needs a non-zero checked amount and either a prepared amount or the
                    // urgent flag. The next test then drops urgent items with nothing prepared.
                    // Example: prepared 0, urgent, checked 3 passes here and is then skipped.
                    // Prepared 2, checked 0 is left out.
                    if ((contentDanBean.getPreparedAmount() != 0 || contentDanBean.isUrgent()) && (contentDanBean.getCheckedAmount() != 0)) {    // 单独的配件
                        if ((contentDanBean.getPreparedAmount() == 0 && contentDanBean.isUrgent())) {
                            continue;
                        }
                        mapAll.put("DeliveryItemId", contentDanBean.getDeliveryItemId());
                        // Uses the quantity typed by the user, or the unpacked amount when that is
                        // 0. Example: zhuangXiangNum 0 with unPackageAmount 5 sends 5, and
                        // zhuangXiangNum 2 sends 2.
                        mapAll.put("PackingQuantity", contentDanBean.getZhuangXiangNum() == 0 ? contentDanBean.getUnPackageAmount() : contentDanBean.getZhuangXiangNum());
                        mapAll.put("ContractItemType", contentDanBean.getContractItemType());
                        param.add(mapAll);
                    }
                }
            }else if(businessType.equals("1")){  //代代处理的配件
                PartPackageSecondVO.ContentBean daiProcess = params.get(i);
                // Every loaded agent item of the group is sent with its agent delivery task id,
                // its received amount and the fixed contract item type "D069005".
                for(int j=0;j<daiProcess.getThirdDai().size();j++){
                    Map<String, Object> mapAll = new HashMap<>();
                    PartPackageThirdDaiVO.ContentBean daiDanBean = daiProcess.getThirdDai().get(j);
                    mapAll.put("DeliveryItemId", daiDanBean.getAgentDeliveryTaskId());
                    mapAll.put("PackingQuantity", daiDanBean.getReceivedAmount());
                    mapAll.put("ContractItemType", "D069005");
                    param.add(mapAll);
                }
            }

        }

        // contentBeans第二层
        for(int k = 0;k < params0.size();k++){
            Map<String,Object> item = new HashMap<>();
            PartPackageThirdVO.ContentBean bean = params0.get(k);
            item.put("DeliveryItemId",bean.getDeliveryItemId());
            item.put("PackingQuantity",bean.getZhuangXiangNum() == 0 ? bean.getUnPackageAmount() : bean.getZhuangXiangNum());
            item.put("ContractItemType",bean.getContractItemType());
            param.add(item);
        }

        // contentBeans 第二层中的代代处理配件
        for(int k = 0;k < params1.size();k++){
            Map<String,Object> item0 = new HashMap<>();
            PartPackageThirdDaiVO.ContentBean bean = params1.get(k);
            item0.put("DeliveryItemId",bean.getAgentDeliveryTaskId());
            item0.put("PackingQuantity",bean.getReceivedAmount());
            item0.put("ContractItemType","D069005");
            param.add(item0);
        }

        // The same header fields as piliang, but IsPackageAll is false and PackageItemList carries
        // the collected items.
        Map<String, Object> packag = new HashMap<>();
        packag.put("PackageId", packageId);
        packag.put("MerchantId", mchId);
        packag.put("PackageHeader", "");
        packag.put("BoxNumber", boxNum);
        packag.put("IsNewBox", isNewBox);
        packag.put("IsPackageAll", false);
        packag.put("PackageItemList", param);


        // param can be empty even when selectNum is above 0. This happens when a ticked group's
        // item list was never loaded, or when all its items fail the amount test.
        if (param.size() == 0) {
            showToast("无可装箱配件", false);
            return;
        }

        Call<AddNewPackageVO> call = warehouseApi.batchpackage(RequestBodies.toJsonBody(packag));
        requestEnqueue(true, call, new ApiCallback<AddNewPackageVO>() {
            @Override
            public void onFailure(Call<AddNewPackageVO> call, Throwable error) {
            }

            @Override
            public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                // The request counts as successful only when response.isSuccessful() is true and the status
                // of response.body() is "1". Anything else shows the returned message and keeps the
                // selection.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showFinishDialog(packageId);
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * Sends the package header with IsPackageAll true and an empty item list. The current
     * selection and the source type rules are not checked.
     */
    private void piliang() {
        Map<String, Object> packag = new HashMap<>();
        packag.put("PackageId", packageId);
        packag.put("MerchantId", mchId);
        packag.put("PackageHeader", "");
        packag.put("IsNewBox", isNewBox);
        packag.put("BoxNumber", boxNum);
        packag.put("IsPackageAll",true);
        packag.put("PackageItemList",new ArrayList<Map<String,Object>>());
        requestEnqueue(true, warehouseApi.batchpackage(RequestBodies.toJsonBody(packag)), new ApiCallback<AddNewPackageVO>() {
            @Override
            public void onFailure(Call<AddNewPackageVO> call, Throwable e) {
                // Unlike zhuangXiang, a failed request here tells the user that packing failed.
                showToast("装箱失败", false);
            }

            @Override
            public void onResponse(Call<AddNewPackageVO> call, Response<AddNewPackageVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showFinishDialog(packageId);
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }
        });
    }

    /**
     * 装箱完成确认对话框
     *
     * @param packageId
     */
    private void showFinishDialog(int packageId) {
        // "装箱完成" calls finishPackage and may open the label print screen. "继续装箱" only broadcasts
        // BoxEventBean and closes this screen, leaving the package open.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("装箱完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Object> map = new HashMap<>();
                // Uses the packageId parameter. Both callers pass the packageId field.
                map.put("PackageId", packageId);
                map.put("MerchantId", mchId);
                Call<AKeyToPackVO> call = warehouseApi.packagefinished(RequestBodies.toJsonBody(map));
                requestEnqueue(true, call, new ApiCallback<AKeyToPackVO>() {
                    @Override
                    public void onFailure(Call<AKeyToPackVO> call, Throwable error) {

                    }

                    @Override
                    public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast("已装箱完成", true);
                            // 跳转装箱信息页面
                            BusProvider.getBus().post(new BoxEventBean());
                            // The print screen opens only when content is returned. It gets the
                            // package id, box count, package number and package point name from
                            // the response, and the other values come from this screen's fields.
                            if (response.body().getContent() != null) {
                                AKeyToPackVO.ContentBean contentBean = response.body().getContent();
                                Intent intent = new Intent(BoxBoxActivity.this, PackagePrintLabelActivity.class);
                                intent.putExtra("packageId", contentBean.getPackageId());
                                intent.putExtra("boxAmount", contentBean.getPackageBoxCount());
                                intent.putExtra("assCompanyName",assCompanyName);
                                intent.putExtra("packageNum",contentBean.getPackageNo());
                                intent.putExtra("positionName",contentBean.getPackagePointName());
                                intent.putExtra("logisticsName",logisticsName);
                                intent.putExtra("onlineOrder",onLineOrder);
                                intent.putExtra("SourceType",SourceType);
                                // Started with request code 102, so onActivityResult closes this
                                // screen when printing returns RESULT_OK.
                                startActivityForResult(intent,102);
                            }
                            // When no content came back, the dialog closes and this screen stays
                            // open.
                            dialog.dismiss();
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                            // When finishing fails, the message is shown and this screen closes
                            // anyway.
                            finish();
                        }
                    }
                });
            }
        });
        builder.setPositiveButton("继续装箱", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BusProvider.getBus().post(new BoxEventBean());
                finish();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_box_box);
        // Views must be bound before initUI, because initUI writes to them at once.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Asks for one page of groups for warehouseId, assCompanyId, deliveryShelfId and pageNum, with
     * every other filter sent as an empty string.
     */
    private void initData() {
        Call<PartPackageSecondVO> call = warehouseApi
                .queryAppUnPackageClientBusinessGroupList(RequestBodies.buildDeliveryMerchantsQuery(warehouseId, assCompanyId, deliveryShelfId, "", "", "", "", pageNum, ""));
        requestEnqueue(true, call, new ApiCallback<PartPackageSecondVO>() {
            @Override
            public void onFailure(Call<PartPackageSecondVO> call, Throwable error) {
                if (pageNum > 1) pageNum--;
                // recyclerview.refreshComplete() and recyclerview.loadMoreComplete() are called both on failure and after any
                // response.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list and later pages are appended, so a refresh drops
                    // groups and selections that were already loaded.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    List<PartPackageSecondVO.ContentBean> content = response.body().getContent();
                    for(int i=0;i<content.size();i++){
                        // While the select-all box is checked, newly loaded groups are marked
                        // selected without the flag filter used by the checkbox handler.
                        if(cboxBox.isChecked()){
                            content.get(i).setSelect(true);
                        }
                    }
                    contentBeans.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });

    }

    private void initUI() {
        // Every request in this screen goes through warehouseApi, so it must be created before the
        // first load.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("装箱");

        intent = getIntent();
        SourceType = intent.getStringExtra("SourceType");
        // A missing extra falls back to "D085001", so the source type checks always have a value
        // to compare against.
        if(SourceType == null){
            SourceType = "D085001";
        }

        // Missing int extras become 0, which is then sent as is in the queries and package bodies.
        warehouseId = intent.getIntExtra("WarehouseId", 0);
        mchId = intent.getIntExtra("mchId", 0);

        assCompanyId = intent.getIntExtra("AssCompanyId",0);
        assCompanyName = intent.getStringExtra("AssCompanyName");
        logisticsName = intent.getStringExtra("logisticsName");

        deliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        boxNum = intent.getIntExtra("BoxNum", 0);
        packageId = intent.getIntExtra("PackageId", 0);

        isNewBox = intent.getBooleanExtra("IsNewBox", false);
        onLineOrder = intent.getBooleanExtra("onLineOrder",false);
        onlineOrderNumber = intent.getStringExtra("onlineOrderNumber");
        Log.i("SourceType箱子",SourceType+","+onLineOrder+","+onlineOrderNumber);
        changeSettlementType = intent.getBooleanExtra("changeSettlementType",false);
        String assCompanyName = intent.getStringExtra("AssCompanyName");

        tvGarageName.setText(assCompanyName);
        // Shows the shelf id, or "-" when it is 0.
        tvWareHouseName.setText(String.valueOf(deliveryShelfId == 0 ? "-" : deliveryShelfId));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter shares contentBeans, so changes to the list or to item flags show up after
        // notifyDataSetChanged. The listener gets a group position and an action index.
        adapter = new BoxBoxAdapter(this, contentBeans, new OnItemIndexClickListener() {
            @Override
            public void onitemclick(final int position, int index) {
                Call<PartPackageThirdVO> call;
                Call<PartPackageThirdDaiVO> call0;
                Map<String, Object> map = new HashMap<>();
                // Indexes 0 and 2 load the ordinary items for the group's DeliveryId at this
                // package point.
                if (index == 0 || index == 2) { // 配件明细
                    map.put("DeliveryId", contentBeans.get(position).getDeliveryId());
                    map.put("PackagePointId", warehouseId);
                    map.put("MerchantId", mchId);
                    call = warehouseApi.queryAppUnPackageBusinessItemList(RequestBodies.toJsonBody(map));
                    requestEnqueue(true, call, new ApiCallback<PartPackageThirdVO>() {
                        @Override
                        public void onFailure(Call<PartPackageThirdVO> call, Throwable error) {

                        }

                        @Override
                        public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                            PartPackageSecondVO.ContentBean item = contentBeans.get(position);
                            if (!response.isSuccessful() || response.body() == null) return;
                            List<PartPackageThirdVO.ContentBean> content = response.body().getContent();
                            // Items are loaded once. If the group already has items, the response
                            // is dropped so existing ticks and typed quantities are kept.
                            if (item.getContent().size() > 0) return;
                            // In a ticked group, items with non-zero prepared and checked amounts
                            // are preselected and the rest are cleared. Example: prepared 4,
                            // checked 0 is cleared.
                            if (item.isSelect()) {
                                for (int i = 0; i < content.size(); i++) {
                                    PartPackageThirdVO.ContentBean contentBean = content.get(i);
                                    if(!(contentBean.getPreparedAmount() == 0) && !(contentBean.getCheckedAmount() == 0)){
                                        if(!(contentBean.getCheckedAmount() == 0 && contentBean.isUrgent())){
                                            if(item.isSelect()){
                                                contentBean.setSelect(true);
                                            }
                                        }else{
                                            contentBean.setSelect(false);
                                        }
                                    }else{
                                        contentBean.setSelect(false);
                                    }
                                }
                            }
                            item.setContent(content);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else if (index == 1 || index == 3) {   // 代代处理

                    map.put("AssCompanyId", assCompanyId);
                    map.put("PackagePointId", warehouseId);
                    map.put("MerchantId", mchId);
                    call0 = warehouseApi.getPackageAgentDeliveryTaskListByCondition(RequestBodies.toJsonBody(map));
                    requestEnqueue(true, call0, new ApiCallback<PartPackageThirdDaiVO>() {
                        @Override
                        public void onFailure(Call<PartPackageThirdDaiVO> call, Throwable error) {

                        }

                        @Override
                        public void onResponse(Call<PartPackageThirdDaiVO> call, Response<PartPackageThirdDaiVO> response) {
                            PartPackageSecondVO.ContentBean item = contentBeans.get(position);
                            if (!response.isSuccessful() || response.body() == null) return;
                            List<PartPackageThirdDaiVO.ContentBean> content = response.body().getContent();
                            // Loaded once, like the ordinary items. In a ticked group, every agent
                            // item is preselected.
                            if (item.getThirdDai().size() > 0) return;
                            if (item.isSelect()) {
                                for (int i = 0; i < content.size(); i++) {
                                    PartPackageThirdDaiVO.ContentBean daiBean = content.get(i);
                                    daiBean.setSelect(true);
                                }
                            }
                            item.setThirdDai(content);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else if (index == 5) {
                    cboxBox.setChecked(true);
                } else if (index == 6) {
                    cboxBox.setChecked(false);
                }

            }
        });
        recyclerview.setAdapter(adapter);
        // Refresh restarts at page 1. Load-more raises pageNum before requesting, so the next page
        // is appended.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }
}
