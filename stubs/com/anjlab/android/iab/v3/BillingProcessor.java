/* Stand-in for the app store's billing library, which is not rebuilt here: it always answers unpaid. */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

public class BillingProcessor {
    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public void initialize() {
        handler.onBillingInitialized();
    }

    public boolean isPurchased(String productId) {
        return false;
    }

    /** No store is reached, so nothing is bought and the handler hears of the failure. */
    public boolean purchase(Activity activity, String productId) {
        handler.onBillingError(3, null);
        return false;
    }
}
