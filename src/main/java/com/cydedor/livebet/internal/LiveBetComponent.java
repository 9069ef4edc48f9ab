/*
 * Lists the seven live-bet activity and view types that can be handed to an implementation for
 * field injection. Each overload takes exactly one of those types.
 */
package com.cydedor.livebet.internal;

import com.cydedor.livebet.cashout.CashoutTicketsActivity;
import com.cydedor.livebet.details.LiveBetMatchDetailsActivity;
import com.cydedor.livebet.liveticket.LiveBetTicketActivity;
import com.cydedor.livebet.offer.LiveBetOfferActivity;
import com.cydedor.livebet.views.HorizontalOddValuesView;
import com.cydedor.livebet.views.OddValuesView;
import com.cydedor.livebet.views.PlayByPlayWebView;

/**
 * Java picks an overload from the argument's compile-time type, so a subclass is injected as its
 * declared parent type unless it gets its own method.
 */
public interface LiveBetComponent {

    void inject(LiveBetMatchDetailsActivity liveBetMatchDetailsActivity);

    void inject(LiveBetOfferActivity liveBetOfferActivity);

    void inject(LiveBetTicketActivity liveBetTicketActivity);

    void inject(CashoutTicketsActivity cashoutTicketsActivity);

    void inject(PlayByPlayWebView playByPlayWebView);

    void inject(OddValuesView oddValuesView);

    void inject(HorizontalOddValuesView horizontalOddValuesView);

}
