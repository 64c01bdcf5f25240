/*
 * Shows part records as selectable rows in a RecyclerView. Each row has the part number, alias and
 * brand, a marker for associated parts, and a highlighted style when the record's select flag is
 * set. onCreateViewHolder inflates the search-row layout, and onBindViewHolder fills the holder
 * from the record at a position. A row tap reports the position with action index 0 to the
 * listener given at construction. The adapter only reads the select flag; changing selection
 * happens in the listener's code, which must then update the list and refresh the rows.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.PartMaintainListVO;

import java.util.List;

public class PartMaintainReturnListAdapter extends RecyclerView.Adapter<PartMaintainReturnListAdapter.MyViewHolder> {

    private Context context;
    private OnItemIndexClickListener kufangCheckCallBack;

    /**
     * This is the caller's list itself, not a copy. Positions passed to onBindViewHolder must be
     * below its size.
     */
    List<PartMaintainListVO.ContentBean> data;

    public PartMaintainReturnListAdapter(Context context, List<PartMaintainListVO.ContentBean> data, OnItemIndexClickListener onPositionClickListener) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = onPositionClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PartMaintainListVO.ContentBean contentBean = data.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        // Bounds must be set before setCompoundDrawables or nothing is drawn. The else branch
        // removes a marker left on a recycled row.
        if (contentBean.isAssociated()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yuan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNumber.setCompoundDrawables(null, null, null, null);
        }
        // Only the brand name is shown here, without merged brand names. An empty name becomes ""
        // so earlier text does not remain.
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            holder.tvPartBrand.setText(contentBean.getBrandName());
        } else {
            holder.tvPartBrand.setText("");
        }
        // Every row tap reports action 0 and the position captured at bind time.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        // Both branches set all four colours, so a recycled row never mixes the selected and
        // unselected styles. A selected row gets the colorPrimary background with colorwhite text.
        // Any other row gets a colorwhite background with color666 text.
        if (contentBean.isSelect()) {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvPartNumber.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartName.setTextColor(context.getResources().getColor(R.color.color666));
            holder.tvPartBrand.setTextColor(context.getResources().getColor(R.color.color666));
        }
    }

    /**
     * viewType is ignored, so every row uses item_part_maintain_search.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_part_maintain_search, parent, false);
        return new MyViewHolder(view);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
