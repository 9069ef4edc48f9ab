package com.cydedor.models.transactions;


/**
 * The status of a transactions request.
 */
public enum Status {
    /**
     * Jackson reads and writes these by constant name, so renaming one changes the wire value.
     */
    OK, NO_TRANSACTIONS, ERROR
}
