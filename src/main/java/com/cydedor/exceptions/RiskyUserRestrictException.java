/*
 * Only subclasses or package code can construct it; its message and code are both null.
 */
package com.cydedor.exceptions;

public class RiskyUserRestrictException extends APIException{

    protected RiskyUserRestrictException() {
        super(null);
    }
}
