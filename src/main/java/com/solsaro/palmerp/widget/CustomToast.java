package com.solsaro.palmerp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solsaro.frontpalmerp.R;

/**
 * Short toast in the middle of the screen, with the message in green on success and in orange on
 * failure.
 */
public class CustomToast {

    public static void showCustomToast(Context context, String msg, boolean isSuccess) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView tvToast = view.findViewById(R.id.tv_toast);
        tvToast.setText(msg);
        tvToast.setTextColor(context.getResources().getColor(isSuccess ? R.color.color_44d507 : R.color.corff7200));
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
