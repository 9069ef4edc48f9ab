package com.cydedor.loto;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.backend.fetchers.LotoOfferFetcher;
import com.cydedor.backend.fetchers.LotoRangeOfferFetcher;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.loto.events.ClearCombinationEvent;
import com.cydedor.loto.events.LoadMoreEvent;
import com.cydedor.loto.events.LotoGameSetAndSwitch;
import com.cydedor.loto.events.LotoGameSetGameEvent;
import com.cydedor.loto.events.SetLotoGameCountryEvent;
import com.cydedor.loto.events.SetLottoCombinationEvent;
import com.cydedor.loto.events.ShowOrHideTicketButtonEvent;
import com.cydedor.loto.fragments.LotoCountriesAdapter;
import com.cydedor.loto.fragments.countryoffer.CountryOfferFragment;
import com.cydedor.loto.fragments.lotogame.CheckableTextView;
import com.cydedor.loto.fragments.lotogame.LotoGameFragment;
import com.cydedor.loto.fragments.lotooffer.LotoOfferFragment;
import com.cydedor.loto.fragments.lototicketpreview.LotoTicketPreviewFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The v1 lotto screen: the countries bar over four pages - the lotto offer (0), one country's
 * rounds (1), the chosen round's ball board (2) and its ticket (3). It holds the shared lotto offer
 * the fetchers fill, the round being played and the numbers picked on it.
 */
public class MainLotoActivity extends BaseActivity {

    public static final int PAGE_OFFER = 0;
    public static final int PAGE_COUNTRY_OFFER = 1;
    public static final int PAGE_GAME = 2;
    public static final int PAGE_TICKET = 3;

    /** Days of offer a "load more" adds after the last loaded day. */
    private static final int LOAD_MORE_DAYS = 2;

    @Inject
    LotoOffer lotoOffer;

    @BindView(R.id.countries)
    RecyclerView countries;

    @BindView(R.id.ticket_preview_button)
    Button ticketPreviewButton;

    /**
     * Day format the offer fetchers get: two-digit day, two-digit month and four-digit year,
     * joined by slashes.
     */
    private final SimpleDateFormat restDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Every writer here keeps this ascending and without duplicates. getCombination returns this
     * same list, not a copy.
     */
    private final ArrayList<Integer> combination = new ArrayList<>();
    private LotoOfferHolder ticketGame;

    private LotoCountriesAdapter countriesAdapter;
    private LotoPagerAdapter pagerAdapter;

