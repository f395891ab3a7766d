// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetails (no Play service here).
package com.android.billingclient.api;

/**
 * A product offered by the store. Only the store side makes these (see BillingClient.offered),
 * so app code can never invent an offer.
 */
public final class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;
    private final String subscriptionPeriod;

    /**
     * @param type               a {@link BillingClient.SkuType} value
     * @param price              formatted price with currency, e.g. "$9.99"
     * @param subscriptionPeriod ISO-8601 period such as "P1M" or "P1Y"; "" for one-time products
     */
    SkuDetails(String sku, String type, String price, String subscriptionPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }
}
