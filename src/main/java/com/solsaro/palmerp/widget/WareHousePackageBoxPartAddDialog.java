/*
 * Shows a dialog where a warehouse user sets how many units of one part go into a box and collects
 * the part's trace codes. The constructors pass everything to init, which fills the layout, caps
 * the counter at the number still waiting to be packed and wires the buttons to the
 * OnScanListConfirmListener. The owner then feeds scan results in through addPart and addSuCode.
 * The confirm button, savePart and reaching the cap in addPart each hand the count and suCodeList
 * to the listener. suCodeList is shared by these confirm paths, by addSuCode and by the trace-code
 * editor opened from ivEditSuCode.
 */
package com.solsaro.palmerp.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.OnScanListConfirmListener;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.QrCodeUtil;

import java.util.ArrayList;
import java.util.List;

public class WareHousePackageBoxPartAddDialog extends Dialog {
    private ViewHolder viewHolder;
    private Context mContext;
    private OnScanListConfirmListener kufangCheckCallMoreBack;
    public long brandPartId;
    public boolean isDefective;
    private int maxValue;
    /**
     * The number of units still waiting to be boxed. It is both the counter's upper bound and the
     * count at which addPart confirms on its own.
     */
    private int unPackageNum;
    /**
     * Holds the trace codes for this part, newest first when added through addSuCode. The same
     * list object, not a copy, is passed to every onBtnConfire call.
     */
    private List<String> suCodeList = new ArrayList<>();

