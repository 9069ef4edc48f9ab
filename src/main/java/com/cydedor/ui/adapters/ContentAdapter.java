/*
 * Drives one RecyclerView list of mixed rows, and each row's view type is its ContentItem's own
 * type: collapsible group headers (types 1 and 5), competition titles (4), horizontal match strips
 * (3), single match previews (2) and a sport chooser (6). Expanding a header inserts its children
 * directly after it in the shared data list, and collapsing removes them, so list positions shift
 * as groups are toggled. The chooser removes the row right below it and hands that slot to
 * RefreshSegmentListener to load new content. Search text from setFilter is highlighted by the
 * base adapter and is also passed to each nested HorizontalMatchesAdapter when a strip is bound.
 */
package com.cydedor.ui.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.decorators.FadeBoundsDecoration;
import com.cydedor.common.adapter.search.HighlighterAdapter;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.holders.ContentItemHolder;
import com.cydedor.ui.adapters.models.ContentItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.utils.OfferFilterObject;
import com.cydedor.ui.views.AbstractBetGamePreview;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class ContentAdapter extends HighlighterAdapter<ContentItemHolder, ContentItem> {


    /**
     * Parallel to SPORT_NAMES: index i of one matches index i of the other, so both arrays must
     * keep the same length and order.
     */
    public final static int[] SPORT_IDS = {
            1, 2, 4, 5
    };

    public final static String[] SPORT_NAMES = {
            "Fudbal", "Kosarka", "Hokej", "Tenis"
    };

    /**
     * Called after the chooser has removed the row below it; position is the emptied slot where
     * fresh content for sportId belongs.
     */
    public interface RefreshSegmentListener {
        void refreshSegment(int position, int sportId);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContentItem data);
    }

    public interface onFavouriteClickListener {
        void onFavouriteClick(ContentItem data);
    }

    /**
     * Receives sub-game picks from match previews, both in this adapter and in the nested strip
     * adapters.
     */
    public interface OnSubGameSelector {
        void onSubGameSelected(MatchRow tmpMatch);
    }

    private onFavouriteClickListener favouriteClickListener;
    private OnItemClickListener listener;
    private int filter;
    /**
     * Kept apart from the base adapter's query so it can be handed to nested strip adapters on
     * bind.
     */
    private String query;
    private RefreshSegmentListener refreshListener;
    /**
     * Formats start times as an abbreviated weekday plus 24-hour hours and minutes, in the default
     * locale.
     */
    public static final DateFormat dayFormat = new SimpleDateFormat("EEE HH:mm");
    private int twentyFourDP = UIUtils.dpToPx(24);
    private OnSubGameSelector selector;
    private BettingGameComponent bettingGameComponent;

    public ContentAdapter(List<ContentItem> items, BettingGameComponent bettingGameComponent) {
        super(items);
        this.bettingGameComponent = bettingGameComponent;
    }

    public void setRefreshListener(RefreshSegmentListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void attachSubGameSelector(OnSubGameSelector selector) {
        this.selector = selector;
    }

    @Override
    public ContentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == 1 || viewType == 5) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_base, parent, false);
        }
        if (viewType == 2) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_preview, parent, false);
        }

        if(viewType == 4) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_competition_base, parent, false);
        }

        if (viewType == 3) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide_matches, parent, false);
            // Type 3 rows are themselves horizontal RecyclerViews; their adapter is attached later
            // during bind so it can be reused across rebinds.
            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false);
            RecyclerView horizontal = ((RecyclerView) itemView);
            horizontal.setLayoutManager(layoutManager);
            horizontal.addItemDecoration(new SpaceItemDecorator(parent.getResources().getDimensionPixelSize(R.dimen.item_space_margin)));
            horizontal.addItemDecoration(new FadeBoundsDecoration(parent.getContext()));
            horizontal.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // While the strip is dragging or settling, the parent is told not to intercept
                    // touches, so the vertical list does not take over a sideways swipe; back at
                    // idle, touch handling returns to the parent.
                    boolean shouldDisallowParentScroll = newState > RecyclerView.SCROLL_STATE_IDLE;
                    if (shouldDisallowParentScroll) recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    else{
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

        }

        if(viewType == 6) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_game_chooser, parent, false);
        }

        return new ContentItemHolder(itemView);
    }

    @Override
    public void onBindViewHolderWithQuery(ContentItemHolder holder, final int position) {
        final ContentItem item = data.get(position);

        // Type 1 headers show how many matches they hold and pick an icon by sport id: 0 and -1
        // each get their own drawable, and any other id gets a shared one.
        if (getItemViewType(position) == 1) {
            holder.name.setText(item.getName());
            holder.name.setTextColor(ContextCompat.getColor(holder.name.getContext(), R.color.toolbarAccentSecondaryColor));
            holder.count.setText(String.valueOf(item.getMatches().size()));
            if (item.getSportId() == 0) {
                holder.icon.setImageResource(R.drawable.bonus_kvota);
            } else if (item.getSportId() == -1) {
                holder.icon.setImageResource(R.drawable.najtipovaniji);
            } else {
                holder.icon.setImageResource(R.drawable.r_n53);
            }

            // Tapping switches between expandItem and collapseItem based on the item's current
            // expanded flag.
            holder.select.setOnClickListener(view -> handleExpandCollapse(holder, item));

            // The background is resolved from a theme attribute so it follows the active theme.
            TypedValue outValue = new TypedValue();
            holder.itemView.getContext().getTheme().resolveAttribute(R.attr.specialHeaderBackground, outValue, true);
            holder.itemView.setBackgroundResource(outValue.resourceId);

        }

        if (getItemViewType(position) == 5) {
            try{
                holder.name.setText(item.getName());
            }catch(Exception e){

            }
            // Type 5 headers count child ContentItems rather than matches.
            holder.count.setText(String.valueOf(item.getItems().size()));
            try{
                // A lookup result of 0 means no drawable was found, so the generic icon is used; a
                // thrown exception is logged and falls back to the same icon.
                int resourceId = UIUtils.getSportDrawableByName(holder.itemView.getContext(), item.getSportId());
                holder.icon.setImageResource(resourceId != 0 ? resourceId : R.drawable.specials);
            }catch (Exception e){
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
                holder.icon.setImageResource(R.drawable.specials);
            }

            holder.select.setOnClickListener(view -> handleExpandCollapse(holder, item));

        }

        if (getItemViewType(position) == 4) {
            holder.name.setText(item.getName());
        }

        if (getItemViewType(position) == 3) {
            // A recycled strip keeps its nested adapter, which gets the new matches and query and
            // is fully rebound; only a fresh strip gets a new adapter, and the favourite listener
            // is handed over at that moment.
            if (holder.matches.getAdapter() != null) {
                ((HorizontalMatchesAdapter) holder.matches.getAdapter()).setMatches(item.getMatches());
                ((HorizontalMatchesAdapter) holder.matches.getAdapter()).setSearchQuery(query);
                holder.matches.getAdapter().notifyDataSetChanged();
            } else {
                HorizontalMatchesAdapter hadapter = new HorizontalMatchesAdapter(item.getMatches(), selector, bettingGameComponent);
                hadapter.setFavouriteClickListener(this.favouriteClickListener);
                holder.matches.setAdapter(hadapter);
                ((HorizontalMatchesAdapter) holder.matches.getAdapter()).setSearchQuery(query);
            }
        }

        if (getItemViewType(position) == 2) {
            holder.home.setText(item.getMatch().getHome());
            holder.visitor.setText(item.getMatch().getVisitor());
            holder.startTime.setText(dayFormat.format(item.getMatch().getStartTime().getTimeInMillis()));
            holder.leagueName.setText(item.getMatch().getCompetition());
            // Shows the number of extra sub-games with a plus sign; for example, 12 becomes "+12".
            holder.numberOfGames.setText(String.format("+%d", item.getMatch().getSubgameCount()));
            try{
                int resourceId = UIUtils.getSportDrawableByName(holder.itemView.getContext(), item.getMatch().getSportId());
                holder.sportIcon.setImageResource(resourceId != 0 ? resourceId : R.drawable.replace);
            }catch (Exception e){
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
                holder.sportIcon.setImageResource(R.drawable.replace);
            }
            // Bet picks from the preview reach the selector only when one is attached; picks on
            // live rows are ignored.
            holder.betGameView.previewMatchGame(item.getMatch(), bettingGameComponent);
            holder.betGameView.attachListener(new AbstractBetGamePreview.OnBetSubGameListener(){

                @Override
                public void subGameSelected(MatchRow tmpMatch) {
                    if(ContentAdapter.this.selector != null){
                        ContentAdapter.this.selector.onSubGameSelected(tmpMatch);
                    }
                }

                @Override
                public void subGameSelected(LiveMatchRow tmpMatch) {

                }
            });
        }

        // Every row, whatever its type, reports taps with the position captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });

        // Type 6 rows open a dialog listing SPORT_NAMES, and the button label shows the current
        // choice.
        if(getItemViewType(position) == 6){
            holder.gameChooser.setOnClickListener(view -> new AlertDialog.Builder(holder.itemView.getContext(), R.style.DarkAlertDialog)
                    .setTitle(R.string.choose_sport)
                    .setAdapter(new ArrayAdapter<>(holder.itemView.getContext(), R.layout.simple_list_item_light, SPORT_NAMES), (DialogInterface.OnClickListener) (dialogInterface, i) -> {
                        holder.gameChooser.setText(SPORT_NAMES[i]);
                        int sportId = SPORT_IDS[i];
                        int chooserPosition = holder.getAdapterPosition();
                        // Picking entry i with the chooser at position 3 removes row 4 and calls
                        // refreshSegment(4, SPORT_IDS[i]); for i = 2 that is refreshSegment(4, 4).
                        // Nothing is removed if no refresh listener is set or the holder is no
                        // longer attached.
                        if(refreshListener != null && chooserPosition != RecyclerView.NO_POSITION){
                            data.remove(chooserPosition + 1); // remove old competition
                            notifyItemRemoved(chooserPosition + 1);
                            refreshListener.refreshSegment(chooserPosition + 1, sportId); // start refreshing data instead of it
                        }
                    }).setCancelable(true).show());
            // The label comes from the item's expansion sport id; an id not found in SPORT_IDS
            // shows the first name.
            holder.gameChooser.setText(getSportName(item.getSportIdForExpansion()));

        }

    }

    /**
     * Uses the holder's current adapter position rather than the bound one, since earlier
     * expansions may have shifted rows.
     */
    private void handleExpandCollapse(ContentItemHolder holder, ContentItem item) {
        if(item.isExpanded()){
            collapseItem(holder.getAdapterPosition());
        }else{
            expandItem(holder.getAdapterPosition());
        }
    }

    /**
     * Relies on getChildSize equalling the number of rows inserted directly after this item when
     * it was expanded.
     */
    private void collapseItem(final int position) {
        if(position == RecyclerView.NO_POSITION){
            return;
        }
        ContentItem item = data.get(position);
        item.setExpanded(false);
        int childSize = item.getChildSize();

        // Removal runs from the last child back toward the header so earlier indices do not shift;
        // for a header at 2 with 3 children, rows 5, 4 and then 3 are removed, and the range
        // starting at 3 with length 3 is reported.
        for (int i = childSize - 1; i >= 0; i--) {
            data.remove(position + i+ 1);
        }
        notifyItemRangeRemoved(position + 1, childSize);
    }

    private void expandItem(final int position) {
        if(position == RecyclerView.NO_POSITION){
            return;
        }
        ContentItem item = data.get(position);

        // Type 1 expands into exactly one type 3 strip row holding all its matches, while type 5
        // inserts each of its child items as a separate row; nothing happens for other types or
        // for non-expandable groups.
        if(item.getType() == 1) {
            if (item.isExpandableGroup()) {
                item.setExpanded(true);
                ContentItem newItem = new ContentItem(3, item.getMatches(), null);
                data.add(position + 1, newItem);

                notifyItemRangeInserted(position + 1, 1);
            }
        } else if(item.getType() == 5){
            if (item.isExpandableGroup()) {
                item.setExpanded(true);
                data.addAll(position + 1, item.getItems());

                notifyItemRangeInserted(position + 1, item.getItems().size());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces all rows, then re-inserts children under headers already marked expanded, so
     * expansion state survives a reload.
     */
    public void addItems(List<ContentItem> items) {
        data.clear();
        data.addAll(items);

        // The bound is re-read on each pass, so rows inserted by populateExpandedItems are also
        // walked and processed in turn.
        for (int i = 0; i < data.size(); i++) {
            ContentItem item = data.get(i);
            if(item.isExpanded()) {
                populateExpandedItems(data, i);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Makes the same insertions as expandItem but neither sets the expanded flag nor notifies,
     * because addItems issues one full change notification afterwards.
     */
    private void populateExpandedItems(List<ContentItem> items, int position) {
        ContentItem item = items.get(position);
        if (item.getType() == 1) {
            items.add(position + 1, new ContentItem(3, item.getMatches(), null));

        } else if(item.getType() == 5) {
            items.addAll(position + 1, item.getItems());
        }
    }

    /**
     * The query is stored for nested strips and also given to the base adapter; strips see it only
     * when they are next rebound.
     */
    public void setFilter(OfferFilterObject filter) {
        this.filter = filter.getSort();
        this.query = filter.getSearchQuery();
        this.setSearchQuery(filter.getSearchQuery());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setFavouriteClickListener(onFavouriteClickListener favouriteClickListener) {
        this.favouriteClickListener = favouriteClickListener;
    }

    /**
     * Linear search over SPORT_IDS; an unknown id falls back to SPORT_NAMES[0].
     */
    private String getSportName(long sportId) {
        for(int i = 0; i < SPORT_IDS.length; i++){
            if(SPORT_IDS[i] == sportId){
                return SPORT_NAMES[i];
            }
        }
        return SPORT_NAMES[0];
    }
}
