package com.cydedor.ui;

/**
 * Where the application stands at start: never registered on this device, with a stored session, or
 * without one.
 */
public enum ApplicationState {
    /**
     * Differs from NOT_LOGGED_IN: never registered on this device.
     */
    NOT_REGISTERED,
    LOGGED_IN,
    NOT_LOGGED_IN
}
