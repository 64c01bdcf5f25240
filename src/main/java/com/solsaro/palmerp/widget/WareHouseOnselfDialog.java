/*
 * A Dialog for putting one part onto a warehouse shelf position. init fills the views from the
 * ContentBean, caps the good and defective counters at the amounts still to be shelved, picks a
 * starting position and wires the buttons. While it is shown, outside code feeds scans in:
 * addSuCode and addPart raise the good count, and scanPosition and setPosition change
 * selectPositionId. The confirm button returns counts, position and trace codes through
 * KufangCheckNewListDialogCallBack. Behaviour splits on CommonConstants.tabIndexB: when it is 1 a
 * position can only be scanned, otherwise it can also be picked from a drop-down or from
 * CangWeiListActivity.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.util.QrCodeUtil;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OnShelfListVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 上架dialog
 */
public class WareHouseOnselfDialog extends Dialog {

    private Activity mContext;
    private OnShelfListVO.ContentBean contentBean;
    private ViewHolder viewHolder;
    /**
     * Raw scanned trace codes, newest at index 0; addSuCode rejects duplicates. The list itself is
     * handed to the confirm callback.
     */
    private List<String> suCodeList = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionlist;
    /**
     * Html.fromHtml template: the %1$s argument, such as "(库5)", is drawn in blue next to the
     * position name.
     */
    private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";
    /**
     * Drop-down row texts, rebuilt from positionlist each time the drop-down opens; row i matches
     * positionlist entry i, which the item click relies on.
     */
    private List<String> listStr = new ArrayList<>();
    /**
     * 0 means no position chosen, and confirm refuses while it stays 0.
     */
    private int selectPositionId;
    /**
     * Set to null before each opening so showPopuWindow builds a fresh window; an item click nulls
     * it again.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * The drop-down's arrow icon and item selection act only while this is 1.
     */
    private int popuTag = 1;//控制下拉框
    /**
     * Once positionlist holds this many entries, the select icon is hidden and scanPosition
     * refuses positions not already listed.
     */
    private int maxNum;// 仓位数量上限

