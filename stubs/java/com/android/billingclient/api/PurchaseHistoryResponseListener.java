// Stand-in for Google Play Billing's com.android.billingclient.api.PurchaseHistoryResponseListener (no Play service here).
package com.android.billingclient.api;

import java.util.List;

/** Receives the account's purchase records; the list is null unless the code is OK. */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
