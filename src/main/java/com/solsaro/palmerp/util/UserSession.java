/*
 * Stores and reads the logged-in merchant's session values through SharedPrefsUtil. The save
 * methods write only non-empty or non-zero values, isLoggedIn checks that all four login values
 * are present, and the getters read through the current activity supplied by PalmErpApplication.
 */
package com.solsaro.palmerp.util;

import android.content.Context;
import android.text.TextUtils;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.vo.LoginBindShopVO;

public class UserSession {

    public static void saveCompanyId(Context context, int companyId) {
        // Zero is skipped, so an unset id never overwrites a stored one; getCompanyId returns 0
        // when nothing was saved.
        if (companyId != 0) {
            SharedPrefsUtil.putPref(context, "companyId", companyId);
        }
    }

    /**
     * Each field is written only when present, so a missing field keeps its earlier stored value
     * instead of being cleared.
     */
    public static void saveLoginInfo(Context context, LoginBindShopVO body) {
        if (!TextUtils.isEmpty(body.getContent().getToken())) {
            SharedPrefsUtil.putPref(context, "companyToken", body.getContent().getToken());
        }
        if (!TextUtils.isEmpty(body.getContent().getMchName())) {
            SharedPrefsUtil.putPref(context, "MchName", body.getContent().getMchName());
        }
        if (!TextUtils.isEmpty(body.getContent().getMchFullName())) {
            SharedPrefsUtil.putPref(context, "MchFullName", body.getContent().getMchFullName());
        }
        if (body.getContent().getParentMchId() != 0) {
            SharedPrefsUtil.putPref(context, "parentMchId", body.getContent().getParentMchId());
        }
    }

    public static boolean isLoggedIn(Context context) {
        String companyToken = (String) SharedPrefsUtil.getPref(context, "companyToken", "");
        String mchName = (String) SharedPrefsUtil.getPref(context, "MchName", "");
        String mchFullName = (String) SharedPrefsUtil.getPref(context, "MchFullName", "");
        // The Integer default makes getPref use getInt; companyId is not part of this check.
        int parentMchId = (int) SharedPrefsUtil.getPref(context, "parentMchId", 0);
        if (!TextUtils.isEmpty(companyToken)
                && !TextUtils.isEmpty(mchName)
                && !TextUtils.isEmpty(mchFullName)
                && parentMchId != 0) {
            return true;
        } else {
            return false;
        }
    }

    public static int getCompanyId() {
        // Reads through the current activity as the Context and returns 0 when no companyId was
        // saved.
        return (int) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "companyId", 0);
    }

    public static int getParentMchId2() {
        return (int) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "parentMchId", 0);
    }

    public static String getLoginMchName() {
        // Reads the key "MchNameLogin", which saveLoginInfo does not write; getMchName2 reads
        // "MchName" instead.
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchNameLogin", "");
    }

    public static String getMchName2() {
        return (String) SharedPrefsUtil.getPref(PalmErpApplication.getInstance().getCurrentActivity(), "MchName", "");
    }
}
