package com.cydedor.livebet.offer.clients;

/**
 * Base abstract class for LiveBet clients.
 */
public abstract class LiveBetClient {
}
