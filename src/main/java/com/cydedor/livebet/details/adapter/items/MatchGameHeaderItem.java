/*
 * Sticky header row for one betting game, holding the sub-game rows shown beneath it when it is
 * expanded. Children are registered through addChild and the adapter callback through
 * withAdapterInterface. Clicking the game name or handicap label toggles isExpanded and asks the
 * adapter interface either to insert the children right below the header or to remove the rows
 * whose parent id equals the id of the game's first odds container. LiveBetMatchAdapter also reads
 * the expanded flag when it rebuilds the list, so the flag decides which children appear after a
 * refresh.
 */
package com.cydedor.livebet.details.adapter.items;

import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.cydedor.livebet.R;
import com.cydedor.livebet.details.LiveBetMatchAdapterInterface;
import com.cydedor.livebet.details.adapter.LiveBetMatchDetailsHolder;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MatchGameHeaderItem extends BaseMatchDetailsItem implements StickyHeader{

    private final LiveBetGame liveBetGame;
    private boolean isExpanded;
    private boolean isSpecialValue;
    private LiveBetMatchAdapterInterface adapterPresenter;
    private List<BaseMatchDetailsItem> childItems;

    public MatchGameHeaderItem(LiveBetGame liveBetGame){
        this.liveBetGame = liveBetGame;
        childItems = new ArrayList<>();
        // A header has no parent game; its parent id is fixed at -100.
        setParentId(-100);
    }

    public boolean addChild(BaseMatchDetailsItem matchDetailsItem){
        // The duplicate check relies on the children's equals. An item already present returns
        // false and is not added again; otherwise add on the ArrayList returns true.
        return !childItems.contains(matchDetailsItem) && childItems.add(matchDetailsItem);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_game_header_layout;
    }

    @Override
    public void bindView(LiveBetMatchDetailsHolder holder, int position) {
        holder.gameName.setText(liveBetGame.getName());
        // When the special-value flag is set, the label shows the value in parentheses, such as
        // "(1.5)". Otherwise the label is set to an empty string, so a recycled view does not keep
        // another header's label.
        holder.handicapName.setText(isSpecialValue ? String.format(Locale.US, "(%s)", liveBetGame.getSpecialValue()) : "");
        // Listeners are reattached on every bind and capture this holder, so clickHandler reads
        // the holder's adapter position at click time.
        holder.gameName.setOnClickListener(view -> clickHandler(holder));
        holder.handicapName.setOnClickListener(view -> clickHandler(holder));
    }

    private void clickHandler(LiveBetMatchDetailsHolder holder){
        if(conditionsValid(holder)) {

            if (isExpanded()) {
                setExpanded(false);
                // Collapsing matches on the first odds container's id, so the child rows' parent
                // ids must have been set to that id.
                adapterPresenter.collapseItemsWithParentId(((LiveBetSubGameContainer) liveBetGame.getOdds().get(0)).getId());
            } else {
                setExpanded(true);
                // The header's own list of children is inserted directly after the header's
                // current position.
                adapterPresenter.expandItems(holder.getAdapterPosition() + 1, childItems);
            }

        }
    }

    private boolean conditionsValid(LiveBetMatchDetailsHolder holder) {
        // RecyclerView reports NO_POSITION while a holder is being removed or its position is not
        // yet known. Acting at that moment would insert the rows at the wrong index.
        return  adapterPresenter != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION;
    }

    public List<LiveBetSubGame> getOddValues(){
        // getOddValues and getGameContainer both read only the first entry of the game's odds list
        // and cast it to LiveBetSubGameContainer. An empty odds list makes them throw
        // IndexOutOfBoundsException.
        return ((LiveBetSubGameContainer) liveBetGame.getOdds().get(0)).getOddValues();
    }

    /**
     * Returns the live list, so the adapter inserts the very objects this header holds.
     */
    public List<BaseMatchDetailsItem> getTransformedChildItems(){
        return childItems;
    }

    public LiveBetSubGameContainer getGameContainer(){
        return ((LiveBetSubGameContainer) liveBetGame.getOdds().get(0));
    }

    public LiveBetGame getGame() {
        return liveBetGame;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setSpecialValue(boolean isSpecialValue) {
        this.isSpecialValue = isSpecialValue;
    }

    public void withAdapterInterface(LiveBetMatchAdapterInterface adapterInterface){
        this.adapterPresenter = adapterInterface;
    }

    public LiveBetMatchAdapterInterface getAdapterInterface() {
        return adapterPresenter;
    }
}
