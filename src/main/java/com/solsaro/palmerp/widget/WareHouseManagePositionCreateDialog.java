/*
 * A modal dialog for creating or editing a storage position made of three text parts. Typing shows
 * or hides a clear icon beside each part, and Enter key events are swallowed. Confirm reports the
 * three strings to a caller-supplied callback after the first and third parts pass an emptiness
 * check. The two constructors differ only in the starting text and the title; both hand off to
 * init, which inflates the layout, binds the views through ViewHolder and wires every listener
 * before setting the content view.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;

public class WareHouseManagePositionCreateDialog extends Dialog {

	private Activity mContext;
	/**
	 * Receives the three parts when confirm passes validation; it must not be null, as confirm
	 * calls it without checking.
	 */
	private KufangCheckCallMoreBack onClickListener;
	private ViewHolder viewHolder;

	/**
	 * Creation mode: all three fields start empty and the title reads "add position".
	 */
	public WareHouseManagePositionCreateDialog(Activity hostActivity, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
		super(hostActivity, R.style.VinResultDialogStyle);
		init(hostActivity,null,null,null,kufangCheckCallMoreBack,true);
	}

	/**
	 * Edit mode: the given strings prefill the fields and the title reads "edit position".
	 */
	public WareHouseManagePositionCreateDialog(Activity hostActivity, String mHead1,String mHead2,String mHead3,KufangCheckCallMoreBack kufangCheckCallMoreBack) {
		super(hostActivity, R.style.VinResultDialogStyle);
		init(hostActivity,mHead1,mHead2,mHead3,kufangCheckCallMoreBack,false);
	}

	/**
	 * The order matters: the text watchers are added before the initial setText calls, so each
	 * clear icon's visibility already matches the prefilled text once init returns.
	 */
	private void init(final Activity context,String mHead1,String mHead2,String mHead3, KufangCheckCallMoreBack kufangCheckCallMoreBack,boolean isNew) {
		this.mContext = context;
		this.onClickListener = kufangCheckCallMoreBack;
		View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_manage_position_create_dialog, null);
		viewHolder = new ViewHolder(view);
		if(isNew){
			viewHolder.tvTitle.setText("新增仓位");
		}else{
			viewHolder.tvTitle.setText("修改仓位");
		}
		viewHolder.tvHead1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// length() is read from the EditText itself, so clearing a field, typing into it
				// or prefilling it all update the icon in the same way.
				if(viewHolder.tvHead1.length()==0){
					viewHolder.ivDelHead1.setVisibility(View.GONE);
				}else{
					viewHolder.ivDelHead1.setVisibility(View.VISIBLE);
				}
			}
		});
		// Clearing the text fires the watcher above, which then hides this icon.
		viewHolder.ivDelHead1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder.tvHead1.setText("");
			}
		});
		viewHolder.tvHead2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if(viewHolder.tvHead2.length()==0){
					viewHolder.ivDelHead2.setVisibility(View.GONE);
				}else{
					viewHolder.ivDelHead2.setVisibility(View.VISIBLE);
				}
			}
		});
		viewHolder.ivDelHead2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder.tvHead2.setText("");
			}
		});
		viewHolder.tvHead3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if(viewHolder.tvHead3.length()==0){
					viewHolder.ivDelHead3.setVisibility(View.GONE);
				}else{
					viewHolder.ivDelHead3.setVisibility(View.VISIBLE);
				}
			}
		});
		viewHolder.ivDelHead3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewHolder.tvHead3.setText("");
			}
		});

		// In creation mode these are null. setText(null) leaves a field empty, and its watcher
		// hides the matching clear icon.
		viewHolder.tvHead1.setText(mHead1);
		viewHolder.tvHead2.setText(mHead2);
		viewHolder.tvHead3.setText(mHead3);


		viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the first and third parts are required: an empty first part shows the
				// "enter area number" toast and an empty third part the "enter shelf number"
				// toast, while the second may be empty. The first failing check wins, so with both
				// empty only the first toast appears.
				if(viewHolder.tvHead1.length()==0){
					CustomToast.showCustomToast(context,"请输入货区号",false);
					return;
				}else if(viewHolder.tvHead3.length()==0){
					CustomToast.showCustomToast(context,"请输入货架号",false);
					return;
				}
				// The dialog does not dismiss itself here; closing it after a successful confirm
				// is left to the callback.
				onClickListener.onitemclick(viewHolder.tvHead1.getText().toString(),viewHolder.tvHead2.getText().toString(),viewHolder.tvHead3.getText().toString());
			}
		});
		viewHolder.tvHead1.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// 拦截回车键
				if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
					return true;
				}
				return false;
			}

		});
		viewHolder.tvHead2.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// 拦截回车键
				if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
					return true;
				}
				return false;
			}

		});
		viewHolder.tvHead3.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// 拦截回车键
				if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
					return true;
				}
				return false;
			}

		});


		// A tap on the outer root area dismisses the dialog like cancel does.
		viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Setting even a null listener makes the content view clickable. It then consumes taps
		// inside the card, so they do not reach the root view and dismiss the dialog.
		viewHolder.llContentView.setOnClickListener(null);


		// Asks for dark status-bar icons on this dialog's window.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		setContentView(view);
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * Holds the views found by ButterKnife.bind, which the field annotations map to layout ids.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_title)
		TextView tvTitle;
		@BindView(R.id.rlly_titile)
		RelativeLayout rllyTitile;
		@BindView(R.id.tv_head_1)
		EditText tvHead1;
		@BindView(R.id.tv_head_2)
		EditText tvHead2;
		@BindView(R.id.tv_head_3)
		EditText tvHead3;
		@BindView(R.id.tv_cancel)
		TextView tvCancel;
		@BindView(R.id.tv_confire)
		TextView tvConfire;
		@BindView(R.id.iv_del_head_1)
		ImageView ivDelHead1;
		@BindView(R.id.iv_del_head_2)
		ImageView ivDelHead2;
		@BindView(R.id.iv_del_head_3)
		ImageView ivDelHead3;
		@BindView(R.id.ll_root_view)
		LinearLayout llRootView;
		@BindView(R.id.ll_content_view)
		LinearLayout llContentView;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Callback for the confirmed values, in field order.
	 */
	public interface KufangCheckCallMoreBack {
		void onitemclick(String head1,String head2,String head3);
	}
}
