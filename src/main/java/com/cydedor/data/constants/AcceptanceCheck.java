/*
 * Names three acceptance modes; the enum itself carries no fields or behaviour.
 */
package com.cydedor.data.constants;

public enum AcceptanceCheck {
    ACCEPT_NONE,
    ACCEPT_ALL,
    ACCEPT_HIGHER,
}
