// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.params;

import lib.pay.sdk.core.data.request.PayRequest;

/** The order of the current payment. */
public interface PayParams {

    PayRequest getRequest();
}
