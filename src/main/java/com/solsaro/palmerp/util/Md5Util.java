/*
 * Hashes a string with MD5 and returns the digest as lowercase hex.
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * 32位小写md5
     */
    public static String md5(String string)  {

        // Null or empty input returns "" rather than the hash of an empty string.
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the bytes hashed depend on it.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff makes the signed byte unsigned: -1 gives "ff", and 10 gives
                // "a", padded to "0a". 16 bytes therefore give 32 characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }

            return result;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
