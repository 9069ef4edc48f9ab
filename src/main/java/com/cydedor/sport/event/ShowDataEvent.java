/*
 * Empty event type with no fields; subscribers react to its class alone.
 */
package com.cydedor.sport.event;

public class ShowDataEvent {
}
