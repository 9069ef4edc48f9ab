/*
 * Top-bar entry that shows an early countdown from a CountDownInfo on the item_early_countdown
 * layout. It sets a progress bar and a localized label that holds the formatted remaining time.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.models.offer.CountDownInfo;
import com.cydedor.lucky6.ui.adapters.viewholders.TopDrawBallHolder;

public class PlacedEarlyCountDown extends TopBarBallItem {

    private final CountDownInfo countDownInfo;

    public PlacedEarlyCountDown(CountDownInfo countDownInfo) {
        super(null, 0);
        this.countDownInfo = countDownInfo;
    }

    @Override
    public void bindView(TopDrawBallHolder holder, int position) {

        // Progress counts elapsed seconds, not remaining ones. With a maximum of 60 and 45 seconds
        // remaining, the bar is set to 15 of 60, so it fills as the countdown runs down.
        holder.drawProgress.setMax(countDownInfo.getMaxSeconds());
        holder.drawProgress.setProgress(countDownInfo.getMaxSeconds() - countDownInfo.getRemainedSeconds());

        holder.countdownTime.setText(holder.itemView.getContext().getString(R.string.early_countdown_for_draw, countDownInfo.getFormattedTime()));

    }

    @Override
    public int getLayoutType() {
        return R.layout.item_early_countdown;
    }

}
