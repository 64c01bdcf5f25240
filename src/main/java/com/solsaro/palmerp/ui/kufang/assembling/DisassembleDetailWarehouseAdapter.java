/*
 * Lists the stock locations of a part and lets the user enter a selected amount for each. Each row
 * shows "warehouse/position", the stock amount, and an input whose text watcher writes the entered
 * number into that row's selectAmount. Each edit is reported as code 0 with the row position to
 * the OnItemIndexClickListener. The isDefault flag starts true and keeps the adapter's own fill of
 * the input from being reported as an edit. Clearing the input through its icon also sets
 * selectAmount to 0 and reports the same code.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;

import java.util.List;

public class DisassembleDetailWarehouseAdapter extends RecyclerView.Adapter<DisassembleDetailWarehouseAdapter.ViewHolder>{


    private Context context;
    /**
     * The field holds the caller's list, so selectAmount edits land in the caller's beans.
     */
    private List<AssembleDetailStockListVO.ContentBean> list;
    private OnItemIndexClickListener kufangCheckCallMoreBack;

    private boolean isFrist=true;
    // true while the adapter itself fills the input, so the text watcher ignores that change
    private boolean isDefault=true;

    public DisassembleDetailWarehouseAdapter(Context context, List<AssembleDetailStockListVO.ContentBean> list, OnItemIndexClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list!=null?list.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AssembleDetailStockListVO.ContentBean bean=list.get(position);
        // A warehouse "A" and position "3" show as "A/3"; a null name is concatenated as the text
        // "null".
        holder.tvWarehouse.setText(bean.getWarehouseName()+"/"+bean.getPositionName());
        holder.tvKeNum.setText(String.valueOf(bean.getStockAmount()));
        final TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!isDefault){
                    int num=0;
                    try{
                        num=Integer.parseInt(editable.toString());
                    }catch (Exception ignored){}
                    // list.get(position) is the same bean captured above; empty, non-numeric or
                    // out-of-range text stores 0.
                    list.get(position).setSelectAmount(num);
                    // Reported only for user edits, after the new amount is stored.
                    kufangCheckCallMoreBack.onitemclick(position,0);
                    holder.ivDelChaiNum.setVisibility(editable.length()>0?View.VISIBLE:View.GONE);
                }
            }
        };
        // The watcher is attached on first focus and removed before re-adding, so only one copy is
        // registered; text set before any focus never reaches it.
        holder.editChaiNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    holder.editChaiNum.removeTextChangedListener(textWatcher);
                    holder.editChaiNum.addTextChangedListener(textWatcher);
                }
            }
        });
        // This fill runs after the focus listener is set but normally before any focus, so no
        // watcher is attached yet. The flag covers a watcher left from an earlier focus.
        isDefault=true;
        holder.editChaiNum.setText(String.valueOf(bean.getSelectAmount()));
        isDefault=false;

        holder.ivDelChaiNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If focus has attached the watcher, setText("") runs it with isDefault false,
                // which already stores 0 and reports code 0 before the lines below do the same.
                holder.editChaiNum.setText("");
                holder.ivDelChaiNum.setVisibility(View.GONE);
                list.get(position).setSelectAmount(0);
                kufangCheckCallMoreBack.onitemclick(position,0);
            }
        });

        // Keeps the holder out of reuse so its captured position and watcher stay with this row.
        // Callers that reorder or remove rows must rebind them for the reported positions to match
        // the list.
        holder.setIsRecyclable(false);
        
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        final View root = inflater.inflate(R.layout.item_disassemble_detail_warehouse, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.edit_chai_num)
        EditText editChaiNum;
        @BindView(R.id.ll_input)
        LinearLayout llInput;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.iv_del_chai_num)
        ImageView ivDelChaiNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
