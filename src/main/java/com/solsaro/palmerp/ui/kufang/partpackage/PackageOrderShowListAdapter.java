/*
 * Lists package orders in a RecyclerView, one row per PackageListUnFinishVO.ContentBean.
 * onBindViewHolder shows a short tag cut from the package number, the logistics name, the part
 * amount and a status image chosen by isIsPackaged. Row taps go to the OnItemIndexClickListener
 * with the bound position and code 0. The adapter itself never changes the list.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;

import java.util.List;

public class PackageOrderShowListAdapter extends RecyclerView.Adapter<PackageOrderShowListAdapter.ViewHolder> {

    /**
     * Held by reference. getItemCount treats a null list as empty.
     */
    private List<PackageListUnFinishVO.ContentBean> list;
    private String warehouseName;
    private OnItemIndexClickListener kufangCheckCallMoreBack;//点击
    private Context context;

    public PackageOrderShowListAdapter(Context mContext, List<PackageListUnFinishVO.ContentBean> list, OnItemIndexClickListener onCheckCallMoreBack) {
        this.context = mContext;
        this.list = list;
        this.kufangCheckCallMoreBack = onCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PackageListUnFinishVO.ContentBean packageBoxDetailVO = list.get(position);

        // The listener is replaced on each bind, so the position it reports is the one from the
        // holder's latest bind.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        // Only a package number longer than three characters gets a tag. For example, "PK1234" has
        // length 6, substring(3, 6) yields "234", and the row shows 【234】. A null or empty number,
        // or one of up to three characters, clears the text.
        if (!TextUtils.isEmpty(packageBoxDetailVO.getPackageNo())
                && packageBoxDetailVO.getPackageNo().length()>3){
            holder.tvPackageNum.setVisibility(View.VISIBLE);
            String substring = packageBoxDetailVO.getPackageNo().substring(packageBoxDetailVO.getPackageNo().length() - 3, packageBoxDetailVO.getPackageNo().length());
            holder.tvPackageNum.setText("【"+substring+"】");
        }else {
            // This branch only clears the text and leaves visibility unchanged, so a recycled
            // holder keeps whatever visibility an earlier bind set.
            holder.tvPackageNum.setText("");
        }

        holder.tvLogicsName.setText(packageBoxDetailVO.getLogisticsName());

        holder.tvPartAmount.setText(packageBoxDetailVO.getPartAmount());

        // Both branches set a drawable, so a recycled row never keeps the status image of the
        // order it showed before.
        if(packageBoxDetailVO.isIsPackaged()){
            holder.ivStatus.setImageResource(R.drawable.label_yiwancheng);
        }else{
            holder.ivStatus.setImageResource(R.drawable.label_xinjian);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot set to false gives the row the RecyclerView's
        // layout params while leaving the attaching to RecyclerView.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_package_order_show_list, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.tv_logics_name)
        TextView tvLogicsName;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.tv_part_amount)
        TextView tvPartAmount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
