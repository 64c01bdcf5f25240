/*
 * Turns a scanned warehouse position code into a KufangSiloPositionScanResultVO, or returns null
 * when the text is empty or does not begin with "SCD1".
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;

public class SiloPositionScanParser {

    public static KufangSiloPositionScanResultVO parseSiloPositionScan(String qrcode) {
        KufangSiloPositionScanResultVO result = null;
        if (!TextUtils.isEmpty(qrcode) && qrcode.startsWith("SCD1")) {
            result = new KufangSiloPositionScanResultVO();
            // Every parsed result gets QT "WP", whatever the code contains.
            result.setQT("WP");
            String[] arrays = qrcode.split("&");
            for (int i = 0; i < arrays.length; i++) {
                String item = arrays[i];
                // Fields are matched by prefix after splitting on '&':
                // "SCD1&wi=3&wn=A1&pi=7&pn=B2" sets WI "3", WN "A1", PI "7" and PN "B2", and a
                // repeated field keeps its last value.
                if (item.startsWith("wi")) {
                    result.setWI(extractValue("wi", item));
                }
                if (item.startsWith("wn")) {
                    result.setWN(extractValue("wn", item));
                }
                if (item.startsWith("pi")) {
                    result.setPI(extractValue("pi", item));
                }
                if (item.startsWith("pn")) {
                    result.setPN(extractValue("pn", item));
                }
            }
        }
        return result;
    }

    // skips the field name and the separator character that follows it
    public static String extractValue(String field, String item) {
        // An item that is only the field name, such as "wi", makes substring throw
        // StringIndexOutOfBoundsException.
        return item.substring(field.length() + 1, item.length());
    }
}
