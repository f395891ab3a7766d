// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (no Play service here).
package com.android.billingclient.api;

import java.util.List;

/** Receives the outcome of launchBillingFlow; purchases is null unless the code is OK. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
