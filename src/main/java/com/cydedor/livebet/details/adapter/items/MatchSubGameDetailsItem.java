/*
 * Row that shows one sub-game's odds in a horizontal strip and, for one game id, a pulsing
 * top-minute marker. Margin, handicap, bet-builder mode, match and adapter interface are all set
 * through setters before binding. bindView passes them to HorizontalOddValuesView and picks one of
 * three display modes. setLiveBetMatch must be called before binding, because bindView reads the
 * match's top-minute flag.
 */
package com.cydedor.livebet.details.adapter.items;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.cydedor.livebet.R;
import com.cydedor.livebet.details.LiveBetMatchAdapterInterface;
import com.cydedor.livebet.details.adapter.LiveBetMatchDetailsHolder;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGame;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.List;

public class MatchSubGameDetailsItem extends BaseMatchDetailsItem {

    private final List<LiveBetSubGame> liveBetSubGames;
    private final LiveBetSubGameContainer gameContainer;
    private boolean isHandicap;
    private boolean isMargin;
    private LiveBetMatch liveBetMatch;
    private LiveBetMatchAdapterInterface adapterInterface;
    private AlphaAnimation topMinuteAnimation;
    private boolean isBetBuilderMode;

    public MatchSubGameDetailsItem(LiveBetSubGameContainer gameContainer, List<LiveBetSubGame> liveBetSubGames){
        this.liveBetSubGames = liveBetSubGames;
        this.gameContainer = gameContainer;

        // Each item owns a single animation. It fades from full to half opacity over 500 ms, then
        // reverses and repeats forever, so one full pulse takes one second.
        topMinuteAnimation = new AlphaAnimation(1.0f, 0.5f);
        topMinuteAnimation.setDuration(500);
        topMinuteAnimation.setInterpolator(new LinearInterpolator());
        topMinuteAnimation.setRepeatCount(Animation.INFINITE);
        topMinuteAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_sub_game_values_layout;
    }

    @Override
    public void bindView(LiveBetMatchDetailsHolder holder, int position) {
        holder.horizontalOddValuesView.setAdapterInterface(adapterInterface);
        holder.horizontalOddValuesView.setLiveBetMatch(liveBetMatch);
        holder.horizontalOddValuesView.toggleBetBuilderMode(isBetBuilderMode);

        // Margin mode takes priority: when both flags are set, margin mode is used. Handicap mode
        // applies only when margin is false, and values-only mode applies when neither flag is
        // set.
        if(isMargin){
            holder.horizontalOddValuesView.displayValuesWithMargin(gameContainer, liveBetSubGames);
        } else if(isHandicap){
            holder.horizontalOddValuesView.displayValuesWithHandicap(gameContainer, liveBetSubGames);
        } else {
            holder.horizontalOddValuesView.displayValuesOnly(gameContainer, liveBetSubGames);
        }
        // Odd states are drawn after the values, in all three modes.
        holder.horizontalOddValuesView.displayOddValuesStates(adapterInterface, liveBetSubGames);

        // The marker shows only when the match is in its top minute and this container's game id
        // is 1. In every other case the animation is cleared and the layout is hidden, because a
        // recycled holder may still carry a running animation from another row.
        if(liveBetMatch.getTopMinute() && gameContainer.getGameId() == 1){
            applyTopMinuteAnimation(holder.topMinuteLayout);
        }else {
            holder.topMinuteLayout.clearAnimation();
            holder.topMinuteLayout.setVisibility(View.GONE);
        }
    }

    private void applyTopMinuteAnimation(View topMinuteLayout) {
        topMinuteLayout.setVisibility(View.VISIBLE);
        // The same animation object is reused on every bind, so rebinding restarts the pulse from
        // the beginning.
        topMinuteLayout.setAnimation(topMinuteAnimation);
        topMinuteAnimation.start();
    }

    public void setIsMargin(boolean isMargin) {
        this.isMargin = isMargin;
    }

    public void setIsHandicap(boolean isHandicap) {
        this.isHandicap = isHandicap;
    }

    public void setLiveBetMatch(LiveBetMatch liveBetMatch) {
        this.liveBetMatch = liveBetMatch;
    }

    public void withAdapterInterface(LiveBetMatchAdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public void setBetBuilderMode(boolean isBetBuilderMode) {
        this.isBetBuilderMode = isBetBuilderMode;
    }
}
