/*
 * Connects every view field of FindPasswordEditActivity to the view with the matching id, and sets
 * the fields back to null on unbind. It follows the same pattern as the phone-check screen's
 * binding, but here the lookups cover the password fields and their show/hide toggles. A missing
 * id makes construction throw, and calling unbind a second time throws as well.
 */
package com.solsaro.palmerp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class FindPasswordEditActivity_ViewBinding implements Unbinder {
    private FindPasswordEditActivity target;

    @UiThread
    public FindPasswordEditActivity_ViewBinding(FindPasswordEditActivity target) {
        // The decor view of the activity's window is the search root, so setContentView must run
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPasswordEditActivity_ViewBinding(FindPasswordEditActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // Password and confirmation fields plus their toggles; findRequiredViewAsType also checks
        // that each view has the given class.
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.tvConceal = Utils.findRequiredViewAsType(source, R.id.tv_conceal, "field 'tvConceal'", TextView.class);
        target.etPasswordCon = Utils.findRequiredViewAsType(source, R.id.et_password_con, "field 'etPasswordCon'", EditText.class);
        target.tvConcealCon = Utils.findRequiredViewAsType(source, R.id.tv_conceal_con, "field 'tvConcealCon'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPasswordEditActivity target = this.target;
        // target doubles as the bound flag: null means the bindings are already cleared, so a
        // repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.etPassword = null;
        target.tvConceal = null;
        target.etPasswordCon = null;
        target.tvConcealCon = null;
        target.btnSubmit = null;

    }
}
