/*
 * Parses scanned box codes: one method checks for four comma-separated parts, the other pulls the
 * pi and bn values out of an ampersand-separated string.
 */
package com.solsaro.palmerp.util;

import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;

public class PackageBoxScanParser {
    /**
     * 判断扫码内容是否由逗号分隔为四段
     *
     * @param scanContent 扫码内容
     */
    public static boolean isFourPartCode(String scanContent) {
        // split drops trailing empty parts, so "a,b,c,d" passes but "a,b,c," gives three and
        // fails.
        String[] split = scanContent.split(",");
        if (split != null && split.length == 4) {
            return true;
        }
        return false;
    }

    /**
     * 获取箱号的解析：pi=123457564&bn=32
     *
     * @param scanResult 二维码内容
     */
    public static KufangPackageBoxScanResultVO parseBoxScanResult(String scanResult) {
        KufangPackageBoxScanResultVO result = new KufangPackageBoxScanResultVO();
        String[] split = scanResult.split("&");
        for (int i = 0; i < split.length; i++) {
            if (split[i].startsWith("pi")) {
                // substring(3) skips the two-letter key and one separator character; a repeated
                // key overwrites the earlier value, and a bare "pi" throws.
                String substring = split[i].substring(3);//pi=123457564
                result.setPi(substring);
            }
            if (split[i].startsWith("bn")) {
                String substring = split[i].substring(3);//bn=32
                result.setBn(substring);
            }
        }
        return result;
    }

}
