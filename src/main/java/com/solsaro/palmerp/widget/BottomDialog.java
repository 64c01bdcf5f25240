/*
 * The constructor builds everything in order: it inflates the layout, sets the title, fills the
 * ListView through CommonAdapter, wires the caller's listener and cancel flags, and calls
 * setContentView last. The dialog keeps no list of its own; row state, including isSelect, lives
 * on the passed DepartListBean objects.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.LoginInfoVO;

import java.util.List;

/**
 * Bottom list of the user's shops (营业点) to log in to, with a title; the shop marked select is
 * highlighted. A tap is passed to the caller's listener, which closes the dialog.
 */
public class BottomDialog extends BottomCustomDialog {

    /**
     * @param cancelable         返回键可关闭
     * @param cancelableOutside  点击外部可关闭
     */
    public BottomDialog(final Context context, boolean cancelable, boolean cancelableOutside,
                        List<LoginInfoVO.ContentBean.DepartListBean> departListBeans, String title,
                        AdapterView.OnItemClickListener onItemClickListener) {
        super(context, R.style.MyDialog);
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // here.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        ListView lvList = contentView.findViewById(R.id.lv_list);
        lvList.setAdapter(new CommonAdapter<LoginInfoVO.ContentBean.DepartListBean>(context, departListBeans, R.layout.item_login_dialog) {
            @Override
            public void convert(Viewholder helper, LoginInfoVO.ContentBean.DepartListBean item) {
                TextView textView = helper.getView(R.id.login_dialog_content);
                RelativeLayout rel = helper.getView(R.id.login_dialog_item);
                // Both branches set both colours, so a row view drawn for one item carries no
                // colour over when drawn for another.
                if (item.isSelect()) {
                    rel.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    textView.setTextColor(context.getResources().getColor(R.color.colorwhite));
                } else {
                    rel.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    textView.setTextColor(context.getResources().getColor(R.color.color333));
                }
                textView.setText(item.getDepartmentName());
            }
        });
        // The listener gets the ListView position, which indexes departListBeans in the order
        // given; nothing here dismisses the dialog on a tap.
        lvList.setOnItemClickListener(onItemClickListener);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelableOutside);
        // Goes through BottomCustomDialog's override, which pins the window to the bottom at full
        // width.
        setContentView(contentView);
    }
}
