// Stand-in for Google Play Billing's com.android.billingclient.api.PurchaseHistoryRecord (no Play service here).
package com.android.billingclient.api;

import java.util.ArrayList;

/** One entry of queryPurchaseHistoryAsync: the latest purchase made of a product. */
public final class PurchaseHistoryRecord {

    private final ArrayList<String> skus;
    private final String purchaseToken;

    PurchaseHistoryRecord(Purchase purchase) {
        this.skus = purchase.getSkus();
        this.purchaseToken = purchase.getPurchaseToken();
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
