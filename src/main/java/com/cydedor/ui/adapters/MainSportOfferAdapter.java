/*
 * Renders a mixed sports-offer list in a RecyclerView, where each item's getType() code selects
 * both the layout inflated in onCreateViewHolder and the binding branch in
 * onBindViewHolderWithQuery. The rows live in the inherited data field. setItems replaces that
 * field and also stores the BettingGameComponent that match, odds and slider rows use for their
 * previews. Taps are passed outward: header and competition taps first ask ProgressListener to
 * show progress and then call the item's own callback, subgame picks go to OnSubGameSelector, and
 * separator taps expand or collapse their children inside data. Each slider row gets its own
 * HorizontalSlideMatchAdapter, built with the selector and game component held at that moment.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.adapter.decorators.FadeBoundsDecoration;
import com.cydedor.common.adapter.search.HighlighterAdapter;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.sportoffer.Odd;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Subgame;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.acivities.MatchDetailsActivity;
import com.cydedor.ui.adapters.holders.MainSportOfferViewHolder;
import com.cydedor.ui.adapters.models.CompetitionSportOfferItem;
import com.cydedor.ui.adapters.models.GameChooserItem;
import com.cydedor.ui.adapters.models.HeaderSportOfferContentItem;
import com.cydedor.ui.adapters.models.HorizontalOddItem;
import com.cydedor.ui.adapters.models.MatchSportOfferItem;
import com.cydedor.ui.adapters.models.OddNameItem;
import com.cydedor.ui.adapters.models.SeparatorItem;
import com.cydedor.ui.adapters.models.SliderMatchOfferItem;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.adapters.models.TSPHeaderOfferItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.views.AbstractBetGamePreview;
import com.cydedor.ui.views.SpaceItemDecorator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MainSportOfferAdapter extends HighlighterAdapter<MainSportOfferViewHolder, SportOfferContentItem> {

    /**
     * Receives the MatchRow picked in a match, odds or slider row. When it is null, match and odds
     * row picks are dropped by the null checks below.
     */
    private OnSubGameSelector selector;
    /**
     * Read both when slider views are created and on every match or odds bind, so setItems should
     * run before such rows are laid out.
     */
    private BettingGameComponent gameComponent;
    /**
     * Chooses the separator background: germania_red when true, header_background_dark otherwise.
     */
    private boolean isGermania;
    /**
     * Optional, since every call is null-checked. This adapter only ever asks it to show progress,
     * never to hide it.
     */
    private ProgressListener progressListener;

    public MainSportOfferAdapter(boolean isGermania, ProgressListener listener) {
        // Starts with an empty list, so getItemCount returns 0 until setItems supplies rows.
        super(new ArrayList<>());
        this.isGermania = isGermania;
        this.progressListener = listener;
    }

    /**
     * Assigns the given list itself to data, so later expand and collapse edits in
     * toggleSeparatorItem also change the caller's list. No notify call is made here.
     */
    public void setItems(BettingGameComponent gameComponent, List<SportOfferContentItem> offers) {
        this.gameComponent = gameComponent;
        data = offers;
    }

    @Override
    public MainSportOfferViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Codes 0, 1 and 6 share item_content_base and differ only in how they are bound.
        View view = null;

        if (type == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_competition, parent, false);
        } else if (type == 7) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tsp_competition, parent, false);
        } else if (type == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_preview, parent, false);
        } else if (type == 5) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quota_horizontal_preview, parent, false);
        } else if (type == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subgame_header, parent, false);
        } else if (type == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_base, parent, false);
        } else if (type == 6) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_base, parent, false);
        } else if (type == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_base, parent, false);
        } else if (type == 8) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_offer_game_chooser, parent, false);
        } else if (type == 9) {
            // The slider layout's root is itself a RecyclerView, which is why the view is cast
            // directly.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide_matches, parent, false);
            // Created empty, with the selector and gameComponent values current at this moment.
            // Setting either field later does not reach this adapter.
            HorizontalSlideMatchAdapter adapter = new HorizontalSlideMatchAdapter(new ArrayList<>(), gameComponent);
            adapter.attachSubGameSelector(selector);
            RecyclerAdapterCreator.setupHorizontalList(parent.getContext(), (RecyclerView) view, adapter,
                    new SpaceItemDecorator(parent.getResources().getDimensionPixelSize(R.dimen.item_space_margin)),
                    new FadeBoundsDecoration(parent.getContext()));

            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Keep the parent list from stealing touches while the slider is scrolling
                    if (newState < RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Only SCROLL_STATE_IDLE is below SCROLL_STATE_DRAGGING, so interception
                        // is released only once the slider stops. Dragging and settling both fall
                        // through to the else branch.
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        super.onScrollStateChanged(recyclerView, newState);
                    } else {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            });
        }

        return new MainSportOfferViewHolder(view);
    }

    @Override
    public void onBindViewHolderWithQuery(MainSportOfferViewHolder holder, int position) {
        // Each branch casts the item to the class tied to its type code, so getType must agree
        // with the concrete class or the cast throws ClassCastException.
        SportOfferContentItem item = data.get(position);
        if (item.getType() == 1) {
            HeaderSportOfferContentItem header = (HeaderSportOfferContentItem) item;
            holder.headerCount.setText(String.valueOf(header.getCount()));
            holder.headerName.setText(header.getName());
            holder.headerIcon.setImageResource(header.getSportIcon(holder.itemView.getContext()));
            // The lambda captures this header object, and isNextPathWithMatches decides whether
            // its callback takes the competition path or the plain header path.
            holder.headerSelect.setOnClickListener(v -> {
                        if (progressListener != null) {
                            progressListener.showProgress(true);
                        }
                        if (header.isNextPathWithMatches()) {
                            header.getCallback().onClickCompetition(header);
                        } else {
                            header.getCallback().onClick(header);
                        }
                    }
            );

            // Both branches set a background, so a recycled holder never keeps the special
            // drawable left over from an earlier header.
            holder.itemView.setBackgroundResource(header.isSpecial()
                    ? R.drawable.drw_special_web_section_header_background
                    : R.drawable.drw_web_section_header_background);

        } else if (item.getType() == 2) {
            CompetitionSportOfferItem competition = (CompetitionSportOfferItem) item;
            // Binding is skipped entirely when the holder has no competition name view.
            if (holder.competitionHeaderName != null) {
                holder.competitionHeaderName.setText(competition.getName());
                holder.competitionHeaderName.setOnClickListener(v -> {
                    if (progressListener != null) {
                        progressListener.showProgress(true);
                    }
                    competition.getListener().onClick(competition);
                });
                holder.matchCount.setText(competition.getMatchCount());
                // The favourite icon shows only when a listener exists, reports a logged-in user,
                // and the competition is not special. populateFavorite then fills the icon from
                // the item.
                holder.favoriteIcon.setVisibility(competition.getListener() != null
                        && competition.getListener().isUserLoggedIn()
                        && !competition.isSpecial() ? View.VISIBLE : View.GONE);
                competition.populateFavorite(holder);
                holder.favoriteIcon.setOnClickListener(v -> {
                    if (competition.getListener() != null) {
                        competition.getListener().toggleFavorite(competition);
                    }
                });

                // The _16sdp dimension gives a square target. For example, a 48px value resizes
                // the league icon to fit 48x48, and centerInside keeps its aspect ratio.
                int sizePx = (int) holder.itemView.getContext().getResources().getDimension(R.dimen._16sdp);
                Picasso.get()
                        .load(competition.getLeagueIconUrl())
                        .resize(sizePx, sizePx)
                        .centerInside()
                        .into(holder.competitionIcon);
            }
        } else if (item.getType() == 3) {
            MatchSportOfferItem match = (MatchSportOfferItem) item;
            if (holder.home != null) {
                holder.home.setText(match.getHome());
                holder.visitor.setText(match.getVisitor());
                holder.startTime.setText(match.getStartTime());
                holder.leagueName.setText(match.getCompetition());
                holder.numberOfGames.setText(String.format("%d", match.getSubgameCount()));
                holder.bonusName.setText(match.getSpecialGroupName());
                try {
                    // A lookup result of 0 means no drawable matched, so the replace drawable is
                    // used. Any exception leads to the same fallback after it is printed and
                    // logged.
                    int resource = UIUtils.getSportDrawableByName(holder.itemView.getContext(), match.getSportId());
                    holder.sportIcon.setImageResource(resource == 0 ? R.drawable.replace : resource);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                    holder.sportIcon.setImageResource(R.drawable.replace);
                }

                holder.itemView.setOnClickListener(v -> {
                    // The match id is read at tap time from the item captured at bind time.
                    MatchDetailsActivity.launchMatchDetails(holder.itemView.getContext(), match.getMatch().getId());
                });

                holder.betGameView.previewMatchGame(match, gameComponent);
                // INVISIBLE rather than GONE keeps the row layout the same whether or not a top
                // odd exists.
                if (isTopOdd(match)) {
                    holder.flashGordon.setVisibility(View.VISIBLE);
                } else {
                    holder.flashGordon.setVisibility(View.INVISIBLE);
                }

                // A fresh listener is attached on every bind so that picks reach the current
                // selector. LiveMatchRow picks are ignored.
                holder.betGameView.attachListener(new AbstractBetGamePreview.OnBetSubGameListener() {
                    @Override
                    public void subGameSelected(MatchRow subGame) {
                        if (selector != null) {
                            selector.onSubGameSelected(subGame);
                        }
                    }

                    @Override
                    public void subGameSelected(LiveMatchRow subGame) {

                    }
                });
            }
        } else if (item.getType() == 6) {
            SeparatorItem separatorItem = (SeparatorItem) item;
            // Separator rows reuse the header layout, hide the sport icon, and set 1sdp margins
            // above and below.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                    isGermania ? R.color.germania_red : R.color.header_background_dark));
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.topMargin = (int) holder.itemView.getResources().getDimension(R.dimen._1sdp);
            layoutParams.bottomMargin = (int) holder.itemView.getResources().getDimension(R.dimen._1sdp);
            holder.headerCount.setText(String.valueOf(separatorItem.getCount()));
            holder.headerName.setText(separatorItem.getName());
            holder.headerIcon.setVisibility(View.GONE);
            // Only the name text responds to taps, not the whole row.
            holder.headerName.setOnClickListener(v -> {
                // The position is read when tapped, so it matches the item's current place in data.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    toggleSeparatorItem(currentPosition, separatorItem);
                }
            });
        } else if (item.getType() == 5) {
            HorizontalOddItem odds = (HorizontalOddItem) item;

            // Shows all subgames of the item's game as one horizontal quota row for its sport
            // offer.
            holder.oddHorizontalPreviewView.displayQuotas(
                    odds.getSportOffer(),
                    odds.getGame(),
                    odds.getGame().getSubgames(),
                    gameComponent
            );
            holder.oddHorizontalPreviewView.attachListener(new AbstractBetGamePreview.OnBetSubGameListener() {
                @Override
                public void subGameSelected(MatchRow subGame) {
                    if (selector != null) {
                        selector.onSubGameSelected(subGame);
                    }
                }

                @Override
                public void subGameSelected(LiveMatchRow subGame) {

                }
            });
        } else if (item.getType() == 4) {
            OddNameItem nameItem = (OddNameItem) item;
            holder.headerName.setText(nameItem.getGameName());
            holder.gameInfoIcon.setVisibility(View.GONE);
            // The callback is optional here, so with a null callback a row tap does nothing.
            holder.itemView.setOnClickListener(c -> {
                if (nameItem.getCallback() != null) {
                    nameItem.getCallback().onClick(nameItem);
                }
            });
        } else if (item.getType() == 7) {
            TSPHeaderOfferItem competition = (TSPHeaderOfferItem) item;
            holder.competitionHeaderName.setText(competition.getName());
            holder.matchCount.setText(competition.getMatchCount());
            holder.competitionHeaderName.setOnClickListener(v -> {
                if (progressListener != null) {
                    progressListener.showProgress(true);
                }
                competition.getListener().onClick(competition);
            });
            // The icon comes from a local sport drawable instead of the downloaded league image
            // used for type 2 rows.
            holder.competitionIcon.setImageResource(competition.getSportIcon(holder.itemView.getContext()));
        } else if (item.getType() == 8) {
            GameChooserItem gameChooserItem = (GameChooserItem) item;
            // The row is collapsed to zero height, so the game chooser layout is created but takes
            // no space.
            holder.itemView.getLayoutParams().height = 0;
            holder.itemView.requestLayout();
        } else if (item.getType() == 9) {
            SliderMatchOfferItem sliderMatch = (SliderMatchOfferItem) item;
            // A recycled slider holder keeps its adapter and only swaps the match list. A holder
            // without an adapter gets a new one wired to the current selector.
            if (holder.matches.getAdapter() != null) {
                HorizontalSlideMatchAdapter adapter = (HorizontalSlideMatchAdapter) holder.matches.getAdapter();
                adapter.setItems(sliderMatch.getMatches());
            } else {
                HorizontalSlideMatchAdapter adapter = new HorizontalSlideMatchAdapter(sliderMatch.getMatches(), gameComponent);
                adapter.attachSubGameSelector(selector);
                holder.matches.setAdapter(adapter);
            }
        }
    }

    /**
     * Returns true as soon as any subgame of the Game built from the match odds is flagged top
     * odd. When the sport offer has no odds, no Game is built and the result is false.
     */
    private boolean isTopOdd(MatchSportOfferItem item) {
        Game game = null;
        if (item.getSportOffer().getOdds().size() > 0) {
            // The Game is keyed by the first odd's game and fed the whole odds list of the match.
            game = new Game(((Odd) item.getMatch().getOdds().get(0)).getGame(), item.getMatch().getOdds());
        }

        if (game != null) {
            for (int i = 0; i < game.getSubgames().size(); i++) {
                Subgame sg = (Subgame) game.getSubgames().get(i);
                if (sg.isTopOdd()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Set this before slider rows are created, because each HorizontalSlideMatchAdapter captures
     * the selector when it is constructed. Match and odds rows read the field at tap time.
     */
    public void attachSubGameSelector(OnSubGameSelector selector) {
        this.selector = selector;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code is the view type, matching the branches in onCreateViewHolder.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Flips the expanded flag, then either inserts the separator's children right after it or
     * removes them. For example, a separator at position 3 with 4 children, when expanded, places
     * them at 4 to 7 and notifies that range.
     */
    private void toggleSeparatorItem(int position, SeparatorItem header) {
        boolean isExpanded = header.isExpanded();
        header.setExpanded(!isExpanded);

        if (header.isExpanded()) {
            data.addAll(position + 1, header.getItems());
            notifyItemRangeInserted(position + 1, header.getItems().size());
        } else {
            // removeAll deletes by equality, so every equal entry anywhere in data is removed, not
            // only the block after this separator.
            data.removeAll(header.getItems());
            for (SportOfferContentItem item : header.getItems()) {
                // Expanded children are treated as HeaderSportOfferContentItem. Their rows and the
                // rows of their own expanded children are removed, but only the direct children
                // have their flag reset.
                if (item.isExpanded()) {
                    item.setExpanded(false);
                    data.removeAll(((HeaderSportOfferContentItem) item).getItems());
                    if (((HeaderSportOfferContentItem) item).getItems().size() > 0) {
                        for (SportOfferContentItem child : ((HeaderSportOfferContentItem) item).getItems()) {
                            if (child.isExpanded()) {
                                data.removeAll(child.getItems());
                            }
                        }
                    }
                }
            }
            // The removed rows can be spread across several levels, so the whole list is refreshed
            // instead of one range.
            notifyDataSetChanged();
        }
    }

    public interface OnSubGameSelector {
        void onSubGameSelected(MatchRow match);
    }

    /**
     * Asked to show progress right before a header or competition callback runs.
     */
    public interface ProgressListener {
        void showProgress(boolean isVisible);
    }
}
