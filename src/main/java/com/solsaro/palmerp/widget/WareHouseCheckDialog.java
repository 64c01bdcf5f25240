/*
 * Shows a stock-count dialog for one part at one warehouse position, where the user enters normal
 * and defective counts and confirms them through an OnScanConfirmListener. Both constructors go
 * through init(), which inflates the layout, binds the ViewHolder, fills in part details and
 * starting counts depending on whether an existing count is being edited, wires the buttons, and
 * starts an asynchronous request for the part's lock details, which are listed in a RecyclerView.
 * Confirming compares the entered counts with the book amounts and asks the user to confirm any
 * mismatch before reporting. isSamePart and addPart let a caller match a part and brand against
 * this dialog's part and add one to the normal count, capped at the stock amount.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.api.ErpApi;
import com.solsaro.palmerp.api.RequestBodies;
import com.solsaro.palmerp.api2.ServerUrls;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.kufang.KufangCheckPartBusinessAdapter;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangCheckPArtBusinessInfoVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WareHouseCheckDialog extends Dialog {

    private Context mContext;
    private KufangCheckListVO.ContentBean contentBean;
    private ViewHolder viewHolder;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Initialised at declaration, so the list exists before init() hands it to the adapter; the
     * request callback appends to this same list, which the adapter displays.
     */
    private List<KufangCheckPArtBusinessInfoVO.ContentBean> listBusiness = new ArrayList<>();
    private KufangCheckPartBusinessAdapter kufangCheckPartBusinessAdapter;

    public WareHouseCheckDialog(Context mContext, KufangCheckListVO.ContentBean contentBean, OnScanConfirmListener kufangCheckDialogCallBack, boolean isBreakCheck) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, contentBean, kufangCheckDialogCallBack, isBreakCheck, false);
    }

    /**
     * The fourth argument feeds the same isBreakCheck branch as in the other constructor. isAddOne
     * only affects the fresh-count branch, where it starts the normal count at 1 instead of 0.
     */
    public WareHouseCheckDialog(Context mContext, KufangCheckListVO.ContentBean contentBean, OnScanConfirmListener kufangCheckDialogCallBack, boolean isSecond, boolean isAddOne) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, contentBean, kufangCheckDialogCallBack, isSecond, isAddOne);
    }

    /**
     * Runs after super() has applied the dialog style. setContentView comes last, after every view
     * is filled and the lock-detail request has been queued.
     */
    private void init(Context mContext, final KufangCheckListVO.ContentBean contentBean, final OnScanConfirmListener kufangCheckDialogCallBack, boolean isBreakCheck, boolean isAddOne) {
        this.mContext = mContext;
        this.contentBean = contentBean;
        View bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_check_uncheck_dialog, null);
        viewHolder = new ViewHolder(bottomView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both entered counts must equal the book amounts to confirm at once. For example,
                // with book amounts of 10 normal and 0 defective, entering 10 and 0 reports
                // directly, while entering 9 and 0 opens the mismatch prompt.
                if (viewHolder.cclEditNum.getCountValue() == contentBean.getInventoryAmount()
                        && viewHolder.cclEditNumBad.getCountValue() == contentBean.getInventoryDefAmount()) {
                    dismiss();
                    kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(),
                            contentBean.getId(), contentBean.getStocktakingStatus(), contentBean.getCheckTime());
                } else {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("盘点数量存在盈亏，是否继续？");
                    // Only the first callback dismisses and reports; the second leaves this dialog
                    // open so the counts can be corrected. The counts are read when the prompt is
                    // answered, not when it was opened.
                    NormalShowDialog dialog = new NormalShowDialog(mContext, stringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int flag, int action) {
                            dismiss();
                            kufangCheckDialogCallBack.onBtnConfire(viewHolder.cclEditNum.getCountValue(), viewHolder.cclEditNumBad.getCountValue(),
                                    contentBean.getId(), contentBean.getStocktakingStatus(), contentBean.getCheckTime());
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int flag, int action) {

                        }
                    });

                    dialog.show();
                }
            }
        });

        viewHolder.cclEditNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int sloat, int all) {
            }
        });

        viewHolder.cclEditNumBad.setCallback(new OnChangeListener() {
            @Override
            public void change(int sloat, int all) {
            }
        });
        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // When merged brand names are present, they follow the main brand in brackets: brand A
        // with merged text M shows as A[M].
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
        }

        viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
        // The spec row is shown only when the part has a non-empty spec.
        if (TextUtils.isEmpty(contentBean.getSpec())) {
            viewHolder.llySpec.setVisibility(View.GONE);
        } else {
            viewHolder.llySpec.setVisibility(View.VISIBLE);
            viewHolder.tvSpecName.setText(contentBean.getSpec());
        }

        viewHolder.cclEditNum.setMinValue(0);
        viewHolder.cclEditNumBad.setMinValue(0);

        // When editing an existing count, the editors start from the previously checked amounts
        // and the lock amounts go into the separate llNumShow row. The fresh-count branch instead
        // puts the lock amounts into the top labels, hides that row, and starts the defective
        // count at 0.
        if (isBreakCheck) {
            viewHolder.ivScan.setVisibility(View.VISIBLE);
            viewHolder.cclEditNum.setCountValue(contentBean.getCheckedAmount());
            viewHolder.cclEditNumBad.setCountValue(contentBean.getDefectiveCheckedAmount());
            // isIsSecondCheck only chooses the title prefix; the bracketed position name follows
            // it in both cases.
            if (contentBean.isIsSecondCheck()) {
                viewHolder.tvTitle.setText("复盘修改          [" + contentBean.getPositionName() + "]");
            } else {
                viewHolder.tvTitle.setText("初盘修改          [" + contentBean.getPositionName() + "]");
            }
            viewHolder.llNumShow.setVisibility(View.VISIBLE);
            viewHolder.tvStockAmountLock.setText(String.valueOf(contentBean.getInventoryAmountLock()));
            viewHolder.tvStockDefectiveAmountLock.setText(String.valueOf(contentBean.getInventoryDefAmountLock()));
            viewHolder.tvNormalAccount.setText("正常数量 " + String.valueOf(contentBean.getInventoryAmount()));
            viewHolder.tvCanAccount.setText("残次数量 " + String.valueOf(contentBean.getInventoryDefAmount()));
        } else {
            viewHolder.ivScan.setVisibility(View.VISIBLE);
            if (contentBean.isIsSecondCheck()) {
                viewHolder.tvTitle.setText("复盘          [" + contentBean.getPositionName() + "]");
            } else {
                viewHolder.tvTitle.setText("初盘          [" + contentBean.getPositionName() + "]");
            }
            viewHolder.llNumShow.setVisibility(View.GONE);
            viewHolder.tvStockAmountLockTop.setText("锁" + String.valueOf(contentBean.getInventoryAmountLock()));
            viewHolder.tvStockDefectiveAmountLockTop.setText("锁" + String.valueOf(contentBean.getInventoryDefAmountLock()));
            viewHolder.tvNormalAccount.setText("库" + String.valueOf(contentBean.getInventoryAmount()));
            viewHolder.tvCanAccount.setText("库" + String.valueOf(contentBean.getInventoryDefAmount()));
            if (isAddOne) {
                viewHolder.cclEditNum.setCountValue(1);
            } else {
                viewHolder.cclEditNum.setCountValue(0);
            }
            viewHolder.cclEditNumBad.setCountValue(0);
        }

        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                kufangCheckDialogCallBack.onScan();
            }
        });
        // Taps on llRootView that no child consumes dismiss the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Passing null still makes these views clickable, so taps inside the content and title are
        // consumed there and never reach llRootView, which would dismiss.
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.rllyTitile.setOnClickListener(null);

        kufangCheckPartBusinessAdapter = new KufangCheckPartBusinessAdapter(mContext, listBusiness, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.rcyBusiness.setLayoutManager(linearLayoutManager);
        viewHolder.rcyBusiness.setAdapter(kufangCheckPartBusinessAdapter);

        // Toggles the lock-detail list. Once the request returns an empty list, this view is
        // disabled and greyed, so the toggle stops responding.
        viewHolder.tvShowStockInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.rcyBusiness.getVisibility() == View.VISIBLE) {
                    viewHolder.rcyBusiness.setVisibility(View.GONE);
                } else {
                    viewHolder.rcyBusiness.setVisibility(View.VISIBLE);
                }

            }
        });
        initBusinessData();

        setContentView(bottomView);
    }

    /**
     * Sends PartId, BrandId, WarehouseId and PositionId from contentBean as a JSON body and
     * appends the returned lock details to listBusiness. Retrofit delivers this callback on the
     * Android main thread, so the views can be changed in it directly.
     */
    private void initBusinessData() {

        ServerUrls.getQzcApiV1Client();
        ErpApi erpRetrofitClient = com.solsaro.epcmobile.http.HttpClient.getInstance().create(ErpApi.class);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("PositionId", contentBean.getPositionId());
        erpRetrofitClient.getAppBrandPartLockDetails(RequestBodies.toJsonBody(map)).enqueue(new Callback<KufangCheckPArtBusinessInfoVO>() {
            @Override
            public void onResponse(Call<KufangCheckPArtBusinessInfoVO> call, Response<KufangCheckPArtBusinessInfoVO> response) {
                // A response counts only when it is successful, has status "1" and has non-null
                // content. Any other case, and any network failure, leaves the list empty, the
                // list view as the layout set it, and the toggle enabled.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    listBusiness.addAll(response.body().getContent());
                    kufangCheckPartBusinessAdapter.notifyDataSetChanged();
                    // Checked after addAll, so the list hides only when the server returned an
                    // empty content array.
                    if (listBusiness.size() == 0) {
                        viewHolder.rcyBusiness.setVisibility(View.GONE);
                        viewHolder.tvShowStockInfo.setTextColor(mContext.getResources().getColor(R.color.color999));
                        viewHolder.tvShowStockInfo.setEnabled(false);
                    } else {
                        viewHolder.rcyBusiness.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckPArtBusinessInfoVO> call, Throwable t) {
            }
        });
    }

    /**
     * The upper bound here is getStockAmount, not the inventory amount that confirm compares
     * against. With a stock amount of 5, a count of 4 becomes 5 with the success toast and sound,
     * while a count of 5 stays unchanged and plays the fail sound.
     */
    public void addPart() {
        int newNum = viewHolder.cclEditNum.getCountValue() + 1;
        if (newNum <= contentBean.getStockAmount()) {
            CustomToast.showCustomToast(mContext, "点货成功", true);
            LabelSoundHelper.playScanSucSound(mContext);
            viewHolder.cclEditNum.setCountValue(newNum);
        } else {
            LabelSoundHelper.playCheckFailSound(mContext);
            CustomToast.showCustomToast
                    (mContext, "已超过应盘数量，请手动修改盘点数量", false);
        }
    }

    /**
     * Both ids must match, so the same part id under another brand counts as a different part.
     */
    public boolean isSamePart(int partId, int brandId) {
        return (contentBean.getPartId() == partId && contentBean.getBrandId() == brandId);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The fields are package-private because the binding class assigns them directly.
     * ButterKnife.bind in the constructor fills all of them, so init() creates the holder before
     * touching any view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.lly_spec)
        LinearLayout llySpec;
        @BindView(R.id.tv_normal_account)
        TextView tvNormalAccount;
        @BindView(R.id.tv_stock_amount_lock_top)
        TextView tvStockAmountLockTop;
        @BindView(R.id.ccl_edit_num)
        PackagePartCountLayouy cclEditNum;
        @BindView(R.id.tv_can_account)
        TextView tvCanAccount;
        @BindView(R.id.tv_stock_defective_amount_lock_top)
        TextView tvStockDefectiveAmountLockTop;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.ll_num_show)
        LinearLayout llNumShow;
        @BindView(R.id.tv_show_stock_info)
        TextView tvShowStockInfo;
        @BindView(R.id.rcy_business)
        RecyclerView rcyBusiness;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
