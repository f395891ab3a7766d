// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetailsResponseListener (no Play service here).
package com.android.billingclient.api;

import java.util.List;

/** Receives the products found by querySkuDetailsAsync; the list is null unless the code is OK. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
