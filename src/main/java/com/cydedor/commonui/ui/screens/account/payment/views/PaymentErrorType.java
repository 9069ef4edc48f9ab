/*
 * Classifies a payment failure as either a deposit error or a payout error. Each constant carries
 * the integer string resource id for its message, which getErrorResId returns. getEntries returns
 * a list of both constants that is built once when the class loads.
 */
package com.cydedor.commonui.ui.screens.account.payment.views;

import com.cydedor.commonui.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentErrorType {
    DEPOSIT(StringResources.deposit_error),
    PAYOUT(StringResources.payout_error);
    
    private static final EnumEntries<PaymentErrorType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int errorResId;

    PaymentErrorType(int errorResId) {
        this.errorResId = errorResId;
    }

    public final int getErrorResId() {
        return this.errorResId;
    }

    @NotNull
    public static EnumEntries<PaymentErrorType> getEntries() {
        return ENTRIES;
    }
}
