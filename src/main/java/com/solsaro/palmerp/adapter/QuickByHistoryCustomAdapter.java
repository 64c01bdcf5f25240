/*
 * Shows one card per ContentBean in data, and a card can expand to list its send-list entries as
 * nested rows inside llOrderList. Binding a group sets the expand icon, background, title and
 * status. Only when the group is expanded with a non-empty send list does it inflate one
 * item_quick_by_history view per entry and fill it through a MyViewHolder. All clicks go to the
 * single OnItemTripleClickListener as (group position, entry index, action code): 3 for the group
 * card, and 0, 1 and 4 for an entry's two buttons and its card. Nothing here changes a bean's
 * expand flag.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemTripleClickListener;
import com.solsaro.palmerp.vo.QuickByHistoryListVO;
import com.solsaro.palmerp.vo.QuickByLogisticsHistoryCustomListVO;

import java.util.List;

public class QuickByHistoryCustomAdapter extends RecyclerView.Adapter<QuickByHistoryCustomAdapter.MyGroupViewHolder> {

	/**
	 * Receives every click from this adapter. Action codes 0, 1, 3 and 4 are the only values
	 * passed.
	 */
	private OnItemTripleClickListener kufangCheckCallBack;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * Stored as passed and read on every bind. getItemCount() calls size() on it, so it must not
	 * be null.
	 */
	List<QuickByLogisticsHistoryCustomListVO.ContentBean> data;

	public QuickByHistoryCustomAdapter(Context context,
			List<QuickByLogisticsHistoryCustomListVO.ContentBean> data,
			OnItemTripleClickListener kufangCheckCallBack) {
		this.data = data;
		this.context = context;
		this.kufangCheckCallBack = kufangCheckCallBack;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	/**
	 * Rebinds a recycled holder from scratch. Every view it changes is set on each branch, and old
	 * nested rows are removed before new ones are built, so nothing from the previous bean shows
	 * through.
	 */
	@Override
	public void onBindViewHolder(MyGroupViewHolder holder, int position) {
		QuickByLogisticsHistoryCustomListVO.ContentBean bean = data.get(position);

		// The select marker is hidden on every bind.
		holder.selectCheckBox.setVisibility(View.GONE);

		if(bean.isExpand()){
			holder.llOrderList.setVisibility(View.VISIBLE);
			holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
			holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
		}else {
			holder.llOrderList.setVisibility(View.GONE);
			holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
			holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
		}

		holder.cvRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For a group click the entry index is always 0, and code 3 tells the listener it
				// was the card itself.
				kufangCheckCallBack.onitemclick(position, 0, 3);
			}
		});

		holder.tvGarageName.setText(bean.getAssCompanyName());
		holder.tvStatus.setText(bean.getDeliveryStatus());

		// Only these two status texts recolour the label; any other status gets the layout's
		// default colour back.
		if(TextUtils.equals(bean.getDeliveryStatus(),"已点")){
			holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorselect));
		}else if(TextUtils.equals(bean.getDeliveryStatus(),"部分点")){
			holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorimgframe));
		}else {
			holder.tvStatus.setTextColor(holder.defaultStatusColors);
		}
		// Without this, a reused holder would keep the rows of every earlier bind and add new ones
		// after them.
		holder.llOrderList.removeAllViews();

		// An expanded bean with a null or empty send list takes the else branch. That hides
		// llOrderList again after it was shown above, while the open icon and white background
		// stay.
		if(bean.isExpand() && bean.getSendList() != null && bean.getSendList().size() != 0){
			for (int i = 0; i < bean.getSendList().size(); i++) {
				// A fresh view and holder are created for each entry on every bind. The view has
				// no parent until addView below.
				View view = inflater.inflate(R.layout.item_quick_by_history, null);
				QuickByHistoryListVO.ContentBean contentBean = bean.getSendList().get(i);
				MyViewHolder holder1 = new MyViewHolder(view);

				holder1.tvBussinessId.setText(contentBean.getContractNo());
				holder1.tvBussinessDate.setText(contentBean.getCreateTime());
				holder1.tvCustomerName.setText(contentBean.getAssCompanyName());

				if(contentBean.isHasUrgent()){ //紧急出库
					holder1.ivIsUrgent.setVisibility(View.VISIBLE);
				}else {
					holder1.ivIsUrgent.setVisibility(View.GONE);
				}

				// Only the six listed codes set a label. Any other non-empty code matches no case
				// and leaves the freshly inflated row's layout text.
				if (!TextUtils.isEmpty(contentBean.getSettlementType())) {
					switch (contentBean.getSettlementType()) {
						case "D019001":
							holder1.tvSettlementType.setText("挂账");
							break;
						case "D019002":
							holder1.tvSettlementType.setText("财务现款");
							break;
						case "D019003":
							holder1.tvSettlementType.setText("送货取款");
							break;
						case "D019004":
							holder1.tvSettlementType.setText("物流托收");
							break;
						case "D019005":
							holder1.tvSettlementType.setText("平台托收");
							break;
						case "D019006":
							holder1.tvSettlementType.setText("业务代收");
							break;
					}
				} else {
					holder1.tvSettlementType.setText("");
				}
				holder1.tvCreateUser.setText(contentBean.getCreateUserName());

				// A code outside these three leaves the send-type text and colour and both buttons
				// as the layout defines them. The voucher button shows for all three codes, and
				// the edit button only for the second.
				if (TextUtils.equals("D009001", contentBean.getDistributionType())) {
					holder1.tvSendType.setText("对方自理");
					holder1.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
					holder1.tvEditLogics.setVisibility(View.GONE);
					holder1.tvVoucherLogics.setVisibility(View.VISIBLE);
				} else if (TextUtils.equals("D009002", contentBean.getDistributionType())) {
					holder1.tvSendType.setText("第三方物流");
					holder1.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
					holder1.tvEditLogics.setVisibility(View.VISIBLE);
					holder1.tvVoucherLogics.setVisibility(View.VISIBLE);
				} else if (TextUtils.equals("D009003", contentBean.getDistributionType())) {
					holder1.tvSendType.setText("员工配送");
					holder1.tvSendType.setTextColor(context.getResources().getColor(R.color.colorloginyellow));
					holder1.tvEditLogics.setVisibility(View.GONE);
					holder1.tvVoucherLogics.setVisibility(View.VISIBLE);
				}

				holder1.tvSendPackage.setText(contentBean.getPackagePointName());

				// A null or empty name hides the label, though the setText below still runs with
				// that value.
				if(TextUtils.isEmpty(contentBean.getLogisticsName())){
					holder1.tvLogisticName.setVisibility(View.GONE);
				}else {
					holder1.tvLogisticName.setVisibility(View.VISIBLE);
				}

				holder1.tvLogisticName.setText(contentBean.getLogisticsName());
				holder1.tvCreateUser.setText(contentBean.getCreateUserName());
				// Passed through String.valueOf so setText receives it as text.
				holder1.tvNum.setText(String.valueOf(contentBean.getPartAmount()));
				holder1.tvSendDate.setText(contentBean.getSendTime());
				holder1.tvSendUser.setText(contentBean.getSendUserName());

				// Each listener keeps its own copy of the index. For example, the third entry of
				// group 5 reports (5, 2, code).
				final int finalI = i;
				holder1.tvEditLogics.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						kufangCheckCallBack.onitemclick(position, finalI, 0);
					}
				});

				holder1.tvVoucherLogics.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						kufangCheckCallBack.onitemclick(position, finalI, 1);
					}
				});

				holder1.cvRootView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						kufangCheckCallBack.onitemclick(position, finalI, 4);
					}
				});

				// Rows are appended in send-list order, so the child index in llOrderList equals
				// the entry index reported by the listeners.
				holder.llOrderList.addView(view);
			}
			holder.llOrderList.setVisibility(View.VISIBLE);
		}else {
			holder.llOrderList.setVisibility(View.GONE);
		}
	}

	@Override
	public MyGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the RecyclerView without attaching, so the item's own layout params are applied.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_logistics_custom_list, parent, false);
		return new MyGroupViewHolder(view);
	}

	/**
	 * Holder for a group card. The RecyclerView creates and recycles it through onCreateViewHolder
	 * and onBindViewHolder.
	 */
	static class MyGroupViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.iv_expand)
		ImageView ivExpand;
		@BindView(R.id.tv_status)
		TextView tvStatus;
		@BindView(R.id.tv_garage_name)
		TextView tvGarageName;
		@BindView(R.id.cv_root_view)
		CardView cvRootView;
		@BindView(R.id.ll_order_list)
		LinearLayout llOrderList;
		@BindView(R.id.ll_root_view)
		LinearLayout llRootView;
		@BindView(R.id.selectCheckBox)
		ImageView selectCheckBox;
		/**
		 * Read right after binding, before any bind recolours tvStatus. It holds the layout's own
		 * colours and lets a reused holder go back to them.
		 */
		final ColorStateList defaultStatusColors;

		public MyGroupViewHolder(View itemView) {
			super(itemView);
			// Fills the @BindView fields. tvStatus is read on the next line, so this call must
			// come first.
			ButterKnife.bind(this, itemView);
			defaultStatusColors = tvStatus.getTextColors();
		}
	}

	/**
	 * Holder for one nested shipment row. It is never handed to the RecyclerView and serves only
	 * to reach the views of a row built inside onBindViewHolder.
	 */
	static class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_bussiness_id)
		TextView tvBussinessId;
		@BindView(R.id.tv_bussiness_date)
		TextView tvBussinessDate;
		@BindView(R.id.tv_customer_name)
		TextView tvCustomerName;
		@BindView(R.id.tv_settlement_type)
		TextView tvSettlementType;
		@BindView(R.id.tv_create_user)
		TextView tvCreateUser;
		@BindView(R.id.tv_send_type)
		TextView tvSendType;
		@BindView(R.id.tv_num)
		TextView tvNum;
		@BindView(R.id.tv_logistic_name)
		TextView tvLogisticName;
		@BindView(R.id.ll_content)
		LinearLayout llContent;
		@BindView(R.id.tv_send_user)
		TextView tvSendUser;
		@BindView(R.id.tv_edit_logics)
		TextView tvEditLogics;
		@BindView(R.id.cv_root_view)
		CardView cvRootView;
		@BindView(R.id.tv_send_date)
		TextView tvSendDate;
		@BindView(R.id.iv_is_urgent)
		ImageView ivIsUrgent;
		@BindView(R.id.tv_voucher_logics)
		TextView tvVoucherLogics;
		@BindView(R.id.tv_send_package)
		TextView tvSendPackage;

		public MyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