    /**
     * Shorthand for the full constructor with the scan icon shown.
     */
    public WareHousePackageBoxPartAddDialog(Context context,String suCode,int number, long brandPartId, boolean isDefective,
                                            String partName, String partNumber, String partBrand,
                                            int unPackageNum, int maxValue ,int countValue, OnScanListConfirmListener kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,suCode,number, brandPartId, isDefective, partName, partNumber, partBrand, unPackageNum, maxValue, countValue, kufangCheckCallMoreBack, true);
    }

    public WareHousePackageBoxPartAddDialog(Context context,String suCode,int number, long brandPartId, boolean isDefective,
                                            String partName, String partNumber, String partBrand,
                                            int unPackageNum, int maxValue, int countValue, OnScanListConfirmListener kufangCheckCallMoreBack, boolean isShowScan) {
        super(context, R.style.VinResultDialogStyle);
        init(context,suCode ,number, brandPartId, isDefective, partName, partNumber, partBrand, unPackageNum, maxValue, countValue , kufangCheckCallMoreBack, isShowScan);
    }

    private void init(Context context,String suCode ,int number, long brandPartId, boolean isDefective,
                      String partName, String partNumber, String partBrand,
                      int unPackageNum, int maxValue, int countValue, OnScanListConfirmListener kufangCheckCallMoreBack, boolean isShowScan) {
        this.mContext = context;
        this.brandPartId = brandPartId;
        this.isDefective = isDefective;
        this.maxValue = maxValue;
        this.unPackageNum = unPackageNum;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        // The layout is inflated with a null parent and installed later with setContentView, so
        // the holder's views exist before any text is set.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_box_part_add_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvPartNumber.setText(partNumber);
        viewHolder.tvPartName.setText(partName);
        viewHolder.tvPartBrand.setText(partBrand);
        viewHolder.tvNumber.setText(String.valueOf(number));
        // The counter runs from 1 to unPackageNum, so a part cannot be counted past what is still
        // waiting. For example, unPackageNum 4 and countValue 2 start the counter at 2 of 4.
        viewHolder.cclBoxNum.setMinValue(1);
        viewHolder.cclBoxNum.setMaxValue(unPackageNum);
        viewHolder.cclBoxNum.setCountValue(countValue);
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero count shows a toast and leaves the dialog open. Any other count is sent
                // to the listener with the current trace codes, and the dialog closes. The three
                // trailing zero and empty arguments are fixed values.
                if(viewHolder.cclBoxNum.getCountValue()!=0){   
                    kufangCheckCallMoreBack.onBtnConfire(viewHolder.cclBoxNum.getCountValue(),0,0,"","",suCodeList);
                    dismiss();
                }else{
                    CustomToast.showCustomToast(mContext,"请填写正确的数量",false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The icon is hidden with GONE rather than INVISIBLE, so it gives up its space. Its click
        // listener is attached either way.
        if(isShowScan){
            viewHolder.ivScan.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ivScan.setVisibility(View.GONE);
        }
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onScan();
            }
        });
        // The packed count is derived as maxValue minus unPackageNum. For example, maxValue 10
        // with 4 waiting shows 6 packed and 4 waiting.
        viewHolder.tvHasPackage.setText(String.valueOf(maxValue - unPackageNum));
        viewHolder.tvWaitPackage.setText(String.valueOf(unPackageNum));
        if(isDefective){
            viewHolder.tvPartType.setImageResource(R.mipmap.icon_can);
        }else{
            viewHolder.tvPartType.setImageResource(R.mipmap.icon_zheng);
        }
        viewHolder.ivEditSuCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor opens only when at least one trace code exists; with an empty list
                // the tap does nothing.
                if(suCodeList.size()>0){
                    showSuCodeView();
                }
            }
        });
        // The initial code is stored only if QrCodeUtil accepts it as an APL code. The label shows
        // just the suffix that QrCodeUtil extracts, while the list keeps the full code.
        if(QrCodeUtil.isAplCode(suCode)){
            suCodeList.add(suCode);
            viewHolder.tvSuCode.setText(QrCodeUtil.extractAplSuffix(suCode));
        }
        // The flag is set on this dialog's own window, so its status bar uses dark icons while the
        // dialog is in front.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(view);
    }

    /**
     * Opens a second dialog that lists the trace codes, each with a delete button. Deletions go to
     * a working copy and reach suCodeList only on submit.
     */
    private void showSuCodeView() {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_su_show, null);;
        // Because of this copy, tapping tv_clear discards any deletions: suCodeList is not touched
        // until tv_submit.
        List<String > showSuCodeList = new ArrayList<>();
        for (int i = 0; i < suCodeList.size(); i++) {
            showSuCodeList.add(suCodeList.get(i));
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("溯源码");
        ListView lvList = view.findViewById(R.id.lv_list);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the list's contents in place rather than swapping the object, so it
                // stays the same list passed to the listener. The label is then rebuilt as
                // comma-separated suffixes with no comma after the last one, so codes A and B with
                // suffixes a and b give "a,b".
                suCodeList.clear();
                for (int i = 0; i < showSuCodeList.size(); i++) {
                    suCodeList.add(showSuCodeList.get(i));
                }
                String content = "";
                for (int i = 0; i < suCodeList.size(); i++) {
                    if(i==suCodeList.size()-1){
                        content = content+QrCodeUtil.extractAplSuffix(suCodeList.get(i));
                    }else{
                        content = content+QrCodeUtil.extractAplSuffix(suCodeList.get(i))+",";
                    }
                }
                viewHolder.tvSuCode.setText(content);
                dialog.dismiss();
            }
        });
        lvList.setAdapter(new CommonAdapter<String>(mContext, showSuCodeList, R.layout.item_su_edit_dialog) {
            @Override
            public void convert(Viewholder holder, String item) {
                holder.setText(R.id.tv_name, QrCodeUtil.extractAplSuffix(item));
                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove(Object) drops the first equal string. notifyDataSetChanged then
                        // redraws the list from the shorter copy.
                        showSuCodeList.remove(item);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        // The custom view is set after show because an AlertDialog builds its own content when
        // first shown, which would otherwise replace it.
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * Adds one unit per call and plays a success sound. When the count reaches unPackageNum, the
     * result is confirmed and the dialog closes at once; for example, a count of 3 of 4 becomes 4
     * and fires onBtnConfire. At the cap, a failure sound and a toast are given and the count does
     * not change.
     */
    public void addPart(){
        if(viewHolder.cclBoxNum.getCountValue()<unPackageNum){
            viewHolder.cclBoxNum.setCountValue(viewHolder.cclBoxNum.getCountValue()+1);
            LabelSoundHelper.playPackageBoxSucSound(mContext);
            if(viewHolder.cclBoxNum.getCountValue()==unPackageNum){
                kufangCheckCallMoreBack.onBtnConfire(viewHolder.cclBoxNum.getCountValue(),0,0,"","",suCodeList);
                dismiss();
            }
        }else{
            LabelSoundHelper.playPackageBoxFailSound(mContext);
            CustomToast.showCustomToast(mContext,"配件已超过待装箱数",false);
        }

    }

    public void addSuCode(String suCode){
        // A code already in the list is ignored, so duplicate scans neither reorder the list nor
        // change the label.
        for (int i = 0; i < suCodeList.size(); i++) {
            if(TextUtils.equals(suCode,suCodeList.get(i))){
                return;
            }
        }
        // New codes go to index 0, so the label lists the newest first; adding B to [A] gives
        // "b,a" in suffix form. No APL check is made on this path, unlike the one in init.
        suCodeList.add(0,suCode);
        String content ="";
        for (int i = 0; i < suCodeList.size(); i++) {
            if(i==suCodeList.size()-1){
                content = content+QrCodeUtil.extractAplSuffix(suCodeList.get(i));
            }else{
                content = content+QrCodeUtil.extractAplSuffix(suCodeList.get(i))+",";
            }
        }
        viewHolder.tvSuCode.setText(content);
    }

    /**
     * Reports the current count without closing the dialog, and only when the count is above zero;
     * a zero count is skipped without any message.
     */
    public void savePart(){
        if(viewHolder.cclBoxNum.getCountValue()>0){
            kufangCheckCallMoreBack.onBtnConfire(viewHolder.cclBoxNum.getCountValue(),0,0,"","",suCodeList);
        }
    }

    /**
     * Holds the dialog's views. ButterKnife.bind fills every annotated field in the constructor,
     * and a missing view fails there.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ccl_box_num)
        PackagePartCountLayouy cclBoxNum;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_has_package)
        TextView tvHasPackage;
        @BindView(R.id.tv_wait_package)
        TextView tvWaitPackage;
        /**
         * This is an ImageView showing either the defective icon or the normal icon, chosen by
         * isDefective in init.
         */
        @BindView(R.id.tv_part_type)
        ImageView tvPartType;
        @BindView(R.id.tv_boxnumber)
        TextView tvNumber;
        @BindView(R.id.iv_edit_su_code)
        ImageView ivEditSuCode;
        @BindView(R.id.tv_su_code)
        TextView tvSuCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
