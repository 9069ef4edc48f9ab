package com.cydedor.events;

/**
 * Posted when a refresh (a fetch or a pay-in) has ended, so that the screen stops its refresh indicator.
 */
public class EndRefreshEvent {
}
