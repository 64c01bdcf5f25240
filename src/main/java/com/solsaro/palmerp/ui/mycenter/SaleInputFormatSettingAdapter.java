/*
 * Shows one row per element of the list it is given, with a checkbox, a label, and up and down
 * arrows. Each tap is reported to the listener as a position plus an action code, and the activity
 * responds to it. The adapter changes data itself only for the checkbox flag. Reordering is left
 * to the listener, which swaps entries in the same list object and refreshes.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.SaleInputFormatSettingVO;

import java.util.List;

public class SaleInputFormatSettingAdapter extends RecyclerView.Adapter<SaleInputFormatSettingAdapter.ViewHolder> {

    private Context context;
    private List<SaleInputFormatSettingVO> list;
    /**
     * Receives action code 0 for a checkbox toggle, 1 for move down and 2 for move up, together
     * with the row position.
     */
    OnItemIndexClickListener kufangCheckCallBack;

    public SaleInputFormatSettingAdapter(Context context, List<SaleInputFormatSettingVO> list, OnItemIndexClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if(list!=null){
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SaleInputFormatSettingVO contentBean = list.get(position);
        holder.tvName.setText(contentBean.getName());
        if(contentBean.isSelect()){
            holder.ivCheck.setImageResource(R.mipmap.pic_yixuan);
        }else {
            holder.ivCheck.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener runs, so the activity's preview and save
                // see the new state.
                contentBean.setSelect(!contentBean.isSelect());
                kufangCheckCallBack.onitemclick(position,0);
                notifyDataSetChanged();
            }
        });
        holder.ivXia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,1);
            }
        });
        holder.ivShang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,2);
            }
        });
        // Hiding the up arrow on the first row and the down arrow on the last keeps the listener's
        // swaps inside the list. With a single row, both are hidden.
        if(position==0){
            holder.ivShang.setVisibility(View.INVISIBLE);
        }else {
            holder.ivShang.setVisibility(View.VISIBLE);

        }
        if(position==list.size()-1){
            holder.ivXia.setVisibility(View.INVISIBLE);
        }else {
            holder.ivXia.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_input_format_setting, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_xia)
        ImageView ivXia;
        @BindView(R.id.iv_shang)
        ImageView ivShang;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
