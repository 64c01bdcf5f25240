/*
 * Shows packages waiting to be packed as a RecyclerView list, each row holding a collapsible
 * column of box rows that is rebuilt on every bind. The adapter reads and writes the caller's
 * beans directly: row and checkbox clicks flip their expand and select flags and then call
 * notifyDataSetChanged, so every row redraws from those flags. A package tap calls the index
 * callback only while that package has no boxes, and a box-row tap calls the triple callback with
 * the package and box positions. Tapping a package makes it the only selected one, and ticking a
 * box clears the boxes of every other package.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;

import java.util.List;

public class WaitPackageBoxAdapter extends RecyclerView.Adapter<WaitPackageBoxAdapter.ViewHolder> {

    /**
     * Caller's list, held by reference: click handlers change flags on its beans in place.
     */
    private List<BoxSecondVO.ContentBean> list;
    private Context context;
    /**
     * Label templates whose %1$s receives the value; Html.fromHtml then renders the font tag, so
     * the value shows in the given color.
     */
    private String partKindStr = "配件项: <font color='#333333'>%1$s</font>";
    private String partNumStr = "配件数: <font color='#333333'>%1$s</font>";
    private String partStr = "配件: <font color='#333333'>%1$s</font>";
    private String daBaoStr = "打包: <font color='#e5390b'>%1$s</font>";
    private String tuoShouStr = "托收: <font color='#e5390b'>%1$s</font>";
    private String bancCiStr = "班次路线: <font color='#333333'>%1$s</font>";
    /**
     * Currency prefix read from resources in the constructor and put before every two-decimal
     * amount.
     */
    private String priceStr ;
    /**
     * Called with the package position and 0 when a tapped package has no boxes.
     */
    private OnItemIndexClickListener kufangCheckCallMoreBack;
    /**
     * Called with the package position, the box position and 0 when a box row is tapped.
     */
    private OnItemTripleClickListener kufangCheckCallMoreVtwoBack;
    private String jinEStr = "金额: <font color='#e5390b'>%1$s</font>";

    public WaitPackageBoxAdapter(Context context, List<BoxSecondVO.ContentBean> list, OnItemIndexClickListener callMoreBack,
                                 OnItemTripleClickListener kufangCheckCallMoreVtwoBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallMoreBack = callMoreBack;
        this.kufangCheckCallMoreVtwoBack = kufangCheckCallMoreVtwoBack;
        priceStr = context.getResources().getString(R.string.price_str);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public WaitPackageBoxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row keeps its XML layout params and
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waitpackage_box, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // secondBean and position are captured by the click listeners made below, which replace
        // those set on the previous bind.
        final BoxSecondVO.ContentBean secondBean = list.get(position);
        holder.tvPackageNum.setText(secondBean.getPackageNo());
        holder.tvWuliuCompany.setText(secondBean.getLogisticsName());
        holder.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, secondBean.getPartKinds())));
        holder.tvPartNum.setText(Html.fromHtml(String.format(partStr, secondBean.getPartAmount())));
        holder.tvDabaoMoney.setText(Html.fromHtml(String.format(daBaoStr, priceStr+ DisplayUtils.formatTwoDecimals(secondBean.getPackageTotalFee()))));
        holder.tvTuoshouMoney.setText(Html.fromHtml(String.format(tuoShouStr, priceStr+DisplayUtils.formatTwoDecimals(secondBean.getConfirmCollectionFee()))));
        holder.tvBanci.setText(Html.fromHtml(String.format(bancCiStr, secondBean.getLogisticsScheduleName())));
        // A null distribution level takes the last branch, since equals is called on the literal.
        if ("D056005".equals(secondBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.VISIBLE);
            // Only the text before the first space of the package time is shown; a time with no
            // space is shown whole.
            holder.tvComeDate.setText("到货日期: " + secondBean.getPackageTime().split(" ")[0]);//加急
        } else if ("D056001".equals(secondBean.getDistributionLevel())) {
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.tvComeDate.setText("");
        } else {
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.tvComeDate.setText("");
        }
        // Expansion is drawn only from the bean's flag, so it outlasts recycling and scrolling.
        if (secondBean.isExpand()) {
            holder.llyWaitChildChild.setVisibility(View.VISIBLE);
            holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        } else {
            holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.llyWaitChildChild.setVisibility(View.GONE);
        }
        holder.ivExpandChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // expansion is toggled by the item row click
            }
        });



        // Both branches set a background, so a recycled row never keeps the previous package's
        // highlight.
        if (secondBean.isSelect()) {
            holder.itemRll.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_radius_5dp));
        } else {
            holder.itemRll.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }
        holder.itemRll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondBean.setExpand(!secondBean.isExpand());
                // The index callback runs only while this package has no boxes; a package with
                // boxes just toggles.
                if (secondBean.getThirdContent().size() <= 0) {
                    kufangCheckCallMoreBack.onitemclick(position, 0);
                }
                secondBean.setSelect(true);
                // Clearing every other package's select flag leaves at most one package selected.
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        list.get(i).setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Box rows are rebuilt on every bind; without this a recycled row would keep the previous
        // package's boxes or stack duplicates.
        holder.llyWaitChildChild.removeAllViews();

        for (int i = 0; i < secondBean.getThirdContent().size(); i++) {
            final BoxThirdVO.ContentBean contentBean = secondBean.getThirdContent().get(i);
            // Inflating with a null root drops the layout params on the box row's root element, so
            // addView gives it the container's defaults.
            View viewchild = LayoutInflater.from(context).inflate(R.layout.item_wait_package_box_second, null);
            // The holder only fills this row and attaches listeners; the listeners keep
            // contentBean and position, not the holder.
            ChildViewHolder childViewHolder = new ChildViewHolder(viewchild);
            childViewHolder.tvBoxNum.setText(String.valueOf(contentBean.getBoxNumber()));
            childViewHolder.tvPartXiang.setText(Html.fromHtml(String.format(partKindStr, contentBean.getPartKinds())));
            childViewHolder.tvPartNum.setText(Html.fromHtml(String.format(partNumStr, contentBean.getPackingQuantity())));
            childViewHolder.tvMoney.setText(Html.fromHtml(String.format(jinEStr, priceStr+DisplayUtils.formatTwoDecimals(contentBean.getContractFee()))));
            // One-element array so the anonymous listener can write to it; a new one starting at 0
            // is made each time the row is rebuilt.
            final int[] index = {0};
            childViewHolder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example for a box of package 2: ticking sets index[0] to 2 and clears every
                    // box of packages 0, 1, 3 and later. Unticking skips the first loop and clears
                    // every package except the one at index[0], which is 0 unless this row was
                    // ticked since it was last built, so package 2's own boxes are cleared too.
                    contentBean.setSelect(!contentBean.isSelect());
                    for (int j = 0; j < list.size(); j++) {
                        for (int k = 0; k < list.get(j).getThirdContent().size(); k++) {
                            if (contentBean.isSelect()) {
                                index[0] = position;
                                if (position != j){
                                    // Boxes of every other package are deselected.
                                    list.get(j).getThirdContent().get(k).setSelect(false);
                                }
                            }
                        }
                        if (index[0] != j) {
                            for (int k = 0; k < list.get(j).getThirdContent().size(); k++) {
                                list.get(j).getThirdContent().get(k).setSelect(false);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Box position within its package, copied so the listener can capture it.
            final int finalI = i;
            childViewHolder.llyWaitPackageBoxSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallMoreVtwoBack.onitemclick(position, finalI, 0);
                }
            });
            // Set on every build so the checkbox mirrors the bean; setChecked does not fire the
            // click listener.
            childViewHolder.cboxWaitPackageChild.setChecked(contentBean.isSelect());
            holder.llyWaitChildChild.addView(viewchild);
        }
    }

    /**
     * Package-row views, filled by ButterKnife.bind when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_dabao_money)
        TextView tvDabaoMoney;
        @BindView(R.id.lly_box_second_left)
        LinearLayout llyBoxSecondLeft;
        @BindView(R.id.tv_package_num)
        TextView tvPackageNum;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.tv_tuoshou_money)
        TextView tvTuoshouMoney;
        @BindView(R.id.lly_box_second_right)
        LinearLayout llyBoxSecondRight;
        @BindView(R.id.lly_second)
        LinearLayout llySecond;
        @BindView(R.id.tv_banci)
        TextView tvBanci;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.item_rll)
        RelativeLayout itemRll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder for one box row, not recycled, since box rows are inflated anew on each bind.
     */
    static class ChildViewHolder {
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_box_num)
        TextView tvBoxNum;
        @BindView(R.id.tv_part_xiang)
        TextView tvPartXiang;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.lly_wait_package_box_second)
        LinearLayout llyWaitPackageBoxSecond;
        @BindView(R.id.lly_left_select)
        LinearLayout llyLeftSelect;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
