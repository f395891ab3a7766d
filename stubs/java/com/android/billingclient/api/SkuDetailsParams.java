// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetailsParams (no Play service here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Which product ids of which type a querySkuDetailsAsync call asks for. */
public final class SkuDetailsParams {

    private final List<String> skus;
    private final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    List<String> getSkusList() {
        return skus;
    }

    String getSkuType() {
        return type;
    }

    public static final class Builder {
        private List<String> skus = new ArrayList<>();
        private String type;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skus = new ArrayList<>(skusList);
            return this;
        }

        /** @param type a {@link BillingClient.SkuType} value */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus, type);
        }
    }
}
