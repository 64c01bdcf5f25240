/*
 * Maps a delivery type code to its display name; a null or unrecognised code yields null rather
 * than an error.
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

public class DeliveryTypeUtil {

    public static String getDeliveryTypeName(String code){
        if (TextUtils.equals("D009001",code)){
            return "对方自理";
        }else if (TextUtils.equals("D009002",code)){
            return "第三方物流";
        }else if (TextUtils.equals("D009003",code)){
            return "员工配送";
        }else {
            return null;
        }
    }
}
