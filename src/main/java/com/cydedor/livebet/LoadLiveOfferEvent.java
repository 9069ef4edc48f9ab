package com.cydedor.livebet;

/**
 * Posted on the event bus by another screen to have the live offer screen start its offer stream
 * again when it is not running.
 */
public class LoadLiveOfferEvent {
}
