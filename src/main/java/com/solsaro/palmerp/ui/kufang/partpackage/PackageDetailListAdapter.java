/*
 * Shows packing boxes in a RecyclerView, one row per PackageBoxDetailVO, and each row can expand
 * into a list of its contents. onCreateViewHolder inflates the box row. onBindViewHolder fills in
 * the counts and fee, applies the expanded or collapsed look from isSelect, and rebuilds the child
 * list by inflating one part row per PackageBoxPartListVO. Taps on the row and on the arrow are
 * only forwarded to the OnItemIndexClickListener with the position and a code of 0 or 1. The
 * adapter never changes the list or the selection itself, so the caller must update the data and
 * notify the adapter.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.util.DisplayUtils;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;

import java.util.List;

public class PackageDetailListAdapter extends RecyclerView.Adapter<PackageDetailListAdapter.ViewHolder> {

    /**
     * Backing data, held by reference rather than copied. getItemCount treats a null list as
     * empty.
     */
    private List<PackageBoxDetailVO> list;
    private String priceStr;//单价
    private String takeInGoodStr="待装箱: <font color='#333333'>%1$s</font>";
    /**
     * beiZhuStr and daishouStr are HTML templates whose %1$s slot receives a value wrapped in a
     * font tag coloured #333333. Html.fromHtml then renders the label and the value in different
     * colours.
     */
    private String beiZhuStr="备注: <font color='#333333'>%1$s</font>";
    private String daishouStr="代收: <font color='#333333'>%1$s</font>";
    private String warehouseName;
    private OnItemIndexClickListener kufangCheckCallMoreBack;//点击
    private Context context;

    /**
     * priceStr is read from resources once, here, and reused for every child row. mContext is kept
     * for inflating rows and loading backgrounds.
     */
    public PackageDetailListAdapter(Context mContext, List<PackageBoxDetailVO> list, OnItemIndexClickListener onCheckCallMoreBack) {
        this.context = mContext;
        this.list = list;
        priceStr=mContext.getResources().getString(R.string.price_str);
        this.kufangCheckCallMoreBack = onCheckCallMoreBack;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // list.get throws if position is out of range, so the list must not shrink without the
        // adapter being notified.
        final PackageBoxDetailVO packageBoxDetailVO = list.get(position);

        // A new listener replaces the old one on each bind, so a recycled holder reports the
        // position from its latest bind. Code 0 marks a tap on the whole row.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        // isSelect drives the expanded state. When true, llChild is shown and the row gets one
        // icon and background. When false, llChild is GONE, so it takes no space, and the other
        // icon and background are used.
        if (packageBoxDetailVO.isSelect()){
            holder.ivExpand.setImageResource(R.mipmap.bt_icon_zhankai);
            holder.llChild.setVisibility(View.VISIBLE);
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
        }else {
            holder.ivExpand.setImageResource(R.mipmap.bt_icon_xiala);
            holder.llChild.setVisibility(View.GONE);
            holder.rlContentView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e5_12dp));
        }

        // Code 1 marks a tap on the arrow icon, which distinguishes it from the row tap that
        // reports 0.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });

        // Counts go through String.valueOf because passing an int to setText would be read as a
        // string resource id rather than shown as a number.
        holder.tvXiang.setText(String.valueOf(packageBoxDetailVO.getBoxNumber()));
        holder.tvItem.setText(String.valueOf(packageBoxDetailVO.getPartKinds()));
        holder.tvJian.setText(String.valueOf(packageBoxDetailVO.getPackingQuantity()));
        holder.tvPrice.setText(PriceFormatter.twoDecimalFormat.format(packageBoxDetailVO.getContractFee()));

        //先移除所有子视图
        holder.llChild.removeAllViews();

        // Child rows are rebuilt on every bind, even while the box is collapsed. A null or empty
        // part list leaves llChild empty, and each part inflates and binds a fresh row.
        if (packageBoxDetailVO.getBoxPartDataList()!=null&&packageBoxDetailVO.getBoxPartDataList().size()!=0){
            for (int i = 0; i < packageBoxDetailVO.getBoxPartDataList().size(); i++) {
                PackageBoxPartListVO packageBoxPartListVO = packageBoxDetailVO.getBoxPartDataList().get(i);

                //加载子布局
                View childView = LayoutInflater.from(context).inflate(R.layout.item_package_detail_part_list,null);
                // This ViewHolderPart only serves to bind the fields of childView. It is never
                // handed to a RecyclerView.
                ViewHolderPart viewHolderPart=new ViewHolderPart(childView);

                // TextUtils.equals accepts null, so a part whose contract item type is null
                // matches neither code and falls through to the last branch.
                if (TextUtils.equals(packageBoxPartListVO.getContractItemType(),"D069001")){
                    //D069001配件 D069005代收
                    viewHolderPart.llPart.setVisibility(View.VISIBLE);
                    viewHolderPart.llMu.setVisibility(View.GONE);
                    viewHolderPart.llDai.setVisibility(View.GONE);

                    viewHolderPart.tvOrderSn.setText(packageBoxPartListVO.getBusinessNo());
                    viewHolderPart.tvPartNumber.setText(packageBoxPartListVO.getPartNumber());
                    viewHolderPart.tvPartName.setText(packageBoxPartListVO.getPartAliase());
                    viewHolderPart.tvPartBrand.setText(packageBoxPartListVO.getBrandName());
                    viewHolderPart.tvPartSpec.setText(packageBoxPartListVO.getSpec());
                    viewHolderPart.tvAddMan.setText(packageBoxPartListVO.getPackageUser());
                    viewHolderPart.tvPartNum.setText(String.valueOf(packageBoxPartListVO.getPackingQuantity()));
                    //是否可用
                    if (!packageBoxPartListVO.isDefective()){
                        //没有缺陷为正品
                        viewHolderPart.tvPartType.setImageResource(R.mipmap.icon_zheng);
                    }else {
                        //有缺陷为残次品
                        viewHolderPart.tvPartType.setImageResource(R.mipmap.icon_can);
                    }
                    //显示供应商发货
                    if (packageBoxPartListVO.isSupplierSend()){
                        // Supplier delivery only affects this icon. A part that is not supplier
                        // sent hides it with GONE.
                        viewHolderPart.ivSupplierSend.setVisibility(View.VISIBLE);
                    }else {
                        viewHolderPart.ivSupplierSend.setVisibility(View.GONE);
                    }
                }else if (TextUtils.equals(packageBoxPartListVO.getContractItemType(),"D069005")){
                    viewHolderPart.llPart.setVisibility(View.GONE);
                    viewHolderPart.llMu.setVisibility(View.GONE);
                    viewHolderPart.llDai.setVisibility(View.VISIBLE);

                    viewHolderPart.tvOrderSnDai.setText(packageBoxPartListVO.getBusinessNo());
                    viewHolderPart.tvDanNum.setText(String.valueOf(packageBoxPartListVO.getPackingQuantity()));
                    viewHolderPart.tvBussinessName.setText(packageBoxPartListVO.getPartAliase());
                    viewHolderPart.tvDaishouMoney.setText(priceStr+ DisplayUtils.formatTwoDecimals(packageBoxPartListVO.getContractFee()));//单价
                    // The quantity fills the %1$s slot of daishouStr. For example, 3 gives the
                    // label followed by <font color='#333333'>3</font>, which Html.fromHtml
                    // renders as styled text.
                    viewHolderPart.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr,String.valueOf(packageBoxPartListVO.getPackingQuantity()))));
                    viewHolderPart.tvShouhuoRen.setText(packageBoxPartListVO.getPackageUser());
                    // A null remark becomes an empty string so that String.format does not insert
                    // the word null into the template.
                    String beizhu=packageBoxPartListVO.getRemark()==null?"":packageBoxPartListVO.getRemark();
                    viewHolderPart.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr,beizhu)));//备注
                }else{
                    // Any other type, null included, shows the llMu section with the contract item
                    // name and quantity.
                    viewHolderPart.llPart.setVisibility(View.GONE);
                    viewHolderPart.llMu.setVisibility(View.VISIBLE);
                    viewHolderPart.llDai.setVisibility(View.GONE);

                    viewHolderPart.tvOrderSnMu.setText(packageBoxPartListVO.getBusinessNo());
                    viewHolderPart.tvMuxiangFei.setText(packageBoxPartListVO.getContractItemName());
                    viewHolderPart.tvMuxiangNum.setText(String.valueOf(packageBoxPartListVO.getPackingQuantity()));//件数
                }

                // Children are appended in list order, so llChild shows the parts in the same
                // order as getBoxPartDataList.
                holder.llChild.addView(childView);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot set to false applies the parent's layout params
        // without adding the view, since RecyclerView attaches it itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_package_detail_list, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }


    /**
     * Holder for a box row. ButterKnife.bind fills the annotated fields from the row view during
     * construction and fails there if any id is absent.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xiang)
        TextView tvXiang;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_jian)
        TextView tvJian;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.ll_child)
        LinearLayout llChild;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one child row. All three sections are bound whichever one ends up visible, so the
     * child layout must contain every id.
     */
    class ViewHolderPart extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_sn_dai)
        TextView tvOrderSnDai;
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
        @BindView(R.id.tv_delete_dai)
        TextView tvDeleteDai;
        @BindView(R.id.ll_dai)
        LinearLayout llDai;
        @BindView(R.id.tv_order_sn_mu)
        TextView tvOrderSnMu;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.tv_delete_mu)
        TextView tvDeleteMu;
        @BindView(R.id.ll_mu)
        LinearLayout llMu;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_type)
        ImageView tvPartType;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_add_man)
        TextView tvAddMan;
        @BindView(R.id.tv_part_num_show)
        TextView tvPartNumShow;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_part)
        LinearLayout llPart;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;

        public ViewHolderPart(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