    /** The last day whose offer is loaded; load more continues after it. */
    private Calendar lastLoadedDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_loto);
        // Injection must come before lotoOffer is read for the countries adapter below.
        getApplicationComponent().inject(this);

        initGui();

        // The adapter gets the shared offer map itself, which refresh empties and the fetchers
        // refill.
        countriesAdapter = new LotoCountriesAdapter(this, lotoOffer.getData());
        countries.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        countries.setAdapter(countriesAdapter);

        pagerAdapter = new LotoPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        ticketPreviewButton.setOnClickListener(v -> {
            ticketPreviewButton.setVisibility(View.GONE);
            navigateToFragment(PAGE_TICKET, null);
        });

        updateUserRepresentation();
        // The first load: false fetches today's offer instead of only redrawing the pages.
        refresh(false);
    }

    @Override
    public void refreshUserState() {
        EventBus.getDefault().post(new RefreshFragmentEvent());
    }

    /**
     * Loads today's offer anew; the offer map is emptied first, as the fetchers add to it.
     */
    @Override
    public void refresh(boolean onlyTicket) {
        // Only the pages redraw; the offer is not fetched again.
        if (onlyTicket) {
            EventBus.getDefault().post(new RefreshFragmentEvent());
            return;
        }
        EventBus.getDefault().post(new StartRefreshEvent());
        // Cleared in place, not replaced, so the adapters and fragments holding this map stay in
        // step.
        lotoOffer.getData().clear();
        // Load more continues from the day after this one.
        lastLoadedDay = Calendar.getInstance();
        new LotoOfferFetcher(restDateFormat.format(lastLoadedDay.getTime()), this).execute();
    }

    /**
     * Called by the offer fetchers once their rounds are in the offer.
     *
     * @param range true after a load more (a range of days), false after a single day
     */
    public void setData(boolean range) {
        EventBus.getDefault().post(new EndRefreshEvent());
        countriesAdapter.setData(lotoOffer.getData());
        countriesAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new RefreshFragmentEvent());
        // Only a load more reports an empty offer. The map is cumulative, so it is empty only when
        // nothing has loaded since the last refresh.
        if (range && lotoOffer.getData().isEmpty()) {
            Toast.makeText(this, getString(R.string.no_offer), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadMore(LoadMoreEvent event) {
        // Clones keep lastLoadedDay from moving with add. With LOAD_MORE_DAYS 2 and last day D,
        // this asks for D+1 to D+2, then sets the last day to D+2, so the next call asks for D+3
        // to D+4.
        Calendar from = (Calendar) lastLoadedDay.clone();
        from.add(Calendar.DAY_OF_MONTH, 1);
        Calendar to = (Calendar) lastLoadedDay.clone();
        to.add(Calendar.DAY_OF_MONTH, LOAD_MORE_DAYS);
        // Advanced before the fetch ends, so a second load more in the meantime asks for the
        // following range.
        lastLoadedDay = to;
        EventBus.getDefault().post(new StartRefreshEvent());
        new LotoRangeOfferFetcher(this, restDateFormat.format(from.getTime()), restDateFormat.format(to.getTime())).execute();
    }

    public LotoOffer getLotoOffer() {
        return lotoOffer;
    }

    /** The round the ticket is for. */
    public LotoOfferHolder getTicketGame() {
        return ticketGame;
    }

    /** The numbers picked, in ascending order. */
    public List<Integer> getCombination() {
        return combination;
    }

    public boolean containsoCombination(int number) {
        return combination.contains(number);
    }

    public void insertInCombination(int number, CheckableTextView ball) {
        // Adding a number already picked changes nothing. The sort keeps the list ascending.
        if (!combination.contains(number)) {
            combination.add(number);
            Collections.sort(combination);
        }
        showOrHideTicketButton(null);
    }

    public void removeFromCombination(int number, CheckableTextView ball) {
        // Integer.valueOf makes this remove by value, not by index.
        combination.remove(Integer.valueOf(number));
        showOrHideTicketButton(null);
    }

    public void hideLotoCountries() {
        countries.setVisibility(View.GONE);
    }

    public void showLotoCountries() {
        countries.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the page at position; args, when given, are added to that page's arguments first.
     */
    public void navigateToFragment(int position, Bundle args) {
        // getPage creates the page on first use, so args reach it even before the pager shows it.
        // It is null only outside 0..3.
        RefreshableFragment fragment = pagerAdapter.getPage(position);
        if (fragment != null && args != null) {
            // putAll merges. Keys not in args keep their earlier values.
            fragment.getArguments().putAll(args);
        }
        pager.setCurrentItem(position);
        EventBus.getDefault().post(new RefreshFragmentEvent());
    }

    /**
     * A round was chosen (or the played one closed and the next follows): it becomes the ticket's
     * round and the ball board shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGameAndSwitch(LotoGameSetAndSwitch event) {
        // The round is stored before the events go out, so a ticket button check they trigger
        // already sees it.
        ticketGame = event.getLotoOfferHolder();
        Bundle args = new Bundle();
        args.putString("COUNTRY", event.getCountry().name());
        args.putSerializable("GAME", ticketGame);
        // The arguments keep the country and round for later reads of the page. The two events
        // tell a live page at once.
        RefreshableFragment gameFragment = pagerAdapter.getPage(PAGE_GAME);
        if (gameFragment != null) {
            gameFragment.getArguments().putAll(args);
        }
        EventBus.getDefault().post(new SetLotoGameCountryEvent(event.getCountry()));
        EventBus.getDefault().post(new LotoGameSetGameEvent(ticketGame, event.isSwitchToNextRound()));
        pager.setCurrentItem(PAGE_GAME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCombination(SetLottoCombinationEvent event) {
        // Identity check: when the event carries this very list, clearing it would also empty the
        // source before addAll.
        if (event.getCombination() != combination) {
            combination.clear();
            combination.addAll(event.getCombination());
            Collections.sort(combination);
        }
        showOrHideTicketButton(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearCombination(ClearCombinationEvent event) {
        combination.clear();
        ticketPreviewButton.setVisibility(View.GONE);
        // Popping back also drops the round, which keeps the ticket button hidden until a new
        // round is chosen.
        if (event.shouldPopBack()) {
            ticketGame = null;
            pager.setCurrentItem(PAGE_COUNTRY_OFFER);
        }
    }

    /** The ticket button shows while numbers are picked for a round, except on the ticket page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOrHideTicketButton(ShowOrHideTicketButtonEvent event) {
        // The button needs a round and at least one number, and the ticket page must not be
        // showing.
        if (ticketGame != null && !combination.isEmpty() && pager.getCurrentItem() != PAGE_TICKET) {
            // With three numbers picked, the label is the "numbers" string followed by " 3".
            ticketPreviewButton.setText(getString(R.string.numbers) + " " + combination.size());
            ticketPreviewButton.setVisibility(View.VISIBLE);
        } else {
            ticketPreviewButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearTicket() {
        // false keeps the round and the current page; only the numbers go.
        EventBus.getDefault().post(new ClearCombinationEvent(false));
    }

    @Override
    public void goToPage(GoToPageEvent event) {
        super.goToPage(event);
        // The page changed, so the button is checked again; it hides on the ticket page.
        showOrHideTicketButton(null);
    }

    /** The four pages; each gets an (empty) arguments bundle, which the pages read and fill. */
    private static class LotoPagerAdapter extends FragmentPagerAdapter {

        /**
         * Cached, so the pager and navigateToFragment always get the same instance for a position.
         */
        private final RefreshableFragment[] pages = new RefreshableFragment[4];

        LotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getPage(position);
        }

        RefreshableFragment getPage(int position) {
            // Callers check for null on positions outside the four pages.
            if (position < 0 || position >= pages.length) {
                return null;
            }
            if (pages[position] == null) {
                RefreshableFragment fragment;
                switch (position) {
                    case PAGE_OFFER:
                        fragment = new LotoOfferFragment();
                        break;
                    case PAGE_COUNTRY_OFFER:
                        fragment = new CountryOfferFragment();
                        break;
                    case PAGE_GAME:
                        fragment = new LotoGameFragment();
                        break;
                    // After the bounds check, only PAGE_TICKET reaches the default branch.
                    default:
                        fragment = new LotoTicketPreviewFragment();
                        break;
                }
                // An empty bundle, so getArguments().putAll never meets null.
                fragment.setArguments(new Bundle());
                pages[position] = fragment;
            }
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }
    }
}
