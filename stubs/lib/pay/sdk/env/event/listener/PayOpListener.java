// Stand-in for the payment plug-in library that the in-tree pay/ package loads (lib.pay.sdk): no payment channel is present in this build, so every payment stays unpaid.
package lib.pay.sdk.env.event.listener;

/** Told the steps of a payment. */
public interface PayOpListener {
}
