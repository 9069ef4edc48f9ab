/*
 * Empty event; its type alone signals a load-more request, posted when the offer list's footer row
 * is tapped.
 */
package com.cydedor.loto.events;

public class LoadMoreEvent {
}
