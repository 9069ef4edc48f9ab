/*
 * Screen for one lotto game ticket: the ball grid, the picked combination, the game name, the
 * round and a betting countdown. The game arrives either from the fragment arguments in
 * loadArguments or from a LotoGameSetGameEvent in setGame. Each game change restarts a
 * CurrentTimeThread, which calls setCurrentTime. At zero seconds that method looks up the next
 * round of the same game in the activity's offer and posts a switch event. refresh rebuilds the
 * grid adapter from game and statisticData. Statistics are requested on demand and applied when
 * setGameStatistics receives them, and favourite combinations are stored and read through
 * dbHelper.
 */
package com.cydedor.loto.fragments.lotogame;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.CustomEvent;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.backend.domain.loto.Statistic;
import com.cydedor.backend.fetchers.LotoStatisticFetcher;
import com.cydedor.database.DBHelper;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.loto.LotoOffer;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.events.ClearCombinationEvent;
import com.cydedor.loto.events.LotoGameSetAndSwitch;
import com.cydedor.loto.events.LotoGameSetGameEvent;
import com.cydedor.loto.events.SetLotoGameCountryEvent;
import com.cydedor.loto.events.SetLotoStatisticEvent;
import com.cydedor.loto.events.SetLottoCombinationEvent;
import com.cydedor.loto.events.ShowOrHideTicketButtonEvent;
import com.cydedor.lucky6.R;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Country;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotoGameFragment extends RefreshableFragment {

    @BindView(R.id.combination)
    TextView combination;

    @BindView(R.id.country_flag)
    ImageButton country_flag;

    @BindView(R.id.loto_game_name)
    TextView loto_game_name;

    @BindView(R.id.current_time)
    TextView current_time;

    @BindView(R.id.numbers)
    GridView numbers;

    private LotoGameAdapter adapter;

    /**
     * Only one countdown runs at a time: refreshViews stops the previous thread before starting a
     * new one, and onDestroy stops the last one.
     */
    private CurrentTimeThread timeRefresher;

    private LotoOfferHolder game;

    /**
     * Null means the grid shows no statistics. It is cleared when statistics are hidden and when
     * setGame installs a game.
     */
    private Statistic[] statisticData;

    @Inject
    DBHelper dbHelper;

    /**
     * Set by loadArguments and by setCountry, which runs on a background thread.
     * getNextLotoOfferHolder uses it as the key into the offer data.
     */
    Country country;

    private Animation blinkAnimation;

    @BindView(R.id.statistic_explanation) LinearLayout statisticExplanation;
    @BindView(R.id.round) TextView round;

    /**
     * Toggled only by showOrHideStatistic.
     */
    private boolean statisticVisible = false;
    public LotoGameFragment(){

    }

    @OnClick(R.id.save_to_loto_favorites)
    public void prepareLoto() {

        // The list belongs to the activity, so a copy is stored to keep the saved favourite from
        // changing with later picks.
        List<Integer> combination = ((MainLotoActivity) getActivity()).getCombination();
        if(combination.isEmpty()){
            Toast.makeText(getContext(), getContext().getString(com.cydedor.R.string.empty_combination),Toast.LENGTH_SHORT).show();
        }else{
            try {
                // Any failure here, including a missing game, is logged, and the success toast is
                // then skipped.
                dbHelper.insertLotoFavouriteCombo(LotoGameId.getById(game.getGameId().intValue()), new ArrayList<>(combination));
                Toast.makeText(getContext(),getContext().getString(com.cydedor.R.string.success_added_to_loto_favourites),Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
                CrashlyticsWrapper.logException(e);
            }
        }
    }

    @OnClick(R.id.get_loto_favorites)
    public void loadFavourite(){
        if (game != null && game.getGameId() != null) {
            final List<Integer> favorites = dbHelper.getLotoTicketsById(LotoGameId.getById(game.getGameId().intValue()));
            if (favorites != null && !favorites.isEmpty()) {
                AnswersWrapper.logCustom(new CustomEvent("Load favourite lotto statistics"));
                // The stored favourite is broadcast so subscribers such as setCombination can show
                // it. refresh then rebuilds the grid so each cell re-reads the activity's
                // combination.
                EventBus.getDefault().post(new SetLottoCombinationEvent(favorites));
                refresh(null);
            } else {
                Toast.makeText(getContext(), getContext().getString(com.cydedor.R.string.no_loto_favourites), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @OnClick(R.id.statistic)
    public void showOrHideStatistic(){
        if(game != null){

            if(!statisticVisible){
                statisticVisible = true;
                AnswersWrapper.logCustom(new CustomEvent("Show lotto statistics"));
                statisticExplanation.setVisibility(View.VISIBLE);
                statisticExplanation.bringToFront();
                // The fetch runs asynchronously, and its result comes back through
                // setGameStatistics, which applies it only to the matching game id.
                new LotoStatisticFetcher(getActivity(), game.getGameId().intValue()).execute();
                EventBus.getDefault().post(new StartRefreshEvent());
            }else{
                statisticVisible = false;
                statisticData = null;
                statisticExplanation.setVisibility(View.GONE);
            }
            // When showing, the grid is rebuilt without statistics until the fetch answers. When
            // hiding, statisticData is already null, so the counts disappear.
            refresh(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loto_ticket_fragment, container, false);
        ButterKnife.bind(this,view);
        ((MozzartApplication) getActivity().getApplicationContext()).getApplicationComponent().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        createAnimation();
        // A null event makes refresh load the game from the arguments.
        refresh(null);
    }

    public void loadArguments() {
        Bundle args = getArguments();

        // Without COUNTRY, for example after clearTicket has emptied the arguments, the game and
        // country are left unchanged.
        final String cntry = args.getString("COUNTRY");
        if (cntry != null) {
            final Country country = Country.valueOf(cntry);
            // The game and country are read into locals before the event below is posted, so they
            // are still available if a handler empties the arguments meanwhile.
            LotoOfferHolder game = (LotoOfferHolder) args.getSerializable("GAME");

            // The combination is cleared only when there is no current game or the game id
            // differs, so re-opening the same game keeps the picks.
            if (this.game == null || this.game != null && !game.getGameId().equals(this.game.getGameId())) {
                EventBus.getDefault().post(new ClearCombinationEvent(false));
                statisticExplanation.setVisibility(View.GONE);
            }
            this.game = game;
            this.country = country;
            refreshViews();
            EventBus.getDefault().post(new ShowOrHideTicketButtonEvent());
        }
    }

    /**
     * The fade runs from transparent to opaque over 500 ms and reverses forever. setCurrentTime
     * starts it in the last 30 seconds.
     */
    private void createAnimation() {
        blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setStartOffset(20);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void refresh(RefreshFragmentEvent event) {

        try {

            // A null event loads, an event without DO_NOT_LOAD loads, and DO_NOT_LOAD false loads.
            // Only DO_NOT_LOAD true skips the load, as setGame does for a next-round switch so the
            // arguments don't overwrite the new game.
            boolean doLoad = false;

            if(event != null  && event.getAdditionalData("DO_NOT_LOAD") == null){
                doLoad = true;
            } else if(event != null && (boolean) event.getAdditionalData("DO_NOT_LOAD")){
                doLoad = false;
            } else{
                doLoad = true;
            }

            if(doLoad){
                loadArguments();
            }

            // Each refresh resets the countdown label to empty, stops the blink and restores the
            // normal colour. The thread rewrites the label within a second if under five minutes
            // remain.
            current_time.setText("");
            if(current_time.getAnimation() != null){
                current_time.clearAnimation();
            }
            current_time.setTextColor(ContextCompat.getColor(getContext(), R.color.blackAlpha));

            MainLotoActivity act = (MainLotoActivity) getActivity();
            if (game != null && act != null) {
                // A fresh adapter is built every time so it picks up the current game and
                // statisticData. With no game, the previous adapter stays on the grid.
                adapter = new LotoGameAdapter(act, game, statisticData);
                if (numbers != null) {
                    numbers.setAdapter(adapter);
                }
            }
        }catch (Exception e){
            // Errors are logged and swallowed, so a failed refresh leaves the views as they were.
            CrashlyticsWrapper.logException(e);
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGame(LotoGameSetGameEvent event) {
        // The combination is cleared only when a game is already shown and its id differs from the
        // new one. The ternary keeps the id comparison working when the new id is null.
        if (game != null && !(event.getGame().getGameId() == null ? game.getGameId() == null
                : event.getGame().getGameId().equals(game.getGameId()))) {
            EventBus.getDefault().post(new ClearCombinationEvent(false));
        }
        this.game = event.getGame();
        statisticData = null;
        refreshViews();
        RefreshFragmentEvent ev = new RefreshFragmentEvent();
        // On a next-round switch the flag is true, so refresh skips loadArguments.
        ev.putAdditionalData("DO_NOT_LOAD", event.isSwitchToNextRound());
        refresh(ev);
    }

    /**
     * Updates the round and name labels, then replaces the countdown thread with one for the
     * current game.
     */
    private void refreshViews() {
        if(round != null) {
            round.setText(game.getExtraRoundCode());
        }
        if (loto_game_name != null) {
            loto_game_name.setText(game.getName());
            loto_game_name.setOnClickListener(null);
        }

        if (game != null) {
            if (timeRefresher != null) {
                timeRefresher.stopWorking();
                timeRefresher.interrupt();
                // Clears the old game's countdown until the new thread writes its first value.
                current_time.setText("");
            }
            timeRefresher = new CurrentTimeThread(LotoGameFragment.this, game);
            timeRefresher.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCombination(SetLottoCombinationEvent event) {
        // Joins the numbers with ", ", so [3, 17, 22] becomes "3, 17, 22" and an empty list gives
        // "".
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Integer i : event.getCombination()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(i);
        }

        if (combination != null) {
            combination.setText(sb.toString());
        }
    }

    /**
     * Called from the countdown thread, so every view change is posted to the UI thread. The
     * lookup for the next round and the posting of the switch run on the calling thread.
     */
    public void setCurrentTime(final String time) {
        if (getActivity() != null) {
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        current_time.setText(time);
                    }
                });
            }else{
                current_time.setText(time);
            }

            // time has the form "<seconds> s"
            int remainingTimeInSeconds = -1;
            if(time.length() != 0){
                // Strips the trailing " s", so "27 s" gives 27. An empty label leaves -1, which
                // matches neither branch below.
                remainingTimeInSeconds = Integer.valueOf(time.substring(0, time.length()-2));
            }

            // From 30 seconds down to 1, the label turns red and blinks. The colour check starts
            // the animation only once, and the red stays until refresh restores the normal colour.
            if (remainingTimeInSeconds <= 30 && remainingTimeInSeconds >0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(current_time.getCurrentTextColor() != Color.RED) {
                            current_time.startAnimation(blinkAnimation);
                            current_time.setTextColor(Color.RED);
                        }
                    }
                });
            } else if(remainingTimeInSeconds == 0 && getActivity() != null) {
                LotoOffer lotoOffer = ((MainLotoActivity) getActivity()).getLotoOffer();
                if(lotoOffer != null) {
                    final LotoOfferHolder nextLotoOfferHolder = getNextLotoOfferHolder(lotoOffer);
                    if (nextLotoOfferHolder != null) {
                        switchToNextRound(nextLotoOfferHolder);
                    }
                }

            }
        }
    }



    /**
     * Among this country's holders, collects those with the current game id and a later time, and
     * returns the earliest one. For current time 100 and candidates 150 and 120, it returns 120.
     * It returns null when the offer has no data, the country has no list, there is no current
     * game or there is no later round.
     */
    private LotoOfferHolder getNextLotoOfferHolder(LotoOffer lotoOffer) {
        LotoOfferHolder nextLotoOfferHolder = null;
        ArrayList<LotoOfferHolder> holdersForCurrentGame = new ArrayList<>();
        if (lotoOffer.getData() == null){
            nextLotoOfferHolder = null;
        } else {
            ArrayList<LotoOfferHolder> ctr = lotoOffer.getData().get(country);
            if (ctr != null) {
                for (int i = 0; i < lotoOffer.getData().get(country).size(); i++) {
                    LotoOfferHolder tempLotoOfferHolder = lotoOffer.getData().get(country).get(i);
                    if (tempLotoOfferHolder != null && game != null) {
                        if (game.getGameId().equals(tempLotoOfferHolder.getGameId()) && game.getTime() < tempLotoOfferHolder.getTime()) {
                            holdersForCurrentGame.add(tempLotoOfferHolder);
                        }
                    }
                }
            }
            if (holdersForCurrentGame.size() != 0) {
                nextLotoOfferHolder = Collections.min(holdersForCurrentGame, new Comparator<LotoOfferHolder>() {
                    public int compare(LotoOfferHolder s1, LotoOfferHolder s2) {
                        // Orders by the sign of the difference instead of returning it, so the
                        // result is always -1, 0 or 1.
                        return s1.getTime() - s2.getTime() < 0 ? -1 : s1.getTime() - s2.getTime() > 0 ? 1 : 0;
                    }
                });
            }
        }
        return nextLotoOfferHolder;
    }

    /**
     * Does nothing while the fragment is not visible. Otherwise it shows a toast on the UI thread
     * and posts the switch with its third argument set to true.
     */
    private void switchToNextRound(final LotoOfferHolder nextLotoOfferHolder) {
        if (isVisible()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), getResources().getString(com.cydedor.R.string.next_round_message), Toast.LENGTH_LONG).show();
                }
            });
            EventBus.getDefault().post(new LotoGameSetAndSwitch(nextLotoOfferHolder, country, true));
            EventBus.getDefault().post(new ShowOrHideTicketButtonEvent());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the thread so it stops calling back into this fragment once it is destroyed.
        if(timeRefresher != null){
            timeRefresher.stopWorking();
        }
    }

    /**
     * ASYNC mode delivers this event on a background thread, not the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void setCountry(SetLotoGameCountryEvent event){
        this.country = event.getCountry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGameStatistics(SetLotoStatisticEvent event){
        // Statistics for any other game id are ignored, such as a response that arrives after the
        // user has switched games.
        if(game.getGameId().longValue() == event.getGameId()){
            this.statisticData = event.getStatistics();
            refresh(null);
        }
    }

    /**
     * Drops the game and empties the arguments, so refresh finds no COUNTRY, loads nothing, and
     * does not rebuild the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearTicket(ClearCombinationEvent event){
        game = null;
        getArguments().clear();
        refresh(null);
    }
}
