/*
 * Shows a dialog that lists box numbers with a toggle on each row and a select-all checkbox, then
 * hands the chosen numbers to a caller callback. Both constructors go through init, which wraps
 * the given integers as BoxNumber entries in boxs, binds them to the list through an adapter and
 * wires the buttons. boxs is the shared state: row clicks and the select-all click write it,
 * checkAllSelect reads it to sync the checkbox, and confirm reads it to build the result. In print
 * mode every box starts selected; in claim mode none do.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;

import java.util.ArrayList;
import java.util.List;

public class WareHousePackageBoxPrintDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;
    /**
     * Holds one entry per number passed in, in the same order, duplicates included. The adapter
     * displays this same list, so changes here appear after notifyDataSetChanged.
     */
    List<BoxNumber>boxs=new ArrayList<>();

    CommonAdapter commonAdapterWarehouse;

    /**
     * Receives only the selected box numbers, in list order, and is called only when at least one
     * box is selected.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(List<Integer> listboxnumbers);
    }

    public WareHousePackageBoxPrintDialog(
            Context parentactivity,
            List<Integer> listboxnumbers,
            KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(parentactivity, R.style.VinResultDialogStyle);
        init(parentactivity,listboxnumbers, kufangCheckCallMoreBack,false);
    }

    /**
     * isclaim picks the title and whether boxes start unselected; the shorter constructor passes
     * false.
     */
    public WareHousePackageBoxPrintDialog(
            Context parentactivity,
            List<Integer> listboxnumbers,
            KufangCheckCallMoreBack kufangCheckCallMoreBack,boolean isclaim) {
        super(parentactivity, R.style.VinResultDialogStyle);
        init(parentactivity,listboxnumbers, kufangCheckCallMoreBack,isclaim);
    }

    public class BoxNumber
    {
        private int boxnumber;
        /**
         * Defaults to false, which is the starting state in claim mode, because init sets it only
         * in print mode.
         */
        private boolean isSelect;

        public int getBoxnumber() {
            return boxnumber;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBoxnumber(int boxnumber) {
            this.boxnumber = boxnumber;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
    @Override
    public void show() {
        super.show();
    }

    private void checkAllSelect()
    {
        // Starts true, so an empty list leaves the select-all box checked, and any one unselected
        // entry clears it. Calling setChecked does not fire the checkbox click listener, so this
        // does not loop back into the select-all handler.
        boolean isallselect=true;
        for(int i=0;i<boxs.size();i++)
        {
            if(!boxs.get(i).isSelect())
            {
                isallselect=false;
            }
        }
        viewHolder.selectCheckBox.setChecked(isallselect);
    }

    private void init(
            Context parentactivity,
            List<Integer> listboxnumbers,
            KufangCheckCallMoreBack kufangCheckCallMoreBack,boolean isclaim) {
        mContext = parentactivity;
        View contentView =   LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_package_box_print_dialog,null);
        viewHolder = new ViewHolder(contentView);
        if(isclaim)
            viewHolder.tvTitle.setText("认领箱子");
        else
            viewHolder.tvTitle.setText("打印箱条码");
        for(int i=0;i<listboxnumbers.size();i++)
        {
            BoxNumber boxNumber=new BoxNumber();
            if(!isclaim)
            {
                boxNumber.setSelect(true);
            }
            boxNumber.setBoxnumber(listboxnumbers.get(i));
            boxs.add(boxNumber);
        }
        commonAdapterWarehouse=new CommonAdapter<BoxNumber>(mContext,boxs,R.layout.item_package_box_print) {
            @Override
            public void convert(Viewholder holder, final BoxNumber item) {
                // Runs for each visible row and again on every notifyDataSetChanged, so the icon
                // tracks the current isSelect.
                if(item.isSelect)
                {
                    ((ImageView)holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_duoxuan_xz);
                }
                else{
                    ((ImageView)holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_duoxuan_wxz);
                }
                holder.setText(R.id.tv_box_num,String.valueOf(item.boxnumber));
                holder.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles the captured row item, redraws the list, then resyncs the
                        // select-all box. For example, with three boxes all selected, deselecting
                        // one unchecks it and reselecting that box checks it again.
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        checkAllSelect();
                    }
                });
            }
        };
        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);
        if(!isclaim)
        {
            viewHolder.selectCheckBox.setChecked(true);
        }
        // With no checked-change listener, the click listener is the only path that changes
        // selection, so setChecked from checkAllSelect changes only the checkbox.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the checkbox has already toggled, so isChecked gives
                // the new state, which is copied to every box.
                for(int i=0;i<boxs.size();i++)
                {
                    boxs.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For boxes 3, 5 and 7 with 5 deselected, the callback gets [3, 7]. With nothing
                // selected, a toast is shown and the dialog stays open.
                List<Integer> temlistboxnumbers=new ArrayList<>();
                for(int i=0;i<boxs.size();i++)
                {
                    if(boxs.get(i).isSelect())
                    {
                        temlistboxnumbers.add(boxs.get(i).getBoxnumber());
                    }
                }

                if(temlistboxnumbers.size()>0)
                {
                    kufangCheckCallMoreBack.onitemclick(temlistboxnumbers);
                    dismiss();
                }
                else {
                    CustomToast.showCustomToast(mContext,"请选择箱号",false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.lv_box_number)
        MaxHeightListView lvBoxNumber;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
