// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.core.data.callback;

/** Told the outcome of a payment. */
public interface PayCallback {
}
