// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.core.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignUtil {

    private SignUtil() {
    }

    /** MD5 (hex) of appId, channel and the device description joined by '&'. */
    public static String sign(String appId, String channel, String deviceInfo) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((appId + "&" + channel + "&" + deviceInfo).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
