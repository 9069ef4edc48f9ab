package com.cydedor.events;

/**
 * Asks the screen's pager to go back one page.
 */
public class GoBackOnePageEvent {
}
