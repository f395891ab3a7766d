// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (no Play service here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A purchase held by the store account; only the store side (BillingClient) makes these. */
public final class Purchase {

    /** Values of {@link #getPurchaseState()}. */
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String orderId;
    private final String type;
    private final ArrayList<String> skus;
    private final long purchaseTime;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    /**
     * @param type          {@link BillingClient.SkuType} of the bought products
     * @param purchaseState a {@link PurchaseState} value
     */
    Purchase(String orderId, String type, List<String> skus, long purchaseTime, String purchaseToken,
             int purchaseState, boolean acknowledged) {
        this.orderId = orderId;
        this.type = type;
        this.skus = new ArrayList<>(skus);
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getOrderId() {
        return orderId;
    }

    String getType() {
        return type;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
