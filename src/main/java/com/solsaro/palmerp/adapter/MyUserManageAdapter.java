/*
 * Shows a list of users in a RecyclerView, one card per entry, with the name, phone, role and two
 * clickable icons. onCreateViewHolder inflates item_user_manage and lets MyViewHolder bind its
 * views through ButterKnife. onBindViewHolder fills them from the entry at that index and forwards
 * icon taps to the listener as an index plus an action code. The listener and the list come from
 * the caller.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.UserManageListVO;

import java.util.List;

public class MyUserManageAdapter extends RecyclerView.Adapter<MyUserManageAdapter.MyViewHolder> {
    private Context context;
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * The caller's list is kept by reference, so changes to it show only after the caller notifies
     * the adapter.
     */
    List<UserManageListVO.ContentBean> data;

    public MyUserManageAdapter(Context context, List<UserManageListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack){
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; an empty list shows no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final UserManageListVO.ContentBean bean = data.get(position);

        holder.tvUserName.setText(bean.getUserName());
        holder.tvUserPhone.setText(bean.getUserPhone());
        // The role is wrapped in parentheses, so a role of Manager shows as (Manager).
        holder.tvUserPosition.setText("(" + bean.getRoleName() + ")");

        // The icon reflects the entry's selection flag; this adapter only reports taps and never
        // changes the flag itself.
        holder.selectCheckBox.setImageResource(bean.isSelect() ? R.mipmap.pic_yixuan : R.mipmap.pic_weixuan);
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound. Action code 0 means the
                // selection icon was tapped.
                kufangCheckCallBack.onitemclick(position,0);
            }
        });

        holder.ivIsOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 means the status icon was tapped; the listener gets the same bound
                // position.
                kufangCheckCallBack.onitemclick(position,1);
            }
        });

        // A status other than "1" or "0", including null, sets no image, so a recycled holder
        // keeps the icon from the row it showed before.
        if (TextUtils.equals(bean.getUserStatus(),"1")){//status 0：禁用  1：启用
            holder.ivIsOpen.setImageResource(R.drawable.kongjian_no);
        }else if (TextUtils.equals(bean.getUserStatus(),"0")){
            holder.ivIsOpen.setImageResource(R.drawable.kongjian_off);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root layout params from the
        // item XML, so the item's width and height settings are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_manage, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    /**
     * Holds one card's views, filled by ButterKnife through the matching generated binding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_position)
        TextView tvUserPosition;
        @BindView(R.id.tv_user_phone)
        TextView tvUserPhone;
        @BindView(R.id.iv_is_open)
        ImageView ivIsOpen;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this item view; the fields stay null until this call
            // returns.
            ButterKnife.bind(this, view);
        }
    }
}
