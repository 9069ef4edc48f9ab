/*
 * Models one sport header row in a sticky-header live bet list, owning that sport's match rows and
 * the priority sub-games a user can pick between. It binds either the normal or the sticky header
 * view, and its click and radio handlers flip two flags: whether the sport's matches are shown and
 * whether the sub-game chooser is open. Each change is reported to the adapter presenter, which
 * must be set through withAdapterPresenter before binding or any click. The chosen sub-game is
 * pushed into every match child and to the presenter.
 */
package com.cydedor.livebet.offer.adapter.items;

import android.view.View;
import android.widget.RadioGroup;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.adapter.AdapterPresenter;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.LiveBetOfferAdapterInterface;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.offer.models.LiveBetSport;
import com.cydedor.livebet.offer.models.LiveBetSportComparator;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveBetSportItem extends LiveBetBaseItem implements StickyHeader {

    private final LiveBetSport sport;
    /**
     * Match rows shown under this header; addChild keeps them free of duplicates, and sortChildren
     * expects every entry to be a LiveBetMatchItem.
     */
    private final List<LiveBetBaseItem> childItems;
    /**
     * Null until withAdapterPresenter is called; bindViewCommon and the non-sticky handlers stop
     * early while it is null.
     */
    private LiveBetOfferAdapterInterface adapterPresenter;
    /**
     * True while the priority sub-game chooser is open; expanding the sport or choosing a sub-game
     * resets it to false.
     */
    private boolean childExpanded;
    protected List<LiveBetSubGameContainer> priorityGames;
    protected LiveBetSubGameContainer selectedGame;
    private final LiveBetSportComparator liveBetSportComparator;


    public LiveBetSportItem(LiveBetSport sport,
                            List<LiveBetSubGameContainer> priorityGames,
                            ApplicationSettingsLoader settingsLoader) {
        this.sport = sport;
        this.priorityGames = priorityGames;
        // A non-null but empty list throws here, because the first game is taken as the default
        // choice.
        this.selectedGame = priorityGames == null? null: priorityGames.get(0);
        this.childItems = new ArrayList<>();
        liveBetSportComparator = new LiveBetSportComparator(settingsLoader);
    }

    @Override
    public long parentId() {
        return -101;
    }

    // Generic adapter entry point; delegates to the offer-specific binding.
    @Override
    public void bindView(BaseViewHolder viewHolder, int position) {
        bindView((OfferViewHolder) viewHolder, position);
    }

    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_live_bet_header;
    }

    public LiveBetSport getSport() {
        return sport;
    }

    /**
     * Only the expanded chooser gets the selection listener; while collapsed, bindViewCommon has
     * cleared it.
     */
    public void bindView(OfferViewHolder viewHolder, int position) {
        bindViewCommon(viewHolder, position);
        if (isChildExpanded()) {
            setupChildExpandButton(viewHolder, viewHolder.getTextSportOpenMatchNumber(), sport, true);
            viewHolder.getSportsGroup().setOnCheckedChangeListener(this::onPriorityGameChecked);
        } else {
            setupChildExpandButton(viewHolder, viewHolder.getStickyTextSportOpenMatchNumber(), sport, false);
        }
        // Tapping the header shows or hides this sport's matches; the menu button opens or closes
        // the sub-game chooser.
        viewHolder.getLayoutSportHeader().setOnClickListener(v -> onSportExpandClicked(viewHolder, v));
        viewHolder.getImageViewSportOpenMatchMenuButton().setOnClickListener(v -> onChildExpandClicked(viewHolder, v));
    }

    /**
     * Binds this item into the sticky header slot, always showing the match count in the sticky
     * text view and handling its own sticky radio group and buttons.
     */
    public void bindViewOnStickyHeader(OfferViewHolder viewHolder, int position) {
        bindViewCommon(viewHolder, position);
        if (isChildExpanded()) {
            setupChildExpandButton(viewHolder, viewHolder.getStickyTextSportOpenMatchNumber(), sport, true);
        } else {
            setupChildExpandButton(viewHolder, viewHolder.getStickyTextSportOpenMatchNumber(), sport, false);
        }
        viewHolder.getStickySportsGroupStickyOffer().setOnCheckedChangeListener((group, checkedId) -> onStickyPriorityGameChecked(viewHolder, group, checkedId));
        viewHolder.getLayoutStickyHeader().setOnClickListener(v -> onStickySportClicked(position, v));
        viewHolder.getViewStickyImageViewSportOpenMatchMenuButton().setOnClickListener(v -> onStickyChildExpandClicked(viewHolder, v));
        // The sticky layout is hidden and the regular sport header is shown.
        viewHolder.getLayoutStickyHeader().setVisibility(View.GONE);
        if (viewHolder.getLayoutStickyHeader().getVisibility() == View.GONE) {
            viewHolder.getLayoutSportHeader().setVisibility(View.VISIBLE);
        }
    }

    protected void bindViewCommon(OfferViewHolder viewHolder, int position) {
        bindSportsHeader(viewHolder, position);
        viewHolder.getLayoutOfferSportHeader().setVisibility(View.GONE);
        viewHolder.getLayoutStickyOfferSportHeader().setVisibility(View.VISIBLE);
        // Without a presenter or context, only the header visibility above is applied, and the
        // radio groups and margin are left as they were.
        if (!conditionsValid(viewHolder)) {
            return;
        }
        viewHolder.getSportsGroup().removeAllViews();
        if (isChildExpanded()) {
            viewHolder.getSportsGroup().check(viewHolder.getSportsGroup().getCheckedRadioButtonId());
        } else {
            // Falls back to the first priority game, which throws if priorityGames is empty; a
            // null list leaves no game selected.
            if (selectedGame == null && priorityGames != null) {
                selectedGame = priorityGames.get(0);
            }
            updateChildrenWithSelectedGame(selectedGame);
            // Detaching the listener keeps later programmatic checks on this group from running
            // onPriorityGameChecked.
            viewHolder.getSportsGroup().setOnCheckedChangeListener(null);
        }
        updateBottomMargin(viewHolder, position);
        viewHolder.getStickyViewStickyImageViewSportOpenMatchMenuButton().setVisibility(View.VISIBLE);
        viewHolder.getStickySportsGroupStickyOffer().check(viewHolder.getStickySportsGroupStickyOffer().getCheckedRadioButtonId());
    }

    /**
     * Only stores the game; children and the presenter see it on the next collapsed-chooser bind.
     */
    public void withPriorityGame(LiveBetSubGameContainer subgame) {
        this.selectedGame = subgame;
    }

    /**
     * Children that are not match rows are skipped. The presenter is then told to show and update
     * the sub-game for this sport id, so adapterPresenter must already be set.
     */
    protected void updateChildrenWithSelectedGame(LiveBetSubGameContainer subgame) {
        for (int i = 0; i < childItems.size(); i++) {
            if (childItems.get(i) instanceof LiveBetMatchItem) {
                ((LiveBetMatchItem) childItems.get(i)).setSelectedPriorityGame(subgame);
            }
        }
        adapterPresenter.showSubGame(sport.getId(), subgame);
        adapterPresenter.updateSubGame(sport.getId(), subgame);
    }

    private void resetChildItems() {
        setChildExpanded(false);
    }

    private boolean conditionsValid(OfferViewHolder viewHolder) {
        return adapterPresenter != null && viewHolder.getContext() != null;
    }


    /**
     * Radio button i stands for priorityGames[i], so the group's children must be in list order.
     * For example, if the checked id belongs to the third button, priorityGames.get(2) becomes the
     * selection, the chooser closes and the presenter is notified.
     */
    private void onPriorityGameChecked(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                selectedGame = priorityGames.get(i);
                updateChildrenWithSelectedGame(selectedGame);
                setChildExpanded(false);
                adapterPresenter.onSportCollapsed(getSportId());
            }
        }
    }

    /**
     * Same index mapping as onPriorityGameChecked, but closes the chooser through
     * collapseChildPriorityGames.
     */
    private void onStickyPriorityGameChecked(final OfferViewHolder holder, RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                selectedGame = priorityGames.get(i);
                updateChildrenWithSelectedGame(selectedGame);
                collapseChildPriorityGames(holder);
            }
        }
    }

    private void onSportExpandClicked(OfferViewHolder holder, View v) {
        if (!conditionsValid(holder)) {
            return;
        }
        // When collapsed, the children are handed to the presenter at the position just below this
        // header, and the chooser is closed before the item is marked expanded.
        if (!isExpanded()) {
            adapterPresenter.onSportCollapsed(getSportId());
            adapterPresenter.updateItems(holder.getAdapterPosition() + 1, childItems);
            resetChildItems();
            setExpanded(true);
        } else {
            // When expanded, the presenter gets the sport id through onSportSelected before the
            // item is marked collapsed.
            adapterPresenter.onSportCollapsed(getSportId());
            adapterPresenter.onSportSelected(sport.getId());
            setExpanded(false);
        }
    }

    /**
     * Works like onSportExpandClicked but uses the position given at bind time rather than the
     * holder's current adapter position, and does not check for a presenter.
     */
    private void onStickySportClicked(int position, View v) {
        if (!isExpanded()) {
            adapterPresenter.onSportCollapsed(getSportId());
            adapterPresenter.updateItems(position + 1, childItems);
            resetChildItems();
            setExpanded(true);

        } else {
            adapterPresenter.onSportCollapsed(getSportId());
            adapterPresenter.onSportSelected(sport.getId());
            setExpanded(false);
        }
    }

    private void onChildExpandClicked(OfferViewHolder viewHolder, View v) {
        if (!conditionsValid(viewHolder)) {
            return;
        }
        // Both branches call onSportCollapsed; only the new flag value differs.
        if (isChildExpanded()) {
            setChildExpanded(false);
            adapterPresenter.onSportCollapsed(getSportId());
        } else {
            setChildExpanded(true);
            adapterPresenter.onSportCollapsed(getSportId());
        }
    }

    private void onStickyChildExpandClicked(OfferViewHolder holder, View v) {
        if (isChildExpanded()) {
            collapseChildPriorityGames(holder);
        } else {
            expandChildPriorityGames(holder);
        }
    }

    private void expandChildPriorityGames(OfferViewHolder holder) {
        setChildExpanded(true);
        adapterPresenter.onSportCollapsed(getSportId());
    }

    public void withAdapterPresenter(AdapterPresenter adapterPresenter) {
        // Throws ClassCastException if the presenter does not implement
        // LiveBetOfferAdapterInterface.
        this.adapterPresenter = (LiveBetOfferAdapterInterface) adapterPresenter;
    }

    @Override
    public List<LiveBetBaseItem> getChildItems() {
        return childItems;
    }

    public boolean addChild(LiveBetBaseItem childItem) {
        // Returns false without adding when an equal item is already present; duplicates are found
        // through equals.
        return !childItems.contains(childItem) && childItems.add(childItem);
    }

    private void collapseChildPriorityGames(OfferViewHolder holder) {
        setChildExpanded(false);
        adapterPresenter.onSportCollapsed(getSportId());
    }

    public boolean isChildExpanded() {
        return childExpanded;
    }

    public void setChildExpanded(boolean childExpanded) {
        this.childExpanded = childExpanded;
    }

    public long getSportId() {
        return sport.getId();
    }

    public void sortChildren() {
        // Any child that is not a LiveBetMatchItem makes the cast throw ClassCastException;
        // matches are ordered by the comparator built from the settings loader.
        Collections.sort(childItems, (o1, o2) -> liveBetSportComparator.compare(((LiveBetMatchItem) o1).getLiveBetMatch(), ((LiveBetMatchItem) o2).getLiveBetMatch()));
    }
}
