/*
 * Shows one betting market as a row of up to three odds cells, for live matches, pre-match offers
 * or virtual matches. initView puts the inflated cells, in order, into betSubGameViews and wires
 * each cell's select child to clickOnQuotaCell with that cell's index. Each preview method resets
 * the cells, fills them from its data, tags each filled cell with a game/outcome pair, and sets
 * the selected state by asking the supplied component or feature. previewLiveMatchGame and
 * previewMatchGame store the current event in liveBetMatch or match before filling cells, because
 * populateQuotaView reads those fields when it checks selection. Line markets with two outcomes
 * put the outcomes in the outer cells and the line value in a disabled middle cell.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.dto.EventStatus;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;
import com.cydedor.ui.adapters.models.MatchSportOfferItem;
import com.cydedor.ui.adapters.models.VirtualMatchItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.VirtualTicketFeature;
import com.cydedor.ui.utils.MathUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class BetGamePreviewView
        extends AbstractBetGamePreview {
    public BetGamePreviewView(Context context) {
        this(context, null);
    }

    public BetGamePreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetGamePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The merge layout is inflated straight into this view, so its children are the odds cells and
     * a child's index is its position in the row. The index is copied into a final local because
     * the lambda can only capture effectively final values. A child without a select view throws
     * inside the try; the exception is logged, the child stays in the list and it gets no
     * listener.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.merge_odd_preview_layout_new, this, true);

        betSubGameViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            betSubGameViews.add(getChildAt(i));
            try {
                final int index = i;
                getChildAt(i).findViewById(R.id.select).setOnClickListener(view -> clickOnQuotaCell(index));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // With horizontal orientation, cells 0, 1 and 2 sit left, middle and right, which the
        // preview methods rely on when they address cells by index.
        setOrientation(HORIZONTAL);
        setClipChildren(true);
    }

    /**
     * Only the first odds container of the game is shown. Any exception is logged, and clearTags
     * then removes every tag, so a click cannot reach an outcome left over from a partly filled
     * row.
     */
    public void previewLiveMatchGame(LiveBetMatch liveBetMatch, LiveBetGame liveBetGame, BettingGameComponent component) {
        this.liveBetMatch = liveBetMatch;

        try {
            // Resetting all three cells first means any cell not filled below still shows the " -
            // " placeholder. If the row has fewer than three children, get throws and the catch
            // clears the tags.
            cancelQuotaView(betSubGameViews.get(0));
            cancelQuotaView(betSubGameViews.get(1));
            cancelQuotaView(betSubGameViews.get(2));

            if (liveBetGame != null && liveBetGame.getOdds() != null && !liveBetGame.getOdds().isEmpty()) {
                LiveBetSubGameContainer container = liveBetGame.getOdds().get(0);

                // The plain layout is used when there are fewer than two odds, or when the special
                // type is neither MARGIN nor HANDICAP. Otherwise the line layout in the else
                // branch is used.
                if (container.getOddValues().size() < 2 || (!container.getSpecialType().equals("MARGIN") && !container.getSpecialType().equals("HANDICAP"))) {
                    // At most three odds are shown, because i stops at 2. With five odds, cells 0,
                    // 1 and 2 show the first three odds and the rest are dropped.
                    for (int i = 0; i < container.getOddValues().size() && i <= 2; i++) {
                        LiveBetSubGame gm = container.getOddValues().get(i);
                        View view = betSubGameViews.get(i);

                        view.setVisibility(View.VISIBLE);
                        view.setTag(new LiveMatchGame(container, gm));
                        populateQuotaView(view, container, gm, component);
                    }

                    // size % 3 == 2 together with size < 3 is true only for exactly two odds. In
                    // that case the third cell is cleared and hidden, so two cells share the row.
                    if (container.getOddValues().size() % 3 == 2 && container.getOddValues().size() < 3) {
                        cancelQuotaView(betSubGameViews.get(2));
                        betSubGameViews.get(2).setVisibility(View.GONE);
                    }

                    // This is true only for exactly one odd. The middle cell stays visible with
                    // the placeholder, and the right cell is hidden.
                    if (container.getOddValues().size() % 3 == 1 && container.getOddValues().size() < 3) {
                        cancelQuotaView(betSubGameViews.get(1));
                        cancelQuotaView(betSubGameViews.get(2));
                        betSubGameViews.get(2).setVisibility(View.GONE);
                    }
                } else {
                    // Line market: the first odd goes to the left cell and the second odd to the
                    // right cell. The middle cell shows the container's special odd value in place
                    // of a price.
                    cancelQuotaView(betSubGameViews.get(1));
                    LiveBetSubGame subgame = container.getOddValues().get(0);
                    View view = betSubGameViews.get(0);

                    view.setVisibility(View.VISIBLE);
                    view.setTag(new LiveMatchGame(container, subgame));
                    populateQuotaView(view, container, subgame, component);

                    subgame = container.getOddValues().get(1);
                    view = betSubGameViews.get(2);
                    view.setVisibility(View.VISIBLE);
                    view.setTag(new LiveMatchGame(container, subgame));
                    populateQuotaView(view, container, subgame, component);

                    // The middle cell is disabled so it does not act as a selectable odd. It shows
                    // the line in the accent colour on a flat colour background, not on the
                    // drawable used by the odds cells.
                    view = betSubGameViews.get(1);
                    view.setVisibility(View.VISIBLE);
                    view.setEnabled(false);

                    TextView quotaView = view.findViewById(R.id.quota);

                    TextView textView = view.findViewById(R.id.value);
                    textView.setText(container.getSpecialOddValue());
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.mozzart_orange));

                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.web_margin_back_color));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            clearTags();
        }
    }

    /**
     * The label is the outcome's short name, or its full name when the short name is empty. The
     * price arrives as a string. The background follows the change status, and the selected state
     * comes from the component against liveBetMatch, so liveBetMatch must be set before this is
     * called.
     */
    private void populateQuotaView(View quotaView, LiveBetSubGameContainer parentGame, LiveBetSubGame betSubGame, BettingGameComponent component) {
        quotaView.setVisibility(View.VISIBLE);

        TypedValue quotaPreviewBackground = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.quotaPreviewBackground, quotaPreviewBackground, true);

        TypedValue mainColor90 = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.mainColor90, mainColor90, true);

        TextView textView = quotaView.findViewById(R.id.quota);
        textView.setText(TextUtils.isEmpty(betSubGame.getShortName()) ? betSubGame.getName() : betSubGame.getShortName());

        TextView value = quotaView.findViewById(R.id.value);
        try {
            // For example, "0.00" parses to zero and the cell becomes a placeholder, while "1.85"
            // is shown as it stands. A value that does not parse, such as an empty string, is
            // shown unchanged by the catch.
            if (MathUtils.compareDouble(Double.parseDouble(betSubGame.getValue()), 0) == 0)
                cancelQuotaView(quotaView);
            else
                value.setText(betSubGame.getValue());
        } catch (Exception e) {
            value.setText(betSubGame.getValue());
        }

        // Status 1 gives the up drawable, 2 gives the down drawable and 3 gives the theme's
        // default background. Any other status keeps whatever background the reused cell already
        // had.
        if (betSubGame.getChangeStatus() == 1)
            quotaView.setBackgroundResource(R.drawable.up);

        if (betSubGame.getChangeStatus() == 2)
            quotaView.setBackgroundResource(R.drawable.down);

        if (betSubGame.getChangeStatus() == 3)
            quotaView.setBackgroundResource(quotaPreviewBackground.resourceId);

        if (component != null)
            quotaView.setSelected(component.isBettingGameSelected(liveBetMatch, parentGame, betSubGame));
        else quotaView.setSelected(false);

        // A selected cell gets the active drawable, which replaces the change-status background
        // set above.
        if (quotaView.isSelected())
            quotaView.setBackgroundResource(R.drawable.active);

        colorTextView(value, quotaView.isSelected());
        colorTextView(textView, quotaView.isSelected());
    }

    /**
     * The pre-match variant takes a numeric price. It always resets the background to the theme
     * default first, because pre-match outcomes carry no change status. Selection is checked
     * against the match field, and the priority marker is shown only for priority outcomes.
     */
    private void populateQuotaView(View quotaView, Game parentGame, Subgame subgame, BettingGameComponent component) {
        quotaView.setVisibility(View.VISIBLE);

        TypedValue quotaPreviewBackground = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.quotaPreviewBackground, quotaPreviewBackground, true);

        TypedValue mainColor90 = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.mainColor90, mainColor90, true);

        TextView textView = quotaView.findViewById(R.id.quota);
        textView.setText(TextUtils.isEmpty(subgame.getShortName()) ? subgame.getName() : subgame.getShortName());
        TextView value = quotaView.findViewById(R.id.value);

        try {
            if (MathUtils.compareDouble(subgame.getValue(), 0) == 0)
                cancelQuotaView(quotaView);
            else
                value.setText(String.valueOf(subgame.getValue()));
        } catch (Exception e) {
            value.setText(String.valueOf(subgame.getValue()));
        }

        // The background is reset before the selection check, so only a selected cell ends up with
        // the active drawable.
        quotaView.setBackgroundResource(quotaPreviewBackground.resourceId);
        if (component != null)
            quotaView.setSelected(component.isBettingGameSelected(match, parentGame, subgame));
        else quotaView.setSelected(false);

        if (quotaView.isSelected())
            quotaView.setBackgroundResource(R.drawable.active);

        colorTextView(value, quotaView.isSelected());
        colorTextView(textView, quotaView.isSelected());

        quotaView.findViewById(R.id.priority).setVisibility(subgame.isPriority() ? View.VISIBLE : View.GONE);
    }


    /**
     * Cell 0 shows odd 1, cell 1 shows odd X and cell 2 shows odd 2. A cell past index 2, or one
     * whose odd is null, keeps the placeholder that clearTags put there. Selection comes from the
     * virtual ticket feature and not from a BettingGameComponent.
     */
    public void previewVirtualMatchGames(VirtualMatchItem virtualMatchItem, VirtualTicketFeature virtualTicketFeature) {
        clearTags();

        TypedValue quotaPreviewBackground = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.quotaPreviewBackground, quotaPreviewBackground, true);

        TypedValue mainColor90 = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.mainColor90, mainColor90, true);

        for (int i = 0; i < betSubGameViews.size(); i++) {
            View view = betSubGameViews.get(i);
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(quotaPreviewBackground.resourceId);

            TicketPayInRequest.EventOfferOdd eventOfferOdd = null;
            switch (i) {
                case 0:
                    eventOfferOdd = virtualMatchItem.getOdd1();
                    break;
                case 1:
                    eventOfferOdd = virtualMatchItem.getOddX();
                    break;
                case 2:
                    eventOfferOdd = virtualMatchItem.getOdd2();
                    break;
            }

            // Each cell is disabled once the event can no longer be bet on. The whole row is also
            // dimmed at the end of the method.
            if (betNotPossible(virtualMatchItem))
                view.setEnabled(false);
            else
                view.setEnabled(true);

            if (eventOfferOdd != null) {
                TextView textView = view.findViewById(R.id.quota);

                textView.setText(eventOfferOdd.getBetEvent().getName());
                TextView value = view.findViewById(R.id.value);
                // The price is written with two decimals in US locale, so the decimal separator is
                // always a dot: 1.5 becomes "1.50".
                value.setText(String.format(Locale.US, "%.2f", eventOfferOdd.getValue()));
                value.setTextColor(ContextCompat.getColor(getContext(), mainColor90.resourceId));

                view.setTag(new VirtualMatchGame(virtualMatchItem.getEvent(), eventOfferOdd));
                view.setSelected(virtualTicketFeature.isQuotaSelected(virtualMatchItem.getEvent(), eventOfferOdd));

                // A winning odd gets the up drawable. Every other win status keeps the theme
                // background, and a selected cell here gets no active drawable.
                switch (eventOfferOdd.getWinStatus()) {
                    case WINNER:
                        view.setBackgroundResource(R.drawable.drw_quota_up);
                        break;
                    default:
                        view.setBackgroundResource(quotaPreviewBackground.resourceId);
                }

                colorTextView(value, view.isSelected());
                colorTextView(textView, view.isSelected());
            }

            // The select children get their click listeners only in initView. After this call,
            // therefore, they stay unclickable for any later preview shown on this same view.
            view.findViewById(R.id.select).setOnClickListener(null);
            view.findViewById(R.id.select).setClickable(false);
        }

        // The row is drawn at 40% opacity while betting is not possible, and at full opacity
        // otherwise.
        if (betNotPossible(virtualMatchItem))
            setAlpha(0.4f);
        else setAlpha(1.0f);
    }

    /**
     * Betting is closed when the event's status is not the NOT_STARTED name, or when the current
     * time is past the start time. For example, a NOT_STARTED event that starts in an hour gives
     * false; the same event after its start time gives true.
     */
    private boolean betNotPossible(VirtualMatchItem virtualMatchItem) {
        return !EventStatus.NOT_STARTED.name().equals(virtualMatchItem.getEvent().getStatus()) || (new Date()).after(virtualMatchItem.getEvent().getStartTime());
    }

    /**
     * Every cell gets a null tag, is unselected and shows " - " as its value on the theme
     * background. The label text is left as it was, and text colours are recomputed for the
     * unselected state.
     */
    private void clearTags() {
        TypedValue quotaPreviewBackground = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.quotaPreviewBackground, quotaPreviewBackground, true);

        for (int i = 0; i < betSubGameViews.size(); i++) {
            betSubGameViews.get(i).setTag(null);
            betSubGameViews.get(i).setSelected(false);

            TextView value = betSubGameViews.get(i).findViewById(R.id.value);
            TextView textView = betSubGameViews.get(i).findViewById(R.id.quota);
            value.setText(" - ");
            betSubGameViews.get(i).setBackgroundResource(quotaPreviewBackground.resourceId);
            colorTextView(value, betSubGameViews.get(i).isSelected());
            colorTextView(textView, betSubGameViews.get(i).isSelected());
        }
    }

    /**
     * After the superclass reset, both the label and the value show " - ", and their colours
     * follow the cell's current selected state. The priority marker is hidden, so each cell passed
     * here must contain a priority child.
     */
    @Override
    public void cancelQuotaView(View view) {
        super.cancelQuotaView(view);

        TextView quotaSymbol = view.findViewById(R.id.quota);
        quotaSymbol.setText(" - ");

        TextView value = view.findViewById(R.id.value);
        TextView textView = view.findViewById(R.id.quota);
        value.setText(" - ");

        colorTextView(value, view.isSelected());
        colorTextView(textView, view.isSelected());

        view.findViewById(R.id.priority).setVisibility(View.GONE);
    }

    /**
     * The Game is built from the first odd's game together with all of the match's odds. If the
     * sport offer has no odds, the game is null and all three cells are hidden. A parameter name
     * listed in middleTypeSpecialOddValues, with more than one outcome, switches to the line
     * layout and returns early. Otherwise outcomes fill the cells in order, and the count of
     * outcomes decides which cells are hidden.
     */
    public void previewMatchGame(MatchSportOfferItem sportOffer, BettingGameComponent component) {
        match = new Match(sportOffer.getSportOffer());
        Game game = sportOffer.getSportOffer().getOdds().size() > 0 ?
                new Game(sportOffer.getMatch().getOdds().get(0).getGame(), sportOffer.getMatch().getOdds()) : null;

        TypedValue quotaPreviewBackground = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(R.attr.quotaPreviewBackground, quotaPreviewBackground, true);

        TypedValue mainColor90 = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.mainColor90, mainColor90, true);

        if (game != null) {

            for (String string : middleTypeSpecialOddValues) {

                // This checks whether any entry of middleTypeSpecialOddValues contains the game's
                // parameter name as a substring. The first entry that matches triggers the line
                // layout, and the method returns.
                if (string.contains(game.getParamName()) && game.getSubgames().size() > 1) {
                    cancelQuotaView(betSubGameViews.get(1));
                    Subgame subgame_0 = game.getSubgames().get(0);
                    View view = betSubGameViews.get(0);

                    view.setVisibility(View.VISIBLE);
                    view.setTag(new MatchGame(game, subgame_0));
                    populateQuotaView(view, game, subgame_0, component);

                    Subgame subgame = game.getSubgames().get(1);
                    view = betSubGameViews.get(2);
                    view.setVisibility(View.VISIBLE);
                    view.setTag(new MatchGame(game, subgame));
                    populateQuotaView(view, game, subgame, component);

                    view = betSubGameViews.get(1);
                    view.setVisibility(View.VISIBLE);
                    view.setEnabled(false);

                    TextView quotaView = view.findViewById(R.id.quota);
                    // The middle cell's label is hidden here. The normal loop below makes it
                    // visible again when the cell is reused for an ordinary outcome.
                    quotaView.setVisibility(View.GONE);

                    TextView textView = view.findViewById(R.id.value);
                    textView.setText(game.getParamValue());
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.mozzart_orange));

                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.web_margin_back_color));

                    view.findViewById(R.id.priority).setVisibility(View.GONE);

                    return;
                }
            }
        }


        // This fills min(cell count, outcome count) cells. It uses the full outcome name and
        // formats the price with format.formatQuota. component must not be null here, because it
        // is called without a check.
        for (int i = 0; game != null && i < betSubGameViews.size() && i < game.getSubgames().size(); i++) {
            Subgame subgame = game.getSubgames().get(i);
            View view = betSubGameViews.get(i);
            view.setTag(new MatchGame(game, subgame));

            TextView textView = view.findViewById(R.id.quota);
            textView.setVisibility(View.VISIBLE);
            textView.setText(subgame.getName());

            TextView value = view.findViewById(R.id.value);
            value.setGravity(Gravity.RIGHT);

            // A zero price turns the cell into a placeholder, in the same way as in
            // populateQuotaView.
            if (MathUtils.compareDouble(subgame.getValue(), 0) == 0)
                cancelQuotaView(view);
            else
                value.setText(format.formatQuota(subgame.getValue()));

            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(quotaPreviewBackground.resourceId);
            view.setSelected(component.isBettingGameSelected(match, game, subgame));

            colorTextView(value, view.isSelected());
            colorTextView(textView, view.isSelected());

            view.findViewById(R.id.priority).setVisibility(subgame.isPriority() ? View.VISIBLE : View.GONE);

            // Top odds are painted yellow, which overrides the colours set for the selected state.
            // Other outcomes keep the colours for their selection.
            if (subgame.isTopOdd()) {
                colorTopOdd(value, textView);
            } else {
                colorTextView(value, view.isSelected());
                colorTextView(textView, view.isSelected());
            }
        }

        if (game != null) {
            int subgamesSize = game.getSubgames().size();

            // With two outcomes (or 5, 8, and so on), a handicap market is handed to
            // handleHendicaps using the first two outcomes. Otherwise only an exact count of two
            // hides the third cell. With five outcomes, all three cells stay visible.
            if (subgamesSize % 3 == 2) {

                if (shouldHandleHendicaps(game, game.getSubgames().get(0))) {
                    handleHendicaps(game, game.getSubgames().get(0), game.getSubgames().get(1));
                } else if (subgamesSize < 3) {
                    betSubGameViews.get(2).setVisibility(View.GONE);
                }
            }

            // Only a single outcome hides the middle and right cells. With four outcomes, size % 3
            // is also 1, but all three cells stay shown.
            if (subgamesSize % 3 == 1 && subgamesSize < 3) {
                betSubGameViews.get(1).setVisibility(View.GONE);
                betSubGameViews.get(2).setVisibility(View.GONE);
            }
        } else {
            // With no game, the whole row collapses and no cell keeps a stale tag on screen.
            betSubGameViews.get(0).setVisibility(View.GONE);
            betSubGameViews.get(1).setVisibility(View.GONE);
            betSubGameViews.get(2).setVisibility(View.GONE);
        }

    }

    /**
     * Top-odd colouring paints both the price and the label yellow.
     */
    private void colorTopOdd(TextView value, TextView textView) {
        value.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
    }
}
