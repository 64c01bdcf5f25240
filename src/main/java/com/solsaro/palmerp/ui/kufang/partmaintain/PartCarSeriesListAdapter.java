/*
 * Shows a car series tree of up to three levels in a RecyclerView, with one adapter item per
 * top-level entry. Each bind rebuilds the level-two and level-three rows by inflating views into
 * the item's llChild container. Every row's tap handlers write select and expand flags back into
 * the shared ContentBean objects, then call notifyDataSetChanged so the whole tree is redrawn from
 * those flags. At most one row across all three levels is selected, because initData clears every
 * flag before the tapped one is set.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.vo.CarSeriesListVO;

import java.util.List;

/**
 * Adapter positions map one to one onto data; deeper levels are drawn inside each item, not as
 * separate adapter items.
 */
public class PartCarSeriesListAdapter extends RecyclerView.Adapter<PartCarSeriesListAdapter.MyViewHolder> {

    private Context context;
    /**
     * This is the caller's own list, so flag changes made here are visible to its holder; it must
     * not be null, because getItemCount reads its size.
     */
    List<CarSeriesListVO.ContentBean> data;
    private OnItemIndexClickListener kufangCheckCallBack;
    /**
     * Built from the constructor's context and used for the nested rows, which are inflated anew
     * on every bind.
     */
    private LayoutInflater inflater;

    /**
     * Holder for a top-level row; the nested rows live inside its llChild rather than in holders
     * of their own.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder, not tied to RecyclerView, used for both level-two and level-three rows, so the
     * level-three layout must also contain all four bound ids or binding throws.
     */
    static class MyViewHolderChild1 {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;

