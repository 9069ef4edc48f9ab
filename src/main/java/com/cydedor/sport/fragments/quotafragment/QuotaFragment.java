/*
 * Shows the betting quotas of one match as a list, under a header with the start time, the teams
 * and the league, and can open a statistics page in a dialog. A sticky SetMatchEvent delivers the
 * match. setMatch then turns its games into QuotaRow items of three subgames each, fills the
 * header, creates or refreshes the QuotaRowAdapter and finally calls refresh. refresh starts a
 * MatchQuotaFetcher for the match number unless one is already running or the match is in a super
 * pair; when it starts one it posts StartRefreshEvent, and it always redraws the rows and header
 * for a set match. A league name from SetSportAndLeagueEvent overrides the match competition in
 * the header.
 */
package com.cydedor.sport.fragments.quotafragment;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.Constants;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Game;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.fetchers.MatchQuotaFetcher;
import com.cydedor.common.R;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.SetMatchEvent;
import com.cydedor.sport.event.SetSportAndLeagueEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotaFragment extends RefreshableFragment {
    @BindView(R.id.quotas)
    RecyclerView quotas;
    /**
     * Rows for the current match; rearangeDataToRows rebuilds this list on every setMatch, and the
     * adapter is handed the same list.
     */
    private ArrayList<QuotaRow> rows;
    private Match match;
    /**
     * The last fetch that was started, kept so refresh can skip starting another while its status
     * is RUNNING.
     */
    private MatchQuotaFetcher fetcher;
    private QuotaRowAdapter adapter;
    /**
     * League name from SetSportAndLeagueEvent; when it is non-null it is shown instead of the
     * match competition.
     */
    private String league;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.league)
    TextView league_v;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.statistic)
    ImageButton statistic;

    public QuotaFragment() {
    }

    @OnClick(R.id.statistic)
    public void showStatistic(){
        // The match id goes right after the clientmatchid parameter; a missing match or a null id
        // leaves the parameter empty.
        String url = "http://www.stats.betradar.com/s4/?clientid=254&clientmatchid=";

        if(match == null) {
            url += "";
        }else{
            url += match.getId() == null ? "" : match.getId().toString();
        }

        // statistics page language depends on the configured market
        switch (getResources().getInteger(R.integer.market)){
            case 1:
                url += "&language=sr";
                break;
            case 3:
                url += "&language=en";
                break;
            case 4:
                url += "&language=en";
                break;
            default:
                url += "&language=en";
        }

        // The WebView is put in the dialog and shown before it is configured; JavaScript, a wide
        // viewport and zoom controls are then enabled before the URL loads.
        WebView wv = new WebView(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(wv);
        builder.show();
        wv.setWebViewClient(new WebViewClient());
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.loadUrl(url);

        // Any exception while building the analytics event, including one from a null match, is
        // only logged, so the dialog stays open.
        try {
            CustomEvent customEvent = new CustomEvent("Show sport match statistic");
            customEvent.putCustomAttribute("Sport", Sport.getById(match.getSportId()).toString(getActivity()));
            customEvent.putCustomAttribute("Special type", match.getSpecialType());
            AnswersWrapper.logCustom(customEvent);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.quota_fragment, container, false);
        // Binding fills the @BindView fields and attaches the statistic click handler defined in
        // QuotaFragment_ViewBinding.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quotas.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // When a match was delivered earlier, the adapter created in setMatch is attached again to
        // this new RecyclerView.
        if (match != null) {
            quotas.setAdapter(adapter);
        }

        // This listener is set after ButterKnife.bind, so it replaces the binding's handler, and
        // taps on the statistic button run this lambda rather than showStatistic.
        statistic.setOnClickListener(view1 -> {
            String url = "http://www.stats.betradar.com/s4/?clientid=254&clientmatchid=";

            // Market value 6 switches to a different client id here and to the hr language below.
            if(getResources().getInteger(R.integer.market) == 6){
                url = "http://www.stats.betradar.com/s4/?clientid=420&clientmatchid=";
            }


            if(match == null) {
                url += "";
            }else{
                url += match.getId() == null ? "" : match.getId().toString();
            }

            switch (getResources().getInteger(R.integer.market)){
                case 1:
                    url += "&language=sr";
                    break;
                case 3:
                    url += "&language=en";
                    break;
                case 4:
                    url += "&language=en";
                    break;
                case 6:
                    url += "&language=hr";
                    break;
                default:
                    url += "&language=en";
            }

            WebView wv = new WebView(getContext());
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(wv);
            builder.show();
            wv.setWebViewClient(new WebViewClient());
            wv.getSettings().setLoadWithOverviewMode(true);
            wv.getSettings().setUseWideViewPort(true);
            wv.getSettings().setJavaScriptEnabled(true);
            wv.getSettings().setBuiltInZoomControls(true);
            wv.loadUrl(url);

            try {
                CustomEvent customEvent = new CustomEvent("Show sport match statistic");
                customEvent.putCustomAttribute("Sport", Sport.getById(match.getSportId()).toString(getActivity()));
                customEvent.putCustomAttribute("Special type", match.getSpecialType());
                AnswersWrapper.logCustom(customEvent);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        });
        }

    @Override
    public void refresh(RefreshFragmentEvent event) {
        MainActivity activity = (MainActivity) getActivity();
        // A new fetch starts only when no fetch is running, a match is set and the activity does
        // not report the match as part of a super pair; the fetch is keyed by the match number.
        if ((fetcher == null || !fetcher.getStatus().equals(AsyncTask.Status.RUNNING)) && match != null && !activity.isMatchInSuperPair(match)) {
            fetcher =  new MatchQuotaFetcher((MainActivity) getActivity(), match.getMatchNumber());
            fetcher.execute();
            EventBus.getDefault().post(new StartRefreshEvent());
        }

        // Rows and header are redrawn even when no fetch starts, so refresh(null) from setLeague
        // still updates the league text.
        if (match != null) {
            adapter.refresh(rows, match);
            fillHeader(activity);
        }
    }

    private void fillHeader(MainActivity activity) {
        // The start time is passed to new Date as milliseconds and shown as hour and minute using
        // Constants.eHourMinute.
        if (match.getStartTime() != null) {
            this.time.setText(Constants.eHourMinute.format(new Date(match.getStartTime())));
        }

        // The name reads "home - visitor", with the short super pair label appended after the
        // visitor when the activity reports a super pair.
        if (match.getHome() != null && match.getVisitor() != null) {
            this.name.setText(String.format("%s - %s%s",
                    match.getHome(), match.getVisitor(),
                    activity.isMatchInSuperPair(match) ? activity.getString(com.cydedor.R.string.super_par_short) : ""));
        }

        if (this.league != null) {
            this.league_v.setText(this.league);
        } else {
            this.league_v.setText(match.getCompetition());
        }
    }

    /**
     * Because the subscription is sticky, a fragment that registers later still receives the last
     * posted match.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setMatch(SetMatchEvent event) {
        EventBus.getDefault().post(new EndRefreshEvent());
        // Before the match is replaced, every subgame of the outgoing match gets that match's id
        // under MATCH_ID in its additional properties.
        if (match != null) {
            for (Game g : match.getGames()) {
                for (BettingSubgame s : g.getSubgames()) {
                    s.getAdditionalProperties().put("MATCH_ID", match.getId());
                }
            }
        }

        match = event.getMatch();
        // Rows are rebuilt before the header and adapter are updated, so both use the new match;
        // the refresh call at the end then starts the fetch for it.
        rearangeDataToRows();
        fillHeader((MainActivity) getActivity());
        // The first match creates the adapter and attaches it; later matches reuse it through
        // refresh.
        if (adapter == null) {
            adapter = new QuotaRowAdapter(rows, (MainActivity) getActivity(), match);
            quotas.setAdapter(adapter);
        } else {
            adapter.refresh(rows, match);
        }
        refresh(new RefreshFragmentEvent());
    }

    /**
     * Games are laid out in order, three subgames per row, and only the first row of each game
     * gets the game name, so the adapter draws the name and divider once per game.
     */
    private void rearangeDataToRows() {
        rows = new ArrayList<>();

        for (int i = 0; i < match.getGames().size(); i++) {
            Game currentGame = match.getGames().get(i);
            QuotaRow currentQuotaRow = new QuotaRow();
            if (currentGame.getParamValue() != null) {
                currentQuotaRow.setGameName(currentGame.getName() + "(" + currentGame.getParamValue() + ")");
            } else {
                currentQuotaRow.setGameName(currentGame.getName());
            }

            int j;
            // Each full triple fills slots 1, 2 and 3; after each row a fresh QuotaRow without a
            // name is started.
            for (j = 0; j < currentGame.getSubgames().size()/3; j++) {
                currentQuotaRow.setSubGame1(currentGame.getSubgames().get(j * 3));
                currentQuotaRow.setSubGame2(currentGame.getSubgames().get(j * 3 + 1));
                currentQuotaRow.setSubGame3(currentGame.getSubgames().get(j * 3 + 2));
                // The game id is stored so the adapter can find the Game that belongs to a row.
                currentQuotaRow.setGameId(currentGame.getId().intValue());
                rows.add(currentQuotaRow);
                currentQuotaRow = new QuotaRow();
            }

            // Two leftover subgames fill slots 1 and 3 and leave the middle empty, while one
            // leftover fills slot 1; for example, 5 subgames give the named row (0,1,2) and then
            // the row (3, empty, 4).
            if(currentGame.getSubgames().size()%3 == 2){
                currentQuotaRow.setSubGame1(currentGame.getSubgames().get(j * 3));
                currentQuotaRow.setSubGame3(currentGame.getSubgames().get(j * 3 + 1));
            } else if (currentGame.getSubgames().size()%3 == 1){
                currentQuotaRow.setSubGame1(currentGame.getSubgames().get(j * 3));
            }

            // An empty slot 1 means nothing was left over, so the blank row is dropped; a game
            // with no subgames adds no row, and its name is never shown.
            if(currentQuotaRow.getSubGame1() != null) {
                currentQuotaRow.setGameId(currentGame.getId().intValue());
                rows.add(currentQuotaRow);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLeague(SetSportAndLeagueEvent event){
        this.sport = event.getSport();
        this.league = event.getLeague();

        // Only a non-empty league triggers a redraw; refresh ignores its event argument, so
        // passing null is enough.
        if (this.league != null && !this.league.equals("")) {
            refresh(null);
        }
    }

}
