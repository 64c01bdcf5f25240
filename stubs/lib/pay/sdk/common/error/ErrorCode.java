// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.common.error;

public enum ErrorCode {
    /** The channel's client app is not installed. */
    PE007("007"),
    /** The channel's sub-package is not in the build. */
    PE012("012");

    private final String code;

    ErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
