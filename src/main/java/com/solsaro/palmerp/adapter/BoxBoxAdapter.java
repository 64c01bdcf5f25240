/*
 * Shows a RecyclerView list of packing rows, each a header plus an expandable block of child views
 * rebuilt on every bind. onBindViewHolder branches on the row's business type. Type "0" fills the
 * block from getContent(), using a part row for items of contract type D069001 and a simpler row
 * for the rest, while type "1" fills it from getThirdDai(). Checkbox clicks change selection flags
 * on the shared beans: a header selects or clears its children, and a child recomputes its header.
 * firstFanXuan then reports to the listener whether every row is selected. Each handler ends with
 * notifyDataSetChanged, so all rows redraw from the updated beans.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

import java.util.List;

public class BoxBoxAdapter extends RecyclerView.Adapter<BoxBoxAdapter.ViewHolder> {
    /**
     * Used for inflating child rows, reading resources and showing toasts; it must be non-null at
     * construction because priceStr is read from it there.
     */
    private Context context;
    /**
     * The list is stored as passed, not copied, so flag changes made here on its beans are seen by
     * whoever else holds them.
     */
    private List<PartPackageSecondVO.ContentBean> contentBeans;
    /**
     * Receives (position, code) events. Codes 0 to 3 come from a header without children being
     * clicked or expanded; codes 5 and 6 come from firstFanXuan after selections change.
     */
    private OnItemIndexClickListener kufangCheckCallMoreBack;

    /**
     * Each template puts the value in %1$s inside a font tag, and the result goes through
     * Html.fromHtml, so the value shows in #333333 after the label. For example, an unpackaged
     * amount of 5 shows the label followed by 5 in that colour.
     */
    private String takeInGoodStr = "待装箱: <font color='"+"#333333"+"'>%1$s</font>";
    private String numStr = "数量: <font color='"+"#333333"+"'>%1$s</font>";
    private String beiZhuStr = "备注: <font color='"+"#333333"+"'>%1$s</font>";
    private String daishouStr = "代收: <font color='"+"#333333"+"'>%1$s</font>";
    /**
     * Prefix for the collected fee, loaded from resources in the constructor.
     */
    private String priceStr;

    public BoxBoxAdapter(Context context, List<PartPackageSecondVO.ContentBean> contentBeans, OnItemIndexClickListener checkBackCallBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallMoreBack = checkBackCallBack;
        priceStr = context.getResources().getString(R.string.price_str);
    }

    /**
     * There is only one view type, so i is ignored. attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wait_package_child, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Counts selected rows across the whole list, not just the clicked row. It reports code 5 at
     * the given position when every row is selected and 6 otherwise. num always ends equal to the
     * list size; for example, 4 rows with 3 selected gives 4 != 3 and code 6.
     */
    private void firstFanXuan(PartPackageSecondVO.ContentBean contentBean, int position) {
        int num = 0;
        int select_num = 0;
        for (int i = 0; i< contentBeans.size(); i++){
            num ++;
            if (contentBeans.get(i).isSelect()){
                select_num ++;
            }
        }
        if (num == select_num){
            kufangCheckCallMoreBack.onitemclick(position,5);
        }else {
            kufangCheckCallMoreBack.onitemclick(position,6);
        }
    }

    /**
     * Sets the header's selection from its getContent() children. The header is selected when the
     * number of selected children equals the number of eligible children, those whose prepared and
     * checked amounts are both nonzero. For example, with three children, one of them unprepared
     * and the other two selected, the counts are 2 == 2 and the header is selected; with only one
     * of the two selected, the header is cleared.
     */
    private void thirdFanXuan(PartPackageSecondVO.ContentBean contentBean, PartPackageThirdVO.ContentBean content) {
        int select_num = 0;
        int pur_num = 0;
        boolean isquan;
        for (int i = 0; i< contentBean.getContent().size(); i++){
            // The empty branches leave a child with no prepared or no checked amount uncounted;
            // only the final else counts it as eligible. Every child is looped over, whatever its
            // contract type.
            if (contentBean.getContent().get(i).getPreparedAmount() == 0){
            }else if (contentBean.getContent().get(i).getCheckedAmount() == 0){
            }else if (contentBean.getContent().get(i).getCheckedAmount() == 0 && contentBean.getContent().get(i).isUrgent()){
            }else {
                pur_num ++;
            }
            if (contentBean.getContent().get(i).isSelect()){
                select_num ++;
            }
        }
        if (pur_num == select_num){
            isquan = true;
        }else {
            isquan = false;
        }
        contentBean.setSelect(isquan);
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The beans carry the UI state (select, expand, counter value), so a recycled holder is
        // redrawn entirely from the bean at this position.
        final PartPackageSecondVO.ContentBean contentBean = contentBeans.get(position);
        // getBusinessType() and, further down, getContractItemType() are dereferenced directly,
        // so a null from either of them throws here. Types other than "0" and "1" leave the
        // recycled holder showing its previous content.
        if (contentBean.getBusinessType().equals("0")){
            holder.tvSaleNum.setText(contentBean.getBusinessNo());
            holder.tvWuliuCompany.setText(contentBean.getLogisticsName());
            holder.tvWuliuCompany.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.VISIBLE);
            // Only the part of the distribution time before the first space is shown; for "A B"
            // that is "A". Without a time, the bottom strip is hidden as well.
            if (contentBean.getDistributionTime()!=null){
                holder.tvDate.setText("到货日期: "+contentBean.getDistributionTime().split(" ")[0]);
                holder.llySecondBottom.setVisibility(View.VISIBLE);
            }else {
                holder.tvDate.setText("");
                holder.llySecondBottom.setVisibility(View.GONE);
            }


            if(contentBean.isOnlineOrder()){
                holder.ivIsErp.setVisibility(View.VISIBLE);
            } else{
                holder.ivIsErp.setVisibility(View.GONE);
            }

            // Only level D056005 shows the urgent marker. D056001 and every other value, or null,
            // hide it.
            if ("D056005".equals(contentBean.getDistributionLevel())){
                holder.ivIsUrgent.setVisibility(View.VISIBLE);
            }else if ("D056001".equals(contentBean.getDistributionLevel())){
                holder.ivIsUrgent.setVisibility(View.GONE);
            }else {
                holder.ivIsUrgent.setVisibility(View.GONE);
            }

            if (contentBean.isOweMoney()){
                holder.ivQian.setVisibility(View.VISIBLE);
            }else {
                holder.ivQian.setVisibility(View.GONE);
            }

            // The lock strip shows when the row has changed or the change is not yet handled, and
            // its click only shows a toast. When the strip is hidden, an earlier listener stays
            // attached but the view is gone.
            if (contentBean.isHasChanged() || !contentBean.isHandledChanged()) {
                holder.rllySuo.setVisibility(View.VISIBLE);
                holder.rllySuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context,"数据有变更，不可操作",false);
                    }
                });
            }else {
                holder.rllySuo.setVisibility(View.GONE);
            }

            // Visibility and arrow icon are set from the expand flag on every bind, because the
            // header view is recycled.
            if (contentBean.isExpand()) {
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            } else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
            holder.llyWaitChildRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag flips first. With children present a redraw applies it; with none,
                    // the listener gets code 0 for this position instead.
                    contentBean.setExpand(!contentBean.isExpand());
                    if (contentBean.getContent().size()>0){
                        notifyDataSetChanged();
                    }else {
                        kufangCheckCallMoreBack.onitemclick(position,0);
                    }
                }
            });
            holder.cboxWaitPackageChild.setChecked(contentBean.isSelect());
            holder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no children, the listener is told before the flag flips: code 2 when
                    // the header was selected, 0 when it was not.
                    if(contentBean.getContent().size()<=0){
                        if (contentBean.isSelect()){
                            kufangCheckCallMoreBack.onitemclick(position,2);
                        }else {
                            kufangCheckCallMoreBack.onitemclick(position,0);
                        }
                    }
                    contentBean.setSelect(!contentBean.isSelect());
                    // Selecting the header selects only eligible children, those with nonzero
                    // prepared and checked amounts, and clears the rest. Clearing the header
                    // clears every child.
                    if (contentBean.isSelect()) {
                        for (int i = 0; i < contentBean.getContent().size(); i++) {
                            PartPackageThirdVO.ContentBean content = contentBean.getContent().get(i);
                            if (content.getPreparedAmount() == 0) {
                                content.setSelect(false);
                            } else if (content.getCheckedAmount() == 0) {
                                content.setSelect(false);
                            } else if (content.getCheckedAmount() == 0 && content.isUrgent()) {
                                content.setSelect(false);
                            }else {
                                content.setSelect(true);
                            }
                        }
                    } else {
                        List<PartPackageThirdVO.ContentBean> content = contentBean.getContent();
                        for (int i = 0; i < content.size(); i++) {
                            content.get(i).setSelect(false);
                        }
                    }
                    // The whole-list state is reported, then every row redraws so the children's
                    // checkboxes match the flags just set.
                    firstFanXuan(contentBean,position);
                    notifyDataSetChanged();
                }
            });
            // Child views are not recycled. The block is emptied and each child row is inflated
            // anew, so nothing from an earlier bind carries over into it.
            holder.llyWaitChildChild.removeAllViews();
            for (int i = 0; i < contentBean.getContent().size(); i++) {
                final PartPackageThirdVO.ContentBean bean = contentBean.getContent().get(i);

                // D069001 items get the full part row with a counter and a status icon; any other
                // contract type gets the simpler row with a name and an amount.
                if(bean.getContractItemType().equals("D069001")){
                    // Inflated with no parent, so layout_* attributes on the child layout's root
                    // are not applied.
                    View childview = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child, null);
                    final Childholder childholder = new Childholder(childview);

                    childholder.tvBussinessId.setText(bean.getPartNumber());
                    childholder.tvBussinessDate.setText(bean.getPartAliase());
                    // Merged brand names, when present, follow the brand in brackets; brand X with
                    // merged Y shows "X[Y]".
                    if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
                        childholder.tvPartBrand.setText(bean.getBrandName());
                    } else {
                        childholder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
                    }
                    childholder.tvFitCarType.setText(bean.getSpec());
                    childholder.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, bean.getUnPackageAmount())));
                    // A packing count of 0 is treated as unset and replaced by the unpackaged
                    // amount, which writes into the bean during bind. For example, an unpackaged
                    // amount of 8 starts the counter at 8.
                    if(bean.getZhuangXiangNum()==0){
                        bean.setZhuangXiangNum(bean.getUnPackageAmount());
                    }

                    // The counter is limited to the range 1 to the unpackaged amount.
                    childholder.cclEditNumBad.setCountValue(bean.getZhuangXiangNum());
                    childholder.cclEditNumBad.setMaxValue(bean.getUnPackageAmount());
                    childholder.cclEditNumBad.setMinValue(1);
                    childholder.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {
                        @Override
                        public void change(int count, int type) {
                            // A callback type of 1 stores 1, and any other type stores count as
                            // given. No redraw follows, so only the bean changes.
                            if (type == 1) {
                                bean.setZhuangXiangNum(1);
                            } else {
                                bean.setZhuangXiangNum(count);
                            }
                        }
                    });

                    childholder.cboxWaitPackageChildChild.setChecked(bean.isSelect());

                    // The last child hides its divider but keeps its space, as INVISIBLE does.
                    if (i == contentBean.getContent().size() - 1) {
                        childholder.viewBottomLine.setVisibility(View.INVISIBLE);
                    } else {
                        childholder.viewBottomLine.setVisibility(View.VISIBLE);
                    }

                    // The icon shows the first missing step, checking prepared before checked. A
                    // child with both amounts nonzero has the icon removed.
                    if (bean.getPreparedAmount() == 0) {//是否已备货
                        childholder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                    } else if (bean.getCheckedAmount() == 0) {//是否已质检
                        childholder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                    } else {
                        if ((bean.getCheckedAmount() == 0) && bean.isUrgent()) {
                            childholder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                        } else {
                            childholder.ivPartStatus.setVisibility(View.GONE);
                        }
                    }
                    childholder.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An ineligible child cannot be selected: the box, already toggled by
                            // the click, is unchecked again, a toast explains why, and the flag is
                            // forced to false. Otherwise the flag flips.
                            if (bean.getPreparedAmount() == 0) {//是否已备货
                                Toast.makeText(context, "配件未备货，不可操作", Toast.LENGTH_SHORT).show();
                                childholder.cboxWaitPackageChildChild.setChecked(false);
                                bean.setSelect(false);
                            } else if (bean.getCheckedAmount() == 0) {//是否已质检
                                Toast.makeText(context, "配件未质检，不可操作", Toast.LENGTH_SHORT).show();
                                childholder.cboxWaitPackageChildChild.setChecked(false);
                                bean.setSelect(false);
                            } else {
                                if ((bean.getCheckedAmount() == 0) && bean.isUrgent()) {
                                    Toast.makeText(context, "急件未处理，不可操作", Toast.LENGTH_SHORT).show();
                                    childholder.cboxWaitPackageChildChild.setChecked(false);
                                    bean.setSelect(false);
                                } else {
                                    bean.setSelect(!bean.isSelect());
                                }
                            }

                            // The header is recomputed before the whole-list check, because
                            // firstFanXuan reads the header flags that thirdFanXuan sets.
                            thirdFanXuan(contentBean, bean);
                            firstFanXuan(contentBean,position);
                            notifyDataSetChanged();
                        }
                    });

                    // The arrow toggles the block with preparing and checking details. Its state
                    // lives in the bean, so it survives the redraw.
                    if (bean.isExpandArrow()) {
                        childholder.llBeihuoInfo.setVisibility(View.VISIBLE);
                        childholder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                    } else {
                        childholder.llBeihuoInfo.setVisibility(View.GONE);
                        childholder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                    }
                    childholder.ivArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bean.setExpandArrow(!bean.isExpandArrow());
                            notifyDataSetChanged();
                        }
                    });
                    childholder.tvPrepareMan.setText(bean.getPrepareUserName());
                    childholder.tvPrepareDate.setText(bean.getPrepareTime());
                    childholder.tvCheckMan.setText(bean.getCheckUserName());
                    childholder.tvCheckDate.setText(bean.getCheckTime());

                    holder.llyWaitChildChild.addView(childview);

                }else {
                        // Non-part rows have no eligibility check; their box toggles freely before
                        // the header and the list are recomputed.
                        final PartPackageThirdVO.ContentBean muBean = bean;
                        View childview = LayoutInflater.from(context).inflate(R.layout.item_wait_package_third_mu, null);
                        MuViewHolder holder2 = new MuViewHolder(childview);
                        if (i == contentBean.getContent().size() - 1) {
                            holder2.viewLine.setVisibility(View.INVISIBLE);
                        } else {
                            holder2.viewLine.setVisibility(View.VISIBLE);
                        }
                        holder2.tvMuxiangFei.setText(muBean.getContractItemName());
                        holder2.tvMuxiangNum.setText(Html.fromHtml(String.format(numStr, muBean.getUnPackageAmount())));
                        holder2.cboxWaitPackageMuxiang.setChecked(muBean.isSelect());
                        holder2.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                muBean.setSelect(!muBean.isSelect());
                                thirdFanXuan(contentBean, muBean);
                                firstFanXuan(contentBean,position);
                                notifyDataSetChanged();
                            }
                        });
                        holder.llyWaitChildChild.addView(childview);
                    }
            }
        }else if (contentBean.getBusinessType().equals("1")){
            // Type "1" rows hide the date, the markers, the ERP icon and the lock strip, all reset
            // here because the holder may have shown a type "0" row. The logistics text is
            // INVISIBLE rather than GONE, so it keeps its space.
            holder.tvDate.setVisibility(View.GONE);
            holder.tvWuliuCompany.setVisibility(View.INVISIBLE);
            holder.llySecondBottom.setVisibility(View.GONE);
            holder.ivQian.setVisibility(View.GONE);
            holder.ivIsUrgent.setVisibility(View.GONE);
            holder.ivIsErp.setVisibility(View.GONE);
            holder.rllySuo.setVisibility(View.GONE);

            holder.tvSaleNum.setText("代发货");

            holder.cboxWaitPackageChild.setChecked(contentBean.isSelect());
            holder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no child entries, the listener gets code 3 if the header was selected
                    // and 1 if not, before the flag flips.
                    if(contentBean.getThirdDai().size()<=0){
                        if (contentBean.isSelect()){
                            kufangCheckCallMoreBack.onitemclick(position,3);
                        }else {
                            kufangCheckCallMoreBack.onitemclick(position,1);
                        }
                    }
                    contentBean.setSelect(!contentBean.isSelect());
                    // Unlike type "0", selecting the header selects every child entry, with no
                    // eligibility check.
                    if (contentBean.isSelect()) {
                        for (int i = 0; i < contentBean.getThirdDai().size(); i++) {
                            contentBean.getThirdDai().get(i).setSelect(true);
                        }
                    } else {
                        List<PartPackageThirdDaiVO.ContentBean> content = contentBean.getThirdDai();
                        for (int i = 0; i < content.size(); i++) {
                            content.get(i).setSelect(false);
                        }
                    }
                    firstFanXuan(contentBean,position);
                    notifyDataSetChanged();
                }
            });
            holder.llyWaitChildRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentBean.setExpand(!contentBean.isExpand());
                    // With no child entries, expanding reports code 1 instead of redrawing.
                    if (contentBean.getThirdDai().size()>0){
                        notifyDataSetChanged();
                    }else {
                        kufangCheckCallMoreBack.onitemclick(position,1);
                    }
                }
            });

            if (contentBean.isExpand()){
                holder.llyWaitChildChild.setVisibility(View.VISIBLE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            }else {
                holder.llyWaitChildChild.setVisibility(View.GONE);
                holder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
            // As for type "0", the block is emptied and rebuilt from getThirdDai() on each bind.
            holder.llyWaitChildChild.removeAllViews();
            for (int i = 0; i < contentBean.getThirdDai().size(); i++) {
                final PartPackageThirdDaiVO.ContentBean thirdDai = contentBean.getThirdDai().get(i);

                View childview = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child_daishou, null);
                // Reuses the holder class from WaitPackageAdapter, so
                // item_wait_package_child_child_daishou must contain every id that holder binds.
                final WaitPackageAdapter.DaiShouViewHolder daiShouViewHolder = new WaitPackageAdapter.DaiShouViewHolder(childview);

                daiShouViewHolder.tvDanNum.setText(thirdDai.getContractNo());
                daiShouViewHolder.tvBussinessName.setText(thirdDai.getFromAssociatecompanyName());
                // The fee is the price prefix followed by the value from
                // DisplayUtils.formatTwoDecimals. The received count gets the 件 suffix before it
                // enters the template.
                daiShouViewHolder.tvDaishouMoney.setText(priceStr+ DisplayUtils.formatTwoDecimals(thirdDai.getCollectionFee()));
                daiShouViewHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(thirdDai.getReceivedAmount())+"件")));
                daiShouViewHolder.tvShouhuoRen.setText(thirdDai.getReceivedUser());
                daiShouViewHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, thirdDai.getRegisterRemark())));

                daiShouViewHolder.cboxWaitPackageDaishou.setChecked(thirdDai.isSelect());
                daiShouViewHolder.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        thirdDai.setSelect(!thirdDai.isSelect());
                        // The header is selected only when every child entry is selected; for
                        // example, 3 entries with 2 selected clears it.
                        int num_select = 0;
                        for (int i = 0; i< contentBean.getThirdDai().size(); i++){
                            if (contentBean.getThirdDai().get(i).isSelect()){
                                num_select ++;
                            }
                        }
                        if (num_select == contentBean.getThirdDai().size()){
                            contentBean.setSelect(true);
                        }else {
                            contentBean.setSelect(false);
                        }
                        firstFanXuan(contentBean,position);
                        notifyDataSetChanged();
                    }
                });
                holder.llyWaitChildChild.addView(childview);
            }
        }
    }

    /**
     * Header views of one row, filled through ButterKnife by the matching binding class.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.lly_wait_child_right)
        LinearLayout llyWaitChildRight;
        @BindView(R.id.rlly_suo)
        RelativeLayout rllySuo;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.lly_second_bottom)
        LinearLayout llySecondBottom;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder, not a RecyclerView holder, for one non-part child row. It is kept only as a
     * local while the row is built.
     */
    static
    class MuViewHolder {
        @BindView(R.id.cbox_wait_package_muxiang)
        CheckBox cboxWaitPackageMuxiang;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;
        @BindView(R.id.view_line)
        View viewLine;

        MuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder for one part child row. The checkbox listener keeps a reference to it so that
     * it can uncheck the box.
     */
    static
    class Childholder {
        @BindView(R.id.cbox_wait_package_child_child)
        CheckBox cboxWaitPackageChildChild;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_fit_car_type)
        TextView tvFitCarType;
        @BindView(R.id.lly_brand)
        LinearLayout llyBrand;
        @BindView(R.id.tv_wait_zhuangxiang)
        TextView tvWaitZhuangxiang;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;

        Childholder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
