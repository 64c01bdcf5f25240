/*
 * Root state as a string code, "1" for ISROOT and "0" for UNROOT, read through getCode.
 */
package pay.model.type;

/**
 * 是否root 手机是否root,有root 值为1，未root,值为0
 */
public enum RootStatus {

    /**
     * 是root
     */
    ISROOT("1"),
    /**
     * 不是root
     */
    UNROOT("0");

    private String code;

    RootStatus(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
