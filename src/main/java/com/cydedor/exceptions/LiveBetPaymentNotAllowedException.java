/*
 * Only its protected constructor exists, so instances have a null message and code.
 */
package com.cydedor.exceptions;

public class LiveBetPaymentNotAllowedException extends APIException {

    protected LiveBetPaymentNotAllowedException() {
        super(null);
    }
}
