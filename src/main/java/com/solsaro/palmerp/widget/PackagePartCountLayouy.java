/*
 * Provides a counter widget with minus and plus buttons around an editable number field, keeping
 * the count within minValue and maxValue. Button clicks and typed text both end in
 * afterTextChanged, which parses the field, clamps the count, enables or disables each button and
 * reports the count with the stored position to the callback. Whenever the widget rewrites the
 * field itself, it first detaches its own TextWatcher so that afterTextChanged does not run again
 * on that write.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.StyleableIds;
import com.solsaro.palmerp.callback.OnChangeListener;

public class PackagePartCountLayouy extends LinearLayout implements View.OnClickListener , TextWatcher {

    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 10000;

    private ImageView ivMinu;
    private ImageView ivAdd;
    private EditText etCount;
    /**
     * The count reported to the callback; the text field is only its display and may be empty
     * while this keeps the last value.
     */
    private int countValue = 0;
    private int maxValue = MAX_VALUE;
    private int minValue = MIN_VALUE;
    /**
     * Passed unchanged with every callback call; set through setPosition.
     */
    private int position;
    private Context mContext;

    public PackagePartCountLayouy(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.my_counter_size);
        LayoutInflater.from(mContext).inflate(R.layout.layout_car_count, this);
        ivMinu = findViewById(R.id.iv_count_minus);
        ivMinu.setOnClickListener(this);
        ivAdd = findViewById(R.id.iv_count_add);
        ivAdd.setOnClickListener(this);
        etCount = findViewById(R.id.et_count);
        etCount.addTextChangedListener(this);
        arr.recycle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_count_minus://减法
                minuAction();
                break;
            case R.id.iv_count_add://加法
                addAction();
                break;
        }
    }

    /**
     * Buttons are disabled at the range ends, so a click moves the count by one step within range.
     */
    private void minuAction() {
        countValue--;
        btnChangeWord();
    }

    private void addAction() {
        countValue++;
        btnChangeWord();
    }

    private void btnChangeWord() {
        ivMinu.setEnabled(Integer.valueOf(countValue) > minValue);
        ivAdd.setEnabled(Integer.valueOf(countValue) < maxValue);
        // The watcher is still attached, so this setText also runs afterTextChanged, which clamps
        // again: at count 0 with min 0, an early minus click gives -1, which is reset to 0 and
        // written back.
        etCount.setText(String.valueOf(countValue));
        if (callback != null) {
            callback.change(countValue, position);
        }
    }


    private OnChangeListener callback;
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(OnChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A lone "0" is replaced by minValue with the watcher detached, so this replacement does
        // not re-enter afterTextChanged.
        if(s.toString().equals("0")){
            etCount.removeTextChangedListener(this);
            etCount.setText(String.valueOf(minValue));
            etCount.setSelection(etCount.getText().length());
            etCount.addTextChangedListener(this);
        }
        // An empty field keeps greatMax true, so changeWord reports the unchanged previous count
        // without rewriting the field.
        boolean greatMax = TextUtils.isEmpty(s);
        if (!greatMax) {
            // Integer.valueOf throws NumberFormatException for text that is not an int, such as a
            // lone "-" or a number beyond int range.
            int inputCount = Integer.valueOf(s.toString());
            countValue = inputCount;
            if (inputCount <= minValue) {
                countValue = minValue;//取最小值
                ivMinu.setEnabled(false);
                ivAdd.setEnabled(true);
                greatMax = true;
            } else if (inputCount < maxValue) {
                ivMinu.setEnabled(true);
                ivAdd.setEnabled(true);
            } else {
                countValue = maxValue;//取最大值
                ivMinu.setEnabled(true);
                ivAdd.setEnabled(false);
                greatMax = true;
            }
        }
        changeWord(greatMax);
    }

    /**
     * @param greatMax 为true时表示 数值超出范围已被修正
     */
    private void changeWord(boolean greatMax) {
        // The field is rewritten only after a correction, and only if it is not blank, with the
        // caret moved to the end.
        if (greatMax) {
            etCount.removeTextChangedListener(this);
            if (!TextUtils.isEmpty(etCount.getText().toString().trim())) {
                etCount.setText(String.valueOf(countValue));
                etCount.setSelection(etCount.getText().length());
            }
            etCount.addTextChangedListener(this);
            if (callback != null) {
                callback.change(countValue, position);
            }
        } else if (callback != null) {
            // This branch passes the stored position.
            callback.change(countValue, position);
        }

    }

    public interface IChangeCoutCallback extends OnChangeListener {
        /**
         * @param countValue 数量
         * @param position   位置
         */
        void change(int countValue, int position);
    }

    public int getCountValue() {
        return countValue;
    }

    /**
     * Unlike typing or clicking, this does not clamp the value and does not call the callback,
     * because the watcher is detached around the write; a blank field is left blank.
     */
    public void setCountValue(int countValue) {
        this.countValue = countValue;
        etCount.removeTextChangedListener(this);
        if (!TextUtils.isEmpty(etCount.getText().toString().trim()))
            etCount.setText(String.valueOf(countValue));
        etCount.addTextChangedListener(this);
        ivMinu.setEnabled(countValue > minValue);
        ivAdd.setEnabled(countValue < maxValue);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Button states and the current count are not rechecked here; the new limit applies at the
     * next click, edit or setCountValue.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public EditText getEtCount() {
        return etCount;
    }

    /**
     * false locks the counter: neither the +/- buttons nor the field take input.
     */
    public void setCanClick(boolean canClick) {
        // Passing true re-enables each button only if the count is still within range on that
        // side.
        ivMinu.setEnabled(canClick && countValue > minValue);
        ivAdd.setEnabled(canClick && countValue < maxValue);
        etCount.setEnabled(canClick);
    }

}
