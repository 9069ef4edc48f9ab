/*
 * Shows an antepost betting screen over a pager whose pages 0, 1 and 2 are used, and keeps a
 * ticket of at most one selection. onCreate injects dependencies, binds views and the pager,
 * starts a team-names fetch and then refresh, which starts the offer and teams fetches. Data given
 * to setAntepostDataAndRefresh, setTeamNames and setTeamsOfferAndRefresh is stored in fields and
 * pushed to the page 0 fragment, while setAntepostGameId and setTeamsGameId fill page 1 and move
 * to it. Navigation goes through EventBus events.
 */
package com.cydedor.euro2016;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.backend.domain.sport.euro2016.TeamNames;
import com.cydedor.backend.domain.sport.euro2016.TeamOffer;
import com.cydedor.backend.domain.sport.euro2016.Teams;
import com.cydedor.backend.fetchers.EuroCupFetcher;
import com.cydedor.backend.fetchers.TeamNamesFetcher;
import com.cydedor.backend.fetchers.TeamsFetcher;
import com.cydedor.euro2016.fragments.AntepostViewPager;
import com.cydedor.euro2016.fragments.game.GameFragment;
import com.cydedor.euro2016.fragments.offer.CompleteOfferFragment;
import com.cydedor.euro2016.fragments.ticketpreview.TicketPreviewFragment;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.GoBackOnePageEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.events.SetFilterSportEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.live.fragments.offer.SportAdapter;
import com.cydedor.sport.MainActivity;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AntepostActivity extends BaseActivity {
    /**
     * The only selection on the ticket; null means the ticket is empty and the preview button is
     * hidden.
     */
    private Special ticketEvent;
    /**
     * Button of the current selection, deselected when the selection is replaced or removed.
     */
    private Button selectedButton;
    private AntepostViewPager pagerAdapter;
    /**
     * Antepost markets keyed by market name, filtered in place by setAntepostDataAndRefresh and
     * read by setAntepostGameId.
     */
    private HashMap<String, ArrayList<Special>> antePostOffer;
    private TeamNames teamNames;
    private Teams teams;

    /**
     * Read only in getViews, to list the sports on offer in the sports bar.
     */
    @Inject
    BettingOffer offer;

    private Button ticketPreviewButton;
    private RecyclerView sports;
    private LinearLayout sportsBar;
    private RelativeLayout favourites;
    private TextView betting;
    private RelativeLayout search;
    private SportAdapter sportsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ante_post);
        ((MozzartApplication) getApplication()).getApplicationComponent().inject(this);

        // getViews runs after injection because it reads the injected offer; calling it earlier
        // would dereference a null offer.
        initGui();
        getViews();

        pagerAdapter = new AntepostViewPager(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // A click moves the pager to page 2, asks fragments to refresh and hides the button until
        // showHideTicketButton shows it again, for example after going back a page.
        ticketPreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoToPageEvent(2));
                EventBus.getDefault().post(new RefreshFragmentEvent());
                ticketPreviewButton.setVisibility(View.GONE);
            }
        });

        // Team names are fetched once per creation, while refresh repeats only the offer and teams
        // fetches.
        new TeamNamesFetcher(this).execute();

        refresh(false);

        findViewById(R.id.main_tab_sport).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(AntepostActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getViews() {
        ticketPreviewButton = (Button) findViewById(R.id.tiket);
        sports = (RecyclerView) findViewById(R.id.sport_list);
        sports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (sportsAdapter == null) {
            // Sport.EURO2016 is added so its tab always appears; the set absorbs it as a duplicate
            // if the offer already lists it.
            Set<Sport> set = new HashSet<>(offer.getOfferForShowing().keySet());
            set.add(Sport.EURO2016);
            sportsAdapter = new SportAdapter(this, set);

            sports.setAdapter(sportsAdapter);
        } else {
            Set<Sport> set = new HashSet<>(offer.getOfferForShowing().keySet());
            set.add(Sport.EURO2016);
            sportsAdapter.setData(set);
            sportsAdapter.notifyDataSetChanged();
        }

        sportsBar = (LinearLayout) findViewById(R.id.menu_main_bar_holder);
        favourites = (RelativeLayout) findViewById(R.id.favourites_for);
        betting = (TextView) findViewById(R.id.main_tab_sport);
        search = (RelativeLayout) findViewById(R.id.search_for_menu);
    }

    @Override
    public void refresh(boolean isBackgroundCall) {
        // Starts both fetches and announces the refresh; EndRefreshEvent is posted by the setters
        // below, and only when the page 0 fragment exists.
        new EuroCupFetcher(this).execute();
        new TeamsFetcher(this).execute();
        EventBus.getDefault().post(new StartRefreshEvent());
    }

    @Override
    public void refreshUserState() {
    }

    public void setAntepostDataAndRefresh(HashMap<String, ArrayList<Special>> antePostOffer) {
        // The map is stored before the null check, so a null argument clears the stored offer and
        // posts nothing.
        this.antePostOffer = antePostOffer;
        if (antePostOffer != null) {
            // Removing through the iterator lets entries be deleted while looping without a
            // ConcurrentModificationException; the caller's map is changed too, since it is the
            // same object.
            Iterator<Map.Entry<String, ArrayList<Special>>> iterator = antePostOffer.entrySet().iterator();
            while (iterator.hasNext())  {
                Map.Entry<String, ArrayList<Special>> item =iterator.next();
                // drop team markets other than the winner, and game 493 when the sport id resource is 8
                if ( (!item.getKey().equals("TEAM_WINNER") && item.getKey().contains("TEAM_")) ||
                        (item.getValue().get(0).getGameId() == 493
                         && getResources().getInteger(R.integer.mozzart_sport_internationL_id) == 8)) {
                    // By short-circuiting, get(0) runs only for keys the first test keeps, so
                    // those lists must be non-empty; for example TEAM_GROUP_LAST is dropped by the
                    // first test, while TEAM_WINNER and GROUP_WINNER pass it and then depend on
                    // the game id test.
                    iterator.remove();
                }
            }

            // When the fragment does not exist yet, the filtered data stays stored and no
            // EndRefreshEvent is posted.
            final CompleteOfferFragment fragment = (CompleteOfferFragment) AntepostViewPager.getFragmentOnPosition(0);

            if (fragment != null) {
                fragment.setAntepostOffer(antePostOffer);
                EventBus.getDefault().post(new EndRefreshEvent());
            }
        }
    }

    public void setTeamsOfferAndRefresh(Teams teams) {
        this.teams = teams;
        // Requires setTeamNames to have run before, since teamNames is dereferenced whenever the
        // fragment exists.
        final CompleteOfferFragment fragment = (CompleteOfferFragment) AntepostViewPager.getFragmentOnPosition(0);
        if (fragment != null) {
            fragment.setTeamNames(teamNames.getTeamIdsAndNames());
            fragment.setTeamsOffer(teams);

            EventBus.getDefault().post(new EndRefreshEvent());
        }
    }

    public void setAntepostGameId(String category) {
        GameFragment fragment = (GameFragment) AntepostViewPager.getFragmentOnPosition(1);
        if (fragment != null) {
            // category must be a key kept by the filter; false is passed as the flag here, while
            // setTeamsGameId passes true.
            fragment.setAntepostOffer(antePostOffer.get(category), false);
            EventBus.getDefault().post(new GoToPageEvent(1));
        }
    }

    public void setTeamsGameId(String category) {
        GameFragment fragment = (GameFragment) AntepostViewPager.getFragmentOnPosition(1);
        if (fragment != null) {
            TeamOffer toShow = null;

            // Linear search for the offer whose team id equals category; if none matches, toShow
            // stays null and is passed on as null.
            for (TeamOffer t : teams.getTeamsOfferMap().getTeamOfferMap()) {
                if (category.equals(t.getTeamId())) {
                    toShow = t;
                    break;
                }
            }

            // The display name is looked up with the same category string used as a team id key.
            fragment.setTeamOffer(toShow, teamNames.getTeamIdsAndNames().getTeamNames().get(category), true);
            EventBus.getDefault().post(new GoToPageEvent(1));
        }
    }

    public void addMatchOnTicket(Special event, Button button) {
        // A new selection replaces the old one, and the old button is deselected before the new
        // one is stored.
        ticketEvent = event;
        if (selectedButton != null) {
            selectedButton.setSelected(false);
        }
        selectedButton = button;
        showHideTicketButton();
    }

    public void removeMatchFromTicket() {
        ticketEvent = null;
        if (selectedButton != null) {
            selectedButton.setSelected(false);
        }

        selectedButton = null;
        showHideTicketButton();
    }

    public void showHideTicketButton() {
        if (ticketEvent != null) {
            // Shows one pair and the odd with two decimals in the default locale, e.g. odd 2.5
            // gives the pairs text, "1", a line break, the quota text and "2.50".
            ticketPreviewButton.setText(getString(R.string.pairs) + "1" + "\n" + getString(R.string.quota) + String.format("%.2f", ticketEvent.getOdd()));
            ticketPreviewButton.setVisibility(View.VISIBLE);
        } else {
            ticketPreviewButton.setVisibility(View.GONE);
        }
    }

    public boolean isThisSubgameSelected(Special sub) {
        return false;
    }

    public void setState(boolean state) {
        // Reapplies the stored offer and teams before setting the fragment state; refiltering the
        // already filtered map removes nothing further, and teamNames must already be set.
        CompleteOfferFragment fragment = (CompleteOfferFragment) AntepostViewPager.getFragmentOnPosition(0);
        if (fragment != null) {
            setAntepostDataAndRefresh(antePostOffer);
            setTeamsOfferAndRefresh(teams);
            fragment.setState(state);
        }
    }

    @Override
    public void goBackOnePage(GoBackOnePageEvent event) {
        super.goBackOnePage(event);
        // Only on page 0 is the fragment's current state reapplied, which pushes the stored data
        // back into it.
        if (pager.getCurrentItem() == 0) {
            CompleteOfferFragment fragment = (CompleteOfferFragment) AntepostViewPager.getFragmentOnPosition(0);
            if (fragment != null) {
                setState(fragment.getState());
            }
        }

        // Restores the ticket button hidden by the preview click.
        showHideTicketButton();
    }

    public ArrayList<Special> getTicket() {
        // Builds a new list with zero or one item on each call, so callers can change it without
        // touching the stored selection.
        ArrayList<Special> tickets = new ArrayList<Special>();
        if (ticketEvent != null) {
            tickets.add(ticketEvent);
        }

        return tickets;
    }

    public void setTeamNames(TeamNames teamNames) {
        this.teamNames = teamNames;
    }

    @Override
    public void setOddsChangedStatus() {
        // Delegates to the preview fragment's static dialog, shown over this activity.
        TicketPreviewFragment.showOddsChangedDialog(AntepostActivity.this);
    }

    /**
     * Runs on the main thread and opens MainActivity with the chosen sport's value under the
     * SELECTED_SPORT extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCurrentSport(SetFilterSportEvent event) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("SELECTED_SPORT", event.getSport().getValue());
        startActivity(intent);
    }
}
