/*
 * Click listener given a position, an index and a TextView.
 */
package com.solsaro.palmerp.callback;

import android.widget.TextView;

public interface OnItemViewClickListener {
    void onitemclick(int position, int index, TextView textView);
}
