package com.cydedor.livebet;

import com.cydedor.livebet.offer.models.LiveBetDraftTicket;

/**
 * What a live bet screen shows of the draft ticket while rows are picked: the fast ticket card for
 * one row, the multi-bet summary for more, the payout, changed rows and the minimal amount.
 */
public interface TicketInteractionsView {

    void dismissInlineNotifications();

    void displayFastTicketNotification(LiveBetDraftTicket draftTicket);

    void displayMultiBetTicketInfo(LiveBetDraftTicket draftTicket);

    void updatePayoutInformation(LiveBetDraftTicket draftTicket);

    void displayTicketChangedNotification();

    void displayMinimalAmountError(String displayValue);
}
