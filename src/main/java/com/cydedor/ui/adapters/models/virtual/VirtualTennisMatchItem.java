/*
 * Renders one virtual tennis match as a list row. bindView fills in both player names, the start
 * time, the quota count, the score, and a bet game preview driven by the shared ticket feature. It
 * also shows a bet-stop marker once betting is closed. The static createEventHook connects clicks
 * to the offer activity: taps on an odd in the preview toggle it on the ticket and rebind the row,
 * and any other tap on the row opens the match details screen.
 */
package com.cydedor.ui.adapters.models.virtual;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.cydedor.R;
import com.cydedor.dto.EventStatus;
import com.cydedor.ui.acivities.VirtualMatchDetailsActivity;
import com.cydedor.ui.acivities.VirtualTennisOfferActivity;
import com.cydedor.ui.adapters.holders.VirtualTennisItemHolder;
import com.cydedor.ui.adapters.models.VirtualMatchItem;
import com.cydedor.ui.views.AbstractBetGamePreview;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VirtualTennisMatchItem extends VTOAbstractItem<VirtualTennisItemHolder> {

    /**
     * Short weekday plus 24-hour time in the device locale. An English-locale start on a Friday at
     * 18:30 shows as "Fri 18:30".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE HH:mm", Locale.getDefault());

    private VirtualMatchItem virtualMatchItem;

    public VirtualTennisMatchItem(VirtualMatchItem virtualMatchItem) {
        this.virtualMatchItem = virtualMatchItem;
    }

    @Override
    public VirtualTennisItemHolder getViewHolder(View view) {
        return new VirtualTennisItemHolder(view);
    }

    @Override
    public void bindView(VirtualTennisItemHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.home.setText(virtualMatchItem.getHome());
        holder.visitor.setText(virtualMatchItem.getVisitor());

        // Icon and league label are fixed for this row type, because every match here is tennis.
        holder.sportIcon.setImageResource(R.drawable.r_5);

        holder.betGameView.previewVirtualMatchGames(virtualMatchItem, ticketFeature);

        holder.leagueName.setText(R.string.tennis);
        holder.shortMatchInfo.setText(dateFormat.format(virtualMatchItem.getEvent().getStartTime()));
        holder.gameCount.setText(virtualMatchItem.getNumberOfQuotas());
        displayGameResult(holder.gameResult, virtualMatchItem);

        // VISIBLE and GONE are both set on every bind, so a recycled holder never keeps the marker
        // from an earlier match.
        if (betNotPossible()) {
            holder.betStop.setVisibility(View.VISIBLE);
        } else {
            holder.betStop.setVisibility(View.GONE);
        }
    }

    private void displayGameResult(TextView gameResult, VirtualMatchItem item) {
        // A missing score prints as "-" on its own line. For example, home "2" with a null visitor
        // gives "2\n-".
        String text = (item.getResultHome() != null ? item.getResultHome() : "-") + "\n" + (item.getResultVisitor() != null ? item.getResultVisitor() : "-");
        gameResult.setText(text);
    }

    private boolean betNotPossible() {
        // Betting is closed if the status string differs from NOT_STARTED's name or the current
        // time is past the start. A NOT_STARTED match whose start time has passed therefore still
        // counts as closed.
        return !EventStatus.NOT_STARTED.name().equals(virtualMatchItem.getEvent().getStatus()) || new Date().after(virtualMatchItem.getEvent().getStartTime());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_match_preview;
    }

    @Override
    public int getType() {
        // match row type
        return 1;
    }


    public static EventHook createEventHook(VirtualTennisOfferActivity activity) {
        return new ClickEventHook<VirtualTennisMatchItem>() {
            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof VirtualTennisItemHolder) {
                    VirtualTennisItemHolder holder = (VirtualTennisItemHolder) viewHolder;
                    // Hooks the whole row plus the first three child views of the bet preview.
                    // onClick tells these apart by their tags.
                    return Arrays.asList(holder.itemView, holder.betGameView.getChildAt(0), holder.betGameView.getChildAt(1), holder.betGameView.getChildAt(2));
                }
                return Collections.emptyList();
            }

            @Override
            public void onClick(View view, int position, FastAdapter<VirtualTennisMatchItem> fastAdapter, VirtualTennisMatchItem virtualTennisMatchItem) {
                // A tag holding a VirtualMatchGame means an odd was tapped. The row's own itemView
                // is expected to lack one, so its clicks go to the details branch.
                if (view.getTag() != null && view.getTag() instanceof AbstractBetGamePreview.VirtualMatchGame) {

                    AbstractBetGamePreview.VirtualMatchGame game = (AbstractBetGamePreview.VirtualMatchGame) view.getTag();
                    // Tapping an odd that is already selected removes the whole match, by event
                    // id, from the ticket; otherwise the match is added with this odd.
                    if (activity.isQuotaSelected(game.event.getId(), game.eventOfferOdd)) {
                        activity.removeMatchFromTicket(game.event.getId());
                    } else {
                        activity.addMatchToTicket(game.event.getId(), game.eventOfferOdd);
                    }
                    // Rebinds this row so bindView runs again and the preview reflects the changed
                    // ticket.
                    fastAdapter.notifyItemChanged(position);
                } else {
                    VirtualMatchDetailsActivity.launchVirtualMatchDetailsActivity(view.getContext(), virtualTennisMatchItem.virtualMatchItem.getEvent().getId());
                }
            }
        };
    }
}
