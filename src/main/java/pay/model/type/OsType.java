package pay.model.type;

/**
 * 操作系统 操作系统 android 0,ios 1
 */
public enum OsType {

    /**
     * android
     */
    ANDROID("0"),
    /**
     * ios
     */
    IOS("1");

    /**
     * String code sent to identify the OS, with 0 for Android and 1 for iOS.
     */
    private String code;

    OsType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
