/*
 * Receives the row position that WuLiuListAdapter reports when a row is tapped.
 */
package com.solsaro.palmerp.callback;

public interface OnItemClickListener {
    void onitemclick(int position);
}
