package com.cydedor.events;

/**
 * Posted when a refresh starts, so that the screen shows its refresh indicator.
 */
public class StartRefreshEvent {
}
