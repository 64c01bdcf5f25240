// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.core.data.request;

import java.io.Serializable;

/** A parsed order: the merchant app, the payment channel code, the order data and its page. */
public class PayRequest implements Serializable {

    public String appId;
    public String channel;
    public String payData;
    public String payUrl;
}
