/*
 * Shows on-shelf task entries in a RecyclerView, one item_on_shelf card per entry.
 * onBindViewHolder copies the entry's fields into text, a source-type badge, an image marker and a
 * background that reflects selection. It also shows or hides an order-info section based on the
 * entry's expand flag. Taps are not handled here: the whole row, the image marker and the arrow
 * each call the shared listener with the bound position and an action code. The caller is expected
 * to change the list entries and then notify the adapter to rebind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;
import com.solsaro.palmerp.constant.CommonConstants;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.vo.OnShelfListVO;

import java.util.List;

public class OnshelfAdapter extends RecyclerView.Adapter<com.solsaro.palmerp.adapter.OnshelfAdapter.MyViewHolder> {

	private Context context;

	/**
	 * Receives every tap as a position plus an action code: 0 for the row, 1 for the image, 2 for
	 * the arrow.
	 */
	private OnItemIndexClickListener kufangCheckCallBack;

	/**
	 * The caller's list is used directly; getItemCount and onBindViewHolder both read it, so it
	 * must not be null.
	 */
	List<OnShelfListVO.ContentBean> data;

	public OnshelfAdapter(Context context, List<OnShelfListVO.ContentBean> data, OnItemIndexClickListener pendingCallBack) {
		this.data = data;
		this.context = context;
		this.kufangCheckCallBack = pendingCallBack;
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	@Override
	public void onBindViewHolder(final com.solsaro.palmerp.adapter.OnshelfAdapter.MyViewHolder holder, final int position) {

		final OnShelfListVO.ContentBean bean = data.get(position);

		holder.tvPositionName.setText(bean.getPositionName());
		holder.tvDate.setText(bean.getCreateTime());
		holder.tvCreateUser.setText(bean.getCreateUser());
		// Shows done and needed amounts as a fraction; a put-on amount of 3 of 5 needed shows as
		// 3/5.
		holder.tvStockAmount.setText(String.valueOf(bean.getPutonAmount()) + "/" + String.valueOf(bean.getNeedPutonAmount()));
		// The second line shows the defective amounts in the same done/needed form.
		holder.tvCheckAmount.setText(String.valueOf(bean.getPutonDefectiveAmount()) + "/" + String.valueOf(bean.getNeedPutonDefectiveAmount()));
		holder.tvPartNum.setText(bean.getPartNumber());
		holder.tvPartName.setText(bean.getPartAliase());

		//车型
		holder.tvCarName.setText(bean.getSpec());

		//判断是否有图片
		if (bean.isHasImage()){
			// The marker image is set again on every bind, because a recycled holder may have been
			// hidden by an earlier row.
			holder.ivImageList.setImageResource(R.mipmap.pic_tu);
			holder.ivImageList.setVisibility(View.VISIBLE);
		}else {
			holder.ivImageList.setVisibility(View.GONE);
		}

		// The brand text combines the brand with any merged brands: a brand of A with merged names
		// of B,C shows as A[B,C]. Without a brand name the text is cleared, even if merged names
		// exist.
		if (!TextUtils.isEmpty(bean.getBrandName())){
			if (TextUtils.isEmpty(bean.getMergeBrandNames())){
				holder.tvPartBrand.setText(bean.getBrandName());
			} else {
				holder.tvPartBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
			}
		}else {
			holder.tvPartBrand.setText("");
		}


		// tvPartQuality shows the supplier name.
		holder.tvPartQuality.setText(bean.getSupplierName());

		//事件
		holder.relView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position,0);
			}
		});
		// With no image the listener is removed, so a recycled holder cannot report action 1 for
		// this row.
		holder.ivImageList.setOnClickListener(!bean.isHasImage()?null: new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position,1);
			}
		});

		// getColorType() must not be null here. Codes "0" and "1" both choose the grey or the
		// selected background by the selection flag. Any other code leaves the background from the
		// holder's previous use.
		if (bean.getColorType().equals("0")){
			if (!bean.isSelect()){
				holder.relView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_grey_12dp));
			}else {
				holder.relView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
			}
		}else if (bean.getColorType().equals("1")){
			if (!bean.isSelect()){
				holder.relView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_grey_12dp));
			}else {
				holder.relView.setBackground(context.getResources().getDrawable(R.drawable.bg_main_bg_e9eafe_12dp));
			}
		}

		// An unmatched or missing source code clears ivType, so no badge is shown.
		if (TextUtils.equals(bean.getPutonTaskSource(), CommonConstants.CODE_D124001)){//采购入库
			holder.ivType.setImageResource(R.mipmap.pic_bq_cgrk);
		}else if (TextUtils.equals(bean.getPutonTaskSource(), CommonConstants.CODE_D124002)){
			holder.ivType.setImageResource(R.mipmap.pic_bq_xsth);
		}else if (TextUtils.equals(bean.getPutonTaskSource(), CommonConstants.CODE_D124003)){//紧急调拨
			holder.ivType.setImageResource(R.mipmap.pic_jjdb);
		}else if (TextUtils.equals(bean.getPutonTaskSource(), CommonConstants.CODE_D124004)){//库存调拨
			holder.ivType.setImageResource(R.mipmap.pic_bq_kcdb);
		}else if (TextUtils.equals(bean.getPutonTaskSource(), CommonConstants.CODE_D124006)){
			holder.ivType.setImageResource(R.mipmap.pic_bq_tkrk);
		}else {
			holder.ivType.setImageDrawable(null);
		}

		// The daily sale amount is shown through the shared two-decimal format.
		holder.tvDayNum.setText(PriceFormatter.twoDecimalFormat.format(bean.getDaySaleAmount()));

		// The expand flag controls both the divider and the order-info block. Row taps do not
		// toggle it; only the caller's list changes followed by a rebind do.
		if (bean.isExpandArrow()){
			holder.viewLine.setVisibility(View.VISIBLE);
			holder.llOrderInfo.setVisibility(View.VISIBLE);
			holder.ivArrow.setImageResource(R.mipmap.icon_zhankaii_balck);
		}else {
			holder.viewLine.setVisibility(View.GONE);
			holder.llOrderInfo.setVisibility(View.GONE);
			holder.ivArrow.setImageResource(R.mipmap.icon_shouqi_balck);
		}

		holder.ivArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Action code 2 asks the caller to toggle this entry's expanded state.
				kufangCheckCallBack.onitemclick(position,2);
			}
		});

		// Only the business-info object is checked for null; its getContent() result is used
		// without a check.
		if (bean.getOnshelfBusinessInfosVO() != null){
			holder.tvBussinessSn.setText(bean.getOnshelfBusinessInfosVO().getContent().getBusinessNo());
			holder.tvSupplierName.setText(bean.getOnshelfBusinessInfosVO().getContent().getAssCompanyName());
			holder.tvCreateMan.setText(bean.getOnshelfBusinessInfosVO().getContent().getCreateUserName());
			holder.tvCreateDate.setText(bean.getOnshelfBusinessInfosVO().getContent().getCreateTime());
		} else {
			// The fields are blanked so a recycled holder does not show the order info of an
			// earlier row.
			holder.tvBussinessSn.setText("");
			holder.tvSupplierName.setText("");
			holder.tvCreateMan.setText("");
			holder.tvCreateDate.setText("");
		}

		holder.tvShopName.setText(bean.getMerchantName());

	}

	@Override
	public com.solsaro.palmerp.adapter.OnshelfAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with the parent but not attaching keeps the root layout params from the item
		// XML.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_on_shelf, parent, false);
		com.solsaro.palmerp.adapter.OnshelfAdapter.MyViewHolder vh = new com.solsaro.palmerp.adapter.OnshelfAdapter.MyViewHolder(view);
		return vh;
	}

	/**
	 * Holds one card's views, filled by ButterKnife through the matching generated binding.
	 */
	static class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_is_urgent)
		ImageView ivIsUrgent;
		@BindView(R.id.iv_type)
		ImageView ivType;
		@BindView(R.id.iv_image_list)
		ImageView ivImageList;
		@BindView(R.id.tv_position_name)
		TextView tvPositionName;
		@BindView(R.id.tv_stock_amount)
		TextView tvStockAmount;
		@BindView(R.id.tv_check_amount)
		TextView tvCheckAmount;
		@BindView(R.id.tv_date)
		TextView tvDate;
		@BindView(R.id.tv_create_user)
		TextView tvCreateUser;
		@BindView(R.id.ll_date)
		LinearLayout llDate;
		@BindView(R.id.ll_click)
		LinearLayout llClick;
		@BindView(R.id.tv_part_num)
		TextView tvPartNum;
		@BindView(R.id.tv_part_name)
		TextView tvPartName;
		@BindView(R.id.tv_part_brand)
		TextView tvPartBrand;
		@BindView(R.id.tv_part_quality)
		TextView tvPartQuality;
		@BindView(R.id.ll_brand)
		LinearLayout llBrand;
		@BindView(R.id.iv_arrow)
		ImageView ivArrow;
		@BindView(R.id.tv_car_name)
		TextView tvCarName;
		@BindView(R.id.tv_day_num)
		TextView tvDayNum;
		@BindView(R.id.lly_car_type)
		LinearLayout llyCarType;
		@BindView(R.id.tv_edit)
		TextView tvEdit;
		@BindView(R.id.view_line)
		View viewLine;
		@BindView(R.id.tv_bussiness_sn)
		TextView tvBussinessSn;
		@BindView(R.id.tv_supplier_name)
		TextView tvSupplierName;
		@BindView(R.id.tv_create_man)
		TextView tvCreateMan;
		@BindView(R.id.tv_create_date)
		TextView tvCreateDate;
		@BindView(R.id.ll_order_info)
		LinearLayout llOrderInfo;
		@BindView(R.id.rel_view)
		RelativeLayout relView;
		@BindView(R.id.tv_shop_name)
		TextView tvShopName;

		public MyViewHolder(View view) {
			super(view);
			// Fills every annotated field from this item view before onBindViewHolder can use
			// them.
			ButterKnife.bind(this, view);
		}
	}
}
