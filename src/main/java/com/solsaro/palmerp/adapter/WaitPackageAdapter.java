/*
 * Shows a three-level tree of packing work in a RecyclerView. Each top-level
 * PartPackageFirstVO.ContentBean is one recycled row, and on every bind its second-level orders
 * and their third-level items are inflated fresh into nested LinearLayouts. Expand and select
 * flags live on the beans, so click handlers flip a flag and call notifyDataSetChanged, which
 * rebuilds every row from the beans. Selection may span only one top-level item: selectPosition
 * finds the item that already holds a selection, and picking something under a different one opens
 * a dialog that can clear everything first. After each change, the FanXuan helpers recompute
 * parent flags bottom-up from their children.
 */
package com.solsaro.palmerp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.WaitPackageDialog;

import java.util.List;

public class WaitPackageAdapter extends RecyclerView.Adapter<WaitPackageAdapter.GroupViewHolder> {

    /**
     * Backing data, mutated in place: this adapter writes the select, expand, count and arrow
     * flags of its beans. Every position handed to the listeners is an index into this list.
     */
    private List<PartPackageFirstVO.ContentBean> list;
    private Context context;
    /**
     * Receives (position, 2) from a tap on the group header. It receives (position, 0) when the
     * expand icon is tapped on a group that has no second-level items.
     */
    private OnItemIndexClickListener kufangCheckCallMoreBack;
    /**
     * Receives (group position, order index, 0) from business-type "0" orders and (group position,
     * order index, 1) from type "1" orders, whenever that order has no third-level items.
     */
    private OnItemTripleClickListener moreCallBack;
    /**
     * Format strings passed through Html.fromHtml. %1$s is replaced and rendered in #333333 after
     * the label, so an amount of 3 shows as the label followed by a dark-gray 3.
     */
    private String takeInGoodStr = "待装: <font color='#333333'>%1$s</font>";
    private String numStr = "数量: <font color='#333333'>%1$s</font>";
    private String beiZhuStr = "备注: <font color='#333333'>%1$s</font>";
    private String daishouStr = "代收: <font color='#333333'>%1$s</font>";
    /**
     * Resolved from R.string.price_str in the constructor and prefixed to each collection fee.
     */
    private String priceStr ;
    /**
     * Handed to every part count control through setActivity.
     */
    private Activity activity;

    OnItemClick onItemClick;

