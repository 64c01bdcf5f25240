/*
 * Shows a dialog for editing one line of a warehouse transfer-in request, covering its part
 * details, apply count and receiving storage position, and reports the result to an
 * OnScanConfirmListener. init fills the views from the ContentBean and wires every click. A
 * position can be chosen from a dropdown that showPopuWindow builds, from an activity started for
 * result, or by a scan applied through scanPosition or setPosition. All these paths share
 * selectPositionId and the caller's positionlist, which setPosition edits in place, and confirm
 * sends selectPositionId together with the count.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.callback.OnChangeListener;
import com.solsaro.palmerp.callback.OnScanConfirmListener;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.PriceFormatter;
import com.solsaro.palmerp.util.LabelSoundHelper;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;

import java.util.ArrayList;
import java.util.List;

public class WareHouseTransferInDetailEditDialog extends Dialog {
  private Activity mContext;
  private ViewHolder viewHolder;
  /**
   * Format string whose %1$s takes the stock text; the result only shows as colored text once it
   * goes through Html.fromHtml, which the label setters and the dropdown adapter both do.
   */
  private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";
  /**
   * Zero means no position is chosen; confirm rejects zero unless status is "D045002".
   */
  private int selectPositionId;
  /**
   * The same list object the caller passed in, so entries that setPosition adds or removes are
   * visible to the caller too.
   */
  private List<MorePositionInfoVO.ContentBean> positionlist;
  private PopupWindow popupWindow;
  private LitviewAdapter litviewAdapter;
  /**
   * Rebuilt from positionlist each time the dropdown opens, so row i always matches
   * positionlist.get(i) in the item click handler.
   */
  private List<String> listStr = new ArrayList<>();
  /**
   * Set to 1 at declaration and before each dropdown opens; the dropdown's selection and
   * arrow-icon updates run only while it is 1.
   */
  private int popuTag = 1;

  public WareHouseTransferInDetailEditDialog(final Activity mContext,
      final TransferInListOrderDetailListVO.ContentBean contentBean, final String status,
      final String mchName, final int maxPartAmount,
      final List<MorePositionInfoVO.ContentBean> positionlist, final int positionLimit,
      final boolean isCanEditNum, final OnScanConfirmListener kufangCheckDialogCallBack) {
    super(mContext, R.style.VinResultDialogStyle);
    init(mContext, contentBean, status, mchName, maxPartAmount, positionlist, positionLimit,
        isCanEditNum, kufangCheckDialogCallBack);
  }

  /**
   * Builds the whole content view. setContentView comes last, after every view has its text,
   * visibility and listeners.
   */
  private void init(final Activity mContext,
      final TransferInListOrderDetailListVO.ContentBean contentBean, final String status,
      final String mchName, final int maxPartAmount,
      final List<MorePositionInfoVO.ContentBean> positionlist, final int positionLimit,
      final boolean isCanEditNum, final OnScanConfirmListener kufangCheckDialogCallBack) {
    this.mContext = mContext;
    this.positionlist = positionlist;
    View view = LayoutInflater.from(mContext)
        .inflate(R.layout.layout_warehouse_transfer_in_edit_detail_dialog, null);
    viewHolder = new ViewHolder(view);
    viewHolder.tvTitle.setText("修改调拨申请");
    viewHolder.tvPartName.setText(contentBean.getPartAliase());
    viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
    viewHolder.tvBrand.setText(contentBean.getBrandName());
    viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WareHouseTransferInDetailEditDialog.this.dismiss();
      }
    });
    viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A position is required unless status is "D045002", and the count must then be above
        // zero. Example: status other than that and selectPositionId 0 gives a toast and no
        // callback; count 3, position 12 and isCanEditNum true call onBtnConfire(3, 12, id, "1",
        // null).
        if (!TextUtils.equals("D045002", status)
            && selectPositionId == 0) {
          CustomToast.showCustomToast(mContext, "请选择入库仓位", false);
        } else {
          if (viewHolder.cclNum.getCountValue() > 0) {
            kufangCheckDialogCallBack
                .onBtnConfire(viewHolder.cclNum.getCountValue(), selectPositionId,
                    contentBean.getId(), isCanEditNum ? "1" : "0", null);
          } else {
            CustomToast.showCustomToast(mContext, "申请数必须大于0", false);
          }
        }
      }
    });
    // Hides the marker next to the warehouse field for the same status that lets confirm skip the
    // position; INVISIBLE keeps its space in the layout.
    if (TextUtils.equals("D045002", status)) {
      viewHolder.tvWarehouseCanNull.setVisibility(View.INVISIBLE);
    } else {
      viewHolder.tvWarehouseCanNull.setVisibility(View.VISIBLE);
    }
    viewHolder.tvMchName.setText(mchName);
    viewHolder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
    viewHolder.tvKeNum.setText(String.valueOf(maxPartAmount));
    viewHolder.tvJiaNum.setText(
        PriceFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));
    // In the read-only branch cclNum is still hidden but given the contract amount, because
    // confirm reads the count from cclNum in both cases.
    if (isCanEditNum) {
      viewHolder.cclNum.setVisibility(View.VISIBLE);
      // The counter cannot go below 1 while editable.
      viewHolder.cclNum.setMinValue(1);
      viewHolder.tvApplyNum.setVisibility(View.GONE);
      viewHolder.cclNum.setCountValue(contentBean.getContractAmount());
      viewHolder.cclNum.setCallback(new OnChangeListener() {
        @Override
        public void change(final int newValue, final int oldValue) {
          // Only toggles a warning; confirm checks just that the count is above zero. Example:
          // with maxPartAmount 10, a value of 11 shows the warning and going back to 10 hides it.
          if (newValue > maxPartAmount) {
            viewHolder.tvExceedMax.setVisibility(View.VISIBLE);
          } else {
            viewHolder.tvExceedMax.setVisibility(View.GONE);
          }
        }
      });
    } else {
      viewHolder.tvApplyNum.setVisibility(View.VISIBLE);
      viewHolder.cclNum.setVisibility(View.GONE);
      viewHolder.cclNum.setCountValue(contentBean.getContractAmount());
      viewHolder.tvApplyNum.setText(String.valueOf(contentBean.getContractAmount()));
    }
    // Once positionlist holds positionLimit or more entries the picker icon is hidden, and
    // scanPosition reads that visibility to decide whether a scanned position outside the list is
    // accepted.
    if (positionlist.size() >= positionLimit) {
      viewHolder.ivSelectPosition.setVisibility(View.INVISIBLE);
    } else {
      viewHolder.ivSelectPosition.setVisibility(View.VISIBLE);
    }
    viewHolder.ivSelectPosition.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The result goes to mContext's onActivityResult with request code 150, not to this
        // dialog; the current warehouse and selection are passed along.
        final Intent intent = new Intent(mContext, CangWeiListActivity.class);
        intent.putExtra("wareHouseId", contentBean.getWarehouseId());
        intent.putExtra("positionId", selectPositionId);
        mContext.startActivityForResult(intent, 150);
      }
    });

    //下拉选择仓位
    viewHolder.tvNewCangwei.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An empty list opens nothing. popupWindow is nulled so showPopuWindow creates a fresh
        // window on every open.
        if (positionlist.size() > 0) {
          popupWindow = null;
          popuTag = 1;
          listStr.clear();
          for (int i = 0; i < positionlist.size(); i++) {
            if (positionlist.get(i).isNews()) {
              listStr.add(positionlist.get(i).getPositionName() + "(新选)");
            } else {
              // Stock shown is getAmount() plus getDefectiveAmount(); for example 4 and 1 give 5
              // inside the colored font tag. Entries flagged isNews show a fixed suffix instead of
              // stock.
              listStr.add(positionlist.get(i).getPositionName() + String.format(
                  positionNameShow, "(库" + (positionlist.get(i).getAmount()
                      + positionlist.get(i).getDefectiveAmount()) + ")"));
            }
          }
          showPopuWindow(viewHolder.tvNewCangwei);
        }
      }
    });

    // Looks up the line's current position in positionlist for its new flag and stock; if several
    // entries match the last one wins, and with no match isNew stays false and amount 0.
    boolean isNew = false;
    int amount = 0;
    for (int i = 0; i < positionlist.size(); i++) {
      if (contentBean.getPositionId() == positionlist.get(i).getPositionId()) {
        isNew = positionlist.get(i).isNews();
        amount = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
      }
    }

    // A nonzero position on the line is preselected; otherwise the first list entry is, and with
    // an empty list selectPositionId stays 0 and the label is left unset.
    if (contentBean.getPositionId() != 0) {
      selectPositionId = contentBean.getPositionId();
      if (isNew) {
        viewHolder.tvNewCangwei.setText(contentBean.getPositionName() + "(新选)");
      } else {
        viewHolder.tvNewCangwei.setText(Html.fromHtml(contentBean.getPositionName() + String
            .format(positionNameShow, "(库" + amount + ")")));
      }
    } else {
      if (positionlist.size() != 0) {
        selectPositionId = positionlist.get(0).getPositionId();
        String positionName = positionlist.get(0).getPositionName();
        if (positionlist.get(0).isNews()) {
          viewHolder.tvNewCangwei.setText(positionName + "(新选)");
        } else {
          viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(
              positionNameShow, "(库" + (positionlist.get(0).getAmount()
                  + positionlist.get(0).getDefectiveAmount()) + ")")));
        }
      }
    }

    viewHolder.ivScan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Scanning is left to the listener; scanPosition and setPosition are the public ways to
        // apply the scanned position back to this dialog.
        kufangCheckDialogCallBack.onScan();
      }
    });

    setContentView(view);
  }

  /**
   * Inflates a new list view on every call and binds it to listStr, so listStr must be filled
   * before calling. The popup is as wide as the anchor view and drops down below it.
   */
  private void showPopuWindow(View view) {
    View viewPopWindow = LayoutInflater.from(mContext)
        .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
    ListView listview = (ListView) viewPopWindow.findViewById(R.id.listview_popuwindow);
    litviewAdapter = new LitviewAdapter(mContext, listStr);
    listview.setAdapter(litviewAdapter);
    if (popupWindow == null) {
      popupWindow = new PopupWindow(viewPopWindow, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setTouchable(true);
      // 点击空白处时，隐藏掉pop窗口

      popupWindow.setBackgroundDrawable(new ColorDrawable(0));
      // With more than five rows the height is capped at five times the first row's measured
      // height, e.g. 48 px rows give 240 px; five rows or fewer keep WRAP_CONTENT.
      if (litviewAdapter.getCount() > 5) {
        int height = 0;
        View listViewItem = litviewAdapter.getView(0, null, listview);
        // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
        listViewItem.measure(0, 0);
        height = listViewItem.getMeasuredHeight() * 5;
        popupWindow.setHeight(height);
      }
      popupWindow.showAsDropDown(view);
    } else {
      popupWindow.showAsDropDown(view);
    }
    // setCompoundDrawables does not size drawables itself, so the bounds must be set first or the
    // icon would not show.
    Drawable iconDown = mContext.getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
    iconDown.setBounds(0, 0, iconDown.getMinimumWidth(), iconDown.getMinimumHeight());
    if (popuTag == 1) {
      viewHolder.tvNewCangwei.setCompoundDrawables(null, null, iconDown, null);
    }

    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(final AdapterView<?> parent, final View view, final int position,
          final long id) {
        if (popuTag == 1) {
          // The clicked row index maps straight into positionlist because listStr was built in the
          // same order.
          selectPositionId = positionlist.get(position).getPositionId();
          String positionName = positionlist.get(position).getPositionName();
          if (positionlist.get(position).isNews()) {
            viewHolder.tvNewCangwei.setText(positionName + "(新选)");
          } else {
            viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(
                positionNameShow,
                "(库" + (positionlist.get(position).getAmount() + positionlist.get(position).getDefectiveAmount()) + ")")));
          }
        }
        popupWindow.dismiss();
        // Nulled so the next open builds a new window rather than reusing this one.
        popupWindow = null;
      }
    });


    // Restores the other arrow icon whenever the popup closes, whether by a row click or by a
    // touch outside.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        Drawable iconShouqi = mContext.getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
        iconShouqi.setBounds(0, 0, iconShouqi.getMinimumWidth(), iconShouqi.getMinimumHeight());
        if (popuTag == 1) {
          viewHolder.tvNewCangwei.setCompoundDrawables(null, null, iconShouqi, null);
        }
      }
    });

  }

  /**
   * getView inflates a new row on every call without reusing convertView, and passes the string
   * through Html.fromHtml so the font tag shows as colored text. getItem returns the index, not
   * the string.
   */
  class LitviewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public LitviewAdapter(Context context, List<String> list) {
      this.context = context;
      this.list = list;
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Object getItem(int position) {
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      convertView = LayoutInflater.from(context)
          .inflate(R.layout.item_kufang_check_search_ware, null);
      ((TextView) convertView.findViewById(R.id.tv_ware_house_name))
          .setText(Html.fromHtml(list.get(position)));
      return convertView;
    }
  }

  /**
   * While the picker icon is visible, any scanned position is accepted through setPosition.
   * Otherwise only positions already in positionlist are accepted; an unknown one gives a toast
   * and the fail sound and leaves the selection unchanged.
   */
  public void scanPosition(int position, String positionName) {
    if (viewHolder.ivSelectPosition.getVisibility() == View.VISIBLE) {
      LabelSoundHelper.playScanSucSound(mContext);
      setPosition(position, positionName);
      return;
    }
    int isExist = -1;
    for (int i = 0; i < positionlist.size(); i++) {
      if (positionlist.get(i).getPositionId() == position) {
        isExist = i;
        break;
      }
    }
    if (isExist != -1) {
      LabelSoundHelper.playScanSucSound(mContext);
      // The label uses the scanned name but takes its stock from the matching list entry.
      viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(
          positionNameShow,
          "(库" + (positionlist.get(isExist).getAmount() + positionlist.get(isExist).getDefectiveAmount()) + ")")));
      selectPositionId = position;
    } else {
      CustomToast.showCustomToast(mContext, "仓位不可用", false);
      LabelSoundHelper.playScanFailSound(mContext);
    }
  }

  /**
   * Removes every entry flagged new, walking backward so remove(i) never shifts indices still to
   * be visited. If the position is not among the remaining entries, it is inserted at the front
   * flagged new, so it appears first in the dropdown. Example: [A new, B, C] with C gives [B, C]
   * and C's stock; with D it gives [D new, B, C].
   */
  public void setPosition(int position, String positionName) {
    boolean isExist = false;
    int amount = 0;
    for (int i = positionlist.size() - 1; i >= 0; i--) {
      if (positionlist.get(i).isNews()) {
        positionlist.remove(i);
      } else {
        if (positionlist.get(i).getPositionId() == position) {
          isExist = true;
          amount = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
        }
      }
    }
    if (!isExist) {
      MorePositionInfoVO.ContentBean newEntity = new MorePositionInfoVO.ContentBean();
      newEntity.setPositionId(position);
      newEntity.setPositionName(positionName);
      newEntity.setNews(true);
      positionlist.add(0, newEntity);
      viewHolder.tvNewCangwei.setText(positionName + "(新选)");
    } else {
      viewHolder.tvNewCangwei.setText(Html.fromHtml(positionName + String.format(
          positionNameShow, "(库" + amount + ")")));
    }
    selectPositionId = position;
  }

  @Override
  public void show() {
    super.show();
  }

  /**
   * Fields are filled by ButterKnife.bind through the binding class above, so each id here must
   * exist in the inflated layout.
   */
  static class ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_mch_name)
    TextView tvMchName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_ke_num)
    TextView tvKeNum;
    @BindView(R.id.tv_jia_num)
    TextView tvJiaNum;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.ccl_num)
    PackagePartCountLayouy cclNum;
    @BindView(R.id.tv_exceed_max)
    TextView tvExceedMax;
    @BindView(R.id.tv_new_cangwei)
    TextView tvNewCangwei;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_warehouse_can_null)
    TextView tvWarehouseCanNull;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

}
