// Stand-in for Answers' com.crashlytics.android.answers.PurchaseEvent (com.crashlytics.sdk.android:answers,
// not served).
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent extends PredefinedEvent<PurchaseEvent> {

    public PurchaseEvent putItemId(String itemId) {
        return put("itemId", itemId);
    }

    public PurchaseEvent putItemName(String itemName) {
        return put("itemName", itemName);
    }

    public PurchaseEvent putItemType(String itemType) {
        return put("itemType", itemType);
    }

    /**
     * Keeps the price as given, unlike Answers, which stores it in micros.
     */
    public PurchaseEvent putItemPrice(BigDecimal itemPrice) {
        return put("itemPrice", itemPrice);
    }

    public PurchaseEvent putCurrency(Currency currency) {
        return put("currency", currency == null ? null : currency.getCurrencyCode());
    }

    public PurchaseEvent putSuccess(boolean purchaseSucceeded) {
        return put("success", Boolean.toString(purchaseSucceeded));
    }
}
