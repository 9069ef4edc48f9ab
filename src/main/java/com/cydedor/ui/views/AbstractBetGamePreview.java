/*
 * Renders one betting game as a row of three odd cells and turns taps on those cells into listener
 * calls. A subclass supplies betSubGameViews (cells with quota, value and priority children) and
 * routes taps to clickOnQuotaCell. previewMatchGame fills the cells from a prematch Match and tags
 * each cell with a MatchGame. It may then call handleHendicaps, which rearranges the cells so one
 * of them shows the game parameter instead of an odd. Live layouts use LiveMatchGame tags,
 * handleLiveHendicaps and setSelection, which colours a cell by how its odd moved. The tag on each
 * cell is the shared state: a null tag makes the cell ignore taps.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.utils.MathUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public abstract class AbstractBetGamePreview extends LinearLayout {

    /**
     * Injects format from the application's component right after the LinearLayout is built, so
     * format is set before any preview method runs; the application context must be
     * WolfgangApplication or the cast fails.
     */
    public AbstractBetGamePreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WolfgangApplication)context.getApplicationContext()).getWolfgangApplicationComponent().inject(this);
    }

    /**
     * Assigned by AbstractBetGamePreview_MembersInjector; it is package-private so that class can
     * write to it.
     */
    MoneyInputFormat format;

    protected OnBetSubGameListener listener;
    protected OnVirtualBetSubGameListener virtualGameListener;
    /**
     * Cells in display order; indexes 0, 1 and 2 are used directly by the layout methods, so the
     * list must hold at least three views before any of them is called.
     */
    protected List<View> betSubGameViews;
    /**
     * With the separator forced to '.', 1.5 formats as "1.50" and 0.5 as ".50", because the
     * leading # drops a zero integer part.
     */
    public static final DecimalFormat twoDecimals = new DecimalFormat("#.00");
    public static final DecimalFormat oneDecimal = new DecimalFormat("#.0");

    protected Match match;
    protected LiveBetMatch liveBetMatch;
    /**
     * A parameter name that contains any of these substrings puts the parameter in the middle cell
     * in handleHendicaps; matching uses contains, so MARGIN already matches MAR.
     */
    public static final String[] middleTypeSpecialOddValues = new String[]{"MAR", "MIN", "KART",
	    "KOR", "COR", "MARGIN", "SHO", "OFF", "FOUL", "BR"};

    /**
     * These substrings only make shouldHandleHendicaps accept a game; handleHendicaps gives every
     * name that is not middle-type the first-cell layout.
     */
    public static final String[] startTypeSpecialOddValues = new String[]{"HEN", "HAN",
	    "HANDICAP", "CARD", "NUM"};

    static {
	// Takes the default-locale symbols and overrides only the decimal separator, so both formats
	// print '.' even where the locale uses a comma.
	DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
	symbols.setDecimalSeparator('.');

	oneDecimal.setDecimalFormatSymbols(symbols);
	twoDecimals.setDecimalFormatSymbols(symbols);
    }

    /**
     * Receives prematch or live selections from clickOnQuotaCell; it is set through
     * attachListener.
     */
    public interface OnBetSubGameListener {

	void subGameSelected(MatchRow matchRow);

	void subGameSelected(LiveMatchRow matchRow);
    }

    public interface OnVirtualBetSubGameListener {
	void subGameSelected(VirtualMatchGame matchGame);
    }

    /**
     * Tag payload for virtual-game cells; unlike the other tags it is passed as-is to
     * virtualGameListener instead of being wrapped in a row object.
     */
    public static class VirtualMatchGame {
	public final TicketPayInRequest.Event event;
	public final TicketPayInRequest.EventOfferOdd eventOfferOdd;

	public VirtualMatchGame(TicketPayInRequest.Event event, TicketPayInRequest.EventOfferOdd eventOfferOdd) {
	    this.event = event;
	    this.eventOfferOdd = eventOfferOdd;
	}
    }

    /**
     * Dispatches on the type of the tapped cell's tag. A null tag, as left on cancelled and
     * parameter cells, makes the tap do nothing; viewIndex must be inside betSubGameViews.
     */
    protected void clickOnQuotaCell(int viewIndex) {
	    final View quotaView = betSubGameViews.get(viewIndex);

	    if(quotaView.getTag() != null) {
			if (quotaView.getTag() instanceof MatchGame) {
				MatchGame matchGame = (MatchGame) quotaView.getTag();
				MatchRow matchRow = new MatchRow(match, matchGame.game, matchGame.subgame);
				if (listener != null) {
					// The selection flips before the listener is told, and only when a listener
					// exists, so without one the cell never toggles.
					quotaView.setSelected(!quotaView.isSelected());
					listener.subGameSelected(matchRow);
				}

			} else if (quotaView.getTag() instanceof LiveMatchGame) {
				LiveMatchGame matchGame = (LiveMatchGame) quotaView.getTag();
				LiveMatchRow matchRow = new LiveMatchRow(liveBetMatch, matchGame.liveBetGame, matchGame.liveBetSubGame);
				// Live cells with an empty odd value ignore taps; here the listener is called
				// before the selection flips.
				if (!TextUtils.isEmpty(matchGame.liveBetSubGame.getValue())) {
					if (listener != null) {
						listener.subGameSelected(matchRow);
						quotaView.setSelected(!quotaView.isSelected());
					}
				}

			} else if (quotaView.getTag() instanceof VirtualMatchGame) {
				VirtualMatchGame matchGame = (VirtualMatchGame) quotaView.getTag();
				// Virtual cells only notify the listener; their selected state is not changed
				// here.
				if(virtualGameListener != null) {
					virtualGameListener.subGameSelected(matchGame);
				}
		    }
		}
	}

    /**
     * Only the first game of the match is shown, and with no games all three cells are hidden.
     * Cell i gets sub game i, its selection is read from bettingGameComponent, and it is tagged so
     * clickOnQuotaCell can rebuild the MatchRow.
     */
    public void previewMatchGame(Match match, BettingGameComponent bettingGameComponent) {
	this.match = match;

	Game game = null;
	if (match.getGames() != null && match.getGames().size() > 0)
	    game = match.getGames().get(0);

	TypedValue quotaPreviewBackground = new TypedValue();
	getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground,
		quotaPreviewBackground, true);

	TypedValue textColor = new TypedValue();
	getContext().getTheme().resolveAttribute(R.attr.mainColor90, textColor, true);

	// Stops at whichever runs out first, cells or sub games; cells past the sub game count keep
	// their previous content and are hidden only by the size rules below.
	for (int i = 0; game != null && i < betSubGameViews.size() && i < game.getSubgames().size(); i++) {

	    Subgame subGame = game.getSubgames().get(i);
	    View quotaView = betSubGameViews.get(i);
	    quotaView.setBackgroundResource(quotaPreviewBackground.resourceId);
        quotaView.setSelected(bettingGameComponent.isBettingGameSelected(match, game, subGame));
	    quotaView.setTag(new MatchGame(game, subGame));

	    // Set sub game cell with some content and enable it
	    TextView quota = quotaView.findViewById(R.id.quota);
	    quota.setVisibility(View.VISIBLE);
	    quota.setText(subGame.getName());

	    TextView value = quotaView.findViewById(R.id.value);
	    value.setGravity(Gravity.RIGHT);

        // A zero odd is shown as a cancelled cell, with value " - " and tag and selection cleared;
        // the cell is still made visible and coloured below, using the cleared selection.
        if (MathUtils.compareDouble(subGame.getValue(), 0d) == 0) {
	        cancelQuotaView(quotaView);
        }
        else {
	        value.setText(format.formatQuota(subGame.getValue()));
        }

	    quotaView.setVisibility(View.VISIBLE);
	    colorTextView(value, quotaView.isSelected());
	    colorTextView(quota, quotaView.isSelected());

	    // The priority marker is set on every fill, so a reused cell does not keep a marker from
	    // an earlier game.
	    View priority = quotaView.findViewById(R.id.priority);
	    priority.setVisibility((subGame.isPriority() ? VISIBLE : GONE));
	}

	// Handle cases if in game exists hendicapped subGame
	if (game != null) {
	    // Examples: 2 sub games with a matching parameter go to handleHendicaps, while 2 without
	    // one hide cell 2; 5 without one hide nothing; 4 also hide nothing, because hiding needs
	    // fewer than 3.
	    int subGameSize = game.getSubgames().size();
	    // Two sub games (or 5, 8...) mean a possible handicap layout; the first two sub games go
	    // into the side cells and the parameter takes one cell. Otherwise two sub games hide cell 2.
	    if (subGameSize % 3 == 2) {
		if (shouldHandleHendicaps(game, game.getSubgames().get(0)))
		    handleHendicaps(game, game.getSubgames().get(0), game.getSubgames().get(1));
		else if (subGameSize < 3)
		    betSubGameViews.get(2).setVisibility(GONE);
	    }

	    // With one sub game only cell 0 stays visible.
	    if (subGameSize % 3 == 1 && subGameSize < 3) {
		betSubGameViews.get(1).setVisibility(GONE);
		betSubGameViews.get(2).setVisibility(GONE);
	    }
	} else {
	    betSubGameViews.get(0).setVisibility(GONE);
	    betSubGameViews.get(1).setVisibility(GONE);
	    betSubGameViews.get(2).setVisibility(GONE);
	}
    }

    /**
     * Tag payload for prematch cells, holding the Game and Subgame that a tap needs to build a
     * MatchRow.
     */
    protected class MatchGame {

	protected final Game game;
	protected final Subgame subgame;

	MatchGame(Game game, Subgame subgame) {
	    this.game = game;
	    this.subgame = subgame;
	}
    }

    /**
     * Accepts a game that has a parameter value but no name, rejects the literal name NONE, and
     * otherwise accepts when the name contains any substring from either special list. A null name
     * with a null or empty value returns false.
     */
    public boolean shouldHandleHendicaps(Game game, Subgame subgame) {
	if (TextUtils.isEmpty(game.getParamName()) && !TextUtils.isEmpty(game.getParamValue()))
	    return true;
	else if ("NONE".equals(game.getParamName()))
	    return false;

	if (game.getParamName() != null) {
	    for (String special : middleTypeSpecialOddValues)
		if (game.getParamName().contains(special))
		    return true;

	    for (String special : startTypeSpecialOddValues)
		if (game.getParamName().contains(special))
		    return true;
	}

	return false;
    }

    /**
     * Rearranges cells already filled by previewMatchGame and reads their current texts, so it
     * must run after the fill. A middle-type name keeps hs1 in cell 0, moves cell 1 to cell 2 and
     * makes cell 1 the parameter. Any other name shifts cells 0 and 1 one place right and makes
     * cell 0 the parameter; either way hs2 ends in cell 2.
     */
    public void handleHendicaps(Game game, Subgame hs1, Subgame hs2) {
	View quotaView1 = betSubGameViews.get(0);
	TextView q1 = quotaView1.findViewById(R.id.quota);
	TextView v1 = quotaView1.findViewById(R.id.value);

	View quotaView2 = betSubGameViews.get(1);
	TextView q2 = quotaView2.findViewById(R.id.quota);
	TextView v2 = quotaView2.findViewById(R.id.value);

	View quotaView3 = betSubGameViews.get(2);
	TextView q3 = quotaView3.findViewById(R.id.quota);
	TextView v3 = quotaView3.findViewById(R.id.value);

	MatchGame mg1 = new MatchGame(game, hs1);
	MatchGame mg2 = new MatchGame(game, hs2);

	quotaView1.setVisibility(VISIBLE);
	quotaView2.setVisibility(VISIBLE);
	quotaView3.setVisibility(VISIBLE);

	for (String special : middleTypeSpecialOddValues) {
	    // Example: the name MARGIN matches MAR here, so the game takes the middle layout and
	    // returns without reaching the shift below.
	    if (game.getParamName() != null && game.getParamName().contains(special)) {
		q3.setText(q2.getText());
		v3.setText(v2.getText());
		q2.setText("");
		q2.setVisibility(GONE);
		v2.setGravity(Gravity.CENTER);

		// The game-level parameter value wins; hs1's value is used when it is null or empty.
		if (game.getParamValue() != null && !game.getParamValue().isEmpty())
		    v2.setText(game.getParamValue());
		else
		    v2.setText(hs1.getParamValue());

		// A zero odd leaves cell 2 without a tag, which matches the cancelled state set during the
		// fill.
		quotaView3.setTag(MathUtils.compareDouble(hs2.getValue(), 0d) == 0 ? null : mg2);
		quotaView3.setSelected(quotaView2.isSelected());
		// This is copied before cell 1's marker is hidden below, so the order of these steps
		// matters.
		quotaView3.findViewById(R.id.priority).setVisibility(quotaView2.findViewById(R.id.priority).getVisibility());
		colorTextView(q3, quotaView3.isSelected());
		colorTextView(v3, quotaView3.isSelected());

		// The parameter cell loses its tag and selection so taps on it do nothing; its value keeps
		// the accent colour because colorTextView is not called on it.
		quotaView2.setTag(null);
		quotaView2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.web_margin_back_color));
		v2.setTextColor(ContextCompat.getColor(getContext(), R.color.mozzart_orange));
		quotaView2.setSelected(false);
		quotaView2.findViewById(R.id.priority).setVisibility(GONE);

		return;
	    }
	}

	q3.setText(q2.getText());
	v3.setText(v2.getText());
	q2.setText(q1.getText());
	v2.setText(v1.getText());

	v1.setGravity(Gravity.CENTER);
	q1.setText("");
	q1.setVisibility(GONE);
	quotaView1.findViewById(R.id.priority).setVisibility(GONE);

	if (game.getParamValue() != null && !game.getParamValue().isEmpty())
	    v1.setText(game.getParamValue());
	else
	    v1.setText(hs1.getParamValue());

	// Selections shift right in this order so cell 1's state reaches cell 2 before cell 0's state
	// overwrites cell 1.
	quotaView3.setSelected(quotaView2.isSelected());
	quotaView2.setSelected(quotaView1.isSelected());

	quotaView1.setTag(null);
	quotaView1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.web_margin_back_color));
	v1.setTextColor(ContextCompat.getColor(getContext(), R.color.mozzart_orange));
	quotaView1.setSelected(false);

	// Tags are rebuilt instead of moved, pointing cell 1 at hs1 and cell 2 at hs2; zero odds get
	// no tag.
	quotaView2.setTag(MathUtils.compareDouble(hs1.getValue(), 0d) == 0 ? null : mg1);
	quotaView3.setTag(MathUtils.compareDouble(hs2.getValue(), 0d) == 0 ? null : mg2);

	quotaView2.findViewById(R.id.priority).setVisibility(mg1.subgame.isPriority() ? VISIBLE : GONE);
	quotaView3.findViewById(R.id.priority).setVisibility(mg2.subgame.isPriority() ? VISIBLE : GONE);

	colorTextView(q3, quotaView3.isSelected());
	colorTextView(v3, quotaView3.isSelected());
	colorTextView(q2, quotaView2.isSelected());
	colorTextView(v2, quotaView2.isSelected());

    }

    /**
     * Only the parameter cell changes; cell 1 becomes that cell when the game or sub game name
     * matches. With a null game name only hs1's name decides whether the cell changes.
     */
    public void handleHendicapOneSubgame(Game game, Subgame hs1) {
	View quotaView1 = betSubGameViews.get(0);

	View quotaView2 = betSubGameViews.get(1);
	TextView q2 = quotaView2.findViewById(R.id.quota);
	TextView v2 = quotaView2.findViewById(R.id.value);

	quotaView1.setVisibility(VISIBLE);
	quotaView2.setVisibility(VISIBLE);

	// && binds tighter than ||, so the null game-name test only guards the num_short comparison on
	// hs1. All the hs1 checks, including the HANDICAP and MARGIN tests on the game name, also need
	// hs1 and its parameter name to be non-null.
	if ((game.getParamName() != null && (game.getParamName().equalsIgnoreCase(getResources().getString(R.string.num_short))
		|| game.getParamName().contains("MAR") || game.getParamName().contains("MIN")))
		|| (hs1 != null && hs1.getParamName() != null
		&& (game.getParamName() == null && hs1.getParamName().equalsIgnoreCase(getResources().getString(R.string.num_short))
		|| hs1.getParamName().equalsIgnoreCase("KART.") || hs1.getParamName().equalsIgnoreCase("CARD") || hs1.getParamName().equalsIgnoreCase("KOR.")
		|| hs1.getParamName().equalsIgnoreCase("COR.") || hs1.getParamName().equalsIgnoreCase("NUM.") || game.getParamName() != null && game.getParamName().contains("HANDICAP")
		|| game.getParamName() != null && game.getParamName().contains("MARGIN") || hs1.getParamName().equalsIgnoreCase("BR.")))) {

	    q2.setText("");
	    q2.setVisibility(GONE);
	    v2.setGravity(Gravity.CENTER);

	    if (game.getParamValue() != null && !game.getParamValue().isEmpty())
		v2.setText(game.getParamValue());
	    else
		v2.setText(hs1.getParamValue());

	    quotaView2.setTag(null);
	    quotaView2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.web_margin_back_color));
	    v2.setTextColor(ContextCompat.getColor(getContext(), R.color.mozzart_orange));
	    quotaView2.setSelected(false);
	    quotaView2.findViewById(R.id.priority).setVisibility(GONE);
	}

    }

    /**
     * Live counterpart of handleHendicaps, chosen by the first odd's special type instead of the
     * game's parameter name. With more than one sub game, HANDICAP makes cell 1 the parameter and
     * MARGIN makes cell 0 the parameter, shifting cells right. A single sub game or any other type
     * only makes all three cells visible.
     */
    public void handleLiveHendicaps(LiveBetGame game, List<LiveBetSubGame> liveBetSubGameList) {
	View quotaView1 = betSubGameViews.get(0);
	TextView q1 = quotaView1.findViewById(R.id.quota);
	TextView v1 = quotaView1.findViewById(R.id.value);

	View quotaView2 = betSubGameViews.get(1);
	TextView q2 = quotaView2.findViewById(R.id.quota);
	TextView v2 = quotaView2.findViewById(R.id.value);

	View quotaView3 = betSubGameViews.get(2);
	TextView q3 = quotaView3.findViewById(R.id.quota);
	TextView v3 = quotaView3.findViewById(R.id.value);

	quotaView1.setVisibility(VISIBLE);
	quotaView2.setVisibility(VISIBLE);
	quotaView3.setVisibility(VISIBLE);

	if (liveBetSubGameList.size() > 1 && game.getOdds().get(0).getSpecialType().equalsIgnoreCase("HANDICAP")) {
	    q3.setText(q2.getText());
	    v3.setText(v2.getText());
	    q2.setText("");
	    q2.setVisibility(GONE);
	    v2.setGravity(Gravity.CENTER);

	    v2.setText(game.getOdds().get(0).getSpecialOddValue());

	    // Cell 1's existing tag is moved, not rebuilt, so cell 2 keeps whatever live sub game the
	    // fill placed in cell 1.
	    quotaView3.setTag(quotaView2.getTag());
	    quotaView3.setSelected(quotaView2.isSelected());
	    quotaView2.setTag(null);
	    quotaView2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.web_margin_back_color));
	    v2.setTextColor(ContextCompat.getColor(getContext(), R.color.mozzart_orange));
	    quotaView2.setSelected(false);

	    // Cell 2's background comes from the change status of the first sub game in the list.
	    setSelection(quotaView3, liveBetSubGameList.get(0));
	    colorTextView(q3, quotaView3.isSelected());
	    colorTextView(v3, quotaView3.isSelected());

	} else if (liveBetSubGameList.size() > 1 && game.getOdds().get(0).getSpecialType().equalsIgnoreCase("MARGIN")) {
	    LiveMatchGame mg1 = new LiveMatchGame(game, liveBetSubGameList.get(0));
	    LiveMatchGame mg2 = new LiveMatchGame(game, liveBetSubGameList.get(1));
	    q3.setText(q2.getText());
	    v3.setText(v2.getText());
	    q2.setText(q1.getText());
	    v2.setText(v1.getText());

	    v1.setGravity(Gravity.CENTER);
	    q1.setText("");
	    q1.setVisibility(GONE);

	    v1.setText(game.getOdds().get(0).getSpecialOddValue());

	    // The same right-shift order as the prematch path, so cell 1's selection is copied before
	    // cell 0's replaces it.
	    quotaView3.setSelected(quotaView2.isSelected());
	    quotaView2.setSelected(quotaView1.isSelected());

	    quotaView1.setTag(null);
	    quotaView1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.web_margin_back_color));
	    v1.setTextColor(ContextCompat.getColor(getContext(), R.color.mozzart_orange));
	    quotaView1.setSelected(false);

	    // Unlike the prematch path, tags are set whatever the odd value is; clickOnQuotaCell
	    // filters out empty-value live cells instead.
	    quotaView3.setTag(mg2);
	    quotaView2.setTag(mg1);

	    setSelection(quotaView2, mg1.liveBetSubGame);
	    setSelection(quotaView3, mg2.liveBetSubGame);

	    colorTextView(q3, quotaView3.isSelected());
	    colorTextView(v3, quotaView3.isSelected());
	    colorTextView(q2, quotaView2.isSelected());
	    colorTextView(v2, quotaView2.isSelected());
	}

    }

    /**
     * Replaces any previous listener; passing null detaches it, after which prematch taps no
     * longer toggle selection.
     */
    public void attachListener(OnBetSubGameListener listener) {
	this.listener = listener;
    }

    /**
     * Turns a cell into a visible placeholder: no tag so taps are ignored, not selected, theme
     * background, value " - " right-aligned and no priority marker. setEmptyQuota hides the cell
     * instead.
     */
    public void cancelQuotaView(View quotaView) {
	TypedValue background = new TypedValue();
	quotaView.setTag(null);
	quotaView.setSelected(false);
	getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, background, true);

	TextView quota = quotaView.findViewById(R.id.quota);
	 quota.setText("");

	TextView value = quotaView.findViewById(R.id.value);
	 value.setText(" - ");
	quota.setVisibility(View.VISIBLE);
	value.setGravity(Gravity.RIGHT);

	quotaView.setBackgroundResource(background.resourceId);
	colorTextView(quota, quotaView.isSelected());
	colorTextView(value, quotaView.isSelected());

	View priority = quotaView.findViewById(R.id.priority);
	priority.setVisibility(View.GONE);

    }

    /**
     * Clears the texts, tag and selection and hides the cell; its background is left unchanged.
     */
    public void setEmptyQuota(View quotaView){
        quotaView.setSelected(false);
        TextView quota = quotaView.findViewById(R.id.quota);
        quota.setText("");

        TextView value = quotaView.findViewById(R.id.value);
        value.setText("");

        quotaView.setTag(null);
        quotaView.setVisibility(GONE);

        View priority = quotaView.findViewById(R.id.priority);
        priority.setVisibility(View.GONE);
    }

    /**
     * Selected cells get black text and the rest get white; s is the selected state.
     */
    protected void colorTextView(TextView tv, boolean s) {
	if (s)
	    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
	else
	    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Tag payload for live cells, read back by clickOnQuotaCell to build a LiveMatchRow.
     */
    protected class LiveMatchGame {

	protected final LiveBetGame liveBetGame;
	protected final LiveBetSubGame liveBetSubGame;

	LiveMatchGame(LiveBetGame liveBetGame, LiveBetSubGame liveBetSubGame) {
	    this.liveBetGame = liveBetGame;
	    this.liveBetSubGame = liveBetSubGame;
	}

	/**
	 * Debug text that joins the game's special odd value and the sub game value.
	 */
	@Override
	public String toString() {
	    return "liveBetGame specialoddvalue " + liveBetGame.getSpecialOddValue() + "liveBetSubgame " + liveBetSubGame.getValue();
	}
    }

    // Background reflects the odd's change status (1 = up, 2 = down, 3 = unchanged) unless selected
    protected void setSelection(View v, LiveBetSubGame liveBetSubGame) {
	// The theme background is resolved on every call but applied only for status 3.
	TypedValue background = new TypedValue();
	getContext().getTheme().resolveAttribute(R.attr.quotaPreviewBackground, background, true);

	// Any status other than 1, 2 or 3 leaves the current background in place; a selected cell
	// always gets the active drawable, whatever its status.
	if (!v.isSelected()) {
	    if (liveBetSubGame.getChangeStatus() == 1)
		v.setBackgroundResource(R.drawable.up_horizontal);
	    if (liveBetSubGame.getChangeStatus() == 2)
		v.setBackgroundResource(R.drawable.down_horizontal);
	    if (liveBetSubGame.getChangeStatus() == 3)
		v.setBackgroundResource(background.resourceId);
	} else {
	    v.setBackgroundResource(R.drawable.active);
	}

    }
}
