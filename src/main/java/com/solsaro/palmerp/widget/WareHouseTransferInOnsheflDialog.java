/*
 * Lets the user choose who is sent an on-shelf task, either automatically or by picking people by
 * hand, and reports the result through OnDialogCallBack. The constructor hands the bean list and
 * the callback to init, which inflates the layout and wires cancel, confirm, both radio buttons
 * and the person selector. Selection state lives on the beans themselves through isSelect. The
 * popup list toggles it, the popup's dismiss listener turns it into the selector text, and the
 * confirm handler turns it into user ids. In automatic mode the callback gets an empty list; in
 * manual mode it gets the selected ids, or every id when nothing is selected.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.vo.TransferInDetailAdminListVO;

import java.util.ArrayList;
import java.util.List;

public class WareHouseTransferInOnsheflDialog extends Dialog {
    private Context mContext;
    private String settlementType;
    private ViewHolder viewHolder;
    /**
     * The caller's list itself, not a copy, so toggling selection here changes the caller's beans
     * and survives closing and reopening the popup.
     */
    private List<TransferInDetailAdminListVO.ContentBean> contentBeans;
    private LitviewAdapter adapter;
    /**
     * Created on the first open and reused afterwards, with its content view swapped on each later
     * open.
     */
    private PopupWindow popupWindow;

    public WareHouseTransferInOnsheflDialog(Context context, List<TransferInDetailAdminListVO.ContentBean> bigContentBeans, final OnDialogCallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, bigContentBeans, kufangCheckDialogCallBack);
    }

    private void init(Context context, List<TransferInDetailAdminListVO.ContentBean> bigContentBeans
            , final OnDialogCallBack kufangCheckDialogCallBack) {
        mContext = context;
        contentBeans = bigContentBeans;
        // Inflated without a parent; the dialog becomes its parent through setContentView at the
        // end of init.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_transfer_in_onshelf_dialog, null);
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
                // Stays empty when automatic mode is checked, which is how the callback tells the
                // two modes apart.
                List<Integer> userIdList = new ArrayList<>();
                if (viewHolder.rbShoudong.isChecked()) {
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isSelect()) {
                            userIdList.add(contentBeans.get(i).getUserId());
                        }
                    }
                    // Manual mode with nothing picked falls back to everyone. For example, three
                    // beans with none selected send all three ids, while two of three selected
                    // send just those two.
                    if (userIdList.size() == 0) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            userIdList.add(contentBeans.get(i).getUserId());
                        }
                    }
                }
                // The dialog is not dismissed here; closing it after confirm is left to the
                // callback's owner.
                kufangCheckDialogCallBack.onBtnConfire(userIdList);
            }
        });
        // Automatic mode is the starting state, matching the selector row and tip text as they
        // come from the layout.
        viewHolder.rbZidong.setChecked(true);
        // The two buttons are kept mutually exclusive by the click handlers below, each of which
        // unchecks the other.
        viewHolder.rbZidong.setOnCheckedChangeListener(null);
        viewHolder.rbZidong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.rbShoudong.setChecked(false);
                viewHolder.tvTip.setText("(优先发送仓位的仓管员, 没有则发送仓库下所有仓管员)");
                // Hiding the selector leaves the beans' selection flags untouched. The confirm
                // handler ignores them while automatic mode is checked, and they reappear if
                // manual mode is chosen again.
                viewHolder.llSelectUser.setVisibility(View.GONE);
            }
        });

        viewHolder.rbShoudong.setOnCheckedChangeListener(null);
        viewHolder.rbShoudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.rbZidong.setChecked(false);
                viewHolder.tvTip.setText("(可选有APP端上架模块权限的人员)");
                // Shows the selector row so the popup can be opened from it.
                viewHolder.llSelectUser.setVisibility(View.VISIBLE);
            }
        });
        viewHolder.tvSelectMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopuWindow(viewHolder.tvSelectMan);
            }
        });
        setContentView(contentView);
    }

    private void showPopuWindow(View viewParent) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView popuListView = (ListView) contentView.findViewById(R.id.listview_popuwindow);
        // A fresh adapter over the same shared list on every open, so the rows reflect the current
        // selection flags.
        adapter = new LitviewAdapter(mContext, contentBeans);
        popuListView.setAdapter(adapter);
        if (popupWindow == null) {
            // As wide as the selector view, as tall as its rows, and focusable, so it takes
            // touches while shown.
            popupWindow = new PopupWindow(
                    contentView, viewParent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable is set so that, together with outside-touchable, a touch
            // outside the popup dismisses it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(viewParent);
        } else {
            // show the freshly inflated list bound to the current adapter
            popupWindow.setContentView(contentView);
            popupWindow.showAsDropDown(viewParent);
        }
        // Expanded-arrow icon while the popup is open; the dismiss listener switches it back.
        viewHolder.ivDelSelectMan.setImageResource(R.mipmap.icon_pandian_zhankai);
        popuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles without closing the popup, so several people can be picked in one visit.
                contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        // Runs whenever the popup closes and rebuilds the selector text from the beans' flags.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewHolder.ivDelSelectMan.setImageResource(R.mipmap.icon_pandian_shouqi);
                String selectWarehouseName = "";
                for (int i = 0;i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        // Builds a name list with a trailing comma, e.g. "A,B,".
                        selectWarehouseName = selectWarehouseName + contentBeans.get(i).getNickName() + ",";
                    }
                }
                if (!TextUtils.isEmpty(selectWarehouseName)) {
                    // Drops the trailing comma: "A,B," becomes "A,B".
                    selectWarehouseName = selectWarehouseName.substring(0, selectWarehouseName.length() - 1);
                } else {
                    // Nothing selected shows a fixed label, matching the confirm handler's
                    // fallback to every user.
                    selectWarehouseName = "全部";
                }
                viewHolder.tvSelectMan.setText(selectWarehouseName);
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the chosen user ids; the list is empty in automatic mode.
     */
    public interface OnDialogCallBack{
        void onBtnConfire(List<Integer> userIdList);
    }

    static class ViewHolder {


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_scan)
        ImageView ivScan;
        @BindView(R.id.rb_zidong)
        RadioButton rbZidong;
        @BindView(R.id.rb_shoudong)
        RadioButton rbShoudong;
        @BindView(R.id.tv_select_man)
        TextView tvSelectMan;
        @BindView(R.id.iv_del_select_man)
        ImageView ivDelSelectMan;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_select_user)
        LinearLayout llSelectUser;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Draws each bean as a name plus a selected or unselected icon.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<TransferInDetailAdminListVO.ContentBean> list;

        public LitviewAdapter(Context context, List<TransferInDetailAdminListVO.ContentBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the bean; callers here read contentBeans directly instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // Every call inflates a new row, so notifyDataSetChanged redraws each visible row from
            // the beans' current flags.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvWareHouseName = (TextView) view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = (ImageView) view.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position).getNickName());
            ivSelect.setImageResource(list.get(position).isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
            return view;
        }
    }
}
