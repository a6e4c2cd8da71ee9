// Stand-in for the billing library (a billing service is not rebuilt). It answers later, on the
// main looper: a connection with OK, a query with OK and the products of catalogue.tsv whose sku
// and type match, a billing flow as unpaid (USER_CANCELED, no purchases). Only a test sets another
// answer, through response, to reach an error path.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class BillingClient {
    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    /** What the service answers to a connection or query. */
    public int response = BillingResponse.OK;
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = response == BillingResponse.OK;
            stateListener.onBillingSetupFinished(response);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        handler.post(() -> {
            if (response != BillingResponse.OK) {
                responseListener.onSkuDetailsResponse(response, null);
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            try (Scanner catalogue = new Scanner(getClass().getResourceAsStream("catalogue.tsv"), "UTF-8")) {
                while (catalogue.hasNextLine()) {
                    SkuDetails details = new SkuDetails(catalogue.nextLine().split("\t"));
                    if (params.skus.contains(details.getSku()) && params.type.equals(details.getType())) {
                        found.add(details);
                    }
                }
            }
            responseListener.onSkuDetailsResponse(response, found);
        });
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
        return BillingResponse.OK;
    }
}
