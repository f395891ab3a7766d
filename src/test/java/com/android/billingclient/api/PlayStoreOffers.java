package com.android.billingclient.api;

/** For tests only: makes the Play stand-in offer the app's two subscriptions, and empties it again. */
public final class PlayStoreOffers {

    private PlayStoreOffers() {
    }

    public static void offerSubscriptions() {
        BillingClient.offered.add(new SkuDetails("test_subscription1", BillingClient.SkuType.SUBS, "$9.99", "P1M"));
        BillingClient.offered.add(new SkuDetails("subscription_yearly", BillingClient.SkuType.SUBS, "$99.99", "P1Y"));
    }

    public static void clear() {
        BillingClient.offered.clear();
        BillingClient.purchases.clear();
    }
}
