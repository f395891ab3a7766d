// Stand-in for Google Play Billing's com.android.billingclient.api.AcknowledgePurchaseResponseListener (no Play service here).
package com.android.billingclient.api;

/** Receives the outcome of acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
