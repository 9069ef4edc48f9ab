/*
 * Keeps the state of the live-match screen and sends it to the pager's fragments over the
 * EventBus. Each refresh starts two AsyncTask fetchers at once. setMasterLiveData and
 * setNextLiveData store their results in the master maps and each add one to a shared counter. The
 * call that brings the counter to 2 posts EndRefreshEvent and runs setCurrentSport(null), which
 * filters the master maps by the chosen sport and posts them in a RefreshFragmentEvent. The ticket
 * (match to subgame), ticketOdds (match to odd) and selectedButtons are kept in step by the add,
 * remove and clear handlers. A ContentRefresher is started in onResume and stopped in onPause.
 */
package com.cydedor.live;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.ContentRefresher;
import com.cydedor.R;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.NextMatch;
import com.cydedor.backend.domain.live.Odd;
import com.cydedor.backend.domain.live.Subgame;
import com.cydedor.backend.fetchers.LiveInfoFetcher;
import com.cydedor.backend.fetchers.LiveNextInfoFetcher;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.GoBackOnePageEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.events.SetFilterSportEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.live.events.AddMatchOnTicketEvent;
import com.cydedor.live.events.RemoveMatchFromTicket;
import com.cydedor.live.events.SetCurrentLiveMatchEvent;
import com.cydedor.live.events.SetLiveMatchEvent;
import com.cydedor.live.fragments.offer.SportAdapter;
import com.cydedor.loto.events.ShowOrHideTicketButtonEvent;
import com.cydedor.sport.fragments.NonSwypableViewPager;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainLiveActivity extends BaseActivity {

    @BindView(R.id.live_text_view)
    TextView liveTextView;

    @BindView(R.id.sports)
    RecyclerView sports;

    @BindView(R.id.sports_bar)
    LinearLayout sportsBar;

    @BindView(R.id.ticket_preview_button)
    Button ticketPreviewButton;

    @BindView(R.id.pager)
    NonSwypableViewPager pager;

    /**
     * Replaced with new instances on each refresh, because an AsyncTask can be executed only once;
     * refresh reads their status to avoid starting a second round.
     */
    private LiveInfoFetcher liveFetcher;
    private LiveNextInfoFetcher liveNextFetcher;

    private ContentRefresher refresher;

    private SportAdapter sportAdapter;

    /**
     * Key set of masterLiveData as it was at the last setCurrentSport call; it is the data shown
     * by the sports bar adapter.
     */
    private Set<Sport> currentKeySet;
    /**
     * Null until the first filter; null is then treated as Sport.SVI, which shows every sport
     * unfiltered.
     */
    private Sport currentSport;

    private LivePagerAdapter pagerAdapter;

    // counts the fetchers that have returned; data is filtered once both are done
    private volatile int finished = 0;

    /**
     * Buttons pressed for each match, kept so they can be unselected when that match's pick is
     * replaced or removed; only clearTicket empties this map.
     */
    private HashMap<LiveMatch, ArrayList<Button>> selectedButtons = new HashMap<>();

    /**
     * Unfiltered results per sport from the last fetch; liveData and nextData are built from
     * these.
     */
    private HashMap<Sport, ArrayList<LiveMatch>> masterLiveData = new HashMap<>();

    private HashMap<Sport, ArrayList<NextMatch>> masterNextData = new HashMap<>();

    /**
     * Filtered view sent to fragments; under Sport.SVI this is the master map object itself, not a
     * copy.
     */
    private HashMap<Sport, ArrayList<LiveMatch>> liveData = new HashMap<>();

    private HashMap<Sport, ArrayList<NextMatch>> nextData = new HashMap<>();

    //changed subgames per match
    private HashMap<LiveMatch, ArrayList<Subgame>> changedQuotas = new HashMap<>();

    /**
     * Numeric value of currentSport, written on each filter pass.
     */
    private int filterSelection = 0;

    //selected subgames
    private HashMap<LiveMatch, Subgame> ticket = new HashMap<>();
    /**
     * Odd chosen for each ticket match, added and removed together with the ticket entry;
     * addMatchOnTicket reads it whenever the ticket holds the match.
     */
    private HashMap<LiveMatch, Odd> ticketOdds = new HashMap<>();


    public HashMap<LiveMatch, ArrayList<Subgame>> getChangedQuotas() {
        return changedQuotas;
    }

    /**
     * Posts a RefreshFragmentEvent with no attached data so fragments redraw with the new map.
     */
    public void setChangedQuotas(HashMap<LiveMatch, ArrayList<Subgame>> changedQuotas) {
        this.changedQuotas = changedQuotas;
        EventBus.getDefault().post(new RefreshFragmentEvent());
    }

    /**
     * Rebuilds liveData and nextData for the chosen sport; a null event or null sport keeps the
     * previous choice. For a specific sport each map ends with at most one entry, and with none if
     * the master map lacks that sport.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCurrentSport(SetFilterSportEvent event) {

        if (event != null && event.getSport() != null) {
            currentSport = event.getSport();
        }

        if (currentSport == null)
            currentSport = Sport.SVI;

        // New maps are needed here because under SVI the old liveData is the master map, and
        // putting filtered entries into it would change the master data.
        liveData = new HashMap<>();
        nextData = new HashMap<>();

        filterSelection = currentSport.getValue();

        if (currentSport.equals(Sport.SVI)) {
            liveData = masterLiveData;
            nextData = masterNextData;
        } else {

            Iterator<Map.Entry<Sport, ArrayList<LiveMatch>>> iter = masterLiveData.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Sport, ArrayList<LiveMatch>> item = iter.next();
                if (item.getKey().equals(currentSport)) {
                    liveData.put(currentSport, item.getValue());
                }
            }

            if (masterNextData != null) {
                Iterator<Map.Entry<Sport, ArrayList<NextMatch>>> iterNext = masterNextData.entrySet().iterator();
                while (iterNext.hasNext()) {
                    Map.Entry<Sport, ArrayList<NextMatch>> item = iterNext.next();
                    if (item.getKey().equals(currentSport)) {
                        nextData.put(currentSport, item.getValue());
                    }
                }
            }
        }

        // Taken from the live map only, so a sport that has upcoming matches but no live ones gets
        // no entry in the sports bar.
        currentKeySet = masterLiveData.keySet();

        // addSpecificListener normally creates the adapter during onCreate, so this path usually
        // just swaps in the new key set.
        if (sportAdapter == null) {
            sportAdapter = new SportAdapter(this, currentKeySet);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            sports.setLayoutManager(layoutManager);
            sports.setAdapter(sportAdapter);
        } else {
            sportAdapter.setData(currentKeySet);
            sportAdapter.notifyDataSetChanged();
        }

        // Fragments read the filtered maps from the keys LIVE_DATA and NEXT_DATA.
        RefreshFragmentEvent refreshEvent = new RefreshFragmentEvent();
        refreshEvent.putAdditionalData("LIVE_DATA", liveData);
        refreshEvent.putAdditionalData("NEXT_DATA", nextData);
        EventBus.getDefault().post(refreshEvent);

    }

    public HashMap<Sport, ArrayList<LiveMatch>> getLiveData() {
        return liveData;
    }

    /**
     * Stores the new live data, then updates each ticket pick from it. The match is looked up in
     * its sport's list, then its odd and subgame, all by equals. A changed value is written into
     * the ticket's own Subgame object and the previous one is kept under OLD_VALUE; for example
     * 1.85 becoming 1.95 leaves value 1.95 and OLD_VALUE 1.85. A changed param is written into the
     * ticket's Odd.
     */
    public void setMasterLiveData(HashMap<Sport, ArrayList<LiveMatch>> live) {
        masterLiveData = live;


        Iterator<Map.Entry<LiveMatch, Subgame>> iterator = ticket.entrySet().iterator();

        // A ticket match, odd or subgame absent from the new data is skipped and keeps its old
        // values, while the remaining entries are still updated.
        try {
            if (ticket.size() > 0) {
                while (iterator.hasNext()) {
                    Map.Entry<LiveMatch, Subgame> element = iterator.next();

                    Odd odd = ticketOdds.get(element.getKey());

                    // Sport.getById maps the match's sport id to the key used in the new data.
                    ArrayList<LiveMatch> matches = live.get(Sport.getById(element.getKey().getSportId()));
                    int matchIndex = matches == null ? -1 : matches.indexOf(element.getKey());
                    if (matchIndex < 0)
                        continue;
                    LiveMatch newMatch = matches.get(matchIndex);

                    int oddIndex = newMatch.getOdds().indexOf(odd);
                    if (oddIndex < 0)
                        continue;
                    Odd newOdd = newMatch.getOdds().get(oddIndex);
                    int sgIndex = newOdd.getSubgames().indexOf(element.getValue());
                    if (sgIndex < 0)
                        continue;
                    Subgame sg = newOdd.getSubgames().get(sgIndex);

                    // A null new value leaves the ticket value unchanged.
                    if (sg.getValue() != null && !sg.getValue().equals(element.getValue().getValue())) {
                        element.getValue().getAdditionalProperties().put("OLD_VALUE", element.getValue().getValue());
                        element.getValue().setValue(sg.getValue());
                    }
                    if (odd.getParam() != null && newOdd.getParam() != null  && !odd.getParam().equals(newOdd.getParam())){
                        odd.setParam(newOdd.getParam());
                    }

                }
                // Posted only when the ticket has entries, so fragments can show the updated
                // values.
                EventBus.getDefault().post(new RefreshFragmentEvent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Live and upcoming data can arrive in either order; whichever setter runs second sees 2,
        // ends the refresh and filters. refresh resets the counter to 0 before each round.
        finished++;
        if (finished == 2) {
            EventBus.getDefault().post(new EndRefreshEvent());
            setCurrentSport(null);
        }
    }

    /**
     * Moves to page 1 and toggles the ticket button before sending the match, in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCurrentMatch(SetCurrentLiveMatchEvent event) {
        EventBus.getDefault().post(new GoToPageEvent(1));
        EventBus.getDefault().post(new ShowOrHideTicketButtonEvent());
        EventBus.getDefault().post(new SetLiveMatchEvent(event.getMatch()));
    }

    /**
     * The ticket holds live matches only, so unlike setMasterLiveData this only stores the data
     * and counts.
     */
    public void setNextLiveData(HashMap<Sport, ArrayList<NextMatch>> nextLiveData) {
        masterNextData = nextLiveData;
        finished++;

        if (finished == 2) {
            EventBus.getDefault().post(new EndRefreshEvent());
            setCurrentSport(null);
        }
    }

    public void hideSportsBar() {
        sportsBar.setVisibility(View.GONE);
    }

    public void showSportsBar() {
        if (sportsBar.getVisibility() != View.VISIBLE)
            sportsBar.setVisibility(View.VISIBLE);
    }

    public HashMap<LiveMatch, Odd> getTicketOdds() {
        return ticketOdds;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_main);
        getApplicationComponent().inject(this);

        initGui();
        addSpecificListener();

        // A view holds one click listener, so this replaces any set earlier on the same view,
        // including the one addSpecificListener gives liveTextView when that field is bound to it.
        findViewById(R.id.live_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoToPageEvent(0));
            }
        });

        updateUserRepresentation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 means the intent asks for no start page.
        int fragPos = getIntent().getIntExtra("FRAGMENT_POSITION", -1);
        if (fragPos != -1) {
            EventBus.getDefault().post(new GoToPageEvent(fragPos));
        }
        // Passed as a background call, so no toast appears if fetches are still running.
        refresh(true);

        // A new refresher each time, since onPause interrupts and drops the previous one.
        refresher = new ContentRefresher(this, 10 * 1000L);
        refresher.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refresh(boolean isBackgroundCall) {
        boolean isRunning = (
                liveFetcher != null && liveNextFetcher != null
                        && liveFetcher.getStatus().equals(AsyncTask.Status.RUNNING) && liveNextFetcher.getStatus().equals(AsyncTask.Status.RUNNING));

        if (!isRunning) {
            EventBus.getDefault().post(new StartRefreshEvent());
            // Reset before the fetchers start, so the counter counts only this round's two
            // results.
            finished = 0;

            liveFetcher = new LiveInfoFetcher(this);
            liveFetcher.execute();

            liveNextFetcher = new LiveNextInfoFetcher(this);
            liveNextFetcher.execute();
        } else if (!isBackgroundCall) {
            Toast.makeText(this, getString(R.string.refreh_ongoing), Toast.LENGTH_SHORT).show();
        }
    }

    private void addSpecificListener() {

        // Hides the button and sports bar, then moves to page 2 and refreshes the fragments.
        ticketPreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideTicketPreviewButton();
                hideSportsBar();

                //DISPLAY ONLY THE TICKET
                pagerAdapter.getItem(2);
                EventBus.getDefault().post(new GoToPageEvent(2));
                EventBus.getDefault().post(new RefreshFragmentEvent());
            }
        });

        // Clears the sport filter by choosing SVI, then returns to page 0.
        liveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SetFilterSportEvent(Sport.SVI));
                EventBus.getDefault().post(new GoToPageEvent(0));
            }
        });

        if (sportAdapter == null) {
            sportAdapter = new SportAdapter(this, currentKeySet);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            sports.setLayoutManager(layoutManager);
            sports.setAdapter(sportAdapter);
        } else {
            sportAdapter.setData(currentKeySet);
            sportAdapter.notifyDataSetChanged();
        }

        pagerAdapter = new LivePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

    }

    /**
     * Keeps one pick per match. If the match already has a different subgame or odd, all buttons
     * remembered for it are unselected and the old pick is removed. The new odd, subgame and
     * pressed button are then stored. Picking the same subgame and odd again just adds the button
     * to the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMatchOnTicket(AddMatchOnTicketEvent event) {
        Subgame subgame = ticket.get(event.getChild());
        // Ensures the list exists before the loop below iterates it.
        if (selectedButtons.get(event.getChild()) == null)
            selectedButtons.put(event.getChild(), new ArrayList<Button>());

        if (subgame != null) {
            // Either a different subgame or a different odd counts as a new pick.
            if (!subgame.equals(event.getS()) || !ticketOdds.get(event.getChild()).equals(event.getOdd())) {
                for (Button button : selectedButtons.get(event.getChild())) {
                    button.setSelected(false);
                }

                //If it's other odd or subgame, then replace it.
                ticket.remove(event.getChild());

            }
        }

        ticketOdds.put(event.getChild(), event.getOdd());

        ticket.put(event.getChild(), event.getS());
        ArrayList<Button> list = selectedButtons.get(event.getChild());
        if (list == null)
            list = new ArrayList<>();
        list.add(event.getBtn());
        selectedButtons.put(event.getChild(), list);

        showHideTicketButton();
    }


    /**
     * True only when both the stored subgame and the stored odd equal the ones given.
     */
    public boolean isThisSubgameSelected(LiveMatch child, Subgame s, Odd odd) {
        Subgame sg = ticket.get(child);
        Odd o = ticketOdds.get(child);

        return (sg != null && o != null && sg.equals(s) && o.equals(odd));
    }

    /**
     * Unselects the match's buttons but leaves their list in selectedButtons; the odd is removed
     * even when no subgame was stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeMatchFromTicket(RemoveMatchFromTicket event) {
        Subgame subgame = ticket.get(event.getChild());

        if (subgame != null) {

            if (selectedButtons != null && selectedButtons.get(event.getChild()) != null)
                for (Button button : selectedButtons.get(event.getChild())) {
                    button.setSelected(false);
                }
            ticket.remove(event.getChild());
        }

        ticketOdds.remove(event.getChild());

        showHideTicketButton();
    }

    /**
     * Shows the button while the ticket has picks and the pager is not on its last page. The label
     * shows the pick count and the product of the subgame values, rounded to two decimals: 1.85 ×
     * 1.95 = 3.6075, × 100 = 360.75, rounded to 361, giving 3.61. On the last page a non-empty
     * ticket leaves the button as it was.
     */
    public void showHideTicketButton() {

        if (ticket.size() > 0 && pager.getCurrentItem() != pagerAdapter.getCount() - 1) {
            ticketPreviewButton.setVisibility(View.VISIBLE);

            double quota = 1;
            for (Subgame sg : ticket.values()) {
                quota *= sg.getValue();
            }
            quota = (double) Math.round(quota * 100) / 100;

            ticketPreviewButton.setText(getString(R.string.pairs) + ticket.size() + "\n" + getString(R.string.quota) + String.format("%.2f", quota));
        } else if (ticket.size() == 0) {
            hideTicketPreviewButton();
        }
    }

    public void hideTicketPreviewButton() {
        ticketPreviewButton.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and interrupts the refresher, then drops it so onResume builds a new one.
        if (refresher != null) {
            refresher.stopWorking();
            refresher.interrupt();
            refresher = null;
        }
    }

    /**
     * Sends the current filtered maps again without fetching.
     */
    @Override
    public void refreshUserState() {

        RefreshFragmentEvent event = new RefreshFragmentEvent();
        event.putAdditionalData("LIVE_DATA", liveData);
        event.putAdditionalData("NEXT_DATA", nextData);
        EventBus.getDefault().post(event);
    }

    public HashMap<LiveMatch, Subgame> getTicket() {
        return ticket;
    }

    /**
     * Empties the ticket, its odds and the button lists. The buttons are not unselected here, only
     * forgotten. Then it starts a background refresh, redraws the fragments and returns to page 0.
     */
    @Override
    public void clearTicket() {
        ticket.clear();
        ticketOdds.clear();
        selectedButtons.clear();

        refresh(true);

        EventBus.getDefault().post(new RefreshFragmentEvent());
        EventBus.getDefault().post(new GoToPageEvent(0));
    }

    @Override
    public void goBackOnePage(GoBackOnePageEvent event) {
        switch (pager.getCurrentItem()) {
            case 1: {
                refresh(true);
                pager.setCurrentItem(0);
                break;
            }
            case 2: {
                refresh(true);
                pager.setCurrentItem(0);
                break;
            }
            default: {
                finish();
                break;
            }
        }
    }
}