    /**
     * context must be non-null here because the price string is resolved at once.
     */
    public WaitPackageAdapter(List<PartPackageFirstVO.ContentBean> list,
                              Context context,
                              OnItemIndexClickListener kufangCheckCallMoreBack,
                              OnItemTripleClickListener moreCallBack,
                              Activity activity) {
        this.list = list;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
        this.moreCallBack = moreCallBack;
        priceStr = context.getResources().getString(R.string.price_str);
        this.activity = activity;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Every top-level row uses item_wait_package, whatever the viewType. Inflating with parent
        // and false gives the row the parent's layout params without attaching it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_package, parent, false);
        GroupViewHolder groupViewHolder = new GroupViewHolder(view);

        return groupViewHolder;
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, final int position) {
        // Each flag below sets both of its states, because this recycled holder may still show the
        // previous position's values.
        final PartPackageFirstVO.ContentBean contentBean = list.get(position);
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        holder.tvShopName.setText(contentBean.getMerchantName());
        // A shelf name of "0" is shown as "-". The name must not be null, since equals is called
        // on it.
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0")?"-":contentBean.getDeliveryShelfName());

        // An expanded group shows its order list with the zhankai icon and the e9eafe background.
        // A collapsed group hides the list and uses the shouqi icon and the e5 background.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_zhankai));
            holder.llRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_shouqi));
            holder.llRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
        }
        // The badge shows the unfinished package count as a plain number.
        holder.tvDaNum.setText(String.valueOf(contentBean.getUnFinishedPackageCount()));
        holder.tvPart.setText(contentBean.getDeliveryStatus());
        if (contentBean.isExigence()){
            holder.ivJi.setVisibility(View.VISIBLE);
        }else{
            holder.ivJi.setVisibility(View.INVISIBLE);
        }

        // The header tap only reports code 2 to kufangCheckCallMoreBack and changes no state here.
        holder.llyExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position,2);
            }
        });

        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the check. For a group with no second-level items, it is
                // already toggled when kufangCheckCallMoreBack gets (position, 0), and no rebind
                // happens here.
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getSecondContent().size()>0){
                    notifyDataSetChanged();
                }else{
                    if (kufangCheckCallMoreBack!=null){
                        kufangCheckCallMoreBack.onitemclick(position,0);
                    }
                }
            }
        });

        // Nested rows are not recycled. The container is emptied and every order and item view is
        // inflated anew on each bind, so any state kept only in a view, and not in a bean, is lost
        // on the next notifyDataSetChanged.
        holder.llOrderList.removeAllViews();
        for (int i = 0; i < contentBean.getSecondContent().size(); i++) {
            final PartPackageSecondVO.ContentBean secondContentBean = contentBean.getSecondContent().get(i);
            // Business type "0" builds an order row with part and other item rows under it. Type
            // "1" builds a row listing ThirdDai entries. Any other type adds nothing.
            if (secondContentBean.getBusinessType().equals("0")){
                final View rootSaleView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child, null);
                final ChildViewHolder childViewHolder = new ChildViewHolder(rootSaleView);
                childViewHolder.tvSaleNum.setText(secondContentBean.getBusinessNo());
                childViewHolder.tvWuliuCompany.setText(secondContentBean.getLogisticsName());
                childViewHolder.tvPart.setText(secondContentBean.getDeliveryStatus());
                childViewHolder.tvSaleMan.setText(secondContentBean.getSalesManName());

                // The unchecked count is assigned minus checked; for example, assigned 5 and
                // checked 3 shows 2.
                childViewHolder.tvUnCheckNum.setText(String.valueOf(secondContentBean.getAssignedAmount() - secondContentBean.getCheckedAmount()));
                childViewHolder.tvHasChechNum.setText(String.valueOf(secondContentBean.getCheckedAmount()));
                if (secondContentBean.isExigence()){
                    childViewHolder.ivJi.setVisibility(View.VISIBLE);
                }else{
                    childViewHolder.ivJi.setVisibility(View.GONE);
                }
                // Only the text before the first space is kept, so a date followed by a time shows
                // just the date. A value with no space is shown whole.
                if (secondContentBean.getDistributionTime() != null) {
                    childViewHolder.tvDate.setText("到货: " + secondContentBean.getDistributionTime().split(" ")[0]);
                }else{
                    childViewHolder.tvDate.setText("");
                }
                childViewHolder.llySecondBottom.setVisibility(View.VISIBLE);
                if ("D056005".equals(secondContentBean.getDistributionLevel())) {
                } else if ("D056001".equals(secondContentBean.getDistributionLevel())) {
                }

                childViewHolder.ivIsUrgent.setVisibility(View.GONE);

                // The source icon appears only for online orders with a non-empty source type.
                // D085002 and D085006 each pick an icon, D085001 and D085011 hide it, and any
                // other code leaves it visible with the layout's own image.
                if (!TextUtils.isEmpty(secondContentBean.getSourceType())&&secondContentBean.isOnlineOrder()){
                    childViewHolder.ivIsErp.setVisibility(View.VISIBLE);
                    String sourceType = secondContentBean.getSourceType();
                    switch (sourceType) {
                        case "D085001":
                            childViewHolder.ivIsErp.setVisibility(View.GONE);
                            break;
                        case "D085002":
                            childViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                            break;
                        case "D085006":
                            childViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                            break;
                        case "D085011":
                            childViewHolder.ivIsErp.setVisibility(View.GONE);
                            break;
                    }
                }else{
                    childViewHolder.ivIsErp.setVisibility(View.GONE);
                }

                if (secondContentBean.isOweMoney()){
                    childViewHolder.ivQian.setVisibility(View.VISIBLE);
                }else{
                    childViewHolder.ivQian.setVisibility(View.GONE);
                }

                // This is the exact negation of what secondFanXuan counts as selectable. A locked
                // order shows the overlay, whose tap only shows a toast saying the data has
                // changed and cannot be operated on.
                if (secondContentBean.isHasChanged() || !secondContentBean.isHandledChanged()) {
                    childViewHolder.rllySuo.setVisibility(View.VISIBLE);
                    childViewHolder.rllySuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomToast.showCustomToast(context, "数据有变更，不可操作", false);
                        }
                    });
                } else {
                    childViewHolder.rllySuo.setVisibility(View.GONE);

                }

                if (secondContentBean.isExpand()) {
                    childViewHolder.llyWaitChildChild.setVisibility(View.VISIBLE);
                    childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_zhankai));
                } else {
                    childViewHolder.llyWaitChildChild.setVisibility(View.GONE);
                    childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }

                // Final copy of the loop index, needed by the listeners below as the order index
                // for moreCallBack.
                final int finalI = i;
                childViewHolder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same pattern as the group expand: flip the flag, rebind if third-level
                        // items exist, and otherwise report type 0 to moreCallBack without a
                        // rebind.
                        secondContentBean.setExpand(!secondContentBean.isExpand());
                        if (secondContentBean.getContent().size()>0){
                            notifyDataSetChanged();
                        }else{
                            moreCallBack.onitemclick(position,finalI, 0);
                        }
                    }
                });

                // The box shows the bean flag. The click handler unchecks the box at once and lets
                // the rebind redraw it from the bean, so a refused selection, or one waiting on
                // the dialog, never appears checked.
                childViewHolder.cboxWaitPackageChild.setChecked(secondContentBean.isSelect());
                childViewHolder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        childViewHolder.cboxWaitPackageChild.setChecked(false);
                        // With no third-level items, moreCallBack is told (position, index, 0)
                        // first. The selection below still proceeds in either case.
                        if (secondContentBean.getContent().size()>0){

                        }else{
                            moreCallBack.onitemclick(position,finalI, 0);
                        }
                        // Order matters: secondSetSelect changes this order and its items first,
                        // then secondFanXuan derives the group flag from the updated order flags.
                        secondSetSelect(position, secondContentBean,contentBean);
                        secondFanXuan(contentBean, position);
                        notifyDataSetChanged();
                    }
                });

                childViewHolder.llyWaitChildChild.removeAllViews();
                for (int forthIndex = 0; forthIndex < secondContentBean.getContent().size(); forthIndex++) {

                    final PartPackageThirdVO.ContentBean thirdContentBean = secondContentBean.getContent().get(forthIndex);

                    // Items of contract type D069001 get the full part row with a count control.
                    // Every other type gets the simpler MuViewHolder row.
                    if (thirdContentBean.getContractItemType().equals("D069001")) {
                        final View rootPartView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child, null);
                        final ChildChildViewHolder childChildViewHolder = new ChildChildViewHolder(rootPartView);

                        childChildViewHolder.llContentView.setOnClickListener(null);

                        childChildViewHolder.ivPartQulity.setVisibility(View.VISIBLE);
                        // icon_zheng marks a non-defective part and icon_can a defective one.
                        if (!thirdContentBean.isDefective()) {
                            childChildViewHolder.ivPartQulity.setImageResource(R.mipmap.icon_zheng);
                        } else {
                            childChildViewHolder.ivPartQulity.setImageResource(R.mipmap.icon_can);
                        }

                        childChildViewHolder.tvBussinessId.setText(thirdContentBean.getPartNumber());
                        childChildViewHolder.tvBussinessDate.setText(thirdContentBean.getPartAliase());
                        // The brand line reads brand/spec, or brand[merged names]/spec when merged
                        // brand names are present.
                        if (TextUtils.isEmpty(thirdContentBean.getMergeBrandNames())){
                            childChildViewHolder.tvPartBrand.setText(thirdContentBean.getBrandName() + "/" + thirdContentBean.getSpec());
                        }else{
                            childChildViewHolder.tvPartBrand.setText(thirdContentBean.getBrandName()+"[" + thirdContentBean.getMergeBrandNames() + "]/" + thirdContentBean.getSpec());
                        }

                        childChildViewHolder.tvFitCarType.setText(thirdContentBean.getSpec());
                        childChildViewHolder.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, thirdContentBean.getUnPackageAmount())));
                        // A zero packing count is replaced by the full unpackaged amount, so the
                        // control starts at its maximum; for example, unPackageAmount 4 gives
                        // count 4 within 1..4. The value is stored on the bean, so later rebinds
                        // keep it.
                        if (thirdContentBean.getZhuangXiangNum() == 0) {
                            thirdContentBean.setZhuangXiangNum(thirdContentBean.getUnPackageAmount());
                        }
                        // The control gets the range 1 to the unpackaged amount, starting from the
                        // bean's packing count.
                        childChildViewHolder.cclEditNumBad.setCountValue(thirdContentBean.getZhuangXiangNum());
                        childChildViewHolder.cclEditNumBad.setMaxValue(thirdContentBean.getUnPackageAmount());
                        childChildViewHolder.cclEditNumBad.setMinValue(1);
                        childChildViewHolder.cclEditNumBad.setActivity(activity);
                        // Count changes are written straight into the bean. Direction 1 stores 1,
                        // and any other direction stores the reported count.
                        childChildViewHolder.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {
                            @Override
                            public void change(int count, int direction) {
                                if (direction == 1) {
                                    thirdContentBean.setZhuangXiangNum(1);
                                } else {
                                    thirdContentBean.setZhuangXiangNum(count);
                                }
                            }
                        });

                        // With nothing prepared: an urgent item whose checked amount equals its
                        // assigned amount shows the urgent-check mark, other urgent items show
                        // pic_jjwcl, and non-urgent ones show pic_weibeihuo. With something
                        // prepared: nothing checked shows pic_weidianhuo. Otherwise the status
                        // icon hides, and the urgent-check mark shows only while prepared is below
                        // assigned.
                        if (thirdContentBean.getPreparedAmount() == 0) {
                            if (thirdContentBean.isUrgent()) {
                                if (thirdContentBean.getCheckedAmount() == thirdContentBean.getAssignedAmount()) {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                    childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                    childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);

                                } else {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                    childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                                    childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                    childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);

                                }
                            } else {
                                childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);

                            }
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.GONE);
                        } else {
                            if (thirdContentBean.getCheckedAmount() == 0) {
                                childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);

                                childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                            } else {
                                if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                } else {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                }
                                childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                            }
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.GONE);

                        }

                        childChildViewHolder.cboxWaitPackageChildChild.setChecked(thirdContentBean.isSelect());
                        childChildViewHolder.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap is refused with a toast, and the item forced unselected,
                                // when its prepared amount is zero (toast: not yet prepared) or
                                // its checked amount is zero (toast: not yet checked). An item
                                // that passes both checks goes to thirdSetSelect.
                                childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                if (thirdContentBean.getPreparedAmount() == 0) {
                                    Toast.makeText(context, "配件未备货，不可操作", Toast.LENGTH_SHORT).show();
                                    childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                    thirdContentBean.setSelect(false);

                                } else if (thirdContentBean.getCheckedAmount() == 0) {
                                    Toast.makeText(context, "配件未质检，不可操作", Toast.LENGTH_SHORT).show();
                                    childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                    thirdContentBean.setSelect(false);

                                } else if ((thirdContentBean.getCheckedAmount() != 0) || (!thirdContentBean.isUrgent())) {
                                    thirdSetSelect(position, thirdContentBean, secondContentBean,contentBean);
                                } else {
                                    Toast.makeText(context, "急件未处理，不可操作", Toast.LENGTH_SHORT).show();
                                    childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                    thirdContentBean.setSelect(false);

                                }
                                // Whatever the outcome, the order flag and then the group flag are
                                // recomputed from the items before the rebind.
                                thirdFanXuan(secondContentBean);
                                secondFanXuan(contentBean, position);
                                notifyDataSetChanged();
                            }
                        });

                        // The arrow toggles the llBeihuoInfo panel. Its state is stored as
                        // expandArrow on the bean, so it survives the rebuild caused by
                        // notifyDataSetChanged.
                        if (thirdContentBean.isExpandArrow()) {
                            childChildViewHolder.llBeihuoInfo.setVisibility(View.VISIBLE);
                            childChildViewHolder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                        } else {
                            childChildViewHolder.llBeihuoInfo.setVisibility(View.GONE);
                            childChildViewHolder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                        }
                        childChildViewHolder.ivArrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                thirdContentBean.setExpandArrow(!thirdContentBean.isExpandArrow());
                                notifyDataSetChanged();
                            }
                        });

                        childChildViewHolder.tvPrepareMan.setText(thirdContentBean.getPrepareUserName());
                        childChildViewHolder.tvPrepareDate.setText(thirdContentBean.getPrepareTime());
                        childChildViewHolder.tvCheckMan.setText(thirdContentBean.getCheckUserName());
                        childChildViewHolder.tvCheckDate.setText(thirdContentBean.getCheckTime());

                        if (thirdContentBean.isSupplierSend()) {
                            childChildViewHolder.ivSupplierSend.setVisibility(View.VISIBLE);
                        } else {
                            childChildViewHolder.ivSupplierSend.setVisibility(View.GONE);
                        }

                        childViewHolder.llyWaitChildChild.addView(rootPartView);

                    } else {
                        // Rows of these types have no amount checks on tap; a click always goes to
                        // thirdSetSelect.
                        final PartPackageThirdVO.ContentBean muBean = thirdContentBean;

                        View muView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_third_mu, null);
                        final MuViewHolder muViewHolder = new MuViewHolder(muView);

                        muViewHolder.rllWaitBottom.setOnClickListener(null);

                        muViewHolder.tvMuxiangFei.setText(muBean.getContractItemName());
                        // Shows the unpackaged amount through numStr.
                        muViewHolder.tvMuxiangNum.setText(Html.fromHtml(String.format(numStr, muBean.getUnPackageAmount())));

                        muViewHolder.cboxWaitPackageMuxiang.setChecked(muBean.isSelect());
                        muViewHolder.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                muViewHolder.cboxWaitPackageMuxiang.setChecked(false);
                                thirdSetSelect(position, muBean, secondContentBean,contentBean);
                                thirdFanXuan(secondContentBean);
                                secondFanXuan(contentBean, position);
                                notifyDataSetChanged();
                            }
                        });

                        childViewHolder.llyWaitChildChild.addView(muView);
                    }
                }

                holder.llOrderList.addView(rootSaleView);

            }else if (secondContentBean.getBusinessType().equals("1")){
                final View rootSaleView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child, null);
                final ChildViewHolder childViewHolder = new ChildViewHolder(rootSaleView);
                childViewHolder.ivJi.setVisibility(View.GONE);
                childViewHolder.tvPart.setVisibility(View.INVISIBLE);
                childViewHolder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                childViewHolder.tvDate.setVisibility(View.GONE);
                childViewHolder.tvWuliuCompany.setVisibility(View.INVISIBLE);

                childViewHolder.llySecondBottom.setVisibility(View.GONE);
                childViewHolder.ivQian.setVisibility(View.GONE);
                childViewHolder.ivIsUrgent.setVisibility(View.GONE);
                childViewHolder.ivIsErp.setVisibility(View.GONE);

                childViewHolder.tvSaleNum.setText("代发货");

                // The checkbox flow mirrors the type "0" order, but it checks getThirdDai and
                // reports type 1 to moreCallBack.
                childViewHolder.cboxWaitPackageChild.setChecked(secondContentBean.isSelect());
                final int finalI = i;
                childViewHolder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        childViewHolder.cboxWaitPackageChild.setChecked(false);
                        if (secondContentBean.getThirdDai().size()>0){

                        }else{
                            moreCallBack.onitemclick(position,finalI, 1);
                        }
                        secondSetSelect(position, secondContentBean,contentBean);
                        secondFanXuan(contentBean, position);
                        notifyDataSetChanged();
                    }
                });
                childViewHolder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expand toggling mirrors type "0": rebind if getThirdDai has entries,
                        // otherwise report type 1 without a rebind.
                        secondContentBean.setExpand(!secondContentBean.isExpand());
                        if (secondContentBean.getThirdDai().size()>0){
                            notifyDataSetChanged();
                        }else{
                            moreCallBack.onitemclick(position,finalI, 1);
                        }
                    }
                });

                if (secondContentBean.isExpand()) {
                    childViewHolder.llyWaitChildChild.setVisibility(View.VISIBLE);
                    childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                } else {
                    childViewHolder.llyWaitChildChild.setVisibility(View.GONE);
                    childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                }

                childViewHolder.llyWaitChildChild.removeAllViews();
                for (int forthIndex = 0; forthIndex < secondContentBean.getThirdDai().size(); forthIndex++) {

                    final PartPackageThirdDaiVO.ContentBean daishouContent = secondContentBean.getThirdDai().get(forthIndex);

                    View muView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child_daishou, null);
                    final DaiShouViewHolder daiShouViewHolder = new DaiShouViewHolder(muView);

                    daiShouViewHolder.tvDanNum.setText(daishouContent.getContractNo());
                    daiShouViewHolder.tvBussinessName.setText(daishouContent.getFromAssociatecompanyName());
                    // The fee text is priceStr followed by DisplayUtils.formatTwoDecimals of the
                    // collection fee.
                    daiShouViewHolder.tvDaishouMoney.setText(priceStr +  DisplayUtils.formatTwoDecimals(daishouContent.getCollectionFee()));
                    daiShouViewHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(daishouContent.getReceivedAmount()))));
                    daiShouViewHolder.tvShouhuoRen.setText(daishouContent.getReceivedUser());
                    daiShouViewHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr,  daishouContent.getRegisterRemark())));

                    daiShouViewHolder.cboxWaitPackageDaishou.setChecked(daishouContent.isSelect());
                    daiShouViewHolder.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            daiShouViewHolder.cboxWaitPackageDaishou.setChecked(false);
                            // Same order as the other rows: toggle this ThirdDai entry, derive the
                            // order flag from all its siblings, then derive the group flag.
                            thirdDaiSetSelect(position, daishouContent, secondContentBean,contentBean);
                            thirdDaiFanXuan(secondContentBean);
                            secondFanXuan(contentBean, position);
                            notifyDataSetChanged();
                        }
                    });

                    childViewHolder.llyWaitChildChild.addView(muView);
                }

                holder.llOrderList.addView(rootSaleView);
            }
        }
    }

    //清除选择
    private void clearSelect() {
        // Resets select on every bean at all three levels of every group, including both
        // third-level lists. Expand flags and packing counts are left alone. Only the dialogs'
        // confirm actions call it.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            for (int j = 0; j < list.get(i).getSecondContent().size(); j++) {
                PartPackageSecondVO.ContentBean contentBean = list.get(i).getSecondContent().get(j);
                contentBean.setSelect(false);
                for (int k = 0; k < contentBean.getContent().size(); k++) {
                    contentBean.getContent().get(k).setSelect(false);
                }
                for (int k = 0; k < contentBean.getThirdDai().size(); k++) {
                    contentBean.getThirdDai().get(k).setSelect(false);
                }
            }
        }
    }

    //二级复选
    private void secondFanXuan(PartPackageFirstVO.ContentBean contentBean, int position) {
        // Counts the orders that are selectable (not changed and change handled) and the orders
        // that are selected. The group is selected only when the selectable count is non-zero and
        // the two counts match; for example, three orders with two selectable and both selected
        // gives 2 == 2, so the group is selected. With no selectable orders, the group flag is
        // left as it was. Selected orders are counted whether selectable or not.
        int secondFalseCount = 0;
        int secondTrueCount = 0;
        for (int i = 0; i < contentBean.getSecondContent().size(); i++) {
            PartPackageSecondVO.ContentBean secondContentBean = contentBean.getSecondContent().get(i);

            if (!secondContentBean.isHasChanged() && secondContentBean.isHandledChanged()) {
                //全选判断件数
                secondFalseCount++;
            }

            if (secondContentBean.isSelect()) {
                //单个选择件数
                secondTrueCount++;
            }
        }
        if (secondFalseCount != 0) {
            if (secondFalseCount == secondTrueCount) {
                list.get(position).setSelect(true);
            } else {
                list.get(position).setSelect(false);
            }
        }
    }

    //二级单选
    private void secondSetSelect(int position, PartPackageSecondVO.ContentBean contentBean ,PartPackageFirstVO.ContentBean firstBean) {
        // If another group already holds a selection, the toggle is handed to showSecondDialog.
        // Otherwise the order flag flips and is copied down: part items get it only when eligible,
        // and ineligible ones are cleared; ThirdDai entries always get it.
        int pos = selectPosition();
        // pos == position means the selection already belongs to this group, and -1 means nothing
        // is selected yet. Either case allows a direct toggle.
        if (pos != position && pos != -1) {
            showSecondDialog(list.get(pos).getAssCompanyName(), contentBean, position,firstBean);
        } else {
            contentBean.setSelect(!contentBean.isSelect());

            for (int i = 0; i < contentBean.getContent().size(); i++) {
                PartPackageThirdVO.ContentBean thirdContentBean = contentBean.getContent().get(i);

                // This passes exactly when the prepared and checked amounts are both non-zero; the
                // urgent flag does not change the result.
                if ((thirdContentBean.getPreparedAmount() != 0) && (thirdContentBean.getCheckedAmount() != 0) &&
                        ((thirdContentBean.getCheckedAmount() != 0) || (!thirdContentBean.isUrgent()))) {

                    if (contentBean.isSelect()) {
                        thirdContentBean.setSelect(true);
                    } else {
                        thirdContentBean.setSelect(false);
                    }

                } else {
                    thirdContentBean.setSelect(false);
                }
            }

            for (int i = 0; i < contentBean.getThirdDai().size(); i++) {
                PartPackageThirdDaiVO.ContentBean thirdContentBean = contentBean.getThirdDai().get(i);

                if (contentBean.isSelect()) {
                    thirdContentBean.setSelect(true);
                } else {
                    thirdContentBean.setSelect(false);
                }
            }
        }
    }

    //三级代收单选
    private void thirdDaiSetSelect(int position, PartPackageThirdDaiVO.ContentBean contentBean ,PartPackageSecondVO.ContentBean contentBean2 ,PartPackageFirstVO.ContentBean contentBean3 ) {
        // Uses the same cross-group guard as secondSetSelect. Within the owning group it just
        // flips this ThirdDai entry.
        int pos = selectPosition();
        if (pos != position && pos != -1) {
            showThirdDaiDialog(list.get(pos).getAssCompanyName(), contentBean,contentBean2,position,contentBean3);

        } else {
            contentBean.setSelect(!contentBean.isSelect());
        }
    }

    //三级代收复选
    private void thirdDaiFanXuan(PartPackageSecondVO.ContentBean contentBean) {
        // The order is selected only when every ThirdDai entry is. An empty list counts as all
        // selected (0 == 0), so the order becomes selected.
        int trueCount = 0;
        for (int i = 0; i < contentBean.getThirdDai().size(); i++) {
            if (contentBean.getThirdDai().get(i).isSelect()) {
                trueCount++;
            }
        }
        if (trueCount == contentBean.getThirdDai().size()) {
            contentBean.setSelect(true);
        } else {
            contentBean.setSelect(false);
        }
    }

    //三级复选
    private void thirdFanXuan(PartPackageSecondVO.ContentBean contentBean) {
        // Works like secondFanXuan one level down. It compares items with prepared and checked
        // both non-zero against selected items, and leaves the order flag unchanged when no item
        // is eligible. The test applies to every entry of getContent, whatever its contract type.
        int thirdFalseCount = 0;
        int thirdTrueCount = 0;
        for (int i = 0; i < contentBean.getContent().size(); i++) {
            PartPackageThirdVO.ContentBean thirdContentBean = contentBean.getContent().get(i);
            if ((thirdContentBean.getPreparedAmount() != 0) && (thirdContentBean.getCheckedAmount() != 0) &&
                    ((thirdContentBean.getCheckedAmount() != 0) || (!thirdContentBean.isUrgent()))) {
                thirdFalseCount++;
            }

            if (contentBean.getContent().get(i).isSelect()) {
                thirdTrueCount++;
            }
        }

        if (thirdFalseCount != 0) {
            if (thirdFalseCount == thirdTrueCount) {
                contentBean.setSelect(true);
            } else {
                contentBean.setSelect(false);
            }
        }
    }

    //三级单选
    private void thirdSetSelect(int position, PartPackageThirdVO.ContentBean contentBean ,PartPackageSecondVO.ContentBean contentBean2 ,PartPackageFirstVO.ContentBean contentBean3 ) {
        // Same guard as the other setters. Inside the owning group it flips the item with no
        // eligibility test of its own.
        int pos = selectPosition();
        if (pos != position && pos != -1) {
            showThirdDialog(list.get(pos).getAssCompanyName(), contentBean,contentBean2,position,contentBean3);

        } else {
            contentBean.setSelect(!contentBean.isSelect());
        }
    }

    //已选择位置
    private int selectPosition() {
        // Returns the index of the first group with a select flag set at any level (group, order,
        // content item or ThirdDai entry), or -1 when nothing is selected. Because the setters
        // keep selection within one group, this is the group that owns the current selection.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return i;
            }
            List<PartPackageSecondVO.ContentBean> secondContentBean = list.get(i).getSecondContent();
            for (int j = 0; j < secondContentBean.size(); j++) {
                if (secondContentBean.get(j).isSelect()) {
                    return i;
                }
                List<PartPackageThirdVO.ContentBean> partContentBeanList = secondContentBean.get(j).getContent();
                for (int k = 0; k < partContentBeanList.size(); k++) {
                    if (partContentBeanList.get(k).isSelect()) {
                        return i;
                    }
                }
                List<PartPackageThirdDaiVO.ContentBean> partContentBeanList2 = secondContentBean.get(j).getThirdDai();
                for (int k = 0; k < partContentBeanList2.size(); k++) {
                    if (partContentBeanList2.get(k).isSelect()) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    //提示Dialog
    WaitPackageDialog waitPackageDialog;

    /**
     * Shows a cached dialog offering to drop the selection held under group name. The dialog is
     * built only while the field is null, so its button listeners keep the arguments from the call
     * that built it until a button clears the field.
     */
    private void showSecondDialog(String name, PartPackageSecondVO.ContentBean secondContentBean, int position, PartPackageFirstVO.ContentBean firstBean) {
        if (waitPackageDialog == null) {
            WaitPackageDialog.Builder dialogBuilder = new WaitPackageDialog.Builder(context);
            dialogBuilder.setTitleBg(context.getResources().getColor(R.color.colorPrimary));
            dialogBuilder.setMessage("");
            dialogBuilder.setMessage1("不可选择不同客户的配件，是否放弃选择" + name + "客户的配件");
            // The negative button carries the confirm action. It clears all selections, selects
            // this order, and applies the order flag to its items by the same rules as
            // secondSetSelect. It then recomputes the group flag and rebinds.
            dialogBuilder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // clearSelect runs first, so the newly chosen order becomes the only
                    // selection, keeping the one-group rule.
                    clearSelect();
                    secondContentBean.setSelect(true);

                    for (int i = 0; i < secondContentBean.getContent().size(); i++) {
                        PartPackageThirdVO.ContentBean contentBean = secondContentBean.getContent().get(i);

                        if ((contentBean.getPreparedAmount() != 0) && (contentBean.getCheckedAmount() != 0) &&
                                ((contentBean.getCheckedAmount() != 0) || (!contentBean.isUrgent()))) {

                            if (secondContentBean.isSelect()) {
                                contentBean.setSelect(true);
                            } else {
                                contentBean.setSelect(false);
                            }

                        } else {
                            contentBean.setSelect(false);
                        }
                    }

                    for (int i = 0; i < secondContentBean.getThirdDai().size(); i++) {
                        PartPackageThirdDaiVO.ContentBean contentBean = secondContentBean.getThirdDai().get(i);

                        if (secondContentBean.isSelect()) {
                            contentBean.setSelect(true);
                        } else {
                            contentBean.setSelect(false);
                        }
                    }

                    secondFanXuan(firstBean, position);
                    notifyDataSetChanged();
                    dialog.dismiss();
                    // Nulling the field makes the next call build a fresh dialog with new
                    // arguments.
                    waitPackageDialog = null;
                }
            });
            dialogBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });
            waitPackageDialog = dialogBuilder.create();
        }

        // Skips show while the dialog is already open, so repeated taps don't stack it.
        if (!waitPackageDialog.isShowing()){
            waitPackageDialog.show();
        }
    }

    /**
     * Cached dialog for ThirdDai entries; null whenever no dialog is pending.
     */
    WaitPackageDialog thirdDaiDialog;

    /**
     * Same cached-dialog pattern. Confirm selects only this ThirdDai entry, then derives the order
     * and group flags from it.
     */
    private void showThirdDaiDialog(String name, PartPackageThirdDaiVO.ContentBean thirdContentBean,PartPackageSecondVO.ContentBean contentBean2 , int position, PartPackageFirstVO.ContentBean firstBean) {
        if (thirdDaiDialog == null) {
            WaitPackageDialog.Builder dialogBuilder = new WaitPackageDialog.Builder(context);
            dialogBuilder.setTitleBg(context.getResources().getColor(R.color.colorPrimary));
            dialogBuilder.setMessage("");
            dialogBuilder.setMessage1("不可选择不同客户的配件，是否放弃选择" + name + "客户的配件");
            dialogBuilder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clearSelect();
                    thirdContentBean.setSelect(true);
                    thirdDaiFanXuan(contentBean2);
                    secondFanXuan(firstBean, position);
                    notifyDataSetChanged();
                    dialog.dismiss();
                    thirdDaiDialog = null;
                }
            });
            dialogBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    thirdDaiDialog = null;
                }
            });
            thirdDaiDialog = dialogBuilder.create();
        }

        if (!thirdDaiDialog.isShowing()){
            thirdDaiDialog.show();
        }
    }

    /**
     * Cached dialog for content items; null whenever no dialog is pending.
     */
    WaitPackageDialog thirdDialog;

    /**
     * Confirm selects the item without applying the prepared and checked test itself. Part rows
     * run those checks before reaching here; MuViewHolder rows do not.
     */
    private void showThirdDialog(String name, PartPackageThirdVO.ContentBean thirdContentBean, PartPackageSecondVO.ContentBean contentBean2, int position, PartPackageFirstVO.ContentBean firstBean) {
        if (thirdDialog == null) {
            WaitPackageDialog.Builder dialogBuilder = new WaitPackageDialog.Builder(context);
            dialogBuilder.setTitleBg(context.getResources().getColor(R.color.colorPrimary));
            dialogBuilder.setMessage("");
            dialogBuilder.setMessage1("不可选择不同客户的配件，是否放弃选择" + name + "客户的配件");
            dialogBuilder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clearSelect();
                    thirdContentBean.setSelect(true);
                    thirdFanXuan(contentBean2);
                    secondFanXuan(firstBean, position);
                    notifyDataSetChanged();
                    dialog.dismiss();
                    thirdDialog = null;
                }
            });
            dialogBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    thirdDialog = null;
                }
            });
            thirdDialog = dialogBuilder.create();
        }

        if (!thirdDialog.isShowing()) {
            thirdDialog.show();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.lly_item_wait_package)
        LinearLayout llyItemWaitPackage;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.lly_expand)
        LinearLayout llyExpand;
        @BindView(R.id.tv_part)
        TextView tvPart;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.tv_da_num)
        TextView tvDaNum;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Plain holder, not a RecyclerView.ViewHolder. One is created for each order view inflated
     * during a bind, and it is dropped when the container is cleared on the next bind.
     */
    static class ChildViewHolder {
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.rlly_suo)
        RelativeLayout rllySuo;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.rlly_second_bg)
        RelativeLayout rllySecondBg;
        @BindView(R.id.lly_second_bottom)
        LinearLayout llySecondBottom;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_part)
        TextView tvPart;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_un_check_num)
        TextView tvUnCheckNum;
        @BindView(R.id.tv_has_check_num)
        TextView tvHasChechNum;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one D069001 part row, created per bind like ChildViewHolder.
     */
    static class ChildChildViewHolder {
        @BindView(R.id.iv_part_check_status)
        ImageView ivPartCheckStatus;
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
        @BindView(R.id.tv_packing_show)
        TextView tvPackingShow;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;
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
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.iv_part_qulity)
        ImageView ivPartQulity;
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        ChildChildViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Holder for one ThirdDai row under a type "1" order.
     */
    static class DaiShouViewHolder {
        @BindView(R.id.cbox_wait_package_daishou)
        CheckBox cboxWaitPackageDaishou;
        @BindView(R.id.tv_dan_num)
        TextView tvDanNum;
        @BindView(R.id.tv_bussiness_name)
        TextView tvBussinessName;
        @BindView(R.id.tv_daishou_money)
        TextView tvDaishouMoney;
        @BindView(R.id.tv_daishou_geshu)
        TextView tvDaishouGeshu;
        @BindView(R.id.tv_shouhuo_ren)
        TextView tvShouhuoRen;
        @BindView(R.id.tv_beizhu)
        TextView tvBeizhu;


        DaiShouViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for rows of items whose contract type is not D069001.
     */
    static class MuViewHolder {
        @BindView(R.id.cbox_wait_package_muxiang)
        CheckBox cboxWaitPackageMuxiang;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;

        MuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        void OnClick();
    }

    public void setOnItemClick() {
        onItemClick.OnClick();
    }
}
