/*
 * Shows the parts of a disassembly as editable rows and keeps each part's amount, total cost and
 * average cost consistent while the user edits. onBindViewHolder fills a row from a ContentBean,
 * then wires text watchers that write edits back into that bean. Changing the amount recomputes
 * the total from the average, and changing the total recomputes the average from the amount. Each
 * edit and each tap is reported to the OnItemViewClickListener with the row position and an action
 * code from 0 to 5. The shared isDefault flag lets the adapter fill the inputs itself without its
 * watchers treating that as user input.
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
import com.solsaro.palmerp.callback.OnItemViewClickListener;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

public class DisassembleDetailPartAdapter extends RecyclerView.Adapter<DisassembleDetailPartAdapter.ViewHolder>{


    private Context context;
    /**
     * Rows are read from and edited in this list directly; the field holds the caller's list, so
     * the caller sees the edited amounts and costs.
     */
    private List<AssembleListVO.ContentBean> list;
    /**
     * Receives (position, code, view): 0 is a cost change, 1 an amount change, 2 a warehouse tap,
     * 3 a position tap, 4 a select-position tap and 5 a delete tap.
     */
    private OnItemViewClickListener kufangCheckCallMoreBack;
    /**
     * Multiplier for each row's displayed count; it stays 0 until setTotalPartNum is called, so
     * every row shows 0 until then.
     */
    private int totalPartNum;
    // true while the adapter itself fills the inputs, so the text watchers ignore those changes
    private boolean isDefault;

    public DisassembleDetailPartAdapter(Context context, List<AssembleListVO.ContentBean> list, OnItemViewClickListener kufangCheckCallMoreBack) {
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
        final AssembleListVO.ContentBean bean=list.get(position);
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartBrand.setText(bean.getBrandName());
        // The displayed count is the part's combo amount times totalPartNum; for example, a combo
        // amount of 2 and a total of 3 show "6".
        holder.tvMoNum.setText(String.valueOf(bean.getComboAmount()*totalPartNum));
        // Raised around the two programmatic fills, so a watcher still attached from an earlier
        // focus skips them instead of recomputing the bean.
        isDefault=true;
        holder.editChaiNum.setText(String.valueOf(bean.getBeiAmount()));
        holder.editChengben.setText(PriceFormatter.twoDecimalFormat.format(bean.getTotalCosePrice()));
        isDefault=false;
        // The average is shown read-only; it changes only through the cost input or the cost clear
        // icon, never through amount edits.
        holder.tvCostPrice.setText(PriceFormatter.twoDecimalFormat.format(bean.getAverageCostPrice()));
        // The icon shows only for parts whose isUsed flag is false.
        holder.ivZu.setVisibility(bean.isIsUsed()?View.GONE:View.VISIBLE);
        // A new watcher is built on each bind and captures this bind's bean, holder and position.
        final TextWatcher textWatcherChai =new TextWatcher() {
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
                        // Empty text, a non-number or a value beyond int range all leave num at 0,
                        // so an emptied field sets the amount to 0.
                        num=Integer.parseInt(editable.toString());
                    }catch (Exception ignored){}
                    bean.setBeiAmount(num);
                    // The total follows the unchanged average: an average of 2.50 and a new amount
                    // of 4 give a total of 10.00.
                    bean.setTotalCosePrice(bean.getAverageCostPrice()*bean.getBeiAmount());
                    // This fill runs with isDefault raised, so an attached cost watcher ignores it
                    // and the average is kept.
                    isDefault=true;
                    holder.editChengben.setText(PriceFormatter.twoDecimalFormat.format(bean.getTotalCosePrice()));
                    isDefault=false;
                    holder.ivDelChengben.setVisibility(View.VISIBLE);
                    // Code 1 is reported after both the bean and the cost field are updated.
                    kufangCheckCallMoreBack.onitemclick(position,1,null);
                    // The clear icon tracks whether the amount field has text.
                    holder.ivDelChaiNum.setVisibility(editable.length()>0?View.VISIBLE:View.GONE);
                }
            }
        };
        // The watcher is attached only when the field first gains focus, so text set before that
        // never reaches it. Removing it before adding it keeps a single copy on repeated focus.
        holder.editChaiNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    holder.editChaiNum.removeTextChangedListener(textWatcherChai);
                    holder.editChaiNum.addTextChangedListener(textWatcherChai);
                }
            }
        });

        // Counterpart of the amount watcher for the total-cost field; it never changes the amount.
        final TextWatcher textWatcherChengben =new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!isDefault){
                    double num=0;
                    try{
                        // Empty or unparsable input counts as a total of 0.
                        num=Double.parseDouble(editable.toString());
                    }catch (Exception ignored){}
                    bean.setTotalCosePrice(num);
                    // Dividing by a zero amount would give an infinite or NaN average, so the
                    // average is set to 0 instead. For example, a total of 12.00 over an amount of
                    // 4 gives 3.00, and the same total over 0 gives 0.00.
                    if(bean.getBeiAmount()==0){
                        bean.setAverageCostPrice(0);
                    }else{
                        bean.setAverageCostPrice(bean.getTotalCosePrice()/bean.getBeiAmount());
                    }
                    holder.tvCostPrice.setText(PriceFormatter.twoDecimalFormat.format(bean.getAverageCostPrice()));
                    kufangCheckCallMoreBack.onitemclick(position,0,null);
                    holder.ivDelChengben.setVisibility(editable.length()>0?View.VISIBLE:View.GONE);
                }
            }
        };
        // Uses the same attach-on-first-focus, single-copy scheme as the amount field.
        holder.editChengben.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    holder.editChengben.removeTextChangedListener(textWatcherChengben);
                    holder.editChengben.addTextChangedListener(textWatcherChengben);
                }
            }
        });

        // Warehouse and position taps pass the tapped TextView along with codes 2 and 3.
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 2, (TextView) view);
            }
        });
        holder.tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 3, (TextView) view);
            }
        });
        holder.tvWareHouseName.setText(bean.getWarehouseName());
        holder.tvPositionName.setText(bean.getPositionName());
        // The select icon shows only while the part has fewer positions than its maximum, for
        // example 2 of 3. With a null list or the maximum reached it is INVISIBLE, which keeps its
        // space in the row.
        if(bean.getPositionList()!=null && bean.getPositionList().size()<bean.getMaxPosition()){
            holder.ivSelectPosition.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelectPosition.setVisibility(View.INVISIBLE);
        }
        holder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 4, null);
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 5, null);
            }
        });

        // Clears the amount and zeroes the total, as the amount watcher does for empty input. If
        // focus has attached that watcher, setText("") also runs it before the lines below.
        holder.ivDelChaiNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.editChaiNum.setText("");
                holder.ivDelChaiNum.setVisibility(View.GONE);
                bean.setBeiAmount(0);
                bean.setTotalCosePrice(bean.getAverageCostPrice()*bean.getBeiAmount());
                isDefault=true;
                holder.editChengben.setText(PriceFormatter.twoDecimalFormat.format(bean.getTotalCosePrice()));
                isDefault=false;
                holder.ivDelChengben.setVisibility(View.VISIBLE);
                kufangCheckCallMoreBack.onitemclick(position,1,null);
            }
        });

        // Clears the total; with the total at 0 the average comes out 0 whether or not the amount
        // is 0.
        holder.ivDelChengben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.editChengben.setText("");
                holder.ivDelChengben.setVisibility(View.GONE);
                bean.setTotalCosePrice(0);
                bean.setAverageCostPrice(bean.getBeiAmount()==0?0:bean.getTotalCosePrice()/bean.getBeiAmount());
                holder.tvCostPrice.setText(PriceFormatter.twoDecimalFormat.format(bean.getAverageCostPrice()));
                kufangCheckCallMoreBack.onitemclick(position,0,null);
            }
        });

        // Both clear icons start visible on every bind, whatever the field contents; only an edit
        // that empties a field hides its icon.
        holder.ivDelChaiNum.setVisibility(View.VISIBLE);
        holder.ivDelChengben.setVisibility(View.VISIBLE);

        // Keeps this holder out of RecyclerView's reuse pool, so listeners that captured this
        // position and bean are not carried to another row. Because the position is fixed at bind
        // time, removed or moved rows must be rebound for the reported codes to carry the right
        // index.
        holder.setIsRecyclable(false);
        
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // With attachToRoot false, the parent supplies the layout params and RecyclerView attaches
        // the row itself.
        final View root = inflater.inflate(R.layout.item_disassemble_detail_part, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }

    /**
     * Does not refresh any rows, so displayed counts change only when rows are bound again.
     */
    public void setTotalPartNum(int totalPartNum) {
        this.totalPartNum = totalPartNum;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_part_info)
        LinearLayout llPartInfo;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_mo_num)
        TextView tvMoNum;
        @BindView(R.id.edit_chai_num)
        EditText editChaiNum;
        @BindView(R.id.ll_part_brand_spe)
        LinearLayout llPartBrandSpe;
        @BindView(R.id.edit_chengben)
        EditText editChengben;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.tv_warehouse_tips)
        TextView tvWarehouseTips;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.tv_position_tips)
        TextView tvPositionTips;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.iv_select_position)
        ImageView ivSelectPosition;
        @BindView(R.id.iv_zu)
        ImageView ivZu;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.swipmenulayout)
        SwipeMenuLayout swipmenulayout;
        @BindView(R.id.iv_del_chai_num)
        ImageView ivDelChaiNum;
        @BindView(R.id.iv_del_chengben)
        ImageView ivDelChengben;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the binding class; a missing id throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
