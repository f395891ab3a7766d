// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient. The Play Store
// service does not exist on this machine: the client connects, but the store offers nothing and
// the account owns nothing, so no purchase can be made from app code.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Talks to the store account below. Results are delivered on the main thread, after the call
 * returns, as the Play service does.
 */
public class BillingClient {

    /** Product types. */
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** Values of {@link BillingResult#getResponseCode()}. */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /*
     * The store account shared by every client in the process. There is no Play service, so both
     * lists stay empty: nothing is offered and nothing is owned. They are package-private on
     * purpose: only a test class in package com.android.billingclient.api can fill them, e.g.
     *   BillingClient.offered.add(new SkuDetails("test_subscription1", BillingClient.SkuType.SUBS, "$9.99", "P1M"));
     * after which querySkuDetailsAsync finds that product and launchBillingFlow buys it. A test
     * may also put an earlier purchase into `purchases`, and should clear both lists afterwards.
     */
    static final List<SkuDetails> offered = new ArrayList<>();
    static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = findOffered(sku, params.getSkuType());
            if (details != null) {
                found.add(details);
            }
        }
        if (found.isEmpty()) {
            post(() -> listener.onSkuDetailsResponse(
                    result(BillingResponseCode.ITEM_UNAVAILABLE, "None of the requested products is offered."), null));
        } else {
            post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }
    }

    /**
     * Buys the product of the params when the store offers it and the account does not own it
     * yet. The outcome also goes to the PurchasesUpdatedListener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult outcome;
        final List<Purchase> bought;
        SkuDetails details = params.getSkuDetails();
        if (!ready) {
            outcome = disconnected();
            bought = null;
        } else if (details == null) {
            outcome = result(BillingResponseCode.DEVELOPER_ERROR, "No product given.");
            bought = null;
        } else if (findOffered(details.getSku(), details.getType()) == null) {
            outcome = result(BillingResponseCode.ITEM_UNAVAILABLE, "The product is not offered.");
            bought = null;
        } else if (findOwned(details.getSku()) != null) {
            outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED, "The product is already owned.");
            bought = null;
        } else {
            Purchase purchase = new Purchase("GPA." + UUID.randomUUID(), details.getType(),
                    Collections.singletonList(details.getSku()), System.currentTimeMillis(),
                    UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED, false);
            purchases.add(purchase);
            outcome = result(BillingResponseCode.OK, "");
            bought = Collections.singletonList(purchase);
        }
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, bought));
        return outcome;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult outcome;
        if (!ready) {
            outcome = disconnected();
        } else {
            Purchase purchase = null;
            for (Purchase p : purchases) {
                if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase = p;
                }
            }
            if (purchase == null) {
                outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
            } else {
                purchase.acknowledged = true;
                outcome = result(BillingResponseCode.OK, "");
            }
        }
        post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    /** The latest purchase of each product of the given type; an empty list when none. */
    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
        if (!ready) {
            post(() -> listener.onPurchaseHistoryResponse(disconnected(), null));
            return;
        }
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int i = purchases.size() - 1; i >= 0; i--) {
            Purchase p = purchases.get(i);
            if (p.getType().equals(skuType) && !seen.containsAll(p.getSkus())) {
                seen.addAll(p.getSkus());
                records.add(new PurchaseHistoryRecord(p));
            }
        }
        post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records));
    }

    private static SkuDetails findOffered(String sku, String type) {
        for (SkuDetails details : offered) {
            if (details.getSku().equals(sku) && details.getType().equals(type)) {
                return details;
            }
        }
        return null;
    }

    private static Purchase findOwned(String sku) {
        for (Purchase p : purchases) {
            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && p.getSkus().contains(sku)) {
                return p;
            }
        }
        return null;
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Call startConnection first.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
