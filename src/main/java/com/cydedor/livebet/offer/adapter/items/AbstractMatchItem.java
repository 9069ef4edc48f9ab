/*
 * Base list entry for one live match in the offer list. It holds the match, the sport's priority
 * games and the one selected, a jackpot-hidden flag and the money format. It reaches its presenter
 * through withAdapterPresenter, which must be called before binding, because each bind first asks
 * the presenter for a fresher copy of the match. The sport id serves as the parent id, and
 * equality goes by match id.
 */
package com.cydedor.livebet.offer.adapter.items;

import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.livebet.LiveBetLayouts;
import com.cydedor.livebet.adapter.AdapterPresenter;
import com.cydedor.livebet.adapter.BaseViewHolder;
import com.cydedor.livebet.offer.LiveBetOfferAdapterInterface;
import com.cydedor.livebet.offer.adapter.OfferViewHolder;
import com.cydedor.livebet.views.OddValuesView;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractMatchItem extends LiveBetBaseItem {
    private TypedValue backgroundAttr;
    protected LiveBetMatch liveBetMatch;
    /**
     * Built once per item in the constructor and reused across binds.
     */
    private final AlphaAnimation topMinuteAnimation;
    private List<LiveBetSubGameContainer> priorityGames;
    /**
     * getOddContainer and displayValuesBasedOnSpecialType both read this, so it must be set before
     * either runs.
     */
    private LiveBetSubGameContainer selectedPriorityGame;
    protected LiveBetOfferAdapterInterface adapterPresenter;

    AbstractMatchItem(LiveBetMatch liveBetMatch) {
        this.liveBetMatch = liveBetMatch;
        this.backgroundAttr = new TypedValue();

        this.topMinuteAnimation = new AlphaAnimation(1f, .5f);
        this.topMinuteAnimation.setDuration(500);
        this.topMinuteAnimation.setInterpolator(new LinearInterpolator());
        // INFINITE together with REVERSE makes the alpha pulse 1 → 0.5 → 1, each leg taking 500 ms
        // on a linear curve, until the animation is cancelled.
        this.topMinuteAnimation.setRepeatCount(Animation.INFINITE);
        this.topMinuteAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Defaults to the shared MoneyInputFormat instance; LiveBetMatchItem.withInputFormat can
     * replace it per item.
     */
    private MoneyInputFormat moneyInputFormat = MoneyInputFormat.getMozzartInstance();

    protected void setMoneyInputFormat(MoneyInputFormat moneyInputFormat) {
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * False for every new item; hideJackpot sets it and resetHiddenJackpotFlag clears it.
     */
    private boolean jackpotHidden = false;

    /**
     * Refreshes the held match from the presenter and sets no views.
     */
    public void bindView(OfferViewHolder holder, int position) {
        updateLiveBetMatch();
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // The generic entry point from BaseListItem; the cast expects an OfferViewHolder and
        // throws ClassCastException for any other holder.
        bindView((OfferViewHolder) holder, position);
    }

    @Override
    public int getLayoutType() {
        return LiveBetLayouts.item_live_bet_match_layout;
    }

    @Override
    public long parentId() {
        // Groups the match under its sport, so the parent id equals the sport id.
        return liveBetMatch.getSportId();
    }

    @Override
    public String[] queryItems() {
        // Returns a new three-element array in the order home, visitor, competition name; a null
        // name stays as a null entry.
        return  Arrays.<String> asList(liveBetMatch.getHome(), liveBetMatch.getVisitor(), liveBetMatch.getCompetitionName()).toArray(new String[0]);
    }

    public LiveBetOfferAdapterInterface getAdapterPresenter() {
        return adapterPresenter;
    }

    public LiveBetBaseItem withAdapterPresenter(AdapterPresenter adapterPresenter) {
        // The cast needs a LiveBetOfferAdapterInterface, so any other AdapterPresenter throws
        // ClassCastException here rather than at first use.
        this.adapterPresenter = (LiveBetOfferAdapterInterface) adapterPresenter;
        return this;
    }

    public LiveBetMatch getLiveBetMatch() {
        return liveBetMatch;
    }

    public long getSportId() {
        return liveBetMatch.getSportId();
    }

    public String getSportName() {
        return liveBetMatch.getSportName();
    }




    private boolean isStopped() {
        // The match counts as stopped when its bet status is exactly "STOPPED" or it has no games;
        // calling equals on the constant tolerates a null status.
        return "STOPPED".equals(liveBetMatch.getBetStatus()) || liveBetMatch.getGamesCount() == 0;
    }



    private void onMatchClick(OfferViewHolder holder, View view) {
        adapterPresenter.onMatchClicked(liveBetMatch);
    }



    private void onStatisticsClick(View view) {
        int[] location = new int[2];
        // Fills location with the view's screen x and then y, in pixels, and passes it to the
        // presenter together with the statistics.
        view.getLocationOnScreen(location);
        adapterPresenter.showStatistics(liveBetMatch.getStatistics(), location);
    }



    private void printWinningTeam(OfferViewHolder holder) {
        // Total scores are parsed as decimal ints, so a non-numeric score throws
        // NumberFormatException before any comparison.
        int home = Integer.parseInt(liveBetMatch.getScoreByPeriod().getTotalScore().getHome());
        int visitor = Integer.parseInt(liveBetMatch.getScoreByPeriod().getTotalScore().getVisitor());
        if(home > visitor) {
            if(holder==null) {
                return;
            }
        } else
        if(visitor > home) {
            if(holder==null) return;
        } else
        if(home == visitor) {
            if(holder==null) return;
        }

        try {
            if(holder==null) return;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }



    public List<LiveBetSubGameContainer> getPriorityGames() {
        return priorityGames;
    }

    public void setPriorityGames(List<LiveBetSubGameContainer> priorityGames) {
        this.priorityGames = priorityGames;
    }

    public void setSelectedPriorityGame(LiveBetSubGameContainer selectedPriorityGame) {
        this.selectedPriorityGame = selectedPriorityGame;
    }

    /**
     * Walks the odds groups and returns the first container of the first group whose super-game id
     * equals the selected priority game's. For example, with groups led by ids 3 and 7 and game 7
     * selected, the second group's first container is returned. It returns null when the odds list
     * is null, empty or has no match, and each group needs at least one container.
     */
    private LiveBetSubGameContainer getOddContainer() {
        if(liveBetMatch.getOdds() != null && liveBetMatch.getOdds().size() != 0) {
            for (int i = 0; i < liveBetMatch.getOdds().size(); i++) {
                LiveBetSubGameContainer currentOddContainer = liveBetMatch.getOdds().get(i).getOdds().get(0);
                if (currentOddContainer.getSuperGameId() == selectedPriorityGame.getSuperGameId()) {
                    return currentOddContainer;
                }
            }
        }
        return null;
    }

    public LiveBetSubGameContainer getSelectedPriorityGame() {
        return selectedPriorityGame;
    }


    public void hideJackpot() {
        jackpotHidden = true;
    }

    public boolean isJackpotHidden() {
        return jackpotHidden;
    }

    public void resetHiddenJackpotFlag() {
        jackpotHidden = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractMatchItem that = (AbstractMatchItem) o;

        // Equal only for the same concrete class with matches that share an id; a null match
        // equals only another null match.
        if (liveBetMatch != null)
            return (liveBetMatch.getId() == that.liveBetMatch.getId());
        else
            return that.liveBetMatch == null;
    }

    @Override
    public int hashCode() {
        // Delegates to the match's own hashCode, or returns 0 for a null match.
        return liveBetMatch != null ? liveBetMatch.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Shows only the home team's name.
        return "LiveBetMatchItem{" +
                "liveBetMatch=" + liveBetMatch.getHome() +
                '}';
    }

    private void displayValuesBasedOnSpecialType(OddValuesView oddValuesView, LiveBetSubGameContainer subGame) {
        // Chooses the odds setter by the selected game's special type: "HANDICAP" and "MARGIN"
        // each get their own, and every other type gets the plain one. The type must be non-null,
        // because equals is called on it.
        if (selectedPriorityGame.getSpecialType().equals("HANDICAP"))
            oddValuesView.setHandicapOdds(subGame, subGame.getOddValues());
        else if (selectedPriorityGame.getSpecialType().equals("MARGIN"))
            oddValuesView.setMarginOdds(subGame, subGame.getOddValues());
        else
            oddValuesView.setOdds(subGame, subGame.getOddValues());
    }

    private void updateLiveBetMatch() {
        // A null from refreshMatch keeps the current match; otherwise the item takes the returned
        // one.
        if(adapterPresenter.refreshMatch(liveBetMatch) != null) {
            liveBetMatch = adapterPresenter.refreshMatch(liveBetMatch);
        }
    }

    private void applyTopMinuteAnimation(View view) {

    }
}
