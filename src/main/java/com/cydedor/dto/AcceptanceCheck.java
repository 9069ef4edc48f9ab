/*
 * Enum of three constants, with ordinals 0, 1 and 2 in declaration order.
 */
package com.cydedor.dto;

public enum AcceptanceCheck {
    ACCEPT_ALL, ACCEPT_HIGHER, ACCEPT_NONE;
}
