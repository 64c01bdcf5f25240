/*
 * Each row shows a stock location with its warehouse and position, its stock amount, a tick image
 * driven by the bean's select flag, and an editable select amount with a clear button. Rows change
 * the shared list in place. The callback carries only the position and an action code, so the
 * owner reads the changed value from the list it passed in.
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
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;

import java.util.List;

/**
 * Stock locations of a component for assembly, as in DisassembleDetailWarehouseAdapter, each with
 * a tick. Editing the amount writes it to the entry and reports (position, 0); tapping the tick
 * reports (position, 1).
 */
public class AssembleDetailDialogAdapter extends RecyclerView.Adapter<AssembleDetailDialogAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's list and is changed in place; when it is null, no rows are shown.
     */
    private List<AssembleDetailStockListVO.ContentBean> list;
    private OnItemIndexClickListener kufangCheckCallMoreBack;
    // true while the adapter itself fills the input, so the text watcher ignores that change
    private boolean isDefault = true;

    public AssembleDetailDialogAdapter(Context context, List<AssembleDetailStockListVO.ContentBean> list, OnItemIndexClickListener kufangCheckCallMoreBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AssembleDetailStockListVO.ContentBean bean = list.get(position);
        // The location text is the warehouse name and the position name joined by a slash, as in
        // "Main/A-01".
        holder.tvWarehouse.setText(bean.getWarehouseName() + "/" + bean.getPositionName());
        holder.tvKeNum.setText(String.valueOf(bean.getStockAmount()));
        holder.ivSelect.setSelected(bean.isSelect());
        // The selected state and the platform checkbox image both follow isSelect, so the tick
        // changes only when the row is bound again after the flag changes.
        holder.ivSelect.setImageResource(bean.isSelect() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips the change made by the adapter's own setText during binding.
                if (!isDefault) {
                    int num = 0;
                    try {
                        // Empty or non-numeric text, or a number beyond the int range, leaves num
                        // at 0, so clearing the field stores 0.
                        num = Integer.parseInt(editable.toString());
                    } catch (Exception ignored) {
                    }
                    list.get(position).setSelectAmount(num);
                    kufangCheckCallMoreBack.onitemclick(position, 0);
                    holder.ivDelChaiNum.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        };
        // The watcher is attached when the field gains focus; removing it first keeps a second
        // focus from adding it twice and reporting each edit twice.
        holder.editChaiNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    holder.editChaiNum.removeTextChangedListener(textWatcher);
                    holder.editChaiNum.addTextChangedListener(textWatcher);
                }
            }
        });
        // isDefault is raised around setText so that filling the field is not reported as an edit.
        // It is one flag shared by all rows, which works because binding runs on the main thread
        // one row at a time.
        isDefault = true;
        holder.editChaiNum.setText(String.valueOf(bean.getSelectAmount()));
        isDefault = false;

        holder.ivDelChaiNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the watcher is attached, clearing the text also fires it, which stores 0
                // and reports once more; the explicit store and callback below cover the case
                // where it is not attached yet.
                holder.editChaiNum.setText("");
                holder.ivDelChaiNum.setVisibility(View.GONE);
                list.get(position).setSelectAmount(0);
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick itself is not toggled here; only the owner is told, with action 1.
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });

        // A holder that is never recycled keeps its listeners and the position they captured tied
        // to one row.
        holder.setIsRecyclable(false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_assemble_detail_dialog, parent, false);
        return new ViewHolder(root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        TextView tvWarehouse;
        TextView tvKeNum;
        EditText editChaiNum;
        ImageView ivDelChaiNum;

        ViewHolder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvWarehouse = itemView.findViewById(R.id.tv_warehouse);
            tvKeNum = itemView.findViewById(R.id.tv_ke_num);
            editChaiNum = itemView.findViewById(R.id.edit_chai_num);
            ivDelChaiNum = itemView.findViewById(R.id.iv_del_chai_num);
        }
    }
}
