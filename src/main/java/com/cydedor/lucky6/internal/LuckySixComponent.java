/*
 * Declares one inject method per Lucky 6 activity. An implementation of this interface is obtained
 * through LuckySixComponentInjector.getLuckySixComponent, and each activity passes itself in to
 * receive its dependencies.
 */
package com.cydedor.lucky6.internal;

import com.cydedor.lucky6.ui.activities.Lucky6BrzziTicketActivity;
import com.cydedor.lucky6.ui.activities.Lucky6HomeActivity;
import com.cydedor.lucky6.ui.activities.Lucky6PlacedBetSlipsActivity;
import com.cydedor.lucky6.ui.activities.Lucky6ResultsActivity;
import com.cydedor.lucky6.ui.activities.Lucky6StatisticActivity;
import com.cydedor.lucky6.ui.activities.Lucky6StreamActivity;
import com.cydedor.lucky6.ui.activities.Lucky6TicketActivity;
import com.cydedor.lucky6.ui.activities.Lucky6TicketDetailsActivity;
import com.cydedor.lucky6.ui.activities.Lucky6TicketHistoryActivity;
import com.cydedor.lucky6.ui.activities.Lucky6WebDrawActivity;

public interface LuckySixComponent {

    /**
     * Overloads are chosen at compile time by the argument's static type, so every activity that
     * injects itself needs its own method here.
     */
    void inject(Lucky6HomeActivity activity);

    void inject(Lucky6StreamActivity activity);

    void inject(Lucky6TicketActivity activity);

    void inject(Lucky6PlacedBetSlipsActivity activity);

    void inject(Lucky6ResultsActivity activity);

    void inject(Lucky6StatisticActivity activity);

    void inject(Lucky6TicketHistoryActivity activity);

    void inject(Lucky6TicketDetailsActivity activity);

    void inject(Lucky6BrzziTicketActivity activity);

    void inject(Lucky6WebDrawActivity activity);
}
