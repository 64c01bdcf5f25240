/*
 * Mobile carriers, each with a fixed string code from "0" to "3" that getCode returns.
 */
package pay.model.type;

/**
 * 运营商
 */
public enum CarrierType {
    /**
     * 中国电信
     */
    DIANXIN("0"),
    /**
     * 中国联通
     */
    LIANTONG("1"),
    /**
     * 中国移动
     */
    YIDONG("2"),
    /**
     * 未知
     */
    UNKNOWN("3");

    private String code;

    CarrierType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
