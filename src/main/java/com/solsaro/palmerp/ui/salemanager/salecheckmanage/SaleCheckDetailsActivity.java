/*
 * Shows the review details of one sales contract and lets the user start a business or finance
 * approval for it. onCreate binds the views and reads the contract id from the launching intent.
 * It then sets up the item list and fires two independent requests. The header request fills the
 * customer, billing text, check status and approval panels. The item request fills the list and
 * its totals. The approval buttons open SaleCheckDialogActivity with request code 100, and a
 * successful result reloads only the header. contractStatus remembers the last approval action
 * started, so leaving by the back button or the back key can hand it back to the caller as the
 * "status" extra.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.adapter.SaleCheckDetailsItemAdapter;
import com.solsaro.palmerp.callback.ApiCallback;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.PermissionUtil;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.SaleCheckDetailsItemBean;
import com.solsaro.palmerp.vo.SaleCheckInfoVO;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class SaleCheckDetailsActivity  extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.linerarlayout)
    LinearLayout linerarlayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;

    @BindView(R.id.iv_business_layout)
    ImageView ivBusinessLayout;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.rel_contract_top)
    RelativeLayout relContractTop;
    @BindView(R.id.iv_sale_status)
    ImageView ivSaleStatus;

    @BindView(R.id.tv_fu_num)
    TextView tvFuNum;
    @BindView(R.id.tv_fu_money)
    TextView tvFuMoney;
    @BindView(R.id.tv_gua_money)
    TextView tvGuaMoney;
    @BindView(R.id.tv_lingua_money)
    TextView tvLinguaMoney;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_profit_lv)
    TextView tvProfitLv;

    @BindView(R.id.iv_finance_layout)
    ImageView ivFinanceLayout;
    @BindView(R.id.ll_finance_layout)
    RelativeLayout llFinanceLayout;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.ll_business_layout)
    LinearLayout llBusinessLayout;
    @BindView(R.id.tv_backout)
    TextView tvBackout;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_business_check_man)
    TextView tvBusinessCheckMan;
    @BindView(R.id.tv_business_check_time)
    TextView tvBusinessCheckTime;
    @BindView(R.id.tv_check_man_show)
    TextView tvCheckManShow;
    @BindView(R.id.tv_check_time_show)
    TextView tvCheckTimeShow;
    @BindView(R.id.lly_check_man_finance)
    RelativeLayout llyCheckManFinance;
    @BindView(R.id.tv_finance_layout)
    TextView tvFinanceLayout;
    @BindView(R.id.tv_business_layout)
    TextView tvBusinessLayout;
    @BindView(R.id.lly_check_man_business)
    LinearLayout llyCheckManBusiness;
    @BindView(R.id.tv_finance_info_1)
    TextView tvFinanceInfo1;
    @BindView(R.id.tv_finance_info_2)
    TextView tvFinanceInfo2;
    @BindView(R.id.ll_finance_remark)
    LinearLayout llFinanceRemark;
    @BindView(R.id.tv_finance_remark)
    TextView tvFinanceRemark;
    @BindView(R.id.ll_business_remark)
    LinearLayout llBusinessRemark;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.tv_delivery_location)
    TextView tvDeliveryLocation;
    @BindView(R.id.iv_zhanwei)
    ImageView ivZhanwei;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Shared with the adapter built in initRecycle; initData clears and refills this same
     * instance, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<SaleCheckDetailsItemBean.ContentBean> list = new ArrayList<>();
    private SaleCheckDetailsItemAdapter adapter;
    private ErpApi warehouseApi;
    /**
     * Comes from the launching bundle; only its business id is read, in initUI.
     */
    private SpeedySaleCheckListBean.ContentBean bean;
    /**
     * Stays 0 when the intent has no "bundle" extra. It is sent as an int to the item request, as
     * a String to the header request, and as an extra to the approval dialog.
     */
    private int contractId;
    /**
     * Set only by a successful header response; setInfoData does nothing while it is still null.
     */
    private SaleCheckInfoVO.ContentBean beanHead;
    /**
     * Empty until an approval button is clicked, then D027010 for finance or D027015 for business.
     * A non-empty value makes back return RESULT_OK with it as "status".
     */
    private String contractStatus = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_details);
        ButterKnife.bind(this);
        // Order matters: initUI creates warehouseApi and sets contractId, which both requests use.
        // initRecycle must create the adapter before initData's callback calls
        // notifyDataSetChanged on it.
        initUI();
        initRecycle();
        initHead();
        initData();
    }

    private void initData() {
        // Only a status of "1" with non-null content updates the screen; any other status shows
        // the server message as a toast.
        requestEnqueue(true, warehouseApi.getcheapercheckdetailbyid(contractId), new ApiCallback<SaleCheckDetailsItemBean>() {
            @Override
            public void onFailure(Call<SaleCheckDetailsItemBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SaleCheckDetailsItemBean> call, Response<SaleCheckDetailsItemBean> response) {
                if(!response.isSuccessful()){
                    return;
                }
                if(response.body().getStatus().equals("1")){
                    if(response.body().getContent()!=null){
                        list.clear();
                        list.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                        // fuNum and fuMoney count only items whose type is not D069001, while
                        // profitMoney sums every item's fee. For example, fees 10, 20 and 5 with
                        // the second item typed D069001 give fuNum 2, fuMoney 15, profitMoney 35,
                        // and tvCost shows the item count 3.
                        double fuMoney=0;
                        int fuNum=0;
                        double profitMoney=0;
                        for(int i=0;i<list.size();i++){
                            SaleCheckDetailsItemBean.ContentBean contentBean=list.get(i);
                            if(!contentBean.getContractItemType().equals("D069001")) {
                                fuNum++;
                                fuMoney+=contentBean.getContractFee();
                            }
                            profitMoney+=contentBean.getContractFee();
                        }
                        tvFuNum.setText(String.valueOf(fuNum));
                        tvFuMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(fuMoney));
                        tvCost.setText(String.valueOf(list.size()));
                        tvProfitLv.setText(PriceFormatter.formatPriceWithSmallDecimal(profitMoney));
                        //判断数据是否为空
                        if(adapter.getItemCount()!= 0){
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    showToast(response.body().getMessage(),false);
                }
            }
        });
    }

    private void initHead() {
        requestEnqueue(true, warehouseApi.getcheapercheckheaderbyid(String.valueOf(contractId)), new ApiCallback<SaleCheckInfoVO>() {
            @Override
            public void onFailure(Call<SaleCheckInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SaleCheckInfoVO> call, Response<SaleCheckInfoVO> response) {
                // Needs both HTTP success and status "1"; otherwise the header is left unchanged
                // and no message is shown.
                if(response.isSuccessful()&& TextUtils.equals("1",response.body().getStatus())){
                    // Kept for setInfoData, which builds its extras from this header.
                    beanHead=response.body().getContent();
                    tvSupplierName.setText(response.body().getContent().getAssCompanyName());
                    tvPhone.setText(response.body().getContent().getSalesManName());
                    // Stays empty for any invoice code not listed, so the billing text then ends
                    // with a bare "/".
                    String invoiceName="";
                    switch (beanHead.getInvoiceType()) {
                        case "D021003": {
                            invoiceName="无票";
                            break;
                        }
                        case "D021002": {
                            invoiceName="专票";
                            break;
                        }
                        case "D021001": {
                            invoiceName="普票";
                            break;
                        }
                        case "": {
                            invoiceName="";
                            break;
                        }
                    }
                    // Billing text is "<settlement label>/<invoice label>". D019001 adds a
                    // temporary marker when isIsTempHangup is true, and D019006 puts the account
                    // object name in parentheses. An unlisted code leaves tvBilling with its
                    // previous text.
                    switch (beanHead.getSettlementType()){
                        case "D019001":{
                            if(beanHead.isIsTempHangup()) {
                                tvBilling.setText("挂账(临挂)/" + invoiceName);
                            }else {
                                tvBilling.setText("挂账/" + invoiceName);
                            }
                            break;
                        }
                        case "":{
                            tvBilling.setText("");
                            break;
                        }
                        case "D019004":{
                            tvBilling.setText("送货取款/" + invoiceName);
                            break;
                        }
                        case "D019006":{
                            tvBilling.setText("业务代收("+beanHead.getAccountObjectName()+")/" + invoiceName);
                            break;
                        }
                        case "D019005":{
                            tvBilling.setText("平台托收/" + invoiceName);
                            break;
                        }
                        case "D019002":{
                            tvBilling.setText("财务现收/" + invoiceName);
                            break;
                        }
                        case "D019003":{
                            tvBilling.setText("物流托收/" + invoiceName);
                            break;
                        }
                    }
                    tvSaleNum.setText(response.body().getContent().getBusinessNo());
                    tvMoney.setText(PriceFormatter.formatPriceWithSmallDecimal(response.body().getContent().getTotalFee()));
                    // Sets the status stamp and the bottom button bar. D027010 and D027015 hide
                    // the bar and D027001 shows it. D027005 changes only the stamp, so the bar
                    // keeps its earlier visibility. Unlisted codes change neither.
                    switch (response.body().getContent().getCheckStatus()){
                        case "D027010":{
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_yishen));
                            llyBottomBtn.setVisibility(View.GONE);
                            break;
                        }
                        case "D027001":{
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_weishen));
                            llyBottomBtn.setVisibility(View.VISIBLE);
                            break;
                        }
                        case "D027015":{
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.drawable.label_jujue));
                            llyBottomBtn.setVisibility(View.GONE);
                            break;
                        }
                        case "D027005":{
                            ivSaleStatus.setImageDrawable(getResources().getDrawable(R.mipmap.label_bufenshen));
                            break;
                        }
                    }

                    // Runs after the header fields are filled, and again after every approval
                    // result, because onActivityResult calls initHead.
                    setBusinessType(response.body().getContent());

                }
            }
        });
    }

    private void initRecycle() {
        // Refresh and load-more are turned off below because the whole item list comes from one
        // request; the style numbers are passed to XRecyclerView as they are.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        //设置刷新样式
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter=new SaleCheckDetailsItemAdapter(SaleCheckDetailsActivity.this,list);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    private void initUI() {
        // Must run before initHead and initData, which both call through warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售单详情");
        // The contract id comes from a Serializable "bean" inside the "bundle" extra; without that
        // bundle, bean stays null and contractId stays 0.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            bean = (SpeedySaleCheckListBean.ContentBean) bundle.getSerializable("bean");
            this.contractId = bean.getBusinessId();
        }
    }

    /**
     * Builds the business and finance approval panels from header flags. The business panel
     * appears only for low-price contracts. Its R and S flags choose the state: neither means
     * pending, S alone shows a green tick, R alone shows a red cross. When both are true no icon
     * branch matches, so the icon keeps its previous state, while the second check treats the
     * panel as reviewed.
     */
    private void setBusinessType(SaleCheckInfoVO.ContentBean bean){
        if(bean.isIsLowPrice()){
            tvBusinessLayout.setText("业务: 低价");
            llBusinessLayout.setVisibility(View.VISIBLE);
            // Made visible first, then overridden by the status check below: hidden once reviewed,
            // or while pending if permission 30010301 is missing.
            tvBackout.setVisibility(View.VISIBLE);

            if (!bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()) {
                ivBusinessLayout.setVisibility(View.INVISIBLE);
            } else if (!bean.isBusinessCheckStatusR() && bean.isBusinessCheckStatusS()) {
                ivBusinessLayout.setVisibility(View.VISIBLE);
                ivBusinessLayout.setImageResource(R.mipmap.icon_lvgou);
            } else if (bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()) {
                ivBusinessLayout.setVisibility(View.VISIBLE);
                ivBusinessLayout.setImageResource(R.mipmap.icon_hongcha);
            }

            // Pending hides the reviewer row, gates the button on permission and uses orange text.
            // Reviewed shows reviewer and time, hides the button and uses dark text.
            if (!bean.isBusinessCheckStatusR() && !bean.isBusinessCheckStatusS()) {
                llyCheckManBusiness.setVisibility(View.GONE);
                if (PermissionUtil.hasPermission30010301(this)) {
                    tvBackout.setVisibility(View.VISIBLE);
                } else {
                    tvBackout.setVisibility(View.GONE);
                }
                tvBusinessLayout.setTextColor(getResources().getColor(R.color.corff7200));
            } else {
                llyCheckManBusiness.setVisibility(View.VISIBLE);
                tvBusinessCheckTime.setText(bean.getBusinessCheckTime());
                tvBusinessCheckMan.setText(bean.getBusinessCheckUser());
                tvBackout.setVisibility(View.GONE);
                tvBusinessLayout.setTextColor(getResources().getColor(R.color.color333));
            }
        }else {
            llBusinessLayout.setVisibility(View.GONE);
            tvBackout.setVisibility(View.GONE);
        }
        // Collects one label followed by " | " for each finance flag that is set; an empty result
        // hides the finance panel.
        String financeStr = "";
        if(bean.isIsSettlement()){
            financeStr=financeStr+"结算方式 | ";
        }
        if(bean.isIsCredit()){
            financeStr=financeStr+"挂账超额 | ";
        }
        if(bean.isIsCreditTmp()){
            financeStr=financeStr+"临挂超额 | ";
        }
        if(bean.isIsOverdue()){
            financeStr=financeStr+"逾期 | ";
        }
        if(bean.isCollectionTmp()){
            financeStr=financeStr+"代收超额 | ";
        }
        //财务审批的额信息
        if(!TextUtils.isEmpty(financeStr)) {
            // Drops the last two characters, the trailing "| ". For example, with only isIsOverdue
            // set, the label plus " | " becomes the label plus a single trailing space.
            financeStr = financeStr.substring(0, financeStr.length() - 2);
            tvFinanceLayout.setText("财务: " + financeStr);
            llFinanceLayout.setVisibility(View.VISIBLE);
            // Shown here, then hidden in the reviewed branch, or while pending if permission
            // 30010302 is missing.
            tvAffirm.setVisibility(View.VISIBLE);

            //财务信息图标显示
            if (!bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()) {
                ivFinanceLayout.setVisibility(View.INVISIBLE);
            } else if (!bean.isFinanceCheckStatusR() && bean.isFinanceCheckStatusS()) {
                ivFinanceLayout.setVisibility(View.VISIBLE);
                ivFinanceLayout.setImageResource(R.mipmap.icon_lvgou);
            } else if (bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()) {
                ivFinanceLayout.setVisibility(View.VISIBLE);
                ivFinanceLayout.setImageResource(R.mipmap.icon_hongcha);
            }

            if (!bean.isFinanceCheckStatusR() && !bean.isFinanceCheckStatusS()) {
                llyCheckManFinance.setVisibility(View.GONE);
                // Pending shows tvFinanceInfo1 and reviewed shows tvFinanceInfo2; both clicks go
                // to setInfoData.
                tvFinanceInfo1.setVisibility(View.VISIBLE);
                tvFinanceInfo2.setVisibility(View.GONE);
                if (PermissionUtil.hasPermission30010302(this)) {
                    tvAffirm.setVisibility(View.VISIBLE);
                } else {
                    tvAffirm.setVisibility(View.GONE);
                }

                tvFinanceLayout.setTextColor(getResources().getColor(R.color.corff7200));
            } else {
                llyCheckManFinance.setVisibility(View.VISIBLE);
                tvCheckTime.setText(bean.getFinanceCheckTime());
                tvCheckMan.setText(bean.getFinanceCheckUser());
                tvFinanceInfo1.setVisibility(View.GONE);
                tvFinanceInfo2.setVisibility(View.VISIBLE);
                tvAffirm.setVisibility(View.GONE);

                tvFinanceLayout.setTextColor(getResources().getColor(R.color.color333));
            }
        }else {
            llFinanceLayout.setVisibility(View.GONE);
            tvAffirm.setVisibility(View.GONE);
        }

        //财务审批信息
        if(!TextUtils.isEmpty(bean.getFinanceCheckRemark())){
            // Remarks are shown whenever they are non-empty, whether or not their approval panels
            // are visible.
            tvFinanceRemark.setText(bean.getFinanceCheckRemark());
            llFinanceRemark.setVisibility(View.VISIBLE);
        }else {
            llFinanceRemark.setVisibility(View.GONE);
        }

        //业务审批信息
        if(!TextUtils.isEmpty(bean.getBusinessCheckRemark())){
            tvBusinessRemark.setText(bean.getBusinessCheckRemark());
            llBusinessRemark.setVisibility(View.VISIBLE);
        }else {
            llBusinessRemark.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.backBtn, R.id.tv_affirm,R.id.tv_backout,R.id.tv_finance_info_1,R.id.tv_finance_info_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Sets a result only if an approval was started; otherwise the activity finishes
                // without one.
                if(!TextUtils.isEmpty(contractStatus)){
                    Intent intent=new Intent();
                    intent.putExtra("status",contractStatus);
                    setResult(RESULT_OK,intent);
                }
                finish();
                break;
            case R.id.tv_affirm: {
                // Set before the dialog opens and never reset, so it is still returned on back
                // even if the dialog gives no OK result.
                contractStatus = "D027010";
                Intent intent = new Intent(this, SaleCheckDialogActivity.class);
                intent.putExtra("contractId", contractId);
                // IsBusinessCheck is 2 for finance and 1 for business. Request code 100 is the one
                // onActivityResult checks before reloading.
                intent.putExtra("IsBusinessCheck", 2);
                intent.putExtra("contractStatus", contractStatus);
                intent.putExtra("title", "财务审批");
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_finance_info_1:
            case R.id.tv_finance_info_2:{
                setInfoData();
                break;
            }
            case R.id.tv_backout: {
                contractStatus = "D027015";
                Intent intent = new Intent(this, SaleCheckDialogActivity.class);
                intent.putExtra("contractId", contractId);
                intent.putExtra("IsBusinessCheck", 1);
                intent.putExtra("contractStatus", contractStatus);
                intent.putExtra("title", "业务审批");
                startActivityForResult(intent, 100);
                break;
            }
        }
    }

    /**
     * Builds extras for SaleCheckDetailShowPriceActivity from the loaded header. D019001 with temp
     * hang-up sends type 1 and uses the salesman as account object under D073010. D019006 sends
     * type 0 with the header's own account object. Every other case sends empty name, id and code
     * with type 0. A zero id also leaves id and code empty.
     */
    private void setInfoData() {
        String businessTypeName="";
        String accountObjectId="";
        String accountObjectType="";
        int type=0;
        if(beanHead!=null){
            if(TextUtils.equals("D019001",beanHead.getSettlementType())){
                if(beanHead.isIsTempHangup()){//临挂
                    businessTypeName="临挂";
                    type= 1;
                    if(beanHead.getSalesMan()!=0){
                        accountObjectId=String.valueOf(beanHead.getSalesMan());
                        accountObjectType="D073010";
                    }
                }
            }else {
                if(TextUtils.equals("D019006",beanHead.getSettlementType())){//业务代收
                    type=0;
                    businessTypeName="业务代收";
                    if (beanHead.getAccountObjectId()!=0){
                        accountObjectId=String.valueOf(beanHead.getAccountObjectId());
                        accountObjectType=beanHead.getAccountObjectType();
                    }
                }
            }
            // Starts for every settlement type once the header has loaded; before that, a click
            // does nothing.
            Intent intent=new Intent(SaleCheckDetailsActivity.this,SaleCheckDetailShowPriceActivity.class);
            intent.putExtra("businessType",businessTypeName);
            intent.putExtra("bussinessId",accountObjectId);
            intent.putExtra("bussinessCode",accountObjectType);
            intent.putExtra("assCompanyId",String.valueOf(beanHead.getAssCompanyId()));//客户单位Id
            intent.putExtra("type",type);//区分临挂和挂账
            intent.putExtra("settlementType",beanHead.getSettlementType());
            startActivity(intent);
        }
    }

    /**
     * Hides both info buttons unless the settlement type is D019001, D019003 or D019006, in which
     * case their visibility is left as it is.
     */
    private void showInfoBtn(String settlementType) {
        if(TextUtils.equals("D019001",settlementType) || TextUtils.equals("D019003",settlementType)
                ||TextUtils.equals("D019006",settlementType)){

        }else {
            tvFinanceInfo1.setVisibility(View.GONE);
            tvFinanceInfo2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100 with non-null data reloads the header. The item list is
        // not requested again.
        if(resultCode==RESULT_OK) {
            if(requestCode==100&&data!=null){
                initHead();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same as backBtn: returns contractStatus when one was set, then finishes and
        // returns false without calling the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(!TextUtils.isEmpty(contractStatus)){
                Intent intent=new Intent();
                intent.putExtra("status",contractStatus);
                setResult(RESULT_OK,intent);
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
