package com.cydedor.common.socket.client;

/**
 * Connection lifecycle states returned by connect and getConnectionStatus.
 */
public enum ConnectionEvent {
    OPENED, ERROR, CLOSED
}