    /**
     * positionlist is stored by reference, not copied, so setPosition's removals and inserts
     * change the caller's list.
     */
    public WareHouseOnselfDialog(Activity context, OnShelfListVO.ContentBean contentBean,
            KufangCheckNewListDialogCallBack callBack, List<MorePositionInfoVO.ContentBean> positionlist,
            int maxNum) {
        // The style id sets the dialog theme; all other setup happens in init.
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, callBack, positionlist, maxNum, false,null,0);
    }

    private void init(Activity context, final OnShelfListVO.ContentBean contentBean,
            final KufangCheckNewListDialogCallBack callBack, List<MorePositionInfoVO.ContentBean> positionlist,
            int maxNum, boolean isBan, String qrCode, final int showSuCodeType) {
        // Must run before the dialog is shown: it binds views, sets limits and texts, and calls
        // setContentView only at the end, after every listener is in place.
        this.mContext = context;
        this.contentBean = contentBean;
        this.positionlist = positionlist;
        this.maxNum = maxNum;

        // Inflated without a parent; setContentView at the end attaches it to the dialog window.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_onshelf_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a position first, then a non-zero count. The toast asks to
                // scan in tab mode 1 and to select otherwise.
                if (selectPositionId == 0) {
                    if (CommonConstants.tabIndexB == 1) {
                        CustomToast.showCustomToast(context, "请扫描仓位", false);
                    } else {
                        CustomToast.showCustomToast(context, "请选择仓位", false);
                    }
                    return;
                }
                // Either count may be 0 but not both; for example 0 good and 2 defective passes.
                // The position name passed is the label's plain text, including any "(库N)" or
                // "(新选)" suffix, and the dialog does not dismiss itself.
                if (viewHolder.cclEditNum.getCountValue() > 0
                        || viewHolder.cclEditNumBad.getCountValue() > 0) {
                    callBack.onBtnConfire(viewHolder.cclEditNum.getCountValue(),
                            viewHolder.cclEditNumBad.getCountValue(), contentBean.getId(),
                            String.valueOf(selectPositionId), contentBean.getUpdateTime(), suCodeList, contentBean, viewHolder.tvNewCangwei.getText().toString());
                } else {
                    CustomToast.showCustomToast(context, "上架数量不能都为0", false);
                }
            }
        });
        // Empty listeners: the counter values are read only on confirm and in the scan methods.
        viewHolder.cclEditNum.setCallback(new OnChangeListener() {
            @Override
            public void change(int value1, int value2) {
            }
        });
        viewHolder.cclEditNumBad.setCallback(new OnChangeListener() {
            @Override
            public void change(int value1, int value2) {
            }
        });
        viewHolder.tvShopName.setText(contentBean.getMerchantName());
        viewHolder.tvAssName.setText(contentBean.getSupplierName());

        viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
        viewHolder.tvPartName.setText(contentBean.getPartAliase());
        // With merged brand names the brand line becomes, for example, "A[B,C]" for brand "A" and
        // merged names "B,C".
        if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" +
                    contentBean.getMergeBrandNames() + "]");
        }
        viewHolder.cclEditNum.setCountValue(0);
        viewHolder.cclEditNum.setMinValue(0);
        // Upper limits are what is still to be shelved: for example need 10 with 4 already shelved
        // allows at most 6 good; defective works the same way.
        viewHolder.cclEditNum.setMaxValue(contentBean.getNeedPutonAmount() - contentBean.getPutonAmount());
        viewHolder.cclEditNumBad.setCountValue(0);
        viewHolder.cclEditNumBad.setMinValue(0);
        viewHolder.cclEditNumBad.setMaxValue(contentBean.getNeedPutonDefectiveAmount() - contentBean.getPutonDefectiveAmount());
        viewHolder.tvSpecName.setText(contentBean.getSpec());

        viewHolder.tvTitle.setText("上架");
        // setCompoundDrawables uses the drawable's bounds, so without setBounds the icon would not
        // be drawn.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_tanchuang_shangjia);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.tvTitle.setCompoundDrawables(drawable, null, null, null);
        // Waiting total is remaining good plus remaining defective, for example 6 + 2 shows "8".
        viewHolder.tvWaitCheck.setText(String.valueOf((contentBean.getNeedPutonAmount() - contentBean.getPutonAmount() + contentBean.getNeedPutonDefectiveAmount() - contentBean.getPutonDefectiveAmount())));
        // Scan-only mode: the select icon and label get no click listeners, and selectPositionId
        // stays 0 until scanPosition, so confirm is refused until a position is scanned.
        if (CommonConstants.tabIndexB == 1) {
            viewHolder.ivScan.setVisibility(View.VISIBLE);
            viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, null, null);
            // No break, so if the id occurs more than once the last match sets the label; with no
            // match the label keeps its layout text.
            for (int i = 0; i < positionlist.size(); i++) {
                if (contentBean.getPositionId() == positionlist.get(i).getPositionId()) {
                    String positionName = positionlist.get(i).getPositionName();
                    if (positionlist.get(i).isNews()) {
                        viewHolder.tvNewCangwei.setText(positionName+"(新选)");
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName+String.format(positionNameShow, "(库" +
                                (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount()) + ")")));
                    }
                }
            }
            viewHolder.ivSelectPosition.setImageResource(R.mipmap.icon_gou_hui);
        } else {
            // Picking another position is offered only below the limit; for example with maxNum 3
            // and 3 listed the icon is hidden, and INVISIBLE keeps its space in the layout.
            if (positionlist.size() >= maxNum) {
                viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
            }
            viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result of request 150 goes to mContext's onActivityResult, since a
                    // Dialog receives none; the current selection is passed along as positionId.
                    Intent intent = new Intent(mContext, CangWeiListActivity.class);
                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                    intent.putExtra("MerchantId", contentBean.getMerchantId());
                    intent.putExtra("wareHouseId", contentBean.getQzcWarehouseId());
                    intent.putExtra("positionId", selectPositionId);
                    mContext.startActivityForResult(intent, 150);
                }
            });
            viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //新选库位下拉框
                    if (positionlist.size() > 0) {
                        // Nulling the window makes showPopuWindow create a new one sized to the
                        // label's current width and filled with the rebuilt rows.
                        popupWindow = null;
                        popuTag = 1;
                        listStr.clear();
                        for (int i = 0; i < positionlist.size(); i++) {
                            if (positionlist.get(i).isNews()) {
                                listStr.add(positionlist.get(i).getPositionName() + "(新选)");
                            } else {
                                listStr.add(positionlist.get(i).getPositionName() + String.format(positionNameShow, "(库" +
                                        (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount() + ")")));
                            }
                        }
                        showPopuWindow(viewHolder.tvNewCangwei);
                    }
                }
            });
            // Starting selection is contentBean's own position if non-zero, otherwise the first
            // listed entry; with neither, selectPositionId stays 0 and confirm refuses.
            boolean isNews = false;
            int positionNum = 0;
            for (int i = 0; i < positionlist.size(); i++) {
                if (contentBean.getPositionId() == positionlist.get(i).getPositionId()) {
                    isNews = positionlist.get(i).isNews();
                    positionNum = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                }
            }
            // The name comes from contentBean and the stock from the matching list entry; with no
            // match isNews stays false and the label shows "(库0)".
            if (contentBean.getPositionId() != 0) {
                selectPositionId = contentBean.getPositionId();
                if (isNews) {
                    viewHolder.tvNewCangwei.setText(contentBean.getPositionName()+"(新选)");
                } else {
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(contentBean.getPositionName()+String.format(positionNameShow, "(库" + positionNum + ")")));
                }
            } else {
                if (positionlist.size() != 0) {
                    selectPositionId = positionlist.get(0).getPositionId();

                    String positionName = positionlist.get(0).getPositionName();
                    if (positionlist.get(0).isNews()) {
                        viewHolder.tvNewCangwei.setText(positionName+"(新选)");
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" +
                                (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
                    }
                }
            }
        }
        viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onScan();
            }
        });
        viewHolder.ivEditSuCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace code editor opens only after at least one code was scanned.
                if (suCodeList.size() > 0) {
                    showSuCodeView();
                }
            }
        });
        // The light status bar flag asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(view);
    }

    /**
     * Plays the success sound before the duplicate check, so a repeated code still beeps. A new
     * code is always stored, but the good count rises only below its maximum: with max 2 and three
     * distinct codes, the count is 2 and three codes are kept.
     */
    public void addSuCode(String qrcode){
        LabelSoundHelper.playScanSucSound(mContext);
        // Duplicate codes are ignored before the count is increased, so rescanning the same code
        // does not add to the quantity.
        for (int i = 0; i < suCodeList.size(); i++) {
            if (TextUtils.equals(qrcode, suCodeList.get(i))) {
                return;
            }
        }
        if (viewHolder.cclEditNum.getCountValue() + 1 <= viewHolder.cclEditNum.getMaxValue()) {
            viewHolder.cclEditNum.setCountValue(viewHolder.cclEditNum.getCountValue() + 1);
        }
        // Newest code goes first, so the label lists codes from newest to oldest.
        suCodeList.add(0, qrcode);
        // Joins the suffix of each code with commas and no trailing comma: codes X then Y give
        // "sfx(Y),sfx(X)". The submit handler in showSuCodeView repeats this join.
        String suCode = "";
        for (int j = 0; j < suCodeList.size(); j++) {
            if (j == suCodeList.size() - 1) {
                suCode += QrCodeUtil.extractAplSuffix(suCodeList.get(j));
            } else {
                suCode += QrCodeUtil.extractAplSuffix(suCodeList.get(j)) + ",";
            }
        }
        viewHolder.tvSuCode.setText(suCode);
    }


    //显示下拉
    private void showPopuWindow(final View view) {
        // A new content view and adapter are built on each call, over the listStr rows prepared by
        // the caller.
        View popupWindowView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv_popuwindow = (ListView) popupWindowView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        lv_popuwindow.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // A new window is as wide as the anchor and focusable (last argument true), so a touch
            // outside closes it.
            popupWindow = new PopupWindow(popupWindowView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background must be set for outside touches to dismiss the window; a fully
            // transparent one keeps it invisible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            //设置popupWindow显示的条目不能大于5个
            if (litviewAdapter.getCount() > 5) {
                //得到第一个条目的高度，乘以5
                View listItem = litviewAdapter.getView(0, null, lv_popuwindow);
                // measure(0, 0) passes UNSPECIFIED both ways, so the row reports its natural
                // height; five times that caps the window, for example 40px rows give 200px, while
                // five rows or fewer wrap their content.
                listItem.measure(0, 0);
                int allHeight = listItem.getMeasuredHeight() * 5;
                popupWindow.setHeight(allHeight);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // The open arrow shows while the list is open; the dismiss listener switches it back.
        Drawable shangjiaDrawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        shangjiaDrawable.setBounds(0, 0, shangjiaDrawable.getMinimumWidth(), shangjiaDrawable.getMinimumHeight());

        if (popuTag == 1) {
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, shangjiaDrawable, null);
        }
        //item每一条点击事件
        lv_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes positionlist directly, which works because listStr was built
                // from it in the same order just before opening.
                if (popuTag == 1) {
                    selectPositionId = positionlist.get(position).getPositionId();
                    String positionName = positionlist.get(position).getPositionName();
                    if (positionlist.get(position).isNews()) {
                        viewHolder.tvNewCangwei.setText(positionName+"(新选)");
                    } else {
                        viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow,
                                "(库" + (positionlist.get(position).getAmount() + positionlist.get(position).getDefectiveAmount() + ")"))));
                    }
                }
                popupWindow.dismiss();
                // Dismissing runs the dismiss listener, which restores the icon, before the field
                // is cleared.
                popupWindow = null;
            }
        });
        //设置下拉框消失的事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether by item click or outside touch.
                Drawable shangjiaDrawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                shangjiaDrawable.setBounds(0, 0, shangjiaDrawable.getMinimumWidth(), shangjiaDrawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewCangwei.setCompoundDrawables(null, null, shangjiaDrawable, null);
                }
            }
        });
    }

    //下拉框baseadapter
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
            // Returns the index, not the row text; the item click uses its position argument
            // instead of getItem.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, ignoring the recycled view argument.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_ware_house_name);

            // Html.fromHtml makes the blue "(库N)" suffix render; plain "(新选)" texts pass through
            // as they are.
            tv.setText(Html.fromHtml(list.get(i)));

            return view;
        }
    }


    /**
     * Opens an editor where trace codes can be deleted; changes go to a copy and reach suCodeList
     * only on submit.
     */
    private void showSuCodeView() {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        View viewdialog = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_su_show, null);
        // Working copy: deletions change only this list, so closing through tv_clear discards
        // them.
        final List<String> showSuCodeList = new ArrayList<String>();
        for (int i = 0; i < suCodeList.size(); i++) {
            showSuCodeList.add(suCodeList.get(i));
        }

        TextView tvTitle = (TextView) viewdialog.findViewById(R.id.tv_title);
        tvTitle.setText("溯源码");
        ListView listView = (ListView) viewdialog.findViewById(R.id.lv_list);
        TextView tvClear = (TextView) viewdialog.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        TextView tvSubmit = (TextView) viewdialog.findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the stored codes with the edited copy and rebuilds the label. The good
                // count stays as it was when codes are removed.
                suCodeList.clear();
                for (int i = 0; i < showSuCodeList.size(); i++) {
                    suCodeList.add(showSuCodeList.get(i));
                }
                String suCode = "";
                for (int j = 0; j < suCodeList.size(); j++) {
                    if (j == suCodeList.size() - 1) {
                        suCode += QrCodeUtil.extractAplSuffix(suCodeList.get(j));
                    } else {
                        suCode += QrCodeUtil.extractAplSuffix(suCodeList.get(j)) + ",";
                    }
                }
                viewHolder.tvSuCode.setText(suCode);
                alertDialog.dismiss();
            }
        });
        listView.setAdapter(new CommonAdapter<String>(mContext, showSuCodeList, R.layout.item_su_edit_dialog) {
            @Override
            public void convert(Viewholder holder, final String s) {
                holder.setText(R.id.tv_name, QrCodeUtil.extractAplSuffix(s));
                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // remove(Object) drops the first equal string; addSuCode keeps codes
                        // unique, so this removes exactly the tapped one.
                        showSuCodeList.remove(s);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        // The custom view is set on the window after show, so it replaces the AlertDialog's own
        // content.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(viewdialog);
    }

    @Override
    public void show() {

        super.show();
    }


    /**
     * Counts one more good item for a scan of the part itself; at the maximum it plays the fail
     * sound and shows a toast, for example count 6 of max 6 is refused.
     */
    public void addPart() {
        if ((viewHolder.cclEditNum.getCountValue() + 1) <= viewHolder.cclEditNum.getMaxValue()) {
            viewHolder.cclEditNum.setCountValue(viewHolder.cclEditNum.getCountValue() + 1);
            LabelSoundHelper.playScanSucSound(mContext);
        } else {
            LabelSoundHelper.playScanFailSound(mContext);
            CustomToast.showCustomToast(mContext, "点货数量不可超过待点数量", false);
        }
    }

    public boolean checkIsSamePart(int brandPartId) {
        // A scanned part belongs to this dialog only when its brandPartId matches the row's.
        if (contentBean.getBrandPartId() == brandPartId) {
            return true;
        } else {
            return false;
        }
    }

    public OnShelfListVO.ContentBean getContentBean() {
        return contentBean;
    }

    //仓位扫码
    public void scanPosition(int positionId, String qzcPositionName) {
        // In scan-only mode a listed position shows its stock, or "(新选)" if flagged new; an
        // unlisted one is accepted only below maxNum and is not added to positionlist. Either way
        // it becomes the selection and the icon turns green.
        if (CommonConstants.tabIndexB == 1) {
            // Index of the first entry with the scanned id, or -1 when none matches.
            int minPosition = -1;
            for (int i = 0; i < positionlist.size(); i++) {
                if (positionlist.get(i).getPositionId() == positionId) {
                    minPosition = i;
                    break;
                }
            }
            if (minPosition != -1) {
                LabelSoundHelper.playScanSucSound(mContext);
                if (!positionlist.get(minPosition).isNews()) {
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(qzcPositionName + String.format(positionNameShow,
                            "(库" + (positionlist.get(minPosition).getAmount() + positionlist.get(minPosition).getDefectiveAmount() + ")"))));
                } else {
                    viewHolder.tvNewCangwei.setText(qzcPositionName+"(新选)");
                }
            } else {
                // For example with maxNum 3 and 3 listed, an unlisted scan is refused and the
                // previous selection is kept.
                if (positionlist.size() >= maxNum) {
                    CustomToast.showCustomToast(mContext, "仓位不可用", false);
                    LabelSoundHelper.playScanFailSound(mContext);
                    return;
                }
                LabelSoundHelper.playScanSucSound(mContext);
                viewHolder.tvNewCangwei.setText(Html.fromHtml(qzcPositionName + String.format(positionNameShow,
                        "(新选)")));
            }
            selectPositionId = positionId;
            viewHolder.ivSelectPosition.setImageResource(R.mipmap.icon_lvgou);
        } else {
            // Otherwise the select icon's visibility, set in init from the limit, decides: visible
            // means room for another position, so setPosition may add it; hidden means only listed
            // positions are accepted.
            if (viewHolder.ivSelectPosition.getVisibility() == View.VISIBLE) {
                LabelSoundHelper.playScanSucSound(mContext);
                setPosition(positionId, qzcPositionName);
            } else {
                int minPosition = -1;
                for (int i = 0; i < positionlist.size(); i++) {
                    if (positionlist.get(i).getPositionId() == positionId) {
                        minPosition = i;
                        break;
                    }
                }
                if (minPosition != -1) {
                    LabelSoundHelper.playScanSucSound(mContext);
                    // This branch always shows the stock suffix, even for an entry flagged new.
                    viewHolder.tvNewCangwei.setText(Html.fromHtml(qzcPositionName + String.format(positionNameShow,
                            "(库" + (positionlist.get(minPosition).getAmount() + positionlist.get(minPosition).getDefectiveAmount() + ")"))));
                    selectPositionId = positionId;
                } else {
                    CustomToast.showCustomToast(mContext, "仓位不可用", false);
                    LabelSoundHelper.playScanFailSound(mContext);
                }
            }
        }
    }

    //设置选中的仓位
    public void setPosition(int positionId, String qzcPositionName) {
        // Removes every entry flagged new, then looks for positionId among the rest; if absent it
        // inserts one new entry at index 0, so afterwards at most one new entry remains.
        boolean isHave = false;
        int positionNum = 0;
        // Going backwards keeps removals from shifting entries not yet visited.
        for (int j = positionlist.size() - 1; j >= 0; j--) {
            if (positionlist.get(j).isNews()) {
                positionlist.remove(j);
            } else {
                if (positionlist.get(j).getPositionId() == positionId) {
                    positionNum = positionlist.get(j).getAmount() + positionlist.get(j).getDefectiveAmount();
                    isHave = true;
                }
            }
        }
        // For example [A(new), B, C] with D scanned becomes [D(new), B, C]; with B scanned it
        // becomes [B, C] and the label shows B's stock.
        if (!isHave) {
            // The inserted entry sets only id, name and the new flag, so its amounts keep their
            // defaults.
            MorePositionInfoVO.ContentBean info = new MorePositionInfoVO.ContentBean();
            info.setPositionId(positionId);
            info.setPositionName(qzcPositionName);
            info.setNews(true);
            positionlist.add(0, info);
            viewHolder.tvNewCangwei.setText(qzcPositionName+"(新选)");
        } else {
            viewHolder.tvNewCangwei.setText(Html.fromHtml(qzcPositionName + String.format(positionNameShow,
                    "(库" + positionNum + ")")));
        }

        selectPositionId = positionId;
    }

    /**
     * Field names must match those the ViewBinding class assigns; ButterKnife.bind fills them all
     * in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ccl_edit_num)
        PackagePartCountLayouy cclEditNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.tv_wait_check)
        TextView tvWaitCheck;
        @BindView(R.id.iv_edit_su_code)
        ImageView ivEditSuCode;
        @BindView(R.id.tv_su_code)
        TextView tvSuCode;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;

        ViewHolder(View view) {
            // bind finds this holder's ViewBinding class and runs its constructor; the returned
            // Unbinder is not kept here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onBtnConfire receives the good and defective counts, the row id, the position id as a
     * string, the update time, the suCodeList itself, the row and the label text; onScan is called
     * by the scan icon.
     */
    public interface KufangCheckNewListDialogCallBack {
        void onBtnConfire(int normalrfid, int badrfid, int id, String positionId,
                String updateTime, List<String> suCodeList, OnShelfListVO.ContentBean contentBean, String newPositionName);

        void onScan();

    }
}
