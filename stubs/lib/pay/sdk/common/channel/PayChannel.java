// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.common.channel;

/** Payment channels, by the code that an order's channel field holds. */
public enum PayChannel {
    WECHAT_PLUGIN_PAY("13"),
    WECHAT_WAPORBANK_PAY("1301"),
    QQ_PAY("25");

    private final String code;

    PayChannel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
