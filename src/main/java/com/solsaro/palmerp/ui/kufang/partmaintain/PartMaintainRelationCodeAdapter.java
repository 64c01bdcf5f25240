/*
 * Lists a part's relation codes, showing each row's 1-based index and code. Taps on a row's edit
 * or close icon go to an OnItemIndexClickListener with the row position and an action type. Each
 * entry's code type decides which of three labels shows and whether the edit and close icons are
 * visible. The adapter reads the caller's list directly, so the caller must call a notify method
 * after changing it.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;

import java.util.List;

public class PartMaintainRelationCodeAdapter extends RecyclerView.Adapter<PartMaintainRelationCodeAdapter.MyViewHolder> {
    /**
     * The caller's list is stored by reference; getItemCount and onBindViewHolder read it at call
     * time.
     */
    List<PartAddRelationCodeListVO.ContentBean> data;

    private Context context;
    /**
     * Receives onitemclick(position, 0) for the edit icon and onitemclick(position, 1) for the
     * close icon.
     */
    private OnItemIndexClickListener kufangCheckCallBack;

    public PartMaintainRelationCodeAdapter(Context context, List<PartAddRelationCodeListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PartAddRelationCodeListVO.ContentBean contentBean = data.get(position);
        // Shown index is one more than the position, so position 0 displays "1".
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvRelationCode.setText(contentBean.getRelationCode());
        // Listeners are set again on every bind because holders are reused, and each one captures
        // the position from bind time.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        // Each of the three listed code types shows exactly one label and hides the edit icon.
        if (TextUtils.equals("D154002", contentBean.getRelationCodeType())) {
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvSuCodeShow.setVisibility(View.VISIBLE);
            holder.tvShiCodeShow.setVisibility(View.GONE);
            holder.tvFacCodeShow.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D154003", contentBean.getRelationCodeType())) {
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvSuCodeShow.setVisibility(View.GONE);
            holder.tvShiCodeShow.setVisibility(View.VISIBLE);
            holder.tvFacCodeShow.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("D154004", contentBean.getRelationCodeType())) {
            holder.ivEdit.setVisibility(View.GONE);
            holder.tvSuCodeShow.setVisibility(View.GONE);
            holder.tvShiCodeShow.setVisibility(View.GONE);
            holder.tvFacCodeShow.setVisibility(View.VISIBLE);
            // This type hides close with INVISIBLE rather than GONE, so the icon's space stays in
            // the row.
            holder.ivClose.setVisibility(View.INVISIBLE);
        } else {
            // Any other type, including a null type, since TextUtils.equals accepts null, shows
            // the edit icon and no label.
            holder.ivEdit.setVisibility(View.VISIBLE);
            holder.tvSuCodeShow.setVisibility(View.GONE);
            holder.tvShiCodeShow.setVisibility(View.GONE);
            holder.tvFacCodeShow.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PartMaintainRelationCodeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_maintain_relation_code, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Static, so the holder keeps no reference to the adapter; ButterKnife.bind fills its fields
     * from itemView.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_relation_code)
        TextView tvRelationCode;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_su_code_show)
        TextView tvSuCodeShow;
        @BindView(R.id.tv_shi_code_show)
        TextView tvShiCodeShow;
        @BindView(R.id.tv_fac_code_show)
        TextView tvFacCodeShow;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
