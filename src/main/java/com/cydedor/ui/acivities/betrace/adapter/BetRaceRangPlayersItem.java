/*
 * Bet race name for the marathon rank players item, adding no behaviour.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import com.cydedor.ui.acivities.marathon.adapter.MarathonRangPlayersItem;

public class BetRaceRangPlayersItem extends MarathonRangPlayersItem {
}
