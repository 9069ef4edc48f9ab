package com.cydedor.vfl;

/**
 * Marks a bet group of the virtual offer whose event is not known yet; BetGroupWrapper holds a
 * field of it that nothing reads.
 */
public class BetGroupEventPlaceholder {
}
