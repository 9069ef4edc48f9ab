/*
 * Shows one live match: a header with teams, league, sport icon, match time, per-set scores and
 * the serving side, a list of bet items, and an optional web view playing either a play-by-play
 * feed or a live stream. After binding, onViewCreated injects the presenter and betting component,
 * builds the list adapter and configures the web view. Each displayItems call then drives the
 * header from the first item's match. The streamClosed flag, shared by displayItems, loadStream,
 * openPBP and openLive, decides whether the stream area is shown and loaded.
 */
package com.cydedor.ui.fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.ui.adapters.LiveMatchAdapter;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.adapters.models.LiveBetMatchDetailsItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.LiveMatchFragmentPresenter;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a pager page: the pager asks it for a title and tells it when a page is shown, while
 * both ticket selection callbacks do nothing here.
 */
public class LiveMatchDetailFragment extends Fragment implements PagerItemInterface {


    @BindView(R.id.short_match_info)
    TextView time;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.visitor)
    TextView visitor;
    @BindView(R.id.stream_view)
    WebView stream;
    @BindView(R.id.result_part)
    TextView resultPart;
    @BindView(R.id.set_result_part)
    LinearLayout setResultPart;
    @BindView(R.id.home_server)
    ImageView homeServer;
    @BindView(R.id.visitor_server)
    ImageView visitorServer;
    @BindView(R.id.content_list)
    RecyclerView contentList;
    @BindView(R.id.result_holder)
    View resultHolder;
    @BindView(R.id.stream_holder)
    View streamHolder;
    @BindView(R.id.favourite)
    Button favourite;
    @BindView(R.id.league_name)
    TextView leagueName;
    @BindView(R.id.sport_icon)
    ImageView sportIcon;
    @BindView(R.id.click)
    View click;
    @BindView(R.id.content)
    public View content;
    @BindView(R.id.background)
    public ImageView background;
    @BindView(R.id.top_minute_info)
    View topMinuteInfo;

    /**
     * The button's pressed state doubles as the favourite flag, and only ACTION_UP acts on it.
     * Returning true for every event consumes the touch, so the button's own touch handling never
     * resets the pressed state set here.
     */
    @OnTouch(R.id.favourite)
    public boolean toggleFavourite(View v, MotionEvent m) {

        if (m.getAction() == MotionEvent.ACTION_UP) {

            // The tag is the match id set by updateMatchInfo, so it stays null until a non-empty
            // list has been displayed.
            if (favourite.isPressed() && favourite.getTag() != null) {
                presenter.removeFromFavourites((Long) favourite.getTag());
                favourite.setPressed(false);
            } else {

                // Without a tag the button still turns pressed, but the presenter is not told.
                if (favourite.getTag() != null) {
                    presenter.addToFavourites((Long) favourite.getTag());
                }
                favourite.setPressed(true);
            }

        }

        return true;
    }



    /**
     * Null until onViewCreated injects it, so every method that calls the presenter needs the view
     * to have been created first.
     */
    LiveMatchFragmentPresenter presenter;

    private LiveMatchAdapter adapter;
    /**
     * Starts true, so no stream loads until openPBP or openLive opens the area.
     */
    private boolean streamClosed = true;
    /**
     * Both ids are kept from the last displayed match so openPBP and openLive can load a stream
     * without being given the match again.
     */
    private String playByPlay;
    private String liveStream;
    BettingGameComponent bettingGameComponent;

    public LiveMatchDetailFragment() {
    }


    @Override
    public void fixedTicketSelected() {
    }

    @Override
    public void systemTicketSelected() {

    }

    @Override
    public void pageIsDisplayed(int index) {

        // Only the first page refreshes the action bar icons.
        if(index == 0){
            presenter.refreshActionBarIconVisibility();
        }

    }

    @Override
    public String getTitle() {
        // getString needs the fragment to be attached, so a detached fragment reports an empty
        // title.
        return isAdded() ? getString(R.string.match_details) : "";
    }

    public static LiveMatchDetailFragment newInstance() {
        Bundle args = new Bundle();
        LiveMatchDetailFragment fragment = new LiveMatchDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_match_detail,
                container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Injection must come before setContentAdapter, because the adapter takes
        // bettingGameComponent and its sub-game callback uses the presenter.
        super.onViewCreated(v, savedInstanceState);
        ((WolfgangApplication) getActivity().getApplicationContext())
                .getWolfgangApplicationComponent().inject(this);

        setContentAdapter();
        setUpStreamViewW(stream);

    }

    private void setContentAdapter() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        contentList.setLayoutManager(layoutManager);


        adapter = new LiveMatchAdapter(new ArrayList<LiveBetMatchDetailsItem>(), bettingGameComponent);
        contentList.setAdapter(adapter);


        // Sub-game picks made inside the list are forwarded to the presenter.
        adapter.attachSubGameSelector((tri) -> {
            presenter.subGameSelected(tri);
        });

    }

    /**
     * The adapter is null before onViewCreated; the list is then not shown, but the visibility
     * logic still runs. An empty list hides both the stream and result areas and leaves the header
     * as it was.
     */
    public void displayItems(List<LiveBetMatchDetailsItem> list) {

        if (adapter != null) {
            adapter.setItems(list);
        }


        if (list.size() > 0) {

            LiveBetMatch match = list.get(0).getMatch();

            // Called even while the stream is closed, so the ids are recorded for a later openPBP
            // or openLive.
            if (match.hasLiveStream() || match.hasPbP()) {
                loadStream(match);
            }

            if (streamHolder != null) {

                // Example: a match with a play-by-play id while streamClosed is true keeps the
                // stream area GONE; the same match after openPBP shows it.
                if ((match.hasLiveStream() || match.hasPbP()) && !streamClosed) {
                    streamHolder.setVisibility(View.VISIBLE);
                } else {
                    streamHolder.setVisibility(View.GONE);

                }

            }


            if (resultHolder != null) {
                resultHolder.setVisibility(View.VISIBLE);
            }

            updateMatchInfo(match, list.get(0).getFavourite());
        } else {

            if (streamHolder != null) {
                streamHolder.setVisibility(View.GONE);
            }
            if (resultHolder != null) {
                resultHolder.setVisibility(View.GONE);
            }

        }

    }

    public void loadStream(WebView webView, String url) {
        presenter.loadStream(webView, url);


    }

    public void authenticateAndLoadStream(WebView webView, String url) {
        presenter.authenticateAndLoadStream(webView, url);
    }

    /**
     * Always records both ids, then loads only if the area is open. A non-empty play-by-play id
     * wins over the live stream, and only the live stream goes through authentication.
     */
    public void loadStream(LiveBetMatch match) {

        playByPlay = match.getPlayByPlayId();
        liveStream = match.getLiveStreamId();

        if (streamClosed) {
            return;
        }

        if (!TextUtils.isEmpty(match.getPlayByPlayId())) {
            loadStream(stream, match.getPlayByPlayId());
        } else {
            authenticateAndLoadStream(stream, match.getLiveStreamId());
        }

    }

    /**
     * Needs the bound views and a match whose score is set, since showResults reads the score
     * without a null check.
     */
    public void updateMatchInfo(LiveBetMatch match, boolean favouriteValue) {

        favourite.setPressed(favouriteValue);
        favourite.setTag(Long.valueOf(match.getId()));
        time.setText(String.format("%s | %s", match.getStartTime().getDate(), match.getStartTime().getTime()));


        // Alpha swings between 1 and 0.5 every 500 ms and reverses, giving a steady pulse while
        // the top-minute marker is shown.
        final Animation animation = new AlphaAnimation(1, 0.5f); // Change alpha from fully visible to half transparent
        if (match.getTopMinute()) {
            GradientDrawable oval = new GradientDrawable();
            oval.setStroke(UIUtils.dpToPx(2), getResources().getColor(R.color.red));            // set stroke width and stroke color
            animation.setDuration(500); // duration - half a second
            animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
            animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
            animation.setRepeatMode(Animation.REVERSE);
            topMinuteInfo.setVisibility(View.VISIBLE);
            topMinuteInfo.setAnimation(animation);
            animation.start();

        } else {
            animation.cancel();
            topMinuteInfo.setAnimation(null);
            topMinuteInfo.setVisibility(View.GONE);
        }


        leagueName.setText(match.getCompetitionName());

        home.setText(match.getHome());
        visitor.setText(match.getVisitor());
        // The icon is found by resource name: sport id 5 looks up "r_live_5", and a result of 0 is
        // treated as no match and falls back to the replace drawable.
        int sportId = UIUtils.getDrawableIdByName(getContext(), "r_live_" + match.getSportId());


        if (sportId == 0) {
            sportId = R.drawable.replace;
        }

        sportIcon.setImageResource(sportId);

        // Overwrites the start date and time set above, so the shown text is the match time,
        // followed by the last event's info when one exists.
        if (match.getLastEvent() != null) {
            time.setText(String.format("%s %s", match.getMatchTime(), match.getLastEvent().getEventInfo()));
        } else {
            time.setText(match.getMatchTime());
        }

        showResults(match, resultPart, setResultPart);

        // The sport icon also serves as the serving marker beside the team that serves.
        int finalSportId = sportId;

        // hasServerInfo guards against a null score and against a server value of 0 or less before
        // getServerInfo reads it.
        if (hasServerInfo(match)) {
            updateServer(homeServer, visitorServer, getServerInfo(match), finalSportId);
        } else {
            homeServer.setImageDrawable(null);
            visitorServer.setImageDrawable(null);
        }

        // A stopped match with no odds dims the result area to 40 percent opacity; any other state
        // restores full opacity.
        if (isBetStop(match)) {
            resultHolder.setAlpha(0.4f);
        } else {
            resultHolder.setAlpha(1f);
        }


        content.setBackgroundResource(android.R.color.transparent);
        background.setImageResource(R.drawable.bck_match_details_background);
    }

    /**
     * JavaScript, DOM storage and database are turned on for the web players, file access stays
     * off, media waits for a user gesture, and the initial zoom comes from getScale.
     */
    private void setUpStreamViewW(WebView webView) {


        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setInitialScale(getScale());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);


    }

    /**
     * Turns the stream_height dimension in pixels into a zoom percent: 450 px gives 450 / 600 *
     * 100 = 75. If the lookup throws, the error is logged and 100 is used.
     */
    private int getScale() {

        try {
            Double val = Double.valueOf(getContext().getResources().getDimension(R.dimen.stream_height));
            val = val / 600D;
            val = val * 100D;
            return val.intValue();
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
        return 100;
    }


    private boolean isBetStop(LiveBetMatch match) {
        return match.getBetStatus().equals("STOPPED") && (match.getOdds() == null || match.getOdds().isEmpty());
    }

    /**
     * A server value of 1 marks the home side, 2 marks the visitor, and any other value clears
     * both, with resource 0 showing no image.
     */
    public void updateServer(ImageView homeServer, ImageView visitorServer, int pointInfo, int sportId) {


        if (pointInfo == 1) {
            homeServer.setImageResource(sportId);
            visitorServer.setImageResource(0);
        } else if (pointInfo == 2) {
            homeServer.setImageResource(0);
            visitorServer.setImageResource(sportId);
        } else {
            homeServer.setImageResource(0);
            visitorServer.setImageResource(0);
        }


    }

    public int getServerInfo(LiveBetMatch match) {
        return match.getScore().getServer();
    }

    public boolean hasServerInfo(LiveBetMatch match) {
        return (match.getScore() != null && match.getScore().getServer() > 0);
    }


    /**
     * Invalidating the click view after rewriting the scores makes it redraw on top of the new
     * content.
     */
    public void showResults(LiveBetMatch match, TextView resultView, LinearLayout setResultsView) {

        printFinalScore(match, resultView);
        printSetScores(match, setResultsView);

        click.invalidate();

    }


    /**
     * Expects a score such as "2:1", shown as "2" over "1"; a score without a colon makes split[1]
     * throw.
     */
    public void printFinalScore(LiveBetMatch match, TextView resultView) {

        String result = match.getScore().getScore();
        String[] split = result.split(":");
        resultView.setText(split[0] + "\n" + split[1]);
    }

    /**
     * Clearing the container first stops repeated updates from piling up columns. With 8 sets,
     * limit is 2, so indices 2 to 7 are drawn. The period number is read at the same index i, so
     * getScoreParts must hold at least as many entries as there are set scores.
     */
    public void printSetScores(LiveBetMatch match, LinearLayout setResultsView) {
        List<String> setScores = match.getScore().getSetScores();
        setResultsView.removeAllViews();
        // only the last six sets are shown
        int limit;
        if (setScores.size() > 6) {
            limit = setScores.size() - 6;
        } else {
            limit = 0;
        }
        for (int i = limit; i < setScores.size(); i++) {
            // A home part that is empty, as in ":4", becomes "0" through sanitizeScore.
            String scoreHome = sanitizeScore(setScores.get(i).split(":")[0]) + " ";
            // The limit -1 keeps a trailing empty part, so "3:" splits into two parts and the away
            // score becomes "0" instead of the index 1 being missing.
            String scoreAway = sanitizeScore(setScores.get(i).split(":", -1)[1]) + " ";

            String setNumber = "" + match.getScoreByPeriod().getScoreParts().get(i).getPeriodNumber();
            View setScoresView = LayoutInflater.from(setResultsView.getContext()).inflate(R.layout.vertical_result, null);
            ((TextView) setScoresView.findViewById(R.id.lower)).setText(scoreHome + "\n" + scoreAway);
            ((TextView) setScoresView.findViewById(R.id.upper)).setText(setNumber);
            setResultsView.addView(setScoresView);
            // The view is inflated with no parent, so it has layout params only after addView;
            // that is why the height is set after adding it.
            setScoresView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        }


        // The current game score, when present, is added after the sets as a last column labelled
        // "P"; unlike set scores it is not sanitized.
        if (match.getScore().getGameScore() != null) {
            String scoreHome = match.getScore().getGameScore().split(":")[0];
            String scoreAway = match.getScore().getGameScore().split(":")[1];
            String setNumber = "P";
            View setScoresView = LayoutInflater.from(setResultsView.getContext()).inflate(R.layout.vertical_result, null);
            ((TextView) setScoresView.findViewById(R.id.lower)).setText(scoreHome + "\n" + scoreAway);
            ((TextView) setScoresView.findViewById(R.id.upper)).setText(setNumber);
            setResultsView.addView(setScoresView);
            setScoresView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }


    }

    /**
     * A null or empty part becomes "0".
     */
    private String sanitizeScore(String score){

        return TextUtils.isEmpty(score) ? "0" : score;

    }


    /**
     * Prefers the presenter's current URL. If it has none, the live stream id is used before the
     * play-by-play id, which is the reverse of the order in loadStream(match).
     */
    public String getCurrentStream() {
        String url = presenter.getCurrentStream();
        if (url == null) {
            url = liveStream != null ? liveStream : playByPlay;
        }
        return url;
    }

    public void openPBP() {

        // Works as a toggle: if the area is open and the presenter is already showing the
        // play-by-play, it closes. Any other state, such as a closed area or the live stream
        // playing, opens the area and loads the play-by-play.
        boolean shouldOpen = presenter.getCurrentStream() == null || !presenter.getCurrentStream().equals(playByPlay) || streamClosed;
        if (!shouldOpen) {
            streamClosed = true;
            streamHolder.setVisibility(View.GONE);
            // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
            // one.
            stream.pauseTimers();
        } else {
            streamClosed = false;

            streamHolder.setVisibility(View.VISIBLE);

            loadStream(stream, playByPlay);
        }


    }

    public void openLive() {
        // The same toggle as openPBP, but for the live stream, which loads through the
        // authenticated path.
        boolean shouldOpen = presenter.getCurrentStream() == null || !presenter.getCurrentStream().equals(liveStream) || streamClosed;

        if (!shouldOpen) {
            streamClosed = true;
            streamHolder.setVisibility(View.GONE);
            stream.pauseTimers();
        } else {
            streamClosed = false;

            streamHolder.setVisibility(View.VISIBLE);

            authenticateAndLoadStream(stream, liveStream);
        }


    }


}
