package com.cydedor.livebet.offer.adapter.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.adapter.LiveBetBaseHolder;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.offer.models.LiveBetSport;

import java.util.Collections;
import java.util.List;

/**
 * A row of the live offer list (sport headers, matches, favourites, upcoming and jackpot rows).
 * The list adapter binds every row through {@link #bindView(LiveBetBaseHolder, int)}; rows that
 * bind through the offer holder override {@link #bindView(BaseViewHolder, int)} instead, which the
 * default implementation hands the holder to. Header rows keep their expanded state here; rows
 * below a header name it through {@link #parentId()}.
 */
public abstract class LiveBetBaseItem implements BaseListItem<LiveBetBaseHolder> {

    /**
     * Only header rows use this. It starts false, so a new header starts collapsed.
     */
    private boolean expanded;

    @Override
    public void bindView(LiveBetBaseHolder holder, int position) {
        // The adapter's holder must also be a BaseViewHolder, or this cast throws. Rows that
        // override neither overload keep their layout as inflated.
        bindView((BaseViewHolder) holder, position);
    }

    /**
     * Binds the row into an offer holder; rows without offer views show their layout as it is.
     */
    public void bindView(BaseViewHolder holder, int position) {
    }

    /**
     * The id of the header this row belongs to (a sport id, or the pseudo ids of the favourites
     * and upcoming groups); the adapter collapses and expands rows by it.
     */
    public abstract long parentId();

    /**
     * The texts a search query is matched against; header rows have none.
     */
    public String[] queryItems() {
        // An empty array means no query matches the row. A new array is made on each call.
        return new String[0];
    }

    /**
     * The rows shown under this one while it is expanded; rows that are no header have none.
     */
    public List<LiveBetBaseItem> getChildItems() {
        // An immutable list, so callers must not add to it. A row with no children shows a count
        // of 0.
        return Collections.emptyList();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Shows the header's open/closed state and the number of rows it holds.
     */
    protected void bindSportsHeader(OfferViewHolder holder, int position) {
        // The activated state is what marks the header open or closed.
        holder.itemView.setActivated(isExpanded());
        // The count is set only on live bet holders that have a count view. Other holders are left
        // as they are.
        if (holder instanceof LiveBetBaseHolder && ((LiveBetBaseHolder) holder).count != null) {
            ((LiveBetBaseHolder) holder).count.setText(String.valueOf(getChildItems().size()));
        }
    }

    /**
     * Fills the label of the button that opens the priority game picker with the sport's number
     * of open matches, and shows the picker only while it is open.
     */
    protected void setupChildExpandButton(OfferViewHolder holder, TextView openMatchNumber, LiveBetSport sport, boolean childExpanded) {
        if (openMatchNumber != null) {
            openMatchNumber.setText(String.valueOf(getChildItems().size()));
            // Without a sport, the content description is cleared to null.
            openMatchNumber.setContentDescription(sport != null ? sport.getName() : null);
        }
        if (holder.getSportsGroup() != null) {
            holder.getSportsGroup().setVisibility(childExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A collapsed header keeps a gap below it; an expanded one sits right on its first row.
     */
    protected void updateBottomMargin(OfferViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // 4 dp in pixels: at density 2.0 the gap is 8 px, at 1.5 it is 6 px.
            int gap = Math.round(4 * holder.itemView.getResources().getDisplayMetrics().density);
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = isExpanded() ? 0 : gap;
            // Setting the params again makes the view lay out with the new margin.
            holder.itemView.setLayoutParams(params);
        }
    }
}
