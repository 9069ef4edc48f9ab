package com.cydedor.events;

/**
 * Posted when the user has logged in through the login dialog.
 */
public class DialogLoginEvent {
}
