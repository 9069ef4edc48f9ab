/*
 * Declares the injection entry points for the four Milionare activities; each overload fills the
 * given activity's fields, and DaggerMilionareComponent supplies the implementation.
 */
package com.cydedor.milionare.internal;

import com.cydedor.milionare.offer.JackpotRoundInfoActivity;
import com.cydedor.milionare.offer.MilionareOfferActivity;
import com.cydedor.milionare.offer.MilionareTicketOfferActivity;
import com.cydedor.milionare.ticket.MilionareTicketPayinActivity;

public interface MilionareComponent {
    void inject(MilionareOfferActivity milionareOfferActivity);

    void inject(MilionareTicketPayinActivity milionareTicketPayinActivity);

    void inject(MilionareTicketOfferActivity milionareTicketOfferActivity);

    void inject(JackpotRoundInfoActivity jackpotRoundInfoActivity);
}
