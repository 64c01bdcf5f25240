/*
 * A dialog for checking one purchase-detail line. The caller passes the line, the previous shou,
 * can and fei counts, a total amount and a list of positions. init fills three counters and a
 * position label and wires buttons that report through CallBack. After the dialog is shown, the
 * host feeds scans back through addPart, checkSamePart and scanPosition. The positions list is
 * shared with the caller and is edited by setPosition, and a popup built from it lets the user
 * pick a position. Only business type "D039001" allows the counts to be edited and incremented.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCheckShowDialog extends Dialog {
    private ViewHolder viewHolder;
    private Activity mContext;
    PurchaseDetailVO.ContentBean contentBean;
    /**
     * Same list object the caller passed in, so setPosition's inserts and removals are visible to
     * the caller, and popup row indices map directly into it.
     */
    List<MorePositionInfoVO.ContentBean> positionlist;
    private PopupWindow popupWindow;
    /**
     * Popup labels rebuilt in positionlist order on every open, so a clicked row index is also a
     * positionlist index.
     */
    private List<String> listStr = new ArrayList<>();
    private PurchaseCheckShowDialog.LitviewAdapter litviewAdapter;
    /**
     * Only ever set to 1 in this class, which is why the icon swaps and the selection branch in
     * showPopuWindow always run.
     */
    private int popuTag = 1;
    CallBack callBack;
    /**
     * Position reported through CallBack.submit; it stays 0 when the caller passes 0 and the list
     * is empty.
     */
    private int positionId;
    int totalAmount;

    public PurchaseCheckShowDialog(boolean isScan, PurchaseDetailVO.ContentBean contentBean, int positionId, String positionName, long wareHouseId, List<MorePositionInfoVO.ContentBean> positionList, int whetherPosition, Activity mContext, int totalAmount, int shouNum, int canNum, int feiNum, CallBack callBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(isScan, contentBean, positionId, positionName, wareHouseId, positionList, whetherPosition, mContext, totalAmount, shouNum, canNum, feiNum, callBack);
    }

    /**
     * Runs once from the constructor. It stores the arguments, inflates and binds the layout, sets
     * up listeners and counter values, and calls setContentView last, after the views are
     * configured.
     */
    private void init(boolean isScan, PurchaseDetailVO.ContentBean contentBean, int positionId, String positionName, long wareHouseId, List<MorePositionInfoVO.ContentBean> positionList, int whetherPosition, Activity mContext, int totalAmount, int shouNum, int canNum, int feiNum, CallBack callBack) {
        this.mContext = mContext;
        this.positionlist = positionList;
        this.contentBean = contentBean;
        this.callBack = callBack;
        this.totalAmount = totalAmount;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pruchase_check_show_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm validates before reporting: shou must be positive and can plus fei must
                // not exceed it. For example, shou 5, can 3, fei 3 gives 6 > 5, so a toast is
                // shown and the dialog stays open.
                if(viewHolder.cclShou.getCountValue()<=0){
                    CustomToast.showCustomToast(mContext,"请选择正确的收货数",false);
                    return;
                }
                if((viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue())>viewHolder.cclShou.getCountValue()){
                    CustomToast.showCustomToast(mContext,"残次报废之和不能大于收货数",false);
                    return;
                }
                // Reads the field this.positionId, because the init parameter with the same name
                // would hold only the initial value, not later picks or scans.
                callBack.submit(viewHolder.cclShou.getCountValue(),viewHolder.cclCan.getCountValue(),viewHolder.cclFei.getCountValue(),PurchaseCheckShowDialog.this.positionId);
                dismiss();
            }
        });
        // Previously recorded total of the three counts. When the dialog opens from a scan, that
        // scan counts as one more unit unless the line is already complete. For example, total 10
        // with 3+1+0 recorded gives shou 5, while 10 recorded stays 10.
        int shouAmount = shouNum+canNum+feiNum;
        viewHolder.tvNotyetNum.setText(String.valueOf(totalAmount));

        if(isScan && shouAmount!=totalAmount){
            viewHolder.cclShou.setCountValue(shouAmount+1);
        }else {
            viewHolder.cclShou.setCountValue(shouAmount);
        }
        // All three counters share totalAmount as their maximum.
        viewHolder.cclShou.setMaxValue(totalAmount);
        viewHolder.cclCan.setCountValue(canNum);
        viewHolder.cclCan.setMaxValue(totalAmount);
        viewHolder.cclFei.setCountValue(feiNum);
        viewHolder.cclFei.setMaxValue(totalAmount);

        // For any other business type the counters are locked, and shou is forced to the full
        // totalAmount while can and fei keep the passed values.
        if(!TextUtils.equals(contentBean.getBusinessType(),"D039001")){
            viewHolder.cclShou.setEnabled(false);
            viewHolder.cclCan.setEnabled(false);
            viewHolder.cclFei.setEnabled(false);
            viewHolder.cclShou.setCountValue(totalAmount);
            viewHolder.cclCan.setCountValue(canNum);
            viewHolder.cclFei.setCountValue(feiNum);
        }

        // The visibility of this icon doubles as a mode flag read by scanPosition. When the list
        // already has at least whetherPosition entries, the icon is hidden and scanned positions
        // must match the list. Otherwise the icon is visible and any scanned position is accepted.
        if (positionList.size() >= whetherPosition) {
            viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
        }
        // 默认展示第一条
        if(positionId!=0){
            // A non-zero positionId from the caller wins over the list head. With 0 and an empty
            // list, the label and this.positionId stay unset.
            viewHolder.tvNewCangwei.setText(positionName);
            this.positionId = positionId;
        }else if(positionList.size()>0){
            viewHolder.tvNewCangwei.setText(positionList.get(0).getPositionName());
            this.positionId = positionList.get(0).getPositionId();
        }


        viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started on the host Activity with request code 150, so the result goes to that
                // Activity's onActivityResult rather than to this dialog.
                Intent intent = new Intent(PurchaseCheckShowDialog.this.mContext, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", (int) wareHouseId);
                intent.putExtra("positionId", 0);
                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                intent.putExtra("MerchantId", contentBean.getMerchantId());
                mContext.startActivityForResult(intent, 150);
            }
        });

        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nulling popupWindow makes showPopuWindow build a fresh popup sized to the
                // current anchor and list. An empty list opens nothing.
                if (positionList.size() > 0) {
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    for (int i = 0; i < positionList.size(); i++) {
                        if(positionList.get(i).isNews()){
                            listStr.add(positionList.get(i).getPositionName()+"(新选)");
                        }else{
                            listStr.add(positionList.get(i).getPositionName());
                        }

                    }
                    showPopuWindow(viewHolder.tvNewCangwei);
                }
            }
        });
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onScan();
            }
        });

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        viewHolder.tvPartQuality.setText(contentBean.getSpec());

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(view);
    }

    /**
     * Inflates the list popup below the anchor, matching its width. It shows the expand arrow
     * while open and the collapse arrow once dismissed. A row click stores that entry as the
     * current position.
     */
    private void showPopuWindow(View view) {
        View popuView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) popuView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new PurchaseCheckShowDialog.LitviewAdapter(mContext, listStr);
        //设置Adapter
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            //新建弹出窗口
            popupWindow = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置点击弹窗外隐藏自身
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置高度
            if (litviewAdapter.getCount() > 5) {
                // Measures the first row with unspecified specs and caps the popup at five rows.
                // For example, 8 rows of 40 px give a height of 200 px and the list scrolls. Five
                // rows or fewer keep wrap_content.
                View listItem = litviewAdapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int listItemHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(listItemHeight * 5);
            }
            //设置显示位置
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);

        }
        // Arrow shown while the popup is open. setBounds is required because setCompoundDrawables
        // uses the drawable's bounds as given.
        Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, nav_up, null);
        }


        //设置item点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // The index is valid in positionlist because listStr was built from it in the
                    // same order. The "(新选)" suffix is added again for new entries to match the
                    // popup label.
                    positionId = positionlist.get(position).getPositionId();
                    if(positionlist.get(position).isNews()){
                        viewHolder.tvNewCangwei.setText(positionlist.get(position).getPositionName()+"(新选)");
                    }else{
                        viewHolder.tvNewCangwei.setText(positionlist.get(position).getPositionName());
                    }

                }
                popupWindow.dismiss();
                // Nulled after dismissing so the next open creates a new popup.
                popupWindow = null;
            }
        });
        // Any dismissal, whether by a row click or an outside touch, swaps the label's arrow back
        // to the collapsed icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

                if (popuTag == 1) {
                    viewHolder.tvNewCangwei.setCompoundDrawables(null, null, nav_up, null);
                }

            }
        });
    }

    /**
     * Holds the listStr reference itself, so clearing and refilling listStr changes what this
     * adapter shows. getItem and getItemId both return the row index.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and fills its text from list at i.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView itemTextView = (TextView) itemView.findViewById(R.id.tv_ware_house_name);
            itemTextView.setText(list.get(i));
            return itemView;
        }
    }

    /**
     * submit receives the shou, can and fei counts and the chosen position id. onScan is triggered
     * by the scan icon.
     */
    public interface CallBack {
        void submit(int shou, int can, int fei, int  positionId);

        void onScan();
    }

    /**
     * Called for each matching part scan. For "D039001" it either completes the line, adds one to
     * shou, or plays the repeat sound when shou already equals the total. Other business types
     * only get the scan-success sound.
     */
    public void addPart(){
        if(TextUtils.equals(contentBean.getBusinessType(),"D039001")){
            // Example: total 10 with shou at 9. The scan would reach the total, so it submits 10
            // and dismisses without first updating the counter, provided can plus fei is at most
            // 10.
            if(viewHolder.cclShou.getCountValue()+1==totalAmount){
                if((viewHolder.cclCan.getCountValue() + viewHolder.cclFei.getCountValue())>viewHolder.cclShou.getCountValue()+1){
                    CustomToast.showCustomToast(mContext,"残次报废之和不能大于收货数",false);
                    return;
                }
                LabelSoundHelper.playCheckSucSound(mContext);
                CustomToast.showCustomToast(mContext,"点货完成",true);
                callBack.submit(viewHolder.cclShou.getCountValue()+1,viewHolder.cclCan.getCountValue(),viewHolder.cclFei.getCountValue(),positionId);
                dismiss();
            }else if(viewHolder.cclShou.getCountValue()!=totalAmount){
                viewHolder.cclShou.setCountValue(viewHolder.cclShou.getCountValue()+1);
                LabelSoundHelper.playCheckSucSound(mContext);
                CustomToast.showCustomToast(mContext,"点货成功",true);
            }else {
                LabelSoundHelper.playRepeatSound(mContext);
            }
        }else {
            LabelSoundHelper.playScanSucSound(mContext);
        }
    }

    /**
     * True when the scanned brand part id equals this line's brandPartId, so the host can route
     * the scan to addPart.
     */
    public boolean checkSamePart(int brandPartId){
        return brandPartId == contentBean.getBrandPartId();
    }

    public PurchaseDetailVO.ContentBean getContentBean() {
        return contentBean;
    }

    /**
     * Applies a scanned position according to the mode chosen in init. With the icon hidden, the
     * id must already be in positionlist, or a toast and fail sound follow and the position is
     * unchanged. With the icon visible, setPosition accepts any id.
     */
    public void scanPosition(int positionId, String positionName){
        if(viewHolder.ivSelectPosition.getVisibility()!=View.VISIBLE){  // 验证仓位
            // A linear search by id with -1 meaning not found. The first match ends the loop.
            int index = -1;
            for (int i = 0; i < positionlist.size(); i++) {
                if (positionlist.get(i).getPositionId()==positionId) {
                    index = i;
                    break;
                }
            }
            if(index!=-1){
                LabelSoundHelper.playScanSucSound(mContext);
                viewHolder.tvNewCangwei.setText(positionName);
                this.positionId = positionId;
            }else {
                CustomToast.showCustomToast(mContext,"仓位不可用",false);
                LabelSoundHelper.playScanFailSound(mContext);
            }
        }else {
            LabelSoundHelper.playScanSucSound(mContext);
            setPosition(positionId,positionName);
        }
    }

    /**
     * Keeps at most one new entry in positionlist and makes positionId the current position.
     * Example: [A(new), B, C] and scanning B gives [B, C] labelled "B". Scanning D instead gives
     * [D(new), B, C] labelled "D(新选)".
     */
    public void setPosition(int positionId, String positionName){
        boolean hasPosition = false;

        // 删除旧的仓位
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            // Walks backwards so removing index i does not shift the entries still to be visited.
            // An old new entry with the same id is removed too and re-added below.
            if(positionlist.get(i).isNews()) {
                positionlist.remove(i);
            }else if (positionlist.get(i).getPositionId()== positionId) {
                hasPosition = true;
            }
        }

        if (!hasPosition) {
            // This local is a new MorePositionInfoVO bean and shadows the contentBean field.
            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
            contentBean.setPositionId(positionId);
            contentBean.setPositionName(positionName);
            contentBean.setNews(true);
            // 扫仓位 添加新的仓位并且标记
            positionlist.add(0, contentBean);
            viewHolder.tvNewCangwei.setText(positionName+"(新选)");
        }else{
            viewHolder.tvNewCangwei.setText(positionName);
        }
        this.positionId = positionId;

    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * For "D039001" it reports only when shou is positive and can plus fei does not exceed shou,
     * with no toast otherwise. The dialog is dismissed in every case.
     */
    public void submitData(){
        if(TextUtils.equals(contentBean.getBusinessType(),"D039001")){
            if(viewHolder.cclShou.getCountValue()>0 && (viewHolder.cclCan.getCountValue()+viewHolder.cclFei.getCountValue())<=viewHolder.cclShou.getCountValue()){
                callBack.submit(viewHolder.cclShou.getCountValue(),viewHolder.cclCan.getCountValue(),viewHolder.cclFei.getCountValue(),positionId);
            }
        }
        dismiss();
    }

    /**
     * Fields are filled by the generated PurchaseCheckShowDialog$ViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_notyet_num)
        TextView tvNotyetNum;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.tv_shou_num)
        TextView tvShouNum;
        @BindView(R.id.ccl_shou)
        PackagePartCountLayouy cclShou;
        @BindView(R.id.tv_can_num)
        TextView tvCanNum;
        @BindView(R.id.ccl_can)
        PackagePartCountLayouy cclCan;
        @BindView(R.id.tv_fei_num)
        TextView tvFeiNum;
        @BindView(R.id.ccl_fei)
        PackagePartCountLayouy cclFei;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
