/*
 * Renders one live match row with type 3 (the live match layout). Match data comes from a
 * LiveBetMatch given at construction. Scores, score period, priority game and favourite state are
 * pushed in through setters and applied on the next bindView. Binding fills the team, league and
 * time texts. It also shows or hides the stream, play-by-play, bet-stop and top-minute markers,
 * draws the server icon and previews a betting game. Selections made in that preview go to the
 * content feature's draft ticket. Favourite taps go to the StateChangedNotifier, and tapping the
 * row opens the match details screen.
 */
package com.cydedor.ui.adapters.models;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.acivities.LiveBetMatchActivity;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.features.LiveBetContentFeature;
import com.cydedor.ui.views.AbstractBetGamePreview;

import java.util.List;

/**
 * Fields set through the setters are only read inside bindView, so a change shows once the item is
 * bound again.
 */
public class LiveBetMatchItemMatchDetails extends LiveBetMatchItem {

    private LiveBetMatch liveBetMatch;
    private LiveBetContentFeature feature;
    private BettingGameComponent bettingGameComponent;
    /**
     * When set, this game is previewed instead of the first entry in the match odds.
     */
    private LiveBetGame priorityGame;

    /**
     * These default to empty strings, so an item that never received scores binds blank result
     * texts.
     */
    private String finalScore = "";
    private String setScore = "";
    private String gameScore = "";
    private int scorePeriod;
    /**
     * The press state shown on the favourite button at bind time; this item only changes it
     * through setFavourite.
     */
    private boolean favourite;


    private StateChangedNotifier callback;

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * Passes type 3, which selects the live match layout and view type.
     */
    public LiveBetMatchItemMatchDetails(LiveBetMatch liveBetMatch, LiveBetContentFeature feature,
                                        BettingGameComponent bettingGameComponent, StateChangedNotifier callback) {
        super(3);
        this.liveBetMatch = liveBetMatch;
        this.feature = feature;
        this.bettingGameComponent = bettingGameComponent;
        this.callback = callback;
    }

