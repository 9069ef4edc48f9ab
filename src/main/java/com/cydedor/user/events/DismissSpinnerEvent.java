/*
 * Carries no data; its type alone is the whole message.
 */
package com.cydedor.user.events;

public class DismissSpinnerEvent {
}