        public MyViewHolderChild1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class MyViewHolderChild2 {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        @BindView(R.id.ll_series_layout)
        LinearLayout llSeriesLayout;

        public MyViewHolderChild2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public PartCarSeriesListAdapter(Context context, List<CarSeriesListVO.ContentBean> data, OnItemIndexClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears the select flag on every node of the first three levels, walking a child list only
     * when it is not null; deeper levels are not touched. Callers run it just before setting one
     * node, which keeps at most one node selected.
     */
    private void initData() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChildLevelList() != null) {
                for (int j = 0; j < data.get(i).getChildLevelList().size(); j++) {
                    if (data.get(i).getChildLevelList().get(j).getChildLevelList() != null) {
                        for (int k = 0; k < data.get(i).getChildLevelList().get(j).getChildLevelList().size(); k++) {
                            if (data.get(i).getChildLevelList().get(j).getChildLevelList().get(k).isSelect()) {
                                data.get(i).getChildLevelList().get(j).getChildLevelList().get(k).setSelect(false);
                            }
                        }
                    }
                    if (data.get(i).getChildLevelList().get(j).isSelect()) {
                        data.get(i).getChildLevelList().get(j).setSelect(false);
                    }
                }
            }
            if (data.get(i).isSelect()) {
                data.get(i).setSelect(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(PartCarSeriesListAdapter.MyViewHolder holder, int i) {
        //数据绑定
        CarSeriesListVO.ContentBean contentBean = data.get(i);

        holder.tvCarName.setText(contentBean.getSeriesName());

        // Expanded shows llChild with the expanded icon; collapsed hides llChild with GONE, so it
        // takes no space.
        if (contentBean.isExpand()) {
            holder.llChild.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);
        } else {
            holder.llChild.setVisibility(View.GONE);
            holder.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui);
        }
        // A selected row gets the primary background with white text; any other row gets a white
        // background with color333 text.
        if (contentBean.isSelect()) {
            holder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            holder.tvCarName.setTextColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.tvCarName.setTextColor(context.getResources().getColor(R.color.color333));
        }


        //设置点击事件
        holder.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read before initData wipes every flag, so a tap toggles.
                // Tapping the one selected row leaves nothing selected; tapping row A while row B
                // is selected leaves only A selected.
                boolean select = !contentBean.isSelect();
                initData();
                contentBean.setSelect(select);
                // A full refresh is needed because the cleared flags may belong to rows in other
                // items.
                notifyDataSetChanged();
            }
        });
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this bean's flag changes; the refresh rebinds, so llChild's visibility and
                // the icon follow it.
                contentBean.setExpand(!contentBean.isExpand());
                notifyDataSetChanged();
            }
        });
        // Holders are recycled, so nested rows from an earlier bind are removed first; without
        // this, each bind would append another copy.
        holder.llChild.removeAllViews();
        // A non-null but empty child list still shows the expand icon: the loop runs zero times
        // and no rows appear under it.
        if (contentBean.getChildLevelList() != null) {
            holder.ivExpand.setVisibility(View.VISIBLE);
            for (int j = 0; j < contentBean.getChildLevelList().size(); j++) {
                CarSeriesListVO.ContentBean contentBeanChild1 = contentBean.getChildLevelList().get(j);
                // Inflated without a parent, so the layout's root layout_ attributes are not
                // applied; addView then gives it the container's default parameters.
                View view = inflater.inflate(R.layout.item_part_car_series_level2, null);
                MyViewHolderChild1 myViewHolderChild1 = new MyViewHolderChild1(view);

                myViewHolderChild1.tvCarName.setText(contentBeanChild1.getSeriesName());

                if (contentBeanChild1.isExpand()) {
                    myViewHolderChild1.llChild.setVisibility(View.VISIBLE);
                    myViewHolderChild1.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui);
                } else {
                    myViewHolderChild1.llChild.setVisibility(View.GONE);
                    myViewHolderChild1.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui);
                }
                if (contentBeanChild1.isSelect()) {
                    myViewHolderChild1.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    myViewHolderChild1.tvCarName.setTextColor(context.getResources().getColor(R.color.colorwhite));
                } else {
                    myViewHolderChild1.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    myViewHolderChild1.tvCarName.setTextColor(context.getResources().getColor(R.color.color333));
                }
                //设置点击事件
                myViewHolderChild1.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle rule as the top level: the inverse is taken before initData
                        // clears the tree, so tapping a selected level-two row again unselects it.
                        boolean select = !contentBeanChild1.isSelect();
                        initData();
                        contentBeanChild1.setSelect(select);
                        notifyDataSetChanged();
                    }
                });
                myViewHolderChild1.ivExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        contentBeanChild1.setExpand(!contentBeanChild1.isExpand());
                        notifyDataSetChanged();
                    }
                });

                if (contentBeanChild1.getChildLevelList() != null) {
                    myViewHolderChild1.ivExpand.setVisibility(View.VISIBLE);
                    for (int k = 0; k < contentBeanChild1.getChildLevelList().size(); k++) {
                        CarSeriesListVO.ContentBean contentBeanChild2 = contentBeanChild1.getChildLevelList().get(k);
                        View view1 = inflater.inflate(R.layout.item_part_car_series_level3, null);
                        // Level-three rows reuse MyViewHolderChild1 on their own layout; their
                        // llChild is never filled here.
                        MyViewHolderChild1 myViewHolderChild2 = new MyViewHolderChild1(view1);

                        myViewHolderChild2.tvCarName.setText(contentBeanChild2.getSeriesName());
                        // Added to the level-two row's llChild, so level-three rows appear only
                        // while that row is expanded.
                        myViewHolderChild1.llChild.addView(view1);

                        if (contentBeanChild2.isSelect()) {
                            myViewHolderChild2.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            myViewHolderChild2.tvCarName.setTextColor(context.getResources().getColor(R.color.colorwhite));
                        } else {
                            myViewHolderChild2.llSeriesLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                            myViewHolderChild2.tvCarName.setTextColor(context.getResources().getColor(R.color.color333));
                        }

                        //设置点击事件
                        myViewHolderChild2.llSeriesLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean select = !contentBeanChild2.isSelect();
                                initData();
                                contentBeanChild2.setSelect(select);
                                notifyDataSetChanged();
                            }
                        });
                        myViewHolderChild2.ivExpand.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                contentBeanChild2.setExpand(!contentBeanChild2.isExpand());
                                notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    // A level-two row with no child list hides its icon with INVISIBLE, which
                    // keeps the icon's space in the row.
                    myViewHolderChild1.ivExpand.setVisibility(View.INVISIBLE);
                }
                //添加到父亲节点中
                holder.llChild.addView(view);
            }
        } else {
            // A top-level entry with a null child list is handled the same way.
            holder.ivExpand.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inflates against parent without attaching it, so the row keeps its layout params;
     * RecyclerView attaches the row itself.
     */
    @Override
    public PartCarSeriesListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_car_series, parent, false);
        return new PartCarSeriesListAdapter.MyViewHolder(view);
    }
}