    /**
     * The touch listener is attached once, when the holder is created. It reads the match id from
     * the button tag on each tap, so it always acts on whichever match is currently bound.
     */
    @Override
    public ViewHolder getViewHolder(View v) {
        ViewHolder viewHolder = super.getViewHolder(v);

        // Returning true consumes every event, so the button's own press handling never runs; the
        // press state is toggled here by hand on ACTION_UP. The callback is used without a null
        // check, and this listener does not update the item's favourite field.
        viewHolder.favourite.setOnTouchListener((v1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (viewHolder.favourite.isPressed()) {
                    callback.removeFromFavourites((Long) viewHolder.favourite.getTag());
                    viewHolder.favourite.setPressed(false);
                } else {
                    callback.addToFavourites((Long) viewHolder.favourite.getTag());
                    viewHolder.favourite.setPressed(true);
                }
            }
            return true; });
        return viewHolder;
    }


    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Enabled only when the match has at least one odds entry; the bet-stop block below sets
        // the enabled state again.
        holder.itemView.setEnabled(liveBetMatch.getOdds() != null && !liveBetMatch.getOdds().isEmpty());
        holder.home.setText(liveBetMatch.getHome());
        holder.visitor.setText(liveBetMatch.getVisitor());
        holder.leagueName.setText(liveBetMatch.getCompetitionName());

        // Formatting with %s turns the match time into text, and a null time prints as "null".
        holder.startTime.setText(String.format("%s", liveBetMatch.getMatchTime()));

        holder.pbp.setVisibility((liveBetMatch.getPlayByPlayId() != null) ? View.VISIBLE : View.GONE);
        holder.stream.setVisibility((liveBetMatch.getLiveStreamId() != null) ? View.VISIBLE : View.GONE);
        // The extra game count is prefixed with a plus sign, e.g. 12 becomes "+12".
        holder.gamesCount.setText("+" + liveBetMatch.getGamesCount());

        // The query is passed to the three searchable views only when it is non-empty.
        if(!TextUtils.isEmpty(query)){
            holder.home.setQuery(query);
            holder.visitor.setQuery(query);
            holder.leagueName.setQuery(query);
        }

        // Runs on every bind, so recycled rows get both states reset. Bet stop needs status
        // STOPPED and no odds: a STOPPED match with two odds entries stays enabled at full alpha.
        if (isBetStop()) {
            holder.itemView.setEnabled(false);
            holder.itemView.setAlpha(0.4F);
            holder.betStop.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1F);
            holder.betStop.setVisibility(View.GONE);
        }

        // Top minute draws a 2 dp red outline. It also starts an alpha pulse from 1.0 to 0.5 over
        // 500 ms that reverses and repeats forever, and the same animation object drives both
        // views.
        if (liveBetMatch.getTopMinute()) {
            GradientDrawable background = new GradientDrawable();
            background.setStroke(UIUtils.dpToPx(2), holder.itemView.getResources().getColor(R.color.red));
            Animation animation = new AlphaAnimation(1.00f, 0.50f);
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            UIUtils.setBackground(holder.topMinute, background);
            holder.topMinute.setAnimation(animation);
            holder.topMinuteInfo.setVisibility(View.VISIBLE);
            holder.topMinuteInfo.setAnimation(animation);
            animation.start();
        } else {
            holder.topMinuteInfo.setVisibility(View.GONE);
            holder.topMinute.setBackgroundColor(Color.TRANSPARENT);
        }

        // The game to preview comes from getGame and may be null when there is neither a priority
        // game nor odds.
        holder.betGameView.previewLiveMatchGame(liveBetMatch, getGame(), bettingGameComponent);
        // Only live rows matter here: the MatchRow overload does nothing, while a LiveMatchRow
        // selection updates the draft ticket.
        holder.betGameView.attachListener(new AbstractBetGamePreview.OnBetSubGameListener() {
            @Override
            public void subGameSelected(MatchRow row) {

            }

            @Override
            public void subGameSelected(LiveMatchRow row) {
                feature.updateDraftTicket(row);
            }
        });

        // All three score texts are set on every bind so that a recycled holder never keeps
        // another match's score.
        holder.resultPart.setText(finalScore);
        holder.setResultPart.setText(setScore);
        holder.gameResultPart.setText(gameScore);
        // scorePeriod is passed as an int and so is read as a string resource id; a value of 0 is
        // not a valid resource, so the header is left blank.
        if (scorePeriod != 0) {
            holder.setResultHeader.setText(scorePeriod);
        } else {
            holder.setResultHeader.setText("");
        }

        // The game score and its header are shown or hidden together, depending on whether
        // gameScore is empty.
        holder.gameResultPart.setVisibility(TextUtils.isEmpty(gameScore) ? View.GONE : View.VISIBLE);
        holder.gameResultHeader.setVisibility(!TextUtils.isEmpty(gameScore) ? View.VISIBLE : View.GONE);

        // The icon is looked up by name from the sport id, e.g. sport 5 gives "r_live_5"; 0 means
        // no such drawable, so the replacement drawable is used.
        int icon = UIUtils.getDrawableIdByName(holder.itemView.getContext(), "r_live_" + liveBetMatch.getSportId());
        if (icon == 0)
            icon = R.drawable.replace;

        // The server icon uses the sport icon, so the server marker matches the sport; without
        // server info both server images are cleared.
        if (hasServerInfo(liveBetMatch)) {
            updateServer(holder.homeServer,
                    holder.visitorServer,
                    getServerInfo(liveBetMatch),
                    icon);
        } else {
            holder.homeServer.setImageResource(0);
            holder.visitorServer.setImageResource(0);
        }


        // The id is boxed into a Long here, which is what the touch listener casts the tag back
        // to.
        holder.favourite.setTag(liveBetMatch.getId());
        if (favourite) {
            holder.favourite.setPressed(true);
        } else {
            holder.favourite.setPressed(false);
        }

        // The listener is replaced on each bind, so it always opens the details of the match bound
        // at that moment.
        holder.clickView.setOnClickListener(v ->
                LiveBetMatchActivity.launchLiveMatchDetailsActivity(holder.itemView.getContext(), liveBetMatch)
        );


        holder.sportIcon.setImageResource(icon);
    }

    private LiveBetGame getGame() {
        // The priority game wins over the first odds entry. This returns null if there is no
        // priority game and the odds list is null or empty.
        return priorityGame == null ? (liveBetMatch.getOdds() == null || liveBetMatch.getOdds().isEmpty() ? null : liveBetMatch.getOdds().get(0)) : priorityGame;
    }

    /**
     * Requires a non-null bet status, because equals is called on it directly.
     */
    private boolean isBetStop() {
        return liveBetMatch.getBetStatus().equals("STOPPED") &&
                (liveBetMatch.getOdds() == null || liveBetMatch.getOdds().isEmpty());
    }

    /**
     * Home and visitor are lowercased before matching, while competition name and start time are
     * compared as they are. The query itself is not lowercased, so it only matches the team names
     * when written in lowercase.
     */
    public boolean containsQuery(String query) {
        return liveBetMatch.getHome().toLowerCase().contains(query) ||
                liveBetMatch.getVisitor().toLowerCase().contains(query) ||
                liveBetMatch.getCompetitionName().contains(query) ||
                liveBetMatch.getStartTime().getTime().contains(query);
    }

    public LiveBetMatch getLiveMatch() {
        return liveBetMatch;
    }

    public int getSportId() {
        return liveBetMatch.getSportId();
    }

    /**
     * Dereferences the score without a check, so callers first confirm hasServerInfo.
     */
    public int getServerInfo(LiveBetMatch match) {
        return match.getScore().getServer();
    }

    /**
     * A server value of 0 or below, or a missing score, counts as no server info.
     */
    public boolean hasServerInfo(LiveBetMatch match) {
        return match.getScore() != null && match.getScore().getServer() > 0;
    }

    /**
     * A server of 1 marks the home side, 2 the visitor side, and any other value clears both.
     * Resource id 0 clears an image.
     */
    public void updateServer(ImageView homeIcon, ImageView visitorIcon, int server, int serverIcon) {
        if (server == 1) {
            homeIcon.setImageResource(serverIcon);
            visitorIcon.setImageResource(0);
        } else if (server == 2) {
            visitorIcon.setImageResource(serverIcon);
            homeIcon.setImageResource(0);
        } else {
            visitorIcon.setImageResource(0);
            homeIcon.setImageResource(0);
        }
    }
    /**
     * Only the two team names are offered as searchable strings; the league and time are left out.
     */
    @Override
    public String[] queryItems() {
        return new String[]{
                liveBetMatch.getHome(),
                liveBetMatch.getVisitor()
        };
    }

    public void setPriorityGame(LiveBetGame game) {
        priorityGame = game;
    }

    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

    public void setSetScore(String string) {
        this.setScore = string;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    /**
     * Holds a string resource id used as the set header; 0 leaves the header blank.
     */
    public void setScorePeriod(int scorePeriod) {
        this.scorePeriod = scorePeriod;
    }
}
