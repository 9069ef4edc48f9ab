/*
 * Backs a RecyclerView list of live betting offers in which sport and next-events header rows
 * expand in place, inserting their child rows directly after them in one flat items list. Each
 * bind branches on the row type; match rows get teams, scores, a server marker and one to three
 * quota buttons, and their selection state and clicks go through LiveBetOfferCallbacks. Expanding
 * inserts a header's children after it and collapsing removes that many rows, so a header's
 * expanded flag must match the rows that follow it. Refreshes come through updateResults, which
 * keeps expansion state, and next-events headers through appendNextMatches.
 */
package com.cydedor.livebet.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cydedor.R;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.LiveBetSport;
import com.cydedor.data.models.Odd;
import com.cydedor.data.models.OddAndOddValueContainer;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveBetOfferAdapter extends RecyclerView.Adapter<LiveBetItemHolder> {
    /**
     * Flat list of visible rows: each header is followed by its children while it is expanded.
     * This is the same list object passed to the constructor and it is changed in place, so the
     * caller's list changes with it.
     */
    private List<LiveBetBaseItem> items;
    /**
     * Collects the children of every next-events header passed to appendNextMatches; the shown
     * code only ever adds to it.
     */
    private List<LiveBetBaseItem> nextMatches;
    /**
     * Host hooks for odds, ticket, favourites and navigation; null until setLiveBetOfferCallbacks
     * is called and again after destroy.
     */
    private LiveBetOfferCallbacks callbacks;

    public LiveBetOfferAdapter(List<LiveBetBaseItem> items) {
        this.items = items;
        nextMatches = new ArrayList<>();
    }

    @Override
    public LiveBetItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the four known row types picks a layout. The next-events header reuses the sport
        // row layout, which is why its bind hides the sport icon.
        View view = null;
        if(viewType == LiveBetBaseItem.SPORT_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_live_bet_sport, parent, false);
        }
        if(viewType == LiveBetBaseItem.NEXT_HEADER_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_live_bet_sport, parent, false);
        }

        if(viewType == LiveBetBaseItem.MATCH_TIEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_live_bet_match, parent, false);
        }

        if(viewType == LiveBetBaseItem.NEXT_MATCH_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_next_match, parent, false);
        }

        return new LiveBetItemHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so it must be one of the four
        // LiveBetBaseItem constants handled in onCreateViewHolder.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final LiveBetItemHolder holder, int position) {
        // The sport header label is the sport name, " - ", and a plural label for the child count;
        // for example, three children pick the plural form for 3.
        if(getItemViewType(position) == LiveBetBaseItem.SPORT_ITEM) {
            final LiveBetSportItem item = (LiveBetSportItem) items.get(position);
            holder.sportIcon.setImageResource(LiveBetSportItem.getDrawableLogo(item.getSport()));
            holder.name.setText(item.getSportName()+" - "+holder.itemView.getResources().getQuantityString(R.plurals.matches_label,item.getChildren().size(),item.getChildren().size()));
            // The click reads the holder's current adapter position, not the bound position,
            // because expands and collapses above this row shift it after binding.
            holder.itemView.setOnClickListener(v -> {
                if(item.getChildren() != null || item.getChildren().size() > 0) {
                    if(item.isExpanded()) {
                        collapseItem(holder.getAdapterPosition());
                    } else {
                        expandItems(holder.getAdapterPosition());
                    }
                }
            });
        }
        if(getItemViewType(position) == LiveBetBaseItem.NEXT_HEADER_ITEM) {
            final NextMatchHeaderItem item = (NextMatchHeaderItem) items.get(position);
            holder.name.setText(holder.itemView.getResources().getString(R.string.next_events));
            // Hidden because this header shares the sport row layout, whose icon has no meaning
            // here.
            holder.sportIcon.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {

                if(item.isExpanded()) {
                    collapseItem(holder.getAdapterPosition());
                } else {
                    expandItems(holder.getAdapterPosition());
                }
            });
        }

        if(getItemViewType(position) == LiveBetBaseItem.MATCH_TIEM) {
            final LiveBetMatchItem item = (LiveBetMatchItem) items.get(position);
            holder.home.setText(item.getHomeName());
            holder.visitor.setText(item.getVisitorName());
            // Spaces become line breaks, so each part of the time text sits on its own line.
            holder.time.setText(item.getMatchTime().replaceAll(" ", "\n"));

            if (item.getPrimaryOdd() != null) {
                // A special value is added in parentheses when present; for example, name "Total"
                // with special value "2.5" becomes "Total (2.5)".
                holder.gameName.setText(item.getPrimaryOdd().getName() + (item.getPrimaryOdd().getSpecialValue() != null ? " (" + item.getPrimaryOdd().getSpecialValue() + ")" : ""));
            } else {
                holder.gameName.setText("");
            }

            if (item.isFavourite()) {
                holder.favoriteStar.setImageResource(R.drawable.ic_star);
            } else {
                holder.favoriteStar.setImageResource(R.drawable.favourites_star);
            }

            // The favourite toggle informs the host first. It then flips the item's own flag, sets
            // the star and mirrors the match into or out of the favourites header.
            holder.favoriteSelect.setOnClickListener(view -> {
                callbacks.toggleFavouriteMatch(item.getMatchId());
                item.toggleFavouriteMatch();
                if (item.isFavourite()) {
                    holder.favoriteStar.setImageResource(R.drawable.ic_star);
                    addFavouriteMatch(item);
                } else {
                    holder.favoriteStar.setImageResource(R.drawable.favourites_star);
                    removeFavouriteMatch(item);
                }
            });

            // A live stream takes priority over play-by-play. With neither, the icon is INVISIBLE
            // rather than GONE, so the row keeps its space.
            int resId = 0;
            if (item.getMatch().getLiveStreamId() != null) {
                resId = R.drawable.ic_tv;
            } else if (item.getMatch().getPlayByPlayId() != null) {
                resId = R.drawable.ic_field;
            }
            if (resId == 0) {
                holder.icon.setVisibility(View.INVISIBLE);
                holder.icon.setImageResource(R.drawable.ic_tv);
            } else {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(resId);
            }

            // Quota binding errors are only printed, and a bad odds list then shows the quota
            // buttons as empty quotas.
            try {
                displayQuotas(item, holder);
                addQuotaListener(item, holder);
            } catch (Exception e) {
                e.printStackTrace();
                showEmptyQuotas(holder);
            }

            // True puts the tennis drawable beside home and false beside visitor. Resource 0
            // clears the image, so a recycled holder does not keep an old marker.
            if (item.hasServerInfo()) {
                if (item.getServer()) {
                    holder.homeServer.setImageResource(R.drawable.tenis);
                    holder.visitorServer.setImageResource(0);
                } else {
                    holder.homeServer.setImageResource(0);
                    holder.visitorServer.setImageResource(R.drawable.tenis);
                }
            } else {
                holder.homeServer.setImageResource(0);
                holder.visitorServer.setImageResource(0);
            }

            item.printFinalScore(holder.visitorParts);
            item.printSetScores(holder.homeParts);
            item.printGameScores(holder.gameParts);

            // A row click opens the match only while callbacks are attached.
            holder.itemView.setOnClickListener(v -> {
                if (callbacks != null) {
                    callbacks.liveMatchSelected(item.getMatch());
                }
            });
        }
        if(getItemViewType(position) == LiveBetBaseItem.NEXT_MATCH_ITEM) {
            final NextMatchItem item = (NextMatchItem) items.get(position);

            // The sport label is resolved from the numeric sport id through LiveBetSport and
            // localized with the row's context.
            holder.sportName.setText(LiveBetSport.getById(item.getSportId()).toString(holder.itemView.getContext()));
            item.printMatchName(holder.matchName);
            item.printTimeToStart(holder.timeBefore, holder.itemView.getContext());
        }
    }

    /**
     * Reads only the first odds group of the primary odd. Two values fill the 1 and 2 buttons and
     * hide X. Any other count reads indexes 0 to 2, so a list with one value or none throws into
     * the caller's catch. With no primary odd, all three buttons show "-" on the plain background.
     */
    private void displayQuotas(LiveBetMatchItem liveBetMatch, LiveBetItemHolder holder) throws Exception {
        Odd primaryOdd = liveBetMatch.getPrimaryOdd();
        if(primaryOdd != null) {
            List<Odd.Value> oddValues = primaryOdd.getOdds().get(0).getOddValues();

            // With only two quotas there is no draw, so the X column is hidden
            if (oddValues.size() == 2) {
                holder.quotaNameX.setVisibility(View.INVISIBLE);
                holder.activateX.setVisibility(View.INVISIBLE);
                holder.quotaName1.setText(oddValues.get(0).getShortName());
                holder.activate1.setText(oddValues.get(0).getValue());
                holder.quotaName2.setText(oddValues.get(1).getShortName());
                holder.activate2.setText(oddValues.get(1).getValue());

                // Each button's background comes from setQuotaBackground, using the same first
                // odds group paired with that button's value.
                setQuotaBackground(liveBetMatch.getMatch(), holder, holder.activate1, new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(0)));
                setQuotaBackground(liveBetMatch.getMatch(), holder, holder.activate2, new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(1)));
            }
            else {
                holder.quotaNameX.setVisibility(View.VISIBLE);
                holder.activateX.setVisibility(View.VISIBLE);

                holder.quotaName1.setText(oddValues.get(0).getShortName());
                holder.activate1.setText(oddValues.get(0).getValue());
                holder.quotaNameX.setText(oddValues.get(1).getShortName());
                holder.activateX.setText(oddValues.get(1).getValue());
                holder.quotaName2.setText(oddValues.get(2).getShortName());
                holder.activate2.setText(oddValues.get(2).getValue());

                setQuotaBackground(liveBetMatch.getMatch(), holder, holder.activate1, new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(0)));
                setQuotaBackground(liveBetMatch.getMatch(), holder, holder.activateX, new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(1)));
                setQuotaBackground(liveBetMatch.getMatch(), holder, holder.activate2, new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(2)));
            }
        }
        else {
            // X is made visible again because a recycled holder may have hidden it in an earlier
            // two-value bind.
            holder.quotaNameX.setVisibility(View.VISIBLE);
            holder.activateX.setVisibility(View.VISIBLE);

            holder.activate1.setText("-");
            holder.activateX.setText("-");
            holder.activate2.setText("-");

            holder.activate1.setBackgroundResource(R.drawable.quota_background);
            holder.activateX.setBackgroundResource(R.drawable.quota_background);
            holder.activate2.setBackgroundResource(R.drawable.quota_background);
        }
    }

    /**
     * Wires clicks with the same index layout as displayQuotas, so the two methods must agree on
     * the two-versus-three split. With a primary odd, touch listeners left from an earlier
     * empty-quota bind are reset first. Without one, touches go to handleOnTouchEventEmptyQuota.
     */
    public void addQuotaListener(LiveBetMatchItem liveBetMatch, LiveBetItemHolder holder) throws Exception {
        Odd primaryOdd = liveBetMatch.getPrimaryOdd();
        if (primaryOdd != null) {
            clearOldOnTouchEventListeners(holder);
            List<Odd.Value> oddValues = primaryOdd.getOdds().get(0).getOddValues();
            if (oddValues.size() == 2) {
                holder.activate1.setOnClickListener(v -> selectQuota(liveBetMatch.getMatch(), new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(0)), holder, v));
                holder.activate2.setOnClickListener(v -> selectQuota(liveBetMatch.getMatch(), new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(1)), holder, v));

            } else {
                holder.activate1.setOnClickListener(v -> selectQuota(liveBetMatch.getMatch(), new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(0)), holder, v));
                holder.activateX.setOnClickListener(v -> selectQuota(liveBetMatch.getMatch(), new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(1)), holder, v));
                holder.activate2.setOnClickListener(v -> selectQuota(liveBetMatch.getMatch(), new OddAndOddValueContainer(primaryOdd.getOdds().get(0), oddValues.get(2)), holder, v));
            }
        }
        else {
            holder.activate1.setOnTouchListener(this::handleOnTouchEventEmptyQuota);
            holder.activateX.setOnTouchListener(this::handleOnTouchEventEmptyQuota);
            holder.activate2.setOnTouchListener(this::handleOnTouchEventEmptyQuota);
        }
    }

    /**
     * Gives press feedback on a quota that has no odds. Down shows the selected background; up or
     * cancel restores the plain one and asks the host for the can't-select message. Returning true
     * consumes these actions, so no click fires; other actions return false.
     */
    private boolean handleOnTouchEventEmptyQuota(View v, MotionEvent event) {
        boolean handled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setBackgroundResource(R.drawable.selected_quota_background);
                handled = true;
                break;
            case MotionEvent.ACTION_CANCEL: {
                v.setBackgroundResource(R.drawable.quota_background);
                callbacks.showCantSelectQuotaToast();
                handled = true;
                break;
            }
            case MotionEvent.ACTION_UP:
                v.setBackgroundResource(R.drawable.quota_background);
                callbacks.showCantSelectQuotaToast();
                handled = true;
                break;
        }
        return handled;
    }

    /**
     * A touch listener that returns false lets touches reach the click listeners again on a
     * recycled holder that last showed empty quotas.
     */
    private void clearOldOnTouchEventListeners(LiveBetItemHolder holder) {
        holder.activate1.setOnTouchListener((view, motionEvent) -> false);
        holder.activateX.setOnTouchListener((view, motionEvent) -> false);
        holder.activate2.setOnTouchListener((view, motionEvent) -> false);
    }

    /**
     * Fallback after a binding exception. It gives the same look as the no-odd branch of
     * displayQuotas, plus empty-quota touch handling, so taps only produce the can't-select
     * message.
     */
    private void showEmptyQuotas(LiveBetItemHolder holder) {
        holder.quotaNameX.setVisibility(View.VISIBLE);
        holder.activateX.setVisibility(View.VISIBLE);
        holder.activate1.setText("-");
        holder.activateX.setText("-");
        holder.activate2.setText("-");
        holder.activate1.setBackgroundResource(R.drawable.quota_background);
        holder.activateX.setBackgroundResource(R.drawable.quota_background);
        holder.activate2.setBackgroundResource(R.drawable.quota_background);
        holder.activate1.setOnTouchListener(this::handleOnTouchEventEmptyQuota);
        holder.activateX.setOnTouchListener(this::handleOnTouchEventEmptyQuota);
        holder.activate2.setOnTouchListener(this::handleOnTouchEventEmptyQuota);
    }

    /**
     * A value the host reports as already on the ticket gets the selected background and becomes
     * the holder's selectedOdd. Otherwise the background follows the value's change status: 1
     * means up, -1 means down, and anything else is plain.
     */
    private void setQuotaBackground(LiveBetMatch liveBetMatch, LiveBetItemHolder holder, Button activate, OddAndOddValueContainer oddAndOddValueContainer) {
        if(callbacks.isThisOddSelected(liveBetMatch, oddAndOddValueContainer)) {
            activate.setSelected(true);
            activate.setBackgroundResource(R.drawable.selected_quota_background);
            holder.selectedOdd = activate;
        }
        else {
            if(oddAndOddValueContainer.getOddValue().getChangeStatus() == 1) {
                activate.setBackgroundResource(R.drawable.up_quota_background);
            } else if(oddAndOddValueContainer.getOddValue().getChangeStatus() == -1) {
                activate.setBackgroundResource(R.drawable.down_quota_background);
            } else {
                activate.setBackgroundResource(R.drawable.quota_background);
            }
        }

    }

    /**
     * Clears the holder's previously selected button before recording the tapped one, so the old
     * button loses its selected look. A value of "-" (in any case) only shows the message.
     * Otherwise the host's ticket state decides between adding and removing. Tapping the
     * already-selected button therefore clears its look at the top and then removes the match.
     */
    private void selectQuota(LiveBetMatch liveBetMatch, OddAndOddValueContainer oddAndOddValueContainer, LiveBetItemHolder holder, View v) {
        if(holder.selectedOdd != null) {
            holder.selectedOdd.setSelected(false);
            holder.selectedOdd.setBackgroundResource(R.drawable.quota_background);
        }
        holder.selectedOdd = v;
        if(oddAndOddValueContainer.getOddValue().getValue().equalsIgnoreCase("-")) {
            callbacks.showCantSelectQuotaToast();
        }
        else {
            if (!callbacks.isThisOddSelected(liveBetMatch, oddAndOddValueContainer)) {
                v.setBackgroundResource(R.drawable.selected_quota_background);
                v.setSelected(true);
                callbacks.addMatchOnTicket(liveBetMatch, oddAndOddValueContainer);
            } else {
                callbacks.removeMatchFromTicket(liveBetMatch);
            }
        }
    }

    /**
     * Inserts the header's children right after it and notifies that range; for example, a header
     * at 2 with three children fills rows 3 to 5. NO_POSITION, from a holder no longer in the
     * list, is ignored.
     */
    private void expandItems(int position) {
        if(position != RecyclerView.NO_POSITION) {
            LiveItemExpandable parentItem = (LiveItemExpandable) items.get(position);
            parentItem.setExpanded(true);

            List<? extends LiveBetBaseItem> childItems = parentItem.getChildren();
            items.addAll(position+1, childItems);
            notifyItemRangeInserted(position + 1, childItems.size());
        }
    }

    /**
     * Removes as many rows after the header as its current child list holds, working from last to
     * first so the lower indexes stay valid; for example, a header at 4 with two children removes
     * row 6 and then row 5. That child list must therefore have the same size as the rows shown
     * under the header. An exception is only logged.
     */
    private void collapseItem(int position) {
        if(position != RecyclerView.NO_POSITION) {
            try {
                final LiveItemExpandable parentItem = (LiveItemExpandable) items.get(position);
                parentItem.setExpanded(false);

                List<? extends LiveBetBaseItem> childItems = parentItem.getChildren();
                for (int i = childItems.size() - 1; i >= 0; i--) {
                    items.remove(position + i + 1);
                }
                notifyItemRangeRemoved(position + 1, childItems.size());
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An empty adapter takes the list as it is. Otherwise the incoming list is rewritten in order:
     * expanded flags are copied onto matching headers, expanded headers get their children
     * inserted, and then it replaces all rows with one full refresh. The passed list is modified.
     */
    public void updateResults(List<LiveBetBaseItem> matches) {
        if(items.size() == 0) {
            initMatches(matches);
        } else {
            mergeInfoForExpanded(matches);
            populateIfExpanded(matches);
            updateWithMergedResults(matches);
        }
    }

    /**
     * Replaces all rows with search results without carrying over expansion; null leaves the list
     * empty.
     */
    public void initAfterSearch(List<LiveBetBaseItem> matches) {
        items.clear();
        if(matches != null) {
            items.addAll(matches);
        }
        notifyDataSetChanged();
    }

    private void updateWithMergedResults(List<LiveBetBaseItem> matches) {
        items.clear();
        items.addAll(matches);
        notifyDataSetChanged();
    }

    private void populateIfExpanded(List<LiveBetBaseItem> matches) {
        // Inserts each expanded header's children right after it in the incoming list. The size is
        // re-read on each pass, so the loop also walks over the inserted children.
        for(int i = 0; i < matches.size(); i++) {
            LiveBetBaseItem item = matches.get(i);
            if(item instanceof LiveItemExpandable) {
                if(((LiveItemExpandable) item).isExpanded()) {
                    List<? extends LiveBetBaseItem> children = ((LiveItemExpandable) item).getChildren();
                    matches.addAll(i+1, children);
                }
            }
        }
    }

    /**
     * For each expandable row now shown, finds equal rows in the incoming list and copies the old
     * expanded flag onto any that are collapsed; an incoming expanded flag is kept. Sport headers
     * compare by sport. Old next-events headers are appended to the incoming list so they survive
     * the wholesale replacement.
     */
    private void mergeInfoForExpanded(List<LiveBetBaseItem> matches) {
        for(int i = 0; i < items.size(); i++) {
            LiveBetBaseItem item = items.get(i);
            if(item instanceof LiveItemExpandable) {
                for(int j = 0; j < matches.size(); j++) {
                    LiveBetBaseItem item1 = matches.get(j);
                    if (item1 instanceof LiveItemExpandable) {
                        if (item.equals(item1)) {
                            if (!((LiveBetSportItem) item1).isExpanded()) {
                                ((LiveBetSportItem) item1).setExpanded(((LiveBetSportItem) item).isExpanded());
                            }
                        }
                    }
                }
                if(item instanceof NextMatchHeaderItem) {
                    matches.add(item);
                }
            }
        }
    }

    private void initMatches(List<LiveBetBaseItem> matches) {
        items.addAll(matches);
        notifyDataSetChanged();
    }

    /**
     * Brings every favourites header and every row with the same match id to the new state. For an
     * expanded header, the child's row is the header index + 1 + the child index; for example, a
     * header at 0 and child 2 give row 3. That index is taken before removeMatch changes the child
     * list.
     */
    private void removeFavouriteMatch(LiveBetMatchItem item) {

        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem bt = items.get(i);

            if(bt instanceof LiveBetFavouriteItem) {

                if(((LiveBetFavouriteItem) bt).isExpanded()) {
                    // indexOf returns -10 when the match is not found, so the check below skips
                    // the removal.
                    int childIndex = indexOf((LiveBetFavouriteItem) bt, item);
                    int removedPosition = i + 1 + childIndex;

                    if(childIndex >= 0) {
                        ((LiveBetFavouriteItem) bt).removeMatch(item);
                        items.remove(removedPosition);
                        notifyItemRemoved(removedPosition);
                    }
                } else {
                    ((LiveBetFavouriteItem) bt).removeMatch(item);
                }
                notifyItemChanged(i);
            }

            // Syncs the favourite flag on other rows showing the same match id, such as the copy
            // under its sport header.
            if(bt instanceof LiveBetMatchItem) {
                if(((LiveBetMatchItem) bt).getMatchId() == item.getMatchId()) {
                    ((LiveBetMatchItem)bt).setIsFavourite(item.isFavourite());
                    notifyItemChanged(i);
                }
            }
        }

    }

    /**
     * Returns the child index of the match by id, or -10 when it is absent. Callers check for a
     * negative result in that case.
     */
    private int indexOf(LiveBetFavouriteItem liveBetFavouriteItem, LiveBetMatchItem liveBetMatchItem) {
        int i = 0;
        for (; i < liveBetFavouriteItem.getChildren().size(); i++) {
            LiveBetMatchItem liveBetMatchItem1 = (LiveBetMatchItem)liveBetFavouriteItem.getChildren().get(i);

            // Matches by id rather than by object, so a separate item for the same match is still
            // found.
            if(liveBetMatchItem1.getMatchId() == liveBetMatchItem.getMatchId()) {
                Log.d("HELLO", "Index of " + i);
                return i;
            }
        }
        Log.d("HELLO", "Index of -10 " + liveBetMatchItem.getMatchId());
        return -10;
    }

    /**
     * Adds the match to the first favourites header only, then stops. If that header is expanded,
     * the new row goes at the header index + its child count after adding. For example, a header
     * at 3 that now holds two children inserts at row 5, the end of its visible block.
     */
    private void addFavouriteMatch(LiveBetMatchItem item) {
        for (int i = 0; i < items.size(); i++) {
            LiveBetBaseItem bt = items.get(i);

            if(bt instanceof LiveBetFavouriteItem) {
                ((LiveBetFavouriteItem) bt).addMatch(item);
                notifyItemChanged(i);

                if(((LiveBetFavouriteItem) bt).isExpanded()) {
                    int insertedPosition = i +1+((LiveBetFavouriteItem) bt).getChildren().size()-1;
                    items.add(insertedPosition, item);
                    notifyItemInserted(insertedPosition);
                }
                break;
            }
        }
    }


    public void setLiveBetOfferCallbacks(LiveBetOfferCallbacks liveBetOfferCallbacks) {
        callbacks = liveBetOfferCallbacks;
    }

    /**
     * Releases the host reference when the screen is torn down.
     */
    public void destroy() {
        callbacks = null;
    }

    /**
     * Non-empty children replace the last next-events header in the list. Empty or null children
     * remove the first such header. When non-empty children find no header, or after an exception,
     * the new item is added at the end.
     */
    public void appendNextMatches(NextMatchHeaderItem nextMatchItems) {
        try {
            if (nextMatchItems.getChildren() != null && !nextMatchItems.getChildren().isEmpty()) {

                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).getType() == LiveBetBaseItem.NEXT_HEADER_ITEM) {
                        // An expanded old header is collapsed first so its child rows leave the
                        // list before the header object is swapped. Otherwise the old children
                        // would stay in the list with no expanded header above them.
                        if (((LiveItemExpandable) items.get(i)).isExpanded()) {
                            collapseItem(i);
                        }
                        items.set(i, nextMatchItems);
                        nextMatches.addAll(nextMatchItems.getChildren());
                        notifyDataSetChanged();
                        return;
                    }
                }
            } else {
                // This is always true here, because this branch is the negation of the outer
                // condition.
                if (nextMatchItems.getChildren() == null || nextMatchItems.getChildren().isEmpty()) {
                    for (Iterator<LiveBetBaseItem> iterator = items.iterator(); iterator.hasNext(); ) {
                        LiveBetBaseItem item = iterator.next();
                        if (item.getType() == LiveBetBaseItem.NEXT_HEADER_ITEM) {
                            iterator.remove();
                            notifyDataSetChanged();
                            return;
                        }
                    }
                    // With no header to remove, nothing is added.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        items.add(nextMatchItems);
        // Reached only when non-empty children replaced no header, or after an exception. If
        // getChildren() is null this throws, because it is outside the try block.
        nextMatches.addAll(nextMatchItems.getChildren());
        notifyDataSetChanged();
    }
}
