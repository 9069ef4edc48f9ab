/*
 * Dagger module that picks the TicketDataCalculator implementation from the
 * dependency_ticket_calculations integer resource. It is unscoped, so each injection gets a new
 * calculator.
 */
package com.cydedor.internal.livebet;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.livebet.ticket.calculation.GermaniaDataCalculator;
import com.cydedor.livebet.ticket.calculation.MacedoniaDataCalculator;
import com.cydedor.livebet.ticket.calculation.SerbiaDataCalculator;
import com.cydedor.livebet.ticket.calculation.TicketDataCalculator;

import dagger.Provides;

@dagger.Module
public class TicketCalculationsModule {

    @Provides
    TicketDataCalculator provideCalculator(Context context) {
        // The configured strategy number picks the ticket calculation rules
        switch (context.getResources().getInteger(R.integer.dependency_ticket_calculations)){
            case 2:
                return new MacedoniaDataCalculator();
            case 8:
                return new GermaniaDataCalculator();
            // Values 1 and 3, and any unlisted value such as 5, all yield SerbiaDataCalculator;
            // only 2 and 8 select other calculators.
            case 1:
            case 3:
                return new SerbiaDataCalculator();
            default:
                return new SerbiaDataCalculator();
        }
    }

}
