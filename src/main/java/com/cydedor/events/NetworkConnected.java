package com.cydedor.events;

/**
 * Posted when the network connection comes back.
 */
public class NetworkConnected {
}
