/*
 * Three constants: a value went higher, went lower, or stayed the same.
 */
package com.cydedor.dto.sportoffer;

public enum ValueChange {
    HIGHER,
    LOWER,
    NO_CHANGE
}
