/*
 * Declares no methods; implementing it adds a type and nothing else.
 */
package com.cydedor.livebet;

public interface LiveBetPaymentPresenter {
}
