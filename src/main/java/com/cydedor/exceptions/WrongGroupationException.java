/*
 * Outside its package it can be built only through a subclass, and its message is null.
 */
package com.cydedor.exceptions;

public class WrongGroupationException extends APIException {

    protected WrongGroupationException() {
        super(null);
    }
}
