/*
 * Base list item for the live betting screens, built on FastAdapter's AbstractItem. An integer
 * type chosen at construction selects one of four layouts and also serves as the adapter view
 * type. All four layouts share a single ViewHolder whose fields are bound by ButterKnife, and any
 * view a layout lacks stays null. Subclasses supply the data binding and search matching; the
 * query stored through withQuery is read by them while binding. Two callback interfaces let items
 * report favourite changes and section expansion back to their owner.
 */
package com.cydedor.ui.adapters.models;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.R;
import com.cydedor.common.adapter.search.QuerableInterface;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.common.views.SearchableTextView;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.ui.views.BetGamePreviewView;

/**
 * Search support through QuerableInterface defaults to matching nothing here, so only subclasses
 * that override containsQuery and queryItems take part in filtering.
 */
public class LiveBetMatchItem extends AbstractItem<LiveBetMatchItem, LiveBetMatchItem.ViewHolder> implements QuerableInterface {

    /**
     * Doubles as the adapter view type and the layout selector: 1 to 4 are the recognised values.
     */
    private int type;
    /**
     * 24 dp converted to pixels once per item, when the item is created.
     */
    protected int twentyFourDP = UIUtils.dpToPx(24);
    /**
     * Last search text passed to withQuery; subclasses highlight it in their searchable views
     * during binding.
     */
    protected String query;

    /**
     * The type fixes both the layout and the view type for the lifetime of the item.
     */
    public LiveBetMatchItem (int type){
        this.type = type;
    }

    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * FastAdapter recycles holders only between items that return the same type, so items of one
     * type always reuse holders built from the same layout.
     */
    @Override
    public int getType() {
        return type;
    }

    // 4: upcoming match, 3: live match, 2: game chooser, 1: sport content
    @Override
    public int getLayoutRes() {
        // Any type outside 1 to 4 falls through to 0, which is not a layout resource.
        switch (type) {
            case 4:
                return R.layout.item_match_preview_upcomming;
            case 3:
                return R.layout.item_live_match_preview;
            case 2:
                return R.layout.item_live_game_chooser;
            case 1:
                return R.layout.item_live_content_base;
        }
        return 0;
    }


    public void withQuery(String query) {
        this.query = query;
    }

    /**
     * Never matches in the base item; subclasses override this with their own field checks.
     */
    public boolean containsQuery(String query) {
        return false;
    }

    /**
     * An empty array means there are no searchable strings for this item.
     */
    @Override
    public String[] queryItems() {
        return new String[0];
    }

    /**
     * One holder serves all four layouts, so a field is non-null only when its id exists in the
     * inflated layout; code must use only the fields its own layout provides.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_chooser_click)
        public View gameChooserClick;

        @BindView(R.id.game_chooser)
        public TextView gameChooser;

        @BindView(R.id.select)
        public View select;

        @BindView(R.id.matches)
        public RecyclerView matches;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.home)
        public SearchableTextView home;

        @BindView(R.id.visitor)
        public SearchableTextView visitor;

        @BindView(R.id.short_match_info)
        public TextView startTime;

        @BindView(R.id.icon)
        public ImageView icon;

        @BindView(R.id.count)
        public TextView count;

        @BindView(R.id.bet_game_view)
        public BetGamePreviewView betGameView;

        @BindView(R.id.result_part)
        public TextView resultPart;

        @BindView(R.id.set_result_part)
        public TextView setResultPart;

        @BindView(R.id.game_result_part)
        public TextView gameResultPart;

        @BindView(R.id.game_result_header)
        public TextView gameResultHeader;

        @BindView(R.id.set_result_header)
        public TextView setResultHeader;

        @BindView(R.id.home_server)
        public ImageView homeServer;

        @BindView(R.id.visitor_server)
        public ImageView visitorServer;

        @BindView(R.id.favourite)
        public Button favourite;

        @BindView(R.id.first)
        public View first;

        @BindView(R.id.second)
        public View second;

        @BindView(R.id.third)
        public View third;

        @BindView(R.id.stream)
        public ImageView stream;

        @BindView(R.id.pbp)
        public ImageView pbp;

        @BindView(R.id.game_count)
        public TextView gamesCount;

        @BindView(R.id.betstop)
        public ImageView betStop;

        @BindView(R.id.sport_icon)
        public ImageView sportIcon;

        @BindView(R.id.league_name)
        public SearchableTextView leagueName;

        @BindView(R.id.click)
        public View clickView;

        @BindView(R.id.top_minute)
        public View topMinute;

        @BindView(R.id.top_minute_info)
        public View topMinuteInfo;

        /**
         * ButterKnife.bind fills every annotated field from the given view, using the view binding
         * class for this holder.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The owner keeps favourites keyed by match id; items query it and report add or remove
     * requests through it.
     */
    public interface StateChangedNotifier {
        boolean isLiveBetMatchFavourite(long matchId);
        void addToFavourites(long matchId);
        void removeFromFavourites(long matchId);
    }

    /**
     * Lets an item ask its owner to expand or collapse the row at a given adapter position, or to
     * refresh a section for a game of a match.
     */
    public interface ExpansionController {
        void expandItem(int position);
        void collapseItem(int position);
        void updateSectionChanged(LiveBetGame game, long matchId);
    }
}
