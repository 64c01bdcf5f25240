/*
 * Lets the user pick a new integer position id for a customer's delivery and hands the pick to an
 * OnScanConfirmListener. init inflates the layout, shows the customer name and current deliveryId,
 * and wires every button. Tapping tvNewFuhuowei rebuilds listStr from positionlist and opens a
 * drop-down under that text view. Choosing a row stores the integer in selectPositionId, which the
 * confirm button checks before calling onBtnConfire. Confirm does not dismiss the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class WareHouseEditFuhuoweiDialog extends Dialog {
    private Activity mContext;
    private ViewHolder viewHolder;
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Same list object the caller passed in. Popup row positions index straight into it because
     * listStr is built from it in the same order.
     */
    private List<Integer> positionlist;
    /**
     * Built lazily on the first open and set back to null after a row is picked. If the popup was
     * closed by an outside touch instead, the next open shows the existing window again.
     */
    private PopupWindow popupWindow;

    private List<String> listStr = new ArrayList<>();
    /**
     * Never changed from 1 in this class, so every popuTag check passes.
     */
    private int popuTag = 1; //弹窗类型，1 为选择新的付货位
    private LitviewAdapter litviewAdapter;
    /**
     * 0 is the unpicked state that the confirm button rejects; only a popup row click sets it.
     */
    private int selectPositionId;

    public WareHouseEditFuhuoweiDialog(Activity context, OnScanConfirmListener kufangCheckDialogCallBack, List<Integer> positionlist, String deliveryId, String customerName) {
        super(context, R.style.VinResultDialogStyle);
        init(context, kufangCheckDialogCallBack, positionlist, deliveryId, customerName);
    }

    private void init(Activity context, OnScanConfirmListener kufangCheckDialogCallBack, List<Integer> positionlist, String deliveryId, String customerName) {
        mContext = context;
        this.positionlist = positionlist;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_edit_fuhuowei_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvCustomerName.setText(customerName);

        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with deliveryId "12", a pick of 12 gives String.valueOf(12) = "12",
                // which is equal, so a toast asks for a different one. A pick of 15 calls
                // onBtnConfire(15, 0, 0, null, null).
                if (selectPositionId == 0) {
                    CustomToast.showCustomToast(context, "请选择付货位", false);
                } else {
                    // TextUtils.equals treats a null deliveryId as unequal to any pick, so the
                    // callback runs.
                    if (!TextUtils.equals(String.valueOf(selectPositionId), deliveryId)) {
                        kufangCheckDialogCallBack.onBtnConfire(selectPositionId, 0, 0, null, null);
                    } else {
                        CustomToast.showCustomToast(context, "请选择不同的付货位", false);
                    }
                }
            }
        });

        viewHolder.tvNewFuhuowei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared and refilled on every open, so the rows follow the current contents of
                // positionlist; the adapter reads listStr by reference.
                listStr.clear();
                for (int i = 0; i < positionlist.size(); i++) {
                    listStr.add(String.valueOf(positionlist.get(i)));
                }
                //显示弹窗口
                showPopuWindow(viewHolder.tvNewFuhuowei);
            }
        });

        viewHolder.tvSelectDelivery.setText(deliveryId);

        // A null listener still marks these views clickable. Taps inside the title and content are
        // consumed there and do not reach llRootView's dismiss handler.
        viewHolder.rllyTitile.setOnClickListener(null);
        viewHolder.llContentView.setOnClickListener(null);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(view);
    }

    /**
     * 显示选择付货位的弹窗口
     *
     * @param view 弹窗口依附的控件
     */
    private void showPopuWindow(View view) {
        // A fresh list view and adapter are made on every call, even when an existing popup window
        // is reused below.
        View popview = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popview.findViewById(R.id.listview_popuwindow);

        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popview, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置点击外部关闭弹窗口
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background is set so outside touches dismiss the window; older Android releases
            // ignore setOutsideTouchable without one.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Caps the popup at five rows, only when the window is first built. Example: rows
            // measuring 44 px with 8 ids give 44 × 5 = 220 px, and the list scrolls. With 5 or
            // fewer ids the height stays WRAP_CONTENT.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listView);
                // Zero specs are UNSPECIFIED in both directions, giving the row's natural height.
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight() * 5;
                popupWindow.setHeight(totalHeight);

            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // 设置按钮的右侧图标为展开
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvNewFuhuowei.setCompoundDrawables(null, null, drawable, null);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) { //选择新的付货位
                    selectPositionId = positionlist.get(position);
                    String positionStr = String.valueOf(positionlist.get(position));
                    viewHolder.tvNewFuhuowei.setText(positionStr);
                }
                // Dismissing triggers the listener below, which swaps the arrow icon back.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        // Registered on every open, so the collapse icon is restored whether a row was picked or
        // the popup closed by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置按钮的右侧图标为收起
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewFuhuowei.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * 付货位列表的适配器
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

            // A new row is inflated on every call, ignoring convertView. The five-row height check
            // in showPopuWindow also calls this for row 0.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));

            return view;
        }
    }

    /**
     * 定义控件
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_new_fuhuowei)
        TextView tvNewFuhuowei;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_select_delivery)
        TextView tvSelectDelivery;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
