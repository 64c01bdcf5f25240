/*
 * A dialog for picking one date. Tapping the date label opens a DatePickerDialog, whose choice is
 * written into the label as a zero-padded year-month-day string. Confirm dismisses the dialog and
 * hands that string to an OnScanConfirmListener, or shows a toast if nothing has been picked yet.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnScanConfirmListener;

import java.util.Calendar;

public class WareHouseMySearchSettingDialog extends Dialog {

	private Activity mContext;
	private DialogInterface.OnClickListener onClickListener;
	private ViewHolder viewHolder;
	/**
	 * Captured when the dialog is constructed; the picker always opens on this date, not on the
	 * last date chosen.
	 */
	private Calendar c = Calendar.getInstance();
	private boolean isNew;
	private String relationType;

	public WareHouseMySearchSettingDialog(Activity hostActivity, OnScanConfirmListener kufangCheckDialogCallBack) {
		super(hostActivity, R.style.VinResultDialogStyle);
		init(hostActivity,kufangCheckDialogCallBack);
	}

	private void init(final Activity context, final OnScanConfirmListener kufangCheckDialogCallBack) {
		this.mContext = context;
		this.relationType = relationType;
		this.isNew = isNew;
		View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_my_search_setting_dialog, null);
		viewHolder = new ViewHolder(view);
		viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty label means no date has been picked, so the "please select a date"
				// toast is shown and the dialog stays open.
				if(viewHolder.tvNewData.length()>0){
					dismiss();
					// The dialog is dismissed before the callback runs. Only the fourth argument
					// carries data; the numeric slots are passed as 0 and the last as null.
					kufangCheckDialogCallBack.onBtnConfire(0,0,0,viewHolder.tvNewData.getText().toString(),null);
				}else{
					CustomToast.showCustomToast(context,"请选择日期",false);
				}
			}
		});
		viewHolder.tvNewData.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
						// DatePicker months start at 0, so 1 is added; values under 10 get a
						// leading "0". For example, month 2 and day 7 become "03" and "07".
						String billDate = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
						viewHolder.tvNewData.setText(billDate);
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		setContentView(view);
	}

	@Override
	public void show() {
		super.show();
	}

	static class ViewHolder {
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.tv_cancel)
		TextView tvCancel;
		@BindView(R.id.tv_confire)
		TextView tvConfire;
		@BindView(R.id.tv_new_data)
		TextView tvNewData;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
