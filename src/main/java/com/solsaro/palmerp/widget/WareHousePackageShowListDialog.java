/*
 * Shows a dialog for picking an existing pack order or starting a new one, and reports the choice
 * through an OnItemIndexClickListener as a position and a type code. init sets the title by
 * whether data has entries, wires the two action buttons and the close icon, fills the recycler
 * view when there is data, and hides one action according to onewarehosuenumber. Each choice calls
 * the listener and then dismisses the dialog; the close icon only dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.ui.kufang.partpackage.PackageOrderShowListAdapter;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;

import java.util.List;

public class WareHousePackageShowListDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;

    /**
     * data may be null or empty; onewarehosuenumber decides which of the two actions, if any, is
     * hidden.
     */
    public WareHousePackageShowListDialog(
            Context parentactivity,
            List<PackageListUnFinishVO.ContentBean> data,
            OnItemIndexClickListener kufangCheckCallMoreBack,
            String onewarehosuenumber) {
        super(parentactivity, R.style.VinResultDialogStyle);
        init(parentactivity, data, kufangCheckCallMoreBack,onewarehosuenumber);
    }

    @Override
    public void show() {
        super.show();
    }

    private void init(
            Context parentactivity,
            List<PackageListUnFinishVO.ContentBean> data,
            OnItemIndexClickListener kufangCheckCallMoreBack,
            String onewarehosuenumber) {
        mContext = parentactivity;
        View contentView =   LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_package_showlist_dialog,null);
        viewHolder = new ViewHolder(contentView);

        // A null list is treated like an empty one here, matching the null check further down.
        if(data == null || data.size()==0){
            viewHolder.tvTitle.setText("新建打包单");
        }else{
            viewHolder.tvTitle.setText("选择打包单");
        }

        // The box action reports type 1 and the one-key action type 2, both with position 0, so
        // the listener tells them apart by type alone.
        viewHolder.tvPackageBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                kufangCheckCallMoreBack.onitemclick(0,1);
                dismiss();
            }
        });
        viewHolder.tvPackageOnkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(0,2);
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (data != null && data.size() != 0) {
            viewHolder.rcyPackageList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            viewHolder.rcyPackageList.setLayoutManager(linearLayoutManager);
            // A row click reports its adapter position with type 0; the type the adapter passes in
            // is dropped.
            PackageOrderShowListAdapter adapter = new PackageOrderShowListAdapter(mContext, data, new OnItemIndexClickListener() {
                @Override
                public void onitemclick(int potion, int type) {
                    kufangCheckCallMoreBack.onitemclick(potion,0);
                    dismiss();
                }
            });
            viewHolder.rcyPackageList.setAdapter(adapter);
        } else {
            // With no data the list is hidden, leaving only the action buttons and the close icon.
            viewHolder.rcyPackageList.setVisibility(View.GONE);
        }

        // TextUtils.equals tolerates null, so null or any value other than "1" or "2" leaves both
        // actions visible.
        if(TextUtils.equals("2",onewarehosuenumber))//为2时隐藏按箱打包
        {
            viewHolder.tvPackageBox.setVisibility(View.GONE);
        }
        else if( TextUtils.equals("1",onewarehosuenumber))//为1时隐藏一键打包
        {
            viewHolder.tvPackageOnkey.setVisibility(View.GONE);
        }
        // Sets the light status-bar flag on this dialog's window, which draws status-bar icons
        // dark; the window is already available here, before setContentView.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(contentView);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rcy_package_list)
        MaxHeightRecyclerView rcyPackageList;
        @BindView(R.id.tv_package_box)
        TextView tvPackageBox;
        @BindView(R.id.tv_package_onkey)
        TextView tvPackageOnkey;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
