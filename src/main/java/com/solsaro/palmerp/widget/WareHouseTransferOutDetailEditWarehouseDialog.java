/*
 * Lets the user pick one warehouse from a list and confirms that choice through
 * OnScanConfirmListener. init stores the list and wires cancel, confirm and the warehouse field.
 * Tapping the field rebuilds listStr from the warehouse names in order and opens a dropdown popup.
 * Choosing a row stores that warehouse's id in selectWarehouseId and shows its name. Confirm
 * refuses while the id is still 0; otherwise it passes the id as the listener's first argument and
 * closes the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.List;

public class WareHouseTransferOutDetailEditWarehouseDialog extends Dialog {
    private Activity mContext;
    //<editor-fold desc="选择仓库">
    private int selectWarehouseId = 0;
    /**
     * Caller's list; index i here matches index i in listStr because listStr is rebuilt from it in
     * order.
     */
    private List<UserWareHouseVO.ContentBean> contentBeanWarehouseThis;
    private ViewHolder viewHolder;
    /**
     * Display names parallel to contentBeanWarehouseThis, so a popup row position indexes both
     * lists.
     */
    private List<String> listStr = new ArrayList<>();
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * Set to 1 before each open; it gates the arrow icon changes and the row selection handling.
     */
    private int popuTag = 1;
    //</editor-fold>

    public WareHouseTransferOutDetailEditWarehouseDialog(Activity activity, List<UserWareHouseVO.ContentBean> beanList
            , final OnScanConfirmListener kufangCheckDialogCallBack) {
        super(activity, R.style.VinResultDialogStyle);
        init(activity, beanList, kufangCheckDialogCallBack);
    }

    private void init(final Activity mContext, List<UserWareHouseVO.ContentBean> beanList
            , final OnScanConfirmListener kufangCheckDialogCallBack) {
        this.mContext = mContext;
        this.contentBeanWarehouseThis = beanList;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_transfer_out_edit_warehouse_detail_dialog, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An id of 0 counts as no selection.
                if (selectWarehouseId == 0) {
                    CustomToast.showCustomToast(mContext, "请选择仓库", false);
                    return;
                }
                // Only the first argument carries data; the others are passed as 0 and null.
                kufangCheckDialogCallBack.onBtnConfire(selectWarehouseId, 0, 0, null, null);
                dismiss();
            }
        });
        viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null or empty list no popup opens.
                if (contentBeanWarehouseThis == null || contentBeanWarehouseThis.size() == 0) {
                    return;
                }
                // Dropping the old popup makes showPopuWindow build a new one, sized against the
                // current list.
                popupWindow = null;
                popuTag = 1;
                // Cleared first so repeated taps do not append the names again.
                listStr.clear();
                for (int i = 0; i < contentBeanWarehouseThis.size(); i++) {
                    listStr.add(contentBeanWarehouseThis.get(i).getWarehouseName());
                }
                showPopuWindow(viewHolder.tvNewCangwei);
            }
        });
        setContentView(contentView);
    }

    private void showPopuWindow(View viewParent) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(mContext, listStr);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(
                    contentView, viewParent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Longer lists are capped at five rows' height and scroll. The first row is measured
            // unconstrained and its height is multiplied by five. For example, 8 warehouses with
            // 48-pixel rows give a 240-pixel popup.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int itemH = listItem.getMeasuredHeight();
                popupWindow.setHeight(itemH * 5);
            }
            popupWindow.showAsDropDown(viewParent);
        } else {
            popupWindow.showAsDropDown(viewParent);
        }
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables uses the drawable's bounds as they are, so they must be set before
        // it is attached.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // Position indexes the bean list and listStr alike because both share the same
                    // order.
                    selectWarehouseId = contentBeanWarehouseThis.get(position).getId();
                    viewHolder.tvNewCangwei.setText(listStr.get(position));
                }
                popupWindow.dismiss();
                // Nulled after dismissing; the dismiss listener has still run and restored the
                // collapsed arrow.
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Collapsed-arrow icon once the popup closes, whether by a row choice or an
                // outside touch.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    viewHolder.tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_new_cangwei)
        TextView tvNewCangwei;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists warehouse names, one row per string.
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
            // Returns the position rather than the name.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            // Names are parsed as HTML, so markup in a warehouse name is rendered rather than
            // shown as text.
            tvWareHouseName.setText(Html.fromHtml(list.get(position)));
            return view;
        }
    }
}
