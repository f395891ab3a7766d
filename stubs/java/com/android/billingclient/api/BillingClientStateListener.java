// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener (no Play service here).
package com.android.billingclient.api;

/** Told when startConnection has finished, or when the connection is lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
