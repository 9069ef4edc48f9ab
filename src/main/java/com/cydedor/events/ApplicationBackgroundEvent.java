package com.cydedor.events;

/**
 * Posted when the application goes to the background.
 */
public class ApplicationBackgroundEvent {
}
