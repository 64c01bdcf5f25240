/*
 * Dialog with a single list. Each string of the given list fills one row's name text through the
 * common adapter. A row tap dismisses the dialog before passing the row's position to the
 * listener, and a null listener is skipped.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;

import java.util.List;

/**
 * List of the car models that one VIN can stand for; tapping one closes the dialog and reports
 * its position.
 */
public class VinListShowDialog extends Dialog {

    public VinListShowDialog(Context context, List<String> modelList, final OnItemClickListener onItemClickListener) {
        super(context, R.style.VinResultDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_vin_list_show, null);
        ListView lvList = contentView.findViewById(R.id.lv_list);
        lvList.setAdapter(new CommonAdapter<String>(context, modelList, R.layout.item_vin_list_show) {
            @Override
            public void convert(Viewholder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener runs, so anything the listener opens
                // appears after this dialog has closed.
                dismiss();
                if (onItemClickListener != null) {
                    // The position indexes the list passed to the constructor, so callers map it
                    // back to their own entries.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        setContentView(contentView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
