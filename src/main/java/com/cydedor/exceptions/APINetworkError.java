/*
 * Only subclasses or package code can build it; its message and code are null.
 */
package com.cydedor.exceptions;

public class APINetworkError extends APIException {

    protected APINetworkError() {
        super(null);
    }
}
