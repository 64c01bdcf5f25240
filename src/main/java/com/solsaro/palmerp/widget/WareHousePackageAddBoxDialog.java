/*
 * A dialog that shows a caption string and a count control for choosing a box number. The count
 * starts at one past the given position and cannot go below 1. Confirm passes a nonzero count to
 * an OnItemIndexClickListener, and cancel dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnItemIndexClickListener;

public class WareHousePackageAddBoxDialog extends Dialog {

	private Context mContext;
	private ViewHolder viewHolder;

	/**
	 * position is zero-based; mHasBox is shown as given in tvHasBox.
	 */
	public WareHousePackageAddBoxDialog(Context hostActivity,String mHasBox,int position,OnItemIndexClickListener onClickListener) {
		super(hostActivity, R.style.VinResultDialogStyle);
		init(hostActivity,mHasBox,position,onClickListener);
	}

	private void init(final Context context, String mHasBox, final int position, final OnItemIndexClickListener kufangCheckCallMoreBack) {
		this.mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_addbox_dialog, null);
		viewHolder = new ViewHolder(view);

		viewHolder.tvHasBox.setText(mHasBox);
		// The minimum is set before the count, presumably so the starting value is checked against
		// a floor of 1. With position 0 the control starts at 1; with position 4 it starts at 5.
		viewHolder.cclBoxNum.setMinValue(1);
		viewHolder.cclBoxNum.setCountValue(position + 1);

		viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A zero count shows the "please enter a correct quantity" toast instead of
				// calling back.
				if(viewHolder.cclBoxNum.getCountValue() != 0){
					// The second argument is always 0. The dialog stays open; dismissing it after
					// a confirm is up to the listener.
					kufangCheckCallMoreBack.onitemclick(viewHolder.cclBoxNum.getCountValue(),0);
				}else{
					CustomToast.showCustomToast(mContext,"请填写正确的数量",false);
				}
			}
		});
		viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});


		// Asks for dark status-bar icons on this dialog's window before the content is set.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		setContentView(view);
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * Views found by ButterKnife.bind in the constructor, mapped to layout ids by the annotations.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.rlly_titile)
		RelativeLayout rllyTitile;
		@BindView(R.id.tv_has_box)
		TextView tvHasBox;
		@BindView(R.id.ccl_box_num)
		PackagePartCountLayouy cclBoxNum;
		@BindView(R.id.tv_cancel)
		TextView tvCancel;
		@BindView(R.id.tv_confire)
		TextView tvConfire;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
