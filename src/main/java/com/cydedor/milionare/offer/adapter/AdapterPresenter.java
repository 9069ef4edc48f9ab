package com.cydedor.milionare.offer.adapter;

import android.content.Context;

import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedOdd;
import com.cydedor.dto.PredefinedTicket;

/**
 * Callbacks that list items use to query and change ticket state and to navigate; items reach it
 * only after withAdapterPresenter has been called.
 */
public interface AdapterPresenter {

    boolean canPayInAutomatically(PredefinedTicket offer);

    String getTicketInfo(PredefinedTicket ticket, Context context);

    void navigateToTicket();

    void addDraftTicket(PredefinedTicket ticket);

    boolean isSubGameSelected(PredefinedMatch match, PredefinedOdd odd);

    /**
     * Add or remove sub game for given match and odd
     *
     * @param gameCode  game code
     * @param gameName  game name
     * @param match     match related with the sub game
     * @param value     odd (bet)
     */
    void toggleSubGame(final String gameCode,
                       final String gameName,
                       final PredefinedMatch match,
                       final PredefinedOdd value);

}
