package com.cydedor.livebet;

/**
 * The interface is empty, so it serves only as a type that other classes can refer to.
 */
public interface LiveBetPaymentView {
}
